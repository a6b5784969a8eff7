// Stand-in for the rule engine API (ilog.rules.res.model): the path of a ruleset: rule app, its version,
// ruleset, its version.
package ilog.rules.res.model;

public class IlrPath {
	private final String ruleAppName;
	private final IlrVersion ruleAppVersion;
	private final String rulesetName;
	private final IlrVersion rulesetVersion;

	public IlrPath(String ruleAppName, IlrVersion ruleAppVersion, String rulesetName, IlrVersion rulesetVersion) {
		this.ruleAppName = ruleAppName;
		this.ruleAppVersion = ruleAppVersion;
		this.rulesetName = rulesetName;
		this.rulesetVersion = rulesetVersion;
	}

	public String getRuleAppName() {
		return ruleAppName;
	}

	public IlrVersion getRuleAppVersion() {
		return ruleAppVersion;
	}

	public String getRulesetName() {
		return rulesetName;
	}

	public IlrVersion getRulesetVersion() {
		return rulesetVersion;
	}

	/** "/app/1.0/ruleset/1.0". */
	public String toString() {
		return "/" + ruleAppName + "/" + ruleAppVersion + "/" + rulesetName + "/" + rulesetVersion;
	}
}
