package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/** Jobs 18, 19 and 23: edit categories, help and about, the date picker. */
public class MenuTest {
	@Test
	public void categoriesAreAddedEditedAndDeleted() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, DOWN, DOWN, FIRE); // Exit popup: Edit categories
		assertEquals(Arrays.asList("Fuel", "1", "Food", "2"), shown.subList(0, 4));
		press(SOFT_LEFT);
		type("Pets");
		press(SOFT_LEFT);
		// The new category follows the ten already stored, so it is index 10 and numbered 11.
		assertTrue(records("EXIT_RMS_EDITCATEGORIES")[10].matches("\\d+_11_Pets_false_false_"));
		press(SOFT_LEFT, SOFT_LEFT); // an empty name: the notice, then back to the form
		assertEquals(8, canvas().Screen);
		press(SOFT_LEFT, SOFT_RIGHT);

		// Four -8 presses delete the four letters of Food before Fun is typed.
		press(DOWN, FIRE, UP, -8, -8, -8, -8); // the Food row, its name cleared
		type("Fun");
		press(SOFT_LEFT);
		String[] rows = records("EXIT_RMS_EDITCATEGORIES");
		// The edit keeps the count at 11 and puts Fun last. Food appears nowhere.
		assertEquals(11, rows.length);
		assertTrue(rows[10], rows[10].matches("\\d+_\\d+_Fun_false_false_"));
		assertFalse(Arrays.toString(rows), Arrays.toString(rows).contains("_Food_"));

		press(FIRE, FIRE, FIRE); // the Fuel row: Delete, OK
		assertEquals(10, records("EXIT_RMS_EDITCATEGORIES").length);
		// After Fuel's deletion the list starts with Fun and Grocery, numbered 1 and 2.
		assertEquals(Arrays.asList("Fun", "1", "Grocery", "2"), shown.subList(0, 4));

		press(SOFT_RIGHT, RIGHT, FIRE, SOFT_LEFT, DOWN, DOWN, FIRE); // the expense form's list
		assertTrue(shown.containsAll(Arrays.asList("Grocery", "Bills", "Entertainment")));
	}

	@Test
	public void helpAndAboutOpenFromThePopupAndFireClosesThem() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, DOWN, DOWN, DOWN, FIRE);
		// 17 is help and 16 about, and FIRE returns from each to screen 0.
		assertEquals(17, canvas().Screen);
		press(FIRE);
		assertEquals(0, canvas().Screen);
		press(DOWN, FIRE);
		assertEquals(16, canvas().Screen);
		press(FIRE);
		assertEquals(0, canvas().Screen);
	}

	@Test
	public void datePickerMovesByDayAndWeekAndCancels() throws Exception {
		fresh();
		press(RIGHT, FIRE, SOFT_LEFT);
		digits("9");
		press(DOWN);
		enter("Ink");
		press(DOWN, FIRE, FIRE, DOWN, FIRE); // the date row opens the calendar
		assertTrue((Boolean) get("calenderSelected"));
		press(RIGHT, DOWN, FIRE); // a day and a week on, picked
		// RIGHT is one day and DOWN one week, so the pick is today + 8 days.
		Date picked = new Date(System.currentTimeMillis() + 8 * 86400000L);
		String shownDate = new SimpleDateFormat("d/MM/yyyy").format(picked);
		assertEquals(shownDate, shown.get(shown.size() - 1));
		press(FIRE, LEFT, UP, SOFT_RIGHT); // browse, then cancel: the form keeps the picked date
		assertFalse((Boolean) get("calenderSelected"));
		assertEquals(shownDate, shown.get(shown.size() - 1));
		press(FIRE, LEFT); // opened again on today, then yesterday browsed
		// Reopening starts on today, not on the picked date, and LEFT browses one day back.
		assertEquals(new SimpleDateFormat("d/MM/yyyy").format(new Date(System.currentTimeMillis() - 86400000L)),
				new SimpleDateFormat("d/MM/yyyy").format(((java.util.Calendar) get("calendar")).getTime()));
		press(SOFT_RIGHT, DOWN, SOFT_LEFT); // cancelled and saved: the date shown is stored
		long saved = Long.parseLong(records("EXPENSE_RMS")[0].split("_")[4]);
		// Cancelling the browse keeps the picked date, and that date is what gets saved.
		assertEquals(shownDate, new SimpleDateFormat("d/MM/yyyy").format(new Date(saved)));
	}
}
