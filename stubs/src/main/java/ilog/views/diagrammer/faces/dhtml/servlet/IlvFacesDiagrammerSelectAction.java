/*
 * Stand-in for the diagram library's JSF select action: the "select" action, with parameters x, y and "true" to
 * add to the selection, selects the node at that view point (none when nothing is there).
 */
package ilog.views.diagrammer.faces.dhtml.servlet;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.servlet.IlvDiagrammerServletSupport;
import ilog.views.sdm.IlvSDMView;
import ilog.views.servlet.ServerActionEvent;
import ilog.views.servlet.ServerActionListener;

import javax.servlet.ServletException;

public class IlvFacesDiagrammerSelectAction implements ServerActionListener {

	public void actionPerformed(ServerActionEvent event) throws ServletException {
		if (!"select".equals(event.getActionName())
				|| !(event.getServletSupport() instanceof IlvDiagrammerServletSupport))
			return;
		IlvSDMView view = (IlvSDMView) event.getManagerView();
		IlvDiagrammer diagrammer = ((IlvDiagrammerServletSupport) event.getServletSupport()).getDiagrammer(view);
		if (diagrammer == null)
			return;
		IlvPoint p = new IlvPoint(event.getIntParameter(0), event.getIntParameter(1));
		view.getTransformer().inverse(p);
		if (!Boolean.parseBoolean(event.getStringParameter(2)))
			view.getManager().deSelectAll(true, true);
		Object obj = diagrammer.getEngine().getObject(p, view, true);
		if (obj != null) {
			diagrammer.setSelected(obj, true);
			IlvGraphic g = diagrammer.getEngine().getGraphic(obj, false);
			event.getServletSupport().getSelectionSupport().setLastSelectedObject(
					event.getServletSupport().getContext(), view, g);
		}
	}
}
