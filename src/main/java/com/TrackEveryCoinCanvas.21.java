package com;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Month calendar canvas that also loads expense, sharer and event records from record stores;
 * records are "_"-delimited strings split by rmsHouseKeeping.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {
    private RMSHouseKeeping rmsHouseKeeping;
    private String[] textArray = null;
    static final String[] MONTH_LABELS = {"January", "February", "March",
            "April", "May", "June", "July", "August", "September",
            "October", "November", "December",};
    static final String[] MONTH_LABELS_INT = {"01", "02", "03",
            "04", "05", "06", "07", "08", "09",
            "10", "11", "12",};
    static final String[] WEEKDAY_LABELS = {"M", "T", "W", "T", "F", "S", "S"};
    /**
     * Offset into the Monday-first WEEKDAY_LABELS; 0 puts Monday in the first column, valid from 0
     * to 6.
     */
    public int startWeekday = 0;
    public int padding = 1;
    public int borderWidth = 2;
    public int borderColor = 0x0000FF;
    public Font weekdayFont = Font.getFont(Font.FACE_PROPORTIONAL,
            Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int weekdayBgColor = 0x0000FF;
    public int weekdayColor = 0xFFFFFF;
    public Font headerFont = Font.getFont(Font.FACE_PROPORTIONAL,
            Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int headerColor = 0xFFFFFF;
    public Font font = Font.getFont(Font.FACE_PROPORTIONAL,
            Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int foreColor = 0x000000;
    public int bgColor = 0x9999FF;
    public int selectedBgColor = 0xFFFF00;
    public int selectedForeColor = 0xFF0000;
    int width = 0;
    int height = 0;
    int headerHeight = 0;
    int weekHeight = 0;
    int cellWidth = 0;
    int cellHeight = 0;
    long currentTimestamp = 0;
    /**
     * Shared by all instances and must be set before painting or calling setDate.
     */
    public static Calendar calendar = null;
    int weeks = 0;
    public String time1;
    public String time;
    public String datePressed11;
    public String ampm;
    String[] arrayRS;
    private String expenseDesc[];
    private String expenseAmt[];
    private String expenseDate[];
    private String exp_newSharer[];
    private String exp_NewSharerAmt[];
    private String exp_shareAmt[];
    private String expenseReimburse[];
    private String exp_recurr[];
    private String exp_deduct[];
    private String event_NS_amt[];
    private String event_NS_desc[];
    Vector expenseVec = new Vector();
    Vector eventDetailsNS = new Vector();
    Vector addAnEvent = new Vector();
    Vector ExpNewSharer = new Vector();
    String ref;
    private int check;
    private String arr_EXP[] = {"", "", "", "", "", "", "", ""};
    Graphics g;
    private int monthArrExp[];
    private int X_cal, Y_cal;

    public void paintCalender(Graphics g) {
        // Sizes are recomputed from the fonts on each paint and must be ready before the centring
        // below reads width and height.
        initialize111();
        X_cal = width;
        Y_cal = height;
        int X_axis = (getWidth() - width) / 2;
        int Y_axis = (getHeight() - height) / 2;
        g.setColor(0x0000FF);
        g.fillRect(0 + X_axis, 0 + Y_axis, width, 10);
        // background
        g.setColor(bgColor);
        g.fillRect(0 + X_axis, 0 + Y_axis, width, height);

        // header (month/year)
        g.setFont(headerFont);
        g.setColor(headerColor);
        // Anchor 17 is HCENTER | TOP, so x is the centre of the text.
        g.drawString(MONTH_LABELS[calendar.get(Calendar.MONTH)] + " "
                + calendar.get(Calendar.YEAR), getWidth() / 2, padding + Y_axis, 17);

        // The translation persists on g, so the closing translate must remove exactly the total
        // added here or later drawing is shifted.
        g.translate(0, headerHeight);

        // weekdays names background
        g.setColor(weekdayBgColor);
        g.fillRect(0 + X_axis, 0 + Y_axis, width, weekHeight);

        g.setColor(weekdayColor);
        g.setFont(weekdayFont);
        for (int i = 0; i < 7; i++) {
            g.drawString(WEEKDAY_LABELS[(i + startWeekday) % 7], borderWidth
                    + i * (cellWidth + borderWidth) + cellWidth / 2 + X_axis, padding + Y_axis, 17);
        }

        g.translate(0, weekHeight);

        // grid and borders
        g.setColor(borderColor);
        for (int i = 0; i <= weeks; i++) {
            g.fillRect(0 + X_axis, i * (cellHeight + borderWidth) + Y_axis,
                    width, borderWidth);
        }
        for (int i = 0; i <= 7; i++) {
            // The origin is already below the header and weekday rows, so vertical lines span only
            // the grid height.
            g.fillRect(i * (cellWidth + borderWidth) + X_axis, 0 + Y_axis,
                    borderWidth, height - headerHeight - weekHeight);
        }

        int days = getMonthDays();
        // Column of day 1 in the displayed week. Adding 7 keeps the value non-negative when
        // startWeekday is past the month's first weekday: a month starting Monday (0) with
        // startWeekday 2 gives (0 - 2 + 7) % 7 = 5.
        int dayIndex = (getStartWeekday() - startWeekday + 7) % 7;

        g.setColor(foreColor);
        int currentDay = calendar.get(Calendar.DATE);
        for (int i = 0; i < days; i++) {
            int weekday = (dayIndex + i) % 7;
            int row = (dayIndex + i) / 7;

            int x = borderWidth + weekday * (cellWidth + borderWidth)
                    + cellWidth / 2;
            int y = borderWidth + row * (cellHeight + borderWidth) + padding;

            if (i + 1 == currentDay) {
                g.setColor(selectedBgColor);
                g.fillRect(borderWidth + weekday * (cellWidth + borderWidth) + X_axis, borderWidth
                        + row * (cellHeight + borderWidth) + Y_axis, cellWidth, cellHeight);
                g.setColor(selectedForeColor);
            }

            g.drawString("" + (i + 1), x + X_axis, y + Y_axis, 17);

            if (i + 1 == currentDay) {
                g.setColor(foreColor);
            }

        }

        g.translate(0, -headerHeight - weekHeight);
        g.setColor(0x000000);
    }

    // next month and prev month hack

    void go(int delta) {
        int prevMonth = calendar.get(Calendar.MONTH);
        // The product is int arithmetic, so delta must stay within ±24; 86400000 × 25 already
        // exceeds Integer.MAX_VALUE.
        setDate(currentTimestamp + 86400000 * delta);
        if (calendar.get(Calendar.MONTH) != prevMonth) {
            initHeight();
        }
    }

    protected String getDate() {
        // Day unpadded, month two digits: day 5 of March gives "5/03/" followed by the year.
        datePressed11 = "" + calendar.get(Calendar.DATE) + "/" + MONTH_LABELS_INT[calendar.get(Calendar.MONTH)]
                + "/" + calendar.get(Calendar.YEAR);
        return datePressed11;
    }

    private String timeStampDate() {
        // Milliseconds since the epoch of the selected day, as decimal text.
        long abcd = calendar.getTime().getTime();
        return abcd + "";
    }

    private String convertTimeStampToDate(long time) {
        Date d1 = new Date(time);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(d1);
        String datePress = "" + c1.get(Calendar.DATE) + "/" + MONTH_LABELS_INT[c1.get(Calendar.MONTH)]
                + "/" + c1.get(Calendar.YEAR);
        return datePress;
    }

    /**
     * Only month, year and day are set on a fresh instance, so hour, minute and second stay at the
     * current time; ampm, time and time1 are refreshed from that on every paint and every setDate.
     */
    int getStartWeekday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        c.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        c.set(Calendar.DATE, 1);

        if (c.get(Calendar.AM_PM) == Calendar.AM) {
            ampm = "AM";
        } else if (c.get(Calendar.AM_PM) == Calendar.PM) {
            ampm = "PM";
        }
        time = "" + c.get(Calendar.HOUR) + ":" + c.get((Calendar.MINUTE))
                + ":" + c.get((Calendar.SECOND));
        time1 = "" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get((Calendar.MINUTE))
                + ":" + c.get((Calendar.SECOND));

        // weekday of the 1st of the month, Monday = 0
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    int getMonthDays() {
        int month = calendar.get(Calendar.MONTH);
        switch (month) {
            case Calendar.FEBRUARY:
                // Gregorian leap rule: 1900 gives 28, 2000 gives 29.
                return ((calendar.get(Calendar.YEAR) % 4 == 0 && calendar
                        .get(Calendar.YEAR) % 100 != 0) || calendar.get(Calendar.YEAR) % 400 == 0) ? 29 : 28;

            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;

            default:
                return 31;
        }
    }

    void initHeight() {
        // weeks comes from setDate, so setDate must run first for the grid height to match the
        // shown month.
        height = headerHeight + weekHeight + weeks * (cellHeight + borderWidth)
                + borderWidth;
    }

    public Date getSelectedDate() {
        return calendar.getTime();
    }

    public void setDate(Date d) {
        currentTimestamp = d.getTime();
        calendar.setTime(d);

        // Rows needed for the month, counted from a Monday-first offset: a month whose 1st is a
        // Sunday (offset 6) with 31 days needs ceil(37 / 7) = 6 rows.
        weeks = (int) Math.ceil(((double) getStartWeekday() + (double) getMonthDays()) / 7d);
    }

    public void setDate(long timestamp) {
        this.setDate(new Date(timestamp));
    }

    void initialize111() {

        cellWidth = 1 * padding + font.stringWidth("MM");
        cellHeight = 1 * padding + font.getHeight();

        headerHeight = 1 * padding + headerFont.getHeight();

        weekHeight = 1 * padding + weekdayFont.getHeight();

        // Seven cells plus eight borders, one on each side of every column.
        width = 7 * (cellWidth + borderWidth) + borderWidth;
        initHeight();
    }

    private void InitializeExpense1(int month, int year) {
        // Cleared first so repeated loads don't accumulate records.
        expenseVec.removeAllElements();
        arrayRS = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS", null, true);
        if (arrayRS != null) {
            String data2[] = rmsHouseKeeping.getAllDataStringsFromDB("OVERVIEW_RMS_OWESME_FINAL", null, true);
            if (data2 != null) {
                // An expense is dropped when some overview record has the same first field and a
                // second field of "reimburse:" followed by the expense's description.
                for (int k = 0; k < arrayRS.length; k++) {
                    boolean check = false;
                    for (int g = 0; g < data2.length; g++) {
                        String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[k], "_");
                        String temp1[] = rmsHouseKeeping.RemoveDelimiter(data2[g], "_");
                        String check1 = "reimburse:" + temp[2];
                        if ((temp[0].compareTo(temp1[0]) == 0) && (temp1[1].compareTo(check1) == 0)) {
                            check = true;
                        }
                    }
                    if (!check) {
                        rmsHouseKeeping.RemoveDelimiter(arrayRS[k], "_");
                        expenseVec.addElement(arrayRS[k]);
                    }
                }

            } else {
                for (int k = 0; k < arrayRS.length; k++) {
                    rmsHouseKeeping.RemoveDelimiter(arrayRS[k], "_");
                    expenseVec.addElement(arrayRS[k]);
                }
            }
            for (int i = 0; i < expenseVec.size(); i++) {
            }
            String expenseDesc1[] = new String[expenseVec.size()];
            String expenseAmt1[] = new String[expenseVec.size()];
            String expenseDate1[] = new String[expenseVec.size()];
            String expenseReimburse1[] = new String[expenseVec.size()];
            String exp_shareAmt1[] = new String[expenseVec.size()];
            String expRecurr1[] = new String[expenseVec.size()];
            String exp_deduct1[] = new String[expenseVec.size()];

            for (int i = 0; i < expenseVec.size(); ++i) {
                String temp[] = rmsHouseKeeping.RemoveDelimiter(expenseVec.elementAt(i).toString(), "_");
                if (temp[5].equals("Monthly")) {
                    // Arrays are filled back to front, so the last stored record lands at index 0:
                    // with three records, record 0 goes to index 2.
                    expenseDesc1[expenseVec.size() - 1 - i] = temp[2];
                    expenseAmt1[expenseVec.size() - 1 - i] = temp[1];
                    if (temp[4].equals("")) {
                        // A record with an empty date field takes the selected day's timestamp in
                        // milliseconds instead.
                        expenseDate1[expenseVec.size() - 1 - i] = timeStampDate().toString();
                    } else {
                        expenseDate1[expenseVec.size() - 1 - i] = temp[4];
                    }
                    expRecurr1[expenseVec.size() - 1 - i] = temp[5];
                    expenseReimburse1[expenseVec.size() - 1 - i] = temp[6];
                    exp_shareAmt1[expenseVec.size() - 1 - i] = temp[7];
                    exp_deduct1[expenseVec.size() - 1 - i] = "";

                    monthly_inc_expenses(temp[0], temp[1], temp[2], temp[3], temp[4], temp[5], temp[6], temp[7]);
                } else if (temp[5].equals("Yearly")) {
                    expenseDesc1[expenseVec.size() - 1 - i] = temp[2];
                    expenseAmt1[expenseVec.size() - 1 - i] = temp[1];
                    if (temp[4].equals("")) {
                        expenseDate1[expenseVec.size() - 1 - i] = timeStampDate().toString();
                    } else {
                        expenseDate1[expenseVec.size() - 1 - i] = temp[4];
                    }
                    expRecurr1[expenseVec.size() - 1 - i] = temp[5];
                    expenseReimburse1[expenseVec.size() - 1 - i] = temp[6];
                    exp_shareAmt1[expenseVec.size() - 1 - i] = temp[7];
                    exp_deduct1[expenseVec.size() - 1 - i] = "";

                    year_inc_expenses(temp[0], temp[1], temp[2], temp[3], temp[4], temp[5], temp[6], temp[7]);
                } else if (temp[5].equals("Weekly")) {
                    expenseDesc1[expenseVec.size() - 1 - i] = temp[2];
                    expenseAmt1[expenseVec.size() - 1 - i] = temp[1];
                    if (temp[4].equals("")) {
                        expenseDate1[expenseVec.size() - 1 - i] = timeStampDate().toString();
                    } else {
                        expenseDate1[expenseVec.size() - 1 - i] = temp[4];
                    }
                    expRecurr1[expenseVec.size() - 1 - i] = temp[5];
                    expenseReimburse1[expenseVec.size() - 1 - i] = temp[6];
                    exp_shareAmt1[expenseVec.size() - 1 - i] = temp[7];
                    exp_deduct1[expenseVec.size() - 1 - i] = "";

                    week_inc_expenses(temp[0], temp[1], temp[2], temp[3], temp[4], temp[5], temp[6], temp[7]);
                } else if (temp[5].equals("None")) {
                    expenseDesc1[expenseVec.size() - 1 - i] = temp[2];
                    expenseAmt1[expenseVec.size() - 1 - i] = temp[1];
                    if (temp[4].equals("")) {
                        expenseDate1[expenseVec.size() - 1 - i] = timeStampDate().toString();
                    } else {
                        expenseDate1[expenseVec.size() - 1 - i] = temp[4];
                    }
                    expRecurr1[expenseVec.size() - 1 - i] = temp[5];
                    expenseReimburse1[expenseVec.size() - 1 - i] = temp[6];
                    exp_shareAmt1[expenseVec.size() - 1 - i] = temp[7];
                    exp_deduct1[expenseVec.size() - 1 - i] = "";
                } else {
                    expenseDesc1[expenseVec.size() - 1 - i] = temp[2];
                    expenseAmt1[expenseVec.size() - 1 - i] = temp[1];
                    if (temp[4].equals("")) {
                        expenseDate1[expenseVec.size() - 1 - i] = timeStampDate().toString();
                    } else {
                        expenseDate1[expenseVec.size() - 1 - i] = temp[4];
                    }
                    expRecurr1[expenseVec.size() - 1 - i] = temp[5];
                    expenseReimburse1[expenseVec.size() - 1 - i] = temp[6];
                    exp_shareAmt1[expenseVec.size() - 1 - i] = temp[7];
                    exp_deduct1[expenseVec.size() - 1 - i] = "";
                }
            }
            // The returned values are indexes into the back-to-front arrays, and the month view
            // keeps their order.
            monthArrExp = this.getMonthwiseData(month, year, expenseDate1);
            expenseDesc = new String[monthArrExp.length];
            expenseAmt = new String[monthArrExp.length];
            expenseDate = new String[monthArrExp.length];
            expenseReimburse = new String[monthArrExp.length];
            exp_shareAmt = new String[monthArrExp.length];
            exp_recurr = new String[monthArrExp.length];
            exp_deduct = new String[monthArrExp.length];

            for (int i = 0; i < monthArrExp.length; i++) {
                expenseDesc[i] = expenseDesc1[monthArrExp[i]];
                expenseAmt[i] = expenseAmt1[monthArrExp[i]];
                expenseDate[i] = expenseDate1[monthArrExp[i]];
                expenseReimburse[i] = expenseReimburse1[monthArrExp[i]];
                exp_recurr[i] = expRecurr1[monthArrExp[i]];
                // The reimbursed flag is tested first, so it wins over a stored share amount:
                // share and deduction both become the full amount. Otherwise the deduction is "0"
                // and an empty share falls back to the full amount.
                if (expenseReimburse1[monthArrExp[i]].equals("true")) {
                    exp_shareAmt[i] = expenseAmt[i];
                    exp_deduct[i] = expenseAmt[i];
                } else if (exp_shareAmt1[monthArrExp[i]].equals("")) {
                    exp_shareAmt[i] = expenseAmt[i];
                    exp_deduct[i] = "0";
                } else {
                    exp_shareAmt[i] = exp_shareAmt1[monthArrExp[i]];
                    exp_deduct[i] = "0";
                }
            }
        } else {
            // exp_deduct and monthArrExp keep whatever the last load that found records left in
            // them.
            expenseDesc = null;
            expenseAmt = null;
            expenseDate = null;
            exp_shareAmt = null;
            expenseReimburse = null;
            exp_recurr = null;
        }
    }

    private void RetrieveExpense2(int index, int index11) {
        // expenseVec is reversed here so positions line up with the newest-first arrays built in
        // InitializeExpense1; monthArrExp[index] then maps a position in the month's list back to
        // that order. InitializeExpense1 must have run on the same expenseVec.
        Vector revexpenseVec = new Vector();
        for (int i = 0; i < expenseVec.size(); i++) {
            revexpenseVec.addElement(expenseVec.elementAt(expenseVec.size() - 1 - i));
        }
        String[] temp = rmsHouseKeeping.RemoveDelimiter(revexpenseVec.elementAt(monthArrExp[index]).toString(), "_");
        ref = temp[0];

        // Copies fields 1 to length-6 into arr_EXP, which has eight slots, so records may hold at
        // most 14 fields. A 10-field record fills arr_EXP[0..3].
        for (int i = 1; i < temp.length - 5; i++) {
            arr_EXP[i - 1] = temp[i];
        }
        // index11 selects the first field copied: 0 starts at field 1, 1 at field 5, 2 at field 7,
        // 3 at field 8; any other value leaves textArray as it was. textArray must be set and
        // short enough that i plus the offset stays inside the record.
        for (int i = 0; i < textArray.length; i++) {
            switch (index11) {
                case 0:
                    textArray[i] = temp[i + 1];
                    break;
                case 1:
                    textArray[i] = temp[i + 5];
                    break;
                case 2:
                    textArray[i] = temp[i + 7];
                    break;
                case 3:
                    textArray[i] = temp[i + 8];
                    break;
                default:
                    break;

            }

        }
    }

    private void retrieveSplitShares(String ref) {
        String[] split_data = null;
        // The store is read only when a record for ref exists; otherwise the sharer list and
        // arrays are cleared.
        if (rmsHouseKeeping.checkRecordIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref)) {
            split_data = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS_AddNEWSHARER", ref, true);
        }
        if (split_data == null) {
            ExpNewSharer.removeAllElements();
            exp_newSharer = null;
            exp_NewSharerAmt = null;
        } else {
            String[] splitData = rmsHouseKeeping.RemoveDelimiter(split_data[0], "_");
            ExpNewSharer.removeAllElements();

            // Field 0 is skipped; each following group of four fields is one sharer, rejoined with
            // a trailing "_" so it splits the same way later.
            for (int i = 1; i < (splitData.length) - 1; i += 4) {
                String temp2 = splitData[i] + "_" + splitData[i + 1] + "_" + splitData[i + 2] + "_" + splitData[i + 3] + "_";
                ExpNewSharer.addElement(temp2);
            }

            if (!ExpNewSharer.isEmpty()) {
                exp_newSharer = new String[ExpNewSharer.size()];
                exp_NewSharerAmt = new String[ExpNewSharer.size()];

                for (int i = 0; i < exp_newSharer.length; i++) {
                    String[] arr = rmsHouseKeeping.RemoveDelimiter(ExpNewSharer.elementAt(i).toString(), "_");
                    // Display arrays run newest-first, so display index i is vector element size -
                    // 1 - i, the mapping the edit, retrieve and remove methods rely on.
                    exp_newSharer[exp_newSharer.length - 1 - i] = arr[0];
                    exp_NewSharerAmt[exp_newSharer.length - 1 - i] = arr[1];
                }
            } else {

                exp_newSharer = null;
                exp_NewSharerAmt = null;
            }
        }
    }

    private void InitializeExpAddNewShare() {
        String temp = "";
        for (int i = 0; i < textArray.length; i++) {
            temp = temp + textArray[i] + "_";
        }
        // A new sharer record is the textArray fields plus two "false" flags, appended last so it
        // shows at display index 0.
        temp = temp + "false_" + "false_";
        ExpNewSharer.addElement(temp);

        exp_newSharer = new String[ExpNewSharer.size()];
        exp_NewSharerAmt = new String[ExpNewSharer.size()];
        if (!ExpNewSharer.isEmpty()) {
            for (int i = 0; i < exp_newSharer.length; i++) {
                String[] arr = rmsHouseKeeping.RemoveDelimiter(ExpNewSharer.elementAt(i).toString(), "_");
                exp_newSharer[exp_newSharer.length - 1 - i] = arr[0];
                exp_NewSharerAmt[exp_newSharer.length - 1 - i] = arr[1];
            }
        } else {

            exp_newSharer = null;
            exp_NewSharerAmt = null;
        }
    }

    private void EditExpAddNewShare(int index) {
        // Display index 0 is the last vector element. After the removal the vector is one shorter,
        // so inserting at size - index puts the edited entry back in place: size 5, index 1
        // removes position 3 and reinserts at 3.
        ExpNewSharer.removeElementAt(ExpNewSharer.size() - 1 - index);
        String temp = "";
        for (int i = 0; i < textArray.length; i++) {
            temp = temp + textArray[i] + "_";
        }
        temp = temp + "false_" + "false_";
        ExpNewSharer.insertElementAt(temp, ExpNewSharer.size() - index);
        String[] arr = rmsHouseKeeping.RemoveDelimiter(temp, "_");
        exp_newSharer[index] = arr[0];
        exp_NewSharerAmt[index] = arr[1];
    }

    private void RetrievingExpAddNewShare(int index) {
        String temp1 = (String) ExpNewSharer.elementAt(ExpNewSharer.size() - 1 - index);
        String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1, "_");

        for (int i = 0; i < textArray.length; i++) {
            textArray[i] = temp[i];
        }

    }

    private void removeExpAddNewShare(int index) {
        ExpNewSharer.removeElementAt(ExpNewSharer.size() - 1 - index);
        if (!ExpNewSharer.isEmpty()) {
            exp_newSharer = new String[ExpNewSharer.size()];
            exp_NewSharerAmt = new String[ExpNewSharer.size()];

            for (int i = 0; i < exp_newSharer.length; i++) {
                String[] arr = rmsHouseKeeping.RemoveDelimiter(ExpNewSharer.elementAt(i).toString(), "_");
                exp_newSharer[exp_newSharer.length - 1 - i] = arr[0];
                exp_NewSharerAmt[exp_newSharer.length - 1 - i] = arr[1];
            }
        } else {
            exp_newSharer = null;
            exp_NewSharerAmt = null;
        }
    }

    private void initializeEvent_NS_details() {
        eventDetailsNS.removeAllElements();
        arrayRS = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_NS_EVENT", null, true);
        if (arrayRS != null) {
            event_NS_desc = new String[arrayRS.length];
            event_NS_amt = new String[arrayRS.length];
            // load into the vector in reverse order
            for (int i = arrayRS.length - 1; i >= 0; i--) {
                String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
                for (int j = 0; j < temp.length; j++) {
                }
                // Elements are split String[] records stored newest first; field 1 is the amount
                // and field 2 the description.
                eventDetailsNS.addElement(temp);
                event_NS_desc[arrayRS.length - 1 - i] = temp[2];
                event_NS_amt[arrayRS.length - 1 - i] = temp[1];
            }
        } else {
            event_NS_desc = null;
            event_NS_amt = null;
        }
    }

    private void RetrieveNormalSharedEventReference(int index) {
        Vector events = new Vector();
        // Reversing makes index count from the newest element, so this equals
        // addAnEvent.elementAt(size - 1 - index). Elements must be String[] records; ref is their
        // first field.
        for (int j = addAnEvent.size() - 1, i = 0; i < addAnEvent.size(); i++, j--) {
            events.addElement(addAnEvent.elementAt(j));
        }
        String[] temp = (String[]) (String[]) events.elementAt(index);

        ref = temp[0];
    }
}
