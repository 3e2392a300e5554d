/*
 * Orders records by decoding both byte arrays as Strings and comparing them with String.compareTo,
 * mapped to the RecordComparator constants.
 */
package mylib.rms;

import javax.microedition.rms.RecordComparator;

final class RecordStringComparator implements RecordComparator {
	RecordStringComparator(RMSUtility owner) {
	}

	public final int compare(byte[] array1, byte[] array2) {
		int eq;
		if ((eq = ((new String(array1)).compareTo(new String(array2)))) == 0)
			return RecordComparator.EQUIVALENT;
		if (eq < 0)
			return RecordComparator.PRECEDES;
		else
			return RecordComparator.FOLLOWS;
	}
}
