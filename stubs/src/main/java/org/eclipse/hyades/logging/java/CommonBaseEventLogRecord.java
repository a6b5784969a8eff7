// Stand-in for the CBE logging library (org.eclipse.hyades.logging.java.CommonBaseEventLogRecord): a java.util.logging record that carries one event.
package org.eclipse.hyades.logging.java;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

@SuppressWarnings("serial")
public class CommonBaseEventLogRecord extends LogRecord {

	private final CommonBaseEvent commonBaseEvent;

	/**
	 * The level comes from the event's severity as set now: 50 and above SEVERE, 30 and above
	 * WARNING, below that INFO (so that trace events pass a logger at its default level too).
	 */
	public CommonBaseEventLogRecord(CommonBaseEvent commonBaseEvent) {
		super(toLevel(commonBaseEvent.getSeverity()), commonBaseEvent.getMsg());
		this.commonBaseEvent = commonBaseEvent;
	}

	public CommonBaseEvent getCommonBaseEvent() {
		return commonBaseEvent;
	}

	private static Level toLevel(short severity) {
		if (severity >= 50) {
			return Level.SEVERE;
		}
		return severity >= 30 ? Level.WARNING : Level.INFO;
	}
}
