/*
 * Opens MIDP HTTP connections guarded by a timeout, and wraps header reads, body reads and
 * closing. Each connect call resets the responded and timeOut flags, opens the URL, sets headers,
 * optionally writes a body, then starts a ConnectionTimeout watcher before blocking in
 * getResponseCode. When a response code arrives, responded is set and the watcher is notified; if
 * the wait runs out first, the watcher closes the connection and sets timeOut. Any failure or
 * non-200 code closes the connection and returns null. The flags and watcher are instance fields
 * shared by every call, so one instance should run one request at a time.
 */
package mylib.connection;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class ConnectionHTTP {
	/**
	 * Used only to request garbage collection after header keys are copied out.
	 */
	private Runtime runtime = Runtime.getRuntime();
    /**
     * Milliseconds the watcher waits for a response code before closing the connection.
     */
    private long timeout;
    /**
     * Holds the current request's watcher thread, which also serves as the monitor that connect
     * notifies and the watcher waits on.
     */
    private Thread watcher;
    /**
     * Set by connect before notifying, and read by the watcher after its wait to decide whether to
     * close.
     */
    private boolean responded;
    /**
     * Set by the watcher on expiry; public so a caller that received null can tell a timeout
     * happened.
     */
    public boolean timeOut;
    
    public ConnectionHTTP(long timeoutInMillisec) {
        timeout = timeoutInMillisec;
    }

    /**
     * Returns the open connection only for HTTP 200. Each headers row is read as name at [0] and
     * value at [1]. A null headers array throws inside the try and also ends in a null return.
     */
    public HttpConnection connect(String url, String[][] headers) {
        HttpConnection connection = null;
        try {

            // Clears the flags left by a previous request, so the new watcher does not see a stale
            // responded=true.
            responded = false;
            timeOut = false;

            connection = (HttpConnection) Connector.open(url);
            
            //Build The HTTP Headers
            for (int i = 0; i < headers.length; i++) {
                connection.setRequestProperty(headers[i][0], headers[i][1]);
            }
            
            // Started after the headers are set and just before getResponseCode, the call that
            // waits for the server, so the timeout covers that wait.
            startWatcher(connection);

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpConnection.HTTP_OK) {
                // Must be set before notify, so that the woken watcher sees it and leaves the
                // connection open.
                responded = true;
                synchronized (watcher) { watcher.notify();}
                return connection;
            } else {
            	responded = true;
                synchronized (watcher) { watcher.notify();}
            	System.out.println("res="+responseCode);
                // Non-200 codes are thrown so that the shared catch closes the connection and
                // returns null; the code itself is only printed.
                throw new Exception(connection.getResponseMessage());
            }

        } catch (IOException e) {
            System.out.println("Exception1="+e);
            closeConnection(connection);
            return null;
        } catch (Exception e) {
        	System.out.println("Exception2="+e);
            closeConnection(connection);
            return null;
        }
    }

    /**
     * Same flow as the header-only connect, but writes data (default charset) as the request body
     * first. No request method is set here.
     */
    public HttpConnection connect(String url, String[][] headers,String data) {
        HttpConnection connection = null;
        try {
        	responded = false;
            timeOut = false;
            connection = (HttpConnection) Connector.open(url);
             
            for (int i = 0; i < headers.length; i++) {
                connection.setRequestProperty(headers[i][0], headers[i][1]);
            }
            
            OutputStream os = null;
            os = connection.openOutputStream();
            os.write(data.getBytes());
            // The body is written and closed before the watcher starts, so the timeout does not
            // cover the upload.
            os.close();
            startWatcher(connection);

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpConnection.HTTP_OK) {
            	responded = true;
                synchronized (watcher) { watcher.notify();}
                return connection;
            } else {
            	responded = true;
                synchronized (watcher) { watcher.notify();}
            	System.out.println("res="+responseCode);
                throw new Exception(connection.getResponseMessage());
            }

        } catch (IOException e) {
            System.out.println("Exception1="+e);
            closeConnection(connection);
            return null;
        } catch (Exception e) {
        	System.out.println("Exception2="+e);
            closeConnection(connection);
            return null;
        }
    }
    
    // Starts a thread that closes the connection if no response arrives within the timeout
    private void startWatcher(HttpConnection connection) {
        // The field must be assigned before start(), because the new thread looks up its monitor
        // through getWatcher. Each call replaces the previous watcher.
        watcher = new ConnectionTimeout(this, connection);
        watcher.start();
    }
    
    /**
     * Returns null instead of throwing when the stream cannot be opened.
     */
    public InputStream getInputStream(HttpConnection connection) {
        try {
            return connection.openInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public DataInputStream getDataInputStream(HttpConnection connection) {
        try {
            return connection.openDataInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Walks header keys by index from 0 until getHeaderFieldKey returns null. When there are no
     * headers it returns null, not an empty array.
     */
    public String[] getHeaderFieldKeys(HttpConnection connection) {
        try {
            int i = 0;
            String new_key = null;
            Vector keys = new Vector();
            while ((new_key = connection.getHeaderFieldKey(i)) != null) {
                keys.addElement(new_key);
                i++;
            }
            if (keys.isEmpty()) {
                return null;
            } else {
               String ret[] = new String[keys.size()];
               keys.copyInto(ret);
               // Drops the vector's references and asks the VM to collect before returning the
               // copy.
               keys.removeAllElements();
               runtime.gc();
               return ret;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
	
    public String getHeaderFieldValue(HttpConnection connection,String key) {
        try {
            return connection.getHeaderField(key);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Loops because read may return fewer bytes than asked; for example, with len 10, reads of 6
     * then 4 move start to 6 and then to 10. If the stream ends early, the loop stops and the
     * unread tail stays zero. A len of zero or less returns null.
     */
    public byte[] readDATA(InputStream is,int len) {
        try {
            if ( len > 0) {
            	int count = 0;
            	byte[] buffer = new byte[len];
            	
                int start = 0,
                remaining = len;
                System.out.println("111");
                
                while ((start < len) && (count != -1)) {
                     if ( (count = is.read(buffer, start, remaining)) != -1) {
                        // A zero-byte read is treated as an error rather than retried.
                        if (count <= 0) throw new Exception("Data error");
                                 start += count;
                        remaining -= count;
                     }
                }
                return buffer;
            } else {
                throw new Exception("len less than zero");
            }
            
        } catch (IOException ie) {
            System.out.println("IOException="+ie);
            return null;
        } catch (Exception e) {
        	System.out.println("Exception="+e);
            return null;
        }
    }  
    
    /**
     * Same exact-length read as the InputStream version.
     */
    public byte[] readDATA(DataInputStream is,int len) {
        try {
            if ( len > 0) {
            	int count = 0;
            	byte[] buffer = new byte[len];
                int start = 0,
                remaining = len;
                System.out.println("111");
                
                while ((start < len) && (count != -1)) {
                     if ( (count = is.read(buffer, start, remaining)) != -1) {
                        if (count <= 0) throw new Exception("Data error");
                                 start += count;
                        remaining -= count;
                     }
                }
                return buffer;
            } else {
                throw new Exception("len less than zero");
            }
            
        } catch (IOException ie) {
            System.out.println("IOException="+ie);
            return null;
        } catch (Exception e) {
        	System.out.println("Exception="+e);
            return null;
        }
    }
    
    /**
     * If closing the stream throws, the connection close is skipped and false is returned.
     */
    public boolean closeConnection(InputStream is,HttpConnection connection) {
        try {
            if (is != null) {
                is.close();
            }
            System.out.println("input stream closed");
            if (connection != null) {
                connection.close();
            }
            System.out.println("httpconnection closed");
           return true;
        } catch (IOException e) {
            System.out.println("Exception="+e);
            return false;
        }
    }

    public boolean closeConnection(DataInputStream is,HttpConnection connection) {
        try {
            if (is != null) {
                is.close();
            }
            System.out.println("input stream closed");
            if (connection != null) {
                connection.close();
            }
            System.out.println("httpconnection closed");
           return true;
        } catch (IOException e) {
            System.out.println("Exception="+e);
            return false;
        }
    }
    
    /**
     * A null connection counts as success, which lets connect's catch blocks call this when
     * Connector.open itself failed.
     */
    public boolean closeConnection(HttpConnection connection) {
        try {
            if (connection != null) {
                connection.close();
                System.out.println("httpconnection closed");
            }
           return true;
        } catch (IOException e) {
            System.out.println("Exception="+e);
            return false;
        }
    }

    /**
     * These package-level accessors let ConnectionTimeout read the private state of the instance
     * it guards.
     */
    static Thread getWatcher(ConnectionHTTP http) {
        return http.watcher;
    }

    static long getTimeout(ConnectionHTTP http) {
        return http.timeout;
    }

    static boolean hasResponded(ConnectionHTTP http) {
        return http.responded;
    }
    
}
