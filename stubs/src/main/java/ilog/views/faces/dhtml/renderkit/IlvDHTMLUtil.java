/* Stand-in for the diagram library's DHTML utilities: the JavaScript variable name of a component. */
package ilog.views.faces.dhtml.renderkit;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class IlvDHTMLUtil {

	/** The component's client id with every character not allowed in a JavaScript name made '_'. */
	public static String getJSRef(UIComponent component) {
		String ref = component.getClientId(FacesContext.getCurrentInstance()).replaceAll("[^A-Za-z0-9_$]", "_");
		return Character.isDigit(ref.charAt(0)) ? "_" + ref : ref;
	}

	/** A JavaScript string literal of s. */
	static String jsString(String s) {
		StringBuilder b = new StringBuilder("'");
		for (char c : s.toCharArray()) {
			if (c == '\'' || c == '\\')
				b.append('\\').append(c);
			else if (c < 0x20 || c == '<' || c == 0x2028 || c == 0x2029)
				b.append(String.format("\\u%04x", (int) c));
			else
				b.append(c);
		}
		return b.append('\'').toString();
	}
}
