/*
 * Parses an XML stream with the kXML pull parser into flat lookup tables keyed by "tagName_index",
 * where index counts start tags in document order from zero. parse must run first: it clears
 * earlier results, then fills the ordered key list and the attribute and text tables that
 * getNames, getAttributeName, getAttributeValue and getText read. Each parse replaces all earlier
 * results, so one instance holds one document at a time.
 */
package mylib.parsing;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import org.kxml.parser.ParseEvent;
import org.kxml.parser.XmlParser;

public class ParsingXML {
	private Runtime runtime;
	/**
	 * Every start tag's key, in document order, whether or not anything else was stored for it.
	 */
	private Vector names;
	/**
	 * Key to a String[] of attribute names; attributeValues holds the values at the same indexes,
	 * so names[i] pairs with values[i].
	 */
	private Hashtable attributeNames;
	private Hashtable attributeValues;
	/**
	 * Key to the text of the event read straight after a Data or Id start tag.
	 */
	private Hashtable texts;


	public ParsingXML() {
		this.names           = new Vector();
		this.attributeNames  = new Hashtable();
		this.attributeValues = new Hashtable();
		this.texts           = new Hashtable();
		this.runtime         = Runtime.getRuntime();
	}

	public boolean parse(InputStream is) {
		try {
			// Clearing first means a failed parse leaves only what was gathered before the
			// failure, never entries from an earlier document.
			this.names.removeAllElements();
			this.attributeNames.clear();
			this.attributeValues.clear();
			this.texts.clear();
			runtime.gc();
			System.gc();
			InputStreamReader xmlInputStream = new InputStreamReader(is);
			XmlParser xmlParser              = new XmlParser(xmlInputStream);
			ParseEvent event                 = null;
			int count                        = 0;
			while (true) {
				xmlParser.skip();
				event = xmlParser.read();
				if (event.getType() == ParseEvent.END_DOCUMENT) {
					System.out.println("end");
					break;
				}
				if (event.getType() == ParseEvent.START_TAG) {
					String nameStr = event.getName();
					System.out.println("name========" + nameStr + "_" + count);
					// Example: <a><b x="1"/><c/></a> yields keys a_0, b_1, c_2; count advances for
					// every start tag, so keys stay unique even when a tag name repeats.
					names.addElement(nameStr + "_" + count);

					int attrCount = event.getAttributeCount();
					// Tags without attributes get no attribute entries and, because the text
					// branch is nested here, no text either.
					if (event.getAttributeCount() > 0) {
						String attributeNameStr[]  = new String[attrCount];
						String attributeValueStr[] = new String[attrCount];
						for (int i = 0; i < attrCount; i++) {
							attributeNameStr[i]  = event.getAttribute(i).getName();
							attributeValueStr[i] = event.getAttribute(i).getValue();
						}
						if (!putArray(this.attributeNames, nameStr + "_" + count, attributeNameStr)) {
							throw new Exception("Hashtable error");
						}
						if (!putArray(this.attributeValues, nameStr + "_" + count, attributeValueStr)) {
							throw new Exception("Hashtable error");
						}
						// The next event is consumed here, so the main loop resumes after it; for
						// <Data k="v">hi</Data> the text stored under Data_n is hi.
						if (event.getName().equals("Data") || event.getType() == ParseEvent.TEXT) {
							ParseEvent dataIs = xmlParser.read();
							String dataStr    = dataIs.getText();
							System.out.println("Data text=====" + dataIs.getText() + "_" + count);
							putString(this.texts, nameStr + "_" + count, dataStr);
						} else if (event.getName().equals("Id") || event.getType() == ParseEvent.TEXT) {
							ParseEvent dataIs = xmlParser.read();
							String dataStr    = dataIs.getText();
							System.out.println("Id text=====" + dataIs.getText() + "_" + count);
							putString(this.texts, nameStr + "_" + count, dataStr);
						}
					}
					count++;
				}
			}
			return true;
		} catch (IOException ex) {
			System.out.println("IOException=" + ex);
			return false;
		} catch (Exception ex) {
			System.out.println("Exception===" + ex);
			return false;
		}
	}

	/**
	 * Stores values under keyStr, replacing any earlier entry; returns false instead of throwing
	 * if the Hashtable rejects the entry, as it does for a null key or value.
	 */
	private static boolean putArray(Hashtable ht, String keyStr, String values[]) {
		try {
			ht.remove(keyStr);
			ht.put(keyStr, values);
			return true;
		} catch (Exception ex) {
			System.out.println("Exception=" + ex);
			return false;
		}
	}

	/**
	 * Returns null both for a missing key and when the stored value is not a String[].
	 */
	private static String[] getArray(Hashtable ht, String keyStr) {
		try {
			return (String[]) ht.get(keyStr);
		} catch (Exception ex) {
			System.out.println("Exception=" + ex);
			return null;
		}
	}

	private static boolean putString(Hashtable ht, String keyStr, String value) {
		try {
			ht.remove(keyStr);
			ht.put(keyStr, value);
			return true;
		} catch (Exception ex) {
			System.out.println("Exception At Hashtable=" + ex);
			return false;
		}
	}

	private static String getString(Hashtable ht, String keyStr) {
		try {
			return (String) ht.get(keyStr);
		} catch (Exception ex) {
			System.out.println("Exception=" + ex);
			return null;
		}
	}

	/**
	 * Returns a copy of the keys in document order, or null rather than an empty array when no
	 * start tag was recorded.
	 */
	public String[] getNames() {
		try {
			if (names.isEmpty()) {
				throw new Exception("no names");
			}
			else {
				String ns[] = new String[names.size()];
				names.copyInto(ns);
				return ns;
			}
		} catch (Exception ex) {
			System.out.println("Exception=" + ex);
			return null;
		}

	}

	/**
	 * Keys must be those returned by getNames; a tag with no stored text yields null.
	 */
	public String getText(String keyStr) {
		return getString(this.texts, keyStr);
	}

	public String[] getAttributeName(String keyStr) {
		return getArray(this.attributeNames, keyStr);
	}

	public String[] getAttributeValue(String keyStr) {
		return getArray(this.attributeValues, keyStr);
	}
}
