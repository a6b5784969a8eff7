/* Stand-in for the diagram library's DHTML decoder: copies posted values of a component's properties into it. */
package ilog.views.faces.dhtml.renderkit;

import java.util.Map;

import javax.faces.component.UIComponent;

public class IlvDHTMLDecoder {
	private final Map<?, ?> parameters;
	private final UIComponent component;

	public IlvDHTMLDecoder(Map<?, ?> parameters, UIComponent component) {
		this.parameters = parameters;
		this.component = component;
	}

	/** Takes the posted "JSREF_property" value, when there is a non-empty one, as the id the property depends on. */
	public void decodeDependencyProperty(String property) {
		Object value = parameters.get(IlvDHTMLUtil.getJSRef(component) + "_" + property);
		if (value != null && !value.toString().isEmpty())
			component.getAttributes().put(property, value.toString());
	}
}
