package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 12 to 17: goals, and events with their expenses, summary and deletion. */
public class PlanEventTest {
	/** From the goals list: -6, name, target, contribution, the frequency at row n of its list. */
	static void goalForm(String name, String target, String contribution) throws Exception {
		press(SOFT_LEFT);
		type(name);
		press(DOWN);
		digits(target);
		press(DOWN);
		digits(contribution);
		// DOWN, FIRE, FIRE opens the frequency list and takes its first row, stored as Onetime.
		press(DOWN, FIRE, FIRE);
	}

	@Test
	public void goalsAreAddedFundedFinishedAndDeleted() throws Exception {
		fresh();
		press(RIGHT, RIGHT, FIRE, DOWN, UP, SOFT_LEFT); // Down and Up on the empty list do nothing
		press(RIGHT, LEFT); // the section has one tab: nothing to switch to
		press(DOWN, DOWN, DOWN, SOFT_LEFT); // no name: the notice, then back to the form
		assertEquals(1, canvas().Screen);
		press(SOFT_LEFT, SOFT_RIGHT);
		goalForm("Bike", "300", "50");
		press(SOFT_LEFT);
		goalForm("Car", "900", "100");
		press(SOFT_LEFT);
		String[] rows = records("PLAN_RMS_ADDINGGOAL");
		// Fields after the reference: name, target, contribution, frequency, start date.
		assertTrue(rows[0], rows[0].matches("\\d+_Bike_300_50_Onetime_\\d+___false_false_"));
		assertEquals(Arrays.asList("Car", "Bike", "0%", "0%"), shown.subList(0, 4));

		press(DOWN, FIRE, DOWN, FIRE); // the Bike row: Add funds
		digits("60");
		press(SOFT_LEFT);
		// 60 of the 300 target is 20.0%, and Car has nothing yet.
		assertEquals(Arrays.asList("Car", "Bike", "0%", "20.0%"), shown.subList(0, 4));

		press(DOWN, FIRE, DOWN, RIGHT, FIRE, FIRE, SOFT_LEFT); // Bike: Finish, add to my expenditure
		assertEquals(1, records("PLAN_RMS_ADDINGGOAL").length);
		// Finishing adds the full 300 target as an expense with empty category and date fields.
		assertTrue(records("EXPENSE_RMS")[0].matches("\\d+_300_Bike______false_false_"));
		assertEquals(Arrays.asList("300.0", "Bike", "300"), shown.subList(0, 3));

		press(SOFT_RIGHT, RIGHT, FIRE, FIRE, DOWN, RIGHT, RIGHT, FIRE, SOFT_LEFT); // Car: Delete, OK
		assertEquals(0, records("PLAN_RMS_ADDINGGOAL").length);

		goalForm("Bike", "300", "50"); // started today: nothing saved this month yet
		press(SOFT_LEFT, SOFT_RIGHT, LEFT, LEFT, FIRE, FIRE, LEFT, RIGHT);
		// Index 3 is the dashboard's goal saving, 0 for a goal started today.
		assertEquals("0", shown.get(3));
	}

	/** From the events list: -6, name, budget, one category, and the names to share with. */
	static void createEvent(String name, String budget, String category, String... sharers) throws Exception {
		press(SOFT_LEFT);
		type(name);
		press(DOWN);
		digits(budget);
		// One category is typed, then SOFT_LEFT saves it and SOFT_RIGHT leaves the list.
		press(DOWN, DOWN, FIRE, SOFT_LEFT);
		type(category);
		press(SOFT_LEFT, SOFT_RIGHT);
		// Without sharers the names list is never opened, and the event is saved unshared.
		if (sharers.length > 0) {
			press(DOWN, FIRE);
			for (String sharer : sharers) {
				press(SOFT_LEFT);
				type(sharer);
				press(SOFT_LEFT);
			}
			press(SOFT_RIGHT);
		}
		press(SOFT_LEFT);
	}

	@Test
	public void eventsAreCreatedWithCategoriesAndNames() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, FIRE, DOWN, UP, SOFT_LEFT); // Down and Up on the empty list do nothing
		press(LEFT, RIGHT); // the section has one tab: nothing to switch to
		press(SOFT_LEFT); // no name: the notice, then back to the form
		assertEquals(15, canvas().Screen);
		press(SOFT_LEFT, SOFT_RIGHT);
		createEvent("Trip", "500", "Fuel", "Ann", "Bob");
		createEvent("Party", "200", "Food");
		String trip = records("EVENT_RMS_ADDINGEVENT")[0];
		String ref = trip.split("_")[0];
		// The second flag after the date is true only for the event with sharers.
		assertTrue(trip, trip.matches(ref + "_Trip_500_\\d+_true_true_false_false_"));
		assertTrue(records("EVENT_RMS_ADDINGEVENT")[1].matches("\\d+_Party_200_\\d+_true_false_false_false_"));
		assertEquals(ref + "_Trip_Fuel_false_false_", records("EVENT_RMS_CATEGORIES")[0]);
		// Names are stored under the event's reference, each with an empty amount field.
		assertEquals(ref + "_Trip_Ann__false_false_Bob__false_false_", records("EVENT_RMS_ADDNAMES")[0]);
		assertEquals(Arrays.asList("Party", "Trip"), shown.subList(0, 2));

		press(DOWN, FIRE, FIRE); // Trip, no expenses yet: its summary
		assertEquals(2, canvas().Screen);
		// Before any expense each name shows 0.0 spent and 0 settlement.
		assertEquals(Arrays.asList("Ann", "0.0", "0", "Bob", "0.0", "0"), shown.subList(0, 6));
	}

	@Test
	public void unsharedEventExpensesKeepTheirOrderWhenEdited() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, FIRE);
		createEvent("Party", "200", "Food");
		press(FIRE, SOFT_LEFT); // the Party row, add an expense
		digits("40");
		press(DOWN);
		enter("Cake");
		press(DOWN, FIRE, FIRE, SOFT_LEFT, SOFT_LEFT);
		digits("25");
		press(DOWN);
		enter("Pop");
		press(DOWN, FIRE, FIRE, SOFT_LEFT);
		// Pop, the newer, is listed above Cake, and 65.0 is 40 + 25, drawn last.
		assertEquals(Arrays.asList("Party", "Pop", "Cake", "25", "40"), shown.subList(0, 5));
		assertEquals("65.0", shown.get(shown.size() - 1));

		press(DOWN, FIRE); // the Cake row: the form shows the budget left
		// The budget left, 135.0, is 200 - 65.
		assertEquals("135.0", shown.get(0));
		// Three UPs reach the amount, and two -8s clear 40.
		press(UP, UP, UP, -8, -8);
		digits("45");
		press(SOFT_LEFT);
		assertEquals(Arrays.asList("Party", "Pop", "Cake", "25", "45"), shown.subList(0, 5));
		String rows = records("EVENT_RMS_NS_EVENT")[0];
		// Both expenses share one record in creation order, and the edit keeps Cake first.
		assertTrue(rows, rows.matches("\\d+_45_Cake_Food_false_false_25_Pop_Food_false_false_"));
	}

	@Test
	public void sharedExpensesAreSettledInTheSummaryAndTheEventIsDeleted() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, FIRE);
		createEvent("Trip", "500", "Fuel", "Ann", "Bob");
		press(FIRE, SOFT_LEFT); // Gas, paid by Bob, for all
		digits("60");
		press(DOWN);
		enter("Gas");
		press(DOWN, FIRE, FIRE, DOWN, FIRE, DOWN, FIRE, DOWN, FIRE);
		assertTrue(shown.toString(), shown.contains("custom")); // all four rows, after the one-row category list
		press(FIRE, SOFT_LEFT);
		press(SOFT_LEFT); // Food, paid by Ann, for Bob
		digits("30");
		press(DOWN);
		enter("Food");
		press(DOWN, FIRE, FIRE, DOWN, FIRE, FIRE, DOWN, FIRE, DOWN, DOWN, FIRE, SOFT_LEFT);
		String ref = records("EVENT_RMS_ADDINGEVENT")[0].split("_")[0];
		// Each expense holds amount, name, category, payer, then who it is for.
		assertEquals(ref + "_60_Gas_Fuel_Bob_for all_false_false_30_Food_Fuel_Ann_Bob_false_false_",
				records("EVENT_RMS_SHARED_EVENT")[0]);

		press(DOWN, DOWN, FIRE); // Summary: name, spent, settlement
		// Ann's 15.0 and Bob's -15.0 cancel out across the event.
		assertEquals(Arrays.asList("Ann", "30.0", "15.0", "Bob", "60.0", "-15.0"), shown.subList(0, 6));

		assertEquals("15.00", canvas().round("14.995", 2)); // the settlement's rounding carries

		press(SOFT_RIGHT, FIRE, FIRE, SOFT_LEFT); // the Food row: Delete, OK
		// Deleting Food leaves only the Gas part of the shared record.
		assertEquals(ref + "_60_Gas_Fuel_Bob_for all_false_false_", records("EVENT_RMS_SHARED_EVENT")[0]);
		press(DOWN, DOWN, RIGHT, FIRE, SOFT_LEFT); // the event: Delete, OK
		assertEquals(0, records("EVENT_RMS_ADDINGEVENT").length);
		// With the only event gone, nothing is drawn.
		assertEquals(Arrays.asList(), shown);
	}
}
