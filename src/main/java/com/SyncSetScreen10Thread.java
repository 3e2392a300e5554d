package com;

final class SyncSetScreen10Thread extends Thread {
	SyncSetScreen10Thread(TrackEveryCoinCanvasClosure3 owner)
	{
		this.owner = owner;
	}

	/**
	 * Switches the canvas to screen 10 on a separate thread.
	 */
	public synchronized void run() {
		owner.canvas.Screen = 10;
	}

	private final TrackEveryCoinCanvasClosure3 owner;
}
