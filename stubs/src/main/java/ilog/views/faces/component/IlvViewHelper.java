/* Stand-in for the diagram library's view helper: lets a JSF component use the view of another one, named by viewId. */
package ilog.views.faces.component;

import javax.faces.context.FacesContext;

public interface IlvViewHelper {
	IlvBasicView getView();

	void setView(IlvBasicView view);

	String getViewId();

	void setViewId(String viewId);

	void updateModel(FacesContext context);

	Object saveState(FacesContext context);

	void restoreState(FacesContext context, Object state);
}
