/*
 * Stand-in for kXML 1 (not served by any registry here): one parse event. Types as the callers
 * compare them: 8 end of document, 16 end tag, 64 start tag, 128 text.
 */
package org.kxml.parser;

import org.kxml.Attribute;

public class ParseEvent {
	public static final int END_DOCUMENT = 8;
	public static final int END_TAG = 16;
	public static final int START_TAG = 64;
	public static final int TEXT = 128;

	private final int type;
	private final String name;
	private final String text;
	private final Attribute[] attributes;

	ParseEvent(int type, String name, String text, Attribute[] attributes) {
		this.type = type;
		this.name = name;
		this.text = text;
		this.attributes = attributes;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getText() {
		return text;
	}

	public int getAttributeCount() {
		return attributes.length;
	}

	public Attribute getAttribute(int index) {
		return attributes[index];
	}
}
