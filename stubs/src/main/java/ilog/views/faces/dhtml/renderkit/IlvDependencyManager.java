/*
 * Stand-in for the diagram library's dependency manager: for one request, which component property refers to which
 * other component, so that the script of each sets the reference once both proxies exist, in either order.
 */
package ilog.views.faces.dhtml.renderkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class IlvDependencyManager {
	private static final String KEY = IlvDependencyManager.class.getName();
	private final Map<String, String> targets = new HashMap<String, String>();
	private final Set<String> created = new HashSet<String>();
	private final Map<String, List<String[]>> pending = new HashMap<String, List<String[]>>();

	/** The manager of the current request. */
	public static IlvDependencyManager getInstance(FacesContext context) {
		Map<String, Object> requestMap = context.getExternalContext().getRequestMap();
		IlvDependencyManager m = (IlvDependencyManager) requestMap.get(KEY);
		if (m == null)
			requestMap.put(KEY, m = new IlvDependencyManager());
		return m;
	}

	/** Makes property of component refer to the component found by id, when there is one of a fitting type. */
	void resolve(UIComponent component, String property, String id) {
		if (id == null || id.isEmpty())
			return;
		UIComponent target = component.findComponent(id);
		if (target == null)
			return;
		try {
			component.getAttributes().put(property, target);
		} catch (IllegalArgumentException | ClassCastException e) {
			return;
		}
		targets.put(IlvDHTMLUtil.getJSRef(component) + "." + property, IlvDHTMLUtil.getJSRef(target));
	}

	void created(String ref) {
		created.add(ref);
	}

	/** The statement that sets the reference now, or null when the target's proxy comes later (it is then kept). */
	String setterNow(String ref, String property) {
		String target = targets.get(ref + "." + property);
		if (target == null)
			return null;
		if (created.contains(target))
			return setter(ref, property, target);
		List<String[]> list = pending.get(target);
		if (list == null)
			pending.put(target, list = new ArrayList<String[]>());
		list.add(new String[] { ref, property });
		return null;
	}

	/** The statements kept for the proxies that were waiting for target. */
	List<String> settersFor(String target) {
		List<String> out = new ArrayList<String>();
		List<String[]> list = pending.remove(target);
		if (list != null)
			for (String[] p : list)
				out.add(setter(p[0], p[1], target));
		return out;
	}

	private static String setter(String ref, String property, String target) {
		return ref + ".set" + Character.toUpperCase(property.charAt(0)) + property.substring(1) + "(" + target + ");\n";
	}
}
