/*
 * Stand-in for the diagram library's JSP tag of the diagrammer component. Attributes: servlet, the diagrammer
 * servlet's path in the web application; propertyAccessor, a #{...} expression of the page's property accessor.
 */
package ilog.views.diagrammer.faces.taglib;

import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammer;
import ilog.views.diagrammer.faces.dhtml.renderkit.IlvFacesDiagrammerRenderer;
import ilog.views.faces.taglib.IlvBaseTag;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;

public class IlvFacesDiagrammerTag extends IlvBaseTag {
	private String servlet;
	private ValueExpression propertyAccessor;

	public String getComponentType() {
		return IlvFacesDiagrammer.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return IlvFacesDiagrammerRenderer.RENDERER_TYPE;
	}

	public void setServlet(String servlet) {
		this.servlet = servlet;
	}

	public void setPropertyAccessor(ValueExpression propertyAccessor) {
		this.propertyAccessor = propertyAccessor;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setProperty(component, "servlet", servlet);
		if (propertyAccessor != null)
			component.setValueExpression("propertyAccessor", propertyAccessor);
	}
}
