package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 1, 2 and 9 to 11: the dashboard, month navigation, reminders, owes me, the budget. */
public class OverviewTest {
	/**
	 * English month names, so the heading matches whatever the default locale is.
	 */
	static final String MONTH = new java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.ENGLISH)
			.format(new java.util.Date());

	/** From the dashboard: the Planning tab, a budget, -6. */
	static void setBudget(String amount) throws Exception {
		// Three RIGHTs from the dashboard reach the Planning tab, whose budget field takes digits
		// directly.
		press(RIGHT, RIGHT, RIGHT);
		digits(amount);
		press(SOFT_LEFT);
	}

	@Test
	public void dashboardShowsTheMonthsFigures() throws Exception {
		fresh();
		press(RIGHT, FIRE, RIGHT, SOFT_LEFT); // Expenses, Income tab, add
		digits("1000");
		press(DOWN);
		type("Pay");
		press(SOFT_LEFT, SOFT_RIGHT, LEFT, FIRE);
		setBudget("600");
		press(SOFT_LEFT); // add an expense from the dashboard
		digits("150");
		press(DOWN);
		enter("Food");
		// Balance 850.0 is income 1000 minus expenses 150. The 600 budget does not reduce it.
		press(DOWN, FIRE, FIRE, SOFT_LEFT, SOFT_RIGHT, LEFT, FIRE);
		// income, budget, expenses, goal saving, balance
		assertEquals(Arrays.asList("1000.0", "600", "150.0", "0", "850.0", MONTH), shown);
	}

	@Test
	public void monthNavigationStaysOnTheViewedMonth() throws Exception {
		fresh();
		press(FIRE);
		setBudget("500");
		press(FIRE, LEFT, LEFT); // lock the month bar, two months back
		// Nothing was spent two months back, so the expenses figure reads 0.0.
		assertEquals("0.0", shown.get(1));
		press(SOFT_LEFT); // an expense added meanwhile
		digits("5");
		press(DOWN);
		enter("Pen");
		press(DOWN, FIRE, FIRE, SOFT_LEFT, SOFT_RIGHT, LEFT, FIRE);
		// Returning after the save keeps the month bar on the month being viewed.
		assertEquals("0.0", shown.get(1));
		press(FIRE, RIGHT, RIGHT, RIGHT);
		// -5.0 is no income minus the 5 spent this month.
		assertEquals(Arrays.asList("0", "500", "5.0", "0", "-5.0", MONTH), shown);
	}

	@Test
	public void remindersAreAddedCompletedAndDeleted() throws Exception {
		fresh();
		press(FIRE, RIGHT, SOFT_LEFT);
		enter("Rent");
		press(DOWN, FIRE, DOWN, FIRE, DOWN, FIRE, DOWN, FIRE, SOFT_LEFT); // category, Weekly
		press(SOFT_LEFT);
		enter("Call");
		press(DOWN, FIRE, FIRE, SOFT_LEFT);
		String[] rows = records("OVERVIEW_RMS_REMINDER");
		assertTrue(rows[0], rows[0].matches("\\d+_Rent_Food_Weekly_\\d+_false_false_false_"));
		assertTrue(rows[1], rows[1].matches("\\d+_Call_Fuel__\\d+_false_false_false_"));
		String today = new java.text.SimpleDateFormat("d/M/yyyy").format(new java.util.Date());
		// Newest first, each shown with today's date as d/M/yyyy.
		assertEquals(Arrays.asList("Call", today, "Rent", today), shown.subList(0, 4));

		press(SOFT_LEFT, SOFT_LEFT); // an empty description: the notice, then back to the form
		assertEquals(8, canvas().Screen);
		press(SOFT_LEFT, SOFT_RIGHT);

		press(DOWN, FIRE, FIRE); // the Rent row: Completed
		assertEquals(1, records("OVERVIEW_RMS_REMINDER").length);
		press(DOWN, DOWN, FIRE, RIGHT, FIRE, SOFT_LEFT); // the Call row: Delete, OK
		assertEquals(0, records("OVERVIEW_RMS_REMINDER").length);
		assertEquals(Arrays.asList(), shown);

		// Monthly, dated this day last month: this month's occurrence is due today.
		press(SOFT_LEFT);
		enter("Rent");
		press(DOWN, FIRE, DOWN, FIRE, DOWN, FIRE, DOWN, DOWN, FIRE, DOWN, FIRE);
		// back is last month's length, 28 to 31 days. Each UP is a week and each LEFT a day, e.g.
		// 31 = 4 UP + 3 LEFT.
		int back = (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now().minusMonths(1),
				java.time.LocalDate.now());
		for (int i = 0; i < back / 7 + back % 7; i++) {
			press(i < back / 7 ? UP : LEFT);
		}
		press(FIRE, SOFT_LEFT);
		assertEquals(2, records("OVERVIEW_RMS_REMINDER").length);
		press(DOWN, FIRE, UP, UP, UP, UP, DOWN, FIRE); // last month's, now without frequency: its categories
		assertTrue(shown.toString(), shown.contains("Grocery"));
	}

	@Test
	public void moneyReceivedActsOnTheHighlightedPerson() throws Exception {
		fresh();
		press(RIGHT, FIRE);
		ExpenseTest.expenseForm("90", "Dinner");
		ExpenseTest.split("Ann", "30", "Bob", "20");
		press(SOFT_RIGHT, LEFT, FIRE, RIGHT, RIGHT); // the Owes-me tab
		// Newest first, names before amounts, and 50.0 is 30 + 20.
		assertEquals(Arrays.asList("50.0", "Bob", "Ann", "20", "30"), shown.subList(0, 5));
		press(DOWN, FIRE); // the second row
		assertEquals(Arrays.asList("Ann", "30", "Dinner"), shown.subList(0, 3));
		press(FIRE); // Money received
		// Money received moves Ann's entry to the final store and leaves Bob's open.
		assertTrue(records("OVERVIEW_RMS_OWESME_FINAL")[0].matches("\\d+_Ann_30_Dinner_false_false_"));
		assertEquals(1, records("OVERVIEW_RMS_OWESME").length);
		assertEquals(Arrays.asList("20.0", "Bob", "20"), shown.subList(0, 3));
	}

	@Test
	public void budgetIsEditedWithTheCaretAndSaved() throws Exception {
		fresh();
		press(FIRE, RIGHT, RIGHT, RIGHT);
		digits("50");
		// LEFT, LEFT, RIGHT puts the caret after the 5, so the 0 is inserted there and 50 becomes
		// 500.
		press(LEFT, LEFT, RIGHT);
		assertEquals(1, (int) (Integer) get("caretIndex"));
		digits("0"); // 500
		press(SOFT_LEFT);
		assertTrue(records("OVERVIEW_RMS_PLANNING")[0].matches("\\d+_500_false_false_"));
		assertEquals("500", shown.get(1));
		press(SOFT_LEFT); // the expense form shows the budget balance
		// With no expenses yet, the budget balance equals the whole 500.
		assertEquals("500.0", shown.get(0));
	}
}
