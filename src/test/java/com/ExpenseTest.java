package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 3 to 8: add, recurring, reimbursable, split, edit and delete an expense; income. */
public class ExpenseTest {
	/** From the Expenses list: -6, amount, description, the second category; focus on the date row. */
	static void expenseForm(String amount, String description) throws Exception {
		press(SOFT_LEFT);
		digits(amount);
		press(DOWN);
		enter(description);
		press(DOWN, FIRE, DOWN, FIRE, DOWN);
	}

	/** From the expense form's date row: Advanced, Split, then each sharer's name and amount; saved. */
	static void split(String... sharersAndAmounts) throws Exception {
		press(DOWN, FIRE, DOWN, RIGHT, FIRE);
		for (int i = 0; i < sharersAndAmounts.length; i += 2) {
			press(DOWN, FIRE);
			type(sharersAndAmounts[i]);
			press(DOWN);
			digits(sharersAndAmounts[i + 1]);
			press(SOFT_LEFT);
		}
		press(SOFT_LEFT);
	}

	static void openExpenses() throws Exception {
		fresh();
		press(RIGHT, FIRE);
	}

	@Test
	public void addedExpensesAreListedAndTotalled() throws Exception {
		openExpenses();
		expenseForm("25", "Lunch");
		press(SOFT_LEFT);
		expenseForm("7", "Bus");
		press(SOFT_LEFT);
		String[] rows = records("EXPENSE_RMS");
		assertEquals(2, rows.length);
		assertTrue(rows[0], rows[0].matches("\\d+_25_Lunch_Food_\\d+____false_false_"));
		assertEquals(Arrays.asList("32.0", "Bus", "7", "Lunch", "25"), shown.subList(0, 5));

		// An empty description shows the notice; -6 there goes back to the form.
		press(SOFT_LEFT);
		digits("5");
		press(DOWN, DOWN, DOWN, DOWN, SOFT_LEFT);
		assertEquals(9, canvas().Screen);
		press(SOFT_LEFT);
		assertEquals(3, canvas().Screen);
		assertEquals(2, records("EXPENSE_RMS").length);
	}

	@Test
	public void weeklyExpenseRepeatsInTheWeeksSince() throws Exception {
		openExpenses();
		expenseForm("30", "Gym");
		press(FIRE, UP, UP, FIRE); // the date picker: two weeks back
		press(DOWN, FIRE, FIRE, DOWN, FIRE, SOFT_LEFT); // Advanced, recurrence Weekly, save
		String[] rows = records("EXPENSE_RMS");
		Arrays.sort(rows, (a, b) -> a.split("_")[4].compareTo(b.split("_")[4]));
		assertEquals(2, rows.length);
		long first = Long.parseLong(rows[0].split("_")[4]);
		long copy = Long.parseLong(rows[1].split("_")[4]);
		assertEquals("norecurr", rows[0].split("_")[5]);
		assertEquals("Weekly", rows[1].split("_")[5]);
		assertEquals(7, Math.round((copy - first) / 86400000.0));
		int month = new java.util.Date().getMonth();
		if (new java.util.Date(copy).getMonth() == month) { // the copy, listed and totalled, with the first in its month
			String total = new java.util.Date(first).getMonth() == month ? "60.0" : "30.0";
			assertEquals(Arrays.asList(total, "Gym", "30"), shown.subList(0, 3));
		}
		assertNotEquals(rows[0].split("_")[0], rows[1].split("_")[0]);
	}

	@Test
	public void reimbursableExpenseBecomesAnOwesMeEntry() throws Exception {
		openExpenses();
		expenseForm("12", "Taxi");
		press(DOWN, FIRE, DOWN, FIRE); // Advanced, then Reimbursement
		String expense = records("EXPENSE_RMS")[0];
		assertTrue(expense, expense.matches("(\\d+)_12_Taxi_Food_\\d+__true__false_false_"));
		assertEquals(expense.split("_")[0] + "_reimburse:Taxi_12_Food_false_false_", records("OVERVIEW_RMS_OWESME")[0]);
		assertEquals(2, (int) (Integer) get("submenu_count")); // the Owes-me tab
		assertEquals(Arrays.asList("12.0", "reimbur", "12", "reimburse:Taxi", "12"), shown);
	}

	@Test
	public void splitExpenseKeepsMyShareAndAnExpenseOpenedBefore() throws Exception {
		openExpenses();
		expenseForm("20", "Cake");
		press(SOFT_LEFT, DOWN, FIRE, SOFT_RIGHT); // open the Cake row, then back
		expenseForm("90", "Dinner");
		split("Ann", "30", "Bob", "20");
		String[] rows = records("EXPENSE_RMS");
		assertEquals(2, rows.length);
		String ref = rows[1].split("_")[0];
		assertEquals(ref + "_90_Dinner_Food_" + rows[1].split("_")[4] + "___40_false_false_", rows[1]);
		assertEquals(ref + "_Ann_30_false_false_Bob_20_false_false_", records("EXPENSE_RMS_AddNEWSHARER")[0]);
		assertEquals(Arrays.asList(ref + "_Ann_30_Dinner_false_false_", ref + "_Bob_20_Dinner_false_false_"),
				Arrays.asList(records("OVERVIEW_RMS_OWESME")));
		assertEquals(Arrays.asList("60.0", "Dinner", "40(S)", "Cake", "20"), shown.subList(0, 5));

		press(SOFT_RIGHT, LEFT, FIRE, SOFT_LEFT); // a new expense from the dashboard has no share
		digits("5");
		press(DOWN);
		enter("Pen");
		press(DOWN, FIRE, FIRE, SOFT_LEFT);
		assertTrue(records("EXPENSE_RMS")[2], records("EXPENSE_RMS")[2].matches("\\d+_5_Pen_Fuel_\\d+____false_false_"));
	}

	@Test
	public void editKeepsTheShareAndDeleteRemovesTheRow() throws Exception {
		openExpenses();
		expenseForm("10", "Tea");
		press(SOFT_LEFT);
		expenseForm("90", "Dinner");
		split("Ann", "30");
		press(DOWN, FIRE, SOFT_LEFT); // open Dinner, save it unchanged
		assertEquals(Arrays.asList("70.0", "Dinner", "60(S)", "Tea", "10"), shown.subList(0, 5));
		press(DOWN, DOWN, FIRE, UP, UP, UP, UP); // open Tea, focus the amount
		press(-8, -8);
		digits("15");
		press(SOFT_LEFT);
		assertEquals(Arrays.asList("75.0", "Dinner", "60(S)", "Tea", "15"), shown.subList(0, 5));
		press(DOWN, DOWN, FIRE, FIRE, SOFT_LEFT); // open Tea, Delete, OK
		assertEquals(1, records("EXPENSE_RMS").length);
		assertTrue(records("EXPENSE_RMS")[0].contains("_Dinner_"));
		assertEquals(Arrays.asList("60.0", "Dinner", "60(S)", "December 2026"), shown);

		expenseForm("50", "Lunch"); // Ann again, in another expense: a second owes-me entry
		split("Ann", "20");
		assertEquals(2, records("OVERVIEW_RMS_OWESME").length);
	}

	@Test
	public void yearlySplitExpenseKeepsItsSharerRecords() throws Exception {
		openExpenses();
		expenseForm("90", "Dinner");
		press(FIRE);
		for (int i = 0; i < 53; i++) {
			press(UP); // a year and a week back
		}
		press(FIRE, DOWN, FIRE, FIRE, DOWN, DOWN, DOWN, FIRE, DOWN, RIGHT, FIRE); // Yearly, then Split
		press(DOWN, FIRE);
		type("Ann");
		press(DOWN);
		digits("30");
		press(SOFT_LEFT, SOFT_LEFT);
		assertEquals(2, records("EXPENSE_RMS").length);
		for (String row : records("EXPENSE_RMS_AddNEWSHARER")) {
			assertTrue(row, row.matches("\\d+_Ann_30_false_false_"));
		}
	}

	@Test
	public void incomeIsListedTotalledAndDeleted() throws Exception {
		openExpenses();
		press(RIGHT, SOFT_LEFT); // the Income tab, add
		digits("1000");
		press(DOWN);
		type("Salary");
		press(DOWN, DOWN, FIRE, SOFT_LEFT); // recurring
		press(SOFT_LEFT);
		digits("200");
		press(DOWN);
		type("Gift");
		press(SOFT_LEFT);
		String[] rows = records("PLAN_RMS_ADDINGINCOME");
		assertTrue(rows[0], rows[0].matches("\\d+_1000_Salary_\\d+_true_false_false_"));
		assertTrue(rows[1], rows[1].matches("\\d+_200_Gift_\\d+_false_false_false_"));
		assertEquals(Arrays.asList("1200.0", "Gift", "Salary", "200", "1000"), shown.subList(0, 5));

		press(SOFT_LEFT, SOFT_LEFT); // no amount: the notice, then back to the form
		assertEquals(8, canvas().Screen);
		press(SOFT_LEFT, SOFT_RIGHT);

		press(DOWN, FIRE, FIRE, SOFT_LEFT); // the Gift row: Delete, OK
		assertEquals(1, records("PLAN_RMS_ADDINGINCOME").length);
		assertEquals(Arrays.asList("1000.0", "Salary", "1000"), shown.subList(0, 3));
	}
}
