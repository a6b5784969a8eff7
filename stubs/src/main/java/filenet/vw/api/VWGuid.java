// Stand-in for the process engine API's VWGuid: a GUID value written as {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}.
package filenet.vw.api;

import java.util.UUID;

public class VWGuid {
	private final String value;

	public VWGuid() {
		this.value = "{" + UUID.randomUUID().toString().toUpperCase() + "}";
	}

	public VWGuid(String guid) {
		if (guid == null)
			throw new VWException("vw.guid", "No GUID given");
		String s = guid.trim();
		if (s.startsWith("{") && s.endsWith("}"))
			s = s.substring(1, s.length() - 1);
		try {
			UUID.fromString(s);
		} catch (IllegalArgumentException e) {
			throw new VWException("vw.guid", "Not a GUID: " + guid, e);
		}
		this.value = "{" + s.toUpperCase() + "}";
	}

	@Override
	public String toString() {
		return value;
	}
}
