/*
 * Sets connection_status to 2 and puts the sign-up thread's canvas on screen 14.
 */
package com;

final class SyncSetConnectedThread extends Thread {
	SyncSetConnectedThread(SignUpThread owner)
	{
		this.owner = owner;
	}

	public synchronized void run() {
		TrackEveryCoinCanvas.connection_status = 2;
		owner.canvas.Screen = 14;
	}

	private final SignUpThread owner;
}
