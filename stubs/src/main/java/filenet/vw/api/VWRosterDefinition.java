// Stand-in for the process engine API's VWRosterDefinition: a roster with its exposed fields.
package filenet.vw.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class VWRosterDefinition {
	private final String name;
	final Map<String, VWExposedFieldDefinition> fields = new LinkedHashMap<String, VWExposedFieldDefinition>();

	VWRosterDefinition(String name) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.roster.name", "A roster needs a name");
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public VWExposedFieldDefinition createFieldDefinition(String name, int fieldType, int length) {
		if (fields.containsKey(name))
			throw new VWException("vw.field.exists", "Roster " + this.name + " already has a field " + name);
		VWExposedFieldDefinition f = new VWExposedFieldDefinition(name, fieldType, length);
		fields.put(name, f);
		return f;
	}
}
