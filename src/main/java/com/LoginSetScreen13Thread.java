/*
 * Switches the login thread's canvas to screen 13 when run.
 */
package com;

final class LoginSetScreen13Thread extends Thread {
	LoginSetScreen13Thread(LoginThread owner)
	{
		this.owner = owner;
	}

	public void run() {
		owner.canvas.Screen = 13;
	}

	private final LoginThread owner;
}
