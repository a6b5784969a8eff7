/*
 * Copies a case type's folder hierarchy from JSON into the child folder list of the case type's
 * case structure. process() reads the top-level childFolder value. fillFolders and
 * fillFolderElement then call each other recursively, so nested childFolder values become nested
 * FolderReferenceType children at any depth.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.FolderReferenceType;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmCaseStructure {
	public CaseTypeType caseType;
	public Object json;
	private static final Log log = LogFactory.getLog(AcmCaseStructure.class.getName());
	
	public AcmCaseStructure(CaseTypeType caset, Object json) {
		this.caseType = caset;
		this.json = json;
	}
	
	public void process() throws AcmException {
		log.trace("> process");
		try {
			// The top-level JSON must be an object; otherwise the cast fails and is rethrown as
			// AcmException.
			JSONObject props = (JSONObject)json;
			Object tempObject = props.get("childFolder");
			if (tempObject!= null) {
				List<FolderReferenceType> ft = caseType.getCaseStructure().getChildFolder();
				fillFolders(tempObject, ft);
			} 		
		} catch (ClassCastException e) {
			 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
             throw new AcmException(msg, e);
		}
		log.trace("< process");
	}
	
	private void fillFolders(Object tempObject, List<FolderReferenceType> ft) throws AcmException {
		try {
			// A value whose text starts with a brace is a single folder; otherwise it is treated
			// as an array of folder objects, added in array order.
			if (tempObject.toString().startsWith("{")) {
				ft.add(fillFolderElement(tempObject));
			} else {
				JSONArray ja = (JSONArray)tempObject;
				Iterator<?> iterator = ja.iterator();
				while (iterator.hasNext()) {
					JSONObject jsonob = (JSONObject) iterator.next();
					ft.add(fillFolderElement(jsonob));
				}
			}
		} catch (ClassCastException e) {
			 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
             throw new AcmException(msg, e);
		}
		log.trace("<processCaseTypeElement");
	}
	
	private FolderReferenceType fillFolderElement(Object tempObject) throws AcmException {
		FolderReferenceType ft = new FolderReferenceType();
		JSONObject jsob = null;
		try {
			jsob = (JSONObject)tempObject;
		} catch (ClassCastException e) {
			 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
             throw new AcmException(msg, e);
		}
		Object tmp = jsob.get("name");
		if (tmp != null) {
			ft.setName(tmp.toString());
		}
		tmp = jsob.get("childFolder");
		if (tmp != null) {
			// Recursion step: for {"name":"A","childFolder":[{"name":"B"},{"name":"C"}]} this
			// yields folder A whose child list holds B then C.
			fillFolders(tmp,ft.getChildFolder());
		}
		return ft;
	}
}
