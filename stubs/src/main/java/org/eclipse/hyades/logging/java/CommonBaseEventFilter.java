// Stand-in for the CBE logging library (org.eclipse.hyades.logging.java.CommonBaseEventFilter): lets through only records that carry an event.
package org.eclipse.hyades.logging.java;

import java.util.logging.Filter;
import java.util.logging.LogRecord;

public class CommonBaseEventFilter implements Filter {

	public boolean isLoggable(LogRecord record) {
		return record instanceof CommonBaseEventLogRecord;
	}
}
