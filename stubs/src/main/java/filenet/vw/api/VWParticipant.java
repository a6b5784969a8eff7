// Stand-in for the process engine API's VWParticipant: a participant (user or group) named in a step or field.
package filenet.vw.api;

public class VWParticipant {
	private final String participantName;

	public VWParticipant(String participantName) {
		this.participantName = participantName;
	}

	public String getParticipantName() {
		return participantName;
	}

	@Override
	public String toString() {
		return participantName;
	}
}
