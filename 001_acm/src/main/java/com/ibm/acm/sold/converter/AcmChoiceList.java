/*
 * Adds one choice, built from a single JSON object held since construction, to an integer or
 * string CMIS property definition. Both methods cast the stored value to JSONObject and report a
 * failed cast as AcmException. Each copies only the object's displayName onto the new choice.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;

public class AcmChoiceList {

	private static final Log log = LogFactory.getLog(AcmChoiceList.class.getName());
	
	/**
	 * Raw JSON value from the constructor; it is cast to JSONObject only when a process method
	 * runs.
	 */
	private Object ch;
	
	public AcmChoiceList(Object json) {
		ch = json;
	}
	
	 public void processChoiceListInteger(CmisPropertyIntegerDefinitionType p) throws AcmException{
			
			log.trace(">processChoiceListInteger");
			log.trace("choice string"+ch);
			JSONObject chin = null;
			try {
				chin = (JSONObject)ch;
			} catch (ClassCastException e) {
				 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
	             throw new AcmException(msg, e);
			}
				// A new choice is added on each call even when displayName is absent, so calling
				// the method twice adds two entries.
				CmisChoiceInteger ccb = new CmisChoiceInteger();
				Object dn = chin.get("displayName");
				if (dn != null)
					ccb.setDisplayName(dn.toString());
			
				p.getChoice().add(ccb);
			
			log.trace("<processChoiceListInteger");
		}
		
		 public void processChoiceListString(CmisPropertyStringDefinitionType p) throws AcmException{
				
				log.trace(">processChoiceListString");
				log.trace("choice string"+ch);

				JSONObject chin = null;
				try {
					chin = (JSONObject)ch;
				} catch (ClassCastException e) {
					 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
		             throw new AcmException(msg, e);
				}
				CmisChoiceString ccb = new CmisChoiceString();
				Object dn = chin.get("displayName");
				if (dn != null)
					ccb.setDisplayName(dn.toString());
				// As in the integer variant, the choice is appended to the property's existing
				// choice list rather than replacing it.
				p.getChoice().add(ccb);
				
				log.trace("<processChoiceListString");
			}

}
