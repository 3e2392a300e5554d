/*
 * Stores and loads whole byte files in a folder through the JSR-75 FileConnection API, and wraps
 * DES encryption with a byte-reversal step. storeFile creates the folder if needed, replaces any
 * existing file and writes the data; retrieveFile reads the whole file back. The encrypt methods
 * optionally prefix a check code, reverse the bytes and DES-encrypt them. The decrypt methods undo
 * these steps and, in the coded form, verify and strip the prefix. Keys are the default-charset
 * bytes of a string, passed directly to SecretKeySpec.
 */
package mylib.file;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public class FileStorage {

	public FileStorage() {
	
	}

	/**
	 * The three path parts are joined with "/" into folder and file URLs. Old content is replaced,
	 * not appended to.
	 */
	public void storeFile(String systemPath,String dataFolder,String fileName,byte[] data) throws Exception {
		//Create a folder with <dataFolder> name to enclose files
		FileConnection folder = (FileConnection) Connector.open(systemPath+"/"+dataFolder,Connector.READ_WRITE);
		if (!folder.exists()) { folder.mkdir(); }
		folder.setWritable(true);
		folder.close();
		
		//Check if a file with same <fileName> exists, delete it
		FileConnection file = (FileConnection) Connector.open(systemPath+"/"+dataFolder+"/"+fileName,Connector.READ_WRITE);
		// After deleting, the method reopens a fresh connection and throws if the file still
		// exists, so a failed delete never leads to writing over it.
		if(file.exists()) { 
			file.delete();
			file.close();
            file = (FileConnection) Connector.open(systemPath+"/"+dataFolder+"/"+fileName,Connector.READ_WRITE);
            if(file.exists()) {
                 throw new java.io.IOException("File Not Created");
            }
		}
		
		//Open the file to write 
		file.create();
		// When no old file existed, this is still the connection opened above; otherwise it is the
		// reopened one.
		file.setWritable(true);
		
		//write <data> to the file
		DataOutputStream os = file.openDataOutputStream();
		os.write(data);
		os.close();
		
		file.close();
		
	}
	
	/**
	 * Reads the file into a single array sized by fileSize, with the same short-read loop as
	 * ConnectionHTTP.readDATA. A missing file throws IOException. The finally block closes both
	 * handles and ignores close errors.
	 */
	public byte[] retrieveFile(String systemPath,String dataFolder,String fileName) throws Exception {
		FileConnection file = null;
		InputStream is = null;
		try {
			file = (FileConnection) Connector.open(systemPath+"/"+dataFolder+"/"+fileName,Connector.READ_WRITE);
			
			if ( file.exists()) {
				is = file.openInputStream();
				int count = 0;
				int start = 0;
				int len = (int)file.fileSize();
				System.out.println("len="+len);
            	byte[] buffer = new byte[len];
            	
                int remaining = len;
                
                while ((start < len) && (count != -1)) {
                     if ( (count = is.read(buffer, start, remaining)) != -1) {
                        if (count <= 0) throw new Exception("Error in input");
                        start += count;
                        remaining -= count;
                     }
                }
                return buffer;
			}
			else {
				throw new java.io.IOException("File does not exist");	
			}
			
		} finally {
			try {
				if (is != null) is.close();
				if (file != null) file.close();
			} catch (java.io.IOException e) {
			}
		}
	}
	
	/**
	 * Reverses the bytes before DES; for example, {1,2,3} is encrypted as {3,2,1}. A null result
	 * from DES becomes an exception.
	 */
	public byte[] encryptData(String encryptKey,byte[] data) throws Exception {
		
		//Reverse the byte array
		byte[] newData = new byte[data.length];
		for(int i=0; i<newData.length; i++) {
			newData[i] = data[data.length-1-i];
		}
		
		byte[] encrText = dataEncryptionDES(encryptKey,newData);
		
		if (encrText == null ) { throw new Exception("Encryption not successfull"); }
		else {
			return encrText;
		}			
	}
	
	/**
	 * The code is placed before the data and the whole array is reversed; for example, code "AB"
	 * with data {1,2} becomes {A,B,1,2} and then {2,1,B,A} before encryption.
	 */
	public byte[] encryptData(String encryptKey,String encryptCode,byte[] data) throws Exception {
		//Create encryptedString by mixing the encryptCode with data
		byte[] encrCode = encryptCode.getBytes();
		byte[] encryptString = new byte[encrCode.length+data.length];
        System.arraycopy(encrCode, 0, encryptString, 0, encrCode.length);
        System.arraycopy(data,0,encryptString,encrCode.length,data.length);
        
      //Reverse the string
        byte[] newData = new byte[encryptString.length];
        for(int i=0; i<newData.length; i++) {
        	newData[i] = encryptString[encryptString.length-1-i];
        }
		
		//Encrypt the data string
        byte[] encrText = dataEncryptionDES(encryptKey,newData);
		
		if (encrText == null) { throw new Exception("Encryption not successfull"); }
		else {
			return encrText;
		}		
	}
	
	/**
	 * Inverse of the single-argument encryptData: DES-decrypts, then reverses.
	 */
	public byte[] decryptData(String encryptKey,byte[] encrypData) throws Exception {
        
		byte[] data = dataDecryptionDES(encryptKey,encrypData);
		if (data == null) { throw new Exception("Decryption not successfull"); }
		else {
			byte[] newData = new byte[data.length];
            for(int i=0; i<newData.length; i++) {
            	newData[i] = data[data.length-1-i];
            }
            return newData;
		}
		
	}
	
	
	/**
	 * Continuing the example, decryption gives {2,1,B,A}, reversal gives {A,B,1,2}, the first 2
	 * bytes equal "AB", and {1,2} is returned. A mismatch throws, and so does a decrypted array
	 * shorter than the code.
	 */
	public byte[] decryptData(String encryptKey,String encryptCode,byte[] encrypData) throws Exception {
        byte[] encryptString = dataDecryptionDES(encryptKey,encrypData);
        
       
		if (encryptString == null) { throw new Exception("Decryption not successfull"); }
		else {
			
			//Reverse the string
            byte[] newData = new byte[encryptString.length];
            for(int i=0; i<newData.length; i++) {
            	newData[i] = encryptString[encryptString.length-1-i];
            }
            
            byte[] newEncClode = new byte[encryptCode.getBytes().length];
			System.arraycopy(newData,0,newEncClode,0,newEncClode.length);
			String decipherCode = new String(newEncClode);
			System.out.println("encryteCode="+decipherCode);
			if ( decipherCode.equals(encryptCode) ) { 
				//Extract Data from the string
				byte[] data = new byte[newData.length-newEncClode.length];
				System.arraycopy(newData,newEncClode.length,data,0,newData.length-newEncClode.length);
				return data; 
			}
			else { throw new Exception("encryptString not matching"); }
			
		}
	}
	
	/**
	 * Uses the provider's default mode and padding for "DES", which takes an 8-byte key. Every
	 * failure, including unlisted ones, is printed and returns null, which the encrypt wrappers
	 * turn into an exception.
	 */
	public byte[] dataEncryptionDES(String encryptKey,byte[] data){
        try {
   	         
   	        byte[] UseKey = encryptKey.getBytes(); 
   	        Cipher c = Cipher.getInstance("DES");
   	        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(UseKey, 0, UseKey.length, "DES"));
   	        
   	        // The scratch buffer is twice the input length; the result is trimmed to the outputLen
   	        // that doFinal actually wrote.
   	        byte[] output = new byte[2 * data.length];
            int outputLen = c.doFinal(data, 0, data.length, output, 0);
            byte[] encryptedData = new byte[outputLen]; 
            System.arraycopy(output, 0, encryptedData,0,encryptedData.length);
            return encryptedData;
            
         } catch(NoSuchAlgorithmException e) {
             e.printStackTrace();
             return null;
         } catch(NoSuchPaddingException e) {
             e.printStackTrace();
             return null;
         } catch (InvalidKeyException e) {
             e.printStackTrace();
             return null;
         } catch (Exception e) {
             e.printStackTrace();
             return null;
         }
        
	   	 
	}
	
	/**
	 * Mirrors dataEncryptionDES with the same key derivation. Padding removal makes outputLen
	 * shorter than the input, hence the copy into an exact-size array.
	 */
	public byte[] dataDecryptionDES(String encryptKey,byte[] data){
		try {
	         byte[] UseKey = encryptKey.getBytes(); 
	         Cipher c = Cipher.getInstance("DES");
	         c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(UseKey, 0, UseKey.length, "DES"));
	         
	         byte[] output = new byte[2 * data.length];
	         int outputLen = c.doFinal(data, 0, data.length, output, 0);
			 byte[] encryptedData = new byte[outputLen]; 
	         System.arraycopy(output, 0, encryptedData,0,encryptedData.length);
	         return encryptedData;
	         
        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch(NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
	    
	    
	}

}
