/*
 * Holds one activity attachment: its name, description, array flag, initiate flag and value. It is
 * filled either directly or from a process field definition, and toJSONObject serializes the name,
 * description and array flag. Two attachments count as equal when their names match, ignoring
 * case.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWFieldDefinition;

public class  AcmActivityAttachment {
	String name;
	String description;
	/**
	 * Defaults to true, so attachments built by the name-based constructors count as arrays until
	 * setArray changes this.
	 */
	boolean isArray = true;
	boolean isInitiateAttachment;
	String value;
	
	public AcmActivityAttachment () {
		super();
	}
	
	public AcmActivityAttachment (String name) {
		this.name = name;		
	}
	
	public AcmActivityAttachment(String name, String description, boolean isInitiateAttachment) {
		this.name = name;
		this.description = description;
		this.isInitiateAttachment = isInitiateAttachment;
	}
	
	/**
	 * Constructor
	 * @param fieldDef the field definition; only attachment fields are read
	 */
	public AcmActivityAttachment(VWFieldDefinition fieldDef) throws DiagrammerException {
		// 32 is the attachment field type
		if(fieldDef.getFieldType() == 32) {
			// Reached only for attachment fields. For any other field type the object keeps a null
			// name, description and value, and isArray stays true.
			this.name = fieldDef.getName();
			this.description = fieldDef.getDescription();
			this.value= fieldDef.getStringValue();
			this.isArray = fieldDef.isArray();
		}
	}
	
	/**
	 * this method is used to compare two AcmAttachment.
	 * The two AcmAttachment are considered equivalent if and only if their name is the same.
	 *
	 */
	public boolean equals(AcmActivityAttachment attach) {
		// The parameter type is AcmActivityAttachment, so this overloads equals(Object) and is
		// picked only where the static type matches. A null name on this object or a null argument
		// throws NullPointerException, while a null name on the argument gives false.
		if (this.name.equalsIgnoreCase(attach.getName()))		
			return true;
		else
			return false;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
	
	public boolean isArray() {
		return isArray;
	}
	
	public boolean isInitAttachment() {
		return isInitiateAttachment;
	}

	public void setArray(boolean isArray) {
		this.isArray = isArray;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}	
	
	/**
	 * The value and the initiate flag are left out of the JSON.
	 */
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		obj.put("AttachmentName", name);
		obj.put("AttachmentDescription", description);
		obj.put("isArray", isArray);
		return obj;
	}
	
}
