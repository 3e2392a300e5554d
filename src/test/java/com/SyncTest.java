/*
 * Starts an in-process SyncServer on a free local port and gives its URL to the MIDlet as the sync
 * attribute. Each test signs up through the Exit popup's Synchronize form, optionally syncs with
 * the issued client, and then checks both the server's held rows and the local record stores.
 * Phone writes syncUrl into the descriptor only when the emulator first starts, so startServer has
 * to run before any fresh() in the JVM.
 */
package com;

import static com.Phone.*;
import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import syncserver.SyncServer;

public class SyncTest {
	/**
	 * The one server outlives fresh(), which clears only the phone's stores, so its accounts
	 * persist across tests; each test therefore uses its own user name.
	 */
	static SyncServer server = new SyncServer(System.out);

	@BeforeClass
	public static void startServer() throws Exception {
		int port;
		// Port 0 makes the system pick a free port; the probe socket closes before the server
		// binds that number.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		server.start(port);
		syncUrl = "http://127.0.0.1:" + port + "/api/";
	}

	/** Bottom menu to Exit, then the popup's Synchronize entry. */
	static void openSynchronize() throws Exception {
		press(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, DOWN, FIRE);
	}

	static void waitWhilePleaseWait() throws Exception {
		// Polls for up to ten seconds (200 × 50 ms) while Screen stays 9, then waits another 300
		// ms and repaints so that shown reflects the screen that follows.
		for (int i = 0; i < 200 && canvas().Screen == 9; i++) {
			Thread.sleep(50);
		}
		Thread.sleep(300);
		paint();
	}

	/** Fills the focused password field and sends the form. */
	static void submit(String password) throws Exception {
		enter(password);
		press(SOFT_LEFT);
		waitWhilePleaseWait();
	}

	static void signUp(String phone, String user, String password) throws Exception {
		openSynchronize();
		assertEquals(1, canvas().Screen);
		digits(phone);
		press(DOWN);
		enter(user);
		press(DOWN);
		submit(password);
	}

	@Test
	public void signUpStoresTheIssuedClient() throws Exception {
		fresh();
		signUp("5551234", "ann", "pw1");
		assertEquals(11, canvas().Screen);
		String[] client = records("CLIENT_ID_RMS");
		// The fourth record holds the client password the server issued, the second the phone
		// number and the seventh the user name.
		assertEquals(server.accounts.get("ann").clientPassword, client[3]);
		assertEquals("5551234", client[1]);
		assertEquals("ann", client[6]);
	}

	@Test
	public void synchronizeUploadsAnExpenseAndMarksItSynced() throws Exception {
		fresh();
		press(FIRE, SOFT_LEFT);
		digits("25");
		press(DOWN);
		// The ampersand and quotes check that the description reaches the server unchanged.
		enter("Tea & \"cake\"");
		press(DOWN, FIRE, DOWN, FIRE, SOFT_LEFT, SOFT_RIGHT);
		signUp("5559876", "bea", "pw2");
		press(SOFT_LEFT);
		assertEquals(2, canvas().Screen);
		submit("pw2");
		assertEquals(12, canvas().Screen);
		String expense = records("EXPENSE_RMS")[0];
		Map<String, String> held = server.accounts.get("bea").rows.get("Expenses").get(expense.split("_")[0]);
		assertEquals("25", held.get("amount"));
		assertEquals("Tea & \"cake\"", held.get("description"));
		// A successful sync sets the record's last field to true.
		assertTrue(expense, expense.endsWith("_true_"));

		// Deleting the synced expense queues its key, and the next sync deletes it on the server.
		press(SOFT_LEFT, RIGHT, FIRE, DOWN, FIRE, FIRE, SOFT_LEFT);
		assertEquals(expense.split("_")[0] + "_Expenses_false", records("DELETED_DATA_RMS")[0]);
		press(SOFT_RIGHT, RIGHT, RIGHT, RIGHT, FIRE, UP, UP, UP, UP, DOWN, FIRE);
		submit("pw2");
		assertEquals(12, canvas().Screen);
		assertNull(server.accounts.get("bea").rows.get("Expenses").get(expense.split("_")[0]));
		// Once the server has applied the queued delete, its entry leaves the local queue.
		assertEquals(0, records("DELETED_DATA_RMS").length);
	}

	@Test
	public void synchronizeUploadsEventsWithTheirCategoriesNamesAndExpenses() throws Exception {
		fresh();
		press(RIGHT, RIGHT, RIGHT, FIRE);
		PlanEventTest.createEvent("Trip", "500", "Fuel", "Ann", "Bob");
		PlanEventTest.createEvent("Party", "200", "Food");
		press(FIRE, SOFT_LEFT); // the Party row, add an expense
		digits("40");
		press(DOWN);
		enter("Cake");
		press(DOWN, FIRE, FIRE, SOFT_LEFT, SOFT_RIGHT, SOFT_RIGHT);
		signUp("5554321", "dan", "pw3");
		press(SOFT_LEFT);
		submit("pw3");
		assertEquals(12, canvas().Screen);
		// The held rows map a table name to a row key and then to column values; these checks read
		// the first row of each table.
		Map<String, Map<String, Map<String, String>>> held = server.accounts.get("dan").rows;
		assertEquals("Fuel", held.get("EventCategories").values().iterator().next().get("categoryname1"));
		Map<String, String> names = held.get("EventAddNames").values().iterator().next();
		assertEquals("Ann", names.get("name1"));
		assertEquals("Bob", names.get("name2"));
		assertEquals("Cake", held.get("EventExpensesNonShared").values().iterator().next().get("desc1"));
	}

	@Test
	public void wrongPasswordAndEmptyFieldKeepTheForm() throws Exception {
		fresh();
		signUp("5550000", "carl", "right");
		// fresh() clears only the phone's stores, so carl stays known to the server and the second
		// sign-up, with another password, is refused, leaving no client record.
		fresh();
		signUp("5550000", "carl", "wrong");
		assertEquals(10, canvas().Screen);
		assertEquals(0, records("CLIENT_ID_RMS").length);
		press(SOFT_LEFT);
		assertEquals(1, canvas().Screen);

		// The form again, right this time; then on the existing-user form a wrong password: the
		// refused upload ends on "connection failed" and the popup, where a stray key is harmless.
		digits("5550000");
		press(DOWN);
		enter("carl");
		press(DOWN);
		submit("right");
		press(SOFT_LEFT);
		submit("wrong");
		assertEquals(0, canvas().Screen);
		press('5');

		fresh();
		openSynchronize();
		press(RIGHT, LEFT); // no tabs here: the form stays as it is
		// With only the phone number filled in, sending gives Screen 6, and SOFT_LEFT there
		// returns to the form.
		digits("555");
		press(SOFT_LEFT);
		assertEquals(6, canvas().Screen);
		press(SOFT_LEFT);
		assertEquals(1, canvas().Screen);
	}
}
