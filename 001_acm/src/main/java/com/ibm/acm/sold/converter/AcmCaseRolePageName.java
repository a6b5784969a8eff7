/*
 * Converts role-to-case-page pairs from JSON into RolePageNameType entries appended to a
 * caller-supplied RolePageNamesType. processRolePageNameElement accepts either a single JSON
 * object or an array of objects. It hands each object to iterateRolePage, which builds and appends
 * one entry.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.RolePageNameType;
import com.ibm.xmlns.prod.ecm.acm.sdf.RolePageNamesType;

import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmCaseRolePageName {

	private static final Log log = LogFactory.getLog(AcmCaseRolePageName.class.getName());
	
	public Object json;
	public RolePageNamesType rps = new RolePageNamesType();
	
	public AcmCaseRolePageName(Object json, RolePageNamesType rps) {
		this.json = json;
		this.rps = rps;
	}
	
	public void processRolePageNameElement() throws AcmException {
		log.trace(">processRolePageNameElement");
		try {
			// a single entry comes as an object, several as an array
			if (json.toString().startsWith("{")) {
				JSONObject jsob = (JSONObject)json;
                iterateRolePage(jsob, rps);
			} else {
				// Any value whose text does not start with a brace is cast to JSONArray. A failed
				// cast, here or on an array element that is not an object, is reported as
				// AcmException with the class-cast message.
				JSONArray ja = (JSONArray)json;
				Iterator iterator = ja.iterator();
				while (iterator.hasNext()) {
					JSONObject js = (JSONObject) iterator.next();
					iterateRolePage(js, rps);
				}
			}
		} catch (ClassCastException e) {
			 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
             throw new AcmException(msg, e);
		}
		log.trace("<processRolePageNameElement");
	}
	
	/**
     * Builds a role page name entry from the roleName and casePageName values and adds it to the given list.
     *
     */
    public void iterateRolePage(JSONObject js,RolePageNamesType rps) {
    	log.trace(">iterateRolePage");
    	RolePageNameType rp = new RolePageNameType();
    	Object tempObject = js.get("roleName");
		// A missing key leaves the corresponding field unset, but the entry is still added, so an
		// empty object yields an entry with neither value.
		if (tempObject!= null) {
			rp.setRoleName(tempObject.toString());
		}
		tempObject = js.get("casePageName");
		if (tempObject!= null) {
			rp.setCasePageName(tempObject.toString());
		}
		rps.getRolePageName().add(rp);
    	
    	log.trace("<iterateRolePage");
    }
    
}
