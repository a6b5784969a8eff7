// Stand-in for the rule engine API (ilog.rules.res.session): a session on one deployed ruleset. Executing checks
// each input against the signature (known name; for a Java type, a value of that type) and returns every OUT and
// IN_OUT parameter with the value given for it. Rule conditions and actions are not evaluated: each rule of the
// ruleset is counted as fired, in ruleset order, in the trace.
package ilog.rules.res.session;

import ilog.rules.res.model.IlrPath;
import ilog.rules.res.model.IlrRulesetParameter;
import ilog.rules.res.session.ruleset.IlrExecutionTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

public class IlrStatefulSession {
	private final IlrJ2SESessionFactory factory;
	private final IlrPath path;
	private final List<IlrRulesetParameter> signature = new ArrayList<IlrRulesetParameter>();
	private final List<String> rules = new ArrayList<String>();
	private final boolean traceEnabled;
	private boolean closed;

	IlrStatefulSession(IlrJ2SESessionFactory factory, IlrPath path, Properties descriptor, Properties deployment) {
		this.factory = factory;
		this.path = path;
		int parameters = Integer.parseInt(descriptor.getProperty("parameter.count", "0"));
		for (int i = 0; i < parameters; i++) {
			signature.add(new IlrRulesetParameter(descriptor.getProperty("parameter." + i + ".name"),
					descriptor.getProperty("parameter." + i + ".type"), descriptor.getProperty("parameter." + i + ".direction")));
		}
		int ruleCount = Integer.parseInt(descriptor.getProperty("rule.count", "0"));
		for (int i = 0; i < ruleCount; i++) {
			rules.add(descriptor.getProperty("rule." + i + ".name"));
		}
		traceEnabled = Boolean.parseBoolean(deployment.getProperty("ruleset.sequential.trace.enabled"));
	}

	public Collection getRulesetSignature() throws IlrSessionException {
		checkOpen();
		return new ArrayList<IlrRulesetParameter>(signature);
	}

	/** The trace is given only when asked and enabled by the ruleset.sequential.trace.enabled deployment property. */
	public IlrSessionResponse execute(Map<String, Object> inputs, boolean trace) throws IlrSessionException {
		checkOpen();
		Map<String, IlrRulesetParameter> byName = new HashMap<String, IlrRulesetParameter>();
		for (IlrRulesetParameter p : signature) {
			byName.put(p.getName(), p);
		}
		for (Map.Entry<String, Object> input : inputs.entrySet()) {
			IlrRulesetParameter p = byName.get(input.getKey());
			if (p == null) {
				throw new IlrSessionException("ruleset " + path + " has no parameter " + input.getKey());
			}
			if ("OUT".equals(p.getDirection())) {
				throw new IlrSessionException("parameter " + p.getName() + " is an output parameter");
			}
			Class<?> type = javaType(p.getType());
			if (input.getValue() != null && type != null && !type.isInstance(input.getValue())) {
				throw new IlrSessionException("parameter " + p.getName() + " needs a " + p.getType() + ", not a "
						+ input.getValue().getClass().getName());
			}
		}
		Map<String, Object> outputs = new HashMap<String, Object>();
		for (IlrRulesetParameter p : signature) {
			if (!"IN".equals(p.getDirection())) {
				outputs.put(p.getName(), inputs.get(p.getName()));
			}
		}
		List<String> events = new ArrayList<String>();
		for (String rule : rules) {
			events.add("rule fired: " + rule);
		}
		factory.log(Level.FINE, "executed " + path + ", " + rules.size() + " rule(s)");
		return new IlrSessionResponse(null, trace && traceEnabled ? new IlrExecutionTrace(events, rules.size()) : null, outputs);
	}

	/** The Java class of a type name ("java.lang.Integer[]" too), or null for a class of the object model only. */
	private static Class<?> javaType(String type) {
		boolean array = type.endsWith("[]");
		String element = array ? type.substring(0, type.length() - 2) : type;
		try {
			Class<?> c = Class.forName(element, false, IlrStatefulSession.class.getClassLoader());
			return array ? java.lang.reflect.Array.newInstance(c, 0).getClass() : c;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private void checkOpen() throws IlrSessionException {
		if (closed) {
			throw new IlrSessionException("session on " + path + " is closed");
		}
	}

	public void close() {
		if (!closed) {
			closed = true;
			factory.sessionClosed();
		}
	}
}
