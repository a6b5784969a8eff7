package com.ibm.acm.sold.diagrammer.listener;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.servlet.IlvDiagrammerDeleteActionListener;
import ilog.views.diagrammer.servlet.IlvDiagrammerServletSupport;
import ilog.views.sdm.IlvSDMView;
import ilog.views.sdm.model.IlvSDMNode;
import ilog.views.servlet.ServerActionEvent;

import java.util.Iterator;

import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles only "deleteObject". Other actions are ignored and not passed to the base listener.
 */
public class DeleteActionListener extends IlvDiagrammerDeleteActionListener {
	private static final Log log = LogFactory.getLog("com.ibm.acm.sold.diagrammer.listener.DeleteActionListener");

	String ACTION_NAME = "deleteObject";
	
    /**
     * @see IlvDiagrammerDeleteActionListener#actionPerformed(ServerActionEvent)
     */
	public void actionPerformed(ServerActionEvent event) 
			throws ServletException {
		if (this.ACTION_NAME.equals(event.getActionName())) {
			log.trace("Deletions event");
			IlvSDMView view = (IlvSDMView)event.getManagerView();
			IlvDiagrammer diagrammer
					= ((IlvDiagrammerServletSupport)event.getServletSupport()).getDiagrammer(view);
		  	if (!diagrammer.isEditingAllowed() || !diagrammer.isEditable()) {
		  		log.trace("The workflow (diagrammer) is not allowed to be edited");
		  		return;
		  	}
			// validate if the object can be deleted on not
			Iterator i = diagrammer.getSelectedObjects();
			// Each selected node is checked. If any is protected nothing is deleted, otherwise
			// diagrammer.delete() removes the selection once.
			boolean deletable = i.hasNext();
			while (deletable && i.hasNext()) {
				IlvSDMNode node = (IlvSDMNode)i.next();

				if (!canDeleteNode(node, diagrammer)) {
					log.trace("Node(s) can not be deleted");
					deletable = false;
				} 
			}
			if (deletable) {
				diagrammer.delete();
			}
		}
	}

	/**
	 * Decides whether the Node can be deleted or not
	 * 
	 * @param node
	 * @param diagrammer
	 */
	private boolean canDeleteNode(IlvSDMNode node, IlvDiagrammer diagrammer) {
		// Only the exact tags LaunchStep and Lane are protected. The check is case-sensitive, so
		// LaneRole and LaneWorkgroup nodes are not refused here.
		if (node.getTag().equals("LaunchStep")) {
			log.trace("LaunchStep: can not be deleted");
			return false;
		}
		
		if (node.getTag().equals("Lane")) {
			log.trace("Default Lanes: can not be deleted");
			return false;
		}
		return true;
	}
}
