// Stand-in for the rule engine API (ilog.rules.res.model): a major.minor version.
package ilog.rules.res.model;

public class IlrVersion {
	private final int major;
	private final int minor;

	public IlrVersion(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	/** "major.minor", e.g. "1.0". */
	public String toString() {
		return major + "." + minor;
	}

	public boolean equals(Object o) {
		return o instanceof IlrVersion && ((IlrVersion) o).major == major && ((IlrVersion) o).minor == minor;
	}

	public int hashCode() {
		return major * 31 + minor;
	}
}
