/*
 * Pulls events from the kXML parser and records every start tag under a key made of its name, an
 * underscore and its position among all start tags, so <a><b/></a> yields a_0 and b_1. Names go
 * into vectorName in document order. For tags with attributes, the attribute names and values are
 * stored in two tables as parallel arrays. Text is kept only for tags named Data or Id that carry
 * attributes. Each parse clears earlier results first, and the getters read results by key
 * afterwards.
 */
package com;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Vector;

import org.kxml.parser.ParseEvent;
import org.kxml.parser.XmlParser;

public class ParsingXML {
	Runtime runtime;
	protected Vector vectorName = new Vector();
	protected Hashtable hashtableAttributeName = new Hashtable();
	protected Hashtable hashtableAttributeValue = new Hashtable();
	protected Hashtable hashtableTexts = new Hashtable();

	public ParsingXML() {

		runtime = Runtime.getRuntime();

	}

	private void initializeVariables() {
		this.vectorName.removeAllElements();
		this.hashtableAttributeName.clear();
		this.hashtableAttributeValue.clear();
		this.hashtableTexts.clear();

		runtime.gc();
		System.gc();
	}

	public boolean parse(InputStream is) {
		try {
			initializeVariables();

			Reader reader = new InputStreamReader(is);

			XmlParser parser = new XmlParser(reader);
			ParseEvent pe = null;
			int count = 0;

			String message = "";
			int ch;

			// This reads the whole stream into message through the same reader the parser uses, so
			// the parser is then given message to read.
			while ((ch = reader.read()) != -1) {
				message += (char) ch;
			}
			parser = new XmlParser(new InputStreamReader(new ByteArrayInputStream(message.getBytes())));

			while (true) {
				parser.skip();

				pe = parser.read();

				// Any event other than the end of the document or a start tag is skipped.
				if (pe.getType() == ParseEvent.END_DOCUMENT) {
					// This is the only path that returns true. Any exception falls through to
					// false and leaves what was collected so far.
					return true;
				}

				if (pe.getType() != ParseEvent.START_TAG) {
					continue;
				}

				String name = pe.getName();

				vectorName.addElement(name + "_" + count);

				int attriCount = pe.getAttributeCount();
				if (pe.getAttributeCount() > 0) {
					String[] attriName = new String[attriCount];
					String[] attriValue = new String[attriCount];

					for (int i = 0; i < attriCount; i++) {
						attriName[i] = pe.getAttribute(i).getName();
						attriValue[i] = pe.getAttribute(i).getValue();
					}

					// Arrays are stored per key, so attriName[i] and attriValue[i] describe the
					// same attribute.
					if (!HashtableStore(hashtableAttributeName, name + "_" + count, attriName)) {
						throw new Exception("Hashtable error");
					}

					if (!HashtableStore(hashtableAttributeValue, name + "_" + count, attriValue)) {
						throw new Exception("Hashtable error");
					}

					if (pe.getName().equals("Data") || pe.getType() == ParseEvent.TEXT) {
						// Takes the next event as the tag's text, so <Data k="1">abc</Data> stores
						// abc under its Data key. A null text is not stored, because Hashtable
						// rejects null values, and the returned false is ignored.
						pe = parser.read();
						String text = pe.getText();

						HashtableStoreString(hashtableTexts, name + "_" + count, text);
					} else if (pe.getName().equals("Id") || pe.getType() == ParseEvent.TEXT) {
						pe = parser.read();
						String text = pe.getText();

						HashtableStoreString(hashtableTexts, name + "_" + count, text);
					}
				}

				// Rises for every start tag, with or without attributes, so keys stay unique
				// within one parse.
				count++;

			}
		} catch (IOException e) {

		} catch (Exception e) {

		}
		return false;

	}

	private boolean HashtableStore(Hashtable hastable, String key, String[] value) {
		try {
			hastable.remove(key);
			hastable.put(key, value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns null for an unknown key, or when the stored value is not a String array.
	 */
	private String[] HashtableRetrive(Hashtable hastable, String key) {
		try {
			String[] value = (String[]) hastable.get(key);

			return value;
		} catch (Exception e) {
			return null;
		}
	}

	private boolean HashtableStoreString(Hashtable hastable, String key, String value) {
		try {
			hastable.remove(key);
			hastable.put(key, value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public String HashtableRetriveString(Hashtable hastable, String key) {
		try {
			String value = (String) hastable.get(key);

			return value;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null instead of an empty array when nothing was parsed.
	 */
	public String[] getNames() {
		try {
			if (vectorName.isEmpty())
				throw new Exception("no names");

			String[] names = new String[vectorName.size()];
			vectorName.copyInto(names);
			return names;
		} catch (Exception e) {
			return null;
		}
	}

	public String getText(String key) {
		return HashtableRetriveString(hashtableTexts, key);
	}

	public String[] getAttributeName(String key) {
		return HashtableRetrive(hashtableAttributeName, key);
	}

	public String[] getAttributeValue(String key) {
		return HashtableRetrive(hashtableAttributeValue, key);
	}
}
