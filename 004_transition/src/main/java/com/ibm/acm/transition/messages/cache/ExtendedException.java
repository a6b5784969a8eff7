package com.ibm.acm.transition.messages.cache;

import com.ibm.acm.transition.messages.Message;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * An ExtendedException is a special type of exception.
 * It extends exception in a number of ways:
 *      <ul>
 *      <li>When an exception is created, a message may be specified.
 *          The message, which is described using the {@link Message}
 *          class, has a key and may be internationalized.  An exception
 *          created from a plain string uses a message with the generic key
 *          "G0020E.EXTERNAL_ERROR_MESSAGE" and the string as its argument.
 *          </li>
 *
 *      <li>When the method {@link ExtendedException#getLocalizedMessage} is
 *          called, the formatted text of this exception's message is returned,
 *          followed by the formatted texts of the nested (cause) exceptions.
 *          Variants allow a Locale to be specified and stack traces to be
 *          included.
 *          </li>
 *
 *      <li>The chain of causes can be searched by class type or message key,
 *          and the messages of the whole chain can be retrieved.
 *          </li>
 *
 *      </ul>
 */
public class ExtendedException extends Exception
{
    private static final long serialVersionUID = -7617243608521150152L;


    // enum class for indentation
    private static enum IndentationType
    {
        /**
         * The HTML form keeps a real line separator after each break tag so the source stays
         * readable, and uses non-breaking spaces because browsers collapse plain ones.
         */
        Console ( EndLine, "   " ),
        Html ( "<br>"+EndLine, "&nbsp;&nbsp;&nbsp;");


        private final String indentUnit;
        private final String lineSeparator;

        // constructor to construct object
        IndentationType(final String lineSeparator, final String indentUnit)
        {
            this.lineSeparator = lineSeparator;
            this.indentUnit = indentUnit;
        }

        // get line separator
        public String lineSeparator()
        {
          return this.lineSeparator;
        }
        
        // get indent
        public String getIndentUnit()
        {
          return this.indentUnit;
        }
    }


    /**
     * Read by the IndentationType constants; that enum is initialized on first use, which first
     * initializes this class, so it never sees null here.
     */
    private static final String EndLine =
        System.getProperty( "line.separator" );
    private static final String DefaultIndentation = "   ";
    private static final Message CAUSES_OF_PROBLEM = 
                                    new Message("A1741I.nested.exceptions");
    /**
     * Used when formatting CAUSES_OF_PROBLEM yields null, so the causes heading is never missing.
     */
    private static final String CAUSES_OF_PROBLEM_FALL_BACK =
                                    "Causes of the problem:";


    protected Message message = null;


    // Constructors:

    /**
     * Creates a ExtendedException with the input exception message.
     */
    public ExtendedException(Message messageIn)
    {
        // The Throwable detail string is the message key, not formatted text, so getMessage() and
        // toLogRecord() carry only the key; a null message falls back to the generic key.
        super(messageIn == null ? "G0020E.EXTERNAL_ERROR_MESSAGE" : messageIn.getKey());
        // A new Message is built from the argument, so this field is a separate object from the
        // caller's.
        this.message = new Message(messageIn);

    }


    public ExtendedException(Message messageIn, Throwable cause)
    {
        super(messageIn == null ? "G0020E.EXTERNAL_ERROR_MESSAGE" : messageIn.getKey(),
        		  cause);
        this.message = new Message(messageIn);
    }


    public ExtendedException(String messageStr)
    {
        this(new Message("G0020E.EXTERNAL_ERROR_MESSAGE", messageStr));
    }


    public ExtendedException(Throwable cause)
    {
        // A null cause yields an empty message argument and no cause.
        this(cause == null ? "" : cause.toString(), cause);
    }


    public ExtendedException(String messageStr, Throwable cause)
    {
        this(new Message("G0020E.EXTERNAL_ERROR_MESSAGE", messageStr), cause);
    }


    public Message getNonLocalizedMessage()
    {
        // Returns a new Message on every call; setNonLocalizedMessage is the way to change the
        // held message.
        return new Message(this.message);
    }

    public void setNonLocalizedMessage(final Message msg)
    {
        // Updates the held Message in place rather than replacing the field.
        this.message.setMessage(msg);
    }


    /**
     * Return the localized message text of
     * the exception plus the localized message text
     * of the nested (cause) exceptions, if they
     * exist.
     */
    public String getLocalizedMessage()
    {
        return getLocalizedMessage(Locale.getDefault(), false);
    }


    /**
     * Return the localized message text of
     * the exception plus the localized message text
     * of the nested (cause) exceptions, if they
     * exist, for the specified Locale.
     */
    public String getLocalizedMessage(Locale locale)
    {
        return getLocalizedMessage(locale, false);
    }


    /**
     * Get a localized message from this exception.  This
     * method is the same as getLocalizedMessage(Locale),
     * but allows the requester to specify if the stack trace
     * of this exception and nested exceptions should be printed.
     * @param locale The locale to get the message in
     * @param printStackTrace Set to true to print stack trace; false
     * otherwise.
     * @return The localized exception message, including formatted
     * messages of all nested exceptions and stack trace of this
     * exception & the nested exceptions.
     */
    public String getLocalizedMessage(Locale locale, boolean printStackTrace)
    {
        // Defaults to including the display key.
        return getLocalizedMessage(locale, printStackTrace, true);
    }

    public String getLocalizedMessage(final Locale locale,
    						                      final boolean printStackTrace,
    						                      final boolean withDisplayKey)
    {
        StringBuilder toAppend = new StringBuilder();
        appendFormattedText(toAppend, this, locale, printStackTrace, withDisplayKey);

        return toAppend.toString();
    }


    public String getHTMLFormattedText(final Locale locale, final boolean printStackTrace )
    {
      final StringBuilder toAppend = new StringBuilder();

      appendFormattedText(toAppend,
      		                this,
      		                locale,
      		                printStackTrace,
      		                true,
      		                IndentationType.Html);

      return toAppend.toString();
    }


    /**
     * Determines if an exception of the given class type
     * is among the causes of this exception.
     */
    public boolean isACause(Class<?> causeClass)
    {
        if (getCauseOfType(causeClass) != null)  {
            return true;
        }

        return false;
    }


    /**
     * Return the cause of the exception using
     * the class type.
     * @return The first cause having the specified class type, null
     *         if not found.
     */
    public Throwable getCauseOfType(Class<?> causeClass)
    {
        if (causeClass == null) {
            return null;
        }

        Throwable currentCause = getCause();
        while (currentCause != null)  {
            // Exact class match: subclasses of causeClass are not found, and this exception itself
            // is never tested, only its causes.
            if (currentCause.getClass().equals(causeClass))  {
               return currentCause;
            }
            else  {
                currentCause = currentCause.getCause();
            }
        }

        // Reached only after the chain is exhausted, so this returns null.
        return currentCause;
    }


    /**
     * Determines if an exception with the given message key
     * is among the causes of this exception.
     */
    public boolean isACause(String msgKey)
    {
        if (msgKey == null) {
            return false;
        }

        Throwable currentCause = getCause();
        while (currentCause != null)  {
            if (currentCause instanceof ExtendedException){
                ExtendedException ee = (ExtendedException)currentCause;
                // Only ExtendedException causes carry keys; other throwables in the chain are
                // stepped over without matching.
                if ((ee.getNonLocalizedMessage()).getKey().equals(msgKey))
                    return true;
                else
                    currentCause = currentCause.getCause();
            }
            else {
                currentCause = currentCause.getCause();
            }
        }

        return false;
    }


    /**
     * Get the messages of this exception, along with the
     * messages of all the exceptions that were nested.
     * @return The list of messages
     */
    public ArrayList<Message> getChainedMessages()
    {
        // Element 0 is this exception's own message field; each later element follows the cause
        // chain in order, one per throwable.
        ArrayList<Message> messages = new ArrayList<Message>();
        Throwable thrown;
        ExtendedException ee;

        // Add current exception message.
        messages.add(message);

        thrown = this.getCause();
        while(thrown != null)  {
            if (thrown instanceof ExtendedException)  {
                ee = (ExtendedException)thrown;
            }
            else  {
                // Wrap in an ExtendedException so that a message
                // is available for it.

                ee = new ExtendedException(thrown.toString());
                ee.setStackTrace(thrown.getStackTrace());
                // initCause succeeds because the String constructor leaves the cause unset; a
                // constructor taking a cause would make this throw IllegalStateException.
                ee.initCause(thrown.getCause());
                // Continuing from the wrapper reaches the original's cause, since the wrapper was
                // given it above.
                thrown = ee;
            }

            messages.add(ee.message);

            thrown = thrown.getCause();
        }

        return messages;
    }


    /**
     * Get exception messages and stack traces in a user friendly format.
     *      toAppend - Messages and stack traces are appended to this
     *      locale - The desired locale
     */
    public static void appendFormattedText(StringBuffer toAppend,
                                           Throwable thrown,
                                           Locale locale,
                                           boolean printStackTrace)
    {
        StringBuilder toAppendBuffer = new StringBuilder();
        appendFormattedText(toAppendBuffer, thrown, locale, printStackTrace);
        // Formats into a StringBuilder and appends once to the StringBuffer.
        toAppend.append(toAppendBuffer.toString());
    }


    /**
     * Get exception messages and stack traces in a user friendly format.
     *      toAppend - Messages and stack traces are appended to this
     *      locale - The desired locale
     */
    public static void appendFormattedText(StringBuilder toAppend,
                                           Throwable thrown,
                                           Locale locale,
                                           boolean printStackTrace)
    {
		appendFormattedText(toAppend, thrown, locale, printStackTrace, true);
    }


    /**
     * Get exception messages and stack traces in a user friendly format.
     *      toAppend - Messages and stack traces are appended to this
     *      locale - The desired locale
     */
    public static void appendFormattedText(StringBuilder toAppend,   // Input\output
                                                      final Throwable thrown,
                                                      final Locale locale,
                                                      final boolean printStackTrace,
                                                      final boolean withDisplayKey)
    {
      appendFormattedText(toAppend, thrown, locale, printStackTrace,
                          withDisplayKey, IndentationType.Console );
    }


    /**
     * Get exception messages and stack traces in a user friendly format.
     * An extended exception will be created for Throwable type, if necessary,
     * in order to get the Message of the exception.
     *      toAppend - Message and stack trace will be appended to this
     *      thrown - The exception to print
     *      locale - The desired locale
     */
    private static void appendFormattedText(StringBuilder toAppend,
                                                   Throwable thrown,
                                                   Locale locale,
                                                   boolean printStackTrace,
                                                   boolean withDisplayKey,
                                                   IndentationType indenType )
    {
        ExtendedException ee = null;
        StackTraceElement[] stes;
        boolean printedCausedBy = false;

        // Example without stack traces, for this exception with cause A whose cause is B: own
        // text, separator, heading, separator, indent, A's text, separator, indent, B's text. The
        // heading appears only once.
        while (thrown != null)  {
            if (thrown instanceof ExtendedException)  {
                ee = (ExtendedException)thrown;
            }
            else  {
                // Wrap in an ExtendedException so that a message
                // is available for it.

                ee = new ExtendedException(thrown.toString());
                // The wrapper takes the original frames so stack output shows where the
                // non-extended throwable was raised.
                ee.setStackTrace(thrown.getStackTrace());
                // Works only because the wrapper's cause was never set; the same rule holds in
                // getChainedMessages.
                ee.initCause(thrown.getCause());
            }

            if (withDisplayKey) {
            	toAppend.append(ee.message.getFormattedTextWithDisplayKey( locale ));
            }
            else {
            	toAppend.append(ee.message.getFormattedText( locale ));
            }

            if (printStackTrace)  {
                stes = ee.getStackTrace();
                for (int i=0; i < stes.length; i++)  {
                    toAppend.append(indenType.lineSeparator());
                    toAppend.append(indenType.getIndentUnit());

                    // Indent further if this exception is a nested cause.
                    if (printedCausedBy)  {
                        toAppend.append(indenType.getIndentUnit());
                    }

                    toAppend.append(stes[i]);
                }
            }

            // Taken from the wrapper, whose cause is the original's cause, so wrapping never stops
            // the walk.
            thrown = ee.getCause();
            if (thrown != null)  {
                if(!printedCausedBy)  {
                    printedCausedBy = true;
                    String causedByText = null;
                    causedByText = CAUSES_OF_PROBLEM.getFormattedText(locale);
                    if(causedByText == null){
                        causedByText = CAUSES_OF_PROBLEM_FALL_BACK;
                    }                                                
                    toAppend.append(indenType.lineSeparator());
                    toAppend.append(causedByText );
                }
                toAppend.append(indenType.lineSeparator());
                toAppend.append(indenType.getIndentUnit());
            }
        }

    }


    public LogRecord toLogRecord()
    {
        // getMessage() is not overridden, so the record text is the message key; the formatted
        // chain is available through the attached throwable.
        LogRecord logRecord = new LogRecord(Level.SEVERE, getMessage());
        logRecord.setThrown(this);

        return logRecord;
    }


    /**
     * A short String representing this ExtendedException.
     */
    public String toString()
    {
        // Formats only this exception's own message, not the cause chain.
        return new StringBuilder(this.getClass().getSimpleName())
        		                     .append(": ")
        		                     .append(message.getFormattedText())
        		                     .toString();
    }
}
