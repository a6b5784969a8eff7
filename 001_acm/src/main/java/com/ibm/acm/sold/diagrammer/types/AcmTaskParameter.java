/*
 * Holds one task parameter's name, description, mode, value, data type code and array flag, filled
 * from a workflow VWParameterDefinition, from a JSON object or from a name alone. The JSON
 * constructor and toJSONObject translate between text forms (mode "true"/"false", type names such
 * as "float") and integer codes, while toJSONString writes the integer codes directly. Two
 * parameters are equal when their names match ignoring case.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWParameterDefinition;

public class AcmTaskParameter {

	private int dataType;

	private String description;

	private int mode;

	private String value;

	private String name;

	private boolean isInitiateAttachment;

	private boolean isArray;

	public boolean isInitiateAttachment() {
		return isInitiateAttachment;
	}

	private VWParameterDefinition paramDef;

	/**
	 * Copies each attribute from the definition and keeps the definition for getParamDef;
	 * isInitiateAttachment stays false on this path.
	 */
	public AcmTaskParameter(VWParameterDefinition paramDef) {
		setParamDef(paramDef);
		this.name = paramDef.getName();
		this.description = paramDef.getDescription();
		this.mode = paramDef.getMode();
		this.value = paramDef.getValue();
		this.dataType = paramDef.getDataType();
		this.isArray = paramDef.getIsArray();

	}

	/**
	 * Every value read must be a JSON string, since each is cast to String; an absent key leaves
	 * the field at its default of null, 0 or false.
	 */
	public AcmTaskParameter(JSONObject caseObj) {

		this.name = (String) caseObj.get("name");
		if (caseObj.get("description") != null) {
			description = (String) caseObj.get("description");
		}

		if (caseObj.get("mode") != null) {
			// Mode "true" becomes 1; any other string, such as "yes", becomes 3.
			boolean readOnly = Boolean.parseBoolean((String) caseObj.get("mode"));
			if (readOnly) {
				mode = 1;
			} else {
				mode = 3;
			}

		}

		if (caseObj.get("value") != null) {
			value = (String) caseObj.get("value");
		}

		if (caseObj.get("isInitiateAttachment") != null) {
			isInitiateAttachment = Boolean.parseBoolean((String) caseObj.get("isInitiateAttachment"));
		}

		if (caseObj.get("dataType") != null) {
			// Type names match ignoring case, and an unknown name leaves dataType at 0. Example:
			// "Float" sets 8.
			String type = (String) caseObj.get("dataType");
			if (type.equalsIgnoreCase("boolean")) {
				dataType = 4;
			}

			if (type.equalsIgnoreCase("float")) {
				dataType = 8;
			}
			if (type.equalsIgnoreCase("integer")) {
				dataType = 1;
			}
			if (type.equalsIgnoreCase("string")) {
				dataType = 2;
			}
			if (type.equalsIgnoreCase("datetime")) {
				dataType = 16;
			}
			if (type.equalsIgnoreCase("workgroup")) {
				dataType = 64;
			}
			if (type.equalsIgnoreCase("attachment")) {
				dataType = 32;
			}

		}

		if (caseObj.get("isArray") != null) {
			isArray = Boolean.parseBoolean((String) caseObj.get("isArray"));
		}

	}

	

	/**
	 * Only the name is set, so mode and dataType stay 0 and the other fields stay null or false.
	 */
	public AcmTaskParameter(String paramName) {
		this.name = paramName;
	}
	
	public int getDataType() {
		return dataType;
	}

	public String getDescription() {
		return description;
	}

	public int getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public VWParameterDefinition getParamDef() {
		return paramDef;
	}

	public String getValue() {
		return value;
	}

	public boolean isArray() {
		return isArray;
	}

	public void setArray(boolean isArray) {
		this.isArray = isArray;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setParamDef(VWParameterDefinition paramDef) {
		this.paramDef = paramDef;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Unlike toJSONObject, writes mode and dataType as integer codes and isArray as a JSON
	 * boolean, and leaves out isInitiateAttachment.
	 */
	public String toJSONString() {
		JSONObject params = new JSONObject();
		params.put("name", this.name);
		params.put("description", this.description);
		params.put("dataType", this.dataType);
		params.put("mode", this.mode);
		params.put("value", this.value);
		params.put("isArray", this.isArray);
		return params.toString();
	}

	@Override
	public String toString() {
		return this.name + "::" + this.description + "::" + this.dataType + "::" + this.value;
	}

	public JSONObject toJSONObject() {
		JSONObject params = new JSONObject();
		params.put("name", this.name);
		params.put("description", this.description);
		// Reverses the constructor's mapping: only mode 1 gives "true", so mode 0 from the
		// name-only constructor gives "false".
		if (this.mode == 1) {
			params.put("mode", "true");

		} else {
			params.put("mode", "false");
		}

		// A code outside the seven mapped values writes no dataType key at all.
		if (this.dataType == 4) {
			params.put("dataType", "boolean");
		} else if (this.dataType == 8) {
			params.put("dataType", "float");
		} else if (this.dataType == 1) {
			params.put("dataType", "integer");
		} else if (this.dataType == 2) {
			params.put("dataType", "string");

		} else if (this.dataType == 16) {
			params.put("dataType", "datetime");

		} else if (this.dataType == 64) {
			params.put("dataType", "workgroup");

		} else if (this.dataType == 32) {
			params.put("dataType", "attachment");
		}

		params.put("value", this.value);
		if (this.isArray) {
			params.put("isArray", "true");
		} else {
			params.put("isArray", "false");
		}

		return params;
	}

	/**
	 * Compares names ignoring case. Because this overload takes AcmTaskParameter, it is chosen
	 * only when the argument's static type is AcmTaskParameter, not by collections that call
	 * equals(Object).
	 */
	public boolean equals(AcmTaskParameter param) {
		if (this.name.equalsIgnoreCase(param.getName())) {
			return true;
		} else {
			return false;
		}
	}
}
