/*
 * Builds one node of the map JSON in the shape that JsonToVWDefinition reads back: a general
 * object, routing, deadline, parameters, custom attributes and a description. Setters fill the
 * parts, and getNodeJson wraps them under the keys general, routing, deadline, parameters,
 * customAttributes and description.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWParameterDefinition;
import filenet.vw.api.VWParticipant;

import java.util.Set;

@SuppressWarnings("unchecked")
public class NodeJson {
	
	private JSONObject general;
	private JSONObject routing;
	private JSONObject deadline;
	private JSONArray parameters;
	private JSONArray customAttributes;
	private String description;
	
	public NodeJson(){
		general = new JSONObject();
		routing = new JSONObject();
		deadline = new JSONObject();
		parameters = new JSONArray();
		customAttributes = new JSONArray();
	}
	
	public void setDescription(String desc){
		this.description = desc;
		
	}
	public void setType(String type){
		general.put("type", type);
	}
	
	public void subType(String val){
		general.put("subType", val);
	}
	
	public void setTitle(String title){
		general.put("title", title);
	}
	
	public void setInstruction(String instr){
		general.put("instruction", instr);
	}
	
	public void setQueue(String queue){
		general.put("queue", queue);
	}
	
	public void setReassign(boolean reassign){
		general.put("reassignable", reassign);
	}
	
	public void setPageName(String pageName){
		general.put("pageName", pageName);
	}
	
	/**
	 * The generated flag is not used; the id is stored as an object holding a value, which the
	 * reader parses back into an int.
	 */
	public void setId(int val, boolean generated){
		JSONObject tempJson = new JSONObject();
		tempJson.put(Constants.ACM_FE_VALUE, val);
		general.put("id", tempJson);
	}
	
	public void setParticipants(VWParticipant[] vwParticipants){
		JSONArray arr = new JSONArray();
		if (vwParticipants != null && vwParticipants.length > 0){
			for (int i = 0 ; i < vwParticipants.length; i++){
				arr.add(vwParticipants[i].getParticipantName());
			}
		}
		general.put("participants", arr);
	}
	
	/**
	 * A null array throws NullPointerException.
	 */
	public void setResponses(String[] resp){
		JSONArray arr = new JSONArray();
		for (int i = 0; i < resp.length; i++){
			arr.add(resp[i]);
		}
		routing.put("responses", arr);
	}
	
	/**
	 * Both 2 and 3 are written as OR, so 3 is read back as 2 by JsonToVWDefinition. Any other
	 * value leaves join as it was; setSplit follows the same rule.
	 */
	public void setJoin(int joinType){
		if (2 == joinType){
			routing.put("join", Constants.ACM_FE_OR);
		} else if (1 == joinType){
			routing.put("join", Constants.ACM_FE_AND);
		} else if (3 == joinType){
			routing.put("join", Constants.ACM_FE_OR);			
		}
	}
	
	public void setSplit(int splitType){
		if (2 == splitType){
			routing.put(Constants.ACM_FE_SPLIT, Constants.ACM_FE_OR);
		} else if (1 == splitType){
			routing.put(Constants.ACM_FE_SPLIT, Constants.ACM_FE_AND);
		} else if (3 == splitType){
			routing.put(Constants.ACM_FE_SPLIT, Constants.ACM_FE_OR);			
		}
	}
	
	/**
	 * The expression is stored only when the deadline value is -1; otherwise any expression key
	 * set earlier stays in place.
	 */
	public void setDeadline(int deadline_value,int reminder_value, String expr, String submapID){
		deadline.put(Constants.ACM_FE_VALUE, deadline_value);
		deadline.put("reminder", reminder_value);
		if(deadline_value == -1){
			deadline.put("expression", expr);
		}
		deadline.put(Constants.ACM_FE_SUBMAP, submapID);
	}
	
	/**
	 * Type 32 maps to attachment and 64 to workflowGroup in every case. The other types get the
	 * names boolean, float, string, integer or datetime only when the parameter name is in
	 * caseProperties; otherwise they become dataField. Modes 1, 2 and 3 become r, w and rw, and
	 * any other mode leaves out the access key.
	 */
	public void addParameter(VWParameterDefinition vwParam, Set<String> caseProperties){
		JSONObject param = new JSONObject();
		String paramName = vwParam.getName();
		int paramType = vwParam.getDataType();
		int access = vwParam.getMode();
		String prompt = vwParam.getDescription();
		boolean isArray = vwParam.getIsArray();
		
		param.put(Constants.ACM_FE_NAME,paramName);
		if (32 == paramType){
			param.put("type", "attachment");
		}else if (64 == paramType){
			param.put("type","workflowGroup");
		}else if(caseProperties.contains(paramName)){
			if (4 == paramType){
				param.put("type","boolean");
			} else if ( 8 == paramType){
				param.put("type","float");
			} else if ( 2 == paramType){
				param.put("type","string");
			} else if ( 1 == paramType){
				param.put("type","integer");
			} else if (16 == paramType){
				param.put("type","datetime");
			} else {
				param.put("type","dataField");
			}
		}
		else{
			param.put("type","dataField");
		}
		
		if (1 == access){
			param.put(Constants.ACM_FE_ACCESS,"r");
		} else if (2 == access){
			param.put(Constants.ACM_FE_ACCESS,"w");
		} else if (3 == access){
			param.put(Constants.ACM_FE_ACCESS,"rw");
		}
		param.put(Constants.ACM_FE_ISARRY, isArray);
		param.put(Constants.ACM_FE_PROMPT,prompt);
		parameters.add(param);
	}
	
	public void addCustomAttributes(String name, int type, boolean array, Object value){
		JSONObject custAttribJson = new JSONObject();
		custAttribJson.put(Constants.ACM_FE_NAME, name);
		custAttribJson.put("type", type);
		custAttribJson.put(Constants.ACM_FE_ISARRY, array);
		custAttribJson.put(Constants.ACM_FE_VALUE, value);
		customAttributes.add(custAttribJson);		
	}
	
	/**
	 * Each call creates a new wrapper, but it holds the same inner objects, so a later setter call
	 * also changes JSON returned earlier.
	 */
	public Object getNodeJson(){
		JSONObject json = new JSONObject();
		json.put("general", general);
		json.put("routing", routing);
		json.put("deadline", deadline);
		json.put("parameters", parameters);
		json.put("customAttributes", customAttributes);
		json.put("description", description);
		return json;
	}
}
