// Stand-in for the rule engine API (ilog.rules.res.session.ruleset): the trace of one ruleset execution.
package ilog.rules.res.session.ruleset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IlrExecutionTrace {
	private final List<String> events;
	private final long totalRulesFired;

	public IlrExecutionTrace(List<String> events, long totalRulesFired) {
		this.events = Collections.unmodifiableList(new ArrayList<String>(events));
		this.totalRulesFired = totalRulesFired;
	}

	public List<String> getExecutionEvents() {
		return events;
	}

	public long getTotalRulesFired() {
		return totalRulesFired;
	}
}
