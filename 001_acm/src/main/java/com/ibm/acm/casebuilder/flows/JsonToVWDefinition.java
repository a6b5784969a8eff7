/*
 * Applies a JSON description of a task's map onto a VWWorkflowDefinition, creating, updating and
 * deleting fields, steps and routes so that the definition matches the JSON. createWorkflow and
 * updateWorkflow run the same sequence: attachment fields, then workgroup fields, then steps, then
 * routes. Each field or step pass deletes items of its kind that the JSON no longer lists. Nodes
 * with negative ids are new; their assigned step ids are recorded in the updates array, which
 * route creation later reads to resolve endpoints, so steps must be processed before routes.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWAttributeInfo;
import filenet.vw.api.VWCompoundStepDefinition;
import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWParticipant;
import filenet.vw.api.VWRouteDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("unchecked")
public class JsonToVWDefinition {
	
	private VWWorkflowDefinition wfDef;
	private VWMapDefinition mapDef;
	/**
	 * Set only when the JSON carries a map object; if a later call has none, the value from the
	 * previous call is kept.
	 */
	private boolean isUserCreatedTask = false;
	/**
	 * Pairs of original (negative) node id and assigned step id, rebuilt at the start of each
	 * createWorkflow or updateWorkflow call and returned by getUpdatesMap.
	 */
	public JSONArray updates;
	private Set<String> caseProperties;
	
	/**
	 * Leaves wfDef and mapDef null, so createWorkflow and updateWorkflow can only be used on
	 * instances built with the two-argument constructor.
	 */
	public JsonToVWDefinition(){
		
	}
	
	/**
	 * Takes the main map from the given definition and renames the definition to taskName;
	 * failures are printed and rethrown.
	 */
	public JsonToVWDefinition(VWWorkflowDefinition wf, String taskName) throws VWException {
		wfDef = wf;
		try {
			mapDef = wfDef.getMainMap();
			wfDef.setName(taskName);
		} catch (VWException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	
	private static final Log log = LogFactory.getLog(JsonToVWDefinition.class.getName());

	/**
	 * Expects the workflow object to contain attachments and workgroups arrays and mapJson to
	 * contain nodes and routes arrays. It returns the same definition object it was constructed
	 * with, after it has been modified in place.
	 */
	public VWWorkflowDefinition createWorkflow(JSONObject mapJson, Set<String> caseProperties) throws VWException{
		updates = new JSONArray();
		
		this.caseProperties = caseProperties;
		
		// Set workflow description
		if (mapJson.get(Constants.ACM_FE_DESCRIPTION) != null){
			wfDef.setDescription((String)mapJson.get(Constants.ACM_FE_DESCRIPTION));
		}
		
		JSONObject map = (JSONObject)mapJson.get(Constants.ACM_FE_MAP);
		if(map != null){
			isUserCreatedTask = Boolean.parseBoolean(map.get("userCreated").toString());
		}
		
		JSONArray nodes = (JSONArray)mapJson.get(Constants.ACM_FE_NODES);
		
		JSONObject workflowJson = (JSONObject)mapJson.get(Constants.ACM_FE_WORKFLOW);
		
		// new attachment
		JSONArray attachments = (JSONArray)workflowJson.get("attachments");
		
		// new workgroup
		JSONArray workgroups = (JSONArray)workflowJson.get("workgroups");
		
		createAttachments(attachments);
		
		createWorkgroups(workgroups);
		
		// Steps are synced after the fields and before the routes, because routes look up the step
		// ids that this pass assigns.
		createUpdateSteps(nodes);
		
		// create Routes
		JSONArray routes = (JSONArray)mapJson.get(Constants.ACM_FE_ROUTES);
		for (int i = 0; i < routes.size(); i++){
			JSONObject routeJson = (JSONObject)routes.get(i);
			createUpdateRoute(routeJson);
		}
		return wfDef;
	}

	/**
	 * Walks the nodes in order and builds stepList, the ids to keep. A negative id creates a new
	 * step or compound step and records the old-to-new id mapping. A non-negative id fetches the
	 * existing step by that id. Any VWStepDefinition in the map whose id is not in stepList is
	 * then deleted.
	 */
	private void createUpdateSteps(JSONArray nodes) throws VWException{
		log.debug("<< Enter createStep");
		ArrayList<Integer> stepList = new ArrayList<Integer>(nodes.size());
		VWCompoundStepDefinition step = null;
		for (int i = 0; i < nodes.size(); i++){
			JSONObject node = (JSONObject)nodes.get(i);
			JSONObject general = (JSONObject)node.get(Constants.ACM_FE_STEP_GENERAL);
			String stepType = (String)general.get("type");
			JSONObject idJson = (JSONObject)general.get("id");
			int id = Integer.parseInt(idJson.get(Constants.ACM_FE_VALUE).toString());
			boolean isGenerated = (id < 0);
			try {
				if (stepType.equals("compoundStep")){
					if (isGenerated){	//Generated Compound Steps
						step = mapDef.createCompoundStep((String)general.get("title"));
						JSONObject updObj = new JSONObject();
						updObj.put(Constants.ACM_FE_ORIGID, Integer.toString(id));
						updObj.put("id", Integer.toString(step.getStepId()));
						updates.add(updObj);
						id = step.getStepId();
					} else {//Actual Compound Steps
						step = (VWCompoundStepDefinition)mapDef.getStep(id);
					}
					updateCompoundStep(step, node);
				} else if (stepType.equals("step")){
					VWStepDefinition step2;
					// With a task that is not user-created, node id 0 is kept but never updated,
					// so that step stays as it is and escapes the deletion pass.
					if (id == 0 && ! isUserCreatedTask) { stepList.add(id); continue; }
					if (isGenerated){
						step2 = mapDef.createStep((String)general.get("title"));
						JSONObject updObj = new JSONObject();
						updObj.put(Constants.ACM_FE_ORIGID, Integer.toString(id));
						updObj.put("id", Integer.toString(step2.getStepId()));
						updates.add(updObj);
						id = step2.getStepId();
					} else {
						step2 = (VWStepDefinition)mapDef.getStep(id);
					}
					updateStep(step2, node);
				}
			} catch (VWException e) {
				e.printStackTrace();
				throw e;
			}
			// Records the assigned id, not the negative one, so a step created in this loop is not
			// removed by the deletion pass below.
			stepList.add(id);
		}
		// remove VW steps not found in list
		VWMapNode[] nodeDefs = mapDef.getSteps();
		for (int i = 0; i < nodeDefs.length; i++){
			if (nodeDefs[i] instanceof VWStepDefinition){
				if (! stepList.contains(nodeDefs[i].getStepId())){
					try {
						mapDef.deleteStep(nodeDefs[i].getStepId());
					} catch (VWException e) {
						
					}
				}
			}
		}
		log.debug(">> Exit createStep");
	}
	
	private void updateCompoundStep(VWCompoundStepDefinition step, JSONObject node) throws VWException{
		JSONObject general = (JSONObject)node.get(Constants.ACM_FE_STEP_GENERAL);
		String description = (String)node.get(Constants.ACM_FE_DESCRIPTION);
		step.setName((String)general.get("title"));
		step.setDescription(description);
	}
	
	/**
	 * Copies each of title, instruction, description and page name only when it is present, so
	 * absent keys leave the current values. Step 0 skips reassign, participants and deadline.
	 * Routing, parameters and custom attributes are applied to every step.
	 */
	private void updateStep(VWStepDefinition step, JSONObject node) throws VWException{
		JSONObject general = (JSONObject)node.get(Constants.ACM_FE_STEP_GENERAL);
		JSONObject routing = (JSONObject)node.get(Constants.ACM_FE_STEP_ROUTING);	
		JSONArray parameters = (JSONArray)node.get(Constants.ACM_FE_STEP_PARAMETERS);
		JSONObject deadline = (JSONObject)node.get(Constants.ACM_FE_STEP_DEADLINE);
		JSONArray custAttribs = (JSONArray)node.get("customAttributes");
		String description = (String)node.get(Constants.ACM_FE_DESCRIPTION);
		// Set step Name and Description
		
		if (general.get("title") != null){
			step.setName((String)general.get("title"));
		}
		if (general.get("instruction") != null){
			step.setDescription((String)general.get("instruction"));
		}
		if (description != null){
			step.setDocumentation(description);
		}
		if (general.get("pageName") != null){
			step.setRequestedInterface((String)general.get("pageName"));
		}
		
		if (step.getStepId() != 0){
            // Can Reassign
            if (general.get("reassignable") != null) {
                // When the key is missing, the step is made reassignable.
                step.setCanReassign(Boolean.parseBoolean(general.get("reassignable").toString()));
            }
            else {
                step.setCanReassign(true);
            }
           
			// Participants
			JSONArray participantsJson = (JSONArray)general.get("participants");
			// With a non-empty participant list, the queue is fixed to "Inbox". Otherwise the
			// queue comes from general and the participants are cleared.
			if ( participantsJson != null && ! participantsJson.isEmpty()){
				VWParticipant[] participants = new VWParticipant[participantsJson.size()];
				for (int i = 0; i < participantsJson.size(); i++){
					participants[i] = new VWParticipant(participantsJson.get(i).toString());
				}
				step.setParticipants(participants);
				step.setQueueName("Inbox");
			} else {
				step.setQueueName((String)general.get("queue"));
				step.setParticipants(null);
			}
						
			// set deadline params
			if (deadline.containsKey(Constants.ACM_FE_VALUE)){
				if (deadline.get(Constants.ACM_FE_VALUE) != null){
					step.setDeadline(Long.parseLong(deadline.get(Constants.ACM_FE_VALUE).toString()));
				}
			}
			if (deadline.containsKey("reminder")){
				if (deadline.get("reminder") != null){
					step.setReminder(Long.parseLong(deadline.get("reminder").toString()));
				}
			}
			if (deadline.containsKey("expression")){
				if (deadline.get("expression") != null){
					step.setDeadlineExpr((String)deadline.get("expression"));
				}
			}
		}
		
		// "OR" becomes 2 and "AND" becomes 1, case-insensitively, and any other string becomes 3;
		// the split type below is mapped the same way.
		if (routing.containsKey("join")){
			String joinType = (String)routing.get("join");
			if (joinType.equalsIgnoreCase("OR")){
				step.setJoinType(2);
			} else if (joinType.equalsIgnoreCase("AND")){
				step.setJoinType(1);
			} else {
				step.setJoinType(3);
			}
		}
		if (routing.containsKey(Constants.ACM_FE_SPLIT)){
			String splitType = (String)routing.get(Constants.ACM_FE_SPLIT);
			if (splitType.equalsIgnoreCase("OR")){
				step.setSplitType(2);
			} else if (splitType.equalsIgnoreCase("AND")){
				step.setSplitType(1);
			} else {
				step.setSplitType(3);
			}
		}
		// Add responses
		if (routing.containsKey("responses")){
			 if (routing.get("responses") != null){
				 Object[] responses = ((JSONArray)routing.get("responses")).toArray();
				 if (responses != null && responses.length > 0){
					 // Copies the responses into a String array, so every response element must be
					 // a string.
					 String[] responsesArray = Arrays.asList(responses).toArray(new String[responses.length]);
					 step.setResponses(responsesArray);
				 }
			 }
		}
		
		if (parameters != null){
			WorkItemParameter workParameter = new WorkItemParameter(this.wfDef);
			workParameter.updateParameter(step, parameters, caseProperties);
		}
		
		if (custAttribs != null){
			
			// A single attribute object gathers every custom attribute, and it is attached to the
			// step once, after the loop.
			VWAttributeInfo attrib = new VWAttributeInfo();
			for (int i = 0; i < custAttribs.size(); i++){
				JSONObject attribJson = (JSONObject)custAttribs.get(i);
				Object obj = attribJson.get(Constants.ACM_FE_VALUE);		
				// Long values are narrowed to int through parseInt, for example 5L becomes 5; a
				// value outside the int range throws NumberFormatException.
				if(obj instanceof Long) {
					int value = Integer.parseInt(obj.toString());
					attrib.setFieldValue((String)attribJson.get(Constants.ACM_FE_NAME), value);
				} else {
					attrib.setFieldValue((String)attribJson.get(Constants.ACM_FE_NAME), obj);
				}
			}	
			step.setAttributeInfo(attrib);
		}
	}
	
	/**
	 * Resolves negative from/to ids through updates. For example, from -2 with an update {origId
	 * -2, id 7} becomes 7. It then finds both nodes among the map's steps, deletes any existing
	 * route between them, and creates a new one carrying the JSON title, description and
	 * condition.
	 */
	private void createUpdateRoute(JSONObject routeJson) throws VWException {
		log.debug("<< Enter createRoute");
		int from = Integer.parseInt(routeJson.get("from").toString());
		int to = Integer.parseInt(routeJson.get("to").toString());
		VWMapNode sourceStep = null;
		VWMapNode targetStep = null;		
		try {
			if (from < 0){
				from = getVWRouteId(from);
			}
			if (to < 0){
				to = getVWRouteId(to);				
			}
			
			VWMapNode[] allSteps = mapDef.getSteps();
			for (int i = 0; i < allSteps.length; i++){
				int currentStepId = allSteps[i].getStepId();
				if (from == currentStepId){
					sourceStep = allSteps[i];
				} else if (to == currentStepId){
					targetStep = allSteps[i];
				}
				if (sourceStep != null && targetStep != null){
					break;
				}
			}
			
			// Delete Existing route
			VWRouteDefinition existingRoute = null;
			// An error while removing the old route is logged, and the new route is still created.
			try {
				existingRoute = sourceStep.getRouteTo(targetStep.getStepId());
				if (existingRoute != null ){
					sourceStep.deleteRoute(existingRoute.getRouteId());
				}
			} catch (VWException ve){
				log.error("Error occured while delete existing route", ve);
			}
			
			VWRouteDefinition route = sourceStep.createRoute(targetStep.getStepId());
			route.setName((String)routeJson.get("title"));
			route.setDescription((String)routeJson.get(Constants.ACM_FE_DESCRIPTION));
			route.setCondition((String)routeJson.get("condition"));
			
		} catch (VWException e){
			e.printStackTrace();
			throw e;
		}
		log.debug(">> Exit createRoute");
		
	}
	
	/**
	 * Returns the step id recorded for a generated id, or 0 when no entry matches.
	 */
	private int getVWRouteId(int generatedId){
		for (int i = 0; i < updates.size(); i++){
			JSONObject updObj = (JSONObject)updates.get(i);
			if (Integer.parseInt(updObj.get(Constants.ACM_FE_ORIGID).toString()) == generatedId){
				return Integer.parseInt(updObj.get("id").toString());
			}
		}
		return 0;
	}
	
	/**
	 * Each workgroup becomes an array field of type 64. An existing field with that name is reused
	 * and only its description is updated; an empty value gets the editor's default. Type 64
	 * fields missing from the JSON are then deleted, with failures ignored.
	 */
	private void createWorkgroups(JSONArray workgroups) throws VWException {
		ArrayList<String> wgList = new ArrayList<String>(workgroups.size());
		for (int i = 0; i < workgroups.size(); i++){
			JSONObject json = (JSONObject)workgroups.get(i);
			String name = (String)json.get(Constants.ACM_FE_NAME);
			String desc = (String)json.get(Constants.ACM_FE_DESCRIPTION);
			String value = (String)json.get(Constants.ACM_FE_VALUE);
			boolean isArray = true;
			wgList.add(name);
			VWFieldDefinition fieldDef = null;
			try {
				// A lookup error is ignored and treated like a missing field, so the field is
				// created below.
				fieldDef = wfDef.getField((String)name);
			} catch (VWException e) {
				
			}
			try {
				if (fieldDef == null){
					if (value.equals("")){
						value = AcmActivityEditorUtil.getDefaultValue(64, isArray);				
					}
					fieldDef = wfDef.createFieldUsingString((String)name, value, 64, isArray);			
				}
				fieldDef.setDescription((String)desc);
			} catch (VWException e) {
				e.printStackTrace();
				throw e;
			}
		}
		// Delete workgroups not present in list
		VWFieldDefinition[] fieldDefs = wfDef.getFields();
		for (int j = 0; j < fieldDefs.length; j++){
			if (fieldDefs[j].getFieldType() == 64){
				if (! wgList.contains(fieldDefs[j].getName())){
					try {
						wfDef.deleteField(fieldDefs[j].getName());
					} catch (VWException e) {
						
					}
				}
			}
		}
	}

	/**
	 * Syncs attachment fields the same way workgroups are synced, using type 32 and the isArray
	 * flag from the JSON. Merge type 6 is set on new and existing attachments alike.
	 */
	private void createAttachments(JSONArray attachments) throws VWException{
		ArrayList<String> attList = new ArrayList<String>(attachments.size());
		for (int i = 0; i < attachments.size(); i++){
			JSONObject json = (JSONObject)attachments.get(i);
			String name = (String)json.get(Constants.ACM_FE_NAME);
			String desc = (String)json.get(Constants.ACM_FE_DESCRIPTION);
			String value = (String)json.get(Constants.ACM_FE_VALUE);
			boolean isArray = Boolean.parseBoolean(json.get(Constants.ACM_FE_ISARRY).toString());
			boolean isInitiate = Boolean.parseBoolean(json.get(Constants.ACM_FE_INITIATE).toString());
			attList.add(name);
			VWFieldDefinition fieldDef = null;
			try {
				fieldDef = wfDef.getField((String)name);
			} catch (VWException e) {
				
			}
			try {
				if (fieldDef == null){
					if (value.equals("")){
						value = AcmActivityEditorUtil.getDefaultValue(32, isArray);
					}
					fieldDef = wfDef.createFieldUsingString((String)name, (String)value, 32, isArray);
				}
				fieldDef.setDescription((String)desc);
				fieldDef.setMergeType(6);
				// The name is stored wrapped in double quotes, so Doc becomes "Doc". If several
				// attachments are marked initiate, the last one processed is kept.
				if (isInitiate){
					wfDef.setMainAttachmentName("\""+ name +"\"");
				}
			} catch (VWException e) {
				e.printStackTrace();
				throw e;
			}
		}
		//delete attachments not found
		VWFieldDefinition[] fieldDefs = wfDef.getFields();
		for (int i = 0; i < fieldDefs.length; i++){
			if (fieldDefs[i].getFieldType() == 32){
				if (! attList.contains(fieldDefs[i].getName())){
					try {
						wfDef.deleteField(fieldDefs[i].getName());
					} catch (VWException e) {
						
					}
				}
			}
		}
	}
	
	/**
	 * Runs the same steps as createWorkflow, except that the user-created flag is read only from a
	 * non-empty map, and nothing is returned.
	 */
	@SuppressWarnings("unchecked")
	public void updateWorkflow(JSONObject mapJson, Set<String> caseProperties) throws VWException{
		updates = new JSONArray();
		
		this.caseProperties = caseProperties;
		
		// Set workflow description
		if (mapJson.get(Constants.ACM_FE_DESCRIPTION) != null){
			wfDef.setDescription((String)mapJson.get(Constants.ACM_FE_DESCRIPTION));
		}
		
		JSONObject map = (JSONObject)mapJson.get(Constants.ACM_FE_MAP);
		if(map != null && !map.isEmpty()){
			isUserCreatedTask = Boolean.parseBoolean(map.get("userCreated").toString());		
		}
		
		JSONArray nodes = (JSONArray)mapJson.get(Constants.ACM_FE_NODES);
		
		JSONObject workflowJson = (JSONObject)mapJson.get(Constants.ACM_FE_WORKFLOW);
		
		// new attachment
		JSONArray attachments = (JSONArray)workflowJson.get("attachments");
		
		// new workgroup
		JSONArray workgroups = (JSONArray)workflowJson.get("workgroups");
		
		createAttachments(attachments);
		
		createWorkgroups(workgroups);
		
		createUpdateSteps(nodes);
		
		// create Routes
		JSONArray routes = (JSONArray)mapJson.get(Constants.ACM_FE_ROUTES);
		for (int i = 0; i < routes.size(); i++){
			JSONObject routeJson = (JSONObject)routes.get(i);
			createUpdateRoute(routeJson);
		}
	}
	
	public JSONArray getUpdatesMap(){
		return this.updates;
	}

}
