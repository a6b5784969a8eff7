// Stand-in for the rule engine API (ilog.rules.res.session): a failure to open or run a session on a ruleset.
package ilog.rules.res.session;

public class IlrSessionException extends Exception {
	private static final long serialVersionUID = 1L;

	public IlrSessionException(String message) {
		super(message);
	}

	public IlrSessionException(String message, Throwable cause) {
		super(message, cause);
	}
}
