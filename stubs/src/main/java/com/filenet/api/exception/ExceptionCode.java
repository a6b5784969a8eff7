// Stand-in for the content engine API's ExceptionCode: the error codes the project's code tests for.
package com.filenet.api.exception;

/**
 * Only five codes exist in this stub, while the content engine's ExceptionCode defines many more.
 */
public final class ExceptionCode {
	public static final ExceptionCode E_ACCESS_DENIED = new ExceptionCode("E_ACCESS_DENIED", "Access to the object is denied.");
	public static final ExceptionCode E_BAD_VALUE = new ExceptionCode("E_BAD_VALUE", "The value is not valid.");
	public static final ExceptionCode E_NOT_UNIQUE = new ExceptionCode("E_NOT_UNIQUE", "An object with this name already exists.");
	public static final ExceptionCode E_OBJECT_MODIFIED = new ExceptionCode("E_OBJECT_MODIFIED", "The object was modified since it was retrieved.");
	public static final ExceptionCode E_OBJECT_NOT_FOUND = new ExceptionCode("E_OBJECT_NOT_FOUND", "The requested object was not found.");

	private final String key;
	private final String text;

	private ExceptionCode(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String getKey() {
		return key;
	}

	public String toString() {
		return key + ": " + text;
	}
}
