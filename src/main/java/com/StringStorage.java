/*
 * Shared constants: keypad character tables, image resource paths for headings and menu selectors,
 * a two-dimensional int table, color values, section and screen indexes, negative key values,
 * record store names, a header pair, and field positions within stored records. Fields declared in
 * an interface are implicitly public, static and final. The array contents can still be changed at
 * run time, and any such change is seen by every reader. Store names are passed to StoreManager,
 * whose openStore rejects names over 32 characters.
 */
package com;

public interface StringStorage {
	// following char[] arrays hold the characters associated
	// with the various keys of a phone keypad

	public static char[] KEY_NUM1_CHARS = { '.', ',', '?', '\"', '1', '-', '(',
			')', '@', '/', ':', '*', '+', '=' };
	/**
	 * Each letter key lists its lowercase letters, then its uppercase letters, then its digit.
	 * Keys 7 and 9 carry four letters, so their arrays hold 9 entries instead of 7.
	 */
	public static char[] KEY_NUM2_CHARS = { 'a', 'b', 'c', 'A', 'B', 'C', '2' };
	public static char[] KEY_NUM3_CHARS = { 'd', 'e', 'f', 'D', 'E', 'F', '3' };
	public static char[] KEY_NUM4_CHARS = { 'g', 'h', 'i', 'G', 'H', 'I', '4' };
	public static char[] KEY_NUM5_CHARS = { 'j', 'k', 'l', 'J', 'K', 'L', '5' };
	public static char[] KEY_NUM6_CHARS = { 'm', 'n', 'o', 'M', 'N', 'O', '6' };
	public static char[] KEY_NUM7_CHARS = { 'p', 'q', 'r', 's', 'P', 'Q', 'R',
			'S', '7' };
	public static char[] KEY_NUM8_CHARS = { 't', 'u', 'v', 'T', 'U', 'V', '8' };
	public static char[] KEY_NUM9_CHARS = { 'w', 'x', 'y', 'z', 'W', 'X', 'Y',
			'Z', '9' };
	/**
	 * Key 0 holds a space followed by the digit.
	 */
	public static char[] KEY_NUM0_CHARS = { ' ', '0' };
	/**
	 * These single-element arrays hold only each key's digit.
	 */
	public static char[] KEY_NUM1_CHARS1 = { '1' };
	public static char[] KEY_NUM2_CHARS2 = { '2' };
	public static char[] KEY_NUM3_CHARS3 = { '3' };
	public static char[] KEY_NUM4_CHARS4 = { '4' };
	public static char[] KEY_NUM5_CHARS5 = { '5' };
	public static char[] KEY_NUM6_CHARS6 = { '6' };
	public static char[] KEY_NUM7_CHARS7 = { '7' };
	public static char[] KEY_NUM8_CHARS8 = { '8' };
	public static char[] KEY_NUM9_CHARS9 = { '9' };
	public static char[] KEY_NUM0_CHARS0 = { '0' };

	// Overview headings

	public static String heading_submenus[] = { "/headings/heading_overview.png",
			"/headings/heading_expenses.png", "/headings/heading_plan.png",
			"/headings/heading_events.png", "/headings/heading_login.png" };

	// selector images for main menu

	public static String botton_icon_selector[] = {
			"/mainmenu/overviewON.png", "/mainmenu/transacrionsON.png",
			"/mainmenu/planON.png", "/mainmenu/eventON.png",
			"/mainmenu/exitON.png" };
	/**
	 * This array's length of 4 feeds the first entry of Levels, which therefore evaluates to 4 + 2
	 * = 6. Adding a selector here raises that entry as well.
	 */
	public static String overview_submenu_selector[] = {
			"/submenu/transactionsON.png", "/submenu/todosON.png",
			"/submenu/owesmeON.png", "/submenu/planningON.png" };

	// expense menu icon selector

	public static String expense_submenu_selector[] = {
			"/submenu/expensesON.png", "/submenu/incomeON.png" };

	// plan submenu

	public static String plan_submenu_selector[] = { "/submenu/goalsON.png" };


	// event submenu

	public static String events_submenu_selector[] = { "/submenu/eventsON.png" };

	// login submenu

	public static String login_submenu_selector[] = { "/submenu/login.png" };

	// exit submenu

	public static String exit_submenus[] = { "/mainmenu/exit_new.png",
			"/mainmenu/synchronize.png",
			"/mainmenu/edit_categories.png",
			"/mainmenu/help.png", "/mainmenu/about.png" };

	// Hierarchy levels

	public static int Levels[][] = {
			{ (overview_submenu_selector.length + 2), 1, 1, 1,
					5, 4, 1, 2, 4, 2 },
			{ 2, 2, 5, 5, 2, 2, 3, 1, 2, 3,
					2 }, { 4, 4, 5, 6, 1, 4, 1 },
			{ 1, 2, 1, 4, 6, 6, 1, 2, 1, 1,
					3, 1, 2, 1, 1, 1, 1, 1, 1 }, { 4, 1, 2, 1, 2, 4, 3, 2, 4, 1, 2, 3,
							3, 2, 3, 3, 17, 18 } };

	// color codes

	public static int CS_COLOR_BLACK = 0x000000;
        public static int CS_COLOR_BLUE1 = 0x1B5EB9;
	public static int CS_COLOR_GREEN = 0x00FF00;
	public static int CS_COLOR_BLUE = 0x0000FF;
	public static int CS_COLOR_WATER = 0xFFFF00;
	public static int CS_COLOR_YELLOW = 0x00FFFF;
	public static int CS_COLOR_WHITE = 0xFFFFFF;
	public static int CS_COLOR_GRAY = 0x808080;
	public static int CS_COLOR_LTGRAY = 0xC0C0C0;
	public static int CS_COLOR_ORANGE = 0x0080FF;
	public static int CS_COLOR_LTBLUE = 0xFFC0C0;
	public static int CS_COLOR_LTRED = 0xC0C0FF;
	public static int CS_COLOR_DARK_GRAY = 0x1D1B1B;
	public static int CS_COLOR_LITE_GRAY = 0x514949;
	public static int CS_COLOR_MAROON = 0xCA4646;
	public static int CS_COLOR_DARKGREEN = 0x2D562B;
	public static int CS_COLOR_PINK = 0xC8043E;

	/**
	 * OVERVIEW through EXIT take 0 to 4, matching the positions of the five botton_icon_selector
	 * entries. LOGIN, at 5, lies past the end of that array.
	 */
	public static int OVERVIEW = 0;
	public static int EXPENSES = 1;
	public static int PLAN = 2;
	public static int EVENT = 3;
	public static int EXIT = 4;
	public static int LOGIN = 5;

	/**
	 * Zero-based screen indexes, from SCREEN1 = 0 up to SCREEN18 = 17.
	 */
	public static int SCREEN1 = 0;
	public static int SCREEN2 = 1;
	public static int SCREEN3 = 2;
	public static int SCREEN4 = 3;
	public static int SCREEN5 = 4;
	public static int SCREEN6 = 5;
	public static int SCREEN7 = 6;
	public static int SCREEN8 = 7;
	public static int SCREEN9 = 8;
	public static int SCREEN10 = 9;
	public static int SCREEN11 = 10;
	public static int SCREEN12 = 11;
	public static int SCREEN13 = 12;
	public static int SCREEN14 = 13;
	public static int SCREEN15 = 14;
	public static int SCREEN16 = 15;
	public static int SCREEN17 = 16;
	public static int SCREEN18 = 17;
	/**
	 * SELECT_ and CANCEL_ take -6 and -7, continuing the -1 to -5 run of the four direction values
	 * and FIRE_ below. All seven values are distinct and kept apart from the non-negative indexes
	 * above.
	 */
	public static int SELECT_ = -6;
	public static int CANCEL_ = -7;
        
	public static int UP_ = -1;
	public static int DOWN_ = -2;
	public static int RIGHT_ = -4;
	public static int LEFT_ = -3;
	public static int FIRE_ = -5;

	
	/**
	 * Record store names. Each value spells out its identifier, so the store on the device carries
	 * the constant's own text.
	 */
	public static String OVERVIEW_RMS_PLANNING = "OVERVIEW_RMS_PLANNING";
	public static String OVERVIEW_RMS_REMINDER = "OVERVIEW_RMS_REMINDER";
	public static String OVERVIEW_RMS_OWESME = "OVERVIEW_RMS_OWESME";

	public static String EXPENSE_RMS = "EXPENSE_RMS";
	public static String EXPENSE_RMS_AddNEWSHARER = "EXPENSE_RMS_AddNEWSHARER";

	public static String PLAN_RMS_ADDINGINCOME = "PLAN_RMS_ADDINGINCOME";
	public static String PLAN_RMS_ADDINGGOAL = "PLAN_RMS_ADDINGGOAL";

	public static String EVENT_RMS_CATEGORIES = "EVENT_RMS_CATEGORIES";
	public static String EVENT_RMS_ADDNAMES = "EVENT_RMS_ADDNAMES";
	public static String EVENT_RMS_ADDINGEVENT = "EVENT_RMS_ADDINGEVENT";
	public static String EVENT_RMS_NS_EVENT = "EVENT_RMS_NS_EVENT";
	public static String EVENT_RMS_SHARED_EVENT = "EVENT_RMS_SHARED_EVENT";

	public static String EXIT_RMS_EDITCATEGORIES = "EXIT_RMS_EDITCATEGORIES";
	
	public static String DELETED_DATA_RMS = "DELETED_DATA_RMS";
	
	/**
	 * A display message, not a store name, though it sits among them.
	 */
	public static String please_Wait = "please wait,server is connecting";
	

	/**
	 * Every store name in this file is 28 characters or fewer, within the 32-character limit that
	 * openStore checks.
	 */
	public static String OVERVIEW_RMS_PLANNING_NEW = "OVERVIEW_RMS_PLANNING_NEW";
	public static String OVERVIEW_RMS_REMINDER_NEW = "OVERVIEW_RMS_REMINDER_NEW";
	public static String OVERVIEW_RMS_OWESME_NEW = "OVERVIEW_RMS_OWESME_NEW";
	public static String OVERVIEW_RMS_OWESME_FINAL = "OVERVIEW_RMS_OWESME_FINAL";
	/**
	 * Here the value differs from the identifier, so stores opened through this constant are named
	 * EXPENSE_RS_NEW.
	 */
	public static String EXPENSE_RMS_NEW = "EXPENSE_RS_NEW";
	public static String EXPENSE_RMS_AddNEWSHARER_NEW = "EXPENSE_RMS_AddNEWSHARER_NEW";

	public static String PLAN_RMS_ADDINGINCOME_NEW = "PLAN_RMS_ADDINGINCOME_NEW";
	public static String PLAN_RMS_ADDINGGOAL_NEW = "PLAN_RMS_ADDINGGOAL_NEW";

	public static String EVENT_RMS_CATEGORIES_NEW = "EVENT_RMS_CATEGORIES_NEW";
	public static String EVENT_RMS_ADDNAMES_NEW = "EVENT_RMS_ADDNAMES_NEW";
	public static String EVENT_RMS_ADDINGEVENT_NEW = "EVENT_RMS_ADDINGEVENT_NEW";
	public static String EVENT_RMS_NS_EVENT_NEW = "EVENT_RMS_NS_EVENT_NEW";
	public static String EVENT_RMS_SHARED_EVENT_NEW = "EVENT_RMS_SHARED_EVENT_NEW";

	public static String EXIT_RMS_EDITCATEGORIES_NEW = "EXIT_RMS_EDITCATEGORIES_NEW";
	
	public static String DELETED_DATA_RMS_NEW = "DELETED_DATA_RMS_NEW";

	/**
	 * Holds 14 store names as literals rather than references to the constants, so renaming a
	 * constant does not update this list. It names OVERVIEW_RMS_OWESME_FINAL in place of
	 * OVERVIEW_RMS_OWESME, and none of the _NEW stores.
	 */
	public static String AllRMS[] = {

	"OVERVIEW_RMS_PLANNING", "OVERVIEW_RMS_REMINDER",
			"OVERVIEW_RMS_OWESME_FINAL", 

			"EXPENSE_RMS", "EXPENSE_RMS_AddNEWSHARER",

			"PLAN_RMS_ADDINGINCOME", "PLAN_RMS_ADDINGGOAL",

			"EVENT_RMS_ADDINGEVENT", "EVENT_RMS_CATEGORIES",
			"EVENT_RMS_ADDNAMES",

			"EXIT_RMS_EDITCATEGORIES", "DELETED_DATA_RMS",
			"EVENT_RMS_SHARED_EVENT", "EVENT_RMS_NS_EVENT" };
		
		
	/**
	 * A single row of two strings: a header name and its value.
	 */
	public static String headers[][] = { { "User Agent", "MIDP 2.0/CLDC 1.0" } };

     // expenses rms constant
	public static int E_amt=0;
	/**
	 * Expense positions run from 0 to 6 without gaps, so a record split on six delimiters with
	 * StringUtil.split yields exactly these seven slots.
	 */
	public static int E_desc =1;
	public static int E_cat=2;
	public static int E_date=3;
	public static int E_reimb=4;
	public static int E_recurr=5;
	public static int E_myShare=6;
	
	// reminders rms constant
	
	public static int R_desc = 0;
	/**
	 * Reminder positions 0 to 3 fit a four-field record.
	 */
	public static int R_categ = 1;
	public static int R_when = 2;
	public static int R_date = 3;
	
	
	//overview rms constants;
	
	public static int Owes_name = 0;
	/**
	 * Positions 0 to 2 fit a three-field record.
	 */
	public static int Owes_amt = 1;
	public static int Owes_desc = 2;
	
	/**
	 * Only one position is defined for this group.
	 */
	public static int Planning_budget = 0;

       

}
