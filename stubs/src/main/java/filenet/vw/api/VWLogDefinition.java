// Stand-in for the process engine API's VWLogDefinition: an event log with its exposed fields. getField answers null for
// an unknown name.
package filenet.vw.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class VWLogDefinition {
	private final String name;
	final Map<String, VWExposedFieldDefinition> fields = new LinkedHashMap<String, VWExposedFieldDefinition>();

	VWLogDefinition(String name) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.log.name", "An event log needs a name");
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public VWExposedFieldDefinition createFieldDefinition(String name, int fieldType, int length) {
		if (fields.containsKey(name))
			throw new VWException("vw.field.exists", "Log " + this.name + " already has a field " + name);
		VWExposedFieldDefinition f = new VWExposedFieldDefinition(name, fieldType, length);
		fields.put(name, f);
		return f;
	}

	public VWExposedFieldDefinition getField(String name) {
		return fields.get(name);
	}
}
