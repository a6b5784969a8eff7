// Stand-in for the rule engine API (ilog.rules.res.session): opens sessions on deployed rulesets.
package ilog.rules.res.session;

import ilog.rules.res.model.IlrPath;

import java.util.Map;

public interface IlrSessionFactory {
	/** Opens a session on the deployed ruleset; IlrSessionException when it is not deployed or unreadable. */
	IlrStatefulSession createStatefulSession(IlrPath path, Object sessionId, Map<String, Object> properties,
			boolean autoStart) throws IlrSessionException;
}
