package com;

final class TECSyncClosure3 extends Thread {
	TECSyncClosure3(TECSync owner)
	{
		sync = owner;
	}

	public void run() {
		// Runs until some other code clears deletedXml. Each pass is separated by a 1 ms wait.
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
