package com;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

// This file is an excerpt of a larger class. It holds the recurring-entry logic: building and
// storing reminder, expense and owed-amount records, and computing income and expense totals over
// time. The class uses these members declared in other parts:
//   private void initarr_EXP()
//   private void initarr_REMINDER()
//   private void convertTextArrayIntoString(String[] arr, String str, String RMS, String ref)
//   private void CommonFunction1(int index, String[] arr, int lastindex)
//   private void CommonFunction2(int index, String[] arr, int lastindex)
//   private void CommonFunction8(String[] arr, String desc, String cats, String freq, String depositeddate, String check, String date1, int lastindex)
//   private void CommonFunction11(String[] arr, String amnt, String desc, String cats, String depositeddate, String freq, String reimburse, String share, int lastindex)
//   private void CommonFunction12(String[] arr, String amnt, String desc, String cats, String depositeddate, String freq, String reimburse, String share, String date11, int lastindex)
//   private void textArrayCopyIntoRMS(String RS_Name, String reference, String str111)
//   private int textArrayReplaceIntoRMS(String RS_Name, String ref, String data)
//   private String convertTimeStampToDate(long time)
//   private void InitializeOverviewOwesMe()
//   private void deleteData(String RMS, String ref)
//   private String totalAmount(String[] a1)
//   private String numberOfdays(String refDate)
//   private boolean day_check(int day, int month, int year)
//   private String date_storage(int sto_day, int sto_month, int sto_year, int amt)
//   public String getDatefronNumberOfDays(String num1)
//   private String recurringWeeks(String desc, String cats, String freq, String depDate, String chk, String date1)
//   private void updatePreviousData_reminder_mon_year(String ref, String desc, String cats, String freq, String depDate, String chk, String date1)
//   private String recurringMonth(String amt, String desc, String cats, String depdate, String freq, String reimbur, String share, String date1)
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {
   
    private RMSHouseKeeping rmsHouseKeeping;
   
    private String[] owesmeAmt;
    Vector ExpNewSharer = new Vector();
    String owesMeTotal = "0.0";
    String str2 = "";
    String x_date = "no date";
    String x_date_ref = "";
    /**
     * Slot counts are fixed at 8 expense fields, 6 reminder fields and 4 owes-me fields. The
     * helpers receive length - 1 as the last index.
     */
    private String[] arr_EXP = {"", "", "", "", "", "", "", "",};//8
    private String[] arr_REMINDER = {"", "", "", "", "", "",};//6
    private String[] arr_OWES = {"", "", "", ""};//4

    /**
     * Stores one reminder record under a new timestamp reference and returns that reference. It
     * does the same as recurringMonth.
     */
    private String recuuringYearly(String desc, String cats, String freq, String depDate, String chk, String date1) {
        // initalizing the data members to store the reminder
        String ref11 = "";
        initarr_REMINDER();
        CommonFunction8(arr_REMINDER, desc, cats, freq, depDate, chk, date1, arr_REMINDER.length - 1);
        convertTextArrayIntoString(arr_REMINDER, "", "", "");
        ref11 = System.currentTimeMillis() + "";
        textArrayCopyIntoRMS("OVERVIEW_RMS_REMINDER", ref11, str2);
        return ref11;
    }

    private String monthly_inc(String referense, String desc, String cats, String freq, String depositeDate, String check) {
        String date_ = convertTimeStampToDate(Long.parseLong(depositeDate));
        String date1 = convertTimeStampToDate(System.currentTimeMillis());
        // Dates from convertTimeStampToDate are read by fixed offsets from the end. The last 4
        // characters are the year, the 2 characters before the slash ahead of them are the month,
        // and everything before the last 8 characters is the day. For example, "5/03/2024" gives
        // day 5, month 3 and year 2024, so the month must be two digits.
        int day = Integer.parseInt(date_.substring(0, date_.length() - 8));
        int month = Integer.parseInt(date_.substring(date_.length() - 7, date_.length() - 5));
        // Months are zero-based from here on (0 is January), which matches the modulo-12 stepping
        // and the switch below.
        month = month - 1;
        int year = Integer.parseInt(date_.substring(date_.length() - 4, date_.length()));
        int cur_day = Integer.parseInt(date1.substring(0, date1.length() - 8));
        int cur_month = Integer.parseInt(date1.substring(date1.length() - 7, date1.length() - 5));
        cur_month = cur_month - 1;
        int cur_year = Integer.parseInt(date1.substring(date1.length() - 4, date1.length()));
        boolean in_while = false;
        String temp_ref = referense;
        String temp_date = date_;
        // Steps month by month toward the current year. The loop only ends once year equals
        // cur_year, so the deposit year must not be later than the current year. The month reached
        // when wrapping into cur_year is handled after the loop, not inside it.
        while (year != cur_year) {
            month++;
            month = (month + 12) % 12;
            in_while = true;
            if (month == 0) {
                year++;
            }
            if (year != cur_year) {
                x_date = this.date_storage(day, month, year, 0);
                x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                // The previous occurrence is rewritten with frequency "none" right after its
                // successor is stored, so only the newest record in the chain keeps the recurring
                // frequency. temp_ref and temp_date then move on to the new record.
                updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                temp_date = x_date;
                temp_ref = x_date_ref;
            }
        }
        // Handles the month reached when the loop crosses into the current year. If that is the
        // current month, it counts only when day_check passes for today or the day has come.
        if (in_while) {
            if (month == cur_month) {
                if (day_check(cur_day, cur_month, cur_year)) {
                    x_date = this.date_storage(day, month, year, 0);
                    x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                    updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                    temp_date = x_date;
                    temp_ref = x_date_ref;
                } else {
                    if (cur_day >= day) {
                        x_date = this.date_storage(day, month, year, 0);
                        x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                        updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                        temp_date = x_date;
                        temp_ref = x_date_ref;
                    }
                }
            } else {
                x_date = this.date_storage(day, month, year, 0);
                x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                temp_date = x_date;
                temp_ref = x_date_ref;
            }
        }
        // Covers the remaining months of the current year up to cur_month. Months before cur_month
        // always get a record.
        for (int i = month + 1; i <= cur_month; i++) {
            if (i == cur_month) {
                if (this.day_check(cur_day, cur_month, cur_year)) {
                    x_date = this.date_storage(day, i, year, 0);
                    x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                    updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                    temp_date = x_date;
                    temp_ref = x_date_ref;
                } else {
                    if (cur_day > day) {
                        x_date = this.date_storage(day, i, year, 0);
                        x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                        updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                        temp_date = x_date;
                        temp_ref = x_date_ref;
                    }
                }
            } else {
                x_date = this.date_storage(day, i, year, 0);
                x_date_ref = recurringMonth(desc, cats, freq, x_date, check, date1);
                updatePreviousData_reminder_mon_year(temp_ref, desc, cats, "none", temp_date, check, date1);
                temp_date = x_date;
                temp_ref = x_date_ref;
            }
        }
        if (!this.day_check(cur_day, cur_month, cur_year) && cur_day >= day) {
            switch (month) {
                case 1:
                    if (year % 400 == 0 || (year % 100 != 0 && year % 4 == 0)) {
                        day = 29;
                    } else {
                        day = 28;
                    }
                    break;
                case 3:
                case 5:
                case 8:
                case 10:
                    day = 30;
                    break;
            }
        }
        // Returns the field x_date, so when no occurrence was generated the caller gets whatever
        // it held before, initially "no date".
        return x_date;

    }//monthly_inc

    /**
     * Stores one reminder record under a new timestamp reference and returns it, so the caller can
     * rewrite this record when the next occurrence is added.
     */
    private String recurringMonth(String desc, String cats, String freq, String depDate, String chk, String date1) {
        String ref11 = "";
        initarr_REMINDER();

        CommonFunction8(arr_REMINDER, desc, cats, freq, depDate, chk, date1, arr_REMINDER.length - 1);
        convertTextArrayIntoString(arr_REMINDER, "", "", "");
        ref11 = System.currentTimeMillis() + "";
        textArrayCopyIntoRMS("OVERVIEW_RMS_REMINDER", ref11, str2);
        return ref11;
    }

    /**
     * Returns true when str contains an uppercase "E" anywhere.
     */
    private boolean indexFind(String str) {
        if (str.indexOf("E") == -1) {
            return false;
        }
        return true;
    }

    //INCOME
    //1 Weekly
    public double week_inc_amount(String days, String recAmt, double sav) {
        double recurring_amt = Double.parseDouble(recAmt);
        int tot_days = Integer.parseInt(days);
        // The first week is not counted, and each further full 7 days adds one amount. For
        // example, days "20" gives 13 and 6, so two additions, while "7" or less adds nothing.
        int rem_days = tot_days - 7;
        while (rem_days > 0) {
            getDatefronNumberOfDays(rem_days + "");
            sav = sav + recurring_amt;
            rem_days -= 7;
        }
        return sav;

    }// week_inc

    //2. MONTHLY
    private double month_inc_amount(String dep_date, double sav, String rec_amt) {
        String curr_date = convertTimeStampToDate(System.currentTimeMillis());
        // dep_date is split on its slashes for day and month, while the current date uses fixed
        // offsets. In both, the year is the last 4 characters.
        int day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
        int month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, dep_date.lastIndexOf('/')));
        month = month - 1;
        int year = Integer.parseInt(dep_date.substring(dep_date.length() - 4, dep_date.length()));
        int cur_day = Integer.parseInt(curr_date.substring(0, curr_date.length() - 8));
        int cur_month = Integer.parseInt(curr_date.substring(curr_date.length() - 7, curr_date.length() - 5));
        cur_month = cur_month - 1;
        int cur_year = Integer.parseInt(curr_date.substring(curr_date.length() - 4, curr_date.length()));
        double recur_Amt = Double.parseDouble(rec_amt);
        boolean in_while = false;
        // Adds one amount per month after the deposit month up to today, and the deposit month
        // itself is never counted. Example: deposit 15/11/2023 and today 20/02/2024 with day_check
        // false. December is added in the loop, January right after it, and February because 20 >=
        // 15, so sav grows by 3 amounts.
        while (year != cur_year) {
            month++;
            month = (month + 12) % 12;
            in_while = true;
            if (month == 0) {
                year++;
            }
            if (year != cur_year) {
                sav += recur_Amt;
            }
        }
        if (in_while) {
            if (month == cur_month) {
                if (this.day_check(cur_day, cur_month, cur_year)) {
                    sav += recur_Amt;
                } else {
                    if (cur_day >= day) {
                        sav += recur_Amt;
                    }
                }
            } else {
                sav += recur_Amt;
            }
        }
        for (int i = month + 1; i <= cur_month; i++) {
            if (i == cur_month) {
                if (this.day_check(cur_day, cur_month, cur_year)) {
                    sav += recur_Amt;
                } else {
                    if (cur_day >= day) {
                        sav += recur_Amt;
                    }
                }
            } else {
                sav += recur_Amt;
            }
        }
        return sav;
    }//MONTHLY

    //3. One-time
    public double onetime_inc_amount(String recamt, double sav, String days) {
        double recAmt = Double.parseDouble(recamt);
        double day = Double.parseDouble(days);
        // days is parsed as a double and multiplied in, e.g. amount "50" and days "2" add 100.0.
        sav = sav + (recAmt * day);
        return sav;
    }

    //4-YEARLY
    public double year_inc_amount(String dep_date, double sav, String recamt) {
        String curr_date = convertTimeStampToDate(System.currentTimeMillis());
        int day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
        int month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, dep_date.lastIndexOf('/')));
        month = month - 1;
        int year = Integer.parseInt(dep_date.substring(dep_date.length() - 4, dep_date.length()));
        int cur_day = Integer.parseInt(curr_date.substring(0, curr_date.length() - 8));
        int cur_month = Integer.parseInt(curr_date.substring(curr_date.length() - 7, curr_date.length() - 5));
        cur_month = cur_month - 1;
        int cur_year = Integer.parseInt(curr_date.substring(curr_date.length() - 4, curr_date.length()));
        double recAmt = Double.parseDouble(recamt);
        // Each full year after the deposit year counts. The current year counts only if its
        // anniversary month is past, or it is this month and the day has come. Example: deposit
        // 10/06/2021 and today 5/06/2024 adds 2 amounts, for 2022 and 2023.
        for (int y = year + 1; y <= cur_year; y++) {
            if (y < cur_year || month < cur_month) {

                // This test is true for February of a non-leap year, e.g. 2023 or 1900, but not
                // 2000 or 2024.
                if (month == 1 && (y % 400 != 0 && (y % 100 == 0 || y % 4 != 0)) && day > 28) {
                    sav += recAmt;
                } else {
                    sav += recAmt;
                }
            } else {    // if year is current year
                if (month == cur_month) {   //within current month
                    if (month == 1 && (y % 400 != 0 && (y % 100 == 0 || y % 4 != 0)) && day > 28) {
                        // February of a non-leap year: clamp to its last day
                        if (day > 28) {
                            day = 28;
                        }
                        if (day <= cur_day) {
                            sav += recAmt;
                        }
                    } else {
                        if (day <= cur_day) {
                            sav += recAmt;
                        }
                    }
                }
            }
        }
        return sav;
    }//year_inc
    //Expense

    public boolean week_inc_expenses(String referense, String amt, String desc, String cats, String depdate, String freq, String reimbur, String share) {
        String tot = numberOfdays(depdate);
        int tot_days = Integer.parseInt(tot), rem_days;
        String temp_ref = referense, dep_date;
        String temp = depdate;
        rem_days = tot_days - 7;
        // Creates one new expense record per elapsed week after the first, each dated rem_days
        // back through getDatefronNumberOfDays. For example, 15 days creates records for offsets 8
        // and 1. Each earlier record is rewritten with "norecurr".
        while (rem_days > 0) {
            dep_date = getDatefronNumberOfDays(rem_days + "");
            x_date_ref = recurringWeeks(amt, desc, cats, dep_date, freq, reimbur, share);
            updatePreviousExpenseData_weeks(temp_ref, amt, desc, cats, temp, "norecurr", reimbur, share);
            temp = dep_date;
            temp_ref = x_date_ref;
            rem_days -= 7;
        }
        if (x_date.equals("")) {
            return false;
        } else {
            return true;
        }
    }//week_inc_expenses

    private String recurringWeeks(String amnt, String desc, String cats, String depDate, String freq, String reimbur, String share) {
        String ref11 = "";
        initarr_EXP();
        CommonFunction11(arr_EXP, amnt, desc, cats, depDate, freq, reimbur, share, arr_EXP.length - 1);
        // str2 is read right after convertTextArrayIntoString, so the two calls must stay
        // adjacent.
        convertTextArrayIntoString(arr_EXP, "", "", "");
        // The reference is the current time in milliseconds as a decimal string. The same
        // reference keys the expense, its sharer list and its owes-me records.
        ref11 = System.currentTimeMillis() + "";
        textArrayCopyIntoRMS("EXPENSE_RMS", ref11, str2);

        // All sharer strings are joined without a separator into one record, and each sharer also
        // gets its own owes-me record under the same reference. This block and the reimbursement
        // block below are independent, so both can run for one expense.
        if (!ExpNewSharer.isEmpty()) {
            String str_split = "";
            for (int i = 0; i < ExpNewSharer.size(); i++) {
                str_split = str_split + (String) ExpNewSharer.elementAt(i);
            }
            textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref11 + "", str_split);
            for (int j = 0; j < ExpNewSharer.size(); j++) {
                CommonFunction2(j, arr_OWES, arr_OWES.length - 1);
                convertTextArrayIntoString(arr_OWES, "", "", "");
                textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", ref11 + "", str2);
                InitializeOverviewOwesMe();
            }
        }
        if (reimbur.equals("true")) {
            CommonFunction1(0, arr_OWES, arr_OWES.length - 1);
            convertTextArrayIntoString(arr_OWES, "", "", "");
            textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", ref11 + "", str2);
            InitializeOverviewOwesMe();
            // Recomputes owesMeTotal from owesmeAmt after InitializeOverviewOwesMe has run.
            owesMeTotal = totalAmount(owesmeAmt);
        }
        return ref11;
    }//Recurring_weeks

    private void updatePreviousExpenseData_weeks(String ref, String amnt, String desc, String cats, String depDate, String freq, String reimburs, String share) {

        initarr_EXP();
        CommonFunction11(arr_EXP, amnt, desc, cats, depDate, freq, reimburs, share, arr_EXP.length - 1);
        convertTextArrayIntoString(arr_EXP, "", "EXPENSE_RMS", ref);
        // The replacement value is the reference, "_" and the newly built text.
        textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);

        // Reimbursement takes precedence here: sharer records are rebuilt only when reimburs is
        // not "true".
        if (reimburs.equals("true")) {
            CommonFunction1(0, arr_OWES, arr_OWES.length - 1);
            convertTextArrayIntoString(arr_OWES, "", "OVERVIEW_RMS_OWESME", ref);
            textArrayReplaceIntoRMS("OVERVIEW_RMS_OWESME", ref, ref + "_" + str2);
            InitializeOverviewOwesMe();
            owesMeTotal = totalAmount(owesmeAmt);
        } else if (!ExpNewSharer.isEmpty()) {
            String str_split = "";
            for (int i = 0; i < ExpNewSharer.size(); i++) {
                str_split += (String) ExpNewSharer.elementAt(i);
            }
            textArrayReplaceIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref + "", ref + "_" + str_split);
            String data[] = rmsHouseKeeping.retrieveAllDataStringsfromRms("OVERVIEW_RMS_OWESME", ref, true);

            // deleteData is called once for each owes-me record found for this reference, before
            // the per-sharer records are written again.
            for (int i = 0; i < data.length; i++) {
                deleteData("OVERVIEW_RMS_OWESME", ref);
            }
            for (int j = 0; j < ExpNewSharer.size(); j++) {
                CommonFunction2(j, arr_OWES, arr_OWES.length - 1);
                convertTextArrayIntoString(arr_OWES, "", "OVERVIEW_RMS_OWESME", ref);
                textArrayReplaceIntoRMS("OVERVIEW_RMS_OWESME", ref, ref + "_" + str2);
                InitializeOverviewOwesMe();
            }
        }//if(reimburs.equals("true"))
    }//updatePreviousExpenseData_weeks()

    //To findout the total Expenses by Recurring Yearly
    public void year_inc_expenses(String referense, String amt, String desc, String cats, String depdate, String freq, String reimbur, String share) {
        // depdate here is a millisecond timestamp string, unlike year_inc_amount, which takes a
        // formatted date.
        String dep_date = convertTimeStampToDate(Long.parseLong(depdate));
        String curr_date = convertTimeStampToDate(System.currentTimeMillis());
        int day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
        int month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, dep_date.lastIndexOf('/')));
        month = month - 1;

        int year = Integer.parseInt(dep_date.substring(dep_date.length() - 4, dep_date.length()));
        int cur_day = Integer.parseInt(curr_date.substring(0, curr_date.length() - 8));
        int cur_month = Integer.parseInt(curr_date.substring(curr_date.length() - 7, curr_date.length() - 5));
        cur_month = cur_month - 1;
        int cur_year = Integer.parseInt(curr_date.substring(curr_date.length() - 4, curr_date.length()));
        String temp_ref = referense, temp_date = dep_date;
        for (int y = year + 1; y <= cur_year; y++) {
            if (y < cur_year || month < cur_month) {

                // For a day past the 28th in February of a non-leap year, the stored date is moved
                // back one day, e.g. 29 in 2023 becomes "28/2/2023". Dates built here are
                // "d/m/yyyy" with no zero padding.
                if (month == 1 && (y % 400 != 0 && (y % 100 == 0 || y % 4 != 0)) && day > 28) {
                    x_date = (day - 1) + "/" + (month + 1) + "/" + y;
                    // Calls the eight-argument expense overload, not the reminder one above. Each
                    // new yearly record is stored first, then the previous one is rewritten with
                    // frequency "norecurr" so only the latest keeps recurring.
                    x_date_ref = recuuringYearly(amt, desc, cats, x_date, freq, reimbur, share, curr_date);

                    updatePreviousExpenseData_month_year(temp_ref, amt, desc, cats, temp_date, "norecurr", reimbur, share, curr_date);
                    temp_date = x_date;
                    temp_ref = x_date_ref;
                } else {
                    x_date = day + "/" + (month + 1) + "/" + y;
                    x_date_ref = recuuringYearly(amt, desc, cats, x_date, freq, reimbur, share, curr_date);

                    updatePreviousExpenseData_month_year(temp_ref, amt, desc, cats, temp_date, "norecurr", reimbur, share, curr_date);
                    temp_date = x_date;
                    temp_ref = x_date_ref;
                }
            } else {    // if year is current year
                if (month == cur_month) {   //within current month
                    if (month == 1 && (y % 400 != 0 && (y % 100 == 0 || y % 4 != 0)) && day > 28) {
                        // February of a non-leap year: clamp to its last day
                        if (day > 28) {
                            day = 28;
                        }
                        if (day <= cur_day) {

                            x_date = day + "/" + (month + 1) + "/" + y;

                            x_date_ref = recuuringYearly(amt, desc, cats, x_date, freq, reimbur, share, curr_date);

                            updatePreviousExpenseData_month_year(temp_ref, amt, desc, cats, temp_date, "norecurr", reimbur, share, curr_date);
                            temp_date = x_date;
                            temp_ref = x_date_ref;
                        }
                    } else {
                        if (day <= cur_day) {
                            x_date = day + "/" + (month + 1) + "/" + y;
                            x_date_ref = recuuringYearly(amt, desc, cats, x_date, freq, reimbur, share, curr_date);

                            updatePreviousExpenseData_month_year(temp_ref, amt, desc, cats, temp_date, "norecurr", reimbur, share, curr_date);
                            temp_date = x_date;
                            temp_ref = x_date_ref;
                        }
                    }
                }
            }
        }
    }//yearly_expenses

// dependent functioN FOR yearly_expenses

    private String recuuringYearly(String amt, String desc, String cats, String depdate, String freq, String reimbur, String share, String date1) {
        String ref11 = "";
        initarr_EXP();

        CommonFunction12(arr_EXP, amt, desc, cats, depdate, freq, reimbur, share, date1, arr_EXP.length - 1);
        convertTextArrayIntoString(arr_EXP, "", "", "");
        ref11 = System.currentTimeMillis() + "";

        textArrayCopyIntoRMS("EXPENSE_RMS", ref11, str2);

        if (!ExpNewSharer.isEmpty()) {
            String str_split = "";
            for (int i = 0; i < ExpNewSharer.size(); i++) {
                str_split = str_split + (String) ExpNewSharer.elementAt(i);
            }
            textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref11 + "", str_split);
            for (int j = 0; j < ExpNewSharer.size(); j++) {
                CommonFunction2(j, arr_OWES, arr_OWES.length - 1);
                convertTextArrayIntoString(arr_OWES, "", "", "");
                textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", ref11 + "", str2);
                this.InitializeOverviewOwesMe();
            }
        }
        if (reimbur.equals("true")) {
            CommonFunction1(0, arr_OWES, arr_OWES.length - 1);
            convertTextArrayIntoString(arr_OWES, "", "", "");
            textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", ref11 + "", str2);
            InitializeOverviewOwesMe();
            owesMeTotal = totalAmount(owesmeAmt);
        }
        return ref11;
    }

    private void updatePreviousExpenseData_month_year(String ref, String amnt, String desc, String cats, String depDate, String freq, String reimburs, String share, String date11) {
        initarr_EXP();

        CommonFunction12(arr_EXP, amnt, desc, cats, depDate, freq, reimburs, share, date11, arr_EXP.length - 1);
        convertTextArrayIntoString(arr_EXP, "", "EXPENSE_RMS", ref);
        textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);

        // As in the weekly version, reimbursement takes precedence, and sharer records are rebuilt
        // only otherwise.
        if (reimburs.equals("true")) {
            CommonFunction1(0, arr_OWES, arr_OWES.length - 1);
            convertTextArrayIntoString(arr_OWES, "", "OVERVIEW_RMS_OWESME", ref);
            textArrayReplaceIntoRMS("OVERVIEW_RMS_OWESME", ref, ref + "_" + str2);
            InitializeOverviewOwesMe();
            owesMeTotal = totalAmount(owesmeAmt);
        } else if (!ExpNewSharer.isEmpty()) {
            String str_split = "";
            for (int i = 0; i < ExpNewSharer.size(); i++) {
                str_split += (String) ExpNewSharer.elementAt(i);
            }
            textArrayReplaceIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref + "", str_split);
            for (int j = 0; j < ExpNewSharer.size(); j++) {
                CommonFunction2(j, arr_OWES, arr_OWES.length - 1);
                convertTextArrayIntoString(arr_OWES, "", "OVERVIEW_RMS_OWESME", ref);
                textArrayReplaceIntoRMS("OVERVIEW_RMS_OWESME", ref, ref + "_" + str2);
                InitializeOverviewOwesMe();
            }
        }//if(reimburs.equals("true"))

    }

}
