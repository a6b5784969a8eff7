/* Stand-in for the diagram library's delete action listener: the "deleteObject" action deletes the selection. */
package ilog.views.diagrammer.servlet;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.IlvSDMView;
import ilog.views.servlet.ServerActionEvent;
import ilog.views.servlet.ServerActionListener;

import javax.servlet.ServletException;

public class IlvDiagrammerDeleteActionListener implements ServerActionListener {

	public void actionPerformed(ServerActionEvent event) throws ServletException {
		if (!"deleteObject".equals(event.getActionName())
				|| !(event.getServletSupport() instanceof IlvDiagrammerServletSupport))
			return;
		IlvDiagrammer diagrammer = ((IlvDiagrammerServletSupport) event.getServletSupport())
				.getDiagrammer((IlvSDMView) event.getManagerView());
		if (diagrammer != null && diagrammer.isEditingAllowed() && diagrammer.isEditable())
			diagrammer.delete();
	}
}
