package com;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {
	 public int selected_index=0;
	 int bot_sel_count = 0,submenu_count=0;
	 private int count=0, count_menu;
	 public int CNT=0;
	 public int Screen;
	 public boolean calenderSelected;
	 public int inputs;
	 public int control_Level;
	private boolean lock = false;
	 private String[] textArray=null;
	 public static Calendar calendar = null;
	 Image heading_bg;
	private String[] planning;
	private String[] owesmeAmt;
	private String[] expenseAmt;
	private String[] expenseReimburse;
	Vector ExpNewSharer = new Vector();
	String ref;
	 String exp_budgtBalance = "0.0", owesMeTotal = "0.0";
	 String str2 = "";
	private boolean editReminder;
	private boolean editOwesMe;
	private boolean mainScreen;
	private boolean check_delete = true;
	private int check;
	private String[] arr_REMINDER = {"", "", "", "", "", ""};
	private String[] arr_OWES = {"", "", "", ""};
	private String[] arr_PLANING = {"0", ""};
	private int index_count = 0;
	private String currentDate;

	/**
     * @overrides:keyRepeated
     */

    public void keyRepeated(int keyCode) {

    	// Codes -1 to -4 are up, down, left, right. In the calendar, up and down move a week and
    	// left and right a day.
    	switch(keyCode){
    	case -2:    // down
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
    	case -1:    // up
    		if(calenderSelected){
    			go(-7);
    			repaint();
    		}else{
    		if(mainScreen){
    		keyPressedUP();
    		repaint(0, heading_bg.getHeight(), getWidth(), getHeight()-heading_bg.getHeight());
    		}}
    	break;
    	case -3:    // left
    		if(calenderSelected){
    			go(-1);
    			repaint();
    		}else{
    		keyPressedLEFT();
    		repaint(0, heading_bg.getHeight(), getWidth(), getHeight()-heading_bg.getHeight());
    		}
    	break;
    	case -4:    // right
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
        		textArrayCopyIntoRMS("OVERVIEW_RMS_PLANNING",System.currentTimeMillis()+"",str2);
        		
			}
        	else if(planning.length <= index_count)
			{
        		textArrayCopyIntoRMS("OVERVIEW_RMS_PLANNING",System.currentTimeMillis()+"",str2);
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
    	textArrayCopyIntoRMS("OVERVIEW_RMS_REMINDER",System.currentTimeMillis()+"",str2);
    	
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
    	textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",System.currentTimeMillis()+"",str2);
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
	}
