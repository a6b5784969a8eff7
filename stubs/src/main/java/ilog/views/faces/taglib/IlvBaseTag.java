/* Stand-in for the diagram library's JSP base tag: a JSF component tag whose attributes are set as literals or #{...} expressions. */
package ilog.views.faces.taglib;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentELTag;

public abstract class IlvBaseTag extends UIComponentELTag {

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
	}

	/** Sets a tag attribute on the component; null leaves it unset. */
	protected void setProperty(UIComponent component, String name, String value) {
		if (value == null)
			return;
		if (value.startsWith("#{") || value.startsWith("${")) {
			FacesContext ctx = getFacesContext();
			component.setValueExpression(name, ctx.getApplication().getExpressionFactory()
					.createValueExpression(ctx.getELContext(), value, Object.class));
		} else {
			component.getAttributes().put(name, value);
		}
	}
}
