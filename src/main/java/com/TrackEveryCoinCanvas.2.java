package com;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

    private int caretIndex = 0;
    private int caretLeft = 0;
    StringBuffer currentText = new StringBuffer();
    String currentString = new String();
    Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int control_Level;
    private int count = 0;
    private int sel_cnt = 0;
    private int str_start = 0;
    private int length = 4;
    public int keypressCounter = 0;
    public int CNT = 0;
    public boolean pop_flag = false;
    public boolean flag = false;
    public boolean flag1 = false;
    public boolean flag2 = false;
    public boolean flag3 = false;
    public boolean flag4 = false;
    public String selected_str_categ = "Select Category";
    public String selected_str_freq = "Select Frequency";
    public String selected_name11 = "Select Name";
    public String selected_name22 = "Select Name";
    private String[] textArray = null;
    public Image dropdown_img, dropdown_normal, dropdown_selector;
    private Image finish, editevents, delete, addfunds, addSharer_new, addSharer, advanced, done, no, ok, splitExpenses, moneyReceived, reimburement, summary;
    private Image completed, pending, recurredIncome, recurredExpense, recurredReminder;
    private Image finish_ON, editevents_ON, delete_ON, addfunds_ON, addSharer_new_ON, addSharer_ON, advanced_ON, done_ON, no_ON, ok_ON, splitExpenses_ON, moneyReceived_ON, reimburement_ON, summary_ON;
    private Image completed_ON, pending_ON;
    private Image h_amount, h_category, h_date, h_events, h_goal, h_income, h_name, h_namess, h_paidfor, h_reminder,
            h_select, h_status, h_headerBg, h_spent, h_desc, h_settlement;
    private Image t_total_exp, t_total_save, t_addmoney, t_amount, t_budget, t_budgtbalance, t_categories, t_congratulations, t_contribution, t_date, t_description, t_email,
            t_eventName, t_goal, t_incomethismonth, t_lastmonthsaving, t_monthlybudget, t_monthlyRecurrIncome, t_myShare, t_name, t_RecuurrExp, t_Reimbursment, t_saving,
            t_checkboxOFF, t_checkboxON, t_shared, t_target, t_totalincome, t_when, t_addTomyExpenditure, t_forWhom, t_incomeSource, t_sharer, t_whopaid, t_MB, t_RecurContri,
            t_selectionbox_deactive, t_star, t_user_id, t_pass, t_phone;
    private Image save, sync, addexpenditure, addcategory, addanewgoal, addincome, addname, addareminder, back, cratanewevent, addNewSharer, addOwer, yes;
    private String exp_newSharer[];
    private String exp_NewSharerAmt[];
    private String exitCategId[];
    private String exitCatName[];
    String str2 = "";
    String drop_str = "SELECT";
    String str3 = "";
    private String arr_EXP[] = {"", "", "", "", "", "", "", ""};
    private String arr_REMINDER[] = {"", "", "", "", "", ""};
    private String arr_PLANING[] = {"0", ""};
    private String arr_ADDINCOME[] = {"", "", "", "", ""};
    private String arr_ADDGOAL[] = {"", "", "", "", "", "", "", ""};
    private String arr_ADDEVENT[] = {"", "", "", "", "", ""};
    private String arr_EXITCATEG[] = {"", "", ""};
    private String arr_USERID[] = {"", "", "", ""};
    int leftX = 10;
    /**
     * getWidth() runs during field initialization, before the canvas is shown. InitTextScroll
     * recomputes this value.
     */
    int rightX = getWidth() - 20;
    int moveDir = -1;
    int textX = 10;
    private int monthcount = 0;
    private int yearcount = 0;
    public static String user_data_arr[] = new String[5];
    protected boolean edit_data = false;

    private void InitializeTexts() {
        // A single missing resource ends the block at that image. Every image after it in this
        // method stays null while the earlier ones keep their values.
        try {
            t_description = Image.createImage("/text/description.png");
            t_categories = Image.createImage("/text/categories.png");
            t_when = Image.createImage("/text/whne.png");
            t_date = Image.createImage("/text/date.png");
            t_name = Image.createImage("/text/name.png");
            t_amount = Image.createImage("/text/amount.png");
            t_budgtbalance = Image.createImage("/text/budget-balance.png");
            t_addmoney = Image.createImage("/text/addmoney.png");
            t_budget = Image.createImage("/text/budget.png");
            t_congratulations = Image.createImage("/text/congragulations.png");
            t_contribution = Image.createImage("/text/contribution.png");
            t_email = Image.createImage("/text/email.png");
            t_eventName = Image.createImage("/text/event-name.png");
            t_goal = Image.createImage("/text/goal.png");
            t_incomethismonth = Image.createImage("/text/incomethismonth.png");
            t_lastmonthsaving = Image.createImage("/text/lastmonthsaving.png");
            t_monthlybudget = Image.createImage("/text/monthly-budget.png");
            t_monthlyRecurrIncome = Image.createImage("/text/monthlyRecurring-Income.png");
            t_myShare = Image.createImage("/text/myshare.png");
            t_RecuurrExp = Image.createImage("/text/recurringExpenses.png");
            t_Reimbursment = Image.createImage("/text/reimbursment.png");
            t_saving = Image.createImage("/text/saving.png");
            t_checkboxOFF = Image.createImage("/text/selectionboX.png");
            t_checkboxON = Image.createImage("/text/selectionboxON.png");
            t_shared = Image.createImage("/text/shared.png");
            t_target = Image.createImage("/text/target.png");
            t_totalincome = Image.createImage("/text/totalincome.png");
            t_addTomyExpenditure = Image.createImage("/text/add-to-my-expenditure.png");
            t_forWhom = Image.createImage("/text/for-whom.png");
            t_incomeSource = Image.createImage("/text/income-source.png");
            t_sharer = Image.createImage("/text/sharer.png");
            t_whopaid = Image.createImage("/text/whopaid.png");
            t_MB = Image.createImage("/text/monthly-budget1.png");
            t_RecurContri = Image.createImage("/text/recurring-contributions_tex.png");
            t_selectionbox_deactive = Image.createImage("/text/selectionbox_deactive.jpg");
            t_star = Image.createImage("/text/star.png");
            t_total_exp = Image.createImage("/text/totalexpenditur.png");
            t_total_save = Image.createImage("/text/total-savings.png");
            t_user_id = Image.createImage("/text/user_id.png");
            t_pass = Image.createImage("/text/Password.png");
            t_phone = Image.createImage("/text/PhoneNo1.png");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private void InitializeHeaderTexts() {
        // As with the text images, the first failing load leaves the rest of the header images
        // null.
        try {
            h_amount = Image.createImage("/header text/amount.png");
            h_category = Image.createImage("/header text/categories.png");
            h_date = Image.createImage("/header text/date.png");
            h_events = Image.createImage("/header text/events.png");
            h_goal = Image.createImage("/header text/goal.png");
            h_income = Image.createImage("/header text/income.png");
            h_name = Image.createImage("/header text/name.png");
            h_namess = Image.createImage("/header text/names.png");
            h_paidfor = Image.createImage("/header text/paid-for.png");
            h_reminder = Image.createImage("/header text/reminder.png");
            h_select = Image.createImage("/header text/select.png");
            h_status = Image.createImage("/header text/status.png");
            h_headerBg = Image.createImage("/header text/header.png");
            h_spent = Image.createImage("/header text/spent.png");
            h_settlement = Image.createImage("/header text/settlement.png");
            h_desc = Image.createImage("/header text/description.png");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private void InitializeSoftkeys() {
        // The first failing load leaves the remaining softkey images null.
        try {
            sync = Image.createImage("/softkeys/sync.png");
            save = Image.createImage("/softkeys/save.png");
            addexpenditure = Image.createImage("/softkeys/add-expenditure.png");
            addcategory = Image.createImage("/softkeys/add-categories.png");
            addanewgoal = Image.createImage("/softkeys/add-goal.png");
            addincome = Image.createImage("/softkeys/add-income.png");
            addname = Image.createImage("/softkeys/add-name.png");
            addareminder = Image.createImage("/softkeys/addreminder.png");
            back = Image.createImage("/softkeys/back.png");
            cratanewevent = Image.createImage("/softkeys/new-event.png");
            addNewSharer = Image.createImage("/softkeys/add-new-sharer.png");
            addOwer = Image.createImage("/softkeys/add-ower.png");
            yes = Image.createImage("/softkeys/yes.png");

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private void InitializeButtons1() {
        // The plain images load before the _ON variants, so a failure among the plain images
        // leaves every _ON image null.
        try {
            addfunds = Image.createImage("/buttons1/addFunds.png");
            addSharer_new = Image.createImage("/buttons1/addnewsharerON.png");
            addSharer = Image.createImage("/buttons1/addsharer.png");
            advanced = Image.createImage("/buttons1/advanced.png");
            delete = Image.createImage("/buttons1/delete.png");
            done = Image.createImage("/buttons1/done.png");
            finish = Image.createImage("/buttons1/finish.png");
            no = Image.createImage("/buttons1/no.png");
            ok = Image.createImage("/buttons1/ok.png");
            splitExpenses = Image.createImage("/buttons1/splitExpenses.png");
            editevents = Image.createImage("/buttons1/editevents.png");
            moneyReceived = Image.createImage("/buttons1/money-recived.png");
            reimburement = Image.createImage("/buttons1/reimbutsement.png");
            summary = Image.createImage("/buttons1/summary.png");
            completed = Image.createImage("/buttons1/completed-off.png");
            pending = Image.createImage("/buttons1/pendingOFF.png");
            recurredIncome = Image.createImage("/buttons1/recurred-income-off.png");
            recurredExpense = Image.createImage("/buttons1/recurredexpenses.jpg");
            recurredReminder = Image.createImage("/buttons1/recurredreminder.jpg");

            addfunds_ON = Image.createImage("/buttons1/AddFundsON.png");
            addSharer_new_ON = Image.createImage("/buttons1/addnewsharer.png");
            addSharer_ON = Image.createImage("/buttons1/addsharerON.png");
            advanced_ON = Image.createImage("/buttons1/advancedON.png");
            delete_ON = Image.createImage("/buttons1/deleteON.png");
            done_ON = Image.createImage("/buttons1/doneOn.png");
            finish_ON = Image.createImage("/buttons1/finishON.png");
            no_ON = Image.createImage("/buttons1/noON.png");
            ok_ON = Image.createImage("/buttons1/OKoN.png");
            splitExpenses_ON = Image.createImage("/buttons1/splitExpensesON.png");
            editevents_ON = Image.createImage("/buttons1/editevents_ON.png");
            moneyReceived_ON = Image.createImage("/buttons1/money-recivedON.png");
            reimburement_ON = Image.createImage("/buttons1/reimbutsementON.png");
            summary_ON = Image.createImage("/buttons1/summaryON.png");
            completed_ON = Image.createImage("/buttons1/completed-on.png");
            pending_ON = Image.createImage("/buttons1/pendingON.png");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    private void InitTextScroll() {
        // The scroll restarts with its left bound at half the screen width, the text at x 0 and
        // the direction positive.
        leftX = getWidth() / 2;
        rightX = getWidth() - 20;
        moveDir = 1;
        textX = 0;
    }

    private void InitializeDropDown() {
        // If the header image fails, the list images are not loaded either.
        try {
            dropdown_img = Image.createImage("/drop_header.png");
            dropdown_normal = Image.createImage("/list_normal.png");
            dropdown_selector = Image.createImage("/list_ON.png");
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    final void initializeTextArray(int size) {
        // Every slot starts as "" rather than null, so length() and equals() can be called on any
        // field.
        textArray = new String[size];
        for (int i = 0; i < textArray.length; i++) {
            textArray[i] = "";
        }
    }

    private void initarr_EXP() {
        arr_EXP = new String[8];

        for (int i = 0; i < arr_EXP.length; i++) {
            arr_EXP[i] = "";
        }
    }

    private void initarr_REMINDER() {
        arr_REMINDER = new String[6];

        for (int i = 0; i < arr_REMINDER.length; i++) {
            arr_REMINDER[i] = "";
        }
    }

    private void initarr_PLANNING() {
        // Resetting also clears the leading "0" from the initializer, so both slots become "".
        arr_PLANING = new String[2];

        for (int i = 0; i < arr_PLANING.length; i++) {
            arr_PLANING[i] = "";
        }
    }

    private void initarr_ADDINCOME() {
        arr_ADDINCOME = new String[5];

        for (int i = 0; i < arr_ADDINCOME.length; i++) {
            arr_ADDINCOME[i] = "";
        }
    }

    private void initarr_USRID() {
        arr_USERID = new String[3];
        for (int i = 0; i < arr_USERID.length; i++) {
            arr_USERID[i] = "";
        }
    }

    private void initarr_ADDGOAL() {
        arr_ADDGOAL = new String[8];

        for (int i = 0; i < arr_ADDGOAL.length; i++) {
            arr_ADDGOAL[i] = "";
        }
    }

    private void initarr_ADDEVENT() {
        arr_ADDEVENT = new String[6];

        for (int i = 0; i < arr_ADDEVENT.length; i++) {
            arr_ADDEVENT[i] = "";
        }
    }

    private void initarr_EXIT() {
        arr_EXITCATEG = new String[3];

        for (int i = 0; i < arr_EXITCATEG.length; i++) {
            arr_EXITCATEG[i] = "";
        }
    }

    //---------------function used to initialize string-------------------//
    final void initCurrentString() {
        // textArray is left null here. initializeTextArray must run before initStringAtLevel,
        // CommonFunction or RetriveFromBack touch it.
        textArray = null;
        currentString = new String();
        currentText = new StringBuffer();
        caretIndex = 0;
        caretLeft = 0;
    }

    //---------------function used to initialize string As per control level-------------------//
    private void initStringAtLevel() {
        // textArray must be set and control_Level must be a valid index. The caret moves to the
        // end of that field, and caretLeft is its pixel width in the small proportional font.
        caretIndex = textArray[control_Level].length();
        caretLeft = text.substringWidth(textArray[control_Level], 0, caretIndex);
        currentString = textArray[control_Level];
        currentText = new StringBuffer();
        currentText.append(currentString);
    }

    //---------------function used to initialize counters for scrolling-------------------//
    final void initScrolling() {
        // Resets all three scroll counters together so the list redraws from the top.
        count = 0;
        CNT = 0;
        keypressCounter = 0;
    }

    private void initCurrentMonthYear() {
        // Zero offsets mean the month and year views start from the base month again.
        monthcount = 0;
        yearcount = 0;
    }

    private void initDropDown() {
        // Closes every dropdown and the popup and returns the selection and list window to the
        // start. length goes back to 4.
        flag = false;
        flag1 = false;
        flag2 = false;
        flag3 = false;
        flag4 = false;
        pop_flag = false;
        sel_cnt = 0;
        str_start = 0;
        // These placeholders differ from the field initializers, so labels after a reset are
        // shorter than on first display.
        drop_str = "Select";
        selected_str_categ = "Select Cate";
        selected_str_freq = "Select Freq";
        selected_name11 = "Select N 1";
        selected_name22 = "Select N 2";
        length = 4;
    }

    //---------------convert TextArray Into String-------------------//
    private void convertTextArrayIntoString(String arr[], String str, String RMS, String ref) {
        // Joins each field followed by "_" and then appends FlagVal and a final "_", storing the
        // result in str2. The caller's str is not changed. For example, with str "" and arr
        // {"a","b","false"} while not editing, the result is "a_b_false_false_".
        String str1[] = new String[arr.length];
        String FlagVal = "false";
        for (int i = 0; i < arr.length; i++) {
            // In edit mode FlagVal is reloaded from getFlag(RMS, ref) on each pass. A trailing
            // "false" is written as "true", and edit_data is cleared so the next save starts
            // outside edit mode.
            if (edit_data == true) {
                FlagVal = getFlag(RMS, ref);
                if (i == arr.length - 1 && arr[i].equals("false")) {
                    str1[i] = "true";
                    edit_data = false;
                } else {
                    str1[i] = arr[i];
                }
            } else {
                str1[i] = arr[i];
            }
            str = str + str1[i] + "_";
        }
        str2 = str + FlagVal + "_";
    }

    //---------------convert TextArray Into String With comma-------------------//
    private void convertTextArrayIntoString1(String arr[], String str) {
        // Only non-empty fields are kept, each followed by a comma, and the trailing comma stays.
        // For example, {"a","","b"} gives "a,b,". The result goes to str3. A null element throws
        // NullPointerException on equals.
        String str1[] = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            str1[i] = arr[i];
            if (!arr[i].equals("")) {
                str = str + str1[i] + ",";
            } else {
                str = str + str1[i] + "";
            }
        }
        str3 = str;
    }

    private void CommonFunction1(int index, String arr[], int lastindex) {

        // Slot 0 is arr_EXP[1] prefixed with "reimburse:". Slots 1 and 2 take arr_EXP[0] and
        // arr_EXP[2], swapping the first two fields.
        arr[0] = "reimburse:" + arr_EXP[1];
        arr[1] = arr_EXP[0];
        arr[2] = arr_EXP[2];
        arr[lastindex] = "false";

    }

    private void CommonFunction2(int index, String arr[], int lastindex) {

        // index picks the sharer, and its amount sits at the same position in exp_NewSharerAmt.
        // Both arrays must be longer than index.
        arr[0] = exp_newSharer[0 + index];
        arr[1] = exp_NewSharerAmt[0 + index];
        arr[2] = arr_EXP[1];
        arr[lastindex] = "false";

    }

    private void CommonFunction3(int index, String arr[], int lastindex) {

        // Needs textArray with at least two entries. Slot 2 always holds the literal "shared amt".
        arr[0] = textArray[0];
        arr[1] = textArray[1];
        arr[2] = "shared amt";
        arr[lastindex] = "false";
    }

    private void CommonFunction4(int index, String arr[], int lastindex) {
        // Swaps the first two goal fields and blanks slots 2 to 6. lastindex should be 7 or more,
        // or the flag overwrites one of them.
        arr[0] = arr_ADDGOAL[1];
        arr[1] = arr_ADDGOAL[0];
        arr[2] = "";
        arr[3] = "";
        arr[4] = "";
        arr[5] = "";
        arr[6] = "";
        arr[lastindex] = "false";
    }

    private void CommonFunction9(int index, String arr[], int lastindex) {
        // The new id is the id at the last index of exitCatName plus one. exitCategId must be at
        // least as long as exitCatName. An empty exitCatName gives index -1 and throws.
        String sum = double_add(exitCategId[exitCatName.length - 1], "1");
        // Keeps only the text before the first "." of the sum. If the sum has no ".", indexOf
        // returns -1 and substring throws StringIndexOutOfBoundsException.
        arr[0] = sum.substring(0, sum.indexOf("."));
        arr[1] = textArray[0];
        arr[lastindex] = "false";
    }

    private void CommonFunction10(int index, String arr[], int lastindex) {
        // Stores the last index of exitCatName as text, for example "2" for three names.
        arr[0] = (exitCatName.length - 1) + "";
        arr[1] = textArray[0];
        arr[lastindex] = "false";
    }

    private void CommonFunction(int index, String arr[], int lastindex) {

        // arr must hold at least index + textArray.length entries. The "false" flag is written
        // after the copy, so it replaces any input that lands at lastindex.
        for (int i = 0; i < textArray.length; i++) {
            arr[i + index] = textArray[i];
        }
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    public void copyInputToUsrArr() {
        // user_data_arr is static with five slots and is shared by every instance. A textArray
        // longer than five throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < textArray.length; i++) {
            user_data_arr[i] = textArray[i];
        }

    }

    private void CommonFunction_AddFund(int index, String arr[], int lastindex) {
        for (int i = 0; i < textArray.length; i++) {
            // Each stored value becomes the double_add of itself and the matching input, so fields
            // accumulate rather than being replaced.
            arr[i + index] = (double_add(arr[i + index], textArray[i]));
        }
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction13(String arr[], String RMS, String f1, String f2, String f3, String f4, String f5, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        arr[3] = f4;
        arr[4] = f5;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction14(String arr[], String RMS, String f1, String f2, String f3, String f4, String f5, String f6, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        // The stored date is whatever getDatefronNumberOfDays returns for number_of_days(f4, f6),
        // not f4 itself. f6 is used only for that and is not stored.
        String dat = getDatefronNumberOfDays(number_of_days(f4, f6));
        arr[3] = dat;
        arr[4] = f5;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction6(String arr[], String RMS, String f1, String f2, String f3, String f4, String f5, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        // Same date recomputation as above, using f3 and f5. f5 is not stored.
        String Curr = getDatefronNumberOfDays(number_of_days(f3, f5));
        arr[2] = Curr;
        arr[3] = f4;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction5(String arr[], String f2, String f1, String f3, String f4, String curr, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        // Note the order: f1 goes to slot 0 and f2 to slot 1, although f2 is the second parameter.
        // The date comes from f3 measured against curr.
        String Curr = getDatefronNumberOfDays(number_of_days(f3, curr));
        arr[2] = Curr;
        arr[3] = f4;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction7(String arr[], String f1, String f2, String f3, String f4, String f5, String f6, int lastindex) {
        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        arr[3] = f4;
        arr[4] = f5;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction8(String arr[], String f1, String f2, String f3, String f4, String f5, String date1, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        // Slot 3 holds the date derived from f4 and date1, not f4 itself.
        String dat = getDatefronNumberOfDays(number_of_days(f4, date1));
        arr[3] = dat;
        arr[4] = f5;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction11(String arr[], String f1, String f2, String f3, String f4, String f5, String f6, String f7, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        arr[3] = f4;
        arr[4] = f5;
        arr[5] = f6;
        arr[6] = f7;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void CommonFunction12(String arr[], String f1, String f2, String f3, String f4, String f5, String f6, String f7, String date, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        // Slot 3 holds the date derived from f4 and date. The other six values are copied in
        // order.
        String dat = getDatefronNumberOfDays(number_of_days(f4, date));
        arr[3] = dat;
        arr[4] = f5;
        arr[5] = f6;
        arr[6] = f7;
        arr[lastindex] = "false";
        for (int j = 0; j < arr.length; j++) {
        }
    }

    private void RetriveFromBack(int index, String arr[]) {
        // Reverses CommonFunction by reloading the inputs from arr at the same offset. arr needs
        // index + textArray.length entries.
        for (int i = 0; i < textArray.length; i++) {
            textArray[i] = arr[i + index];
        }
    }
}
