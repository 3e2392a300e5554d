package com;

import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * This is the main Canvas class, please note that MIDlet is very light
 * Canvas will provide the interfacing
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {
	private RMSHouseKeeping rmsHouseKeeping;
	// This is to store the input String by user
	String currentString = new String();
	// This is to store the selected bottom menu choice
	int bot_sel_count = 0;
	// This is to store the selected submenu choice
	int submenu_count = 0;
	/**
	 * Navigation state is held in four fields: selected_index picks the top section, Screen picks
	 * the page inside it, control_Level picks the focused row and submenu_count tracks the sub
	 * menu.
	 */
	public int control_Level;
	public int selected_index = 0;
	public int inputs;
	public int Screen;
	private int count = 0;
	private int count_menu;
	private int sel_cnt = 0;
	private int str_start = 0;
	public int CNT = 0;
	public boolean calenderSelected;
	/**
	 * When true, LEFT on the first two expense screens steps back a month instead of moving the
	 * bottom menu selection.
	 */
	private boolean lock = false;
	public boolean pop_flag = false;
	public boolean flag = false;
	public boolean flag1 = false;
	public boolean flag2 = false;
	public String selected_str_categ = "Select Category";
	public String selected_str_freq = "Select Frequency";
	private String[] Location_buffer;

	private String[] textArray = null;
	public static Calendar calendar = null;
	private String[] planning;
	private String[] reminders;
	private String[] owesmeName;
	private String[] owesmeAmt;
	private String[] exp_shareAmt;
	private String[] exp_deduct;
	private String[] planAmount;
	private String[] planGoal;
	private String[] goalSavings;
	private String[] event_SS_desc;
	private String[] event_SS_amt;

	String ref;
	String expenseTotal = "0.0";
	String incomeTotal = "0.0";
	String totalGoalSavings = "0.0";
	String owesMeTotal = "0.0";

	String str2 = "";
	String drop_str = "SELECT";
	private boolean editReminder;
	private boolean editOwesMe;
	private boolean editGoal;
	private boolean sharedEvent;
	private boolean MainMenuFired;
	private boolean addToExp;
	private boolean reminder_done;
	private boolean check_delete = true;
	private int check;
	/**
	 * Sized to the highest slot the handlers read: the reminder date is at index 3 and the goal
	 * date at index 4.
	 */
	private String arr_REMINDER[] = { "", "", "", "", "", "" };
	private String arr_OWES[] = { "", "", "", "" };
	private String arr_ADDGOAL[] = { "", "", "", "", "", "", "", "" };
	/**
	 * Offsets from the current calendar month and year, used for the month being shown.
	 */
	private int monthcount = 0;
	private int yearcount = 0;
	private int index_count = 0;
	private String currentDate;

	/**Method that handles the FIRE for each screens in the OVERVIEW FIELD*/
	private void keyPressedFireOVERVIEW() {
		switch (Screen) {
		// overview screen
		case 0:
			if (control_Level == 0) {
				// FIRE on the first row only toggles lock, so two presses return to the unlocked
				// state.
				if (lock == false) {
					lock = true;
				} else if (lock == true) {
					lock = false;
				}
			} else if (control_Level == 1) {
				// Showing next page when FIRE button is pressed
				Screen = 1;

				selected_index = 1;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
			} else if (control_Level == 2) {
				// Showing next page when FIRE button is pressed
				Screen = 3;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 3;
				control_Level = 0;
				initCurrentString();
				inputs = 1;
				initializeTextArray(inputs);
				// The plan record is loaded only when index_count is inside the planning list, so
				// an empty or short list opens a blank form.
				if (planning != null) {
					if (planning.length > index_count) {
						RetrieveOverviewPlanning(index_count);
						initStringAtLevel();
					}
				}

			} else if (control_Level == 3) {
				// Showing next page when FIRE button is pressed
				Screen = 0;
				selected_index = 1;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 0;
				count = 0;

			} else if (control_Level == 4) {
				// Showing next page when FIRE button is pressed
				Screen = 0;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 0;
				count = 0;

			} else if (control_Level == 5) {
			}

			break;

		// REMINDER SCREEN
		case 1:
			if (control_Level == 0) {
				if (reminders != null) {
					editReminder = true;
					check_delete = true;
					// Showing next page when FIRE button is pressed
					Screen = 4;
					selected_index = 0;
					bot_sel_count = selected_index;
					submenu_count = 1;
					control_Level = 4;
					count_menu = 0;

					initCurrentString();
					initDropDown();
					selected_str_categ = "";
					selected_str_freq = "";
					inputs = 5;
					initializeTextArray(inputs);
					initarr_REMINDER();
					// The record index is count + CNT.
					RetrieveOverviewReminder(count + CNT);
					
					// Marks the open form as an edit started from a list; the lender save path
					// only runs when this is 2.
					check = 2;
					
					// An empty stored date is replaced with the current timestamp before parsing.
					// Any other non-numeric value makes Long.parseLong throw
					// NumberFormatException.
					if ((arr_REMINDER[3]).equals(""))
					{
						arr_REMINDER[3] = timeStampDate();
						currentDate = convertTimeStampToDate(Long.parseLong(arr_REMINDER[3]));
					}
					else
						currentDate = convertTimeStampToDate(Long.parseLong(arr_REMINDER[3]));
					
					check_delete = true;
				}

			}
			break;
		// OWES SCREEN
		case 2:
			if (control_Level == 0) {
				if (owesmeName != null) {
					editOwesMe = true;

					// Showing next page when FIRE button is pressed
					Screen = 5;
					selected_index = 0;
					bot_sel_count = selected_index;
					submenu_count = 2;
					control_Level = 3;

					initCurrentString();
					inputs = 3;
					initializeTextArray(inputs);
					RetrieveOverviewOwesMe(count + CNT);
					
					check = 2;
					
					check_delete = true;
				}
			}
			break;

		// PLAN SCREEN
		case 3:
			if (control_Level == 0) {
				initCurrentString();
				inputs = 1;
				initializeTextArray(inputs);

			}
			break;

		// ADD REMINDER SCREEN
		case 4:
			if (control_Level == 1) {
				// The first FIRE opens the popup with the highlight reset to the top. The second
				// FIRE closes it and copies the highlighted entry into the form.
				if (pop_flag == false) {
					pop_flag = true;
					flag1 = false;
					sel_cnt = 0;
					str_start = 0;
				} else {
					pop_flag = false;
					flag1 = true;
					// The chosen entry is at str_start + sel_cnt; for example, scroll start 3 with
					// highlight 1 picks Location_buffer[4].
					selected_str_categ = Location_buffer[str_start + sel_cnt];
					currentString = selected_str_categ;
					textArray[1] = selected_str_categ;
				}

			} else if (control_Level == 2 && !textArray[2].equals("none")) {
				// The frequency popup only opens when textArray[2] is not "none", so textArray
				// must be filled at index 2 by then.
				if (pop_flag == false) {
					pop_flag = true;
					flag2 = false;
					sel_cnt = 0;
					str_start = 0;
				} else {
					pop_flag = false;
					flag2 = true;
					selected_str_freq = Location_buffer[str_start
							+ sel_cnt];
					currentString = selected_str_freq;
					textArray[2] = selected_str_freq;
				}
			} else if (control_Level == 3) {
				if (calenderSelected == false) {
					calenderSelected = true;
				} else {
					calenderSelected = false;
				}

			} else if (control_Level == 4 && count_menu == 0) {
				// Showing next page when FIRE button is pressed
				lock = false;
				Screen = 1;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
				count_menu = 0;
				check_delete = false;

				reminder_done = true;
				textArray[4] = "true";

				if ((textArray[4]).equals("true")) {
					// The list is re-read after the delete and the scroll position is reset, so
					// the highlight cannot point past the shortened list.
					DeleteRemindersDatafromRMS(count + CNT, ref);
					InitializeOverviewReminder();
					initScrolling();
				}
			} else if (control_Level == 4 && count_menu == 2) {
				// Showing next page when FIRE button is pressed
				Screen = 6;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
				count_menu = 0;

			}
			break;
		// ADD LENDER SCREEN
		case 5:
			if (control_Level == 3) {
				// Saving only happens for an edit opened from the lender list, where check was set
				// to 2.
				if ((check == 2) && (editOwesMe) ) {
					String str2 = "";
					// So everytime the Save button is pressed, the
					// textArray value has its final value,
					// Copy to RMS and it shall be ready to be
					// deleted
					for (int i = 0; i < textArray.length; i++) {
						// Every field is joined with "_" as the delimiter, so a "_" typed by the
						// user splits into extra fields when the record is read back.
						str2 += textArray[i] + "_";
					}
					// Two "false" fields are appended after the form fields.
					str2 += "false" + "_" + "false"
							+ "_";

					textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME_FINAL", ref + "",
							str2);
					

					/***Deleting the original data from the RMS*/

					try {

						// With createIfNecessary false, a missing store throws. The catch below
						// swallows that, and the save then continues with an unchanged store.
						RecordStore rs = RecordStore.openRecordStore(
								"OVERVIEW_RMS_OWESME", false);
						// The enumeration is not kept updated, so it is rebuilt after each delete
						// to stay consistent with the store.
						RecordEnumeration re = rs.enumerateRecords(null, null,
								false);
						while (re.hasNextElement()) {
							int id = re.nextRecordId();
							byte[] buf = rs.getRecord(id);
							String s = new String(buf);
							String temp[] = rmsHouseKeeping.RemoveDelimiter(s,
									"_");
							for (int j = 0; j < temp.length; j++) {
							}
							// A record is removed when its second field matches the first form
							// field.
							if (temp[1].compareTo(textArray[0]) == 0) {
								rs.deleteRecord(id);
								re.rebuild();
							}
						}

					} catch (Exception ex) {

					}
					/**
					 * Note that you pressed save button, so you want to 
					 * display the new set of records added by you.
					 */
					/***Getting back the data on record store changes and after deletion*/
					InitializeOverviewOwesMe();
					// The total is computed after the reload so that it includes the record just
					// saved.
					owesMeTotal = totalAmount(owesmeAmt);

					// Showing next page when FIRE button is pressed
					Screen = 2;
					selected_index = 0;
					bot_sel_count = selected_index;
					submenu_count = 2;
					control_Level = 0;
					initScrolling();
					editOwesMe = false;
					// Calendar.MONTH is zero based, so the offset month can fall outside 0 to 11.
					// For example, March (2) with monthcount -3 gives -1. The static calendar must
					// be set before this runs.
					InitializeExpense1(calendar.get(Calendar.MONTH) 
							+ monthcount, calendar.get(Calendar.YEAR)
							+ yearcount);

				}
			}
			break;
		// MENU SCREEN
		case 6:
			// The delete and back entries act on reminders or lenders depending on which edit flag
			// is set. Exactly one of editReminder and editOwesMe must be true, or nothing happens.
			if (control_Level == 0 && count_menu == 0 && editReminder && !editOwesMe) {
				// Showing next page when FIRE button is pressed
				DeleteRemindersDatafromRMS(count + CNT, ref);
				InitializeOverviewReminder();
				Screen = 1;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
				editReminder = false;
				check_delete = false;
				initScrolling();
				lock = false;
			} else if (control_Level == 0 && count_menu == 0 && editOwesMe && !editReminder) {

				// Showing next page when FIRE button is pressed
				DeleteOwesMeDatafromRMS(count + CNT, ref);
				// The lender total is recomputed right after the reload so that it drops the
				// deleted amount.
				InitializeOverviewOwesMe();
				owesMeTotal = totalAmount(owesmeAmt);
				Screen = 2;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 2;
				control_Level = 0;
				initScrolling();
				editOwesMe = false;

				/***Deleting the original data from the RMS*/

				try {

					RecordStore rs = RecordStore.openRecordStore(
							"OVERVIEW_RMS_OWESME", false);
					RecordEnumeration re = rs.enumerateRecords(null,
							null, false);
					while (re.hasNextElement()) {
						int id = re.nextRecordId();
						byte[] buf = rs.getRecord(id);
						String s = new String(buf);
						String temp[] = rmsHouseKeeping.RemoveDelimiter(
								s, "_");
						for (int j = 0; j < temp.length; j++) {
						}
						// Here the match is on the first field against ref, unlike the save path,
						// which matches the second field against the form.
						if (temp[0].compareTo(ref) == 0) {
							rs.deleteRecord(id);
							re.rebuild();
						}
					}

				} catch (Exception ex) {

				}
				/***Updating the EXPENSE REC STORE*/

				for (int i = 0; i < textArray.length; i++) {
				}
				// The expense records tied to ref are deleted before the expenses are reloaded, so
				// the totals below leave them out.
				deleteData("EXPENSE_RMS", ref);

				InitializeExpense1(calendar.get(Calendar.MONTH) 
						+ monthcount, calendar.get(Calendar.YEAR)
						+ yearcount);
				// The expense total is the shared amounts minus the deducted amounts.
				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));
			} else if (control_Level == 0 && count_menu == 2 && editReminder && !editOwesMe) {

				Screen = 4;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 4;

				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
				RetriveFromBack(0, arr_REMINDER);

			} else if (control_Level == 0 && count_menu == 2 && editOwesMe && !editReminder) {

				// Showing next page when FIRE button is pressed
				Screen = 5;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 2;
				control_Level = 3;

				initCurrentString();
				inputs = 3;
				initializeTextArray(inputs);
				RetriveFromBack(0, arr_OWES);

			}
			break;
		default:
			break;
		}
	}

	/**Method that handles the FIRE for each screens in the PLAN FIELD*/
	private void keyPressedFirePLAN() {
		switch (Screen) {
		// saved goals list
		case 0:
			if (control_Level == 0) {
				if (planGoal != null) {
					editGoal = true;

					// Showing next page when FIRE button is pressed
					Screen = 3;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 5;

					initCurrentString();
					InitializeCalender();
					initDropDown();
					drop_str = "";
					inputs = 5;
					initializeTextArray(inputs);
					RetrieveGoal(count + CNT, 0);

					check = 3;
					// This runs before the empty date at index 4 is defaulted, so numberOfdays can
					// receive "".
					totalGoalSavings = goalSavings(arr_ADDGOAL[1], arr_ADDGOAL[2], arr_ADDGOAL[3],
							numberOfdays(arr_ADDGOAL[4]), arr_ADDGOAL[5]);

					if ((arr_ADDGOAL[4]).equals(""))
					{
						arr_ADDGOAL[4] = timeStampDate();
						currentDate = convertTimeStampToDate(Long.parseLong(arr_ADDGOAL[4]));
					}
					else
						currentDate = convertTimeStampToDate(Long.parseLong(arr_ADDGOAL[4]));

					check_delete = true;
				}
			}
			break;
		// ADD GOAL SCREEN
		case 3:
			if (control_Level == 3) {
				if (pop_flag == false) {
					pop_flag = true;
					flag = false;
				} else {
					pop_flag = false;
					flag = true;
					drop_str = Location_buffer[str_start + sel_cnt];
					currentString = drop_str;
					textArray[3] = drop_str;

				}
			} else if (control_Level == 4) {

				if (calenderSelected == false) {
					calenderSelected = true;

				} else {
					calenderSelected = false;

				}

			} else if (control_Level == 5) {

				if (count_menu == 0) {
					// Check to see if the text is being EDITED
					if (editGoal == true) {
						// Showing next page when FIRE button is pressed
						Screen = 4;
						selected_index = 2;
						bot_sel_count = selected_index;
						submenu_count = 0;
						control_Level = 0;
						initCurrentString();
						inputs = 1;
						initializeTextArray(inputs);

					} else {
						// Validation check that nothing should be empty before being copied
						// into the REcord Store
						if (!((textArray[0].equals(""))
								|| (textArray[1].equals(""))
								|| (textArray[2].equals("")) || (textArray[3]
								.equals("")))) {
							// Showing next page when FIRE button is pressed
							Screen = 4;
							selected_index = 2;
							bot_sel_count = selected_index;
							submenu_count = 0;
							control_Level = 0;
							// This is only reached when the first four form fields are non-empty,
							// so incomplete goals are never passed to CommonFunction.
							CommonFunction(0, arr_ADDGOAL, arr_ADDGOAL.length - 1);
							initCurrentString();
							inputs = 1;
							initializeTextArray(inputs);
						}
					}
				} else if (count_menu == 1) {
					// Check to see if the text is being EDITED
					if (editGoal == true) {
						// Getting back to page that was stored earlier and getting back all its
						// previous values

						// Showing next page when FIRE button is pressed
						Screen = 5;
						selected_index = 2;
						bot_sel_count = selected_index;
						submenu_count = 0;
						control_Level = 0;
						initCurrentString();
						inputs = 1;
						initializeTextArray(inputs);
						RetrieveGoal(count + CNT, 2);

					} else {
						if (!((textArray[0].equals(""))
								|| (textArray[1].equals(""))
								|| (textArray[2].equals("")) || (textArray[3]
								.equals("")))) {

							// Showing next page when FIRE button is pressed
							Screen = 5;
							selected_index = 2;
							bot_sel_count = selected_index;
							submenu_count = 0;
							control_Level = 0;
							CommonFunction(0, arr_ADDGOAL, arr_ADDGOAL.length - 1);
							initCurrentString();
							inputs = 1;
							initializeTextArray(inputs);

						}
					}
				} else if (count_menu == 2) {
					if (!((textArray[0].equals("")) || (textArray[1].equals(""))
							|| (textArray[2].equals("")) || (textArray[3]
							.equals("")))) {

						// Showing next page when FIRE button is pressed
						Screen = 6;
						selected_index = 2;
						bot_sel_count = selected_index;
						submenu_count = 0;
						control_Level = 0;
						count_menu = 0;
						// check 1 marks the goal menu as opened from a completed form; the delete
						// and back entries on screen 6 require it.
						check = 1;
					}
				}
			}
			break;
		case 4:
			if (control_Level == 1 && count_menu == 2) {
			}
			break;
		// ADD PLAN SCREEN
		case 5:
			if (control_Level == 0) {
				if (addToExp == false) {
					addToExp = true;
				} else {
					addToExp = false;
				}

			}
			break;
		// SAVED GOALS MENU
		case 6:
			if (control_Level == 0) {
				if (count_menu == 0) {
					// Deleting needs both the goal menu marker and an edit opened from the saved
					// goals list.
					if ((check == 1) &&  editGoal ) {
						// Showing next page when FIRE button is pressed
						DeleteGOALSDatafromRMS(count + CNT, ref);
						InitializeGoal();
						Screen = 0;
						selected_index = 2;
						bot_sel_count = selected_index;
						submenu_count = 0;
						control_Level = 0;
						initScrolling();

					}
				} else if (count_menu == 2) {
					if ((check == 1) && editGoal) {

						// Getting back to page that was stored earlier and getting back all its
						// previous values

						// Showing next page when FIRE button is pressed
						Screen = 3;
						selected_index = 2;
						bot_sel_count = selected_index;
						submenu_count = 0;
						control_Level = 0;
						RetriveFromBack(0, arr_ADDGOAL);
						initStringAtLevel();

					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * This function handles the Keypressed left action
	 *
	 */
	private void keyPressedLEFT() {
		System.out.println("Keypressed Left" + MainMenuFired + "," + lock
				+ "," + control_Level);
		// In the bottom bar, LEFT moves the selection, stopping at 0. On rows 4 and 5, while
		// locked, or once the main menu has fired, the key goes to the section handler instead.
		if (!MainMenuFired && !lock && control_Level != 4 && control_Level != 5) {

			if (bot_sel_count > 0) {
				bot_sel_count--;
				control_Level = 0;
				submenu_count = 0;
			}
			initScrolling();
			initCurrentString();
			InitializeCalender();
			initDropDown();
		} else {
			switch (selected_index) {
			case 0:
				keyPressedLeftOVERVIEW();
				break;
			case 1:
				keyPressedLeftEXPENSES();
				break;
			case 2:
				keyPressedLeftPLAN();
				break;
			case 3:
				keyPressedLeftEVENT();
				break;
			case 4:
				keyPressedLeftEXIT();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Method that handles Left button actions for Screen related to EXIT
	 *
	 */
	private void keyPressedLeftEXIT() {
		System.out.println("Keypressed Left EXIT" + MainMenuFired + "," + lock
				+ "," + control_Level);
		// This is the reverse of the outer test: here the bottom bar moves only after the main
		// menu has fired.
		if (MainMenuFired && !lock && control_Level == 0) {
			if (bot_sel_count > 0) {
				bot_sel_count--;
				control_Level = 0;
				submenu_count = 0;
			}
			initScrolling();
			initCurrentString();
			InitializeCalender();
			initDropDown();
		} else {
			switch (Screen) {
			case 3:
				if (control_Level == 0 && count_menu > 0) {
					// Menu entries are numbered 0 and 2, so LEFT steps by 2, and the > 0 guard
					// keeps the index from going negative.
					count_menu -= 2;
				}
				break;
			case 5:
				if (control_Level == 0 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Method that handles Left button actions for Screen related to EVENT screen
	 *
	 */
	private void keyPressedLeftEVENT() {
		if ((MainMenuFired) && !lock) {
			if (submenu_count > 0) {
				submenu_count--;
				control_Level = 0;
				count_menu = 0;
				Screen = submenu_count;
			}
			initCurrentString();
			InitializeCalender();
			initDropDown();

		} else {
			switch (Screen) {
			case 1:
				if (control_Level == 1 && (event_SS_desc != null) && (event_SS_amt != null)
						&& sharedEvent && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 3:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				if (control_Level == 3 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 4:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				if (control_Level == 5 && count_menu > 0) {
					// This menu steps by 1, unlike the other screens.
					count_menu--;
				}
				break;
			case 5:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				break;
			case 6:
				if (control_Level == 1 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 7:
				if (control_Level == 0) {
					textLeftMove();
				}
				if (control_Level == 3 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 8:
				if (control_Level == 1 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 9:
				if (control_Level == 1 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 10:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				if (control_Level == 2 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 11:
				if (control_Level == 0 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Method that handles Left button actions for Screen related to
	 * EXPENSE_SCREEN
	 *
	 */
	private void keyPressedLeftEXPENSES() {
		if ((MainMenuFired) && !lock) {
			if (submenu_count > 0) {
				submenu_count--;
				control_Level = 0;
				count_menu = 0;
				Screen = submenu_count;
			}
			initCurrentString();
			InitializeCalender();
			initDropDown();

		} else {
			switch (Screen) {
			case 0:
				// The month only changes while lock is set. The totals below are recomputed on
				// every LEFT either way.
				if (control_Level == 0 && lock) {
					// previous month
					monthPressedLeft();
					InitializeExpense1(calendar.get(Calendar.MONTH) 
							+ monthcount, calendar.get(Calendar.YEAR)
							+ yearcount);
					InitializePlan(calendar.get(Calendar.MONTH) 
							+ monthcount, calendar.get(Calendar.YEAR)
							+ yearcount);
				}
				// The totals are recomputed from whatever the last reload left in the arrays.
				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));
				incomeTotal = totalAmount(planAmount);
				break;
			case 1:
				if (control_Level == 0 && lock) {
					// previous month
					monthPressedLeft();
					InitializeExpense1(calendar.get(Calendar.MONTH) 
							+ monthcount, calendar.get(Calendar.YEAR)
							+ yearcount);
					InitializePlan(calendar.get(Calendar.MONTH) 
							+ monthcount, calendar.get(Calendar.YEAR)
							+ yearcount);
				}
				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));
				incomeTotal = totalAmount(planAmount);
				break;
			case 2:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				if (control_Level == 4 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 3:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				if (control_Level == 4 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 4:
				if (control_Level == 1 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 5:
				if (control_Level == 3 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			case 6:
				if (control_Level == 0 || control_Level == 1) {
					textLeftMove();
				}
				break;
			case 7:
				if (control_Level == 0 && count_menu > 0) {
					count_menu -= 2;
				}
				break;
			default:
				break;
			}
		}
	}

}
