// Stand-in for the rule engine API (ilog.rules.brl): the variables a rule may name in single quotes (the
// ruleset parameters, by label or by name).
package ilog.rules.brl;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IlrBRLVariableProvider {
	private final Set<String> names;

	public IlrBRLVariableProvider(Collection<String> names) {
		this.names = Collections.unmodifiableSet(new HashSet<String>(names));
	}

	public boolean isVariable(String name) {
		return names.contains(name);
	}
}
