/*
 * Handles the createObject server action on an editable diagram. It creates either a node at the
 * clicked point or a link between the nodes under two points, then selects the new object.
 * Lane-like nodes (Lane, Pool, LaneRole, LaneWorkgroup) are placed using getLanePosition, which
 * scans every lane and reports through the shared allowed field whether the drop fell inside one.
 * After the object is added, each selected object is checked by canCreateNode against the lane it
 * landed in. A rejected step or stub causes the selection to be deleted, while accepted objects
 * get their position, lane and source properties written.
 */
package com.ibm.acm.sold.diagrammer.listener;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.servlet.IlvDiagrammerCreateActionListener;
import ilog.views.diagrammer.servlet.IlvDiagrammerServletSupport;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMView;
import ilog.views.sdm.model.IlvSDMNode;
import ilog.views.servlet.IlvManagerServletSupport;
import ilog.views.servlet.ServerActionEvent;
import ilog.views.util.servlet.IlvSelectionSupport;

import java.text.Collator;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the action listener for diagrammer createObject event
 * 
 * @see IlvDiagrammer
 */

public class CreateActionListener extends IlvDiagrammerCreateActionListener {
	private static final Log log = LogFactory.getLog("com.ibm.acm.sold.diagrammer.listener.CreateActionListener");

   

    
    /**
     * Only events with this action name are handled, and any other action passes through with no
     * effect.
     */
    String CREATE_ACTION_NAME = "createObject";
   
    /**
     * Listener-wide flag that getLanePosition can only clear. It is set back to true just before
     * each lane placement and read right after.
     */
    boolean allowed = true;
    
    /**
     * @see IlvDiagrammerCreateActionListener#actionPerformed(ServerActionEvent)
     */
	public void actionPerformed(ServerActionEvent event) throws ServletException {
    	
    	if (CREATE_ACTION_NAME.equals(event.getActionName())) {
    		
    		IlvSDMView view = (IlvSDMView)event.getManagerView();
    		IlvManagerServletSupport servletSupport = event.getServletSupport();
    		// Without diagrammer servlet support there is no diagrammer to look up, so the event
    		// is dropped.
    		if (!(servletSupport instanceof IlvDiagrammerServletSupport)) {
    			Logger.getLogger("ilog.views.diagrammer.servlet").log(Level.FINEST, "servlet support is not an IlvDiagrammerServletSupport");
    			return;
    		}
    		IlvDiagrammer diagrammer = ((IlvDiagrammerServletSupport)servletSupport).getDiagrammer(view);
    		if (!diagrammer.isEditingAllowed() || !diagrammer.isEditable()) {
    			Logger.getLogger("ilog.views.diagrammer.servlet").log(Level.WARNING, "IlvDiagrammer instance is not editable");
    			return;
    		}
    		IlvSDMEngine engine = diagrammer.getEngine();
    		IlvGrapher grapher = engine.getGrapher();
    		// Event parameters: 0 and 1 are the clicked view coordinates, 2 selects a node or a
    		// link, and 3 is the tag. Link creation also reads the target point from 4 and 5.
    		int x = event.getIntParameter(0);
    		int y = event.getIntParameter(1);
    		// Boolean.valueOf is true only for "true" in any letter case, so any other value,
    		// including a missing one, means a link.
    		boolean node = Boolean.valueOf(event.getStringParameter(2)).booleanValue();
    		String tag = event.getStringParameter(3);        	
    		// If the engine takes the click as its own server action, nothing is created here.
    		if (engine.processServerAction(x, y, view))
    			return;
            IlvPoint pt = new IlvPoint(x, y);
            if (node) {
            	// Adjusting mode stays on through node creation, placement and addObject, and is
            	// switched off right after addObject.
            	diagrammer.getEngine().setAdjusting(true);   //SetAddjusting
            }
    		Object obj, parent;
    		if (node) {
    			obj = createNode(event, diagrammer, tag);
    			// The inverse of the view transformer maps pt from view coordinates into manager
    			// coordinates before it is stored. x and y themselves stay untransformed.
    			IlvTransformer t = view.getTransformer();
     			if (t != null) {
     				t.inverse(pt);     				
     			}
     			     			
     			// For lanes and pools, x and y come from the transformed point, and y is kept
     			// unless it falls strictly inside an existing lane. In that case y becomes the
     			// bottom of the lowest lane. Example: lanes at 0–100 and 100–250 with a drop at
     			// y=120 give y=250.
     			if ("Lane".equals(tag) || "Pool".equals(tag) || "LaneRole".equals(tag) || "LaneWorkgroup".equals(tag) ) {
    				
     				pt.y = new Float(pt.y);
    				// The flag is reset before the scan because getLanePosition only ever sets it
    				// to false.
    				allowed = true;
 					float maxAllowedPos =  getLanePosition(diagrammer, pt.y);		
 					
 					if(!allowed)
 						pt.y = maxAllowedPos;
     				diagrammer.getEngine().getModel().setObjectProperty(obj, "x", new Float(pt.x));
     				diagrammer.getEngine().getModel().setObjectProperty(obj, "y", pt.y);
    			} else {
    				diagrammer.getEngine().updateObjectProperties(obj, "x", new Float(pt.x), null);
    				diagrammer.getEngine().updateObjectProperties(obj, "y", new Float(pt.y), null);
    			}
    			// The parent is looked up with the raw view coordinates x and y, not with the
    			// transformed pt.
    			parent = engine.getParent(view, x, y, false);
    			
    		} else {
    			// In the link branch, pt is still in view coordinates, because the inverse
    			// transform is applied only to nodes.
    			Object source = engine.getObject(pt, view, true);
    			if (source == null) {
           			Logger.getLogger("ilog.views.diagrammer.servlet").log(Level.FINEST, "no source for link creation");
    				return;
    			}
    			
    			// A new link goes into the source object's parent.
    			parent = diagrammer.getParent(source);
    			IlvPoint p = new IlvPoint(event.getIntParameter(4), event.getIntParameter(5));
    			Object target = engine.getObject(p, view, true);
    			if (target == null) {
    	    		Logger.getLogger("ilog.views.diagrammer.servlet").log(Level.FINEST, "no target for link creation");
    				return;
    			}
    			
    			//Check if source and target is any one the Lane or LaneRole, if so then do not add this link
    			IlvSDMNode sourceNode = (IlvSDMNode)source;
    			// Both casts require the objects found under the two points to be SDM nodes.
    			IlvSDMNode targetNode = (IlvSDMNode)target;
    			
    			boolean isSourceLane = false;
    			boolean isTargetLane = false;
    			boolean isTargetLaunch = false;
    			boolean isSourceTargetSame = false;
    			
    			if(sourceNode.getTag().equals("Lane") || sourceNode.getTag().equals("LaneRole") || sourceNode.getTag().equals("LaneWorkgroup"))
    				isSourceLane = true;
    			if(targetNode.getTag().equals("Lane") || targetNode.getTag().equals("LaneRole") || targetNode.getTag().equals("LaneWorkgroup"))
    				isTargetLane = true;
    			
    			if(targetNode.getID() == sourceNode.getID())
    				isSourceTargetSame = true;
    			
    			// isTargetLaunch becomes true only when the target's StartStep property equals the
    			// string "true".
    			if((diagrammer.getObjectProperty(targetNode, "StartStep")) != null)
    				isTargetLaunch = ((diagrammer.getObjectProperty(targetNode, "StartStep")).equals("true")? true : false); 
    			
    			// A link is refused when either end is itself a link or a lane, when the target is
    			// a start step, or when both ends are the same node.
    			if(diagrammer.isLink(source) == true || diagrammer.isLink(target) == true || isSourceLane || isTargetLane || isTargetLaunch || isSourceTargetSame){
    				log.trace("Can not create the link joining the two nodes");
    				Logger.getLogger("ilog.views.diagrammer.servlet").log(Level.FINEST, "invalid target or source for link creation");
    				return;
    			}
    			obj = createLink(event, diagrammer, tag, source, target);
    		}
    		diagrammer.addObject(obj, parent);
    		if (node) {
    			diagrammer.getEngine().setAdjusting(false);   //SetAddjusting
      		}
    		IlvGraphic ilv = engine.getGraphic(obj, false);
    		if (ilv != null) {
    			IlvManager manager = (IlvManager)ilv.getGraphicBag();
    			// select the created object
    			if (manager.isSelectable(ilv) && !manager.isSelected(ilv)) {
    				// beforeAfterSelection brackets the selection change, and the finally block
    				// makes sure the closing call runs even if selecting throws.
    				IlvDiagrammerServletUtil.beforeAfterSelection(grapher, manager, true);
    				try {
    					// Everything is deselected first, so only the new graphic ends up
    					// selected.
    					grapher.deSelectAll(true, false);
    					manager.setSelected(ilv, true, false);
    					IlvSelectionSupport selectionSupport = servletSupport.getSelectionSupport();
    					if (selectionSupport != null) {
    						selectionSupport.setLastSelectedObject(servletSupport.getContext(), view, ilv);
    					}
    				} finally {
    					IlvDiagrammerServletUtil.beforeAfterSelection(grapher, manager, false);
    				}                    	
    			}
    		} else {
    			Logger.getLogger("ilog.views.diagrammer.servlet").log(Level.INFO, "no graphic object was found after object creation");
    		}
    		
			//Get all the node that are selected till now
    		 Iterator i1 = diagrammer.getSelectedObjects();
    		 // This loop walks the current selection, which holds the new object whenever the
    		 // block above selected it.
    		 while(i1.hasNext())
			 {			
    			 IlvSDMNode draggedNode = (IlvSDMNode)i1.next();
    			 if(!canCreateNode(draggedNode,diagrammer)){
    				 //Node can not be created - this is not allowed
    				if(draggedNode.getTag().equals("step") || draggedNode.getTag().equals("stub")) {
    					 log.trace("Node:" + draggedNode + "is not allowed to be created. Node not created");
    					 // delete() removes the diagram's current selection, which contains the
    					 // rejected node.
    					 diagrammer.delete();
    				 }
    			 }
    			 else{
    				 //Adjust the node position
    				 if(draggedNode.getTag().equals("step"))
    				 {
    					 // A step is stored at pt, which for nodes is already in manager
    					 // coordinates.
    					 diagrammer.getEngine().getModel().setObjectProperty(draggedNode, "x",new Float(pt.x));
    					 diagrammer.getEngine().getModel().setObjectProperty(draggedNode, "y",new Float(pt.y));
    					 // The lane name in sdm:Lane is copied into both RoleAssociate and Lane.
    					 diagrammer.setObjectProperty((IlvSDMNode)draggedNode, "RoleAssociate", (String) diagrammer.getObjectProperty((IlvSDMNode)draggedNode, "sdm:Lane"));
    					 diagrammer.setObjectProperty((IlvSDMNode)draggedNode, "Lane", (String) diagrammer.getObjectProperty((IlvSDMNode)draggedNode, "sdm:Lane"));
    				 }
    				 else if(draggedNode.getTag().equals("stub"))
    				 {
    					 diagrammer.getEngine().getModel().setObjectProperty(draggedNode, "x",new Float(pt.x));
    					 diagrammer.getEngine().getModel().setObjectProperty(draggedNode, "y",new Float(pt.y));
    				 }
    				 else if(diagrammer.isLink(draggedNode)){				 
    					// For links, the source node id is recorded as sourceUI, plus jviewsid
    					// when the source has one.
    					IlvSDMNode source = (IlvSDMNode)diagrammer.getSourceNode((IlvSDMNode)draggedNode);
    					diagrammer.setObjectProperty((IlvSDMNode)draggedNode, "sourceUI", source.getID());
    					if (source.getProperty("jviewsid") != null)
    						diagrammer.setObjectProperty((IlvSDMNode)draggedNode, "sourceJviewsId", source.getProperty("jviewsid"));
    				 }
    				 log.trace("Node:" + draggedNode + "is created successfully");
    			 }			
			 }
    	}            
    }
    
    /**
     * Node under which position it being dragged is determined to tell us under
     * which lane it is added. Based on this determine whether node can be added to the lane or not
     * 
     * @param draggedNode
     * @param diagrammer
     * 
     */
    private boolean canCreateNode(IlvSDMNode draggedNode, IlvDiagrammer diagrammer)
    {    	
    	// This value stays true, because every rejection returns early. A step or stub outside any
    	// lane is refused. A step is also refused when its lane's Type is UNSUPPORTED or
    	// UNDEFINED, and a stub is refused when its lane's Type is anything other than
    	// UNSUPPORTED. Every other tag is accepted.
    	boolean canCreate = true;
    	if(draggedNode.getTag().equals("step")){
    		
    		//Get the lane to which it associated... in "sdm:Lane"
    		if(diagrammer.getObjectProperty(draggedNode,"sdm:Lane") == null){
    			 log.trace("Node :" + draggedNode + "is drag-dropped out side of any lane. This is not allowed");
    			 return false;
    		}
    		
    		// This lane name is compared against the name property of each lane-like node in the
    		// diagram.
    		String laneAssociated = (String)diagrammer.getObjectProperty(draggedNode,"sdm:Lane");
    		
    		//Iterate through nodes and get the lane of that particular type only
			Iterator nodesItr = diagrammer.getObjects(); 				         
			
			while(nodesItr.hasNext())
			{
				IlvSDMNode node = (IlvSDMNode)nodesItr.next(); 
				if(node.getTag().equals("Lane") || node.getTag().equals("LaneRole") || node.getTag().equals("LaneWorkgroup")){
					
					String laneName = null;
					// Which property holds a lane's name depends on its kind: Role for LaneRole,
					// Workgroup for LaneWorkgroup, and LaneName for any other lane.
					if(node.getTag().equalsIgnoreCase("LaneRole"))
						laneName = (String)diagrammer.getObjectProperty(node, "Role");
					else if(node.getTag().equalsIgnoreCase("LaneWorkgroup"))
						laneName = (String)diagrammer.getObjectProperty(node, "Workgroup");
					else
						laneName = (String)diagrammer.getObjectProperty(node, "LaneName");
					
	    			// The names are compared with the default locale's Collator, so equality
	    			// follows its rules rather than String.equals.
	    			if(Collator.getInstance().equals(laneAssociated,laneName)){
	    				String laneType = (String)diagrammer.getObjectProperty(node, "Type");
	    				if (		laneType.equals("UNSUPPORTED") ||
	    						laneType.equals("UNDEFINED")
	    						) 
	    					return false;
	    			}
	    		}  			    			
    		}//While Lane Loop ends   		
    	}
    	else if(draggedNode.getTag().equals("stub")){
    		
    		//Get the lane to which it associated... in "sdm:Lane"
    		if(diagrammer.getObjectProperty(draggedNode,"sdm:Lane") == null){
    			 log.trace("Node :" + draggedNode + "is drag-dropped out side of any lane. This is not allowed");
    			 return false;
    		}
    		
    		String laneAssociated = (String)diagrammer.getObjectProperty(draggedNode,"sdm:Lane");
    		
    		//Iterate through nodes and get the lane of that particular type only
			Iterator nodesItr = diagrammer.getObjects(); 				         
			
			while(nodesItr.hasNext())
			{
				IlvSDMNode node = (IlvSDMNode)nodesItr.next(); 
				if(node.getTag().equals("Lane") || node.getTag().equals("LaneRole") || node.getTag().equals("LaneWorkgroup")){
					
					String laneName = null;
					if(node.getTag().equalsIgnoreCase("LaneRole"))
						laneName = (String)diagrammer.getObjectProperty(node, "Role");
					else if(node.getTag().equalsIgnoreCase("LaneWorkgroup"))
						laneName = (String)diagrammer.getObjectProperty(node, "Workgroup");
					else
						laneName = (String)diagrammer.getObjectProperty(node, "LaneName");
					
	    			if(Collator.getInstance().equals(laneAssociated,laneName)){
	    				String laneType = (String)diagrammer.getObjectProperty(node, "Type");
	    				// Stubs are accepted only in lanes whose Type is UNSUPPORTED.
	    				if (!laneType.equals("UNSUPPORTED")) 
	    					return false;
	    			}
	    		}  			    			
    		}//While Lane Loop ends   		
    	}
    	   	
    	return canCreate;
    }//function ends
    
    /**
     * Returns the bottom of the lowest lane and clears allowed when y
     * falls inside a lane.
     * 
     * @param diagrammer
     * @param y
     */
    private float getLanePosition(IlvDiagrammer diagrammer, float y) {
    	// Example: lanes at y=50 with height 200 and at y=250 with height 100 give a maxY of 350.
    	// A y of 300 lies strictly between 250 and 350, so allowed is cleared.
    	float maxY = 0.0f;
    	// Every object is cast to IlvSDMNode, but only lane-like tags affect the result.
    	Iterator itr = diagrammer.getAllObjects();
    	while (itr.hasNext()) {
    		Object object = itr.next();
    		IlvSDMNode node = (IlvSDMNode) object;
    		String tag = node.getTag();
    		float laneYPos, laneHeight;
    		laneYPos = 0.0f;
    		laneHeight = 0.0f;
    		// if lane get the Y position and height of lane and validate
    		if (    "Lane".equals(tag) ||
    				"Pool".equals(tag) ||
    				"LaneRole".equals(tag) ||
    				"LaneWorkgroup".equals(tag))
    		{
    			float laneYActual;
    			
    			// The top edge is read from sdm:y, then from y, and otherwise stays 0. The height
    			// comes from sdm:LaneSize or is 0. Both are parsed from their string form, so a
    			// non-numeric value throws NumberFormatException.
    			if (diagrammer.getObjectProperty(node, "sdm:y") != null )
    				laneYPos = Float.parseFloat((diagrammer.getObjectProperty(node, "sdm:y")).toString());
    			else if (diagrammer.getObjectProperty(node, "y") != null )
    				laneYPos = Float.parseFloat((diagrammer.getObjectProperty(node, "y")).toString());

    			if (diagrammer.getObjectProperty(node, "sdm:LaneSize") != null)
    				laneHeight = Float.parseFloat((diagrammer.getObjectProperty(node, "sdm:LaneSize")).toString());
    		
    			laneYActual = laneYPos + laneHeight;
    			// maxY keeps the largest bottom edge seen so far. It starts at 0, so a diagram
    			// with no lane objects yields 0.
    			if(laneYActual >= maxY)
    				maxY = laneYActual;   
    			
    				// Both edges are excluded, so a y that sits exactly on a lane's top or bottom
    				// leaves allowed unchanged.
    				if(y < laneYActual  && y > laneYPos){
    					allowed = false;
    				}	
    		}
    	}
    	// The caller reads allowed only after this returns, and uses maxY only when allowed was
    	// cleared.
    	return maxY;
    }
    
}
