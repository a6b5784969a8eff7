/*
 * JSP body tag that creates an HtmlOutputText component with the renderer type demo.PanelRenderer.
 * It copies its style and styleClass attributes onto that component, either as literal strings or,
 * when written as expressions, as value bindings. The tag body is evaluated and included in the
 * page output.
 */
package com.ibm.acm.sold.diagrammer.shared.panel;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.webapp.UIComponentBodyTag;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class PanelTag extends UIComponentBodyTag {

	private String style;
	private String styleClass;

	public PanelTag() {
		super();
	}

	public String getComponentType() {
		return "javax.faces.HtmlOutputText";
	}

	public String getRendererType() {
		return "demo.PanelRenderer";
	}

	/**
	 * An attribute the page leaves null is skipped, so the component keeps its own value. A value
	 * reference becomes a binding that is evaluated at render time, not a fixed string.
	 */
	protected void setProperties(UIComponent component) {
		
		super.setProperties(component);

		HtmlOutputText panel = (HtmlOutputText)component;
		
		if(style != null) {
			if (isValueReference(style))
				panel.setValueBinding("style",
						getFacesContext().getApplication().createValueBinding(style));
			else
				panel.setStyle(style);
		}
		
		if(styleClass != null) {
			if (isValueReference(styleClass))
				panel.setValueBinding("styleClass",
						getFacesContext().getApplication().createValueBinding(styleClass));
			else
				panel.setStyleClass(styleClass);
		}
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	/**
	 * EVAL_BODY_INCLUDE makes the JSP container evaluate the tag body and write it straight to the
	 * output.
	 */
	protected int getDoStartValue() throws JspException {
		return Tag.EVAL_BODY_INCLUDE;
	}
}
