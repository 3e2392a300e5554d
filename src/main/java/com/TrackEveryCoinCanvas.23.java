package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * Canvas state for overview, event and category screens, rebuilt from RMS records stored as
 * "_"-delimited strings whose field 0 is a reference.
 */
public class TrackEveryCoinCanvas extends Canvas implements Runnable,StringStorage{
	
    private RMSHouseKeeping rmsHouseKeeping;
	//Exit Expense Section
	private String[] textArray=null;
	//Exit Expense Section

	//Overview Section
	String arrayRS[];

	private String[] planning,reminders, reminderDate, reminderDone,owesmeName,owesmeAmt;
	private String[] arr_OWES={"","","",""};
	//Overview Section

	//Events Section
	private String[] eventCateg;
	private String[] eventAddNames,eventAddMailId,eventName,eventTotalAmt,eventShared,event_NS_amt,event_SS_amt,mainAmount;
	private boolean sharedEvent;
	private String[] arr_EVENT_NS={"","","",""};
	private String[] cats_events_NS={"None"};
	private String[] cats_events_SS;
	private String[] whopaid_SS;
	private String[] arrayNS;
	private String[] arraySS;
	//Events Section

	//For Edit screens
	private String[] exitCategId,exitCatName;
	//For Edit screens



	public static String[] cats={"Fuel","Food","Grocery","Bills","Entertainment","Shopping","Travel","Health",
			"Books and Self-improvement", "Others"};
	//Variable for dynamic add categories-->global
	Vector overviewVecReminder=new Vector(),overviewVecOwesme=new Vector(),eventCategories=new Vector(),
			namesToShare=new Vector(),eventDetailsNS=new Vector(),eventDetailsSHARED=new Vector(),addAnEvent=new Vector(),overviewVecPlanning=new Vector(),exitEditCategories=new Vector();
	/**
	 * Field 0 of the record most recently loaded by a Retrieve* method, used as its key.
	 */
	String ref;

	private void InitializeOverviewReminder()
	{
		overviewVecReminder.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_REMINDER",null,true);
		if(arrayRS!=null){
			reminders= new String[arrayRS.length];
			reminderDate = new String[arrayRS.length];
			reminderDone = new String[arrayRS.length];
			// Records are walked backwards, so the vector and the display arrays both hold the
			// newest record at index 0. RetrieveOverviewReminder(i) can therefore use the display
			// index directly.
			for(int i=arrayRS.length-1;i>=0;i--)
			{
				String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				overviewVecReminder.addElement(temp);

				// Every branch fills the same three fields. Only not-done Weekly, Monthly and
				// Yearly reminders also call the matching *_inc method. Field 4 must parse as a
				// long.
				if(temp[5].equals("false") && temp[3].equals("")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
				}
				else if(temp[5].equals("false") && temp[3].equals("Onetime")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
				}else if(temp[5].equals("false") && temp[3].equals("Weekly")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
					week_inc(temp[0],temp[1],temp[2],temp[3],temp[4],temp[5]);
				}else if(temp[5].equals("false") && temp[3].equals("Monthly")){
					reminders[arrayRS.length-1-i] =temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
					monthly_inc(temp[0],temp[1],temp[2],temp[3],temp[4],temp[5]);
				}else if(temp[5].equals("false") && temp[3].equals("Yearly")){
					reminders[arrayRS.length-1-i] = temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
					year_inc(temp[0],temp[1],temp[2],temp[3],temp[4],temp[5]);
				}
				else{
					reminders[arrayRS.length-1-i] =temp[1];
					reminderDate[arrayRS.length-1-i] = convertTimeStampToDate(Long.parseLong(temp[4]));
					reminderDone[arrayRS.length-1-i] = temp[5];
				}

			}
		}
		else
		{
			reminders=null;
			reminderDate = null;
			reminderDone = null;
		}
	}



	//To Get into Edit Event Name and Amount from reminder screen
	private void RetrieveOverviewReminder(int i){
		String [] temp=(String[]) overviewVecReminder.elementAt(i);
		ref=temp[0];
		for(int j=0;j<textArray.length;j++){
			textArray[j]=temp[j+1];
		}
	}


	private void InitializeOverviewOwesMe()
	{
		overviewVecOwesme.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_OWESME_FINAL",null,true);
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_OWESME",null,true);
		if(arrayRS!=null)
		{
			owesmeName=new String[arrayRS.length];
			owesmeAmt=new String[arrayRS.length];
			// The vector keeps store order while the name and amount arrays are reversed.
			// RetrieveOverviewOwesMe undoes this by reversing the vector.
			for(int i=0;i<arrayRS.length;i++)
			{
				String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				overviewVecOwesme.addElement(temp);
				owesmeName[arrayRS.length-1-i]=temp[1];

				owesmeAmt[arrayRS.length-1-i]=temp[2];
			}
		}
		else{
			owesmeName=null;
			owesmeAmt=null;
		}
	}
	/**
	 * The index is a display index; the reversed copy makes it equal to elementAt(size-1-index).
	 * textArray must not be longer than the record's field count minus 1.
	 */
	private void RetrieveOverviewOwesMe(int index){ //From Index : Edit
		// The names list is shown in reverse order, so look the entry up in reverse too
		Vector revoverviewVecOwesme=new Vector();
		for(int i=overviewVecOwesme.size()-1;i>=0;i--)
		{
			revoverviewVecOwesme.addElement(overviewVecOwesme.elementAt(i));
		}
		String[] temp=(String[]) revoverviewVecOwesme.elementAt(index);
		ref=temp[0];
		for(int i=0;i<textArray.length;i++){
			textArray[i]=temp[i+1];
		}
	}




	//Add Exit Edit Categories
	private void installCategories(){
		arrayRS=rmsHouseKeeping.getAllDataFromDB("EXIT_RMS_EDITCATEGORIES",null,true);
		// Default categories are seeded only when the store holds no records. Each gets the format
		// ref_position_name_false_false_, with a 1-based position. A failed store is ignored, and
		// the loop goes on with the next category.
		if(arrayRS==null){
			for(int i=0;i<cats.length;i++){
				String ref11=System.currentTimeMillis()+"";
				String str111=ref11+"_"+(i+1)+"_"+cats[i]+"_false"+"_"+"false_";
				try{
					rmsHouseKeeping.storeDatatoDB("EXIT_RMS_EDITCATEGORIES",str111);

				}catch(Exception e){
				}
			}
		}
	}
	private void InitializeExitEditCategories()
	{
		exitEditCategories.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("EXIT_RMS_EDITCATEGORIES",null,true);
		if(arrayRS!=null) {
			exitCategId=new String[arrayRS.length];
			exitCatName=new String[arrayRS.length];

			for(int i=0;i<arrayRS.length;i++)
			{
				String []temp=rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
				exitEditCategories.addElement(temp);
				// Unlike the overview lists, categories keep store order, so the display index
				// equals the vector index.
				exitCategId[i]=temp[1];

				exitCatName[i]=temp[2];
			}
		}
		else{
			exitCategId=null;
			exitCatName=null;
		}
	}
	private void RetrieveExitCategories(int index){
		String temp[]=(String[])exitEditCategories.elementAt(index);
		ref=temp[0];
		// arr_OWES is filled only when the record has exactly 4 fields. textArray is always taken
		// from field 2 onward.
		if(arr_OWES.length==temp.length){
			for(int i=1;i<temp.length;i++){
				arr_OWES[i-1]=temp[i];

			}
		}
		for(int i=0;i<textArray.length;i++){
			textArray[i]=temp[i+2];
		}
	}



	// Initialization of Events-->Added name in particular event
	private void InitializeEditEventcategories(){
		// The new entry is built from textArray plus two "false" flags; {"Food"} gives
		// "Food_false_false_". eventCateg is rebuilt reversed, so the newest entry shows first.
		String str="";
		for(int i=0;i<textArray.length;i++)
		{
			str+=textArray[i]+"_";
		}
		str+="false_"+"false_";
		eventCategories.addElement(str);
		eventCateg=new String[eventCategories.size()];
		if(!eventCategories.isEmpty()){
			for(int i=0;i<eventCateg.length;i++){
				String []arr=rmsHouseKeeping.RemoveDelimiter(eventCategories.elementAt(i).toString(),"_");
				eventCateg[eventCateg.length-1-i]=arr[0];
			}
		}
		else
			eventCateg=null;
	}

	//--> Remove  the selected category
	private void removeEventCategory(int i){
		// Display arrays are reversed against the vector, so display index i is vector index
		// size-1-i.
		eventCategories.removeElementAt(eventCategories.size()-1-i);
		if(!eventCategories.isEmpty()){
			eventCateg=new String[eventCategories.size()];
			for(int j=0;j<eventCateg.length;j++){
				String []arr=rmsHouseKeeping.RemoveDelimiter(eventCategories.elementAt(j).toString(),"_");
				eventCateg[eventCateg.length-1-j]=arr[0];
			}
		}
		else
			eventCateg=null;
	}

	//--Replace the existing Edit Event Category
	private void ReplaceEditEventCategories(int pos){
		eventCategories.removeElementAt(eventCategories.size()-1-pos);
		String str="";
		for(int i=0;i<textArray.length;i++)
		{
			str+=textArray[i]+"_";
		}
		// After the removal the vector is one shorter, so inserting at size-pos puts the entry
		// back in its old slot; for example, with 5 entries and pos 1 it removes index 3 and
		// reinserts at index 3. Unlike the add path, no "false_false_" flags are appended here.
		eventCategories.insertElementAt(str,eventCategories.size()-pos);
		String arr[]=rmsHouseKeeping.RemoveDelimiter(str,"_");
		eventCateg[pos]=arr[0];
	}

	private  void RetrievingEditEventCategories(int i){
		String temp1=(String)eventCategories.elementAt(eventCategories.size()-1-i);
		String temp[]=rmsHouseKeeping.RemoveDelimiter(temp1,"_");
		for(int j=0;j<textArray.length;j++){
			textArray[j]=temp[j];
		}
	}
	private void RetrieveFromEditEventCategories(String ref){
		String[] split_data=null;
		// The record is read only if one exists for ref. Its field 0 is skipped, and every later
		// field becomes one entry with a trailing "_".
		if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_CATEGORIES",ref))
			split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_CATEGORIES",ref,true);
		if(split_data==null){
			eventCategories.removeAllElements();
			eventCateg=null;
		}
		else{
			String[] array=rmsHouseKeeping.RemoveDelimiter(split_data[0], "_");
			eventCategories.removeAllElements();
			for(int i=1;i<array.length;i++){
				String str=array[i]+"_";
				eventCategories.addElement(str);
			}
			if(!eventCategories.isEmpty()){
				eventCateg=new String[eventCategories.size()];
				for(int i=0;i<eventCateg.length;i++){
					String []arr=rmsHouseKeeping.RemoveDelimiter(eventCategories.elementAt(i).toString(),"_");
					eventCateg[eventCateg.length-1-i]=arr[0];
				}
			}
			else
				eventCateg=null;
		}
	}


	//Retrieving Stored PLANNING stored data from RMS

	private void InitializeOverviewPlanning(){
		overviewVecPlanning.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("OVERVIEW_RMS_PLANNING",null,true);
		if(arrayRS!=null)
		{
			planning=new String[arrayRS.length];
			for(int i=0;i<arrayRS.length;i++)
			{
				String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i],"_");
				overviewVecPlanning.addElement(temp);
				planning[i]=temp[1];
			}
		}
		else{
			planning=null;
		}
	}
	private String[] arr_PLANING={"0",""};
	private void RetrieveOverviewPlanning(int index){
		String[] temp=(String[]) overviewVecPlanning.elementAt(index);
		ref=temp[0];
		// This copies fields 1 to length-5 into the two slots of arr_PLANING, so a record longer
		// than 7 fields would overrun it.
		for(int i=1;i<temp.length-4;i++){
			arr_PLANING[i-1]=temp[i];
		}
		for(int i=0;i<textArray.length;i++){
			textArray[i]=temp[i+1];
		}
	}

	//Initialization of AddAnEvent where You add Event name and Total Amount spent on that particular event:
	private String[] arr_ADDEVENT={"","","","","",""};
	private void InitializeAddingEvent(){
		addAnEvent.removeAllElements();
		eventDetailsSHARED.removeAllElements();
		eventDetailsNS.removeAllElements();
		arrayRS=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDINGEVENT",null,true);
		arrayNS=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_NS_EVENT",null,true);
		arraySS=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT",null, true);
		if(arrayNS!=null){
			for(int i=0;i<arrayNS.length;i++){
			}
		}
		if(arraySS!=null){
			for(int i=0;i<arraySS.length;i++){
			}
		}
		if(arrayRS!=null)
		{
			eventName=new String[arrayRS.length];
			eventTotalAmt=new String[arrayRS.length];
			eventShared=new String[arrayRS.length];
			mainAmount = new String[arrayRS.length];
			event_NS_amt = new String[arrayRS.length];
			event_SS_amt = new String[arrayRS.length];
			for(int i=0;i<arrayRS.length;i++)
			{
				if(arrayRS[i]!=null){
					String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[i],"_");

					addAnEvent.addElement(temp);

					for(int j=0;j<temp.length;j++){
					}
					eventName[i]=temp[1];
					// The total starts at "0" and is replaced only when a shared record with the
					// same field 0 exists, so non-shared events keep "0" here.
					eventTotalAmt[i]="0";
					eventShared[i]=temp[5];
				}
			}

			if(arrayRS!=null){
				for(int k = 0;k<arrayRS.length;k++){
					int s = 0;
					if(arraySS!=null){
						s = arraySS.length;
					}
					String ans="0";
					String temp[]=rmsHouseKeeping.RemoveDelimiter(arrayRS[k],"_");
					for(int i=0;i<s;i++){
						double sns = 0;
						if(arraySS[i]!=null){
							String Samt[] = rmsHouseKeeping.RemoveDelimiter(arraySS[i], "_");
							// If several shared records carry this event's reference, each one
							// resets the sum, so only the last match is kept.
							if((temp[0].compareTo(Samt[0]))==0){
								if(Samt!=null){
									int incr = 0;
									for(int j =0;j<Samt.length-1;j++){
									}
									// Shared-record amounts sit at fields 1, 8, 15 and so on (a
									// stride of 7), and the last field is never read. A record of
									// 16 fields sums fields 1 and 8. Empty amounts count as 0, and
									// the total is stored as Double.toString, such as "10.0".
									for(int j = 1;j<Samt.length-1;j+=7){
										if(Samt[j].compareTo("")==0)
											Samt[j]="0";
										sns+=Double.parseDouble(Samt[j]);
									}
									ans = new Double(sns).toString();
									eventTotalAmt[k]=ans;
								}
							}
						}
					}
				}
			}
		}
		else
		{
			eventName=null;
			eventTotalAmt=null;
			eventShared=null;
			mainAmount = null;
		}
	}


	private void getEventAmount(){
		if(eventName!=null){
			for(int i = 0;i<eventName.length;i++){
			}
		}
		if(eventName!=null){
			for(int j = 0;j<eventName.length;j++){
				RetrieveNormalSharedEventReference(j);
				// Shared events are totalled from event_SS_amt and the others from event_NS_amt.
				// sharedEvent is left holding the kind of the last event processed.
				if(eventShared[j]!=null){
					if(eventShared[j].equals("true")){
						sharedEvent = true;
						retrieveSharedDetails(ref);
						if(event_SS_amt != null){
							for(int k = 0; k<event_SS_amt.length;k++){
							}
							mainAmount[j] = totalAmount(event_SS_amt);
						}
						else{
							if(mainAmount[j]!=null){
								mainAmount[j] = "0";
							}
						}
					}
					else{
						sharedEvent = false;
						retrieveNonSharedDetails(ref);
						if(event_NS_amt!=null){
							for(int k =0; k< event_NS_amt.length;k++){
							}
							mainAmount[j] = totalAmount(event_NS_amt);
						}
						else{
							mainAmount[j] = "0";
						}
					}
				}
			}
		}
	}


	//Edit Event-->PencilPressed
	private void RetrievefromEditEvent(int i){
		// arr_ADDEVENT has six slots, so the record can have at most 7 fields.
		String [] temp=(String[]) addAnEvent.elementAt(i);
		ref=temp[0];
		for(int j=1;j<temp.length;j++){
			arr_ADDEVENT[j-1]=temp[j];
		}
		for(int j=0;j<textArray.length;j++){
			textArray[j]=temp[j+1];
		}
	}



	//Replace : Edit Screen : Event Name and Event Amount
	private void ReplaceIntoNormalSharedEditEvent(int ix){
		// This uses the same reversed index mapping as ReplaceEditEventCategories, while eventName
		// and eventTotalAmt are indexed by ix directly.
		addAnEvent.removeElementAt(addAnEvent.size()-1-ix);
		String str="";
		for(int i=0;i<textArray.length;i++)
		{
			str+=textArray[i]+"_";
		}
		addAnEvent.insertElementAt(str,addAnEvent.size()-ix);
		String arr[]=rmsHouseKeeping.RemoveDelimiter(str,"_");
		eventName[ix]=arr[0];
		eventTotalAmt[ix]=arr[1];
	}





							//Get Categories from NormalEvents
							private void fetchDropdownCategEventSS(String referense){
								String[] split_data=null;
								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_CATEGORIES",referense)){
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_CATEGORIES",referense,true);
								}
								String temp2="";
								if(split_data==null){
									cats_events_SS=new String[1];
									cats_events_SS[0]="None";
								}
								else{
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									cats_events_SS=new String[splitData.length];
									// Slot 0 is always "None" and field 0 of the record is
									// dropped, so the array length equals the field count. "false"
									// flags show as empty strings here, while
									// fetchDropdownCategories keeps them as they are.
									cats_events_SS[0]="None";
									for(int i=1;i<splitData.length;i++){
										if(splitData[i].equals("false"))
										{
											temp2="";
										}
										else
											temp2=splitData[i];
										cats_events_SS[i]=temp2;
									}
								}
							}


							//Get Categories from NS Events
							private void fetchDropdownCategories(String referense){
								String[] split_data=null;

								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_CATEGORIES",referense))
								{
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_CATEGORIES",referense,true);


								}
								if(split_data==null){
									cats_events_NS=new String[1];
									cats_events_NS[0]="None";
									// With no categories, the selected-category slot is cleared as
									// well.
									arr_EVENT_NS[2]="";
								}

								else{
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									cats_events_NS=new String[splitData.length];
									cats_events_NS[0]="None";
									for(int i=1;i<splitData.length;i++){
										String temp2=splitData[i];
										cats_events_NS[i]=temp2;
									}
								}
							}





							private void fetchDropdownWhoPaidSS(String referense){
								String[] split_data=null;

								//Get data from RMS
								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_ADDNAMES",referense))
								{
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDNAMES",referense,true);
								}
								if(split_data!=null)
									for(int i=0;i<split_data.length;i++){
									}
								if(split_data==null){
									whopaid_SS=new String[1];
									whopaid_SS[0]="None";
									return;
								}
								else{
									//Remove the Delimiter
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									for(int i=0;i<splitData.length;i++){
									}
									//Create new vector and store filtered Data
									Vector vec=new Vector();
									// Names sit at field 2 and every 4th field after it, and the
									// last field is excluded. With 10 fields this reads fields 2
									// and 6.
									for(int i=2;i<splitData.length-1;i+=4){
										String temp3=splitData[i];
										if(temp3!=null)
											vec.addElement(temp3);
									}
									whopaid_SS=new String[vec.size()];
									for(int i=0;i<whopaid_SS.length;i++){
										whopaid_SS[i]=(String)vec.elementAt(i);
									}
								}
							}

							private String[] forwhom_SS={"for all"};
							private void fetchDropdownForWhomSS(String referense){
								String[] split_data=null;
								//Get data from RMS
								if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_ADDNAMES",referense))
								{
									split_data=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_ADDNAMES",referense,true);
								}
								if(split_data==null){
									forwhom_SS=new String[1];
									forwhom_SS[0]="None";
								}
								else{
									//Remove the Delimiter
									String[] splitData=rmsHouseKeeping.RemoveDelimiter(split_data[0],"_");
									Vector vec=new Vector();
									// Empty names are skipped, and the list is framed by "for all"
									// and "custom". Names A and B give {"for
									// all","A","B","custom"}.
									for(int i=2;i<splitData.length;i+=4){
										String temp3=splitData[i];
										if(temp3.compareTo("")==0)
											continue;
										if(temp3!=null)
										{
											vec.addElement(temp3);
										}
									}
									forwhom_SS=new String[vec.size()+2];
									forwhom_SS[0]="for all";
									for(int i=1;i<forwhom_SS.length-1;i++){
										forwhom_SS[i]=(String)vec.elementAt(i-1);
									}
									forwhom_SS[forwhom_SS.length-1]="custom";
								}
							}




							private void removeEventShares(int i){
								// This uses the same reversed mapping. Every remaining entry needs
								// at least two fields, a name and a mail id.
								namesToShare.removeElementAt(namesToShare.size()-1-i);
								if(!namesToShare.isEmpty()){
									eventAddNames=new String[namesToShare.size()];
									eventAddMailId=new String[namesToShare.size()];
									for(int j=0;j<eventAddNames.length;j++){
										String []arr=rmsHouseKeeping.RemoveDelimiter(namesToShare.elementAt(j).toString(),"_");
										eventAddNames[eventAddNames.length-1-j]=arr[0];
										eventAddMailId[eventAddNames.length-1-j]=arr[1];
									}
								}
								else{
									eventAddNames=null;
									eventAddMailId=null;
								}
							}

						}
