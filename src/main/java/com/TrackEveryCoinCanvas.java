package com;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Full-screen canvas that holds the state and images for every screen of the app; the image path
 * arrays it reads come from StringStorage.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

    private String shaerenamedata;
    public TrackEveryCoinCanvas TEC;
    private RMSHouseKeeping rmsHouseKeeping;
    /**
     * Integer.MIN_VALUE marks that no key has been recorded yet.
     */
    private int clearKeyCode = Integer.MIN_VALUE;
    private int lastPressedKey = Integer.MIN_VALUE;
    private int currentKeyStep = 0;
    private int inputWidth = 0;
    private int inputHeight = 0;
    private int inputTranslationX = 0;
    private int caretIndex = 0;
    private int caretLeft = 0;
    private int eventindex = 0;
    private int nsindex = 0;
    private int ssindex = 0;
    private int sizechanged = 0;
    private int landscapeflag = 0;
    /**
     * Static, so the login state is shared by every canvas instance and survives a canvas rebuild.
     */
    static int login_status = 0;
    private int changecount = 0;
    private Vector categ;
    /**
     * Static like login_status, so the connection state is kept across canvas instances.
     */
    static int connection_status = 0;
    // --------------------------------------------------------------------------------
    StringBuffer currentText = new StringBuffer();
    String currentString = new String();
    String[] textString;

    int expense_flag = 0;
    Font Heading = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    Font Heading_medium = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    long lastKeyTimestamp = 0;
    /**
     * The longest pause between presses of the same key that still counts as one multi-tap
     * sequence, in the same units as lastKeyTimestamp.
     */
    long maxKeyDelay = 300;
    long caretBlinkDelay = 300;
    long lastCaretBlink = 0;
    boolean caretBlinkOn = true;
    boolean goToNextChar = true;
    public int x_shifted;
    public int y_shifted;
    int bot_sel_count = 0;
    int submenu_count = 0;
    private int exit_count = 0;
    public int control_Level;
    public int selected_index = 0;
    public int inputs;
    private int num_of_levels;
    public int Screen;
    static boolean loginSynced;
    private Vector custom = new Vector();
    private Vector Customall = new Vector();
    private int count = 0;
    private int count_menu;
    private int rec_gap;
    private int text_box = 0;
    private int sel_cnt = 0;
    private int str_start = 0;
    private int length = 4;
    public int keypressCounter = 0;
    public int lines = 0;
    public int CNT = 0;
    public int yyyy = 0;
    public boolean RitearrowPressed;
    public boolean arrowPressed = false;
    public boolean submenu_selected;
    public boolean calenderSelected;
    // The stored values of the form whose date the open calendar picks; Fire writes the day there.
    private String[] calenderStore;
    public boolean imageTransition;
    private boolean TextEdit = false;
    private boolean textbox = false;
    private boolean lock = false;
    private boolean xxx = false;
    public boolean pop_flag = false;
    public boolean flag = false;
    public boolean flag1 = false;
    public boolean flag2 = false;
    public boolean flag3 = false;
    public boolean flag4 = false;
    public String selectd_str = "";
    public String selected_str_categ = "Select Category";
    public String selected_str_freq = "Select Frequency";
    public String selected_name11 = "Select Name";
    public String selected_name22 = "Select Name";
    //--------------------------------STRINGS---------------------
    public static String[] cats = {"Fuel", "Food", "Grocery", "Bills", "Entertainment", "Shopping", "Travel", "Health", "Books and Self-improvement", "Others"};
    /**
     * Has the same four positions as freq_exp below; only the label at index 0 differs, so an
     * index picked in one list also fits the other.
     */
    public static String[] freq = {"Onetime", "Weekly", "Monthly", "Yearly"};
    public static String[] freq_exp = {"None", "Weekly", "Monthly", "Yearly"};
    private String[] Location_buffer;
    public String[] scrollingArray;
    private String[] textArray = null;
    private String EventNAME_scr;
    int EventCOUNT_scr;
    /**
     * Indexed by Calendar.MONTH, which runs 0 to 11, so index 0 is January.
     */
    static final String[] MONTH_LABELS = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    /**
     * Two-digit month text one ahead of the index, e.g. Calendar.MONTH 0 gives "01".
     */
    static final String[] MONTH_LABELS_INT = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * The week starts on Monday, so column 0 is Monday and column 6 is Sunday.
     */
    static final String[] WEEKDAY_LABELS = {"M", "T", "W", "T", "F", "S", "S"};
    static final String[] YEARrLABELS = {"2008", "2009", "2010"};
    static final String[] TIME = {"AM", "PM"};
    int selectedMonth = 0;
    int selectedYear = 0;
    public int startWeekday = 0;
    public int padding = 1;
    public int borderWidth = 2;
    public int borderColor = 0x000000FF;
    public Font weekdayFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int weekdayBgColor = 0x000000FF;
    public int weekdayColor = 0xFFFFFF;
    public Font headerFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int headerBgColor = 0x000000FF;
    public int headerColor = 0x00FFFFFF;
    public Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public int foreColor = 0x000000;
    public int bgColor = 0x009999FF;
    public int selectedBgColor = 0x00FFFF00;
    public int selectedForeColor = 0x00FF0000;
    int width = 0;
    int height = 0;
    int headerHeight = 0;
    int weekHeight = 0;
    int cellWidth = 0;
    int cellHeight = 0;
    long currentTimestamp = 0;
    /**
     * Shared by all instances and stays null until InitializeCalender runs.
     */
    public static Calendar calendar = null;
    int weeks = 0;
    public String time1;
    public String time;
    public String datePressed11;
    public String ampm;

    //-----------------------------------------------------IMAGES----------------------------------------------------
    Image heading_bg, login_fail, login_suc, sync_done, sync_failure, not_sync, con_fail;
    Image overview_nonactive, MainMenu_nonactive, plan_nonactive, transaction_nonactive, events_nonactive, submenu_full,
            submenu_half, mainmenu_full, mainmenu_half, firstpage_half, login_nonactive;
    Image[] bott_img_selector, headings, overview_submenu_sel, plan_submenu_sel, expense_submenu_sel, event_submenu_sel, exit_submenu_sel, login_submenu_sel;
    Image aboutus, help, landscape;
    public Image dropdown_img;
    public Image dropdown_normal, dropdown_selector, firstPage_Sel, table_sel, backGround, mainDivider, subMenuDivider, textBox_bg, textBox_divider, scroll_bg, scroll_sel,
            firstpage, list_bg, msg_bg, list_end;
    private Image finish, editevents, delete, addfunds, addSharer_new, addSharer, advanced, done, no, ok, splitExpenses, moneyReceived, reimburement, summary, completed,
            pending, recurredIncome, recurredExpense, recurredReminder, finish_ON, editevents_ON, delete_ON, addfunds_ON, addSharer_new_ON, addSharer_ON, advanced_ON, done_ON, no_ON,
            ok_ON, splitExpenses_ON, moneyReceived_ON, reimburement_ON, summary_ON, completed_ON, pending_ON, calenderIcon, confirmDelete, readable, mandatoryField;
    private Image h_amount, h_category, h_date, h_events, h_goal, h_income, h_name, h_namess, h_paidfor,
            h_reminder, h_select, h_status, h_headerBg, h_spent, h_desc, h_settlement;
    private Image t_total_exp, t_total_save, t_addmoney, t_amount, t_budget, t_budgtbalance,
            t_categories, t_congratulations, t_contribution, t_date, t_description, t_email, t_eventName,
            t_goal, t_incomethismonth, t_lastmonthsaving, t_monthlybudget, t_monthlyRecurrIncome, t_myShare,
            t_name, t_RecuurrExp, t_Reimbursment, t_saving, t_checkboxOFF, t_checkboxON, t_shared, t_target,
            t_totalincome, t_when, t_addTomyExpenditure, t_forWhom, t_incomeSource, t_sharer, t_whopaid, t_MB,
            t_RecurContri, t_selectionbox_deactive, t_star, t_user_id, t_pass, t_phone;
    private Image save, sync, addexpenditure, addcategory, addanewgoal, addincome, addname, addareminder, back,
            cratanewevent, addNewSharer, addOwer, yes;
    String[] arrayRS;
    //------------------------------------------------------------------------------------------------------------------
    private String[] planning, reminders, reminderDate, reminderDone, owesmeName, owesmeAmt, expenseDesc, expenseAmt,
            expenseDate, exp_newSharer, exp_NewSharerAmt, exp_shareAmt, expenseReimburse, exp_recurr, exp_deduct,
            planIncome, planAmount, planDate, planRecuur, planRef, planGoal, goalTarget, goalRecAmt, goalRecExpType,
            goalDate, goalStatus, goalAddMoney, goalSavings, goalMonthlySaving, goalSavingsCurentMonth,
            eventCateg, eventAddNames, eventAddMailId, eventName, eventTotalAmt, eventShared,
            event_NS_categ, event_NS_amt, event_NS_desc, event_SS_desc, event_SS_amt, event_SS_categ, event_SS_WhoPaid, event_SS_ForWhom, event_multNames, mainAmount, mainAmt,
            exitCategId, exitCatName;
    Vector expenseVec = new Vector(), overviewVecReminder = new Vector(), overviewVecOwesme = new Vector(),
            planAddingIncome = new Vector(), planAddingGoal = new Vector(), eventCategories = new Vector(),
            namesToShare = new Vector(), eventDetailsNS = new Vector(), eventDetailsSHARED = new Vector(),
            addAnEvent = new Vector(), ExpNewSharer = new Vector(), overviewVecPlanning = new Vector(), exitEditCategories = new Vector();
    String ref;
    String exp_budgtBalance = "0.0", expenseTotal = "0.0", incomeTotal = "0.0", exp_amount = "0.0", monthlyGoal = "0.0",
            splitShare = "0.0", totalGoalSavings = "0.0", totalEventExp = "0.0", owesMeTotal = "0.0";

    String str2 = "", drop_str = "SELECT", str3 = "", x_date = "no date", x_date_ref = "";
    private boolean editExpense, editReminder, editOwesMe, editMonthlyBudget, editAddingIncome, editGoal, editCategories, editAddNames, sharedEvent,
            addCategories, editNormalSharedEditEvent, editDetails_NS, editDetails_SS, editExitCategs, getNumerals, MainMenuFired, mainScreen, reimburse_check,
            reminder_check, recurring_check, addToExp, reminder_done;
    private boolean check_delete = true;
    private int check;
    /**
     * Default field values for each entry form, one slot per field; the planning form starts its
     * first field at "0" rather than empty.
     */
    private String[] arr_EXP = {"", "", "", "", "", "", "", ""}, arr_REMINDER = {"", "", "", "", "", ""}, arr_OWES = {"", "", "", ""},
    arr_PLANING = {"0", ""}, arr_ADDINCOME = {"", "", "", "", ""}, arr_ADDGOAL = {"", "", "", "", "", "", "", ""},
    arr_ADDEVENT = {"", "", "", "", "", ""}, arr_EVENT_NS = {"", "", "", ""}, arr_EVENT_S = {"", "", "", "", "", ""},
    arr_EXP_SHARER = {"", "", ""}, arr_EXITCATEG = {"", "", ""}, arr_USERID = {"", "", "", ""};
    private boolean editExpAddNewSharer;
    /**
     * Field initializers run before the constructor body, so this width is measured before
     * setFullScreenMode(true) and can differ from the full-screen width used by the later layout
     * code.
     */
    int leftX = 10, rightX = getWidth() - 20, moveDir = -1, textX = 10;
    String scrollstr = "Scroll ";
    Graphics g;
    private TextBox inputTextBox;
    private Command submit;
    private Image arrow_left, arrow_right, arr_left, arr_right;
    private int monthcount = 0;
    private int yearcount = 0;
    private int index_count = 0;
    private int[] monthArrExp, monthArrPlan, monthArrOver, monthArrMB, monthArrGoal;
    private String[] cats_events_NS = {"None"};     //first category is for yet to be sorted events
    private String[] cats_events_SS;
    private String[] whopaid_SS;
    private String[] forwhom_SS = {"for all"};
    private int X_cal, Y_cal;
    private String[] spentSummary, selectedNames, settlement, arrayNS, arraySS;
    private String currentDate;
    Image MonthNavPassive, MonthNavActive;
    boolean atEvent = false;
    boolean first_time = false;
    int currMonth, currYear;
    public static boolean user_exists = false;
    /**
     * Static store for five user fields, kept across canvas instances.
     */
    public static String[] user_data_arr = new String[5];
    public static boolean connect = false;
    protected boolean edit_data = false;

    private Hashtable hashtable = new Hashtable();
    private Image pleaseWait;
    public static boolean usrExist = false;

    private static long lastRef = 0;

    public TrackEveryCoinCanvas() {
    }

    /**
     * A record key: the time in milliseconds, moved past the last key given out, so that records
     * made within one millisecond get keys of their own.
     */
    static synchronized long newRef() {
        lastRef = Math.max(lastRef + 1, System.currentTimeMillis());
        return lastRef;
    }

    /**
     * scr, scr11, bott and level restore which item, screen, bottom-menu entry and control level
     * were active when this canvas is rebuilt.
     */
    public TrackEveryCoinCanvas(String dates, int scr, int scr11, int bott, int level) {
        System.out.println("Canvas Refresh");
        // Set before any getWidth() or getHeight() call below, so x_shifted and the layout use the
        // full-screen size rather than the size with a title and softkey area.
        setFullScreenMode(true);
        rmsHouseKeeping = new RMSHouseKeeping();
        selected_index = scr;
        Screen = scr11;
        bot_sel_count = bott;
        control_Level = level;
        length = 4;
        // Each image array is sized from its matching path array in StringStorage, so image j is
        // always loaded from path j and both can be indexed alike.
        headings = new Image[heading_submenus.length];
        bott_img_selector = new Image[botton_icon_selector.length];
        overview_submenu_sel = new Image[overview_submenu_selector.length];
        plan_submenu_sel = new Image[plan_submenu_selector.length];
        expense_submenu_sel = new Image[expense_submenu_selector.length];
        event_submenu_sel = new Image[events_submenu_selector.length];
        exit_submenu_sel = new Image[exit_submenus.length];
        login_submenu_sel = new Image[login_submenu_selector.length];
        // Everything below is one try with an empty catch, so the first image or init step that
        // throws ends construction there, and every field after it keeps its default value.
        try {
            pleaseWait = Image.createImage("/please_wait.png");
            //******************************** Bottom Menu ***************************
            for (int j = 0; j < bott_img_selector.length; j++) {
                bott_img_selector[j] = Image.createImage(botton_icon_selector[j]);
            }
            //******************************* Home Screen ************************
            for (int j = 0; j < overview_submenu_sel.length; j++) {
                overview_submenu_sel[j] = Image.createImage(overview_submenu_selector[j]);
            }
            for (int j = 0; j < plan_submenu_sel.length; j++) {
                plan_submenu_sel[j] = Image.createImage(plan_submenu_selector[j]);
            }
            for (int j = 0; j < headings.length; j++) {
                headings[j] = Image.createImage(heading_submenus[j]);
            }
            for (int j = 0; j < expense_submenu_sel.length; j++) {
                expense_submenu_sel[j] = Image.createImage(expense_submenu_selector[j]);
            }
            for (int j = 0; j < event_submenu_sel.length; j++) {
                event_submenu_sel[j] = Image.createImage(events_submenu_selector[j]);
            }
            for (int j = 0; j < exit_submenu_sel.length; j++) {
                exit_submenu_sel[j] = Image.createImage(exit_submenus[j]);
            }
            for (int j = 0; j < login_submenu_sel.length; j++) {
                login_submenu_sel[j] = Image.createImage(login_submenu_selector[j]);
            }
            landscape = Image.createImage("/mainmenu/Landscape.png");
            //// main_menu
            heading_bg = Image.createImage("/track_logo.png");
            login_suc = Image.createImage("/Login_suc.png");
            login_fail = Image.createImage("/Login_fail.png");
            sync_done = Image.createImage("/sync_done.png");
            sync_failure = Image.createImage("/syncfail.png");
            not_sync = Image.createImage("/dont_sync.png");
            con_fail = Image.createImage("/connection_failed.png");
            mainDivider = Image.createImage("/mainmenu/main_divider.png");
            backGround = Image.createImage("/background.png");
            subMenuDivider = Image.createImage("/submenu/divider.png");
            textBox_bg = Image.createImage("/textbox.png");
            list_bg = Image.createImage("/list.png");
            msg_bg = Image.createImage("/msg.png");
            scroll_bg = Image.createImage("/scrollingBG.png");
            scroll_sel = Image.createImage("/scrolling-selcetor.png");
            textBox_divider = Image.createImage("/divider_vertical.png");
            calenderIcon = Image.createImage("/calender.png");
            overview_nonactive = Image.createImage("/submenu/overviewsub.png");
            plan_nonactive = Image.createImage("/submenu/goals.png");
            transaction_nonactive = Image.createImage("/submenu/transactionSu.png");
            events_nonactive = Image.createImage("/submenu/events.png");
            login_nonactive = Image.createImage("/submenu/login.png");
            MainMenu_nonactive = Image.createImage("/mainmenu/mainmenu.png");
            submenu_full = Image.createImage("/submenu/submenu_100%.png");
            submenu_half = Image.createImage("/submenu/submenu_77%.png");
            mainmenu_full = Image.createImage("/mainmenu/mainmenu_100%.png");
            mainmenu_half = Image.createImage("/mainmenu/mainmenu_77%.png");
            firstpage = Image.createImage("/firstpage.png");
            firstpage_half = Image.createImage("/mainscreen77%.png");
            list_end = Image.createImage("/list_end.png");
            confirmDelete = Image.createImage("/confirm-delete-bg.png");
            readable = Image.createImage("/readable.png");
            firstPage_Sel = Image.createImage("/5-color-selector.png");
            table_sel = Image.createImage("/table_Sel.png");
            MonthNavPassive = Image.createImage("/002.jpg");
            MonthNavActive = Image.createImage("/0022.jpg");
            mandatoryField = Image.createImage("/mandatory_Field-bg.png");
            aboutus = Image.createImage("/mainmenu/aboutus.png");
            help = Image.createImage("/mainmenu/ionlabhelp.png");

            // One list row is as tall as the list background image, and that height is used as the
            // row gap.
            rec_gap = list_bg.getHeight();
            inputWidth = textBox_bg.getWidth();
            inputHeight = text.getHeight();
            // Starts just right of the screen centre, e.g. 122 on a 240-pixel-wide screen.
            x_shifted = (getWidth() / 2) + 2;
            y_shifted = heading_bg.getHeight()
                    + headings[0].getHeight()
                    + overview_nonactive.getHeight()
                    + rec_gap - rec_gap
                    + MonthNavPassive.getHeight();
            //-----------------------------DATABASE FUNCTION CALLS----------------------------
            InitializeTexts();
            InitializeSoftkeys();
            InitializeButtons1();
            InitializeDropDown();
            InitializeCalender();
            InitializeHeaderTexts();
            initMonthSelection();
            // Needs the static calendar created by InitializeCalender above; if this ran first,
            // calendar would still be null. Calendar.MONTH is zero-based and monthcount starts at
            // 0, so on first load this asks for the current month, e.g. 2 and the current year in
            // March.
            InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
            InitializeOverviewOwesMe();
            InitializeOverviewReminder();
            InitializeOverviewPlanning();
            InitializePlan(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
            InitializeGoal();
            InitializeAddingEvent();
            getEventAmount();
            InitiaizeGoalMonthly();
            InitTextScroll();
            getTextArea();
            //-----------------------------INITIAL TOTAL AMOUNTS----------------------------
            expenseTotal = totalAmount(exp_shareAmt);
            currMonth = calendar.get(Calendar.MONTH);
            currYear = calendar.get(Calendar.YEAR);
            // Replaces the total set just above: the net expense is the sum of the share amounts
            // minus the sum of the deductions.
            expenseTotal = subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct));
            totalEventExp = totalAmount(mainAmount);
            owesMeTotal = totalAmount(owesmeAmt);
            incomeTotal = totalAmount(planAmount);
            exp_amount = totalAmount(expenseAmt);
            monthlyGoal = totalAmount(goalSavingsCurentMonth);
            installCategories();
            InitializeExitEditCategories();
            // Checked on every construction, so usrExist reflects whether the client-id record
            // store exists at the time this canvas was built.
            usrExist = StoreManager.isRSExists("CLIENT_ID_RMS");

        } catch (Exception ex) {
        }


    }

    //**************************************** DRAW LANDSCAPE ********************************//
    public void drawLandscape(Graphics g) {
        // The landscape image is centred on the screen whatever its size.
        g.drawImage(landscape, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        // The offset is half the height difference between the bottom bar and the button, which
        // centres the button vertically inside the bar, e.g. a 40 px bar and a 30 px button put
        // its bottom 5 px above the screen edge.
        g.drawImage(ok_ON, 0, getHeight() - (mainmenu_full.getHeight() - save.getHeight()) / 2, Graphics.BOTTOM | Graphics.LEFT);
    }

    // ********************************* LANDSCAPE PORTRAIT CHANGING IMAGES *************************//
    protected void sizeChanged(int w, int h) {
        // Uses the canvas size rather than w and h, and reacts only to exactly 320x240 or 240x320;
        // any other size leaves both flags unchanged.
        if (getWidth() == 320 && getHeight() == 240) {
            sizechanged = 1;
            landscapeflag = 1;
            repaint();
        }
        // Portrait counts as a change only when landscape was flagged before, so an initial
        // 240x320 notification does not mark a size change.
        if (getWidth() == 240 && getHeight() == 320 && landscapeflag == 1) {
            sizechanged = 1;
            landscapeflag = 0;
            repaint();
        }
    }

    /**
     * The calendar is static, so every new canvas resets the one shared instance to the current
     * date, and currMonth and currYear follow it.
     */
    private void InitializeCalender() {
        calendar = Calendar.getInstance();
        currMonth = calendar.get(Calendar.MONTH);
        currYear = calendar.get(Calendar.YEAR);
        setDate(new Date());
    }

    /**
     * A missing arrow image is only printed here and does not reach the constructor's catch, so
     * construction goes on with that arrow left null.
     */
    private void initMonthSelection() {
        try {
            arrow_left = Image.createImage("/left.png");
            arrow_right = Image.createImage("/right.png");
            arr_left = Image.createImage("/left11.png");
            arr_right = Image.createImage("/right11.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }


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
    }

    private void CommonFunction13(String arr[], String RMS, String f1, String f2, String f3, String f4, String f5, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        arr[3] = f4;
        arr[4] = f5;
        arr[lastindex] = "false";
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
    }

    private void CommonFunction6(String arr[], String RMS, String f1, String f2, String f3, String f4, String f5, int lastindex) {

        arr[0] = f1;
        arr[1] = f2;
        // Same date recomputation as above, using f3 and f5. f5 is not stored.
        String Curr = getDatefronNumberOfDays(number_of_days(f3, f5));
        arr[2] = Curr;
        arr[3] = f4;
        arr[lastindex] = "false";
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
    }

    private void CommonFunction7(String arr[], String f1, String f2, String f3, String f4, String f5, String f6, int lastindex) {
        arr[0] = f1;
        arr[1] = f2;
        arr[2] = f3;
        arr[3] = f4;
        arr[4] = f5;
        arr[lastindex] = "false";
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
    }

    private void RetriveFromBack(int index, String arr[]) {
        // Reverses CommonFunction by reloading the inputs from arr at the same offset. arr needs
        // index + textArray.length entries.
        for (int i = 0; i < textArray.length; i++) {
            textArray[i] = arr[i + index];
        }
    }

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
		g.setColor(CS_COLOR_WHITE);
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
		g.setColor(CS_COLOR_BLACK);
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
			if (!textArray[0].equals("")) {

				lock = true;

			}

			textbox = true;

		}

		if (control_Level == 0) {
			getNumerals = true;

			if (!textArray[1].equals("")) {

				lock = true;

			}

		}
		if (control_Level == 2 || control_Level == 3 || control_Level == 4) {
			// Color for Selecting Dropdown
			g.setColor(CS_COLOR_BLUE1);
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

	/**
	 * Draws the add-expense form of a normal event: remaining budget, amount, description, an
	 * optional category dropdown, delete, and soft keys. control_Level picks the focused field.
	 */
	private void drawNormalEventAddExpense(Graphics g){
		
		Image[] addExp=new Image[]{t_amount,t_description};
		int input_rect=addExp.length;
		
		g.setColor(CS_COLOR_BLACK);
		g.setFont(text);
		g.drawImage(readable, getWidth()/2, y_shifted, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(t_budgtbalance, x_shifted-5, y_shifted+(list_bg.getHeight()-t_goal.getHeight())/2, Graphics.RIGHT|Graphics.TOP);
		
		// budgets (third field of each event record) are stored in reverse order of arrayRS
		int j=arrayRS.length-1;
		for(int i=0;i<arrayRS.length;i++){
			String[] temp1= rmsHouseKeeping.RemoveDelimiter(arrayRS[i],"_" );
			// With three records, arrayRS[0] lands in mainAmount[2] and arrayRS[2] in
			// mainAmount[0]. mainAmount must have at least arrayRS.length slots.
			mainAmount[j--]=temp1[2];
			
		}
		if(event_NS_amt!=null)
		{
			// The remaining budget is the event's budget minus the sum of its expenses. With no
			// expenses loaded, the full budget is shown.
			g.drawString(subtractingMoney(mainAmount[EventCOUNT_scr],totalAmount(event_NS_amt)), x_shifted+10, y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2, Graphics.LEFT|Graphics.TOP);
		}
		else
		{
			
			g.drawString(mainAmount[EventCOUNT_scr], x_shifted+10, y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2, Graphics.LEFT|Graphics.TOP);
		}
			
		
		if(editDetails_NS){
			// "~" and "#" both mean no category chosen, so either shows "Select". An empty value
			// is turned into "~" so later paints see the marker.
			if(textArray[2].equals("")){
				drop_str="Select";
				textArray[2]="~";
				}
			else
			if(((textArray[2].compareTo("~"))!=0)&&(textArray[2].compareTo("#")!=0))
				drop_str =textArray[2];
			
			else
				drop_str="Select";
		}
		else{
			if(arr_EVENT_NS[2].equals("")){
				
				textArray[2]="~";
			}
			else
			if(((arr_EVENT_NS[2].compareTo("~"))!=0)&&(arr_EVENT_NS[2].compareTo("#")!=0))
				drop_str =arr_EVENT_NS[2];
			
			else
				drop_str="Select";
		}
		j=0;
		
		// category names sit at every third position starting at index 2
		categ = new Vector();
		if(cats_events_NS.length>1)
        for(int i=2;i<cats_events_NS.length-1;i+=3)
        {
        	// The loop stops before the last element. With seven entries it reads indices 2 and 5.
        	// The single-entry default {"None"} yields no category at all.
        	categ.addElement(cats_events_NS[i]);	
        }
		final String[] categories = new String[categ.size()];
		for(j=0;j<categ.size();j++)
			categories[j]=categ.elementAt(j).toString();
		// With categories there are three rows: amount, description and category. Without them
		// there are two rows, and textArray[2] is emptied so no category is kept.
		if(!categ.isEmpty())
		{
		for(int i=1;i<4;i++){
			g.drawImage(list_bg, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
			g.drawImage(textBox_divider, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
		}
		 mandatoryFields(g,1,3);
		}
		else
		{
			for(int i=1;i<3;i++){
				g.drawImage(list_bg, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
				g.drawImage(textBox_divider, getWidth()/2, y_shifted+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
			}
			textArray[2]="";
			mandatoryFields(g,1,2);
		}
		
		// The delete button appears only when editing an existing event and check_delete is set.
		if(editNormalSharedEditEvent&&check_delete){
		
			
			g.drawImage(list_end, getWidth()/2, y_shifted+4*rec_gap, Graphics.HCENTER|Graphics.TOP);
			g.drawImage(delete, 2*getWidth()/3, y_shifted+4*rec_gap+(list_end.getHeight()-advanced.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		}
		drawtext(g,x_shifted,y_shifted+1*rec_gap,input_rect,addExp, 0, true,0);
		
		
		WrittingText(g, x_shifted,y_shifted+1*rec_gap,input_rect,0);
		
		if(mainScreen && MainMenuFired){
			g.drawImage(save, 0,getHeight()-(mainmenu_full.getHeight()-save.getHeight())/2, Graphics.BOTTOM|Graphics.LEFT);
			g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
		}
		else if(MainMenuFired && !mainScreen){
			g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
					
		}
		
		if(!categ.isEmpty())
		{
			paintDropDownHeading(g,x_shifted, y_shifted+3*rec_gap, t_categories, drop_str,2, false,  Screen,selected_index);
			PaintDropDownBox(g, x_shifted, y_shifted+3*rec_gap, "Category", "Select Category", categories,2);
		
		}
		// Level 0 is the amount field and takes numerals only. lock is set once the field already
		// holds text.
		if(control_Level==0){
			getNumerals=true;
			if(!textArray[0].equals("")) {
				lock=true;
			}
		}
		// Level 1 is the description field and takes free text.
		if(control_Level==1){
			getNumerals=false;
			if(!textArray[1].equals("")){
				lock=true;
			}
			textbox=true;
		}
		if(control_Level==2){
			g.setColor(CS_COLOR_BLUE1);
			if(!categ.isEmpty())
			g.drawRect(x_shifted, y_shifted+3*rec_gap, dropdown_img.getWidth(), dropdown_img.getHeight());
		}
		if(control_Level==3){
			g.drawImage(delete_ON, 2*getWidth()/3, y_shifted+4*rec_gap+(list_end.getHeight()-advanced.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
			
		}
		// Cleared after every paint, so a preset category in arr_EVENT_NS is read on one paint
		// only.
		arr_EVENT_NS[2]="";
	}
	
	
	/**
	 * Writes the in-memory expense vectors back to RMS under ref, reloads missing ones from RMS,
	 * then draws the expense list, its total and the buttons.
	 */
	void drawEventNormal(Graphics g){
		
		int height;
		if(!eventDetailsSHARED.isEmpty())
		{
			 String str_split="";
          	if(!custom.isEmpty())
          	{
          		String  s="";
          		for(int k=0;k<custom.size();k++) 	 
          			s=s+custom.elementAt(k).toString();
          	}

          	for(int i=0;i<eventDetailsSHARED.size();i++)
          		str_split+= (String)eventDetailsSHARED.elementAt(i);
          	
          	String data = eventDetailsSHARED.elementAt(eventDetailsSHARED.size()-1).toString();
          	final String[] arrdata = rmsHouseKeeping.RemoveDelimiter(data,"_");
          	// a "custom" share replaces the second-to-last field with the custom split data
          	if(arrdata[arrdata.length-2].compareTo("custom")==0){
          		
          		String[] arrdata1 = rmsHouseKeeping.RemoveDelimiter(str_split,"_");
          		String vecdata="";
          		for(int j=0;j<custom.size();j++)
          			vecdata+=custom.elementAt(j);
          		// The custom split data goes into the second-to-last field. The record is then
          		// rebuilt with a "_" after every field, the last one included.
          		arrdata1[arrdata1.length-2]=vecdata;
          		str_split="";
          		for(int j=0;j<arrdata1.length;j++)
          			str_split += arrdata1[j]+"_";
          		
          	}
          	
          	// A result of -1 from the replace call means the record is added with
          	// textArrayCopyIntoRMS instead. Replace takes the ref-prefixed line, while copy takes
          	// ref and the data separately.
          	if((textArrayReplaceIntoRMS("EVENT_RMS_SHARED_EVENT",ref,ref+"_"+str_split))==-1)
          	textArrayCopyIntoRMS("EVENT_RMS_SHARED_EVENT", ref, str_split);
		}
		
		if(!eventDetailsNS.isEmpty())
		{
			 String str_split="";
          	int y=1;
          	for(int i=0;i<eventDetailsNS.size();i++)
          		str_split+= eventDetailsNS.elementAt(i).toString();
          	if((textArrayReplaceIntoRMS("EVENT_RMS_NS_EVENT",ref,ref+"_"+str_split))==-1)
          	textArrayCopyIntoRMS("EVENT_RMS_NS_EVENT", ref, str_split);
		}
		g.setColor(CS_COLOR_BLACK);
		g.setFont(Heading_medium);
        g.drawString(EventNAME_scr, getWidth()/2, y_shifted-20, Graphics.HCENTER|Graphics.TOP);
		
		g.drawImage(h_headerBg, getWidth()/2, y_shifted, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(h_desc, getWidth()/4, y_shifted, Graphics.HCENTER|Graphics.TOP);
		g.drawImage(h_amount, 3*getWidth()/4, y_shifted, Graphics.HCENTER|Graphics.TOP);
		height=h_headerBg.getHeight();
           
		for(int i=0;i<4;i++){
		        	g.drawImage(list_bg, getWidth()/2, (y_shifted+height)+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
		        	g.drawImage(textBox_divider, getWidth()/2, (y_shifted+height)+i*rec_gap, Graphics.HCENTER|Graphics.TOP);
		        }
		
			g.drawImage(list_end, getWidth()/2, y_shifted+height+5*rec_gap, Graphics.HCENTER|Graphics.TOP);


		g.drawImage(delete, 3*getWidth()/4-10, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		
		g.drawImage(readable, getWidth()/2, y_shifted+height+4*rec_gap, Graphics.HCENTER|Graphics.TOP);		
		         g.drawImage(t_total_exp, getWidth()/2-10, (y_shifted+height+4*rec_gap)+(list_end.getHeight()-t_total_exp.getHeight())/2, Graphics.RIGHT|Graphics.TOP);
	
		String[] temp1;
		
		// arrayRS is reversed so that index i lines up with eventTotalAmt and eventindex.
		String[] revarrayRS=new String[arrayRS.length];
	    int revIndex=arrayRS.length-1;
	    for(int i=0;i<arrayRS.length;i++)
        	revarrayRS[i]=arrayRS[revIndex--];

		for(int i=0;i<revarrayRS.length;i++){
		temp1= rmsHouseKeeping.RemoveDelimiter(revarrayRS[i],"_" );
        mainAmount[i]=eventTotalAmt[i];
                        			 if(i==eventindex){
								
										// Field 5 of the selected event record marks it as shared
										// only when it is exactly "true".
										if(temp1[5].compareTo("true")==0){
											sharedEvent= true;
										}
										else{
										
											sharedEvent= false;
										}
									}
                							}
		
		 String[] eRMS = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_NS_EVENT", null, true);
		 // Normal expenses are read from RMS only when none are held in memory, matching on the
		 // first field against ref.
		 if(eventDetailsNS.isEmpty()){
			if(eRMS!=null){ 
		for(int i=0;i<eRMS.length;i++){
			String[] tempexp=rmsHouseKeeping.RemoveDelimiter(eRMS[i],"_");
			
		        if(tempexp!=null){
		        	
		if(tempexp[0].compareTo(ref)==0){
					
					if(tempexp[3]!=null)
					{
						char ch='0';
						if(((tempexp[3].compareTo("~"))!=0)&&(tempexp[3].compareTo("#")!=0))
							ch=tempexp[3].charAt(0);
				 // each normal expense is stored as five fields
				 for(int y=1;y<tempexp.length-1;y+=5){
					 
					 String t=tempexp[y]+"_"+tempexp[y+1]+"_"+tempexp[y+2]+"_"+tempexp[y+3]+"_"+tempexp[y+4]+"_";
					boolean present1=false;
					 if(!eventDetailsNS.isEmpty()){
						 for(int k=0;k<eventDetailsNS.size();k++){
					   		 String s=eventDetailsNS.elementAt(k).toString();
					   		// Identical expense strings are added once, so reloading the same
					   		// record does not duplicate rows.
					   		if(s.compareTo(t)==0){
					   			present1=true;
					   		}
					   		
					   	 }
						 if(!present1){
						
							 eventDetailsNS.addElement(t);
							
							 }
					 }
					 else
					 {
						 eventDetailsNS.addElement(t);
					 }
				 }
					}
		
			event_NS_amt= new String[eventDetailsNS.size()];
			event_NS_desc= new String[eventDetailsNS.size()];
			for(int j=0;j<eventDetailsNS.size();j++){
			 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.elementAt(j).toString(),"_");
			 // Each expense string starts with amount, then description.
			 event_NS_amt[j]=temp1[0];
			 event_NS_desc[j]=temp1[1];	
			}
							
					}
				}
			
			}
			} 
			 else
			 {
				
					event_NS_amt= new String[eventDetailsNS.size()];
					event_NS_desc= new String[eventDetailsNS.size()];
					for(int j=0;j<eventDetailsNS.size();j++){
		        	 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.elementAt(j).toString(),"_");
        	 event_NS_amt[j]=temp1[0];
        	 event_NS_desc[j]=temp1[1];	
	
		}}
		}
		else
		{
				event_NS_amt= new String[eventDetailsNS.size()];
				event_NS_desc= new String[eventDetailsNS.size()];
				for(int j=0;j<eventDetailsNS.size();j++){
					 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.elementAt(j).toString(),"_");
					 event_NS_amt[j]=temp1[0];
					 event_NS_desc[j]=temp1[1];	
					}
				
		}
		
		String[] eSRMS = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT", null, true); 
		
	
		if(eSRMS!=null){ 
			for(int i=0;i<eSRMS.length;i++){
				String[] tempexp=rmsHouseKeeping.RemoveDelimiter(eSRMS[i],"_");
				
			        if(tempexp!=null){
			        	
			if(tempexp[0].compareTo(ref)==0){
						
					 // each shared expense is stored as seven fields
					 if(eventDetailsSHARED.isEmpty())
					 for(int y=1;y<tempexp.length-2;y+=7){
						 
						 String t=tempexp[y]+"_"+tempexp[y+1]+"_"+tempexp[y+2]+"_"+tempexp[y+3]+"_"+tempexp[y+4]+"_"+tempexp[y+5]+"_"+tempexp[y+6]+"_";
						boolean present=false;
						 if(!eventDetailsSHARED.isEmpty()){
							 for(int k=0;k<eventDetailsSHARED.size();k++){
						   		 String s=eventDetailsSHARED.elementAt(k).toString();
						   		if(s.compareTo(t)==0){
						   			present=true;
						   			
						   		}
						   		
						   	 }
							 if(!present){
							
								 eventDetailsSHARED.addElement(t);
								
								 }
						 }
						 else
						 {
							 eventDetailsSHARED.addElement(t);
						 }
					 }
			
				event_SS_amt= new String[eventDetailsSHARED.size()];
				event_SS_desc= new String[eventDetailsSHARED.size()];
				for(int j=0;j<eventDetailsSHARED.size();j++){
				 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsSHARED.elementAt(j).toString(),"_");
				 event_SS_amt[j]=temp1[0];
				 event_SS_desc[j]=temp1[1];	
				}
								
						}
					}
				
				}
				} 
				 else
				 {
					
						event_SS_amt= new String[eventDetailsSHARED.size()];
						event_SS_desc= new String[eventDetailsSHARED.size()];
						for(int j=0;j<eventDetailsSHARED.size();j++){
			        	 temp1= rmsHouseKeeping.RemoveDelimiter(eventDetailsSHARED.elementAt(j).toString(),"_");
			        	 event_SS_amt[j]=temp1[0];
			        	 event_SS_desc[j]=temp1[1];	
		
			}}
		
		if(eventDetailsNS.size()>=1){
			sharedEvent=false;
			
			// To scroll NORMAL EVENT details on the screen.
			drawScrolling(g,event_NS_desc,event_NS_amt,0,(getWidth()-list_bg.getWidth())/2,y_shifted+height,list_bg.getWidth(),4*rec_gap,true,1);
				rmsHouseKeeping.RemoveDelimiter(eventDetailsNS.toString(),"_");
				String str=totalAmount(event_NS_amt);
				g.setColor(CS_COLOR_WHITE);
				g.setFont(text);
		       	// When indexFind accepts the total, "MAX" is drawn in its place.
		       	if(indexFind(str))
		     		 g.drawString("MAX", 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
		     	else
		    		g.drawString(str, 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
			}
			// Shared rows are drawn after normal ones in the same area. Only shared events get the
			// Summary button.
			if(eventDetailsSHARED.size()>=1){
				sharedEvent=true;
			
				drawScrolling(g,event_SS_desc,event_SS_amt,0,(getWidth()-list_bg.getWidth())/2,y_shifted+height,list_bg.getWidth(),4*rec_gap,true,1);
				
				g.drawImage(summary, getWidth()/4, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
				String str=totalAmount(event_SS_amt);
				g.setColor(CS_COLOR_WHITE);
				g.setFont(text);
		       	if(indexFind(str))
		     		 g.drawString("MAX", 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
		     	else
		    		g.drawString(str, 3*getWidth()/4,y_shifted+height+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2 , Graphics.HCENTER|Graphics.TOP);
			}
	if(mainScreen && MainMenuFired){
		
		g.drawImage(addexpenditure, 0,getHeight()-(mainmenu_full.getHeight()-addexpenditure.getHeight())/2, Graphics.BOTTOM|Graphics.LEFT);
		g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
	}
	else if(MainMenuFired && !mainScreen){
		g.drawImage(back, getWidth(),getHeight()-(mainmenu_full.getHeight()-back.getHeight())/2, Graphics.BOTTOM|Graphics.RIGHT);
	}
	if(control_Level==0){
		g.setColor(CS_COLOR_BLUE1);
		g.drawRect((getWidth()-list_bg.getWidth())/2, y_shifted+height, list_bg.getWidth(), 4*rec_gap);
	}
	// with no expenses there is nothing to scroll, so focus moves to the buttons
	if(eventDetailsSHARED.isEmpty()&&eventDetailsNS.isEmpty()){
	control_Level=1;
	}
	// count_menu below 2 focuses Summary, otherwise Delete. Without shared data it is forced to 2,
	// so only Delete can take focus.
	if(control_Level==1){
		lock=true;
		if(event_SS_desc!=null&&event_SS_amt!=null&&sharedEvent)
		{
		if(count_menu<2)
		g.drawImage(summary_ON, getWidth()/4, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
		else
		g.drawImage(delete_ON, 3*getWidth()/4-10, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		
		}
		else
		{	count_menu=2;
			g.drawImage(delete_ON, 3*getWidth()/4-10, y_shifted+height+5*rec_gap+(list_end.getHeight()-done.getHeight())/2, Graphics.HCENTER|Graphics.TOP);
		}
					}
	}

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
		g.setColor(CS_COLOR_BLACK);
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
			g.setColor(CS_COLOR_BLUE1);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);
		}
	}

	private void drawCategories8Event(Graphics g) {
		Image[] inputrects = { h_category };
		int input_rect = inputrects.length;

		g.setFont(text);
		g.setColor(CS_COLOR_BLACK);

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
			g.setColor(CS_COLOR_BLUE1);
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



		if (arrayRS != null) {
			eventName = new String[arrayRS.length];
			eventTotalAmt = new String[arrayRS.length];
			eventShared = new String[arrayRS.length];
			mainAmount = new String[arrayRS.length];
			event_NS_amt = new String[arrayRS.length];
			event_SS_amt = new String[arrayRS.length];

			String[] temp;
			addAnEvent.removeAllElements();
			for (int i = 0; i < arrayRS.length; i++) {
				if (arrayRS[i] != null) {
					temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
					addAnEvent.addElement(temp);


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
										for (int j = 1; j < (Namt.length - 1); j += 5) 
										{										
											// As in the shared branch, an empty amount counts as 0.
											if (Namt[j].compareTo("") == 0) {
												Namt[j] = "0";
											}
											tns += Double.parseDouble(Namt[j]);
										}
										ans = (new Double(tns)).toString();
										eventTotalAmt[k] = (ans);
									}
								} else {
									if (temp[0].compareTo(Namt[0]) == 0
											&& Namt != null) {

										for (int j = 1; j < (Namt.length - 1); j += 4) 
										{
											if (Namt[j].compareTo("") == 0) {
												Namt[j] = "0";
											}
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
			g.setColor(CS_COLOR_BLUE1);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_shifted
					+ h_headerBg.getHeight(), list_bg.getWidth(), 4 * rec_gap);
		}
	}

	// draw addanevent

	private void drawAddanEvent(Graphics g) {
		Image[] inputrects = { t_eventName, t_budget };
		int input_rect = inputrects.length;

		g.setFont(text);
		g.setColor(CS_COLOR_BLACK);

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
		g.setColor(CS_COLOR_BLUE1);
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
		// Focusing the date row sets lock unconditionally. While the calendar is open, Fire picks
		// its day into arr_ADDEVENT[2]. Otherwise textArray[2] keeps the stored date, or
		// gets the current timestamp when that is empty.
		if (control_Level == 2) {
			lock = true;

			if (calenderSelected == true) {
				calenderStore = arr_ADDEVENT;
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
					
		}

		if (control_Level == 4) {
			g.drawRect(x_shifted, y_shifted + 4* rec_gap+ (list_bg.getHeight() - t_checkboxOFF.getHeight()) / 2,	t_checkboxON.getWidth(), t_checkboxON.getHeight());
					
		}

		// The delete highlight appears only in edit mode, the only mode that draws the delete row.
		if (control_Level == 5 && editNormalSharedEditEvent == true) {
			g.drawImage(delete_ON,2 * getWidth() / 3, y_shifted + 5 * rec_gap+ (list_end.getHeight() - done.getHeight()) / 2, Graphics.HCENTER| Graphics.TOP);
		}

	}

	/**
	 * Draw a screen on the display.
	 * 
	 * @param g
	 *            the screen
	 */
	protected void FinishGoals(Graphics g) {
		g.setFont(text);
		g.setColor(CS_COLOR_BLACK);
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
		g.setColor(CS_COLOR_BLACK);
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
		// While the calendar is open, Fire picks its day into arr_ADDGOAL[4]. Otherwise
		// the field shows that stored date, or the current timeStampDate() when nothing is stored
		// yet.
		if (control_Level == 4) {
			if (calenderSelected) {
				calenderStore = arr_ADDGOAL;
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
			g.setColor(CS_COLOR_BLUE1);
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
		g.setColor(CS_COLOR_BLACK);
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
				calenderStore = arr_ADDINCOME;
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
		g.setColor(CS_COLOR_BLUE1);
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
		return arr1;
	}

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
		g.setColor(CS_COLOR_BLUE1);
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
		g.setColor(CS_COLOR_BLACK);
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
		if ((control_Level == 1) && pop_flag) {
			PaintDropDownBox(g, x_shifted, y_shifted + input_rect * rec_gap,
					"Category", "Select Category", exitCatName, 1);
		}
		if ((control_Level == 2) && pop_flag && !textArray[2].equals("none")) {
			PaintDropDownBox(g, x_shifted, y_shifted + (input_rect + 1)
					* rec_gap, "When", "Select Frequency", freq, 2);
		}

		g.setColor(CS_COLOR_BLUE1);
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
		// While the calendar is open, Fire picks its day into arr_REMINDER[3]. Otherwise
		// textArray[3] takes the stored date, or today's timestamp when none is stored.
		if (control_Level == 3) {
			if (calenderSelected)
				calenderStore = arr_REMINDER;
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
		g.setColor(CS_COLOR_BLACK);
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
		g.setColor(CS_COLOR_BLACK);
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
			g.setColor(CS_COLOR_BLUE1);
			g.drawRect((getWidth() - list_bg.getWidth()) / 2, y_cor
					+ h_headerBg.getHeight(), list_bg.getWidth(), 2 * rec_gap);
		}
	}

	/**
	 * Rows are sharer and amount, with a delete button on row 2 in edit mode.
	 */
	private void drawAddNewSharer(Graphics g) {
		g.setColor(CS_COLOR_BLACK);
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
		g.setColor(CS_COLOR_BLACK);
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
		g.setColor(CS_COLOR_BLUE1);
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
	
private void drawADDanExpense(Graphics g){


	g.setColor(0);
	g.setFont(text);
	g.drawImage(readable,getWidth()/2,y_shifted,Graphics.HCENTER|Graphics.TOP);	//draws the readable 
	g.drawImage(t_budgtbalance,x_shifted-10,y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2,Graphics.RIGHT|Graphics.TOP);

	// When indexFind flags the value, a fixed label replaces the number. The other screens use
	// "MAX" in the same way.
	if(indexFind(exp_budgtBalance)){
		g.drawString("MIN",x_shifted+10,y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
	else{
		g.drawString(exp_budgtBalance,x_shifted+10,y_shifted+(list_bg.getHeight()-t_budgtbalance.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
	
	// Row 0 holds the budget balance line, rows 1 to 4 are input boxes, and list_end closes at row
	// 5. With y_shifted 40 and rec_gap 30, the boxes start at 70, 100, 130 and 160, and the end
	// sits at 190.
	for(int i=1;i<5;i++){
		g.drawImage(list_bg,getWidth()/2,y_shifted+(i*rec_gap),Graphics.HCENTER|Graphics.TOP);		
		g.drawImage(textBox_divider,getWidth()/2, y_shifted+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}
g.drawImage(list_end,getWidth()/2, y_shifted+5*rec_gap,Graphics.HCENTER|Graphics.TOP);
// Delete (edit mode only) and advanced sit at one third and two thirds of the width. Both use the
// advanced image height for their vertical offset.
g.drawImage(advanced,2*getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
if(editExpense){
g.drawImage(delete,getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
}
mandatoryFields(g,1,4);

// Soft keys: save and back on the main screen once the menu has fired, back alone otherwise, and
// nothing before the menu fires.
if(mainScreen && MainMenuFired){
	g.drawImage(save,0,getHeight()-(mainmenu_full.getHeight() - save.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
}
else if(MainMenuFired && !mainScreen){
g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);

}

}
	private void drawOtherfunction(Graphics g){
	
		
		Image inputrects[]={t_amount,t_description};
		drawtext(g,x_shifted,y_shifted+rec_gap,inputrects.length,inputrects,0,true,0);
		WrittingText(g,x_shifted,y_shifted+1*rec_gap,2,0);
		// check==2 reads the category from arr_EXP, and any other value reads it from textArray.
		// An empty category shows "select", and the long category name is cut to "Books..." to fit
		// the box.
		if(check==2){
			if((arr_EXP[2]).equals(""))	drop_str="select";
			else {
				// This branch rewrites the stored arr_EXP[2] itself to the short label, while the
				// textArray branch below only changes drop_str.
				if(arr_EXP[2].compareTo("Books and Self-improvement")==0) arr_EXP[2]="Books...";
				drop_str=arr_EXP[2];
			}
		}
		else 
		{
			if(textArray[2].equals(""))	drop_str="select";
			else{
				if(textArray[2].compareTo("Books and Self-improvement")==0) drop_str="Books...";
				else	drop_str=textArray[2];
			}
		}
		paintDropDownHeading(g,x_shifted,y_shifted+3*rec_gap,t_categories,drop_str,2,false,Screen,selected_index);
		if(calenderSelected){
			drawCalenderTag(g,3,(y_shifted+rec_gap),3," ");
			paintCalender(g);
		}
		else{
			
			
				drawCalenderTag(g,3,(y_shifted+rec_gap),3,currentDate);
			
		}
		
		//Replacing List Str Here
		for(int i=0;i<exitCatName.length;i++){
		if(exitCatName[i].compareTo("Books and Self-improvement")==0) exitCatName[i]="Books...";
		}
		
	PaintDropDownBox(g,x_shifted,y_shifted+3*rec_gap,"Category","Select Category",exitCatName,2);
							
		g.setColor(1793721);
		// control_Level is the focused field: 0 amount, 1 description, 2 category dropdown, 3
		// date, 4 button row. Amount input is numeric, description is text, and lock is set once
		// the focused field already holds text.
		if(control_Level==0){
				getNumerals=true;

				if(textArray[0].equals("")==false) {
					lock=true;
			
				
				}
			}
		
		if(control_Level==1){
				getNumerals=false;
				textbox=true;
				if(textArray[control_Level].equals("")==false) {
					lock=true;
				
				}
		}
		if(control_Level==2){
			g.drawRect(x_shifted,y_shifted+ 3*rec_gap,dropdown_img.getWidth(),dropdown_img.getHeight());				

		}
		
		//This section is for when user show select date by default and change it too.
			if(control_Level==3){
			lock=true;
			// While the calendar is open, Fire picks its day into arr_EXP[3]. Otherwise
			// textArray[3] takes arr_EXP[3], or today's stamp if that is empty.
			if(calenderSelected){
				
				calenderStore=arr_EXP;
			}
			else if(arr_EXP[3].equals("")){textArray[3]=timeStampDate();}
			else textArray[3]=arr_EXP[3];
		
		
		}			
		
		
		if(control_Level==4 ){
			lock=true;
			if(editExpense){
				// In edit mode, count_menu below 2 highlights delete and anything else highlights
				// advanced. Outside edit mode only advanced can be highlighted.
				if(count_menu<2){
					g.drawImage(delete_ON,getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
				}
				else{
					g.drawImage(advanced_ON,2*getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
				}
			}
			else{
			g.drawImage(advanced_ON,2*getWidth()/3,y_shifted+5*rec_gap+(list_end.getHeight()-advanced.getHeight())/2,Graphics.HCENTER|Graphics.TOP);}
		}
		//Changing Array String back to original value when user displays them
		if(textArray[2].compareTo("Books...")==0) textArray[2]="Books and Self-improvement";


}

/**
 * index counts rows below yaxis, and level is the control_Level at which the icon gets the focus
 * frame. Callers pass yaxis already one rec_gap down, so index 3 lands at y_shifted+4*rec_gap.
 */
private void drawCalenderTag(Graphics g,int index,int yaxis, int level, String d){

		g.drawImage(calenderIcon,x_shifted,yaxis+index*rec_gap + (list_bg.getHeight() - textBox_bg.getHeight())/2,Graphics.LEFT | Graphics.TOP);
			g.setColor(0);
		g.drawImage(t_date,x_shifted-10-t_star.getWidth(),yaxis+index*rec_gap+(list_bg.getHeight() - t_date.getHeight())/2,Graphics.RIGHT|Graphics.TOP);
		g.drawString(d, x_shifted+20,yaxis+index*rec_gap + (list_bg.getHeight() - textBox_bg.getHeight())/2,Graphics.LEFT | Graphics.TOP);
		g.setColor(1793721);
		if(control_Level==level){
		g.drawRect(x_shifted,yaxis+index*rec_gap + (list_bg.getHeight() - textBox_bg.getHeight())/2,calenderIcon.getWidth(),calenderIcon.getHeight());
	}
		g.setColor(0);
	
}

	private void monthSelectionCalender(Graphics g){
		g.setColor(0);
		// month is the 0-based Calendar.MONTH plus monthcount, and it indexes MONTH_LABELS
		// directly, so it must stay within 0..11. yearcount is added separately and nothing here
		// carries an overflow into the year. For example, March (2) with monthcount -1 gives 1,
		// "February".
		int month=calendar.get(Calendar.MONTH)+monthcount;		
		int yr=calendar.get(Calendar.YEAR)+yearcount;
		System.out.println("Month=" +month);
		if(control_Level==0){
			if(lock==false){
				g.drawImage(MonthNavPassive,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.HCENTER|Graphics.TOP);	
			}else{
				g.drawImage(MonthNavActive,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.HCENTER|Graphics.TOP);
			}
			
		}
		g.drawString(""+MONTH_LABELS[month]+" "+yr,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.HCENTER|Graphics.TOP);
	// Both plain arrows show until one is pressed. After that, at level 0 the pressed side uses
	// its active image, and at other levels no arrows are drawn.
	if(arrowPressed==false){
	g.drawImage(arrow_right,getWidth()-50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.RIGHT|Graphics.TOP);
	g.drawImage(arrow_left,50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
	}
	else if(control_Level==0){
		if(RitearrowPressed){
			g.drawImage(arr_right,getWidth()-50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.RIGHT|Graphics.TOP);
			g.drawImage(arrow_left,50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
		}
		else{
			g.drawImage(arrow_right,getWidth()-50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.RIGHT|Graphics.TOP);
			g.drawImage(arr_left,50,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
		}
		
	}
	
	}
	protected void drawExpenditureOverview(Graphics g){
		g.setColor(16777215);
		
		g.setFont(text);
		g.drawImage(firstpage,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20,Graphics.HCENTER|Graphics.TOP);
		// Totals are recomputed from the arrays on every paint, so they follow any change to
		// planAmount, expenseAmt or goalSavingsCurentMonth.
		incomeTotal=totalAmount(planAmount);
		exp_amount=totalAmount(expenseAmt);
		monthlyGoal=totalAmount(goalSavingsCurentMonth);
		if(indexFind(incomeTotal)){
			g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*0+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
			g.drawString(incomeTotal,x_shifted+10,firstPage_Sel.getHeight()*0+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		
		
		// The budget shown is the viewed month's: index_count is taken again from monthcount and
		// yearcount, which a form opened meanwhile may have left it out of step with.
		index_count = -(monthcount + 12 * yearcount);
		if(planning==null){
			g.drawString("0.0",x_shifted+10,firstPage_Sel.getHeight()*1+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else if(planning.length<1+index_count){
			g.drawString("0.0",x_shifted+10,firstPage_Sel.getHeight()*1+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
			if(index_count!=-1) g.drawString(planning[index_count],x_shifted+10,firstPage_Sel.getHeight()*1+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);			
		}
		int ind=0;
		
		// The expense row shows expenseTotal after InitializeExpense1 runs for the displayed month
		// and year. This replaces the value set at 269, and a null total is shown as "0".
		InitializeExpense1(calendar.get(Calendar.MONTH)+monthcount,calendar.get(Calendar.YEAR)+yearcount);					
		if(expenseTotal==null){
			exp_amount="0";
		}
		else{
			exp_amount=expenseTotal;
		}
		if(indexFind(exp_amount)){
			g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*2+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
		g.drawString(exp_amount,x_shifted+10,firstPage_Sel.getHeight()*2+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
	if(indexFind(monthlyGoal)){
		g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*3+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
	else{
		g.drawString(monthlyGoal,x_shifted+10,firstPage_Sel.getHeight()*3+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
	}
		
		// The remaining balance is income less expenses, then less the monthly goal, applied in
		// two steps in that order.
		String str ="0";
		str=subtractingMoney(incomeTotal,exp_amount);
		str=subtractingMoney(str,monthlyGoal);
		if(indexFind(str)){
			g.drawString("MAX",x_shifted+10,firstPage_Sel.getHeight()*4+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
		else{
			g.drawString(str,x_shifted+10,firstPage_Sel.getHeight()*4+heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+(firstPage_Sel.getHeight()-text.getHeight())/2,Graphics.LEFT|Graphics.TOP);
		}
	
	monthSelectionCalender(g);
	if(control_Level>=1 && MainMenuFired){
		// The highlight moves down one row per count, less one pixel per step, so adjacent bars
		// overlap their borders. For example, with a row height of 40 and count 2, the offset
		// below the base is 1+80-2=79.
		g.drawImage(firstPage_Sel,getWidth()/2,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+20+1+(firstPage_Sel.getHeight()*count)-1*count,Graphics.HCENTER|Graphics.TOP);
	}
	if(!MainMenuFired){
		g.drawImage(firstpage_half,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight(),Graphics.LEFT|Graphics.TOP);
	}
	else if(MainMenuFired){
		// Painting the overview with the menu fired sets mainScreen, which the other screens read
		// to choose their soft keys.
		mainScreen=true;
		g.drawImage(mainmenu_full,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(),Graphics.LEFT|Graphics.TOP);
		g.drawImage(addexpenditure,0,getHeight()-(mainmenu_full.getHeight() - addexpenditure.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
		g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);		
	}

	
	
}
 protected void drawReminders(Graphics g){

	g.drawImage(h_headerBg,getWidth()/2,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_reminder,getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_date,3*getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	for(int i=0;i<4;i++){
			g.drawImage(list_bg,getWidth()/2,y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);
			g.drawImage(textBox_divider,getWidth()/2, y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}

	if(reminders!=null && reminderDate!=null){
	drawScrolling(g,reminders,reminderDate,0,(getWidth()-list_bg.getWidth())/2, y_shifted+h_headerBg.getHeight(),list_bg.getWidth(),4*rec_gap,true,6);	
	}
	if(mainScreen && MainMenuFired){
	g.drawImage(addareminder,0,getHeight()-(mainmenu_full.getHeight() - addareminder.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
		
	
	}
	else if(MainMenuFired && !mainScreen){				
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
	}
}
 
 protected void drawWhoOwesMe(Graphics g){

	g.drawImage(h_headerBg,getWidth()/2,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_name,getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(h_amount,3*getWidth()/4,y_shifted,Graphics.HCENTER|Graphics.TOP);
	for(int i=0;i<4;i++){
		g.drawImage(list_bg,getWidth()/2,y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);
		g.drawImage(textBox_divider,getWidth()/2, y_shifted+h_headerBg.getHeight()+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}	
	g.drawImage(readable,getWidth()/2,y_shifted+h_headerBg.getHeight()+4*rec_gap,Graphics.HCENTER|Graphics.TOP);
	g.drawImage(t_total_exp,getWidth()/2-10,y_shifted+h_headerBg.getHeight()+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2,Graphics.RIGHT|Graphics.TOP);

	// The total is recomputed on each paint from owesmeAmt.
	owesMeTotal=totalAmount(owesmeAmt);
	if(indexFind(owesMeTotal)){
		g.drawString("MAX",3*getWidth()/4,y_shifted+h_headerBg.getHeight()+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
	}
	else{
		g.drawString(owesMeTotal,3*getWidth()/4,y_shifted+h_headerBg.getHeight()+4*rec_gap+(list_end.getHeight()-t_total_exp.getHeight())/2,Graphics.HCENTER|Graphics.TOP);
	}
	
	//Making reversed copies of the name and amount arrays
	if(owesmeName!=null && owesmeAmt!=null){
	
	String[] revowesmeName=new String[owesmeName.length];
	String[] revowesmeAmt=new String[owesmeAmt.length];
	for(int i=0;i<revowesmeName.length;i++){
		revowesmeName[i]=owesmeName[owesmeName.length-(i+1)];
	}
	for(int i=0;i<revowesmeAmt.length;i++){
		revowesmeAmt[i]=owesmeAmt[owesmeAmt.length-(i+1)];
	}
	
		
	drawScrolling(g,revowesmeName,revowesmeAmt,0,(getWidth()-list_bg.getWidth())/2,y_shifted+h_headerBg.getHeight(),list_bg.getWidth(),4*rec_gap,true,1);
		
	}
	if(mainScreen && MainMenuFired){
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
		
	
	}
	else if(MainMenuFired && !mainScreen){
	
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
	}
}
 protected void Planning(Graphics g)  {
	Image inputrects[]={t_MB};
	g.setFont(text);
	g.setColor(0);
	for(int i=0;i<1;i++){
		g.drawImage(list_bg,getWidth()/2,y_shifted+i*rec_gap,Graphics.HCENTER|Graphics.TOP);
		g.drawImage(textBox_divider,getWidth()/2, y_shifted+i*rec_gap,Graphics.HCENTER|Graphics.TOP);

	}
	
	mandatoryFields(g,0,1);
	drawtext(g,x_shifted,y_shifted+0*rec_gap,inputrects.length,inputrects,0,true,0);	
	// Input text is drawn only while the main screen is active and the menu has fired.
	if(mainScreen && MainMenuFired) WrittingText(g,x_shifted,y_shifted+0*rec_gap,inputrects.length,0);
if(mainScreen && MainMenuFired){
	g.drawImage(save,0,getHeight()-(mainmenu_full.getHeight() - save.getHeight())/2,Graphics.LEFT|Graphics.BOTTOM);
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
		
	
	}
	else if(MainMenuFired && !mainScreen){
	
	g.drawImage(back,getWidth(),getHeight()-(mainmenu_full.getHeight() - back.getHeight())/2,Graphics.RIGHT|Graphics.BOTTOM);
	}
	
	if (control_Level==0){
		getNumerals=true;
		textbox=false;
		// Unlike the expense screen, this one tolerates a null textArray.
		if(textArray!=null){
		if(textArray[0].equals("")==false) {
			lock=true;
			
		
		}}
	}


	
}

	/**
	 * Draws three input rows rec_gap apart from y_shifted, with the message background at row 5.
	 * Focus depends on control_Level (0 to 2). Rows 1 and 2 route keys to a TextBox, and lock is
	 * set once the focused field's text is not empty. textArray must hold at least three non-null
	 * strings before this paints.
	 */
	protected void drawLoginForNewUsr(Graphics g){
		System.out.println("Inside drawLoginForNewUsr(Graphics g)");
		Image[] inputrects = {t_phone,t_user_id,t_pass};
		int input_rect = inputrects.length;
		g.setFont(text);
		g.setColor(CS_COLOR_BLUE1);
      		check = 3;
		for(int i = 0;i< 3;i++){
			g.drawImage(list_bg,getWidth()/2,y_shifted+i*rec_gap,Graphics.TOP|Graphics.HCENTER);
			g.drawImage(textBox_divider,getWidth()/2,y_shifted+i*rec_gap,Graphics.TOP|Graphics.HCENTER);
		}
		g.drawImage(msg_bg,getWidth()/2,y_shifted+5*rec_gap,Graphics.TOP|Graphics.HCENTER);
		mandatoryFields(g,0,3);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0,true,0);
	    WrittingText(g, x_shifted, y_shifted,3, 0);
	    if(mainScreen && MainMenuFired){
			 // The BOTTOM anchor is raised by half the height gap between mainmenu_full and the
			 // button, which centres the button in the bottom bar; for a 40 px bar and a 20 px
			 // button the bottom edge sits 10 px above the screen edge. The offset is taken from
			 // save's height, so sync is centred only if it is as tall as save.
			 g.drawImage(sync,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
			 g.drawImage(back,getWidth(),getHeight()-((mainmenu_full.getHeight() - back.getHeight())/2),Graphics.RIGHT|Graphics.BOTTOM);
		 }else if(MainMenuFired && !mainScreen){
			 g.drawImage(back,getWidth(),getHeight()-((mainmenu_full.getHeight() - back.getHeight())/2),Graphics.RIGHT|Graphics.BOTTOM);
		 }
		 //Check if this screen is focused:
		if(control_Level == 0) {
		    getNumerals=true;
		    textbox = false;
		    if(!textArray[0].equals("")){
	        	lock = true;}
	        }
	    if(control_Level == 1) {
	        getNumerals=false;
	        textbox = true;
	        if(!textArray[1].equals("")){
	        	lock = true;}
	        }

	    if(control_Level == 2) {
		    textbox = true;
		    if(!textArray[2].equals("")){
	        	lock = true;}
	        }
	}

//-------------------------------------------------------------------------- For Existing User------------------------------------------------------------------------------------------------------------------------------------

	protected void drawLoginForExistinUsr(Graphics g){
		// Focus is forced to the third field (index 2) on every paint, so a control_Level set by
		// key handling lasts only until the next repaint of this screen.
		control_Level = 2;
		Image[] inputrects = {t_phone,t_user_id,t_pass};
		int input_rect = inputrects.length;
		g.setFont(text);
		g.setColor(CS_COLOR_BLUE1);
      		for(int i = 0;i< 3;i++){
      				g.drawImage(list_bg,getWidth()/2,y_shifted+i*rec_gap,Graphics.TOP|Graphics.HCENTER);
				g.drawImage(textBox_divider,getWidth()/2,y_shifted+i*rec_gap,Graphics.TOP|Graphics.HCENTER);}
				g.drawImage(msg_bg,getWidth()/2,y_shifted+5*rec_gap,Graphics.TOP|Graphics.HCENTER);
				mandatoryFields(g,0,3);
		drawtext(g, x_shifted, y_shifted, input_rect, inputrects, 0,true,0);

		WrittingText_forSCREEN3(g, x_shifted, y_shifted,3, 0);
		 if(mainScreen && MainMenuFired){
			 g.drawImage(sync,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
			 g.drawImage(back,getWidth(),getHeight()-((mainmenu_full.getHeight() - back.getHeight())/2),Graphics.RIGHT|Graphics.BOTTOM);
		 }else if(MainMenuFired && !mainScreen){
			 g.drawImage(back,getWidth(),getHeight()-((mainmenu_full.getHeight() - back.getHeight())/2),Graphics.RIGHT|Graphics.BOTTOM);
		 }
		 //Check if this screen is focused:
		if(control_Level == 0) {
		    getNumerals=true;
		    textbox = false;
		    if(!textArray[0].equals("")){
	        	lock = true;}
	        }
	    if(control_Level == 1) {
	        getNumerals=false;
	        textbox = true;
	        if(!textArray[1].equals("")){
	        	lock = true;}
	        }

	    if(control_Level == 2) {
		    textbox = true;
		    if(!textArray[2].equals("")){
	        	lock = true;}
	        }
	}

  //---------------------------------------------------------------------------EmailId----------------------------------------------------------------------------------------------

	public String getTextArea_UnEditable(){
		// Builds a read-only email TextBox filled with the client user id. The return value is the
		// text as created, not anything confirmed with OK. TextBox rejects an initial text longer
		// than its maximum of 100.
		SyncXml x=new SyncXml();
		x.get_client_id();
		String uid=x.client_userid;
		final TextBox inputTextBox= new TextBox("Email-id",uid,100,TextField.UNEDITABLE|TextField.EMAILADDR);
		String currentString1 = inputTextBox.getString();
		final Command submit = new Command("OK",Command.OK,1);;
		inputTextBox.addCommand(submit);
		// OK puts the caret after the last character, with caretLeft being the pixel width of the
		// whole string. It then switches the display to TEC and clears text_box.
		inputTextBox.setCommandListener(new CommandListener(){
			public void commandAction(Command c, Displayable d){
				if(c==submit){
					String currentString1 = inputTextBox.getString();
					caretIndex = currentString1.length();
					caretLeft = text.substringWidth(currentString1, 0,caretIndex);
					TECMidlet.display.setCurrent(TEC);
					repaint();
					text_box = 0;
				}
			}
		});
		return currentString1;
	}


//------------------------------------------------------------------Phone_No

	private String getTextArea_PhoneNum(){
		// Same as the email box, but filled with the client mobile number and with no input
		// constraint besides UNEDITABLE.
		SyncXml x=new SyncXml();
		x.get_client_id();
		String mob=x.client_mob;
		// Create the TextBox
		final TextBox inputTextBox= new TextBox("Phone_Number", mob,100,TextField.UNEDITABLE);
		String currentString1 = inputTextBox.getString();
		final Command submit = new Command("OK",Command.OK,1);;
		inputTextBox.addCommand(submit);
		inputTextBox.setCommandListener(new CommandListener(){
			public void commandAction(Command c, Displayable d){
				if(c==submit){
					String currentString1 = inputTextBox.getString();
					caretIndex = currentString1.length();
					caretLeft = text.substringWidth(currentString1, 0,caretIndex);
					TECMidlet.display.setCurrent(TEC);
					repaint();
					text_box = 0;
				}
			}
		});
		return currentString1 ;
	}

	private void drawConfirmDelete(Graphics g){
		g.drawImage(confirmDelete,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(ok,getWidth()/3,getHeight()/2 + confirmDelete.getHeight()/4,Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(no, (2*getWidth())/3, (getHeight()/2 + confirmDelete.getHeight()/4),Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
			g.drawImage(yes,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
    		g.drawImage(back,getWidth(),getHeight()-((mainmenu_full.getHeight() - back.getHeight())/2),Graphics.RIGHT|Graphics.BOTTOM);
		}
		// count_menu values 0 and 1 highlight OK and any higher value highlights NO. The highlight
		// and lock apply only at level 0 on the main screen.
		if(control_Level == 0 && mainScreen){
			lock = true;
			if(count_menu < 2){
				g.drawImage(ok_ON,getWidth()/3,getHeight()/2 + confirmDelete.getHeight()/4,Graphics.VCENTER|Graphics.HCENTER);
			}else{
				g.drawImage(no_ON,(2*getWidth())/3,getHeight()/2 + confirmDelete.getHeight()/4,Graphics.VCENTER|Graphics.HCENTER);
			}
		}
	}

	private void drawMandatoryFields(Graphics g){
		g.drawImage(mandatoryField,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
		}
	}
	private void drawLoginFailed(Graphics g){
		g.drawImage(login_fail,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
		}
	}

	private void drawLoginsuc(Graphics g){
		g.drawImage(login_suc,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
		}
	}

	private void drawSync_done(Graphics g){
		g.drawImage(sync_done,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
		}
	}

	private void drawSync_failure(Graphics g){
		g.drawImage(sync_failure,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
	}
	}

	private void drawNot_to_sync(Graphics g){
		g.drawImage(not_sync,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
	}
	}

	private void drawConnection_fail(Graphics g){
		g.drawImage(con_fail,getWidth()/2,getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		if(mainScreen){
		g.drawImage(ok_ON,(0),getHeight()-((mainmenu_full.getHeight() - save.getHeight())/2),Graphics.LEFT|Graphics.BOTTOM);
		}
		// Painting this dialog also sets Screen to 14, so a repaint changes screen state and not
		// only pixels.
		Screen = 14;
	}
	private void drawPleaseWait(Graphics g){
		g.drawImage(pleaseWait,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER);
	}
	/**
	 * The highlighted tab's x is 1 plus the widths of the tabs before it, minus one pixel per
	 * preceding tab. For widths 40 and 50 and submenu_count 2 this gives 1 + 90 - 2 = 89; the
	 * overview set shifts 3 px further left except on its first tab. submenu_count must be below
	 * the length of the chosen selector array.
	 */
	public void DrawSubmenuPopup_Active(Graphics g, int index){
		switch(index){
		case 0:
			g.drawImage(overview_nonactive, 0, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			int yy =1;
			for(int i =0 ; i < submenu_count; i++){
				yy += overview_submenu_sel[i].getWidth();
			}
			if(submenu_count == 0){
				g.drawImage(overview_submenu_sel[submenu_count],yy-submenu_count, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);}
			else g.drawImage(overview_submenu_sel[submenu_count],yy-submenu_count-3, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);

			break;
		case 1:
			g.drawImage(transaction_nonactive, 0, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			int xx =1;

			for(int i =0 ; i < submenu_count; i++){
				xx += expense_submenu_sel[i].getWidth();
			}

			g.drawImage(expense_submenu_sel[submenu_count],xx-submenu_count, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);

			break;
		case 2:
			g.drawImage(plan_nonactive, 0, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			int xxx =1;
			for(int i =0 ; i < submenu_count; i++){
				xxx += plan_submenu_sel[i].getWidth();
			}

			g.drawImage(plan_submenu_sel[submenu_count],xxx-submenu_count, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		case 3:
			g.drawImage(events_nonactive, 0, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			int yyy =1;

			for(int i =0 ; i < submenu_count; i++){
				yyy += event_submenu_sel[i].getWidth();
			}

			g.drawImage(event_submenu_sel[submenu_count],yyy-submenu_count, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		case 4:
			g.drawImage(login_nonactive, 0, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			int yyyy = 1;

			for(int i =0 ; i < submenu_count; i++){
				yyyy += login_submenu_sel[i].getWidth();
			}

			g.drawImage(login_submenu_sel[submenu_count],yyyy-submenu_count, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		}

	}

	/**
	 * Every index draws the same half-width image at the same place; indexes outside 0 to 4 draw
	 * nothing.
	 */
	public void DrawSubmenuPopup_NonActive(Graphics g, int index){
		switch(index){
		case 0:
			g.drawImage(submenu_half,1, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		case 1:
			g.drawImage(submenu_half,1, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		case 2:
			g.drawImage(submenu_half,1, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		case 3:
			g.drawImage(submenu_half,1, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		case 4:
			g.drawImage(submenu_half,1, heading_bg.getHeight()+headings[0].getHeight(), Graphics.LEFT | Graphics.TOP);
			break;
		}
	}
	/**
	 * The bar's y is the sum of the heights above it, but the selector is drawn at fixed x
	 * positions and a fixed y of 288. It lines up only with layouts whose sizes match those
	 * numbers. A bot_sel_count outside 0 to 4 draws no selector.
	 */
	public void drawBootomMainMenu(Graphics g){
			g.drawImage(MainMenu_nonactive, 0, heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(), Graphics.LEFT | Graphics.TOP);
			switch(bot_sel_count){
			case 0:
				g.drawImage(bott_img_selector[bot_sel_count],1, 288, Graphics.LEFT | Graphics.TOP);
				break;
			case 1:
				g.drawImage(bott_img_selector[bot_sel_count],53, 288, Graphics.LEFT | Graphics.TOP);
				break;
			case 2:
				g.drawImage(bott_img_selector[bot_sel_count],132, 288, Graphics.LEFT | Graphics.TOP);
				break;
			case 3:
				g.drawImage(bott_img_selector[bot_sel_count],166, 288, Graphics.LEFT | Graphics.TOP);
				break;
			case 4:
				g.drawImage(bott_img_selector[bot_sel_count],206, 288, Graphics.LEFT | Graphics.TOP);
				break;
			}
	}

	/**
	 * Does nothing at index 0. Moving left always sets goToNextChar, so a later right press
	 * advances.
	 */
	private void textLeftMove() {
		if (caretIndex > 0) {
			caretIndex--;
			updateCaretPosition();
			goToNextChar = true;
		}
	}

	/**
	 * When goToNextChar is false the first press keeps the index and only refreshes caretLeft. The
	 * flag is then set, so the next press moves right. Nothing happens at the end of the text.
	 */
	private void textRightMove() {
		if (caretIndex < currentText.length()) {
			if (goToNextChar)
				caretIndex++;
			updateCaretPosition();
			goToNextChar = true;
		}
	}

	/**
	 * Only the left and right codes clear arrowPressed, and a repaint happens only if it was set.
	 */
	protected void keyReleased(int keyCode) {
		switch (keyCode) {
		case LEFT_:
			if(arrowPressed){
			arrowPressed = false;
			repaint();
			}
			break;
		case RIGHT_:
			if(arrowPressed){
			arrowPressed = false;
			repaint();
			}
			break;
		default:
		}
	}

	/**
	 * Key codes -6 and -7 are handled here but are not cases of the switch below, so after this
	 * handling they also run its default branch. Every repaint in this method except the one after
	 * fire starts at heading_bg's height, so the header is not redrawn.
	 */
	protected void keyPressed(int keyCode) {
		System.out.println("Key Pressed event Occurs");
		if(keyCode == SELECT_ && mainScreen){
			keyPressedSELECT();
			repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
		}
		if(keyCode == CANCEL_){
			System.out.println("Key Code is Cancel");
			// Cancel with the calendar open only closes and resets it, without keeping a date; the
			// menu cancel runs only when no calendar is open.
			if(calenderSelected){
				calenderSelected = false;
				InitializeCalender();
			}
			else{
				keyPressedCANCEL();
			}
			repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
		}
		switch (keyCode) {
		case FIRE_:
			System.out.println("Came InTo Fire Section");
		    // With the calendar open, fire keeps the current calendar day as the currentDate text
		    // and in the form's stored value, and ends handling here without touching the menu.
		    if(calenderSelected){
		    	calenderSelected = false;
		    	if(calenderStore != null) calenderStore[control_Level] = timeStampDate();
		    	currentDate =  convertTimeStampToDate(calendar.getTime().getTime());
		    	repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
		    	break;
			}
		    else {
                            System.out.println("inside keyPressedfire case");
            System.out.println("Main Menu Fired" + MainMenuFired);
                            System.out.println("Size:" + sizechanged);
                        // In portrait (landscapeflag 0) the size-change count is reset on every
                        // fire press.
                        if(landscapeflag==0)
                            sizechanged=0;
                        // The first fire press enters the section picked on the bottom bar:
                        // selected_index comes from bot_sel_count and Screen from submenu_count.
                        // Later fire presses go to keyPressedFIRE.
                        if(!MainMenuFired)
				{
				MainMenuFired = true;
				mainScreen = true;
				selected_index = bot_sel_count;
				Screen = submenu_count;
				System.out.println("  @@@@  Exit "+selected_index+"  "+Screen+"Control Level="+exit_count);

				// An exit_count of 2 sets level 3 before the check below, so the last menu entry
				// then does not take the level 1 path.
				if(exit_count == 2)
					control_Level = 3;

				if(selected_index == bott_img_selector.length-1 && control_Level == 0){
					control_Level = 1;
				}
				else if(selected_index ==0 ){

				InitiaizeGoalMonthly();


			}else{
				System.out.println(" dddd77  "+monthcount);
			}
			}else {
				System.out.println("Keypresses Fire");
				keyPressedFIRE();
				}
			repaint();
			break;}
		// In calendar mode left and right step by 1 and up and down step by 7. Only the X_cal by
		// Y_cal rectangle centred on the screen is repainted.
		case RIGHT_:
			// Move right
			if(calenderSelected){
				go(1);
				repaint((getWidth()-X_cal)/2,(getHeight()-Y_cal)/2,X_cal,Y_cal);
			}
			else{
			keyPressedRIGHT();
			repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
			}
			break;
		case LEFT_:
			// Move left
			if(calenderSelected){
				go(-1);
				repaint((getWidth()-X_cal)/2,(getHeight()-Y_cal)/2,X_cal,Y_cal);
			}
			else{
			keyPressedLEFT();
			repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
			}
			break;
		case DOWN_:
			// Move to Down
			if(calenderSelected){
				go(7);
				repaint((getWidth()-X_cal)/2,(getHeight()-Y_cal)/2,X_cal,Y_cal);
			}
			else if(mainScreen){
				keyPressedDOWN();
				repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
			}
			break;
		case UP_:
			// Move to Up
			if(calenderSelected){
				go(-7);
				repaint((getWidth()-X_cal)/2,(getHeight()-Y_cal)/2,X_cal,Y_cal);
			}
			else if(mainScreen){
				keyPressedUP();
				repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
			}
			break;
		default:
			System.out.println("Key Code Default Run");
			if(TextEdit && mainScreen &&  !textbox ){
				System.out.println("mani");
				xxx = true;
				// Each key press on this path starts a new thread running run() on this canvas,
				// after xxx is set.
				new  Thread(this).start();
				inputkeyPressed(keyCode);
				repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
			}
			else if(textbox){
                            System.out.println("mani111"+ "screen value=" + Screen +"Screen3=" + 2+"Control Value=" + control_Level);
                             // On screen 2 the first two fields open read-only phone and email
                             // boxes, and only the third field opens the editable text area.
                             if(Screen == 2){
                              if(control_Level == 0 ){
                                 currentString = getTextArea_PhoneNum();
                                 if(!textArray[0].equals("")){
            	       lock = true;
                 }
                           }
                          if(control_Level == 1){
                                            currentString=getTextArea_UnEditable();
                                             if(!textArray[1].equals("")){
                       lock = true;
                                      } }
                             if(control_Level == 2){

                                 getTextArea();
                                 showText();
                                 if(!textArray[1].equals("")){
               		lock = true;
                                 }
                            }
                             }
				else  {System.out.println("mani222");getTextArea(); showText();
                             if(!textArray[1].equals("")){
        		lock = true;
                              }
                          }
					repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
					}
		}
	}

	//-----------------------------------------------------------Keypressed Cancel Functions--------------------------------------------------------------------
	private void keyPressedCANCEL() {
		lock = false;
		textbox = false;
		switch(selected_index){
		case 0:
			keyPressedCancelOVERVIEW();
			break;
		case 1:
			keyPressedCancelEXPENSES();
			break;
		case 2:
			keyPressedCancelPLAN();
			break;
		case 3:
			keyPressedCancelEVENT();
			break;
		case 4:
			keyPressedCancelEXIT();
			break;
		}
	}

	//-------------------------------------------------------Keypressed Select Functions-----------------------------------------------------------------------------------------------------------------------------------------
	public void keyPressedSELECT() {
		lock = false;
		textbox = false;
		switch(selected_index){
		case 0:
			keyPressedSelectOVERVIEW();
			break;
		case 1:
			keyPressedSelectEXPENSES();
			break;
		case 2:
			keyPressedSelectPLAN();
			break;
		case 3:
			keyPressedSelectEVENT();
			break;
		case 4:
			keyPressedSelectEXIT();
			break;
		}
	}

	/**
     * @overrides:keyRepeated
     */

    public void keyRepeated(int keyCode) {

    	// Codes -1 to -4 are up, down, left, right. In the calendar, up and down move a week and
    	// left and right a day.
    	switch(keyCode){
    	case DOWN_:
    		if(calenderSelected){
    			go(7);
    			repaint();
    		}else{
    		// Up and down act only on the main screen; left and right act on every screen.
    		if(mainScreen){
    		  keyPressedDOWN();
    		  // Only the area below the heading image is repainted, so heading_bg must be loaded
    		  // before any key repeats.
    		  repaint(0, heading_bg.getHeight(), getWidth(), getHeight()-heading_bg.getHeight());
    		}}
    	break;
    	case UP_:
    		if(calenderSelected){
    			go(-7);
    			repaint();
    		}else{
    		if(mainScreen){
    		keyPressedUP();
    		repaint(0, heading_bg.getHeight(), getWidth(), getHeight()-heading_bg.getHeight());
    		}}
    	break;
    	case LEFT_:
    		if(calenderSelected){
    			go(-1);
    			repaint();
    		}else{
    		keyPressedLEFT();
    		repaint(0, heading_bg.getHeight(), getWidth(), getHeight()-heading_bg.getHeight());
    		}
    	break;
    	case RIGHT_:
    		if(calenderSelected){
    			go(1);
    			repaint();
    		}else{
    	    	keyPressedRIGHT();
    	    	repaint(0, heading_bg.getHeight(), getWidth(), getHeight()-heading_bg.getHeight());
    	    	}
    	    break;
    	}
    }

private void keyPressedSelectOVERVIEW() {
	
	switch(Screen)
	{
	case 0://overview
	{
		Screen = 3;
		selected_index=1;
		bot_sel_count=selected_index;
		control_Level=0;
		submenu_count=0;
		initCurrentString();
		initDropDown();
		InitializeCalender();
		inputs=4;
		initializeTextArray(inputs);
		initarr_EXP();
		ExpNewSharer.removeAllElements();
		check=0;
		index_count=0;
		if(planning!= null)
		{
			if(planning.length >index_count)
			{
				if(expenseReimburse!=null)
				 {
					// Reimbursement flags are matched to amounts by index, so expenseReimburse
					// must be no longer than expenseAmt; amounts beyond it stay null in the copy.
					String[] filterexpenseAmt=new String[ expenseAmt.length];
					if(expenseReimburse.length!=0)
					{
						// reimbursed expenses do not count against the budget
						for(int i = 0 ; i<expenseReimburse.length; i++)
						{
							if(expenseReimburse[i].compareTo("true")==0)
							{	
								filterexpenseAmt[i]="0";
							}
							else
							{
								filterexpenseAmt[i]=expenseAmt[i];
							}
						}
						 // Only the first planning record (index_count is 0) is the budget. With a
						 // budget of 500 and expenses 100 (reimbursed) and 40, the balance is 500
						 // less 0 plus 40.
						 exp_budgtBalance = subtractingMoney(planning[index_count],totalAmount(filterexpenseAmt));
					}
					else
					{
						 exp_budgtBalance = subtractingMoney(planning[index_count],totalAmount(expenseAmt));
					}
				 }
				 else
				 {
					  exp_budgtBalance = subtractingMoney(planning[index_count],totalAmount(expenseAmt));
				 }
			}
			else
			{
			 // With no budget record the balance is zero less all expenses, so it goes negative.
			 exp_budgtBalance = subtractingMoney("0",totalAmount(expenseAmt));
			}
		}
		else
		{
		 exp_budgtBalance = subtractingMoney("0",totalAmount(expenseAmt));
		}
		 textArray[3] = timeStampDate();
		 currentDate = convertTimeStampToDate(calendar.getTime().getTime());
		 check_delete = true;
	}
	 
	break;
	
	case 1:  // reminder overview
	{
		editReminder=false;
		Screen = 4;
		selected_index=0;
		bot_sel_count=selected_index;
		submenu_count=1;
		control_Level=0;
		initCurrentString();
		InitializeCalender();
		initDropDown();
		inputs=5;
		initializeTextArray(inputs);
		check=1;	
		initarr_REMINDER();
		check_delete = false;
		textArray[3] = timeStampDate();
		 currentDate = convertTimeStampToDate(calendar.getTime().getTime());
	}
	
	break;
	
	case 3:  //planning
	{
		  // An empty first field leads to error screen 7, whose select returns here (case 7 sets
		  // Screen back to 3).
		  if(!textArray[0].equals("") ){
		  
			Screen = 0;
			selected_index=0;
			bot_sel_count=selected_index;
			control_Level=0;
			submenu_count=0;
			count=0;
			CommonFunction(count,arr_PLANING,arr_PLANING.length - 1);
        	convertTextArrayIntoString(arr_PLANING,"","OVERVIEW_RMS_PLANNING",ref);
        	// A new record keyed by the current time is added when no budget exists yet; otherwise
        	// the record under ref is replaced.
        	if(planning==null)
			{
        		textArrayCopyIntoRMS("OVERVIEW_RMS_PLANNING",newRef()+"",str2);
        		
			}
        	else if(planning.length <= index_count)
			{
        		textArrayCopyIntoRMS("OVERVIEW_RMS_PLANNING",newRef()+"",str2);
			}
			else if(planning.length > index_count)
			{
				textArrayReplaceIntoRMS("OVERVIEW_RMS_PLANNING",ref,ref+"_"+str2);
			}
    		InitializeOverviewPlanning();
		  }
		  else{
			  Screen=7;
		  }
		  
	}
	
	break;
	
	case 4:    // reminder
	{
		if(!editReminder ){
		  
		  // A new reminder needs its first field and a date; otherwise screen 8 is shown.
		  if(!textArray[0].equals("")&&
				 !textArray[3].equals("")  ){
			
		Screen = 1;
		selected_index=0;
		bot_sel_count=selected_index;
		submenu_count=1;
		control_Level=0;
		initScrolling();
		// A new reminder always starts with its fifth field set to "false".
		textArray[4]="false";
		CommonFunction(0,arr_REMINDER,arr_REMINDER.length - 1);
    	convertTextArrayIntoString(arr_REMINDER,"","","");
    	textArrayCopyIntoRMS("OVERVIEW_RMS_REMINDER",newRef()+"",str2);
    	
		InitializeOverviewReminder();
		  }
			else{
				Screen=8;
			} 
		}else{
			
			Screen = 1;
			selected_index=0;
			bot_sel_count=selected_index;
			submenu_count=1;
			control_Level=0;
			initScrolling();
			if(textArray[4].equals("")){
				textArray[4]="false";
			}
			CommonFunction(0,arr_REMINDER,arr_REMINDER.length - 1);
        	convertTextArrayIntoString(arr_REMINDER,"","OVERVIEW_RMS_REMINDER",ref);
        	textArrayReplaceIntoRMS("OVERVIEW_RMS_REMINDER",ref,ref+"_"+str2);
        	
    	InitializeOverviewReminder();
		}
		
		InitializeOverviewReminder();
	}
	
		break;
		
	case 5:    // OwesMe 
	{
		if(!editOwesMe)
	{
		  // A new entry needs both its first and second fields; otherwise screen 9 is shown.
		  if(	!textArray[0].equals("")&&
				 !textArray[1].equals("") ){
		
		Screen = 2;
		selected_index=0;
		bot_sel_count=selected_index;
		submenu_count=2;
		control_Level=0;
		CommonFunction(0,arr_OWES,arr_OWES.length - 1);
    	convertTextArrayIntoString(arr_OWES,"","","");
    	textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",newRef()+"",str2);
		InitializeOverviewOwesMe();
		  }
			else{
			  Screen=9;
			}
	} 
		initScrolling();
		// The total is recomputed on every path, including edit mode, where nothing is saved here.
		owesMeTotal = totalAmount(owesmeAmt);
	}
	break;
	
	case 7://planning error
	{
		Screen = 3;
	}
	break;
	case 8://reminder error
	{	
		Screen = 4;
	}
	break;
	case 9://owes me error
	{
		Screen = 5;
	}	
	break;
	
	case 6:  // delete confirmation
	{
		// Deletion runs only when exactly one of editReminder and editOwesMe is set; in any other
		// state the screen is left unchanged.
		if(control_Level==0&&count_menu ==0 ){
			if(editReminder && !editOwesMe){
			DeleteRemindersDatafromRMS(count+CNT,ref);
			InitializeOverviewReminder();
			Screen = 1;
			selected_index=0;
			bot_sel_count=selected_index;
			submenu_count=1;
			control_Level=0;
			editReminder = false;
			check_delete = false;
			initScrolling();
			}else if(editOwesMe && !editReminder){
				DeleteOwesMeDatafromRMS(count+CNT,ref);
				InitializeOverviewOwesMe();
				owesMeTotal = totalAmount(owesmeAmt);
				Screen = 2;
				selected_index=0;
				bot_sel_count=selected_index;
				submenu_count=2;
				control_Level=0;
				initScrolling();
				editOwesMe = false;
				lock = false;
			}
		}
	}
	break;
	
		}
	
}
	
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
					// The record key is a new time-based key from newRef.
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGINCOME",
							newRef() + "", str2);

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
							newRef() + "", str2);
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
						newRef() + "", str2);

				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);

				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));

			}
			// This load lists the copies a recurrence made during the load above, so the total
			// is taken again.
			InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
					calendar.get(Calendar.YEAR) + yearcount);
			expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
					totalAmount(exp_deduct));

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
				// A new expense: ref is pointed at its fresh key ref6 first, so the deletes below
				// cannot remove the rows of an expense opened earlier, and every sharer and
				// owes-me record written in this branch uses ref6.
				long ref6 = newRef();
				ref = ref6 + "";
				rmsHouseKeeping.deleteDataFromDB("EXPENSE_RMS", ref);

				String[] c = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS_AddNEWSHARER",
						null, true);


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
						if (temp[0].compareTo(ref) == 0) {
							rs1.deleteRecord(id);
							re.rebuild();
						}

					}

				} catch (Exception e) {

				}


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


					textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref6
							+ "", str_split);

					c = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS_AddNEWSHARER", null,
							true);

					for (int i2 = ExpNewSharer.size() - 1; i2 >= 0; i2--) {

						CommonFunction2(i2, arr_OWES, arr_OWES.length - 1);
						convertTextArrayIntoString(arr_OWES, "", "", "");

						String[] data_csv = rmsHouseKeeping
								.getAllDataFromDB("OVERVIEW_RMS_OWESME", null, true);
						// skip storing when this expense already has a record for the sharer
						boolean replace = false;
						if (data_csv != null) {
							for (int g = 0; g < data_csv.length; g++) {
								String[] data_split = rmsHouseKeeping.RemoveDelimiter(
										data_csv[g], "_");
								String str111 = ref6 + "_" + str2;
								String[] temp2 = rmsHouseKeeping.RemoveDelimiter(str111,
										"_");
								if (data_split[0].compareTo(temp2[0]) == 0
										&& data_split[1].compareTo(temp2[1]) == 0) {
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
						if (temp[0].compareTo(ref) == 0) {
							rs1.deleteRecord(id);
							re.rebuild();
						}

					}

				} catch (Exception e) {

				}


				deleteData("EXPENSE_RMS", ref);
				deleteData("OVERVIEW_RMS_OWESME", ref);
				InitializeOverviewOwesMe();
				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount,
						calendar.get(Calendar.YEAR) + yearcount);
				expenseTotal = subtractingMoney(totalAmount(exp_shareAmt),
						totalAmount(exp_deduct));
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
	/**
	 * Handles the select key for the goal screens, branching on Screen; each save resets the menu
	 * selection to 2 before the goal list is reloaded.
	 */
	private void keyPressedSelectPLAN() {
		switch (Screen) {
		//start a new goal
		case 0:
			editGoal=false;
			Screen=3;
			selected_index = 2;
			bot_sel_count = selected_index;
			submenu_count = 0;
			control_Level = 0;
			initCurrentString();
			InitializeCalender();
			initDropDown();
			inputs=5;
			initializeTextArray(inputs);
			initarr_ADDGOAL();
			totalGoalSavings="0.0";
			// Must follow initializeTextArray, which sizes the array to inputs (5 here), so index
			// 4 exists.
			textArray[4]=timeStampDate();
			// calendar is static and stays null until InitializeCalender, which runs earlier in
			// this case.
			currentDate=convertTimeStampToDate(calendar.getTime().getTime());
			check_delete=true;
			initCurrentMonthYear();
			break;
		// Screens 1 and 2 are reached when the goal or fund form has an empty field; select
		// returns to that form.
		case 1:
			Screen=3;
			break;
		case 2:
			Screen = 4;
			break;
		//adding Goal Details
		case 3: 
			if(!editGoal)
			{
				if(!(textArray[0].equals("")) && !(textArray[1].equals("")) && !(textArray[2].equals("")) && !(textArray[3].equals("")))
				{
					Screen=0;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					initDropDown();
					// Order matters: the form is first copied into arr_ADDGOAL, then flattened
					// into str2, then str2 is stored under the current time in milliseconds.
					CommonFunction(0,arr_ADDGOAL,(arr_ADDGOAL.length)-1);
					convertTextArrayIntoString(arr_ADDGOAL, "", "", "");
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGGOAL", newRef()+"",str2);
					InitializeGoal();	
				}
				else
				{
					Screen=1;
				}
			}
			else
			{
				Screen=0;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 0;
				initDropDown();
				edit_data=true;
				CommonFunction(0,arr_ADDGOAL,(arr_ADDGOAL.length)-1);
				// When editing, the record stays under ref and its new value is ref, an
				// underscore, then str2.
				convertTextArrayIntoString(arr_ADDGOAL, "", "PLAN_RMS_ADDINGGOAL", ref);
				textArrayReplaceIntoRMS("PLAN_RMS_ADDINGGOAL", ref, ref+"_"+str2);
				InitializeGoal();	
			}
			break;
		//Adding Fund
		case 4:
			if(!editGoal)
			{
				if(!(textArray[0].equals("")))
				{
					Screen=0;
					control_Level = 0;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					CommonFunction_AddFund(5,arr_ADDGOAL,(arr_ADDGOAL.length)-1);
					convertTextArrayIntoString(arr_ADDGOAL, "", "", "");
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGGOAL", newRef()+"",str2);
					InitializeGoal();	
				}
				else
				{
					Screen=2;
				}
			}
			else
			{
				Screen=0;
				control_Level = 0;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				edit_data=true;
				CommonFunction_AddFund(5,arr_ADDGOAL,(arr_ADDGOAL.length)-1);
				convertTextArrayIntoString(arr_ADDGOAL, "", "PLAN_RMS_ADDINGGOAL", ref);
				textArrayReplaceIntoRMS("PLAN_RMS_ADDINGGOAL", ref, ref+"_"+str2);
				InitializeGoal();	
			}
			break;
		//Adding goal to expense or saving goal data
		case 5:
			if(!editGoal)
			{
				if(addToExp)
				{
					Screen = 0;
					selected_index = 1;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					CommonFunction4(0,arr_EXP,(arr_EXP.length)-1);
					convertTextArrayIntoString(arr_EXP, "", "", "");
					// The new expense key is kept in ref1 because it is also passed to
					// DeleteGOALSDatafromRMS; the edit branch below passes ref instead.
					String ref1=(newRef())+"";
					textArrayCopyIntoRMS("EXPENSE_RMS",ref1,str2);
					// The month is offset by monthcount and the year by yearcount; Calendar.MONTH
					// counts from 0.
					InitializeExpense1(calendar.get(Calendar.MONTH)+monthcount,calendar.get(Calendar.YEAR)+yearcount);
					// Computed as shared amounts minus deductions, after the reload above.
					expenseTotal=subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct));
					DeleteGOALSDatafromRMS(count+CNT,ref1);
					InitializeGoal();
				}
				else
				{
					Screen=0;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					CommonFunction(6,arr_ADDGOAL,(arr_ADDGOAL.length)-1);
					convertTextArrayIntoString(arr_ADDGOAL, "", "", "");
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGGOAL", newRef()+"",str2);
					InitializeGoal();
				}
			}
			else
			{
				if(addToExp)
				{
					Screen=0;
					selected_index = 1;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					CommonFunction4(0,arr_EXP,(arr_EXP.length)-1);
					convertTextArrayIntoString(arr_EXP, "", "", "");
					textArrayCopyIntoRMS("EXPENSE_RMS", newRef()+"",str2);
					InitializeExpense1(calendar.get(Calendar.MONTH)+monthcount,calendar.get(Calendar.YEAR)+yearcount);
					expenseTotal=subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct));
					DeleteGOALSDatafromRMS(count+CNT,ref);
					InitializeGoal();
				}
				else
				{
					Screen=0;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					edit_data=true;
					CommonFunction(6,arr_ADDGOAL,(arr_ADDGOAL.length)-1);
					convertTextArrayIntoString(arr_ADDGOAL, "", "PLAN_RMS_ADDINGGOAL", ref);
					textArrayReplaceIntoRMS("PLAN_RMS_ADDINGGOAL", ref, ref+"_"+str2);
					InitializeGoal();
				}
			}
			break;
		case 6:
			// Only check 1 with editGoal deletes; otherwise select does nothing here and Screen
			// stays 6.
			if(check==1 )
			{
				if(editGoal)
				{
					Screen=0;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					DeleteGOALSDatafromRMS(count+CNT,ref);
					InitializeGoal();
					initScrolling();
				}
			}
		}
	}
	//EVENT LIST
	private void keyPressedSelectEVENT() {

		switch (Screen) {
		//start a new event
		case 0:
			editNormalSharedEditEvent=false;
			Screen=5;
			selected_index = 3;
			control_Level = 0;
			initCurrentString();
			InitializeCalender();
			initDropDown();
			inputs=5;
			initializeTextArray(inputs);
			initarr_ADDEVENT();
			addCategories=false;
			sharedEvent=false;
			// Lists are cleared so a new event starts with no categories or names left from the
			// last one.
			eventDetailsNS.removeAllElements();
			eventDetailsSHARED.removeAllElements();
			eventCategories.removeAllElements();
			namesToShare.removeAllElements();
			check_delete=false;
			textArray[2]=timeStampDate();
			currentDate=convertTimeStampToDate(calendar.getTime().getTime());
			break;
		case 1:
			selected_index = 3;
			bot_sel_count = selected_index;
			control_Level = 0;
			initScrolling();
			initDropDown();
			// Called before sharedEvent and ref are read below, which pick the form and the record
			// to load.
			RetrieveNormalSharedEventReference(EventCOUNT_scr);
			check_delete= false;
			if(!sharedEvent)
			{	
				editDetails_NS= false;
				// check is read by case 11 of this method to choose which removal runs.
				check=1;
				Screen=3;
				initCurrentString();
				inputs=3;
				initializeTextArray(inputs);
				fetchDropdownCategories(ref);
			}
			else
			{
				editDetails_SS= false;
				check=0;
				Screen=4;
				initCurrentString();
				inputs=5;
				initializeTextArray(inputs);
				fetchDropdownCategEventSS(ref);
				fetchDropdownWhoPaidSS(ref);
				fetchDropdownForWhomSS(ref);
			}
			initDropDown();
			break;
			//Add details Ns event
		case 3:
			// A non-shared detail needs fields 0 and 1; a shared one (case 4) needs 0, 1, 3 and 4,
			// leaving field 2 optional.
			if(!(textArray[0].equals("")) && !(textArray[1].equals("")) )
			{
				Screen=1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				initScrolling();
				if(!editDetails_NS)
					addingDetailsNonShared();
				else
					ReplaceIntoDetailsNonShared(count+CNT);
			}
			else
				Screen = 13;
			break;
		case 4:
			if(!(textArray[0].equals("")) && !(textArray[1].equals("")) && !(textArray[3].equals("")) && !(textArray[4].equals("")))
			{
				Screen=1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				initScrolling();
				if(!editDetails_SS)
					addingDetailsShared();
				else
					ReplaceIntoDetailsShared(count+CNT);
			}
			else
				Screen = 14;
			break;
		case 5:
			check_delete=false;
			if(!editNormalSharedEditEvent)
			{
				if(!(textArray[0].equals("")) && !(textArray[1].equals("")))
				{
					Screen=0;
					selected_index = 3;
					bot_sel_count = selected_index;
					control_Level = 0;
					count_menu = 0;
					CommonFunction(0,arr_ADDEVENT,arr_ADDEVENT.length-1);
					convertTextArrayIntoString(arr_ADDEVENT, "", "", "");
					// The same timestamp keys the event record and its category and name records,
					// so all three can later be looked up by one ref.
					long ref6 = newRef();
					textArrayCopyIntoRMS("EVENT_RMS_ADDINGEVENT",ref6+"",str2);
					if(!eventCategories.isEmpty()){
						String str_split="";
						// Elements are joined with nothing between them, then prefixed with the
						// event name from textArray[0] and an underscore.
						for(int i=0;i<eventCategories.size();i++)
						{
							String newStr= (String) eventCategories.elementAt(i);
							str_split=str_split+newStr;
						}
						String name=textArray[0]+"_"+str_split;
						textArrayCopyIntoRMS("EVENT_RMS_CATEGORIES",ref6+"",name);
					}
					else{
						eventCateg=null;
					}
					if(!namesToShare.isEmpty()){
						String str_split="";
						for(int i=0;i<namesToShare.size();i++)
						{
							String newStr= (String) namesToShare.elementAt(i);
							str_split=str_split+newStr;
						}
						String sharenamedata=textArray[0]+"_"+str_split;
						textArrayCopyIntoRMS("EVENT_RMS_ADDNAMES",ref6+"",sharenamedata);
					}
					else{
						eventAddNames=null;
					}
				}
				else
				{
					Screen=15;
				}
			}
			else
			{
				Screen=0;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				count_menu = 0;
				CommonFunction(0,arr_ADDEVENT,arr_ADDEVENT.length-1);
				convertTextArrayIntoString(arr_ADDEVENT, "", "EVENT_RMS_ADDINGEVENT", ref);
				textArrayReplaceIntoRMS("EVENT_RMS_ADDINGEVENT", ref, ref+"_"+str2);

				if(!eventCategories.isEmpty()){
					String str_split="";
					for(int i=0;i<eventCategories.size();i++)
					{
						String newStr= (String) eventCategories.elementAt(i);
						str_split=str_split+newStr;
					}
					// A return of -1 means no categories record exists under ref yet, so one is
					// created with that key.
					if(textArrayReplaceIntoRMS("EVENT_RMS_CATEGORIES", ref, ref+"_"+str_split)==-1)
						textArrayCopyIntoRMS("EVENT_RMS_CATEGORIES", ref, str_split);
				}
				else
				{
					// An emptied category list removes any stored categories record for this
					// event.
					rmsHouseKeeping.delete("EVENT_RMS_CATEGORIES", ref);
					eventCateg=null;
				}
				if(!namesToShare.isEmpty()){
					String str_split="";
					for(int i=0;i<namesToShare.size();i++)
					{
						String newStr= (String) namesToShare.elementAt(i);
						str_split=str_split+newStr;
					}
					if(textArrayReplaceIntoRMS("EVENT_RMS_ADDNAMES", ref, ref+"_"+str_split)==-1)
						textArrayCopyIntoRMS("EVENT_RMS_ADDNAMES", ref, str_split);
				}
				else
				{
					rmsHouseKeeping.delete("EVENT_RMS_ADDNAMES", ref);
					eventAddNames=null;
				}
			}
			// Runs after both the add and edit branches, so the list and amount reflect the saved
			// event.
			initScrolling();
			InitializeAddingEvent();
			getEventAmount();
			break;
		case 6:
			Screen=7;
			selected_index = 3;
			bot_sel_count = selected_index;
			control_Level = 0;
			editCategories = false;
			initCurrentString();
			InitializeCalender();
			initDropDown();
			inputs=1;
			initializeTextArray(inputs);
			check_delete= false;
			break;
		case 7:
			Screen=6;
			selected_index = 3;
			bot_sel_count = selected_index;
			control_Level = 0;
			// Only a new event requires textArray[0]; while editing an event the entry is saved
			// even when empty.
			if(!editNormalSharedEditEvent){
				if(!(textArray[0].equals("")))
				{
					if(editCategories)
						ReplaceEditEventCategories(count+CNT);
					else
						InitializeEditEventcategories();
				}
				else
					Screen=16;
			}
			else
			{
				if(editCategories)
					ReplaceEditEventCategories(count+CNT);
				else
					InitializeEditEventcategories();
			}
			break;
		case 8:
			Screen=4;
			selected_index = 3;
			bot_sel_count = selected_index;
			control_Level = 4;
			// Unselected slots stay as empty strings so selectedNames keeps the same indices as
			// event_multNames and eventAddNames; eventAddNames must be at least as long as
			// event_multNames.
			selectedNames=new String[event_multNames.length];
			for(int i=0;i<event_multNames.length;i++){
				// A name counts as selected only when its flag is the string "true".
				if(event_multNames[i].equals("true"))
					selectedNames[i]=eventAddNames[i];
				else
					selectedNames[i]="";
			}
			convertTextArrayIntoString1(selectedNames,str3);
			break;
		case 9:
			editAddNames= false;
			Screen=10;
			selected_index = 3;
			bot_sel_count = selected_index;
			control_Level = 0;
			initCurrentString();
			InitializeCalender();
			initDropDown();
			inputs=2;
			initializeTextArray(inputs);
			break;
		case 10:
			Screen=9;
			selected_index = 3;
			bot_sel_count = selected_index;
			control_Level = 0;
			initScrolling();
			if(!editNormalSharedEditEvent){
				if(!(textArray[0].equals("")))
				{
					if(editAddNames)
						ReplaceIntoAddingNames(count+CNT);
					else
						AddingNamesToBeShared();
				}
				else
					Screen=17;
			}
			else
			{
				if(editAddNames)
					ReplaceIntoAddingNames(count+CNT);
				else
					AddingNamesToBeShared();
			}
			break;
		case 11:
			// A check value other than 0, 1, 3, 4 or 5 leaves Screen at 11.
			if(check==1)
			{
				Screen=9;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				removeEventShares(count+CNT);
			}
			else if(check==0 )
			{
				Screen=6;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				removeEventCategory(count+CNT);
			}
			else if(check==3)
			{
				Screen = 0;
				selected_index = 3;
				control_Level = 0;
				submenu_count=0;
				initScrolling();
				deleteData("EVENT_RMS_ADDINGEVENT",ref);
				InitializeAddingEvent();
				getEventAmount();
			}
			else if(check==4)
			{
				Screen = 1;
				selected_index = 3;
				control_Level = 0;
				count_menu=0;
				initScrolling();
				removeEventNONSharedDeatils(count+CNT);
			}
			else if(check==5)
			{
				Screen = 1;
				selected_index = 3;
				control_Level = 0;
				count_menu=0;
				initScrolling();
				removeEventSharedDeatils(count+CNT);
			}
			break;
		// Screens 13 to 17 are reached only when a form fails its check, and select goes back to
		// that form.
		case 13:
			Screen=3;
			break;
		case 14:
			Screen=4;
			break;
		case 15:
			Screen=5;
			break;
		case 16:
			Screen=7;
			break;
		case 17:
			Screen=10;
			break;
		}
	}

		/**
		 * Select key on the exit tab. Each case moves to the page that follows the current Screen.
		 */
		private void keyPressedSelectEXIT()
		{
			switch (Screen) {
			
			/**
		     * Configuration of the new-user (sign-up) Screen
		     **/
			
			case 1:
				
				// Set before the field check: 2 is this sign-up form, 3 the existing-user form.
				// Case 14 uses the same value to return to the right form.
				connection_status = 2;
				
				// All three fields must be non-empty, or Screen 6 shows the empty-field page.
				// textArray must hold at least three non-null entries here.
				if(!(textArray[0].equals("") || textArray[1].equals("") || textArray[2].equals("")))
				{
					
					copyInputToUsrArr();
					// Screen changes before the thread starts, so keys pressed while connecting
					// are no longer handled as login-form input.
					Screen = 9;
					
					// register in the background
					new SignUpThread(this).start();
					
				}
				else
					Screen = 6; 
				
				break;
			
			/**
			 * Configuration of the existing-user (log-in) screen
			 */
			case 2:
				
				connection_status = 3;
				
				if(!(textArray[0].equals("") || textArray[1].equals("") || textArray[2].equals("")))
				{
			
					copyInputToUsrArr();
					Screen = 9;
					
					// log in and upload in the background
					new LoginThread(this).start();

				}
				else
					Screen = 7;
			
				break;
				
			case 3:
				
				Screen = 4;
				
				control_Level = 0;
				selected_index = 4;
				bot_sel_count = selected_index;
				editExitCategs = false;
				initCurrentString();
				inputs = 1;
				initializeTextArray(inputs);
				check_delete = false;
				
				break;
			
			/**
			 * Saves the entered category, either as an edit or as a new record
			 */
			case 4:
				
			    // Screen goes back to the list before saving. The empty-input branch below
			    // overrides this with 8.
			    Screen = 3;
				control_Level = 0;
				selected_index = 4;
				initScrolling();
				
				if(!(textArray[0].equals(""))) {
				
					if(editExitCategs)
					{
						edit_data = true;
						
						CommonFunction10(0,arr_EXITCATEG,arr_EXITCATEG.length - 1);
				        convertTextArrayIntoString(arr_EXITCATEG,"","EXIT_RMS_EDITCATEGORIES",ref);
				        
				        str2 = "";
				        if(arr_EXITCATEG != null)
				        {
				            // Slot 0 must hold an integer string, or parseInt throws
				            // NumberFormatException. It is incremented in place, e.g. "3" becomes
				            // "4", so every save through this path raises it again.
				            for(int i = 0; i < arr_EXITCATEG.length; i++)
				            {
				            	if(i == 0){
				            		int k = Integer.parseInt(arr_EXITCATEG[i]);
				            		k = k+1;
				            		arr_EXITCATEG[i] = Integer.toString(k, 10);
				            	}
				                // Fields are joined with "_" and end with "false_". For example,
				                // {"4","Food","x"} gives "4_Food_x_false_". The stored value is
				                // then prefixed with ref and "_".
				                str2 = (new StringBuffer()).append(str2).append(arr_EXITCATEG[i]).append("_").toString();
				            }

				        }
				        str2 = (new StringBuffer()).append(str2).append("false_").toString();
				        textArrayReplaceIntoRMS("EXIT_RMS_EDITCATEGORIES",ref,(new StringBuffer()).append(ref).append("_").append(str2).toString());
				        InitializeExitEditCategories();
					}
					else
					{
						CommonFunction9(0,arr_EXITCATEG,arr_EXITCATEG.length - 1);
						
						convertTextArrayIntoString(arr_EXITCATEG,"","","");
						
						str2 = "";
						
						if(arr_EXITCATEG != null)
						{
							for(int i = 0; i < arr_EXITCATEG.length; i++)
							{
								str2 = (new StringBuffer()).append(str2).append(arr_EXITCATEG[i]).append("_").toString();
							}
						}
						
						str2 = (new StringBuffer()).append(str2).append("false_").toString();
						// A new record is keyed by a new time-based key from newRef.
						textArrayCopyIntoRMS("EXIT_RMS_EDITCATEGORIES",(new StringBuffer()).append(newRef()).append("").toString(),str2);
			
						InitializeExitEditCategories();
	
					}
				}
				else
				{
					Screen = 8;			
				}

				break;
				
			case 5:
				
				// Delete only when check is 0. Any other value leaves this page as it is.
				if(check == 0){
				
				Screen = 3;
				selected_index = 4;
				bot_sel_count = selected_index;
				control_Level = 0;
			
				deleteData("EXIT_RMS_EDITCATEGORIES",ref);
				
				InitializeExitEditCategories();
				  
				}
				
				break;
				
			/**
			 * Configuration Handler of Empty field on Sign UP Screen
			 */
			case 6:
				
				Screen = 1;
				break;
				
			/**
			 * Configuration Handler of Empty field on Login Screen
			 */
			case 7:
				
				Screen = 2;
				break;
				
			/**
			 * Configuration Handler of Empty field on add categories Screen
			 */
			case 8:
				
				Screen = 4;
				break;
			
			case 10:
				
				if(login_status == 2)
				Screen = 1;
				else if(login_status == 3)
				Screen = 2;
				break;
				
			case 11:
				
				control_Level = 0;
				inputs = 3;
				selected_index = 4;
				bot_sel_count = selected_index;
				initializeTextArray(inputs);
				Screen = 2;
				break;
				
			case 12:
				
				selected_index = 0;
				mainScreen = false;
				MainMenuFired = false;
				Screen = 0;
				bot_sel_count = 0;
				break;
				
			case 13:
				
				selected_index = 0;
				mainScreen = false;
				MainMenuFired = false;
				Screen = 0;
				bot_sel_count = 0;
				break;
				
			case 14:
				
				if(connection_status == 2)
				Screen = 1;
				else if(connection_status == 3)
				Screen = 2;
				break;
				
			case 15:
				
				selected_index = 0;
				mainScreen = false;
				MainMenuFired = false;
				Screen = 0;
				bot_sel_count = 0;
				break;
			
			}
		}
		
		/**
		 * Cancel on the overview tab. For Screens 0-3, an open menu outside the main screen is
		 * only closed, and submenu_count remembers the page. With both flags set, both are
		 * cleared. With neither set, nothing happens.
		 */
		private void keyPressedCancelOVERVIEW()
		{
			switch (Screen) {
			case 0:
            	
            	if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 0;
            		bot_sel_count = 0;
            	}
            	
				break;
				
			case 1:
            	
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 1;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 1;
            	}
				
				break;

			case 2:
				
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 2;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 2;
            	}
            	
				break;
				
			case 3:
				
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 3;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 3;
            	}
				
				break;
				
					
			case 4:
				
				Screen = 1;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
				check_delete = false;
				break;
			
			case 5:
				
				Screen = 2;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 2;
				control_Level = 0;
				check_delete = false;
				break;
				
			case 6:
				
				if(control_Level == 0)
				{
					
						// Restores a form only when exactly one of editReminder/editOwesMe is set.
						// Both or neither leaves the page unchanged.
						if(count_menu == 2  && editReminder == true  && editOwesMe == false){
							Screen = 4;
							selected_index = 0;
							bot_sel_count = selected_index;
							submenu_count = 1;
							control_Level = 4;
							
							initCurrentString();
							inputs = 5;
							initializeTextArray(inputs);
													
							// The text fields are set up for five inputs first, then refilled from
							// the saved arr_REMINDER values.
							RetriveFromBack(0, arr_REMINDER);
							
						}
					
						else if(count_menu == 2  && editOwesMe == true  && editReminder == false){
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
					
				}
				break;
				
			}
			
		}
		
		/**
		 * Cancel on the expenses tab. Leaving the main screen on Screen 0 or 1 recomputes the
		 * displayed total from its amount array.
		 */
		private void keyPressedCancelEXPENSES()
		{
			switch (Screen) {
			case 0:
            	if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 0;
            		control_Level = 1;
            		exp_amount = totalAmount(expenseAmt);
            	}
				break;
				
			case 1:
            	if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 1;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 1;
            		control_Level = 0;
            		incomeTotal = totalAmount(planAmount);
            	}
				break;

				case 2:
					
					Screen = 1;
					selected_index = 1;
					bot_sel_count = selected_index;
					submenu_count = 1;
					control_Level = 0;
					initScrolling();
					check_delete = true;
					break;
					
				case 3:
					
					// check decides where cancel returns. Values 1 and 2 behave the same, and any
					// value above 2 does nothing.
					if(check==0){
					Screen = 0;
					selected_index = 0;
					bot_sel_count = selected_index;
					control_Level = 0;
				
					initCurrentString();
					}
					else if(check == 1)
					{
						Screen = 0;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 0;
						
						initScrolling();
					}
					else if(check == 2)
					{
						Screen = 0;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 0;
						
						initScrolling();
					}
					
				   break;
				   
				case 4:
					
					Screen = 3;
					selected_index = 1;
					bot_sel_count = selected_index;
					control_Level = 0;
				
					initCurrentString();
					
					inputs = 4;
					initializeTextArray(inputs);
													
					RetriveFromBack(0, arr_EXP);
					
				    initStringAtLevel();
				   break;
				   
				case 5:
					
					Screen = 4;
					selected_index = 1;
					bot_sel_count = selected_index;
					control_Level = 0;
					count_menu = 1;
					
					RetriveFromBack(4, arr_EXP);
					
				   break;
				   
				case 6:
					
					Screen = 5;
					selected_index = 1;
					bot_sel_count = selected_index;
					control_Level = 1;
				
					initCurrentString();
					inputs = 1;
					initializeTextArray(inputs);
													
					RetriveFromBack(6, arr_EXP);
					check_delete = false;
				   break;
					
				case 7:
					
					// The order of tests matters. A sharer edit is tested before a plain expense
					// edit. The income form is restored only when editExpense is false or the
					// sharer branch did not match.
					if(editExpAddNewSharer == true && editExpense == true){
				    	Screen = 5;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 1;
						
						initCurrentString();
						inputs = 1;
						initializeTextArray(inputs);
								
						RetriveFromBack(6, arr_EXP);
						check_delete = true;
					}
					else if(editExpense == true && editExpAddNewSharer == false){
						Screen = 3;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 0;
						initCurrentString();
						inputs = 4;
						initializeTextArray(inputs);
								
						RetriveFromBack(0, arr_EXP);
						initStringAtLevel();
						check_delete = true;
					}
					else if(editAddingIncome == true){
						Screen = 2;
						selected_index = 1;
						bot_sel_count = selected_index;
						submenu_count = 1;
						control_Level = 4;
						
						inputs = 4;
						initializeTextArray(inputs);
						
						RetriveFromBack(0, arr_ADDINCOME);
						check_delete = true;
					}
				   break;
			}
				
		}
		
		private void keyPressedCancelPLAN()
		{
			switch (Screen) {
			case 0:
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 0;
           		    monthlyGoal = totalAmount(goalSavingsCurentMonth);
            	}
				break;

				
			case 3:
				
				Screen = 0;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 0;
				initScrolling();
				
			   break;
			   
			case 4:
				
				Screen = 3;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 5;
			
				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
										
				RetriveFromBack(0, arr_ADDGOAL);
				
			   break;
			   
			case 5:
				
				Screen = 3;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 5;
			
				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
										
				RetriveFromBack(0, arr_ADDGOAL);
				
			   break;
			   
			case 6:
				
				// Goes back only when check is 1 and a goal is being edited. Otherwise cancel is
				// ignored.
				if( check == 1 && editGoal == true){
					Screen = 3;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					
					RetriveFromBack(0, arr_ADDGOAL);
				    initStringAtLevel();
				}
			    break;	   
			}
				
		}
		
		private void keyPressedCancelEVENT()
		{
			switch (Screen) {
			case 0:
				
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 0;
           
            	}
				break;

				
			case 1:
				
				Screen = 0;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				
				expense_flag = 1;
				
				// The order matters. References are reloaded first, then this event's total is
				// stored at EventCOUNT_scr, then the grand total is summed. EventCOUNT_scr must be
				// a valid index into mainAmount.
				RetrieveNormalSharedEventReference(EventCOUNT_scr);
				initScrolling();
				
				
				// Shared events are totalled from the shared amounts, all others from the normal
				// amounts.
				if(sharedEvent == true){
					mainAmount[EventCOUNT_scr] = totalAmount(event_SS_amt);
				}
				else{
					mainAmount[EventCOUNT_scr] = totalAmount(event_NS_amt);
				}
				
				getEventAmount();
				totalEventExp = totalAmount(mainAmount);
				
				break;
				
			case 2:
				
				Screen = 1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				initScrolling();
				
			    break;
			
			case 3:
				
				Screen = 1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				break;
				
			case 4:
				
				Screen = 1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				break;
				
			case 5:
				
				Screen = 0;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				initScrolling();
				check_delete = false;
				
				totalEventExp = totalAmount(mainAmount);
				break;
				
			case 6:
				Screen = 5;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 3;
				
				// The flag and arr_ADDEVENT[3] both follow whether categories exist, so the
				// restored form matches the data.
				if (eventCateg != null) 
				{
					addCategories = true;
					arr_ADDEVENT[3] = "true";		
				}
				else
				{
					addCategories = false;
					arr_ADDEVENT[3] = "false";				
				}

				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
				
				RetriveFromBack(0, arr_ADDEVENT);
			    break;
			
			case 7:
				
				Screen = 6;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				break;
				
			case 8:
				Screen = 4;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 4;
				break;
				
			case 9:
				
				Screen = 5;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 4;
				
				// Same pattern for slot 4: the shared flag follows whether names were added.
				if (eventAddNames != null) 
				{
					sharedEvent = true;
					arr_ADDEVENT[4] = "true";		
				}
				else
				{
					sharedEvent = false;
					arr_ADDEVENT[4] = "false";				
				}

				initCurrentString();
				InitializeCalender();
				initDropDown();

				inputs = 5;
				initializeTextArray(inputs);
				
				RetriveFromBack(0, arr_ADDEVENT);
			    break;
				
				case 10:
					
					Screen = 9;
					selected_index = 3;
					bot_sel_count = selected_index;
					control_Level = 0;
					
					break;
					
					case 11:
						
						// check 2 matches no branch, so cancel does nothing then.
						if(check == 0)
						{
							Screen = 7;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
							
						}
						else if(check == 1)
						{
							Screen = 10;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
							
						}
						else if(check == 3)
						{
							Screen = 5;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 5;
						}
						else if(check == 4)
						{
							Screen = 1;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
						}
						else if(check == 5)
						{
							Screen = 1;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
						}
					   break;
					
			}
				
		}
		/**
		 * Cancel on the exit tab. Screens 0 and 3 reset to the overview with the menu closed.
		 */
		private void keyPressedCancelEXIT()
		{
			switch (Screen) {
			
			case 0:
			
					selected_index = 0;
            		Screen = 0;
            		mainScreen = false;
            		MainMenuFired = false;
            		Screen = 0;
            		bot_sel_count = 0;
            	
				break;
				
			case 1:
				
					selected_index = 4;
            		Screen = 0;
            		control_Level = 1;
            		exit_count = 0;
            		check_delete = false;
				break;
				
			case 2:
				
					selected_index = 4;
            		Screen = 0;
            		control_Level = 1;
				break;
				
			case 3:
				
					selected_index = 0;
            		Screen = 0;
            		mainScreen = false;
            		MainMenuFired = false;
            		Screen = 0;
            		bot_sel_count = 0;
            	
				break;
				
			case 4:
				
				selected_index = 4;
        		Screen = 3;
        		control_Level = 0;
        		break;
        		
			case 5:
				
				selected_index = 4;
        		Screen = 4;
        		control_Level = 1;
        		break;
				
			}
				
		}
		

		/** IMPLEMENTING KEY PRESSED
		 * 
		 */
			
		private void keyPressedDOWN(){
		
			System.out.println("inside keyPressedDown() method");
			
			// Any down press ends text editing and clears the lock before dispatching, so focus
			// never stays inside a field.
			TextEdit = false;
			textbox = false;
			lock = false;
		switch (selected_index) {
				
				case 0:
					
					keyPressedDownOVERVIEW();
					break;
				
			    case 1:
			    	
			    	keyPressedDownEXPENSES();
		    		break;
		    		
			    case 2:
			    	
			    	keyPressedDownPLAN();
		    		break;
		    		
			    case 3:
			    	
			    	keyPressedDownEVENT();
		    		break;
		    		
			    case 4:
			    	
			    	keyPressedDownEXIT();
		    		break;
				
			}
	}
		

		private void keyPressedDownEXIT(){
			System.out.println((new StringBuffer())
					.append("Keypressed DownExit=").append(Screen)
					.append("Exit Count=").append(exit_count)
					.append("Con Level=").append(control_Level)
					.toString());
			switch (Screen) {
			
			case 0:
				
				// exit_count stops at 4.
				if(exit_count < 4)
            		exit_count++;
            	
            	// Only levels 1-5 advance. Stepping past 5 wraps to 0, closes the menu and resets
            	// exit_count. At level 0 this key does nothing.
            	if (control_Level < 6 && control_Level > 0) 
            	{

	            	control_Level++;

	            	if (control_Level == 6) 
	            	{
	            		control_Level = 0;
	            		exit_count = 0;
	            		MainMenuFired = false;
	            	}

            	}
				break;

			case 1:
				
				// Login allows one level more than sign-up (num_of_levels+1 versus num_of_levels).
				// Fields are moved only while the level is within inputs.
				if (control_Level <= num_of_levels+1 && pop_flag == false) 
            	{
            		control_Level++;

            		if (control_Level <= inputs) 
            		{
            		DownPressedVector111(1,inputs);            				
            		}
 
            	}
            	// In the level-3 popup, the cursor moves down through a window of `length` rows.
            	// After that, the window scrolls. For example, with 10 locations and length 4,
            	// sel_cnt stops at 3 and str_start stops at 6, showing items 6-9.
            	if (control_Level == 3 && pop_flag == true) 
            	{
            	    if (sel_cnt < length - 1) 
            	    {
            	        sel_cnt++;
            	        str_start = 0;
            	    } 
            	    else if (str_start<Location_buffer.length-length && sel_cnt == length - 1)
            	    {
            	        str_start++;
            	    }
            	}
				break;
				
			case 2:
				
				if (control_Level <= num_of_levels   && pop_flag == false) 
            	{
            		control_Level++;

            		if (control_Level <= inputs) 
            		{
            		DownPressedVector111(1,inputs);            				
            		}
 
            	}
            	if (control_Level == 3 && pop_flag == true) 
            	{
            	    if (sel_cnt < length - 1) 
            	    {
            	        sel_cnt++;
            	        str_start = 0;
            	    } 
            	    else if (str_start<Location_buffer.length-length && sel_cnt == length - 1)
            	    {
            	        str_start++;
            	    }
            	}
				break;
				
			case 3:
				
				if (control_Level == 0) 
				{
                	
               	 if (scrollingArray!= null){
               		
               	 	// A list shorter than the visible lines only moves the cursor to its last
               	 	// item. Otherwise the cursor moves to lines-1 first, then the list scrolls.
               	 	// Each scroll raises CNT by one and shifts the draw offset by rec_gap. For
               	 	// example, 10 items with 4 lines allows CNT up to 6.
               	 	if(scrollingArray.length < lines){
               	 		if (count <  scrollingArray.length-1) 
                   	 		count++;
               	 	}
               	 	
               	 	else if (count < lines-1) 
                		 count++;
                	 else
                		 if(CNT < scrollingArray.length-lines)
                		 {
                    		keypressCounter+= rec_gap;
                    		CNT++;
                		 }  
                	 break;
               	 }
                	 

				}
				break;
			
			case 4:
				
				// This form stops one level before num_of_levels, unlike the login and sign-up
				// forms.
				if (control_Level < num_of_levels - 1) 
            	{

            		control_Level++;

            		if (control_Level <= inputs) 
            		{
            		DownPressedVector111(1,inputs);            				
            		}
            		
            	}
				break;
				
			}
		}
        
    
    /**
     * Handles Down on the event section's screens. What moves depends on Screen, control_Level and
     * pop_flag.
     */
    private void keyPressedDownEVENT(){
        // Every Down press resets count_menu to 0.
        this.count_menu = 0;
        switch (this.Screen) {
           
            case 0:
                // With no events there is no list to move in.
                if(control_Level == 0 && scrollingArray != null){
                    // Scroll rule shared by every list screen. count is the cursor row inside the
                    // visible window and CNT is the first visible entry, so count+CNT is the
                    // selected entry. A list shorter than the window only moves the cursor to its
                    // last entry. A longer one moves the cursor to the bottom row, then scrolls
                    // CNT up to length-lines. With 10 entries and lines 4, count stops at 3 and
                    // CNT at 6, giving entry 9.
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        // keypressCounter grows by rec_gap once per scrolled entry, so it always
                        // sits CNT*rec_gap past its starting value; with CNT 6 that is 6*rec_gap.
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
            case 1:
                // With no list loaded, level 0 has nothing to scroll and Down goes straight to the
                // next level.
                if(this.control_Level == 0 && this.control_Level < this.num_of_levels-1
                        && scrollingArray == null){
                    control_Level++;
                }

                // With the cursor on the last entry, Down leaves the list for level 1 instead of
                // scrolling. These level checks run before the scroll block, so that block is
                // skipped once the level has changed.
                else if(control_Level == 0 && scrollingArray != null
                        &&scrollingArray.length >=lines &&scrollingArray.length-1 == count+CNT){
                    control_Level++;
                }

                else if(control_Level == 0 && scrollingArray != null
                         && scrollingArray.length <lines &&scrollingArray.length-1 == count+CNT){
                    control_Level++;
                }

                else if(this.control_Level >= 1 && this.control_Level < this.num_of_levels-1){
                    this.control_Level++;
                }

                // This list may be absent, hence the null check.
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
         
        break;
        
              case 2:
                  if(this.control_Level == 0){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
                  
            case 3:
                   
               // The !pop_flag guard keeps focus on the current field while its popup is open, so
               // Down moves inside the popup instead.
               if(this.control_Level < this.num_of_levels-1 && !pop_flag){
                   control_Level++;
                   // DownPressedVector111 is called only while the new level is still one of the
                   // input levels 1..inputs.
                   if(control_Level <=inputs){
                       DownPressedVector111(1,inputs);
                   }
               }
                    
                  if(control_Level == 2 && pop_flag){
                        // Popup rule. sel_cnt is the highlighted row among `length` (4) visible
                        // rows and str_start is the first shown entry of Location_buffer. Once the
                        // highlight is on the bottom row, str_start advances up to
                        // Location_buffer.length-4. With 7 entries it stops at 3, showing entries
                        // 3 to 6.
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                }         
                break;                
                   
             case 4:
                   
               if(this.control_Level < this.num_of_levels-1 && !pop_flag){
                   control_Level++;
                   if(control_Level <=inputs){
                       DownPressedVector111(1,inputs);
                   }
               }
                         
                 // Levels 2, 3 and 4 each have a popup, and the same scroll rule runs for
                 // whichever one is focused.
                 if(control_Level == 2){           
                    if(pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                    }
                }else if(control_Level == 3){           
                    if(pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                    }     
            }else if(control_Level == 4){           
                    if(pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                    }
           }

                break;       
                          
              case 5: 
                  if(this.control_Level < this.num_of_levels-1){
                   control_Level++;
                   if(control_Level <=inputs){
                       DownPressedVector111(1,inputs);
                   }
               }
               break;
           
               case 6 :
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break; 
           
            case 7:
                if(this.control_Level < this.num_of_levels-1){
                control_Level++;
                if(control_Level <=inputs){
                DownPressedVector111(1,inputs);
            }
        }
                break;
          
                case 8 :
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
           case 9 :
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
                  
              case 10:
                if(this.control_Level < this.num_of_levels-1){
                control_Level++;
                if(control_Level <=inputs){
                DownPressedVector111(1,inputs);
            }
        }    
            break; 
           
        default:
            break;
    
        }
   
    }
    
     /**
      * Handles Down on the expenses section's screens.
      */
     private void keyPressedDownEXPENSES(){
        this.count_menu = 0;
        switch (this.Screen) {
              
            // Level 0 sits above the list. The first Down moves onto the list at level 1, and
            // later presses scroll it.
            case 0:
                if(control_Level == 0){
                    control_Level++;
                }else if(control_Level == 1 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if ((CNT <(scrollingArray.length - lines))){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
            case 1:
                if(control_Level == 0){
                    control_Level++;
                }else if(control_Level == 1 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if ((CNT <(scrollingArray.length - lines))){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
             case 2:
               if(this.control_Level < this.num_of_levels-1){
               control_Level++;
               if(control_Level <=inputs){
               DownPressedVector111(1,inputs);
            }
        }
                break;
           case 3:
                  
               if(this.control_Level < this.num_of_levels-1 && !pop_flag){
                   control_Level++;
                   int index = 1;
                   if(control_Level <=inputs){
                       DownPressedVector111(index,inputs);
                   }
               }
                    
                  if(control_Level == 2 && pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                }
                break;
           case 4:
                
               if(this.control_Level < this.num_of_levels-1 && !pop_flag){
                   control_Level++;
               }
                    
                // textArray[0] must be non-null here. The value "norecurr" in the first input
                // stops the popup from scrolling at level 0.
                if(control_Level == 0 && !textArray[0].equals("norecurr")){
                    if(pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                    }    
                }
                    
                break;
          
          case 5:
               // This is an else-if chain, so only one branch runs per press; leaving the list and
               // scrolling never happen on the same key.
               if(control_Level == 0 && scrollingArray == null && control_Level < this.num_of_levels-1){
                    control_Level++;
                }
                else if(control_Level == 0 && scrollingArray != null
                            && scrollingArray.length < lines && scrollingArray.length-1 == count+CNT){
                    control_Level++;
                }else if(control_Level == 0 && scrollingArray != null
                            && scrollingArray.length >=lines && scrollingArray.length-1 == count+CNT){
                    control_Level++;
                }else if(this.control_Level >= 1 && this.control_Level < this.num_of_levels-1){
                    control_Level++;
                }else if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
                  
        case 6:
            
            if(this.control_Level < this.num_of_levels-1){
                control_Level++;
                if(control_Level <=inputs){
                int index = 1;
                DownPressedVector111(index,inputs);
            }
        }
            break;
         
           
         
        default:
            break;
 }
    
}
     
     /**
      * Handles Down on the overview section's screens.
      */
     private void keyPressedDownOVERVIEW(){
    
        this.count_menu = 0;
        switch (this.Screen) {
                   
            case 0:
                
                // From level 2 on, count follows the level and stops at 5.
                if(this.control_Level < this.num_of_levels-1){
                    control_Level++;
                    if(control_Level >1 && count <5){
                        count++;
                    }
                }
                break;
            case 1:
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
            case 2:
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
            case 3:
                if(this.control_Level < this.num_of_levels-1){
                    control_Level++;
                    // This screen counts input levels from 0, so the range is 0..inputs and
                    // DownPressedVector is used instead of DownPressedVector111.
                    int index =0;
                    if(control_Level <=inputs+index && control_Level>=index){
                        DownPressedVector(index,inputs+index);
                    }
                }
                break;
           case 4:
                if(this.control_Level < this.num_of_levels-1 && !pop_flag){
                    control_Level++;
                    if(control_Level <=inputs){
                        DownPressedVector111(1,inputs);
                    }
                }
                if(control_Level == 1){
                    if(pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                    }                     
                }else if(control_Level == 2){
                    if(pop_flag){
                        if(sel_cnt < length-1){
                            sel_cnt++;
                            str_start =0;
                        }
                        else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                            str_start++;
                        }
                    }                     
                }
                
                break;               
            case 5:
                if(this.control_Level < this.num_of_levels-1){
                    this.control_Level++;
                    if(control_Level <=inputs){
                        DownPressedVector111(1,inputs);
                    }
                }
                break;
                   
            default:
                break;
     }
    
   }
   
    /**
     * Handles Down on the plan section's screens. Screens 1 and 2 ignore the key.
     */
    private void keyPressedDownPLAN(){
        this.count_menu=0;
        switch (this.Screen) {
                    
            case 0:
                if(control_Level == 0 && scrollingArray != null){
                    if(scrollingArray.length < lines){
                        if(count < (scrollingArray.length-1)){
                            count++;
                        }
                    }else if(count < lines-1){
                        count++;
                    }else if (CNT <(scrollingArray.length - lines)){
                        keypressCounter = keypressCounter+rec_gap;
                        CNT++;
                    }
                }
                break;
            case 3:
                if(this.control_Level < this.num_of_levels-1 && !pop_flag){
                    control_Level++;
                    if(control_Level <=inputs){
                        DownPressedVector111(1,inputs);
                    }
                }
                if(control_Level == 3 && pop_flag){
                    if(sel_cnt < length-1){
                        sel_cnt++;
                        str_start =0;
                    }
                    else if(str_start < (Location_buffer.length - length) && sel_cnt == length-1 ){
                        str_start++;
                    }
                }             
                break;                   
            case 4:
                if(this.control_Level < this.num_of_levels-1){
                    control_Level++;
                    if(control_Level <=inputs){
                        DownPressedVector111(1,inputs);
                    }
                }
                break;
            case 5:
                if(this.control_Level < this.num_of_levels-1){
                    this.control_Level++;
                }
                break;                   
            default:
                break;

        }
    
    }
   
    private void keyPressedFIRE() {
	    System.out.println("inside keyPressedfire method"+exit_count+
	    		           "Selected Index="+selected_index);
        // Before a menu has been fired, choosing the last bottom-image entry puts the focus on
        // level 1.
        if(MainMenuFired ==false && selected_index == bott_img_selector.length-1){
            control_Level = 1;
        }
       
        // selected_index picks the section handler: 0 overview, 1 expenses, 2 plan, 3 event, 4
        // exit.
        switch(selected_index){
           
            case 0: keyPressedFireOVERVIEW();
                    break; 
                   
            case 1: keyPressedFireEXPENSES();
                    break;
            case 2: keyPressedFirePLAN();
                    break;
            case 3: keyPressedFireEVENT();
                    break;
            case 4: keyPressedFireEXIT();
                    break;
                   
            default:break;
        }
    }
   
    /**
     * Handles Fire in the exit section. It changes Screen and level, and on Screen 5 it may delete
     * a stored category.
     */
    private void keyPressedFireEXIT(){
        System.out.println("Screen: Fired Exit"+Screen+"Control Level="+control_Level);
        switch(Screen){
           
            case 0:
                      // On the main screen, bottom entry 6 moves focus into the exit options.
                      // Entries 0..5 open that entry's section, with Screen taken from
                      // submenu_count.
                      if(control_Level==0 && bot_sel_count == 6){
                          control_Level =1;
                      }else if(control_Level == 0 && bot_sel_count <6){
                          MainMenuFired  = true;
                          mainScreen = true;
                          selected_index = bot_sel_count;
                          Screen = submenu_count;
                      }else if(control_Level >0 && control_Level<6){
                          
                          // exit_count picks the exit option. 0 closes the MIDlet. 1 goes to
                          // Screen 2 when the CLIENT_ID_RMS record store exists and to Screen 1
                          // otherwise. 2 opens the category list. 4 opens Screen 16 and 3 opens
                          // Screen 17.
                          if(exit_count == 0){
                                TECMidlet.midlet.notifyDestroyed();
                          }else if(exit_count == 1){
                        	 
                        	  selected_index = 4; bot_sel_count= selected_index; control_Level = 0; submenu_count = 0;
                    			initCurrentString();inputs=3;
                    			initializeTextArray(inputs);
                    			if(StoreManager.isRSExists("CLIENT_ID_RMS")){
                    				// user_exists is static, so once set it holds for every
                    				// instance of this canvas for the rest of the run.
                    				user_exists =true;
                    				selected_index = 4; bot_sel_count= selected_index; control_Level = 0; submenu_count = 0;
                        			initCurrentString();inputs=3;
                        			initializeTextArray(inputs);
                        			control_Level = 0;
        						    Screen = 2;
                        			}else if(!StoreManager.isRSExists("CLIENT_ID_RMS")){
					            	Screen = 1;
					            	}

                          }else if(exit_count == 2){
                              Screen = 3;
						      editExitCategs  = false;
						      initCurrentString();inputs=1;
						      initializeTextArray(inputs);
						      // check_delete is cleared here; opening a category for editing sets
						      // it back to true.
						      check_delete = false;
						      selected_index = 4;
                        }else if(exit_count ==4){
							Screen = 16;
							control_Level = 3;
			            }else if(exit_count == 3){
                               Screen = 17;
                        }
                    }
                      break;
                     
            case 3:
                   // Needs a loaded category list. count+CNT is the absolute index of the
                   // highlighted entry, not its row on screen.
                   if(control_Level==0 && exitCatName != null){
                        Screen = 4;
                        selected_index =4;
                        control_Level =1;
                        initCurrentString(); InitializeCalender();
                        initDropDown();
                        inputs =1;
                        initializeTextArray(inputs);
						editExitCategs  = true;
                        RetrieveExitCategories(count+CNT);
						check_delete = true;
                    }
                    break;
                   
            case 4:
                // Only level 1 of the edit screen opens the confirmation on Screen 5, starting
                // with count_menu 0.
                if(control_Level == 1){
                    Screen = 5;
                    control_Level=0;
                    selected_index = 4;
                    count_menu =0;
                }
                break;
            case 5:
                // count_menu 0 deletes the entry named by ref from EXIT_RMS_EDITCATEGORIES and
                // reloads the list. That is the option selected on entering Screen 5 and after any
                // Down press. Any other value returns to the list without deleting.
                if(count_menu == 0){
                    Screen = 3;
                    control_Level = 0;
                    selected_index =4;
                    initScrolling();
                    deleteData("EXIT_RMS_EDITCATEGORIES",ref);
                    InitializeExitEditCategories();
                }else{
                    Screen = 3;
                    control_Level = 0;
                    selected_index =4;
                    initScrolling();
                }
                break;
           
            case 7:
            	 Screen = 16;
            	 break;
            case 8:
            	 Screen = 17;
            	 break;	
                   
            default:
                break;
        }
    }

  /**
   * Dispatches one fire press. Most branches also set selected_index to 3 and control_Level for
   * the screen being entered.
   */
  private void keyPressedFireEVENT(){
    switch (Screen){
      case 0: //event RMS
        if(control_Level==0){
          if(eventName != null){
            // Kept so later cases can look up the same event again by position.
            EventCOUNT_scr = count+CNT;
            // The list is shown newest first, so the stored array is read reversed. With length 4,
            // row 0 maps to scrollingArray[3].
            int j = scrollingArray.length-1;
            String revscrollingArray[] = new String[scrollingArray.length];
            for (int i = 0; i < scrollingArray.length; i++)
            {
              revscrollingArray[i] = scrollingArray[j];
              j--;
            }
            EventNAME_scr = revscrollingArray[count+CNT]; // name of the event for screen 1
            Screen = 1;
            selected_index = 3;
            control_Level=0;
            count_menu=0;
            editNormalSharedEditEvent = true;
            // Must run before the detail lookups below, which read ref.
            RetrieveNormalSharedEventReference(EventCOUNT_scr);
            InitializeAddingEvent();
            // eventShared is reversed the same way so EventCOUNT_scr addresses the same event as
            // the name above.
            j = eventShared.length-1;
            String reveventShared[] = new String [eventShared.length];
            for (int i = 0; i < eventShared.length; i++)
            {
              reveventShared[i] = eventShared[j];
              j--;
            }
            // A null flag leaves sharedEvent as it was and loads no details.
            if(reveventShared[EventCOUNT_scr] != null)
            {
              // Only the exact string "true" marks a shared event. Any other value is treated as
              // non-shared.
              if(reveventShared[EventCOUNT_scr].equals("true")){
                sharedEvent = true;
                retrieveSharedDetails(ref);
              } else{
                sharedEvent = false;
                retrieveNonSharedDetails(ref);
              }
            }
          }
        }
        initScrolling();
        break;

      case 1: // editEvent 1
        if(control_Level==0){
          // A non-shared event opens Screen 3 with 3 inputs and a shared one opens Screen 4 with
          // 5. control_Level starts on the level that leads to the delete confirmation there.
          if((!sharedEvent) && (event_NS_amt != null)){
              check_delete = true;
              Screen = 3;
              selected_index=3;
              control_Level=3;
              InitializeCalender();
              initDropDown();
              drop_str="";
              editDetails_NS = true;
              initCurrentString();
              inputs=3;
              initializeTextArray(inputs);
              RetrievingEventScreen2NS(count+CNT);
              CommonFunction(0, arr_EVENT_NS, arr_EVENT_NS.length-1);
              RetrieveNormalSharedEventReference(EventCOUNT_scr);
              fetchDropdownCategories(ref);
          }
          else if(sharedEvent && (event_SS_amt != null)){
              check_delete = true;
              Screen = 4;
              selected_index=3;
              control_Level=5;
              InitializeCalender();
              initDropDown();
              drop_str="";
              editDetails_SS = true;
              selected_name11 = "";
              selected_name22 = "";
              initCurrentString();
              inputs=5;
              initializeTextArray(inputs);
              RetrievingEventScreen2SS(count+CNT);
              CommonFunction(0, arr_EVENT_S, arr_EVENT_S.length-1);
              RetrieveNormalSharedEventReference(EventCOUNT_scr);
              fetchDropdownCategEventSS(ref);
              fetchDropdownWhoPaidSS(ref);
              fetchDropdownForWhomSS(ref);
          }
        }
        else if(control_Level==1) {
          if(count_menu==0){
            Screen = 2;
            selected_index=3;
            control_Level=0;
            initScrolling();
            custom = new Vector();
            String[] split_data = null;
            split_data = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDNAMES", ref, true);
            if(split_data == null)
            {
              eventAddNames = null;
              whopaid_SS = new String[0];
            } else {
              String[] splitData = rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
              int count = 0;
              String temp2;
              // Name records are 4 fields long and the name is field 2 of each. With 8 fields,
              // indices 2 and 6 give 2 names. The first pass only counts so the array can be
              // sized.
              for(int i = 2; i<splitData.length; i = i+4){
                temp2 = splitData[i];
                count++;
              }
              whopaid_SS = new String [count];
              count = 0;
              for(int i = 2; i<splitData.length; i = i+4){
                temp2 = splitData[i];
                whopaid_SS[count] = temp2;
                count++;
              }
            }
            split_data = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT", ref, true);
            String[] temp = split_data == null ? new String[0] : rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
            int count = 0;
            String temp2;
            // Shared-event records are 7 fields long and field 5 is the for-whom value. With 14
            // fields, indices 5 and 12 are taken.
            for(int i = 5; i<temp.length; i = i+7){
             count++;
            }
            event_SS_ForWhom = new String[count];
            count = 0;
            for(int i = 5; i<temp.length; i = i+7){
              temp2 = temp[i];
              event_SS_ForWhom[count] = temp2;
              count++;
            }

            split_data = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT", ref, true);
            temp = split_data == null ? new String[0] : rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
            count = 0;
            for(int i = 1; i<temp.length; i++);
            // Field 4 of each 7-field record is who paid, so this array lines up with
            // event_SS_ForWhom record by record.
            for(int i = 4; i<temp.length; i = i+7){
                count++;
            }
            event_SS_WhoPaid = new String[count];
            count = 0;
            for(int i = 4; i<temp.length; i = i+7)
            {
             event_SS_WhoPaid[count] = temp[i];
             count++;
            }
            settlementamount(event_SS_WhoPaid, event_SS_amt, event_SS_ForWhom, whopaid_SS);
          }
          else if(count_menu==2){
           // check_delete is cleared whenever the confirmation screen is entered.
           check_delete = false;
           Screen = 11;
           selected_index=3;
           control_Level=0;
           submenu_count=0;
           count_menu=0;
           check = 3; // Delete Event
          }
        }
        break;

      case 3: // non shared right screen
        if(control_Level==2)
        {
          // The first press opens the dropdown. The second commits the highlighted entry and
          // resets the window to the top for the next opening. Example: str_start 2 and sel_cnt 1
          // pick Location_buffer[3].
          if(!pop_flag) {
            pop_flag=true;
            flag=false;
          }
          else
          {
            pop_flag=false;
            flag=true;
            drop_str=Location_buffer[str_start+sel_cnt];
            currentString=drop_str;
            textArray[2]=drop_str;
            sel_cnt=0;
            str_start=0;
          }
        }
        if(control_Level==3)
        {
          check_delete = false;
          Screen = 11;
          selected_index=3;
          control_Level=0;
          submenu_count=0;
          count_menu=0;
          check = 4; // delete non shared event details
        }
        break;

      case 4: // shared left screen
        if(control_Level==2) {
          if(!pop_flag) {
            pop_flag=true;
            flag=false;
          }
          else {
            pop_flag=false;
            flag=true;
            drop_str=Location_buffer[str_start+sel_cnt];
            currentString=drop_str;
            arr_EVENT_S[2]=drop_str;
            sel_cnt=0;
            str_start=0;
          }
        }
        else if(control_Level==3)
        {
          if(!pop_flag) {
            pop_flag=true;
            flag3=false;
          }
          else
          {
            pop_flag=false;
            flag3=true;
            selected_name11=Location_buffer[str_start+sel_cnt];
            currentString=selected_name11;
            arr_EVENT_S[3]=selected_name11;
            sel_cnt=0;
            str_start=0;
          }
        }
        else if(control_Level==4) {
          if(!pop_flag) {
            pop_flag=true;
            flag4=false;
          }
          else {
            pop_flag=false;
            flag4 = true;
            selected_name22=Location_buffer[str_start+sel_cnt];
            // Choosing the last entry, unless it reads "None", opens the multiple-sharer screen
            // instead of keeping a single name.
            if(((str_start+sel_cnt) == (Location_buffer.length-1)) && (!Location_buffer[str_start+sel_cnt].equals("None")))
            {
              Screen = 8;
              selected_index=3;
              control_Level=0;
              count_menu=0;
              RetrieveFromEditEventSharers(ref);
              initMult(Location_buffer.length-2);
            }
            currentString=selected_name22;
            arr_EVENT_S[4]=selected_name22;
            sel_cnt=0;
            str_start=0;
          }
        } else if(control_Level==5){
          check_delete = false;
          Screen = 11;
          selected_index=3;
          control_Level=0;
          submenu_count=0;
          count_menu=0;
          check = 5; // delete shared event details
        }
        break;

      case 5:
        if(control_Level==2) {
          if(!calenderSelected)
            calenderSelected=true;
          else
            calenderSelected=false;
        }
        else if(control_Level==3) {
          // An event being edited reloads its categories from storage. A new event starts with an
          // empty list.
          if(editNormalSharedEditEvent){
            RetrieveNormalSharedEventReference(EventCOUNT_scr);
            RetrieveFromEditEventCategories(ref);
          } else {
            eventCategories.removeAllElements();
            eventCateg = null;
          }
          Screen = 6; // edit categories
          selected_index=3;
          control_Level=0;
          initScrolling();
          // Each entry flips the flag and mirrors it as a string in arr_ADDEVENT so both stay
          // equal.
          if(addCategories==false) {
            addCategories=true;
            arr_ADDEVENT[3] = "true";
          } else {
            addCategories=false;
            arr_ADDEVENT[3] = "false";
          }
          CommonFunction(0, arr_ADDEVENT, arr_ADDEVENT.length-1);
        }
        else if(control_Level==4) {
          if(editNormalSharedEditEvent){
            RetrieveNormalSharedEventReference(EventCOUNT_scr);
            RetrieveFromEditEventSharers(ref);
          } else {
            namesToShare.removeAllElements();
            eventAddNames = null;
          }
          Screen = 9; // edit shares
          selected_index=3;
          control_Level=0;
          initScrolling();
          if(sharedEvent==false) {
            sharedEvent=true;
            arr_ADDEVENT[4] = "true";
          } else {
            sharedEvent=false;
            arr_ADDEVENT[4] = "false";
          }
          CommonFunction(0, arr_ADDEVENT, arr_ADDEVENT.length-1);
        } else if (control_Level == 5) {
          check_delete = false;
          Screen = 11;
          selected_index=3;
          control_Level=0;
          submenu_count=0;
          count_menu=0;
          check = 3; // Delete Event
        }
        break;

      case 6:
        if(control_Level==0){
          if(eventCateg != null){
            editCategories = true;
            Screen = 7; // right of edit categories
            selected_index=3;
            control_Level=1;
            initCurrentString();
            InitializeCalender();
            initDropDown();
            inputs=1;
            initializeTextArray(inputs);
            RetrievingEditEventCategories(count+CNT);
            check_delete = true;
          }
        }
        break;

      case 7: // CATEG R
        if(control_Level==1) {
          Screen = 11; // confirmation screen
          selected_index=3;
          control_Level=0;
          count_menu=0;
          check = 0; // Delete Category
        }
        break;

      case 8: // multiple selection of sharers
        // custom is rebuilt on every press here, so at control_Level 1 it holds only the "$:"
        // prefix.
        custom = new Vector();
        custom.addElement("$:");
        if(control_Level==0) {
          // event_multNames holds "true"/"false" per row, parallel to whopaid_SS. Example: flags
          // false,true,true over A,B,C give "$:", "B", ":", "C", ":".
          if(event_multNames[count+CNT].equals("false")) {
            event_multNames[count+CNT] = "true";
          } else {
            event_multNames[count+CNT] = "false";
          }
          for(int k = 0; k < event_multNames.length; k++)
          {
            if(event_multNames[k].compareTo("true") == 0)
            {
              custom.addElement(whopaid_SS[k]);
              custom.addElement(":"); // ":" acts as a delimiter
            }
          }
        }
        if(control_Level==1) {
          // count_menu 0 returns to Screen 4 at the top. count_menu 2 returns with the focus on
          // the second name dropdown (control_Level 4).
          if(count_menu==0) {
            Screen = 4;
            selected_index=3;
            control_Level=0;
            initCurrentString();
            InitializeCalender();
            initDropDown();
            inputs=5;
            initializeTextArray(inputs);
          } else if(count_menu==2) {
            Screen = 4;
            selected_index=3;
            control_Level=4;
            initCurrentString();
            InitializeCalender();
            initDropDown();
            inputs=5;
            initializeTextArray(inputs);
          }
        }
        break;

      case 9: // shared R
        if(control_Level==0) {
          if(eventAddNames != null){
            editAddNames = true;
            Screen = 10; // edit shares R
            selected_index=3;
            control_Level=2;
            initCurrentString();
            InitializeCalender();
            initDropDown();
            inputs=2;
            initializeTextArray(inputs);
            RetrievingNamesToBeShared(count+CNT);
          }
        }
        break;

      case 10: // edit share content
        if(control_Level==2) {
          Screen = 11; // confirmation screen
          selected_index=3;
          control_Level=0;
          check = 1;
          initCurrentString();
          InitializeCalender();
          initDropDown();
        }
        break;

      case 11:  // confirmation screen
        // count_menu 0 confirms and count_menu 2 cancels. The check code decides which screen is
        // returned to.
        if(control_Level==0 && count_menu == 0) {
          if(check == 1)
          {
            Screen = 9;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
            removeEventShares(count+CNT); // remove selected sharer
            // This break leaves the whole switch, so no later branch runs.
            break;
          } else if(check == 0)
          {
            Screen = 6;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
            removeEventCategory(count+CNT); // remove selected category
            break;
          } else if(check == 3)
          {
            Screen = 0;
            selected_index=3;
            control_Level=0;
            submenu_count=0;
            initScrolling();
            // After the record is removed, the event list and the total are reloaded so Screen 0
            // shows current values.
            deleteData("EVENT_RMS_ADDINGEVENT", ref);
            InitializeAddingEvent();
            getEventAmount();
            totalEventExp = totalAmount(mainAmount);
            break;
          } else if(check == 4)
          {
            Screen = 1; // edit event NS
            selected_index=3;
            control_Level=0;
            count_menu=0;
            removeEventNONSharedDeatils(count+CNT); // remove event record, NS
            break;
          } else if(check == 5)
          {
            Screen = 1; // edit event SS
            selected_index=3;
            control_Level=0;
            count_menu=0;
            removeEventSharedDeatils(count+CNT); // remove event record, SS
          }
        }
        else if(control_Level==0 && count_menu==2) { //CANCEL
          if(check==0) { // edit categories F
            Screen = 7;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
          } else if(check==1) { // event edit shares F
            Screen = 9;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
          } else if(check==3) { // add event F
            Screen = 0;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
            initScrolling();
          } else if(check==4) { // edit NS event record F
            Screen = 1;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
            initScrolling();
          } else if(check==5) { // edit SS event record F
            Screen = 1;
            selected_index=3;
            bot_sel_count=selected_index;
            control_Level=0;
            initScrolling();
          }
        }
        break;
    }
  }
	
	/**
	 * Handles the fire key for the expense and income screens. Screen picks the case and
	 * control_Level picks the focused field inside it; most branches move to another Screen and
	 * reset selected_index, control_Level and the text inputs for it.
	 */
	private void keyPressedFireEXPENSES()
	{
		switch(Screen)
		{
		//EXPENSES SCREEN
		   case 0:
		   {
			   // At level 0, fire only toggles lock for the current string; it moves to no other
			   // screen.
			   if(control_Level==0) {
				   if(!lock) {
					   lock=true;
				   } 
				   else {
					lock=false;
				   }
			   }
			   
			   //Till now it is clear that control level should be 1 for editing
			   
			   if (control_Level == 1 && monthArrExp.length != 0) 
			   {
				   // Editing is offered only when the month list is not empty. count + CNT is the
				   // highlighted row and is used as the index into the parallel expense arrays.
				   editExpense = true;
                   Screen = 3;//NEW EXPENSE
                   selected_index = 1;             //
                   control_Level = 4;              //for the next screen, we should have control level as 4 and focus on the text string
                   initCurrentString();//set focus to text string and creating drop-down string initially blank
            	   initDropDown();
            	   
                   drop_str="";
   			
                   //counting input fields at the next screen
            	   inputs=4;
            	   initializeTextArray(inputs);
                   
                 //setting check value to 2 for editing
                   check=2;
                   initarr_EXP();
                   RetrieveExpense2(count + CNT,0);
               
                   reimburse_check=false;
                   count_menu=0;
                   check_delete=true;
                 //budget balance calculation
                   
                   
                   // Reimbursed expenses count as "0" in the budget total. For amounts
                   // {"100","50"} with reimburse flags {"false","true"}, the list totalled is
                   // {"100","0"}.
                   if (planning != null && planning.length > index_count) 
                   {
                   
                   if(expenseReimburse!=null){
                       // Sized by expenseAmt but filled by index of expenseReimburse, so the two
                       // arrays must be parallel and of equal length.
                       String filterexpenseAmt[]=new String[expenseAmt.length];
                       for (int i = 0; i < expenseReimburse.length; i++) 
                       {
                           if (expenseReimburse[i].compareTo("true") == 0) 
                           {
                               filterexpenseAmt[i] = "0";
                           } 
                           else
                           {
                               filterexpenseAmt[i] = expenseAmt[i];
                           }
                       }

                       exp_budgtBalance = (subtractingMoney(planning[index_count], totalAmount(filterexpenseAmt)));
                   }
               }
                   else
                   {
                       exp_budgtBalance = (subtractingMoney("0",expenseAmt[count + CNT]));
                   }
             //generating current time stamp if there is no date
                if (arr_EXP[3].equals("")) 
                {
                    arr_EXP[3] = timeStampDate();
                    long stamp = Long.parseLong(arr_EXP[3]);
				    currentDate = convertTimeStampToDate(stamp);
                } 
                else 
                {
                    long stamp = Long.parseLong(arr_EXP[3]);
                    currentDate = convertTimeStampToDate(stamp);                        
				}
			}
			   
			   break;
			   
		   }
		   case 1:
		   {
			   if(control_Level==0) {
				   if(!lock) {
					   lock=true;
				   } 
				   else {
					lock=false;
				   }
			   }
			   if (control_Level == 1) {
				   // Editing income needs both plan arrays loaded.
				   if (planIncome != null && planAmount != null)
				   {
		                editAddingIncome = true;
		                Screen = 2;
		                selected_index = 1;
		                bot_sel_count = selected_index;
		                submenu_count = 1;
		                control_Level = 4;
		                initCurrentString();
		                InitializeCalender();
		                initDropDown();
		                drop_str="";
		                inputs = 4;
		                initializeTextArray(inputs);

		                RetrievePlan(count + CNT);
		                check = 2;

		                check_delete=true;
		                // The income date follows the same rule as the expense date: timestamp
		                // text, with the current time when empty.
		                if (arr_ADDINCOME[2].equals("")) {
		                    arr_ADDINCOME[2] = timeStampDate();
		                    long stamp = Long.parseLong(arr_ADDINCOME[2]);
						    currentDate = convertTimeStampToDate(stamp);
		                } else {
		                    long stamp = Long.parseLong(arr_ADDINCOME[2]);
		                    currentDate = convertTimeStampToDate(stamp);                        
						}
				   }

			   }
			   break;
		   }
		   case 2:
		   {
	                if (control_Level == 3) {
	                    if (!recurring_check) {
	                        // The value "none" blocks turning recurring on. The field stores the
	                        // strings "true" or "false".
	                        if (!arr_ADDINCOME[3].equals("none")) {
	                            recurring_check = true;
	                            arr_ADDINCOME[3] = "true";
	                        }
	                } else {
	                        recurring_check = false;
	                        arr_ADDINCOME[3] = "false";
	                    }
	                }else if (control_Level == 2) {
					if (!calenderSelected) {
						calenderSelected = true;
					} else {
						calenderSelected = false;
					}
				}
	                else if (control_Level == 4)
					 {
	                	// check = 0 together with editAddingIncome makes Screen 7 act on the
	                	// income entry.
	                	editAddingIncome = true;
	                	Screen = 7;
	                	selected_index = 1;
	                	bot_sel_count = selected_index;
	                	submenu_count = 1;
	                    control_Level=0;
	                	count_menu=0;
	                	check=0;            
	           }
			   
			   break;
			   
		   }
		   case 3: {
				   if(control_Level==2) {
					   // The first fire opens the drop-down. The second fire commits the entry at
					   // str_start + sel_cnt, the window offset plus the highlighted row, into
					   // arr_EXP[2].
					   if (!pop_flag) 
					   {
						   pop_flag = true;
						   flag=false;
					   } 
					   else 
					   {
						   pop_flag = false;
						   flag = true;
						   drop_str=Location_buffer[str_start+sel_cnt];
						   currentString=drop_str;
						   arr_EXP[2] = drop_str;
						   
					   }
				   }
				   else if (control_Level==4)
				   {
					   if(check==2 && editExpense)
					   {
						   // In edit mode count_menu 0 goes to the Screen 7 confirm page; any
						   // other value continues to Screen 4 with the stored values reloaded.
						   if(count_menu==0)
						   {
							   Screen = 7;
							   selected_index = 1;
							   control_Level=0;
							   count_menu=0;
						   }
						   
						   else
						   {
							   Screen = 4;
							   selected_index = 1;
							   control_Level=1;
							   count_menu=2;
							   initCurrentString();
							   initDropDown();
							   drop_str="";
								InitializeCalender();
								inputs=2;
								initializeTextArray(inputs);
								
								RetrieveExpense2(count + CNT,1);
								
						   }
						   
					   }
					   
					   else
					   {
						   
					 //enabling  or checking for empty values
					   if (!(textArray[0].equals("") || textArray[1].equals(""))) 
			            {
						   
			                Screen = 4;
			                selected_index = 1;
			                control_Level = 0;
			                CommonFunction(0, arr_EXP, arr_EXP.length - 1);
			                
			                initCurrentString();
			                InitializeCalender();
			                initDropDown();
			                //counting input fields at this screen
				               inputs=2;
				               initializeTextArray(inputs);
			            
			            
			            } 
					   else 
			            {
							   Screen = 4;
			            }
				   }
					  
				   }
					 else if (control_Level==3)
					 {
						 if(!calenderSelected) {
							 calenderSelected=true;
						   }
						 else {
							 calenderSelected=false;
						   }
					 }
					 
				   break;
			   }
			   
			   case 4: {
				   if(control_Level==0)
			        {
			        	// norecurr means there is no pop-up menu at this level
				   if(!textArray[0].equals("norecurr"))
				   {
					   if(!pop_flag) {
						   pop_flag=true;
						   flag=false;
					   }
					   else {
						   pop_flag=false;
						   flag=true;
						   // The committed entry goes into textArray[0], not arr_EXP.
						   drop_str=Location_buffer[str_start+sel_cnt];
						   currentString=drop_str;
						   textArray[0]=drop_str;
						   
					   }
					   
				   }
				   
			      }
				   
				   else if(control_Level==1 && count_menu==2)
			        {
				   if(check==2)
		            {
		                Screen = 5;
		                selected_index = 1;
		                control_Level = 1;
		                
		                initCurrentString();
		                InitializeCalender();
		                initDropDown();
		                //counting input fields at this screen
		                inputs=1;
		                initializeTextArray(inputs);
		               
		                
		                RetrieveExpense2(count + CNT, 2);
		                
		                retrieveSplitShares(ref);
		              
		                String str=subtractingMoney(arr_EXP[0],totalAmount(exp_NewSharerAmt));
		                // Keeps only the part before the decimal point, so "120.50" becomes "120".
		                // str must contain ".", or substring(0, -1) throws
		                // StringIndexOutOfBoundsException.
		                splitShare=str.substring(0, str.indexOf("."));
		            }
			   
		            else
		            {
		                Screen = 5;
		                selected_index = 1;
		                control_Level = 0;
		                reimburse_check=false;
		                // arr_EXP[5] is the text form of reimburse_check, so the two are set
		                // together.
		                arr_EXP[5] = "false";
		                CommonFunction(4, arr_EXP, arr_EXP.length - 1);
		                                
		                initCurrentString();
		                InitializeCalender();
		                initDropDown();
		                //counting input fields at this screen
		                inputs=1;
		                initializeTextArray(inputs);
		                     
		                splitShare = myShare(arr_EXP[0], exp_NewSharerAmt);
		            }
			   
		            check_delete=true;
		            
			        }
			   
			        else if(control_Level==1 && count_menu==0 ) 
		            {
		                Screen = 2;
		                selected_index = 0;
		                bot_sel_count = selected_index;
		                submenu_count = 2;
		                control_Level=0;
		                reimburse_check=true;
		                initScrolling();
		                
		                
		                // The current time in milliseconds becomes the key of a new expense record
		                // and of its owes-me record.
		                long reff = newRef();
		                CommonFunction(4, arr_EXP, arr_EXP.length - 1);
		                // This is set after CommonFunction(4, ...), so that call cannot change the
		                // stored value.
		                arr_EXP[5] = "true";
		                convertTextArrayIntoString(arr_EXP, "", "", "");

		                boolean replace = false;

		                // A stored record counts as the same expense when its third "_" token
		                // matches the third token of reff + "_" + str2, the second token of str2.
		                // For str2 "a_b_c" that token is "b".
		                String data[] = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS", null, true);
		                if (data != null) {
		                    for (int g = 0; g < data.length; g++) {
		                        String[] temp = rmsHouseKeeping.RemoveDelimiter(data[g], "_");
		                        String str111 = reff + "_" + str2;
		                        String[] temp1 = rmsHouseKeeping.RemoveDelimiter(str111, "_");

		                        if (temp[2].compareTo(temp1[2]) == 0) {
		                            replace = true;
		                        }

		                    }
		                }

		                if (!replace) {
		                    textArrayCopyIntoRMS("EXPENSE_RMS", reff + "", str2);
		                } else {
						    // A matching record is rewritten under the existing key ref, not under
						    // the new timestamp.
						    textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);
		                }
		                
		                // Calendar.MONTH is zero based; monthcount and yearcount shift the month
		                // being shown.
		                InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
		                expenseTotal = (subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct)));

		                // An owes-me record is written for the reimbursed expense, whatever its
		                // recurrence.
		                if (arr_EXP[5].equals("true")) {
		                    CommonFunction1(0, arr_OWES, arr_OWES.length - 1);
		                    convertTextArrayIntoString(arr_OWES, "", "", "");

		                    replace = false;

		                    String data2[] = rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_OWESME", null, true);
		                    if (data2 != null) {
		                        for (int g = 0; g < data2.length; g++) {
		                            String[] temp = rmsHouseKeeping.RemoveDelimiter(data2[g], "_");
		                            String str111 = reff + "_" + str2;
		                            String[] temp1 = rmsHouseKeeping.RemoveDelimiter(str111, "_");
		                            // Here the match uses the second token, the first token of
		                            // str2. A match only skips the write; nothing is replaced.
		                            if (temp[1].compareTo(temp1[1]) == 0) {
		                                replace = true;
		                            }
		                        }
		                    }

		                    if (!replace) {
		                        // Stored under reff, the expense key, so the delete at Screen 7
		                        // finds it again by ref.
		                        textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", reff + "", str2);
		                    }

		                    InitializeOverviewOwesMe();
		                    owesMeTotal=(totalAmount(owesmeAmt));
		                }
		            }

				   
				   break;
			   }
			   
			   case 5: {
				   if(control_Level==1)
			        {
				        // Level 1 adds a new sharer. Level 0 on a listed sharer opens it for
				        // editing and sets editExpAddNewSharer.
				        editExpAddNewSharer=false;
				        CommonFunction(6, arr_EXP, arr_EXP.length-1);
				        initCurrentString();
				        inputs=2;
				        initializeTextArray(inputs);
				        
				        Screen=6;
				        selected_index=1;
				        control_Level=0;
				        check_delete=false;
			        }
			   
			        else if(control_Level==0 && exp_newSharer!=null)
			        {
			        	
			                editExpAddNewSharer = true;
			                Screen = 6;
			                selected_index = 1;
			                control_Level = 2;
			                initCurrentString();
			                inputs=2;
					        initializeTextArray(inputs);
					        
			                RetrievingExpAddNewShare(count + CNT);
			                CommonFunction3(0, arr_OWES, arr_OWES.length - 1);
			                check_delete=true;
			        }
			   
				   
				   break;
			   }
			   
			   case 6: {
				   if(control_Level==2)
			        {
			                editExpAddNewSharer = true;
			                Screen = 7;
			                selected_index = 1;       
			                control_Level = 0;
			                count_menu=0;
			                // check = 5 makes Screen 7 act on the selected sharer.
			                check=5;
			        }
				   break;
			   }
			   
			   case 7: {
				   if(control_Level==0 && count_menu==0)
			        {
			        	// count_menu 0 deletes: check 5 removes a sharer, 2 removes an expense, 0
			        	// removes an income entry. Each case then returns to the screen it came
			        	// from.
			        	if (editExpAddNewSharer && editExpense && check==5) {
							removeExpAddNewShare(count + CNT);
							Screen = 5;
							selected_index = 1;
							control_Level = 1;

							initCurrentString();
							inputs = 1;
							initializeTextArray(inputs);
							RetriveFromBack(6,arr_EXP);
						} else if (editExpense && !editExpAddNewSharer && check==2) {
			       				Screen = 0;
			       				
								selected_index = 1;
								control_Level = 0;
					
								// Owes-me records whose first token equals ref are deleted before
								// the expense itself. rebuild() after each delete refreshes the
								// enumeration. Any exception, such as a missing store when the
								// second argument is false, is ignored and the expense is still
								// deleted.
								try {
			       				RecordStore rs = RecordStore.openRecordStore("OVERVIEW_RMS_OWESME", false);
			       			
			       				
		    					RecordEnumeration re = rs.enumerateRecords(null,null, false);
			       				while (re.hasNextElement()) {
		    						int id = re.nextRecordId();
		    						byte[] buf = rs.getRecord(id);
		    						String s = new String(buf);
		    						String[] temp = rmsHouseKeeping.RemoveDelimiter(s, "_");      			


		    						if (temp[0].compareTo(ref) == 0) {
		    							rs.deleteRecord(id);
		    							re.rebuild();
		    						}
		    					}
			       				}catch(Exception ex){}
			       				


			       				deleteData("EXPENSE_RMS", ref);

			       				
			       				// Totals are recomputed from the reloaded lists after the delete.
			       				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
			       	            expenseTotal = (subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct)));

			       	           InitializeOverviewOwesMe();
				            } 
						else if (editAddingIncome && check==0) {
							Screen = 1;
							selected_index = 1;
							bot_sel_count = selected_index;
							submenu_count = 1;
							control_Level = 0;

							DeleteAddingIncomeDatafromRMS(count + CNT, ref);

				           InitializePlan(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
				           incomeTotal = (totalAmount(planAmount));
				           initScrolling();
						}
			        }
			   
			        else if(control_Level==0 && count_menu==2)
			        {
			        	// count_menu 2 cancels and goes back to the editing screen, restoring its
			        	// fields with RetriveFromBack.
			        	if (editExpAddNewSharer && editExpense && check==5) {
			        		Screen = 5;
			        		selected_index = 1; 
			        		bot_sel_count = selected_index;
			        		control_Level = 1;
			        		
			        		initCurrentString();
			        		inputs = 1;
			        		initializeTextArray(inputs);
							RetriveFromBack(6,arr_EXP);
							check_delete=true;
			        	} else if (editExpense && !editExpAddNewSharer && check==2) {
			       				Screen = 3;
			       				selected_index = 1;
			       				bot_sel_count = selected_index;
							control_Level = 0;
			       				initCurrentString();
			       				inputs = 4;
			       				initializeTextArray(inputs);
							RetriveFromBack(0,arr_EXP);
							initStringAtLevel();
							check_delete=true;
			       		} else if (editAddingIncome && check==0) {
			       			Screen = 2;
			       			selected_index = 1; 
			       			bot_sel_count = selected_index;
			       			submenu_count = 1;
			       			control_Level = 4;
			       			inputs = 4;
			       			initializeTextArray(inputs);
				           	RetriveFromBack(0,arr_ADDINCOME);
				           	check_delete=true;
						}
			        }
			   
				   break;
			   }
			    
			 
		}	
	}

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
			// The form stays on screen, so its text is kept.
			initScrolling();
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
				initCurrentString();
				InitializeCalender();
				initDropDown();
			}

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
				initCurrentString();
				InitializeCalender();
				initDropDown();
			}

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

    private void keyPressedLeftOVERVIEW() {
        // With MainMenuFired set and lock clear, Left moves between submenus; otherwise the key
        // goes to the current screen. After a move, Screen equals submenu_count, and control_Level
        // and count_menu reset so the new screen starts at its first field and first option. At
        // submenu 0 nothing moves, but the strings, calendar and drop-down are still
        // re-initialised.
        if ((MainMenuFired == true) && lock == false) {
            if (submenu_count > 0) {
                submenu_count--;
                control_Level = 0;
                count_menu = 0;
                Screen = submenu_count;
            }
            this.initCurrentString();
            this.InitializeCalender();
            this.initDropDown();
        } else {
            switch (Screen) {
                case 0: {
                    if (control_Level == 0) {
                        if (lock == true) {
                            // step back one month and reload that month's data
                            this.monthPressedLeft();
                            // Field 2 of java.util.Calendar is MONTH, which is zero-based (January
                            // = 0), and field 1 is YEAR. Both are shifted by the offsets in
                            // monthcount and yearcount, e.g. May (4) with monthcount -1 asks for
                            // month 3.
                            this.InitializeExpense1(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                            this.InitializePlan(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                            this.InitiaizeGoalMonthly();
                        }
                    }
                    // Totals are recomputed on every Left on this screen, even when nothing was
                    // reloaded. This must come after the reload above so the totals reflect the
                    // arrays just refilled. The expense figure combines the shared amounts with
                    // the deductions; the income figure comes from the planned amounts only.
                    this.expenseTotal = subtractingMoney(this.totalAmount(this.exp_shareAmt), this.totalAmount(this.exp_deduct));
                    this.incomeTotal = totalAmount(this.planAmount);
                    break;
                }

                case 3: {
                    if (control_Level == 0) {
                        this.textLeftMove();
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 0) {
                        this.textLeftMove();
                    }
                    if (control_Level == 4) {
                        if (count_menu > 0) {
                            // count_menu takes only 0 or 2 here. Right adds 2 only from below 1,
                            // and Left removes 2 only from above 0. Both sides must step by 2 or
                            // the value leaves that pair.
                            count_menu -= 2;
                        }
                    }
                    break;
                }
                case 5: {
                    if (control_Level == 0 || control_Level == 1 || control_Level == 2) {
                        this.textLeftMove();
                    }
                    if (control_Level == 3) {
                        if (count_menu > 0) {
                            count_menu -= 2;
                        }
                    }
                    break;
                }
                case 6: {
                    if (control_Level == 0) {
                        if (count_menu > 0) {
                            count_menu -= 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedLeftPLAN() {
        System.out.println("Keypressed Left Plan");
        if ((MainMenuFired == true) && lock == false) {
            if (submenu_count > 0) {
                submenu_count--;
                control_Level = 0;
                count_menu = 0;
                Screen = submenu_count;
                this.initCurrentString();
                this.InitializeCalender();
                this.initDropDown();
            }
        } else {
            switch (Screen) {

                case 3: {
                    if (control_Level == 0 || control_Level == 1 || control_Level == 2) {
                        this.textLeftMove();
                    }
                    if (control_Level == 5) {
                        if (count_menu > 0) {
                            // This screen steps count_menu by 1, and Right stops at 2. That gives
                            // three positions, 0, 1 and 2, instead of the 0/2 pair used elsewhere.
                            count_menu--;
                        }
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 0) {
                        this.textLeftMove();
                    }
                    if (control_Level == 1) {
                        if (count_menu > 0) {
                            count_menu -= 2;
                        }
                    }
                    break;
                }
                case 6: {
                    if (control_Level == 0) {
                        if (count_menu > 0) {
                            count_menu -= 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedRIGHT() {
        System.out.println("Keypressed Right Method" + selected_index);
        // With MainMenuFired clear, Right moves the bottom selector and stops at the last image in
        // bott_img_selector. control_Level and submenu_count reset so the next tab opens on its
        // first submenu.
        if ((MainMenuFired == false) && lock == false) {

            if (bot_sel_count < (bott_img_selector.length - 1)) {
                bot_sel_count++;
                control_Level = 0;
                submenu_count = 0;
            }
            this.initScrolling();
            this.initCurrentString();
            this.InitializeCalender();
            this.initDropDown();
        } else {
            // selected_index picks the tab handler, from 0 to 4; any other value ignores the key.
            switch (selected_index) {
                case 0: {
                    this.keyPressedRightOVERVIEW();
                    break;
                }
                case 1: {
                    this.keyPressedRightEXPENSES();
                    break;
                }
                case 2: {
                    this.keyPressedRightPLAN();
                    break;
                }
                case 3: {
                    this.keyPressedRightEVENT();
                    break;
                }
                case 4: {
                    this.keyPressedRightEXIT();
                    break;
                }
            }
        }
    }

    private void keyPressedRightEXIT() {
        // On this tab Right also needs control_Level 0 to move the bottom selector. At any other
        // level the key goes to the current screen.
        if ((MainMenuFired == true) && lock == false && control_Level == 0) {
            if (bot_sel_count < (bott_img_selector.length - 1)) {
                bot_sel_count++;
                control_Level = 0;
                submenu_count = 0;
            }
            // The form stays on screen, so its text is kept.
            this.initScrolling();
            this.InitializeCalender();
            this.initDropDown();
        } else {
            switch (Screen) {

                case 3: {
                    if (control_Level == 0) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 5: {
                    if (control_Level == 0) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedRightEVENT() {
        if ((MainMenuFired == true) && lock == false) {
            if (submenu_count < events_submenu_selector.length - 1) {
                submenu_count++;
                control_Level = 0;
                count_menu = 0;
                Screen = submenu_count;
                this.initScrolling();
                this.initCurrentString();
                this.InitializeCalender();
                this.initDropDown();
            }
        } else {
            switch (Screen) {
                case 1: {
                    if (control_Level == 1) {
                        // The option changes only after both shared-event arrays are loaded and
                        // the event is shared; otherwise Right does nothing here.
                        if (event_SS_desc != null && event_SS_amt != null) {
                            if (this.sharedEvent) {
                                if (count_menu < 1) {
                                    count_menu += 2;
                                }
                            }
                        }
                    }
                    break;
                }
                case 3: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    if (control_Level == 3) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    if (control_Level == 5) {
                        // Steps by 1 up to 2, giving three positions, 0, 1 and 2.
                        if (count_menu < 2) {
                            count_menu += 1;
                        }
                    }
                    break;
                }
                case 5: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    break;
                }
                case 6: {
                    if (control_Level == 1) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 7: {
                    if (control_Level == 0) {
                        this.textRightMove();
                    }
                    if (control_Level == 3) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 8: {
                    if (control_Level == 1) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 9: {
                    if (control_Level == 1) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 10: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    if (control_Level == 2) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 11: {
                    if (control_Level == 0) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedRightEXPENSES() {
        System.out.println("Right Expenses=income" + MainMenuFired
                + "lk=" + lock + "scr=" + Screen + "CL=" + control_Level);
        if ((MainMenuFired == true) && lock == false) {
            if (submenu_count < expense_submenu_selector.length - 1) {
                submenu_count++;
                control_Level = 0;
                count_menu = 0;
                Screen = submenu_count;
                this.initScrolling();
                this.initCurrentString();
                this.InitializeCalender();
                this.initDropDown();
            }
        } else {
            switch (Screen) {

                case 1: {
                    if (control_Level == 0) {
                        if (lock == true) {
                            this.monthPressedRight();
                            this.InitializeExpense1(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                            this.InitializePlan(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                        }
                    }
                    this.expenseTotal = subtractingMoney(this.totalAmount(this.exp_shareAmt), this.totalAmount(this.exp_deduct));
                    this.incomeTotal = totalAmount(this.planAmount);
                    break;
                }
                case 0: {
                    if (control_Level == 0) {
                        if (lock == true) {
                            this.monthPressedRight();
                            this.InitializeExpense1(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                            this.InitializePlan(calendar.get(2) + monthcount, calendar.get(1) + yearcount);

                        }
                    }
                    this.expenseTotal = subtractingMoney(this.totalAmount(this.exp_shareAmt), this.totalAmount(this.exp_deduct));
                    this.incomeTotal = totalAmount(this.planAmount);
                    break;
                }
                case 2: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    if (control_Level == 4) {
                        if (count_menu < 1) {
                            this.count_menu += 2;
                        }
                    }
                    break;
                }
                case 3: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    if (control_Level == 4) {
                        if (count_menu < 1) {
                            this.count_menu += 2;
                        }
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 1) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 5: {
                    if (control_Level == 3) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 6: {
                    if (control_Level == 0 || control_Level == 1) {
                        this.textRightMove();
                    }
                    break;
                }
                case 7: {
                    if (control_Level == 0) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedRightOVERVIEW() {
        if ((MainMenuFired == true) && lock == false) {
            // As on the other tabs, the strings, calendar and drop-down are re-initialised only
            // when the submenu actually moves. So Right on the last overview submenu changes
            // nothing.
            if (submenu_count < overview_submenu_selector.length - 1) {
                submenu_count++;
                control_Level = 0;
                count_menu = 0;
                Screen = submenu_count;
                this.initScrolling();
                this.initCurrentString();
                this.InitializeCalender();
                this.initDropDown();
                // Submenu 3 has a single text input. The planning entry at index_count is loaded
                // only when the planning array exists and has that index, so
                // RetrieveOverviewPlanning never reads past its end.
                if (submenu_count == 3) {
                    this.inputs = 1;
                    this.initializeTextArray(this.inputs);
                    if ((planning != null) && planning.length > index_count) {
                        this.RetrieveOverviewPlanning(index_count);
                    }
                    this.initStringAtLevel();
                }
            }
        }
        else {
            switch (Screen) {

                case 0: {
                    if (control_Level == 0) {
                        if (lock == true) {
                            this.monthPressedRight();
                            this.InitializeExpense1(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                            this.InitializePlan(calendar.get(2) + monthcount, calendar.get(1) + yearcount);
                            this.InitiaizeGoalMonthly();
                        }
                    }
                    this.expenseTotal = subtractingMoney(this.totalAmount(this.exp_shareAmt), this.totalAmount(this.exp_deduct));
                    this.incomeTotal = totalAmount(this.planAmount);
                    break;
                }

                case 3: {
                    if (control_Level == 0) {
                        this.textRightMove();
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 0) {
                        this.textRightMove();
                    }
                    if (control_Level == 4) {
                        if (count_menu < 2) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 5: {
                    if (control_Level == 0 || control_Level == 1 || control_Level == 2) {
                        this.textRightMove();
                    }

                    if (control_Level == 3) {
                        if (count_menu < 2) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 6: {
                    if (control_Level == 0) {
                        if (count_menu < 2) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedRightPLAN() {
        if ((MainMenuFired == true) && lock == false) {
            if (submenu_count < plan_submenu_selector.length - 1) {
                submenu_count++;
                control_Level = 0;
                count_menu = 0;
                Screen = submenu_count;
                this.initScrolling();
                this.initCurrentString();
                this.InitializeCalender();
                this.initDropDown();
            }
        } else {
            switch (Screen) {

                case 3: {
                    if (control_Level == 0 || control_Level == 1 || control_Level == 2) {
                        this.textRightMove();
                    }
                    if (control_Level == 5) {
                        if (count_menu < 2) {
                            count_menu = count_menu + 1;
                        }
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 0) {
                        this.textRightMove();
                    }
                    if (control_Level == 1) {
                        if (count_menu < 1) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
                case 6: {
                    if (control_Level == 0) {
                        if (count_menu < 2) {
                            count_menu += 2;
                        }
                    }
                    break;
                }
            }
        }
    }

    private void keyPressedUP() {
        // Up always leaves text editing and clears lock. Month stepping with Left/Right on screen
        // 0 needs lock set again afterwards.
        this.TextEdit = false;
        this.textbox = false;
        this.lock = false;
        switch (selected_index) {
            case 0: {
                this.keyPressedUpOVERVIEW();
                break;
            }
            case 1: {
                this.keyPressedUpEXPENSES();
                break;
            }
            case 2: {
                this.keyPressedUpPLAN();
                break;
            }
            case 3: {
                this.keyPressedUpEVENT();
                break;
            }
            case 4: {
                this.keyPressedUpEXIT();
                break;
            }
        }
    }

    private void keyPressedUpEXIT() {
        switch (Screen) {

            case 0: {
                // exit_count stops at 0 and control_Level stops at 1, so Up never brings this
                // screen back to level 0.
                if (this.exit_count > 0) {
                    this.exit_count--;
                }
                if (control_Level > 1) {
                    control_Level--;
                }
                break;
            }
            case 1: {
                // While a pop-up is open (pop_flag), Up keeps the level. UpPressedVector111 runs
                // only when the new level is one of the first inputs levels.
                if (control_Level > 0 && !this.pop_flag) {
                    this.control_Level--;
                    if (this.control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
            case 2: {
                if (control_Level > 0) {
                    this.control_Level = this.control_Level;
                    if (this.control_Level < this.inputs) {
                        this.control_Level = this.control_Level;
                    }
                }
                break;
            }
            case 3: {
                if (control_Level == 0) {
                    // With fewer records than visible lines the window never scrolls, so only the
                    // highlight moves.
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                // Reached only when the highlight is on the top visible row and
                                // the list fills the window (scrollingArray.length >= lines), so
                                // the window scrolls back one record. keypressCounter drops by
                                // rec_gap for each step CNT drops, so the two must always move
                                // together. E.g. with rec_gap 20 and CNT 3, one Up leaves CNT at 2
                                // and keypressCounter 20 lower.
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                }
                // Levels 1 to num_of_levels - 1 move up; a level at or above num_of_levels stays
                // as it is.
                if (control_Level >= 1 && control_Level < num_of_levels) {
                    this.control_Level--;
                }
                break;
            }
            case 4: {
                if (control_Level > 0) {
                    this.control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
        }

    }

    private void keyPressedUpEVENT() {
        // Every Up on this tab resets count_menu, so an option chosen with Left/Right is dropped
        // when the focus moves.
        this.count_menu = 0;
        switch (Screen) {

            case 0: {
                if (control_Level == 0 && scrollingArray != null) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                if (control_Level == 0) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                } else if (control_Level == 1) {
                    // Level 1 returns to the list at level 0 only when num_of_levels is at least
                    // 1.
                    if (control_Level <= this.num_of_levels) {
                        control_Level--;
                    }
                }
                break;
            }
            case 2: {
                if (control_Level == 0) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                if ((control_Level > 0) && (this.pop_flag == false)) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                // This check runs after the possible decrement above, but that decrement never
                // runs while pop_flag is set. So it only moves the pop-up selection. sel_cnt moves
                // up first, and once sel_cnt is 0, str_start moves back by one; neither goes below
                // 0.
                if (control_Level == 2) {
                    if (this.pop_flag) {
                        if (this.sel_cnt > 0) {
                            this.sel_cnt--;
                        } else {
                            if (this.str_start > 0) {
                                this.str_start--;
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                if (control_Level > 0 && (this.pop_flag == false)) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                if (control_Level == 2) {
                    if (pop_flag) {
                        if (sel_cnt > 0) {
                            sel_cnt--;
                        } else {
                            if (str_start > 0) {
                                str_start--;
                            }
                        }
                    }
                } else if (control_Level == 3) {
                    // On this screen, levels 2, 3 and 4 share the same pop-up navigation.
                    if (pop_flag) {
                        if (sel_cnt > 0) {
                            sel_cnt--;
                        } else if (str_start > 0) {
                            str_start--;
                        }
                    }
                } else if (control_Level == 4) {
                    if (pop_flag) {
                        if (sel_cnt > 0) {
                            sel_cnt--;
                        } else if (str_start > 0) {
                            str_start--;
                        }
                    }
                }
                break;
            }
            case 5: {
                if (control_Level > 0) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
            case 6: {
                if (control_Level == 0) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                }
                if (control_Level >= 1) {
                    if (control_Level < this.num_of_levels) {
                        control_Level--;
                    }
                }
                break;
            }
            case 7: {
                if (control_Level > 0) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
            case 8: {
                if (control_Level == 0) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                }
                break;
            }
            case 9: {
                if (control_Level == 0) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                }
                break;
            }
            case 10: {
                if (control_Level > 0) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
        }
    }

    private void keyPressedUpEXPENSES() {
        // Every Up on this tab resets count_menu, so an option chosen with Left/Right is dropped
        // when the focus moves.
        this.count_menu = 0;
        switch (Screen) {
            case 0: {

                // count + CNT is 0 only when the first record is highlighted and the window is not
                // scrolled. Only then does Up leave the list at level 1 for the level above;
                // otherwise it scrolls within the list. A level at or above num_of_levels is never
                // lowered here.
                if (control_Level >= 1 && (count + CNT) == 0 && control_Level < this.num_of_levels) {
                    control_Level--;
                } else if (control_Level == 1) {
                    if (scrollingArray != null) {
                        if (scrollingArray.length < lines) {
                            if (count > 0) {
                                count--;
                            }
                        } else {
                            if (count > 0) {
                                count--;
                            } else {
                                if (CNT > 0) {
                                    keypressCounter -= rec_gap;
                                    CNT--;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {

                if (control_Level >= 1 && (count + CNT) == 0 && control_Level < this.num_of_levels) {
                    control_Level--;
                } else if (control_Level == 1) {
                    if (scrollingArray != null) {
                        if (scrollingArray.length < lines) {
                            if (count > 0) {
                                count--;
                            }
                        } else {
                            if (count > 0) {
                                count--;
                            } else {
                                if (CNT > 0) {
                                    keypressCounter -= rec_gap;
                                    CNT--;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {

                if (control_Level > 0) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
            case 3: {
                if ((control_Level > 0) && (this.pop_flag == false)) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                if (control_Level == 2) {
                    if (pop_flag) {
                        if (sel_cnt > 0) {
                            sel_cnt--;
                        } else {
                            if (str_start > 0) {
                                str_start--;
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                if (control_Level > 0 && (this.pop_flag == false)) {
                    control_Level--;
                }
                // The level is lowered only when no pop-up is open. So this pop-up navigation runs
                // only when a pop-up is open at level 0.
                if (control_Level == 0) {
                    if (pop_flag) {
                        if (sel_cnt > 0) {
                            sel_cnt--;
                        } else {
                            if (str_start > 0) {
                                str_start--;
                            }
                        }

                    }
                }
                break;
            }
            case 5: {
                // These tests run in order, so their order matters. With inputs of 1 or more, the
                // first test already takes level 1 with count + CNT == 0. The empty branch below
                // is therefore reached only when inputs is 0 or less.
                if (control_Level > 0 && control_Level <= inputs && count + CNT == 0) {
                    control_Level--;
                    // Called without a further check because the first condition already ensures
                    // the new level is below inputs (level <= inputs before the decrement).
                    UpPressedVector111(0);
                } else if (control_Level == 1 && scrollingArray == null) {
                    control_Level--;
                } else if (control_Level == 1 && scrollingArray != null && (count + CNT) == 0) {
                    // list already at its top: nothing to do
                } else if (control_Level == 1 && scrollingArray != null) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count--;
                        }
                    } else {
                        if (count > 0) {
                            count--;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT--;
                            }
                        }
                    }
                } else {
                    if (control_Level > 1) {
                        control_Level--;
                    }
                }
                break;
            }
            case 6: {
                if (control_Level > 0) {
                    control_Level--;
                    if (control_Level < this.inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            }
        }
    }

    private void keyPressedUpOVERVIEW() {
        // Any up press resets count_menu.
        count_menu = 0;
        switch (Screen) {
            case 0:
                if (control_Level > 0) {
                    control_Level = control_Level - 1;
                    if (control_Level > 0) {
                        // In this branch, count drops only if the level is still above 0 after the
                        // decrement.
                        if (count > 0) {
                            count = count - 1;
                        }
                    }
                }
                break;
            case 1:
                if (control_Level == 0 && scrollingArray != null) {
                    // If the whole list fits in lines rows, only the highlight moves, and it stops
                    // at row 0.
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count = count - 1;
                        }
                    } else {
                        if (count > 0) {
                            count = count - 1;
                        } else {
                            if (CNT > 0) {
                                // At the top visible row of a list longer than the screen, the
                                // window scrolls instead. keypressCounter moves back one row
                                // height (rec_gap) each time CNT drops by one.
                                keypressCounter -= rec_gap;
                                CNT = CNT - 1;
                            }
                        }
                    }
                }
                if (control_Level >= 1 && control_Level < num_of_levels) {
                    control_Level = control_Level - 1;
                }
                break;
            case 2:
                if (control_Level == 0 && scrollingArray != null) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count = count - 1;
                        }
                    } else {
                        if (count > 0) {
                            count = count - 1;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT = CNT - 1;
                            }
                        }
                    }
                }
                break;
            case 3:
                if (control_Level > 0) {
                    control_Level = control_Level - 1;
                    if (control_Level >= 0 - inputs
                            && control_Level <= 0) {
                        // control_Level is always 0 here, since it was above 0 before the
                        // decrement. With op = -inputs, the clearing branch runs only when inputs
                        // is 0. For example, level 1 → 0 with inputs 3 gives op -3, so
                        // textArray[0] is loaded.
                        UpPressedVector(0, 0 - inputs);
                    }
                }
                break;
            case 4:
                // While pop_flag is set, the level stays put and up moves within the popup
                // instead.
                if (control_Level > 0 && pop_flag == false) {
                    control_Level = control_Level - 1;
                    if (control_Level < inputs) {
                        // The buffer is reloaded only when the new level is one of the first
                        // inputs text fields.
                        UpPressedVector111(0);
                    }
                }
                if (control_Level == 1) {
                    if (pop_flag == true) {
                        // sel_cnt moves the highlight inside the popup. At 0, str_start scrolls
                        // the popup's list back by one, stopping at 0.
                        if (sel_cnt > 0) {
                            sel_cnt = sel_cnt - 1;
                        } else {
                            if (str_start > 0) {
                                str_start = str_start - 1;
                            }
                        }
                    }
                } else if (control_Level == 2) {
                    if (pop_flag == true) {
                        if (sel_cnt > 0) {
                            sel_cnt = sel_cnt - 1;
                        } else {
                            if (str_start > 0) {
                                str_start = str_start - 1;
                            }
                        }
                    }
                }

                break;
            case 5:
                // On this screen, count is reset on every up press, whatever the level.
                count = 0;
                if (control_Level > 0) {
                    control_Level = control_Level - 1;
                    if (control_Level < inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
        }
    }

    private void keyPressedUpPLAN() {
        count_menu = 0;
        switch (Screen) {
            case 0:
                if (control_Level == 0 && scrollingArray != null) {
                    if (scrollingArray.length < lines) {
                        if (count > 0) {
                            count = count - 1;
                        }
                    } else {
                        if (count > 0) {
                            count = count - 1;
                        } else {
                            if (CNT > 0) {
                                keypressCounter -= rec_gap;
                                CNT = CNT - 1;
                            }
                        }
                    }
                }
                break;
            case 3:
                if (control_Level > 0 && pop_flag==false) {
                    control_Level = control_Level - 1;
                    if (control_Level < inputs) {
                        UpPressedVector111(0);
                    }
                }
                // In this branch, the popup handling applies only at level 3.
                if (control_Level == 3) {
                    if (pop_flag == true) {
                        if (sel_cnt > 0) {
                            sel_cnt = sel_cnt - 1;
                        } else {
                            if (str_start > 0) {
                                str_start = str_start - 1;
                            }
                        }
                    }
                }
                break;
            case 4:
                if (control_Level > 0) {
                    control_Level = control_Level - 1;
                    if (control_Level < inputs) {
                        UpPressedVector111(0);
                    }
                }
                break;
            case 5:
                if (control_Level > 0) {
                    control_Level = control_Level - 1;
                }
                break;
        }
    }

    // returns a fresh array of four; the arguments are ignored
    String[] addToArray(String[] in, String Add) {
        String[] q = new String[4];

        return q;
    }

    protected void DownPressedVector(int y, int op) {
        if (control_Level == op) {
            // When focus has just moved down onto op, the text being edited belongs to the field
            // above it (control_Level - y - 1). It is stored there before the buffer is cleared
            // for the new field.
            textArray[control_Level - y - 1] = currentString;
            currentString = new String();
            currentText = new StringBuffer();
            caretIndex = currentText.length();
            caretLeft = text.substringWidth(currentString, 0, caretIndex);
        } else {
            // Otherwise the buffer is reloaded from the field now focused. Every textArray entry
            // read here must be non-null, and control_Level - y must lie inside textArray.
            if (textArray[control_Level - y].equals("")) {
                currentString = new String();
                currentText = new StringBuffer();
                caretIndex = currentText.length();
                caretLeft = text.substringWidth(currentString, 0, caretIndex);
            } else {
                caretIndex = textArray[control_Level - y].length();
                caretLeft = text.substringWidth(textArray[control_Level - y], 0,
                        caretIndex);
                currentString = textArray[control_Level - y];
                currentText = new StringBuffer();
                currentText.append(currentString);

            }
        }
    }

    protected void UpPressedVector(int y, int op) {
        // Moving up onto op clears the buffer without storing it anywhere.
        if (control_Level == op) {
            currentString = new String();
            currentText = new StringBuffer();
            currentText.append(currentString);
            caretIndex = currentText.length();
            caretLeft = text.substringWidth(currentString, 0, caretIndex);
        } else {
            if (textArray[control_Level - y].equals("")) {
                currentString = new String();
                currentText = new StringBuffer();
                caretIndex = currentText.length();
                caretLeft = text.substringWidth(currentString, 0, caretIndex);
            } else {
                caretIndex = textArray[control_Level - y].length();
                caretLeft = text.substringWidth(textArray[control_Level - y], 0,
                        caretIndex);
                currentString = textArray[control_Level - y];
                currentText = new StringBuffer();
                currentText.append(currentString);
            }
        }
    }

    private void mandatoryFields(Graphics g, int number, int cnt) {
        for (int i = number; i < cnt; i++) {
            // A star is drawn for each row from number to cnt - 1, centred on the list row and
            // raised 5 px. With a row image 30 px high and a star 10 px high, it sits 5 px below
            // the row top.
            g.drawImage(t_star, x_shifted - 5, y_shifted + i * rec_gap
                    + (list_bg.getHeight() - t_star.getHeight()) / 2 - 5,
                    Graphics.RIGHT | Graphics.TOP);
        }
    }

    protected void drawtext(Graphics g, int x_cor, int y_cor, int i,
            Image[] lbl, int why, boolean reg, int control) {
        g.setFont(text);
        g.setColor(CS_COLOR_BLACK);
        int k = 0;
        for (; k < i; k++) {

            g.drawImage(textBox_bg, x_cor, y_cor + k * rec_gap
                    + ((list_bg.getHeight() - textBox_bg.getHeight()) / 2),
                    Graphics.LEFT | Graphics.TOP);
            // Labels are right-aligned 10 px plus one star width left of the box, leaving room for
            // the mandatory star.
            g.drawImage(lbl[k], x_cor - 10 - t_star.getWidth(), y_cor + k * rec_gap
                    + (list_bg.getHeight() - lbl[k].getHeight()) / 2,
                    Graphics.RIGHT | Graphics.TOP);
        }

        // The clip to the box width cuts text longer than the box. It is reset to the full canvas
        // before returning.
        g.setClip(x_cor, 0, textBox_bg.getWidth(), this.getHeight());
        if (textArray != null) {
            for (int rl = 0; rl < textArray.length; rl++) {
                // The focused row is skipped because the writing methods draw it from
                // currentString. Entries equal to "true" or "false" are never drawn as text.
                if (control_Level != rl + control && !textArray[rl].equals("false") && !textArray[rl].equals("true")) {
                    // The anchor 20 is Graphics.TOP (16) | Graphics.LEFT (4). Row y is the row top
                    // plus half the height difference between list_bg and textBox_bg.
                    g.drawString(textArray[rl], (x_cor + 3),
                            y_cor + (rl + control - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, 20);
                }
            }
        }

        g.setColor(CS_COLOR_BLUE1);

        // The focus rectangle is drawn only when control_Level falls in why .. why + i - 1.
        if (control_Level >= why
                && control_Level < i + why) {
            if (reg) {

                // TextEdit is only ever set to true here, and only when reg is set and the focus
                // is on one of these rows.
                TextEdit = true;
                g.drawRect(x_cor, y_cor + (control_Level - why) * rec_gap
                        + (list_bg.getHeight() - textBox_bg.getHeight()) / 2,
                        textBox_bg.getWidth() - 1, textBox_bg.getHeight());
            }
        }
        g.setClip(0, 0, this.getWidth(), this.getHeight());
    }

    protected void WrittingText_forSCREEN3(Graphics g, int x_cor, int y_cor, int cnt, int why) {
        g.setColor(CS_COLOR_BLACK);

        g.setClip(x_cor, 0, textBox_bg.getWidth(), this.getHeight());
        // Must stay paired with the opposite translate at the end. Otherwise every later drawing
        // is shifted by inputTranslationX.
        g.translate(inputTranslationX, 0);
        if (control_Level == 0) {
            if (!getTextArea_PhoneNum().equals("false") && !getTextArea_PhoneNum().equals("true")) {
                g.drawString(getTextArea_PhoneNum(), (x_cor + 3),
                        y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                        - textBox_bg.getHeight()) / 2, 20);
                g.drawString(getTextArea_UnEditable(), (x_cor + 3),
                        y_cor + (control_Level + 1 - why) * rec_gap + (list_bg.getHeight()
                        - textBox_bg.getHeight()) / 2, 20);
            }
            if (control_Level < inputs) {
                // Rows 0 and 1 are filled from the getTextArea_ methods rather than from
                // currentString. Only row 2 takes the live buffer.
                textArray[0] = getTextArea_PhoneNum();
                textArray[1] = getTextArea_UnEditable();
            }
        } else {
            if (control_Level == 1) {
                if (!getTextArea_UnEditable().equals("false") && !getTextArea_UnEditable().equals("true")) {
                    g.drawString(getTextArea_UnEditable(), (x_cor + 3),
                            y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, 20);
                    g.drawString((getTextArea_PhoneNum()), (x_cor + 3),
                            y_cor + (control_Level - 1 - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, 20);
                }

                if (control_Level < inputs) {
                    textArray[0] = getTextArea_PhoneNum();
                    textArray[1] = getTextArea_UnEditable();
                }
            } else if (control_Level == 2) {
                if (!currentString.equals("false") && !currentString.equals("true")) {
                    g.drawString(getTextArea_UnEditable(), (x_cor + 3),
                            y_cor + (control_Level - 1 - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, 20);
                    g.drawString(getTextArea_PhoneNum(), (x_cor + 3),
                            y_cor + (control_Level - 2 - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, 20);
                    g.drawString(currentString, (x_cor + 3),
                            y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, 20);
                }
                if (control_Level < inputs) {
                    textArray[0] = getTextArea_PhoneNum();
                    textArray[1] = getTextArea_UnEditable();
                    textArray[2] = currentString;
                }
            }
        }

        // The caret is drawn only while blinking on, goToNextChar is set and the focus lies within
        // the cnt rows starting at why.
        if (caretBlinkOn && goToNextChar
                && control_Level < cnt + why
                && control_Level >= why) {

            // Caret x is the pixel width of the text before caretIndex plus the 3 px text inset.
            // It runs from the box top to inputHeight below the row top.
            g.drawLine(caretLeft + x_cor + 3, 0
                    + y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                    - textBox_bg.getHeight()) / 2, caretLeft + x_cor + 3, inputHeight
                    + y_cor + (control_Level - why) * rec_gap);
        }
        g.translate(-inputTranslationX, 0);

        g.setClip(0, 0, this.getWidth(), this.getHeight());
    }

    protected void WrittingText(Graphics g, int x_cor, int y_cor, int cnt, int why) {
        g.setColor(CS_COLOR_BLACK);

        g.setClip(x_cor, 0, textBox_bg.getWidth(), this.getHeight());
        g.translate(inputTranslationX, 0);
         System.out.println("Current String in Writetext="+currentString+"SI="+why+"CL="+control_Level+"In"+inputs);
        if (!currentString.equals("false") && !currentString.equals("true")) {
            g.drawString(currentString, (x_cor + 3),
                    y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                    - textBox_bg.getHeight()) / 2, 20);

        }

        if (control_Level < inputs) {
            // The live buffer is copied back into its field on every paint. The Up/Down helpers
            // rely on that when they later reload the field from textArray.
            textArray[control_Level] = currentString;
        }
        if (caretBlinkOn && goToNextChar
                && control_Level < cnt + why
                && control_Level >= why) {
            // In this method, the caret appears only on level 2.
            if (control_Level == 2) {
                // categ is created on first use, so isEmpty is never called on null.
                if (categ == null) {
                    categ = new Vector();
                }
                if (!categ.isEmpty()) {

                    g.drawLine(caretLeft + x_cor + 3, 0
                            + y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, caretLeft + x_cor + 3, inputHeight
                            + y_cor + (control_Level - why) * rec_gap);
                } else {

                    g.drawLine(caretLeft + x_cor + 3, 0
                            + y_cor + (control_Level - why) * rec_gap + (list_bg.getHeight()
                            - textBox_bg.getHeight()) / 2, caretLeft + x_cor + 3, inputHeight
                            + y_cor + (control_Level - why) * rec_gap);

                }

            }

        }
        g.translate(-inputTranslationX, 0);

        g.setClip(0, 0, this.getWidth(), this.getHeight());
    }

    protected void DownPressedVector111(int y, int op) {
        // Unlike DownPressedVector, reaching op clears the buffer without storing the previous
        // field.
        if (control_Level == op) {
            currentString = new String();
            currentText = new StringBuffer();
            caretIndex = currentText.length();
            caretLeft = text.substringWidth(currentString, 0, caretIndex);
        } else {
            // Non-empty fields are reloaded with the caret placed after their last character.
            if (textArray[control_Level].equals("")) {
                currentString = new String();
                currentText = new StringBuffer();
                caretIndex = currentText.length();
                caretLeft = text.substringWidth(currentString, 0, caretIndex);
            } else {
                caretIndex = textArray[control_Level].length();
                caretLeft = text.substringWidth(textArray[control_Level], 0,
                        caretIndex);
                currentString = textArray[control_Level];
                currentText = new StringBuffer();
                currentText.append(currentString);
            }
        }
    }

    protected void UpPressedVector111(int y) {
        // The last text field is loaded directly. For an empty entry this gives the same result as
        // the branch below: empty buffer, caret at 0.
        if (control_Level == inputs - 1) {
            currentString = textArray[control_Level];
            currentText = new StringBuffer();
            currentText.append(currentString);
            caretIndex = currentText.length();
            caretLeft = text.substringWidth(currentString, 0, caretIndex);
        } else {
            if (textArray[control_Level].equals("")) {
                currentString = new String();
                currentText = new StringBuffer();
                caretIndex = currentText.length();
                caretLeft = text.substringWidth(currentString, 0, caretIndex);
            } else {
                caretIndex = textArray[control_Level].length();
                caretLeft = text.substringWidth(textArray[control_Level], 0,
                        caretIndex);
                currentString = textArray[control_Level];
                currentText = new StringBuffer();
                currentText.append(currentString);
            }
        }
    }

    /**
     * Draws one table layout, picked by choice (0 to 6), inside the rectangle x1, y1 with width x2
     * and height y2. Case 0 needs flag false; cases 1, 2, 4, 5 and 6 need flag true and a non-null
     * arr2. The row at index count + CNT is highlighted only when level equals control_Level.
     * Every row is drawn at y1 + rec_gap * i - keypressCounter.
     */
    protected void drawScrolling(Graphics g, String[] arr, String[] arr2,
            int level, int x1, int y1, int x2, int y2, boolean flag,
            int choice) {
        // reversed copies of both columns
        String[] revarr = new String[arr.length];
        String[] revarr2 = new String[arr2 == null ? 0 : arr2.length];
        int j = arr.length - 1;
        for (int i = 0; i < arr.length; i++) {
            revarr[i] = arr[j];
            j--;
        }
        j = revarr2.length - 1;
        for (int i = 0; i < revarr2.length; i++) {
            revarr2[i] = arr2[j];
            j--;
        }
        g.setFont(text);
        // The new array is dropped at once: scrollingArray then refers to arr itself, so later
        // changes to arr show through it.
        scrollingArray = new String[arr.length];
        scrollingArray = arr;
        int z = 0;
        int constt_y = rec_gap;
        // Rows that fit in the list area. For example, y2 = 200 with rec_gap = 20 gives 10. A zero
        // rec_gap makes this division throw ArithmeticException, so rec_gap must be set before the
        // first call.
        lines = ((int) y2 / constt_y);
        if (arr.length > 1) {
            if (arr.length < lines || arr.length > lines
                    || arr.length == lines) {
                // The step spreads the track height minus the thumb height over the gaps between
                // rows, so the last row puts the thumb's bottom at y1 + y2. For example, y2 = 200,
                // a thumb of 20 and 10 entries give z = 180 / 9 = 20, and row 9 puts the thumb at
                // y1 + 180. The length test above always holds, so only the entry count chooses
                // the divisor.
                z = (y2 - (scroll_sel.getHeight())) / (arr.length - 1);
            }
        } else if (arr.length == 1) {
            if (arr.length < lines || arr.length > lines
                    || arr.length == lines) {
                // With a single entry the divisor is 1 rather than 0, and the thumb can move the
                // whole free track in one step.
                z = (y2 - (scroll_sel.getHeight())) / (arr.length);
            }
        } else if (arr.length == 0) {
            // With no entries z is the whole free track, but with count + CNT at 0 the thumb still
            // sits at y1.
            z = y2 - (scroll_sel.getHeight());
        }

        int y_pos_slider;
        if (control_Level == level) {
            // Thumb top for the selected index. For example, z = 20 and index 3 give y1 + 60.
            y_pos_slider = y1 + (count + CNT) * z;
        } else {
            y_pos_slider = y1;
        }

        // The scroll bar is drawn only on the main screen while this list has focus.
        if (mainScreen && control_Level == level) {
            // The track image is stretched to the list height y2. The frame below scales it again
            // only to read its height.
            g.drawImage(CSRmsUtility.scale(scroll_bg, scroll_bg.getWidth(),
                    y2),
                    getWidth() - scroll_bg.getWidth(), y1, g.TOP | g.LEFT);
            g.setColor(0);
            g.drawRect(getWidth() - scroll_bg.getWidth() - 1, y1 - 1,
                    scroll_bg.getWidth() + 2, CSRmsUtility.scale(scroll_bg,
                    scroll_bg.getWidth(), y2).getHeight() + 1);

            g.drawImage(scroll_sel, getWidth() - scroll_sel.getWidth(),
                    y_pos_slider, g.TOP | g.LEFT);
        }
        // Rows scrolled by keypressCounter are clipped to the list area.
        g.setClip(0, y1, getWidth(), y2);

        switch (choice) {
            case 0:
                if (arr != null && !flag) {
                    for (int i = 0; i < arr.length; i++) {
                        g.drawString(arr[i], getWidth() / 2,
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        g.drawString(serialNo(arr)[i], 20,
                                ((y1 + (constt_y * i)) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                    }
                    // The clip is reset so the highlight bar and its text are drawn even when the
                    // selected row reaches past the list area.
                    g.setClip(0, 0, getWidth(), getHeight());
                    // This is RGB 0x1B5EB9, used for the highlight text and the focus frame.
                    g.setColor(1793721);
                    if (control_Level == level && arr.length > 0) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        // The selected row's text is drawn again on top of table_sel so the bar
                        // does not hide it.
                        g.drawString(arr[count + CNT], getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        g.drawString(serialNo(arr)[count + CNT], 20,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                    }
                }
                break;

            case 1:
                if (arr != null && arr2 != null && flag) {
                    g.setColor(0);

                    for (int i = 0; i < arr.length; i++) {
                        if (revarr[i] != null) {
                            // The first column is cut to 7 characters to fit a quarter-width
                            // column.
                            if (revarr[i].length() > 7) {
                                g.drawString(revarr[i].substring(0, 7),
                                        getWidth() / 4,
                                        (((y1 + (constt_y * i))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);

                            } else {
                                g.drawString(revarr[i], getWidth() / 4,
                                        (((y1 + (constt_y * i))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);
                            }

                        }
                    }

                    for (int i = 0; i < arr2.length; i++) {
                        if (revarr2[i] != null) {
                            g.drawString(revarr2[i], (getWidth() / 2)
                                    + (getWidth() / 4),
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                    }

                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(1793721);

                    if (control_Level == level && mainScreen) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        if (arr2.length > 0) {
                            // This stores count alone, without CNT.
                            eventindex = count;
                            // This guard allows arr2 to be shorter than the selected index or to
                            // hold nulls.
                            if (count + CNT < arr2.length
                                    && arr2[count + CNT] != null) {
                                // a is where the text would end if it started at mid-screen. Past
                                // rightX, the text is drawn at textX inside a clip over the first
                                // column, and scrollstr is set before Scrolltext() is called.
                                int a = (getWidth() / 2)
                                        + g.getFont().stringWidth(
                                        arr2[count + CNT]);
                                if (a > rightX) {
                                    scrollstr = arr2[count + CNT];
                                    Scrolltext();
                                    // The clip covers x 10 to getWidth() / 2 on the highlighted
                                    // row only, so the long text cannot spill into the second
                                    // column.
                                    g.setClip(10,
                                            (((y1 + (constt_y * (count + CNT))))
                                            - keypressCounter),
                                            (getWidth() / 2) - 10, rec_gap);
                                    g.drawString(revarr[count + CNT], textX,
                                            (((y1 + (constt_y * (count + CNT))))
                                            - keypressCounter),
                                            Graphics.TOP | Graphics.HCENTER);

                                    // The clip is reset before the second column so that column is
                                    // not cut off.
                                    g.setClip(0, 0, getWidth(), getHeight());
                                    g.drawString(revarr2[count + CNT],
                                            (getWidth() / 2)
                                            + (getWidth() / 4),
                                            (((y1 + (constt_y * (count + CNT))))
                                            - keypressCounter),
                                            Graphics.TOP | Graphics.HCENTER);
                                } else {
                                    g.drawString(revarr[count + CNT],
                                            getWidth() / 4,
                                            (((y1 + (constt_y * (count + CNT))))
                                            - keypressCounter),
                                            Graphics.TOP | Graphics.HCENTER);
                                    g.drawString(revarr2[count + CNT],
                                            (getWidth() / 2)
                                            + (getWidth() / 4),
                                            (((y1 + (constt_y * (count + CNT))))
                                            - keypressCounter),
                                            Graphics.TOP | Graphics.HCENTER);
                                }
                            }
                        }
                    }
                }
                break;

            case 2:

                if (arr != null && arr2 != null && flag) {
                    for (int i = 0; i < arr2.length; i++) {
                        // The loop is bounded by arr2, so arr and reminderDone must be at least as
                        // long as arr2.
                        if (arr[i].length() > 7) {
                            g.drawString(arr[i].substring(0, 7), getWidth() / 5,
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawString(arr[i], getWidth() / 5,
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                        g.drawString(arr2[i], getWidth() / 2,
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        // The empty box is always drawn first. A done reminder then gets the
                        // deactivated box drawn over it, and reminderDone entries are matched
                        // against the string "true".
                        g.drawImage(t_checkboxOFF, (4 * getWidth() / 5),
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        if (reminderDone[i].equals("true")) {
                            g.drawImage(t_selectionbox_deactive,
                                    (4 * getWidth() / 5),
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawImage(t_checkboxOFF,
                                    (4 * getWidth() / 5),
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                    }

                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(1793721);
                    if (control_Level == level) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);

                        int a = (getWidth() / 2)
                                + g.getFont().stringWidth(
                                arr[count + CNT]);

                        // This case tests against getWidth() - 60 rather than rightX, and the clip
                        // below spans only the first third of the width.
                        if (a > (getWidth() - 60)) {
                            scrollstr = arr[count + CNT];
                            Scrolltext();
                            g.setClip(10, (((y1 + (constt_y * (count + CNT)))) - keypressCounter), (getWidth() / 3) - 10, rec_gap);

                            g.drawString(arr[count + CNT], textX,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                            g.setClip(0, 0, getWidth(), getHeight());
                            g.drawString(arr2[count + CNT], getWidth() / 2,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            if (arr[count + CNT].length() > 7) {
                                g.drawString(arr[count + CNT].substring(0, 7),
                                        getWidth() / 5,
                                        (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);
                            } else {
                                g.drawString(arr[count + CNT], getWidth() / 5,
                                        (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);
                            }
                            g.drawString(arr2[count + CNT], getWidth() / 2,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                        if (reminderDone[count + CNT].equals("true")) {
                            g.drawImage(t_selectionbox_deactive,
                                    (4 * getWidth() / 5),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawImage(t_checkboxOFF, (4 * getWidth() / 5),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                    }
                }

                break;

            case 3:
                // the first entry of forwhom_SS is skipped
                for (int k = 1; k < forwhom_SS.length - 1; k++) {
                    int i = k - 1;
                    g.drawString(forwhom_SS[k], getWidth() / 4,
                            (((y1 + (constt_y * i))) - keypressCounter),
                            Graphics.TOP | Graphics.HCENTER);
                    if (event_multNames[i].equals("true")) {
                        g.drawImage(t_checkboxON, (3 * getWidth() / 4),
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                    } else {
                        g.drawImage(t_checkboxOFF, (3 * getWidth() / 4),
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                    }

                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(1793721);
                    if (control_Level == level) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        // The +1 matches the row-to-entry shift of the loop above.
                        g.drawString(forwhom_SS[count + CNT + 1],
                                getWidth() / 4,
                                (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        if (event_multNames[count + CNT].equals("true")) {
                            g.drawImage(t_checkboxON, (3 * getWidth() / 4),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawImage(t_checkboxOFF, (3 * getWidth() / 4),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                    }
                }
                break;

            case 4:

                if (arr != null && arr2 != null && flag) {
                    for (int i = 0; i < arr.length; i++) {
                        g.drawString(arr[i], getWidth() / 5,
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        g.drawString(arr2[i], getWidth() / 2,
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);

                        // settlement is read in step with arr and must be at least as long as arr.
                        g.drawString(settlement[i], (4 * getWidth() / 5),
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                    }

                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(1793721);

                    if (control_Level == level) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        g.drawString(arr[count + CNT], getWidth() / 5,
                                (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        g.drawString(arr2[count + CNT], getWidth() / 2,
                                (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        g.drawString(settlement[count + CNT], (4 * getWidth() / 5),
                                (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                    }

                }

                break;

            case 5:

                if (arr != null && arr2 != null && flag) {
                    g.setColor(0);
                    for (int i = 0; i < arr.length; i++) {
                        // This layout allows 10 characters before cutting.
                        if (arr[i].length() > 10) {
                            g.drawString(arr[i].substring(0, 10), getWidth() / 4,
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawString(arr[i], getWidth() / 4,
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }

                        // The amount column gets "(R)" when the entry is reimbursed. Otherwise it
                        // gets "(S)" when the text is non-empty and differs from expenseAmt. Both
                        // expenseReimburse and expenseAmt must be at least as long as arr.
                        if (!expenseReimburse[i].equals("true")) {
                            if (arr2[i].equals(expenseAmt[i]) || arr2[i].equals("")) {
                                g.drawString(arr2[i], (getWidth() / 2)
                                        + (getWidth() / 4),
                                        (((y1 + (constt_y * i))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);
                            } else {
                                g.drawString(arr2[i] + "(S)",
                                        (getWidth() / 2) + (getWidth() / 4),
                                        (((y1 + (constt_y * i))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);
                            }
                        } else {
                            g.drawString(arr2[i] + "(R)", (getWidth() / 2)
                                    + (getWidth() / 4),
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }

                    }

                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(1793721);
                    // The bound check keeps a stale selection from indexing past arr.
                    if (control_Level == level && mainScreen && (count + CNT) < arr.length) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        int a = (getWidth() / 2)
                                + g.getFont().stringWidth(
                                arr[count + CNT]);

                        if (a > rightX) {
                            scrollstr = arr[count + CNT];
                            Scrolltext();
                            g.setClip(10, (((y1 + (constt_y * (count + CNT)))) - keypressCounter), (getWidth() / 2) - 10, rec_gap);
                            g.drawString(arr[count + CNT], textX,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                            g.setClip(0, 0, getWidth(), getHeight());

                        } else {
                            g.drawString(arr[count + CNT], getWidth() / 4,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);

                        }

                        // The highlighted row repeats the suffix rules above but uses lowercase
                        // "(r)" and "(s)".
                        if (!expenseReimburse[count + CNT].equals("true")) {
                            if (arr2[count + CNT].equals(expenseAmt[count + CNT])
                                    || arr2[count + CNT].equals("")) {
                                g.drawString(arr2[count + CNT],
                                        (getWidth() / 2) + (getWidth() / 4),
                                        (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);

                            } else {
                                g.drawString(arr2[count + CNT] + "(s)",
                                        (getWidth() / 2) + (getWidth() / 4),
                                        (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                        Graphics.TOP | Graphics.HCENTER);

                            }
                        } else {
                            g.drawString(arr2[count + CNT] + "(r)",
                                    (getWidth() / 2) + (getWidth() / 4),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                    }

                }
                break;

            case 6:

                if (arr != null && arr2 != null && flag) {
                    g.setColor(0);
                    for (int i = 0; i < arr.length; i++) {
                        if (arr[i].length() > 7) {
                            g.drawString(arr[i].substring(0, 7), getWidth() / 4,
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawString(arr[i], getWidth() / 4,
                                    (((y1 + (constt_y * i))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                        g.drawString(arr2[i], (getWidth() / 2)
                                + (getWidth() / 4),
                                (((y1 + (constt_y * i))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);

                    }

                    g.setClip(0, 0, getWidth(), getHeight());
                    g.setColor(1793721);
                    if (control_Level == level && mainScreen) {
                        g.drawImage(table_sel, getWidth() / 2,
                                ((y1 + (constt_y * (count + CNT))) - keypressCounter),
                                Graphics.TOP | Graphics.HCENTER);
                        int a = (getWidth() / 2)
                                + g.getFont().stringWidth(
                                arr[count + CNT]);
                        if (a > rightX) {
                            scrollstr = arr[count + CNT];
                            Scrolltext();
                            g.setClip(10, (((y1 + (constt_y * (count + CNT)))) - keypressCounter), (getWidth() / 2) - 10, rec_gap);
                            g.drawString(arr[count + CNT], textX,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);

                            g.setClip(0, 0, getWidth(), getHeight());

                            g.drawString(arr2[count + CNT], (getWidth() / 2)
                                    + (getWidth() / 4),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        } else {
                            g.drawString(arr[count + CNT], getWidth() / 4,
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);

                            g.drawString(arr2[count + CNT], (getWidth() / 2)
                                    + (getWidth() / 4),
                                    (((y1 + (constt_y * (count + CNT)))) - keypressCounter),
                                    Graphics.TOP | Graphics.HCENTER);
                        }
                    }
                }
                break;
        }
        // The focus frame is drawn last, over the rows. The colour is then left at 0 for later
        // drawing.
        g.setColor(1793721);
        if (control_Level == level && mainScreen) {
            g.drawRect(x1, y1, x2, y2);
        }
        g.setColor(0);
    }

    /**
     * Draws the open drop-down list under its header, only while pop_flag is set and level has
     * focus. At most length rows are shown, and str_start + length must not exceed the list
     * length.
     */
    public void PaintDropDownBox(Graphics g, int x, int y, String name1,
            String select, String[] list, int level) {

        int dynamic_h = dropdown_img.getHeight() + y;
        if (pop_flag && control_Level == level) {
            if (list != null) {

                if (list.length > 0) {
                    Location_buffer = new String[list.length];
                    // Location_buffer ends up referring to list itself, not to a copy.
                    Location_buffer = list;

                    // At most 4 rows, fewer for a shorter list.
                    length = 4;
                    if (length >= Location_buffer.length) {
                        length = Location_buffer.length;
                    }

                    for (int popst = 0; popst < length; popst++) {
                        g.drawImage(dropdown_normal, x, dynamic_h + popst
                                * dropdown_normal.getHeight(), g.TOP | g.LEFT);
                    }
                    // A selection outside the visible rows wraps back to row 0, and that reset
                    // persists in sel_cnt.
                    if (sel_cnt < length) {

                        g.drawImage(dropdown_selector, x, dynamic_h + sel_cnt
                                * dropdown_selector.getHeight(), g.TOP | g.LEFT);
                    } else {
                        sel_cnt = 0;
                        g.drawImage(dropdown_selector, x, dynamic_h + sel_cnt
                                * dropdown_selector.getHeight(), g.TOP | g.LEFT);

                    }

                    for (int popst = 0; popst < length; popst++) {
                        g.setColor(0);
                        if (Location_buffer[popst] != null) {
                            // Text is centred in the selector width, offset from mid-screen. For
                            // example, width 240, selector 120, x 100 and text 40 give (240 - 120
                            // + 100 - 20) / 2 + (120 - 40) / 2 = 140. Vertically it sits at the
                            // row top plus (row height - font height) / 2, so a row of 20 with a
                            // font of 14 gives +3.
                            g.drawString(
                                    Location_buffer[str_start + popst],
                                    ((getWidth() - dropdown_selector.getWidth() + x - 20) / 2)
                                    + (dropdown_selector.getWidth() - g
                                    .getFont().stringWidth(
                                    Location_buffer[str_start
                                    + popst])) / 2,
                                    dynamic_h
                                    + popst
                                    * dropdown_normal.getHeight()
                                    + (dropdown_normal.getHeight() - g
                                    .getFont().getHeight()) / 2,
                                    g.TOP | g.LEFT);
                        }
                    }
                } else {
                    // An empty list still draws length background rows, with drop_str in the
                    // first.
                    Location_buffer = new String[1];
                    Location_buffer[0] = drop_str;

                    for (int popst = 0; popst < length; popst++) {
                        g.drawImage(dropdown_normal, x, dynamic_h + popst
                                * dropdown_normal.getHeight(), g.TOP | g.LEFT);
                    }

                    for (int popst = 0; popst < 1; popst++) {
                        g.drawString(
                                Location_buffer[popst],
                                ((getWidth() - dropdown_selector.getWidth() + x - 20) / 2)
                                + (dropdown_selector.getWidth() - g
                                .getFont().stringWidth(
                                Location_buffer[popst])) / 2,
                                dynamic_h
                                + popst
                                * dropdown_normal.getHeight()
                                + (dropdown_normal.getHeight() - g
                                .getFont().getHeight()) / 2,
                                g.TOP | g.LEFT);
                    }

                }

            } else {
                // A null list draws one background row fewer than an empty list, though drop_str
                // is still written in row 0.
                Location_buffer = new String[1];
                Location_buffer[0] = drop_str;

                for (int popst = 0; popst < (length - 1); popst++) {
                    g.drawImage(dropdown_normal, x, dynamic_h + popst
                            * dropdown_normal.getHeight(), g.TOP | g.LEFT);
                }

                for (int popst = 0; popst < 1; popst++) {
                    g.drawString(
                            Location_buffer[popst],
                            ((getWidth() - dropdown_selector.getWidth() + x - 20) / 2)
                            + (dropdown_selector.getWidth() - g
                            .getFont().stringWidth(
                            Location_buffer[popst])) / 2,
                            dynamic_h
                            + popst
                            * dropdown_normal.getHeight()
                            + (dropdown_normal.getHeight() - g
                            .getFont().getHeight()) / 2,
                            g.TOP | g.LEFT);
                }

            }

        }

    }

    /**
     * Draws a drop-down header: the label image ends at x - 10 - the star width and is centred on
     * a list_bg row. The box image and its text sit at y lowered by half the height difference of
     * list_bg and textBox_bg.
     */
    protected void paintDropDownHeading(Graphics g, int x, int y, Image name1,
            String select, int level, boolean temp, int scr, int index) {
        g.drawImage(name1, x - 10 - t_star.getWidth(),
                y + ((list_bg.getHeight() - name1.getHeight()) / 2),
                g.TOP | g.RIGHT);
        y += (list_bg.getHeight() - textBox_bg.getHeight()) / 2;
        g.setColor(0);
        g.drawImage(dropdown_img, x, y, g.TOP | g.LEFT);

        // The shown text depends on level, scr and index together. A combination not listed draws
        // the box with no text.
        if (temp) {
            if (level == 1 && scr == 3 && index == 1) {
                // The text x is (getWidth() - text width + x - 20) / 2. For example, width 240,
                // text 60 and x 100 give 130.
                g.drawString(
                        selected_str_categ,
                        ((getWidth() - g.getFont().stringWidth(
                        selected_str_categ) + x - 20) / 2), y,
                        g.TOP | g.LEFT);
            } else if (level == 2 && scr == 3 && index == 1) {
                g.drawString(
                        selected_str_freq,
                        ((getWidth() - g.getFont().stringWidth(
                        selected_str_freq) + x - 20) / 2), y,
                        g.TOP | g.LEFT);
            } else if (level == 1 && scr == 4 && index == 0) {
                g.drawString(
                        selected_str_categ,
                        ((getWidth() - g.getFont().stringWidth(
                        selected_str_categ) + x - 20) / 2), y,
                        g.TOP | g.LEFT);
            } else if (level == 2 && scr == 4 && index == 0) {
                g.drawString(
                        selected_str_freq,
                        ((getWidth() - g.getFont().stringWidth(
                        selected_str_freq) + x - 20) / 2), y,
                        g.TOP | g.LEFT);
            } else if (level == 3 && scr == 4 && index == 3) {
                g.drawString(
                        selected_name11,
                        ((getWidth() - g.getFont().stringWidth(
                        selected_name11) + x - 20) / 2), y,
                        g.TOP | g.LEFT);
            } else if (level == 4 && scr == 4 && index == 3) {
                g.drawString(
                        selected_name22,
                        ((getWidth() - g.getFont().stringWidth(
                        selected_name22) + x - 20) / 2), y,
                        g.TOP | g.LEFT);
            }

        } else {
            // With temp false the placeholder drop_str is shown in every header.
            g.drawString(
                    drop_str,
                    ((getWidth() - g.getFont().stringWidth(drop_str) + x - 20) / 2),
                    y, g.TOP | g.LEFT);
        }

    }

    public void paintCalender(Graphics g) {
        // Sizes are recomputed from the fonts on each paint and must be ready before the centring
        // below reads width and height.
        initialize111();
        X_cal = width;
        Y_cal = height;
        int X_axis = (getWidth() - width) / 2;
        int Y_axis = (getHeight() - height) / 2;
        g.setColor(CS_COLOR_BLUE);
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

            g.drawString("" + (i + 1), x + X_axis, y + Y_axis, Graphics.TOP | Graphics.HCENTER);

            if (i + 1 == currentDay) {
                g.setColor(foreColor);
            }

        }

        g.translate(0, -headerHeight - weekHeight);
        g.setColor(CS_COLOR_BLACK);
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

        // Rows needed for the month, counted from day 1's column as paintCalender places it: with
        // Monday first, a month whose 1st is a Sunday (offset 6) with 31 days needs ceil(37 / 7) = 6
        // rows.
        weeks = (int) Math.ceil(((double) ((getStartWeekday() - startWeekday + 7) % 7) + (double) getMonthDays()) / 7d);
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

        // Copies the fields between the key and the two flags (amount to share) into arr_EXP[0..6],
        // so a save keeps the reimbursement and the share.
        for (int i = 1; i < temp.length - 3; i++) {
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
        String[] temp = (String[]) events.elementAt(index);

        ref = temp[0];
    }
	
	private void retrieveNonSharedDetails(String ref)
	{
		String split_data[] = null;

		if (rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_NS_EVENT", ref))
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_NS_EVENT", ref, true);
			if (split_data == null)
			{
				// atEvent is true when a record exists for ref but yields no data, and false when
				// there is no record.
				atEvent=true;
				eventDetailsNS.removeAllElements();
			
				event_NS_amt = null;
				event_NS_desc = null;
				event_NS_categ = null;
				
			}
			else
			{

				// Field 0 of the stored string is the key and is skipped by every grouping loop
				// below.
				String splitData[] = rmsHouseKeeping.RemoveDelimiter(split_data[0],
						"_");
				for (int i = 0; i < splitData.length; i++)
				;
				eventDetailsNS.removeAllElements();
				StringBuffer temp2 = new StringBuffer();
				boolean b = false;
				
				char ch;
				// Field 3 chooses how records are grouped. "false" maps to '0', which is a digit,
				// so it takes the 4-field grouping. Any non-digit first character takes the
				// 5-field grouping. An empty field 3 makes charAt throw.
				if(splitData[3].compareTo("false")==0)
				{
					ch='0';
				}
				else
				{
					ch = (splitData[3].charAt(0));
				}
				if (Character.isDigit(ch))
				{
					b = true;
					for (int i = 1; i < splitData.length; i++)
					{
						// to remove any null values, if any
						if (splitData[i].compareTo("") != 0
								&& splitData[i] != null)
						{
							// Counting starts at field 1, after the key, so records are fields
							// 1-4, 5-8 and so on. Empty fields are skipped but still advance i, so
							// they shift no boundary.
							if (i % 4 == 0)
							{
								temp2.append(splitData[i]
										+ "_");
								eventDetailsNS.addElement(temp2.toString());
								temp2 = new StringBuffer();
							}
							else
							{
								temp2.append(splitData[i]
										+ "_");
							}
						}
					}
				}
				if (!b)
				{
					if (ch == '0')
					{
						for (int i = 1; i < splitData.length; i++)
						{
							// to remove any null values, if any
							if (splitData[i].compareTo("") != 0
									&& splitData[i] != null)
							{
								if (i % 4 == 0)
								{
									temp2
											.append(splitData[i]
													+ "_");
									eventDetailsNS.addElement(temp2.toString());
									temp2 = new StringBuffer();

								}
								else
									temp2.append(splitData[i]
											+ "_");
							}
						}
					}
				}
				if (!b)
				{
					if (ch != '0')
					{
						for (int i = 1; i < splitData.length; i++)
						{
							// to remove any null values, if any
							if (splitData[i].compareTo("") != 0
									&& splitData[i] != null)
							{
								// With the 5-field grouping, records are fields 1-5, 6-10 and so
								// on.
								if (i % 5 == 0)
								{
									temp2
											.append(splitData[i]
													+ "_");
									eventDetailsNS.addElement(temp2.toString());
									temp2 = new StringBuffer();
								}
								else
									temp2.append(splitData[i]
											+ "_");
							}
						}
					}
				}
				
				event_NS_amt = new String[(eventDetailsNS
						.size())];

				event_NS_desc = new String[(eventDetailsNS
						.size())];

				event_NS_categ = new String[(eventDetailsNS
						.size())];

				if (!eventDetailsNS.isEmpty())
				{
					for (int i = 0; i < (eventDetailsNS
							.size()); i++)
					{
						String[] arr = rmsHouseKeeping
								.RemoveDelimiter(eventDetailsNS
										.elementAt(i).toString(),
										"_");
						for (int j = 0; j < arr.length; j++)
							;
						event_NS_amt[i] = arr[0];
						event_NS_desc[i] = arr[1];

						event_NS_categ[i] = arr[2];

					}
				}
				else
				{
					event_NS_amt = null;
					event_NS_desc = null;
					event_NS_categ = null;
				}
			}
		}
		else
		{

			eventDetailsNS.removeAllElements();
			// No record for ref clears all non-shared state.
			atEvent=false;

			event_NS_amt = null;
			event_NS_desc = null;
			event_NS_categ = null;
		}
	}
	private void removeEventNONSharedDeatils(int index)
	{
		Vector reveventDetailsNs=new Vector();
		// reverse details temporarily

		for (int i = eventDetailsNS.size() - 1; i >= 0; i--)
		{
			reveventDetailsNs.addElement(eventDetailsNS.elementAt(i));
		}
		reveventDetailsNs.removeElementAt(index);

		// back to original

		eventDetailsNS = new Vector();
		for (int i = reveventDetailsNs.size() - 1; i >= 0; i--)
		{
			eventDetailsNS.addElement(reveventDetailsNs.elementAt(i));
		}

		if (!eventDetailsNS.isEmpty())
		{
			String str_split = "";
			int y = 1;
			
			for (int i = 0; i < eventDetailsNS.size(); i++)
			{
				str_split = str_split + eventDetailsNS.elementAt(i).toString();
				
			
			}
			// The replace call gets the key as its first field. The copy call, used only when
			// replace returns -1, gets the records alone.
			if (textArrayReplaceIntoRMS("EVENT_RMS_NS_EVENT", ref,
					(ref + "_" + str_split)) == -1)
			{
				textArrayCopyIntoRMS("EVENT_RMS_NS_EVENT", ref,
						str_split);
			}
		}
		else
		{
			// An empty list deletes the stored record rather than writing an empty one.
			rmsHouseKeeping.delete("EVENT_RMS_NS_EVENT", ref);
			event_NS_amt = null;

			event_NS_categ = null;
			event_NS_desc = null;
			
		}

		if (!eventDetailsNS.isEmpty())
		{
			event_NS_amt = new String[(eventDetailsNS.size())];
			event_NS_desc = new String[(eventDetailsNS.size())];

			event_NS_categ = new String[(eventDetailsNS.size())];
			
			for (int i = 0; i < (eventDetailsNS.size()); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsNS.elementAt(i).toString(),
						"_");

				event_NS_desc[i] = arr[1];

				event_NS_amt[i] = arr[0];
				event_NS_categ[i] = arr[2];
			}
		}
		else
		{

			event_NS_categ = null;
			event_NS_amt = null;
			event_NS_desc = null;
		}

		
	}
	private void addingDetailsNonShared()
	{
		
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			// An empty last field is stored as "#", so the joined string never ends in an empty
			// field before the flags.
			if (i == textArray.length - 1)
			{
				if (textArray[textArray.length - 1].compareTo("") != 0)

					temp = temp + textArray[i] + "_";
				else
					temp = temp + "#" + "_";
			}
			else
				temp = temp + textArray[i] + "_";
		}

		// two status flags, initially false
		temp = temp + "false" + "_"+"false"+"_";
		
		eventDetailsNS.addElement(temp);
		
		event_NS_amt = new String[(eventDetailsNS.size())];
		event_NS_desc = new String[(eventDetailsNS.size())];

		event_NS_categ = new String[(eventDetailsNS.size())];
		
		if (event_NS_amt != null)
		{

			for (int i = 0; i < (eventDetailsNS.size()); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsNS.elementAt(i).toString(),
						"_");
				if (arr.length == 5)
				{

					event_NS_categ[i] = arr[2];
					event_NS_desc[i] = arr[1];
					event_NS_amt[i] = arr[0];
				}
				if (arr.length == 4)
				{

					event_NS_desc[i] = arr[1];
					event_NS_amt[i] = arr[0];
				}
			}

		}
		else
		{
			event_NS_categ = null;
			event_NS_amt = null;
			event_NS_desc = null;
		}

	}
	private void ReplaceIntoDetailsNonShared(int index)
	{
		Vector reveventDetailsNS = new Vector();

		// The index parameter is ignored. nsindex must already be set by RetrievingEventScreen2NS.
		index = this.nsindex;
		// reverse details temporarily

		for (int j = eventDetailsNS.size() - 1; j >= 0; j--)
		{
			reveventDetailsNS.addElement(eventDetailsNS.elementAt(j));
		}

		String temp = "";
		String[] check = rmsHouseKeeping.RemoveDelimiter(
				reveventDetailsNS.elementAt(index).toString(),
				"_");
		reveventDetailsNS.removeElementAt(index);

		for (int i = 0; i < textArray.length; i++)
		{
			if (i == textArray.length - 1)
			{
				if (textArray[i].compareTo("") != 0)
					temp = temp + textArray[i] + "_";
				else
					temp = temp + "#" + "_";
			}
			else
				temp = temp + textArray[i] + "_";

		}

		// The number of trailing flags follows the old record's third field: one "false" if that
		// field was "false", two otherwise.
		if (check[2].compareTo("false") == 0)
		{
			temp = temp + "false" + "_";
		}
		else
			temp = temp + "false" + "_"+"false"+"_";


		reveventDetailsNS.insertElementAt(temp, index);
	
		
		// reversed back, so the list keeps its order
		eventDetailsNS=new Vector();
		for (int i=0;i<reveventDetailsNS.size();i++)
		{
			eventDetailsNS.addElement(reveventDetailsNS.elementAt(reveventDetailsNS.size() - 1 - i).toString());
		}
		
		
		
		
		String[] arr = rmsHouseKeeping.RemoveDelimiter(temp,
				"_");

		// The display arrays are in stored order, oldest first.
		index = eventDetailsNS.size() - 1 - index;
		if (arr.length == 4)
		{
			event_NS_amt[index] = arr[0];
			event_NS_desc[index] = arr[1];
			event_NS_categ[index] = arr[2];
		}
		if (arr.length == 3)
		{
			event_NS_amt[index] = arr[0];
			event_NS_desc[index] = arr[1];
		}

	}
	private void RetrievingEventScreen2NS(int index)
	{
		Vector reveventDetailsNS = new Vector();

		// This remembers the row for ReplaceIntoDetailsNonShared. The row is read from a reversed
		// copy, so index 0 is the newest record.
		nsindex = index;

		for (int j = eventDetailsNS.size() - 1; j >= 0; j--)
		{
			reveventDetailsNS.addElement(eventDetailsNS.elementAt(j));

		}
		String temp1 = reveventDetailsNS.elementAt(index).toString();
		String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1,
				"_");
		for (int i = 0; i < temp.length; i++)
			;
		// The record must have at least textArray.length fields.
		for (int i = 0; i < textArray.length; i++)
		{
			textArray[i] = temp[i];
		}

	}

	
	private void removeEventSharedDeatils(int index)
	{
		Vector reveventDetailsSHARED=new Vector();
		// reverse details temporarily

		for (int i = eventDetailsSHARED.size() - 1; i >= 0; i--)
		{
			reveventDetailsSHARED.addElement(eventDetailsSHARED.elementAt(i));
		}
		reveventDetailsSHARED.removeElementAt(index);

		// back to original

		eventDetailsSHARED = new Vector();
		for (int i = reveventDetailsSHARED.size() - 1; i >= 0; i--)
		{
			eventDetailsSHARED.addElement(reveventDetailsSHARED.elementAt(i));
		}


		if (!eventDetailsSHARED.isEmpty())
		{
			String str_split = "";
			for (int i = 0; i < eventDetailsSHARED.size(); i++)
			{
				str_split = str_split + (String) eventDetailsSHARED.elementAt(i);
			}
			// Each record already ends in its own two flags.
			if (textArrayReplaceIntoRMS("EVENT_RMS_SHARED_EVENT", ref,
					(ref + "_" + str_split)) == -1)
			{
				textArrayCopyIntoRMS("EVENT_RMS_SHARED_EVENT", ref,
						str_split);
			}
		}
		else
		{
			// An empty list deletes the stored record rather than writing an empty one.
			rmsHouseKeeping.delete("EVENT_RMS_SHARED_EVENT", ref);
		}

		if (!eventDetailsSHARED.isEmpty())
		{
			event_SS_amt = new String[(eventDetailsSHARED.size())];
			event_SS_desc = new String[(eventDetailsSHARED.size())];

			event_SS_categ = new String[(eventDetailsSHARED.size())];
			event_SS_WhoPaid = new String[(eventDetailsSHARED.size())];
			event_SS_ForWhom = new String[(eventDetailsSHARED.size())];
			for (int i = 0; i < (event_SS_amt.length); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsSHARED.elementAt(i).toString(),
						"_");
				
				event_SS_desc[i] = arr[1];
				
				event_SS_amt[i] = arr[0];
				event_SS_categ[i] = arr[2];
				event_SS_WhoPaid[i] = arr[3];
				event_SS_ForWhom[i] = arr[4];
				

			}
		}
		else
		{

			event_SS_categ = null;
			event_SS_amt = null;
			event_SS_desc = null;
			event_SS_WhoPaid = null;
			event_SS_ForWhom = null;
		}
	}
	private void addingDetailsShared()
	{
	
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			// Empty fields become "Select". Only field 0 is written without a leading "_".
			if (textArray[i].compareTo("") == 0)
				temp = temp + "_" + "Select";
			else
			{
				if (i != 0)
				{
					// A field holding "custom" is replaced in textArray itself by the custom
					// entries joined with no separator. An empty custom list gives an empty
					// string.
					if (textArray[i].compareTo("custom") == 0)
					{

						String s = "";
						if (!custom.isEmpty())
						{
							for (int k = 0; k < custom.size(); k++)
							{
								s += custom.elementAt(k).toString();
							}
						}
						textArray[i] = s;
					}

					temp = temp + "_" + textArray[i];
				}
				else
				{
					temp = temp + textArray[i];
				}
			}
		}

		// two status flags, initially false
		temp=temp+"_"+"false"+"_"+"false"+"_";

		eventDetailsSHARED.addElement(temp);

		event_SS_amt = new String[(eventDetailsSHARED.size())];
		event_SS_desc = new String[(eventDetailsSHARED.size())];

		event_SS_categ = new String[(eventDetailsSHARED.size())];
		event_SS_WhoPaid = new String[(eventDetailsSHARED.size())];
		event_SS_ForWhom = new String[(eventDetailsSHARED.size())];
		if (event_SS_amt != null)

		{
			for (int i = 0; i < (event_SS_amt.length); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsSHARED.elementAt(i).toString(),
						"_");
				
				event_SS_desc[i] = arr[1];
				
				
				event_SS_amt[i] = arr[0];

				event_SS_categ[i] = arr[2];
				event_SS_WhoPaid[i] = arr[3];
				event_SS_ForWhom[i] = arr[4];
				

			}

		}
		else
		{
			event_SS_categ = null;
			event_SS_amt = null;
			event_SS_desc = null;
			event_SS_WhoPaid = null;
			event_SS_ForWhom = null;
		}
	}
	private void ReplaceIntoDetailsShared(int index)
	{

		// The index parameter is ignored. ssindex must already be set by RetrievingEventScreen2SS
		// for the same row.
		index = this.ssindex;
		// Removing at size-1-index and inserting at the new size-index puts the record back in the
		// same slot. With 5 records and index 1, slot 3 is removed, 4 remain, and the new record
		// goes into slot 3.
		eventDetailsSHARED.removeElementAt(eventDetailsSHARED.size() - 1
				- index);
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			temp = temp + textArray[i] + "_";
		}

		// two status flags, initially false
		temp=temp+"false"+"_"+"false"+"_";
		eventDetailsSHARED.insertElementAt(temp, eventDetailsSHARED.size()
				- index);

		String[] arr = rmsHouseKeeping.RemoveDelimiter(temp,
				"_");
		// The display arrays are in stored order, oldest first.
		index = eventDetailsSHARED.size() - 1 - index;
		event_SS_desc[index] = arr[1];
		
		event_SS_amt[index] = arr[0];
		event_SS_categ[index] = arr[2];
		event_SS_WhoPaid[index] = arr[3];
		event_SS_ForWhom[index] = arr[4];
		

	}
	private void RetrievingEventScreen2SS(int index)
	{
		Vector reveventDetailsSHARED=new Vector();
		

		// This remembers the row for ReplaceIntoDetailsShared. Index 0 is the newest record.
		ssindex = index;
		
		for (int j = eventDetailsSHARED.size() - 1; j >= 0; j--)
		{
			reveventDetailsSHARED.addElement(eventDetailsSHARED.elementAt(j));

		}
		String temp1 = reveventDetailsSHARED.elementAt(index).toString();
		String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1,
				"_");
		int j = 0;
		for (int i = 0; i < textArray.length; i++)
		{
			textArray[i] = temp[j];
			j++;
		}

	}
	private void retrieveSharedDetails(String ref)
	{

		String split_data[] = null;

		if (rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_SHARED_EVENT", ref))
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_SHARED_EVENT", ref, true);
			if (split_data == null)
			{
				

				eventDetailsSHARED.removeAllElements();

				event_SS_amt = null;
				event_SS_desc = null;

				event_SS_categ = null;
				event_SS_WhoPaid = null;
				event_SS_ForWhom = null;
			}
			else
			{
				for (int i = 0; i < split_data.length; i++)
				;
				// Field 0 is the key, so every offset below starts at 1 or later.
				String splitdata[] = rmsHouseKeeping.RemoveDelimiter(split_data[0],
						"_");
				
				String temp2 = new String();

				temp2 = temp2 + splitdata[0] + "_";
				for (int i = 1; i <= splitdata.length - 1; i++)
				{
					temp2 = temp2 + splitdata[i] + "_" ;
				}

				// each record spans 7 fields
				int size = 0;
				// Field 0 is the key. From field 1, each record takes 7 fields: amount,
				// description, category, who paid, for whom and two flags. With 15 fields, i is 1
				// and 8, giving 2 records. Each array is sized from its own offset, so a short
				// last record gives arrays of different lengths.
				for (int i = 1; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_amt = new String[(size)];
				size = 0;
				for (int i = 2; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_desc = new String[(size)];
				size = 0;
				for (int i = 3; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_categ = new String[size];
				size = 0;
				for (int i = 4; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_WhoPaid = new String[size];
				size = 0;
				for (int i = 5; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_ForWhom = new String[size];

				int index = 0;

				for (int i = 1; i < splitdata.length; i += 7)
					event_SS_amt[index++] = splitdata[i];

				index = 0;
				for (int i = 2; i < splitdata.length; i += 7)
					event_SS_desc[index++] = splitdata[i];

				index = 0;

				for (int i = 3; i < splitdata.length; i += 7)
					event_SS_categ[index++] = splitdata[i];

				index = 0;
				for (int i = 4; i < splitdata.length; i += 7)
					event_SS_WhoPaid[index++] = splitdata[i];
				index = 0;
				for (int i = 5; i < splitdata.length; i += 7)
					event_SS_ForWhom[index++] = splitdata[i];

			}
		}
		else
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_SHARED_EVENT", ref, true);
			if (split_data != null)
			{
				for (int i = 0; i < split_data.length; i++)
				;
			}

			event_SS_amt = null;
			event_SS_desc = null;

			event_SS_categ = null;
			event_SS_WhoPaid = null;
			event_SS_ForWhom = null;
		}
	}
	private void AddingNamesToBeShared()
	{
		String temp = "";
		
		for (int i = 0; i < textArray.length; i++)
		{
			temp = temp + textArray[i] + "_";
		}
		
		// two selection flags, initially false
		temp = temp + "false"+"_"+"false" + "_";

		namesToShare.addElement(temp);
		eventAddNames = new String[namesToShare.size()];
		eventAddMailId= new String[namesToShare.size()];
		if (eventAddNames != null)
		{
			for (int i = 0; i < eventAddNames.length; i++)
			{
				String arr[]=rmsHouseKeeping.RemoveDelimiter(namesToShare.elementAt(i).toString(),
						"_");
				// The display arrays are filled newest first. With 3 entries, entry 0 lands in
				// slot 2.
				eventAddNames[eventAddNames.length - 1 - i] = arr[0];
				eventAddMailId[eventAddNames.length - 1 - i] = arr[1];
			}
			
		}
		else
		{
			eventAddNames=null;
			eventAddMailId=null;
		}
	}
	private void RetrievingNamesToBeShared(int index)
	{
		// The index counts from the newest entry, matching eventAddNames.
		String temp1 = (String) namesToShare.elementAt(namesToShare.size()
				- 1 - index);
		String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1,
				"_");
		for (int i = 0; i < textArray.length; i++)
			textArray[i] = temp[i];
	}
	private void ReplaceIntoAddingNames(int index )
	{
		
		// Removing at size-1-index and inserting at the new size-index keeps the entry in its
		// slot. eventAddNames uses the same newest-first index.
		namesToShare.removeElementAt(namesToShare.size() - 1 - index);
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			temp = temp + textArray[i] + "_";
		}
		namesToShare.insertElementAt(temp ,namesToShare.size()-index);
		String arr[]=rmsHouseKeeping.RemoveDelimiter(temp,"_");
		
		eventAddNames[index]=arr[0];
		eventAddMailId[index]=arr[1];
	}
	/**
	 * Loads the names stored for the given event reference.
	 */
	private void RetrieveFromEditEventSharers(String ref)
	{
		String split_data[]=null;

		if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_ADDNAMES",ref))
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_ADDNAMES", ref, true);

		}
		if (split_data == null)
		{
			namesToShare.removeAllElements();
			
			eventAddNames = null;
			eventAddMailId = null;
		}
		else
		{

			String splitData[] = rmsHouseKeeping.RemoveDelimiter(
					split_data[0], "_");

			namesToShare.removeAllElements();

			// After the key and the event name, each name has four fields: name, mail and two
			// flags, as AddingNamesToBeShared keeps them.
			for (int i = 2; i + 3 < splitData.length; i += 4)
			{
				String temp2 = splitData[i] + "_"
						+ splitData[i + 1] + "_" + splitData[i + 2] + "_" + splitData[i + 3] + "_";
				namesToShare.addElement(temp2);
			}

			if(!namesToShare.isEmpty())
			{

			eventAddNames = new String[(namesToShare.size())];
			eventAddMailId = new String[(namesToShare.size())];
			for (int i = 0; i < (eventAddNames
					.length); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						namesToShare.elementAt(i).toString(),
						"_");
				
				// Names are shown newest first, as in AddingNamesToBeShared.
				eventAddNames[eventAddNames.length
						- 1 - i] = arr[0];
				eventAddMailId[eventAddNames.length - 1 - i] = arr[1];
				
			}
			}
			else
			{
				eventAddNames=null;
				eventAddMailId=null;
			}
			
		}

	}

	private void InitializeOverviewReminder()
	{
		overviewVecReminder.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_REMINDER",null,true);
		if(arrayRS!=null){
			reminders= new String[arrayRS.length];
			reminderDate = new String[arrayRS.length];
			reminderDone = new String[arrayRS.length];
			// Records are walked backwards, so the vector and the display arrays both hold the
			// newest record at index 0. RetrieveOverviewReminder(i) can therefore use the display
			// index directly.
			for(int i=arrayRS.length-1;i>=0;i--)
			{
				String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				overviewVecReminder.addElement(temp);

				// Every branch fills the same three fields. Only not-done Weekly, Monthly and
				// Yearly reminders also call the matching *_inc method. Field 4 must parse as a
				// long.
				if(temp[5].equals("false") && temp[3].equals("")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
				}
				else if(temp[5].equals("false") && temp[3].equals("Onetime")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
				}else if(temp[5].equals("false") && temp[3].equals("Weekly")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
					week_inc(temp[0],temp[1],temp[2],temp[3],temp[4],temp[5]);
				}else if(temp[5].equals("false") && temp[3].equals("Monthly")){
					reminders[arrayRS.length-1-i] =temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
					monthly_inc(temp[0],temp[1],temp[2],temp[3],temp[4],temp[5]);
				}else if(temp[5].equals("false") && temp[3].equals("Yearly")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
					year_inc(temp[0],temp[1],temp[2],temp[3],temp[4],temp[5]);
				}
				else{
					reminders[arrayRS.length-1-i] =temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
				}

			}
		}
		else
		{
			reminders=null;
			reminderDate = null;
			reminderDone = null;
		}
	}



	//To Get into Edit Event Name and Amount from reminder screen
	private void RetrieveOverviewReminder(int i){
		String [] temp=(String[]) overviewVecReminder.elementAt(i);
		ref=temp[0];
		for(int j=0;j<textArray.length;j++){
			textArray[j]=temp[j+1];
		}
	}


	private void InitializeOverviewOwesMe()
	{
		overviewVecOwesme.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_OWESME_FINAL",null,true);
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_OWESME",null,true);
		if(arrayRS!=null)
		{
			owesmeName=new String[arrayRS.length];
			owesmeAmt=new String[arrayRS.length];
			// The vector keeps store order while the name and amount arrays are reversed.
			// RetrieveOverviewOwesMe undoes this by reversing the vector.
			for(int i=0;i<arrayRS.length;i++)
			{
				String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				overviewVecOwesme.addElement(temp);
				owesmeName[arrayRS.length-1-i]=temp[1];

				owesmeAmt[arrayRS.length-1-i]=temp[2];
			}
		}
		else{
			owesmeName=null;
			owesmeAmt=null;
		}
	}
	/**
	 * The index is a display index; the reversed copy makes it equal to elementAt(size-1-index).
	 * textArray must not be longer than the record's field count minus 1.
	 */
	private void RetrieveOverviewOwesMe(int index){ //From Index : Edit
		// The names list is shown in reverse order, so look the entry up in reverse too
		Vector revoverviewVecOwesme=new Vector();
		for(int i=overviewVecOwesme.size()-1;i>=0;i--)
		{
			revoverviewVecOwesme.addElement(overviewVecOwesme.elementAt(i));
		}
		String[] temp=(String[]) revoverviewVecOwesme.elementAt(index);
		ref=temp[0];
		for(int i=0;i<textArray.length;i++){
			textArray[i]=temp[i+1];
		}
	}




	//Add Exit Edit Categories
	private void installCategories(){
		arrayRS=rmsHouseKeeping.getAllDataFromDB("EXIT_RMS_EDITCATEGORIES",null,true);
		// Default categories are seeded only when the store holds no records. Each gets the format
		// ref_position_name_false_false_, with a 1-based position. A failed store is ignored, and
		// the loop goes on with the next category.
		if(arrayRS==null){
			for(int i=0;i<cats.length;i++){
				String ref11=newRef()+"";
				String str111=ref11+"_"+(i+1)+"_"+cats[i]+"_false"+"_"+"false_";
				try{
					rmsHouseKeeping.storeDatatoDB("EXIT_RMS_EDITCATEGORIES",str111);

				}catch(Exception e){
				}
			}
		}
	}
	private void InitializeExitEditCategories()
	{
		exitEditCategories.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("EXIT_RMS_EDITCATEGORIES",null,true);
		if(arrayRS!=null) {
			exitCategId=new String[arrayRS.length];
			exitCatName=new String[arrayRS.length];

			for(int i=0;i<arrayRS.length;i++)
			{
				String []temp=rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				exitEditCategories.addElement(temp);
				// Unlike the overview lists, categories keep store order, so the display index
				// equals the vector index.
				exitCategId[i]=temp[1];

				exitCatName[i]=temp[2];
			}
		}
		else{
			exitCategId=null;
			exitCatName=null;
		}
	}
	private void RetrieveExitCategories(int index){
		String temp[]=(String[])exitEditCategories.elementAt(index);
		ref=temp[0];
		// arr_OWES is filled only when the record has exactly 4 fields. textArray is always taken
		// from field 2 onward.
		if(arr_OWES.length==temp.length){
			for(int i=1;i<temp.length;i++){
				arr_OWES[i-1]=temp[i];

			}
		}
		for(int i=0;i<textArray.length;i++){
			textArray[i]=temp[i+2];
		}
	}



	// Initialization of Events-->Added name in particular event
	private void InitializeEditEventcategories(){
		// The new entry is built from textArray plus two "false" flags; {"Food"} gives
		// "Food_false_false_". eventCateg is rebuilt reversed, so the newest entry shows first.
		String str="";
		for(int i=0;i<textArray.length;i++)
		{
			str+=textArray[i]+"_";
		}
		str+="false_"+"false_";
		eventCategories.addElement(str);
		eventCateg=new String[eventCategories.size()];
		if(!eventCategories.isEmpty()){
			for(int i=0;i<eventCateg.length;i++){
				String []arr=rmsHouseKeeping.RemoveDelimiter(eventCategories.elementAt(i).toString(),"_");
				eventCateg[eventCateg.length-1-i]=arr[0];
			}
		}
		else
			eventCateg=null;
	}

	//--> Remove  the selected category
	private void removeEventCategory(int i){
		// Display arrays are reversed against the vector, so display index i is vector index
		// size-1-i.
		eventCategories.removeElementAt(eventCategories.size()-1-i);
		if(!eventCategories.isEmpty()){
			eventCateg=new String[eventCategories.size()];
			for(int j=0;j<eventCateg.length;j++){
				String []arr=rmsHouseKeeping.RemoveDelimiter(eventCategories.elementAt(j).toString(),"_");
				eventCateg[eventCateg.length-1-j]=arr[0];
			}
		}
		else
			eventCateg=null;
	}

	//--Replace the existing Edit Event Category
	private void ReplaceEditEventCategories(int pos){
		eventCategories.removeElementAt(eventCategories.size()-1-pos);
		String str="";
		for(int i=0;i<textArray.length;i++)
		{
			str+=textArray[i]+"_";
		}
		// After the removal the vector is one shorter, so inserting at size-pos puts the entry
		// back in its old slot; for example, with 5 entries and pos 1 it removes index 3 and
		// reinserts at index 3. Unlike the add path, no "false_false_" flags are appended here.
		eventCategories.insertElementAt(str,eventCategories.size()-pos);
		String arr[]=rmsHouseKeeping.RemoveDelimiter(str,"_");
		eventCateg[pos]=arr[0];
	}

	private  void RetrievingEditEventCategories(int i){
		String temp1=(String)eventCategories.elementAt(eventCategories.size()-1-i);
		String temp[]=rmsHouseKeeping.RemoveDelimiter(temp1,"_");
		for(int j=0;j<textArray.length;j++){
			textArray[j]=temp[j];
		}
	}
	private void RetrieveFromEditEventCategories(String ref){
		String[] split_data=null;
		// The record is read only if one exists for ref. Its field 0 is skipped, and every later
		// field becomes one entry with a trailing "_".
		if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_CATEGORIES",ref))
			split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_CATEGORIES",ref,true);
		if(split_data==null){
			eventCategories.removeAllElements();
			eventCateg=null;
		}
		else{
			String[] array=rmsHouseKeeping.RemoveDelimiter(split_data[0], "_");
			eventCategories.removeAllElements();
			for(int i=1;i<array.length;i++){
				String str=array[i]+"_";
				eventCategories.addElement(str);
			}
			if(!eventCategories.isEmpty()){
				eventCateg=new String[eventCategories.size()];
				for(int i=0;i<eventCateg.length;i++){
					String []arr=rmsHouseKeeping.RemoveDelimiter(eventCategories.elementAt(i).toString(),"_");
					eventCateg[eventCateg.length-1-i]=arr[0];
				}
			}
			else
				eventCateg=null;
		}
	}


	//Retrieving Stored PLANNING stored data from RMS

	private void InitializeOverviewPlanning(){
		overviewVecPlanning.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_PLANNING",null,true);
		if(arrayRS!=null)
		{
			planning=new String[arrayRS.length];
			for(int i=0;i<arrayRS.length;i++)
			{
				String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i],"_");
				overviewVecPlanning.addElement(temp);
				planning[i]=temp[1];
			}
		}
		else{
			planning=null;
		}
	}
	private void RetrieveOverviewPlanning(int index){
		String[] temp=(String[]) overviewVecPlanning.elementAt(index);
		ref=temp[0];
		// This copies fields 1 to length-5 into the two slots of arr_PLANING, so a record longer
		// than 7 fields would overrun it.
		for(int i=1;i<temp.length-4;i++){
			arr_PLANING[i-1]=temp[i];
		}
		for(int i=0;i<textArray.length;i++){
			textArray[i]=temp[i+1];
		}
	}
	private void InitializeAddingEvent(){
		addAnEvent.removeAllElements();
		eventDetailsSHARED.removeAllElements();
		eventDetailsNS.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDINGEVENT",null,true);
		arrayNS=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_NS_EVENT",null,true);
		arraySS=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT",null, true);
		if(arrayRS!=null)
		{
			eventName=new String[arrayRS.length];
			eventTotalAmt=new String[arrayRS.length];
			eventShared=new String[arrayRS.length];
			mainAmount = new String[arrayRS.length];
			event_NS_amt = new String[arrayRS.length];
			event_SS_amt = new String[arrayRS.length];
			for(int i=0;i<arrayRS.length;i++)
			{
				if(arrayRS[i]!=null){
					String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i],"_");

					addAnEvent.addElement(temp);

					eventName[i]=temp[1];
					// The total starts at "0" and is replaced only when a shared record with the
					// same field 0 exists, so non-shared events keep "0" here.
					eventTotalAmt[i]="0";
					eventShared[i]=temp[5];
				}
			}

			if(arrayRS!=null){
				for(int k = 0;k<arrayRS.length;k++){
					int s = 0;
					if(arraySS!=null){
						s = arraySS.length;
					}
					String ans="0";
					String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[k],"_");
					for(int i=0;i<s;i++){
						double sns = 0;
						if(arraySS[i]!=null){
							String Samt[] = rmsHouseKeeping.RemoveDelimiter(arraySS[i], "_");
							// If several shared records carry this event's reference, each one
							// resets the sum, so only the last match is kept.
							if((temp[0].compareTo(Samt[0]))==0){
								if(Samt!=null){
									int incr = 0;
									// Shared-record amounts sit at fields 1, 8, 15 and so on (a
									// stride of 7), and the last field is never read. A record of
									// 16 fields sums fields 1 and 8. Empty amounts count as 0, and
									// the total is stored as Double.toString, such as "10.0".
									for(int j = 1;j<Samt.length-1;j+=7){
										if(Samt[j].compareTo("")==0)
											Samt[j]="0";
										sns+=Double.parseDouble(Samt[j]);
									}
									ans = new Double(sns).toString();
									eventTotalAmt[k]=ans;
								}
							}
						}
					}
				}
			}
		}
		else
		{
			eventName=null;
			eventTotalAmt=null;
			eventShared=null;
			mainAmount = null;
		}
	}


	private void getEventAmount(){
		if(eventName!=null){
			for(int j = 0;j<eventName.length;j++){
				RetrieveNormalSharedEventReference(j);
				// Shared events are totalled from event_SS_amt and the others from event_NS_amt.
				// sharedEvent is left holding the kind of the last event processed.
				if(eventShared[j]!=null){
					if(eventShared[j].equals("true")){
						sharedEvent = true;
						retrieveSharedDetails(ref);
						if(event_SS_amt != null){
							mainAmount[j] = totalAmount(event_SS_amt);
						}
						else{
							if(mainAmount[j]!=null){
								mainAmount[j] = "0";
							}
						}
					}
					else{
						sharedEvent = false;
						retrieveNonSharedDetails(ref);
						if(event_NS_amt!=null){
							mainAmount[j] = totalAmount(event_NS_amt);
						}
						else{
							mainAmount[j] = "0";
						}
					}
				}
			}
		}
	}


	//Edit Event-->PencilPressed
	private void RetrievefromEditEvent(int i){
		// arr_ADDEVENT has six slots, so the record can have at most 7 fields.
		String [] temp=(String[]) addAnEvent.elementAt(i);
		ref=temp[0];
		for(int j=1;j<temp.length;j++){
			arr_ADDEVENT[j-1]=temp[j];
		}
		for(int j=0;j<textArray.length;j++){
			textArray[j]=temp[j+1];
		}
	}



	//Replace : Edit Screen : Event Name and Event Amount
	private void ReplaceIntoNormalSharedEditEvent(int ix){
		// This uses the same reversed index mapping as ReplaceEditEventCategories, while eventName
		// and eventTotalAmt are indexed by ix directly.
		addAnEvent.removeElementAt(addAnEvent.size()-1-ix);
		String str="";
		for(int i=0;i<textArray.length;i++)
		{
			str+=textArray[i]+"_";
		}
		addAnEvent.insertElementAt(rmsHouseKeeping.RemoveDelimiter(ref+"_"+str,"_"),addAnEvent.size()-ix);
		String arr[]=rmsHouseKeeping.RemoveDelimiter(str,"_");
		eventName[ix]=arr[0];
		eventTotalAmt[ix]=arr[1];
	}





							//Get Categories from NormalEvents
							private void fetchDropdownCategEventSS(String referense){
								String[] split_data=null;
								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_CATEGORIES",referense)){
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_CATEGORIES",referense,true);
								}
								String temp2="";
								if(split_data==null){
									cats_events_SS=new String[1];
									cats_events_SS[0]="None";
								}
								else{
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									cats_events_SS=new String[splitData.length];
									// Slot 0 is always "None" and field 0 of the record is
									// dropped, so the array length equals the field count. "false"
									// flags show as empty strings here, while
									// fetchDropdownCategories keeps them as they are.
									cats_events_SS[0]="None";
									for(int i=1;i<splitData.length;i++){
										if(splitData[i].equals("false"))
										{
											temp2="";
										}
										else
											temp2=splitData[i];
										cats_events_SS[i]=temp2;
									}
								}
							}


							//Get Categories from NS Events
							private void fetchDropdownCategories(String referense){
								String[] split_data=null;

								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_CATEGORIES",referense))
								{
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_CATEGORIES",referense,true);


								}
								if(split_data==null){
									cats_events_NS=new String[1];
									cats_events_NS[0]="None";
									// With no categories, the selected-category slot is cleared as
									// well.
									arr_EVENT_NS[2]="";
								}

								else{
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									cats_events_NS=new String[splitData.length];
									cats_events_NS[0]="None";
									for(int i=1;i<splitData.length;i++){
										String temp2=splitData[i];
										cats_events_NS[i]=temp2;
									}
								}
							}





							private void fetchDropdownWhoPaidSS(String referense){
								String[] split_data=null;

								//Get data from RMS
								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_ADDNAMES",referense))
								{
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDNAMES",referense,true);
								}
								if(split_data==null){
									whopaid_SS=new String[1];
									whopaid_SS[0]="None";
									return;
								}
								else{
									//Remove the Delimiter
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									//Create new vector and store filtered Data
									Vector vec=new Vector();
									// Names sit at field 2 and every 4th field after it, and the
									// last field is excluded. With 10 fields this reads fields 2
									// and 6.
									for(int i=2;i<splitData.length-1;i+=4){
										String temp3=splitData[i];
										if(temp3!=null)
											vec.addElement(temp3);
									}
									whopaid_SS=new String[vec.size()];
									for(int i=0;i<whopaid_SS.length;i++){
										whopaid_SS[i]=(String)vec.elementAt(i);
									}
								}
							}
							private void fetchDropdownForWhomSS(String referense){
								String[] split_data=null;
								//Get data from RMS
								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_ADDNAMES",referense))
								{
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDNAMES",referense,true);
								}
								if(split_data==null){
									forwhom_SS=new String[1];
									forwhom_SS[0]="None";
								}
								else{
									//Remove the Delimiter
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									Vector vec=new Vector();
									// Empty names are skipped, and the list is framed by "for all"
									// and "custom". Names A and B give {"for
									// all","A","B","custom"}.
									for(int i=2;i<splitData.length;i+=4){
										String temp3=splitData[i];
										if(temp3.compareTo("")==0)
											continue;
										if(temp3!=null)
										{
											vec.addElement(temp3);
										}
									}
									forwhom_SS=new String[vec.size()+2];
									forwhom_SS[0]="for all";
									for(int i=1;i<forwhom_SS.length-1;i++){
										forwhom_SS[i]=(String)vec.elementAt(i-1);
									}
									forwhom_SS[forwhom_SS.length-1]="custom";
								}
							}




							private void removeEventShares(int i){
								// This uses the same reversed mapping. Every remaining entry needs
								// at least two fields, a name and a mail id.
								namesToShare.removeElementAt(namesToShare.size()-1-i);
								if(!namesToShare.isEmpty()){
									eventAddNames=new String[namesToShare.size()];
									eventAddMailId=new String[namesToShare.size()];
									for(int j=0;j<eventAddNames.length;j++){
										String []arr=rmsHouseKeeping.RemoveDelimiter(namesToShare.elementAt(j).toString(),"_");
										eventAddNames[eventAddNames.length-1-j]=arr[0];
										eventAddMailId[eventAddNames.length-1-j]=arr[1];
									}
								}
								else{
									eventAddNames=null;
									eventAddMailId=null;
								}
							}

    private void InitializePlan(int month,int year){
		
    	planAddingIncome.removeAllElements();
    	arrayRS = rmsHouseKeeping.getAllDataFromDB("PLAN_RMS_ADDINGINCOME", null,true);
		
    	if(arrayRS != null){
    		
	    	String[] planIncome1 = new String[arrayRS.length];
			String[] planAmount1 = new String[arrayRS.length];
			String[] planDate1 = new String[arrayRS.length];
			String[] planRecurr1 = new String[arrayRS.length];
			String[] planRef1 = new String[arrayRS.length];
			
			// Records are walked from last to first and stored at arrayRS.length-1-i, so index k
			// in these arrays and in planAddingIncome is the same record.
			for(int i=arrayRS.length-1;i>=0;i--){
			
			String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			planAddingIncome.addElement(temp);
			planIncome1[arrayRS.length-1-i] = temp[2];
			planAmount1[arrayRS.length-1-i] = temp[1];
			planDate1[arrayRS.length-1-i] = temp[3];
			planRecurr1[arrayRS.length-1-i] = temp[4];
			planRef1[arrayRS.length-1-i]=temp[0];
			if(temp[4].equals("true")){
				checkForRecurringIncome(temp[0],temp[1], temp[2], temp[3],temp[4]);
			}
			}
			//keep only the entries of the requested month.
			 monthArrPlan=getMonthwiseData(month,year,planDate1);
			
			 // monthArrPlan holds indices into the full reversed arrays. RetrievePlan maps back
			 // through it, so the two must come from the same load.
			 planIncome=new String[monthArrPlan.length];
			 planAmount=new String[monthArrPlan.length];
			 planDate=new String[monthArrPlan.length];
			 planRecuur=new String[monthArrPlan.length];
			 planRef=new String[monthArrPlan.length];
			 
			for(int i=0;i<monthArrPlan.length;i++){
				 planIncome[i]=planIncome1[monthArrPlan[i]];
				 planAmount[i]=planAmount1[monthArrPlan[i]];
				 planDate[i]=planDate1[monthArrPlan[i]];
				 planRecuur[i]=planRecurr1[monthArrPlan[i]];
				 planRef[i]=planRef1[monthArrPlan[i]];
			}
			
    	}
    	else{
    		// These stay null rather than empty when no records are returned, so readers must
    		// null-check.
    		planIncome = null;
    		planAmount = null;
    		planDate = null;
    		planRecuur = null;
    		planRef = null;
    	}
		
    	}
       
  private void checkForRecurringIncome(String ref,String amt, String source, String depositeDate,String check) {
	   
	   	String currentDate1 = convertTimeStampToDate(System.currentTimeMillis());
	   	monthly_inc_Reccuring(depositeDate, currentDate1, amt, amt, source, check,ref);
  }



private String recurring(String source,String amt, String addedOnDate,String check,String CurrDate){
	
	
	initarr_ADDINCOME();
	CommonFunction5(arr_ADDINCOME,source,amt,addedOnDate,check,CurrDate,arr_ADDINCOME.length-1);
	  convertTextArrayIntoString(arr_ADDINCOME, "", "","");
	// The current time in milliseconds becomes the record key and is returned to the caller.
	String ref=newRef()+"";
	textArrayCopyIntoRMS("PLAN_RMS_ADDINGINCOME", ref,str2);
	return ref;
	   
}
  
private void updatePreviousData(String ref,String amt, String src, String date, String check,String cd){
	
	 initarr_ADDINCOME();
	  CommonFunction6(arr_ADDINCOME,ref,amt,src,date,check,cd, arr_ADDINCOME.length-1);
	  edit_data=true;
	  convertTextArrayIntoString(arr_ADDINCOME,"","PLAN_RMS_ADDINGINCOME",ref);
	  // The stored value starts with ref and "_", so RemoveDelimiter gives ref back as field 0.
	  textArrayReplaceIntoRMS("PLAN_RMS_ADDINGINCOME", ref, ref+"_"+str2);
  }
private void RetrievePlan(int index){
	
	// index is a position in the month-filtered list and is mapped through monthArrPlan to the
	// Vector element.
	String[] temp = (String[]) planAddingIncome.elementAt(monthArrPlan[index]);

	ref=temp[0];
	
	// The last four fields are not copied. textArray.length must not exceed temp.length-1.
	for(int i=1;i<temp.length-4;i++)
		arr_ADDINCOME[i-1]=temp[i];
	
	for(int i=0;i<textArray.length;i++){
		textArray[i]=temp[i+1];
	}
	
	
}
private void InitializeGoal(){
		
		planAddingGoal.removeAllElements();
		arrayRS = rmsHouseKeeping.getAllDataFromDB("PLAN_RMS_ADDINGGOAL", null,true);
		
		if(arrayRS != null){
		
		planGoal = new String[arrayRS.length];
		goalTarget = new String[arrayRS.length];
		goalRecAmt = new String[arrayRS.length];
		goalRecExpType = new String[arrayRS.length];
		goalDate = new String[arrayRS.length];
		goalStatus = new String[arrayRS.length];
		goalAddMoney = new String[arrayRS.length];
		goalSavings = new String[arrayRS.length];
		
		for(int i=arrayRS.length-1;i>=0;i--){
			

			String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			planAddingGoal.addElement(temp);
			planGoal[arrayRS.length-1-i] = temp[1];
			goalTarget[arrayRS.length-1-i] = temp[2];
			goalRecAmt[arrayRS.length-1-i] = temp[3];
			goalRecExpType[arrayRS.length-1-i] = temp[4];
			goalDate[arrayRS.length-1-i] = temp[5];
			goalAddMoney[arrayRS.length-1-i] = temp[6];
			// Fields are 0 ref, 1 name, 2 target, 3 recurring amount, 4 type, 5 date in
			// milliseconds and 6 added money.
			goalSavings[arrayRS.length-1-i] =goalSavings(temp[2],temp[3],temp[4],numberOfdays(temp[5]),temp[6]);
			// Status depends on the savings just stored for this record, so it must stay after the
			// goalSavings line.
			goalStatus[arrayRS.length-1-i] = goalStatus(temp[2],goalSavings[arrayRS.length-1-i]);
			
			
		}
	

		}
		else{
			planGoal = null;
			goalTarget = null;
			goalRecAmt = null;
			goalRecExpType = null;
			goalDate = null;
			goalStatus = null;
			goalAddMoney = null;
			goalSavings = null;
		}
		}
/**
 * Rebuilds only goalDate, goalSavings and goalSavingsCurentMonth.
 */
private void InitiaizeGoalMonthly(){
	planAddingGoal.removeAllElements();
	arrayRS = rmsHouseKeeping.getAllDataFromDB("PLAN_RMS_ADDINGGOAL", null,true);
	
	
	if(arrayRS != null){
		
		goalDate = new String[arrayRS.length];
		goalSavings = new String[arrayRS.length];
		goalSavingsCurentMonth = new String[arrayRS.length];
		
		for(int i=arrayRS.length-1;i>=0;i--){
			

			String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			planAddingGoal.addElement(temp);
			goalDate[arrayRS.length-1-i] = temp[5];
			goalSavings[arrayRS.length-1-i] =goalSavings(temp[2],temp[3],temp[4],numberOfdays(temp[5]),temp[6]);
			
			// This reduces to monthcount == 0 and yearcount == 0, so the first branch runs only
			// for the current month and counts from its 1st, or from the goal's date when that is
			// later, up to today.
			if((currMonth+1+monthcount)== (currMonth+1)&&(currYear+yearcount)==(currYear)){
				String days = number_of_days("01"+"/"+(currMonth+1)+"/"+currYear+""+"",convertTimeStampToDate(System.currentTimeMillis()));
				if(Integer.parseInt(numberOfdays(temp[5])) < Integer.parseInt(days))
					days = numberOfdays(temp[5]);
				goalSavingsCurentMonth[arrayRS.length-1-i]=goalSavingsforAmonth(temp[2], temp[3], temp[4], days, temp[6]);
			}
			else{
				// For other months the month's savings is the savings up to the end date minus the
				// savings up to the 1st. A "0" day count skips the calculation and leaves "0", so
				// a goal starting after that date adds nothing.
				String num_till="0";
				String num_last="0";
				String till="0";
				String last="0";
				int z=date_count(currMonth+monthcount,currYear+yearcount);
				num_till=number_of_days(convertTimeStampToDate(Long.parseLong(temp[5])),z+"/"+(currMonth+monthcount+1)+"/"+(currYear+yearcount));
				if(!num_till.equals("0"))
					till=goalSavingsforAmonth(temp[2], temp[3], temp[4], num_till, temp[6]);
				
				
				num_last=number_of_days(convertTimeStampToDate(Long.parseLong(temp[5])),"01"+"/"+(currMonth+monthcount+1)+"/"+(currYear+yearcount));
				if(!num_last.equals("0"))
					last=goalSavingsforAmonth(temp[2], temp[3], temp[4], num_last, temp[6]);
				
				
				goalSavingsCurentMonth[arrayRS.length-1-i]=subtractingMoney(till, last);
			}
			
			
			
			
			
		}
	
	
	}
	else{
		goalDate = null;
		goalSavings = null;
		goalSavingsCurentMonth = null;
	}
	}
	private void RetrieveGoal(int index,int index11){
		
		// Unlike RetrievePlan, index is used directly as a Vector position.
		String[] temp = (String[]) planAddingGoal.elementAt(index);

		ref=temp[0];
		
		for(int i=1;i<temp.length-4;i++)
			arr_ADDGOAL[i-1]=temp[i];
		
		for(int i=0;i<textArray.length;i++){
			
			// index11 picks the first field copied: 0 from field 1, 1 from field 6, 2 from field
			// 7. Any other value leaves textArray unchanged.
			switch(index11){
			
			case 0:textArray[i]=temp[i+1];break;
			case 1:textArray[i]=temp[i+6];break;
			case 2:textArray[i]=temp[i+7];break;	
			}
		}
	}
  

private void DeleteOwesMeDatafromRMS(int index,String ref){
	String temp = "OverviewOwesme_false";
	String flag = "";
	flag = getFlag("OVERVIEW_RMS_OWESME", ref);
	// A deleted-data entry is written only when the record's flag is "true". The record itself is
	// deleted either way.
	if(flag.compareTo("true") == 0){
	textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);
	}
	rmsHouseKeeping.deleteDataFromDB("OVERVIEW_RMS_OWESME",ref);  
}
private void DeleteAddingIncomeDatafromRMS(int index,String ref){
	String temp="PlanAddingIncome_false";
	String flag="";
	//delete flag of addIncome data
	flag=getFlag("PLAN_RMS_ADDINGINCOME", ref);
	if(flag.compareTo("true") == 0){
		textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);
		}
		rmsHouseKeeping.deleteDataFromDB("PLAN_RMS_ADDINGINCOME",ref); 
		
}
private void DeleteGOALSDatafromRMS(int index,String ref){
	String delFlag="";
	String flag="";
	flag=getFlag("PLAN_RMS_ADDINGGOAL", ref);
	
	if(flag.equals("false"))
		delFlag="true";
	else
		delFlag="false";
		
	String temp="PlanningAddingGoal_"+delFlag;
	//delete goal flag
	if(flag.compareTo("true") == 0){
		textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp); 
		}
	rmsHouseKeeping.deleteDataFromDB("PLAN_RMS_ADDINGGOAL",ref);
}
private void DeleteRemindersDatafromRMS(int index,String ref){
	String temp="OverviewReminder_false";
	String flag="";
	//delete Reminder flag
	flag=getFlag("OVERVIEW_RMS_REMINDER", ref);
	if(flag.compareTo("true") == 0){
		textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);  
		}
	rmsHouseKeeping.deleteDataFromDB("OVERVIEW_RMS_REMINDER",ref); 	

}
private void deleteData(String RMS,String ref){
	
	//delete data flag
	String flag=getFlag(RMS, ref);
	String temp="";
	if(RMS.compareTo("EXPENSE_RMS") == 0){
		temp="Expenses_"+"false";
	}else if(RMS.compareTo("EXPENSE_RMS_AddNEWSHARER") == 0){
		temp="ExpensesAddNewSharer_"+"false";
	}else if(RMS.compareTo("OVERVIEW_RMS_PLANNING") == 0){
		temp="OverviewPlanning_"+"false";
	}else if(RMS.compareTo("OVERVIEW_RMS_OWESME") == 0){
		temp="OverviewOwesme_"+"false";
	}else if(RMS.compareTo("OVERVIEW_RMS_REMINDER") == 0){
		temp="OverviewReminder_"+"false";
	}else if(RMS.compareTo("PLAN_RMS_ADDINGINCOME") == 0){
		temp="PlanAddingIncome_"+"false";
	}else if(RMS.compareTo("PLAN_RMS_ADDINGGOAL") == 0){
		temp="PlanningAddingGoal_"+"false";
	}else if(RMS.compareTo("EVENT_RMS_ADDINGEVENT") == 0){
		temp="EventAddEvent_"+"false";
	}else if(RMS.compareTo("EXIT_RMS_EDITCATEGORIES") == 0){
		temp="ExitEditCategories_"+"false";
	}
	
	
	// Owes-me and sharer stores never get a deleted-data entry here, although temp is built for
	// them. A store name not listed leaves temp empty.
	if(RMS.compareTo("OVERVIEW_RMS_OWESME") != 0 && RMS.compareTo("EXPENSE_RMS_AddNEWSHARER") != 0){
	//put the flag in the deleted data rms
	if(flag.compareTo("true") == 0){
	textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);
	}
	}
	rmsHouseKeeping.deleteDataFromDB(RMS,ref); 
	
}
public void moveText(Graphics g) {
		
		// Each call moves the text one pixel, and the rightward case reverses once the right edge
		// passes mid-screen.
		textX = textX + moveDir;
		if (moveDir == 1
				&& textX + (g.getFont().stringWidth(scrollstr)) > (getWidth() / 2)) { // right direction
			moveDir = moveDir * (-1);
		} else if (textX <= (getWidth() / 2)
				&& textX + (g.getFont().stringWidth(scrollstr)) <= (getWidth() / 2)) { // left direction
			// the string has left the scrolling area: restart from the right edge
			textX = getWidth() - 10;
			moveDir = moveDir * 1;
		}
		
	}
private void Scrolltext(){
	
	Thread th=new ScrollTextThread(this);
	th.start();
}

private void getTextArea() {
        //define the text box
        inputTextBox = new TextBox("Message", "", 100, TextField.ANY);
        //creating a command
        submit = new Command("OK", Command.OK, 1);
        //add the command to the text box
        inputTextBox.addCommand(submit);
        //set the command listener
        inputTextBox.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                if (c == submit)
                    {
                    currentString = inputTextBox.getString();
                    currentText = new StringBuffer(currentString);
                    caretIndex = currentString.length();
                    // Puts the caret after the last character, with caretLeft being the pixel
                    // width of the whole string in the small font.
                    caretLeft = text.substringWidth(currentString, 0,
                            caretIndex);
                    //display our Canvas
                    TECMidlet.display.setCurrent(TEC);
                    repaint();
                    }
            }
        });
    }

private void showText(){
	
	inputTextBox.setString(currentString);
	TECMidlet.display.setCurrent(inputTextBox);
}
/**
 * This reuses inputTextBox and submit from getTextArea, so that must run first. The caret is not
 * moved here.
 */
private void editTextArea() {
	


    inputTextBox.addCommand(submit);
    //set the command listener
    inputTextBox.setCommandListener(new CommandListener() {
        public void commandAction(Command c, Displayable d) {
            if (c == submit)
                {
                currentString = inputTextBox.getString();
                //display our Canvas
               TECMidlet.display.setCurrent(TEC);
                repaint();
                }
        }
    });
    TECMidlet.display.setCurrent(inputTextBox);
}
/**
 * Showing the text box hides this canvas, which sets TEC before either OK handler switches back to
 * it.
 */
protected void hideNotify() {
	TEC=this;
        
   }
/**
 * Null or empty values count as 0. For example, "2.5" and "1" give 3.5 before rounding.
 */
public String double_add(String S1,String S2){
			 if(S1==null || S1.equals(""))
				 S1="0";
			 if(S2==null || S2.equals(""))
				 S2="0";
			 double d=Double.parseDouble(S1)+ Double.parseDouble(S2);
			 return roundFigure(d+"", d);
}
/**
 * Empty strings count as 0.
 */
private String addingMoney(String s1,String s2){
	
	double d1=0;
	double d2=0;
	double d3=0;
	if(!s1.equals(null)){
		if(!s1.equals("")){
			d1 = Double.parseDouble(s1);
		}
		else{
		d1 = Double.parseDouble("0");
		}
	}else{
		d1 = Double.parseDouble("0");
	}
	if(!s2.equals(null)){
		if(!s2.equals("")){
			d2 = Double.parseDouble(s2);
		}
		else{
		d2 = Double.parseDouble("0");
	}
	}else{
		d2 = Double.parseDouble("0");
	}
	d3 = d1+d2;
	return roundFigure(d3+"", d3);
}
/**
 * A "0" divisor gives Infinity or NaN rather than an exception.
 */
private String dividingMoney1(String s1,String s2){
	double d1 = Double.parseDouble(s1);
	double d2 = Double.parseDouble(s2);
	double d3 = d1/d2;
	return roundFigure(d3+"",d3);
}
/**
 * An empty string makes Double.parseDouble throw NumberFormatException.
 */
private String subtractingMoney(String s1,String s2){
	double d1 = 0;
	double d2 = 0;
	double d3 = 0;
	if(!s1.equals(null)){
		d1 = Double.parseDouble(s1);
	}
	else{
	d1 = Double.parseDouble("0");
	}
	
	if(!s2.equals(null)){
		d2 = Double.parseDouble(s2);
	}
	else{
	d2 = Double.parseDouble("0");
	}
	d3 = d1-d2;
	return roundFigure(d3+"",d3);
}
/**
 * A null array gives "0". Null entries are skipped and empty ones count as 0.
 */
private String totalAmount(String[] a1){
	double d1 = 0;
	if(a1 != null){
		for(int i=0;i<a1.length;i++){
			if((a1[i]) != null){
			if(a1[i].equals(""))
				d1 = d1 + Double.parseDouble("0");
			else
				d1 = d1 + Double.parseDouble(a1[i]);
			}
		}
	}
return roundFigure(d1+"",d1);
}
/**
 * Only digits before "." are kept, so 100 - 33.5 = 66.5 gives "66". The result is not passed to
 * roundFigure.
 */
private String myShare(String amt,String[] sharer){
	double myshare = Double.parseDouble(amt);
	
	if(sharer != null){
	for(int i=0;i<sharer.length;i++){
		myshare = myshare - Double.parseDouble(sharer[i]);
	}
	return ((myshare+"").substring(0,(myshare+"").indexOf(".")));
	}
	
	return ((myshare+"").substring(0,(myshare+"").indexOf(".")));
}
private String goalSavingsforAmonth(String target,String recuurAmt,String expType,String days,String addMoney){
	
	
	double savings = 0;
	double target1 = 0;
	
	if(addMoney.equals(""))
		savings = savings + Double.parseDouble("0");
	else
		savings = savings + Double.parseDouble(addMoney);
	
	if(target.equals(""))
		target1 = Double.parseDouble("0");
	else
		target1 = Double.parseDouble(target);
	
	// An unknown type leaves savings as the added money alone.
	if(expType.equals("Onetime")){
		savings = onetime_inc_amount(recuurAmt, savings, days);
	}
	else if(expType.equals("Weekly")){
		savings = week_inc_amount(days, recuurAmt, savings);
	}
	else if(expType.equals("Monthly")){
		
		// days becomes a start time: now minus days × 86,400,000 ms, with the product done in
		// long.
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = month_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("Yearly")){
		
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = year_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("None")){
		savings = savings + Double.parseDouble(recuurAmt);
	}
	// Savings never exceed the target. For example, added 50 plus "None" amount 30 against target
	// 60 gives 60. An empty target counts as 0.
	if(savings > target1)
		savings = target1;
	
	return roundFigure(savings+"", savings);
}
/**
 * Same rules as goalSavingsforAmonth.
 */
private String goalSavings(String target,String recuurAmt,String expType,String days,String addMoney){
	
	
	double savings = 0;
	double target1 = 0;
	
	if(addMoney.equals(""))
		savings = savings + Double.parseDouble("0");
	else
		savings = savings + Double.parseDouble(addMoney);
	
	if(target.equals(""))
		target1 = Double.parseDouble("0");
	else
		target1 = Double.parseDouble(target);
	
	if(expType.equals("Onetime")){
		savings = onetime_inc_amount(recuurAmt, savings, days);
	}
	else if(expType.equals("Weekly")){
		savings = week_inc_amount(days, recuurAmt, savings);
	}
	else if(expType.equals("Monthly")){
		
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = month_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("Yearly")){
		
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = year_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("None")){
		savings = savings + Double.parseDouble(recuurAmt);
	}
	if(savings > target1)
		savings = target1;
	
	return roundFigure(savings+"", savings);
}
	
	
	
	
	/**
	 * Returns saving as a percentage of targetAmt, capped at "100.0%". Example: saving "1", target
	 * "3" gives 33.333..., shown as "33.33%". A null saving gives "0%".
	 */
	private String goalStatus(String targetAmt, String saving) {
		double status = 0;
				
		if (saving != null) {
			status = (Double.parseDouble(saving)/Double.parseDouble(targetAmt))*100;
			if (status>=100) 
			{
				status = 100;
				return status + "" + "%";
			} else {
			 	return roundFigure(status + "", status) + "%";
			}		
		} else {
			return roundFigure(status + "", status) + "%";
		}	
	}
	
	/**
	 * Cuts the decimal text to two places without rounding, e.g. "33.3333" becomes "33.33". Any
	 * text starting with "0", so every value below 1, becomes "0".
	 */
	private String roundFigure(String str , double d)
	{
		String str1 = str;
					
		if(str.startsWith("0"))
		{
			str1 = "0";
		}
		else
		{			
			int z = str.indexOf(".");
				
			if((str.length() - z) >= 3)
			{	
				str1 = str.substring(0, z+3);
			}							
		}
				
		return str1;
	}
	
	
	
   /**
	* 
	* @param sourcearray source array
	* @param targetarray target array
	* @return copy of the source array, or the target array if the source is null
	*/
	private String[] copyArray(String[] sourcearray, String[] targetarray) {
		
		if(sourcearray != null) {
			targetarray = new String[sourcearray.length];
			System.arraycopy(sourcearray, 0, targetarray, 0, Math.min(sourcearray.length,
					targetarray.length));
		}
		return targetarray;
	}

	private void initMult(int size) 
	{
		event_multNames = new String[size];
		for (int i = 0; i < event_multNames.length; i++) 
		{
			event_multNames[i] = "false";
		}		
	}
	
	private String[] serialNo(String[] source) {
		String[] sNo = new String[source.length];
		for (int i = 0; i < source.length; i++) {
			sNo[i] = (i+1) + "";
		}
		return sNo;
	}
	/**
	 * Returns the indexes of the date entries whose millisecond timestamp falls in the given month
	 * (0 = January) and year. Every entry must parse as a long.
	 */
	private int[] getMonthwiseData(int month, int year, String[] date) {
		Calendar cl = Calendar.getInstance();
		Vector vec = new Vector();
		for (int i = 0; i < date.length; i++) {
			Date dt = new Date(Long.parseLong(date[i]));
			cl.setTime(dt);
			if (cl.get(Calendar.MONTH) == month && cl.get(Calendar.YEAR)==year) {
				vec.addElement(i+"");
			}
		}
		int[] temp = new int[vec.size()];
		for (int i = 0; i < vec.size(); i++) {
			temp[i] = Integer.parseInt((String) vec.elementAt(i));
		}
		return temp;
	}
	
	
	/**
	 * monthcount and yearcount are offsets from today's month and year and never go positive, so
	 * the view never moves past the current month. index_count moves opposite to monthcount.
	 */
	private void monthPressedRight() {
		InitializeCalender();
		arrowPressed = true;
		RitearrowPressed = true;
		if (calendar.get(calendar.MONTH) + monthcount < 11 && yearcount<0) {
			monthcount++;
			index_count--; 
		} else if (yearcount < 0) {
			// Wraps from December of an earlier year to January: MONTH + monthcount becomes 0.
			monthcount = -calendar.get(calendar.MONTH); 
			yearcount++;
			index_count--;
		} else if (yearcount == 0 && monthcount < 0) {
			monthcount++;
			index_count--;
		}
	}
	
	/**
	 * Stepping left from January wraps to December of the previous year. Example: today in May
	 * (MONTH 4) with monthcount -4 sets monthcount to 7, so 4 + 7 = 11.
	 */
	private void monthPressedLeft() {
		InitializeCalender();
		arrowPressed = true;
		RitearrowPressed = false;
		if (calendar.get(calendar.MONTH) + monthcount > 0) {
			monthcount--;
			index_count++;
		} else {
			monthcount = 11- calendar.get(calendar.MONTH); 
			yearcount--;
			index_count++;
		}
	}
	
		
	/**
	* Calculates the number of days between refDate and current date
	* @param refDate reference date as timestamp
	* @return no.of days upto today
	*/
	
	private String numberOfdays(String refDate)
	{
		
		
		// An empty reference counts from the epoch.
		if(refDate.equals(""))
		{
			refDate="0";
		}
		
		long d1 = Long.parseLong(refDate);
		long d2 = System.currentTimeMillis();
		// Integer division by the milliseconds in a day drops partial days. A reference in the
		// future gives a negative count.
		long d3 = (d2 - d1) / 86400000;
		
		return d3 + "";
	}
	
	
	
	/**
	 * prepare monthly recurring entries from the deposited date up to date1, distinguishing leap years and month lengths
	 * @param depositeDate deposited date as timestamp
	 * @param date1 current date
	 * @param tot_amt total amount
	 * @param rec_amt recurring amount
	 * @param src source
	 * @param ref reference of the first entry
	 * @return date of the last added entry
	 */
	
	private String monthly_inc_Reccuring(String depositeDate, String date1,
			String tot_amt, String rec_amt, String src, String chk, String ref) {
		
		String date_ = convertTimeStampToDate(Long.parseLong(depositeDate));
		String temp = date_;
		String temp_ref = ref;
		
		// Parsing needs a fixed tail of "/MM/yyyy": the year is the last 4 characters and the
		// month is a two-digit field. Everything before it is the day. Example: "5/03/2024" gives
		// day 5, month 2, year 2024.
		int day = Integer.parseInt(date_.substring(0, date_.length()-8));
		int month = Integer.parseInt(date_.substring(date_.length() - 7, date_.length()-5)) - 1;
		int year = Integer.parseInt(date_.substring(date_.length() - 4, date_.length()));
		
		int cur_day = Integer.parseInt(date1.substring(0, date1.length()-8));
		int cur_month = Integer.parseInt(date1.substring(date1.length() - 7, date1.length()-5)) - 1;
		int cur_year = Integer.parseInt(date1.substring(date1.length() - 4, date1.length()));
		int amt = Integer.parseInt(tot_amt);
		int incr = Integer.parseInt(rec_amt);
		boolean in_while = false;
		// Walks month by month until the current year is reached, adding one recurring increment
		// per month. Each new entry is created before the previous one is rewritten with frequency
		// "none", so only the newest entry stays recurring.
		while (year != cur_year) {
			month = month + 1;
			month = (month + 12) % 12;
			amt = amt + incr;
			in_while = true;
			if (month == 0) {
				year = year + 1;
			}
			if (year != cur_year) {
				
				x_date = date_storage(day, month, year, amt);
				x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
				updatePreviousData(ref, tot_amt, src, temp, "none", date1);
				temp = x_date;
				ref = x_date_ref;
								
			}
		}
		// Handles the January the loop stopped on. If that is also the current month, the entry is
		// made only once its day is reached, or when today is the last day of a short month.
		if (in_while) {
			
			if (month == cur_month) {
				
				if (day_check(cur_day, cur_month, cur_year)) {
					
					x_date = date_storage(day, month, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				} else if (cur_day >= day) {
					
					
					
					x_date = date_storage(day, month, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				}
			} else {
				
				x_date = date_storage(day, month, year, amt);
				x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
				updatePreviousData(ref, tot_amt, src, temp, "none", date1);
				temp = x_date;
				ref = x_date_ref;
			}
		}
		// Months after that, up to the current one. The current month is again added only once its
		// day is reached or the month has ended.
		for (int i = month + 1; i <= cur_month; i++) {
			
			if (i == cur_month) {
				
				if (day_check(cur_day, cur_month, cur_year)) {
					
					amt = amt + incr;
					x_date = date_storage(day, i, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				} else if (cur_day >= day) {
									
					amt = amt + incr;
					x_date = date_storage(day, i, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				}
			} else {
									
				amt = amt + incr;
				x_date = date_storage(day, i, year, amt);
				x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
				updatePreviousData(ref, tot_amt, src, temp, "none", date1);
				
				temp = x_date;
				ref = x_date_ref;
							
			}
		}
		if (!day_check(cur_day, cur_month, cur_year)) {
			if (cur_day < day) {
				amt = amt - incr;
			} else {
				switch (month) {
				case 1: // February
					if (((year % 400) == 0) || (((year % 100) != 0) && ((year % 4) == 0))) {
						day = 29;
					} else {
						day = 28;
					}
					break;
				case 3: // April
				case 5: // June
				case 8: // September
				case 10: // November
					day = 30;
				} // switch
			}
		}
		return x_date;
	}

	
	/**
	 * @param day current day
	 * @param month of date say 1 for february
	 * @param year leap or not
	 * @return true if the day is the last day of a month shorter than 31 days
	 */
	
	private boolean day_check(int day, int month, int year) {
		
		switch (month) { // days in month
			case 1: // February
				if (((year % 400) == 0) || (((year % 100) != 0) && ((year % 4) == 0))) {
					if (day == 29) {
						return true;
					}
				} else {
					if (day == 28) {
						return true;
					}
				}
				break;
			case 3: // April
			case 5: // June
			case 8: // September
			case 10: // November
				if (day == 30) {
					return true;
				}
		} // switch
		return false;
	}
	
	/**
	 * @param sto_day day, limited to the length of the month
	 * @param sto_month month, 0 for January
	 * @param sto_year year
	 * @param amt amount
	 * @return Date of the node in appropriate date format
	 */
	
	private String date_storage(int sto_day, int sto_month, int sto_year, int amt) {

		// Clamps the day to the month's length. Example: day 31, month 1, year 2023 gives
		// "28/2/2023". The output month is 1-based and not zero-padded.
		switch (sto_month) { // days in month
			case 1: // February
				if (((sto_year % 400) == 0) || (((sto_year % 100) != 0) && ((sto_year % 4) == 0))) {
					if (sto_day > 28) // leap date => 29 feb
					{
						sto_day = 29;
					}
				} else {
					if (sto_day > 27) // non leap date => 28 feb
					{
						sto_day = 28;
					}
				}
				break;
			case 3: // April
			case 5: // June
			case 8: // September
			case 10: // November
				if (sto_day > 30) {
					sto_day = 30;
				}
		} // switch
	
		
		return sto_day + "/" + (sto_month + 1) + "/" + sto_year;
		
	}
	
	/**
	 * Only the first all.length-1 names in all take part in the totals. Each payer is credited
	 * with what they spent, and then their shares are subtracted. spentSummary keeps the gross
	 * paid and settlement the net (paid minus shares).
	 */
	public void settle(String[] payers, String[] spent, 
				String[] whom, String[] all) {
		
	   
	    int comma_count = 0;
		String[] amt = new String[all.length];		
		settlement = new String[all.length];
		for (int i = 0; i < amt.length; i++ ) {
			amt[i] = "0";
		}
		
		String[] act_spent = new String[all.length];
		spentSummary = new String[all.length];
		
		
			
		
		
		for (int i = 0; i < payers.length; i++) { //update the amount to according person
			for (int j = 0; j < all.length-1; j++) { 
				if (payers[i].equals(all[j]))	{
					amt[j] = addingMoney(amt[j],spent[i]);
				}
			}
		}
        for (int i = 0; i < amt.length; i++) {
            act_spent[i]=amt[i];
        }		
		
		for (int i = 0; i < whom.length; i++) {
		    comma_count = 0;
			if (whom[i].equals("for all")) {
				for (int k = 0; k < all.length-1; k++) {
					// A "for all" expense is split evenly over all.length-1 people. Example: 90
					// over 3 people takes 30 from each.
					amt[k] = subtractingMoney(amt[k],dividingMoney1(spent[i],""+(all.length-1)));						
				}
			} else {
				// A single named person is charged; a custom list matches no name here.
				for (int k = 0; k < all.length-1; k++) {
					if (whom[i].equals(all[k])) amt[k] = subtractingMoney(amt[k],dividingMoney1(spent[i],""+(all.length-1)));
				}
			}
				
			// whom[i] must not be empty, or substring throws.
			String sub = whom[i].substring(0, 1);
			if (whom[i].equals("custom") || sub.compareTo("$")==0) {
				String[] split_dataname = null;
			    split_dataname = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT",ref,true);
				String[] temp = rmsHouseKeeping.RemoveDelimiter(split_dataname[0], "_");
				int count = 0;
				// Shared event fields come in groups of 7, as read at index 4 on. The field after
				// each group start holds the beneficiary list, whose first two characters are
				// dropped.
				for (int k1 = 4; k1< temp.length;k1 = k1 + 7) {
					if (i == count ) {
						if(temp[k1+1].compareTo("for all")!=0) {
							str3 = temp[k1+1].substring(2,temp[k1+1].length());
						}
					}
					count++;
				}
				boolean f1 = false;
			    char[] comma = str3.toCharArray(); 
			    comma_count = 0;
			    // Each ':' ends one name, so comma_count is the number of beneficiaries. The list
			    // needs a trailing ':' for its last name to be counted or matched.
			    for (int k1 = 0; k1 < comma.length; k1++) { 
			        if(comma[k1] == ':'){ 
			        	comma_count++;
			        }
			      }
			    // The payer is a beneficiary when the list holds the payer's whole name.
			    f1 = (":" + str3).indexOf(":" + payers[i] + ":") >= 0;
			      str3 = "";
			      boolean[] flags = new boolean[all.length-1];
			      for (int j = 0; j < all.length-1; j++) {
			    	  boolean b = false;
					flags[j] = false;
			          if (all[j].compareTo(payers[i]) == 0 ) {
			        	  	  // The payer, already credited above, pays only an own share.
			        	  	  if (f1) { 
			        	  		  amt[j] = subtractingMoney(amt[j],dividingMoney1(spent[i],""+comma_count));
			        	  	  }
			          } else {
			        	  int com1 = 0;
			        	  StringBuffer sbuf = new StringBuffer();          	  
			        	  for (int u = 0; u < comma.length; u++) {
			        		 
			        		  if (comma[u] == ':') { 
			        			  String s = new String(sbuf);
			        			  if (s.compareTo(all[j]) == 0 ) {
			        				 b = true;
			        			  }
			                	  sbuf = new StringBuffer();  
			                  } else  sbuf.append(comma[u]); 
			        	  }
			        	  flags[j] = b;
			        	  if (b) amt[j] = subtractingMoney(amt[j],dividingMoney1(spent[i],""+comma_count));
			          }
			          
			       }
				
				
			}
			
						
		} 
		
		for (int i = 0; i < (all.length)-1; i++) {
            spentSummary[i] = act_spent[i];
			settlement[i] = amt[i];
		}
		
		 
		
	}
	
	/**
	 * Keeps digits after the point and raises the last kept digit when the next one is 5 or more.
	 * Example: "12.345" with 2 digits gives "12.35". Text without '.' comes back unchanged.
	 */
	public String round(String amt, int digits) {
		int mark = 0, count = 0, mantissa = 1, check;
		
		int j1;
		StringBuffer mant = new StringBuffer();
		StringBuffer real = new StringBuffer();
		StringBuffer total = new StringBuffer();
				
		for (int i = 0; i < amt.length(); i++) {
			if (amt.charAt(i) == '.') 
			{
				mant.append('.');
				mantissa = 0;
			}
			if (mantissa == 1) 
				mant.append(amt.charAt(i));
			if (i > 0) 
			{
				if (amt.charAt(i-1) == '.') mark = 1;
			}
			if (mark == 1) 
			{
				if (count < digits) 
					real.append(amt.charAt(i));
				if (count == digits) 
				{
					check = Character.digit(amt.charAt(i), 10);
					if (check >= 5) 
					{
						// A 9 becomes 0 and carries into the digit before it, up into the whole
						// part: "9.995" with 2 digits gives "10.00".
						j1 = real.length() - 1;
						while (j1 >= 0 && real.charAt(j1) == '9') {
							real.setCharAt(j1, '0');
							j1--;
						}
						if (j1 >= 0) {
							real.setCharAt(j1, (char) (real.charAt(j1) + 1));
						} else {
							j1 = mant.length() - 2;
							while (j1 >= 0 && mant.charAt(j1) == '9') {
								mant.setCharAt(j1, '0');
								j1--;
							}
							if (j1 >= 0 && mant.charAt(j1) != '-')
								mant.setCharAt(j1, (char) (mant.charAt(j1) + 1));
							else
								mant.insert(j1 + 1, '1');
						}
					}
				}
				count++;
			}
		}
		
		total.append(mant);
		total.append(real);
		
		return total.toString();
	}

	
	/**
     * gives the timestamp of the date the given number of days before today
     * @param num1 number of days in string
     * @return timestamp in string
     */	
	public String getDatefronNumberOfDays(String num1)
	{
		long CD = System.currentTimeMillis();
    	long depDate=0;
    	
    	long num = Long.parseLong(num1);
		// num is a long, so the millisecond product is computed in long arithmetic. One day is
		// 86,400,000 ms.
		depDate = (CD - ((((num*24*60*60*1000))))); 
		
		return depDate + "";    	
	}
	
	
	
	/**
	* calculates the number of days betn the two dates
	* @param dep_date deposited date
	* @param curr_date last date
	* @return number of days in string
	*/
		
	public String number_of_days(String dep_date, String curr_date) {
		// Both dates are "d/m/yyyy", split at the first and last '/'. Months become 0-based.
		int sto_day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
		
		int sto_month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, 
					dep_date.lastIndexOf('/'))) - 1;
		
		int sto_year = Integer.parseInt(dep_date.substring(dep_date.length() - 4,
					dep_date.length()));
		
		int day = Integer.parseInt(curr_date.substring(0, curr_date.indexOf("/")));
		
		
		int month = Integer.parseInt(curr_date.substring(curr_date.indexOf("/") + 1,
					curr_date.lastIndexOf('/'))) - 1;
		
		
		int year = Integer.parseInt(curr_date.substring(curr_date.length() - 4,
					curr_date.length()));
		
		
		int tot_days = 0;
		// A deposit date after the current date gives "0".
		if((sto_year <= year) && ((sto_year != year) || (sto_month <= month)) && 
				((sto_year != year) || (sto_month != month) || (sto_day <= day))) {
			if(sto_year == year && sto_month == month){
				tot_days = day - sto_day;
				if(tot_days > 0){
					return tot_days + "";
				} else {
					return "0";
				}
			}
			// Sums the days elapsed in the current month, then whole months back to the deposit
			// month, then the rest of the deposit month. Example: 25/1/2024 to 3/3/2024 gives 3 +
			// 29 + (31 - 25) = 38.
			tot_days = day;
			
			if(--month == -1){
				month = 11;
				year--;
			}
			while((month != sto_month) || (year != sto_year)){
				
				tot_days = tot_days + date_count(month, year);
				month--;
				month = (month + 12) % 12;
				
				if(month == 11){
					year--;
				}
			}
			
			tot_days = tot_days + (date_count(month, year) - sto_day);
			if (tot_days > 0){
				return tot_days + "";
			}
			else {
				return "0";
			}
		}						
		else return "0";
	}
	
	/**
	 * Month is 0-based. Uses the Gregorian leap rule.
	 */
	private int date_count(int sto_month, int sto_year) {
		
		switch (sto_month) { // days in month
			case 1: // February
				if (((sto_year % 400) == 0) || (((sto_year % 100) != 0) && ((sto_year % 4) == 0))) {
					return 29;
				} else {
					return 28;
				}
			case 3: // April
			case 5: // June
			case 8: // September
			case 10: // November
				return 30;
			default:
				return 31;
		} // switch
	}
		
	private void updatePreviousData_reminder_week(String ref, String desc,
			String cats, String freq, String depDate, String chk) {
		initarr_REMINDER();
		
		CommonFunction13(arr_REMINDER,ref, desc,cats,freq,depDate,chk,arr_REMINDER.length-1);
		convertTextArrayIntoString(arr_REMINDER, "", "OVERVIEW_RMS_REMINDER", ref); 
		// The record text is read from str2 after the conversion call, so that call must come
		// first.
		textArrayReplaceIntoRMS("OVERVIEW_RMS_REMINDER", ref, ref + "_" + str2);
	}
	
	
	private void updatePreviousData_reminder_mon_year(String ref,
			String desc, String cats, String freq, String depDate, String chk,
			String date1) {
		
		initarr_REMINDER();
		
		CommonFunction14(arr_REMINDER,ref, desc,cats,freq,depDate,chk,date1,arr_REMINDER.length-1);
		
		convertTextArrayIntoString(arr_REMINDER, "", "OVERVIEW_RMS_REMINDER", ref); 
			
		textArrayReplaceIntoRMS("OVERVIEW_RMS_REMINDER", ref, ref + "_" + str2);
	}
	

	private void deletePreviousData_Reminder(String ref) {
		
		DeleteRemindersDatafromRMS(0, ref);
		InitializeOverviewReminder();
		
		
	}
	

	public void week_inc(String referense, String desc, String cats,
			String freq, String depdate, String check) {
		
		String tot = numberOfdays(depdate);
		int tot_days = Integer.parseInt(tot);
		String temp_ref = referense;
		String temp_date = depdate;  
		// One entry every 7 days after the deposit, only while rem_days is positive, so never for
		// today. Example: 20 days elapsed gives entries 13 and 6 days ago.
		for (int rem_days = tot_days - 7; rem_days > 0; rem_days = rem_days - 7) {
			
			String dep_date = getDatefronNumberOfDays(rem_days +"");  
			x_date = convertTimeStampToDate(Long.parseLong(dep_date));
			x_date_ref = recurringWeeks(desc, cats, freq, dep_date, check, x_date);
			
			// The previous reminder is rewritten with frequency "none" so that only the latest
			// copy recurs.
			updatePreviousData_reminder_week(temp_ref, desc, cats, "none", temp_date, check);
			
			temp_date = dep_date;
			temp_ref = x_date_ref;
		}
	}

	public void year_inc(String referense, String desc, String cats,
			String freq, String depdate, String check) {
        
		String dep_date = convertTimeStampToDate(Long.parseLong(depdate));
	    String curr_date = convertTimeStampToDate(System.currentTimeMillis());
	    
		int day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
		int month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, 
					dep_date.lastIndexOf('/'))) - 1;
		
		int year = Integer.parseInt(dep_date.substring(dep_date.length() - 4,
					dep_date.length()));
		
		
		int cur_day = Integer.parseInt(curr_date.substring(0, curr_date.length()-8));
		
		int cur_month = Integer.parseInt(curr_date.substring(curr_date.length() - 7, 
					curr_date.length()-5)) - 1;
		
		int cur_year = Integer.parseInt(curr_date.substring(curr_date.length() - 4,
					curr_date.length()));
		
		
		int y = cur_year;
		String temp_ref = referense;
		String temp_date = dep_date;  		
		// One entry per year after the deposit year. In the current year the entry is skipped if
		// its month has not come, or if it is the current month and the day has not been reached.
		for (y = year + 1; y <= cur_year; y++){
			
			if(y >= cur_year && month >= cur_month){
				
				if(month == cur_month) {// current month comes
					// A 29 February deposit becomes 28 February in a non-leap year.
					if ((month == 1) && ((y % 400) != 0) && (((y % 100) == 0) || ((y % 4) != 0)) && (day > 28)) {// feb non leap year
						if (day > 28) {
							day = 28;
						}
						if (day <= cur_day)
						{
							x_date = day + "/" + (month + 1) +"/"+ y;
							x_date_ref = recuuringYearly(desc, cats, freq, x_date,
									check, curr_date);
							updatePreviousData_reminder_mon_year(temp_ref, desc, 
									cats, "none", temp_date, check, curr_date);
							
							temp_date = x_date;
							temp_ref = x_date_ref;
							
						}
						
					} else {
						if (day <= cur_day)
						{
							x_date = day + "/" + (month + 1) +"/"+ y;
							x_date_ref = recuuringYearly(desc, cats, freq, x_date,
									check, curr_date);
							updatePreviousData_reminder_mon_year(temp_ref, desc, 
									cats, "none", temp_date, check, curr_date);
							
							temp_date = x_date;
							temp_ref = x_date_ref;
							
						}						
					}
					
				} // current month comes
				
			} else { // dates before the current month
				
				if ((month == 1) && ((y % 400) != 0) && (((y % 100) == 0) || ((y % 4) != 0)) && (day > 28)) {// 29 feb in a non leap year
									
					x_date = (day - 1) +"/"+ (month+1) +"/"+ y;
					x_date_ref = recuuringYearly(desc, cats, freq, x_date,
							check, curr_date);
					updatePreviousData_reminder_mon_year(temp_ref, desc, 
							cats, "none", temp_date, check, curr_date);
					
					temp_date = x_date;
					temp_ref = x_date_ref;
						
				} else {
						
					x_date = day +"/"+ (month+1) +"/"+ y;
					x_date_ref = recuuringYearly(desc, cats, freq, x_date,
							check, curr_date);
					updatePreviousData_reminder_mon_year(temp_ref, desc, 
							cats, "none", temp_date, check, curr_date);
					
					temp_date = x_date;
					temp_ref = x_date_ref;
					
				}
			}
		}
	}
	
	private String recurringWeeks(String desc,String cats, String freq,String depDate,String chk,String date1){
		initarr_REMINDER();
		 CommonFunction7(arr_REMINDER, desc,cats,freq,depDate,chk,date1,arr_REMINDER.length-1);
		 convertTextArrayIntoString(arr_REMINDER, "", "",""); 		   
		 // The new reminder's reference is the current time in milliseconds.
		 String ref11 = newRef()+"";
		 textArrayCopyIntoRMS("OVERVIEW_RMS_REMINDER", ref11, str2);			
	return ref11;
	    }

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
        ref11 = newRef() + "";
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
                    if (cur_day >= day) {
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

    }
//monthly_inc

    /**
     * Stores one reminder record under a new timestamp reference and returns it, so the caller can
     * rewrite this record when the next occurrence is added.
     */
    private String recurringMonth(String desc, String cats, String freq, String depDate, String chk, String date1) {
        String ref11 = "";
        initarr_REMINDER();

        CommonFunction8(arr_REMINDER, desc, cats, freq, depDate, chk, date1, arr_REMINDER.length - 1);
        convertTextArrayIntoString(arr_REMINDER, "", "", "");
        ref11 = newRef() + "";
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

    }
// week_inc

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
    }
//MONTHLY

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
    }
//year_inc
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
    }
//week_inc_expenses

    private String recurringWeeks(String amnt, String desc, String cats, String depDate, String freq, String reimbur, String share) {
        String ref11 = "";
        initarr_EXP();
        CommonFunction11(arr_EXP, amnt, desc, cats, depDate, freq, reimbur, share, arr_EXP.length - 1);
        // str2 is read right after convertTextArrayIntoString, so the two calls must stay
        // adjacent.
        convertTextArrayIntoString(arr_EXP, "", "", "");
        // The reference is the current time in milliseconds as a decimal string. The same
        // reference keys the expense, its sharer list and its owes-me records.
        ref11 = newRef() + "";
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
    }
//Recurring_weeks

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
    }
//updatePreviousExpenseData_weeks()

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
    }
//yearly_expenses

// dependent functioN FOR yearly_expenses

    private String recuuringYearly(String amt, String desc, String cats, String depdate, String freq, String reimbur, String share, String date1) {
        String ref11 = "";
        initarr_EXP();

        CommonFunction12(arr_EXP, amt, desc, cats, depdate, freq, reimbur, share, date1, arr_EXP.length - 1);
        convertTextArrayIntoString(arr_EXP, "", "", "");
        ref11 = newRef() + "";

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
            textArrayReplaceIntoRMS("EXPENSE_RMS_AddNEWSHARER", ref + "", ref + "_" + str_split);
            for (int j = 0; j < ExpNewSharer.size(); j++) {
                CommonFunction2(j, arr_OWES, arr_OWES.length - 1);
                convertTextArrayIntoString(arr_OWES, "", "OVERVIEW_RMS_OWESME", ref);
                textArrayReplaceIntoRMS("OVERVIEW_RMS_OWESME", ref, ref + "_" + str2);
                InitializeOverviewOwesMe();
            }
        }//if(reimburs.equals("true"))

    }
    
// Creates a recurring copy of the expense for every month from its date up to the current month.
private String monthly_inc_expenses(String referense,String amt,String desc,String cats,String depdate,String freq,String reimbur,String share){
		
		String date_=convertTimeStampToDate(Long.parseLong(depdate)),date1= convertTimeStampToDate(System.currentTimeMillis());
		// The day is everything before the last eight characters, the month is the two digits
		// before the year's separator, and the year is the last four characters. Month becomes
		// zero-based, so "03" gives 2.
		int day=Integer.parseInt(date_.substring(0, date_.length()-8)),month=Integer.parseInt(date_.substring(date_.length()-7, date_.length()-5))-1,year=Integer.parseInt(date_.substring(date_.length()-4, date_.length()));
		int cur_day=Integer.parseInt(date1.substring(0, date1.length()-8)),cur_month=Integer.parseInt(date1.substring(date1.length()-7, date1.length()-5))-1,cur_year=Integer.parseInt(date1.substring(date1.length()-4, date1.length()));
		int i;
		String temp_ref=referense;
		String temp_date=date_;
		boolean in_while=false;
		// Walks month by month up to January of the current year. Each step stores a new copy and
		// marks the previous entry "norecurr", so only the newest copy in the chain stays
		// recurring.
		while(year!=cur_year){
			month=month+1;
			month=(month+12)%12;
			in_while=true;
			if(month==0)
				year=year+1;
			if(year!=cur_year)
			  {
				x_date=date_storage(day,month,year,0);
				x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
				updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
				temp_date=x_date;
				temp_ref=x_date_ref;
			  }
		}
		// The loop stops at January of the current year without storing it, so that month is
		// handled here.
		if(in_while){
			if(month==cur_month){
				if(day_check(cur_day,cur_month,cur_year)){
					x_date=date_storage(day,month,year,0);
					x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
					updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);	
					temp_date=x_date;
					temp_ref=x_date_ref;
				}else{
					if(cur_day>=day){
						x_date=date_storage(day,month,year,0);
						x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
						updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
						temp_date=x_date;
						temp_ref=x_date_ref;
					}
				}
			}
			else{
					x_date=date_storage(day,month,year,0);
					x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
					updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
					temp_date=x_date;
					temp_ref=x_date_ref;
				}
		}
		
		// Covers the remaining months of the current year. The current month gets a copy only if
		// day_check passes or the expense's day has already passed.
		for(i=month+1;i<=cur_month;i++)
			{
				if(i==cur_month)
					{
						if(day_check(cur_day,cur_month,cur_year)){
							{
								x_date=date_storage(day,i,year,0);
								x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
								updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
								temp_date=x_date;
								temp_ref=x_date_ref;
							}
						}																	
						else{
							if(cur_day>day)
								{
									x_date=date_storage(day,i,year,0);
									x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
									updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
									temp_date=x_date;
									temp_ref=x_date_ref;
								}
							}
						}
					else{
							x_date=date_storage(day,i,year,0);
							x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
							updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
							temp_date=x_date;
							temp_ref=x_date_ref;
						}
					}
		
		if(!day_check(cur_day,cur_month,cur_year)){
				if(cur_day<day)
					return x_date;
				switch(month){
								case 3: 
								case 5: 
								case 8: 
								case 10:  
									day=30;break;
								case 1:  
									if(year%400==0)
										day=29;
									else if(year%100==0)
										day=28;
									else if(year%4==0)
										day=29;
									else
										day=28;
										break;
						}
		}
		
		// Returns the date of the last copy stored. If no copy was made, it returns whatever
		// x_date held before, which starts as "no date".
		return x_date;
}

	private String recurringMonth(String amt,String desc,String cats,String depdate,String freq,String reimbur,String share,String date1){

		
		initarr_EXP();
		CommonFunction12(arr_EXP,amt,desc,cats,depdate,freq,reimbur,share,date1,arr_EXP.length-1);

	    convertTextArrayIntoString(arr_EXP,"","","");
	    // The same key is used in the expense, sharer and owes-me stores, so
	    // deletePreviousData_Expenses can remove all of them with one ref.
	    String ref11=newRef()+"";

	    // Stores str2, which the conversion call above is expected to fill, so that call must come
	    // first.
	    textArrayCopyIntoRMS("EXPENSE_RMS",ref11,str2);
		if(reimbur.equals("true"))
			{
				CommonFunction1(0,arr_OWES, arr_OWES.length-1);
			    convertTextArrayIntoString(arr_OWES,"","","");

			    textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",ref11+"",str2);
			    InitializeOverviewOwesMe();
			    owesMeTotal=totalAmount(owesmeAmt);

			}
		else{
			// All sharers go into one record, then one owes-me row is written per sharer under the
			// same key.
			if(!ExpNewSharer.isEmpty()){
					String str_split="";
					for(int i=0;i<ExpNewSharer.size();i++)
						str_split=str_split+(String)ExpNewSharer.elementAt(i);
					textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER",ref11+"",str_split);
					for(int i=0;i<ExpNewSharer.size();i++)
						{
					            CommonFunction2(i,arr_OWES,arr_OWES.length-1);
							    convertTextArrayIntoString(arr_OWES,"","","");
							    textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",ref11+"",str2);
							    InitializeOverviewOwesMe();
						}
					
			}
		}
		
		return ref11;
	}
	
	private void deletePreviousData_Expenses(String RMS,String ref){
		deleteData(RMS,ref);
		deleteData("EXPENSE_RMS_AddNEWSHARER",ref);
		// Reloads the month being viewed, shifted by monthcount and yearcount. calendar must be
		// set before this is called.
		InitializeExpense1(calendar.get(Calendar.MONTH)+monthcount,calendar.get(Calendar.YEAR)+yearcount);
	    deleteData("OVERVIEW_RMS_OWESME",ref);
	    InitializeOverviewOwesMe();
	}
	
	/**
	 * Returns the second-to-last field of the last row whose first field equals ref, or "" if no
	 * row matches.
	 */
	private String getFlag(String RMS,String ref){
		String rmsData[],temp[];
		rmsData=rmsHouseKeeping.getAllDataStringsFromDB( RMS, null, true);
		
		String flagVal="";
		// An empty store gives null rows, and so no match.
		for (int j=0; rmsData != null && j<rmsData.length; j++)
		{	 	
			 temp=rmsHouseKeeping.RemoveDelimiter(rmsData[j], "_");
			 if(temp[0].compareTo(ref)==0)
			 		flagVal=temp[temp.length-2];
		}
		return flagVal;
	}

	private String[] convertToStringArray(String data){
		return rmsHouseKeeping.RemoveDelimiter(data,"_");
	}

	private void storeIntoHashtable(Hashtable hashtable,String data[],String key){
		hashtable.remove(key);
		hashtable.put(key, data);
	}
	
	private String getFlagValue(Hashtable hastable,String ref)throws Exception
	{
		  String[] temp;
			int index;
			String dataFlag="false";
			if(!hastable.isEmpty()){
					Enumeration hashEnum=hastable.elements();
					while(hashEnum.hasMoreElements())
					{	
							  temp=(String[])(hashEnum.nextElement());
							  index=temp.length-2;
							  
							  // Any value other than "false" counts as "true". If several entries
							  // match, the one seen last in the enumeration decides. An empty
							  // table gives "false".
							  if(temp[0].equals(ref))
							  {	
								  	if(temp[index].equals("false"))
								  		dataFlag="false";
								  	else
								  		dataFlag="true";
							  }
					}
				return dataFlag;
			}
			else
				return dataFlag;
	}

 public void settlementamount(String payers[],String spent[],String whom[],String all[])
   {
 	String[] strdata;
 	String[] temp,otherpersons;
 	
    // The last element of all is not a member, so every per-member array has all.length-1 entries.
    double spentamt[]=new double[all.length-1];
    
    for(int i=0;i<payers.length;i++)
    {
    	for(int j=0;j<(all.length-1);j++)
    	{
    		if(payers[i].equals(all[j]))
    		{
    			spentamt[j]=spentamt[j]+Double.parseDouble(spent[i]);
    		}
    	}
    }
    
    String members[]=new String[all.length-1];
    int k=0;
    for(int i=0;i<all.length-1;i++)
    {
    	members[k]=all[i];
    	k++;
    }
    double amount[][]=new double[spent.length][members.length];
    for(int i=0;i<spent.length;i++)
    {
        if(whom[i].compareTo("for all")==0)
    	{
    		for(k=0;k<members.length;k++)
    		{
    			if(members[k].compareTo(payers[i])==0){
    				// For all: the payer is credited everything but their own share, everyone else
    				// owes an equal share, e.g. 90 among 3 gives the payer -60 and the others 30
    				// each. Negative means owed money, positive means owes.
    				amount[i][k]=0-((Double.parseDouble(spent[i]))-((Double.parseDouble(spent[i]))/members.length));
    			}
    			else{
    				amount[i][k]=(Double.parseDouble(spent[i]))/members.length;
    			}
    	}
    	}
        // A single named person splits half and half, e.g. 40 gives the payer -20 and that person
        // +20. A whom starting with "$" but not "$:" matches no branch, so its row stays all zero.
        if(!whom[i].startsWith("$") && whom[i].compareTo("custom")!=0 && whom[i].compareTo("for all")!=0)
        {
        	if(whom[i].compareTo(payers[i])!=0)
        	{
        		for(k=0;k<members.length;k++)
        		{
        			if(members[k].compareTo(whom[i])==0)
        			{	
        				amount[i][k]=(Double.parseDouble(spent[i])/2);
        			}
        				if(members[k].compareTo(payers[i])==0){
        					amount[i][k]=((Double.parseDouble(spent[i])/2)*-1);
        				
        				}
        				else if(members[k].compareTo(whom[i])==0){
        					amount[i][k]=Double.parseDouble(spent[i])/2;
        				}
        				
        				else
        				{
        					amount[i][k]=0;
        				}
        		}
        	}
        	else{
        		for(k=0;k<members.length;k++){
                    amount[i][k]=0.0;

        		}

        	}
        		
        }
        if(whom[i].startsWith("$:") || whom[i].compareTo("custom")==0)
        {
        	strdata=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT",ref,true);

        	temp=rmsHouseKeeping.RemoveDelimiter(strdata[0],"_");


           int countevent=0;
           String names="";
           // Each expense has a group of 7 fields starting at index 5, and the i-th group holds
           // that expense's names. The record must have a group for expense i, otherwise names
           // stays empty.
           for(k=5;k<temp.length;k+=7)
        	{
        		if(countevent==i)
        		{
                  names=temp[k];
        		}
    
    
        		countevent++;
        	}
           // Drops the two-character prefix. Each name must end with ':', so "$:A:B:" gives A and
           // B, and any text after the last ':' is lost.
           String namesonly=names.substring(2,names.length());
           char[] ch=namesonly.toCharArray();
           int percount=0;
        	for(k=0;k<ch.length;k++)
        	{
        		if(ch[k]==':'){
        			percount++;
        		}
        	}
            otherpersons=new String[percount];
            StringBuffer sbuf=new StringBuffer();
            percount=0;
        	for(k=0;k<ch.length;k++){
        		if(ch[k]==':'){
        			otherpersons[percount]=sbuf.toString();
        			percount++;
        			sbuf=new StringBuffer();
        		}
        		else{
        			sbuf.append(ch[k]);
        		}
        	}
            int included=0;
        	
        	if(otherpersons.length>=2)
        	{
        		for(k=0;k<members.length;k++)
        		{
        			for( int v=0;v<percount;v++)
        			{
        				if(members[k].compareTo(otherpersons[v])==0)
        				{
        					if(members[k].compareTo(payers[i])==0)
        					{
        						included=1;
        					}
        				}
        			}
        		}
        	}
               
        	if(otherpersons.length>=2)
        	{
        		// Payer not among the listed people: the payer is credited the whole amount and
        		// each listed person owes an equal part, e.g. 60 among 3 gives -60 and +20 each.
        		if(included==0)
        		{
        			for( k=0;k<members.length;k++)
        			{
        				boolean paid=false;
        				for( int v=0;v<percount;v++)
        				{
        					if(members[k].compareTo(otherpersons[v])==0)
        					{
        						paid=true;
        					}
        				}
        				if(members[k].compareTo(payers[i])==0)
        				{
        					amount[i][k]=0.0-(Double.parseDouble(spent[i]));
        				}
        				else if(paid)
        				{
        					amount[i][k]=(Double.parseDouble(spent[i])/otherpersons.length);
        				}
        				else
        				{
        					amount[i][k]=0.0;	
        				}
        			}
        		}
        		// Payer among the listed people: the payer is credited all but their own part,
        		// e.g. 60 among 3 gives -40 and +20 for the other two.
        		if(included==1)
        		{
        			for( k=0;k<members.length;k++)
        			{
        				boolean paid=false;
        				for(int v=0;v<percount;v++)
        				{
        					if(members[k].compareTo(otherpersons[v])==0)
        					{
        						paid=true;
        					}
        				}
        				if(members[k].compareTo(payers[i])==0){
        					amount[i][k]=0-((Double.parseDouble(spent[i]))-((Double.parseDouble(spent[i]))/otherpersons.length));
        				}else if(paid){
        					amount[i][k]=(Double.parseDouble(spent[i])/otherpersons.length);
        				}else{
        					amount[i][k]=0.0;
        				}
        			}
           	}
        	}
        	else if(otherpersons[0].compareTo(payers[i])==0){
        		for(k=0;k<members.length;k++){
        			amount[i][k]=0;
        		}
        		
        	}
        	else
        	{
        		for(k=0;k<members.length;k++){
        			if(members[k].compareTo(payers[i])==0){
        				amount[i][k]=0-(Double.parseDouble(spent[i]));
        			}else if(members[k].compareTo(otherpersons[0])==0){
        				amount[i][k]=Double.parseDouble(spent[i]);
        			}else{
        				amount[i][k]=0.0;
        			}
        		}
        	}
        }
    }
    
    for( int i=0;i<spent.length;i++)
	{
		    for(int j=0;j<members.length;j++)
            {
		    System.out.print(amount[i][j]+"\t");
	        }
	}
	double st=0.0;
double[]  total=new double[members.length];
	for(int per=0;per<members.length;per++)
	{
	double sum=0.0;
		for(int i=0;i<spent.length;i++)
		{
			for(int j=0;j<members.length;j++)
			{
				 if(per == j)
				{
					// Each cell is rounded to two decimals before summing, so a member's total is
					// a sum of rounded shares.
					String a=round(new Double(amount[i][j]).toString(),2);
					Double d=Double.valueOf(a);
					sum=sum+d;
				}
	}
		}
	total[per]=sum;
}
	
	for(int i=0;i<members.length;i++)
	{
	  total[i]=Double.parseDouble(round(Double.toString(total[i]),2));
	  // Clears a one-cent residue left by rounding uneven splits.
	  if(total[i]==0.01)
		 total[i]=0.0;
	}
		spentSummary=new String[members.length];
		settlement=new String[members.length];
		
		for(int i=0;i<all.length-1;i++)
		{
			// The spent summary is floored to whole units, while settlement keeps two decimals.
			spentSummary[i]=new Double(Math.floor(spentamt[i])).toString();
			
			settlement[i]=new Double(total[i]).toString();
			if((settlement[i].compareTo("0.0"))==0){
				settlement[i]="0";
			}

		}
		
	// Clears the shared event details once the settlement is computed.
	eventDetailsSHARED.removeAllElements();
	
}


private void drawAboutusScreen(Graphics g){
		if(control_Level==0)
			drawBootomMainMenu(g);
		else{
			{
				g.drawImage(aboutus,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER );
				// The menu bar sits below the stacked heading, tab and background images.
				g.drawImage(MainMenu_nonactive,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(),Graphics.LEFT | Graphics.TOP );
				// Bottom-anchored and raised by half the height difference between mainmenu_full
				// and save, which centers the button in the bar.
				g.drawImage(ok_ON,0,getHeight()-(mainmenu_full.getHeight()-save.getHeight())/2,Graphics.LEFT | Graphics.BOTTOM );
				
				MainMenuFired=false;
				// Set on every repaint. At level 0 the main menu is drawn instead.
				control_Level=5;
			}
		}
}
	
private void drawHelpScreen(Graphics g){
		if(control_Level==0)
			drawBootomMainMenu(g);
		else{
			g.drawImage(MainMenu_nonactive,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(),Graphics.LEFT | Graphics.TOP );
			g.drawImage(help,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER );
			g.drawImage(ok_ON,0,getHeight()-(mainmenu_full.getHeight()-save.getHeight())/2,Graphics.LEFT | Graphics.BOTTOM );
			MainMenuFired=false;
			control_Level=4;
		}
	}
}
