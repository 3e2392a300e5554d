/*
 * Stand-in for kXML 1 (not served by any registry here): an attribute as the callers read it.
 */
package org.kxml;

public class Attribute {
	private final String name;
	private final String value;

	public Attribute(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
