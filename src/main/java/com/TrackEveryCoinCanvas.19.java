package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

    private int inputHeight = 0;

    private int inputTranslationX = 0;

    // caret index in between characters
    private int caretIndex = 0;

    // pixel offset of caret from the start of the text
    private int caretLeft = 0;

    private Vector categ;

    // current text buffer
    StringBuffer currentText = new StringBuffer();

    // current string
    String currentString = new String();

    // text input font
    Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);

    // caret blink on if true, otherwise off
    boolean caretBlinkOn = true;

    boolean goToNextChar = true;

    public int x_shifted, y_shifted, control_Level, inputs;

    private int num_of_levels;

    public int Screen;

    private int count = 0, count_menu, rec_gap, sel_cnt = 0, str_start = 0;

    public int keypressCounter = 0;

    public int lines = 0, CNT = 0;

    private boolean TextEdit = false;

    public boolean pop_flag = false;

    public String[] scrollingArray;

    // array holding the text inputs
    private String[] textArray = null;

    public Image textBox_bg, list_bg;

    private Image t_star;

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
        g.setColor(0x000000);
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

        g.setColor(0x1B5EB9);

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
        g.setColor(0x000000);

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
                textArray[1] = getTextArea_PhoneNum();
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
        g.setColor(0x000000);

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
}
