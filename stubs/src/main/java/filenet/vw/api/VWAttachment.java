// Stand-in for the process engine API's VWAttachment: an attachment value (name, library, id, version, type) whose
// string form, used as a field's default, is these parts joined by '|'; a new attachment is empty.
// A field's value expression gives it back from that string form.
package filenet.vw.api;

public class VWAttachment {
	private String attachmentName = "";
	private String libraryName = "";
	private String id = "";
	private String version = "";
	private int type = 0;

	public VWAttachment() {
	}

	/** The attachment whose string form is text. */
	VWAttachment(String text) {
		String[] parts = text.split("\\|", -1);
		attachmentName = parts[0];
		libraryName = parts.length > 1 ? parts[1] : "";
		id = parts.length > 2 ? parts[2] : "";
		version = parts.length > 3 ? parts[3] : "";
		type = parts.length > 4 && !parts[4].isEmpty() ? Integer.parseInt(parts[4]) : 0;
	}

	@Override
	public String toString() {
		return attachmentName + "|" + libraryName + "|" + id + "|" + version + "|" + type;
	}
}
