/*
 * Calls getDeletedDataXMLfromResource on the TECSync again and again, waiting 1 ms between calls,
 * until its deletedXml flag turns false.
 */
package com;

final class SyncForDeletedXmlThread extends Thread {
	SyncForDeletedXmlThread(TECSync owner)
	{
		sync = owner;
	}

	public void run() {
		while(sync.deletedXml) {
			synchronized (this) {
				try {
					sync.getDeletedDataXMLfromResource();
					wait(1);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
    	    }
        }
		sync.deletedXml = false;
	}

	private final TECSync sync;
}
