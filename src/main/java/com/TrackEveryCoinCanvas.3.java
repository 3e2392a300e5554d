package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable,
		StringStorage {

	private RMSHouseKeeping rmsHouseKeeping;

	private int sizechanged = 0;
	private int lastPressedKey = Integer.MIN_VALUE;

	private int currentKeyStep = 0;

	private int inputWidth = 0;

	private int inputTranslationX = 0;
	private int caretIndex = 0;
	private int caretLeft = 0;

	private Vector categ;
	static int connection_status = 0;

	StringBuffer currentText = new StringBuffer();
	String currentString = new String();
	Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	long lastKeyTimestamp = 0;
	long maxKeyDelay = 300;
	long caretBlinkDelay = 300;
	long lastCaretBlink = 0;
	boolean caretBlinkOn = true;
	boolean goToNextChar = true;
	public int x_shifted;

	public int y_shifted;
	private int exit_count = 0;

	public int control_Level;

	public int selected_index = 0;

	private int num_of_levels;

	public int Screen;

	private int rec_gap;

	private boolean textbox = false;
	private boolean lock = false;

	public String selected_name11 = "Select Name";
	public String selected_name22 = "Select Name";

	private String[] textArray = null;

	int EventCOUNT_scr;

	Image heading_bg;

	Image overview_nonactive;
	Image MainMenu_nonactive;
	Image mainmenu_full;
	Image[] headings;
	Image[] exit_submenu_sel;

	public Image dropdown_img;
	public Image backGround;
	public Image textBox_divider;
	public Image list_bg;
	public Image list_end;
	private Image delete;
	private Image advanced;
	private Image delete_ON;
	private Image readable;
	private Image h_namess;
	private Image h_paidfor;
	private Image h_headerBg;
	private Image t_amount;
	private Image t_budgtbalance;
	private Image t_categories;
	private Image t_description;
	private Image t_goal;
	private Image t_forWhom;
	private Image t_whopaid;
	private Image save;
	private Image back;

	String[] arrayRS;
	private String[] eventCateg;
	private String[] eventAddNames;
	private String[] event_SS_amt;
	private String[] mainAmount;
	private String[] exitCatName;
	String drop_str = "SELECT";
	private boolean editNormalSharedEditEvent, editDetails_SS, getNumerals;
	private boolean MainMenuFired, mainScreen;
	private boolean check_delete = true;
	private String[] arr_EVENT_S = { "", "", "", "", "", "" };
	Graphics g;
	private String[] cats_events_SS;
	private String[] whopaid_SS;
	private String[] forwhom_SS = { "for all" };

	private void retriveFromArrayIntoTextArray(String prv_str) {
		// textArray must already exist and hold at least as many entries as there are
		// "_"-separated parts.
		String str[] = rmsHouseKeeping.RemoveDelimiter(prv_str, "_");
		for (int i = 0; i < str.length; i++) {
			textArray[i] = str[i];
		}
	}

	private void textArrayCopyIntoRMS(String RS_Name, String reference,
			String str111) {
		// The record is stored as reference + "_" + data. Storage failures are ignored.
		str111 = reference + "_" + str111;
		try {
			rmsHouseKeeping.storeDatatoDB(RS_Name, str111);
		} catch (Exception e) {
		}
	}

	private int textArrayReplaceIntoRMS(String RS_Name, String ref, String data) {
		int t;
		String combine = "";
		String temp[] = rmsHouseKeeping.RemoveDelimiter(data, "_");
		// Sets the second-to-last field to "false" and drops the last field when rebuilding,
		// leaving a trailing "_". Example: "a_b_true_x" becomes "a_b_false_". The data needs at
		// least two fields.
		temp[temp.length - 2] = "false";
		for (int k = 0; k < temp.length - 1; k++) {
			combine = combine + temp[k] + "_";
		}
		try {
			t = rmsHouseKeeping.replaceDataInDB(RS_Name, ref, combine);
			if (t == 0)
				return t;
			else
				return t;
		} catch (Exception e) {
		}
		// Reached only when replaceDataInDB throws. Otherwise its own result is returned.
		return -1;
	}

	/**
	 * Letter table for each keypad digit, or null for any other key.
	 */
	public char[] getChars(int key) {
		switch (key) {
		case KEY_NUM0:
			return KEY_NUM0_CHARS;
		case KEY_NUM1:
			return KEY_NUM1_CHARS;
		case KEY_NUM2:
			return KEY_NUM2_CHARS;
		case KEY_NUM3:
			return KEY_NUM3_CHARS;
		case KEY_NUM4:
			return KEY_NUM4_CHARS;
		case KEY_NUM5:
			return KEY_NUM5_CHARS;
		case KEY_NUM6:
			return KEY_NUM6_CHARS;
		case KEY_NUM7:
			return KEY_NUM7_CHARS;
		case KEY_NUM8:
			return KEY_NUM8_CHARS;
		case KEY_NUM9:
			return KEY_NUM9_CHARS;
		}
		return null;
	}

	/**
	 * Digit-only table for each keypad digit, or null for any other key.
	 */
	public char[] getNumerals(int key) {
		switch (key) {
		case KEY_NUM0:
			return KEY_NUM0_CHARS0;
		case KEY_NUM1:
			return KEY_NUM1_CHARS1;
		case KEY_NUM2:
			return KEY_NUM2_CHARS2;
		case KEY_NUM3:
			return KEY_NUM3_CHARS3;
		case KEY_NUM4:
			return KEY_NUM4_CHARS4;
		case KEY_NUM5:
			return KEY_NUM5_CHARS5;
		case KEY_NUM6:
			return KEY_NUM6_CHARS6;
		case KEY_NUM7:
			return KEY_NUM7_CHARS7;
		case KEY_NUM8:
			return KEY_NUM8_CHARS8;
		case KEY_NUM9:
			return KEY_NUM9_CHARS9;
		}
		return null;
	}

	boolean isClearKey(int key) {
		// Key code -8 is treated as the clear key.
		return key == -8;
	}

	void clearChar() {
		System.out.println("clearChar");
		// Deletes the character before the caret. Does nothing when the caret is at the start.
		if (currentText.length() > 0 && caretIndex > 0) {
			caretIndex--;
			currentText.deleteCharAt(caretIndex);

			currentString = currentText.toString();
		}
	}

	void updateCaretPosition() {
		System.out.println("updateCaretPosition");
		// Keeps the caret inside the visible input width by shifting the text. With inputWidth 100
		// and caretLeft 130 at translation 0, the translation becomes -30.
		caretLeft = text.substringWidth(currentString, 0, caretIndex);
		if (caretLeft + inputTranslationX < 0) {
			inputTranslationX = -caretLeft;
		} else if (caretLeft + inputTranslationX > inputWidth) {
			inputTranslationX = inputWidth - caretLeft;
		}
	}

	/**
	 * Handles keys pressed.
	 * 
	 * @param keyCode
	 *            key code of the key pressed
	 */
	public void inputkeyPressed(int keyCode) {
		System.out.println("inputkeyPressed");
		if (isClearKey(keyCode)) {
			clearChar();
			updateCaretPosition();
			goToNextChar = true;
		} else if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
			writeKeyPressed(keyCode);
		}
	}

	/**
	 * Handles keys for writing into input.
	 * 
	 * @param key
	 *            key code of the key pressed
	 */
	public void writeKeyPressed(int key) {
		System.out.println("writeKeyPressed");

		System.out.println("getnumerals=" + getNumerals);

		// Multi-tap rule: a different key, or a press after the 300 ms window has set
		// goToNextChar, starts a new character at step 0. The same key pressed again within the
		// window moves to the next character on that key.
		if (goToNextChar || key != lastPressedKey) {
			goToNextChar = true;
			lastPressedKey = key;
			currentKeyStep = 0;
		} else {
			currentKeyStep++;
		}

		char[] chars;
		if (!getNumerals) {
			// not on numbers
			chars = getChars(key);
		} else {
			// on numbers. digits req:
			chars = getNumerals(key);

		}

		// Keys without a table add nothing.
		if (chars == null) {
			return;
		}

		// Wraps the step back to the start of the key's list. With 3 characters, step 3 becomes 0.
		// One subtraction is enough because the step only grows by 1 per press.
		if (currentKeyStep >= chars.length) {
			currentKeyStep -= chars.length;
		}

		if (goToNextChar) {
			currentText.insert(caretIndex, chars[currentKeyStep]);
			caretIndex++;
		} else {
			// A repeat press replaces the character just inserted, at caretIndex - 1. caretIndex
			// is at least 1 here, because goToNextChar only becomes false after an insert, and
			// clearChar sets it back to true.
			currentText.setCharAt(caretIndex - 1, chars[currentKeyStep]);
		}

		currentString = currentText.toString();
		updateCaretPosition();

		lastKeyTimestamp = System.currentTimeMillis();
		goToNextChar = false;
	}

	/**
	 * Checks some time stamps
	 */

	public void checkTimestamps() {
		long currentTime = System.currentTimeMillis();
		// The caret visibility toggles every caretBlinkDelay milliseconds (300 ms).
		if (lastCaretBlink + caretBlinkDelay < currentTime) {
			caretBlinkOn = !caretBlinkOn;
			lastCaretBlink = currentTime;
		}

		// Once maxKeyDelay has passed since the last write, the next press inserts a new character
		// instead of cycling the current one.
		if (!goToNextChar && lastKeyTimestamp + maxKeyDelay < currentTime) {
			goToNextChar = true;
		}

	}

	public void run() {
		// Never returns. The timers are checked and a repaint is requested roughly every
		// millisecond.
		while (true) {
			checkTimestamps();
			repaint();
			try {
				synchronized (this) {
					this.wait(1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public void paint(Graphics g) {
		this.g = g;
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), heading_bg.getHeight());
		g.drawImage(heading_bg, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(backGround, 0, heading_bg.getHeight()
				+ headings[0].getHeight() + overview_nonactive.getHeight(),
				Graphics.TOP | Graphics.LEFT);

		// The full main-menu bar replaces the normal bottom menu only while the menu is open on
		// the main screen in portrait.
		if (MainMenuFired && mainScreen && sizechanged == 0) {
			DrawSubmenuPopup_Active(g, selected_index);
			g.drawImage(mainmenu_full, 0, heading_bg.getHeight()
					+ headings[0].getHeight() + overview_nonactive.getHeight()
					+ backGround.getHeight(), Graphics.TOP | Graphics.LEFT);
		} else {
			drawBootomMainMenu(g);
			DrawSubmenuPopup_Active(g, selected_index);
			DrawSubmenuPopup_NonActive(g, selected_index);
		}
		if (sizechanged == 1) {
			drawLandscape(g);
		}
		// Screen content is drawn only in portrait, with sizechanged 0. Heading images exist only
		// for indices 0 to 4.
		if (selected_index < 6 && sizechanged == 0) {
			if (selected_index < 5) {
				g.drawImage(headings[selected_index], 0, heading_bg.getHeight(),
						Graphics.TOP | Graphics.LEFT);
			}
			drawSubMenuScreen(g, selected_index, Screen);
		}

	}

	protected void drawSubMenuScreen(Graphics g, int index, int scr) {
		num_of_levels = Levels[selected_index][Screen];
		// With delete hidden, there is one less focusable level on the screen.
		if (check_delete != true) {
			num_of_levels = num_of_levels - 1;
		}
		switch (index) {
		case 0:
			DetailedOverviewScreen(g, scr, num_of_levels);
			break; // If Overview is selected from Main List

		case 1:
			DetailedExpenseScreen(g, scr, num_of_levels);

			break; // If Expense is selected from Main List

		case 2:
			DetailedPlanScreen(g, scr, num_of_levels);
			break; // If Planning is selected from Main List

		case 3:
			DetailedEventScreen(g, scr, num_of_levels);
			break; // If Event is selected from Main List

		case 4:
			DetailedExitScreen(g, scr, num_of_levels);
			break; // If EXIT is selected from Main List

		default:
			break;
		}

	}

	private void DetailedExitScreen(Graphics g, int index, int levels) {
		switch (index) {
		case 0:
			drawExitScreen(g);
			break; // If EXIT is selected

		case 1:
			drawLoginForNewUsr(g);
			break;

		case 2:
			drawLoginForExistinUsr(g);
			break;

		case 3:
			System.out.println("Detailed exit Screen 4" + " CL="
					+ control_Level);
			DrawSubmenuPopup_NonActive(g, selected_index);
			// Renames the "Books..." entry in place, so later paints find nothing to change.
			// control_Level is reset to 0 on every paint of this screen.
			for(int i=0; i<exitCatName.length; i++)
			{
				if(exitCatName[i].compareTo("Books...") == 0)
					exitCatName[i] = "Books and Self-improvement";
			}
			control_Level = 0;
			drawCategories7Event(g, exitCatName);
			break;

		case 4:
			drawCategories8Event(g);
			// Painting this screen sets MainMenuFired, which changes which soft-key images later
			// paints draw.
			MainMenuFired = true;
			break;

		case 5:
			drawConfirmDelete(g);
			break;// Delete is selected

		case 6:
			drawMandatoryFields(g);
			break;

		case 7:
			drawMandatoryFields(g);
			break;
		case 8:
			drawMandatoryFields(g);
			break;
		case 9:
			drawPleaseWait(g);
			break;
		case 10:
			drawLoginFailed(g);
			break;
		case 11:
			drawLoginsuc(g);
			break;
		case 12:
			drawSync_done(g);
			break;
		case 13:
			drawNot_to_sync(g);
			break;
		case 14:
			drawConnection_fail(g);
			// Runs while painting: it records the failed state and sends the next paint to screen
			// 0.
			connection_status=2;
			Screen=0;
			break;
		case 15:
			drawSync_failure(g);
			break;
		case 16:
			drawAboutusScreen(g);
			break;
		case 17:
			drawHelpScreen(g);
			break;
		default:
			break;
		}
	}

	private void DetailedEventScreen(Graphics g, int index, int levels) {
		switch (index) {
		case 0:
			drawEvents(g);
			break; // If EVENT is selected from Main List

		case 1:
			drawEventNormal(g);
			break; // If NORMAL Event is selected

		case 2:
			drawSummarySheet(g);
			break; // If Summary Sheet is selected

		case 3:
			drawNormalEventAddExpense(g);
			break; // If Add An Expense is clicked from Normal Event

		case 4:
			drawSharedEventAddExpense(g);
			break; // If Add An Expense is clicked from Shared Event

		case 5:
			drawAddanEvent(g);

			break;

		case 6:
			drawCategories7Event(g, eventCateg);
			break;

		case 7:
			drawCategories8Event(g);
			break;
		case 8:
			drawSelectMultipleNames(g);
			break;
		case 9:
			drawAddNamesShare10(g);
			break;
		case 10:
			drawAddNamesShare11(g);
			break;
		case 11:
			drawConfirmDelete(g);
			break;
		case 12:
			drawAddanEvent(g);
			break;
		case 13:
			drawMandatoryFields(g);
			break;
		case 14:
			drawMandatoryFields(g);
			break;
		case 15:
			drawMandatoryFields(g);
			break;
		case 16:
			drawMandatoryFields(g);
			break;
		case 17:
			drawMandatoryFields(g);
			break;
		default:
			break;
		}

	}

	private void DetailedPlanScreen(Graphics g, int index, int levels) {
		switch (index) {
		case 0:
			drawGoals(g);
			break; // If PALNNING is selected from Main List
		case 1:
			drawMandatoryFields(g);
			break;
		case 2:
			drawMandatoryFields(g);
			break;

		case 3:
			drawAddGoal(g);
			break;
		case 4:
			AddFundsToGoal(g);
			break;
		case 5:
			FinishGoals(g);
			break;
		case 6:
			drawConfirmDelete(g);
			break;
		default:
			break;
		}
	}

	protected void DetailedOverviewScreen(Graphics g, int index, int levels) {
		switch (index) {
		case 0:
			drawExpenditureOverview(g);
			break; // If OVERVIEW is selected

		case 1:
			drawReminders(g);
			break;

		case 2:
			drawWhoOwesMe(g);
			break;

		case 3:
			Planning(g);
			break;
		case 4:
			drawNewReminder(g);
			break;

		case 5:
			drawADDwhoOwesMe(g);
			break;

		case 6:
			drawConfirmDelete(g);
			break;

		case 7:
			drawMandatoryFields(g);
			break;
		case 8:
			drawMandatoryFields(g);
			break;
		case 9:
			drawMandatoryFields(g);
			break;

		default:
			break;
		}

	}

	private void DetailedExpenseScreen(Graphics g, int index, int levels) {
		switch (index) {
		case 0:
			drawExpense1(g);
			break; // If EXPENSE is selected from main List

		case 1:
			drawPlanningIncome(g);
			break; // Income is clicked from expense screen

		case 2:
			drawAddingIncome(g);
			break;

		case 3:
			drawADDanExpense(g);
			drawOtherfunction(g);

			break; // If ADD EXPENSE is selected under EXPENSE screen

		case 4:
			drawAddExpenseAdvanced(g);
			break; // If ADVANCED is selected in ADD EXPENSE screen

		case 5:
			drawSplitExpenditure(g);
			break;

		case 6:
			drawAddNewSharer(g);
			break;
		case 7:
			drawConfirmDelete(g);
			break;
		case 8:
			drawMandatoryFields(g);
			break;
		case 9:
			drawMandatoryFields(g);
			break;
		case 10:
			drawMandatoryFields(g);
			break;

		default:
			break;
		}

	}

	private void drawExitScreen(Graphics g) {
		if (control_Level == 0)
			drawBootomMainMenu(g);
		else {
			g.drawImage(MainMenu_nonactive, 0, heading_bg.getHeight()
					+ headings[0].getHeight() + overview_nonactive.getHeight()
					+ backGround.getHeight(), Graphics.TOP | Graphics.LEFT);
			// exit_count selects which exit sub-menu image is drawn and must be a valid index into
			// exit_submenu_sel.
			g.drawImage(exit_submenu_sel[exit_count], getWidth(), getHeight()
					- MainMenu_nonactive.getHeight(), Graphics.BOTTOM
					| Graphics.RIGHT);
		}
	}

	private void drawSelectMultipleNames(Graphics g) {
		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.TOP
				| Graphics.HCENTER);
		g.drawImage(h_namess, getWidth() / 4, y_shifted, Graphics.TOP
				| Graphics.HCENTER);
		g.drawImage(h_paidfor, 3 * getWidth() / 4, y_shifted, Graphics.TOP
				| Graphics.HCENTER);
		// Four list rows are drawn. The names list scrolls inside the same 4 * rec_gap area.
		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted
					+ h_headerBg.getHeight() + i * rec_gap, Graphics.TOP
					| Graphics.HCENTER);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted
					+ h_headerBg.getHeight() + i * rec_gap, Graphics.TOP
					| Graphics.HCENTER);
		}
		if (eventAddNames != null) {
			drawScrolling(g, eventAddNames, eventAddNames, 0,
					(getWidth() - list_bg.getWidth()) / 2, y_shifted
							+ h_headerBg.getHeight(), list_bg.getWidth(),
					4 * rec_gap, true, 3);
		}

		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, getHeight()
					- (mainmenu_full.getHeight() - save.getHeight()) / 2,
					Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(back, getWidth(), getHeight()
					- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen)
			g.drawImage(back, getWidth(), getHeight()
					- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.BOTTOM | Graphics.RIGHT);

		// Outlines the names list when it holds focus.
		if (control_Level == 0)
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);

	}

	private void drawSharedEventAddExpense(Graphics g) {
		Image shared1[] = { t_amount, t_description };
		g.setColor(0x000000);
		g.setFont(text);
		g.drawImage(readable, getWidth() / 2,
				y_shifted, Graphics.TOP | Graphics.HCENTER);
		g.drawImage(t_budgtbalance, x_shifted - 5,
				y_shifted + (list_bg.getHeight() - t_goal.getHeight()) / 2,
				Graphics.TOP | Graphics.RIGHT);

		// amounts are stored in reverse order of the records
		int j = arrayRS.length - 1;
		for (int i = 0; i < arrayRS.length; i++) {
			String temp[] = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			mainAmount[j] = temp[2];
			j--;
		}
		// Balance shown is the selected event's amount minus the sum of event_SS_amt.
		g.drawString(subtractingMoney(mainAmount[EventCOUNT_scr],
				totalAmount(event_SS_amt)), x_shifted + 10, y_shifted
				+ (list_bg.getHeight() - t_budgtbalance.getHeight()) / 2,
				Graphics.TOP | Graphics.LEFT);

		for (int i = 1; i < 6; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.TOP | Graphics.HCENTER);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.TOP | Graphics.HCENTER);
		}

		// The delete row is drawn only when deletion is allowed. This matches drawSubMenuScreen
		// lowering the level count when check_delete is false.
		if (editNormalSharedEditEvent && check_delete) {
			g.drawImage(list_end, getWidth() / 2,
					y_shifted + 6 * rec_gap, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(delete, 2 * getWidth() / 3, y_shifted + 6 * rec_gap
					+ (list_end.getHeight() - advanced.getHeight()) / 2,
					Graphics.TOP | Graphics.HCENTER);
		}
		mandatoryFields(g, 1, 3);
		mandatoryFields(g, 4, 6);

		drawtext(g, x_shifted, y_shifted + 1 * rec_gap, shared1.length, shared1,
				0, true, 0);
		WrittingText(g, x_shifted, y_shifted + 1 * rec_gap, 2, 0);
		if (editDetails_SS) {
			// A single space marks an empty field, and the default label is shown instead.
			if (arr_EVENT_S[2].equals(" ")) {
				drop_str = "select";
			} else
				drop_str = arr_EVENT_S[2];
			if (arr_EVENT_S[3].equals(" ")) {
				selected_name11 = "who paid";
			} else
				selected_name11 = arr_EVENT_S[3];

			if (arr_EVENT_S[4].equals(" ")) {
				selected_name22 = "for whom";
			} else if (arr_EVENT_S[4].length() >= 1) {
				String s1 = arr_EVENT_S[4].substring(0, 1);
				// A "for whom" value starting with "$" is shown as "custom", and arr_EVENT_S[4] is
				// overwritten with "custom".
				if (s1.compareTo("$") == 0) {
					arr_EVENT_S[4] = "custom";
				}
				selected_name22 = arr_EVENT_S[4];
			} else
				selected_name22 = "custom";
		}

		paintDropDownHeading(g, x_shifted, y_shifted + 3 * rec_gap,
				t_categories, drop_str, 2, false, Screen, selected_index);

		paintDropDownHeading(g, x_shifted, y_shifted + 4 * rec_gap, t_whopaid,
				selected_name11, 3, true, Screen, selected_index);

		paintDropDownHeading(g, x_shifted, y_shifted + 5 * rec_gap, t_forWhom,
				selected_name22, 4, true, Screen, selected_index);

		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, getHeight()
					- (mainmenu_full.getHeight() - save.getHeight()) / 2,
					Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(back, getWidth(), getHeight()
					- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen)
			g.drawImage(back, getWidth(), getHeight(), Graphics.BOTTOM
					| Graphics.RIGHT);

		if (control_Level == 2) {
			int i;
			i = 0;
			Vector categ = new Vector();
			// Takes every third entry starting at index 2, stopping before the last element. With
			// 9 entries, indices 2 and 5 are taken.
			for (i = 2; i < cats_events_SS.length - 1; i = i + 3) {
				categ.addElement(cats_events_SS[i]);
			}
			String categories[] = new String[categ.size()];
			for (i = 0; i < categ.size(); i++) {
				categories[i] = categ.elementAt(i).toString();
			}

			PaintDropDownBox(g, x_shifted, y_shifted + 3 * rec_gap, "Category",
					"Select Category", categories, 2);

			i = 0;
			for (i = 0; i < whopaid_SS.length; i++)
				;
			PaintDropDownBox(g, x_shifted, y_shifted + 4 * rec_gap,
					"Who Paid?", "Select Name", whopaid_SS, 3);

			i = 2;
			for (i = 2; i < forwhom_SS.length; i = i + 3)
				;
			PaintDropDownBox(g, x_shifted, y_shifted + 5 * rec_gap,
					"For Whom?", "Select Name", forwhom_SS, 4);

		}

		if (control_Level == 3) {
			PaintDropDownBox(g, x_shifted, y_shifted + 4 * rec_gap,
					"Who Paid?", "Select Name", whopaid_SS, 3);
		}

		if (control_Level == 4) {
			PaintDropDownBox(g, x_shifted, y_shifted + 5 * rec_gap,
					"For Whom?", "Select Name", forwhom_SS, 4);
		}

		// Level 1 is the description field and takes letters. Level 0 below is the amount field
		// and takes digits. getNumerals is set during painting, so the keypad mode follows the
		// focused field.
		if (control_Level == 1) {

			getNumerals = false;

			// lock is set once the focused field already holds text.
			if (textArray[0].equals("")) {
			} else {

				lock = true;

			}

			textbox = true;

		}

		if (control_Level == 0) {
			getNumerals = true;

			if (textArray[1].equals("")) {
			} else {

				lock = true;

			}

		}
		if (control_Level == 2 || control_Level == 3 || control_Level == 4) {
			// Color for Selecting Dropdown
			g.setColor(0x1B5EB9);
			// Outlines the focused drop-down. Level 2 maps to row 3 (category), 3 to row 4 (who
			// paid), 4 to row 5 (for whom).
			g.drawRect(x_shifted, y_shifted + (control_Level + 1) * rec_gap,
					dropdown_img.getWidth(), dropdown_img.getHeight());
		}
		if (control_Level == 5)
			g.drawImage(delete_ON, 2 * getWidth() / 3, y_shifted + 6 * rec_gap
					+ (list_end.getHeight() - advanced.getHeight()) / 2,
					Graphics.TOP | Graphics.HCENTER);
	}

}
