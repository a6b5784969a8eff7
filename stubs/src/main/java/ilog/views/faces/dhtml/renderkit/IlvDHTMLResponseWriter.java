/* Stand-in for the diagram library's DHTML response writer: writes the script that makes and sets a component's browser proxy. */
package ilog.views.faces.dhtml.renderkit;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class IlvDHTMLResponseWriter {
	private final FacesContext context;
	private final UIComponent component;

	public IlvDHTMLResponseWriter(FacesContext context, UIComponent component) {
		this.context = context;
		this.component = component;
	}

	public ResponseWriter getSupport() {
		return context.getResponseWriter();
	}

	public void startScriptSection() throws IOException {
		getSupport().startElement("script", component);
		getSupport().writeAttribute("type", "text/javascript", null);
		getSupport().write("\n");
	}

	public void endScriptSection() throws IOException {
		getSupport().endElement("script");
	}

	/** Writes "var REF = new jsClass('p0', ...);". */
	public void writeJSProxyCreation(String jsClass, String[] params) throws IOException {
		String ref = IlvDHTMLUtil.getJSRef(component);
		StringBuilder b = new StringBuilder("var ").append(ref).append(" = new ").append(jsClass).append('(');
		for (int i = 0; params != null && i < params.length; i++)
			b.append(i == 0 ? "" : ", ").append(params[i] == null ? "null" : IlvDHTMLUtil.jsString(params[i]));
		getSupport().write(b.append(");\n").toString());
		IlvDependencyManager.getInstance(context).created(ref);
	}

	/** Sets the proxy's reference to the component its property was resolved to, now or once that one's proxy exists. */
	public void writeJSDependencyProperty(String property) throws IOException {
		String setter = IlvDependencyManager.getInstance(context).setterNow(IlvDHTMLUtil.getJSRef(component), property);
		if (setter != null)
			getSupport().write(setter);
	}
}
