package com;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class TrackEveryCoinCanvas extends Canvas implements Runnable,StringStorage{
	
	public TrackEveryCoinCanvas TEC;
	
	private RMSHouseKeeping rmsHouseKeeping;
	
	private int caretIndex = 0;
	private int caretLeft = 0;
	String currentString = new String();
	Font text = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	private int length = 4;
	private String[] textArray = null;
	
	String[] arrayRS; 
	private String[] planIncome;
	private String[] planAmount;
	private String[] planDate;
	private String[] planRecuur;
	private String[] planRef;
	private String[] planGoal;
	private String[] goalTarget;
	private String[] goalRecAmt;
	private String[] goalRecExpType;
	private String[] goalDate;
	private String[] goalStatus;
	private String[] goalAddMoney;
	private String[] goalSavings;
	private String[] goalSavingsCurentMonth;
	
	Vector planAddingIncome = new Vector();
	Vector planAddingGoal= new Vector();
	String ref;
	String str2="";
	
	private String[] arr_ADDINCOME={"","","","",""};
	private String[] arr_ADDGOAL={"","","","","","","",""};
	
	int moveDir = -1;
	int textX = 10;
	String scrollstr = "Scroll ";
	private TextBox inputTextBox;
    private Command submit;
    private int monthcount=0;
    private int yearcount=0;
    private int[] monthArrPlan;
    int currMonth;
	int currYear;
	protected boolean edit_data=false;

    private void InitializePlan(int month,int year){
		
    	planAddingIncome.removeAllElements();
    	arrayRS = rmsHouseKeeping.getAllDataFromDB("PLAN_RMS_ADDINGINCOME", null,true);
		
    	if(arrayRS != null){
    		
	    	String[] planIncome1 = new String[arrayRS.length];
			String[] planAmount1 = new String[arrayRS.length];
			String[] planDate1 = new String[arrayRS.length];
			String[] planRecurr1 = new String[arrayRS.length];
			String[] planRef1 = new String[arrayRS.length];
			
			// Records are walked from last to first and stored at arrayRS.length-1-i, so index k
			// in these arrays and in planAddingIncome is the same record.
			for(int i=arrayRS.length-1;i>=0;i--){
			
			String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			planAddingIncome.addElement(temp);
			planIncome1[arrayRS.length-1-i] = temp[2];
			planAmount1[arrayRS.length-1-i] = temp[1];
			planDate1[arrayRS.length-1-i] = temp[3];
			planRecurr1[arrayRS.length-1-i] = temp[4];
			planRef1[arrayRS.length-1-i]=temp[0];
			if(temp[4].equals("true")){
				checkForRecurringIncome(temp[0],temp[1], temp[2], temp[3],temp[4]);
			}
			}
			//keep only the entries of the requested month.
			 monthArrPlan=getMonthwiseData(month,year,planDate1);
			
			 // monthArrPlan holds indices into the full reversed arrays. RetrievePlan maps back
			 // through it, so the two must come from the same load.
			 planIncome=new String[monthArrPlan.length];
			 planAmount=new String[monthArrPlan.length];
			 planDate=new String[monthArrPlan.length];
			 planRecuur=new String[monthArrPlan.length];
			 planRef=new String[monthArrPlan.length];
			 
			for(int i=0;i<monthArrPlan.length;i++){
				 planIncome[i]=planIncome1[monthArrPlan[i]];
				 planAmount[i]=planAmount1[monthArrPlan[i]];
				 planDate[i]=planDate1[monthArrPlan[i]];
				 planRecuur[i]=planRecurr1[monthArrPlan[i]];
				 planRef[i]=planRef1[monthArrPlan[i]];
			}
			
    	}
    	else{
    		// These stay null rather than empty when no records are returned, so readers must
    		// null-check.
    		planIncome = null;
    		planAmount = null;
    		planDate = null;
    		planRecuur = null;
    		planRef = null;
    	}
		
    	}
       
  private void checkForRecurringIncome(String ref,String amt, String source, String depositeDate,String check) {
	   
	   	String currentDate1 = convertTimeStampToDate(System.currentTimeMillis());
	   	monthly_inc_Reccuring(depositeDate, currentDate1, amt, amt, source, check,ref);
  }



private String recurring(String source,String amt, String addedOnDate,String check,String CurrDate){
	
	
	initarr_ADDINCOME();
	CommonFunction5(arr_ADDINCOME,source,amt,addedOnDate,check,CurrDate,arr_ADDINCOME.length-1);
	  convertTextArrayIntoString(arr_ADDINCOME, "", "","");
	// The current time in milliseconds becomes the record key and is returned to the caller.
	String ref=System.currentTimeMillis()+"";
	textArrayCopyIntoRMS("PLAN_RMS_ADDINGINCOME", ref,str2);
	return ref;
	   
}  
private void updatePreviousData(String ref,String amt, String src, String date, String check,String cd){
	
	 initarr_ADDINCOME();
	  CommonFunction6(arr_ADDINCOME,ref,amt,src,date,check,cd, arr_ADDINCOME.length-1);
	  edit_data=true;
	  convertTextArrayIntoString(arr_ADDINCOME,"","PLAN_RMS_ADDINGINCOME",ref);
	  // The stored value starts with ref and "_", so RemoveDelimiter gives ref back as field 0.
	  textArrayReplaceIntoRMS("PLAN_RMS_ADDINGINCOME", ref, ref+"_"+str2);
  }
private void RetrievePlan(int index){
	
	// index is a position in the month-filtered list and is mapped through monthArrPlan to the
	// Vector element.
	String[] temp = (String[])(String[])planAddingIncome.elementAt(monthArrPlan[index]);

	ref=temp[0];
	
	// The last four fields are not copied. textArray.length must not exceed temp.length-1.
	for(int i=1;i<temp.length-4;i++)
		arr_ADDINCOME[i-1]=temp[i];
	
	for(int i=0;i<textArray.length;i++){
		textArray[i]=temp[i+1];
	}
	
	
}
private void InitializeGoal(){
		
		planAddingGoal.removeAllElements();
		arrayRS = rmsHouseKeeping.getAllDataFromDB("PLAN_RMS_ADDINGGOAL", null,true);
		
		if(arrayRS != null){
		
		planGoal = new String[arrayRS.length];
		goalTarget = new String[arrayRS.length];
		goalRecAmt = new String[arrayRS.length];
		goalRecExpType = new String[arrayRS.length];
		goalDate = new String[arrayRS.length];
		goalStatus = new String[arrayRS.length];
		goalAddMoney = new String[arrayRS.length];
		goalSavings = new String[arrayRS.length];
		
		for(int i=arrayRS.length-1;i>=0;i--){
			

			String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			planAddingGoal.addElement(temp);
			planGoal[arrayRS.length-1-i] = temp[1];
			goalTarget[arrayRS.length-1-i] = temp[2];
			goalRecAmt[arrayRS.length-1-i] = temp[3];
			goalRecExpType[arrayRS.length-1-i] = temp[4];
			goalDate[arrayRS.length-1-i] = temp[5];
			goalAddMoney[arrayRS.length-1-i] = temp[6];
			// Fields are 0 ref, 1 name, 2 target, 3 recurring amount, 4 type, 5 date in
			// milliseconds and 6 added money.
			goalSavings[arrayRS.length-1-i] =goalSavings(temp[2],temp[3],temp[4],numberOfdays(temp[5]),temp[6]);
			// Status depends on the savings just stored for this record, so it must stay after the
			// goalSavings line.
			goalStatus[arrayRS.length-1-i] = goalStatus(temp[2],goalSavings[arrayRS.length-1-i]);
			
			
		}
	

		}
		else{
			planGoal = null;
			goalTarget = null;
			goalRecAmt = null;
			goalRecExpType = null;
			goalDate = null;
			goalStatus = null;
			goalAddMoney = null;
			goalSavings = null;
		}
		}
/**
 * Rebuilds only goalDate, goalSavings and goalSavingsCurentMonth.
 */
private void InitiaizeGoalMonthly(){
	planAddingGoal.removeAllElements();
	arrayRS = rmsHouseKeeping.getAllDataFromDB("PLAN_RMS_ADDINGGOAL", null,true);
	
	
	if(arrayRS != null){
		
		goalDate = new String[arrayRS.length];
		goalSavings = new String[arrayRS.length];
		goalSavingsCurentMonth = new String[arrayRS.length];
		
		for(int i=arrayRS.length-1;i>=0;i--){
			

			String[] temp = rmsHouseKeeping.RemoveDelimiter(arrayRS[i], "_");
			planAddingGoal.addElement(temp);
			goalDate[arrayRS.length-1-i] = temp[5];
			goalSavings[arrayRS.length-1-i] =goalSavings(temp[2],temp[3],temp[4],numberOfdays(temp[5]),temp[6]);
			
			// This reduces to monthcount == 0 and yearcount == 0, so the first branch runs only
			// for the current month and counts from its 1st up to today.
			if((currMonth+1+monthcount)== (currMonth+1)&&(currYear+yearcount)==(currYear)){
				goalSavingsCurentMonth[arrayRS.length-1-i]=goalSavingsforAmonth(temp[2], temp[3], temp[4], number_of_days("01"+"/"+(currMonth+1)+"/"+currYear+""+"",convertTimeStampToDate(System.currentTimeMillis())), temp[6]);
			}
			else{
				// For other months the month's savings is the savings up to the end date minus the
				// savings up to the 1st. A "0" day count skips the calculation and leaves "0", so
				// a goal starting after that date adds nothing.
				String num_till="0";
				String num_last="0";
				String till="0";
				String last="0";
				int z=date_count(currMonth+monthcount,currYear+yearcount);
				num_till=number_of_days(convertTimeStampToDate(Long.parseLong(temp[5])),z+"/"+(currMonth+monthcount+1)+"/"+(currYear+yearcount));
				if(!num_till.equals("0"))
					till=goalSavingsforAmonth(temp[2], temp[3], temp[4], num_till, temp[6]);
				
				
				num_last=number_of_days(convertTimeStampToDate(Long.parseLong(temp[5])),"01"+"/"+(currMonth+monthcount+1)+"/"+(currYear+yearcount));
				if(!num_last.equals("0"))
					last=goalSavingsforAmonth(temp[2], temp[3], temp[4], num_last, temp[6]);
				
				
				goalSavingsCurentMonth[arrayRS.length-1-i]=subtractingMoney(till, last);
			}
			
			
			
			
			
		}
	
	
	}
	else{
		goalDate = null;
		goalSavings = null;
		goalSavingsCurentMonth = null;
	}
	}
	private void RetrieveGoal(int index,int index11){
		
		// Unlike RetrievePlan, index is used directly as a Vector position.
		String[] temp = (String[])(String[])planAddingGoal.elementAt(index);

		ref=temp[0];
		
		for(int i=1;i<temp.length-4;i++)
			arr_ADDGOAL[i-1]=temp[i];
		
		for(int i=0;i<textArray.length;i++){
			
			// index11 picks the first field copied: 0 from field 1, 1 from field 6, 2 from field
			// 7. Any other value leaves textArray unchanged.
			switch(index11){
			
			case 0:textArray[i]=temp[i+1];break;
			case 1:textArray[i]=temp[i+6];break;
			case 2:textArray[i]=temp[i+7];break;	
			}
		}
	}  

private void DeleteOwesMeDatafromRMS(int index,String ref){
	String temp = "OverviewOwesme_false";
	String flag = "";
	flag = getFlag("OVERVIEW_RMS_OWESME", ref);
	// A deleted-data entry is written only when the record's flag is "true". The record itself is
	// deleted either way.
	if(flag.compareTo("true") == 0){
	textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);
	}
	rmsHouseKeeping.deleteDataFromDB("OVERVIEW_RMS_OWESME",ref);  
}
private void DeleteAddingIncomeDatafromRMS(int index,String ref){
	String temp="PlanAddingIncome_false";
	String flag="";
	//delete flag of addIncome data
	flag=getFlag("PLAN_RMS_ADDINGINCOME", ref);
	if(flag.compareTo("true") == 0){
		textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);
		}
		rmsHouseKeeping.deleteDataFromDB("PLAN_RMS_ADDINGINCOME",ref); 
		
}
private void DeleteGOALSDatafromRMS(int index,String ref){
	String delFlag="";
	String flag="";
	flag=getFlag("PLAN_RMS_ADDINGGOAL", ref);
	
	if(flag.equals("false"))
		delFlag="true";
	else
		delFlag="false";
		
	String temp="PlanningAddingGoal_"+delFlag;
	//delete goal flag
	if(flag.compareTo("true") == 0){
		textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp); 
		}
	rmsHouseKeeping.deleteDataFromDB("PLAN_RMS_ADDINGGOAL",ref);
}
private void DeleteRemindersDatafromRMS(int index,String ref){
	String temp="OverviewReminder_false";
	String flag="";
	//delete Reminder flag
	flag=getFlag("OVERVIEW_RMS_REMINDER", ref);
	if(flag.compareTo("true") == 0){
		textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);  
		}
	rmsHouseKeeping.deleteDataFromDB("OVERVIEW_RMS_REMINDER",ref); 	

}
private void deleteData(String RMS,String ref){
	
	//delete data flag
	String flag=getFlag(RMS, ref);
	String temp="";
	if(RMS.compareTo("EXPENSE_RMS") == 0){
		temp="Expenses_"+"false";
	}else if(RMS.compareTo("EXPENSE_RMS_AddNEWSHARER") == 0){
		temp="ExpensesAddNewSharer_"+"false";
	}else if(RMS.compareTo("OVERVIEW_RMS_PLANNING") == 0){
		temp="OverviewPlanning_"+"false";
	}else if(RMS.compareTo("OVERVIEW_RMS_OWESME") == 0){
		temp="OverviewOwesme_"+"false";
	}else if(RMS.compareTo("OVERVIEW_RMS_REMINDER") == 0){
		temp="OverviewReminder_"+"false";
	}else if(RMS.compareTo("PLAN_RMS_ADDINGINCOME") == 0){
		temp="PlanAddingIncome_"+"false";
	}else if(RMS.compareTo("PLAN_RMS_ADDINGGOAL") == 0){
		temp="PlanningAddingGoal_"+"false";
	}else if(RMS.compareTo("EVENT_RMS_ADDINGEVENT") == 0){
		temp="EventAddEvent_"+"false";
	}else if(RMS.compareTo("EXIT_RMS_EDITCATEGORIES") == 0){
		temp="ExitEditCategories_"+"false";
	}
	
	
	// Owes-me and sharer stores never get a deleted-data entry here, although temp is built for
	// them. A store name not listed leaves temp empty.
	if(RMS.compareTo("OVERVIEW_RMS_OWESME") != 0 && RMS.compareTo("EXPENSE_RMS_AddNEWSHARER") != 0){
	//put the flag in the deleted data rms
	if(flag.compareTo("true") == 0){
	textArrayCopyIntoRMS("DELETED_DATA_RMS", ref, temp);
	}
	}
	rmsHouseKeeping.deleteDataFromDB(RMS,ref); 
	
}
public void moveText(Graphics g) {
		
		// Each call moves the text one pixel, and the rightward case reverses once the right edge
		// passes mid-screen.
		textX = textX + moveDir;
		if (moveDir == 1
				&& textX + (g.getFont().stringWidth(scrollstr)) > (getWidth() / 2)) { // right direction
			moveDir = moveDir * (-1);
		} else if (textX <= (getWidth() / 2)
				&& textX + (g.getFont().stringWidth(scrollstr)) <= (getWidth() / 2)) { // left direction
			// the string has left the scrolling area: restart from the right edge
			textX = getWidth() - 10;
			moveDir = moveDir * 1;
		}
		
	}
private void Scrolltext(){
	
	Thread th=new ScrollTextThread(this);
	th.start();
}

private void getTextArea() {
        //define the text box
        inputTextBox = new TextBox("Message", "", 100, TextField.ANY);
        //creating a command
        submit = new Command("OK", Command.OK, 1);
        //add the command to the text box
        inputTextBox.addCommand(submit);
        //set the command listener
        inputTextBox.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                if (c == submit)
                    {
                    currentString = inputTextBox.getString();
                    caretIndex = currentString.length();
                    // Puts the caret after the last character, with caretLeft being the pixel
                    // width of the whole string in the small font.
                    caretLeft = text.substringWidth(currentString, 0,
                            caretIndex);
                    //display our Canvas
                    TECMidlet.display.setCurrent(TEC);
                    repaint();
                    }
            }
        });
    }

private void showText(){
	
	inputTextBox.setString(currentString);
	TECMidlet.display.setCurrent(inputTextBox);
}
/**
 * This reuses inputTextBox and submit from getTextArea, so that must run first. The caret is not
 * moved here.
 */
private void editTextArea() {
	


    inputTextBox.addCommand(submit);
    //set the command listener
    inputTextBox.setCommandListener(new CommandListener() {
        public void commandAction(Command c, Displayable d) {
            if (c == submit)
                {
                currentString = inputTextBox.getString();
                //display our Canvas
               TECMidlet.display.setCurrent(TEC);
                repaint();
                }
        }
    });
    TECMidlet.display.setCurrent(inputTextBox);
}
/**
 * Showing the text box hides this canvas, which sets TEC before either OK handler switches back to
 * it.
 */
protected void hideNotify() {
	TEC=this;
        
   }
/**
 * Null or empty values count as 0. For example, "2.5" and "1" give 3.5 before rounding.
 */
public String double_add(String S1,String S2){
			 if(S1==null || S1.equals(""))
				 S1="0";
			 if(S2==null || S2.equals(""))
				 S2="0";
			 double d=(double)Double.parseDouble(S1)+ Double.parseDouble(S2);
			 return roundFigure(d+"", d);
}
/**
 * Empty strings count as 0.
 */
private String addingMoney(String s1,String s2){
	
	double d1=0;
	double d2=0;
	double d3=0;
	if(s1.equals(null));
	if(!s1.equals(null)){
		if(!s1.equals("")){
			d1 = Double.parseDouble(s1);
		}
		else{
		d1 = Double.parseDouble("0");
		}
	}else{
		d1 = Double.parseDouble("0");
	}
	if(!s2.equals(null)){
		if(!s2.equals("")){
			d2 = Double.parseDouble(s2);
		}
		else{
		d2 = Double.parseDouble("0");
	}
	}else{
		d2 = Double.parseDouble("0");
	}
	d3 = (double)d1+d2;
	return roundFigure(d3+"", d3);
}
/**
 * A "0" divisor gives Infinity or NaN rather than an exception.
 */
private String dividingMoney1(String s1,String s2){
	double d1 = (double)Double.parseDouble(s1);
	double d2 = (double)Double.parseDouble(s2);
	double d3 = (double)d1/d2;
	return roundFigure(d3+"",d3);
}
/**
 * An empty string makes Double.parseDouble throw NumberFormatException.
 */
private String subtractingMoney(String s1,String s2){
	double d1 = 0;
	double d2 = 0;
	double d3 = 0;
	if(!s1.equals(null)){
		d1 = Double.parseDouble(s1);
	}
	else{
	d1 = Double.parseDouble("0");
	}
	
	if(!s2.equals(null)){
		d2 = Double.parseDouble(s2);
	}
	else{
	d2 = Double.parseDouble("0");
	}
	d3 = (double)d1-d2;
	return roundFigure(d3+"",d3);
}
/**
 * A null array gives "0". Null entries are skipped and empty ones count as 0.
 */
private String totalAmount(String[] a1){
	double d1 = 0;
	if(a1 != null){
		for(int i=0;i<a1.length;i++){
			if((a1[i]) != null){
			if(a1[i].equals(""))
				d1 = d1 + Double.parseDouble("0");
			else
				d1 = d1 + Double.parseDouble(a1[i]);
			}
		}
	}
return roundFigure(d1+"",d1);
}
/**
 * Only digits before "." are kept, so 100 - 33.5 = 66.5 gives "66". The result is not passed to
 * roundFigure.
 */
private String myShare(String amt,String[] sharer){
	double myshare = Double.parseDouble(amt);
	
	if(sharer != null){
	for(int i=0;i<sharer.length;i++){
		myshare = myshare - Double.parseDouble(sharer[i]);
	}
	return ((myshare+"").substring(0,(myshare+"").indexOf(".")));
	}
	
	return ((myshare+"").substring(0,(myshare+"").indexOf(".")));
}
private String goalSavingsforAmonth(String target,String recuurAmt,String expType,String days,String addMoney){
	
	
	double savings = 0;
	double target1 = 0;
	
	if(addMoney.equals(""))
		savings = savings + Double.parseDouble("0");
	else
		savings = savings + Double.parseDouble(addMoney);
	
	if(target.equals(""))
		target1 = Double.parseDouble("0");
	else
		target1 = Double.parseDouble(target);
	
	// An unknown type leaves savings as the added money alone.
	if(expType.equals("Onetime")){
		savings = onetime_inc_amount(recuurAmt, savings, days);
	}
	else if(expType.equals("Weekly")){
		savings = week_inc_amount(days, recuurAmt, savings);
	}
	else if(expType.equals("Monthly")){
		
		// days becomes a start time: now minus days × 86,400,000 ms, with the product done in
		// long.
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = month_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("Yearly")){
		
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = year_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("None")){
		savings = savings + Double.parseDouble(recuurAmt);
	}
	// Savings never exceed the target. For example, added 50 plus "None" amount 30 against target
	// 60 gives 60. An empty target counts as 0.
	if(savings > target1)
		savings = target1;
	
	return roundFigure(savings+"", savings);
}
/**
 * Same rules as goalSavingsforAmonth.
 */
private String goalSavings(String target,String recuurAmt,String expType,String days,String addMoney){
	
	
	double savings = 0;
	double target1 = 0;
	
	if(addMoney.equals(""))
		savings = savings + Double.parseDouble("0");
	else
		savings = savings + Double.parseDouble(addMoney);
	
	if(target.equals(""))
		target1 = Double.parseDouble("0");
	else
		target1 = Double.parseDouble(target);
	
	if(expType.equals("Onetime")){
		savings = onetime_inc_amount(recuurAmt, savings, days);
	}
	else if(expType.equals("Weekly")){
		savings = week_inc_amount(days, recuurAmt, savings);
	}
	else if(expType.equals("Monthly")){
		
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = month_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("Yearly")){
		
		long dd = (System.currentTimeMillis() - ((Long.parseLong(days))*24*3600*1000));
		String dd2 = convertTimeStampToDate(dd);
		savings = year_inc_amount(dd2, savings, recuurAmt);
	}
	else if(expType.equals("None")){
		savings = savings + Double.parseDouble(recuurAmt);
	}
	if(savings > target1)
		savings = target1;
	
	return roundFigure(savings+"", savings);
}

}
