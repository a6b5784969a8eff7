/*
 * Describes a workgroup by its name, description and participant array, built from plain strings
 * or from a workflow field definition. toJSONObject exposes the name and description under
 * "WorkgroupName" and "WorkgroupDescription", and equals compares names ignoring case.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWParticipant;

public class AcmWorkGroupDefinition {

	private String name;

	private String Description;

	private VWParticipant[] participants;

	VWFieldDefinition fieldDef = null;

	public AcmWorkGroupDefinition() {

	}

	public AcmWorkGroupDefinition(String name, String description) {
		super();
		this.name = name;
		this.Description = description;
	}

	public AcmWorkGroupDefinition(String swimLaneName) {
		super();
		this.name = swimLaneName;
	}

	/**
	 * Only a field of type 64 fills the object; any other type leaves name, description,
	 * participants and fieldDef null. The field's value is cast to VWParticipant[].
	 */
	public AcmWorkGroupDefinition(VWFieldDefinition fieldDef)
			throws DiagrammerException {

		// 64 is the workgroup field type
		if (fieldDef.getFieldType() == 64) {
			this.fieldDef = fieldDef;
			this.name = fieldDef.getName();
			this.Description = fieldDef.getDescription();
			this.participants = (VWParticipant[]) fieldDef.getValue();

		}
	}

	public String getDescription() {
		return Description;
	}

	public VWFieldDefinition getFieldDef() {
		return fieldDef;
	}

	public String getName() {
		return name;
	}

	public VWParticipant[] getParticipants() {
		return participants;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setFieldDef(VWFieldDefinition fieldDef) {
		this.fieldDef = fieldDef;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParticipants(VWParticipant[] participants) {
		this.participants = participants;
	}

	/**
	 * Returns false when this name or the argument is null; otherwise names match ignoring case,
	 * so "Reviewers" equals "reviewers". As an overload, it is not reached through equals(Object).
	 */
	public boolean equals(AcmWorkGroupDefinition workgroup) {
		if ((this.name != null) && (workgroup != null)) {
			if (this.name.equalsIgnoreCase(workgroup.getName())) {
				return true;

			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public String toString() {

		return "Workgroup Name:" + this.name + "  Workgroup Description"
				+ this.Description;
	}

	/**
	 * Participants and fieldDef are not written, so the JSON carries only the name and
	 * description.
	 */
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		obj.put("WorkgroupName", this.name);
		obj.put("WorkgroupDescription", this.Description);
		return obj;
	}
}
