/*
 * Static helpers over the MIDP record store system. Most calls open a store by name, read, append,
 * rewrite or delete byte records, then close it before returning. openStore is the shared entry
 * point: it creates a missing store, and it returns null for names longer than 32 characters,
 * which the write helpers report as false. The finder methods instead take a RecordStore the
 * caller already opened, and they close it themselves, so the caller must not use that handle
 * afterwards. Records are compared as Strings decoded with the platform default encoding.
 */
package com;

import java.util.Vector;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class StoreManager {

    /**
     * Opens storeName and creates an empty store when none exists, so a missing store never causes
     * an error here. The caller owns the returned store and must close it. A name longer than 32
     * characters returns null before any storage is touched.
     */
    public static RecordStore openStore(String storeName) throws RecordStoreException, RecordStoreFullException,
            RecordStoreNotFoundException {
        if (storeName.length() > 32) {
            return null;
        }

        if (storeName != null) {
            RecordStore rs = RecordStore.openRecordStore(storeName, true);
            storeName = null;
            return rs;
        } else {

            return null;
        }

    }

    /**
     * Appends data as a new record. recId is never read, so this never overwrites an existing
     * record. Returns false only when openStore gave null for an over-long name.
     */
    public static boolean saveRecord(int recId, String storeName, byte[] data)
            throws RecordStoreNotOpenException,
            RecordStoreException,
            RecordStoreFullException {

        RecordStore rs = null;

        rs = openStore(storeName);

        if (rs != null) {
            rs.addRecord(data, 0, data.length);
            rs.closeRecordStore();
            rs = null;
            storeName = null;
            data = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores each element of vecData as its own record, in vector order. Every element must be a
     * String, or the cast fails. An empty vector still creates the store and returns true.
     */
    public static boolean saveAllRecords(String storeName, Vector vecData)
            throws RecordStoreNotOpenException,
            RecordStoreException,
            RecordStoreFullException {

        RecordStore rs = null;

        rs = openStore(storeName);
        if (rs != null) {
            for (int i = 0; i < vecData.size(); i++) {
                byte data[] = ((String) vecData.elementAt(i)).getBytes();
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
            rs = null;
            storeName = null;
            return true;
        } else {
            return false;
        }
    }

    // searches and returns true if the specified data item exists
    // in req. rec. store
    public static boolean recordExists(String storeName, byte[] data)
            throws RecordStoreNotOpenException,
            RecordStoreException,
            RecordStoreFullException,
            RecordStoreNotFoundException {

        RecordStore rs = null;
        RecordEnumeration recEnum = null;
        byte[] rec;
        String record = "";

        // data is decoded once so that each stored record, decoded the same way, can be compared
        // with it as a String.
        String newRecord = new String(data);

        try {
            if (storeName != null) {
                rs = openStore(storeName);
                // A null filter and comparator enumerate every record, and keepUpdated false takes
                // a snapshot. The scan is linear and stops at the first equal record.
                recEnum = rs.enumerateRecords(null, null, false);
                while (recEnum.hasNextElement()) {
                    int recId = recEnum.nextRecordId();
                    rec = rs.getRecord(recId);
                    record = new String(rec);
                    if (newRecord.equals(record)) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } finally {
            storeName = null;
            data = null;
            newRecord = null;
            // This finally block runs after the return value is chosen, so a match found mid-scan
            // still closes the store.
            rs.closeRecordStore();
            rs = null;
            recEnum = null;
            rec = null;
            record = null;
            System.gc();
        }
    }

    /**
     * Joins every live record of storeName into one byte array, each record's text followed by a
     * space and a newline. IDs are probed from 1 up to getNextRecordID() - 1. An empty store gives
     * a zero-length array, not null.
     */
    public static byte[] getRecord(String storeName)
            throws RecordStoreNotOpenException,
            InvalidRecordIDException,
            RecordStoreException {
        RecordStore rs = null;
        byte[] rec = null;
        int i = 0;
        String sb = "";
        int len = 0;

        rs = openStore(storeName);
        // Traverse through each record and retrieve it
        // from the given record store
        try {
            for (i = 1; i < rs.getNextRecordID(); i++) {
                // Ids of deleted records are skipped.
                try {
                    // getRecordSize throws InvalidRecordIDException for a deleted ID, and continue
                    // skips it. Example: IDs 1 and 3 holding "a" and "c", with 2 deleted, give "a
                    // \nc \n".
                    rec = new byte[rs.getRecordSize(i)];
                } catch (InvalidRecordIDException e) {
                    continue;
                }
                // getRecord returns the number of bytes it copied, so only len bytes are decoded.
                len = rs.getRecord(i, rec, 0);
                sb = sb + (new String(rec, 0, len)) + " \n";
            }
        } finally {
            // Closing in finally releases the store even when a read throws partway through the
            // loop.
            rs.closeRecordStore();
        }

        rec = sb.getBytes();
        return rec;
    }

    /**
     * Deletes record recId from storeName. Passing -1 skips the deletion, yet the store is still
     * opened (created if absent), closed, and true returned. A null name returns false without
     * touching storage.
     */
    public static boolean deleteRecord(int recId, String storeName)
            throws RecordStoreNotOpenException,
            InvalidRecordIDException,
            RecordStoreException {
        RecordStore rs = null;

        if (storeName != null) {
            rs = openStore(storeName);
            if (recId != -1) {
                rs.deleteRecord(recId);
            }
            rs.closeRecordStore();
            rs = null;
            storeName = null;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes the whole store; unlike the other helpers, this is an instance method. Any
     * exception, such as a missing store or one still open, is caught and returned as false, so
     * callers only ever see a boolean.
     */
    public boolean deleteStore(String storeName) throws Exception {
        try {
            if (storeName != null) {
                RecordStore.deleteRecordStore(storeName);
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        } finally {
            storeName = null;
            System.gc();
        }
    }

    /**
     * Tells whether storeName exists without creating it, by opening with create set to false. A
     * not-found error and every other exception return false; only a successful open returns true.
     * A name longer than 32 characters returns false without touching storage.
     */
    public static boolean isRSExists(String storeName) {
        RecordStore rs = null;
        if (storeName.length() > 32) {
            return false;
        }

        try {
            rs = RecordStore.openRecordStore(storeName, false);
        } catch (RecordStoreNotFoundException rse) {
            try {
                rs.closeRecordStore();
                rs = null;
            } catch (Exception closeExp) {
            }
            storeName = null;
            return false;
        } catch (Exception exp) {
            try {
                rs.closeRecordStore();
                rs = null;
            } catch (Exception closeExp) {
            }
            storeName = null;
            return false;
        } finally {
            // Closes the store that the successful open returned, so the check leaves nothing
            // open. Close errors are ignored.
            try {
                rs.closeRecordStore();
                rs = null;
            } catch (Exception closeExp) {
            }
            storeName = null;
        }
        return true;
    }

    /**
     * Rewrites record recId with data and returns true. Any exception, such as an unknown recId,
     * is caught and turned into false. rs stays usable across the nested getRecord call, because
     * MIDP only really closes a store once closeRecordStore has been called as many times as
     * openRecordStore.
     */
    public static boolean updateRecord(int recId, String storeName, byte[] data)
            throws Exception {
        RecordStore rs = null;

        try {

            rs = openStore(storeName);

            if (rs != null) {
                byte[] rec = getRecord(storeName);

                if (rec == null) {
                    saveRecord(recId, storeName, data);
                } else {
                    rs.setRecord(recId, data, 0, data.length);
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        } finally {
            // rs is null when openStore rejected the name, so the close is guarded.
            if (rs != null) {
                rs.closeRecordStore();
            }
            rs = null;
            storeName = null;
            data = null;
            System.gc();
        }
    }

    /**
     * Returns the ID of the first record whose text after the indexVal marker equals strValue,
     * both trimmed. For record "3:Food" with ":", indexOf gives 1 and substring(2) gives "Food",
     * which matches " Food ". If the marker is absent, indexOf gives -1 and the whole record is
     * compared. Returns -1 when nothing matches or any exception occurs.
     */
    public static int findRecordId(String strValue, RecordStore rs,
            String indexVal) throws Exception {
        int recId = -1;
        RecordEnumeration recEnum = null;

        try {
            // keepUpdated true makes the enumeration follow changes made to the store while it is
            // being walked.
            recEnum = rs.enumerateRecords(null, null, true);
            while (recEnum.hasNextElement()) {
                recId = recEnum.nextRecordId();

                byte[] rec = rs.getRecord(recId);

                String newRec = new String(rec);

                String orgRec = newRec.substring(newRec.indexOf(indexVal) + 1);

                if (orgRec.trim().equals(strValue.trim())) {
                    return recId;
                }
            }
        } catch (Exception ex) {
            return -1;
        } finally {
            // The caller's store is closed here whatever the outcome, so rs must not be used after
            // this call returns.
            rs.closeRecordStore();
            rs = null;
            strValue = null;
            recEnum = null;
            System.gc();
        }
        return -1;
    }

    /**
     * Compares the whole trimmed record text with strValue. Returns the first matching ID, or -1
     * when nothing matches or an exception occurs, and closes rs.
     */
    public static int findRecId(String strValue, RecordStore rs)
            throws Exception {
        int recId = -1;

        try {
            RecordEnumeration recEnum = rs.enumerateRecords(null, null, true);
            while (recEnum.hasNextElement()) {
                recId = recEnum.nextRecordId();

                byte[] rec = rs.getRecord(recId);

                String newRec = new String(rec);

                if (newRec.trim().equals(strValue.trim())) {
                    return recId;
                }
            }
        } catch (Exception ex) {

            return -1;
        } finally {
            rs.closeRecordStore();
            rs = null;
            strValue = null;
            System.gc();
        }
        return -1;
    }

    /**
     * Maps a 1-based position in enumeration order to a record ID: position 1 gives the first
     * enumerated ID. A position below 1 or past the record count returns -1. With a null
     * comparator MIDP leaves the order undefined, so a position is not tied to insertion order.
     * Closes rs.
     */
    public static int findRecordId(RecordStore rs, int recPosition)
            throws Exception {
        int recId = -1;
        try {

            RecordEnumeration recEnum = rs.enumerateRecords(null, null, true);
            int i = 1;
            while (recEnum.hasNextElement()) {
                recId = recEnum.nextRecordId();
                if (i == recPosition) {
                    return recId;
                }
                i++;
            }
        } catch (Exception ex) {
            return -1;
        } finally {

            rs.closeRecordStore();
            rs = null;
        }
        return -1;
    }

    /**
     * Collects every trimmed record that starts with strValue, ignoring case. An empty strValue
     * matches all records. If an exception occurs mid-scan, the matches found so far are returned.
     * Closes rs.
     */
    public static Vector findRecords(String strValue, RecordStore rs) throws Exception {
        int recId = -1;
        // Starts with room for 5 elements and grows by 10 each time it fills.
        Vector nameVec = new Vector(5, 10);
        try {
            RecordEnumeration recEnum = rs.enumerateRecords(null, null, true);
            while (recEnum.hasNextElement()) {
                recId = recEnum.nextRecordId();

                byte[] rec = rs.getRecord(recId);

                String newRec = new String(rec);
                if (newRec.toUpperCase().startsWith(strValue.toUpperCase())) {
                    nameVec.addElement(newRec.trim());
                }
            }

        } catch (Exception ex) {


            return nameVec;
        } finally {
            rs.closeRecordStore();
            rs = null;
            strValue = null;
            System.gc();
        }
        return nameVec;
    }

    /**
     * Returns a one-element Vector holding record recID as trimmed text, then closes rs. Unlike
     * the finders, this method lets errors such as an unknown ID propagate.
     */
    public static Vector findRec(int recID, RecordStore rs) throws RecordStoreNotOpenException,
            RecordStoreException,
            RecordStoreFullException,
            RecordStoreNotFoundException {

        Vector nameVec = new Vector(5, 10);
        byte[] rec = rs.getRecord(recID);

        String newRec = new String(rec);
        nameVec.addElement(newRec.trim());

        rs.closeRecordStore();
        rs = null;
        newRec = null;
        rec = null;

        return nameVec;
    }

    /**
     * Reads every record of storeName, untrimmed, into a Vector in enumeration order, creating the
     * store if it is missing. A null name gives an empty Vector.
     */
    public static Vector getAllRecords(String storeName) throws RecordStoreNotOpenException,
            RecordStoreException,
            RecordStoreFullException,
            RecordStoreNotFoundException {

        Vector nameVec = new Vector(5, 10);

        Vector retVec = new Vector(5, 10);
        RecordStore rs = null;
        String record = null;
        int recId;
        if (storeName != null) {
            rs = openStore(storeName);
            RecordEnumeration recEnum = rs.enumerateRecords(null, null, false);
            while (recEnum.hasNextElement()) {
                recId = recEnum.nextRecordId();
                byte[] rec = rs.getRecord(recId);
                record = new String(rec);
                nameVec.addElement(record);
            }
            rs.closeRecordStore();
            rs = null;
            storeName = null;
            recEnum = null;
            record = null;

            for (int i = nameVec.size() - 1; i >= 0; i--) {
                retVec.addElement(nameVec.elementAt(i));
            }

        }
        return nameVec;
    }

    /**
     * Opens the store directly with create set to true, bypassing openStore's length check. A
     * missing store is therefore created and reported as holding 0 records.
     */
    public static int getNumRecords(String storeName) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(storeName, true);
        int n = rs.getNumRecords();
        rs.closeRecordStore();
        rs = null;
        storeName = null;
        return n;
    }
    
}
