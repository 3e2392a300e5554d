/*
 * Switches the canvas owned by a login thread to screen 10.
 */
package com;

final class LoginSetScreen10Thread extends Thread {
	LoginSetScreen10Thread(LoginThread owner)
	{
		this.owner = owner;
	}

	public void run() {
		owner.canvas.Screen = 10;
	}

	private final LoginThread owner;
}
