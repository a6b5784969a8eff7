/*
 * Parses one property-map JSON string into a PropertyMapType. The constructor only stores the
 * text, and process must run before getMaptype returns anything other than null. Each run builds a
 * new PropertyMapType from scratch. All five keys are optional: an absent key leaves that property
 * unset. Present values are taken through toString, and type, cardinality and direction are
 * converted with the enum fromValue methods.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumFieldDirection;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumFieldType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyMapType;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;

public class AcmPropertyMapType {

	private static final Log	log = LogFactory.getLog(AcmPropertyMapType.class.getName());

	/**
	 * Keys are looked up by exact match, so the JSON must use these names with this case.
	 */
	public static final String WORKFLOWFIELDNAME = "workflowFieldName";
	public static final String PROPERTYNAME = "propertyName";
	public static final String WORKFLOWFIELDTYPE = "workflowFieldType";
	public static final String WORKFLOWFIELDCARDINALITY = "workflowFieldCardinality";
	public static final String WORKFLOWFIELDDIRECTION = "workflowFieldDirection";

	/**
	 * Public and mutable; changing jsonStr after construction changes what the next process call
	 * parses.
	 */
	public String jsonStr;
	public PropertyMapType maptype;

	public AcmPropertyMapType(String jsonStr) {
		this.jsonStr = jsonStr;
		log.debug("Property map Json String : " + jsonStr);
	}

	/**
	 * A JSON text that cannot be parsed is logged and rethrown as AcmException with the I/O
	 * message code, and maptype may then be left partly filled.
	 */
	public void process() throws AcmException {
		JSONObject jsonObj = null;
		try {
			jsonObj = JSONObject.parse(jsonStr);

			Object workFlowFieldName = jsonObj.get(WORKFLOWFIELDNAME);
			maptype = new PropertyMapType();
			if (null != workFlowFieldName) {
				String workFlowFieldNameString = workFlowFieldName.toString();
				maptype.setWorkflowFieldName(workFlowFieldNameString);
				log.debug("work flow field name  : " + workFlowFieldNameString);
			}

			Object propertyName	 = jsonObj.get(PROPERTYNAME);
			if (null != propertyName) {
				String propertyNameString = propertyName.toString();
				maptype.setPropertyName(propertyNameString);
				log.debug("Property name : " + propertyNameString);
			}

			Object workflowFieldType = jsonObj.get(WORKFLOWFIELDTYPE);
			if (null != workflowFieldType) {
				String workflowFieldTypeString = workflowFieldType.toString();
				// The string must be a value the enum accepts. The log line reads the value back
				// from maptype, so it shows the converted enum.
				maptype.setWorkflowFieldType(EnumFieldType.fromValue(workflowFieldTypeString));
				log.debug("Field Type :"  +  maptype.getWorkflowFieldType().value());
			}

			Object workflowFieldCardinality = jsonObj.get(WORKFLOWFIELDCARDINALITY);
			if (null != workflowFieldCardinality) {
				String workflowFieldCardinalityString = workflowFieldCardinality
						.toString();
				maptype.setWorkflowFieldCardinality(EnumCardinality.fromValue(workflowFieldCardinalityString));
				log.debug("Cardinality is :" +  maptype.getWorkflowFieldCardinality()
						.value());
			}

			Object workflowFieldDirection = jsonObj.get(WORKFLOWFIELDDIRECTION);
			if (null != workflowFieldDirection) {
				String workflowFieldDirectionString = workflowFieldDirection.toString();
				maptype.setWorkflowFieldDirection(EnumFieldDirection.fromValue(workflowFieldDirectionString));
				log.debug("Direction is :" +  maptype.getWorkflowFieldDirection()
						.value());
			}

		} catch (IOException e) {
			log.error(e,e);
			Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e);
			
			throw new AcmException(msg,e);
		}
	}

	/**
	 * Returns null until process has run.
	 */
	public PropertyMapType getMaptype() {

		return maptype;
	}
}
