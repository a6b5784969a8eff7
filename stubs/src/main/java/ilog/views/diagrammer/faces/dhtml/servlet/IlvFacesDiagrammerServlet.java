/*
 * Stand-in for the diagram library's JSF diagrammer servlet: hands every GET and POST to the servlet support made
 * by createServletSupport; a servlet that is itself a ServerActionListener is told of every server action too.
 */
package ilog.views.diagrammer.faces.dhtml.servlet;

import ilog.views.sdm.servlet.IlvSDMServletSupport;
import ilog.views.servlet.ServerActionListener;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class IlvFacesDiagrammerServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
	private transient IlvSDMServletSupport support;

	public void init() throws ServletException {
		support = createServletSupport(getServletContext());
		if (this instanceof ServerActionListener)
			support.addServerActionListener((ServerActionListener) this);
	}

	protected IlvSDMServletSupport createServletSupport(ServletContext context) {
		return new IlvFacesDiagrammerServletSupport(context);
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		if (!support.handleRequest(request, response))
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}
}
