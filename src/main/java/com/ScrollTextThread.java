/*
 * Waits 10 ms, moves the canvas text once using its g, then repaints.
 */
package com;

final class ScrollTextThread extends Thread {
	ScrollTextThread(TrackEveryCoinCanvas owner)
	{
		canvas = owner;
	}

	public void run() {
		try {
			sleep(10);
			canvas.moveText(canvas.g);
			canvas.repaint();
		} catch(Exception e) {
		}
	}

	private final TrackEveryCoinCanvas canvas;
}
