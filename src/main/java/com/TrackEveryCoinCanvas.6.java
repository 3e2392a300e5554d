package com;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 *
 * <B>Note:</b>This class is the one of the main class of the application in
 * which different methods are used to render different screens to the canvas
 *
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

	String currentString = new String();

	Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public int x_shifted;

	public int y_shifted;

	public int control_Level;

	public int selected_index = 0;

	public int Screen;

	private int count_menu;

	private int rec_gap;

	public boolean calenderSelected;

	private boolean lock = false;

	/**
	 * Options for the category drop-down in drawAddGoal.
	 */
	public static String[] freq = { "Onetime", "Weekly", "Monthly", "Yearly" };

	private String[] textArray = null;

	Image mainmenu_full;

	public Image dropdown_img;

	public Image textBox_divider;

	public Image list_bg;

	public Image list_end;

	private Image finish;

	private Image delete;

	private Image addfunds;

	private Image recurredIncome;

	// These variables are used to put the selector image.
	private Image finish_ON;

	private Image delete_ON;

	private Image addfunds_ON;

	private Image readable;

	private Image h_amount;

	private Image h_goal;

	private Image h_income;

	private Image h_status;

	private Image h_headerBg;

	private Image t_total_save;

	private Image t_addmoney;

	private Image t_amount;

	private Image t_congratulations;

	private Image t_goal;

	private Image t_monthlyRecurrIncome;

	private Image t_RecuurrExp;

	private Image t_checkboxOFF;

	private Image t_checkboxON;

	private Image t_target;

	private Image t_totalincome;

	private Image t_addTomyExpenditure;

	private Image t_incomeSource;

	private Image t_RecurContri;

	private Image save;

	private Image addanewgoal;

	private Image addincome;

	private Image back;

	private String[] planIncome;

	private String[] planAmount;

	private String[] planGoal;

	private String[] goalStatus;

	String incomeTotal = "0.0";

	String totalGoalSavings = "0.0";

	/**
	 * Replaced on each drawAddGoal paint from textArray[3].
	 */
	String drop_str = "SELECT";

	private boolean editAddingIncome;

	private boolean editGoal;

	private boolean getNumerals;

	private boolean MainMenuFired;

	private boolean mainScreen;

	private boolean recurring_check; // incomePlanning Monthly Recurring:true and non recurring:false

	private boolean addToExp;// addToMyExpenditure check box.

	private int check;

	/**
	 * Slot 2 holds the income date and slot 3 the recurring flag. Every slot must stay non-null
	 * because paints call equals on them.
	 */
	private String[] arr_ADDINCOME = { "", "", "", "", "" };

	/**
	 * Slot 4 holds the goal date. Like arr_ADDINCOME, its slots must stay non-null.
	 */
	private String[] arr_ADDGOAL = { "", "", "", "", "", "", "", "" };

	private String currentDate;

	/**
	 * Draw a screen on the display.
	 * 
	 * @param g
	 *            the screen
	 */
	protected void FinishGoals(Graphics g) {
		g.setFont(text);
		g.setColor(0x000000);
		// for background
		for (int i = 1; i < 2; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		g.drawImage(readable, getWidth() / 2, y_shifted, Graphics.HCENTER | Graphics.TOP);
		// Labels are right-aligned to end 5px left of x_shifted, where the input column starts.
		g.drawImage(t_congratulations, x_shifted - 5, y_shifted
				+ ((list_bg.getHeight() - t_goal.getHeight()) / 2), Graphics.RIGHT | Graphics.TOP);
		g.drawImage(t_addTomyExpenditure, x_shifted - 5, y_shifted + 1 * rec_gap
				+ ((list_bg.getHeight() - t_monthlyRecurrIncome.getHeight()) / 2), Graphics.RIGHT | Graphics.TOP);
		// The OFF box is always drawn and the ON box is laid over it. Both are centred with the
		// OFF height, so they line up. For example, a 30px row and a 14px box give an 8px top
		// offset.
		g.drawImage(t_checkboxOFF, x_shifted, y_shifted + 1 * rec_gap
				+ ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2), Graphics.LEFT | Graphics.TOP);
		if (addToExp) {
			g.drawImage(t_checkboxON, x_shifted, y_shifted + 1 * rec_gap
					+ ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2), Graphics.LEFT | Graphics.TOP);
		}
		// Soft keys: save on the left and back on the right when mainScreen and MainMenuFired,
		// only back when MainMenuFired without mainScreen, and none otherwise. The BOTTOM anchor
		// at getHeight() - (bar - image) / 2 centres each one in the menu bar. For example, a 40px
		// bar and a 20px image sit 10px above the bottom.
		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, getHeight() - ((mainmenu_full.getHeight() - save.getHeight()) / 2), Graphics.LEFT
					| Graphics.BOTTOM);

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired && !mainScreen) {

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		}
		// Focus 0 is the checkbox. Its state is copied into textArray[0] as "true" or "false" on
		// every paint, so textArray must exist.
		if (control_Level == 0) {
			g.drawRect(x_shifted, y_shifted + 1 * rec_gap + ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2),
					t_checkboxOFF.getWidth(), t_checkboxOFF.getHeight());
			if (addToExp) {
				currentString = "true";
			} else {
				currentString = "false";
			}
			textArray[control_Level] = currentString;
		}
	}

	protected void AddFundsToGoal(Graphics g) {
		Image[] inputrects = { t_addmoney };
		int input_rect = inputrects.length;
		g.setColor(0x000000);
		g.setFont(text);
		g.drawImage(readable, getWidth() / 2, y_shifted, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(t_goal, x_shifted - 5, y_shifted + (list_bg.getHeight() - t_goal.getHeight()) / 2,
				Graphics.RIGHT | Graphics.TOP);
		for (int i = 1; i < 2; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		mandatoryFields(g, 1, 2);
		drawtext(g, x_shifted, y_shifted + 1 * rec_gap, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted + 1 * rec_gap, input_rect, 0);
		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, getHeight() - ((mainmenu_full.getHeight() - save.getHeight()) / 2), Graphics.LEFT
					| Graphics.BOTTOM);

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired && !mainScreen) {

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		}
		// The single amount field takes numerals. textArray[0] must not be null because equals is
		// called on it.
		if (control_Level == 0) {
			getNumerals = true;
			if (!textArray[0].equals("")) {
				lock = true;
			}
		}

	}

	protected void drawAddGoal(Graphics g) {

		// Layout rows: 0 to 4 hold fields, 5 holds the total savings strip and 6 holds the
		// buttons.
		Image[] inputrects = { t_goal, t_target, t_RecuurrExp };
		Image[] buttons = { addfunds, finish, delete };
		Image[] buttons_sel = { addfunds_ON, finish_ON, delete_ON };
		int input_rect = inputrects.length;
		g.setFont(text);
		g.setColor(0);
		for (int i = 0; i < 5; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		g.drawImage(readable, getWidth() / 2, y_shifted + 5 * rec_gap, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(t_total_save, getWidth() / 2 - 10, y_shifted + 5 * rec_gap
				+ (list_end.getHeight() - delete.getHeight()) / 2, Graphics.RIGHT | Graphics.TOP);
		mandatoryFields(g, 0, 4);
		// drop_str falls back to "select" only when textArray[3] is a single space. An empty
		// string is shown as it stands.
		if (editGoal) {
			if (textArray[3].equals(" ")) {

				drop_str = "select";
			} else {

				drop_str = textArray[3];
			}

		} else {
			if (textArray[3].equals(" ")) {
				drop_str = "select";

			} else {
				drop_str = textArray[3];
			}
		}

		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, input_rect, 0);
		paintDropDownHeading(g, x_shifted, y_shifted + 3 * rec_gap, t_RecurContri, drop_str, 3, false, Screen,
				selected_index);

		// Buttons run left to right from x = 10 with an 18px gap. For example, widths 40 and 50
		// put them at 10, 68 and 136.
		int x = 10;
		for (int i = 0; i < buttons.length; i++) {
			g.drawImage(buttons[i], x, y_shifted + 6 * rec_gap + 5, Graphics.LEFT | Graphics.TOP);
			x += buttons[i].getWidth() + 18;

		}
		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, getHeight() - ((mainmenu_full.getHeight() - save.getHeight()) / 2), Graphics.LEFT
					| Graphics.BOTTOM);

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired && !mainScreen) {

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		}
		g.drawString(totalGoalSavings, getWidth() / 2 + 10, y_shifted + 5 * rec_gap
				+ (list_end.getHeight() - delete.getHeight()) / 2, Graphics.LEFT | Graphics.TOP);
		// With the calendar open, the date tag is drawn blank and the calendar is painted over the
		// form.
		if (calenderSelected) {
			drawCalenderTag(g, 4, y_shifted, 4, " ");
			paintCalender(g);
		} else {
			drawCalenderTag(g, 4, y_shifted, 4, currentDate);
		}
		// Painted after the other fields, so an open list is drawn over them.
		PaintDropDownBox(g, x_shifted, y_shifted + 3 * rec_gap, "Category", "Select Category", freq, 3);
		// for NUMERALS
		if (control_Level == 0) {
			getNumerals = false;
			if (!textArray[0].equals("")) {
				lock = true;
			}
		}
		if (control_Level == 1) {
			getNumerals = true;
			if (!textArray[1].equals("")) {
				lock = true;
			}
		}
		if (control_Level == 2) {
			getNumerals = true;
			if (!textArray[2].equals("")) {
				lock = true;
			}
		}
		if (control_Level == 3) {
			g.drawRect(x_shifted, y_shifted + 3 * rec_gap, dropdown_img.getWidth(), dropdown_img.getHeight());
		}
		// While the calendar is open, the picked timestamp is kept in arr_ADDGOAL[4]. Otherwise
		// the field shows that stored date, or the current timeStampDate() when nothing is stored
		// yet.
		if (control_Level == 4) {
			if (calenderSelected) {
				arr_ADDGOAL[4] = timeStampDate();
			} else {
				if (arr_ADDGOAL[4].equals("")) {
					textArray[4] = timeStampDate();
				} else {
					textArray[4] = (String) arr_ADDGOAL[4];
				}
			}

		}
		// Index 5 is the button row. X is rebuilt with the same 10px start and 18px gaps as the
		// plain row, so the highlighted image lands exactly over button count_menu. count_menu
		// must stay within 0 to 2, the length of buttons_sel.
		if (control_Level == 5) {
			lock = true;
			int X = 10;
			for (int i = 0; i < count_menu; i++) {
				X += buttons_sel[i].getWidth() + 18;
			}
			g.drawImage(buttons_sel[count_menu], X, y_shifted + 6 * rec_gap + 5, Graphics.LEFT | Graphics.TOP);

		}
	}

	protected void drawGoals(Graphics g) {

		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(h_goal, getWidth() / 4, y_shifted, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(h_status, (3 * getWidth() / 4), y_shifted, Graphics.HCENTER | Graphics.TOP);

		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
		}
		if (planGoal != null || goalStatus != null) {
			for (int i = 0; i < planGoal.length; i++) {
			}
			for (int i = 0; i < goalStatus.length; i++) {
			}
			// Both lists are shown in reverse, so the last stored goal comes first. For example,
			// {"A","B","C"} is drawn as {"C","B","A"}.
			String[] revplanGoal = new String[planGoal.length];
			String[] revgoalStatus = new String[goalStatus.length];

			for (int i = 0; i < planGoal.length; i++) {
				revplanGoal[i] = planGoal[planGoal.length - 1 - i];
			}
			for (int i = 0; i < goalStatus.length; i++) {
				revgoalStatus[i] = goalStatus[goalStatus.length - 1 - i];
			}

			drawScrolling(g, revplanGoal, revgoalStatus, 0, (getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap, true, 1);
		}
		if (mainScreen && MainMenuFired) {
			g.drawImage(addanewgoal, 0, getHeight() - ((mainmenu_full.getHeight() - addanewgoal.getHeight()) / 2),
					Graphics.LEFT | Graphics.BOTTOM);

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired && !mainScreen) {

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		}
		// Focus 0 outlines the whole four-row list in blue.
		if (control_Level == 0) {
			g.setColor((int) 0x1B5EB9);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted + h_headerBg.getHeight(), list_bg.getWidth(),
					4 * rec_gap);

		}

	}

	/**
	 * Called to add or edit an income entry
	 * 
	 * <p>
	 * Paints the amount, source, date and monthly recurring fields; the
	 * delete button is shown only while editing
	 * </p>
	 */
	protected void drawAddingIncome(Graphics g) {
		// Two text fields on rows 0 and 1. Row 2 is the date, row 3 the recurring checkbox, and
		// row 4 delete while editing.
		Image[] inputrects = { t_amount, t_incomeSource };
		int input_rect = inputrects.length;
		g.setFont(text);
		g.setColor(0x000000);
		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
		}

		if (editAddingIncome) {
			g.drawImage(list_end, getWidth() / 2, y_shifted + 4 * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(delete, 2 * getWidth() / 3, y_shifted + 4 * rec_gap
					+ (list_end.getHeight() - delete.getHeight()) / 2, Graphics.HCENTER | Graphics.TOP);
		}
		mandatoryFields(g, 0, 2);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, 2, 0);
		// arr_ADDINCOME[3] holds one of "true", "false" or "none". "none" hides the label and
		// checkbox and shows recurredIncome in their place.
		if (!(arr_ADDINCOME[3]).equals("none")) {
			g.drawImage(t_monthlyRecurrIncome, x_shifted - 5, y_shifted + 3 * rec_gap
					+ ((list_bg.getHeight() - t_monthlyRecurrIncome.getHeight()) / 2), Graphics.RIGHT | Graphics.TOP);
		}
		// Only when check is 2 and an entry is being edited is the checkbox read back from the
		// stored flag. On every other paint the flag is written from recurring_check, so a stored
		// "none" becomes "false".
		if (check == 2 && editAddingIncome) {
			if ((arr_ADDINCOME[3]).equals("true")) {
				recurring_check = true;
			} else if ((arr_ADDINCOME[3]).equals("none")) {
				recurring_check = false;
			} else {
				recurring_check = false;
			}
		} else {
			if (recurring_check) {
				textArray[3] = "true";
				arr_ADDINCOME[3] = "true";
			} else {
				textArray[3] = "false";
				arr_ADDINCOME[3] = "false";
			}
		}
		if (recurring_check) {
			g.drawImage(t_checkboxON, x_shifted, y_shifted + 3 * rec_gap
					+ ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2), Graphics.LEFT | Graphics.TOP);
		} else {
			if (!(arr_ADDINCOME[3]).equals("none")) {
				g.drawImage(t_checkboxOFF, x_shifted, y_shifted + 3 * rec_gap
						+ ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2), Graphics.LEFT | Graphics.TOP);
			}
		}
		if ((arr_ADDINCOME[3]).equals("none")) {
			g.drawImage(recurredIncome, getWidth() / 2, y_shifted + 3 * rec_gap
					+ ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2), Graphics.HCENTER | Graphics.TOP);
		}
		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, getHeight() - ((mainmenu_full.getHeight() - save.getHeight()) / 2), Graphics.LEFT
					| Graphics.BOTTOM);

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired && !mainScreen) {

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		}
		if (calenderSelected) {
			drawCalenderTag(g, 2, y_shifted, 2, " ");
			paintCalender(g);
		} else {
			drawCalenderTag(g, 2, y_shifted, 2, currentDate);
		}
		// for NUMERALS
		if (control_Level == 0) {
			getNumerals = true;
			if (!textArray[0].equals("")) {
				lock = true;
			}
		}
		if (control_Level == 1) {
			getNumerals = false;
			if (!textArray[1].equals("")) {
				lock = true;
			}
		}
		// Focus on the date row sets lock whatever the field holds.
		if (control_Level == 2) {
			lock = true;
			// Same date rule as in drawAddGoal, using slot 2 of arr_ADDINCOME and textArray.
			if (calenderSelected) {
				arr_ADDINCOME[2] = timeStampDate();
			} else {

				if (arr_ADDINCOME[2].equals("")) {
					textArray[2] = timeStampDate();
				} else {
					textArray[2] = (String) arr_ADDINCOME[2];
				}
			}

		}

		if (control_Level == 3) {
			if (!(arr_ADDINCOME[3]).equals("none")) {
				g.drawRect(x_shifted, y_shifted + 3 * rec_gap
						+ ((list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2), t_checkboxOFF.getWidth(),
						t_checkboxOFF.getHeight());
			}
			if (recurring_check) {
				currentString = "true";
			} else {
				// Keeps "none" in textArray[3] rather than reducing it to "false" when the box is
				// unticked.
				if ((arr_ADDINCOME[3]).equals("none")) {
					currentString = "none";
				} else {
					currentString = "false";
				}
			}
			textArray[control_Level] = currentString;
		}
		// The highlighted delete is drawn only when mainScreen is set and an entry is being
		// edited.
		if (control_Level == 4) {
			if (mainScreen && editAddingIncome) {
				g.drawImage(delete_ON, 2 * getWidth() / 3, y_shifted + 4 * rec_gap
						+ (list_end.getHeight() - delete.getHeight()) / 2, Graphics.HCENTER | Graphics.TOP);
			}
		}

	}

	/**
	 * Called to plan the Income
	 * 
	 * <p>
	 * It paints plan income details
	 * </p>
	 */
	protected void drawPlanningIncome(Graphics g) {
		System.out.println("drawPlanningIncome");
		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(h_income, getWidth() / 4, y_shifted, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(h_amount, (3 * getWidth() / 4), y_shifted, Graphics.HCENTER | Graphics.TOP);

		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
		}

		g.drawImage(readable, getWidth() / 2, y_shifted + h_headerBg.getHeight() + 4 * rec_gap, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(t_totalincome, x_shifted - 10, y_shifted + h_headerBg.getHeight() + 4 * rec_gap
				+ (readable.getHeight() - t_totalincome.getHeight()) / 2, Graphics.RIGHT | Graphics.TOP);
		// The total cell shows "MAX" instead of incomeTotal whenever indexFind accepts the total.
		if (indexFind(incomeTotal)) {
			g.drawString("MAX", (3 * getWidth() / 4), y_shifted + h_headerBg.getHeight() + 4 * rec_gap
					+ (readable.getHeight() - t_totalincome.getHeight()) / 2 - 5, Graphics.HCENTER | Graphics.TOP);
		} else {
			g.drawString(incomeTotal, (3 * getWidth() / 4), y_shifted + h_headerBg.getHeight() + 4 * rec_gap
					+ (readable.getHeight() - t_totalincome.getHeight()) / 2 - 5, Graphics.HCENTER | Graphics.TOP);
		}
		if (planIncome != null && planAmount != null && !incomeTotal.equals("0.0")) {
			for (int i = 0; i < planIncome.length; i++) {
			}
			for (int i = 0; i < planAmount.length; i++) {
			}
			String[] revplanIncome = new String[planIncome.length];
			String[] revplanAmount = new String[planAmount.length];
			int index = 0;

			// Same reversal as in drawGoals. The list is skipped while incomeTotal is exactly
			// "0.0".
			for (int i = planIncome.length - 1; i >= 0; i--) {
				revplanIncome[index] = planIncome[i];
				index++;
			}
			index = 0;
			for (int i = planAmount.length - 1; i >= 0; i--) {
				revplanAmount[index] = planAmount[i];
				index++;
			}

			drawScrolling(g, revplanIncome, revplanAmount, 1, (getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap, true, 1);
		}
		if (mainScreen && MainMenuFired) {
			g.drawImage(addincome, 0, getHeight() - ((mainmenu_full.getHeight() - addincome.getHeight()) / 2),
					Graphics.LEFT | Graphics.BOTTOM);

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired && !mainScreen) {

			g.drawImage(back, getWidth(), getHeight() - ((mainmenu_full.getHeight() - back.getHeight()) / 2),
					Graphics.RIGHT | Graphics.BOTTOM);

		}
		// Colour and font are set here because monthSelectionCalender draws with whatever the
		// Graphics holds.
		g.setColor(0x1B5EB9);
		g.setFont(text);
		monthSelectionCalender(g);
	}

	/**
	 * Creates a new String array of the same length as the passed one
	 * 
	 * <p>
	 * The entries of the returned array are left null
	 * </p>
	 * 
	 * @param arr
	 *            the array of String data type
	 * @return a new String array of the same length
	 */
	private String[] filter(String[] arr) {
		String[] arr1 = new String[arr.length];
		for (int i = 0; i < arr.length; i++) {
		}
		return arr1;
	}
}
