// Stand-in for the rule engine API (ilog.rules.res.session): the result of a ruleset execution.
package ilog.rules.res.session;

import java.util.Map;

public class IlrSessionResponse {
	private final String output;
	private final Object trace;
	private final Map<String, Object> outputParameters;

	public IlrSessionResponse(String output, Object trace, Map<String, Object> outputParameters) {
		this.output = output;
		this.trace = trace;
		this.outputParameters = outputParameters;
	}

	/** What the rules printed, or null. */
	public String getRulesetExecutionOutput() {
		return output;
	}

	/** An IlrExecutionTrace when trace was asked and is enabled for the ruleset, else null. */
	public Object getRulesetExecutionTrace() {
		return trace;
	}

	/** The OUT and IN_OUT parameters by name (a modifiable map). */
	public Map<String, Object> getOutputParameters() {
		return outputParameters;
	}
}
