// Stand-in for the process engine API's VWAttachment: an attachment value (name, library, id, version, type) whose
// string form, used as a field's default, is these parts joined by '|'; a new attachment is empty.
package filenet.vw.api;

public class VWAttachment {
	private String attachmentName = "";
	private String libraryName = "";
	private String id = "";
	private String version = "";
	private int type = 0;

	@Override
	public String toString() {
		return attachmentName + "|" + libraryName + "|" + id + "|" + version + "|" + type;
	}
}
