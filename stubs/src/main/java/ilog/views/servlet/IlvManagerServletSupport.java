/*
 * Stand-in for the diagram library's manager servlet support: handles one request for a view. Request parameters:
 * request=serverAction with action=NAME and param=... (repeated, in order) passes a ServerActionEvent to every
 * listener; any request is then answered with the view's contents (writeContents).
 */
package ilog.views.servlet;

import ilog.views.IlvManagerLayer;
import ilog.views.IlvManagerView;
import ilog.views.util.servlet.IlvSelectionSupport;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class IlvManagerServletSupport {
	private final ServletContext context;
	private final List<ServerActionListener> listeners = new CopyOnWriteArrayList<ServerActionListener>();
	private final IlvSelectionSupport selectionSupport = new IlvSelectionSupport();

	public IlvManagerServletSupport(ServletContext context) {
		this.context = context;
	}

	public ServletContext getContext() {
		return context;
	}

	public IlvSelectionSupport getSelectionSupport() {
		return selectionSupport;
	}

	public void addServerActionListener(ServerActionListener listener) {
		listeners.add(listener);
	}

	/** The layers drawn in the browser rather than into a picture: here, all of them. */
	public IlvManagerLayer[] getDynamicLayers(HttpServletRequest request, IlvManagerView view) {
		return view.getManager().getManagerLayers();
	}

	protected abstract IlvManagerView getManagerView(HttpServletRequest request);

	/** Writes what the view shows into the response. */
	protected abstract void writeContents(HttpServletRequest request, HttpServletResponse response,
			IlvManagerView view) throws IOException, ServletException;

	/** Returns true when the request was answered. */
	public boolean handleRequest(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		IlvManagerView view = getManagerView(request);
		if ("serverAction".equals(request.getParameter("request"))) {
			ServerActionEvent event = new ServerActionEvent(this, view, request.getParameter("action"),
					request.getParameterValues("param"));
			for (ServerActionListener l : listeners)
				l.actionPerformed(event);
		}
		writeContents(request, response, view);
		return true;
	}
}
