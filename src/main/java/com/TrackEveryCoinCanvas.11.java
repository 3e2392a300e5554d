package com;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Form input is gathered in textArray and the arr_* buffers. It is written to RMS stores as
 * "_"-delimited strings keyed by a millisecond timestamp.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable,
		StringStorage {
	
	private RMSHouseKeeping rmsHouseKeeping;

	int bot_sel_count = 0;

	int submenu_count = 0;

	public int control_Level;

	public int selected_index = 0;

	public int inputs;

	public int Screen;

	private int count = 0;

	public int CNT = 0;

	private String[] textArray = null;

	public static Calendar calendar = null;

	private String[] planning;

	private String[] owesmeAmt;

	private String[] expenseDesc;

	private String[] expenseAmt;

	private String[] exp_newSharer;

	private String[] exp_NewSharerAmt;

	private String[] exp_shareAmt;

	private String[] expenseReimburse;

	private String[] exp_deduct;

	private String[] planAmount;

	Vector ExpNewSharer = new Vector();

	/**
	 * Key of the record being edited. Replacements store it as ref + "_" + fields.
	 */
	String ref;

	String exp_budgtBalance = "0.0";

	String expenseTotal = "0.0";

	String incomeTotal = "0.0";

	String splitShare = "0.0";

	String owesMeTotal = "0.0";
	/**
	 * Record string built by convertTextArrayIntoString. Every save reads it right after that
	 * call, so the two must stay in that order.
	 */
	String str2 = "";

	private boolean editExpense;

	private boolean editAddingIncome;

	private boolean reimburse_check;

	private boolean recurring_check;

	private boolean check_delete = true;
	
	/**
	 * Set to 1 for a new expense. The save paths treat 2 as editing the record keyed by ref.
	 */
	private int check;

	/**
	 * Slot 6 receives the user's split share and slot 7 is stored as "false" when a shared expense
	 * is saved.
	 */
	private String[] arr_EXP = { "", "", "", "", "", "", "","" };

	private String[] arr_OWES = { "", "", "", "" };

	private String[] arr_ADDINCOME = { "", "", "", "", "" };

	private String[] arr_EXP_SHARER = { "", "", "" };

	private boolean editExpAddNewSharer;

	Graphics g;

	/**
	 * Offsets added to the calendar month and year to pick the period loaded by InitializePlan and
	 * InitializeExpense1.
	 */
	private int monthcount = 0;

	private int yearcount = 0;

	private int index_count = 0;

	private String currentDate;

	protected boolean edit_data = false;
	
	/**
	 * Handles the select key for the current Screen. Each case stores or deletes RMS records,
	 * reloads the monthly arrays and sets the next Screen.
	 */
	private void keyPressedSelectEXPENSES() {
		switch (Screen) {
		case 0: // open the new expense form
			editExpense = false;
			Screen = 3;
			selected_index = 1;
			bot_sel_count = selected_index;
			submenu_count = 0;
			control_Level = 0;
			initCurrentString();

			initDropDown();
			InitializeCalender();
			initScrolling();
			inputs = 5;
			initializeTextArray(inputs);
			check = 1;
			ExpNewSharer.removeAllElements();
			exp_newSharer = null;
			exp_NewSharerAmt = null;
			initarr_EXP();
			reimburse_check = false;

			check_delete = true;
			index_count = 0;

			// index_count was just reset to 0, so the balance uses the first plan entry. Without
			// one, the balance is "0" minus the expense total.
			if (planning == null || planning.length <= index_count) {
				exp_budgtBalance = subtractingMoney("0", totalAmount(expenseAmt));

			} else {
				if (expenseAmt != null) {
					for (int i = 0; i < expenseAmt.length; i++) {

					}
				}
				if (expenseDesc != null) {
					for (int i = 0; i < expenseDesc.length; i++) {

					}
				}
				if (expenseReimburse != null) {
					// reimbursed expenses do not count against the budget
					String[] filterexpenseAmt = new String[expenseAmt.length];
					for (int i = 0; i < expenseReimburse.length; i++) {
						if (expenseReimburse[i].compareTo("true") == 0) {
							filterexpenseAmt[i] = "0";
						} else {
							filterexpenseAmt[i] = expenseAmt[i];
						}
					}
					exp_budgtBalance = subtractingMoney(planning[index_count],
							totalAmount(filterexpenseAmt));
				} else {
					exp_budgtBalance = subtractingMoney(planning[index_count],
							totalAmount(expenseAmt));
				}
			}

			// The expense form keeps its date in field 3; the income form uses field 2.
			textArray[3] = timeStampDate();

			currentDate = convertTimeStampToDate(calendar.getTime().getTime());

			break;

		case 1: // open the adding income form
			editAddingIncome = false;
			Screen = 2;

			selected_index = 1;
			bot_sel_count = selected_index;
			submenu_count = 1;
			control_Level = 0;
			initCurrentString();

			InitializeCalender();
			initDropDown();
			inputs = 4;
			initializeTextArray(inputs);
			recurring_check = false;
			initarr_ADDINCOME();
			check_delete = false;
			textArray[2] = timeStampDate();
			currentDate = convertTimeStampToDate(calendar.getTime().getTime());

			break;
		case 2: // save new or edited income
			if (editAddingIncome == false) {
				// An empty first or second field goes to notice screen 8. Its select key returns
				// to form 2 with the entered text kept.
				if(textArray[0].equals("")|| textArray[1].equals("")){
					Screen = 8;
				} else {
					Screen = 1;
					selected_index = 1;
					bot_sel_count = selected_index;
					submenu_count = 1;
					control_Level = 0;
					initDropDown();
					CommonFunction(0, arr_ADDINCOME, arr_ADDINCOME.length - 1);

					convertTextArrayIntoString(arr_ADDINCOME, "", "", "");
					// The current time in milliseconds is the record key. Two saves in the same
					// millisecond would share a key.
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGINCOME",
							System.currentTimeMillis() + "", str2);

					InitializePlan(calendar.get(Calendar.MONTH) + monthcount,
							calendar.get(Calendar.YEAR) + yearcount);

					incomeTotal = totalAmount(planAmount);
				}

			} else {
				Screen = 1;
				selected_index = 1;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
				initDropDown();

				// Without check == 2, the edit path only navigates back and writes nothing.
				if (check == 2 && editAddingIncome) {
					edit_data = true;
					CommonFunction(0, arr_ADDINCOME, arr_ADDINCOME.length - 1);

					convertTextArrayIntoString(arr_ADDINCOME, "",
							"PLAN_RMS_ADDINGINCOME", ref);
					textArrayReplaceIntoRMS("PLAN_RMS_ADDINGINCOME", ref,
							ref + "_" + str2);

					InitializePlan(calendar.get(Calendar.MONTH) + monthcount,
							calendar.get(Calendar.YEAR) + yearcount);

				}

				incomeTotal = totalAmount(planAmount);
			}

			initScrolling();
			break;
		case 3: // save new or edited expense
			// Edits are saved in place under ref. Otherwise a new record is stored under the
			// current time in milliseconds.
			if (check == 2 && editExpense) {
				edit_data = true;

				CommonFunction(0, arr_EXP, arr_EXP.length - 1);

				convertTextArrayIntoString(arr_EXP, "", "EXPENSE_RMS", ref);
				textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);
				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);

				// The expense total is the sum of shares minus the sum of deductions.
				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));

				Screen = 0;
				selected_index = 1;
				control_Level = 0;
				initScrolling();

			} else {
				// Amount, description and date-side fields must all be filled, or notice screen 9
				// is shown.
				if (textArray[0].equals("") || textArray[1].equals("")
						|| textArray[2].equals("")) {

					Screen = 9;

				} else {

					CommonFunction(0, arr_EXP, arr_EXP.length - 1);
					convertTextArrayIntoString(arr_EXP, "", "", "");
					textArrayCopyIntoRMS("EXPENSE_RMS",
							System.currentTimeMillis() + "", str2);
					InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
							calendar.get(Calendar.YEAR) + yearcount);

					expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
							totalAmount(exp_deduct));

					Screen = 0;
					selected_index = 1;
					control_Level = 0;
					initScrolling();

				}

			}

			InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
					calendar.get(Calendar.YEAR) + yearcount);

			// Reset so the next opened form reads the first plan entry.
			index_count = 0;

			break;
		case 4:
			Screen = 0;
			selected_index = 1;
			control_Level = 0;
			initScrolling();

			if (check == 2) {
				CommonFunction(4, arr_EXP, arr_EXP.length - 1);

				convertTextArrayIntoString(arr_EXP, "", "EXPENSE_RMS", ref);
				textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);

				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);

				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));

			} else {
				CommonFunction(4, arr_EXP, arr_EXP.length - 1);

				convertTextArrayIntoString(arr_EXP, "", "", "");
				textArrayCopyIntoRMS("EXPENSE_RMS",
						System.currentTimeMillis() + "", str2);

				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);

				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));

			}
			InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
					calendar.get(Calendar.YEAR) + yearcount);

			break;
		case 5: // save an expense shared with others
			Screen = 0;
			selected_index = 1;
			control_Level = 0;
			initScrolling();
			arr_EXP[6] = splitShare;
			arr_EXP[7] = "false";

			convertTextArrayIntoString(arr_EXP, "", "EXPENSE_RMS", ref);

			if (check == 2 && editExpense) {
				// drop the owes-me records that belong to this expense
				try {
					RecordStore rs1 = RecordStore
							.openRecordStore("OVERVIEW_RMS_OWESME", false);
					RecordEnumeration re = rs1.enumerateRecords(null, null,
							false);
					while (re.hasNextElement()) {
						int id = re.nextRecordId();
						byte[] rec = rs1.getRecord(id);
						String s1 = new String(rec);

						String[] temp = rmsHouseKeeping.RemoveDelimiter(s1,
								"_");
						for (int i1 = 0; i1 < temp.length; i1++) {

						}
						// Each owes-me record starts with the key of its expense, so a first field
						// equal to ref marks it as belonging to the expense being saved. A missing
						// store throws and is swallowed, so the save goes on without deleting
						// anything.
						if (temp[0].compareTo(ref) == 0) {
							rs1.deleteRecord(id);
							// Rebuild after each delete so the enumeration no longer holds the
							// deleted id.
							re.rebuild();
						}

					}

				} catch (Exception e) {

				}

				for (int i1 = 0; i1 < textArray.length; i1++) {

				}

				textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);

				if (!ExpNewSharer.isEmpty()) {
					String str_split = "";

					for (int i1 = 0; i1 < ExpNewSharer.size(); i1++) {
						String[] temp6 = rmsHouseKeeping.RemoveDelimiter(ExpNewSharer
								.elementAt(i1).toString(), "_");
						// Re-saved sharers get fields 2 and 3 set to "false". The final field is
						// dropped and every kept field ends with "_".
						temp6[2] = "false";
						temp6[3] = "false";
						for (int k = 0; k < temp6.length - 1; k++) {
							str_split += temp6[k] + "_";
						}
					}
					// A result of -1 means no sharer record exists for ref yet, so one is created
					// instead.
					if (textArrayReplaceIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref,
							ref + "_" + str_split) == -1) {

						textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref,
								str_split);
					}

					rmsHouseKeeping.retrieveAllDataStringsfromRms("OVERVIEW_RMS_OWESME", ref, true);

					for (int i = 0; i < ExpNewSharer.size(); i++) {

						CommonFunction2(i, arr_OWES, arr_OWES.length - 1);
						convertTextArrayIntoString(arr_OWES, "", "", "");
						textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", ref, str2);

						InitializeOverviewOwesMe();
						owesMeTotal = totalAmount(owesmeAmt);

					}

				}

			} else {
				// The expense keyed ref is deleted and stored again under the fresh key ref6, so
				// every sharer and owes-me record written in this branch uses ref6, not ref.
				rmsHouseKeeping.deleteDataFromDB("EXPENSE_RMS", ref);

				String[] c = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS_AddNEWSHARER",
						null, true);

				if (c != null) {
					for (int v = 0; v < c.length; v++) {

					}
				}

				rmsHouseKeeping.deleteDataFromDB("EXPENSE_RMS_AddNEWSHARER", ref);
				// drop the owes-me records that belong to this expense
				try {
					RecordStore rs1 = RecordStore
							.openRecordStore("OVERVIEW_RMS_OWESME", false);
					RecordEnumeration re = rs1.enumerateRecords(null, null,
							false);
					while (re.hasNextElement()) {
						int id = re.nextRecordId();
						byte[] rec = rs1.getRecord(id);
						String s1 = new String(rec);

						String[] temp = rmsHouseKeeping.RemoveDelimiter(s1,
								"_");
						for (int i1 = 0; i1 < temp.length; i1++) {

						}
						if (temp[0].compareTo(ref) == 0) {
							rs1.deleteRecord(id);
							re.rebuild();
						}

					}

				} catch (Exception e) {

				}

				for (int i1 = 0; i1 < textArray.length; i1++) {

				}

				// key of the newly stored expense
				long ref6 = System.currentTimeMillis();

				InitializeOverviewOwesMe();

				textArrayCopyIntoRMS("EXPENSE_RMS", ref6 + "", str2);

				if (!ExpNewSharer.isEmpty()) {
					String str_split = "";
					for (int i1 = 0; i1 < ExpNewSharer.size(); i1++) {
						// Only the last sharer is rewritten: its next-to-last field becomes
						// "false" and its final field is dropped before it is put back at the same
						// index.
						if (i1 == ExpNewSharer.size() - 1) {
							String[] temp = rmsHouseKeeping.RemoveDelimiter(ExpNewSharer
									.elementAt(i1).toString(), "_");
							temp[temp.length - 2] = "false";
							String combine = "";
							for (int k = 0; k < temp.length - 1; k++) {
								combine = combine + temp[k] + "_";
							}
							ExpNewSharer.removeElementAt(i1);
							ExpNewSharer.insertElementAt(combine, i1);
						}
						str_split = str_split
								+ (String) ExpNewSharer.elementAt(i1);

					}
					c = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS_AddNEWSHARER", null,
							true);

					if (c != null) {
						for (int v = 0; v < c.length; v++) {

						}
					}

					textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref6
							+ "", str_split);

					c = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS_AddNEWSHARER", null,
							true);
					if (c != null) {
						for (int v = 0; v < c.length; v++) {

						}
					}

					for (int i2 = ExpNewSharer.size() - 1; i2 >= 0; i2--) {

						CommonFunction2(i2, arr_OWES, arr_OWES.length - 1);
						convertTextArrayIntoString(arr_OWES, "", "", "");

						String[] data_csv = rmsHouseKeeping
								.getAllDataFromDB("OVERVIEW_RMS_OWESME", null, true);
						// skip storing when a record with the same sharer exists
						boolean replace = false;
						if (data_csv != null) {
							for (int g = 0; g < data_csv.length; g++) {
								String[] data_split = rmsHouseKeeping.RemoveDelimiter(
										data_csv[g], "_");
								String str111 = ref6 + "_" + str2;
								String[] temp2 = rmsHouseKeeping.RemoveDelimiter(str111,
										"_");
								if (data_split[1].compareTo(temp2[1]) == 0) {
									replace = true;
								}
							}

						}

						if (replace == false) {
							textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",
									ref6 + "", str2);
						}

						InitializeOverviewOwesMe();

					}
				}

			}

			InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
					calendar.get(Calendar.YEAR) + yearcount);

			expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
					totalAmount(exp_deduct));

			InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
					calendar.get(Calendar.YEAR) + yearcount);
			break;
		case 6: // add or edit a sharer
			Screen = 5;
			selected_index = 1;
			control_Level = 1;
			if (editExpAddNewSharer) {
				EditExpAddNewShare(count + CNT);

			} else {
				// Notice screen 10 returns to screen 6 on the next select.
				if(textArray[0].equals("")|| textArray[1].equals("")){
					Screen = 10;
				}
				else {
					CommonFunction(0, arr_EXP_SHARER, arr_EXP_SHARER.length - 1);

					InitializeExpAddNewShare();
				}
			}

			// The user's own share is recomputed from the total in arr_EXP[0] after every sharer
			// change. Case 5 stores it in arr_EXP[6].
			splitShare = myShare(arr_EXP[0], exp_NewSharerAmt);
			initCurrentString();
			initScrolling();
			inputs = 1;
			initializeTextArray(inputs);
			RetriveFromBack(6, arr_EXP);
			break;
		case 7: // delete a sharer, an expense or an income
			// When both flags are set, only the highlighted sharer is removed and the expense
			// itself is kept.
			if (editExpAddNewSharer && editExpense) {

				removeExpAddNewShare(count + CNT);
				Screen = 5;
				selected_index = 1;
				control_Level = 1;
				initCurrentString();

				inputs = 1;
				initializeTextArray(inputs);
				RetriveFromBack(6, arr_EXP);

			} else if (editExpense && !editExpAddNewSharer) {
				Screen = 0;
				selected_index = 1;
				control_Level = 0;

				// drop the owes-me records that belong to this expense
				try {
					RecordStore rs1 = RecordStore
							.openRecordStore("OVERVIEW_RMS_OWESME", false);
					RecordEnumeration re = rs1.enumerateRecords(null, null,
							false);
					while (re.hasNextElement()) {
						int id = re.nextRecordId();
						byte[] rec = rs1.getRecord(id);
						String s1 = new String(rec);

						String[] temp = rmsHouseKeeping.RemoveDelimiter(s1,
								"_");
						for (int i1 = 0; i1 < temp.length; i1++) {

						}
						if (temp[0].compareTo(ref) == 0) {
							rs1.deleteRecord(id);
							re.rebuild();
						}

					}

				} catch (Exception e) {

				}

				for (int i1 = 0; i1 < textArray.length; i1++) {

				}

				deleteData("EXPENSE_RMS", ref);
				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));
				deleteData("OVERVIEW_RMS_OWESME", ref);
				InitializeOverviewOwesMe();
				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);
				owesMeTotal = totalAmount(owesmeAmt);
			} else if (editAddingIncome) {

				Screen = 1;
				selected_index = 1;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;

				DeleteAddingIncomeDatafromRMS(count + CNT, ref);

				InitializePlan(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);

				incomeTotal = totalAmount(planAmount);

				initScrolling();

			}

			break;
		// Cases 8 to 10 leave a notice screen and return to the form that raised it.
		case 8:
			Screen = 2;
		break;	
		case 9:
			Screen = 3;
		break;	
		case 10:
			Screen = 6;
			break;
		default:
			break;
		}
	}
}
