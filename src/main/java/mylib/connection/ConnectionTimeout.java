/*
 * Runs as the watcher thread for one ConnectionHTTP request. It waits on the watcher monitor for
 * up to the timeout, then closes the connection and sets timeOut unless the request is marked as
 * responded.
 */
package mylib.connection;

import java.io.IOException;

import javax.microedition.io.HttpConnection;

final class ConnectionTimeout extends Thread {

	private final HttpConnection connection;
	private final ConnectionHTTP http;
    
    ConnectionTimeout(ConnectionHTTP http,HttpConnection connection) {
        this.http = http;
        this.connection = connection;
    }

    public final void run() {
        // A notify sent before this wait begins is lost, so the thread waits the full timeout, but
        // it then sees responded and leaves the connection open.
        synchronized (ConnectionHTTP.getWatcher(http)) {
            try {
                ConnectionHTTP.getWatcher(http).wait(ConnectionHTTP.getTimeout(http));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        System.out.println("Wait Done");
        if (!ConnectionHTTP.hasResponded(http) ) {
            try {
            	System.out.println("Time Out");
            	http.timeOut = true;
                connection.close();
            } catch (IOException e) {
                e.printStackTrace();
             }
        }
    }

}
