/*
 * Adds role inbasket definitions from JSON to a list owned by the caller. The stored JSON may be
 * one object or an array of objects, and processRoleInbasket picks between them by the first
 * character of its text and then casts. A value of the wrong type is wrapped as AcmException. Each
 * object becomes one RoleInbasketsType, appended in input order.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.common.type.RoleInbasketsType;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmRoleInbasket {
	private static final Log log = LogFactory.getLog(AcmRoleInbasket.class.getName());
	
	private Object json;
	private List<RoleInbasketsType> inbaskets;
	private RoleType rt;
	
	public AcmRoleInbasket(Object json,
			List<RoleInbasketsType> inbaskets,RoleType rt){
		this.json = json;
		this.inbaskets = inbaskets;
		this.rt = rt;
	}
	
	public void processRoleInbasket() throws AcmException{
		try {
			if (json.toString().startsWith("{")) {
				final JSONObject jsob = (JSONObject) json;
				this.iterateInbasket(jsob);
			}
			else {
				final JSONArray ja = (JSONArray) json;
				for (final Object object : ja) {
					final JSONObject js = (JSONObject) object;
					log.debug(js.toString());
					this.iterateInbasket(js);
				}
			}
			
			
		} catch (final ClassCastException e) {
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
	}

	/**
	 * Adds the inbasket described by the given JSON object.
	 * 
	 * @param js
	 *            the js
	 */
	private void iterateInbasket(final JSONObject js) {
		final RoleInbasketsType inbasket = new RoleInbasketsType();
		// Both name and queue must be present; if either is missing, toString throws a
		// NullPointerException, which is not wrapped.
		final String name = js.get("name").toString();
		inbasket.setName(name);
		final String queue = js.get("queue").toString();
		inbasket.setQueue(queue);
		final Object isPersonal = js.get("isPersonal");
		// isPersonal is optional. parseBoolean gives true only for "true" in any case, so "yes"
		// gives false.
		if (null != isPersonal) {
			inbasket.setPersonal(Boolean.parseBoolean(js.get("isPersonal")
					.toString()));
		}
		
		inbaskets.add(inbasket);
	}
}
