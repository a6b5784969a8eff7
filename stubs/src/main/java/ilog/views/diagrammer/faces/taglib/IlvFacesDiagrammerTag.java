/*
 * Stand-in for the diagram library's JSP tag of the diagrammer component; attribute servlet: the diagrammer
 * servlet's path in the web application.
 */
package ilog.views.diagrammer.faces.taglib;

import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammer;
import ilog.views.diagrammer.faces.dhtml.renderkit.IlvFacesDiagrammerRenderer;
import ilog.views.faces.taglib.IlvBaseTag;

import javax.faces.component.UIComponent;

public class IlvFacesDiagrammerTag extends IlvBaseTag {
	private String servlet;

	public String getComponentType() {
		return IlvFacesDiagrammer.COMPONENT_TYPE;
	}

	public String getRendererType() {
		return IlvFacesDiagrammerRenderer.RENDERER_TYPE;
	}

	public void setServlet(String servlet) {
		this.servlet = servlet;
	}

	protected void setProperties(UIComponent component) {
		super.setProperties(component);
		setProperty(component, "servlet", servlet);
	}
}
