/*
 * Stand-in for the diagram library's script manager: gathers script paths (relative to the web application) and
 * writes a script element for each one that the web application holds and that was not yet written in the request.
 */
package ilog.views.faces.dhtml.renderkit;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

public class IlvScriptManager {
	private static final String KEY = IlvScriptManager.class.getName();
	private final FacesContext context;
	private final Set<String> scripts = new LinkedHashSet<String>();

	public IlvScriptManager(FacesContext context) {
		this.context = context;
	}

	public void addScript(String path) {
		scripts.add(path);
	}

	/** Adds path with "_" and the locale before ".js" when the web application has that file, else path itself. */
	public void addLocaleScript(Locale locale, String path) {
		String local = path;
		int dot = path.lastIndexOf(".js");
		if (locale != null && !locale.toString().isEmpty() && dot > 0) {
			String candidate = path.substring(0, dot) + "_" + locale + path.substring(dot);
			try {
				if (context.getExternalContext().getResource(candidate) != null)
					local = candidate;
			} catch (MalformedURLException e) {
				// keep the plain path
			}
		}
		addScript(local);
	}

	@SuppressWarnings("unchecked")
	void write(ResponseWriter out) throws IOException {
		ExternalContext ext = context.getExternalContext();
		Map<String, Object> requestMap = ext.getRequestMap();
		Set<String> written = (Set<String>) requestMap.get(KEY);
		if (written == null)
			requestMap.put(KEY, written = new HashSet<String>());
		for (String path : scripts) {
			if (ext.getResource(path) == null || !written.add(path))
				continue;
			out.startElement("script", null);
			out.writeAttribute("type", "text/javascript", null);
			out.writeURIAttribute("src", ext.getRequestContextPath() + path, null);
			out.endElement("script");
		}
	}
}
