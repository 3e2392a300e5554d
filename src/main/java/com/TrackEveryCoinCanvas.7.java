package com;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A canvas that paints the expense, reminder, owes-me, split and sharer forms. Each form lays out
 * rows rec_gap apart, starting at y_shifted.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable,
		StringStorage {

	Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	/**
	 * This is the origin of the form rows: row i is drawn at y_shifted + i * rec_gap.
	 */
	public int x_shifted, y_shifted;
	/**
	 * The index of the focused row. Each form maps its own levels to rows and buttons.
	 */
	public int control_Level;
	public int selected_index = 0;
	public int Screen;
	private int count_menu;
	private int rec_gap;
	public boolean calenderSelected;
	private boolean textbox = false, lock = false;
	public boolean pop_flag = false;
	public String selected_str_categ = "Select Category";
	public String selected_str_freq = "Select Frequency";
	/**
	 * Options for the reminder When drop-down; freq_exp below feeds the recurring-expense
	 * drop-down and starts with "None".
	 */
	public static String freq[] = new String[] { "Onetime", "Weekly",
		"Monthly", "Yearly" };
	public static String freq_exp[] = new String[] { "None", "Weekly",
		"Monthly","Yearly" };
	public String[] scrollingArray;
	private String[] textArray = null;
	Image mainmenu_full;
	public Image dropdown_img, textBox_divider, list_bg, list_end;
	private Image delete, addSharer_new, addSharer, done, splitExpenses,
			moneyReceived, reimburement, completed, recurredExpense,
			recurredReminder;
	private Image delete_ON, addSharer_new_ON, splitExpenses_ON,
			moneyReceived_ON, reimburement_ON, completed_ON;
	private Image readable, h_amount, h_name, h_headerBg, h_desc,
			t_total_exp, t_amount, t_categories, t_description, t_myShare,
			t_name, t_RecuurrExp, t_when, t_sharer, t_star, save,
			addexpenditure, back, addNewSharer;
	private String[] expenseDesc, exp_newSharer, exp_NewSharerAmt,
			exp_shareAmt, exitCatName;
	String expenseTotal = "0.0";
	String splitShare = "0.0";
	String drop_str = "SELECT";
	private boolean editExpense, editReminder, editOwesMe, getNumerals;
	private boolean MainMenuFired;
	private boolean mainScreen;
	private boolean reminder_done;
	private int check;
	/**
	 * Slot 6 receives the split share in edit mode.
	 */
	private String[] arr_EXP = { "", "", "", "", "", "", "", "" };
	/**
	 * Slot 3 holds the reminder date and slot 4 the completed flag as text.
	 */
	private String[] arr_REMINDER = { "", "", "", "", "", "" };
	private boolean editExpAddNewSharer;
	private String currentDate;

	protected void drawExpense1(Graphics g) {
		System.out.println("Draw Expense1");
		g
				.drawImage(h_headerBg, getWidth() / 2, y_shifted,
						Graphics.HCENTER | Graphics.TOP);
		g
				.drawImage(h_desc, getWidth() / 4, y_shifted,
						Graphics.HCENTER | Graphics.TOP);
		g.drawImage(h_amount, 3 * getWidth() / 4, y_shifted,
				Graphics.HCENTER | Graphics.TOP);
		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted
					+ h_headerBg.getHeight() + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted
					+ h_headerBg.getHeight() + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
		}
		g.drawImage(readable, getWidth() / 2, y_shifted + h_headerBg.getHeight()
				+ 4 * rec_gap, Graphics.HCENTER | Graphics.TOP);
		// The label is right-aligned 10 px left of centre and centred in the total row. For
		// example, a row 30 high with a label 14 high gives an offset of 8.
		g.drawImage(t_total_exp, getWidth() / 2 - 10, y_shifted
				+ h_headerBg.getHeight() + 4 * rec_gap
				+ (this.list_end.getHeight() - t_total_exp.getHeight()) / 2,
				Graphics.RIGHT | Graphics.TOP);

		// When indexFind(expenseTotal) is true, the text MAX is drawn instead of the total.
		if (indexFind(expenseTotal)) {
			g.drawString("MAX", 3 * getWidth() / 4, y_shifted
					+ h_headerBg.getHeight() + 4 * rec_gap
					+ (this.list_end.getHeight() - t_total_exp.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		} else {
			g.drawString(expenseTotal, 3 * getWidth() / 4, y_shifted
					+ h_headerBg.getHeight() + 4 * rec_gap
					+ (this.list_end.getHeight() - t_total_exp.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}

		// The scrolling list is drawn only when both the description and amount arrays exist.
		if ((expenseDesc != null) && (exp_shareAmt != null)) {
			String[] revexpenseDesc = new String[expenseDesc.length];
			for (int i = 0; i < expenseDesc.length; i++) {
				revexpenseDesc[i] = expenseDesc[(expenseDesc.length - 1) - i];
			}
			String[] revexp_shareAmt = new String[exp_shareAmt.length];
			for (int i = 0; i < exp_shareAmt.length; i++) {
				revexp_shareAmt[i] = exp_shareAmt[(exp_shareAmt.length - 1) - i];
			}
			drawScrolling(g, expenseDesc, exp_shareAmt, 1,
					(getWidth() - list_bg.getWidth()) / 2, y_shifted
							+ h_headerBg.getHeight(), list_bg.getWidth(),
					4 * rec_gap, true, 5);
		}
		// The right soft key is drawn whenever the menu has fired; the left one only on the main
		// screen. Each key is centred in the menu bar. For example, with a bar 40 high and an
		// image 20 high, its bottom sits at getHeight() - 10.
		if (mainScreen && MainMenuFired) {
			g.drawImage(addexpenditure, 0, getHeight()
					- (this.mainmenu_full.getHeight() - this.addexpenditure
							.getHeight()) / 2, Graphics.BOTTOM
					| Graphics.LEFT);
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		}
		// This colour and font apply to the calendar and focus outlines drawn after this point.
		g.setColor(0x001B5EB9);
		g.setFont(text);
		monthSelectionCalender(g);
		// At level 1 the focus outline covers all four list rows as one block.
		if ((control_Level == 1)) {
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);
		}
	}

	/**
	 * Rows are description, category, frequency and date, with completed and delete buttons on row
	 * 4 in edit mode. textArray needs non-null entries at indexes 0 to 3.
	 */
	protected void drawNewReminder(Graphics g) {
		Image[] desc = new Image[] { this.t_description };
		int input_rect = desc.length;
		g.setFont(text);
		g.setColor(0x00000000);
		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		if (editReminder) {
			g.drawImage(list_end, getWidth() / 2, y_shifted + 4 * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(completed, getWidth() / 3, y_shifted + 4 * rec_gap
					+ (list_end.getHeight() - done.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(delete, 2 * getWidth() / 3, y_shifted + 4 * rec_gap
					+ (list_end.getHeight() - done.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
		mandatoryFields(g, 0, 1);
		mandatoryFields(g, 3, 4);
		drawtext(g, x_shifted, y_shifted, input_rect, desc, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, 1, 0);
		// In edit mode the drop-down captions come from the stored values, with a placeholder when
		// a value is empty. The completed flag is kept in arr_REMINDER[4] as the text "true" or
		// "false".
		if (editReminder) {
			if (textArray[1].equals("")) selected_str_categ = "select CATEG";
			else
				selected_str_categ = textArray[1];
			if (textArray[2].equals("")) selected_str_freq = "select FREQ";
			else
				selected_str_freq = textArray[2];
			if (reminder_done) arr_REMINDER[4] = "true";
			else
				arr_REMINDER[4] = "false";
		}
		paintDropDownHeading(g, x_shifted, y_shifted + input_rect * rec_gap,
				t_categories, selected_str_categ, 1, true, Screen,
				selected_index);
		// A frequency of "none" swaps the When drop-down for a fixed image, which also suppresses
		// its popup and focus outline below.
		if (textArray[2].equals("none"))
			g.drawImage(recurredReminder, getWidth() / 2, y_shifted
					+ (input_rect + 1) * rec_gap, Graphics.HCENTER
					| Graphics.TOP);
		else
			paintDropDownHeading(g, x_shifted, y_shifted
					+ (input_rect + 1) * rec_gap, t_when, selected_str_freq, 2,
					true, Screen, selected_index);
		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, this.getHeight()
					- (this.mainmenu_full.getHeight() - this.save.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		}
		// While the calendar is open the date tag is blank and the calendar is painted over the
		// form. Otherwise the tag shows currentDate.
		if (calenderSelected) {
			drawCalenderTag(g, 3, y_shifted, 3, " ");
			paintCalender(g);
		} else
			drawCalenderTag(g, 3, y_shifted, 3, currentDate);
		// The popups are painted after the headings so that they overlay the rows beneath.
		if ((control_Level == 1) && pop_flag && !textArray[2].equals("none")) {
			PaintDropDownBox(g, x_shifted, y_shifted + input_rect * rec_gap,
					"Category", "Select Category", exitCatName, 1);
		}
		if ((control_Level == 2) && pop_flag && !textArray[2].equals("none")) {
			PaintDropDownBox(g, x_shifted, y_shifted + (input_rect + 1)
					* rec_gap, "When", "Select Frequency", freq, 2);
		}

		g.setColor(0x001B5EB9);
		// The lock and textbox flags are set as a side effect of painting. Nothing in this method
		// clears them, and lock is set only when the focused field already holds text.
		if (control_Level == 0) {
			textbox = true;
			if (!textArray[control_Level].equals(""))
				lock = true;
		}
		if (control_Level == 1) {
			g.drawRect(x_shifted, y_shifted + control_Level * rec_gap,
					dropdown_img.getWidth(), dropdown_img.getHeight());
		}
		if ((control_Level == 2) && (!textArray[2].equals("none"))) {
			g.drawRect(x_shifted, y_shifted + control_Level * rec_gap,
					dropdown_img.getWidth(), dropdown_img.getHeight());
		}
		// While the calendar is open, the picked date goes to arr_REMINDER[3]. Otherwise
		// textArray[3] takes the stored date, or today's timestamp when none is stored.
		if (control_Level == 3) {
			if (calenderSelected)
				arr_REMINDER[3] = this.timeStampDate();
			else if (arr_REMINDER[3].equals("")) {
				textArray[3]=this.timeStampDate();
			} else
				textArray[3] = arr_REMINDER[3];
		}

		if ((control_Level == 4) && mainScreen && editReminder) {
			lock = true;
			// On the button row, count_menu below 2 highlights the completed button; any other
			// value highlights delete.
			if (count_menu < 2)
				g.drawImage(completed_ON, getWidth() / 3, y_shifted + 4
						* rec_gap
						+ (list_end.getHeight() - done.getHeight()) / 2,
						Graphics.HCENTER | Graphics.TOP);
			else
				g.drawImage(delete_ON, 2 * getWidth() / 3, y_shifted + 4
						* rec_gap
						+ (list_end.getHeight() - done.getHeight()) / 2,
						Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * Rows are name, amount and description, with a money-received button on row 3 in edit mode.
	 */
	protected void drawADDwhoOwesMe(Graphics g) {
		Image[] inputrects = new Image[] { this.t_name, this.t_amount,
				this.t_description };
		int input_rect = inputrects.length;
		g.setFont(text);
		g.setColor(0x00000000);
		for (int i = 0; i < 3; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		if (editOwesMe) {
			g.drawImage(list_end, getWidth() / 2, y_shifted + 3 * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(moneyReceived, 2 * getWidth() / 3, y_shifted + 3
					* rec_gap
					+ (list_end.getHeight() - moneyReceived.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
		mandatoryFields(g, 0, 2);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, 3, 0);
		if (mainScreen && MainMenuFired) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		}

		// Only the amount row, level 1, switches input to numerals.
		if (control_Level == 0) {
			getNumerals = false;
			if (!textArray[0].equals(""))
				lock = true;
		}
		if (control_Level == 1) {
			getNumerals = true;
			if (!textArray[1].equals(""))
				lock = true;
		}
		if (control_Level == 2) {
			getNumerals = false;
			textbox = true;
			if (!textArray[1].equals(""))
				lock = true;
		}
		// The money-received highlight needs check == 2 as well as edit mode and focus on row 3.
		if ((control_Level == 3 && mainScreen && check == 2) && editOwesMe)
			g.drawImage(moneyReceived_ON, 2 * getWidth() / 3, y_shifted + 3
					* rec_gap
					+ (list_end.getHeight() - moneyReceived_ON.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
	}

	// SplitExpenditure Canvas
	protected void drawSplitExpenditure(Graphics g) {
		Image[] inputrects = new Image[] { this.t_myShare };
		g.setColor(0x00000000);
		g.setFont(text);
		for (int i = 0; i < 1; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		// The label is right-aligned to the left of the star column.
		g.drawImage(inputrects[0], x_shifted - 10 - t_star.getWidth(),
				y_shifted + 0 * rec_gap
						+ (list_bg.getHeight() - inputrects[0].getHeight()) / 2,
				Graphics.RIGHT | Graphics.TOP);
		// Outside edit mode the field is overwritten with splitShare on every paint. In edit mode
		// the typed value is copied into arr_EXP[6] instead.
		if (!editExpense)
			textArray[0] = this.splitShare;
		else
			arr_EXP[6] = textArray[0];
		g
				.drawString(this.splitShare, getWidth() / 2 + 5, y_shifted,
						Graphics.LEFT | Graphics.TOP);
		drawrectangle(g, y_shifted + 2 * rec_gap);

		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, this.getHeight()
					- (this.mainmenu_full.getHeight() - this.save.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		}
		if (control_Level == 0) {
		}
		if (control_Level == 1) {
			// This y matches the add-sharer row that drawrectangle draws from y_cor = y_shifted +
			// 2 * rec_gap. For example, with rec_gap 30 and a header 20 high, the row starts at
			// y_shifted + 140.
			g.drawImage(addSharer_new_ON, 2 * getWidth() / 3, y_shifted + 2
					* rec_gap + this.h_headerBg.getHeight() + 2 * rec_gap
					+ (list_end.getHeight() - addSharer_new_ON.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * The sharer table has a header, two list rows, and an add-sharer row below them.
	 */
	protected void drawrectangle(Graphics g, int y_cor) {
		g
				.drawImage(h_headerBg, getWidth() / 2, y_cor,
						Graphics.HCENTER | Graphics.TOP);
		g
				.drawImage(h_name, getWidth() / 4, y_cor, Graphics.HCENTER
						| Graphics.TOP);
		g.drawImage(h_amount, 3 * getWidth() / 4, y_cor, Graphics.HCENTER
				| Graphics.TOP);
		for (int i = 0; i < 2; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_cor + h_headerBg.getHeight()
					+ i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_cor
					+ h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER
					| Graphics.TOP);
		}
		g.drawImage(list_end, getWidth() / 2, y_cor + h_headerBg.getHeight()
				+ 2 * rec_gap, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(addSharer_new, 2 * getWidth() / 3, y_cor
				+ h_headerBg.getHeight() + 2 * rec_gap
				+ (list_end.getHeight() - addNewSharer.getHeight()) / 2,
				Graphics.HCENTER | Graphics.TOP);
		// The else branch reads the length of both arrays, so they are expected to be set or
		// cleared together.
		if ((exp_newSharer == null) && (exp_NewSharerAmt == null)) {
			scrollingArray = null;
		} else {
			String[] revexp_newSharer = new String[exp_newSharer.length];
			String[] revexp_NewSharerAmt = new String[exp_NewSharerAmt.length];
			// The lists are drawn newest first. For example, {"A","B","C"} is shown as C, B, A.
			for (int i = 0; i < revexp_newSharer.length; i++) {
				revexp_newSharer[i] = exp_newSharer[(exp_newSharer.length
						- (i + 1))];
			}
			for (int i = 0; i < revexp_NewSharerAmt.length; i++) {
				revexp_NewSharerAmt[i] = exp_NewSharerAmt[(exp_NewSharerAmt.length
						- (i + 1))];
			}

			drawScrolling(g, revexp_newSharer, revexp_NewSharerAmt, 0,
					(getWidth() - list_bg.getWidth()) / 2, y_cor
							+ h_headerBg.getHeight(), list_bg.getWidth(),
					2 * rec_gap, true, 1);
		}
		// At level 0 the focus outline covers both table rows.
		if ((control_Level == 0) && mainScreen) {
			g.setColor(0x001B5EB9);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_cor
					+ h_headerBg.getHeight(), list_bg.getWidth(), 2 * rec_gap);
		}
	}

	/**
	 * Rows are sharer and amount, with a delete button on row 2 in edit mode.
	 */
	private void drawAddNewSharer(Graphics g) {
		g.setColor(0x00000000);
		g.setFont(text);
		Image[] inputrects = new Image[] { this.t_sharer, this.t_amount };
		int input_rect = inputrects.length;
		for (int i = 0; i < 2; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		if (editExpAddNewSharer) {
			g.drawImage(list_end, getWidth() / 2, y_shifted + 2 * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(delete, 2 * getWidth() / 3, y_shifted + 2 * rec_gap
					+ (list_end.getHeight() - addSharer.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
		mandatoryFields(g, 0, 2);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, 2, 0);

		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, this.getHeight()
					- (this.mainmenu_full.getHeight() - this.save.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		}
		if (control_Level == 0) {
			getNumerals = false;
			if (!textArray[0].equals(""))
				lock = true;
		}
		if (control_Level == 1) {
			getNumerals = true;
			if (!textArray[1].equals(""))
				lock = true;
		}
		if ((control_Level == 2) && editExpAddNewSharer) {
			g.drawImage(delete_ON, 2 * getWidth() / 3, y_shifted + 2 * rec_gap
					+ (list_end.getHeight() - addSharer.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * Row 0 is the recurrence drop-down. Row 1 holds reimbursement on the left quarter and split
	 * on the right quarter.
	 */
	protected void drawAddExpenseAdvanced(Graphics g) {
		g.setColor(0x00000000);
		g.setFont(text);
		for (int i = 0; i < 1; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);

			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);
		}
		g
				.drawImage(list_end, getWidth() / 2, y_shifted + 1 * rec_gap,
						Graphics.HCENTER | Graphics.TOP);
		g.drawImage(splitExpenses, 3 * getWidth() / 4, y_shifted + 1 * rec_gap
				+ (list_end.getHeight() - splitExpenses.getHeight()) / 2,
				Graphics.HCENTER | Graphics.TOP);
		g.drawImage(reimburement, getWidth() / 4, y_shifted + 1 * rec_gap
				+ (list_end.getHeight() - reimburement.getHeight()) / 2,
				Graphics.HCENTER | Graphics.TOP);
		// The "norecurr" image replaces the drop-down only on this edit path with check == 2.
		// Elsewhere "norecurr" just hides the drop-down and its focus outline.
		if (check == 2 && editExpense) {
			if ((textArray[0].equals(""))) drop_str = "select";
			else if (textArray[0].equals("norecurr"))
				g.drawImage(recurredExpense, getWidth() / 2,
						y_shifted + 0 * rec_gap,
						Graphics.HCENTER | Graphics.TOP);
			else
				drop_str = textArray[0];
		} else if (textArray[0].equals(""))
			drop_str = "select";
		else
			drop_str = textArray[0];
		if (!textArray[0].equals("norecurr")) {
			paintDropDownHeading(g, x_shifted, y_shifted + 0 * rec_gap,
					t_RecuurrExp, drop_str, 0, false, Screen, selected_index);
			PaintDropDownBox(g, x_shifted, y_shifted + 0 * rec_gap, "Recurr.Exp",
					"Select Interval", freq_exp, 0);
		}
		if (mainScreen && MainMenuFired) {
			g.drawImage(save, 0, this.getHeight()
					- (this.mainmenu_full.getHeight() - this.save.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.LEFT);
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		} else if (MainMenuFired && !mainScreen) {
			g.drawImage(back, this.getWidth(), this.getHeight()
					- (this.mainmenu_full.getHeight() - this.back.getHeight())
					/ 2, Graphics.BOTTOM | Graphics.RIGHT);
		}
		g.setColor(0x001B5EB9);
		if (control_Level == 0 && !textArray[0].equals("norecurr"))
			g.drawRect(x_shifted, y_shifted + 0 * rec_gap,
					dropdown_img.getWidth(), dropdown_img.getHeight());
		if (control_Level == 1) {
			lock = true;
			// On the button row, count_menu below 2 highlights reimbursement; any other value
			// highlights split.
			if (count_menu < 2)
				g.drawImage(reimburement_ON, getWidth() / 4, y_shifted + 1
						* rec_gap
						+ (list_end.getHeight() - splitExpenses.getHeight())
						/ 2, Graphics.HCENTER | Graphics.TOP);
			else
				g.drawImage(splitExpenses_ON, 3 * getWidth() / 4,
						y_shifted + 1 * rec_gap
								+ (list_end.getHeight() - splitExpenses
										.getHeight()) / 2,
						Graphics.HCENTER | Graphics.TOP);
		}
	}

}
