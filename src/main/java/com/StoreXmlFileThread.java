/*
 * Writes the given XML string as tecdata.xml in a TEC folder under the directory named by the
 * fileconn.dir.photos system property, printing any failure.
 */
package com;

import mylib.file.FileStorage;

final class StoreXmlFileThread extends Thread {
	StoreXmlFileThread(TECSync owner, String xml)
	{
		sync = owner;
		this.xml = xml;
	}

	public void run() {
		FileStorage fileStorage = new FileStorage();
		String path = System.getProperty("fileconn.dir.photos");
		try {
			fileStorage.storeFile(path, "TEC", "tecdata.xml", xml.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final TECSync sync;
	private final String xml;
}
