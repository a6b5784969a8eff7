/*
 * Turns a workflow definition into one JSON object with four keys: nodes, routes, map and
 * workflow. The definition's fields are first sorted by type into a WorkflowJson as attachments,
 * workgroups or data fields. Then each node of the main map becomes a NodeJson entry and each of
 * its outgoing routes a RouteJson entry, both collected in one MapJson. The given case property
 * names are passed on unchanged to every step parameter.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWAttributeInfo;
import filenet.vw.api.VWCompoundStepDefinition;
import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWParameterDefinition;
import filenet.vw.api.VWParticipant;
import filenet.vw.api.VWRouteDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("nls")
public class VWDefintionToJson {

	private static final Log log = LogFactory.getLog(VWDefintionToJson.class
			.getName());

	/**
	 * Reads every field first and then every node of the main map. The four keys are put only
	 * after all reading is done, so a VWException raised while reading is printed and leaves the
	 * returned object without them.
	 */
	public JSONObject convertToMapJson(VWWorkflowDefinition wfDef,
			Set<String> caseProperties) {

		log.trace(">> convertToMapJson");
		JSONObject json = new JSONObject();
		MapJson mapJson = new MapJson();
		VWParticipant[] participants;
		try {
			
			VWMapDefinition mainMap = wfDef.getMainMap();
			VWMapNode[] nodes = mainMap.getSteps();

			VWFieldDefinition[] fields = wfDef.getFields();			
			WorkflowJson wfJson = new WorkflowJson();
			String mainAttachment = wfDef.getMainAttachmentName();
			for (int i = 0; i < fields.length; i++) {
				
				// field type 32 = attachment, 64 = workflow group
				if (32 == fields[i].getFieldType()) {
					// Quotes are stripped from the main attachment name before comparing, so a
					// name stored inside double quotes still marks the field with the bare name as
					// the initiating attachment; with no main attachment set, every attachment
					// gets false.
					if (mainAttachment != null && !mainAttachment.isEmpty()) {
						if (mainAttachment.replaceAll("\"", "").equals(fields[i].getName())) {
							wfJson.addAttachment(fields[i], true);
						} else {
							wfJson.addAttachment(fields[i], false);
						}
					} else {
						wfJson.addAttachment(fields[i], false);
					}
				}
				// Attachments were already added above; this chain sends type 64 to the workgroups
				// and every type other than 32, 64 and 512 to the data fields, so type 512 fields
				// stay out of the JSON.
				if (64 == fields[i].getFieldType()) {
					wfJson.addWorkgroup(fields[i]);
				}
				else if (32 != fields[i].getFieldType() && 64 != fields[i].getFieldType() && 512 != fields[i].getFieldType()) {
					wfJson.addDataField(fields[i]);
				}
			}

			for (int i = 0; i < nodes.length; i++) {

				log.debug("Reading the VW nodes started");

				NodeJson nodeJson = new NodeJson();
				// A node of neither kind is still added below, carrying only what a fresh NodeJson
				// holds, and its routes are still read.
				if (nodes[i] instanceof VWStepDefinition)
					nodeJson.setType("step");

				if (nodes[i] instanceof VWCompoundStepDefinition)
					nodeJson.setType("compoundStep");

				if (nodes[i] instanceof VWStepDefinition) {
					nodeJson.setId(nodes[i].getStepId(), true);
					nodeJson.setTitle(nodes[i].getName());
					// For plain steps the documentation text becomes the description and the step
					// description becomes the instruction; compound steps below use their
					// description as the description.
					nodeJson.setDescription(nodes[i].getDocumentation());
					nodeJson.setInstruction(nodes[i].getDescription());
					nodeJson.setReassign(((VWStepDefinition) nodes[i]).getCanReassign());
					nodeJson.setPageName(((VWStepDefinition) nodes[i]).getRequestedInterface());

					String queue = ((VWStepDefinition) nodes[i]).getQueueName();
					// Queue, participants and responses are set only when present, so a null from
					// the definition is never passed to NodeJson.
					if (queue != null) {
						nodeJson.setQueue(queue);
					}

					participants = ((VWStepDefinition) nodes[i]).getParticipants();
					if (participants != null) {
						nodeJson.setParticipants(participants);
					}
					int deadline_value = (int) ((VWStepDefinition) nodes[i]).getDeadline();
					int reminder_value = (int) ((VWStepDefinition) nodes[i]).getReminder();
					String expr = ((VWStepDefinition) nodes[i]).getDeadlineExpr();
					String submap = ((VWStepDefinition) nodes[i]).getDeadlineMap();
					nodeJson.setDeadline(deadline_value,reminder_value,expr,submap);

					//response
					String [] resp = ((VWStepDefinition) nodes[i]).getResponses();
					if (resp != null) {
						nodeJson.setResponses(resp);
					}
					int joinType = ((VWStepDefinition) nodes[i]).getJoinType();
					nodeJson.setJoin(joinType);
					int splitType = ((VWStepDefinition) nodes[i]).getSplitType();
					nodeJson.setSplit(splitType);
					VWParameterDefinition[] vwParams = ((VWStepDefinition) nodes[i]).getParameterDefinitions();
					if (vwParams != null) {
						for (int j = 0; j < vwParams.length; j++) {
							nodeJson.addParameter(vwParams[j], caseProperties);
						}
					}
					
					// Custom attributes, when present, are copied one by one with their field
					// type, array flag and value.
					VWAttributeInfo customAttribInfo = nodes[i].getAttributeInfo();
					if (customAttribInfo != null){

						String[] attribs = customAttribInfo.getAttributeNames();
						for (int j = 0; j < attribs.length; j++){
							nodeJson.addCustomAttributes(attribs[j], customAttribInfo.getFieldType(attribs[j]), customAttribInfo.isFieldArray(attribs[j]), customAttribInfo.getFieldValue(attribs[j]));
						}
					}
				}


				if (nodes[i] instanceof VWCompoundStepDefinition) {
					nodeJson.setId(nodes[i].getStepId(), true);
					nodeJson.setTitle(nodes[i].getName());
					nodeJson.setDescription(nodes[i].getDescription());

				}

				// The node is added before its routes are read, so both lists fill in the order of
				// the main map's steps.
				mapJson.addNode(nodeJson.getNodeJson());
				log.debug("Reading the VW nodes ended");

				// From and to come from each route's source and destination step ids, not from the
				// loop index.
				VWRouteDefinition[] routeDef = nodes[i].getNextRoutes();
				if (routeDef != null) {
					for (int j = 0; j < routeDef.length; j++) {
						log.debug("Reading the VW routes started");
						RouteJson routeJson = new RouteJson();
						routeJson.setTitle(routeDef[j].getName());
						routeJson.setDescription(routeDef[j].getDescription());
						routeJson.setCondition(routeDef[j].getCondition());
						routeJson.setID(routeDef[j].getRouteId());
						routeJson.setFromID(routeDef[j].getSourceStep().getStepId());
						routeJson.setToID(routeDef[j].getDestinationStep().getStepId());

						mapJson.addRoute(routeJson.getRouteJson());
						log.debug("Reading the VW routes ended");
					}
				}
			
		}
			json.put("nodes", mapJson.getNodes());
			json.put("routes", mapJson.getRoutes());
			json.put("map", mapJson.getMap());
			json.put("workflow", wfJson.getWorkflowJson());
			// Besides the trace logging, the whole JSON is also written to standard output.
			System.out.println("map JSON = " + json.toString());

		} catch (VWException e) {

			e.printStackTrace();

		}
		log.trace("<< convertToMapJson");

		return json;

	}
}
