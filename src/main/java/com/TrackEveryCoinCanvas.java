package com;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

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
    Font Heading = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_LARGE);
    Font Heading_medium = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    Font text = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_SMALL);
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
    static boolean b;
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
    public Font weekdayFont = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_SMALL);
    public int weekdayBgColor = 0x000000FF;
    public int weekdayColor = 0xFFFFFF;
    public Font headerFont = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_SMALL);
    public int headerBgColor = 0x000000FF;
    public int headerColor = 0x00FFFFFF;
    public Font font = Font.getFont(Font.FACE_PROPORTIONAL, 0, Font.SIZE_SMALL);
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

    public TrackEveryCoinCanvas() {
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
}
