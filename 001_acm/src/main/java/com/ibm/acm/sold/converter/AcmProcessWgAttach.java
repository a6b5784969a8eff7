/*
 * Reads the optional "workgroup" and "attachment" entries of a case-type JSON object and turns
 * each into a definition object that is added to the given CaseTypeData. Each entry may hold a
 * single object or an array of objects, and the text form of the value decides which. Every object
 * gets its own fresh definition. Keys are matched without regard to case through small code
 * lookups: only name and description are copied, and any other key is logged and ignored. JSON
 * parse failures surface as AcmException with the I/O message code.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.diagrammer.types.AcmActivityAttachment;
import com.ibm.acm.sold.diagrammer.types.AcmWorkGroupDefinition;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmProcessWgAttach {
	
	private static final Log log 	= LogFactory.getLog(AcmProcessWgAttach.class.getName());
	
	
	/**
	 * Does nothing when the key is absent. The entry is parsed again from its text form rather
	 * than cast, so one string test can handle both an object and an array.
	 */
	public void updateWgDataFromJson(JSONObject js,CaseTypeData ct) throws AcmException {
		log.trace(">>updateWgDataFromJson");
		Object tempObj = js.get("workgroup");
		try{
			if(tempObj != null){
				
				String wgjs = js.get("workgroup").toString();
				log.trace(wgjs);
				
				// A value whose text does not begin with "{" is parsed as an array, so a malformed
				// value ends in an IOException that is rethrown below.
				if(wgjs.startsWith("{")){ // Only one workgroup
						JSONObject wgjsob = JSONObject.parse(wgjs);
						Object[] keys1 = wgjsob.keySet().toArray();
						AcmWorkGroupDefinition wg = new AcmWorkGroupDefinition();
						iterateWorkGroup(keys1,wgjsob,wg);
						ct.addWorkGroup(wg);
				}
				else { // More than one workgroup is specified
					JSONArray ja=null;
					ja = JSONArray.parse(wgjs);
					// Each array element is turned back into text and parsed again as an object;
					// an empty array adds no workgroups.
					for (final Object object : ja) {
						
							log.trace(object.toString());
							JSONObject wgjsob = JSONObject.parse(object.toString());
							Object[] keys = wgjsob.keySet().toArray();
							AcmWorkGroupDefinition wg = new AcmWorkGroupDefinition();
							iterateWorkGroup(keys, wgjsob, wg);
							ct.addWorkGroup(wg);
							
					}
				}
			}	
		} catch(IOException e1) {
			log.error(" error ::  ",e1);
			Message msg = new Message("B4065E.ERROR_IO_EXCEPTION",
					e1.getLocalizedMessage());
			throw new AcmException(msg, e1);
		}
		log.trace("<<updateWgDataFromJson");
	}
	
	/**
	 * Walks the key set of one workgroup object and copies matching values as strings. The switch
	 * has no default, so the 999 code for unknown keys has no effect.
	 */
	private void iterateWorkGroup(Object[] keys,JSONObject js,AcmWorkGroupDefinition wgData){
		
		for(int i=0;i<keys.length;i++){
			switch (checkWgKey(keys[i].toString())) {
			case 600:
				String name = js.get(keys[i].toString()).toString();
				wgData.setName(name);
				break;
			case 601:
				String desc = js.get(keys[i].toString()).toString();
				wgData.setDescription(desc);
				break;
			}
		}
		
	}
	
	
	/**
	 * Same flow as updateWgDataFromJson, keyed on "attachment" and producing AcmActivityAttachment
	 * objects that are added to the case type.
	 */
	public void updateAttachDataFromJson(JSONObject js,CaseTypeData ct) throws AcmException {
		log.trace(">>updateAttachDataFromJson");
		try{
			Object tempObj = js.get("attachment");
			if(tempObj != null){
				String attjs = js.get("attachment").toString();
				log.trace(attjs);
				
				if(attjs.startsWith("{")){ // Only one attachment
					JSONObject attjsob = JSONObject.parse(attjs);
					Object[] keys1 = attjsob.keySet().toArray();
					AcmActivityAttachment att = new AcmActivityAttachment();
					iterateAttachment(keys1,attjsob,att);
					ct.addAttachment(att);
				}
					
				else{ // More than one attachment exists
					JSONArray ja=null;
					ja = JSONArray.parse(attjs);
					for (final Object object : ja) {
						
							log.trace(object.toString());
							JSONObject attjsob = JSONObject.parse(object.toString());
							Object[] keys1 = attjsob.keySet().toArray();
							AcmActivityAttachment att = new AcmActivityAttachment();
							iterateAttachment(keys1, attjsob, att);
							ct.addAttachment(att);
						
					}
				}
				
			} 
		} catch(IOException e1) {
			log.error(" error ::  ",e1);
			Message msg = new Message("B4065E.ERROR_IO_EXCEPTION",
					e1.getLocalizedMessage());
			throw new AcmException(msg, e1);
		}
		log.trace("<<updateAttachDataFromJson");
	}
	
	private void iterateAttachment(Object[] keys,JSONObject js,AcmActivityAttachment attachData){
		
		for(int i=0;i<keys.length;i++){
			switch (checkAttachKey(keys[i].toString())) {
			case 700:
				String name = js.get(keys[i].toString()).toString();
				attachData.setName(name);
				break;
			case 701:
				String desc = js.get(keys[i].toString()).toString();
				attachData.setDescription(desc);
				break;
			}
		}
		
	}
	
	/**
	 * Maps "name" to 600 and "description" to 601 ignoring case, so "NAME" also matches; any other
	 * key is logged and gives 999.
	 */
	private int checkWgKey(String key){
		if(key.equalsIgnoreCase("name") )
			return 600;
		if(key.equalsIgnoreCase("description") )
			return 601;
		log.trace("Unknown Key is :"+ key.toString());
		return 999;
	}
	
	/**
	 * Same lookup for attachments with codes 700 and 701; these codes only have to agree with the
	 * cases in iterateAttachment.
	 */
	private int checkAttachKey(String key){
		if(key.equalsIgnoreCase("name") )
			return 700;
		if(key.equalsIgnoreCase("description") )
			return 701;
		log.trace("Unknown Key is :"+ key.toString());
		return 999;
	}
	
	
}
