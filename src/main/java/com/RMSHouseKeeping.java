/*
 * Offers string-level and byte-level save, replace, read and delete operations on named record
 * stores by delegating to RMSUtility. Each operation opens the named store into the shared rs
 * field, makes one call, and closes the store in finally, so no store stays open between calls.
 * Failures are printed and turned into -1, false or null instead of being thrown. Strings convert
 * to and from bytes with the platform default charset. BinarySearch and RemoveDelimiter are
 * standalone string helpers.
 */
package com;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import mylib.rms.RMSUtilInterface;
import mylib.rms.RMSUtility;

public class RMSHouseKeeping implements RMSUtilInterface {

	private RMSUtility rmsUtility = new RMSUtility();
	/**
	 * Overwritten by every operation, so it holds the store opened by the latest call.
	 */
	private RecordStore rs;

	public int storeDatatoDB(String recorStoreName, String data) {
		byte[] byteData = data.getBytes();
		return storeIntoRms(recorStoreName, byteData);
	}

	/**
	 * Each string becomes its own record, in array order.
	 */
	public boolean storeDatatoDB(String recorStoreName, String[] data) {
		
		Vector vec = new Vector();
		for(int i=0;i<data.length;i++)
			vec.addElement(data[i].getBytes());
		return storeIntoRms(recorStoreName, vec);
	}

	public int replaceDataInDB(String recorStoreName, int id, String data) {
		byte[] byteData = data.getBytes();
		return replaceIntoRms(recorStoreName, id, byteData);
	}

	public int replaceDataInDB(String recorStoreName, String head,String newData) {
		   return replaceIntoRms(recorStoreName, head, newData.getBytes());		
	}
	
	public String getDataFromDB(String recorStoreName, int id)  {
		byte[] byteData = retrieveDatafromRms(recorStoreName, id);
		if (byteData != null) {
			String data = new String(byteData);
			return data;
		} else
			return null;		 
	}

	public String[] getAllDataStringsFromDB(String recorStoreName, String filter, boolean comparator) {
		return retrieveAllDataStringsfromRms(recorStoreName, filter, comparator);
	}
	
	/**
	 * Returns exactly what getAllDataStringsFromDB returns, null included.
	 */
	public String[] getAllDataFromDB(String recorStoreName, String filter, boolean comparator) {
         String []obj = retrieveAllDataStringsfromRms(recorStoreName, filter, comparator);
         if(obj != null)
         {
        	 return obj;
         }
         else
         {
        	 return null;
         }
	}	

	public boolean checkRecordIntoRMS(String recordStoreName, String filter) {
		try {
			rs = rmsUtility.open(recordStoreName);
			return rmsUtility.checkRecordPresent(rs, filter);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			rmsUtility.close(rs);
		}
		return false;
	}
    
	public boolean deleteDataFromDB(String recorStoreName, String head) {
		return delete(recorStoreName, head);		
	}
	
	public void deleteDataFromDB(String recorStoreName, int id) {
		  delete(recorStoreName, id);		
	}
	
	public int storeIntoRms(String recorStoreName, byte[] data) {
		try {
			rs = rmsUtility.open(recorStoreName);
			int ID = rmsUtility.append(rs, data);
			return ID;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			rmsUtility.close(rs);
		}
	}
	
	/**
	 * Every element must be a byte array. If an append fails partway, the records already added
	 * stay in the store and false is returned.
	 */
	public boolean storeIntoRms(String recorStoreName, Vector data) {
		try {
			rs = rmsUtility.open(recorStoreName);
			Enumeration venum = data.elements();
			
			while(venum.hasMoreElements())
			{
				byte[] temp =(byte[])venum.nextElement();
				rmsUtility.append(rs, temp);
			}
		
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			rmsUtility.close(rs);
		}
		return false;
	}
	
	public int replaceIntoRms(String recorStoreName, int id, byte[] data) {
		try {
			rs = rmsUtility.open(recorStoreName);
			int ID = rmsUtility.replace(rs, id, data);
			return ID;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			rmsUtility.close(rs);
		}
	}

	/**
	 * The result of replace is not used, so 0 only means no exception was thrown.
	 */
	public int replaceIntoRms(String recorStoreName, byte[] oldData,byte[] newData) {
		try {
			rs = rmsUtility.open(recorStoreName);
			 rmsUtility.replace(rs, oldData, newData);
			
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			rmsUtility.close(rs);
		}
	}

	public int replaceIntoRms(String recorStoreName, String head,byte[] newData) {
			try {
			    rs = rmsUtility.open(recorStoreName);
				int ID = rmsUtility.replace(rs, head, newData);
				// Maps a 0 from RMSUtility to -1 and any other value to 0, so 0 means success
				// here.
				if(ID==0)
					return -1;
				return 0;
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			} finally {
				rmsUtility.close(rs);
			}			
	}
	
	public byte[] retrieveDatafromRms(String recorStoreName, int id) {		
		try {
			rs = rmsUtility.open(recorStoreName);
			byte[] data = rmsUtility.getARecord(rs, id);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			rmsUtility.close(rs);
		}
		return null;
	}

	public String[] retrieveAllDataStringsfromRms(String recorStoreName,String filter, boolean comparator)  {
		try {
			
			rs = rmsUtility.open(recorStoreName);
			String[] data = rmsUtility.getAllRecordsStrings(rs, filter,comparator);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			rmsUtility.close(rs);
		}
		return null;
				
	}
	
	public Object[] retrieveAllDatafromRms(String recorStoreName,String filter, boolean comparator)  {		
		try {			
			rs = rmsUtility.open(recorStoreName);
			Object[] data = rmsUtility.getAllRecords(rs, filter,comparator);
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			rmsUtility.close(rs);
		}
		return null;
				
	}
		
	public boolean delete(String recorStoreName, byte[] data) {
		try {
			rs = rmsUtility.open(recorStoreName);
			return rmsUtility.delete(rs, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
		 finally {
			rmsUtility.close(rs);
		}
		return false;
	}
	
	public boolean delete(String recorStoreName, int id) {
		try {
			rs = rmsUtility.open(recorStoreName);
			return rmsUtility.delete(rs, id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		 finally {
			rmsUtility.close(rs);
		}
		return false;
	}

	public boolean delete(String recorStoreName, String head) {
		try {
			rs = rmsUtility.open(recorStoreName);
			// A null head skips the delete and returns false, and the store is still closed.
			if((rs!=null)&&(head!=null)) {
			    return rmsUtility.delete(rs, head);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		 finally {
			rmsUtility.close(rs);
		}
		return false;
	}
	
	/**
	 * Expects storage sorted ascending by String.compareTo, and returns the index of a match or
	 * -1. For {"a","c","e"} and "c", low is 0, high is 2, and mid 1 matches, so the result is 1.
	 * An empty array skips the loop, and a null element makes compareTo throw; both give -1.
	 */
	public int BinarySearch(String storage[], String match) {
		int low = 0;
		int high = storage.length - 1;
		int mid;
		try {
			while (low <= high) {

				mid = (low + high) / 2;
				if (storage[mid].compareTo(match) < 0) 
				  low = mid + 1; 
				
				else if (storage[mid].compareTo(match) > 0) 
				  high = mid - 1; 
				
				else																				  
				  return mid; 
			}
			
		} catch (Exception ex) {
			return -1;
		}
		return -1;
	}
	
	/**
	 * Skips the whole separator and keeps the tail, so "a;b;" with ";" gives {"a","b",""}, and
	 * text without the separator gives a one-element array holding that text.
	 */
	public String[] RemoveDelimiter(String original, String ch) {
		Vector nodes = new Vector();
		String[] result;
		String separator = ch;
		int index = original.indexOf(separator);
		while (index >= 0) {
			nodes.addElement(original.substring(0, index));
			original = original.substring(index + separator.length());
			index = original.indexOf(separator);
		}
		nodes.addElement(original);
		result = new String[nodes.size()];
		if (nodes.size() > 0)
			for (int loop = 0; loop < nodes.size(); loop++)
				result[loop] = (String) nodes.elementAt(loop);
		return result;
	}
}
