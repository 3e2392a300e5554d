/*
 * Builds fixed XML request strings, one per method, for a protocol in which a root request element
 * with version 0.1 wraps a call element whose name attribute selects the operation. Only
 * teciClientCreate takes input, and it routes that input through escapeXml before embedding it.
 * Most other methods open with the same root element, carrying client_id 2 and a client_password
 * attribute, and then nest literal ids and values. Nothing is shared between calls, so the methods
 * can run in any order, although many of them repeat the same id values, such as event 4 with
 * event category 26.
 */
package com;

/**
 * The class has no fields, so each call builds its own local StringBuffer and returns a new
 * string; callers need no instance setup and no particular call order.
 */
public class TECGenerateXML {
	
	/**
	 * This is the only method that embeds caller data: mob, after escaping, becomes the client
	 * name next to kind MOBILE. Unlike the other methods, its root element has only the version
	 * attribute, and the string starts with a space before that element. For example, mob "a<b"
	 * produces <name>a&lt;b</name>.
	 */
	public String teciClientCreate(String mob) {
		// When mob is null, escapeXml returns null, and the string concatenation then writes the
		// four characters null into the name element; no exception is thrown.
		String xml = new StringBuffer().append(" <request version=\"0.1\">")
				.append("<call name=\"teci.client.create\">").append("<client>").append("<kind>MOBILE</kind>").append(
						"<name>"+escapeXml(mob)+"</name>").append("</client>").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	// Escapes XML special characters so caller text cannot alter the request structure.
	private static String escapeXml(String text) {
		// Null is handed back as null instead of causing a NullPointerException on the first
		// replace call.
		if (text == null) {
			return null;
		}
		// The ampersand must be replaced first. Otherwise the ampersands introduced by the later
		// replacements would be escaped again, turning "&lt;" into "&amp;lt;". For example,
		// "a<b&c" becomes "a&lt;b&amp;c". Quotes and apostrophes are escaped too, so the same
		// output is also valid inside an attribute value.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * The call body is the bare text abc with no element around it, whereas the other calls here
	 * nest a named element inside call.
	 */
	public String teciTestReverse() {
		// Every fixed-credential method repeats this root element as its own literal, with no
		// shared constant, so changing client_id or client_password means editing each method
		// separately.
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.test.reverse\">").append("abc").append("</call></request>")
				.toString();
		return xml;
	}

	/**
	 * Builds a complete expense under category 13: amount, an unparsed made_on value, tags,
	 * description, reimbursement company, two flags, one share and a frequency. The share amount
	 * of 3222.5 is exactly half of the 6445 total. Tags are sent as one comma-separated string,
	 * tag1,tag2, not as repeated elements.
	 */
	public String teciExpenseCreate() {
		// StringBuffer only concatenates, so the element order in the output is the order in which
		// the appends run. Flags are written as True with a capital T, the same spelling every
		// flag in this class uses.
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.create\">").append("<category id=\"13\">").append(
				"<expense>").append(
				"<amount>6445</amount>").append("<made_on>1250237214.47</made_on>")
				.append("<tags>tag1,tag2</tags>").append(
						"<description>Petrol for Scooter</description>").append(
						"<reimbursement_company>ACMECORP</reimbursement_company>").append(
						"<is_hidden>True</is_hidden>").append(
						"<is_shared>True</is_shared>").append("<shares>").append("<share>").append("<name>Mira</name>").append("<amount>3222.5</amount>").append("</share>").append("</shares>").append(
						"<frequency>WEEKLY</frequency>").append("</expense>")
				.append("</category>").append("</call>").append("</request>"
				).toString();
		return xml;
	}

	/**
	 * Filters expenses by category_id 13, which is the same category that teciExpenseCreate writes
	 * into.
	 */
	public String teciExpenseSearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.search\">").append("<expense_search>").append(
				"<category_id>13</category_id>").append("</expense_search>").append(
				"</call></request>").toString();
		return xml;
	}
	
	/**
	 * The expense is a self-closing element whose id attribute alone identifies it, nested inside
	 * category 16.
	 */
	public String teciExpenseRead() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.read\">").append(
						"<category id=\"16\">").append("<expense id=\"4\" />").append(
						"</category>").append("</call>").append("</request>").toString();
		return xml;
	}
	
	/**
	 * The body matches teciExpenseRead exactly, category 16 with expense 4; only the call name is
	 * different.
	 */
	public String teciExpenseDelete() {
		String xml = new StringBuffer().append(
						"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
						"<call name=\"teci.expense.delete\">").append(
								"<category id=\"16\">").append("<expense id=\"4\" />").append(
								"</category>").append("</call>").append("</request>").toString();
		return xml;
	}
	
	/**
	 * Sends only a shares list for expense 3 in category 15, holding one share of 1504.5; no other
	 * expense fields are included.
	 */
	public String teciExpenseModify() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.modify\">").append("<category id=\"15\">").append(
						"<expense id=\"3\">").append("<shares>").append("<share>").append(
						"<name>Omar</name>").append("<amount>1504.5</amount>").append(
						"</share>").append("</shares>").append("</expense>").append(
						"</category>").append("</call>").append(
						"</request>").toString();
		return xml;
	}
	
	/**
	 * The new category carries just a name element and no id, since no existing record is
	 * referenced.
	 */
	public String teciCategoryCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.category.create\">").append("<category>").append("<name>Fuel448</name>").append("</category>").append("</call>")
				.append("</request>").toString();
		return xml;
	}

	/**
	 * The search_term element is empty and has a space before it inside category, so the request
	 * carries no filter text.
	 */
	public String teciCategorySearch() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.category.search\">").append(
				"<category>").append(" <search_term />").append("</category>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	/**
	 * Category 11 is also the target of teciCategoryModify and teciCategoryDelete, so these three
	 * strings stay consistent only while the id literals match.
	 */
	public String teciCategoryRead() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.category.read\">").append(
				"<category id=\"11\" />").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Sets only the priority of category 11, to 12; no other field is sent.
	 */
	public String teciCategoryModify() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.category.modify\">").append(
				"<category id=\"11\">").append("<priority>12</priority>").append("</category>").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * The body is the same self-closing category element as in teciCategoryRead; only the call
	 * name differs.
	 */
	public String teciCategoryDelete() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.category.delete\">").append(
				"<category id=\"11\" />").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Targets category 12, not category 11 like the category read, modify and delete methods.
	 */
	public String teciCategoryEmpty() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.category.empty\">").append("<category id=\"12\" />")
				.append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Returns an empty string, because the buffer receives no appends; no request element or call
	 * name is produced.
	 */
	public String teciOverviewUnhideAll() {
		String xml = new StringBuffer().toString();
		return xml;
	}

	/**
	 * The client element is empty and self-closing, so the call carries no criteria.
	 */
	public String teciClientSearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.client.search\">").append("<client />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * The client id 2 in the body is the same value as the client_id attribute on the root
	 * element.
	 */
	public String teciClientRead() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.client.read\">").append("<client id=\"2\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Renames client 2; name is the only field sent inside client.
	 */
	public String teciClientModify() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.client.modify\">").append("<client id=\"2\">").append(
				"<name>Modified Test Suite Name</name>").append("</client>").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Has the same shape as teciClientRead, a self-closing client element with id 2, under a
	 * different call name.
	 */
	public String teciClientCheck_hardware_uptodate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.client.check_hardware_uptodate\">").append("<client id=\"2\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * The contact element carries neither an id nor any children.
	 */
	public String teciContactEmpty() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.empty\">").append("<contact />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Creates a contact from a name and an email and sends no id, unlike the contact read, modify,
	 * expenses and delete methods, which all use id 1.
	 */
	public String teciContactCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.create\">").append("<contact>").append(
				"<name>Mira</name>").append("<email>mira@mail.example</email>").append(
				"</contact>").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Uses the same empty search_term pattern as teciCategorySearch, but without the space before
	 * the element.
	 */
	public String teciContactSearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.search\">").append("<contact>").append(
				"<search_term />").append("</contact>").append("</call>").append(
				"</request>").toString();
		return xml;
	}

	/**
	 * The root element literal ends with a space after its closing bracket, which puts whitespace,
	 * but no extra element, before call.
	 */
	public String teciContactRead() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\"> ").append(
				"<call name=\"teci.contact.read\">").append("<contact id=\"1\" />")
				.append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Changes only the email of contact 1.
	 */
	public String teciContactModify() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.modify\">").append("<contact id=\"1\">")
				.append("<email>mira2@mail2.example</email>").append("</contact>").append(
						"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * The body is the same self-closing contact id 1 element as in teciContactRead, under a
	 * different call name.
	 */
	public String teciContactExpenses() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.expenses\">").append("<contact id=\"1\" />")
				.append("</call>").append("</request>").toString();
		return xml;

	}

	/**
	 * A space comes before the contact element inside call; otherwise the body matches
	 * teciContactRead.
	 */
	public String teciContactDelete() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.delete\">").append(" <contact id=\"1\" />")
				.append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * The currency value is the dollar sign, which XML does not require to be escaped, so it is
	 * written as-is.
	 */
	public String teciUserCurrencySet() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.user.currency.set\">").append("<currency>$</currency>")
				.append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Sends an empty currency element as the entire body of the get call.
	 */
	public String teciUserCurrencyGet() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.user.currency.get\">").append("<currency />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Each event category method in this group nests event_category inside event id 1. This one
	 * sends only a name for the new event category.
	 */
	public String teciEventCategoryCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.create\">").append("<event id=\"1\">")
				.append("<event_category>").append("<name>Transportation133</name>").append(
						"</event_category>").append("</event>").append("</call>").append(
						"</request>").toString();
		return xml;
	}

	/**
	 * An empty search_term inside event_category, under event 1, so no filter text is sent.
	 */
	public String teciEventCategorySearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.search\">").append("<event id=\"1\">")
				.append("<event_category>").append("<search_term />").append(
						"</event_category>").append("</event>").append("</call>").append(
						"</request>").toString();
		return xml;
	}

	/**
	 * Reads event category 6, which is the id the modify and delete methods below also use.
	 */
	public String teciEventCategoryRead() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.read\">").append("<event id=\"1\">")
				.append("<event_category id=\"6\" />").append("</event>").append(
						"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Changes only the priority to 12, the same value teciCategoryModify sends for plain
	 * categories.
	 */
	public String teciEventCategoryModify() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.modify\">").append("<event id=\"1\">")
				.append("<event_category id=\"6\">").append("<priority>12</priority>")
				.append("</event_category>").append("</event>").append("</call>")
				.append("</request>").toString();
		return xml;
	}

	/**
	 * The body is the same as in teciEventCategoryRead: event 1 containing a self-closing
	 * event_category 6.
	 */
	public String teciEventCategoryDelete() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.delete\">").append("<event id=\"1\">")
				.append("<event_category id=\"6\" />").append("</event>").append(
						"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Targets event category 7, not 6 like the read, modify and delete methods just above.
	 */
	public String teciEventCategoryEmpty() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.empty\">").append("<event id=\"1\">")
				.append("<event_category id=\"7\" />").append("</event>").append(
						"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Event 1 is the event that all the preceding event category methods nest under.
	 */
	public String teciEventDelete() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.delete\">").append("<event id=\"1\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Filters on event_id 2 and event_category_id 13 together. The numbered variants that follow
	 * swap in other filter elements inside event_expense_search.
	 */
	public String teciEventExpenseSearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<event_id>2</event_id>").append(
				"<event_category_id>13</event_category_id>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	/**
	 * Differs from teciEventExpenseSearch only in event_category_id, which is 14 here instead of
	 * 13.
	 */
	public String teciEventExpenseSearch1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<event_id>2</event_id>").append(
				"<event_category_id>14</event_category_id>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	/**
	 * Filters by client_id 2 alone, and no event or event category id is sent.
	 */
	public String teciEventExpenseSearch2() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<client_id>2</client_id>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Returns exactly the same string as teciEventExpenseSearch2.
	 */
	public String teciEventExpenseSearch3() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<client_id>2</client_id>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Filters on the single tag value tag1, whereas teciExpenseCreate writes its tags as one
	 * comma-separated list.
	 */
	public String teciEventExpenseSearch4() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<tags>tag1</tags>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends the tag value tagdoesnotexist, in the same single-tag form as teciEventExpenseSearch4.
	 */
	public String teciEventExpenseSearch5() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<tags>tagdoesnotexist</tags>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * The filter element name joins a field and a suffix with a double underscore: here the field
	 * is amount, the suffix is gte and the value is 347.0. teciEventExpenseSearch7 uses the suffix
	 * lt with the same value.
	 */
	public String teciEventExpenseSearch6() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<amount__gte>347.0</amount__gte>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Uses the same 347.0 value as teciEventExpenseSearch6, under the suffix lt instead of gte.
	 */
	public String teciEventExpenseSearch7() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<amount__lt>347.0</amount__lt>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends made_on with the suffix gte and the decimal value 1250237204.79. The next method uses
	 * lt with the same value, and teciEventExpenseSearch10 uses no suffix.
	 */
	public String teciEventExpenseSearch8() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<made_on__gte>1250237204.79</made_on__gte>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Uses the same made_on value as teciEventExpenseSearch8, under the suffix lt.
	 */
	public String teciEventExpenseSearch9() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<made_on__lt>1250237204.79</made_on__lt>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends a plain made_on element with no suffix, holding the same decimal value as the two
	 * preceding filters.
	 */
	public String teciEventExpenseSearch10() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<made_on>1250237204.79</made_on>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * The same made_on element here holds a hyphenated text value rather than the decimal number
	 * used in teciEventExpenseSearch10.
	 */
	public String teciEventExpenseSearch11() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<made_on>2009-08-14</made_on>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends the same hyphenated value under the suffix gt, a suffix the decimal made_on filters
	 * above do not use.
	 */
	public String teciEventExpenseSearch12() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<made_on__gt>2009-08-14</made_on__gt>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Filters on description with the single word Tick as its value.
	 */
	public String teciEventExpenseSearch13() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<description>Tick</description>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends the description value Non-existent, in the same form as teciEventExpenseSearch13.
	 */
	public String teciEventExpenseSearch14() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<description>Non-existent</description>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Uses description__word with the plural value tickets; the next method sends the singular
	 * form, so the two requests differ only by the trailing s.
	 */
	public String teciEventExpenseSearch15() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<description__word>tickets</description__word>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends the singular value ticket, in the same description__word form as
	 * teciEventExpenseSearch15.
	 */
	public String teciEventExpenseSearch16() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<description__word>ticket</description__word>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends is_hidden True; teciEventExpenseSearch18 sends the same element with False.
	 */
	public String teciEventExpenseSearch17() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<is_hidden>True</is_hidden>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends is_hidden False, which is the counterpart of teciEventExpenseSearch17.
	 */
	public String teciEventExpenseSearch18() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<is_hidden>False</is_hidden>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends is_shared True; teciEventExpenseSearch20 sends the same element with False.
	 */
	public String teciEventExpenseSearch19() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<is_shared>True</is_shared>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends is_shared False, which is the counterpart of teciEventExpenseSearch19.
	 */
	public String teciEventExpenseSearch20() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<is_shared>False</is_shared>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Filters by shared_by, using the same first name that appears in the contact and share
	 * literals elsewhere in this class.
	 */
	public String teciEventExpenseSearch21() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<shared_by>Mira</shared_by>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	/**
	 * Sends shared_by with a different name value, in the same form as teciEventExpenseSearch21.
	 */
	public String teciEventExpenseSearch22() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<shared_by>Lena</shared_by>").append(
				"</event_expense_search>").append("</call>").append("</request>")
				.toString();
		return xml;
	}

	
	
	/**
	 * Creates an event expense under event 3 and event category 20, with two shares of percentage
	 * 33 each. Each share names a contact by id, whereas teciExpenseCreate names a person and
	 * gives an amount.
	 */
	public String teciEventExpenseCreate() {
		// The first percentage element is split across two appends, the 33 and then its closing
		// tag, but the result is the same text as the second share's single append.
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.create\">").append("<event id=\"3\">").append(
				"<event_category id=\"20\">").append("<event_expense>").append(
				"<amount>7069</amount>").append("<made_on>1250237205.49</made_on>").append(
				"<description>abc</description>").append("<shares>").append(
				"<share>").append("<contact id=\"2\" />").append("<percentage>33")
				.append("</percentage>").append("</share>").append("<share>").append(
				"<contact id=\"3\" />").append("<percentage>33</percentage>").append(
				"</share>").append("</shares>").append("</event_expense>").append(
				"</event_category>").append("</event>").append("</call>").append(
				"</request>").toString();
		return xml;
	}

	
	
	/**
	 * Sends a shares list with a single entry, contact 2 at percentage 50, for event expense 3
	 * under event 3 and event category 20.
	 */
	public String teciEventExpenseModify() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.modify\">").append("<event id=\"3\">").append(
				"<event_category id=\"20\">").append("<event_expense id=\"3\">").append(
				"<shares>").append("<share>").append("<contact id=\"2\" />").append(
				"<percentage>50</percentage>").append("</share>").append("</shares>").append(
				"</event_expense>").append("</event_category>").append("</event>")
				.append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Sends a self-closing, empty shares element for the same event expense as
	 * teciEventExpenseModify, so the shares list has no entries.
	 */
	public String teciEventExpenseModify1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.modify\">").append("<event id=\"3\">").append(
				"<event_category id=\"20\">").append("<event_expense id=\"3\">").append(
				"<shares />").append("</event_expense>").append("</event_category>")
				.append("</event>").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Creates an event expense with no shares under event 4 and event category 26. The read,
	 * modify2, delete and category delete1 methods below use these same ids.
	 */
	public String teciEventExpenseCreate1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.create\">").append("<event id=\"4\">").append(
				"<event_category id=\"26\">").append("<event_expense>").append(
				"<amount>867</amount>").append("<made_on>1250237205.83</made_on>").append(
				"<description>abc</description>").append("</event_expense>").append(
				"</event_category>").append("</event>").append("</call>").append(
				"</request>").toString();
		return xml;
	}

	
	
	/**
	 * Sends only paging, per_page 50 and page 1, with no filter element; teciExpenseSearch1 sends
	 * the same paging pair for plain expenses.
	 */
	public String teciEventExpenseSearch23() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.search\">").append(
				"<event_expense_search>").append("<per_page>50</per_page>").append(
				"<page>1</page>").append("</event_expense_search>").append("</call>")
				.append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Reads event expense 4, nested under event 4 and event category 26.
	 */
	public String teciEventExpenseRead() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.read\">").append("<event id=\"4\">")
				.append("<event_category id=\"26\">").append(
						"<event_expense id=\"4\" />").append("</event_category>").append(
						"</event>").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * The request body is that of teciEventExpenseRead, under the call name
	 * teci.event.expense.modify.
	 */
	public String teciEventExpenseModify2() {
		// The event_expense element is self-closing, so no fields to change are nested inside it.
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.modify\">").append("<event id=\"4\">")
				.append("<event_category id=\"26\">").append(
						"<event_expense id=\"4\" />").append("</event_category>").append(
						"</event>").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Uses the same nesting and ids as teciEventExpenseRead, under the delete call name.
	 */
	public String teciEventExpenseDelete() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.expense.delete\">").append("<event id=\"4\">")
				.append("<event_category id=\"26\">").append(
						"<event_expense id=\"4\" />").append("</event_category>").append(
						"</event>").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Targets event category 26 of event 4, in the same form that teciEventCategoryDelete uses for
	 * category 6 of event 1.
	 */
	public String teciEventCategoryDelete1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.category.delete\">").append("<event id=\"4\">")
				.append("<event_category id=\"26\" />").append("</event>").append(
						"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Adds a participant under event 5 as a contact with a name and an email inside a participants
	 * list; the contact has no id.
	 */
	public String teciEventParticipantCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.participant.create\">").append("<event id=\"5\">")
				.append("<participants>").append("<contact>").append("<name>Mira</name>")
				.append("<email>dev@company.example</email>").append("</contact>").append(
						"</participants>").append("</event>").append("</call>").append(
						"</request>").toString();
		return xml;
	}

	
	
	/**
	 * The whole body is a self-closing event element with id 5, with no participant details.
	 */
	public String teciEventParticipantSearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.participant.search\">").append("<event id=\"5\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Identifies the participant by contact id 2 and sends a new email as the only changed field.
	 */
	public String teciEventParticipantModify() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.participant.modify\">").append("<event id=\"5\">")
				.append("<participants>").append("<contact id=\"2\">").append(
						"<email>dev2@company.example</email>").append("</contact>").append(
						"</participants>").append("</event>").append("</call>").append(
						"</request>").toString();
		return xml;
	}

	
	
	/**
	 * Names contact 2 with a self-closing element inside participants under event 5.
	 */
	public String teciEventParticipantDelete() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.participant.delete\">").append("<event id=\"5\">")
				.append("<participants>").append("<contact id=\"2\" />").append(
						"</participants>").append("</event>").append("</call>").append(
						"</request>").toString();
		return xml;
	}

	
	
	/**
	 * Targets contact 2, whereas the other contact methods use id 1.
	 */
	public String teciContactEmailOwedReminder() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.contact.email_owed_reminder\">").append("<contact id=\"2\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * All of the payment data travels as attributes of the pays element rather than as child
	 * elements: an amount of 123.45, a from name, and the literal value self in to.
	 */
	public String teciEventSettlementCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.settlement.create\">").append("<event id=\"6\">")
				.append("<pays amount=\"123.45\" from=\"Karl\" to=\"self\" />").append(
						"</event>").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Sends only the self-closing event 6 element, which is the event the settlement create method
	 * writes to.
	 */
	public String teciEventSettlementRead() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.settlement.read\">").append("<event id=\"6\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Sends the same self-closing event 6 element as teciEventSettlementRead, under the empty call
	 * name.
	 */
	public String teciEventSettlementEmpty() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.event.settlement.empty\">")
				.append("<event id=\"6\" />").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Sends event 6 as the whole body, with no amounts or names.
	 */
	public String teciEventSettlementSuggested() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.settlement.suggested\">").append("<event id=\"6\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Returns exactly the same string as teciEventSettlementEmpty; only the way the appends are
	 * laid out in the source differs.
	 */
	public String teciEventSettlementEmpty1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.settlement.empty\">").append("<event id=\"6\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Targets event 6, which is the event that every settlement method above uses.
	 */
	public String teciEventDelete1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.delete\">").append("<event id=\"6\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Creates an event from a name and a budget, without any id.
	 */
	public String teciEventCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.create\">").append("<event>").append(
				"<name>Trekking739</name>").append("<budget>29656</budget>").append(
				"</event>").append("</call>").append("</request>").toString();
		return xml;
	}
	/**
	 * Searches events by the same name literal that teciEventCreate sends, so the two requests
	 * line up only while both literals match.
	 */
	public String teciEventSearch() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.search\">").append("<event>").append(
				"<name>Trekking739</name>").append("</event>").append("</call>").append(
				"</request>").toString();
		return xml;
	}

	
	
	/**
	 * Reads event 7, which teciEventModify and teciEventDelete2 also target.
	 */
	public String teciEventRead() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.event.read\">").append(
				"<event id=\"7\" />").append("</call>").append("</request>").toString();
		return xml;
	}

	
	
	/**
	 * Changes only the description of event 7, setting it to abc.
	 */
	public String teciEventModify() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.event.modify\">").append(
				"<event id=\"7\">").append("<description>abc</description>").append("</event>").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Deletes event 7, using the same self-closing form as teciEventDelete and teciEventDelete1.
	 */
	public String teciEventDelete2() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.event.delete\">").append("<event id=\"7\" />").append(
				"</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Creates a MONTHLY expense in category 15. Two share elements of 992.97 each are placed after
	 * the expense element inside category.
	 */
	public String teciExpenseCreate1() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.expense.create\">").append(
				"<category id=\"15\">").append("<expense>").append("<amount>3009</amount>").append(
				"<made_on>1250237215.19</made_on>").append("<description>abc</description>")
				.append("<frequency>MONTHLY</frequency>").append("</expense>").append(
						"<shares>").append("<share>").append("<name>Mira</name>").append(
						"<amount>992.97</amount>").append("</share>").append("<share>").append(
						"<name>Lena</name>").append("<amount>992.97</amount>").append(
						"</share>").append("</shares>").append("</category>").append("</call>")
				.append("</request>").toString();
		return xml;
	}

	/**
	 * Sends an empty shares element for expense 3 in category 15, the same target to which
	 * teciExpenseModify sends a one-share list. Here the shares tag opens in the same append as
	 * the expense tag.
	 */
	public String teciExpenseModify1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.modify\">").append("<category id=\"15\">").append(
				"<expense id=\"3\"><shares />").append("</expense>").append(
				"</category>").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Creates an expense in category 16 with a reimbursement company and three True flags. A space
	 * follows the is_reimbursement closing tag inside that appended literal.
	 */
	public String teciExpenseCreate2() {
		String xml = new StringBuffer().append("<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append("<call name=\"teci.expense.create\">").append(
				"<category id=\"16\">").append("<expense>").append("<amount>4598</amount>").append(
				"<made_on>1250237215.44</made_on>").append("<description>abc</description>")
				.append("<reimbursement_company>Yahoo!</reimbursement_company>").append(
						"<is_reimbursement>True</is_reimbursement> ").append(
						"<is_shared>True</is_shared>").append("<is_hidden>True</is_hidden>")
				.append("</expense>").append("</category>").append("</call>").append(
						"</request>").toString();
		return xml;
	}

	/**
	 * Sends only paging, per_page 50 and page 1, with no category or other filter, which is the
	 * same pair that teciEventExpenseSearch23 uses.
	 */
	public String teciExpenseSearch1() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.search\">").append("<expense_search>").append(
				"<per_page>50</per_page>").append("<page>1</page>").append(
				"</expense_search>").append("</call>").append("</request>").toString();
		return xml;
	}

	/**
	 * Changes only the description of expense 4 in category 16, the same pair that teciExpenseRead
	 * and teciExpenseDelete target.
	 */
	public String teciExpenseModify2() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.expense.modify\">").append("<category id=\"16\">").append(
				"<expense id=\"4\">").append("<description>def</description>").append(
				"</expense>").append("</category>").append("</call>").append(
				"</request>").toString();
		return xml;
	}

	/**
	 * Nests ids three levels deep, monthly_plan 2 and then goal 1, and puts the contribution
	 * amount of 6000 in a goal_contribution element that has no id.
	 */
	public String teciGoalContributionCreate() {
		String xml = new StringBuffer().append(
				"<request client_id=\"2\" client_password=\"CLIENT_PASSWORD\" version=\"0.1\">").append(
				"<call name=\"teci.goal.contribution.create\">").append(
				"<monthly_plan id=\"2\">").append("<goal id=\"1\">").append(
				"<goal_contribution>").append("<amount>6000</amount>").append(
				"</goal_contribution>").append("</goal>").append("</monthly_plan>")
				.append("</call>").append("</request>").toString();
		return xml;
	}

}
