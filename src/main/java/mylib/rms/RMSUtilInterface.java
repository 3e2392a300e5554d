/*
 * Declares record store operations that name the store by a string instead of taking an open
 * RecordStore: storing, replacing or deleting by record id, by bytes or by string, retrieving one
 * record or all, and checking presence.
 */
package mylib.rms;

public interface RMSUtilInterface {

    int storeIntoRms(String storeName, byte[] data);
    
    int replaceIntoRms(String storeName, int recordId, byte[] data);
    
    int replaceIntoRms(String storeName, byte[] oldData, byte[] newData);
    
    int replaceIntoRms(String storeName, String prefix, byte[] data);
    
    byte[] retrieveDatafromRms(String storeName, int index);
    
    boolean checkRecordIntoRMS(String storeName, String values);

    String[] retrieveAllDataStringsfromRms(String storeName, String prefix, boolean sorted);
    
    Object[] retrieveAllDatafromRms(String storeName, String prefix, boolean sorted);

    boolean delete(String storeName, byte[] old);
    
    boolean delete(String storeName, int recordId);
    
    boolean delete(String storeName, String prefix);
}
