package com;

import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {
	private int caretIndex = 0; // Caret position
	private int caretLeft = 0; // At what x-pixel you should render the caret.

	private int sizechanged=0;
	private int landscapeflag=0;
	StringBuffer currentText = new StringBuffer();
	String currentString = new String();
	Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,Font.SIZE_SMALL);

	boolean goToNextChar=true;
	public int x_shifted;
	public int y_shifted;

	int bot_sel_count = 0;
	int submenu_count= 0;

	private int exit_count =0;

	public int control_Level;
    public int selected_index = 0;
	public int Screen;
	  private int count_menu;
	  private int rec_gap;
	  private int text_box = 0 ;
	  private int length = 4;
	  public boolean arrowPressed = false;
	  public boolean calenderSelected;
	  private boolean TextEdit = false;
	  private boolean textbox = false;
	  private boolean lock = false;
	  private boolean xxx =false;
	  private String[] textArray=null;
	  public TrackEveryCoinCanvas TEC;

	  Image heading_bg;
	  Image login_fail;
	  Image login_suc;

	  Image sync_done ;
	  Image sync_failure ;
	  Image not_sync ;
	  Image con_fail ;




	  Image overview_nonactive;
	  Image MainMenu_nonactive;

	  Image plan_nonactive;
	  Image transaction_nonactive;
	  Image events_nonactive;
	  Image submenu_half ;
	  Image mainmenu_full ;
	  Image login_nonactive;


		Image[] bott_img_selector;
		Image[] headings ;
		Image [] overview_submenu_sel ;
		Image [] plan_submenu_sel ;
		Image [] expense_submenu_sel;
		Image [] event_submenu_sel;
		Image [] login_submenu_sel;
	  public Image backGround;
	  public Image textBox_divider;
	  public Image list_bg ;
	  public Image msg_bg ;
	  private Image no ;
	  private Image ok ;
	  private Image no_ON ;
	  private Image ok_ON ;
	  private Image confirmDelete ;
	  private Image mandatoryField ;
	  private Image t_user_id ;
	  private Image t_pass ;
	  private Image t_phone ;
	  private Image save ;
	  private Image sync ;
	  private Image back ;
	  private Image yes;
	  private boolean getNumerals;
	  private boolean MainMenuFired ;
	  private boolean mainScreen ;

	  private int check;
	  private TextBox inputTextBox;
	 private  Command submit;
	 private int monthcount = 0;
	 private int X_cal ;
	 private int Y_cal;

	  private String currentDate;
	 public static Calendar calendar = null;
	 private Image pleaseWait;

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
		g.setColor(0x1B5EB9);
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
		    getNumerals=false;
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
		g.setColor(0x1B5EB9);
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
		inputTextBox= new TextBox("Email-id",uid,100,TextField.UNEDITABLE|TextField.EMAILADDR);
		String currentString1 = inputTextBox.getString();
		submit = new Command("OK",Command.OK,1);;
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
		inputTextBox= new TextBox("Phone_Number", mob,100,TextField.UNEDITABLE);
		String currentString1 = inputTextBox.getString();
		submit = new Command("OK",Command.OK,1);;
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
		case -3:
			if(arrowPressed){
			arrowPressed = false;
			repaint();
			}
			break;
		case -4:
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
		if(keyCode == -6 && mainScreen){
			keyPressedSELECT();
			repaint(0,heading_bg.getHeight(),getWidth(),getHeight()- heading_bg.getHeight());
		}
		if(keyCode ==-7){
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
		case -5:
			System.out.println("Came InTo Fire Section");
		    // With the calendar open, fire keeps the current calendar day as the currentDate text
		    // and ends handling here without touching the menu.
		    if(calenderSelected){
		    	calenderSelected = false;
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
		case -4:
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
		case -3:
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
		case -2:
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
		case -1:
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

}
