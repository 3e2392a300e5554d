package com;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage {

    //Main menu values
	int bot_sel_count=0,submenu_count=0;
    /**
     * Selects the exit option acted on when Fire is pressed at levels 1..5 of Screen 0.
     */
    private int exit_count=0;
    public int control_Level;

    //storing the selected menu
    public int selected_index=0;

    // number of text inputs on the current screen
    public int inputs;
       
    //used for iterating the num of levels in a menu
    private int num_of_levels;
   
    //used for screen navigation
    public int Screen;
    
    //text screen array index
    private int count =0,count_menu,rec_gap;
    /**
     * sel_cnt and str_start track the popup highlight and its first shown entry; length is the
     * number of popup rows shown.
     */
    private int sel_cnt=0,str_start=0,length = 4;
    /**
     * lines is the number of visible list rows and CNT the first visible entry; keypressCounter
     * moves by rec_gap per scrolled entry.
     */
    public int keypressCounter=0,lines=0,CNT=0;  
    /**
     * When set, Down moves within the open popup instead of to the next field.
     */
    public boolean pop_flag = false;
   
    private String[] Location_buffer;
    
    public String[] scrollingArray;
    
    private String[] textArray = null;
    
    //Bottom image selector
    Image[] bott_img_selector;
        
    //exit categories array
    private String[] exitCatName;
        
   //EDIT EXIT CATEGORIES 
    String ref;
              
    //FLAGS used to identify the operation
     private boolean editExitCategs,MainMenuFired, mainScreen ;
    private boolean check_delete = true;
    
   //client ID flag
   public static boolean user_exists = false;
        
    
    /**
     * Handles Down on the event section's screens. What moves depends on Screen, control_Level and
     * pop_flag.
     */
    private void keyPressedDownEVENT(){
        // Every Down press resets count_menu to 0.
        this.count_menu = 0;
        switch (this.Screen) {
           
            case 0:
                // scrollingArray must be non-null here; its length is read without a check.
                if(control_Level == 0){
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
                if(control_Level == 0 && scrollingArray != null
                        &&scrollingArray.length >=lines &&scrollingArray.length-1 == count+CNT){
                    control_Level++;
                }

                if(control_Level == 0 && scrollingArray != null
                         && scrollingArray.length <lines &&scrollingArray.length-1 == count+CNT){
                    control_Level++;
                }

                if(this.control_Level >= 1 && this.control_Level < this.num_of_levels-1){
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
                if(control_Level == 0){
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
   

   
}
