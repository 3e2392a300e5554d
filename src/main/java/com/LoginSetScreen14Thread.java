/*
 * Sets the login thread's canvas to screen 14 and the static connection_status to 2.
 */
package com;

final class LoginSetScreen14Thread extends Thread {
	LoginSetScreen14Thread(LoginThread owner)
	{
		this.owner = owner;
	}

	public synchronized void run() {
		owner.canvas.Screen = 14;
		TrackEveryCoinCanvas.connection_status = 2;
	}

	private final LoginThread owner;
}
