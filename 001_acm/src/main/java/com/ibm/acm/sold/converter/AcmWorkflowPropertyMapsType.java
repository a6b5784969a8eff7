/*
 * Builds a WorkflowPropertyMapsType from the "propertyMap" entry of a JSON string and hands each
 * single map to AcmPropertyMapType. The entry may be one object or an array, and each map is
 * processed and its result appended in order. When the key is absent no container is created, so
 * getWorkflowmap returns null, as it also does before process runs.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.WorkflowPropertyMapsType;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmWorkflowPropertyMapsType {
	
	private static final Log	log = LogFactory.getLog(AcmWorkflowPropertyMapsType.class.getName());
	
	public static final String PROPERTYMAP = "propertyMap";
	
	public String jsonstr = null;
	
	/**
	 * After process returns, this holds only the helper for the most recently processed map.
	 */
	public AcmPropertyMapType mapType;
	
	public WorkflowPropertyMapsType workflowmap;
	
	public AcmWorkflowPropertyMapsType(String json) {
		this.jsonstr = json;
		log.debug(" Work flow Map Json : "+json);
	}
	
	
	public void process() throws AcmException{
		
		try {
			log.info(" Processing for workflow property maps");
			JSONObject jsonObj = JSONObject.parse(jsonstr);
			
			Object propertymap = jsonObj.get(PROPERTYMAP);
			
			if(null != propertymap){
				workflowmap = new WorkflowPropertyMapsType();
				
				log.debug("Property map exists");
				final String mapString = propertymap.toString();
				if(mapString.startsWith("{")){
					
					log.debug("One map exists");
					mapType = new AcmPropertyMapType(mapString);
					mapType.process();
					workflowmap.getPropertyMap().add(mapType.getMaptype());
				}
				else{
					// Array elements are cast to JSONObject and turned back into text so that
					// AcmPropertyMapType can parse them. An element that is not an object throws
					// ClassCastException, which is not caught here. An empty array leaves the
					// container with no maps.
					final JSONArray mapArr = JSONArray.parse(mapString);
					if(null != mapArr){
						log.debug(" Total maps available : " + mapArr.size() );
						for(int idx=0;idx<mapArr.size();idx++){
							final JSONObject tempJsonObj = (JSONObject)mapArr.get(idx);
							final String tempmapString = tempJsonObj.toString();
							mapType = new AcmPropertyMapType(tempmapString);
							mapType.process();
							workflowmap.getPropertyMap().add(mapType.getMaptype());
						}
					}
				}
				log.debug("Added property map to workflow property maps");
			}
			else{
				log.debug("work flow Property maps not used");
			}
		} catch (IOException e) {
			
			log.error(e,e);
			Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e);
			
			throw new AcmException(msg,e);
		}
		
	}

	public WorkflowPropertyMapsType getWorkflowmap() {
		return workflowmap;
	}
	
}
