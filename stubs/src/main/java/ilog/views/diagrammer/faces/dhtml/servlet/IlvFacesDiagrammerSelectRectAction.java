/*
 * Stand-in for the diagram library's JSF rectangle select action: the "selectRect" action, with parameters x, y,
 * width, height of a view rectangle, selects exactly the nodes whose boxes lie inside it.
 */
package ilog.views.diagrammer.faces.dhtml.servlet;

import ilog.views.IlvPoint;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.servlet.IlvDiagrammerServletSupport;
import ilog.views.sdm.IlvSDMView;
import ilog.views.servlet.ServerActionEvent;
import ilog.views.servlet.ServerActionListener;

import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import javax.servlet.ServletException;

public class IlvFacesDiagrammerSelectRectAction implements ServerActionListener {

	public void actionPerformed(ServerActionEvent event) throws ServletException {
		if (!"selectRect".equals(event.getActionName())
				|| !(event.getServletSupport() instanceof IlvDiagrammerServletSupport))
			return;
		IlvSDMView view = (IlvSDMView) event.getManagerView();
		IlvDiagrammer diagrammer = ((IlvDiagrammerServletSupport) event.getServletSupport()).getDiagrammer(view);
		if (diagrammer == null)
			return;
		IlvPoint a = new IlvPoint(event.getIntParameter(0), event.getIntParameter(1));
		IlvPoint b = new IlvPoint(a.x + event.getIntParameter(2), a.y + event.getIntParameter(3));
		view.getTransformer().inverse(a);
		view.getTransformer().inverse(b);
		Rectangle2D.Float rect = new Rectangle2D.Float(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x),
				Math.abs(b.y - a.y));
		view.getManager().deSelectAll(true, true);
		for (Iterator<?> i = diagrammer.getAllObjects(); i.hasNext();) {
			Object obj = i.next();
			if (!diagrammer.isLink(obj) && rect.contains(diagrammer.getEngine().getBounds(obj)))
				diagrammer.setSelected(obj, true);
		}
	}
}
