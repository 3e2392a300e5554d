package com;
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable,
        StringStorage {

    /**
     * bot_sel_count indexes this array; Right stops at its last element.
     */
    Image[] bott_img_selector;
    private String[] planning;
    private String[] exp_shareAmt;
    private String[] exp_deduct;
    private String[] planAmount;
    private String[] event_SS_desc;
    private String[] event_SS_amt;
    String expenseTotal = "0.0";
    String incomeTotal = "0.0";
    private boolean sharedEvent;
    private boolean MainMenuFired;
    public int keypressCounter = 0;
    /**
     * Offsets added to the calendar's month and year when a month's data is loaded.
     */
    private int monthcount = 0;
    private int yearcount = 0;
    public String[] scrollingArray;
    /**
     * Shared by every instance and null until set. The month handlers call get on it, so it must
     * be set before lock is used on screen 0.
     */
    public static Calendar calendar = null;
    /**
     * Highlight position inside the visible window. It reaches 0 before CNT is lowered.
     */
    private int count = 0;
    private boolean TextEdit = false;
    private boolean textbox = false;
    private boolean lock = false;
    private int rec_gap;
    /**
     * Up lowers sel_cnt first and str_start only once sel_cnt is 0; neither goes below 0.
     */
    private int str_start = 0;
    private int sel_cnt = 0;
    public int control_Level;
    public int inputs;
    private int index_count = 0;
    /**
     * Counts the steps the window has scrolled. Each step is matched by rec_gap in
     * keypressCounter.
     */
    public int CNT = 0;
    /**
     * Left/Right option position on the current screen. Most screens use only 0 and 2, some use 0,
     * 1 and 2, and it resets to 0 whenever the submenu changes.
     */
    private int count_menu;
    private int exit_count = 0;
    public boolean pop_flag = false;
    private int num_of_levels;
    int bot_sel_count = 0;
    public int selected_index = 0;
    /**
     * Equals submenu_count after any submenu move; the key handlers switch on it.
     */
    public int Screen;
    int submenu_count = 0;
    public int lines = 0;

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
            }
            this.initCurrentString();
            this.InitializeCalender();
            this.initDropDown();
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
            this.initScrolling();
            this.initCurrentString();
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
            }
            this.initScrolling();
            this.initCurrentString();
            this.InitializeCalender();
            this.initDropDown();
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
            }
            this.initScrolling();
            this.initCurrentString();
            this.InitializeCalender();
            this.initDropDown();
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
            // Unlike the other tabs, the strings, calendar and drop-down are re-initialised only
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
                        this.textLeftMove();
                    }
                    break;
                }
                case 4: {
                    if (control_Level == 0) {
                        this.textLeftMove();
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
            }
            this.initScrolling();
            this.initCurrentString();
            this.InitializeCalender();
            this.initDropDown();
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

}
