/*
 * Wraps commons-logging so each message is written to the given Log when its level is enabled
 * there. When the CBE event classes were found at class load, the message is also sent to
 * CaseMgmtCBELogger.
 */
package com.ibm.acm.icmbuilder.api.logging;

import com.ibm.acm.casebuilder.logger.CaseMgmtCBELogger;

import org.apache.commons.logging.Log;

public class CBLogger {
	
	private static boolean isCBELoggingEnabled = true;

	// Class initialization
	static 
	{
		try {
			// Probing once for this class sets the flag that every method reads. If the class is
			// absent, the flag becomes false and CaseMgmtCBELogger is never called.
			Class.forName("org.eclipse.hyades.logging.events.cbe.impl.EventFactoryContext");
		} catch (ClassNotFoundException e) {
			isCBELoggingEnabled = false;
		}
	}

	public static void debug(Log log, String mesg) {
		// The level check guards both outputs, so a level that is disabled on the Log also
		// suppresses the CBE copy.
		if (log.isDebugEnabled()) {
			log.debug(mesg);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.debug(log, mesg);
		}
	}
	
	public static void debug(Log log, String mesg, Throwable t) {
		if (log.isDebugEnabled()) {
			log.debug(mesg, t);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.debug(log, mesg, t);
		}
	}
	
	public static void error(Log log, String mesg) {
		if (log.isErrorEnabled()) {
			log.error(mesg);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.error(log, mesg);
		}
	}
	
	public static void error(Log log, String mesg, Throwable t) {
		if (log.isErrorEnabled()) {
			log.error(mesg, t);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.error(log, mesg, t);
		}
	}

	public static void info(Log log, String mesg) {
		if (log.isInfoEnabled()) {
			log.info(mesg);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.info(log, mesg);
		}
	}
	
	public static void trace(Log log, String mesg) {
		if (log.isTraceEnabled()) {
			log.trace(mesg);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.trace(log, mesg);
		}
	}
	
	public static void trace(Log log, String mesg, Throwable t) {
		if (log.isTraceEnabled()) {
			log.trace(mesg, t);
			
			if (isCBELoggingEnabled)
				CaseMgmtCBELogger.trace(log, mesg, t);
		}
	}
}
