/*
 * Models a route between two steps of a process map and keeps it in step with a diagram link. The
 * first constructor turns a drawn link into a route in the map definition and gives the link the
 * new route id. The routeFromPE constructor wraps a route read from the process engine and strips
 * an ALL(...) wrapper from its condition. updateAcmModelForRoute copies the link's name,
 * description and condition into this object. updatePeModelForRoute writes them to the wrapped
 * route, so it needs a constructor that sets that route.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;

import filenet.vw.api.VWException;
import filenet.vw.api.VWMapDefinition;
import filenet.vw.api.VWMapNode;
import filenet.vw.api.VWRouteDefinition;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.model.IlvSDMNode;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Represents a route or link between 2 nodes in the activity diagram. 
 *
 */
public class AcmRoute {
	private String name;
	private String description;
	/**
	 * When read from the engine this holds the condition without its ALL( ) wrapper.
	 */
	public String condition;
	private String sourceTaskId;
	private String destinationTaskId;
	private String routeId;
	private VWRouteDefinition route;
	/**
	 * False for ALL(...) conditions or when there is no condition. It decides whether
	 * updateAcmModelForRoute wraps a new condition in ALL(...).
	 */
	private boolean conditionalRoute = false;

	private static final Log log = LogFactory.getLog(AcmRoute.class.getName());

	/**
	 * new Route
	 * @param diagrammer
	 * @param existingLink
	 * @param mapDef
	 * @throws DiagrammerException 
	 */
	public AcmRoute (IlvDiagrammer diagrammer, IlvSDMNode existingLink, VWMapDefinition mapDef) throws DiagrammerException {
		super();
		if (log.isTraceEnabled()) log.trace(">> AcmRoute()");
		// Each end of the link is matched to a map step by converting the node id with
		// createStepIdFromAcmTaskId.
		IlvSDMNode sourceNodeInPreEdit = (IlvSDMNode)diagrammer.getSourceNode(existingLink);
		IlvSDMNode targetNodeInPreEdit = (IlvSDMNode)diagrammer.getTargetNode(existingLink);
		VWMapNode sourceVWMapNodeFromPreEditModel = null;
		VWMapNode targetVWMapNodeFromPreEditModel = null;
        try {
			sourceVWMapNodeFromPreEditModel = mapDef.getStep(
		    		AcmActivityEditorUtil.createStepIdFromAcmTaskId(sourceNodeInPreEdit.getID()));
			targetVWMapNodeFromPreEditModel = mapDef.getStep(
		    		AcmActivityEditorUtil.createStepIdFromAcmTaskId(targetNodeInPreEdit.getID()));
			VWRouteDefinition oldRoute= null;
			// Any route already joining source to target is deleted before a new one is created. A
			// failure here is logged and creation goes ahead.
			try {
				oldRoute =  sourceVWMapNodeFromPreEditModel.getRouteTo(targetVWMapNodeFromPreEditModel.getStepId());
			if(oldRoute != null)
				sourceVWMapNodeFromPreEditModel.deleteRoute(oldRoute.getRouteId());
			} catch(VWException ve) {
				log.error("Error occured while delete existing route",ve);
			}
			// The route is created from the source side and then read back from the target side to
			// get the route object and its id.
			sourceVWMapNodeFromPreEditModel.createRoute(targetVWMapNodeFromPreEditModel.getStepId());
			
			route = targetVWMapNodeFromPreEditModel.getRouteFrom(sourceVWMapNodeFromPreEditModel.getStepId());
			this.setRouteId(AcmActivityEditorUtil.createAcmRouteIdFromRouteId(
					route.getRouteId()));
			// The link's JViews id is kept in "jviewsid" before the id is replaced with the ACM
			// route id. The source and target node ids are also stored on the link.
			diagrammer.setObjectProperty(existingLink, "jviewsid", existingLink.getID());		
			diagrammer.setID(existingLink, this.routeId);
        	diagrammer.setObjectProperty(existingLink, "sourceStep",sourceNodeInPreEdit.getID());
        	diagrammer.setObjectProperty(existingLink, "targetStep",targetNodeInPreEdit.getID());
			log.trace("Source:" + sourceVWMapNodeFromPreEditModel.getName() + " , Target :"+targetVWMapNodeFromPreEditModel.getName());
		} catch (VWException e) {
			e.printStackTrace();
			log.error("Source:" + (sourceVWMapNodeFromPreEditModel != null ? sourceVWMapNodeFromPreEditModel.getName() : null)
					+ " , Target :" + (targetVWMapNodeFromPreEditModel != null ? targetVWMapNodeFromPreEditModel.getName() : null));
			log.error(e.getMessage(), e);
			throw new DiagrammerException("B6005E.ERROR_UPDATING_PE_MODEL");
		}
    	if (log.isTraceEnabled()) log.trace("<< AcmRoute()");
	}

	/**
	 * Both arguments are ignored, so every field stays null or false and updatePeModelForRoute
	 * would throw NullPointerException on the null route.
	 */
	public AcmRoute(IlvDiagrammer diagrammer, VWMapDefinition mapDef) {
		super();
	}

	public AcmRoute (VWRouteDefinition routeFromPE) {
		super();
		if (log.isTraceEnabled()) log.trace(">> AcmRoute(routeFromPE)");
		this.route = routeFromPE;
		this.name = routeFromPE.getName();
		this.description = routeFromPE.getDescription();
		this.setRouteId(AcmActivityEditorUtil.createAcmRouteIdFromRouteId(routeFromPE.getRouteId()));
		this.setSourceTaskId(AcmActivityEditorUtil.createAcmTaskIdFromStepId(
				routeFromPE.getSourceStepId()));
		this.setDestinationTaskId(AcmActivityEditorUtil.createAcmTaskIdFromStepId(
				routeFromPE.getDestinationStepId()));
		// Example: "ALL(a>1)" becomes "a>1" with conditionalRoute false, while "a>1" sets
		// conditionalRoute true. The substring removes the four characters of "ALL(" and the final
		// character. A null condition leaves the flag false.
		this.condition = routeFromPE.getCondition();
		if(this.condition != null) {
			if(condition.startsWith("ALL(")) {
				conditionalRoute = false;
				condition = condition.substring(4, condition.length() - 1);
			} else
				conditionalRoute = true;
		}
		if (log.isTraceEnabled()) log.trace("<< AcmRoute(routeFromPE)");
	}

	public String getCondition() {
		return condition;
	}

	public String getDescription() {
		return description;
	}

	public String getDestinationTaskId() {
		return destinationTaskId;
	}

	public String getName() {
		return name;
	}

	public String getRouteId() {
		return routeId;
	}

	public String getSourceTaskId() {
		return sourceTaskId;
	}
	
	public VWRouteDefinition getVWRouteDefinition(){
		return route;
	}

	public void setCondition(String conditions) {
		this.condition = conditions;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDestinationTaskId(String destinationTaskId) {
		this.destinationTaskId = destinationTaskId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}

	public void setSourceTaskId(String sourceTaskId) {
		this.sourceTaskId = sourceTaskId;
	}
	
	/**
	 * Fields are joined with "::" and a null field prints as "null".
	 */
	public String toString() {
		return this.routeId + "::"
		+ this.name + "::"
		+ this.description + "::"
		+ this.sourceTaskId + "::"
		+ this.destinationTaskId + "::"
		+ this.condition;
	}
	
	/**
	 * Copies the name, description and conditions of the diagrammer
	 * link into this route.
	 * @param diagrammer
	 * @param link
	 */
	public void  updateAcmModelForRoute(IlvDiagrammer diagrammer, IlvSDMNode link) {
    	// Each property is copied only when it is non-null, so a missing property leaves the
    	// earlier value in place.
    	if (log.isTraceEnabled()) log.trace(">> updateAcmModelForRoute()");
    	if(diagrammer.getObjectProperty(link,"Name") != null)
    		this.setName((String) diagrammer.getObjectProperty(link, "Name"));
    	if(diagrammer.getObjectProperty(link,"Description") != null)
    		this.setDescription((String) diagrammer.getObjectProperty(link,"Description"));
    	if(diagrammer.getObjectProperty(link,"Conditions") != null) {
    		// "None" or "" (ignoring case) clears the condition. Other text is stored, wrapped as
    		// ALL(text) unless the route was conditional. Example: "x>5" on a route read as
    		// "ALL(y)" becomes "ALL(x>5)".
    		if(!diagrammer.getObjectProperty(link,"Conditions").toString().equalsIgnoreCase("None") &&
    				!diagrammer.getObjectProperty(link,"Conditions").toString().equalsIgnoreCase(""))
    		{
    			if(!diagrammer.getObjectProperty(link,"Conditions").toString().equalsIgnoreCase(""))  {
    				if(!diagrammer.getObjectProperty(link,"Conditions").toString().equalsIgnoreCase("None")) {
			    		if(!conditionalRoute)
			    			this.setCondition("ALL(" +
			    					 diagrammer.getObjectProperty(link,"Conditions").toString() + ")");
			    		else
			    			this.setCondition(diagrammer.getObjectProperty(link,"Conditions").toString());
	    			}
    			}
    		} else {
    			this.setCondition(null);
    		}
    	}
    	if (log.isTraceEnabled()) log.trace("<< updateAcmModelForRoute()");
	}
	
	/**
	 * Writes the values of this route to the PE route definition.
	 */
	public void updatePeModelForRoute() {
		if(log.isTraceEnabled()) log.trace(">> updatePeModelForRoute()");
		if(getName() != null)
			route.setName(this.getName());
		if(getDescription() != null)
			route.setDescription(this.getDescription());
		// Null or the literal "Conditions" (ignoring case) clears the engine route's condition.
		// Otherwise the condition is written as held, including any ALL( ) wrapper. Name and
		// description are written only when non-null, so existing engine values are not blanked.
		if(getCondition() == null || this.getCondition().equalsIgnoreCase("Conditions"))
			route.setCondition(null);
		else
			route.setCondition(this.getCondition());
		if(log.isTraceEnabled()) log.trace("<< updatePeModelForRoute()");
	}
	
}
