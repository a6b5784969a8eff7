// Stand-in for the process engine API's VWParameterDefinition: a step parameter with its mode (1 in, 2 out,
// 3 in/out), value expression, type code (as VWFieldDefinition) and array flag.
package filenet.vw.api;

public class VWParameterDefinition {
	private final String name;
	private int mode;
	private String value;
	private int dataType;
	private boolean isArray;
	private String description;

	VWParameterDefinition(String name, int mode, String value, int dataType, boolean isArray) {
		this.name = name;
		this.mode = mode;
		this.value = value;
		this.dataType = dataType;
		this.isArray = isArray;
	}

	public String getName() {
		return name;
	}

	public int getMode() {
		return mode;
	}

	/** The expression the parameter is bound to. */
	public String getValue() {
		return value;
	}

	public int getDataType() {
		return dataType;
	}

	public boolean getIsArray() {
		return isArray;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
