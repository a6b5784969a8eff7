// Stand-in for the rule engine API (ilog.rules.dt.error): a problem found in a decision table; severity 2 is an
// error, 1 a warning.
package ilog.rules.dt.error;

import ilog.rules.dt.model.IlrDTModel;

public class IlrDTError {
	public static final int WARNING = 1;
	public static final int ERROR = 2;

	private final int severity;
	private final String location;
	private final String message;

	public IlrDTError(int severity, String location, String message) {
		this.severity = severity;
		this.location = location;
		this.message = message;
	}

	public int getSeverity() {
		return severity;
	}

	public String getLocation() {
		return location;
	}

	public String getFormattedMessage(IlrDTModel model, boolean withLocation) {
		return model.getName() + ": " + (withLocation ? location + ": " : "") + message;
	}
}
