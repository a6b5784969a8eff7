/* Stand-in for the diagram library's selection support: remembers the object last selected in each view. */
package ilog.views.util.servlet;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import java.util.Map;
import java.util.WeakHashMap;

import javax.servlet.ServletContext;

public class IlvSelectionSupport {
	private final Map<IlvManagerView, IlvGraphic> last = new WeakHashMap<IlvManagerView, IlvGraphic>();

	public synchronized void setLastSelectedObject(ServletContext context, IlvManagerView view, IlvGraphic graphic) {
		last.put(view, graphic);
	}
}
