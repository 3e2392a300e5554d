/*
 * Sets the sign-up thread's canvas to screen 13 when run.
 */
package com;

final class SyncSetScreen13Thread extends Thread {
	SyncSetScreen13Thread(SignUpThread owner)
	{
		this.owner = owner;
	}

	public synchronized void run() {
		owner.canvas.Screen = 13;
	}

	private final SignUpThread owner;
}
