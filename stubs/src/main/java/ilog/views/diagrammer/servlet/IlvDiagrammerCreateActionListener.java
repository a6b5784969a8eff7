/*
 * Stand-in for the diagram library's create action listener: the "createObject" action, with parameters x, y,
 * "true" for a node (else a link), tag, and for a link the target point x2, y2 (the source being at x, y).
 */
package ilog.views.diagrammer.servlet;

import ilog.views.IlvPoint;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.IlvSDMView;
import ilog.views.servlet.ServerActionEvent;
import ilog.views.servlet.ServerActionListener;

import javax.servlet.ServletException;

public class IlvDiagrammerCreateActionListener implements ServerActionListener {

	public void actionPerformed(ServerActionEvent event) throws ServletException {
		if (!"createObject".equals(event.getActionName())
				|| !(event.getServletSupport() instanceof IlvDiagrammerServletSupport))
			return;
		IlvSDMView view = (IlvSDMView) event.getManagerView();
		IlvDiagrammer diagrammer = ((IlvDiagrammerServletSupport) event.getServletSupport()).getDiagrammer(view);
		if (diagrammer == null || !diagrammer.isEditingAllowed() || !diagrammer.isEditable())
			return;
		IlvSDMEngine engine = diagrammer.getEngine();
		IlvPoint p = new IlvPoint(event.getIntParameter(0), event.getIntParameter(1));
		view.getTransformer().inverse(p);
		String tag = event.getStringParameter(3);
		Object obj, parent;
		if (Boolean.parseBoolean(event.getStringParameter(2))) {
			obj = createNode(event, diagrammer, tag);
			diagrammer.setObjectProperty(obj, "x", p.x);
			diagrammer.setObjectProperty(obj, "y", p.y);
			parent = engine.getParent(view, p.x, p.y, false);
		} else {
			IlvPoint q = new IlvPoint(event.getIntParameter(4), event.getIntParameter(5));
			view.getTransformer().inverse(q);
			Object source = engine.getObject(p, view, true), target = engine.getObject(q, view, true);
			if (source == null || target == null)
				return;
			obj = createLink(event, diagrammer, tag, source, target);
			parent = diagrammer.getParent(source);
		}
		diagrammer.addObject(obj, parent);
	}

	protected Object createNode(ServerActionEvent event, IlvDiagrammer diagrammer, String tag) {
		return diagrammer.createNode(tag);
	}

	protected Object createLink(ServerActionEvent event, IlvDiagrammer diagrammer, String tag, Object source,
			Object target) {
		return diagrammer.createLink(tag, source, target);
	}
}
