/*
 * Stand-in for kXML 1 (not served by any registry here): a pull parser over a Reader that hands
 * the parsing on to kXML 2 and reports kXML 1 style events.
 */
package org.kxml.parser;

import java.io.IOException;
import java.io.Reader;

import org.kxml.Attribute;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser {
	private final KXmlParser parser = new KXmlParser();
	private ParseEvent next;

	public XmlParser(Reader reader) throws IOException {
		try {
			parser.setInput(reader);
		} catch (XmlPullParserException e) {
			throw new IOException(e.getMessage());
		}
	}

	/** Returns the next event without consuming it. */
	private ParseEvent peek() throws IOException {
		if (next == null) {
			next = pull();
		}
		return next;
	}

	public ParseEvent read() throws IOException {
		ParseEvent event = peek();
		if (event.getType() != ParseEvent.END_DOCUMENT) {
			next = null;
		}
		return event;
	}

	/** Drops the whitespace-only text before the next tag or text. */
	public void skip() throws IOException {
		while (peek().getType() == ParseEvent.TEXT && peek().getText().trim().length() == 0) {
			read();
		}
	}

	private ParseEvent pull() throws IOException {
		try {
			switch (parser.next()) {
			case XmlPullParser.START_TAG:
				Attribute[] attributes = new Attribute[parser.getAttributeCount()];
				for (int i = 0; i < attributes.length; i++) {
					attributes[i] = new Attribute(parser.getAttributeName(i), parser.getAttributeValue(i));
				}
				return new ParseEvent(ParseEvent.START_TAG, parser.getName(), null, attributes);
			case XmlPullParser.END_TAG:
				return new ParseEvent(ParseEvent.END_TAG, parser.getName(), null, new Attribute[0]);
			case XmlPullParser.TEXT:
				return new ParseEvent(ParseEvent.TEXT, null, parser.getText(), new Attribute[0]);
			default:
				return new ParseEvent(ParseEvent.END_DOCUMENT, null, null, new Attribute[0]);
			}
		} catch (XmlPullParserException e) {
			throw new IOException(e.getMessage());
		}
	}
}
