package com;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public class TrackEveryCoinCanvas extends Canvas implements Runnable,StringStorage {

	private RMSHouseKeeping rmsHouseKeeping;
	int bot_sel_count=0;
	int submenu_count=0;
	public int control_Level;
	public int selected_index=0;
	public int inputs;
	public int Screen;
	private int count=0;
	private int count_menu;
	public int CNT=0;
	private String[] textArray = null;
	int EventCOUNT_scr;
	public static Calendar calendar=null;
	private String[] exp_shareAmt;
	private String[] exp_deduct;
	private String[] eventCateg;
	private String[] eventAddNames;
	private String[] event_multNames;
	Vector eventCategories = new Vector();
	Vector namesToShare = new Vector();
	Vector eventDetailsNS= new Vector();
	Vector eventDetailsSHARED= new Vector();
	String ref;
	String expenseTotal="0.0";
	String totalGoalSavings="0.0";
	String str2="";
	String str3="";
	private boolean editGoal;
	private boolean editCategories;
	private boolean editAddNames;
	private boolean sharedEvent;
	private boolean addCategories;
	private boolean editNormalSharedEditEvent;
	private boolean editDetails_NS;
	private boolean editDetails_SS;
	private boolean addToExp;
	private boolean check_delete= true;
	private int check;
	/**
	 * arr_EXP and arr_ADDGOAL hold 8 entries and arr_ADDEVENT 6; callers pass length-1 as the last
	 * index.
	 */
	private String[] arr_EXP={"","","","","","","",""};
	private String[] arr_ADDGOAL={"","","","","","","",""};
	private String[] arr_ADDEVENT={"","","","","",""};
	private int monthcount=0;
	private int yearcount=0;
	private String[] selectedNames;
	private String currentDate;
	protected boolean edit_data=false;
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
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGGOAL", System.currentTimeMillis()+"",str2);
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
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGGOAL", System.currentTimeMillis()+"",str2);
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
					String ref1=(System.currentTimeMillis())+"";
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
					textArrayCopyIntoRMS("PLAN_RMS_ADDINGGOAL", System.currentTimeMillis()+"",str2);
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
					textArrayCopyIntoRMS("EXPENSE_RMS", System.currentTimeMillis()+"",str2);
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
					long ref6 = System.currentTimeMillis();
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
}
