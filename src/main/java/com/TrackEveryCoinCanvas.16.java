package com;
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class TrackEveryCoinCanvas extends Canvas implements Runnable,StringStorage{
	
	private RMSHouseKeeping rmsHouseKeeping;
	String currentString=new String();//This string will be continuously used at various levels
	int bot_sel_count = 0;
	int submenu_count = 0;//it is used to identify on which screen, currently we are working
	public int control_Level;//this is used to control the sequence of strings from top to bottom, left to right
    public int selected_index = 0; // this contain the selected menu
	public int inputs;//You tell the number of inputs that has to be changed/edit at the current screen  
	public int Screen;//for managing number of screen : main screen, sub-screen,...
	private int count = 0;//for scroll up and down
	private int count_menu;
	private int sel_cnt = 0;//it is same as count variable but it is used in drop-down
	private int str_start = 0;//used at any string at any screen
	public int CNT = 0;//it is used for scroll up, down for highlighting
	public boolean calenderSelected;//it is used for calendar
    private boolean lock = false;//Lock the operation on the particular string at current screen
    public boolean pop_flag = false;//this is used to Pop the drop-down
    public boolean flag=false;//it is used to stop the undesired reaction at particular time
    private String[] Location_buffer;
    private String[] textArray = null;
    public static Calendar calendar = null;
    private String[] planning;
    private String[] owesmeAmt;
    private String[] expenseAmt;
    private String[] exp_newSharer;
    private String[] exp_NewSharerAmt;
    private String[] exp_shareAmt;
    private String[] expenseReimburse;
    private String[] exp_deduct;
    private String[] planIncome;
    private String[] planAmount;
    String ref;
    String exp_budgtBalance="0.0";
    String expenseTotal="0.0";
    String incomeTotal="0.0";
    String splitShare="0.0";
    String owesMeTotal="0.0";
    String str2="";
    String drop_str="SELECT";
    private boolean editExpense;
    private boolean editAddingIncome;
    private boolean reimburse_check;
    private boolean recurring_check;
	private boolean check_delete=true;
	private int check;
	private String[] arr_EXP = {"","","","","","","",""};
	private String[] arr_OWES = {"","","",""};
	private String[] arr_ADDINCOME = {"","","","",""};
	private boolean editExpAddNewSharer;
	Graphics g;
	private int monthcount=0;
	private int yearcount=0;
	private int index_count=0;
	private int monthArrExp[];
	private String currentDate;
	
	/**
	 * Handles the fire key for the expense and income screens. Screen picks the case and
	 * control_Level picks the focused field inside it; most branches move to another Screen and
	 * reset selected_index, control_Level and the text inputs for it.
	 */
	private void keyPressedFireEXPENSES()
	{
		switch(Screen)
		{
		//EXPENSES SCREEN
		   case 0:
		   {
			   // At level 0, fire only toggles lock for the current string; it moves to no other
			   // screen.
			   if(control_Level==0) {
				   if(!lock) {
					   lock=true;
				   } 
				   else {
					lock=false;
				   }
			   }
			   
			   //Till now it is clear that control level should be 1 for editing
			   
			   if (control_Level == 1 && monthArrExp.length != 0) 
			   {
				   // Editing is offered only when the month list is not empty. count + CNT is the
				   // highlighted row and is used as the index into the parallel expense arrays.
				   editExpense = true;
                   Screen = 3;//NEW EXPENSE
                   selected_index = 1;             //
                   control_Level = 4;              //for the next screen, we should have control level as 4 and focus on the text string
                   initCurrentString();//set focus to text string and creating drop-down string initially blank
            	   initDropDown();
            	   
                   drop_str="";
   			
                   //counting input fields at the next screen
            	   inputs=4;
            	   initializeTextArray(inputs);
                   
                 //setting check value to 2 for editing
                   check=2;
                   initarr_EXP();
                   RetrieveExpense2(count + CNT,0);
               
                   reimburse_check=false;
                   count_menu=0;
                   check_delete=true;
                 //budget balance calculation
                   
                   for (int y = 0; y < planning.length; y++) {
                   }
                   
                   for (int y = 0; y < expenseAmt.length; y++) {
                   }
                   
                   // Reimbursed expenses count as "0" in the budget total. For amounts
                   // {"100","50"} with reimburse flags {"false","true"}, the list totalled is
                   // {"100","0"}.
                   if (planning != null && planning.length > index_count) 
                   {
                   
                   if(expenseReimburse!=null){
                       // Sized by expenseAmt but filled by index of expenseReimburse, so the two
                       // arrays must be parallel and of equal length.
                       String filterexpenseAmt[]=new String[expenseAmt.length];
                       for (int i = 0; i < expenseReimburse.length; i++) 
                       {
                           if (expenseReimburse[i].compareTo("true") == 0) 
                           {
                               filterexpenseAmt[i] = "0";
                           } 
                           else
                           {
                               filterexpenseAmt[i] = expenseAmt[i];
                           }
                       }

                       exp_budgtBalance = (subtractingMoney(planning[index_count], totalAmount(filterexpenseAmt)));
                   }
               }
                   else
                   {
                       exp_budgtBalance = (subtractingMoney("0",expenseAmt[count + CNT]));
                   }
             //generating current time stamp if there is no date
                if (arr_EXP[3].equals("")) 
                {
                    arr_EXP[3] = timeStampDate();
                    long stamp = Long.parseLong(arr_EXP[3]);
				    currentDate = convertTimeStampToDate(stamp);
                } 
                else 
                {
                    long stamp = Long.parseLong(arr_EXP[3]);
                    currentDate = convertTimeStampToDate(stamp);                        
				}
			}
			   
			   break;
			   
		   }
		   case 1:
		   {
			   if(control_Level==0) {
				   if(!lock) {
					   lock=true;
				   } 
				   else {
					lock=false;
				   }
			   }
			   if (control_Level == 1) {
				   // Editing income needs both plan arrays loaded.
				   if (planIncome != null && planAmount != null)
				   {
		                editAddingIncome = true;
		                Screen = 2;
		                selected_index = 1;
		                bot_sel_count = selected_index;
		                submenu_count = 1;
		                control_Level = 4;
		                initCurrentString();
		                InitializeCalender();
		                initDropDown();
		                drop_str="";
		                inputs = 4;
		                initializeTextArray(inputs);

		                RetrievePlan(count + CNT);
		                check = 2;

		                check_delete=true;
		                // The income date follows the same rule as the expense date: timestamp
		                // text, with the current time when empty.
		                if (arr_ADDINCOME[2].equals("")) {
		                    arr_ADDINCOME[2] = timeStampDate();
		                    long stamp = Long.parseLong(arr_ADDINCOME[2]);
						    currentDate = convertTimeStampToDate(stamp);
		                } else {
		                    long stamp = Long.parseLong(arr_ADDINCOME[2]);
		                    currentDate = convertTimeStampToDate(stamp);                        
						}
				   }

			   }
			   break;
		   }
		   case 2:
		   {
	                if (control_Level == 3) {
	                    if (!recurring_check) {
	                        // The value "none" blocks turning recurring on. The field stores the
	                        // strings "true" or "false".
	                        if (!arr_ADDINCOME[3].equals("none")) {
	                            recurring_check = true;
	                            arr_ADDINCOME[3] = "true";
	                        }
	                } else {
	                        recurring_check = false;
	                        arr_ADDINCOME[3] = "false";
	                    }
	                }else if (control_Level == 2) {
					if (!calenderSelected) {
						calenderSelected = true;
					} else {
						calenderSelected = false;
					}
				}
	                else if (control_Level == 4)
					 {
	                	// check = 0 together with editAddingIncome makes Screen 7 act on the
	                	// income entry.
	                	editAddingIncome = true;
	                	Screen = 7;
	                	selected_index = 1;
	                	bot_sel_count = selected_index;
	                	submenu_count = 1;
	                    control_Level=0;
	                	count_menu=0;
	                	check=0;            
	           }
			   
			   break;
			   
		   }
		   case 3: {
				   if(control_Level==2) {
					   // The first fire opens the drop-down. The second fire commits the entry at
					   // str_start + sel_cnt, the window offset plus the highlighted row, into
					   // arr_EXP[2].
					   if (!pop_flag) 
					   {
						   pop_flag = true;
						   flag=false;
					   } 
					   else 
					   {
						   pop_flag = false;
						   flag = true;
						   drop_str=Location_buffer[str_start+sel_cnt];
						   currentString=drop_str;
						   arr_EXP[2] = drop_str;
						   
					   }
				   }
				   else if (control_Level==4)
				   {
					   if(check==2 && editExpense)
					   {
						   // In edit mode count_menu 0 goes to the Screen 7 confirm page; any
						   // other value continues to Screen 4 with the stored values reloaded.
						   if(count_menu==0)
						   {
							   Screen = 7;
							   selected_index = 1;
							   control_Level=0;
							   count_menu=0;
						   }
						   
						   else
						   {
							   Screen = 4;
							   selected_index = 1;
							   control_Level=1;
							   count_menu=2;
							   initCurrentString();
							   initDropDown();
							   drop_str="";
								InitializeCalender();
								inputs=2;
								initializeTextArray(inputs);
								
								RetrieveExpense2(count + CNT,1);
								
						   }
						   
					   }
					   
					   else
					   {
						   
					 //enabling  or checking for empty values
					   if (!(textArray[0].equals("") || textArray[1].equals(""))) 
			            {
						   
			                Screen = 4;
			                selected_index = 1;
			                control_Level = 0;
			                CommonFunction(0, arr_EXP, arr_EXP.length - 1);
			                
			                initCurrentString();
			                InitializeCalender();
			                initDropDown();
			                //counting input fields at this screen
				               inputs=2;
				               initializeTextArray(inputs);
			            
			            
			            } 
					   else 
			            {
							   Screen = 4;
			            }
				   }
					  
				   }
					 else if (control_Level==3)
					 {
						 if(!calenderSelected) {
							 calenderSelected=true;
						   }
						 else {
							 calenderSelected=false;
						   }
					 }
					 
				   break;
			   }
			   
			   case 4: {
				   if(control_Level==0)
			        {
			        	// norecurr means there is no pop-up menu at this level
				   if(!textArray[0].equals("norecurr"))
				   {
					   if(!pop_flag) {
						   pop_flag=true;
						   flag=false;
					   }
					   else {
						   pop_flag=false;
						   flag=true;
						   // The committed entry goes into textArray[0], not arr_EXP.
						   drop_str=Location_buffer[str_start+sel_cnt];
						   currentString=drop_str;
						   textArray[0]=drop_str;
						   
					   }
					   
				   }
				   
			      }
				   
				   else if(control_Level==1 && count_menu==2)
			        {
				   if(check==2)
		            {
		                Screen = 5;
		                selected_index = 1;
		                control_Level = 1;
		                
		                initCurrentString();
		                InitializeCalender();
		                initDropDown();
		                //counting input fields at this screen
		                inputs=1;
		                initializeTextArray(inputs);
		               
		                
		                RetrieveExpense2(count + CNT, 2);
		                
		                retrieveSplitShares(ref);
		              
		                String str=subtractingMoney(arr_EXP[0],totalAmount(exp_NewSharerAmt));
		                // Keeps only the part before the decimal point, so "120.50" becomes "120".
		                // str must contain ".", or substring(0, -1) throws
		                // StringIndexOutOfBoundsException.
		                splitShare=str.substring(0, str.indexOf("."));
		            }
			   
		            else
		            {
		                Screen = 5;
		                selected_index = 1;
		                control_Level = 0;
		                reimburse_check=false;
		                // arr_EXP[5] is the text form of reimburse_check, so the two are set
		                // together.
		                arr_EXP[5] = "false";
		                CommonFunction(4, arr_EXP, arr_EXP.length - 1);
		                                
		                initCurrentString();
		                InitializeCalender();
		                initDropDown();
		                //counting input fields at this screen
		                inputs=1;
		                initializeTextArray(inputs);
		                     
		                splitShare = myShare(arr_EXP[0], exp_NewSharerAmt);
		            }
			   
		            check_delete=true;
		            
			        }
			   
			        else if(control_Level==1 && count_menu==0 ) 
		            {
		                Screen = 2;
		                selected_index = 0;
		                bot_sel_count = selected_index;
		                submenu_count = 2;
		                control_Level=0;
		                reimburse_check=true;
		                initScrolling();
		                
		                
		                // The current time in milliseconds becomes the key of a new expense record
		                // and of its owes-me record.
		                long reff = System.currentTimeMillis();
		                CommonFunction(4, arr_EXP, arr_EXP.length - 1);
		                // This is set after CommonFunction(4, ...), so that call cannot change the
		                // stored value.
		                arr_EXP[5] = "true";
		                convertTextArrayIntoString(arr_EXP, "", "", "");

		                boolean replace = false;

		                // A stored record counts as the same expense when its third "_" token
		                // matches the third token of reff + "_" + str2, the second token of str2.
		                // For str2 "a_b_c" that token is "b".
		                String data[] = rmsHouseKeeping.getAllDataFromDB("EXPENSE_RMS", null, true);
		                if (data != null) {
		                    for (int g = 0; g < data.length; g++) {
		                        String[] temp = rmsHouseKeeping.RemoveDelimiter(data[g], "_");
		                        String str111 = reff + "_" + str2;
		                        String[] temp1 = rmsHouseKeeping.RemoveDelimiter(str111, "_");

		                        if (temp[2].compareTo(temp1[2]) == 0) {
		                            replace = true;
		                        }

		                    }
		                }

		                if (!replace) {
		                    textArrayCopyIntoRMS("EXPENSE_RMS", reff + "", str2);
		                } else {
						    // A matching record is rewritten under the existing key ref, not under
						    // the new timestamp.
						    textArrayReplaceIntoRMS("EXPENSE_RMS", ref, ref + "_" + str2);
		                }
		                
		                // Calendar.MONTH is zero based; monthcount and yearcount shift the month
		                // being shown.
		                InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
		                expenseTotal = (subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct)));

		                // An owes-me record is written only when arr_EXP[4] is neither "None" nor
		                // empty.
		                if (arr_EXP[4].equals("None") || arr_EXP[4].equals("")) {
		                }
		                else {
		                    CommonFunction1(0, arr_OWES, arr_OWES.length - 1);
		                    convertTextArrayIntoString(arr_OWES, "", "", "");

		                    replace = false;

		                    String data2[] = rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_OWESME", null, true);
		                    if (data2 != null) {
		                        for (int g = 0; g < data2.length; g++) {
		                            String[] temp = rmsHouseKeeping.RemoveDelimiter(data2[g], "_");
		                            String str111 = reff + "_" + str2;
		                            String[] temp1 = rmsHouseKeeping.RemoveDelimiter(str111, "_");
		                            // Here the match uses the second token, the first token of
		                            // str2. A match only skips the write; nothing is replaced.
		                            if (temp[1].compareTo(temp1[1]) == 0) {
		                                replace = true;
		                            }
		                        }
		                    }

		                    if (!replace) {
		                        // Stored under reff, the expense key, so the delete at Screen 7
		                        // finds it again by ref.
		                        textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME", reff + "", str2);
		                    }

		                    InitializeOverviewOwesMe();
		                    owesMeTotal=(totalAmount(owesmeAmt));
		                }
		            }

				   
				   break;
			   }
			   
			   case 5: {
				   if(control_Level==1)
			        {
				        // Level 1 adds a new sharer. Level 0 on a listed sharer opens it for
				        // editing and sets editExpAddNewSharer.
				        editExpAddNewSharer=false;
				        CommonFunction(6, arr_EXP, arr_EXP.length-1);
				        initCurrentString();
				        inputs=2;
				        initializeTextArray(inputs);
				        
				        Screen=6;
				        selected_index=1;
				        control_Level=0;
				        check_delete=false;
			        }
			   
			        else if(control_Level==0 && exp_newSharer!=null)
			        {
			        	
			                editExpAddNewSharer = true;
			                Screen = 6;
			                selected_index = 1;
			                control_Level = 2;
			                initCurrentString();
			                inputs=2;
					        initializeTextArray(inputs);
					        
			                RetrievingExpAddNewShare(count + CNT);
			                CommonFunction3(0, arr_OWES, arr_OWES.length - 1);
			                check_delete=true;
			        }
			   
				   
				   break;
			   }
			   
			   case 6: {
				   if(control_Level==2)
			        {
			                editExpAddNewSharer = true;
			                Screen = 7;
			                selected_index = 1;       
			                control_Level = 0;
			                count_menu=0;
			                // check = 5 makes Screen 7 act on the selected sharer.
			                check=5;
			        }
				   break;
			   }
			   
			   case 7: {
				   if(control_Level==0 && count_menu==0)
			        {
			        	// count_menu 0 deletes: check 5 removes a sharer, 2 removes an expense, 0
			        	// removes an income entry. Each case then returns to the screen it came
			        	// from.
			        	if (editExpAddNewSharer && editExpense && check==5) {
							removeExpAddNewShare(count + CNT);
							Screen = 5;
							selected_index = 1;
							control_Level = 1;

							initCurrentString();
							inputs = 1;
							initializeTextArray(inputs);
							RetriveFromBack(6,arr_EXP);
						} else if (editExpense && !editExpAddNewSharer && check==2) {
			       				Screen = 0;
			       				
								selected_index = 1;
								control_Level = 0;
					
								// Owes-me records whose first token equals ref are deleted before
								// the expense itself. rebuild() after each delete refreshes the
								// enumeration. Any exception, such as a missing store when the
								// second argument is false, is ignored and the expense is still
								// deleted.
								try {
			       				RecordStore rs = RecordStore.openRecordStore("OVERVIEW_RMS_OWESME", false);
			       			
			       				
		    					RecordEnumeration re = rs.enumerateRecords(null,null, false);
			       				while (re.hasNextElement()) {
		    						int id = re.nextRecordId();
		    						byte[] buf = rs.getRecord(id);
		    						String s = new String(buf);
		    						String[] temp = rmsHouseKeeping.RemoveDelimiter(s, "_");      			

		    						for (int j = 0; j < temp.length; j++) {
		    							
		    						}

		    						if (temp[0].compareTo(ref) == 0) {
		    							rs.deleteRecord(id);
		    							re.rebuild();
		    						}
		    					}
			       				}catch(Exception ex){}
			       				

			       				for(int i=0;i<textArray.length;i++)
			       				{
			       					
			       				}

			       				deleteData("EXPENSE_RMS", ref);

			       				
			       				// Totals are recomputed from the reloaded lists after the delete.
			       				InitializeExpense1(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
			       	            expenseTotal = (subtractingMoney(totalAmount(exp_shareAmt), totalAmount(exp_deduct)));

			       	           InitializeOverviewOwesMe();
				            } 
						else if (editAddingIncome && check==0) {
							Screen = 1;
							selected_index = 1;
							bot_sel_count = selected_index;
							submenu_count = 1;
							control_Level = 0;

							DeleteAddingIncomeDatafromRMS(count + CNT, ref);

				           InitializePlan(calendar.get(Calendar.MONTH) + monthcount, calendar.get(Calendar.YEAR) + yearcount);
				           incomeTotal = (totalAmount(planAmount));
				           initScrolling();
						}
			        }
			   
			        else if(control_Level==0 && count_menu==2)
			        {
			        	// count_menu 2 cancels and goes back to the editing screen, restoring its
			        	// fields with RetriveFromBack.
			        	if (editExpAddNewSharer && editExpense && check==5) {
			        		Screen = 5;
			        		selected_index = 1; 
			        		bot_sel_count = selected_index;
			        		control_Level = 1;
			        		
			        		initCurrentString();
			        		inputs = 1;
			        		initializeTextArray(inputs);
							RetriveFromBack(6,arr_EXP);
							check_delete=true;
			        	} else if (editExpense && !editExpAddNewSharer && check==2) {
			       				Screen = 3;
			       				selected_index = 1;
			       				bot_sel_count = selected_index;
							control_Level = 0;
			       				initCurrentString();
			       				inputs = 4;
			       				initializeTextArray(inputs);
							RetriveFromBack(0,arr_EXP);
							initStringAtLevel();
							check_delete=true;
			       		} else if (editAddingIncome && check==0) {
			       			Screen = 2;
			       			selected_index = 1; 
			       			bot_sel_count = selected_index;
			       			submenu_count = 1;
			       			control_Level = 4;
			       			inputs = 4;
			       			initializeTextArray(inputs);
				           	RetriveFromBack(0,arr_ADDINCOME);
				           	check_delete=true;
						}
			        }
			   
				   break;
			   }
			    
			 
		}	
	}

}
