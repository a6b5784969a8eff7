// Stand-in for the CBE logging library (org.eclipse.hyades.logging.core.Guid): globally unique event ids, from java.util.UUID.
package org.eclipse.hyades.logging.core;

import java.util.Locale;
import java.util.UUID;

public final class Guid {

	private Guid() {
	}

	/** A new random id of 32 upper-case hex digits. */
	public static String generate() {
		return UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
	}
}
