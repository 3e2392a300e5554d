/*
 * Sends a POST with no body to the given URL and returns the response body as a string, one char
 * per byte read, so multi-byte text is not decoded.
 */
package com;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HttpHandler {

	public static String getServerResponse(String p_url) throws Exception {
		StringBuffer stringbuf = new StringBuffer();
		HttpConnection httpconn = null;
		InputStream inputstream = null;
		int ch = 0;

		try {
			httpconn = (HttpConnection) Connector.open(p_url, Connector.READ_WRITE);
			httpconn.setRequestMethod("POST");
			httpconn.setRequestProperty("User-Agent", "Profile/MIDP-1.0 Configuration/CLDC-1.0");
			httpconn.setRequestProperty("Content-Language", "en-US");
			httpconn.setRequestProperty("Accept", "application/octet-stream");
			httpconn.setRequestProperty("Connection", "close");

			int rc = httpconn.getResponseCode();
			// A status other than 200, or an IOException, yields an empty or partial string
			// instead of an error.
			if (rc == HttpConnection.HTTP_OK) {
				inputstream = httpconn.openInputStream();
				while ((ch = inputstream.read()) != -1) {
					stringbuf.append((char) ch);
				}
			}
		} catch (IOException io) {

		} finally {
			// Runs in finally so the stream and connection are closed on every path.
			try {
				if (inputstream != null)
					inputstream.close();
				if (httpconn != null)
					httpconn.close();
			} catch (IOException ie) {
			}
		}
		return stringbuf.toString();
	}
}
