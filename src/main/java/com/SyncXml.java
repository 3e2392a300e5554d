/*
 * Runs the server sync for the sign-up and login threads. SynchronizeTECIData picks a path from
 * usrExist: a new user posts client-creation XML, parses the reply and may save it to
 * CLIENT_ID_RMS, while a known user loads its client record, has TECSync build sync XML and posts
 * that. establishServerConnection does the HTTP POST with Basic credentials taken from uid and
 * pwd. Results come back through the return value and the static responseCode, which every
 * instance shares and the callers read afterwards.
 */
package com;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.rms.RecordStore;

public class SyncXml{ 
	/**
	 * This is the default endpoint, and the instance initializer below may replace it, so
	 * TECMidlet.midlet must already be set when a SyncXml is built.
	 */
	public  String baseURL = "https://secure.spendlog.example/api/";
	{
		// The TEC-Sync-URL attribute of the JAD or manifest, when set, points at another server.
		String url = TECMidlet.midlet.getAppProperty("TEC-Sync-URL");
		if (url != null) baseURL = url;
	}
	byte[] getrecord = null;
	String uid="";
	String pwd="";
	String mob="";
	String client_id = "";
	String client_pwd = "";
	String client_realpwd = "";
	String client_userid = "";
	String client_mob = "";
	Vector vClientData = new Vector();
    /**
     * Holds the HTTP status of the last exchange, or 555 for I/O and parse failures, 401 for an
     * ERROR reply and 500 when TECSync has nothing to send.
     */
    protected static int responseCode = 0;
	
    public boolean SynchronizeTECIData()
	{
    	boolean result = false;

		String strXMLOutput = "";
		String strXMLInput = "";

		// Slots 0, 1 and 2 of user_data_arr hold the mobile number, user id and password, and uid
		// and pwd later form the Basic credentials.
		mob = TrackEveryCoinCanvas.user_data_arr[0];
		uid = TrackEveryCoinCanvas.user_data_arr[1];
		pwd = TrackEveryCoinCanvas.user_data_arr[2];
		
		// A new user registers the mobile number, and the client data in the reply is parsed.
		if(!TrackEveryCoinCanvas.usrExist)
		{
			TECGenerateXML newClientXML = new TECGenerateXML();
			strXMLInput = newClientXML.teciClientCreate(mob);
			try {
					strXMLOutput = establishServerConnection(strXMLInput);
			}
			catch(IOException ioe)
			{
				// An I/O failure becomes 555, which both caller threads map to screen 14 together
				// with 404.
				responseCode = 555;
			}
			if(responseCode == 555)
			{
				return false;
			}
			
			if((responseCode == 401) ||
					(responseCode == 404))
			{
    			result =  false;
				return result;
			}
			ParseXML p = new ParseXML();

			try{
			vClientData = p.parseClientXML(strXMLOutput);
			
			// A null parse result is reported as 555.
			if(vClientData == null ){
				responseCode = 555;
				result =  false;
				return result;
			}
			
			// An ERROR first element is turned into 401, so the caller follows its 401 path.
			if(vClientData.elementAt(0).toString().equals("ERROR")){
        		responseCode = 401;
    				 return false;
        	}	
			
			
			// Only when element 4 equals "True" are the client data, uid and pwd saved, and that
			// save also sets usrExist. A reply with fewer than five elements throws here, and the
			// catch below turns that into 555.
			if(vClientData != null && (responseCode != 555 && responseCode != 401 && responseCode != 404 ) ) //Write 1st time registration data to RMS
			{
				if(vClientData.elementAt(4).toString().compareTo("True") == 0)
				{
					writeToClientRMS(); 			
				 }	
			}
			// Success is reported whether or not the record was written.
			TECSync.dataExists = false;
			result = true;
			return result;
			}
			catch (Exception exp) {
				responseCode = 555;
				result =  false;
				return result;
			}
			
			
			
		}
		else
		{
		    	// For a known user, client_id and client_pwd come from CLIENT_ID_RMS, and TECSync
		    	// builds the sync XML from them.
		    	get_client_id();
		    	TECSync objTECSync = new TECSync();
		    	strXMLInput = objTECSync.syncData(client_id,client_pwd);
		    	
		    	// When TECSync.dataExists is false after syncData, the call stops with 500 and
		    	// makes no connection.
		    	if(!TECSync.dataExists)
		    	{
	   			responseCode = 500;
					result =  false;
					return result;
		    	}
				try
				{
					// Connect only if some entry is flagged as not present
					boolean send = true;
					// send ends false if any present entry is false, and only then is the request
					// posted. For example, {true,false,true} posts, while all true or an empty
					// array leaves strXMLOutput empty.
					for(int k = 0 ; k < TECSync.present.length ; k ++)
					{
						if(TECSync.present[k] != true )
						{
							send = TECSync.present[k];
						}
					}
					if(send == false)
					{
							strXMLOutput = establishServerConnection(strXMLInput);
					}
					
					// establishServerConnection returns "ERROR" when the exchange throws.
					if(strXMLOutput.equals("ERROR"))
        			{
				        responseCode = 555;
        				result =  false;
        				return result;
				}
												
				}
				catch(IOException ioe)
				{
					responseCode = 555;
					result =  false;
    					return result;
				}
				
    			ParseXML p = new ParseXML();
    			vClientData = p.VparseClientXML(strXMLOutput);

    			// A first element of "True" marks an accepted sync, and any other value returns
    			// false.
    			if(vClientData.elementAt(0).toString().compareTo("True") == 0)
    			{
	    			objTECSync.updateDeviceRMSAfterSync();
	    			
	    			TECSync.dataExists = false;
	    			// A 401 or 404 status still yields false even after a True reply.
	    			if ((responseCode != 401 && responseCode != 404))
	    			{
	    					
	    				// Pending deletions were sent, so DELETED_DATA_RMS is dropped, and
	    				// deleteData is cleared only if deleteStore reports success.
	    				if(TECSync.deleteData)
	    				{
							String rms = "DELETED_DATA_RMS";
							try
							{
			    				StoreManager sm = new StoreManager();
	        					if(sm.deleteStore(rms))
	        					{
	    								TECSync.deleteData = false;
			        			}
							}
	        				catch(Exception e)
							{
								
							}
	    				}
							
	    				result = true;
	    			}	
	    			else 
	    			{
	    				result = false;
	    			}
	    			return result; 			
    			}   			
    			else
    			{
    				result = false;
    				return result;
    			}
		}
	}
	
	/**
	 * Posts strInput to baseURL and stores the HTTP status in responseCode, returning the body.
	 * Any exception in the exchange yields "ERROR" instead, so only the closes in finally can
	 * throw IOException out.
	 */
	public  String establishServerConnection(String strInput)throws IOException
	{	
		String strOutput = "";
		HttpConnection hc = null;
		DataInputStream dis = null;
		InputStream is = null;
		OutputStream os = null; 
		int ch;
		try
		{
			hc = (HttpConnection) Connector.open(baseURL, Connector.READ_WRITE,true);
			hc.setRequestMethod(HttpConnection.POST);
			hc.setRequestProperty("User-Agent","Profile/" + System.getProperty("microedition.profiles") + " Configuration/" + System.getProperty("microedition.configuration"));
			hc.setRequestProperty("Host","secure.spendlog.example");
			hc.setRequestProperty("Content-Language","en-US");
			hc.setRequestProperty("Accept", "application/octet-stream");
			hc.setRequestProperty("Accept_Language","en-US");
			hc.setRequestProperty("Content-type","application/x-www-form-urlencoded");
			// The header carries the string's char count, so getBytes below must produce the same
			// number of bytes.
			hc.setRequestProperty("Content-Length",""+strInput.length());
			hc.setRequestProperty("Authorization", "Basic "+mylib.connection.BaseAuth.encode(uid, pwd));
			os = hc.openOutputStream();
			os.write(strInput.getBytes());
			os.close();

			// The status is read before the body, so responseCode is set even if reading the body
			// fails.
			responseCode = hc.getResponseCode();
			hc.getResponseMessage();
			is = hc.openInputStream();
			dis = new DataInputStream(is);
			while ((ch = dis.read()) != -1)
			{
				// Each byte becomes one char, so multi-byte text is not decoded.
				strOutput += (char) ch;
			}
			dis.close();
			hc.close();
			return strOutput;	
		}
		catch(Exception exp)
		{
			strOutput = "ERROR";
			return strOutput;	
		}
		finally 
		{
			if (hc != null) hc.close();
			if (dis != null) dis.close();
			if (is != null)  is.close();
			if (os != null)  os.close();
		}
	}
		
    /**
     * Appends uid and pwd to the parsed client data, saves the whole vector to CLIENT_ID_RMS and
     * marks the user as existing. A failure leaves usrExist unchanged.
     */
    public void  writeToClientRMS()
    {
		vClientData.addElement(uid);
		vClientData.addElement(pwd);
		
        try
        {
				// Opening with create set makes the store exist before saveAllRecords writes to
				// it.
				RecordStore.openRecordStore("CLIENT_ID_RMS", true);
				StoreManager.saveAllRecords("CLIENT_ID_RMS",vClientData);
				TrackEveryCoinCanvas.usrExist= true;
        }
        catch(Exception e)
        {
        }
    }   
    
    /**
     * Joins every CLIENT_ID_RMS record, each followed by " \n", splits on newlines and takes
     * tokens 0, 1, 3, 7 and 6 as id, mobile, password, real password and user id. Fewer than eight
     * tokens throws, the exception is swallowed, and the fields keep their earlier values.
     */
    public void  get_client_id()
    {
    	try
        {
    		String client_str = "";
			StringUtil stu = new StringUtil();
			
			RecordStore rs = null;
	        byte [] rec= null;
	        int i=0;
	        String sb = "";
	        int len= 0;
	
	            rs = RecordStore.openRecordStore("CLIENT_ID_RMS", true);
	            // Walks record ids 1 through getNumRecords, so the ids must be contiguous or the
	            // read throws and stops.
	            for (i = 1; i <= rs.getNumRecords(); i++)
	            {
	                    rec = new byte[rs.getRecordSize(i)];
	                    len = rs.getRecord(i, rec, 0);
	                    sb= sb +(new String(rec, 0,len)+" \n");
	            }
	            
	            client_str = sb;
    			String[] clnt_arr2 = stu.tokenizeString(client_str,"\n");
    		    
    	
    			client_id = clnt_arr2[0];
	    			client_mob = clnt_arr2[1];
	    			client_pwd = clnt_arr2[3];
	    			client_realpwd = clnt_arr2[7];
	    			client_userid = clnt_arr2[6];
        } 
        
    	catch(Exception e)
    	{
    		
    	}                     				
    }
    
    /**
     * Reads every DELETED_DATA_RMS record into one newline-separated string, creating the store if
     * it is missing, and tokenizes it.
     */
    public void get_delete_data()
	{
		try
		{
			String del_str = "";
			StringUtil stu = new StringUtil();
			
			RecordStore rs = null;
		        byte [] rec= null;
		        int i=0;
		        String sb = "";
		        int len= 0;
		        rs = RecordStore.openRecordStore("DELETED_DATA_RMS", true);
		        for (i = 1; i <= rs.getNumRecords(); i++)
		        {
		                rec = new byte[rs.getRecordSize(i)];
		                len = rs.getRecord(i, rec, 0);
		                sb= sb +(new String(rec, 0,len)+" \n");
		        }
		        
		        del_str = sb;
				stu.tokenizeString(del_str,"\n");
		}
	    catch(Exception e)
	    {
	    }
	}

}
