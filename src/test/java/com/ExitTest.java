/*
 * Opens the Exit popup and fires its first entry, then checks that the emulator's current MIDlet
 * changes away from the program within five seconds.
 */
package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Job 20: Exit on the popup ends the MIDlet. */
public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, RIGHT, FIRE);
		assertSame(TECMidlet.midlet, MIDletBridge.getCurrentMIDlet());
		DisplayAccess display = MIDletBridge.getMIDletAccess(TECMidlet.midlet).getDisplayAccess();
		display.keyPressed(FIRE); // the first entry, Exit
		// The exit finishes after the key event returns, so this polls up to 100 times at 50 ms
		// each.
		for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == TECMidlet.midlet; i++) {
			Thread.sleep(50);
		}
		assertNotSame(TECMidlet.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
