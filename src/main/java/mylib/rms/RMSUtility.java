/*
 * Wraps the MIDP record store API: opening and closing stores, appending, reading one record,
 * listing records as strings or byte arrays, and replacing or deleting one record chosen by id,
 * exact bytes or leading string. Apart from open, every method acts on a RecordStore passed in by
 * the caller, who opens it first and closes it afterwards. Listing can narrow records with
 * PrefixFilter and order them with RecordStringComparator. The listing, search, replace and delete
 * methods return 0, false or null at once for an empty store.
 */
package mylib.rms;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RMSUtility {
	/**
	 * Holds the store most recently opened; the other methods work on the store passed to them
	 * instead.
	 */
	private RecordStore recordStore;

	public RecordStore open(String recordStoreName) throws RecordStoreException {
		// Passing true creates the store when it does not yet exist.
		recordStore = RecordStore.openRecordStore(recordStoreName, true);
		System.out.println(recordStore.getName() + " open");
		return recordStore;
	}

	public void close(RecordStore store) {
		try {
			System.out.println(store.getName() + " closed");
			store.closeRecordStore();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the id the store assigns; record ids start at 1, which lets the replace methods use
	 * 0 to mean nothing was written.
	 */
	public int append(RecordStore store, byte[] data) throws RecordStoreException {
		int recordID;
		recordID = store.addRecord(data, 0, data.length);
		System.out.println("data added into record store: " + data);
		return recordID;
	}

	/**
	 * The filter keeps any record containing compareString in any case, but startsWith then
	 * demands a case-sensitive match at the start: with compareString "app", a record "apple,1" is
	 * found, while "Apple,1" and "pineapple" are not.
	 */
	public boolean checkRecordPresent(RecordStore store, String compareString) throws RecordStoreException {
		boolean success = false;
		String tempStr;
		PrefixFilter filter = new PrefixFilter(this, compareString);
		RecordStringComparator comparator = new RecordStringComparator(this);
		if (store.getNumRecords() <= 0) {
			return false;
		}
		else {
			RecordEnumeration recordEnum = store.enumerateRecords(filter, comparator, true);
			while (recordEnum.hasNextElement()) {
				byte[] raw = recordEnum.nextRecord();
				tempStr = new String(raw);
				if (tempStr.startsWith(compareString)) {
					success = true;
					break;
				}
			}
			return success;
		}
	}

	public byte[] getARecord(RecordStore store, int recordID) throws RecordStoreException {
		byte[] data = store.getRecord(recordID);
		System.out.println("data retrieved: recordID=" + recordID);
		return data;
	}

	/**
	 * Returns null for an empty store; otherwise the array is sized to all records, so when the
	 * filter drops some the tail stays null: 5 records with 2 matches give two strings then three
	 * nulls. A null prefix lists every record; with sorted false the order is left to the store's
	 * enumeration.
	 */
	public String[] getAllRecordsStrings(RecordStore store, String prefix, boolean sorted) throws RecordStoreException {
		byte[] raw = null;
		String[] data = null;
		PrefixFilter filter = null;
		RecordStringComparator comparator = null;

		if (store.getNumRecords() > 0) {
			data = new String[store.getNumRecords()];

			if (prefix != null) {
				filter = new PrefixFilter(this, prefix);
			}
			if (sorted) {
				comparator = new RecordStringComparator(this);
			}
			RecordEnumeration recordEnum = store.enumerateRecords(filter, comparator, true);
			int j = 0;
			while (recordEnum.hasNextElement()){
				raw = recordEnum.nextRecord();
				data[j] = new String(raw);
				System.out.println("data 111111: " + data[j]);
				j++;
			}
		}
		return (data);
	}
	
	/**
	 * Same as the three-argument form, but with needRecordId each entry joins id, splitter and
	 * text, so record 3 holding abc with splitter | gives 3|abc.
	 */
	public String[] getAllRecordsStrings(RecordStore store, String prefix, boolean sorted,boolean needRecordId, String splitter) throws RecordStoreException {
		byte[] raw = null;
		String[] data = null;
		PrefixFilter filter = null;
		RecordStringComparator comparator = null;

		if (store.getNumRecords() > 0) {
			data = new String[store.getNumRecords()];

			if (prefix != null) {
				filter = new PrefixFilter(this, prefix);
			}
			if (sorted) {
				comparator = new RecordStringComparator(this);
			}
			RecordEnumeration recordEnum = store.enumerateRecords(filter, comparator, true);
			int j = 0;
			while (recordEnum.hasNextElement()){
				if(needRecordId){
					// nextRecordId advances the enumeration, so the record is fetched by id
					// instead of through nextRecord.
					int recId = recordEnum.nextRecordId();
					raw = store.getRecord(recId);
					String _data = new String(raw);
					data[j] = recId+splitter+_data;
					System.out.println("data 111111: " + data[j]);
					j++;
				}else{
				raw = recordEnum.nextRecord();
				data[j] = new String(raw);
				System.out.println("data 111111: " + data[j]);
				j++;
				}
			}
		}
		return (data);
	}

	/**
	 * Like getAllRecordsStrings, but each entry is the raw byte[] record; unmatched tail slots
	 * stay null.
	 */
	public Object[] getAllRecords(RecordStore store, String prefix, boolean sorted) throws RecordStoreException {
		byte[] raw = null;
		Object[] data = null;
		PrefixFilter filter = null;
		RecordStringComparator comparator = null;

		if (store.getNumRecords() > 0) {
			data = new Object[store.getNumRecords()];

			if (prefix != null) {
				filter = new PrefixFilter(this, prefix);
			}

			if (sorted) {
				comparator = new RecordStringComparator(this);
			}
			RecordEnumeration recordEnum = store.enumerateRecords(filter, comparator, true);
			int j = 0;
			while (recordEnum.hasNextElement()){
				raw = recordEnum.nextRecord();
				data[j] = raw;
				System.out.println("data 111111: " + (new String(raw)));
				j++;
			}
		}
		return data;
	}

	/**
	 * Replacing is delete then add, so the record gets a new id, which is returned and the old id
	 * is gone. Returns 0 for an empty store; a missing recordID makes deleteRecord throw
	 * InvalidRecordIDException before anything is added.
	 */
	public int replace(RecordStore store, int recordID, byte[] data) throws RecordStoreException {
		int id;
		if (store.getNumRecords() == 0) {
			return 0;
		}
		RecordEnumeration recordEnum = store.enumerateRecords(null, null, false);
		store.deleteRecord(recordID);
		System.out.println("data deleted: recordID=" + recordID + " From=" + store.getName());
		id = store.addRecord(data, 0, data.length);
		System.out.println("data added into record store: " + data);
		recordEnum.rebuild();
		return id;
	}

	/**
	 * Replaces the first record whose bytes equal old exactly, in length and every byte, and
	 * returns its new id, or 0 when none matches.
	 */
	public int replace(RecordStore store, byte[] old, byte[] newOne) throws RecordStoreException {
		byte[] data;
		int id;
		if (store.getNumRecords() == 0) {
			return 0;
		}
		RecordEnumeration recordEnum = store.enumerateRecords(null, null, false);

		while (recordEnum.hasNextElement()){
			id = recordEnum.nextRecordId();
			data = store.getRecord(id);

            boolean check = false;
            
            // Checking length first keeps the byte loop from indexing past either array.
            if (data.length == old.length) {
                check = true;
                for (int i = 0; i < data.length; i++) {
                    if (old[i] != data[i]) {
                        check = false;
                    }
                }
                if (check) {
                    store.deleteRecord(id);
                    id = store.addRecord(newOne, 0, newOne.length);
                    recordEnum.rebuild();
                    return id;
                }
            }
		}
		return 0;
	}

	/**
	 * Replaces the first record, in the enumeration's unspecified order, whose text starts with
	 * compareString case-sensitively; returns the new id or 0.
	 */
	public int replace(RecordStore store, String compareString, byte[] data) throws RecordStoreException {
		byte[] raw;
		String tempStr;
		int id;
		if (store.getNumRecords() == 0) {
			return 0;
		}
		RecordEnumeration recordEnum = store.enumerateRecords(null, null, false);

		while (recordEnum.hasNextElement()){
			id = recordEnum.nextRecordId();
			raw = store.getRecord(id);
			tempStr = new String(raw);
			if (tempStr.startsWith(compareString)) {
				store.deleteRecord(id);
				id = store.addRecord(data, 0, data.length);
				recordEnum.rebuild();
				return id;
			}
		}
		return 0;
	}

	/**
	 * Deletes only the first record equal to data byte for byte and reports whether one was found.
	 */
	public boolean delete(RecordStore recordStore, byte[] data) throws RecordStoreException {
		byte[] temp;
		int id;
		if (recordStore.getNumRecords() == 0) {
			return false;
		}

		RecordEnumeration recordEnum = recordStore.enumerateRecords(null, null, false);

		while (recordEnum.hasNextElement()){
			id = recordEnum.nextRecordId();
			temp = recordStore.getRecord(id);

            boolean check = false;

            if (temp.length == data.length) {
                check = true;
                for (int i = 0; i < data.length; i++) {
                    if (temp[i] != data[i]) {
                        check = false;
                    }
                }
                if (check) {
                    recordStore.deleteRecord(id);
                    recordEnum.rebuild();
                    return true;
                }
            }
            
		}
		return false;
	}
	
	/**
	 * Reports true whenever the store is not empty; a missing recordId throws
	 * InvalidRecordIDException rather than returning false.
	 */
	public boolean delete(RecordStore recordStore, int recordId) throws RecordStoreException {
		if (recordStore.getNumRecords() == 0) {
			return false;
		}
		RecordEnumeration recordEnum = recordStore.enumerateRecords(null, null, false);
		recordStore.deleteRecord(recordId);
		recordEnum.rebuild();
		return true;
	}

	/**
	 * Deletes at most one record, the first whose text starts with compareString; other records
	 * with the same start are kept.
	 */
	public boolean delete(RecordStore recordStore, String compareString) throws RecordStoreException {
		byte[] temp;
		String tempStr;
		int id;
		if (recordStore.getNumRecords() == 0) {
			return false;
		}
		RecordEnumeration recordEnum = recordStore.enumerateRecords(null, null, false);
		
		while (recordEnum.hasNextElement()){
			id = recordEnum.nextRecordId();
			temp = recordStore.getRecord(id);
			tempStr = new String(temp);
			if (tempStr.startsWith(compareString)) {
				recordStore.deleteRecord(id);
				recordEnum.rebuild();
				return true;
			}
		}
		return false;
	}
}
