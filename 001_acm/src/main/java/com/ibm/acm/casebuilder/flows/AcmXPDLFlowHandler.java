/*
 * Converts a FileNet process workflow definition into a nested JSON flow. Each generateFlows
 * variant takes the first workflow's main map and stores it in mainMap. It then calls
 * generateStepJSON, which fills steptable with one step object per map node and then has
 * generateRouteJSON expand the start step's outgoing routes into routeresponsetable. The result
 * array holds the start step object, followed by its route object when that step has outgoing
 * routes. The three tables belong to the instance and are never cleared, so a reused handler keeps
 * entries from earlier maps. Errors are printed and logged, leaving a partial or empty result.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWRouteDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.InputStream;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmXPDLFlowHandler
{
	private static final Log log = LogFactory.getLog(AcmXPDLFlowHandler.class.getName());

    /**
     * The main map of the workflow being converted. Each generateFlows variant must set it before
     * calling generateStepJSON, because every conversion method reads its steps from here.
     */
    VWMapDefinition mainMap = null;
    
    public static final String TYPE="type";
	
	public static final String STEP = "Step";
	public static final String RESPONSE = "Response";
	public static final String ROUTE = "route";
	
	public static final String ID = "id";
	public static final String TITLE = "title";
	public static final String DESCRIPTION="description";
	public static final String INSTRUCTION="instruction";
	public static final String DEADLINE="deadline";
    public static final String ISREAASIGNABLE = "is reassignable";
	public static final String PARTICIPANTNAME="participant name";
    public static final String VALUE = "value";
    public static final String REMINDER = "reminder";
	public static final String PROPERTIES="properties";
    public static final String LRESPONSE = "response";
    public static final String ONEOF = "OneOf";
    public static final String ANYOF = "AnyOf";
    

	/**
	 * convertRoutetoJSON tests these split codes as literal numbers: 1 becomes AnyOf, 2 becomes
	 * OneOf and 3 becomes Always.
	 */
	public static final int SPLIT_TYPE_AND=1;
    public static final int SPLIT_TYPE_OR=2;
    public static final int SPLIT_TYPE_NONE=3;
    public static final String REASSIGNABLE = "reassignable";
    public static final String YES = "Yes";
    public static final String NO = "No";
    public static final String EMPTYSTRING = "";
    public static final String COMPLETESIN = "completeIn";
    public static final String UNIT = "unit";
    public static final String HRS = "hrs";
    
    /**
     * Step JSON keyed by step id, autoboxed to Integer. Route expansion inserts these same objects
     * as destinations, so one step object can appear several times in the output.
     */
    Hashtable steptable = new Hashtable();
    /**
     * Nested route JSON keyed by the id of the step the routes leave; only the start step ever
     * gets an entry.
     */
    Hashtable routeresponsetable = new Hashtable();
    /**
     * Ids of steps whose routes are being expanded right now. convertRoutetoJSON adds a step on
     * entry and removes it on exit, which stops it looping around cycles in the map.
     */
    Hashtable routesinprogress = new Hashtable();
    
    /**
     * Reads a workflow collection from the stream and converts its first workflow; the result is
     * only logged, not returned. An empty collection makes wf[0] throw, which is caught and leaves
     * the logged array empty.
     */
    public void generateFlows(InputStream input_stream) {
    	
    	JSONArray arr = new JSONArray();
    	VWWorkflowDefinition wf[]=null;
    	
        try {
	        VWWorkflowCollectionDefinition coll = VWWorkflowCollectionDefinition.read(input_stream);
	        wf = coll.getWorkflows();
            log.info("Workflow Name : "+wf[0].getName() );
            //this should go in the loop to get all the workflow
        	 mainMap = wf[0].getMainMap();
        	 VWMapNode steps[] = mainMap.getSteps();
        	 generateStepJSON(steps);
        	 int stepid = mainMap.getStartStep().getStepId();
        	 // The int id is autoboxed to the same Integer key that was used when the tables were
        	 // filled.
        	 arr.add(steptable.get(stepid));
        	 // The route entry is added only when the start step has outgoing routes, so the array
        	 // ends up with one or two elements.
        	 if(mainMap.getStep(stepid).getNextRoutes()!=null){
        		 arr.add(routeresponsetable.get(stepid));	
        	 }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        log.info("Flow is ");
        log.info(arr);
    	
	}
    
	/**
	 * Runs the same conversion on an already parsed workflow definition and returns the array.
	 */
	public JSONArray generateFlows(VWWorkflowDefinition wf_def){
	
		JSONArray arr = new JSONArray();
		
		try {
            log.info("Workflow Name : "+ wf_def.getName() );
            //this should go in the loop to get all the workflow
        	 mainMap = wf_def.getMainMap();
        	 VWMapNode steps[] = mainMap.getSteps();
        	 generateStepJSON(steps);
        	 int stepid = mainMap.getStartStep().getStepId();
        	 arr.add(steptable.get(stepid));
        	 if(mainMap.getStep(stepid).getNextRoutes()!=null){
        		 arr.add(routeresponsetable.get(stepid));	
        	 }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        log.info("Flow is ");
        log.info(arr);

		return arr;
	}
	
    
    /**
     * Runs the same conversion on the first workflow of a parsed collection.
     */
    public JSONArray generateFlows(VWWorkflowCollectionDefinition wf_collection, String task_name){
    	
    	JSONArray arr = new JSONArray();
    	VWWorkflowDefinition wf[]=null;
    			
        try {
	        wf = wf_collection.getWorkflows();
            log.info("Workflow Name : " + wf[0].getName() );
            //this should go in the loop to get all the workflow
        	 mainMap = wf[0].getMainMap();
        	 VWMapNode steps[] = mainMap.getSteps();
        	 generateStepJSON(steps);
        	 int stepid = mainMap.getStartStep().getStepId();
        	 arr.add(steptable.get(stepid));
        	 if(mainMap.getStep(stepid).getNextRoutes()!=null){
        		 arr.add(routeresponsetable.get(stepid));	
        	 }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        log.info("Flow is ");
        log.info(arr);

		return arr;
	}

	/**
	 * Step JSON has to be complete before route expansion, because routes copy step objects out of
	 * steptable. An empty array makes steps[0] throw, and the catch then skips route generation
	 * entirely.
	 */
	private void generateStepJSON(VWMapNode[] steps) {
		
		try{
			
			for(int i =0 ; i < steps.length ; i++){
				steptable.put(steps[i].getStepId(),convertSteptoJSON(steps[i].getStepId()) );
				}
			
			
		log.info("Generated the JSON for the steps ");
		
		// generateRouteJSON reads the start step from mainMap itself rather than from this id.
		generateRouteJSON(steps[0].getStepId());
		
		}catch(Exception e){
			e.printStackTrace();
			log.info("Unable to generate the JSON for the steps ");
		}
		
		}
	
    private void generateRouteJSON(int startstep_id){
    	try{
    		// A start step with no outgoing routes gets no table entry, which is why callers check
    		// getNextRoutes before reading the table.
    		if(mainMap.getStartStep().getNextRoutes()!=null)
    		routeresponsetable.put(mainMap.getStartStep().getStepId(),convertRoutetoJSON(mainMap.getStartStep().getStepId()));
    	log.info("Generated the JSON for the Routes ");
    	
    	for(Object routeresponse : routeresponsetable.values()){
    	log.info(routeresponse.toString());
    	}
    	log.info("Generated the JSON for the Routes ");
    	}catch(Exception e){
    		e.printStackTrace();
    		log.info("Unable to generate the JSON for the steps ");
    	}
    }
	
	
	
	
	/**
	 * Builds a route object for a step: its type comes from the split code, its id is fixed at
	 * "1", and it holds one Response item per outgoing route. Each Response holds the destination
	 * step and, when that step has routes of its own, its nested route. Example: for 1 → 2 → 1,
	 * expanding 1 marks it and recursion into 2 marks 2. Step 2's route back to 1 then adds step
	 * 1's object but does not recurse, because 1 is still in progress. The caller must ensure the
	 * step has routes, since next_route is iterated without a null check.
	 */
	private Object convertRoutetoJSON(int step_id) {

		JSONObject route = new JSONObject();
		JSONArray routeitems = new JSONArray();
		routesinprogress.put(step_id, Boolean.TRUE);
		
		try{
			int split_type= mainMap.getStep(step_id).getSplitType();
			log.info("Split type :"+split_type+"Step id"+step_id);
			// Any other split code leaves the route with no type key.
			if(split_type==1){
				route.put(TYPE,ANYOF);
			}

			if(split_type==2){
				route.put(TYPE,ONEOF);
			}
			
			if(split_type==3){
				route.put(TYPE,"Always");
			}
			
			route.put(ID,"1");
			
		VWRouteDefinition next_route[] =  mainMap.getStep(step_id).getNextRoutes();
		for(int i=0;i < next_route.length;i++){
			JSONObject response = new JSONObject();
			JSONArray responseitems = new JSONArray();
			response.put(TYPE,RESPONSE);
			response.put(ID,next_route[i].getRouteId());
			// A route without a condition gets an empty response label; a conditional route is
			// labelled with the route name.
			String route_name = (next_route[i].getCondition() == null) ? EMPTYSTRING : next_route[i].getName();
			response.put(LRESPONSE,route_name);
			
			log.info("The condition for this route is : " +next_route[i].getCondition());
			
			// The destination step object is added before any nested route, so each response lists
			// the step first.
			responseitems.add(steptable.get(next_route[i].getDestinationStepId()));
			
				// A destination with its own outgoing routes is expanded recursively, unless it is
				// already being expanded further up, so the output nests route, response, step,
				// route and so on, following the map outward.
				if(mainMap.getStep((next_route[i].getDestinationStepId())).getNextRoutes()!=null
						&& !routesinprogress.containsKey(next_route[i].getDestinationStepId())){
						JSONObject ii= (JSONObject)convertRoutetoJSON(next_route[i].getDestinationStepId()); 
						log.info(ii);
						responseitems.add(ii);
					}
			
			response.put("items",responseitems);
			
			routeitems.add(response);
		}
		
		
	}catch(Exception e){
		e.printStackTrace();
	}
		
	// Removal sits after the catch, so a step is unmarked even when its expansion fails. A step
	// reached by two separate paths is therefore expanded once for each path.
	routesinprogress.remove(step_id);
	route.put("items", routeitems);
	return route;
	}
	
	/**
	 * Builds a step object with type, id, title, description and instruction. Its properties hold
	 * the deadline (completeIn and reminder, each labelled hrs) and a Yes/No reassignable flag.
	 * Any null text becomes an empty string.
	 */
	private Object convertSteptoJSON(int step_id){
		JSONObject object = new JSONObject();
		JSONObject c_valueobject = new JSONObject();
		JSONObject deadlinevalueobject = new JSONObject();
		JSONObject r_valueobject = new JSONObject();
		JSONObject deadlineobject = new JSONObject();
		
		try{
			VWMapNode map_node = mainMap.getStep(step_id);
			
			object.put(TYPE,STEP);
			object.put(ID, map_node.getStepId());
			String name = (map_node.getName() == null) ? EMPTYSTRING : map_node.getName();
			object.put(TITLE,name);
			// The description key takes the node's documentation, while the instruction key takes
			// the node's description.
			String description = (map_node.getDocumentation() == null) ? EMPTYSTRING : map_node.getDocumentation();
			object.put(DESCRIPTION, description);
			String instruction = (map_node.getDescription() == null) ? EMPTYSTRING : map_node.getDescription();
			object.put(INSTRUCTION, instruction);
		
			
			// A node that is not a VWStepDefinition throws ClassCastException here. The catch then
			// returns the object with its text fields but without properties.
			c_valueobject.put(VALUE,((VWStepDefinition)map_node).getDeadline() );
			c_valueobject.put(UNIT,HRS);
			
			deadlinevalueobject.put(COMPLETESIN,c_valueobject);
			
			r_valueobject.put(VALUE,((VWStepDefinition)map_node).getReminder() );
			r_valueobject.put(UNIT,HRS);
			
			deadlinevalueobject.put(REMINDER,r_valueobject);
			
			String reassignable = (((VWStepDefinition)map_node).getCanReassign() == true) ? YES : NO;
			
			deadlineobject.put(DEADLINE, deadlinevalueobject);
			deadlineobject.put(REASSIGNABLE, reassignable);
			
			object.put(PROPERTIES, deadlineobject);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
		return object;
	}
}
