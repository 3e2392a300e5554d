/*
 * Stand-in for kXML 1 (not served by any registry here): the document tree built from an
 * XmlParser's events.
 */
package org.kxml.kdom;

import java.io.IOException;

import org.kxml.parser.ParseEvent;
import org.kxml.parser.XmlParser;

public class Document {
	private Element root;

	public void parse(XmlParser parser) throws IOException {
		root = null;
		Element current = null;
		while (true) {
			ParseEvent event = parser.read();
			switch (event.getType()) {
			case ParseEvent.START_TAG:
				Element element = new Element(event);
				if (current != null) {
					current.add(Element.ELEMENT, element);
				} else if (root == null) {
					root = element;
				}
				current = element;
				break;
			case ParseEvent.END_TAG:
				current = current.parent;
				break;
			case ParseEvent.TEXT:
				if (current != null) {
					current.add(Element.TEXT, event.getText());
				}
				break;
			default:
				if (root == null) {
					throw new IOException("no root element");
				}
				return;
			}
		}
	}

	public Element getRootElement() {
		return root;
	}
}
