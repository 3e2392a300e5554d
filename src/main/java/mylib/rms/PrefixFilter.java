package mylib.rms;

import javax.microedition.rms.RecordFilter;

/** Matches records whose text contains the given string, ignoring case. */
final class PrefixFilter implements RecordFilter {
	/**
	 * Despite the name, matching is a case-insensitive substring test, not a prefix test.
	 */
	private String prefix = null;

	public PrefixFilter(RMSUtility owner, String prefix) {
		// The search string is lowercased once here so each match only lowercases the record.
		this.prefix = prefix.toLowerCase();
	}

	public final boolean matches(final byte[] byteArray) {
		final String record = (new String(byteArray)).toLowerCase();
		if (record != null && record.indexOf(prefix) != -1)
			return true;
		return false;
	}
}
