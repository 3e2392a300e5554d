package com;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TrackEveryCoinCanvas extends Canvas  implements Runnable,StringStorage{	
   
	private RMSHouseKeeping rmsHouseKeeping;
	public int control_Level;
	public static Calendar calendar=null;
	Image heading_bg,overview_nonactive,MainMenu_nonactive,mainmenu_full,headings[];
	Image aboutus,help;
	public Image backGround;
	private Image ok_ON,save;
	private String[] owesmeAmt;
	Vector eventDetailsSHARED=new Vector();
	Vector ExpNewSharer = new Vector();
	
	String ref,owesMeTotal="0.0",str2="",x_date="no date",x_date_ref="";
	private boolean MainMenuFired;
    private String[] arr_EXP={"","","","","","","",""};
	private String[] arr_OWES={"","","",""};
	
    private int monthcount=0,yearcount=0;
    private String spentSummary[],settlement[];
    
// Creates a recurring copy of the expense for every month from its date up to the current month.
private String monthly_inc_expenses(String referense,String amt,String desc,String cats,String depdate,String freq,String reimbur,String share){
		
		String date_=convertTimeStampToDate(Long.parseLong(depdate)),date1= convertTimeStampToDate(System.currentTimeMillis());
		// The day is everything before the last eight characters, the month is the two digits
		// before the year's separator, and the year is the last four characters. Month becomes
		// zero-based, so "03" gives 2.
		int day=Integer.parseInt(date_.substring(0, date_.length()-8)),month=Integer.parseInt(date_.substring(date_.length()-7, date_.length()-5))-1,year=Integer.parseInt(date_.substring(date_.length()-4, date_.length()));
		int cur_day=Integer.parseInt(date1.substring(0, date1.length()-8)),cur_month=Integer.parseInt(date1.substring(date1.length()-7, date1.length()-5))-1,cur_year=Integer.parseInt(date1.substring(date1.length()-4, date1.length()));
		int i;
		String temp_ref=referense;
		String temp_date=date_;
		boolean in_while=false;
		// Walks month by month up to January of the current year. Each step stores a new copy and
		// marks the previous entry "norecurr", so only the newest copy in the chain stays
		// recurring.
		while(year!=cur_year){
			month=month+1;
			month=(month+12)%12;
			in_while=true;
			if(month==0)
				year=year+1;
			if(year!=cur_year)
			  {
				x_date=date_storage(day,month,year,0);
				x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
				updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
				temp_date=x_date;
				temp_ref=x_date_ref;
			  }
		}
		// The loop stops at January of the current year without storing it, so that month is
		// handled here.
		if(in_while){
			if(month==cur_month){
				if(day_check(cur_day,cur_month,cur_year)){
					x_date=date_storage(day,month,year,0);
					x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
					updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);	
					temp_date=x_date;
					temp_ref=x_date_ref;
				}else{
					if(cur_day>=day){
						x_date=date_storage(day,month,year,0);
						x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
						updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
						temp_date=x_date;
						temp_ref=x_date_ref;
					}
				}
			}
			else{
					x_date=date_storage(day,month,year,0);
					x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
					updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
					temp_date=x_date;
					temp_ref=x_date_ref;
				}
		}
		
		// Covers the remaining months of the current year. The current month gets a copy only if
		// day_check passes or the expense's day has already passed.
		for(i=month+1;i<=cur_month;i++)
			{
				if(i==cur_month)
					{
						if(day_check(cur_day,cur_month,cur_year)){
							{
								x_date=date_storage(day,i,year,0);
								x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
								updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
								temp_date=x_date;
								temp_ref=x_date_ref;
							}
						}																	
						else{
							if(cur_day>day)
								{
									x_date=date_storage(day,i,year,0);
									x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
									updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
									temp_date=x_date;
									temp_ref=x_date_ref;
								}
							}
						}
					else{
							x_date=date_storage(day,i,year,0);
							x_date_ref=recurringMonth(amt,desc,cats,x_date,freq,reimbur,share,date1);
							updatePreviousExpenseData_month_year(temp_ref,amt,desc,cats,temp_date,"norecurr",reimbur,share,date1);
							temp_date=x_date;
							temp_ref=x_date_ref;
						}
					}
		
		if(!day_check(cur_day,cur_month,cur_year)){
				if(cur_day<day)
					return x_date;
				switch(month){
								case 3: 
								case 5: 
								case 8: 
								case 10:  
									day=30;break;
								case 1:  
									if(year%400==0)
										day=29;
									else if(year%100==0)
										day=28;
									else if(year%4==0)
										day=29;
									else
										day=28;
										break;
						}
		}
		
		// Returns the date of the last copy stored. If no copy was made, it returns whatever
		// x_date held before, which starts as "no date".
		return x_date;
}

	private String recurringMonth(String amt,String desc,String cats,String depdate,String freq,String reimbur,String share,String date1){

		
		initarr_EXP();
		CommonFunction12(arr_EXP,amt,desc,cats,depdate,freq,reimbur,share,date1,arr_EXP.length-1);

	    convertTextArrayIntoString(arr_EXP,"","","");
	    // The same key is used in the expense, sharer and owes-me stores, so
	    // deletePreviousData_Expenses can remove all of them with one ref.
	    String ref11=System.currentTimeMillis()+"";

	    // Stores str2, which the conversion call above is expected to fill, so that call must come
	    // first.
	    textArrayCopyIntoRMS("EXPENSE_RMS",ref11,str2);
		if(reimbur.equals("true"))
			{
				CommonFunction1(0,arr_OWES, arr_OWES.length-1);
			    convertTextArrayIntoString(arr_OWES,"","","");

			    textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",ref11+"",str2);
			    InitializeOverviewOwesMe();
			    owesMeTotal=totalAmount(owesmeAmt);

			}
		else{
			// All sharers go into one record, then one owes-me row is written per sharer under the
			// same key.
			if(!ExpNewSharer.isEmpty()){
					String str_split="";
					for(int i=0;i<ExpNewSharer.size();i++)
						str_split=str_split+(String)ExpNewSharer.elementAt(i);
					textArrayCopyIntoRMS("EXPENSE_RMS_AddNEWSHARER",ref11+"",str_split);
					for(int i=0;i<ExpNewSharer.size();i++)
						{
					            CommonFunction2(i,arr_OWES,arr_OWES.length-1);
							    convertTextArrayIntoString(arr_OWES,"","","");
							    textArrayCopyIntoRMS("OVERVIEW_RMS_OWESME",ref11+"",str2);
							    InitializeOverviewOwesMe();
						}
					
			}
		}
		
		return ref11;
	}
	
	private void deletePreviousData_Expenses(String RMS,String ref){
		deleteData(RMS,ref);
		deleteData("EXPENSE_RMS_AddNEWSHARER",ref);
		// Reloads the month being viewed, shifted by monthcount and yearcount. calendar must be
		// set before this is called.
		InitializeExpense1(calendar.get(Calendar.MONTH)+monthcount,calendar.get(Calendar.YEAR)+yearcount);
	    deleteData("OVERVIEW_RMS_OWESME",ref);
	    InitializeOverviewOwesMe();
	}
	
	/**
	 * Returns the second-to-last field of the last row whose first field equals ref, or "" if no
	 * row matches.
	 */
	private String getFlag(String RMS,String ref){
		String rmsData[],temp[];
		rmsData=rmsHouseKeeping.getAllDataStringsFromDB( RMS, null, true);
		
		String flagVal="";
		for (int j=0; j<rmsData.length; j++)
		{	 	
			 temp=rmsHouseKeeping.RemoveDelimiter(rmsData[j], "_");
			 if(temp[0].compareTo(ref)==0)
			 		flagVal=temp[temp.length-2];
		}
		return flagVal;
	}

	private String[] convertToStringArray(String data){
		return rmsHouseKeeping.RemoveDelimiter(data,"_");
	}

	private void storeIntoHashtable(Hashtable hashtable,String data[],String key){
		hashtable.remove(key);
		hashtable.put(key, data);
	}
	
	private String getFlagValue(Hashtable hastable,String ref)throws Exception
	{
		  String[] temp;
			int index;
			String dataFlag="false";
			if(!hastable.isEmpty()){
					Enumeration hashEnum=hastable.elements();
					while(hashEnum.hasMoreElements())
					{	
							  temp=(String[])(hashEnum.nextElement());
							  index=temp.length-2;
							  
							  // Any value other than "false" counts as "true". If several entries
							  // match, the one seen last in the enumeration decides. An empty
							  // table gives "false".
							  if(temp[0].equals(ref))
							  {	
								  	if(temp[index].equals("false"))
								  		dataFlag="false";
								  	else
								  		dataFlag="true";
							  }
					}
				return dataFlag;
			}
			else
				return dataFlag;
	}

 public void settlementamount(String payers[],String spent[],String whom[],String all[])
   {
 	String[] strdata;
 	String[] temp,otherpersons;
 	
    // The last element of all is not a member, so every per-member array has all.length-1 entries.
    double spentamt[]=new double[all.length-1];
    
    for(int i=0;i<payers.length;i++)
    {
    	for(int j=0;j<(all.length-1);j++)
    	{
    		if(payers[i].equals(all[j]))
    		{
    			spentamt[j]=spentamt[j]+Double.parseDouble(spent[i]);
    		}
    	}
    }
    
    for(int i=0;i<all.length-1;i++)
    {
    }
    for(int i=0;i<payers.length;i++)
    {
    }
    for(int i=0;i<spent.length;i++)
    {
    }
    String members[]=new String[all.length-1];
    int k=0;
    for(int i=0;i<all.length-1;i++)
    {
    	members[k]=all[i];
    	k++;
    }
    for(int i=0;i<whom.length;i++)
    {
    }
    double amount[][]=new double[spent.length][members.length];
    for(int i=0;i<spent.length;i++)
    {
        if(whom[i].compareTo("for all")==0)
    	{
    		for(k=0;k<members.length;k++)
    		{
    			if(members[k].compareTo(payers[i])==0){
    				// For all: the payer is credited everything but their own share, everyone else
    				// owes an equal share, e.g. 90 among 3 gives the payer -60 and the others 30
    				// each. Negative means owed money, positive means owes.
    				amount[i][k]=0-((Double.parseDouble(spent[i]))-((Double.parseDouble(spent[i]))/members.length));
    			}
    			else{
    				amount[i][k]=(Double.parseDouble(spent[i]))/members.length;
    			}
    	}
    	}
        // A single named person splits half and half, e.g. 40 gives the payer -20 and that person
        // +20. A whom starting with "$" but not "$:" matches no branch, so its row stays all zero.
        if(!whom[i].startsWith("$") && whom[i].compareTo("custom")!=0 && whom[i].compareTo("for all")!=0)
        {
        	if(whom[i].compareTo(payers[i])!=0)
        	{
        		for(k=0;k<members.length;k++)
        		{
        			if(members[k].compareTo(whom[i])==0)
        			{	
        				amount[i][k]=(Double.parseDouble(spent[i])/2);
        			}
        				if(members[k].compareTo(payers[i])==0){
        					amount[i][k]=((Double.parseDouble(spent[i])/2)*-1);
        				
        				}
        				else if(members[k].compareTo(whom[i])==0){
        					amount[i][k]=Double.parseDouble(spent[i])/2;
        				}
        				
        				else
        				{
        					amount[i][k]=0;
        				}
        		}
        	}
        	else{
        		for(k=0;k<members.length;k++){
                    amount[i][k]=0.0;

        		}

        	}
        		
        }
        if(whom[i].startsWith("$:") || whom[i].compareTo("custom")==0)
        {
        	strdata=rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT",ref,true);

        	temp=rmsHouseKeeping.RemoveDelimiter(strdata[0],"_");

           for( k=0;k<temp.length;k++)
        	{
       	}

           int countevent=0;
           String names="";
           // Each expense has a group of 7 fields starting at index 5, and the i-th group holds
           // that expense's names. The record must have a group for expense i, otherwise names
           // stays empty.
           for(k=5;k<temp.length;k+=7)
        	{
        		if(countevent==i)
        		{
                  names=temp[k];
        		}
    
    
        		countevent++;
        	}
           // Drops the two-character prefix. Each name must end with ':', so "$:A:B:" gives A and
           // B, and any text after the last ':' is lost.
           String namesonly=names.substring(2,names.length());
           char[] ch=namesonly.toCharArray();
           int percount=0;
        	for(k=0;k<ch.length;k++)
        	{
        		if(ch[k]==':'){
        			percount++;
        		}
        	}
            otherpersons=new String[percount];
            StringBuffer sbuf=new StringBuffer();
            percount=0;
        	for(k=0;k<ch.length;k++){
        		if(ch[k]==':'){
        			otherpersons[percount]=sbuf.toString();
        			percount++;
        			sbuf=new StringBuffer();
        		}
        		else{
        			sbuf.append(ch[k]);
        		}
        	}
        	for(k=0;k<percount;k++){
        	}
            int included=0;
        	
        	if(otherpersons.length>=2)
        	{
        		for(k=0;k<members.length;k++)
        		{
        			for( int v=0;v<percount;v++)
        			{
        				if(members[k].compareTo(otherpersons[v])==0)
        				{
        					if(members[k].compareTo(payers[i])==0)
        					{
        						included=1;
        					}
        				}
        			}
        		}
        	}
               
        	if(otherpersons.length>=2)
        	{
        		// Payer not among the listed people: the payer is credited the whole amount and
        		// each listed person owes an equal part, e.g. 60 among 3 gives -60 and +20 each.
        		if(included==0)
        		{
        			for( k=0;k<members.length;k++)
        			{
        				boolean paid=false;
        				for( int v=0;v<percount;v++)
        				{
        					if(members[k].compareTo(otherpersons[v])==0)
        					{
        						paid=true;
        					}
        				}
        				if(members[k].compareTo(payers[i])==0)
        				{
        					amount[i][k]=0.0-(Double.parseDouble(spent[i]));
        				}
        				else if(paid)
        				{
        					amount[i][k]=(Double.parseDouble(spent[i])/otherpersons.length);
        				}
        				else
        				{
        					amount[i][k]=0.0;	
        				}
        			}
        		}
        		// Payer among the listed people: the payer is credited all but their own part,
        		// e.g. 60 among 3 gives -40 and +20 for the other two.
        		if(included==1)
        		{
        			for( k=0;k<members.length;k++)
        			{
        				boolean paid=false;
        				for(int v=0;v<percount;v++)
        				{
        					if(members[k].compareTo(otherpersons[v])==0)
        					{
        						paid=true;
        					}
        				}
        				if(members[k].compareTo(payers[i])==0){
        					amount[i][k]=0-((Double.parseDouble(spent[i]))-((Double.parseDouble(spent[i]))/otherpersons.length));
        				}else if(paid){
        					amount[i][k]=(Double.parseDouble(spent[i])/otherpersons.length);
        				}else{
        					amount[i][k]=0.0;
        				}
        			}
           	}
        	}
        	else if(otherpersons[0].compareTo(payers[i])==0){
        		for(k=0;k<members.length;k++){
        			amount[i][k]=0;
        		}
        		
        	}
        	else
        	{
        		for(k=0;k<members.length;k++){
        			if(members[k].compareTo(payers[i])==0){
        				amount[i][k]=0-(Double.parseDouble(spent[i]));
        			}else if(members[k].compareTo(otherpersons[0])==0){
        				amount[i][k]=Double.parseDouble(spent[i]);
        			}else{
        				amount[i][k]=0.0;
        			}
        		}
        	}
        }
    }
    
    for( int i=0;i<spent.length;i++)
	{
		    for(int j=0;j<members.length;j++)
            {
		    System.out.print(amount[i][j]+"\t");
	        }
	}
	double st=0.0;
double[]  total=new double[members.length];
	for(int per=0;per<members.length;per++)
	{
	double sum=0.0;
		for(int i=0;i<spent.length;i++)
		{
			for(int j=0;j<members.length;j++)
			{
				 if(per == j)
				{
					// Each cell is rounded to two decimals before summing, so a member's total is
					// a sum of rounded shares.
					String a=round(new Double(amount[i][j]).toString(),2);
					Double d=Double.valueOf(a);
					sum=sum+d;
				}
	}
		}
	total[per]=sum;
}
	
	for(int i=0;i<members.length;i++)
	{
	  total[i]=Double.parseDouble(round(Double.toString(total[i]),2));
	  // Clears a one-cent residue left by rounding uneven splits.
	  if(total[i]==0.01)
		 total[i]=0.0;
	}
		spentSummary=new String[members.length];
		settlement=new String[members.length];
		
		for(int i=0;i<all.length-1;i++)
		{
			// The spent summary is floored to whole units, while settlement keeps two decimals.
			spentSummary[i]=new Double(Math.floor(spentamt[i])).toString();
			
			settlement[i]=new Double(total[i]).toString();
			if((settlement[i].compareTo("0.0"))==0){
				settlement[i]="0";
			}

		}
		
	// Clears the shared event details once the settlement is computed.
	eventDetailsSHARED.removeAllElements();
	
}


private void drawAboutusScreen(Graphics g){
		if(control_Level==0)
			drawBootomMainMenu(g);
		else{
			{
				g.drawImage(aboutus,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER );
				// The menu bar sits below the stacked heading, tab and background images.
				g.drawImage(MainMenu_nonactive,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(),Graphics.LEFT | Graphics.TOP );
				// Bottom-anchored and raised by half the height difference between mainmenu_full
				// and save, which centers the button in the bar.
				g.drawImage(ok_ON,0,getHeight()-(mainmenu_full.getHeight()-save.getHeight())/2,Graphics.LEFT | Graphics.BOTTOM );
				
				MainMenuFired=false;
				// Set on every repaint. At level 0 the main menu is drawn instead.
				control_Level=5;
			}
		}
}
	
private void drawHelpScreen(Graphics g){
		if(control_Level==0)
			drawBootomMainMenu(g);
		else{
			g.drawImage(MainMenu_nonactive,0,heading_bg.getHeight()+headings[0].getHeight()+overview_nonactive.getHeight()+backGround.getHeight(),Graphics.LEFT | Graphics.TOP );
			g.drawImage(help,getWidth()/2,getHeight()/2, Graphics.VCENTER | Graphics.HCENTER );
			g.drawImage(ok_ON,0,getHeight()-(mainmenu_full.getHeight()-save.getHeight())/2,Graphics.LEFT | Graphics.BOTTOM );
			MainMenuFired=false;
			control_Level=4;
		}
	}

}
