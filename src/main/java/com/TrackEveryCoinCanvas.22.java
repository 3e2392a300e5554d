package com;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

public class TrackEveryCoinCanvas extends Canvas implements Runnable, StringStorage
{
	// Variable Declarations
	
	private RMSHouseKeeping rmsHouseKeeping;

	private int nsindex=0;
	private int ssindex=0;
	static boolean b;
	private Vector custom=new Vector();
	private String textArray[] = null;
	// event related
	

	private String eventAddNames[];
	private String eventAddMailId[];

	
	// event details non shared
	private String event_NS_categ[];
	private String event_NS_amt[];
	private String event_NS_desc[];
		
	// event details shared
	private String event_SS_desc[];
	private String event_SS_amt[];
	private String event_SS_categ[];
	private String event_SS_WhoPaid[];
	private String event_SS_ForWhom[];
	
	Vector namesToShare=new Vector();
	Vector eventDetailsNS=new Vector();
	Vector eventDetailsSHARED=new Vector();
	
	
	String ref;
	private int check;
	boolean atEvent=false;
	
	private void retrieveNonSharedDetails(String ref)
	{
		String split_data[] = null;

		if (rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_NS_EVENT", ref))
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_NS_EVENT", ref, true);
			if (split_data == null)
			{
				// atEvent is true when a record exists for ref but yields no data, and false when
				// there is no record.
				atEvent=true;
				eventDetailsNS.removeAllElements();
			
				event_NS_amt = null;
				event_NS_desc = null;
				event_NS_categ = null;
				
			}
			else
			{

				// Field 0 of the stored string is the key and is skipped by every grouping loop
				// below.
				String splitData[] = rmsHouseKeeping.RemoveDelimiter(split_data[0],
						"_");
				for (int i = 0; i < splitData.length; i++)
				;
				eventDetailsNS.removeAllElements();
				StringBuffer temp2 = new StringBuffer();
				boolean b = false;
				
				char ch;
				// Field 3 chooses how records are grouped. "false" maps to '0', which is a digit,
				// so it takes the 4-field grouping. Any non-digit first character takes the
				// 5-field grouping. An empty field 3 makes charAt throw.
				if(splitData[3].compareTo("false")==0)
				{
					ch='0';
				}
				else
				{
					ch = (splitData[3].charAt(0));
				}
				if (Character.isDigit(ch))
				{
					b = true;
					for (int i = 1; i < splitData.length; i++)
					{
						// to remove any null values, if any
						if (splitData[i].compareTo("") != 0
								&& splitData[i] != null)
						{
							// Counting starts at field 1, after the key, so records are fields
							// 1-4, 5-8 and so on. Empty fields are skipped but still advance i, so
							// they shift no boundary.
							if (i % 4 == 0)
							{
								temp2.append(splitData[i]
										+ "_");
								eventDetailsNS.addElement(temp2.toString());
								temp2 = new StringBuffer();
							}
							else
							{
								temp2.append(splitData[i]
										+ "_");
							}
						}
					}
				}
				if (!b)
				{
					if (ch == '0')
					{
						for (int i = 1; i < splitData.length; i++)
						{
							// to remove any null values, if any
							if (splitData[i].compareTo("") != 0
									&& splitData[i] != null)
							{
								if (i % 4 == 0)
								{
									temp2
											.append(splitData[i]
													+ "_");
									eventDetailsNS.addElement(temp2.toString());
									temp2 = new StringBuffer();

								}
								else
									temp2.append(splitData[i]
											+ "_");
							}
						}
					}
				}
				if (!b)
				{
					if (ch != '0')
					{
						for (int i = 1; i < splitData.length; i++)
						{
							// to remove any null values, if any
							if (splitData[i].compareTo("") != 0
									&& splitData[i] != null)
							{
								// With the 5-field grouping, records are fields 1-5, 6-10 and so
								// on.
								if (i % 5 == 0)
								{
									temp2
											.append(splitData[i]
													+ "_");
									eventDetailsNS.addElement(temp2.toString());
									temp2 = new StringBuffer();
								}
								else
									temp2.append(splitData[i]
											+ "_");
							}
						}
					}
				}
				
				event_NS_amt = new String[(eventDetailsNS
						.size())];

				event_NS_desc = new String[(eventDetailsNS
						.size())];

				event_NS_categ = new String[(eventDetailsNS
						.size())];

				if (!eventDetailsNS.isEmpty())
				{
					for (int i = 0; i < (eventDetailsNS
							.size()); i++)
					{
						String[] arr = rmsHouseKeeping
								.RemoveDelimiter(eventDetailsNS
										.elementAt(i).toString(),
										"_");
						for (int j = 0; j < arr.length; j++)
							;
						event_NS_amt[i] = arr[0];
						event_NS_desc[i] = arr[1];

						event_NS_categ[i] = arr[2];

					}
				}
				else
				{
					event_NS_amt = null;
					event_NS_desc = null;
					event_NS_categ = null;
				}
			}
		}
		else
		{

			eventDetailsNS.removeAllElements();
			// No record for ref clears all non-shared state.
			atEvent=false;

			event_NS_amt = null;
			event_NS_desc = null;
			event_NS_categ = null;
		}
	}
	private void removeEventNONSharedDeatils(int index)
	{
		Vector reveventDetailsNs=new Vector();
		// reverse details temporarily

		for (int i = eventDetailsNS.size() - 1; i >= 0; i--)
		{
			reveventDetailsNs.addElement(eventDetailsNS.elementAt(i));
		}
		reveventDetailsNs.removeElementAt(index);

		// back to original

		eventDetailsNS = new Vector();
		for (int i = reveventDetailsNs.size() - 1; i >= 0; i--)
		{
			eventDetailsNS.addElement(reveventDetailsNs.elementAt(i));
		}

		if (!eventDetailsNS.isEmpty())
		{
			String str_split = "";
			int y = 1;
			
			for (int i = 0; i < eventDetailsNS.size(); i++)
			{
				str_split = str_split + eventDetailsNS.elementAt(i).toString();
				
			
			}
			// The replace call gets the key as its first field. The copy call, used only when
			// replace returns -1, gets the records alone.
			if (textArrayReplaceIntoRMS("EVENT_RMS_NS_EVENT", ref,
					(ref + "_" + str_split)) == -1)
			{
				textArrayCopyIntoRMS("EVENT_RMS_NS_EVENT", ref,
						str_split);
			}
		}
		else
		{
			// An empty list deletes the stored record rather than writing an empty one.
			rmsHouseKeeping.delete("EVENT_RMS_NS_EVENT", ref);
			event_NS_amt = null;

			event_NS_categ = null;
			event_NS_desc = null;
			
		}

		if (!eventDetailsNS.isEmpty())
		{
			event_NS_amt = new String[(eventDetailsNS.size())];
			event_NS_desc = new String[(eventDetailsNS.size())];

			event_NS_categ = new String[(eventDetailsNS.size())];
			
			for (int i = 0; i < (eventDetailsNS.size()); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsNS.elementAt(i).toString(),
						"_");

				event_NS_desc[i] = arr[1];

				event_NS_amt[i] = arr[0];
				event_NS_categ[i] = arr[2];
			}
		}
		else
		{

			event_NS_categ = null;
			event_NS_amt = null;
			event_NS_desc = null;
		}

		
	}
	private void addingDetailsNonShared()
	{
		
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			// An empty last field is stored as "#", so the joined string never ends in an empty
			// field before the flags.
			if (i == textArray.length - 1)
			{
				if (textArray[textArray.length - 1].compareTo("") != 0)

					temp = temp + textArray[i] + "_";
				else
					temp = temp + "#" + "_";
			}
			else
				temp = temp + textArray[i] + "_";
		}

		// two status flags, initially false
		temp = temp + "false" + "_"+"false"+"_";
		
		eventDetailsNS.addElement(temp);
		
		event_NS_amt = new String[(eventDetailsNS.size())];
		event_NS_desc = new String[(eventDetailsNS.size())];

		event_NS_categ = new String[(eventDetailsNS.size())];
		
		if (event_NS_amt != null)
		{

			for (int i = 0; i < (eventDetailsNS.size()); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsNS.elementAt(i).toString(),
						"_");
				if (arr.length == 3)
				{

					event_NS_categ[i] = arr[2];
					event_NS_desc[i] = arr[1];
					event_NS_amt[i] = arr[0];
				}
				if (arr.length == 2)
				{

					event_NS_desc[i] = arr[1];
					event_NS_amt[i] = arr[0];
				}
			}

		}
		else
		{
			event_NS_categ = null;
			event_NS_amt = null;
			event_NS_desc = null;
		}

	}
	private void ReplaceIntoDetailsNonShared(int index)
	{
		Vector reveventDetailsNS = new Vector();

		// The index parameter is ignored. nsindex must already be set by RetrievingEventScreen2NS.
		index = this.nsindex;
		// reverse details temporarily

		for (int j = eventDetailsNS.size() - 1; j >= 0; j--)
		{
			reveventDetailsNS.addElement(eventDetailsNS.elementAt(j));
		}

		String temp = "";
		String[] check = rmsHouseKeeping.RemoveDelimiter(
				reveventDetailsNS.elementAt(
						reveventDetailsNS.size() - 1 - index).toString(),
				"_");
		reveventDetailsNS.removeElementAt(index);

		for (int i = 0; i < textArray.length; i++)
		{
			if (i == textArray.length - 1)
			{
				if (textArray[i].compareTo("") != 0)
					temp = temp + textArray[i] + "_";
				else
					temp = temp + "#" + "_";
			}
			else
				temp = temp + textArray[i] + "_";

		}

		// The number of trailing flags follows the old record's third field: one "false" if that
		// field was "false", two otherwise.
		if (check[2].compareTo("false") == 0)
		{
			temp = temp + "false" + "_";
		}
		else
			temp = temp + "false" + "_"+"false"+"_";


		reveventDetailsNS.insertElementAt(temp, index);
	
		
		eventDetailsNS=new Vector();
		for (int i=0;i<reveventDetailsNS.size();i++)
		{
			eventDetailsNS.addElement(reveventDetailsNS.elementAt(i).toString());
		}
		
		for (int i = 0; i < eventDetailsNS.size(); i++)
		{
			 
		}
		
		
		
		String[] arr = rmsHouseKeeping.RemoveDelimiter(temp,
				"_");

		if (arr.length == 4)
		{
			event_NS_amt[index] = arr[0];
			event_NS_desc[index] = arr[1];
			event_NS_categ[index] = arr[2];
		}
		if (arr.length == 3)
		{
			event_NS_amt[index] = arr[0];
			event_NS_desc[index] = arr[1];
		}

	}
	private void RetrievingEventScreen2NS(int index)
	{
		Vector reveventDetailsNS = new Vector();

		// This remembers the row for ReplaceIntoDetailsNonShared. The row is read from a reversed
		// copy, so index 0 is the newest record.
		nsindex = index;

		for (int j = eventDetailsNS.size() - 1; j >= 0; j--)
		{
			reveventDetailsNS.addElement(eventDetailsNS.elementAt(j));

		}
		String temp1 = reveventDetailsNS.elementAt(index).toString();
		String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1,
				"_");
		for (int i = 0; i < temp.length; i++)
			;
		// The record must have at least textArray.length fields.
		for (int i = 0; i < textArray.length; i++)
		{
			textArray[i] = temp[i];
		}

	}

	
	private void removeEventSharedDeatils(int index)
	{
		Vector reveventDetailsSHARED=new Vector();
		// reverse details temporarily

		for (int i = eventDetailsSHARED.size() - 1; i >= 0; i--)
		{
			reveventDetailsSHARED.addElement(eventDetailsSHARED.elementAt(i));
		}
		reveventDetailsSHARED.removeElementAt(index);

		// back to original

		eventDetailsSHARED = new Vector();
		for (int i = reveventDetailsSHARED.size() - 1; i >= 0; i--)
		{
			eventDetailsSHARED.addElement(reveventDetailsSHARED.elementAt(i));
		}

		if (!eventDetailsSHARED.isEmpty())
		{
		}

		if (!eventDetailsSHARED.isEmpty())
		{
			String str_split = "";
			for (int j = 0; j < textArray.length; j++)
			{
			}
			for (int i = 0; i < eventDetailsSHARED.size(); i++)
			{
				str_split = str_split + (String) eventDetailsSHARED.elementAt(i);
			}
			str_split = str_split + "false" + "_"+"false"+"_";
			

			// Two false flags go at the end of the whole joined string, not after each record.
			if (textArrayReplaceIntoRMS("EVENT_RMS_SHARED_EVENT", ref,
					(ref + "_" + str_split)) == -1)
			{
				textArrayCopyIntoRMS("EVENT_RMS_SHARED_EVENT", ref,
						str_split);
			}
		}
		else
		{
			// An empty list deletes the stored record rather than writing an empty one.
			rmsHouseKeeping.delete("EVENT_RMS_SHARED_EVENT", ref);
		}

		if (!eventDetailsSHARED.isEmpty())
		{
			event_SS_amt = new String[(eventDetailsSHARED.size())];
			event_SS_desc = new String[(eventDetailsSHARED.size())];

			event_SS_categ = new String[(eventDetailsSHARED.size())];
			event_SS_WhoPaid = new String[(eventDetailsSHARED.size())];
			event_SS_ForWhom = new String[(eventDetailsSHARED.size())];
			for (int i = 0; i < (event_SS_amt.length); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsSHARED.elementAt(i).toString(),
						"_");
				
				event_SS_desc[i] = arr[1];
				
				event_SS_amt[i] = arr[0];
				event_SS_categ[i] = arr[2];
				event_SS_WhoPaid[i] = arr[3];
				event_SS_ForWhom[i] = arr[4];
				

			}
		}
		else
		{

			event_SS_categ = null;
			event_SS_amt = null;
			event_SS_desc = null;
			event_SS_WhoPaid = null;
			event_SS_ForWhom = null;
		}
	}
	private void addingDetailsShared()
	{
	
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			// Empty fields become "Select". Only field 0 is written without a leading "_".
			if (textArray[i].compareTo("") == 0)
				temp = temp + "_" + "Select";
			else
			{
				if (i != 0)
				{
					// A field holding "custom" is replaced in textArray itself by the custom
					// entries joined with no separator. An empty custom list gives an empty
					// string.
					if (textArray[i].compareTo("custom") == 0)
					{

						String s = "";
						if (!custom.isEmpty())
						{
							for (int k = 0; k < custom.size(); k++)
							{
								s += custom.elementAt(k).toString();
							}
						}
						textArray[i] = s;
					}

					temp = temp + "_" + textArray[i];
				}
				else
				{
					temp = temp + textArray[i];
				}
			}
		}

		// two status flags, initially false
		temp=temp+"_"+"false"+"_"+"false"+"_";

		eventDetailsSHARED.addElement(temp);

		event_SS_amt = new String[(eventDetailsSHARED.size())];
		event_SS_desc = new String[(eventDetailsSHARED.size())];

		event_SS_categ = new String[(eventDetailsSHARED.size())];
		event_SS_WhoPaid = new String[(eventDetailsSHARED.size())];
		event_SS_ForWhom = new String[(eventDetailsSHARED.size())];
		if (event_SS_amt != null)

		{
			for (int i = 0; i < (event_SS_amt.length); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						eventDetailsSHARED.elementAt(i).toString(),
						"_");
				
				for (int j = 0; j < arr.length; j++)
				{
					
				}
				event_SS_desc[i] = arr[1];
				
				
				event_SS_amt[i] = arr[0];

				event_SS_categ[i] = arr[2];
				event_SS_WhoPaid[i] = arr[3];
				event_SS_ForWhom[i] = arr[4];
				

			}

		}
		else
		{
			event_SS_categ = null;
			event_SS_amt = null;
			event_SS_desc = null;
			event_SS_WhoPaid = null;
			event_SS_ForWhom = null;
		}
		if (event_SS_amt != null)
		{
			for (int i = 0; i < (event_SS_amt.length); i++)
			{
			}
		}
	}
	private void ReplaceIntoDetailsShared(int index)
	{

		// The index parameter is ignored. ssindex must already be set by RetrievingEventScreen2SS
		// for the same row.
		index = this.ssindex;
		// Removing at size-1-index and inserting at the new size-index puts the record back in the
		// same slot. With 5 records and index 1, slot 3 is removed, 4 remain, and the new record
		// goes into slot 3.
		eventDetailsSHARED.removeElementAt(eventDetailsSHARED.size() - 1
				- index);
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			temp = temp + textArray[i] + "_";
		}

		// two status flags, initially false
		temp=temp+"false"+"_"+"false"+"_";
		eventDetailsSHARED.insertElementAt(temp, eventDetailsSHARED.size()
				- index);

		String[] arr = rmsHouseKeeping.RemoveDelimiter(temp,
				"_");
		
		event_SS_desc[index] = arr[1];
		
		event_SS_amt[index] = arr[0];
		event_SS_categ[index] = arr[2];
		event_SS_WhoPaid[index] = arr[3];
		event_SS_ForWhom[index] = arr[4];
		

	}
	private void RetrievingEventScreen2SS(int index)
	{
		Vector reveventDetailsSHARED=new Vector();
		

		// This remembers the row for ReplaceIntoDetailsShared. Index 0 is the newest record.
		ssindex = index;
		
		for (int j = eventDetailsSHARED.size() - 1; j >= 0; j--)
		{
			reveventDetailsSHARED.addElement(eventDetailsSHARED.elementAt(j));

		}
		String temp1 = reveventDetailsSHARED.elementAt(index).toString();
		String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1,
				"_");
		int j = 0;
		for (int i = 0; i < textArray.length; i++)
		{
			textArray[i] = temp[j];
			j++;
		}

	}
	private void retrieveSharedDetails(String ref)
	{

		String split_data[] = null;

		if (rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_SHARED_EVENT", ref))
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_SHARED_EVENT", ref, true);
			if (split_data == null)
			{
				

				eventDetailsSHARED.removeAllElements();

				event_SS_amt = null;
				event_SS_desc = null;

				event_SS_categ = null;
				event_SS_WhoPaid = null;
				event_SS_ForWhom = null;
			}
			else
			{
				for (int i = 0; i < split_data.length; i++)
				;
				// Field 0 is the key, so every offset below starts at 1 or later.
				String splitdata[] = rmsHouseKeeping.RemoveDelimiter(split_data[0],
						"_");
				
				String temp2 = new String();

				temp2 = temp2 + splitdata[0] + "_";
				for (int i = 1; i <= splitdata.length - 1; i++)
				{
					temp2 = temp2 + splitdata[i] + "_" ;
				}

				// each record spans 7 fields
				int size = 0;
				// Field 0 is the key. From field 1, each record takes 7 fields: amount,
				// description, category, who paid, for whom and two flags. With 15 fields, i is 1
				// and 8, giving 2 records. Each array is sized from its own offset, so a short
				// last record gives arrays of different lengths.
				for (int i = 1; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_amt = new String[(size)];
				size = 0;
				for (int i = 2; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_desc = new String[(size)];
				size = 0;
				for (int i = 3; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_categ = new String[size];
				size = 0;
				for (int i = 4; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_WhoPaid = new String[size];
				size = 0;
				for (int i = 5; i < splitdata.length; i += 7)
				{
					size++;
				}

				event_SS_ForWhom = new String[size];

				int index = 0;

				for (int i = 1; i < splitdata.length; i += 7)
					event_SS_amt[index++] = splitdata[i];

				index = 0;
				for (int i = 2; i < splitdata.length; i += 7)
					event_SS_desc[index++] = splitdata[i];

				index = 0;

				for (int i = 3; i < splitdata.length; i += 7)
					event_SS_categ[index++] = splitdata[i];

				index = 0;
				for (int i = 4; i < splitdata.length; i += 7)
					event_SS_WhoPaid[index++] = splitdata[i];
				index = 0;
				for (int i = 5; i < splitdata.length; i += 7)
					event_SS_ForWhom[index++] = splitdata[i];

			}
		}
		else
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_SHARED_EVENT", ref, true);
			if (split_data != null)
			{
				for (int i = 0; i < split_data.length; i++)
				;
			}

			event_SS_amt = null;
			event_SS_desc = null;

			event_SS_categ = null;
			event_SS_WhoPaid = null;
			event_SS_ForWhom = null;
		}
	}
	private void AddingNamesToBeShared()
	{
		String temp = "";
		
		for (int i = 0; i < textArray.length; i++)
		{
			temp = temp + textArray[i] + "_";
		}
		
		// two selection flags, initially false
		temp = temp + "false"+"_"+"false" + "_";

		namesToShare.addElement(temp);
		eventAddNames = new String[namesToShare.size()];
		eventAddMailId= new String[namesToShare.size()];
		if (eventAddNames != null)
		{
			for (int i = 0; i < eventAddNames.length; i++)
			{
				String arr[]=rmsHouseKeeping.RemoveDelimiter(namesToShare.elementAt(i).toString(),
						"_");
				// The display arrays are filled newest first. With 3 entries, entry 0 lands in
				// slot 2.
				eventAddNames[eventAddNames.length - 1 - i] = arr[0];
				eventAddMailId[eventAddNames.length - 1 - i] = arr[1];
			}
			
		}
		else
		{
			eventAddNames=null;
			eventAddMailId=null;
		}
	}
	private void RetrievingNamesToBeShared(int index)
	{
		// The index counts from the newest entry, matching eventAddNames.
		String temp1 = (String) namesToShare.elementAt(namesToShare.size()
				- 1 - index);
		String temp[] = rmsHouseKeeping.RemoveDelimiter(temp1,
				"_");
		for (int i = 0; i < textArray.length; i++)
			textArray[i] = temp[i];
	}
	private void ReplaceIntoAddingNames(int index )
	{
		
		// Removing at size-1-index and inserting at the new size-index keeps the entry in its
		// slot. eventAddNames uses the same newest-first index.
		namesToShare.removeElementAt(namesToShare.size() - 1 - index);
		String temp = "";
		for (int i = 0; i < textArray.length; i++)
		{
			temp = temp + textArray[i] + "_";
		}
		namesToShare.insertElementAt(temp ,namesToShare.size()-index);
		String arr[]=rmsHouseKeeping.RemoveDelimiter(temp,"_");
		
		eventAddNames[index]=arr[0];
		eventAddMailId[index]=arr[1];
	}
	/**
	 * Loads the names stored for the given event reference.
	 */
	private void RetrieveFromEditEventSharers(String ref)
	{
		String split_data[]=null;

		if(rmsHouseKeeping.checkRecordIntoRMS("EVENT_RMS_ADDNAMES",ref))
		{
			split_data = rmsHouseKeeping.getAllDataFromDB(
					"EVENT_RMS_ADDNAMES", ref, true);

		}
		if (split_data == null)
		{
			namesToShare.removeAllElements();
			
			eventAddNames = null;
		}
		else
		{

			String splitData[] = rmsHouseKeeping.RemoveDelimiter(
					split_data[0], "_");

			namesToShare.removeAllElements();

			// fields come in name/mail pairs
			for (int i = 1; i < splitData.length; i++)
			{
				// This needs an even number of fields after the key. With an odd count,
				// splitData[++i] reads past the end and throws.
				String temp2 = splitData[i] + "_"
						+ splitData[++i] + "_";
				namesToShare.addElement(temp2);
			}

			if(!namesToShare.isEmpty())
			{

			eventAddNames = new String[(namesToShare.size())];
			for (int i = 0; i < (eventAddNames
					.length); i++)
			{
				String[] arr = rmsHouseKeeping.RemoveDelimiter(
						namesToShare.elementAt(i).toString(),
						"_");
				
				// Names are shown newest first, as in AddingNamesToBeShared.
				eventAddNames[eventAddNames.length
						- 1 - i] = arr[0];
				
				
			}
			}
			else
			{
				eventAddNames=null;
			}
			
		}

	}

	
}
