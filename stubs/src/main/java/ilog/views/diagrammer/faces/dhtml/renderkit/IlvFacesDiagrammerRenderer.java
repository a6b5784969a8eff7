/*
 * Stand-in for the diagram library's JSF diagrammer renderer: an element for the diagram, then the script that makes
 * its browser proxy, "new Diagrammer(ELEMENT_ID, SERVLET_URL, ACCESSOR)", and sets it into the proxies that refer to
 * it. ACCESSOR is the expression of the component's propertyAccessor, which the proxy sends with property changes.
 */
package ilog.views.diagrammer.faces.dhtml.renderkit;

import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammer;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLRenderer;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLResponseWriter;
import ilog.views.faces.dhtml.renderkit.IlvDHTMLUtil;

import java.io.IOException;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class IlvFacesDiagrammerRenderer extends IlvDHTMLRenderer {
	public static final String RENDERER_TYPE = IlvFacesDiagrammer.COMPONENT_TYPE;

	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
		ResponseWriter out = context.getResponseWriter();
		out.startElement("div", component);
		out.writeAttribute("id", IlvDHTMLUtil.getJSRef(component) + "_div", null);
		out.endElement("div");
		IlvDHTMLResponseWriter writer = new IlvDHTMLResponseWriter(context, component);
		writer.startScriptSection();
		emitJSCreation(context, component);
		emitOnLoadHandler(context, component);
		emitResolvedDependencies(out, component);
		writer.endScriptSection();
	}

	protected void emitJSCreation(FacesContext context, UIComponent component) throws IOException {
		Object servlet = component.getAttributes().get("servlet");
		String url = servlet == null ? null : context.getExternalContext().getRequestContextPath() + servlet;
		ValueExpression accessor = component.getValueExpression("propertyAccessor");
		new IlvDHTMLResponseWriter(context, component).writeJSProxyCreation("Diagrammer", new String[] {
				IlvDHTMLUtil.getJSRef(component) + "_div", url, accessor == null ? null : accessor.getExpressionString() });
	}
}
