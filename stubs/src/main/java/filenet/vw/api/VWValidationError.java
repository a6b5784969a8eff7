// Stand-in for the process engine API's VWValidationError: one problem found by validate(), named after the
// workflow element it concerns.
package filenet.vw.api;

public class VWValidationError {
	private final String name;
	private final String message;

	VWValidationError(String name, String message) {
		this.name = name;
		this.message = message;
	}

	public String getName() {
		return name;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return name + ": " + message;
	}
}
