/*
 * Stand-in for kXML 1 (not served by any registry here): an element with its children, which are
 * elements (type 4) or text (type 5), whitespace included.
 */
package org.kxml.kdom;

import java.util.Vector;

import org.kxml.Attribute;
import org.kxml.parser.ParseEvent;

public class Element {
	static final int ELEMENT = 4;
	static final int TEXT = 5;

	Element parent;
	private final ParseEvent start;
	private final Vector children = new Vector();
	private final Vector types = new Vector();

	Element(ParseEvent start) {
		this.start = start;
	}

	void add(int type, Object child) {
		if (type == ELEMENT) {
			((Element) child).parent = this;
		}
		types.addElement(new Integer(type));
		children.addElement(child);
	}

	public String getName() {
		return start.getName();
	}

	public int getChildCount() {
		return children.size();
	}

	public int getType(int index) {
		return ((Integer) types.elementAt(index)).intValue();
	}

	public Element getElement(int index) {
		return (Element) children.elementAt(index);
	}

	/** The text children joined, or null when there are none. */
	public String getText() {
		StringBuffer text = null;
		for (int i = 0; i < children.size(); i++) {
			if (getType(i) == TEXT) {
				text = (text == null ? new StringBuffer() : text).append(children.elementAt(i));
			}
		}
		return text == null ? null : text.toString();
	}

	public Attribute getAttribute(String name) {
		for (int i = 0; i < start.getAttributeCount(); i++) {
			if (start.getAttribute(i).getName().equals(name)) {
				return start.getAttribute(i);
			}
		}
		return null;
	}
}
