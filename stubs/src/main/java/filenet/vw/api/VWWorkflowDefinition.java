// Stand-in for the process engine API's VWWorkflowDefinition: a workflow with its data fields, its main map (made
// with its launch step on creation) and other maps, attributes and settings; written and read as an XPDL-like
// XML text (see VWWorkflowCollectionDefinition) and checked by validate().
package filenet.vw.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Keeps a workflow's settings, its fields by name in insertion order, and its maps in memory, with
 * the constructor placing the main map under MAIN_MAP_NAME. createMap and addField guard against
 * empty and repeated names, and deleteMap refuses to delete the main map. toXml and fromXml are
 * the two halves of the text form. fromXml drops the constructor's main map, adds each map's steps
 * before its routes, and keeps the next step and route ids at least as high as both the text's
 * values and those left by adding. It throws when the text has no main map.
 */
public class VWWorkflowDefinition {
	public static final String MAIN_MAP_NAME = "Workflow";

	private String name;
	private String description;
	private String baseWorkClassName;
	private String eventLogName;
	private String rosterName;
	private String mainAttachmentName;
	private String authorTool;
	private boolean validateFlag;
	private VWAttributeInfo attributeInfo;
	private final Map<String, VWFieldDefinition> fields = new LinkedHashMap<String, VWFieldDefinition>();
	private final Map<String, VWMapDefinition> maps = new LinkedHashMap<String, VWMapDefinition>();

	public VWWorkflowDefinition() {
		maps.put(MAIN_MAP_NAME, new VWMapDefinition(MAIN_MAP_NAME, true, true));
	}

	public static VWWorkflowDefinition read(InputStream in) {
		VWWorkflowDefinition[] wfs = VWWorkflowCollectionDefinition.read(in).getWorkflows();
		if (wfs == null)
			throw new VWException("vw.xpdl.empty", "The XPDL text holds no workflow");
		return wfs[0];
	}

	/** Writes this workflow alone as XPDL text. */
	public void write(OutputStream out) {
		VWWorkflowCollectionDefinition c = new VWWorkflowCollectionDefinition();
		c.addWorkflow(this);
		c.write(out);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBaseWorkClassName() {
		return baseWorkClassName;
	}

	public void setBaseWorkClassName(String baseWorkClassName) {
		this.baseWorkClassName = baseWorkClassName;
	}

	public String getEventLogName() {
		return eventLogName;
	}

	public void setEventLogName(String eventLogName) {
		this.eventLogName = eventLogName;
	}

	public void setRosterName(String rosterName) {
		this.rosterName = rosterName;
	}

	public String getMainAttachmentName() {
		return mainAttachmentName;
	}

	public void setMainAttachmentName(String mainAttachmentName) {
		this.mainAttachmentName = mainAttachmentName;
	}

	public void setAuthorTool(String authorTool) {
		this.authorTool = authorTool;
	}

	public void setValidateFlag(boolean validateFlag) {
		this.validateFlag = validateFlag;
	}

	public VWAttributeInfo getAttributeInfo() {
		return attributeInfo;
	}

	public void setAttributeInfo(VWAttributeInfo attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

	public VWMapDefinition getMainMap() {
		return maps.get(MAIN_MAP_NAME);
	}

	public VWStepDefinition getLaunchStep() {
		return (VWStepDefinition) getMainMap().getStartStep();
	}

	/** The map of that name, or null. */
	public VWMapDefinition getMap(String name) {
		return maps.get(name);
	}

	public VWMapDefinition createMap(String name) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.map.name", "A map needs a name");
		if (maps.containsKey(name))
			throw new VWException("vw.map.exists", "Workflow " + this.name + " already has a map " + name);
		VWMapDefinition m = new VWMapDefinition(name, false, true);
		maps.put(name, m);
		return m;
	}

	public void deleteMap(String name) {
		if (MAIN_MAP_NAME.equals(name))
			throw new VWException("vw.map.main", "The main map cannot be deleted");
		if (maps.remove(name) == null)
			throw new VWException("vw.map.unknown", "Workflow " + this.name + " has no map " + name);
	}

	/** The field of that name, or null. */
	public VWFieldDefinition getField(String name) {
		return fields.get(name);
	}

	public void deleteField(String name) {
		if (fields.remove(name) == null)
			throw new VWException("vw.field.unknown", "Workflow " + this.name + " has no field " + name);
	}

	public VWFieldDefinition[] getFields() {
		return fields.values().toArray(new VWFieldDefinition[0]);
	}

	public VWFieldDefinition createFieldUsingString(String name, String value, int fieldType, boolean isArray) {
		return addField(new VWFieldDefinition(name, fieldType, isArray, value, null));
	}

	/** A field typed after the value (participants, strings, numbers, booleans, dates, arrays of these). */
	public VWFieldDefinition createFieldUsingObject(String name, Object value) {
		if (value == null)
			throw new VWException("vw.field.value", "Field " + name + " needs a value to take its type from");
		boolean isArray = value.getClass().isArray();
		Class<?> c = isArray ? value.getClass().getComponentType() : value.getClass();
		int type = c == VWParticipant.class ? 64 : c == VWAttachment.class ? 32 : c == VWGuid.class ? 512 : VWAttributeInfo.typeOf(c);
		StringBuilder expr = new StringBuilder();
		if (isArray) {
			expr.append('{');
			for (int i = 0; i < Array.getLength(value); i++)
				expr.append(i > 0 ? "," : "").append(expression(Array.get(value, i), type));
			expr.append('}');
		} else
			expr.append(expression(value, type));
		return addField(new VWFieldDefinition(name, type, isArray, expr.toString(), value));
	}

	private static String expression(Object v, int type) {
		return type == 1 || type == 4 || type == 8 ? String.valueOf(v) : "\"" + String.valueOf(v).replace("\"", "\"\"") + "\"";
	}

	private VWFieldDefinition addField(VWFieldDefinition f) {
		if (f.getName() == null || f.getName().isEmpty())
			throw new VWException("vw.field.name", "A field of workflow " + name + " needs a name");
		if (fields.containsKey(f.getName()))
			throw new VWException("vw.field.exists", "Workflow " + name + " already has a field " + f.getName());
		fields.put(f.getName(), f);
		return f;
	}

	/**
	 * Checks the model: fields and step parameters need a name and a known type, routes must join steps of their map,
	 * every step must be reached from the start step, a call must name a map of the workflow. Null when all is well.
	 */
	public VWValidationError[] validate(VWSession session, VWSystemConfiguration config, String sdf) {
		// session, config and sdf are never read here, so every error comes from this in-memory
		// model alone and none from the system configuration the call is given.
		List<VWValidationError> errors = new ArrayList<VWValidationError>();
		String wfName = name != null ? name : "";
		if (name == null || name.trim().isEmpty())
			errors.add(new VWValidationError("Workflow", "The workflow has no name."));
		for (VWFieldDefinition f : fields.values())
			if (!VWFieldDefinition.isKnownType(f.getFieldType()))
				errors.add(new VWValidationError(f.getName(), "Field has an unknown type " + f.getFieldType() + "."));
		for (VWMapDefinition map : maps.values()) {
			for (VWRouteDefinition r : map.routes()) {
				String rn = r.getName() != null ? r.getName() : "Route " + r.getRouteId();
				if (r.getSourceStep() == null)
					errors.add(new VWValidationError(rn, "Route starts at step " + r.getSourceStepId() + ", which is not in map " + map.getName() + "."));
				if (r.getDestinationStep() == null)
					errors.add(new VWValidationError(rn, "Route leads to step " + r.getDestinationStepId() + ", which is not in map " + map.getName() + "."));
			}
			Set<Integer> reached = new HashSet<Integer>();
			Deque<VWMapNode> todo = new ArrayDeque<VWMapNode>();
			if (map.getStartStep() != null)
				todo.add(map.getStartStep());
			while (!todo.isEmpty()) {
				VWMapNode n = todo.poll();
				if (!reached.add(n.getStepId()) || n.getNextRoutes() == null)
					continue;
				for (VWRouteDefinition r : n.getNextRoutes())
					if (r.getDestinationStep() != null)
						todo.add(r.getDestinationStep());
			}
			for (VWMapNode n : map.getSteps()) {
				if (!reached.contains(n.getStepId()))
					errors.add(new VWValidationError(n.getName(), "Step is not reached from the start of map " + map.getName() + "."));
				if (n instanceof VWStepDefinition)
					for (VWParameterDefinition p : ((VWStepDefinition) n).parameters.values()) {
						if (p.getName() == null || p.getName().trim().isEmpty())
							errors.add(new VWValidationError(n.getName(), "A parameter has no name."));
						else if (!VWFieldDefinition.isKnownType(p.getDataType()))
							errors.add(new VWValidationError(n.getName(), "Parameter " + p.getName() + " has an unknown type " + p.getDataType() + "."));
					}
				if (n instanceof VWCompoundStepDefinition)
					for (VWCompoundStepDefinition.Instruction in : ((VWCompoundStepDefinition) n).instructions)
						if (in.calledMap != null && !maps.containsKey(in.calledMap))
							errors.add(new VWValidationError(n.getName(), "Calls map " + in.calledMap + ", which is not in workflow " + wfName + "."));
			}
		}
		return errors.isEmpty() ? null : errors.toArray(new VWValidationError[0]);
	}

	// ---- XPDL form ----

	void toXml(Element parent) {
		Element wf = VWXml.add(parent, "WorkflowProcess");
		VWXml.set(wf, "Name", name);
		VWXml.set(wf, "Description", description);
		VWXml.set(wf, "BaseWorkClass", baseWorkClassName);
		VWXml.set(wf, "EventLog", eventLogName);
		VWXml.set(wf, "Roster", rosterName);
		VWXml.set(wf, "MainAttachment", mainAttachmentName);
		VWXml.set(wf, "AuthorTool", authorTool);
		VWXml.set(wf, "Validate", validateFlag);
		if (attributeInfo != null)
			attributeInfo.toXml(wf);
		Element dfs = VWXml.add(wf, "DataFields");
		for (VWFieldDefinition f : fields.values()) {
			Element df = VWXml.add(dfs, "DataField");
			VWXml.set(df, "Name", f.getName());
			VWXml.set(df, "Type", f.getFieldType());
			VWXml.set(df, "IsArray", f.isArray());
			VWXml.set(df, "MergeType", f.getMergeType());
			VWXml.set(df, "RequiredClass", f.getRequiredClass());
			VWXml.set(df, "Description", f.getDescription());
			if (f.getStringValue() != null)
				VWXml.addText(df, "InitialValue", f.getStringValue());
		}
		for (VWMapDefinition m : maps.values()) {
			Element me = VWXml.add(wf, "Map");
			VWXml.set(me, "Name", m.getName());
			VWXml.set(me, "NextStepId", m.nextStepId);
			VWXml.set(me, "NextRouteId", m.nextRouteId);
			for (VWMapNode n : m.getSteps())
				stepToXml(me, n);
			for (VWRouteDefinition r : m.routes()) {
				Element re = VWXml.add(me, "Route");
				VWXml.set(re, "Id", r.getRouteId());
				VWXml.set(re, "From", r.getSourceStepId());
				VWXml.set(re, "To", r.getDestinationStepId());
				VWXml.set(re, "Name", r.getName());
				VWXml.set(re, "Description", r.getDescription());
				VWXml.set(re, "Condition", r.getCondition());
			}
		}
	}

	private static void stepToXml(Element me, VWMapNode n) {
		Element se = VWXml.add(me, "Step");
		VWXml.set(se, "Id", n.getStepId());
		VWXml.set(se, "Kind", n instanceof VWCompoundStepDefinition ? "compound" : n.getNodeType() == VWMapNode.NODE_TYPE_LAUNCH ? "launch" : "step");
		VWXml.set(se, "Name", n.getName());
		VWXml.set(se, "Join", n.getJoinType());
		VWXml.set(se, "Split", n.getSplitType());
		VWXml.set(se, "X", n.getLocation().x);
		VWXml.set(se, "Y", n.getLocation().y);
		if (n.getDescription() != null)
			VWXml.addText(se, "Description", n.getDescription());
		if (n.getDocumentation() != null)
			VWXml.addText(se, "Documentation", n.getDocumentation());
		if (n.getAttributeInfo() != null)
			n.getAttributeInfo().toXml(se);
		if (n instanceof VWStepDefinition) {
			VWStepDefinition s = (VWStepDefinition) n;
			VWXml.set(se, "Queue", s.getQueueName());
			VWXml.set(se, "Interface", s.getRequestedInterface());
			VWXml.set(se, "CanReassign", s.getCanReassign());
			VWXml.set(se, "Deadline", s.getDeadline());
			VWXml.set(se, "Reminder", s.getReminder());
			VWXml.set(se, "DeadlineExpr", s.getDeadlineExpr());
			VWXml.set(se, "DeadlineMap", s.getDeadlineMap());
			if (s.getParticipants() != null)
				for (VWParticipant p : s.getParticipants())
					VWXml.set(VWXml.add(se, "Participant"), "Name", p.getParticipantName());
			if (s.getResponses() != null)
				for (String r : s.getResponses())
					VWXml.addText(se, "Response", r);
			for (VWParameterDefinition p : s.parameters.values()) {
				Element pe = VWXml.add(se, "Parameter");
				VWXml.set(pe, "Name", p.getName());
				VWXml.set(pe, "Mode", p.getMode());
				VWXml.set(pe, "Type", p.getDataType());
				VWXml.set(pe, "IsArray", p.getIsArray());
				VWXml.set(pe, "Value", p.getValue());
				VWXml.set(pe, "Description", p.getDescription());
			}
			VWXml.writePairs(se, "PostAssignment", s.getPostAssignments());
		} else {
			for (VWCompoundStepDefinition.Instruction in : ((VWCompoundStepDefinition) n).instructions) {
				if (in.calledMap != null)
					VWXml.set(VWXml.add(se, "Call"), "Map", in.calledMap);
				else
					VWXml.writePairs(VWXml.add(se, "Assign"), "Pair", in.assignments);
			}
		}
	}

	static VWWorkflowDefinition fromXml(Element wf) {
		VWWorkflowDefinition d = new VWWorkflowDefinition();
		d.maps.clear();
		d.name = VWXml.get(wf, "Name");
		d.description = VWXml.get(wf, "Description");
		d.baseWorkClassName = VWXml.get(wf, "BaseWorkClass");
		d.eventLogName = VWXml.get(wf, "EventLog");
		d.rosterName = VWXml.get(wf, "Roster");
		d.mainAttachmentName = VWXml.get(wf, "MainAttachment");
		d.authorTool = VWXml.get(wf, "AuthorTool");
		d.validateFlag = VWXml.getBool(wf, "Validate");
		d.attributeInfo = VWAttributeInfo.fromXml(wf);
		for (Element df : VWXml.children(VWXml.child(wf, "DataFields"), "DataField")) {
			VWFieldDefinition f = new VWFieldDefinition(VWXml.get(df, "Name"), VWXml.getInt(df, "Type", 0), VWXml.getBool(df, "IsArray"),
					VWXml.childText(df, "InitialValue"), null);
			f.setMergeType(VWXml.getInt(df, "MergeType", 0));
			f.setDescription(VWXml.get(df, "Description"));
			if (VWXml.get(df, "RequiredClass") != null)
				f.setRequiredClass(new VWGuid(VWXml.get(df, "RequiredClass")));
			d.fields.put(f.getName(), f);
		}
		for (Element me : VWXml.children(wf, "Map")) {
			String mapName = VWXml.get(me, "Name");
			VWMapDefinition m = new VWMapDefinition(mapName, MAIN_MAP_NAME.equals(mapName), false);
			for (Element se : VWXml.children(me, "Step"))
				m.add(stepFromXml(m, se));
			for (Element re : VWXml.children(me, "Route")) {
				VWRouteDefinition r = m.addRoute(VWXml.getInt(re, "Id", -1), VWXml.getInt(re, "From", 0), VWXml.getInt(re, "To", 0));
				r.setName(VWXml.get(re, "Name"));
				r.setDescription(VWXml.get(re, "Description"));
				r.setCondition(VWXml.get(re, "Condition"));
			}
			m.nextStepId = Math.max(m.nextStepId, VWXml.getInt(me, "NextStepId", 1));
			m.nextRouteId = Math.max(m.nextRouteId, VWXml.getInt(me, "NextRouteId", 1));
			d.maps.put(mapName, m);
		}
		if (d.getMainMap() == null)
			throw new VWException("vw.xpdl.map", "Workflow " + d.name + " has no map " + MAIN_MAP_NAME);
		return d;
	}

	private static VWMapNode stepFromXml(VWMapDefinition m, Element se) {
		int id = VWXml.getInt(se, "Id", 0);
		String kind = VWXml.get(se, "Kind");
		VWMapNode n;
		if ("compound".equals(kind)) {
			VWCompoundStepDefinition c = new VWCompoundStepDefinition(m, id, VWXml.get(se, "Name"));
			for (Element ie : VWXml.children(se, null)) {
				if (ie.getTagName().equals("Call"))
					c.createCallInstruction(VWXml.get(ie, "Map"));
				else if (ie.getTagName().equals("Assign"))
					c.instructions.add(new VWCompoundStepDefinition.Instruction(VWXml.readPairs(ie, "Pair"), null));
			}
			n = c;
		} else {
			VWStepDefinition s = new VWStepDefinition(m, id, VWXml.get(se, "Name"), "launch".equals(kind));
			s.setQueueName(VWXml.get(se, "Queue"));
			s.setRequestedInterface(VWXml.get(se, "Interface"));
			s.setCanReassign(VWXml.getBool(se, "CanReassign"));
			s.setDeadline(VWXml.getLong(se, "Deadline", -1));
			s.setReminder(VWXml.getLong(se, "Reminder", -1));
			s.setDeadlineExpr(VWXml.get(se, "DeadlineExpr"));
			s.setDeadlineMap(VWXml.get(se, "DeadlineMap"));
			List<Element> ps = VWXml.children(se, "Participant");
			if (!ps.isEmpty()) {
				VWParticipant[] parts = new VWParticipant[ps.size()];
				for (int i = 0; i < parts.length; i++)
					parts[i] = new VWParticipant(VWXml.get(ps.get(i), "Name"));
				s.setParticipants(parts);
			}
			List<Element> rs = VWXml.children(se, "Response");
			if (!rs.isEmpty()) {
				String[] resp = new String[rs.size()];
				for (int i = 0; i < resp.length; i++)
					resp[i] = rs.get(i).getTextContent();
				s.setResponses(resp);
			}
			for (Element pe : VWXml.children(se, "Parameter")) {
				VWParameterDefinition p = new VWParameterDefinition(VWXml.get(pe, "Name"), VWXml.getInt(pe, "Mode", 1), VWXml.get(pe, "Value"),
						VWXml.getInt(pe, "Type", 0), VWXml.getBool(pe, "IsArray"));
				p.setDescription(VWXml.get(pe, "Description"));
				s.parameters.put(p.getName(), p);
			}
			s.setPostAssignments(VWXml.readPairs(se, "PostAssignment"));
			n = s;
		}
		n.setJoinType(VWXml.getInt(se, "Join", 0));
		n.setSplitType(VWXml.getInt(se, "Split", 0));
		n.setLocation(new java.awt.Point(VWXml.getInt(se, "X", 0), VWXml.getInt(se, "Y", 0)));
		n.setDescription(VWXml.childText(se, "Description"));
		n.setDocumentation(VWXml.childText(se, "Documentation"));
		n.setAttributeInfo(VWAttributeInfo.fromXml(se));
		return n;
	}
}
