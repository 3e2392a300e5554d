/*
 * Reads the device's record stores and builds request XML from the records not yet marked synced,
 * and loads XML from bundled resources or an HTTP response back into those stores. syncData splits
 * each stored record on "_", files unsynced ones into one Vector per category by the store's index
 * in AllRMS, and caches every record's fields in hashTable; VgenerateDataXML then turns each
 * Vector entry into a Data element through one V-prefixed builder per category. The generate*
 * builders work from the hashtables instead and write re-flagged copies of each record into
 * htNewData. parse walks the flat list of node names from the parser and writes each section's
 * Data (or Id) attribute values into the matching store through setOrReplaceIntoRMS, and
 * updateDeviceRMSAfterSync rewrites every record with its second-to-last field set to "true". The
 * Vectors and tables are only ever added to, and the static flags are only ever set, so repeated
 * calls on one instance or across instances accumulate.
 */
package com;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.HttpConnection;
import javax.microedition.rms.RecordStore;

import mylib.connection.ConnectionHTTP;

/**
 * Runnable so that startSync can load the bundled XML resources through run on a thread of its
 * own.
 */
public class TECSync implements StringStorage,Runnable
{
	public TECSync tecSync;
	/**
	 * Helper used for every store read, every "_" split and most writes in this class.
	 */
	private RMSHouseKeeping rmsHouseKeeing;
	/**
	 * Stores hashtable
	 */
	private Hashtable[] hashTable = new Hashtable[AllRMS.length];
	/**
	 * Stores Hashtable to store new data
	 */
	private Hashtable[] htNewData = new Hashtable[AllRMS.length];
	/**
	 * Single table for the DELETED_DATA_RMS records, keyed by field 0; syncDeletedData fills it,
	 * and the "Deleted" branch of parse uses it to choose between replace and store.
	 */
	private Hashtable[] hashTable11 = new Hashtable[1];

	/**
	 * ParsingXML class to parse xml
	 */
	private mylib.parsing.ParsingXML parsingxml;
	/**
	 * ConnectionHTTP class for connection
	 */
	private ConnectionHTTP connhttp;
	/**
	 * HTTPConnection variable for connection
	 */
	private HttpConnection conn;
	
	/**
	 * HTTPConnection get Inputstream 
	 */
	private InputStream in;
	
	/**
	 * While false, run loads tecdata.xml first; startSyncForXml sets it to true, so later runs on
	 * this instance skip that resource.
	 */
	boolean syncXML = false;
	/**
	 * When true, run also loads deletedData.xml; run sets it itself right after loading
	 * tecdata.xml, so the deleted-data resource always follows the main one.
	 */
	boolean deletedXml = false;


	private RecordStore rs;
	/**
	 * Second helper, replaced with a new RMSHouseKeeping in syncData and in many builders;
	 * VgenerateDataXML uses it to split records for the reimbursement check, and
	 * updateDeviceRMSAfterSync uses it to write records back.
	 */
	private RMSHouseKeeping rmsHouseKeeping;
	/**
	 * Static, so it is shared by every instance; each builder that emits a Data element sets it to
	 * true, and nothing in this class sets it back to false.
	 */
	public static boolean dataExists = false;
	/**
	 * Set together with dataExists whenever a deleted-data record whose tag is "false" is emitted.
	 */
	public static boolean deleteData = false;
	/**
	 * Every builder sets it to 1; VgenerateEventCategoriesData and VgenerateEventAddNamesData also
	 * use it as the running suffix for numbered attributes, while VgenerateEventShared and
	 * VgenerateEventNonShared declare a local count that hides it.
	 */
	public static int count= 0;

	/**
	 * Each Vector holds raw "_"-joined record strings that syncData collected from one store
	 * index: events 7, Sharers 9, categories 8, eventns 13, eventshared 12, planincome 5,
	 * planexpense 3, expenseaddns 4, deletedata 11, budget 0, reminder 1, overview 2, goal 6,
	 * exitcat 10.
	 */
	private Vector events = new Vector();
	private Vector Sharers = new Vector();
	private Vector categories = new Vector();
	private Vector eventns = new Vector();
	private Vector eventshared = new Vector();
	private Vector planincome = new Vector();
	private Vector planexpense = new Vector();
	private Vector expenseaddns = new Vector();
	private Vector deletedata = new Vector();
	private Vector budget = new  Vector();
	private Vector reminder = new  Vector();
	private Vector overview = new  Vector();
	private Vector goal = new  Vector();
	private Vector exitcat = new  Vector();
	/**
	 * One flag per store index; it is overwritten for every record, so after syncData each entry
	 * holds the value decided for the last record read from that store.
	 */
	public static boolean[] present = new boolean[AllRMS.length];
	/**
	 * Constructor
	 */
	public TECSync()
	{
		this.rmsHouseKeeing = new RMSHouseKeeping();
		this.parsingxml = new mylib.parsing.ParsingXML();
		connhttp = new ConnectionHTTP(20000L);
		// The tables must exist before syncData, syncDeletedData or parse call containsKey and put
		// on them.
		initializeHashtable();
	}
	/**
	 * Initialize hashtables
	 */
	private void initializeHashtable()
	{
		// hashTable and htNewData are both sized to AllRMS.length, so one loop fills both at the
		// same index.
		for(int i=0;i<hashTable.length;i++)
		{
			hashTable[i] = new Hashtable();
			htNewData[i] = new Hashtable();
		}
		for(int i=0;i<hashTable11.length;i++)
		{
			hashTable11[i] = new Hashtable();
		}
	}
	/**
	 * Get Selected Data from RMS
	 * @param RMS
	 * @return
	 */
	private String[] getSelectedDataFromRMS(String RMS, String ref)
	{
		return this.rmsHouseKeeing.getAllDataStringsFromDB(RMS, ref, true);
	}
	/**
	 * Get data from client rms
	 * @param RMS
	 * @return
	 */
	private String[] getDataFromRMS(String RMS)
	{
		// Null as the reference argument requests every record in the store; callers check the
		// result for null before they loop.
		return this.rmsHouseKeeing.getAllDataStringsFromDB(RMS, null, true);
	}
	/**
	 * Set Data to RMS in client DataBase
	 * @param RMS
	 * @param data
	 */
	private void setDataToRMS(String RMS, String[] data)
	{
		this.rmsHouseKeeing.storeDatatoDB(RMS, data);
	}
	/**
	 * Replace Data into RMS in client DataBase
	 * @param RMS
	 * @param hashtable
	 * @param data
	 */
	private void setOrReplaceIntoRMS(String RMS, Hashtable hashtable, String[] data)
	{
		// Joins the fields with a trailing separator, so {"17","500","false"} becomes
		// "17_500_false_". Whether the record is replaced or added is judged by the in-memory
		// table, not by the store, so a record whose ref is not cached is stored as a new one. A
		// -1 from the helper, an empty data array (data[0] fails) or any other exception is only
		// printed, so callers never learn that a write failed.
		try{
			String temp = "";
			for(int j=0;j<data.length;j++)
				temp += data[j] + "_";
			if(hashtable.containsKey(data[0]))
			{
				if(this.rmsHouseKeeing.replaceDataInDB(RMS, data[0], temp) == -1)
				{
					throw new Exception("Could not replace in sync");
				}
			}
			else
			{
				if(this.rmsHouseKeeing.storeDatatoDB(RMS, temp) == -1)
					throw new Exception("Could not replace in sync");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Converts String data to String array
	 * @param data
	 * @return
	 */
	private String[] convertToStringArray(String data)
	{
		return this.rmsHouseKeeing.RemoveDelimiter(data, "_");
	}
	/**
	 * Store String array into hashtable
	 * @param hashtable
	 * @param data
	 */
	private void storeIntoHashtable(Hashtable hashtable,String[] data, String key)
	{
		// The newest array for a key always wins; Hashtable rejects null keys and values with
		// NullPointerException, so a record must have a non-null field 0.
		if(hashtable.containsKey(key))
			hashtable.remove(key);
		hashtable.put(key, data);
	}
	/**
	 * Get respective array from hashtable
	 * @param hashtable
	 * @param key
	 * @return
	 */
	private String[] getFromHashtable(Hashtable hashtable,String key)
	{
		return (String[])hashtable.get(key);
	}
	/**
	 * Start the syncronization of server
	 */
	public void startSync()
	{
		// Returns at once; the resources are parsed on the new thread, so callers must not assume
		// the stores are filled when this returns.
		Thread th = new Thread(this);
		th.start();
	}
	/**
	 * Synchronize DeletedData with the server
	 */
	public void syncDeletedData()
	{
		// Caches each deleted-data record by field 0, then builds the Deleted fragment. The string
		// is discarded; the call still matters because generateDeletedData sets dataExists, count
		// and deleteData for every cached record whose second field is "false".
		String[] rmsData = getDataFromRMS("DELETED_DATA_RMS");
		if(rmsData!=null){
			for(int j=0;j<rmsData.length;j++)
			{
				//Getting the String array in to the temp array to store into vector
				String[]realData = convertToStringArray(rmsData[j]);
				//Storing the String array into Hashtables
				storeIntoHashtable(hashTable11[0], realData, realData[0]);
			}
		}
		// Generate the String for Deleted_Data
		generateDataXML11();
	}
	
	/**
	* Collects the unsynced data from the device RMSs
	* and generates the Data XML for it
	*/
	public String syncData(String client_id,String client_pwd)
	{
		// Store index i selects both the Vector and hashTable[i], so the order of AllRMS fixes
		// which category each store feeds.
		for(int i=0;i<AllRMS.length;i++)
		{
			String RMS = AllRMS[i];
			String[] rmsData = getDataFromRMS(RMS);
			if(rmsData!=null){
				for(int j=0;j<rmsData.length;j++)
				{
					
					// This fresh helper is the one that VgenerateDataXML later uses for the
					// reimbursement check, so that check depends on at least one record having
					// passed through this loop.
					this.rmsHouseKeeping = new RMSHouseKeeping();
					String[] temp = null;
					temp = rmsHouseKeeing.RemoveDelimiter(rmsData[j], "_");
					
					// The second-to-last field is the synced flag: "true" sets present[i] to true,
					// while "false" or "" sets it to false; any other value keeps the previous
					// record's verdict. "17_500_false_x" splits into {17,500,false,x}, so
					// present[i] becomes false and the raw string goes into the category Vector. A
					// record with fewer than two fields makes temp.length-2 negative and throws.
					if(temp[temp.length-2].compareTo("true")==0)
					{
						present[i]=true;
					}
					if(temp[temp.length-2].compareTo("false")==0)
					{
						present[i]=false;
					}
					if(temp[temp.length-2].compareTo("")==0)
					{
						present[i]=false;
					}
					if(i==0)
					{
						if(present[i]==false)
						{
							budget.addElement(rmsData[j]);
						}
						
					}
					if(i==1)
					{
						if(present[i]==false)
						{
							reminder.addElement(rmsData[j]);
						}
					}
					if(i==2)
					{
						if(present[i]==false)
						{
							overview.addElement(rmsData[j]);
						}
					}
					if(i==7)
					{
						if(present[i]==false)
						{
							events.addElement(rmsData[j]);
						}
					}
					if(i==8)
					{
						if(present[i]==false)
						{
							categories.addElement(rmsData[j]);
						}
					}
					if(i==9)
					{
						if(present[i]==false)
						{
							Sharers.addElement(rmsData[j]);
						}
					}
					if(i==12)
					{
						if(present[i]==false)
						{
							eventshared.addElement(rmsData[j]);
						}
					}
					if(i==13)
					{
						if(present[i]==false)
						{
							eventns.addElement(rmsData[j]);
						}
					}
					if(i==5)
					{
						if(present[i]==false)
						{
							planincome.addElement(rmsData[j]);
						}
					}
					if(i==3)
					{
						if(present[i]==false)
						{
							planexpense.addElement(rmsData[j]);
						}
					}
					if(i==4)
					{
						if(present[i]==false)
						{
							expenseaddns.addElement(rmsData[j]);
						}
					}
					if(i==11)
					{
						if(present[i]==false)
						{
							deletedata.addElement(rmsData[j]);
						}
					}
					if(i==6)
					{
						if(present[i]==false)
						{
							goal.addElement(rmsData[j]);
						}
					}
					// Exit-category records are added whatever their flag;
					// generateExitEditCategoriesData decides from the record's own fields what to
					// emit.
					if(i==10)
					{
						exitcat.addElement(rmsData[j]);
					}
					//Getting the String array in to the temp array to store into vector
					String[]realData = convertToStringArray(rmsData[j]);
					//Storing the String array into Hashtables
					storeIntoHashtable(hashTable[i], realData, realData[0]);
				 }
			}
		}
		// The request is built from the Vectors filled above, not from hashTable, so only records
		// judged unsynced reach it.
		String xml = VgenerateDataXML(client_id,client_pwd);
		return xml;
	}
	/**
	 * Starts a thread for the given xml
	 * @param xml
	 */
	private void storeIntoMemory(String xml)
	{
		// Hands the XML to a StoreXmlFileThread and returns without waiting for it.
		Thread th = new StoreXmlFileThread(this, xml);
		th.start();
	}
	
	// generates the request xml from the hashtables
	public String generateDataXML(String client_id,String client_pwd )
	{
		try
		{
			// Builds the whole request from hashTable rather than the Vectors. Any exception from
			// a section builder abandons the request and returns null. The event category and name
			// sections are always empty here.
			String xml = "<request client_id=\"" + client_id + "\"" + " client_password="+"\"" + client_pwd + "\""+" version=\"0.8\">" +
			"<call name=\"teci.mobile.alldata\">" +
			"<alldata>" +
			"<Categories>" +
			"<OverviewPlanning>";
			xml += generateOverviewPlanningData(hashTable[0]);
			xml += "</OverviewPlanning>";
			xml += "<OverviewReminder>";
			xml += generateOverviewReminderData(hashTable[1]);
			xml += "</OverviewReminder>";
			xml += "<OverviewOwesme>";
			xml += generateOverviewOwesmeData(hashTable[2]);
			xml += "</OverviewOwesme>";
			xml += "<Expenses>";
			xml += generateExpensesData(hashTable[3]);
			xml += "<ExpensesAddNewSharer>";
			xml += generateExpensesAddNewSharerData(hashTable[4]);
			xml += "</ExpensesAddNewSharer>";
			xml += "</Expenses>";
			xml += "<PlanAddingIncome >";
			xml += generatePlanAddingIncomeData(hashTable[5]);
			xml += "</PlanAddingIncome>";
			xml += "<PlanningAddingGoal>";
			xml += generatePlanningAddingGoalData(hashTable[6]);
			xml += "</PlanningAddingGoal>";
			xml += "<EventAddEvent>";
			xml += generateEventAddEventData(hashTable[7]);
			xml += "<EventCategories>";
			xml += "</EventCategories>";
			xml += "<EventAddNames>";
			xml += "</EventAddNames>";
			// Opening and closing tags are added together, so the non-shared element appears empty
			// and only when table 13 has entries; table 12 decides the shared element in the same
			// way.
			if(hashTable[13]!=null && !hashTable[13].isEmpty())
				xml += "<EventExpensesNonShared>";
			if(hashTable[13]!=null && !hashTable[13].isEmpty())
				xml += "</EventExpensesNonShared>";
			if(hashTable[12]!=null && !hashTable[12].isEmpty())
				xml += "<EventExpensesShared>";
			if(hashTable[12]!=null && !hashTable[12].isEmpty())
				xml += "</EventExpensesShared>";
			xml +=	"</EventAddEvent>" +
			"<ExitEditCategories>";
			xml += "</ExitEditCategories>" +
			"<DeletedData>";
			xml += generateDeletedData(hashTable[11]);
			xml +=	"</DeletedData>" +

			"</Categories>" +
			"</alldata>" +
			" </call>" +
			"</request>";
			return xml;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	// generates the xml for the deleted data
	public String generateDataXML11()
	{
		try
		{
			// Wraps only the deleted-data entries cached in hashTable11, with no request header.
			String xml = "<Deleted>";
		 	xml += generateDeletedData(hashTable11[0]);
		 	xml +=	"</Deleted>";
			return xml;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Emits ref and tag only for records whose field 1 is "false". Hashtable enumeration order is
	 * unspecified, so the order of the Data elements need not match the store order.
	 */
	private String generateDeletedData(Hashtable hastable)throws Exception
	{
		String xml = "";
	/*	
		<Data ref="" tag="false"/>
	*/	
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				
				if((temp[1].equals("false"))) 
				{
					dataExists = true;
					count=1;
					deleteData = true;
					xml += "<Data ref=\""+temp[0]+"\" tag=\""+temp[1]+"\"/>";
				}
			}
			return xml;
		}
		return xml;
	}

	/**
	 * Field layout: 0 ref, 1 monthly budget, 2 tag, 4 second flag; the record needs at least six
	 * fields. (false,false) and (true,true) emit the tag as stored, (true,false) is emitted with
	 * tag "false", and (false,true) emits nothing. The array enumerated is the one held in
	 * hashTable[0], so the flag changes below also alter the cached copy.
	 */
	private String generateOverviewPlanningData(Hashtable hastable)throws Exception
	{
		String xml = "";
		this.rmsHouseKeeping = new RMSHouseKeeping();
	/*	
		 <Data ref="" monthlybudget="" tag="false"/>
	*/	
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				if(temp[2].equals("false") && temp[4].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
							" monthlybudget=\""+temp[1]+"\""+
							" tag=\""+temp[2]+"\""+
							"/>";
				}
				else if(temp[2].equals("true") && temp[4].equals("false"))
				{
					temp[2] = "false";
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" monthlybudget=\""+temp[1]+"\""+
					" tag=\""+temp[2]+"\""+
					"/>";
				}
				else if(temp[2].equals("true") && temp[4].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\"" +" monthlybudget=\""+temp[1]+"\""+
					" tag=\""+temp[2]+"\""+
					"/>";
				}
				// Every record, emitted or not, is re-stored in htNewData[0] with tag "false" and
				// second flag "true": {"17","500","true","a","false","b"} emits tag="false" and is
				// stored as 17_500_false_a_true_b.
				temp[2] = "false";
				temp[4] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[0], newData, temp[0]);
			}
		return xml;
		
		}
		return xml;
	}
	
	private String generateOverviewReminderData(Hashtable hastable)throws Exception
	{
		String xml = "";
	/*	
		
		 <Data ref="" description="" category="" frequency="" date="" done="" tag="false"/>
	*/	
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				// Same three-case rule as the planning builder, with the tag at field 6 and the
				// second flag at field 8; the rebuilt copy uses fields 0 to 9, so each record
				// needs ten fields.
				if(temp[6].equals("false") && temp[8].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" description=\""+temp[1]+"\""+
					" category=\""+temp[2]+"\""+
					" frequency=\""+temp[3]+"\""+
					" date=\""+temp[4]+"\""+
					" done=\""+temp[5]+"\""+
					" tag=\""+temp[6]+"\""+					
					"/>";
				}
				else if(temp[6].equals("true") && temp[8].equals("false"))
				{
					temp[6] = "false";
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" description=\""+temp[1]+"\""+
					" category=\""+temp[2]+"\""+
					" frequency=\""+temp[3]+"\""+
					" date=\""+temp[4]+"\""+
					" done=\""+temp[5]+"\""+
					" tag=\""+temp[6]+"\""+						
					"/>";
				}
				else if(temp[6].equals("true") && temp[8].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" description=\""+temp[1]+"\""+
					" category=\""+temp[2]+"\""+
					" frequency=\""+temp[3]+"\""+
					" date=\""+temp[4]+"\""+
					" done=\""+temp[5]+"\""+
					" tag=\""+temp[6]+"\""+						
					"/>";
				}
				temp[6] = "false";
				temp[8] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5]+"_"+temp[6]+"_"+temp[7]+"_"+temp[8]
				+"_"+temp[9];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[1], newData, temp[0]);
			}
			return xml;
		}
		return xml;
		
	}
	
	private String generateOverviewOwesmeData(Hashtable hastable)throws Exception
	{
		String xml = "";
	/*	
		
		<Data ref="" name="" amount="" description="" tag="false"/> 
	*/	
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				// Tag at field 4, second flag at field 6; the copy written to htNewData[2] uses
				// fields 0 to 7, so eight fields are required.
				if(temp[4].equals("false") && temp[6].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" name=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" description=\""+temp[3]+"\""+
					" tag=\""+temp[4]+"\""+					
					"/>";
				}
				else if(temp[4].equals("true") && temp[6].equals("false"))
				{
					temp[4] = "false";
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" name=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" description=\""+temp[3]+"\""+
					" tag=\""+temp[4]+"\""+						
					"/>";
				}
				else if(temp[4].equals("true") && temp[6].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" name=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" description=\""+temp[3]+"\""+
					" tag=\""+temp[4]+"\""+						
					"/>";
				}
				temp[4] = "false";
				temp[6] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5]+"_"+temp[6]+"_"+temp[7];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[2], newData, temp[0]);
			}
			return xml;
		}
		return xml;
	}
	
		private String generateExpensesData(Hashtable hastable)throws Exception
	{
		String xml = "";
		this.rmsHouseKeeping = new RMSHouseKeeping();
		 
		 /*
		  <Data ref="" amount="" description="" category="" date="" recurring="" reimbursement="" myshare= "" tag="false"/>
	*/
		String temp[] = new String[hastable.size()];
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				// The array sized to the table is replaced at once by each enumerated record. Tag
				// at field 8, second flag at field 10, twelve fields required; the case
				// (false,true) emits nothing.
				temp = (String[])hashEnum.nextElement();
				if(temp[8].equals("false") && temp[10].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" amount=\""+temp[1]+"\""+
					" description=\""+temp[2]+"\""+
					" category=\""+temp[3]+"\""+
					" date=\""+temp[4]+"\""+
					" recurring=\""+temp[5]+"\""+
					" reimbursement=\""+temp[6]+"\""+
					" myshare=\""+temp[7]+"\""+ 
					" tag=\""+temp[8]+"\""+
					"/>";
				}
				else if(temp[8].equals("true") && temp[10].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" amount=\""+temp[1]+"\""+
					" description=\""+temp[2]+"\""+
					" category=\""+temp[3]+"\""+
					" date=\""+temp[4]+"\""+
					" recurring=\""+temp[5]+"\""+
					" reimbursement=\""+temp[6]+"\""+
					" myshare=\""+temp[7]+"\""+ 
					" tag=\""+temp[8]+"\""+
					"/>";
				}
				else if(temp[8].equals("true") && temp[10].equals("false"))
				{
					temp[8] = "false";
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" amount=\""+temp[1]+"\""+
					" description=\""+temp[2]+"\""+
					" category=\""+temp[3]+"\""+
					" date=\""+temp[4]+"\""+
					" recurring=\""+temp[5]+"\""+
					" reimbursement=\""+temp[6]+"\""+
					" myshare=\""+temp[7]+"\""+ 
					" tag=\""+temp[8]+"\""+
					"/>";
				}
				temp[8] = "false";
				temp[10] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5]+"_"+temp[6]+"_"+temp[7]+"_"+temp[8]
				+"_"+temp[9]+"_"+temp[10]+"_"+temp[11];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[3], newData, temp[0]);
				
			}
			System.out.println("  exp.xml "+ xml);
			return xml;
		}
		return xml;
	}

	private String generateExpensesAddNewSharerData(Hashtable hastable)throws Exception
	{
		String xml = "";
		/*
		  <Data ref="" name="" amount="" tag="false"/> 
		*/
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				for(int i=0;i<temp.length;i++)
				{
					System.out.println(" ExpensesAddNewSharerData temp["+i+"] "+temp[i]);
				}
				// Tag at field 3, second flag at field 4; every field is printed first, and the
				// copy for htNewData[4] uses fields 0 to 5.
				if(temp[3].equals("false") && temp[4].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" name=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" tag=\""+temp[3]+"\""+
					"/>";
				}
				else if(temp[3].equals("true") && temp[4].equals("false"))
				{
					temp[3] = "false";
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" name=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" tag=\""+temp[3]+"\""+						
					"/>";
				}
				else if(temp[3].equals("true") && temp[4].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" name=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" tag=\""+temp[3]+"\""+						
					"/>";
				}
				temp[3] = "false";
				temp[4] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[4], newData, temp[0]);
				
			}
			System.out.println("ExpensesAddNewSharerData xml "+ xml);
			return xml;
		}
		return xml;
	}
	
	private String generatePlanAddingIncomeData(Hashtable hastable)throws Exception
	{
		String xml = "";
	/*	
		 <Data ref="" description="" amount="" date="" recurring="" tag="false"/> 
	*/
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				// Tag at field 5, second flag at field 7; the copy in htNewData[5] is rebuilt from
				// fields 0 to 8.
				if(temp[5].equals("false") && temp[7].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" description=\""+temp[2]+"\""+
					" amount=\""+temp[1]+"\""+
					" date=\""+temp[3]+"\""+
					" recurring=\""+temp[4]+"\""+
					" tag=\""+temp[5]+"\""+					
					"/>";
				}
				else if(temp[5].equals("true") && temp[7].equals("false"))
				{
					dataExists = true;
					count=1;
					temp[5] = "false";
					xml += "<Data ref=\""+temp[0]+"\""+
					" description=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" date=\""+temp[3]+"\""+
					" recurring=\""+temp[4]+"\""+
					" tag=\""+temp[5]+"\""+						
					"/>";
				}
				else if(temp[5].equals("true") && temp[7].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" description=\""+temp[1]+"\""+
					" amount=\""+temp[2]+"\""+
					" date=\""+temp[3]+"\""+
					" recurring=\""+temp[4]+"\""+
					" tag=\""+temp[5]+"\""+						
					"/>";
				}
				temp[5] = "false";
				temp[7] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5]+"_"+temp[6]+"_"+temp[7]+"_"+temp[8];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[5], newData, temp[0]);
				System.out.println(" income xml  "+xml);
			}
			return xml;
		}
		return xml;
	}
	
	private String generatePlanningAddingGoalData(Hashtable hastable)throws Exception
	{
		String xml = "";
	/*	
		 <Data ref="" goalname="" target="" recurring="" recieving="" date="" addmoney="" addexpenditure="" tag="false"/> 
	
	*/
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				// Tag at field 8, second flag at field 10; the copy in htNewData[6] needs fields 0
				// to 11.
				if(temp[8].equals("false") && temp[10].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" goalname=\""+temp[1]+"\""+
					" target=\""+temp[2]+"\""+
					" recurring=\""+temp[3]+"\""+
					" recieving=\""+temp[4]+"\""+
					" date=\""+temp[5]+"\""+
					" addmoney=\""+temp[6]+"\""+
					" addexpenditure=\""+temp[7]+"\""+
					" tag=\""+temp[8]+"\""+					
					"/>";
				}
				else if(temp[8].equals("true") && temp[10].equals("false"))
				{
					temp[8] = "false";
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" goalname=\""+temp[1]+"\""+
					" target=\""+temp[2]+"\""+
					" recurring=\""+temp[3]+"\""+
					" recieving=\""+temp[4]+"\""+
					" date=\""+temp[5]+"\""+
					" addmoney=\""+temp[6]+"\""+
					" addexpenditure=\""+temp[7]+"\""+
					" tag=\""+temp[8]+"\""+				
					"/>";
				}
				else if(temp[8].equals("true") && temp[10].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" goalname=\""+temp[1]+"\""+
					" target=\""+temp[2]+"\""+
					" recurring=\""+temp[3]+"\""+
					" recieving=\""+temp[4]+"\""+
					" date=\""+temp[5]+"\""+
					" addmoney=\""+temp[6]+"\""+
					" addexpenditure=\""+temp[7]+"\""+
					" tag=\""+temp[8]+"\""+										
					"/>";
				}
				temp[8] = "false";
				temp[10] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5]+"_"+temp[6]+"_"+temp[7]+"_"+temp[8]+
				"_"+temp[9]+"_"+temp[10]+"_"+temp[11];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[6], newData, temp[0]);
			}
			return xml;
		}
		return xml;
		
	}
	
	private String generateEventAddEventData(Hashtable hastable)throws Exception
	{
	
		String xml = "";
		/*
		  <Data ref="" eventname="" budget="" date="" categories="" shared="" tag="false"/> 
		*/
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				for(int i=0;i<temp.length;i++)
				{
					System.out.println("event temp["+i+"] "+temp[i]);
				}
				
				// Unlike the other builders, only (false,false) and (true,true) are emitted here;
				// a record with tag "true" and second flag "false" produces no element but is
				// still re-stored in htNewData[7].
				if(temp[6].equals("false") && temp[8].equals("false")) 
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" eventname=\""+temp[1]+"\""+
					" budget=\""+temp[2]+"\""+
					" date=\""+temp[3]+"\""+
					" categories=\""+temp[4]+"\""+
					" shared=\""+temp[5]+"\""+					
					" tag=\""+temp[6]+"\""+					
					"/>";
				}
				else if(temp[6].equals("true") && temp[8].equals("true"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" eventname=\""+temp[1]+"\""+
					" budget=\""+temp[2]+"\""+
					" date=\""+temp[3]+"\""+
					" categories=\""+temp[4]+"\""+
					" shared=\""+temp[5]+"\""+					
					" tag=\""+temp[6]+"\""+					
					"/>";
				}
				temp[6] = "false";
				temp[8] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5]+"_"+temp[6]+"_"+temp[7]+"_"+temp[8]+
				"_"+temp[9];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[7], newData, temp[0]);
			}
			return xml;
		}
		return xml;
		
	}
	/**
	 * After the ref, fields come in groups of seven: for group n, amount is at 7n-6, description
	 * at 7n-5, category at 7n-4, who paid at 7n-3 and for whom at 7n-2, and the last two fields of
	 * the group are not sent. A nine-field record gives exactly one group, using fields 1 to 5.
	 */
	public String VgenerateEventShared(String record)
	{
		String xml = "";
		String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
		for(int i=0;i<temp.length;i++)
		{
			System.out.println(" EventShared temp["+i+"] "+temp[i]);
		}
		xml += "<Data ref=\""+temp[0]+"\""+" ";
		int count=1;
		 for(int i=1;i<temp.length-1;i=i+7)
		 {
			 // A category of "Select" is sent as "None".
			 if((temp[7*count-4]).compareTo("Select")==0)
			 {
				 temp[7*count-4]="None";
			 }
			 // A for-whom value starting with "$" loses its first two characters and its last one,
			 // so "$[ab]" is sent as "ab".
			 if ((temp[7*count-2]).startsWith("$"))
			 {
				 temp[7*count-2]=temp[7*count-2].substring(2,temp[7*count-2].length()-1);
			 }
			 xml += "amount"+count+"=\""+temp[7*count-6]+"\" "+
					"desc"+count+"=\""+escapeXml(temp[7*count-5])+"\" "+
					"category"+count+"=\""+escapeXml(temp[7*count-4])+"\" "+
					"whopaid"+count+"=\""+escapeXml(temp[7*count-3])+"\" "+
					"forwhom"+count+"=\""+escapeXml(temp[7*count-2])+"\" ";
			 count++;
		 }
		 xml +="tag=\"false\"/>";
		return xml;
	}
	
	private String generateEventCategoriesData(Hashtable hastable)throws Exception
	{
		String xml = "";
		/*
		  <Data ref="" categoryname1="name1" categoryname2="name2"  tag="false"/> 
		*/
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				for(int i=0;i<temp.length;i++)
					System.out.println(" Event categories temp["+i+"] "+temp[i]);
				// Gathers fields 2, 5, 8 and so on into c; entries past the last one filled stay
				// null.
				String[] c = new String[temp.length]; 
				c[0]="";
				int j =0;
				for(int i=2;i<temp.length;i=i+3)
				{
					c[j] = temp[i];
					j++;
				}
				int k=0;
				count=1;
				while(!c[k].equals(""))
				{
					System.out.println(c[k]);
				}
				temp[2]="false";
				temp[3]="true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[8], newData, temp[0]);
			}
			System.out.println(" categories  "+ xml);
			return xml;
		}
		return xml;
	}
	
	private String generateEventAddNamesData(Hashtable hastable)throws Exception
	{
		String xml = "";
		/*
		 <Data ref="" name="" email="" tag="false"/> 
		*/
		if(!hastable.isEmpty())
		{
			Enumeration hashEnum = hastable.elements();
			while(hashEnum.hasMoreElements())
			{
				String[] temp = (String[])hashEnum.nextElement();
				String name[]=new String[temp.length];
				String email[] = new String[temp.length];
				name[0] = "";
				email[0] = "";
				int j =0;
				for(int i=0;i<email.length;i++)
					email[i] ="";
				// Names are taken from fields 2, 6, 10 and so on, and emails from fields 3, 7, 11
				// and so on, giving one Data element per name until an empty name is reached.
				for(int i=2;i<temp.length-1;i=i+4)
				{
					System.out.println(" Event categories temp["+i+"] "+temp[i]);
					name[j] = temp[i];
					j++;
				}
				j =0;
				for(int i=3;i<temp.length-1;i=i+4)
				{
					email[j] = temp[i];
					j++;
				}
					for(int k=0;!name[k].equals("");k++)
					{
						if(temp[3].equals("false") && temp[4].equals("false")) 
						{
							dataExists = true;
							count=1;
							xml += "<Data ref=\""+temp[0]+"\""+
							" name=\""+name[k]+"\""+
							" email=\""+email[k]+"\""+
							" tag=\""+temp[3]+"\""+
							"/>";
							
						}
						else if(temp[3].equals("true") && temp[4].equals("false"))
						{
							temp[3] = "false";
							dataExists = true;
							count=1;
							xml += "<Data ref=\""+temp[0]+"\""+
							" name=\""+name[k]+"\""+
							" email=\""+email[k]+"\""+
							" tag=\""+temp[3]+"\""+
							"/>";
						}
						else if(temp[3].equals("true") && temp[4].equals("true"))
						{
							dataExists = true;
							count=1;
							xml += "<Data ref=\""+temp[0]+"\""+
							" name=\""+name[k]+"\""+
							" email=\""+email[k]+"\""+
							" tag=\""+temp[3]+"\""+
							"/>";
						}
						
					}
				
				temp[3] = "false";
				temp[4] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[9], newData, temp[0]);
			}
			System.out.println(" names "+xml);
			return xml;
		}
		return xml;
	}
		
	private String generateExitEditCategoriesData(String record)throws Exception{
		System.out.println("Exit Edit categories.......");
		
		String xml = "";
		/*
		<Data ref="" id="" category="" tag="false"/> 
		 */
			String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
			for(int i=0;i<temp.length;i++)
			{
				System.out.println("Exit Cat temp["+i+"] "+temp[i]);
			}
			
				// Fields are 0 ref, 1 id, 2 category, 3 tag, 4 second flag. Here a single mixed
				// case, (false,true) or (true,false), is sent with tag "false", so every
				// well-formed pair of flags emits an element.
				if(temp[3].equals("false") && temp[4].equals("false"))
				{
					dataExists = true;
					count=1;
					xml += "<Data ref=\""+temp[0]+"\""+
					" id=\""+temp[1]+"\""+
					" category=\""+escapeXml(temp[2])+"\""+
					" tag=\""+temp[3]+"\""+
					"/>";
				}
				else if((temp[3].equals("false") && temp[4].equals("true")) || (temp[3].equals("true") && temp[4].equals("false")))
				{
					temp[3] = "false";
					dataExists = true;
					count=1;				
					xml += "<Data ref=\""+temp[0]+"\""+
					" id=\""+temp[1]+"\""+
					" category=\""+escapeXml(temp[2])+"\""+
					" tag=\""+temp[3]+"\""+
					"/>";
				}
				else if(temp[3].equals("true") && temp[4].equals("true"))
				{
					dataExists = true;
					count=1;					
					xml += "<Data ref=\""+temp[0]+"\""+
					" id=\""+temp[1]+"\""+
					" category=\""+escapeXml(temp[2])+"\""+
					" tag=\""+temp[3]+"\""+
					"/>";
				}
				// dataExists is static, so once any earlier builder has emitted, this check passes
				// for every later record as well.
				if(dataExists)
				{
				temp[3] = "false";
				temp[4] = "true";
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
				+temp[4]+"_"+temp[5];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[10], newData, temp[0]);
				}
			
				System.out.println("EditExit Categories "+xml);
		return xml;
	}
	/**
	* Connects to the url and parses the returned xml
	* */
	private void parseDataFromXml(String url)
	{
		try
		{
			// connect returns null on failure, and connhttp.timeOut then separates a timeout from
			// other connection errors. Every exception is only printed, so callers cannot tell
			// that nothing was parsed.
			if((conn=connhttp.connect(url, headers))!=null)
			{
				if((in=connhttp.getInputStream(conn))!=null)
					parse(in);
				else
					throw new Exception("Inputstream Error");
			}
			else
			{
				if(connhttp.timeOut)
					throw new Exception("Connection Timeout");
				else
					throw new Exception("Connection Error");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The fields are cleared only when closeConnection reports success.
			if(connhttp.closeConnection(in, conn))
			{
				in = null;
				conn = null;
			}
		}
	}

	
	/**
	* Parses the bundled deleted data xml into the RMSs
	*/
	final void getDeletedDataXMLfromResource()
	{
		try
		{
			// Reads a resource packaged with the application, so no network is involved; parse
			// errors are printed, not rethrown.
			InputStream is = getClass().getResourceAsStream("/deletedData.xml");
			parse(is);
		}
		catch(Exception ex)
		{
			System.out.println("Exception at parsing : "+ex);
			ex.printStackTrace();
		}
	}
		/**
	* Parses the bundled data xml into the RMSs
	*/
	final void getXMLfromResource()
	{
		try
		{
			InputStream is = getClass().getResourceAsStream("/tecdata.xml");
			parse(is);
		}
		catch(Exception ex)
		{
			System.out.println("Exception at parsing : "+ex);
			ex.printStackTrace();
		}
	}
		
	private void parse(InputStream in)throws Exception
	{
		// The parser produces a flat list of node names; a section name is followed by its Data
		// nodes, and each Data node's attribute values become one record.
		if(parsingxml.parse(in))
		{
			String[] nodes = parsingxml.getNames();
			for(int i=0;i<nodes.length;i++)
			{
				System.out.println(nodes.length+" nodes :"+nodes[i]);
				if(nodes[i].startsWith("OverviewPlanning"))
				{
					// Each pass consumes the node at i+1 and moves i onto it, so when the loop
					// ends the outer for's increment lands on the first node that is not Data. The
					// bound check stops at the next-to-last index, so nodes[i+1] is never read
					// past the end once inside the loop.
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						System.out.println("OverviewPlanning :"+temp+" status :"+status);
						setOrReplaceIntoRMS(AllRMS[0], hashTable[0], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("OverviewReminder"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						System.out.println("OverviewReminder :"+temp+" status :"+status);
						setOrReplaceIntoRMS(AllRMS[1], hashTable[1], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("OverviewOwesme"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[2], hashTable[2], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("Expenses_"))
				{
					// The "Expenses_" prefix keeps this branch from matching ExpensesAddNewSharer,
					// which also begins with "Expenses" and has its own branch below.
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[3], hashTable[3], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("ExpensesAddNewSharer"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[4], hashTable[4], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("PlanAddingIncome"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[5], hashTable[5], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("PlanningAddingGoal"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[6], hashTable[6], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("EventAddEvent"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[7], hashTable[7], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("EventCategories"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[8], hashTable[8], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("EventAddNames"))
				{
					while(nodes[i+1].startsWith("Data"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS(AllRMS[9], hashTable[9], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
				else if(nodes[i].startsWith("Deleted"))
				{
					// Deleted entries are Id nodes rather than Data nodes, and they go to
					// DELETED_DATA_RMS, with hashTable11 deciding between replace and store.
					while(nodes[i+1].startsWith("Id"))
					{
						String status = parsingxml.getText(nodes[i+1]);
						String[] value = parsingxml.getAttributeValue(nodes[i+1]);
						String temp = "";
						for(int j=0;j<value.length;j++)
							temp += value[j] + "_";
						setOrReplaceIntoRMS("DELETED_DATA_RMS", hashTable11[0], value);
						if(i>=nodes.length-2)
							break;
						else
							i=i+1;
					}
				}
			}
		}
		else
		{
			// Callers print this and carry on, so a parse failure leaves the stores unchanged.
			throw new Exception("Parsing Error");
		}
	}

public void run()
{
	// With both flags false, a run loads tecdata.xml and then deletedData.xml; with syncXML true
	// and deletedXml false it loads nothing.
	if(!syncXML)
	{
		getXMLfromResource();
		deletedXml = true;
	}
	if(deletedXml)
	{
		getDeletedDataXMLfromResource();
	}
}
public void startSyncForXml()
{
	// Set before the thread starts, so any later run on this instance skips tecdata.xml.
	syncXML = true;
	Thread th = new SyncForXmlThread(this);
	th.start();
}
public void startSyncForDeletedXml()
{
	// Set before the thread starts, so a later run on this instance also loads deletedData.xml.
	deletedXml = true;
	Thread th = new SyncForDeletedXmlThread(this);
	th.start();
}
public String generate_test_xml()
{
	// Returns a fixed sample request with one Data element per section; it reads no stored data
	// and changes no state.
	String xml = "<request client_id=\"4\" client_password=\"CLIENT_PASSWORD\" version=\"0.8\">" +
	"<call name=\"teci.mobile.alldata\">" +
	"<Categories>" +
	"<OverviewPlanning>" +
	"<Data ref=\"1268312891125\" monthlybudget=\"23658\" tag=\"false\"/>" +
	"</OverviewPlanning>" +
	"<OverviewReminder>" +
	"<Data ref=\"1268313230875\" description=\"PTJA\" category=\"Grocery\" frequency=\"none\" date=\"1267535619546\" done=\"false\" tag=\"false\"/>" +
	"</OverviewReminder>" +
	"<OverviewOwesme>" +
	"<Data ref=\"1268312929828\" name=\"k\" amount=\"856\" description=\"JMD\" tag=\"false\"/>" +
	"</OverviewOwesme>" +
	"<Expenses>" +
	"<Data ref=\"1268312929828\" amount=\"245\" description=\"JMD\" category=\"Food\" date=\"1268312909328\" recurring=\"None\" reimbursement=\"\" myshare=\"-647\" tag=\"false\"/>" +
	"<ExpensesAddNewSharer>" +
	"<Data ref=\"1268312929828\" name1=\".a\" amount1=\"36\" name2=\"k\" amount2=\"856\" tag=\"false\"/>" +
	"</ExpensesAddNewSharer>" +
	"</Expenses>" +
	"<PlanAddingIncome >" +
	"<Data ref=\"1268312964140\" incomesource=\"7485\" amount=\"wmd\" date=\"1264597764234\" recurring=\"none\" tag=\"false\"/>" +
	"</PlanAddingIncome>" +
	"<PlanningAddingGoal>" +
	"<Data ref=\"1268313013015\" goalname=\"ptj\" target=\"96\" recurring=\"42\" recieving=\"Monthly\" date=\"1265202597359\" addmoney=\"45.0\" addexpenditure=\"\" tag=\"false\"/>" +
	"</PlanningAddingGoal>" +
	"<EventAddEvent>" +
	"<Data ref=\"1268313111421\" eventname=\"bday\" budget=\"7885\" date=\"1268313103031\" categories=\"false\" shared=\"false\" tag=\"false\"/>" +
	"<EventCategories>" +
	"<Data ref=\"1268313062718\" categoryname1=\"a\" categoryname2=\"b\" tag=\"false\"/>" +
	"</EventCategories>" +
	"<EventAddNames>" +
	"<Data ref=\"1268313062718\" name1=\"alex\" email1=\"user@mail.example\" name2=\"asjmph\" email2=\"jgtjb\" tag=\"false\"/>" +
	"</EventAddNames>" +
	"<EventExpensesNonShared>" +
	"<Data ref=\"1268313111421\" amount1=\"423\" desc1=\"MDAJT\" category1=\"None\" amount2=\"963\" desc2=\"J\" category2=\"None\" tag=\"false\"/>" +
	"</EventExpensesNonShared>" +
	"<EventExpensesShared>" +
	"<Data ref=\"1268313062718\" amount1=\"85\" desc1=\"Mjlkj\" category1=\"b\" whopaid1=\"asjmph\" forwhom1=\"alex\" amount2=\"963\" desc2=\"TJGA\" category2=\"b\" whopaid2=\"alex\" forwhom2=\"asjmph\" tag=\"false\"/>" +
	"</EventExpensesShared>" +
	"</EventAddEvent>" +
	"<ExitEditCategories>" +
	"<Data ref=\"1268313136765\" id=\"10\" category=\"wm\" tag=\"false\"/>" +
	"</ExitEditCategories>" +
	"<DeletedData>" +
	"<Data ref=\"1267191767771\"  tag=\"false\"/>" +
	"</DeletedData>" +
	"</Categories>" +
	"</call>" +
	"</request>";
	return xml;
}
/**
 * Marks every record in every AllRMS store as synced; DELETED_DATA_RMS is not touched. It always
 * returns 0.
 */
public int updateDeviceRMSAfterSync()
{
	int iResult = 0;
	for(int i=0;i<AllRMS.length;i++)
	{
		String RMS = AllRMS[i];
		String[] rmsData = getDataFromRMS(RMS);
		
		if(rmsData!=null){
		for(int j=0;j<rmsData.length;j++)
		{
			
			this.rmsHouseKeeping = new RMSHouseKeeping();
			String[] temp = null;
			String newData = "";
			temp = rmsHouseKeeing.RemoveDelimiter(rmsData[j], "_");
			// marks the record as synced by setting the second last field to true
			for(int k=0;k<temp.length;k++)
			{
				// The record is rejoined with its second-to-last field set to "true" and no
				// separator after the last field, so "17_500_false_x" becomes "17_500_true_x". A
				// single-field record is written back unchanged, because index -1 never matches.
				if(k==temp.length-2)
					newData += "true" + "_";
				else if(k == temp.length-1)
					newData += temp[k];
				else
					newData += temp[k] + "_";
			}
			// Replaces by field 0 through the helper created just above for this record.
			rmsHouseKeeping.replaceDataInDB(AllRMS[i], temp[0], newData);
		 }
		}
		}
	return iResult;
	
}
/**
 * The text with the characters that end or break an XML attribute value escaped.
 */
private static String escapeXml(String text)
{
	// Works one character at a time, so an "&" that was already escaped is escaped again; a"b&c
	// becomes a&quot;b&amp;c. A null text throws NullPointerException.
	StringBuffer sb = new StringBuffer();
	for(int i=0;i<text.length();i++)
	{
		char ch = text.charAt(i);
		if(ch=='&') sb.append("&amp;");
		else if(ch=='"') sb.append("&quot;");
		else if(ch=='<') sb.append("&lt;");
		else sb.append(ch);
	}
	return sb.toString();
}
private String VgenerateEventCategoriesData(String record)throws Exception
{
	String xml="";
	Hashtable hastable = new Hashtable();
	String key="1";
	hastable.put(record,key);
	String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
	String[] c = new String[temp.length]; 
	c[0]="";
	int j =0;
	// Category names are taken from fields 2, 5, 8 and so on, and emitted as categoryname1,
	// categoryname2 and so on until the first empty entry. {"9","x","food","false","true",""}
	// gives <Data ref="9" categoryname1="food" tag="false"/>.
	for(int i=2;i<temp.length;i=i+3)
	{
		c[j] = temp[i];
		j++;
	}
	int k=0;
	count=1;
	xml="<Data ref=\""+temp[0]+"\"";
	while(!c[k].equals(""))
	{
		 System.out.println(c[k]);
		xml += " categoryname"+count+"=\""+escapeXml(c[k])+"\""+" ";
		k++;
		count++;
	}
	xml +="tag=\""+temp[3]+"\""+
	"/>";
	// The copy written to htNewData[8] keeps only fields 0 to 4, with field 2 set to "false" and
	// field 3 to "true".
	temp[2]="false";
	temp[3]="true";
	String new_data="";
	new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
	+temp[4];
	String[] newData = convertToStringArray(new_data);
	storeIntoHashtable(htNewData[8], newData, temp[0]);
	System.out.println(" categories  "+ xml);
	return xml;
}
private String VgenerateEventAddNamesData(String record)throws Exception
{
	String xml="";
	String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
	String name[]=new String[temp.length];
	String email[] = new String[temp.length];
	name[0] = "";
	email[0] = "";
	int j =0;
	for(int i=0;i<email.length;i++)
		email[i] ="";
	
	 // Names come from fields 2, 6, 10 and so on, emails from fields 3, 7, 11 and so on, paired by
	 // position; emission stops at the first empty name. {"5","x","ann","e","false","y",""} gives
	 // name1="ann" email1="e" tag="false".
	 for(int i=2;i<temp.length;i=i+4)
	{
		name[j] = temp[i];
		j++;
	}
	j =0;
	for(int i=3;i<temp.length;i=i+4)
	{
		email[j] = temp[i];
		j++;
	}
		int k=0;
		xml +="<Data ref=\""+temp[0]+"\" ";
			count=1;
			while(!name[k].equals(""))
			{
				xml += "name"+count+"=\""+escapeXml(name[k])+"\" "+
				"email"+count+"=\""+escapeXml(email[k])+"\" ";
				k++;
				count++;
			}
			xml +="tag=\""+temp[4]+"\""+"/>";
	// The copy written to htNewData[9] keeps fields 0 to 5, with field 4 set to "false" and field
	// 5 to "true".
	temp[4] = "false";
	temp[5] = "true";
	String new_data="";
	new_data += temp[0]+"_"+temp[1]+"_"+temp[2]+"_"+temp[3]+"_"
	+temp[4]+"_"+temp[5];
	String[] newData = convertToStringArray(new_data);
	storeIntoHashtable(htNewData[9], newData, temp[0]);
	System.out.println(" names ="+xml);
	return xml;
}
public String VgenerateEventNonShared(String record)
{
	String xml = "";
	/*
	  <Data ref="" amount1="" desc1="" category1="" amount2="" desc2="" category2="" tag="false"/> 
	*/
		String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
		xml += "<Data ref=\""+temp[0]+"\""+" ";
		int count=1;
		 // After the ref, fields come in groups of five: amount at 5n-4, description at 5n-3 and
		 // category at 5n-2, and the last two fields of each group are not sent. A seven-field
		 // record gives one group, using fields 1 to 3.
		 for(int i=1;i<temp.length-1;i=i+5)
		 {
			// A category of "#" or "~" is sent as "None".
			if ((temp[5*count-2]).compareTo("#")==0  || (temp[5*count-2]).compareTo("~")==0 )
			{
			 temp[5*count-2]="None";
			}
			xml += 	"amount"+count+"=\""+temp[5*count-4]+"\" "+
					"desc"+count+"=\""+escapeXml(temp[5*count-3])+"\" "+
					"category"+count+"=\""+escapeXml(temp[5*count-2])+"\" ";
				
			count++;
		 }
	    xml +="tag=\"false\"/>";
		return xml;
}

// builds the request xml from the unsynced device data
public String VgenerateDataXML(String client_id,String client_pwd )
{
	// Sections are written in a fixed order and must match the order in generateDataXML. For most
	// categories each record has its own try/catch, so a record whose builder throws is simply
	// left out of the request.
	String Output = "";
	try
	{
	Output += "<request client_id=\"" + client_id.trim() + "\"" + " client_password="+"\"" + 
		client_pwd.trim() + "\""+" version=\"0.8\">" +
	"<call name=\"teci.mobile.alldata\">" +
	"<alldata>" +
	"<Categories>" ;
	Output +="<OverviewPlanning>";	
		for(int i=0;i<budget.size();i++)
		{
			
				try {
					String s= VgenerateOverviewPlanningData(budget.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
		}
		Output +="</OverviewPlanning>";
		Output +="<OverviewReminder>";
		for(int i=0;i<reminder.size();i++)
		{
			
				try {
					String s= VgenerateOverviewReminderData(reminder.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
		}
		Output +="</OverviewReminder>";
		Output +="<OverviewOwesme>";
		for(int i=0;i<overview.size();i++)
		{
			
				try {
					String s= VgenerateOverviewOwesmeData(overview.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
		}
		Output +="</OverviewOwesme>";
	}
	catch(Exception ex)
	{
		ex.printStackTrace();
	}

	Output += "<Expenses>";
	for(int i=0;i<planexpense.size();i++)
	{
		
			try {
		 // skips expenses that match a reimbursement entry in the owes-me data
		 boolean marked =false;
		 // An expense is left out when some owes-me record has the same ref and its field 1 equals
		 // "reimburse:" followed by the expense's field 2; expense {"17","245","Lunch",…} is
		 // dropped if owes-me {"17","reimburse:Lunch",…} exists.
		 for(int j=0;j<overview.size();j++)
		 {
			 String[] temp = rmsHouseKeeping.RemoveDelimiter(overview.elementAt(j).toString(),"_");
			 String[] temp1 = rmsHouseKeeping.RemoveDelimiter(planexpense.elementAt(i).toString(),"_");
			 String cmp = "reimburse:"+temp1[2];
			 if(temp[0].compareTo(temp1[0])==0 && temp[1].compareTo(cmp)==0)
			 {
				 marked =true;
			 }
		 }
		 if(marked==false)
		 {
			 String s= VgenerateExpensesData(planexpense.elementAt(i).toString());
				Output += s;
		 }
		    } catch (Exception ex) {
		    	ex.printStackTrace();
		    }
					
	}
	try
	{
		Output += "<ExpensesAddNewSharer>";
		String s= "";
		for(int i=0;i<expenseaddns.size();i++)
		{
			
				try {
					s= VgenerateExpensesAddNewSharerData(expenseaddns.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
		}
		Output +="</ExpensesAddNewSharer>";	
		Output +="</Expenses>";
		
	}
	catch(Exception ex)
	{
		ex.printStackTrace();
	}
	Output +="<PlanAddingIncome>";
	for(int i=0;i<planincome.size();i++)
	{
		
			try {
					String s= VgeneratePlanAddingIncomeData(planincome.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
	}
	
	try
	{
		Output +="</PlanAddingIncome>";
		Output +="<PlanningAddingGoal>";	
		for(int i=0;i<goal.size();i++)
		{
			
				try {
					String s= VgeneratePlanningAddingGoalData(goal.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
		}
		Output +="</PlanningAddingGoal>";	
		}
	catch(Exception ex)
	{
		ex.printStackTrace();
	}
	Output +="<EventAddEvent>";
	for(int i=0;i<events.size();i++)
	{
		
			try {
					String s= VgenerateEventAddEventData(events.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
	}
	
	Output +="<EventCategories>";
	for(int i=0;i<categories.size();i++)
	{
		
			try {
					String s= VgenerateEventCategoriesData(categories.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
	}
	Output +="</EventCategories>";
	
	Output +="<EventAddNames>";
	for(int i=0;i<Sharers.size();i++)
	{
		
			try {
					String s= VgenerateEventAddNamesData(Sharers.elementAt(i).toString());
					Output += s;
			    } catch (Exception ex) {
			    	ex.printStackTrace();
			    }
						
	}
	Output +="</EventAddNames>";
	Output +="<EventExpensesNonShared>";
	for(int i=0;i<eventns.size();i++)
	{
				String s= VgenerateEventNonShared(eventns.elementAt(i).toString());
				Output += s;
	}
	Output +="</EventExpensesNonShared>";
	Output +="<EventExpensesShared>";
	for(int i=0;i<eventshared.size();i++)
	{
				String s= VgenerateEventShared(eventshared.elementAt(i).toString());
				Output += s;
	}
	Output +="</EventExpensesShared>";
	Output +="</EventAddEvent>";
	

	String s="";
	try
	{
		Output +="<ExitEditCategories>";
		for(int i=0;i<exitcat.size();i++)
		{
				s = generateExitEditCategoriesData(exitcat.elementAt(i).toString());
				Output += s;
		}
		// Closes the exit-category block and opens the deleted-data block in one literal; the
		// space between the two tags is sent as is.
		Output +="</ExitEditCategories> <DeletedData>";
		for(int i=0;i<deletedata.size();i++)
		{
				String k= VgenerateDeletedData(deletedata.elementAt(i).toString());
				Output += k;
			
		}
		Output += 	"</DeletedData></Categories></alldata></call></request>";
	}
	catch(Exception ex)
	{
		ex.printStackTrace();
	}
	return Output;
}
private String VgenerateOverviewPlanningData(String record) throws Exception
{
	String xml = "";
	this.rmsHouseKeeping = new RMSHouseKeeping();
/*	
	 <Data ref="" monthlybudget="" tag="false"/>
*/
		String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
			// These records keep the second flag at field 3, not field 4 as in the table-based
			// builder. The trailing assignments change only the local split array, and nothing is
			// written back or stored.
			if(temp[2].equals("false") && temp[3].equals("false")) 
			{
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
						" monthlybudget=\""+temp[1]+"\""+
						" tag=\""+temp[2]+"\""+
						"/>";
			}
			else if(temp[2].equals("true") && temp[3].equals("false"))
			{
				temp[2] = "false";
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" monthlybudget=\""+temp[1]+"\""+
				" tag=\""+temp[2]+"\""+
				"/>";
			}
			else if(temp[2].equals("true") && temp[3].equals("true"))
			{
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\"" +" monthlybudget=\""+temp[1]+"\""+
				" tag=\""+temp[2]+"\""+
				"/>";
			}
			temp[2] = "false";
			temp[3] = "true";
	return xml;
}	
private String VgenerateOverviewReminderData(String record)throws Exception
{
	String xml = "";
	this.rmsHouseKeeping = new RMSHouseKeeping();

	String[] temp = rmsHouseKeeing.RemoveDelimiter(record, "_");
	// Tag at field 6, second flag at field 7; description and category are escaped because they
	// hold free text.
	if(temp[6].equals("false") && temp[7].equals("false"))
	{
		dataExists = true;
		count=1;
		xml = "<Data ref=\""+temp[0]+"\""+
		" description=\""+escapeXml(temp[1])+"\""+
		" category=\""+escapeXml(temp[2])+"\""+
		" frequency=\""+temp[3]+"\""+
		" date=\""+temp[4]+"\""+
		" done=\""+temp[5]+"\""+
		" tag=\""+temp[6]+"\""+					
		"/>";
	}
	else if(temp[6].equals("true") && temp[7].equals("false"))
	{
		temp[6] = "false";
		dataExists = true;
		count=1;
		xml = "<Data ref=\""+temp[0]+"\""+
		" description=\""+escapeXml(temp[1])+"\""+
		" category=\""+escapeXml(temp[2])+"\""+
		" frequency=\""+temp[3]+"\""+
		" date=\""+temp[4]+"\""+
		" done=\""+temp[5]+"\""+
		" tag=\""+temp[6]+"\""+						
		"/>";
	}
	else if(temp[6].equals("true") && temp[7].equals("true"))
	{
		dataExists = true;
		count=1;
		xml = "<Data ref=\""+temp[0]+"\""+
		" description=\""+escapeXml(temp[1])+"\""+
		" category=\""+escapeXml(temp[2])+"\""+
		" frequency=\""+temp[3]+"\""+
		" date=\""+temp[4]+"\""+
		" done=\""+temp[5]+"\""+
		" tag=\""+temp[6]+"\""+						
		"/>";
	}
	temp[6] = "false";
	temp[7] = "true";
	return xml;
}
private String VgenerateOverviewOwesmeData(String record)throws Exception
{
	String xml = "";
	/*	
	
	 <Data ref="" name="" amount="" description="" tag="false"/> 
*/	
	this.rmsHouseKeeping = new RMSHouseKeeping();
		String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
			// Tag at field 4, second flag at field 5; name and description are escaped.
			if(temp[4].equals("false") && temp[5].equals("false")) 
			{
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" name=\""+escapeXml(temp[1])+"\""+
				" amount=\""+temp[2]+"\""+
				" description=\""+escapeXml(temp[3])+"\""+
				" tag=\""+temp[4]+"\""+					
				"/>";
			}
			else if(temp[4].equals("true") && temp[5].equals("false"))
			{
				temp[4] = "false";
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" name=\""+escapeXml(temp[1])+"\""+
				" amount=\""+temp[2]+"\""+
				" description=\""+escapeXml(temp[3])+"\""+
				" tag=\""+temp[4]+"\""+						
				"/>";
			}
			else if(temp[4].equals("true") && temp[5].equals("true"))
			{
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" name=\""+escapeXml(temp[1])+"\""+
				" amount=\""+temp[2]+"\""+
				" description=\""+escapeXml(temp[3])+"\""+
				" tag=\""+temp[4]+"\""+						
				"/>";
			}
			temp[4] = "false";
			temp[6] = "true";
		return xml;
}
private String VgenerateExpensesData(String record)throws Exception
{
	String xml = "";
	this.rmsHouseKeeping = new RMSHouseKeeping();
	String[] temp = null;
	 temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
	 /*
	  <Data ref="" amount="" description="" category="" date="" recurring="" reimbursement="" myshare= "" tag="false"/>
*/
		if(temp[5].compareTo("")==0)
	{
		// An empty recurring value is sent as "None".
		temp[5]="None";
	}
		// Tag at field 8, second flag at field 9; the case (false,true) returns an empty string.
		if(temp[8].equals("false") && temp[9].equals("false")) 
		{
			dataExists = true;
			count=1;
			xml = "<Data ref=\""+temp[0]+"\""+
			" amount=\""+temp[1]+"\""+
			" description=\""+escapeXml(temp[2])+"\""+
			" category=\""+escapeXml(temp[3])+"\""+
			" date=\""+temp[4]+"\""+
			" recurring=\""+temp[5]+"\""+
			" reimbursement=\""+temp[6]+"\""+
			" myshare=\""+temp[7]+"\""+ 
			" tag=\""+temp[8]+"\""+
			"/>";
		}
		else if(temp[8].equals("true") && temp[9].equals("true"))
		{
			dataExists = true;
			count=1;
			xml = "<Data ref=\""+temp[0]+"\""+
			" amount=\""+temp[1]+"\""+
			" description=\""+escapeXml(temp[2])+"\""+
			" category=\""+escapeXml(temp[3])+"\""+
			" date=\""+temp[4]+"\""+
			" recurring=\""+temp[5]+"\""+
			" reimbursement=\""+temp[6]+"\""+
			" myshare=\""+temp[7]+"\""+ 
			" tag=\""+temp[8]+"\""+
			"/>";
		}
		else if(temp[8].equals("true") && temp[9].equals("false"))
		{
			temp[8] = "false";
			dataExists = true;
			count=1;
			xml = "<Data ref=\""+temp[0]+"\""+
			" amount=\""+temp[1]+"\""+
			" description=\""+escapeXml(temp[2])+"\""+
			" category=\""+escapeXml(temp[3])+"\""+
			" date=\""+temp[4]+"\""+
			" recurring=\""+temp[5]+"\""+
			" reimbursement=\""+temp[6]+"\""+
			" myshare=\""+temp[7]+"\""+ 
			" tag=\""+temp[8]+"\""+
			"/>";
		}
		temp[8] = "false";
		temp[9] = "true";
		return xml;
}
private String VgeneratePlanAddingIncomeData(String record)throws Exception
{
	String xml = "";
	this.rmsHouseKeeping = new RMSHouseKeeping();
	String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
		
		// In every branch the description comes from field 2 and the amount from field 1.
		if(temp[5].equals("false") && temp[6].equals("false")) 
		{
			dataExists = true;
			count=1;
			xml = "<Data ref=\""+temp[0]+"\""+
			" description=\""+escapeXml(temp[2])+"\""+
			" amount=\""+temp[1]+"\""+
			" date=\""+temp[3]+"\""+
			" recurring=\""+temp[4]+"\""+
			" tag=\""+temp[5]+"\""+					
			"/>";
		}
		else if(temp[5].equals("true") && temp[6].equals("false"))
		{
			dataExists = true;
			count=1;
			temp[5] = "false";
			xml = "<Data ref=\""+temp[0]+"\""+
			" description=\""+escapeXml(temp[2])+"\""+
			" amount=\""+temp[1]+"\""+
			" date=\""+temp[3]+"\""+
			" recurring=\""+temp[4]+"\""+
			" tag=\""+temp[5]+"\""+						
			"/>";
		}
		else if(temp[5].equals("true") && temp[6].equals("true"))
		{
			dataExists = true;
			count=1;
			xml = "<Data ref=\""+temp[0]+"\""+
			" description=\""+escapeXml(temp[2])+"\""+
			" amount=\""+temp[1]+"\""+
			" date=\""+temp[3]+"\""+
			" recurring=\""+temp[4]+"\""+
			" tag=\""+temp[5]+"\""+						
			"/>";
		}
		temp[5] = "false";
		temp[6] = "true";
		
		System.out.println(" income xml  "+xml);
		return xml;
		
}
private String VgenerateExpensesAddNewSharerData(String record)throws Exception
{
	String xml = "";
	
	this.rmsHouseKeeping = new RMSHouseKeeping();
String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");

// c numbers only the emitted groups, so name and amount suffixes stay consecutive even when a
// group is skipped.
int c =1;

xml += "<Data ref=\""+temp[0]+"\""+"";
// every fourth field closes a name/amount/flag group
for(int i=1;i<temp.length-1;i++)

{
	// After the ref, each group holds name, amount, tag and second flag, and the group is handled
	// when i reaches its last field, a multiple of four.
	// {"17","ann","36","false","false","bob","856","true","true","x"} emits name1/amount1 at i=4
	// and name2/amount2 at i=8; a group with flags (false,true) emits nothing.
	if(i%4==0)
	{
	if(temp[i-1].equals("false") && temp[i].equals("false")) 
	{
		dataExists = true;
		count=1;
		xml += " name"+c+"=\""+escapeXml(temp[i-3])+"\""+" amount"+c+"=\""+temp[i-2]+"\""+"";
		c=c+1;
	}
	else if(temp[i-1].equals("true") && temp[i].equals("false"))
	{
		temp[i] = "false";
		dataExists = true;
		count=1;
		xml += " name"+c+"=\""+escapeXml(temp[i-3])+"\""+" amount"+c+"=\""+temp[i-2]+"\""+"";
		c=c+1;
	}
	else if(temp[i-1].equals("true") && temp[i].equals("true"))
	{
		dataExists = true;
		count=1;
		xml += " name"+c+"=\""+escapeXml(temp[i-3])+"\""+" amount"+c+"=\""+temp[i-2]+"\""+"";
		c=c+1;
	}
	temp[i-1] = "false";
	temp[i] = "true";
	}
}

String new_data="";
// The first group resets field 3 to "false", so any record with at least one group is sent with
// tag "false".
xml +=" tag=\""+temp[3]+"\""+	"/>";
return xml;
}


private String VgeneratePlanningAddingGoalData(String record)throws Exception
{
	String xml = "";
	/*	
		 <Data ref="" goalname="" target="" recurring="" recieving="" date="" addmoney="" addexpenditure="" tag="false"/> 
	*/	
	this.rmsHouseKeeping = new RMSHouseKeeping();
	String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");

			// Tag at field 8, second flag at field 9; the goal name is escaped.
			if(temp[8].equals("false") && temp[9].equals("false")) 
			{
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" goalname=\""+escapeXml(temp[1])+"\""+
				" target=\""+temp[2]+"\""+
				" recurring=\""+temp[3]+"\""+
				" recieving=\""+temp[4]+"\""+
				" date=\""+temp[5]+"\""+
				" addmoney=\""+temp[6]+"\""+
				" addexpenditure=\""+temp[7]+"\""+
				" tag=\""+temp[8]+"\""+					
				"/>";
			}
			else if(temp[8].equals("true") && temp[9].equals("false"))
			{
				temp[8] = "false";
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" goalname=\""+escapeXml(temp[1])+"\""+
				" target=\""+temp[2]+"\""+
				" recurring=\""+temp[3]+"\""+
				" recieving=\""+temp[4]+"\""+
				" date=\""+temp[5]+"\""+
				" addmoney=\""+temp[6]+"\""+
				" addexpenditure=\""+temp[7]+"\""+
				" tag=\""+temp[8]+"\""+				
				"/>";
			}
			else if(temp[8].equals("true") && temp[9].equals("true"))
			{
				dataExists = true;
				count=1;
				xml = "<Data ref=\""+temp[0]+"\""+
				" goalname=\""+escapeXml(temp[1])+"\""+
				" target=\""+temp[2]+"\""+
				" recurring=\""+temp[3]+"\""+
				" recieving=\""+temp[4]+"\""+
				" date=\""+temp[5]+"\""+
				" addmoney=\""+temp[6]+"\""+
				" addexpenditure=\""+temp[7]+"\""+
				" tag=\""+temp[8]+"\""+										
				"/>";
			}
			temp[8] = "false";
			temp[10] = "true";
		
	return xml;
}

private String VgenerateEventAddEventData(String record) throws Exception
{
	String xml="";
	// Fields 0 to 6 are sent unconditionally, whatever the flags; only the event name is escaped,
	// and the tag is field 6 as stored.
	String[] temp = rmsHouseKeeing.RemoveDelimiter(record,"_");
	String refid=temp[0], name=temp[1], budget=temp[2], data=temp[3], cat=temp[4], shared=temp[5];
	xml += "<Data ref=\""+refid+"\" "+
	"eventname="+"\""+escapeXml(name)+"\" "+
	"budget="+"\""+budget+"\" "+
	"date="+"\""+data+"\" "+
	"categories="+"\""+cat+"\" "+
	"shared="+"\""+shared+"\" "+
	"tag="+"\""+temp[6]+"\""+
	"/>";
	return xml;
}

private String VgenerateDeletedData(String record) throws Exception
	{
		String xml = "";
			rmsHouseKeeping = new RMSHouseKeeping();
			String temp[] = rmsHouseKeeing.RemoveDelimiter(record,"_");
			
				// Fields are ref, kind and tag; an element is emitted only when the tag is
				// "false", but every record is copied into htNewData[11].
				if(temp[2].equals("false")) 
				{
					dataExists = true;
					count=1;
					deleteData = true;
					xml += "<Data ref=\""+temp[0]+"\" kind=\""+temp[1]+"\" tag=\""+temp[2]+"\"/>";
				}
			
				String new_data="";
				new_data += temp[0]+"_"+temp[1]+"_"+temp[2];
				String[] newData = convertToStringArray(new_data);
				storeIntoHashtable(htNewData[11], newData, temp[0]);
				return xml;
	}
}
