// Stand-in for the content engine API's EngineRuntimeException: an error of the object store,
// carrying its ExceptionCode.
package com.filenet.api.exception;

public class EngineRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final ExceptionCode code;

	public EngineRuntimeException(ExceptionCode code, String detail) {
		super(code + (detail == null ? "" : " " + detail));
		this.code = code;
	}

	public EngineRuntimeException(Throwable cause, ExceptionCode code, String detail) {
		this(code, detail);
		initCause(cause);
	}

	public ExceptionCode getExceptionCode() {
		return code;
	}
}
