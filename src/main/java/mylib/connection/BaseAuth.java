/*
 * Builds the Base64 text of "user:password" for an HTTP Basic authentication header with a
 * hand-written encoder over a 64-entry table. The class has only a private constructor and one
 * static method, so it is never instantiated.
 */
package mylib.connection;

public class BaseAuth {
	private BaseAuth() {
	}
	
	private static byte[] alphabet=
	new byte[] {
	(byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G',
	(byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N',
	(byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U',
	(byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) 'a', (byte) 'b',
	(byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i',
	(byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p',
	(byte) 'q', (byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w',
	(byte) 'x', (byte) 'y', (byte) 'z', (byte) '0', (byte) '1', (byte) '2', (byte) '3',
	(byte) '4', (byte) '5', (byte) '6', (byte) '7', (byte) '8', (byte) '9', (byte) '+',
	(byte) '/',
	};
	
	// Base64-encodes "user:password" for HTTP Basic authentication
	public static String encode(String user, String password) {
		
		// getBytes() uses the platform default charset, so non-ASCII names encode differently per
		// device.
		byte[] data = new StringBuffer().append(user).append(":").append(password).toString().getBytes();
	    // Every 3 input bytes become 4 characters, rounded up; for example, 5 bytes give (7/3)*4 =
	    // 8 characters.
	    byte[] output = new byte[((data.length + 2) / 3) * 4];
	    for (int i=0, index=0; i<data.length; i=i+3) {
	      // Packs up to three bytes into a 24-bit value, and missing trailing bytes stay zero.
	      int b = ((int) data[i] & 0xFF) << 16 ;
	      if ((i+1) < data.length) {
	        b = b | (((int) data[i+1] & 0xFF) << 8);
	      }
	      if ((i+2) < data.length) {
	        b = b | ((int) data[i+2] & 0xFF);
	      }
	
	      for (int j=0; j<4; j++) {
	        switch (j) {
	          // Takes the 6-bit groups from high to low. In cases 2 and 3, a group that comes only
	          // from a missing byte becomes '='; for example, a final single byte gives two
	          // characters plus "==".
	          case 0: output[index++] = alphabet[(b & (63 << 18)) >> 18]; break;
	          case 1: output[index++] = alphabet[(b & (63 << 12)) >> 12]; break;
	          case 2: output[index++] = ((i+1) < data.length) ? alphabet[(b & (63 << 6)) >> 6] : (byte) '='; break;
	          case 3: output[index++] = ((i+2) < data.length) ? alphabet[(b & 63)] : (byte) '='; break;
	        }
	      }
	    }
	    return(new String(output));
	}

}
