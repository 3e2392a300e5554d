package com;

final class LoginCheckScreenThread extends Thread {
	LoginCheckScreenThread(LoginThread owner)
	{
		this.owner = owner;
	}

	/**
	 * Uses the sync result stored in the static field loginSynced: 12 on success, 15 on failure.
	 */
	public void run() {
		if(!TrackEveryCoinCanvas.loginSynced)
			owner.canvas.Screen = 15;
		else
			owner.canvas.Screen = 12;
	}

	private final LoginThread owner;
}
