package com;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage
{
	private RMSHouseKeeping rmsHouseKeeping;
	static boolean b;
	
	private int count = 0;

	//reminder
	public boolean RitearrowPressed;
	public boolean arrowPressed = false;
	public static Calendar calendar = null;
	private String[] goalStatus;
	private String[] event_multNames;
	String ref;
	String str2 = "";
	String str3 = "";
	String x_date = "no date";
	String x_date_ref = "";
	private int check;
	
	
	private String[] arr_REMINDER = {"", "","","","",""}; 
	private int monthcount = 0;
	private int yearcount = 0;
	private int index_count = 0;
	private String[] spentSummary;
	private String[] settlement;
	
	
	
	
	/**
	 * Returns saving as a percentage of targetAmt, capped at "100.0%". Example: saving "1", target
	 * "3" gives 33.333..., shown as "33.33%". A null saving gives "0%".
	 */
	private String goalStatus(String targetAmt, String saving) {
		double status = 0;
				
		if (saving != null) {
			status = (Double.parseDouble(saving)/Double.parseDouble(targetAmt))*100;
			if (status>=100) 
			{
				status = 100;
				return status + "" + "%";
			} else {
			 	return roundFigure(status + "", status) + "%";
			}		
		} else {
			return roundFigure(status + "", status) + "%";
		}	
	}
	
	/**
	 * Cuts the decimal text to two places without rounding, e.g. "33.3333" becomes "33.33". Any
	 * text starting with "0", so every value below 1, becomes "0".
	 */
	private String roundFigure(String str , double d)
	{
		String str1 = str;
					
		if(str.startsWith("0"))
		{
			str1 = "0";
		}
		else
		{			
			int z = str.indexOf(".");
				
			if((str.length() - z) >= 3)
			{	
				str1 = str.substring(0, z+3);
			}							
		}
				
		return str1;
	}
	
	
	
   /**
	* 
	* @param sourcearray source array
	* @param targetarray target array
	* @return copy of the source array, or the target array if the source is null
	*/
	private String[] copyArray(String[] sourcearray, String[] targetarray) {
		
		if(sourcearray != null) {
			targetarray = new String[sourcearray.length];
			System.arraycopy(sourcearray, 0, targetarray, 0, Math.min(sourcearray.length,
					targetarray.length));
		}
		for (int i = 0;i < targetarray.length; i++) {
		}
		return targetarray;
	}

	private void initMult(int size) 
	{
		event_multNames = new String[size];
		for (int i = 0; i < event_multNames.length; i++) 
		{
			event_multNames[i] = "false";
		}		
	}
	
	private String[] serialNo(String[] source) {
		String[] sNo = new String[source.length];
		for (int i = 0; i < source.length; i++) {
			sNo[i] = (i+1) + "";
		}
		return sNo;
	}
	/**
	 * Returns the indexes of the date entries whose millisecond timestamp falls in the given month
	 * (0 = January) and year. Every entry must parse as a long.
	 */
	private int[] getMonthwiseData(int month, int year, String[] date) {
		Calendar cl = Calendar.getInstance();
		Vector vec = new Vector();
		for (int i = 0; i < date.length; i++) {
			Date dt = new Date(Long.parseLong(date[i]));
			cl.setTime(dt);
			if (cl.get(Calendar.MONTH) == month && cl.get(Calendar.YEAR)==year) {
				vec.addElement(i+"");
			}
		}
		int[] temp = new int[vec.size()];
		for (int i = 0; i < vec.size(); i++) {
			temp[i] = Integer.parseInt((String) vec.elementAt(i));
		}
		return temp;
	}
	
	
	/**
	 * monthcount and yearcount are offsets from today's month and year and never go positive, so
	 * the view never moves past the current month. index_count moves opposite to monthcount.
	 */
	private void monthPressedRight() {
		InitializeCalender();
		arrowPressed = true;
		RitearrowPressed = true;
		if (calendar.get(calendar.MONTH) + monthcount < 11 && yearcount<0) {
			monthcount++;
			index_count--; 
		} else if (yearcount < 0) {
			// Wraps from December of an earlier year to January: MONTH + monthcount becomes 0.
			monthcount = -calendar.get(calendar.MONTH); 
			yearcount++;
			index_count--;
		} else if (yearcount == 0 && monthcount < 0) {
			monthcount++;
			index_count--;
		}
	}
	
	/**
	 * Stepping left from January wraps to December of the previous year. Example: today in May
	 * (MONTH 4) with monthcount -4 sets monthcount to 7, so 4 + 7 = 11.
	 */
	private void monthPressedLeft() {
		InitializeCalender();
		arrowPressed = true;
		RitearrowPressed = false;
		if (calendar.get(calendar.MONTH) + monthcount > 0) {
			monthcount--;
			index_count++;
		} else {
			monthcount = 11- calendar.get(calendar.MONTH); 
			yearcount--;
			index_count++;
		}
	}
	
		
	/**
	* Calculates the number of days between refDate and current date
	* @param refDate reference date as timestamp
	* @return no.of days upto today
	*/
	
	private String numberOfdays(String refDate)
	{
		
		
		// An empty reference counts from the epoch.
		if(refDate.equals(""))
		{
			refDate="0";
		}
		
		long d1 = Long.parseLong(refDate);
		long d2 = System.currentTimeMillis();
		// Integer division by the milliseconds in a day drops partial days. A reference in the
		// future gives a negative count.
		long d3 = (d2 - d1) / 86400000;
		
		return d3 + "";
	}	
	
	
	/**
	 * prepare monthly recurring entries from the deposited date up to date1, distinguishing leap years and month lengths
	 * @param depositeDate deposited date as timestamp
	 * @param date1 current date
	 * @param tot_amt total amount
	 * @param rec_amt recurring amount
	 * @param src source
	 * @param ref reference of the first entry
	 * @return date of the last added entry
	 */
	
	private String monthly_inc_Reccuring(String depositeDate, String date1,
			String tot_amt, String rec_amt, String src, String chk, String ref) {
		
		String date_ = convertTimeStampToDate(Long.parseLong(depositeDate));
		String temp = date_;
		String temp_ref = ref;
		
		// Parsing needs a fixed tail of "/MM/yyyy": the year is the last 4 characters and the
		// month is a two-digit field. Everything before it is the day. Example: "5/03/2024" gives
		// day 5, month 2, year 2024.
		int day = Integer.parseInt(date_.substring(0, date_.length()-8));
		int month = Integer.parseInt(date_.substring(date_.length() - 7, date_.length()-5)) - 1;
		int year = Integer.parseInt(date_.substring(date_.length() - 4, date_.length()));
		
		int cur_day = Integer.parseInt(date1.substring(0, date1.length()-8));
		int cur_month = Integer.parseInt(date1.substring(date1.length() - 7, date1.length()-5)) - 1;
		int cur_year = Integer.parseInt(date1.substring(date1.length() - 4, date1.length()));
		int amt = Integer.parseInt(tot_amt);
		int incr = Integer.parseInt(rec_amt);
		boolean in_while = false;
		// Walks month by month until the current year is reached, adding one recurring increment
		// per month. Each new entry is created before the previous one is rewritten with frequency
		// "none", so only the newest entry stays recurring.
		while (year != cur_year) {
			month = month + 1;
			month = (month + 12) % 12;
			amt = amt + incr;
			in_while = true;
			if (month == 0) {
				year = year + 1;
			}
			if (year != cur_year) {
				
				x_date = date_storage(day, month, year, amt);
				x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
				updatePreviousData(ref, tot_amt, src, temp, "none", date1);
				temp = x_date;
				ref = x_date_ref;
								
			}
		}
		// Handles the January the loop stopped on. If that is also the current month, the entry is
		// made only once its day is reached, or when today is the last day of a short month.
		if (in_while) {
			
			if (month == cur_month) {
				
				if (day_check(cur_day, cur_month, cur_year)) {
					
					x_date = date_storage(day, month, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				} else if (cur_day >= day) {
					
					
					
					x_date = date_storage(day, month, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				}
			} else {
				
				x_date = date_storage(day, month, year, amt);
				x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
				updatePreviousData(ref, tot_amt, src, temp, "none", date1);
				temp = x_date;
				ref = x_date_ref;
			}
		}
		// Months after that, up to the current one. The current month is again added only once its
		// day has passed or the month has ended.
		for (int i = month + 1; i <= cur_month; i++) {
			
			if (i == cur_month) {
				
				if (day_check(cur_day, cur_month, cur_year)) {
					
					amt = amt + incr;
					x_date = date_storage(day, i, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				} else if (cur_day > day) {
									
					amt = amt + incr;
					x_date = date_storage(day, i, year, amt);
					x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
					updatePreviousData(ref, tot_amt, src, temp, "none", date1);
					
					temp = x_date;
					ref = x_date_ref;
					
				}
			} else {
									
				amt = amt + incr;
				x_date = date_storage(day, i, year, amt);
				x_date_ref = recurring(src, tot_amt, x_date, chk, date1);
				updatePreviousData(ref, tot_amt, src, temp, "none", date1);
				
				temp = x_date;
				ref = x_date_ref;
							
			}
		}
		if (!day_check(cur_day, cur_month, cur_year)) {
			if (cur_day < day) {
				amt = amt - incr;
			} else {
				switch (month) {
				case 1: // February
					if (((year % 400) == 0) || (((year % 100) != 0) && ((year % 4) == 0))) {
						day = 29;
					} else {
						day = 28;
					}
					break;
				case 3: // April
				case 5: // June
				case 8: // September
				case 10: // November
					day = 30;
				} // switch
			}
		}
		return x_date;
	}

	
	/**
	 * @param day current day
	 * @param month of date say 1 for february
	 * @param year leap or not
	 * @return true if the day is the last day of a month shorter than 31 days
	 */
	
	private boolean day_check(int day, int month, int year) {
		
		switch (month) { // days in month
			case 1: // February
				if (((year % 400) == 0) || (((year % 100) != 0) && ((year % 4) == 0))) {
					if (day == 29) {
						return true;
					}
				} else {
					if (day == 28) {
						return true;
					}
				}
				break;
			case 3: // April
			case 5: // June
			case 8: // September
			case 10: // November
				if (day == 30) {
					return true;
				}
		} // switch
		return false;
	}
	
	/**
	 * @param sto_day day, limited to the length of the month
	 * @param sto_month month, 0 for January
	 * @param sto_year year
	 * @param amt amount
	 * @return Date of the node in appropriate date format
	 */
	
	private String date_storage(int sto_day, int sto_month, int sto_year, int amt) {

		// Clamps the day to the month's length. Example: day 31, month 1, year 2023 gives
		// "28/2/2023". The output month is 1-based and not zero-padded.
		switch (sto_month) { // days in month
			case 1: // February
				if (((sto_year % 400) == 0) || (((sto_year % 100) != 0) && ((sto_year % 4) == 0))) {
					if (sto_day > 28) // leap date => 29 feb
					{
						sto_day = 29;
					}
				} else {
					if (sto_day > 27) // non leap date => 28 feb
					{
						sto_day = 28;
					}
				}
				break;
			case 3: // April
			case 5: // June
			case 8: // September
			case 10: // November
				if (sto_day > 30) {
					sto_day = 30;
				}
		} // switch
	
		
		return sto_day + "/" + (sto_month + 1) + "/" + sto_year;
		
	}
	
	/**
	 * Only the first all.length-1 names in all take part in the totals. Each payer is credited
	 * with what they spent, and then their shares are subtracted. spentSummary keeps the gross
	 * paid and settlement the net (paid minus shares).
	 */
	public void settle(String[] payers, String[] spent, 
				String[] whom, String[] all) {
		
	   
	    int comma_count = 0;
		String[] amt = new String[all.length];		
		settlement = new String[all.length];
		for (int i = 0; i < amt.length; i++ ) {
			amt[i] = "0";
		}
		
		String[] act_spent = new String[all.length];
		spentSummary = new String[all.length];
		
		for (int i = 0; i < whom.length; i++) {
        }
		
        for (int i = 0; i<spent.length; i++) {
        }
			
        for (int i = 0; i < payers.length; i++) {
        }
		
		
		for (int i = 0; i < payers.length; i++) { //update the amount to according person
			for (int j = 0; j < all.length-1; j++) { 
				if (payers[i].equals(all[j]))	{
					amt[j] = addingMoney(amt[j],spent[i]);
				}
			}
		}
        for (int i = 0; i < amt.length; i++) {
            act_spent[i]=amt[i];
        }		
		
		for (int i = 0; i < whom.length; i++) {
		    comma_count = 0;
			if (whom[i].equals("for all")) {
				for (int k = 0; k < all.length-1; k++) {
					// A "for all" expense is split evenly over all.length-1 people. Example: 90
					// over 3 people takes 30 from each.
					amt[k] = subtractingMoney(amt[k],dividingMoney1(spent[i],""+(all.length-1)));						
				}
			} else amt[i] = subtractingMoney(amt[i],dividingMoney1(spent[i],""+(all.length-1)));
				
			// whom[i] must not be empty, or substring throws.
			String sub = whom[i].substring(0, 1);
			if (whom[i].equals("custom") || sub.compareTo("$")==0) {
				String[] split_dataname = null;
			    split_dataname = rmsHouseKeeping.getAllDataFromDB("EVENT_RMS_SHARED_EVENT",ref,true);
				for (int j1= 0; j1<split_dataname.length; j1++) {
					
				}
				String[] temp = rmsHouseKeeping.RemoveDelimiter(split_dataname[0], "_");
				int count = 0;
				// Shared event fields come in groups of 5 starting at index 4. The field after
				// each group start holds the beneficiary list, whose first two characters are
				// dropped.
				for (int k1 = 4; k1< temp.length;k1 = k1 + 5) {
					if (i == count ) {
						if(temp[k1+1].compareTo("for all")!=0) {
							str3 = temp[k1+1].substring(2,temp[k1+1].length());
						}
					}
					count++;
				}
				boolean f1 = false;
			    char[] comma = str3.toCharArray(); 
			    comma_count = 0;
			    // Each ':' ends one name, so comma_count is the number of beneficiaries. The list
			    // needs a trailing ':' for its last name to be counted or matched.
			    for (int k1 = 0; k1 < comma.length; k1++) { 
			    	Character ch = new Character(comma[k1]);
			    	String s1 = new String(ch.toString());
			    	
			        if (s1.compareTo(payers[i]) == 0) {
			        	  f1 = true; 
			        }
			        if(comma[k1] == ':'){ 
			        	comma_count++;
			        }
			      }
			      str3 = "";
			      boolean[] flags = new boolean[all.length-1];
			      for (int j = 0; j < all.length-1; j++) {
			    	  boolean b = false;
					flags[j] = false;
			          if (all[j].compareTo(payers[i]) == 0 ) {
			        	  	  if (!f1) {
			        	  		  amt[j] = spent[i];
			        	  	  }
			        	  	  else { 
			        	  		  amt[j] = subtractingMoney(spent[i],dividingMoney1(spent[i],""+comma_count));
			        	  	  }
			          } else {
			        	  int com1 = 0;
			        	  StringBuffer sbuf = new StringBuffer();          	  
			        	  for (int u = 0; u < comma.length; u++) {
			        		 
			        		  if (comma[u] == ':') { 
			        			  String s = new String(sbuf);
			        			  if (s.compareTo(all[j]) == 0 ) {
			        				 b = true;
			        			  }
			                	  sbuf = new StringBuffer();  
			                  } else  sbuf.append(comma[u]); 
			        	  }
			        	  flags[j] = b;
			        	  if (b) amt[j] = subtractingMoney(amt[j],spent[i]);
			          }
			          
			       }
				
			      if (payers[i].compareTo(whom[i])!=0) {
			    	  for (int j = 0; j < all.length-1; j++) {
			    		  	if (payers[i].compareTo(all[j])!=0 && whom[i].compareTo("for all")!=0) {
			    		  		amt[j] = subtractingMoney(amt[j],spent[i]);  		  		
			    		  	}
			    	  }
			    }
				
			}
			
						
		} 
		
		for (int i = 0; i < (all.length)-1; i++) {
            spentSummary[i] = act_spent[i];
			settlement[i] = amt[i];
		}
		
		 
		
	}
	
	/**
	 * Keeps digits after the point and raises the last kept digit when the next one is 5 or more.
	 * Example: "12.345" with 2 digits gives "12.35". Text without '.' comes back unchanged.
	 */
	public String round(String amt, int digits) {
		int mark = 0, count = 0, mantissa = 1, check;
		
		char j;
		int j1;
		StringBuffer mant = new StringBuffer();
		StringBuffer real = new StringBuffer();
		StringBuffer total = new StringBuffer();
				
		for (int i = 0; i < amt.length(); i++) {
			if (amt.charAt(i) == '.') 
			{
				mant.append('.');
				mantissa = 0;
			}
			if (mantissa == 1) 
				mant.append(amt.charAt(i));
			if (i > 0) 
			{
				if (amt.charAt(i-1) == '.') mark = 1;
			}
			if (mark == 1) 
			{
				if (count < digits) 
					real.append(amt.charAt(i));
				if (count == digits) 
				{
					check = Character.digit(amt.charAt(i), 10);
					if (check >= 5) 
					{
						j = real.charAt((real.length()-1));
						real.deleteCharAt((real.length()-1));
						j1 = Character.digit(j, 10);
						j1++;
						real.append(j1);
					}
				}
				count++;
			}
		}
		
		total.append(mant);
		total.append(real);
		
		return total.toString();
	}

	
	/**
     * gives the timestamp of the date the given number of days before today
     * @param num1 number of days in string
     * @return timestamp in string
     */	
	public String getDatefronNumberOfDays(String num1)
	{
		long CD = System.currentTimeMillis();
    	long depDate=0;
    	
    	long num = Long.parseLong(num1);
		// num is a long, so the millisecond product is computed in long arithmetic. One day is
		// 86,400,000 ms.
		depDate = (CD - ((((num*24*60*60*1000))))); 
		
		return depDate + "";    	
	}	
	
	
	/**
	* calculates the number of days betn the two dates
	* @param dep_date deposited date
	* @param curr_date last date
	* @return number of days in string
	*/
		
	public String number_of_days(String dep_date, String curr_date) {
		// Both dates are "d/m/yyyy", split at the first and last '/'. Months become 0-based.
		int sto_day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
		
		int sto_month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, 
					dep_date.lastIndexOf('/'))) - 1;
		
		int sto_year = Integer.parseInt(dep_date.substring(dep_date.length() - 4,
					dep_date.length()));
		
		int day = Integer.parseInt(curr_date.substring(0, curr_date.indexOf("/")));
		
		
		int month = Integer.parseInt(curr_date.substring(curr_date.indexOf("/") + 1,
					curr_date.lastIndexOf('/'))) - 1;
		
		
		int year = Integer.parseInt(curr_date.substring(curr_date.length() - 4,
					curr_date.length()));
		
		
		int tot_days = 0;
		// A deposit date after the current date gives "0".
		if((sto_year <= year) && ((sto_year != year) || (sto_month <= month)) && 
				((sto_year != year) || (sto_month != month) || (sto_day <= day))) {
			if(sto_year == year && sto_month == month){
				tot_days = day - sto_day;
				if(tot_days > 0){
					return tot_days + "";
				} else {
					return "0";
				}
			}
			// Sums the days elapsed in the current month, then whole months back to the deposit
			// month, then the rest of the deposit month. Example: 25/1/2024 to 3/3/2024 gives 3 +
			// 29 + (31 - 25) = 38.
			tot_days = day;
			
			if(--month == -1){
				month = 11;
				year--;
			}
			while((month != sto_month) || (year != sto_year)){
				
				tot_days = tot_days + date_count(month, year);
				month--;
				month = (month + 12) % 12;
				
				if(month == 11){
					year--;
				}
			}
			
			tot_days = tot_days + (date_count(month, year) - sto_day);
			if (tot_days > 0){
				return tot_days + "";
			}
			else {
				return "0";
			}
		}						
		else return "0";
	}
	
	/**
	 * Month is 0-based. Uses the Gregorian leap rule.
	 */
	private int date_count(int sto_month, int sto_year) {
		
		switch (sto_month) { // days in month
			case 1: // February
				if (((sto_year % 400) == 0) || (((sto_year % 100) != 0) && ((sto_year % 4) == 0))) {
					return 29;
				} else {
					return 28;
				}
			case 3: // April
			case 5: // June
			case 8: // September
			case 10: // November
				return 30;
			default:
				return 31;
		} // switch
	}
		
	private void updatePreviousData_reminder_week(String ref, String desc,
			String cats, String freq, String depDate, String chk) {
		initarr_REMINDER();
		
		CommonFunction13(arr_REMINDER,ref, desc,cats,freq,depDate,chk,arr_REMINDER.length-1);
		convertTextArrayIntoString(arr_REMINDER, "", "OVERVIEW_RMS_REMINDER", ref); 
		// The record text is read from str2 after the conversion call, so that call must come
		// first.
		textArrayReplaceIntoRMS("OVERVIEW_RMS_REMINDER", ref, ref + "_" + str2);
	}
	
	
	private void updatePreviousData_reminder_mon_year(String ref,
			String desc, String cats, String freq, String depDate, String chk,
			String date1) {
		
		initarr_REMINDER();
		
		CommonFunction14(arr_REMINDER,ref, desc,cats,freq,depDate,chk,date1,arr_REMINDER.length-1);
		
		convertTextArrayIntoString(arr_REMINDER, "", "OVERVIEW_RMS_REMINDER", ref); 
			
		textArrayReplaceIntoRMS("OVERVIEW_RMS_REMINDER", ref, ref + "_" + str2);
	}	

	private void deletePreviousData_Reminder(String ref) {
		
		DeleteRemindersDatafromRMS(0, ref);
		InitializeOverviewReminder();
		
		
	}	

	public void week_inc(String referense, String desc, String cats,
			String freq, String depdate, String check) {
		
		String tot = numberOfdays(depdate);
		int tot_days = Integer.parseInt(tot);
		String temp_ref = referense;
		String temp_date = depdate;  
		// One entry every 7 days after the deposit, only while rem_days is positive, so never for
		// today. Example: 20 days elapsed gives entries 13 and 6 days ago.
		for (int rem_days = tot_days - 7; rem_days > 0; rem_days = rem_days - 7) {
			
			String dep_date = getDatefronNumberOfDays(rem_days +"");  
			x_date = convertTimeStampToDate(Long.parseLong(dep_date));
			x_date_ref = recurringWeeks(desc, cats, freq, dep_date, check, x_date);
			
			// The previous reminder is rewritten with frequency "none" so that only the latest
			// copy recurs.
			updatePreviousData_reminder_week(temp_ref, desc, cats, "none", temp_date, check);
			
			temp_date = dep_date;
			temp_ref = x_date_ref;
		}
	}

	public void year_inc(String referense, String desc, String cats,
			String freq, String depdate, String check) {
        
		String dep_date = convertTimeStampToDate(Long.parseLong(depdate));
	    String curr_date = convertTimeStampToDate(System.currentTimeMillis());
	    
		int day = Integer.parseInt(dep_date.substring(0, dep_date.indexOf("/")));
		int month = Integer.parseInt(dep_date.substring(dep_date.indexOf("/") + 1, 
					dep_date.lastIndexOf('/'))) - 1;
		
		int year = Integer.parseInt(dep_date.substring(dep_date.length() - 4,
					dep_date.length()));
		
		
		int cur_day = Integer.parseInt(curr_date.substring(0, curr_date.length()-8));
		
		int cur_month = Integer.parseInt(curr_date.substring(curr_date.length() - 7, 
					curr_date.length()-5)) - 1;
		
		int cur_year = Integer.parseInt(curr_date.substring(curr_date.length() - 4,
					curr_date.length()));
		
		
		int y = cur_year;
		String temp_ref = referense;
		String temp_date = dep_date;  		
		// One entry per year after the deposit year. In the current year the entry is skipped if
		// its month has not come, or if it is the current month and the day has not been reached.
		for (y = year + 1; y <= cur_year; y++){
			
			if(y >= cur_year && month >= cur_month){
				
				if(month == cur_month) {// current month comes
					// A 29 February deposit becomes 28 February in a non-leap year.
					if ((month == 1) && ((y % 400) != 0) && (((y % 100) == 0) || ((y % 4) != 0)) && (day > 28)) {// feb non leap year
						if (day > 28) {
							day = 28;
						}
						if (day <= cur_day)
						{
							x_date = day + "/" + (month + 1) +"/"+ y;
							x_date_ref = recuuringYearly(desc, cats, freq, x_date,
									check, curr_date);
							updatePreviousData_reminder_mon_year(temp_ref, desc, 
									cats, "none", temp_date, check, curr_date);
							
							temp_date = x_date;
							temp_ref = x_date_ref;
							
						}
						
					} else {
						if (day <= cur_day)
						{
							x_date = day + "/" + (month + 1) +"/"+ y;
							x_date_ref = recuuringYearly(desc, cats, freq, x_date,
									check, curr_date);
							updatePreviousData_reminder_mon_year(temp_ref, desc, 
									cats, "none", temp_date, check, curr_date);
							
							temp_date = x_date;
							temp_ref = x_date_ref;
							
						}						
					}
					
				} // current month comes
				
			} else { // dates before the current month
				
				if ((month == 1) && ((y % 400) != 0) && (((y % 100) == 0) || ((y % 4) != 0)) && (day > 28)) {// 29 feb in a non leap year
									
					x_date = (day - 1) +"/"+ (month+1) +"/"+ y;
					x_date_ref = recuuringYearly(desc, cats, freq, x_date,
							check, curr_date);
					updatePreviousData_reminder_mon_year(temp_ref, desc, 
							cats, "none", temp_date, check, curr_date);
					
					temp_date = x_date;
					temp_ref = x_date_ref;
						
				} else {
						
					x_date = day +"/"+ (month+1) +"/"+ y;
					x_date_ref = recuuringYearly(desc, cats, freq, x_date,
							check, curr_date);
					updatePreviousData_reminder_mon_year(temp_ref, desc, 
							cats, "none", temp_date, check, curr_date);
					
					temp_date = x_date;
					temp_ref = x_date_ref;
					
				}
			}
		}
	}
	
	private String recurringWeeks(String desc,String cats, String freq,String depDate,String chk,String date1){
		initarr_REMINDER();
		 CommonFunction7(arr_REMINDER, desc,cats,freq,depDate,chk,date1,arr_REMINDER.length-1);
		 convertTextArrayIntoString(arr_REMINDER, "", "",""); 		   
		 // The new reminder's reference is the current time in milliseconds.
		 String ref11 = System.currentTimeMillis()+"";
		 textArrayCopyIntoRMS("OVERVIEW_RMS_REMINDER", ref11, str2);			
	return ref11;
	    }
}
