// Stand-in for the rule engine API (ilog.rules.res.session): a failure of the rule service.
package ilog.rules.res.session;

public class IlrRuleServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public IlrRuleServiceException(String message) {
		super(message);
	}

	public IlrRuleServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
