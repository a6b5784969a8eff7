// Stand-in for the process engine API's VWException: the error every call of this stand-in raises, with a key and a
// readable cause. Unchecked here, so callers may catch it or let it pass.
package filenet.vw.api;

public class VWException extends RuntimeException {
	private final String key;

	public VWException(String key, String message) {
		this(key, message, null);
	}

	public VWException(String key, String message, Throwable cause) {
		super(message, cause);
		this.key = key;
	}

	public String getCauseDescription() {
		return getCause() != null ? getMessage() + ": " + getCause().getMessage() : getMessage();
	}
}
