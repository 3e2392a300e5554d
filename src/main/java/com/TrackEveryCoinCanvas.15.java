package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * Handles the fire key for the event screens. Screen picks the page and control_Level picks the
 * focused control on it, so each case below tests both before acting.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

  private RMSHouseKeeping rmsHouseKeeping;

  //Current String to be display above keyboard
  String currentString =  new String();

  int bot_sel_count=0;
  int submenu_count=0;

  /** Defines the Counter of Current Active UI*/
  public int  control_Level;

  /** Stores Index of Currently Selected Option*/
  public int selected_index=0;

  /** Defines the Number of Inputs in Current Screen */
  public int inputs;

  /** Defines Currently Active Screen*/
  public int Screen;

  private Vector custom = new Vector();

  /**
   * str_start is the first dropdown row shown and sel_cnt is the highlighted row within that
   * window. Their sum indexes Location_buffer.
   */
  private int count=0,count_menu,sel_cnt=0,str_start=0;
  /**
   * count+CNT is used throughout as the row index into the current list.
   */
  public int CNT=0;
  public boolean calenderSelected;
  public boolean pop_flag=false;
  public boolean flag=false;
  public boolean flag3=false;
  public boolean flag4=false;
  public String selected_name11 = "Select Name";                 //Stores Name Selected In Dropdown
  public String selected_name22 = "Select Name";                 //Stores Name Selected In Dropdown
  private String[] Location_buffer;                               // Stores the options shown in the dropdown
  public String[] scrollingArray;
  private String[] textArray=null;
  private  String EventNAME_scr;
  int EventCOUNT_scr;
  private String[] eventCateg,eventAddNames,eventName, eventShared, event_NS_amt,event_SS_amt, event_SS_WhoPaid,event_SS_ForWhom, event_multNames,mainAmount;
  Vector eventCategories = new Vector();
  Vector namesToShare = new Vector();
  String ref;
  String totalEventExp = "0.0";
  String  drop_str="SELECT";
  private boolean editCategories, editAddNames, sharedEvent, addCategories, editNormalSharedEditEvent,editDetails_NS, editDetails_SS;
  private boolean check_delete = true;
  /**
   * Confirmation code read by Screen 11: 0 removes a category, 1 removes a sharer, 3 deletes the
   * event, 4 removes non-shared details and 5 removes shared details.
   */
  private int check;
  /**
   * Indices 3 and 4 hold the strings "true"/"false" for the categories and shared toggles on
   * Screen 5.
   */
  private String[] arr_ADDEVENT =  {"","","","","",""};
  private String[] arr_EVENT_NS = {"","","",""};
  /**
   * Indices 2, 3 and 4 receive the category, first name and second name picked from the dropdowns
   * on Screen 4.
   */
  private String[] arr_EVENT_S = {"","","","","",""};
  private String[] whopaid_SS;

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
            for(int i = 0; i < (whopaid_SS.length-1); i++)
            {
            }
            split_data = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT", ref, true);
            String[] temp = rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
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

            for (int i = 0; i < event_SS_ForWhom.length; i++)
            {
            }
            split_data = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT", ref, true);
            temp = rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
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
        for(int i = 0; i < whopaid_SS.length; i++)
        {
        }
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
}
