// Stand-in for the rule engine API (ilog.rules.res.model): a major.minor version.
package ilog.rules.res.model;

public class IlrVersion {
	private final int major;
	private final int minor;

	public IlrVersion(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	/** "major.minor", e.g. "1.0". */
	public String toString() {
		return major + "." + minor;
	}
}
