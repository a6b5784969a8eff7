/*
 * Collects a workflow's fields into three JSON arrays, data fields, attachments and workgroups,
 * one object per added field, and getWorkflowJson wraps the three under those keys. The caller
 * decides which array a field goes to; nothing here checks the field type.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWFieldDefinition;

@SuppressWarnings("nls")
public class WorkflowJson {
	private JSONArray dataFields = new JSONArray();
	private JSONArray attachments = new JSONArray();
	private JSONArray workgroups = new JSONArray();


	public void addDataField(VWFieldDefinition fieldDef) {
		JSONObject df = new JSONObject();
		df.put(Constants.ACM_FE_NAME, fieldDef.getName());
		df.put("type", fieldDef.getFieldType());
		df.put(Constants.ACM_FE_MERGETYPE, fieldDef.getMergeType());
		df.put(Constants.ACM_FE_ISARRY, fieldDef.isArray());
		df.put(Constants.ACM_FE_DESCRIPTION, fieldDef.getDescription());
		df.put(Constants.ACM_FE_VALUE, fieldDef.getStringValue());

		this.dataFields.add(df);		
	}

	/**
	 * The initiate flag marks the main attachment. Data fields also carry type and merge type,
	 * attachments carry no type, and workgroups carry merge type but no array flag.
	 */
	public void addAttachment(VWFieldDefinition fieldDef, boolean initiate){
		JSONObject att = new JSONObject();
		att.put(Constants.ACM_FE_NAME, fieldDef.getName());
		att.put(Constants.ACM_FE_DESCRIPTION, fieldDef.getDescription());
		att.put(Constants.ACM_FE_ISARRY, fieldDef.isArray());
		att.put(Constants.ACM_FE_INITIATE, initiate);
		att.put(Constants.ACM_FE_VALUE,fieldDef.getStringValue());

		this.attachments.add(att);
	}

	public void addWorkgroup(VWFieldDefinition fieldDef){
		JSONObject wg = new JSONObject();
		wg.put(Constants.ACM_FE_NAME, fieldDef.getName());
		wg.put(Constants.ACM_FE_DESCRIPTION, fieldDef.getDescription());
		wg.put(Constants.ACM_FE_MERGETYPE, fieldDef.getMergeType());
		wg.put(Constants.ACM_FE_VALUE, fieldDef.getStringValue());

		this.workgroups.add(wg);
	}

	/**
	 * Each call builds a new wrapper object around the same three arrays.
	 */
	public JSONObject getWorkflowJson() {

		JSONObject json = new JSONObject();
		json.put("dataFields", this.dataFields);
		json.put("attachments", this.attachments);
		json.put("workgroups", this.workgroups);

		return json;
	}
}
