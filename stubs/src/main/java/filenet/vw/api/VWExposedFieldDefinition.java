// Stand-in for the process engine API's VWExposedFieldDefinition: a field exposed by a queue, roster or event log,
// with its type code (1 integer, 2 string, 4 boolean, 8 float, 16 time, 512 GUID...) and length.
package filenet.vw.api;

import org.w3c.dom.Element;

public class VWExposedFieldDefinition {
	static final String[] SYSTEM_FIELDS = { "F_StepName", "F_BoundUser", "F_Locked", "F_LockTime", "F_Subject", "F_WobNum", "F_Originator",
			"F_Comment", "F_Responses", "F_EnqueueTime", "F_CreateTime", "F_Overdue" };

	private final String name;
	private final int fieldType;
	private final int length;
	private final boolean systemField;

	VWExposedFieldDefinition(String name, int fieldType, int length) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.field.name", "An exposed field needs a name");
		if (!VWFieldDefinition.isKnownType(fieldType))
			throw new VWException("vw.field.type", "Field " + name + " has an unknown type " + fieldType);
		this.name = name;
		this.fieldType = fieldType;
		this.length = length;
		this.systemField = java.util.Arrays.asList(SYSTEM_FIELDS).contains(name);
	}

	public String getName() {
		return name;
	}

	public int getFieldType() {
		return fieldType;
	}

	/** True for the fields the process server keeps itself (F_StepName, F_BoundUser, F_Locked, F_LockTime...). */
	public boolean isSystemField() {
		return systemField;
	}

	void toXml(Element parent) {
		Element e = VWXml.add(parent, "Field");
		e.setAttribute("Name", name);
		e.setAttribute("Type", Integer.toString(fieldType));
		e.setAttribute("Length", Integer.toString(length));
	}

	static VWExposedFieldDefinition fromXml(Element e) {
		return new VWExposedFieldDefinition(e.getAttribute("Name"), VWXml.getInt(e, "Type", 2), VWXml.getInt(e, "Length", 0));
	}
}
