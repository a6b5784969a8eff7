/*
 * Static helpers for the servlet-side diagram listener. One toggles the adjusting modes around a
 * selection change. The other decides whether a graphic may be selected, by checking its own
 * manager and then the dynamic layers that the servlet support reports for the request and view.
 */
package com.ibm.acm.sold.diagrammer.listener;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerLayer;
import ilog.views.sdm.IlvSDMView;
import ilog.views.servlet.IlvManagerServletSupport;

import javax.servlet.http.HttpServletRequest;

class IlvDiagrammerServletUtil {
	
    /**
     * Call with before=true ahead of a selection change and false after it. The nested manager's
     * contents-adjusting flag is changed only when nodeBag is not the top manager. nodeBag must be
     * an IlvManager or the cast throws ClassCastException.
     */
    static void beforeAfterSelection(IlvManager topManager,
            IlvGraphicBag nodeBag, boolean before) {
        IlvManager manager = (IlvManager) nodeBag;
        if (topManager != manager) {
            manager.setContentsAdjusting(before, true);
        }
        topManager.setSelectionAdjusting(before);
    }
   
	/**
	 * Returns false for a null graphic or one its own manager refuses to select. Otherwise it
	 * climbs to the ancestor held directly by the top manager and returns true only if that
	 * ancestor's layer index matches a dynamic layer. For example, an object inside a subgraph
	 * that sits in layer 3 is selectable only when some dynamic layer has index 3.
	 */
	static boolean isSelectable(HttpServletRequest request, 
    		IlvManagerServletSupport support, IlvSDMView view, IlvGraphic obj) {
		if (obj == null) return false;
		IlvManager topManager = view.getManager();
		IlvManager objManager = (IlvManager)obj.getGraphicBag();
		if (!objManager.isSelectable(obj)) return false;
		IlvGraphic g = obj;
		// climb to the graphic that sits directly in the top manager
		while (objManager != topManager) {
			g = objManager;
			objManager = (IlvManager)g.getGraphicBag();
		}
		int layerIndex = topManager.getLayer(g);
		IlvManagerLayer[] dynLayers = support.getDynamicLayers(request, view);
		boolean found = false;
		for (int i = 0; i < dynLayers.length && !found; i++) {
			found = dynLayers[i].getIndex() == layerIndex;
		}
		return found;
	}
}
