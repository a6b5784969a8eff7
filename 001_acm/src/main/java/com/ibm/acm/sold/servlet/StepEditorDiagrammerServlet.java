/*
 * Diagrammer servlet for the step editor. Its customisations are a no-op actionPerformed for the
 * ServerActionListener it implements and a createServletSupport that returns a
 * StepEditorDiagrammerServletSupport built from this servlet and the context.
 */
package com.ibm.acm.sold.servlet;

import ilog.views.diagrammer.faces.dhtml.servlet.IlvFacesDiagrammerServlet;
import ilog.views.sdm.servlet.IlvSDMServletSupport;
import ilog.views.servlet.ServerActionEvent;
import ilog.views.servlet.ServerActionListener;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public class StepEditorDiagrammerServlet extends IlvFacesDiagrammerServlet implements ServerActionListener {

	private static final long serialVersionUID = 1L;

	public StepEditorDiagrammerServlet() {}

	@Override
	public void actionPerformed(ServerActionEvent arg0) throws ServletException {}

	protected IlvSDMServletSupport createServletSupport(ServletContext context) {
		return new StepEditorDiagrammerServletSupport(this, context);
	}
}
