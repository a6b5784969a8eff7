/*
 * Renders a component as an HTML div. encodeBegin opens the element and writes the style, class
 * and client id attributes when they are set, and encodeEnd closes it. Because getRendersChildren
 * returns false, the framework renders the children between these two calls, so they end up inside
 * the div.
 */
package com.ibm.acm.sold.diagrammer.shared.panel;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

public class PanelRenderer extends Renderer {

	public PanelRenderer() {
		super();
	}

	public void encodeBegin(FacesContext context, UIComponent component) throws IOException {

		ResponseWriter out = context.getResponseWriter();
		// The component must be an HtmlOutputText, which is the component type the panel tag
		// requests; any other type throws ClassCastException here.
		HtmlOutputText panel = (HtmlOutputText)component;

		out.startElement("div",component);

		String style = panel.getStyle();
		if(style != null)
			out.writeAttribute("style", style, "style");

		String styleClass = panel.getStyleClass();
		if(styleClass != null)
			out.writeAttribute("class", styleClass, "styleClass");

		String id = panel.getClientId(context);
		if(id != null)
			out.writeAttribute("id", id, null);
	}

	public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

		ResponseWriter out = context.getResponseWriter();
		out.endElement("div");
	}

	public boolean getRendersChildren() {
		return false;
	}

}
