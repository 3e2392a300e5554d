package com;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that paints the scrolling tables and drop-down boxes. The selected row is count + CNT,
 * and the list scrolls up by keypressCounter pixels.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

    /* Canvas class variables*/
    private int eventindex = 0;
    Font text = Font.getFont(
            Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Focused level: a list or drop-down highlights only when its level argument equals this.
     */
    public int control_Level;
    private int count = 0;
    /**
     * Row height in pixels, used both as the row step and as the highlight clip height.
     */
    private int rec_gap;
    private int sel_cnt = 0;
    private int str_start = 0;
    /**
     * Number of drop-down rows shown at once.
     */
    private int length = 4;
    /**
     * Pixel offset subtracted from every row's y to scroll the table.
     */
    public int keypressCounter = 0;
    public int lines = 0;
    public int CNT = 0;
    /**
     * The drop-down list is painted only while this is true.
     */
    public boolean pop_flag = false;
    public String selected_str_categ = "Select Category";
    public String selected_str_freq = "Select Frequency";
    public String selected_name11 = "Select Name";
    public String selected_name22 = "Select Name";
    private String[] Location_buffer;
    public String[] scrollingArray;
    public Image dropdown_img, dropdown_normal, dropdown_selector;
    public Image table_sel;
    public Image textBox_bg, scroll_bg, scroll_sel, list_bg;
    private Image t_checkboxOFF, t_checkboxON, t_selectionbox_deactive, t_star;
    private String[] reminderDone, expenseAmt, expenseReimburse,
            event_multNames;
    String drop_str = "SELECT";
    private boolean mainScreen;
    /**
     * Taken once at construction, so it does not follow later size changes.
     */
    int rightX = getWidth() - 20;
    int textX = 10;
    String scrollstr = "Scroll ";
    /**
     * Case 3 of drawScrolling never draws the first or last entry.
     */
    private String[] forwhom_SS = {"for all"};
    private String[] settlement;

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
        String[] revarr2 = new String[arr2.length];
        int j = arr.length - 1;
        for (int i = 0; i < arr.length; i++) {
            revarr[i] = arr[j];
            j--;
        }
        for (int i = 0; i < revarr.length; i++) {
        }
        j = arr2.length - 1;
        for (int i = 0; i < arr2.length; i++) {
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
                    if (control_Level == level) {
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
                        if (arr[i] != null) {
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
                        if (arr2[i] != null) {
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
                for (int k = 0; k < forwhom_SS.length; k++) {
                }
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

                    // length only ever shrinks here. After a short list, later lists also show at
                    // most that many rows.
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
}
