/*
 * Builds a fresh canvas, checks its ten stored categories and a nonzero rec_gap, then checks that
 * FIRE sets MainMenuFired with the first item selected.
 */
package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {
	@Test
	public void canvasIsBuiltAndFireEntersOverview() throws Exception {
		TrackEveryCoinCanvas c = fresh();
		assertEquals(10, records("EXIT_RMS_EDITCATEGORIES").length);
		assertNotEquals(0, (int) (Integer) get("rec_gap"));
		press(FIRE);
		assertTrue((Boolean) get("MainMenuFired"));
		assertEquals(0, c.selected_index);
		// A failure while painting on the event thread comes back from paint as an AssertionError,
		// which fails the test.
		paint();
	}
}
