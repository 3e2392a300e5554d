/*
 * Calls getXMLfromResource on the TECSync again and again, pausing 1 ms each time, while its
 * syncXML flag stays true.
 */
package com;

final class SyncForXmlThread extends Thread {
	SyncForXmlThread(TECSync owner)
	{
		sync = owner;
	}

	public void run() {
		while(sync.syncXML) {
			synchronized (this) {
				try {
					sync.getXMLfromResource();
					wait(1);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
    	    }
        }
		sync.syncXML = false;
	}

	private final TECSync sync;
}
