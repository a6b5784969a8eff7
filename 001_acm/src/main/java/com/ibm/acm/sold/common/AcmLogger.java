package com.ibm.acm.sold.common;

import org.apache.commons.logging.Log;

/**
 * Acm logging mechanism
 *
 */
public class AcmLogger {
	/**
	 * Joins class and method name in the entry and exit trace lines, e.g. "Entering Foo:bar".
	 */
	private static final String SEPARATOR = ":";
	private static final String COMMA = ",";

	/**
	 * Entering the method
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param className
	 *            The class name
	 * @param methodName
	 *            The method name
	 */
	public static void entering(Log theLog, String className, String methodName)

	{
		// The level check below avoids concatenating the message when trace is off.
		String entryMsg = "Entering ";
		if (theLog.isTraceEnabled()) {
			theLog.trace(entryMsg + className + SEPARATOR + methodName);
		}
	}

	/**
	 * Exiting the method
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param className
	 *            The class name
	 * @param methodName
	 *            The method name
	 */
	public static void exiting(Log theLog, String className, String methodName)

	{
		// Same format as entering, with "Exiting " as the prefix.
		String entryMsg = "Exiting ";
		if (theLog.isTraceEnabled()) {
			theLog.trace(entryMsg + className + SEPARATOR + methodName);
		}
	}

	/**
	 * Error logging
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param message
	 *            the message to log
	 */
	public static void error(Log theLog, String message)

	{
		// Each level method checks its level first. A message the caller built by concatenation
		// already exists by then, so only the logger call is skipped.
		if (theLog.isErrorEnabled()) {
			theLog.error(message);
		}
	}

	/**
	 * Error logging
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param message
	 *            the message to log
	 * @param t
	 *            the throwable to log
	 */
	public static void error(Log theLog, String message, Throwable t)

	{
		if (theLog.isErrorEnabled()) {
			theLog.error(message, t);
		}
	}

	/**
	 * Info logging
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param message
	 *            the message to log
	 */
	public static void info(Log theLog, String message) {
		if (theLog.isInfoEnabled()) {
			theLog.info(message);
		}
	}

	/**
	 * Error logging
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param message
	 *            the message to log
	 * @param t
	 *            the throwable to log
	 */
	public static void throwing(Log theLog, String message, Throwable t)

	{
		if (theLog.isErrorEnabled()) {
			theLog.error(message, t);
		}
	}

	/**
	 * Trace logging
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param message
	 *            the message to log
	 */
	public static void trace(Log theLog, String message) {
		if (theLog.isTraceEnabled()) {
			theLog.trace(message);
		}
	}

	/**
	 * Warn logging
	 * 
	 * @param theLog
	 *            Instance of commons-logging
	 * @param message
	 *            the message to log
	 */
	public static void warn(Log theLog, String message) {
		if (theLog.isWarnEnabled()) {
			theLog.warn(message);
		}
	}

}
