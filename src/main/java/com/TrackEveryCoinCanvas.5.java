package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that paints each screen of the app from shared state. control_Level picks the focused
 * row, and MainMenuFired and mainScreen pick the soft-key images.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable,
		StringStorage {
	private RMSHouseKeeping rmsHouseKeeping;

	Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	/**
	 * Layout origin. y_shifted is the top of the first row, and x_shifted is the column where
	 * inputs and checkboxes begin.
	 */
	public int x_shifted;
	public int y_shifted;
	public int control_Level;
	/**
	 * Vertical distance between rows. Row i starts at y_shifted + i * rec_gap.
	 */
	private int rec_gap;
	public boolean calenderSelected = false;
	private boolean lock = false;

	private String[] textArray = null;

	Image mainmenu_full;
	public Image textBox_divider;
	public Image list_bg;
	public Image list_end;
	private Image delete;
	private Image done;
	private Image delete_ON;
	private Image h_amount;
	private Image h_category;
	private Image h_events;
	private Image h_name;
	private Image h_namess;
	private Image h_headerBg;
	private Image h_spent;
	private Image h_settlement;
	private Image t_budget;
	private Image t_categories;
	private Image t_email;
	private Image t_eventName;
	private Image t_monthlyRecurrIncome;
	private Image t_name;
	private Image t_checkboxOFF;
	private Image t_checkboxON;
	private Image t_shared;
	private Image save;
	private Image addcategory;
	private Image addname;
	private Image back;
	private Image cratanewevent;

	String[] arrayRS;
	private String[] eventAddNames;
	private String[] eventName;
	private String[] eventTotalAmt;



	private String[] eventShared;
	private String[] event_NS_amt;
	private String[] event_SS_amt;
	private String[] mainAmount;

	Vector addAnEvent = new Vector();

	private boolean editAddNames;
	private boolean sharedEvent;
	private boolean addCategories;
	private boolean editNormalSharedEditEvent;
	private boolean getNumerals;
	private boolean MainMenuFired;
	private boolean mainScreen;
	private boolean check_delete = true;
	/**
	 * Six slots start as empty strings, so the equals checks on slots 2 to 4 never meet null.
	 */
	private String[] arr_ADDEVENT = { "", "", "", "", "", "" };

	private String[] whopaid_SS;

	private String[] spentSummary;
	private String[] arrayNS;
	private String[] arraySS;
	private String currentDate;

	private void drawSummarySheet(Graphics g) {
		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_name, getWidth() / 5, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_spent, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_settlement, 4 * getWidth() / 5, y_shifted,
				Graphics.HCENTER | Graphics.TOP);

		// Four rows are visible. The scrolling area below is 4 * rec_gap high.
		for (int i = 0; i < 4; i++) {
			// With width 240 the dividers sit at 80 and 160, splitting three columns whose headers
			// are centred at 48, 120 and 192.
			g.drawImage(list_bg, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 3, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider,2 * getWidth() / 3, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER | Graphics.TOP);
		}

		int i;

		if(whopaid_SS != null && spentSummary != null)
		{
			// the last entry of whopaid_SS is not shown as a name
			String[] names = new String[whopaid_SS.length-1];
			for(i=0;i<whopaid_SS.length-1;i++)
			{
				names[i]=whopaid_SS[i];
			}

			this.drawScrolling(
						g,
						names,
						spentSummary,
						0,
						(getWidth() - list_bg.getWidth()) / 2,
						y_shifted + h_headerBg.getHeight(),
						list_bg.getWidth(), 4 * rec_gap,
						true, 4);
		}
		if (mainScreen == true && MainMenuFired == true) {
			// The BOTTOM anchor centres the button in a bar of mainmenu_full's height. With height
			// 320, bar 40 and button 24, the bottom edge is 312 and the top edge 288, inside the
			// bar from 280 to 320.
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())/ 2,
					Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())/ 2,
					Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	private void drawAddNamesShare11(Graphics g) {

		Image[] shareName = { t_name, t_email };

		g.setFont(text);
		g.setColor(0x000000);
		for (int i = 0; i < 2; i++) {

			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);

		}
		if (editAddNames == true) {
			g.drawImage(list_end, getWidth() / 2,
					y_shifted + 2 * rec_gap, Graphics.HCENTER
							| Graphics.TOP);
			g.drawImage(delete, 2 * getWidth() / 3, y_shifted + 2
					* rec_gap + (list_end.getHeight() - delete.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}

		mandatoryFields(g, 0, 1);
		drawtext(g, x_shifted, y_shifted, shareName.length, shareName, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, shareName.length, 0);

		if (mainScreen == true && MainMenuFired == true) {
			g.drawImage(save,
					0,
					getHeight()
							- (mainmenu_full.getHeight() - save.getHeight()) / 2,
					Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		} else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		}
		// Levels 0 and 1 are the two text fields. lock becomes true once either holds text and is
		// not reset here.
		if (control_Level == 0 || control_Level == 1) {

			getNumerals = false;

			if (textArray[0].equals("") == false
					|| textArray[1].equals("") == false) {
				lock = true;

			}
		}
		// delete_ON is drawn at the same spot as delete to show the focus.
		if (control_Level == 2) {
			g.drawImage(delete_ON, 2
					* getWidth() / 3,
					y_shifted
					+ 2 * rec_gap + (list_end.getHeight() - delete
							.getHeight()) / 2, Graphics.HCENTER
							| Graphics.TOP);

		}

	}

	private void drawAddNamesShare10(Graphics g) {

		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_namess, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);

		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER
					| Graphics.TOP);
		}
		if (eventAddNames != null) {
			this.drawScrolling(
					g,
					eventAddNames,
					eventAddNames,
					0,
					(getWidth() - list_bg.getWidth()) / 2,
					y_shifted + h_headerBg.getHeight(),
					list_bg.getWidth(), 4 * rec_gap,
					false, 0);
		}
		if (mainScreen == true && MainMenuFired == true) {
			g.drawImage(addname,
					0,
					getHeight()
							- (mainmenu_full.getHeight() - addname.getHeight()) / 2,
					Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		} else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		}
		if (control_Level == 0) {
			// Blue frame around the whole list while it has focus.
			g.setColor(0x1b5eb9);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);
		}
	}

	private void drawCategories8Event(Graphics g) {
		Image[] inputrects = { h_category };
		int input_rect = inputrects.length;

		g.setFont(text);
		g.setColor(0x000000);

		for (int i = 0; i < 1; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap,
					Graphics.HCENTER | Graphics.TOP);

			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i
					* rec_gap, Graphics.HCENTER | Graphics.TOP);

		}

		// check_delete starts true, so the delete row shows unless it is cleared.
		if (check_delete == true) {
			g.drawImage(list_end, getWidth() / 2, y_shifted + 1 * rec_gap,
					Graphics.HCENTER | Graphics.TOP);
			g.drawImage(delete, 2 * getWidth() / 3, y_shifted + 1
					* rec_gap + (list_end.getHeight() - delete.getHeight()) / 2,
					Graphics.HCENTER | Graphics.TOP);
		}

		mandatoryFields(g, 0, 1);
		g.setFont(text);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, input_rect, 0);

		if (mainScreen == true && MainMenuFired == true) {
			g.drawImage(save,
					0,
					getHeight()
							- (mainmenu_full.getHeight() - save.getHeight()) / 2,
					Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);

		} else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		}

		if (control_Level == 0) {

			getNumerals = false;

			if (textArray[0].equals("") == false) {
				lock = true;

			}
		}

		// Level 1 is the delete button below the single category field.
		if (control_Level == 1) {
			g.drawImage(delete_ON, 2
					* getWidth() / 3,
					y_shifted
					+ 1 * rec_gap + (list_end.getHeight() - delete
							.getHeight()) / 2, Graphics.HCENTER
							| Graphics.TOP);

		}

	}

	private void drawCategories7Event(Graphics g, String[] categories) {

		System.out.println("Draw New Category");
		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_category, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);

		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER
					| Graphics.TOP);
		}
		if (categories != null) {

			this.drawScrolling(
					g,
					categories,
					categories,
					0,
					(getWidth() - list_bg.getWidth()) / 2,
					y_shifted + h_headerBg.getHeight(),
					list_bg.getWidth(), 4 * rec_gap,
					false, 0);
		} else {
			System.out.println("Cat null");
		}
		if (mainScreen == true && MainMenuFired == true) {
			g.drawImage(addcategory,
					0,
					getHeight()
							- (mainmenu_full.getHeight() - addcategory.getHeight()) / 2,
					Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		}

		else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(back, getWidth(),
					getHeight() - (mainmenu_full.getHeight() - back.getHeight())
							/ 2, Graphics.RIGHT | Graphics.BOTTOM);
		}

		if (control_Level == 0) {
			g.setColor(0x1b5eb9);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);
		}
	}

	private void drawEvents(Graphics g) {
		g.drawImage(h_headerBg, getWidth() / 2, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_events, getWidth() / 4, y_shifted, Graphics.HCENTER
				| Graphics.TOP);
		g.drawImage(h_amount, 3 * getWidth() / 4, y_shifted, Graphics.HCENTER
				| Graphics.TOP);

		for (int i = 0; i < 4; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER
					| Graphics.TOP);

			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + h_headerBg.getHeight() + i * rec_gap, Graphics.HCENTER
					| Graphics.TOP);
		}

		// The records are read again and the totals recomputed on every paint.
		arrayRS = rmsHouseKeeping.getAllDataFromDB(
				"EVENT_RMS_ADDINGEVENT", null, true);
		arrayRS = rmsHouseKeeping.getAllDataFromDB(
				"EVENT_RMS_ADDINGEVENT", null, true);

		arrayNS = rmsHouseKeeping.getAllDataFromDB(
				"EVENT_RMS_NS_EVENT", null, true);

		arraySS = rmsHouseKeeping.getAllDataFromDB(
				"EVENT_RMS_SHARED_EVENT", null, true);

		if (arrayNS != null) {

			for (int i = 0; i < arrayNS.length; i++) {
			}
		}

		if (arraySS != null) {

			for (int i = 0; i < arraySS.length; i++) {

			}
		}

		if (arrayRS != null) {
			eventName = new String[arrayRS.length];
			eventTotalAmt = new String[arrayRS.length];
			eventShared = new String[arrayRS.length];
			mainAmount = new String[arrayRS.length];
			event_NS_amt = new String[arrayRS.length];
			event_SS_amt = new String[arrayRS.length];

			String[] temp;
			
			for (int i = 0; i < arrayRS.length; i++) {
				if (arrayRS[i] != null) {
					temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
					addAnEvent.addElement(temp);

					for (int j = 0; j < temp.length; j++) {

					}

					// Every event record needs at least six "_"-separated fields. Field 0 is the
					// key matched against field 0 of the shared and normal records.
					eventName[i] = temp[1];
					// Shown when no amount record matches the event's key.
					eventTotalAmt[i] = "" + "0";
					eventShared[i] = temp[5];
				}

			}

			// totals from shared events
			if (arrayRS != null) 
			{

				int s, k, i, j;
				String[] Samt;

				for (k = 0; k < arrayRS.length; k++)
				{

					if (arraySS != null) {
						s = arraySS.length;
					} else {
						s = 0;
					}

					double sns;
					String ans = "" + 0;

					temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[k], "_");

					// sns restarts for each matching shared record, so when several records share
					// the event key, the last one's sum wins rather than all of them adding up.
					for (i = 0; i < s; i++) {
						sns = 0;

						if (arraySS[i] != null) {
							Samt = rmsHouseKeeping.RemoveDelimiter(
									arraySS[i], "_");

							if (temp[0].compareTo(Samt[0]) == 0
									&& Samt != null) {
								int incr = 0;

								for (j = 0; j < Samt.length - 1; j += 1)
								{

								}

								// amounts sit in every seventh field
								for (j = 1; j < (Samt.length - 1); j += 7) {

									if (Samt[j].compareTo("") == 0) {
										Samt[j] = "0";
									}
									sns += Double
											.parseDouble(Samt[j]);
								}
								ans = (new Double(sns)).toString();
								eventTotalAmt[k] = (ans);
							}
						}
					}
				}
			} 

			// totals from normal events
			if (arrayNS != null) {

				double tns;

				String[] Namt = null;
				String ans;

				// The normal totals run after the shared ones, so an event with records in both
				// tables ends up showing the normal total.
				for (int k = 0; k < arrayRS.length; k++) {
					temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[k], "_");
					ans = "" + 0;

					int s;

					if (arrayNS != null) {
						s = arrayNS.length;
					} else {
						s = 0;
					}

					for (int i = 0; i < s; i++) {

						tns = 0;

						if (arrayNS[i] != null) {

							Namt = rmsHouseKeeping.RemoveDelimiter(arrayNS[i], "_");

							if (Namt[3] != null) {

								char ch;
								// "false" counts as a digit, so it takes the step-4 branch. Any
								// other value starting with a non-digit takes the step-5 branch.
								// Namt needs at least four fields.
								if (Namt[3].compareTo("false") == 0) {
									ch = '0';
								} else {
									ch = Namt[3].charAt(0);
								}

								// the record layout (step 5 or 4) depends on the fourth field
								if (!Character.isDigit(ch)) {

									if (temp[0].compareTo(Namt[0]) == 0
											&& Namt != null) {
										for (int j = 1; j < (Namt.length - 1); j++) 
										{

										}
										for (int j = 1; j < (Namt.length - 1); j += 5) 
										{										
											// Unlike the shared branch, empty fields are not
											// replaced by "0" here, so an empty amount makes
											// parseDouble throw NumberFormatException.
											tns += Double.parseDouble(Namt[j]);
										}
										ans = (new Double(tns)).toString();
										eventTotalAmt[k] = (ans);
									}
								} else {
									if (temp[0].compareTo(Namt[0]) == 0
											&& Namt != null) {

										for (int j = 1; j < (Namt.length - 1); j++) 
										{

										}
										for (int j = 1; j < (Namt.length - 1); j += 4) 
										{

											tns += Double.parseDouble(Namt[j]);
										}
										ans = (new Double(tns)).toString();
										
										eventTotalAmt[k] = (ans);
									}
								}
							}
						}
					}
				}
			}

		} else {
			eventName = eventTotalAmt = eventShared = mainAmount = null;
			
		}

		if (arrayRS != null) {
			for (int i = 0; i < arrayRS.length; i++) {

				rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				// The list draws mainAmount, which holds the same totals computed above.
				mainAmount[i] = eventTotalAmt[i];

			}
		}


		if (eventName != null && eventTotalAmt != null) {
			for (int i = 0; i < arrayRS.length; i++) {
			}
		}

		

		if (arrayRS != null) 
		{
			for (int j = 0; j < mainAmount.length; j++) {

			}
		}

		if (arrayRS != null) {
			this.drawScrolling(g, eventName, mainAmount,
					0, (getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4
					* rec_gap, true, 1);

			
		}

		if (mainScreen == true && MainMenuFired == true) {
			g.drawImage(cratanewevent, 0, getHeight()
					- (mainmenu_full.getHeight() - cratanewevent.getHeight())
					/ 2, Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(back, getWidth(), getHeight()
					- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.RIGHT | Graphics.BOTTOM);
		} else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(back, getWidth(), getHeight()
					- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.RIGHT | Graphics.BOTTOM);
		}
		if (control_Level == 0) {
			g.setColor(0x1b5eb9);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);
		}
	}

	// draw addanevent

	private void drawAddanEvent(Graphics g) {
		Image[] inputrects = { t_eventName, t_budget };
		int input_rect = inputrects.length;

		g.setFont(text);
		g.setColor(0x000000);

		for (int i = 0; i < 5; i++) {
			g.drawImage(list_bg, getWidth() / 2, y_shifted + i * rec_gap, Graphics.HCENTER
					| Graphics.TOP);
			g.drawImage(textBox_divider, getWidth() / 2, y_shifted + i* rec_gap, Graphics.HCENTER| Graphics.TOP);

		}
		if (editNormalSharedEditEvent == true) 
		{
			g.drawImage(list_end, getWidth() / 2, y_shifted + 5 * rec_gap, Graphics.HCENTER | Graphics.TOP);
			g.drawImage(delete, 2* getWidth() / 3, y_shifted+ 5* rec_gap + (list_end.getHeight() - done.getHeight()) / 2, Graphics.HCENTER  | Graphics.TOP);
			
		}

		mandatoryFields(g, 0, 2);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0, true, 0);
		WrittingText(g, x_shifted, y_shifted, input_rect, 0);

		if (mainScreen == true && MainMenuFired == true) {
			g.drawImage(save, 0, getHeight() - (mainmenu_full.getHeight() - save.getHeight()) / 2, Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(back, getWidth(),
					getHeight()
							- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.RIGHT | Graphics.BOTTOM);
		} else if (MainMenuFired == true && mainScreen == false) {
			g.drawImage(
					back,
					getWidth(),
					getHeight()
							- (mainmenu_full.getHeight() - back.getHeight()) / 2,
					Graphics.RIGHT | Graphics.BOTTOM);
		}

		// Both branches are the same. The flags follow arr_ADDEVENT[3] and [4] and count as set
		// only for the exact string "true".
		if (editNormalSharedEditEvent == true) {

			if (arr_ADDEVENT[3].equals("true") == true) {
				addCategories = true;
			} else {
				addCategories = false;
			}
			if (arr_ADDEVENT[4].equals("true") == true) {
				sharedEvent = true;
			} else {
				sharedEvent = false;
			}
		} else {

			if (arr_ADDEVENT[3].equals("true") == true) {
				addCategories = true;
			} else {
				addCategories = false;
			}
			if (arr_ADDEVENT[4].equals("true") == true) {
				sharedEvent = true;
			} else {
				sharedEvent = false;
			}
		}


		// The flags are mirrored into textArray[3] and [4] as "true"/"false", so textArray needs
		// at least five slots. After the step above, both branches give the same result.
		if (editNormalSharedEditEvent == true) {

			if (arr_ADDEVENT[3].equals("true") == true) {
				textArray[3] = "true";
				addCategories = true;
			} else {
				textArray[3] = "false";
				addCategories = false;
			}
			if (arr_ADDEVENT[4].equals("true") == true) {
				textArray[4] = "true";

				sharedEvent = true;
			} else {
				textArray[4] = "false";
				sharedEvent = false;
			}
		} else {

			if (addCategories == false) {
				textArray[3] = "false";
			} else {
				textArray[3] = "true";
			}

			if (sharedEvent == false) {
				textArray[4] = "false";
			} else {
				textArray[4] = "true";

			}

		}

		
		// The label's right edge ends 5 px left of x_shifted, where the checkbox starts.
		g.drawImage(t_categories, x_shifted - 5, y_shifted + 3* rec_gap+ (list_bg.getHeight() - t_monthlyRecurrIncome.getHeight()) / 2, Graphics.RIGHT | Graphics.TOP);
		// The ON image is drawn over the OFF image when the flag is set.
		g.drawImage(t_checkboxOFF, x_shifted, y_shifted+ 3 * rec_gap + (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,Graphics.LEFT | Graphics.TOP);
		if (addCategories == true) {
			g.drawImage(t_checkboxON, x_shifted, y_shifted+ 3 * rec_gap+ (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,Graphics.LEFT | Graphics.TOP);
			} 
		
		
		g.drawImage(t_shared, x_shifted - 5, y_shifted + 4* rec_gap+ (list_bg.getHeight() - t_monthlyRecurrIncome.getHeight()) / 2,Graphics.RIGHT | Graphics.TOP);
		g.drawImage(t_checkboxOFF, x_shifted, y_shifted + 4* rec_gap+ (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,Graphics.LEFT | Graphics.TOP);
		
		if (sharedEvent == true) {			
			g.drawImage(t_checkboxON,x_shifted, y_shifted + 4* rec_gap + (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,Graphics.LEFT| Graphics.TOP);

			
		}
			
		// With the calendar open the tag is blank and the calendar is painted over the form.
		if(calenderSelected==true)
		{
			this.drawCalenderTag(g, 2, y_shifted, 2, " ");
			this.paintCalender(g);
		}
		else
		{
			this.drawCalenderTag(g, 2, y_shifted, 2, currentDate);
		}
		



		// Sets the colour of the focus frames drawn at levels 3 and 4.
		g.setColor(0x1b5eb9);
		if (control_Level == 0) {

			getNumerals = false;

			if (textArray[0].equals("") == false) {
				lock = true;

			}
		}

		if (control_Level == 1) {

			// The budget field takes numerals, while the name field at level 0 does not.
			getNumerals = true;

			if (textArray[1].equals("") == false) {
				lock = true;
			}
		}
		// Focusing the date row sets lock unconditionally. While the calendar is open, the current
		// timestamp goes into arr_ADDEVENT[2]. Otherwise textArray[2] keeps the stored date, or
		// gets the current timestamp when that is empty.
		if (control_Level == 2) {
			lock = true;

			if (calenderSelected == true) {
				arr_ADDEVENT[2] = timeStampDate();
			} else {
				if (arr_ADDEVENT[2].equals("")) {
					textArray[2] = timeStampDate();
				} else {
					textArray[2] = arr_ADDEVENT[2];
				}
			}
		}
		if (control_Level == 3) {
			g.drawRect(	x_shifted, y_shifted + 3* rec_gap + (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,t_checkboxON.getWidth(), t_checkboxON.getHeight());
					
			if (addCategories == true) 
			{

				

			}
		}

		if (control_Level == 4) {
			g.drawRect(x_shifted, y_shifted + 4* rec_gap+ (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,	t_checkboxON.getWidth(), t_checkboxON.getHeight());
					
			if (sharedEvent == true) {


			}
		}

		// The delete highlight appears only in edit mode, the only mode that draws the delete row.
		if (control_Level == 5 && editNormalSharedEditEvent == true) {
			g.drawImage(delete_ON,2 * getWidth() / 3, y_shifted + 5 * rec_gap+ (list_end.getHeight() - done.getHeight()) / 2, Graphics.HCENTER| Graphics.TOP);
		}

	}

}
