package com.ibm.acm.sold.exception;

import com.ibm.acm.transition.messages.Message;

import java.util.Locale;

/**
 * The checked exception of the case builder. It carries a {@link Message} whose text is given in
 * the locale asked for, and an id (the message key, e.g. "B6005E.MAP_FAILED") that a response
 * shows to the user. An exception made from a plain string wraps it in the external error message;
 * a string that is itself a message key is taken as that message.
 */
public class AcmException extends Exception {

	private static final long serialVersionUID = 2917416537102164571L;

	/**
	 * The message of this exception, never null.
	 */
	protected Message message = null;

	/**
	 * The id shown to the user; the message key unless given apart from the text.
	 */
	private String uid = null;

	public AcmException(Message msg) {
		this(msg, (Throwable)null);
	}

	public AcmException(Message msg, Throwable cause) {
		// The Throwable detail string is the key; getMessage() below gives the text.
		super(msg == null ? Message.EXTERNAL_ERROR_MESSAGE : msg.getKey(), cause);
		this.message = (msg == null) ? new Message(Message.EXTERNAL_ERROR_MESSAGE, "") : new Message(msg);
		this.uid = this.message.getKey();
	}

	public AcmException(String text) {
		this(toMessage(text));
	}

	/**
	 * Text already formatted by the caller, and the key of its message as the id.
	 */
	public AcmException(String text, String key) {
		this(new Message(Message.EXTERNAL_ERROR_MESSAGE, text));
		if (Message.isValid(key)) this.uid = key;
	}

	public AcmException(String text, Throwable cause) {
		this(toMessage(text), cause);
	}

	public AcmException(Throwable cause) {
		this(new Message(cause), cause);
	}

	/**
	 * A string that matches the key convention (e.g. "B6005E.X") is a message key, any other
	 * string is plain text wrapped in the external error message.
	 */
	private static Message toMessage(String text) {
		if (Message.isValid(text)) return new Message(text);
		return new Message(Message.EXTERNAL_ERROR_MESSAGE, text);
	}

	/**
	 * @return A copy of the message of this exception.
	 */
	public Message getNonLocalizedMessage() {
		return new Message(this.message);
	}

	/**
	 * @return The text of the message in the given locale.
	 */
	public String getMessage(Locale locale) {
		return this.message.getFormattedText(locale);
	}

	@Override
	public String getMessage() {
		return getMessage(Locale.getDefault());
	}

	@Override
	public String getLocalizedMessage() {
		return getMessage(Locale.getDefault());
	}

	/**
	 * @return The id of this exception for the user: a message key, at least six characters.
	 */
	public String getUid() {
		return this.uid;
	}
}
