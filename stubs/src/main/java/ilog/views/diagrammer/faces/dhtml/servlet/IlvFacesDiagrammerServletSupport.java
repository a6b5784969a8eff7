/*
 * Stand-in for the diagram library's JSF diagrammer servlet support. Besides the server actions of its base, a
 * request with request=invokeMethod, method=BEAN.METHOD (or #{BEAN.METHOD}) and param=... (repeated) calls the
 * page bean's public METHOD(IlvDiagrammer, String[]) with the request's diagrammer; the bean is looked up through
 * the current JSF context when there is one, else among the request, session and application attributes. A request
 * with request=setProperty, object=ID, property=NAME and value=VALUE sets that property of the diagram object
 * through the property accessor that accessor=BEAN.PROPERTY (or #{BEAN.PROPERTY}) names, when it accepts it. When
 * the web application runs JSF, both run within a JSF context made for the request.
 */
package ilog.views.diagrammer.faces.dhtml.servlet;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammerPropertyAccessor;
import ilog.views.diagrammer.servlet.IlvDiagrammerCreateActionListener;
import ilog.views.diagrammer.servlet.IlvDiagrammerDeleteActionListener;
import ilog.views.diagrammer.servlet.IlvDiagrammerServletSupport;
import ilog.views.sdm.model.IlvSDMNode;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import javax.faces.FacesException;
import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.LifecycleFactory;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class IlvFacesDiagrammerServletSupport extends IlvDiagrammerServletSupport {

	public IlvFacesDiagrammerServletSupport(ServletContext context) {
		super(context);
		addJSFActionListeners();
	}

	/** Registers the server action listeners; called once, from the constructor. */
	protected void addJSFActionListeners() {
		addServerActionListener(new IlvFacesDiagrammerSelectAction());
		addServerActionListener(new IlvFacesDiagrammerSelectRectAction());
		addServerActionListener(new IlvDiagrammerCreateActionListener());
		addServerActionListener(new IlvDiagrammerDeleteActionListener());
	}

	public boolean handleRequest(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		String kind = request.getParameter("request");
		if ("invokeMethod".equals(kind) || "setProperty".equals(kind)) {
			FacesContext made = FacesContext.getCurrentInstance() == null ? makeFacesContext(request, response) : null;
			try {
				if ("invokeMethod".equals(kind))
					invokeMethod(request, getDiagrammer(request));
				else
					setProperty(request, getDiagrammer(request));
			} finally {
				if (made != null)
					made.release();
			}
		}
		return super.handleRequest(request, response);
	}

	private void setProperty(HttpServletRequest request, IlvDiagrammer diagrammer) throws ServletException {
		String id = request.getParameter("object"), name = request.getParameter("property");
		Object object = null;
		for (Iterator<?> i = diagrammer.getAllObjects(); object == null && i.hasNext();) {
			Object o = i.next();
			if (((IlvSDMNode) o).getID().equals(id))
				object = o;
		}
		if (object == null || name == null)
			throw new ServletException("no object " + id + " or no property name");
		String ref = request.getParameter("accessor");
		Object accessor = ref == null ? new IlvFacesDiagrammerPropertyAccessor()
				: findBean(request, ref.trim().replaceFirst("^#\\{(.*)\\}$", "$1"));
		if (!(accessor instanceof IlvFacesDiagrammerPropertyAccessor))
			throw new ServletException("no property accessor " + ref);
		((IlvFacesDiagrammerPropertyAccessor) accessor).setProperty(diagrammer, object, name,
				request.getParameter("value"));
	}

	/** A JSF context for the request, or null when the web application does not run JSF. */
	private FacesContext makeFacesContext(HttpServletRequest request, HttpServletResponse response) {
		try {
			FacesContextFactory contexts = (FacesContextFactory) FactoryFinder
					.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
			LifecycleFactory lifecycles = (LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY);
			return contexts.getFacesContext(getContext(), request, response,
					lifecycles.getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE));
		} catch (IllegalStateException | FacesException e) {
			return null;
		}
	}

	private void invokeMethod(HttpServletRequest request, IlvDiagrammer diagrammer) throws ServletException {
		String ref = request.getParameter("method");
		if (ref == null)
			throw new ServletException("invokeMethod without method");
		ref = ref.trim().replaceFirst("^#\\{(.*)\\}$", "$1");
		int dot = ref.lastIndexOf('.');
		if (dot <= 0)
			throw new ServletException("not a BEAN.METHOD reference: " + ref);
		String beanName = ref.substring(0, dot), methodName = ref.substring(dot + 1);
		Object bean = findBean(request, beanName);
		if (bean == null)
			throw new ServletException("no page bean " + beanName);
		String[] params = request.getParameterValues("param");
		try {
			bean.getClass().getMethod(methodName, IlvDiagrammer.class, String[].class).invoke(bean, diagrammer,
					params == null ? new String[0] : params);
		} catch (InvocationTargetException e) {
			throw new ServletException(ref + " failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new ServletException("no method " + methodName + "(IlvDiagrammer, String[]) in " + beanName, e);
		}
	}

	private Object findBean(HttpServletRequest request, String name) {
		FacesContext faces = FacesContext.getCurrentInstance();
		if (faces != null)
			return faces.getApplication().evaluateExpressionGet(faces, "#{" + name + "}", Object.class);
		Object bean = request.getAttribute(name);
		HttpSession session = request.getSession(false);
		if (bean == null && session != null)
			bean = session.getAttribute(name);
		return bean != null ? bean : getContext().getAttribute(name);
	}
}
