package com;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas driven as a state machine: selected_index picks the tab (0 overview, 1 expenses, 2 plan,
 * 3 event, 4 exit), and Screen picks the page within that tab. It is also the Runnable started for
 * login and sign-up.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable,StringStorage {

	/**
	 * Static, so shared by every instance. Cases 10 and 14 read 2 as the login page and 3 as the
	 * sign-up page; any other value leaves the screen unchanged.
	 */
	static int login_status = 0;
	static int connection_status = 0;
	
    
    int expense_flag = 0;
    int bot_sel_count = 0,submenu_count = 0;
	private int exit_count = 0;
	public int control_Level;
	public int selected_index = 0;
	public int inputs;
	private int num_of_levels;
	public int Screen;


	private int count = 0;
	 private int count_menu;
	 private int rec_gap;
	    private int sel_cnt = 0;
	    private int str_start = 0;
	    private int length = 4;
	    public int keypressCounter = 0;
	   
	public int lines = 0;
	public int CNT = 0;

	
	private boolean TextEdit = false;
	private boolean textbox = false;
	private boolean lock = false;
	
	public boolean pop_flag = false;
	    
	    private String Location_buffer[];
	    public String scrollingArray[];
	    private String textArray[] = null;

	    int EventCOUNT_scr;
	    private String[] expenseAmt;
	    private String[] planAmount;
	    private String[] goalSavingsCurentMonth;
	    private String[] eventCateg;
	    private String[] eventAddNames;
	    private String[] event_NS_amt;
	    private String[] event_SS_amt;
	    private String[] mainAmount;

	    String ref;
	    String incomeTotal = "0.0";
	    String exp_amount = "0.0";
	    String monthlyGoal = "0.0";
	    String totalEventExp = "0.0";
	    String str2 = "";
	    private boolean editExpense;
	    private boolean editReminder;
	    private boolean editOwesMe;
	    private boolean editAddingIncome;
	    private boolean editGoal;
	    private boolean sharedEvent;
	    private boolean addCategories;
	    private boolean editExitCategs;
	    private boolean MainMenuFired;
	    private boolean mainScreen;
	    private boolean check_delete = true;
	    private int check;
	    
        /**
         * Fixed-size buffers whose positions have fixed meanings. For example, arr_ADDEVENT[3] and
         * [4] carry "true"/"false" flags. Do not resize them or reorder their slots.
         */
        private String arr_EXP[] = new String[] {
	            "", "", "", "", "", "", "", ""
	            };
        
        private String arr_REMINDER[] = new String[] {
	            "", "", "", "", "",""
	            };
        
        private String arr_OWES[] = new String[] {
	            "","","",""
            };
        
        private String arr_ADDINCOME[] = new String[] {
	            "","","","",""
	            };
        
        private String arr_ADDGOAL[] = new String[] {
	            "","","","","","","",""
	            };
        
        private String arr_ADDEVENT[] = new String[] {
	            "","","","","",""
	            };
        
        private String arr_EXITCATEG[] = new String[] {
	            "","",""
	            };
        
		private boolean editExpAddNewSharer;
		protected boolean edit_data = false;

		/**
		 * Select key on the exit tab. Each case moves to the page that follows the current Screen.
		 */
		private void keyPressedSelectEXIT()
		{
			switch (Screen) {
			
			/**
		     * Configuration of Login Screen
		     **/
			
			case 1:
				
				// Set before the field check so run() can tell a login (2) from a sign-up (3).
				// Case 14 uses the same value to return to the right form.
				connection_status = 2;
				
				// All three fields must be non-empty, or Screen 6 shows the empty-field page.
				// textArray must hold at least three non-null entries here.
				if(!(textArray[0].equals("") || textArray[1].equals("") || textArray[2].equals("")))
				{
					
					copyInputToUsrArr();
					// Screen changes before the thread starts, so keys pressed while connecting
					// are no longer handled as login-form input.
					Screen = 9;
					
					// connect in the background
					new Thread() {
						public void run() {
							TrackEveryCoinCanvas.this.run();
						}
					}.start();
					
				}
				else
					Screen = 6; 
				
				break;
			
			/**
			 * Configuration of Sign UP screen
			 */
			case 2:
				
				connection_status = 3;
				
				if(!(textArray[0].equals("") || textArray[1].equals("") || textArray[2].equals("")))
				{
			
					copyInputToUsrArr();
					Screen = 9;
					
					// connect in the background
					new Thread() {
						public void run() {
							TrackEveryCoinCanvas.this.run();
						}
					}.start();

				}
				else
					Screen = 7;
			
				break;
				
			case 3:
				
				Screen = 4;
				
				control_Level = 0;
				selected_index = 4;
				bot_sel_count = selected_index;
				editExitCategs = false;
				initCurrentString();
				inputs = 1;
				initializeTextArray(inputs);
				check_delete = false;
				
				break;
			
			/**
			 * Saves the entered category, either as an edit or as a new record
			 */
			case 4:
				
			    // Screen goes back to the list before saving. The empty-input branch below
			    // overrides this with 8.
			    Screen = 3;
				control_Level = 0;
				selected_index = 4;
				initScrolling();
				
				if(!(textArray[0].equals(""))) {
				
					if(editExitCategs)
					{
						edit_data = true;
						
						CommonFunction10(0,arr_EXITCATEG,arr_EXITCATEG.length - 1);
				        convertTextArrayIntoString(arr_EXITCATEG,"","EXIT_RMS_EDITCATEGORIES",ref);
				        
				        str2 = "";
				        if(arr_EXITCATEG != null)
				        {
				            // Slot 0 must hold an integer string, or parseInt throws
				            // NumberFormatException. It is incremented in place, e.g. "3" becomes
				            // "4", so every save through this path raises it again.
				            for(int i = 0; i < arr_EXITCATEG.length; i++)
				            {
				            	if(i == 0){
				            		int k = Integer.parseInt(arr_EXITCATEG[i]);
				            		k = k+1;
				            		arr_EXITCATEG[i] = Integer.toString(k, 10);
				            	}
				                // Fields are joined with "_" and end with "false_". For example,
				                // {"4","Food","x"} gives "4_Food_x_false_". The stored value is
				                // then prefixed with ref and "_".
				                str2 = (new StringBuffer()).append(str2).append(arr_EXITCATEG[i]).append("_").toString();
				            }

				        }
				        str2 = (new StringBuffer()).append(str2).append("false_").toString();
				        textArrayReplaceIntoRMS("EXIT_RMS_EDITCATEGORIES",ref,(new StringBuffer()).append(ref).append("_").append(str2).toString());
				        InitializeExitEditCategories();
					}
					else
					{
						CommonFunction9(0,arr_EXITCATEG,arr_EXITCATEG.length - 1);
						
						convertTextArrayIntoString(arr_EXITCATEG,"","","");
						
						str2 = "";
						
						if(arr_EXITCATEG != null)
						{
							for(int i = 0; i < arr_EXITCATEG.length; i++)
							{
								str2 = (new StringBuffer()).append(str2).append(arr_EXITCATEG[i]).append("_").toString();
							}
						}
						
						str2 = (new StringBuffer()).append(str2).append("false_").toString();
						// A new record is keyed by the current time in milliseconds. Two saves
						// within the same millisecond would produce the same key.
						textArrayCopyIntoRMS("EXIT_RMS_EDITCATEGORIES",(new StringBuffer()).append(System.currentTimeMillis()).append("").toString(),str2);
			
						InitializeExitEditCategories();
	
					}
				}
				else
				{
					Screen = 8;			
				}

				break;
				
			case 5:
				
				// Delete only when check is 0. Any other value leaves this page as it is.
				if(check == 0){
				
				Screen = 3;
				selected_index = 4;
				bot_sel_count = selected_index;
				control_Level = 0;
			
				deleteData("EXIT_RMS_EDITCATEGORIES",ref);
				
				InitializeExitEditCategories();
				  
				}
				
				break;
				
			/**
			 * Configuration Handler of Empty field on Login Screen
			 */
			case 6:
				
				Screen = 1;
				break;
				
			/**
			 * Configuration Handler of Empty field on Sign UP Screen
			 */
			case 7:
				
				Screen = 2;
				break;
				
			/**
			 * Configuration Handler of Empty field on add categories Screen
			 */
			case 8:
				
				Screen = 4;
				break;
			
			case 10:
				
				if(login_status == 2)
				Screen = 1;
				else if(login_status == 3)
				Screen = 2;
				break;
				
			case 11:
				
				control_Level = 0;
				inputs = 3;
				selected_index = 4;
				bot_sel_count = selected_index;
				initializeTextArray(inputs);
				Screen = 2;
				break;
				
			case 12:
				
				selected_index = 0;
				mainScreen = false;
				MainMenuFired = false;
				Screen = 0;
				bot_sel_count = 0;
				break;
				
			case 13:
				
				selected_index = 0;
				mainScreen = false;
				MainMenuFired = false;
				Screen = 0;
				bot_sel_count = 0;
				break;
				
			case 14:
				
				if(connection_status == 2)
				Screen = 1;
				else if(connection_status == 3)
				Screen = 2;
				break;
				
			case 15:
				
				selected_index = 0;
				mainScreen = false;
				MainMenuFired = false;
				Screen = 0;
				bot_sel_count = 0;
				break;
			
			}
		}
		
		/**
		 * Cancel on the overview tab. For Screens 0-3, an open menu outside the main screen is
		 * only closed, and submenu_count remembers the page. With both flags set, both are
		 * cleared. With neither set, nothing happens.
		 */
		private void keyPressedCancelOVERVIEW()
		{
			switch (Screen) {
			case 0:
            	
            	if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 0;
            		bot_sel_count = 0;
            	}
            	
				break;
				
			case 1:
            	
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 1;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 1;
            	}
				
				break;

			case 2:
				
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 2;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 2;
            	}
            	
				break;
				
			case 3:
				
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 3;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		Screen = 3;
            	}
				
				break;
				
					
			case 4:
				
				Screen = 1;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 1;
				control_Level = 0;
				check_delete = false;
				break;
			
			case 5:
				
				Screen = 2;
				selected_index = 0;
				bot_sel_count = selected_index;
				submenu_count = 2;
				control_Level = 0;
				check_delete = false;
				break;
				
			case 6:
				
				if(control_Level == 0)
				{
					
						// Restores a form only when exactly one of editReminder/editOwesMe is set.
						// Both or neither leaves the page unchanged.
						if(count_menu == 2  && editReminder == true  && editOwesMe == false){
							Screen = 4;
							selected_index = 0;
							bot_sel_count = selected_index;
							submenu_count = 1;
							control_Level = 4;
							
							initCurrentString();
							inputs = 5;
							initializeTextArray(inputs);
													
							// The text fields are set up for five inputs first, then refilled from
							// the saved arr_REMINDER values.
							RetriveFromBack(0, arr_REMINDER);
							
						}
					
						else if(count_menu == 2  && editOwesMe == true  && editReminder == false){
							Screen = 5;
							selected_index = 0;
							bot_sel_count = selected_index;
							submenu_count = 2;
							control_Level = 3;
							
							initCurrentString();
							inputs = 3;
							initializeTextArray(inputs);
													
							RetriveFromBack(0, arr_OWES);
							
						}
					
				}
				break;
				
			}
			
		}
		
		/**
		 * Cancel on the expenses tab. Leaving the main screen on Screen 0 or 1 recomputes the
		 * displayed total from its amount array.
		 */
		private void keyPressedCancelEXPENSES()
		{
			switch (Screen) {
			case 0:
            	if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 0;
            		control_Level = 1;
            		exp_amount = totalAmount(expenseAmt);
            	}
				break;
				
			case 1:
            	if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 1;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 1;
            		control_Level = 0;
            		incomeTotal = totalAmount(planAmount);
            	}
				break;

				case 2:
					
					Screen = 1;
					selected_index = 1;
					bot_sel_count = selected_index;
					submenu_count = 1;
					control_Level = 0;
					initScrolling();
					check_delete = true;
					break;
					
				case 3:
					
					// check decides where cancel returns. Values 1 and 2 behave the same, and any
					// value above 2 does nothing.
					if(check==0){
					Screen = 0;
					selected_index = 0;
					bot_sel_count = selected_index;
					control_Level = 0;
				
					initCurrentString();
					}
					else if(check == 1)
					{
						Screen = 0;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 0;
						
						initScrolling();
					}
					else if(check == 2)
					{
						Screen = 0;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 0;
						
						initScrolling();
					}
					
				   break;
				   
				case 4:
					
					Screen = 3;
					selected_index = 1;
					bot_sel_count = selected_index;
					control_Level = 0;
				
					initCurrentString();
					
					inputs = 4;
					initializeTextArray(inputs);
													
					RetriveFromBack(0, arr_EXP);
					
				    initStringAtLevel();
				   break;
				   
				case 5:
					
					Screen = 4;
					selected_index = 1;
					bot_sel_count = selected_index;
					control_Level = 0;
					count_menu = 1;
					
					RetriveFromBack(4, arr_EXP);
					
				   break;
				   
				case 6:
					
					Screen = 5;
					selected_index = 1;
					bot_sel_count = selected_index;
					control_Level = 1;
				
					initCurrentString();
					inputs = 1;
					initializeTextArray(inputs);
													
					RetriveFromBack(6, arr_EXP);
					check_delete = false;
				   break;
					
				case 7:
					
					// The order of tests matters. A sharer edit is tested before a plain expense
					// edit. The income form is restored only when editExpense is false or the
					// sharer branch did not match.
					if(editExpAddNewSharer == true && editExpense == true){
				    	Screen = 5;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 1;
						
						initCurrentString();
						inputs = 1;
						initializeTextArray(inputs);
								
						RetriveFromBack(6, arr_EXP);
						check_delete = true;
					}
					else if(editExpense == true && editExpAddNewSharer == false){
						Screen = 3;
						selected_index = 1;
						bot_sel_count = selected_index;
						control_Level = 0;
						initCurrentString();
						inputs = 4;
						initializeTextArray(inputs);
								
						RetriveFromBack(0, arr_EXP);
						initStringAtLevel();
						check_delete = true;
					}
					else if(editAddingIncome == true){
						Screen = 2;
						selected_index = 1;
						bot_sel_count = selected_index;
						submenu_count = 1;
						control_Level = 4;
						
						inputs = 4;
						initializeTextArray(inputs);
						
						RetriveFromBack(0, arr_ADDINCOME);
						check_delete = true;
					}
				   break;
			}
				
		}
		
		private void keyPressedCancelPLAN()
		{
			switch (Screen) {
			case 0:
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 0;
           		    monthlyGoal = totalAmount(goalSavingsCurentMonth);
            	}
				break;

				
			case 3:
				
				Screen = 0;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 0;
				initScrolling();
				
			   break;
			   
			case 4:
				
				Screen = 3;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 5;
			
				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
										
				RetriveFromBack(0, arr_ADDGOAL);
				
			   break;
			   
			case 5:
				
				Screen = 3;
				selected_index = 2;
				bot_sel_count = selected_index;
				submenu_count = 0;
				control_Level = 5;
			
				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
										
				RetriveFromBack(0, arr_ADDGOAL);
				
			   break;
			   
			case 6:
				
				// Goes back only when check is 1 and a goal is being edited. Otherwise cancel is
				// ignored.
				if( check == 1 && editGoal == true){
					Screen = 3;
					selected_index = 2;
					bot_sel_count = selected_index;
					submenu_count = 0;
					control_Level = 0;
					
					RetriveFromBack(0, arr_ADDGOAL);
				    initStringAtLevel();
				}
			    break;	   
			}
				
		}
		
		private void keyPressedCancelEVENT()
		{
			switch (Screen) {
			case 0:
				
				if(MainMenuFired && !mainScreen)
            	{
            		MainMenuFired = false;
            		submenu_count = 0;
            	}

            	else if(mainScreen && MainMenuFired){
            		
            		mainScreen = false;
            		MainMenuFired = false;                		
            		submenu_count = 0;
           
            	}
				break;

				
			case 1:
				
				Screen = 0;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				
				expense_flag = 1;
				
				// The order matters. References are reloaded first, then this event's total is
				// stored at EventCOUNT_scr, then the grand total is summed. EventCOUNT_scr must be
				// a valid index into mainAmount.
				RetrieveNormalSharedEventReference(EventCOUNT_scr);
				initScrolling();
				
				if(event_SS_amt!= null){
					for(int i = 0; i < event_SS_amt.length; i++)
							{
							}
				}
				
				// Shared events are totalled from the shared amounts, all others from the normal
				// amounts.
				if(sharedEvent == true){
					mainAmount[EventCOUNT_scr] = totalAmount(event_SS_amt);
				}
				else{
					mainAmount[EventCOUNT_scr] = totalAmount(event_NS_amt);
				}
				
				getEventAmount();
				totalEventExp = totalAmount(mainAmount);
				
				for(int i = 0; i < mainAmount.length; i++)
				{
				}
				break;
				
			case 2:
				
				Screen = 1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				initScrolling();
				
			    break;
			
			case 3:
				
				Screen = 1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				break;
				
			case 4:
				
				Screen = 1;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				
				break;
				
			case 5:
				
				Screen = 0;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				initScrolling();
				check_delete = false;
				
				totalEventExp = totalAmount(mainAmount);
				break;
				
			case 6:
				Screen = 5;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 3;
				
				// The flag and arr_ADDEVENT[3] both follow whether categories exist, so the
				// restored form matches the data.
				if (eventCateg != null) 
				{
					addCategories = true;
					arr_ADDEVENT[3] = "true";		
				}
				else
				{
					addCategories = false;
					arr_ADDEVENT[3] = "false";				
				}

				initCurrentString();
				inputs = 5;
				initializeTextArray(inputs);
				
				RetriveFromBack(0, arr_ADDEVENT);
			    break;
			
			case 7:
				
				Screen = 6;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 0;
				break;
				
			case 8:
				Screen = 4;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 4;
				break;
				
			case 9:
				
				Screen = 5;
				selected_index = 3;
				bot_sel_count = selected_index;
				control_Level = 4;
				
				// Same pattern for slot 4: the shared flag follows whether names were added.
				if (eventAddNames != null) 
				{
					sharedEvent = true;
					arr_ADDEVENT[4] = "true";		
				}
				else
				{
					sharedEvent = false;
					arr_ADDEVENT[4] = "false";				
				}

				initCurrentString();
				InitializeCalender();
				initDropDown();

				inputs = 5;
				initializeTextArray(inputs);
				
				RetriveFromBack(0, arr_ADDEVENT);
			    break;
				
				case 10:
					
					Screen = 9;
					selected_index = 3;
					bot_sel_count = selected_index;
					control_Level = 0;
					
					break;
					
					case 11:
						
						// check 2 matches no branch, so cancel does nothing then.
						if(check == 0)
						{
							Screen = 7;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
							
						}
						else if(check == 1)
						{
							Screen = 10;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
							
						}
						else if(check == 3)
						{
							Screen = 5;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 5;
						}
						else if(check == 4)
						{
							Screen = 1;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
						}
						else if(check == 5)
						{
							Screen = 1;
							selected_index = 3;
							bot_sel_count = selected_index;
							control_Level = 0;
						}
					   break;
					
			}
				
		}
		/**
		 * Cancel on the exit tab. Screens 0 and 3 reset to the overview with the menu closed.
		 */
		private void keyPressedCancelEXIT()
		{
			switch (Screen) {
			
			case 0:
			
					selected_index = 0;
            		Screen = 0;
            		mainScreen = false;
            		MainMenuFired = false;
            		Screen = 0;
            		bot_sel_count = 0;
            	
				break;
				
			case 1:
				
					selected_index = 4;
            		Screen = 0;
            		control_Level = 1;
            		exit_count = 0;
            		check_delete = false;
				break;
				
			case 2:
				
					selected_index = 4;
            		Screen = 0;
            		control_Level = 1;
				break;
				
			case 3:
				
					selected_index = 0;
            		Screen = 0;
            		mainScreen = false;
            		MainMenuFired = false;
            		Screen = 0;
            		bot_sel_count = 0;
            	
				break;
				
			case 4:
				
				selected_index = 4;
        		Screen = 3;
        		control_Level = 0;
        		break;
        		
			case 5:
				
				selected_index = 4;
        		Screen = 4;
        		control_Level = 1;
        		break;
				
			}
				
		}
		

		/** IMPLEMENTING KEY PRESSED
		 * 
		 */
			
		private void keyPressedDOWN(){
		
			System.out.println("inside keyPressedDown() method");
			
			// Any down press ends text editing and clears the lock before dispatching, so focus
			// never stays inside a field.
			TextEdit = false;
			textbox = false;
			lock = false;
		switch (selected_index) {
				
				case 0:
					
					keyPressedDownOVERVIEW();
					break;
				
			    case 1:
			    	
			    	keyPressedDownEXPENSES();
		    		break;
		    		
			    case 2:
			    	
			    	keyPressedDownPLAN();
		    		break;
		    		
			    case 3:
			    	
			    	keyPressedDownEVENT();
		    		break;
		    		
			    case 4:
			    	
			    	keyPressedDownEXIT();
		    		break;
				
			}
	}
		

		private void keyPressedDownEXIT(){
			System.out.println((new StringBuffer())
					.append("Keypressed DownExit=").append(Screen)
					.append("Exit Count=").append(exit_count)
					.append("Con Level=").append(control_Level)
					.toString());
			switch (Screen) {
			
			case 0:
				
				// exit_count stops at 4.
				if(exit_count < 4)
            		exit_count++;
            	
            	// Only levels 1-5 advance. Stepping past 5 wraps to 0, closes the menu and resets
            	// exit_count. At level 0 this key does nothing.
            	if (control_Level < 6 && control_Level > 0) 
            	{

	            	control_Level++;

	            	if (control_Level == 6) 
	            	{
	            		control_Level = 0;
	            		exit_count = 0;
	            		MainMenuFired = false;
	            	}

            	}
				break;

			case 1:
				
				// Login allows one level more than sign-up (num_of_levels+1 versus num_of_levels).
				// Fields are moved only while the level is within inputs.
				if (control_Level <= num_of_levels+1 && pop_flag == false) 
            	{
            		control_Level++;

            		if (control_Level <= inputs) 
            		{
            		DownPressedVector111(1,inputs);            				
            		}
 
            	}
            	// In the level-3 popup, the cursor moves down through a window of `length` rows.
            	// After that, the window scrolls. For example, with 10 locations and length 4,
            	// sel_cnt stops at 3 and str_start stops at 6, showing items 6-9.
            	if (control_Level == 3 && pop_flag == true) 
            	{
            	    if (sel_cnt < length - 1) 
            	    {
            	        sel_cnt++;
            	        str_start = 0;
            	    } 
            	    else if (str_start<Location_buffer.length-length && sel_cnt == length - 1)
            	    {
            	        str_start++;
            	    }
            	}
				break;
				
			case 2:
				
				if (control_Level <= num_of_levels   && pop_flag == false) 
            	{
            		control_Level++;

            		if (control_Level <= inputs) 
            		{
            		DownPressedVector111(1,inputs);            				
            		}
 
            	}
            	if (control_Level == 3 && pop_flag == true) 
            	{
            	    if (sel_cnt < length - 1) 
            	    {
            	        sel_cnt++;
            	        str_start = 0;
            	    } 
            	    else if (str_start<Location_buffer.length-length && sel_cnt == length - 1)
            	    {
            	        str_start++;
            	    }
            	}
				break;
				
			case 3:
				
				if (control_Level == 0) 
				{
                	
               	 if (scrollingArray!= null){
               		
               	 	// A list shorter than the visible lines only moves the cursor to its last
               	 	// item. Otherwise the cursor moves to lines-1 first, then the list scrolls.
               	 	// Each scroll raises CNT by one and shifts the draw offset by rec_gap. For
               	 	// example, 10 items with 4 lines allows CNT up to 6.
               	 	if(scrollingArray.length < lines){
               	 		if (count <  scrollingArray.length-1) 
                   	 		count++;
               	 	}
               	 	
               	 	else if (count < lines-1) 
                		 count++;
                	 else
                		 if(CNT < scrollingArray.length-lines)
                		 {
                    		keypressCounter+= rec_gap;
                    		CNT++;
                		 }  
                	 break;
               	 }
                	 

				}
				break;
			
			case 4:
				
				// This form stops one level before num_of_levels, unlike the login and sign-up
				// forms.
				if (control_Level < num_of_levels - 1) 
            	{

            		control_Level++;

            		if (control_Level <= inputs) 
            		{
            		DownPressedVector111(1,inputs);            				
            		}
            		
            	}
				break;
				
			}
		}
	
}
