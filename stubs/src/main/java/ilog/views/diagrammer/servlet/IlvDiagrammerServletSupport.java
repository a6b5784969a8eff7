/*
 * Stand-in for the diagram library's diagrammer servlet support: one diagrammer per HTTP session and view (the
 * "view" request parameter, "default" when missing). Requests are answered with the diagram as JSON:
 * {"width":W,"height":H,"nodes":[{"id","tag","parent","selected","properties"}],
 * "links":[{"id","tag","source","target","parent","selected","properties"}]}. No images are drawn.
 */
package ilog.views.diagrammer.servlet;

import ilog.views.IlvManagerView;
import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.sdm.IlvSDMView;
import ilog.views.sdm.model.IlvSDMNode;
import ilog.views.sdm.servlet.IlvSDMServletSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class IlvDiagrammerServletSupport extends IlvSDMServletSupport {
	private static final String SESSION_KEY = "ilog.views.diagrammer.";
	private final Map<IlvSDMView, WeakReference<IlvDiagrammer>> diagrammers = new WeakHashMap<IlvSDMView, WeakReference<IlvDiagrammer>>();

	public IlvDiagrammerServletSupport(ServletContext context) {
		super(context);
	}

	/** The diagrammer of the request's session and view, made on first use. */
	public IlvDiagrammer getDiagrammer(HttpServletRequest request) {
		String name = request.getParameter("view");
		HttpSession session = request.getSession(true);
		synchronized (session) {
			String key = SESSION_KEY + (name == null || name.isEmpty() ? "default" : name);
			IlvDiagrammer diagrammer = (IlvDiagrammer) session.getAttribute(key);
			if (diagrammer == null) {
				diagrammer = new IlvDiagrammer();
				session.setAttribute(key, diagrammer);
			}
			synchronized (diagrammers) {
				diagrammers.put(diagrammer.getView(), new WeakReference<IlvDiagrammer>(diagrammer));
			}
			return diagrammer;
		}
	}

	/** The diagrammer shown by view, or null for a view this support did not hand out. */
	public IlvDiagrammer getDiagrammer(IlvSDMView view) {
		synchronized (diagrammers) {
			WeakReference<IlvDiagrammer> ref = diagrammers.get(view);
			return ref == null ? null : ref.get();
		}
	}

	public IlvSDMView getSDMView(HttpServletRequest request) {
		return getDiagrammer(request).getView();
	}

	protected void writeContents(HttpServletRequest request, HttpServletResponse response, IlvManagerView view)
			throws IOException {
		IlvDiagrammer d = getDiagrammer((IlvSDMView) view);
		StringBuilder nodes = new StringBuilder(), links = new StringBuilder();
		for (Iterator<?> i = d.getAllObjects(); i.hasNext();) {
			IlvSDMNode o = (IlvSDMNode) i.next();
			boolean link = d.isLink(o);
			StringBuilder b = link ? links : nodes;
			b.append(b.length() == 0 ? "" : ",").append("{\"id\":").append(json(o.getID()));
			b.append(",\"tag\":").append(json(o.getTag()));
			if (link) {
				b.append(",\"source\":").append(json(id(d.getSourceNode(o))));
				b.append(",\"target\":").append(json(id(d.getTargetNode(o))));
			}
			b.append(",\"parent\":").append(json(id(d.getParent(o))));
			b.append(",\"selected\":").append(d.isSelected(o)).append(",\"properties\":{");
			String[] names = o.getPropertyNames();
			for (int n = 0; n < names.length; n++)
				b.append(n == 0 ? "" : ",").append(json(names[n])).append(':').append(json(o.getProperty(names[n])));
			b.append("}}");
		}
		response.setContentType("application/json;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.write("{\"width\":" + d.getWidth() + ",\"height\":" + d.getHeight() + ",\"nodes\":[" + nodes
				+ "],\"links\":[" + links + "]}");
		out.flush();
	}

	private static String id(Object node) {
		return node == null ? null : ((IlvSDMNode) node).getID();
	}

	/** A JSON value: null, a finite number or a boolean as it is, anything else as a string. */
	private static String json(Object value) {
		if (value == null)
			return "null";
		if ((value instanceof Number && value.toString().matches("-?[0-9.Ee+-]+")) || value instanceof Boolean)
			return value.toString();
		StringBuilder b = new StringBuilder("\"");
		for (char c : value.toString().toCharArray()) {
			if (c == '"' || c == '\\')
				b.append('\\').append(c);
			else if (c < 0x20 || c == 0x2028 || c == 0x2029)
				b.append(String.format("\\u%04x", (int) c));
			else
				b.append(c);
		}
		return b.append('"').toString();
	}
}
