/*
 * Sets the sign-up thread's canvas to screen 10 when run.
 */
package com;

final class SyncSetScreen10Thread extends Thread {
	SyncSetScreen10Thread(SignUpThread owner)
	{
		this.owner = owner;
	}

	public synchronized void run() {
		owner.canvas.Screen = 10;
	}

	private final SignUpThread owner;
}
