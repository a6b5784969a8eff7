package com.ibm.acm.rules.messages.cache;

import com.ibm.acm.rules.messages.RuleMessage;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Extended Exception class </br>
 * 
 *         Exception carrying a {@link RuleMessage}, with formatting of its chain of causes.
 */
public class ExtendedException extends Exception {

	/**
	 * Keep this value unchanged so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = -7617243608521150152L;

	/**
	 * End of Line as a String
	 */
	private static final String EndLine = System.getProperty("line.separator");
	
	/**
	 * Default indentation string
	 */
	private static final String DefaultIndentation = "   ";
	
	/**
	 * RuleMessage to be used whenever a 'Caused by' pseudo-exception is added to the exception stack trace.
	 * Format is 'Causes of the problem:'
	 */
	private static final RuleMessage CAUSES_OF_PROBLEM = new RuleMessage("A1741I.nested.exceptions");

	private static final String CAUSES_OF_PROBLEM_FALL_BACK = "Causes of the problem:";
	
	/**
	 * The message associated to the Exception
	 */
	protected RuleMessage message = null;

	/**
	 * ExtendedException Constructor </br>
	 * 
	 * @param messageIn
	 *            a Rule Message 
	 */
	public ExtendedException(final RuleMessage messageIn) {
		// The Throwable detail message is the key, not the formatted text. A null messageIn gives
		// the external error key instead.
		super(null == messageIn ? "G0020E.EXTERNAL_ERROR_MESSAGE" : messageIn.getKey());
		message = new RuleMessage(messageIn);
	}

	/**
	 * ExtendedException Constructor </br>
	 * 
	 * @param messageIn
	 *            message as a RuleMessage
	 * @param cause
	 *            cause of this exception
	 */
	public ExtendedException(final RuleMessage messageIn, final Throwable cause) {
		super(null == messageIn ? "G0020E.EXTERNAL_ERROR_MESSAGE" : messageIn.getKey(), cause);
		message = new RuleMessage(messageIn);
	}

	/**
	 * ExtendedException Constructor </br>
	 * 
	 * @param messageStr
	 *            or external message
	 */
	public ExtendedException(final String messageStr) {
		this(new RuleMessage("G0020E.EXTERNAL_ERROR_MESSAGE", messageStr));
	}

	/**
	 * ExtendedException Constructor </br>
	 * 
	 * @param cause
	 *            cause of this exception
	 */
	public ExtendedException(final Throwable cause) {
		// A null cause becomes an empty text, wrapped like any other string message under the
		// external error key.
		this(null == cause? "" : cause.toString(), cause);
	}

	/**
	 * ExtendedException Constructor </br>
	 * 
	 * @param messageStr
	 *            message as a String
	 * @param cause
	 *            cause of this exception
	 */
	public ExtendedException(final String messageStr, final Throwable cause) {
		this(new RuleMessage("G0020E.EXTERNAL_ERROR_MESSAGE", messageStr), cause);
	}

	/**
	 * Get non localized message of this class. Message part that can be localized have direct references to the resource bundle parts
	 * 
	 * @return nonLocalizedMessage
	 */
	public RuleMessage getNonLocalizedMessage() {
		return new RuleMessage(this.message);
	}

	/**
	 * Set the message of the Exception </br>
	 * 
	 * @param msg
	 *            Message to be set
	 */
	public void setNonLocalizedMessage(final RuleMessage msg) {
		this.message.setMessage(msg);
	}

	/**
	 * Get the localized message, with its cause if any
	 * 
	 * @return text - message text
	 */
	@Override
	public String getLocalizedMessage() {
		// Uses the default locale and no stack trace, and includes the display key.
		return getLocalizedMessage(Locale.getDefault(), false);
	}
	
	/**
	 * Get the localized message, with its cause if any
	 * @param locale Specified Locale
	 * @return text - message text
	 * 
	 */
	public String getLocalizedMessage(final Locale locale) {
		return getLocalizedMessage(locale, false);
	}

	/**
	 * Get the localized message, with its cause if any
	 * 
	 * @param locale Specified Locale
	 * @param printStackTrace a boolean
	 * @return text - message text
	 */
	public String getLocalizedMessage(final Locale locale, final boolean printStackTrace) {
		return getLocalizedMessage(locale, printStackTrace, true);
	}
		
	/**
	 * Get the localized message, with its cause if any
	 *  
	 * @param locale a Locale
	 * @param printStackTrace true of false
	 * @param withDisplayKey true or false
	 * @return localized  ExtendedException message
	 */
	public String getLocalizedMessage(final Locale locale, final boolean printStackTrace, final boolean withDisplayKey) {
		final StringBuilder toAppend = new StringBuilder();
		appendFormattedText(toAppend, this, locale, printStackTrace, withDisplayKey);
		return toAppend.toString();
	}

	/**
	 * Method for HTML format
	 * 
	 * @param locale a Locale
	 * @param printStackTrace true of false
	 * @return localized  ExtendedException message
	 */
	public String getHTMLFormattedText(final Locale locale, final boolean printStackTrace) {
		final StringBuilder toAppend = new StringBuilder();
		// The HTML form always includes the display key.
		appendFormattedText(toAppend, this, locale, printStackTrace, true, IndentationType.Html);
		return toAppend.toString();
	}

	/**
	 * This method is used to know if a cause in this exception call stack is exactly of a given class.
	 * @param causeClass a class inherited from Throwable
	 * @return true if cause is in the stack
	 */
	public boolean isACause (final Class<?> causeClass) {
		return (getCauseOfType(causeClass) != null);
	}

	/**
	 * This method is used to get the Throwable (of a given class) being part of this exception
	 * @param causeClass a class inherited from Throwable
	 * @return Throwable
	 */
	public Throwable getCauseOfType(final Class<?> causeClass) {
		Throwable result = null;
		if (null != causeClass) {
			Throwable nextCause = getCause();
			while (null != nextCause){
				// Only an exact class match counts, so subclasses of causeClass are not found. The
				// search starts at the cause, never this exception, and stops at the first match.
				if (nextCause.getClass().equals(causeClass)) {
					result = nextCause;
					break;
				}
				nextCause = nextCause.getCause();
			}
		}
		return result;
	}


	/**
	 * This method is used to know if a cause in this exception call stack is an ExtendedException
	 * with a specified message key.
	 * @param msgKey message key
	 * @return true if cause is in the stack
	 */
	public boolean isACause(final String msgKey) {
		boolean result = false;
		if (null != msgKey) {
			// Only ExtendedException causes can match. This exception's own key is not checked.
			for (Throwable nextCause = getCause(); null != nextCause; nextCause = nextCause.getCause()) {
				if (nextCause instanceof ExtendedException) {
					final ExtendedException nextAsEE = (ExtendedException) nextCause;
					if (nextAsEE.getNonLocalizedMessage().getKey().equals(msgKey)) {
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * This method is used to get rule messages from the chained execptions
	 * Chained non-Rules execptions will be seen as ExtendedException with their toString() as message
	 * @return array list of rule messages
	 */
	public ArrayList<RuleMessage> getChainedMessages (){
		final ArrayList<RuleMessage> messages = new ArrayList <RuleMessage> ();
		//Pushing this.message
		messages.add(this.message);
		//Go through the chain of exceptions and push those messages
		Throwable nextCause = this.getCause();
	    while (null != nextCause){
	        ExtendedException nextAsEE = null;
			if (nextCause instanceof ExtendedException) {
				// Easier case
				nextAsEE = (ExtendedException) nextCause;
			}
			else {
				// Dealing with a non-EE throwable. We will construct a surrogate as an
				// ExtendedException instance
				nextAsEE = new ExtendedException(nextCause.toString());
				nextAsEE.setStackTrace(nextCause.getStackTrace());
				// initCause succeeds here because the String constructor never sets a cause. It
				// accepts null, which ends the walk at the original chain's end.
				nextAsEE.initCause(nextCause.getCause());
				// Reassigning to the surrogate lets the next line read the original throwable's
				// cause from it, so the walk goes on past non-ExtendedException links.
				nextCause = nextAsEE;		
			}
	    	// The list order is this exception first, then each cause from outermost to innermost.
	    	messages.add(nextAsEE.message);
	    	nextCause=nextAsEE.getCause();
	    }
	    
	    return messages;	   
	}

	/**
	 * Append the formatted text of a Throwable and any of its cause into a Stringbuffer
	 * @param toAppend string buffer to be filled
	 * @param thrown throwable to be formatted
	 * @param locale locale used for formatting
	 * @param printStackTrace add the stacktrace to the text, when available.
	 */
	public static void appendFormattedText(final StringBuffer toAppend, final Throwable thrown, final Locale locale, final boolean printStackTrace) {
		// The text is built in a StringBuilder and appended to the StringBuffer in one call.
		final StringBuilder toAppendBuffer = new StringBuilder();
		appendFormattedText(toAppendBuffer, thrown, locale, printStackTrace);
		toAppend.append(toAppendBuffer);
	}

	/**
	 * Append the formatted text of a Throwable and any of its cause into a StringBuilder
	 * @param toAppend string buffer to be filled
	 * @param thrown throwable to be formatted
	 * @param locale locale used for formatting
	 * @param printStackTrace add the stacktrace to the text, when available.
	 */
	public static void appendFormattedText(final StringBuilder toAppend, final Throwable thrown, final Locale locale, final boolean printStackTrace) {
		appendFormattedText (toAppend, thrown, locale, printStackTrace, true);
	}

	/**
	 * Append the formatted text of a Throwable and any of its cause into a StringBuilder
	 * @param toAppend string buffer to be filled
	 * @param thrown throwable to be formatted
	 * @param locale locale used for formatting
	 * @param printStackTrace add the stacktrace to the text, when available.
	 * @param withDisplayKey  add the display key to the text
	 */
	public static void appendFormattedText(final StringBuilder toAppend, final Throwable thrown, final Locale locale, final boolean printStackTrace, final boolean withDisplayKey) {
		appendFormattedText (toAppend, thrown, locale, printStackTrace, withDisplayKey, IndentationType.Console);
	}

	/**
	 * Append the formatted text of a Throwable and any of its cause into a StringBuilder
	 * This method also handle a non-Rules execption.
	 * @param toAppend string buffer to be filled
	 * @param thrown throwable to be formatted
	 * @param locale locale used for formatting
	 * @param printStackTrace add the stacktrace to the text, when available.
	 * @param withDisplayKey  add the display key to the text
	 * @param indenType identation type
	 */
	private static void appendFormattedText(final StringBuilder toAppend, Throwable thrown, final Locale locale, final boolean printStackTrace, final boolean withDisplayKey, final IndentationType indenType) {
		boolean printedCausedBy = false;

		while (null != thrown){
	        ExtendedException nextAsEE = null;
			if (!(thrown instanceof ExtendedException)) {
				// Dealing with a non-EE throwable. We will construct a surrogate as an
				// ExtendedException instance
				nextAsEE = new ExtendedException(thrown.toString());
				nextAsEE.setStackTrace(thrown.getStackTrace());
				nextAsEE.initCause(thrown.getCause());
			}
			else {
				// Easier case
				nextAsEE = (ExtendedException) thrown;
			}
			if (withDisplayKey) {
				toAppend.append(nextAsEE.message.getFormattedTextWithDisplayKey(locale));
			}
			else {
				toAppend.append(nextAsEE.message.getFormattedText(locale));
			}
			if (printStackTrace) {
				final StackTraceElement[] stes = nextAsEE.getStackTrace();
				for (int i = 0; i < stes.length; i++) {
					toAppend.append(indenType.lineSeparator);
					toAppend.append(indenType.indentUnit);
					// printedCausedBy is set once the first cause is reached, so the top
					// exception's frames get one indent unit and every cause's frames get two.
					if (printedCausedBy) {
						toAppend.append(indenType.indentUnit);
					}
					toAppend.append(stes[i]);
				}
			}
			
			thrown = nextAsEE.getCause();
			if (null != thrown) {
				// Handle 'Causes of the problem' pseudo-exception logging
				if (!printedCausedBy) {
					printedCausedBy = true;
					String causedByText = null;
					causedByText = CAUSES_OF_PROBLEM.getFormattedText(locale);
					// Without a localized text for CAUSES_OF_PROBLEM, the built-in English heading
					// is used.
					if( null == causedByText){
						// Fall back to the built-in text when no localized text is available
						causedByText = CAUSES_OF_PROBLEM_FALL_BACK;
					}
					toAppend.append(indenType.lineSeparator);
					toAppend.append(causedByText);
				}
				// Indent one level
				toAppend.append(indenType.lineSeparator);
				toAppend.append(indenType.indentUnit);
			}
		}
	}

	/**
	 * Convert this ExtendedException to a LogRecord, for use in JUL logs.
	 * @return The converted LogRecord.
	 */
	public LogRecord toLogRecord () {
		// getMessage() returns the detail string given to super, which is the message key, not the
		// formatted text.
		final LogRecord lr = new LogRecord(Level.SEVERE, this.getMessage());
		lr.setThrown(this);
		return lr;
	}

	@Override
	public String toString() {
		// Unlike getMessage(), this uses the formatted text of the message.
		return this.getClass().getSimpleName() + ": " + this.message.getFormattedText();
	}

	/**
	 * enum representing formatting conventions through identation types
	 */
	private static enum IndentationType {
		Console(EndLine,DefaultIndentation),
		/**
		 * Each HTML line break keeps the platform line separator after the <br>. Three
		 * non-breaking spaces match the three-space console indent.
		 */
		Html("<br>"+EndLine,"&nbsp;&nbsp;&nbsp;");

		/**
		 * Line separator.
		 */
		private final String lineSeparator;
		/**
		 * Indentation unit.
		 */
		private final String indentUnit;

		/**
		 * 
		 * @param lineSeparator a String
		 * @param indentUnit a String
		 */
		IndentationType(final String lineSeparator, final String indentUnit) {
			this.lineSeparator=lineSeparator;
			this.indentUnit=indentUnit;
			}

		/**
		 * 
		 * @return line Separator
		 */
		public String lineSeparator(){
			return lineSeparator;
		}

		/**
		 * 
		 * @return indentUnit
		 */
		public String getIndentUnit() {
			return indentUnit;
		};


	}
}
