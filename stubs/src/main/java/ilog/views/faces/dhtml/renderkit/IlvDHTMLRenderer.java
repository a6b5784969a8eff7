/*
 * Stand-in for the diagram library's DHTML renderer: the base of renderers that draw a component as a browser
 * proxy object. encodeBegin resolves the component's dependencies; subclasses write the proxy with the emit methods.
 */
package ilog.views.faces.dhtml.renderkit;

import java.io.IOException;
import java.util.Map;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class IlvDHTMLRenderer extends Renderer {
	public static final IlvScriptDescriptor scriptDescriptor = new IlvScriptDescriptor("DHTML", null);

	public IlvScriptDescriptor getScriptDescriptor() {
		return scriptDescriptor;
	}

	protected Map<String, String> getParameterMap(FacesContext context, UIComponent component) {
		return context.getExternalContext().getRequestParameterMap();
	}

	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
		resolveDependencies(component, IlvDependencyManager.getInstance(context));
	}

	/** Resolves the properties that name other components; none here. */
	protected void resolveDependencies(UIComponent component, IlvDependencyManager dependencyManager) {
	}

	/** Makes property refer to the component whose id is given. */
	protected void resolveDependency(UIComponent component, String property, String id,
			IlvDependencyManager dependencyManager) {
		dependencyManager.resolve(component, property, id);
	}

	/** Same, with the id taken from the value expression of idProperty, when there is one. */
	protected void resolveVBDependency(UIComponent component, String property, String idProperty,
			IlvDependencyManager dependencyManager) {
		ValueExpression ve = component.getValueExpression(idProperty);
		if (ve != null) {
			Object id = ve.getValue(FacesContext.getCurrentInstance().getELContext());
			if (id != null)
				dependencyManager.resolve(component, property, id.toString());
		}
	}

	/** Writes the script elements of the script descriptor chain. */
	protected void emitScriptsLoad(ResponseWriter out) throws IOException {
		IlvScriptManager scriptManager = new IlvScriptManager(FacesContext.getCurrentInstance());
		getScriptDescriptor().collect(scriptManager, out);
		scriptManager.write(out);
	}

	protected void emitJSCreation(FacesContext context, UIComponent component) throws IOException {
		new IlvDHTMLResponseWriter(context, component).writeJSProxyCreation("Object", new String[0]);
	}

	/** Writes the proxy's property settings; none here. */
	protected void emitJSSetProperties(FacesContext context, UIComponent component) throws IOException {
	}

	/** Calls the proxy's onLoad, when it has one, once the page is loaded. */
	protected void emitOnLoadHandler(FacesContext context, UIComponent component) throws IOException {
		String ref = IlvDHTMLUtil.getJSRef(component);
		context.getResponseWriter().write("window.addEventListener('load', function() { if (" + ref + ".onLoad) "
				+ ref + ".onLoad(); });\n");
	}

	/** Sets this component's proxy into the proxies written earlier that refer to it. */
	protected void emitResolvedDependencies(ResponseWriter out, UIComponent component) throws IOException {
		FacesContext context = FacesContext.getCurrentInstance();
		for (String setter : IlvDependencyManager.getInstance(context).settersFor(IlvDHTMLUtil.getJSRef(component)))
			out.write(setter);
	}
}
