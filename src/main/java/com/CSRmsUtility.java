/*
 * Wraps MIDP RecordStore calls for adding, reading, replacing and deleting records, and adds a
 * delimiter splitter and an image scaler. Each record method acts on the store it is given; only
 * open also keeps the store in the rs field. Records are found either by ID or by comparing every
 * byte. A replaced record is deleted and added again, so it comes back under a new ID.
 */
package com;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/* class for perform different Rms Operation */
public class CSRmsUtility {
	/**
	 * Set by every constructor call, so it holds the most recently created instance.
	 */
	public static CSRmsUtility db;
	public RecordStore rs;
	public CSRmsUtility(){
	      db = this;
	}
        /*  open table in Rms */
	public RecordStore open(String str) throws Exception{
		rs = RecordStore.openRecordStore(str,true);
		return rs;
	}
	/* close table in Rms */
	public void close(RecordStore rs) throws Exception{
		rs.closeRecordStore();
	}
	/* append data into Rms Table */
	public  int append(RecordStore rs,byte[] oData) throws Exception{
		int ID = rs.addRecord(oData, 0, oData.length);
		return ID;
	}
	/* retrive a particular data form rms */
	public  byte [] getARecord(RecordStore rs, int RecId) throws Exception
	{
		byte[] dataRsx = rs.getRecord(RecId);
		return dataRsx;
	}
	
	/**
	 * Decodes each record with the platform default charset. Returns null for an empty store,
	 * because the array is only allocated when the count is above zero.
	 */
	public String[] getAllRecords(RecordStore rs) throws Exception
	{
		String[] temp = null;
		byte[][] all = null;
	    if(rs.getNumRecords() > 0)
	    {
	    	temp = new String[rs.getNumRecords()];
	    	all = new byte[rs.getNumRecords()][];
	    }
	    RecordEnumeration renum = rs.enumerateRecords(null, null, true);
	    int i = 0;
	    while(renum.hasNextElement())
	    {
	    	byte[] dataRsx = renum.nextRecord();
	    	temp[i] = new String(dataRsx);
	    	i++;
	    }
	    return temp;
	}
	/* replace a particular data by id */
	public  int replace(RecordStore rs,int RecId, byte [] oData) throws Exception
	{
		// An empty store returns 0 without using RecId. Otherwise the result is the new ID from
		// addRecord, not RecId.
		if(rs.getNumRecords() == 0)
			return 0;
		RecordEnumeration renum = rs.enumerateRecords(null,null,false);
		rs.deleteRecord(RecId);
		int id = rs.addRecord(oData, 0, oData.length);
		renum.rebuild();
		return id;
	}
	// replace old data with new data
	public void replace(RecordStore rs,byte[] oR,byte[] oNewR) throws Exception
	{
	                if(rs.getNumRecords() == 0)
				                return;
		RecordEnumeration renum = rs.enumerateRecords(null,null,false);
		while(renum.hasNextElement())
		{
			int id = renum.nextRecordId();
			byte[] dataRsx = rs.getRecord(id);
			if(dataRsx.length == oR.length)
			{
			    boolean equal = true;
				for(int i=0;i < dataRsx.length;i++)
				{
					if(oR[i] != dataRsx[i])
						equal = false;
				}
				// Only the first record whose bytes all match is replaced, and the break ends the
				// search.
				if(equal)
				{
					rs.deleteRecord(id);
					rs.addRecord(oNewR,0,oNewR.length);
					renum.rebuild();					
					break;
				}
			}
		}
	}
	// delete data 
	public void delete(RecordStore rs, byte[] oData) throws Exception
	{
	       if(rs.getNumRecords() == 0)
				return;
		RecordEnumeration renum = rs.enumerateRecords(null, null, false);
		while(renum.hasNextElement())
		{
			int id = renum.nextRecordId();
			byte[] dataRs = rs.getRecord(id);
			if(dataRs.length == oData.length)
			{
				boolean equal = true;
				for(int i=0;i < oData.length;i++)
				{
					if(oData[i] != dataRs[i])
						equal = false;
				}
				// There is no break, so every record equal to oData is deleted, with the
				// enumeration rebuilt after each deletion.
				if(equal)
				{
					rs.deleteRecord(id);
					renum.rebuild();
				}
			}
		}
	}
    /**
     * Steps one character past each match, and text after the last delimiter is not returned:
     * "a;b;" with ";" gives {"a","b"}, and "a;b" gives {"a"}.
     */
    public String[] RemoveDelimiter(String strScr,String delimiter)
    {
    	String scr = strScr;
    	String[] finalString = null;
    	Vector vec = new Vector();
    	boolean check = true;
    	while(check)
    	{
    		int index =  scr.indexOf(delimiter);
    		if(index == -1)
    		{
    			finalString = new String[vec.size()];
    			vec.copyInto(finalString);
    			return finalString;
    		}
            String temp = scr.substring(0,index);
            String scr2 = scr.substring(index+1,scr.length());
            vec.addElement(temp);
            scr = scr2; 
    	}
	    finalString = new String[vec.size()];
	    vec.copyInto(finalString);
    	return finalString;
    }
    
    /**
     * Nearest-neighbour resize: each target pixel copies source row y*srcH/newH and column
     * x*srcW/newW. For example, shrinking a width of 100 to 50 maps x=10 to column 20. Alpha is
     * kept because createRGBImage is told to process it.
     */
    public static Image scale( Image src, int newW, int newH )  
    {
        int w = src.getWidth();
        int scanlineW = w;
        int srcW  = src.getWidth();
        int srcH = src.getHeight();
        int[] buf = new int[srcW*srcH];
        src.getRGB( buf, 0, scanlineW, 0, 0, srcW, srcH );
        
        int[]buf2 = new int[newW*newH];
        for( int y = 0; y < newH; y++ ){
            int c1 = y*newW;
            int c2 = ((y*srcH)/newH)*scanlineW;
            for( int x = 0; x < newW; x++ )
                buf2[c1 +  x] = buf[c2 + (x*srcW)/newW];
        }
        
        Image img = Image.createRGBImage( buf2, newW, newH, true );
        return img;
    }


}
