// Stand-in for the process engine API's VWFieldDefinition: a workflow data field with its type code (1 integer,
// 2 string, 4 boolean, 8 float, 16 time, 32 attachment, 64 participant, 128 xml, 512 GUID), array flag, initial
// value expression and merge type.
package filenet.vw.api;

public class VWFieldDefinition {
	static final int[] KNOWN_TYPES = { 1, 2, 4, 8, 16, 32, 64, 128, 512 };

	private String name;
	private int fieldType;
	private boolean array;
	private String stringValue;
	private Object value;
	private String description;
	private int mergeType;
	private VWGuid requiredClass;

	VWFieldDefinition(String name, int fieldType, boolean array, String stringValue, Object value) {
		this.name = name;
		this.fieldType = fieldType;
		this.array = array;
		this.stringValue = stringValue;
		this.value = value;
	}

	static boolean isKnownType(int type) {
		for (int t : KNOWN_TYPES)
			if (t == type)
				return true;
		return false;
	}

	public String getName() {
		return name;
	}

	public int getFieldType() {
		return fieldType;
	}

	public boolean isArray() {
		return array;
	}

	/** The initial value as an expression. */
	public String getStringValue() {
		return stringValue;
	}

	/** The object the field was created from, else its initial value expression. */
	public Object getValue() {
		if (value == null && (fieldType == 64 || fieldType == 32) && stringValue != null)
			return quotedValues(stringValue, array, fieldType == 64);
		return value != null ? value : stringValue;
	}

	/**
	 * A participant or attachment field's expression ("text" or {"a","b"}, quotes doubled inside) as its value:
	 * participants by name, attachments from their string form.
	 */
	private static Object quotedValues(String expr, boolean array, boolean participants) {
		java.util.List<String> list = new java.util.ArrayList<String>();
		String s = expr.trim();
		if (s.startsWith("{") && s.endsWith("}"))
			s = s.substring(1, s.length() - 1);
		StringBuilder cur = null;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (cur == null) {
				if (c == '"')
					cur = new StringBuilder();
			} else if (c != '"')
				cur.append(c);
			else if (i + 1 < s.length() && s.charAt(i + 1) == '"') {
				cur.append('"');
				i++;
			} else {
				list.add(cur.toString());
				cur = null;
			}
		}
		Object[] values = participants ? new VWParticipant[list.size()] : new VWAttachment[list.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = participants ? new VWParticipant(list.get(i)) : new VWAttachment(list.get(i));
		if (!array)
			return values.length == 0 ? null : values[0];
		return values;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getMergeType() {
		return mergeType;
	}

	public void setMergeType(int mergeType) {
		this.mergeType = mergeType;
	}

	public VWGuid getRequiredClass() {
		return requiredClass;
	}

	public void setRequiredClass(VWGuid requiredClass) {
		this.requiredClass = requiredClass;
	}
}
