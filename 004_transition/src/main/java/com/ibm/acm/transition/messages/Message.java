package com.ibm.acm.transition.messages;

import com.ibm.acm.transition.messages.cache.CacheException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An ICMBUILDER message key together with its arguments.  The message text
 * is looked up in a resource bundle selected by the first character of the key.
 */

public class Message implements Serializable {
	
	/*
	 * The following two methods getFormattedTextexplanation and getFormattedTextuserres are used to replace
	 * _explanation and _userResponse variables for a message ID. 
	 */

	/**
	 * Constants used by the reading/writing to and from string when serialization
	 * is used (see toTextFormat and fromTextFormat below).
	 *
	 * STRING_URL_ENCODING - the encoding used to encode the strings before appending
	 * the result to the output/reading it from input.
	 *
	 * SEPARATOR, QUOTE - The character used in the output (toTextFormat)
	 * to separate components, and quote the parameters values, repectively.
	 *
	 * SEPARATOR_FALLBACK_REPLACMENT - the string used to replace the separator (SEPARATOR)
	 * in a string (if present) if encoding fails for some reason and
	 * we have to do the escaping ourselves.
	 */
	private static final String STRING_URL_ENCODING = "UTF-8";
	private static final char SEPARATOR = ' ';
	private static final String SEPARATOR_FALLBACK_REPLACEMENT = "_";
	private static final char QUOTE = '"';
	
	private static final char NULL_REPLACMENT_CHAR = '*';
	private static final String NULL_REPLACEMENT_STRING = Character.toString(NULL_REPLACMENT_CHAR);
	
	private static final char PARAM_LONG = 'L';
	private static final char PARAM_DOUBLE = 'D';

	/**
	 * Message types.
	 */
	public static enum MessageType {
		INFORMATIONAL,
		WARNING,
		ERROR	
	}  //public static enum enumeration
	
	/**
	 * Message keys are matched using this pattern.  This is to prevent invalid keys from being used.
	 */
	private static final String MESSAGE_KEY_CONVENTION = "[a-zA-Z][0-9][0-9][0-9][0-9][EWI]\\..+";
	private static final Pattern MessageKeyPattern = Pattern.compile(MESSAGE_KEY_CONVENTION);

	/**
	 * Element names for message in the XML output.
	 */
	private static final String MessageElement = "message";
	private static final String KeyElement = "key";
	private static final String ArgElement = "arg";

	/**
	 * The product code keyword.
	 * Prefixed to message keys for display to the user.
	 */
	public static final String PRODUCT_CODE = "FNRP";
	
	/**
	 * Resource bundle prefix - the full name consists of this and the first
	 * character of the message key.
	 */
	public static final String RESOURCE_BUNDLE_PREFIX =
		"com.ibm.acm.icmbuilder.messages.text." + PRODUCT_CODE;

	/**
	 * This message id should always only be used as a default placeholder
	 * until the actual message is set into the object.
	 */
	private static final String DEFAULT_MESSAGE = "G0001I.DEFAULT_MESSAGE";
	
	/**
	 * Trace messages as extra last resort descriptive message - code should
	 * always have a good specific message as much as possible and be
	 * descriptive as it can be - but this is for extreme unexpected
	 * or framework situations to catch and last ditch irrecoverable errors.
	 * This is an exception message - do not use.
	 */
	public static final String TRACE_MESSAGE = "G0002I.TRACE_MESSAGE";
	
	/**
	 * Used to wrap the toString of an object.
	 * This is an exception message - do not use.
	 */
	public static final String EXTERNAL_INFO_MESSAGE = "G0019I.EXTERNAL_INFO_MESSAGE";
	
	/**
	 * Used to wrap up (mainly) Throwables.
	 * This is an exception message - do not use.
	 */
	public static final String EXTERNAL_ERROR_MESSAGE = "G0020E.EXTERNAL_ERROR_MESSAGE";

	/**
	 * The serial UID.
	 */
	private static final long serialVersionUID = 7084319511074933149L;
	
	/**
	 * Message key.  The globalized key within the text files.
	 */
	private String msgKey = DEFAULT_MESSAGE;
	
	/**
	 * List of arguments, which are String, Long or Double.
	 */
	private ArrayList<Object> args = new ArrayList<Object>(4);

	/**
	 * This is the default constructor.  The key is the default message
	 * until another one is set.
	 */
	public Message() {
		// Nothing to do
	}

	/**
	 * Initialize with key.
	 */
	public Message(String key) {
		setKey(key);
	}


	/**
	 * Initialize message with key and any arguments the message may have.
	 */
	public Message(String key, Object... arguments) {
		// setKey clears the arguments, so it has to run before they are added.
		setKey(key);
		addArguments(arguments);
	}

	/**
	 * Copy message, if available.
	 * @param msg Message to be copies
	 */
	public Message(Message msg) {
		setMessage(msg);
	}

	/**
	 * A Constructor to build a Message from a Throwable instance.
	 * @param throwable The Throwable instance to wrap.
	 */
	public Message(Throwable throwable) {
		setKey(EXTERNAL_ERROR_MESSAGE);
		// A null throwable becomes an empty argument.
		addArgument(null == throwable ? "" : throwable.toString());
	}

	/**
	 * Return if message is valid - if its key is valid, regardless
	 * of whether message text exists in the resource bundle.
	 * @return True if valid.
	 */
	public boolean isValid() {
		return isValid(msgKey);
	}

	/**
	 * Check validity of key.  This is a static routine to be accessible
	 * to others.
	 * @param key Key.
	 * @return True if valid.
	 */
	public static boolean isValid(String key) {
		if (null == key) return false;
		final Matcher matcher = MessageKeyPattern.matcher(key);
		return matcher.matches();
	}

	/**
	 * Set this message to given parameter.  If message is null, nothing happens.
	 * @param msg The message to be set in this one.
	 */
	public void setMessage(Message msg) {
		if (null == msg) return;
		msgKey = msg.msgKey;
		// The key and the arguments are both replaced, so this message ends up with exactly the
		// other message's arguments.
		final ArrayList<Object> copied = new ArrayList<Object>(msg.args);
		args.clear();
		args.addAll(copied);
	}

	/**
	 * Set the key and clear the arguments.  A null or empty key is replaced
	 * with the default message key.
	 * @param key Key to be set.
	 */
	public void setKey(String key) {
		if ( (null != key) && (key.length() > 0) ) {
			msgKey = key;
		} else {
			msgKey = DEFAULT_MESSAGE;
		}
		// Changing the key always drops the arguments that belonged to the previous key.
		args.clear();
	}

	/**
	 * Get key.
	 * @return The key.
	 */
	public String getKey() {
		return msgKey;
	}
	
	/**
	 * Get the MessageType of the message from the character before the first period,
	 * e.g. G0001I.DEFAULT_MESSAGE is informational.
	 *   
	 * @return INFORMATIONAL, WARNING or ERROR
	 */
	
	public MessageType getMessageType() {
		
		int pos = msgKey.indexOf(".");
		if ( pos < 0 ) return MessageType.INFORMATIONAL;
		if ( msgKey.charAt(pos - 1) == 'I' || msgKey.charAt(pos - 1) == 'i') return MessageType.INFORMATIONAL;
		if ( msgKey.charAt(pos - 1) == 'W' || msgKey.charAt(pos - 1) == 'w') return MessageType.WARNING;
		return MessageType.ERROR;
	}
	
	/**
	 * Return key as for display - namely including the extended product code.
	 * @return The key with product code.
	 */
	public String getDisplayKey() {
		// Always add product code to the "previous to first period" as follows:
		final StringBuilder sb = new StringBuilder(200);
		sb.append(PRODUCT_CODE);
		final String fullKey = getKey();
		final int dotIndex = fullKey.indexOf('.');
		if (dotIndex >= 0) {
			// Only the part before the first period is shown, e.g. G0020E.EXTERNAL_ERROR_MESSAGE
			// displays as FNRPG0020E.
			sb.append(fullKey.substring(0, dotIndex));
		} else {
			sb.append(fullKey);
		}
		return sb.toString();
	}

	/**
	 * Return string name of resource bundle based on key - guaranteeing
	 * it to be resposone for given message key.  Note: regardless of any previous checking,
	 * if the first message char is invalid then this would be resource name for bad key.
	 * @return The name of the resouce bundle.
	 */
	public String getResourceBundleName() {
		// The first key character picks the bundle, e.g. G0001I.DEFAULT_MESSAGE uses
		// com.ibm.acm.icmbuilder.messages.text.FNRPG. setKey never stores an empty key, so
		// charAt(0) has a character to read for keys set through it.
		return RESOURCE_BUNDLE_PREFIX + msgKey.charAt(0);
	}

	/**
	 * Get resource bundle for locale.  The resource bundles are cached locally.
	 * @param locale Locale to be used.
	 * @return The resource bundle (hopefully obtained in some way) or null (if unobtainable).
	 */
	public ResourceBundle getResourceBundle(Locale locale) {
		if (null == locale) locale = Locale.getDefault();
		final ResourceBundleObjectCache.LookupKey key = new ResourceBundleObjectCache.LookupKey(getResourceBundleName(), locale);
		ResourceBundle resBundle = null;
		try {
			// Any CacheException is treated as no bundle, which makes getText return null and the
			// formatters fall back to toString().
			resBundle = (ResourceBundle)ResourceBundleObjectCache.getObjectCache().get(key);
		} catch (CacheException ce) {
			// Handle below by settting resBundle to null
			resBundle = null;
		}
		return resBundle;
	}

	/**
	 * Determine (and cache if new) the bundle.  Then get message for key from it.
	 * @param locale Locale to be used.
	 * @return The message text from the resource bundle, or null if not available.
	 */
	public String getText(Locale locale) {
		String msgText = null;
		if (isValid()) {
			final ResourceBundle resBundle = getResourceBundle(locale);
			if (null != resBundle) {
				try {
					msgText = resBundle.getString(msgKey);
				} catch (MissingResourceException mre) {
					msgText = null;			// TO DO - trace message, but there should be one inside
				}
			}
		}
		return msgText;
	}
	
	/**
	 * Escape quotes and apostrophe's.
	 * @param String with plain single and apostrophe's.
	 * @return String with converted apostrophe's.
	 */
	
	  private String escapeQuotes(String str){
		  
		// MessageFormat treats a single apostrophe as a quote, so every apostrophe is doubled to
		// print as itself. Pairs already doubled in the bundle are first collapsed so they do not
		// become four; e.g. "it''s" and "it's" both become "it''s" and print as "it's".
		String newStr = str.replaceAll("''", "'");
		newStr = newStr.replaceAll("'", "''");
		// A double quote becomes two apostrophes and so prints as one apostrophe, e.g. say "x"
		// prints as say 'x'. Because every apostrophe is doubled, bundle text cannot quote a
		// literal brace; a {0} is always a placeholder.
		newStr = newStr.replaceAll("\"", "''");
			  
		return newStr;
		  
	  }
	
	/**
	 * Static method to get the text for any message key.
	 * @param key Key for this message.
	 * @param locale Locale to be used.
	 * @return THe gotten text (can be null).
	 */
	public static String getText(String key, Locale locale) {
		// The key goes through setKey, so a null or empty key reads the default message's text.
		return new Message(key).getText(locale);
	}

	/**
	 * Format the text using the default locale, prefixed with the display key.
	 * @return The formatted text.
	 */
	public String getFormattedTextWithDisplayKey() {
		return getFormattedTextWithDisplayKey(Locale.getDefault());
	}

	/**
	 * Format the text using the specified locale, prefixed with the display key
	 * and a blank.
	 *
	 * @return The formatted text.
	 */
	public String getFormattedTextWithDisplayKey(Locale locale) {
		final StringBuilder sb = new StringBuilder(200);
		sb.append(getDisplayKey());
		sb.append(" ");
		sb.append(getFormattedText(locale));
		return sb.toString();
	}

	/**
	 * Format the text using the default locale with the arguments of this message.
	 * @return The formatted text.
	 */
	public String getFormattedText() {
		return getFormattedText(Locale.getDefault());
	}

	/**
	 * Format the text using the specified locale with the arguments of this message.
	 * An invalid message is wrapped in the external error message; if no text
	 * can be formatted, the string form of the message is returned.
	 * @return The formatted text.
	 */
	public String getFormattedText(Locale locale) {
		String msgText = null;
		Message msgToUse = this;
		// An invalid key is shown through EXTERNAL_ERROR_MESSAGE with this message's toString as
		// its argument, so even a bad key yields bundle text when that message exists.
		if (! isValid()) {
			msgToUse = new Message(Message.EXTERNAL_ERROR_MESSAGE);
			msgToUse.addArgument(this.toString());
		}

		// Adjust locale if needed
		if (null == locale) locale = Locale.getDefault();

		// Process the message last
		msgText = msgToUse.getText(locale);
		if (null != msgText) {
			
			msgText = escapeQuotes(msgText);
			
			final MessageFormat msgFormat = new MessageFormat(msgText, locale);
			try {
				final StringBuffer buffer = new StringBuffer(msgText.length());
				msgFormat.format(msgToUse.getArguments(), buffer, null);
				msgText = buffer.toString();
			} catch (IllegalArgumentException iae) {
				// The formatter throws this for an argument the pattern cannot format, such as a
				// String for {0,number}. It falls back to the key-and-arguments form, as missing
				// text does.
				msgText = null;		// msgToUse.toString() will be the fall-back below
			}
		} // if non-null text for key
		// With no text or a failed format, the result is toString(), e.g. "G0001I.X [a] [5]".
		if (null == msgText) {
			msgText = msgToUse.toString();
		}
		return msgText;
	}
	
	/**
	 * Format the explanation text using the default locale with the arguments of this message.
	 * @return The formatted text.
	 */
	public String getFormattedTextexplanation() {
		return getFormattedTextexplanation(Locale.getDefault());
	}

	/**
	 * Format the explanation text using the specified locale with the arguments
	 * of this message.  If no text can be formatted, the string form of the
	 * message is returned.
	 * @return The formatted text.
	 */
	public String getFormattedTextexplanation(Locale locale) {
		String msgText = null;
		Message msgToUse = this;
		if (! isValid()) {
			msgToUse = new Message(Message.EXTERNAL_ERROR_MESSAGE);
			msgToUse.addArgument(this.toString());
		}

		// Adjust locale if needed
		if (null == locale) locale = Locale.getDefault();

		// Process the message last
		msgText = msgToUse.getexplanation(locale);
		if (null != msgText) {
			
			msgText = escapeQuotes(msgText);
			
			final MessageFormat msgFormat = new MessageFormat(msgText, locale);
			try {
				final StringBuffer buffer = new StringBuffer(msgText.length());
				msgFormat.format(msgToUse.getArguments(), buffer, null);
				msgText = buffer.toString();
			} catch (IllegalArgumentException iae) {
				msgText = null;		// msgToUse.toString() will be the fall-back below
			}
		} // if non-null text for key
		if (null == msgText) {
			msgText = msgToUse.toString();
		}
		return msgText;
	}
	
	
	/**
	 * Format the user response text using the default locale with the arguments of this message.
	 * @return The formatted text.
	 */
	public String getFormattedTextuserres() {
		return getFormattedTextuserres(Locale.getDefault());
	}

	/**
	 * Format the user response text using the specified locale with the arguments
	 * of this message.  If no text can be formatted, the string form of the
	 * message is returned.
	 * @return The formatted text.
	 */
	public String getFormattedTextuserres(Locale locale) {
		String msgText = null;
		Message msgToUse = this;
		if (! isValid()) {
			msgToUse = new Message(Message.EXTERNAL_ERROR_MESSAGE);
			msgToUse.addArgument(this.toString());
		}

		// Adjust locale if needed
		if (null == locale) locale = Locale.getDefault();

		// Process the message last
		
		msgText = msgToUse.getUserresponse(locale);
		if (null != msgText) {
			
			msgText = escapeQuotes(msgText);
			
			final MessageFormat msgFormat = new MessageFormat(msgText, locale);
			try {
				final StringBuffer buffer = new StringBuffer(msgText.length());
				msgFormat.format(msgToUse.getArguments(), buffer, null);
				msgText = buffer.toString();
			} catch (IllegalArgumentException iae) {
				msgText = null;		// msgToUse.toString() will be the fall-back below
			}
		} // if non-null text for key
		if (null == msgText) {
			msgText = msgToUse.toString();
		}
		return msgText;
	}
	
	
	
	/**
	 * Get the explanation text (key suffixed with _explanation) from the resource bundle.
	 * @param locale Locale to be used.
	 * @return The explanation text, or null if not available.
	 */
	public String getexplanation(Locale locale) {
		String msgTextexpl = null;
		
		if (isValid()) {
			final ResourceBundle resBundle = getResourceBundle(locale);
			if (null != resBundle) {
				try {
					// Explanation text is stored under the key plus "_explanation", e.g.
					// G0001I.DEFAULT_MESSAGE_explanation. A missing entry gives null, and the
					// formatter then falls back to toString().
					msgTextexpl = resBundle.getString(msgKey + "_explanation");
				} catch (MissingResourceException mre) {
					msgTextexpl = null;			// TO DO - trace message, but there should be one inside
				}
			}
		}
		return msgTextexpl;
	}

	/**
	 * Get the user response text (key suffixed with _userResponse) from the resource bundle.
	 * @param locale Locale to be used.
	 * @return The user response text, or null if not available.
	 */
	public String getUserresponse(Locale locale) {
		String msgTextUres = null; 
		if (isValid()) {
			final ResourceBundle resBundle = getResourceBundle(locale);
			if (null != resBundle) {
				try {
					// User response text is stored under the key plus "_userResponse". A missing
					// entry gives null, and the formatter then falls back to toString().
					msgTextUres = resBundle.getString(msgKey + "_userResponse");
				} catch (MissingResourceException mre) {
					msgTextUres = null;			// TO DO - trace message, but there should be one inside
				}
			}
		}
		return msgTextUres;
	}
	/**
	 * Add long argument to the arguments array.
	 * @param arg Argument.
	 */
	public void addArgument(long arg) {
		args.add(Long.valueOf(arg));
	}

	/**
	 * Add Long argument to the arguments array.
	 * @param arg Argument.
	 */
	public void addArgument(Long arg) {
		// A null Long is stored as 0, so this method never adds null.
		if (null == arg) arg = 0L;
		args.add(arg);
	}

	/**
	 * Add double argument to the arguments array.
	 * @param arg Argument.
	 */
	public void addArgument(double arg) {
		args.add(Double.valueOf(arg));
	}

	/**
	 * Add Double argument to the arguments array.
	 * @param arg Argument.
	 */
	public void addArgument(Double arg) {
		// A null Double is stored as 0.0, so this method never adds null.
		if (null == arg) arg = 0.0;
		args.add(arg);
	}

	/**
	 * Add String to arguments array.
	 * @param arg Argument string.
	 */
	public void addArgument(String arg) {
		// A null String is stored as "", so this method never adds null.
		if (null == arg) arg = "";
		args.add(arg);
	}

	/**
	 * Add Object to argument array, by checking its actual type and call
	 * the appropriate addArgument as specified above.  For any other type,
	 * the toString is called and put into addArgument(String).
	 * @param arg Argument Object.
	 */
	public void addArgument(Object arg) {
		if (arg == null) {
			addArgument("");
		} else if (arg instanceof Double) {
			addArgument((Double)arg);
		} else if (arg instanceof Long) {
			addArgument((Long)arg);
		} else if (arg instanceof String) {
			addArgument((String)arg);
		} else {
			// Types other than String, Long and Double are stored as their toString. An Integer 5
			// passed through the varargs constructor is stored as the String "5", so a {0,number}
			// pattern cannot format it and the text falls back to toString().
			addArgument(arg.toString());
		}
	}


	/**
	 * Add array of Java Objects, or Java native numeric types (int etc.), or Strings
	 * as objects to the argument list.
	 * @param arguments Arguments.
	 */
	public void addArguments(Object[] arguments) {
		if (null == arguments) return;
		for (int i = 0; i < arguments.length; i++) {
			addArgument(arguments[i]);
		}
	}

	/**
	 * Get arguments as array of object.
	 * @return Arguments as array of Objects.
	 */
	public Object[] getArguments() {
		return args.toArray();
	}

	/**
	 * Append message with its arguments into the string builder.
	 * @param toAppend The buffer to append to.
	 * @return The buffer after appending to it.
	 */
	public StringBuffer toString(StringBuffer toAppend) {
		toAppend.append(msgKey);
		final Object params[] = getArguments();
		if (null != params) {
			for (int i = 0; i < params.length; i++) {
				toAppend.append(' ');
				toAppend.append('[');
				toAppend.append((null == params[i]) ? "" : params[i].toString());
				toAppend.append(']');
			}
		}
		return toAppend;
	}

	/**
	 * Make message to be a string descrbing the key and the arguments.
	 * @return String description.
	 */
	@Override
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		return toString(buffer).toString();
	}


	/***************************************************************************
		 * Compare two messages to see if they have the same contents
		 * @param otherMsg
		 * @return true if the two messages have the same contents
		 */
	public boolean equalMsg(Message otherMsg) {
		boolean equal = false;
		if (otherMsg != null) {
			final String otherMsgKey = otherMsg.getKey();
			if (this.msgKey != null && otherMsgKey != null &&
					this.msgKey.equals(otherMsgKey) ) {
				final Object myParams[] = this.getArguments();
				final Object otherParms[] = otherMsg.getArguments();
				if (myParams != null && otherParms != null && myParams.length == otherParms.length) {
					equal = true;
					for (int i = 0; i < myParams.length && equal; i++) {
						// Arguments are compared by position and with equals, so order matters and
						// Long 1 differs from Double 1.0.
						equal = myParams[i].equals(otherParms[i]);
					}
				} else /* end of check for not null myParams and not null otherParms */ {
					// could not compare myParams and otherParms
					// so both must be null for equality
					if (myParams == null && otherParms == null) {
						equal = true;
					}
				} // else myParams or otherParms was null
		} // end msgKey and otherMsgKey are not null and are the same
	}

	return equal;
}//equalMsg()

	/**
	 * Write into XML the message.
	 * @param xmlTagger Where to write to.
	 */
	public void writeTo(XMLTagger xmlTagger) {
		xmlTagger.startElement(MessageElement);
		xmlTagger.startElement(KeyElement);
		xmlTagger.writeText(getKey());
		xmlTagger.endElement(KeyElement);
		if (args != null && args.size() > 0) {
			for (int i = 0; i < args.size(); i++) {
				xmlTagger.startElement(ArgElement);
				xmlTagger.writeText(args.get(i).toString());
				xmlTagger.endElement(ArgElement);
			}
		}
		xmlTagger.endElement(MessageElement);

	}

	/**
	 * Clear arguments in this message.
	 */
	public void clearArguments() {
		args.clear();
	}

	/**
	 * Convert to text format: the url encoded key, the argument count and
	 * the arguments, each followed by a blank.
	 * @return Created text format.
	 */
	public String toTextFormat() {
		final StringBuilder sb = new StringBuilder(512);
		// The layout is the key, the count, then each parameter, each followed by one blank. Key
		// G0001I.X with "a b", 5L and 2.5 gives: G0001I.X 3 "a b" 5L 2.5D (with a trailing blank).
		append(sb, msgKey);
		int count = 0;
		if (args != null) {
			count = args.size();
		}
		append(sb, count);
		Object curParam = null;
		for (int i = 0; i < count; i++) {
			curParam = args.get(i);
			if (null == curParam) {
				appendParam(sb, (String)null);
			} else if (curParam instanceof String) {
				appendParam(sb, (String)curParam);
			} else if (curParam instanceof Double) {
				appendParam(sb, ((Double)curParam).doubleValue());
			} else if (curParam instanceof Long) {
				appendParam(sb, ((Long)curParam).longValue());
			} else {
				appendParam(sb, curParam.toString());
			}
		}
		
		return sb.toString();
	}

	/**
	 * Create message from the text format written by toTextFormat: the key, the
	 * parameter count, then each parameter (quotes around strings and a
	 * particular postfix for long/double).  After each element a single space should come.
	 * @param is The stream to parse.
	 * @return The message read.
	 */
	public static Message fromTextFormat(InputStream is) throws IOException {
		final String key       = getNextElementFromStream(is);
		final String paramCountStr = getNextElementFromStream(is);
		final int paramCount = Integer.parseInt(paramCountStr);
		final Object parms[] = new Object[paramCount];
		for (int i = 0; i < parms.length; i++) {
			parms[i] = getNextParamFromStream(is);
		}

		// At last construct message now that key and image are available
		final Message msg = new Message(key);
		// Arguments are added only after the constructor, since setKey inside it would clear them.
		// A null key from the stream becomes the default message key.
		msg.addArguments(parms);
		return msg;
	}

	/**
	 * Append string to builder, adding a blank after it.  The string
	 * is encoded with url encoding.  If the encoding cannot occur then
	 * blanks in it are replaced with underscores.
	 * Nulls and blank strings are encoded with the null replacement string.
	 * @param sb String builder to append to.
	 * @param string The string to append.
	 */
	private void append(StringBuilder sb, String string) {
		// A null or blank key is written as "*", which the reader turns back into null. URL
		// encoding turns blanks in the key into '+', so the key stays one token.
		if ( (null == string) || (0 == string.trim().length()) ) {
			string = NULL_REPLACEMENT_STRING;
		}
		try {
			sb.append(URLEncoder.encode(string, STRING_URL_ENCODING));
		} catch (UnsupportedEncodingException uee) {
			// TO DO - some trace message for lots of debugging
			sb.append(string.replaceAll(Character.toString(SEPARATOR), SEPARATOR_FALLBACK_REPLACEMENT));
		}
		sb.append(SEPARATOR);
	}

	/**
	 * Append integral to builder, adding a blank after it.
	 * @param sb String builder to append to.
	 * @param numeric Integral to append.
	 */
	private void append(StringBuilder sb, long numeric) {
		sb.append(numeric);
		sb.append(SEPARATOR);
	}

	/**
	 * Append parameter to string builder.  The parameter string
	 * will be quoted and the number will be postfixed with a character
	 * to show it is long/double.
	 * @param sb Builder.
	 * @param string String to be added.
	 */
	private void appendParam(StringBuilder sb, String string) {
		if (null == string) {
			string = "";
		}
		sb.append(QUOTE);
		// Strings are XML-escaped rather than URL-encoded. The reader ends a string at the next
		// double-quote byte, so a raw quote left in the escaped text would cut the string short
		// when read back.
		sb.append(XMLTagger.escapeXMLValue(string));
		sb.append(QUOTE);
		sb.append(SEPARATOR);
	}

	/**
	 * Append number to string builder as described above.
	 * @param sb Builder.
	 * @param numeric Long to be added.
	 */
	private void appendParam(StringBuilder sb, long numeric) {
		sb.append(numeric);
		sb.append(PARAM_LONG);
		sb.append(SEPARATOR);
	}

	/**
	 * Append number to string builder as described above.
	 * @param sb Builder.
	 * @param numeric Double to be added.
	 */
	private void appendParam(StringBuilder sb, double numeric) {
		sb.append(numeric);
		sb.append(PARAM_DOUBLE);
		sb.append(SEPARATOR);
	}

	/**
	 * Scan from the current position until the next separator
	 * in the input stream.
	 *
	 * @param is Input to read (at arbitrary reeading position).
	 * @return Next element of the is, or null at end of stream or for the null replacement.
	 * @throws IOException
	 */
	private static String getNextElementFromStream(InputStream is) throws IOException {
		final ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(100);
		byteBuffer.reset();
		int lastReadByte = is.read();
		while ( (-1 != lastReadByte) && (Message.SEPARATOR != lastReadByte) ) {
			byteBuffer.write(lastReadByte);
			lastReadByte = is.read();
		}
		// A token must end with a blank. At end of stream this returns null even if bytes were
		// read, and a null count then makes parseInt throw NumberFormatException.
		if (-1 == lastReadByte) {
			return null;
		}
		// The bytes are decoded as UTF-8 but not URL-decoded, so a key comes back as written only
		// if URLEncoder left it unchanged (letters, digits and . - * _).
		String retString = byteBuffer.toString(STRING_URL_ENCODING);
		if (retString.equals(NULL_REPLACEMENT_STRING)) {
			retString = null;
		}
		return retString;
	}

	/**
	 * Start from current suposed position after required char, scan until end of current token
	 * in the input stream.  If it starts with a quote, then the token ends at the next one.
	 *
	 * @param is Input to read (at arbitrary reeading position).
	 * @return Next element in the stream.
	 * @throws IOException
	 */
	private static Object getNextParamFromStream(InputStream is) throws IOException {
		final ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(100);
		String numericString;
		char lastChar;
		Object retParam = null;

		byteBuffer.reset();
		int lastReadByte = is.read();
		if (lastReadByte != QUOTE) {
			// Number
			while ( (-1 != lastReadByte) && (Message.SEPARATOR != lastReadByte) ) {
				byteBuffer.write(lastReadByte);
				lastReadByte = is.read();
			}
			numericString = byteBuffer.toString(STRING_URL_ENCODING);
			lastChar = numericString.charAt(numericString.length() - 1);
			// A trailing D means double. Any other last character is taken as the long marker and
			// dropped, e.g. 2.5D gives 2.5 and 5L gives 5.
			if (lastChar == PARAM_DOUBLE) {
				retParam = new Double(numericString.substring(0, numericString.length() - 1));
			} else {
				retParam = new Long(numericString.substring(0, numericString.length() - 1));
			}
		} else {
			// String
			lastReadByte = is.read();
			while ( (-1 != lastReadByte) && (QUOTE != lastReadByte) ) {
				byteBuffer.write(lastReadByte);
				lastReadByte = is.read();
			}
			// If not at end quote, then not have a terminating quote - fail
			if (lastReadByte != QUOTE) {
				// TO DO - some trace message  for lots of debugging
				return null;
			}
			// Test if reading the separator explicitly and ensuring it
			lastReadByte = is.read();
			// After the closing quote the next byte must be the separator. Otherwise the parameter
			// reads as null, which addArguments later stores as "".
			if (lastReadByte != SEPARATOR) {
				// TO DO - some trace message  for lots of debugging
				return null;
			}
			String strParam = byteBuffer.toString(STRING_URL_ENCODING);
			strParam = XMLTagger.unescapeXMLValue(strParam);
			// A lone \0 stands for null, which addArguments then stores as "".
			if ( (strParam.length() == 1) && (strParam.charAt(0) == '\0') ) {
				retParam = null;	// String \0 is replacement for null
			} else {
				retParam = strParam;
			}
		}
		return retParam;
	}

	
	/**
	 * Get argument at specific index.
	 * @param i Index number.
	 * @return The arrgument.
	 */
	public Object getArgument(int i) {
		return args.get(i);
	}
	
	/**
	 * Get number of arguments.
	 * @return Number of arguments.
	 */
	public int getArgumentsCount() {
		return args.size();
	}
	
	public String getValue() {
		return msgKey;
	}
}//public class Message implements Serializable
