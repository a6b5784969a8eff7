// Stand-in for the process engine API's VWStepDefinition: a step (or the launch step) of a map, with its queue,
// participants, parameters, responses, page (requested interface), deadline and reminder, and post-assignments.
package filenet.vw.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class VWStepDefinition extends VWMapNode {
	private final boolean launch;
	private String queueName;
	private VWParticipant[] participants;
	final Map<String, VWParameterDefinition> parameters = new LinkedHashMap<String, VWParameterDefinition>();
	private String[] responses;
	private String requestedInterface;
	private boolean canReassign;
	private long deadline = -1;
	private long reminder = -1;
	private String deadlineExpr;
	private String deadlineMap;
	private String[][] postAssignments;

	VWStepDefinition(VWMapDefinition map, int stepId, String name, boolean launch) {
		super(map, stepId, name);
		this.launch = launch;
	}

	@Override
	public int getNodeType() {
		return launch ? NODE_TYPE_LAUNCH : NODE_TYPE_STEP;
	}

	public VWParameterDefinition createParameter(String name, int mode, String value, int dataType, boolean isArray) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.parameter.name", "A parameter of step " + getName() + " needs a name");
		if (parameters.containsKey(name))
			throw new VWException("vw.parameter.exists", "Step " + getName() + " already has a parameter " + name);
		VWParameterDefinition p = new VWParameterDefinition(name, mode, value, dataType, isArray);
		parameters.put(name, p);
		return p;
	}

	public void deleteParameter(String name) {
		if (parameters.remove(name) == null)
			throw new VWException("vw.parameter.unknown", "Step " + getName() + " has no parameter " + name);
	}

	/** The parameter of that name, or null. */
	public VWParameterDefinition getParameterDefinition(String name) {
		return parameters.get(name);
	}

	/** The parameters, or null when there are none. */
	public VWParameterDefinition[] getParameterDefinitions() {
		return parameters.isEmpty() ? null : parameters.values().toArray(new VWParameterDefinition[0]);
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public VWParticipant[] getParticipants() {
		return participants;
	}

	public void setParticipants(VWParticipant[] participants) {
		this.participants = participants;
	}

	public String[] getResponses() {
		return responses;
	}

	public void setResponses(String[] responses) {
		this.responses = responses;
	}

	public String getRequestedInterface() {
		return requestedInterface;
	}

	public void setRequestedInterface(String requestedInterface) {
		this.requestedInterface = requestedInterface;
	}

	public boolean getCanReassign() {
		return canReassign;
	}

	public void setCanReassign(boolean canReassign) {
		this.canReassign = canReassign;
	}

	/** Deadline in minutes, -1 when unset. */
	public long getDeadline() {
		return deadline;
	}

	public void setDeadline(long deadline) {
		this.deadline = deadline;
	}

	/** Reminder in minutes, -1 when unset. */
	public long getReminder() {
		return reminder;
	}

	public void setReminder(long reminder) {
		this.reminder = reminder;
	}

	public String getDeadlineExpr() {
		return deadlineExpr;
	}

	public void setDeadlineExpr(String deadlineExpr) {
		this.deadlineExpr = deadlineExpr;
	}

	/** The map run when the deadline passes. */
	public String getDeadlineMap() {
		return deadlineMap;
	}

	public void setDeadlineMap(String deadlineMap) {
		this.deadlineMap = deadlineMap;
	}

	/** Assignments {target field, expression} done when the step completes, or null. */
	public String[][] getPostAssignments() {
		return postAssignments;
	}

	public void setPostAssignments(String[][] postAssignments) {
		this.postAssignments = postAssignments;
	}
}
