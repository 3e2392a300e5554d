/*
 * Cuts delimited text into arrays. split and parseMultipleRecords need the caller to state how
 * many pieces to expect, which howManyTimes can count, while tokenizeString finds the pieces
 * itself.
 */
package com;

import java.util.Vector;

public class StringUtil {

	/**
	 * To splits a given string into array of string
	 */
	public static String[] split(String target, char delim, int noOfDelimsPresent) {

		// split("a,b,c", ',', 2) gives a, b and c. The count must not exceed the real number of
		// delimiters, or substring(0, -1) throws.
		String[] result = new String[noOfDelimsPresent + 1];

		String copy = target;
		int currDelimIndex = copy.indexOf(delim);
		for (int i = 0; i < noOfDelimsPresent; i++) {
			result[i] = copy.substring(0, currDelimIndex);
			copy = copy.substring(currDelimIndex + 1);
			currDelimIndex = copy.indexOf(delim);
		}

		result[noOfDelimsPresent] = copy;

		return result;

	}

	/**
	 * To splits a given multiple records string into 2-d array of string
	 */
	public static String[][] parseMultipleRecords(String target, char delim,
			int numberOfRecods, int noofcolums) {
		String[][] result = new String[numberOfRecods][noofcolums];
		String copy = target;
		int firstindex = 0;

		for (int i = 0; i < numberOfRecods; i++) {

			for (int j = 0; j < noofcolums; j++) {
				// Every field, including the last, must end with delim. "a;b;c;d;" with 2 rows and
				// 2 columns gives {{a,b},{c,d}}.
				result[i][j] = copy.substring(firstindex, copy.indexOf(delim));

				copy = copy.substring(copy.indexOf(delim) + 1, copy.length());

			}

		}
		return result;

	}

	/**
	 * howManyTimes("a,b,c", ',') returns 2, the count split needs.
	 */
	public static int howManyTimes(String data, char delim) {
		int ret = 0;
		int lastIndex = 0;
		while (true) {
			int currDelimIndex = data.indexOf(delim, lastIndex);
			if (currDelimIndex == -1) {
				break;
			}
			ret++;
			lastIndex = currDelimIndex + 1;
		}
		return ret;
	}

	/**
	 * Example: "a--b" with "--" gives a and b. An empty separator never ends the loop.
	 */
	String[] tokenizeString(String original, String ch) {
		int index;
		String[] result;
		Vector nodes = new Vector();
		String separator = ch;

		// return a single-element array with the initial
		// string as the only content if no separator
		// is present

		index = original.indexOf(separator);

		while (index >= 0) {
			nodes.addElement(original.substring(0, index));
			original = original.substring(index + separator.length());
			index = original.indexOf(separator);
		}

		nodes.addElement(original);

		result = new String[nodes.size()];

		if (nodes.size() > 0) {
			for (int loop = 0; loop < nodes.size(); loop++)
				result[loop] = (String) nodes.elementAt(loop);
		}

		return result;
	}

}
