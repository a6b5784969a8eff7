// Stand-in for the rule engine API (ilog.rules.brl): a problem found while parsing rule text, at a character offset.
package ilog.rules.brl;

public class IlrBRLMarker {
	public static final int ERROR = 2;

	private final int severity;
	private final String kind;
	private final String message;
	private final int offset;

	public IlrBRLMarker(int severity, String kind, String message, int offset) {
		this.severity = severity;
		this.kind = kind;
		this.message = message;
		this.offset = offset;
	}

	public boolean isError() {
		return severity == ERROR;
	}

	public int getSeverity() {
		return severity;
	}

	public String getKind() {
		return kind;
	}

	public String getMessage() {
		return message;
	}

	/** The 1-based line of the marker's offset in the given text. */
	public int getLineNumber(String text) {
		int line = 1;
		for (int i = 0; text != null && i < offset && i < text.length(); i++) {
			if (text.charAt(i) == '\n') {
				line++;
			}
		}
		return line;
	}

	public String toString() {
		return (isError() ? "error" : "warning") + " [" + kind + "] at " + offset + ": " + message;
	}
}
