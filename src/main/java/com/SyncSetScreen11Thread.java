/*
 * Sets the sign-up thread's canvas to screen 11 when run.
 */
package com;

final class SyncSetScreen11Thread extends Thread {
	SyncSetScreen11Thread(SignUpThread owner)
	{
		this.owner = owner;
	}

	public synchronized void run() {
		owner.canvas.Screen = 11;
	}

	private final SignUpThread owner;
}
