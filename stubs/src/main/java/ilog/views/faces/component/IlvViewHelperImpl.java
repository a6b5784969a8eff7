/*
 * Stand-in for the diagram library's view helper implementation: the view is set directly or found by viewId
 * from the owning component; updateModel writes it into a "view" value expression; the state is the viewId.
 */
package ilog.views.faces.component;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

public class IlvViewHelperImpl implements IlvViewHelper {
	private final UIComponent owner;
	private IlvBasicView view;
	private String viewId;

	public IlvViewHelperImpl(UIComponent owner) {
		this.owner = owner;
	}

	public IlvBasicView getView() {
		if (view == null && viewId != null) {
			UIComponent found = owner.findComponent(viewId);
			if (found instanceof IlvBasicView)
				view = (IlvBasicView) found;
		}
		return view;
	}

	public void setView(IlvBasicView view) {
		this.view = view;
	}

	public String getViewId() {
		return viewId;
	}

	public void setViewId(String viewId) {
		this.viewId = viewId;
	}

	public void updateModel(FacesContext context) {
		ValueExpression ve = owner.getValueExpression("view");
		if (ve != null && !ve.isReadOnly(context.getELContext()))
			ve.setValue(context.getELContext(), getView());
	}

	public Object saveState(FacesContext context) {
		return viewId;
	}

	public void restoreState(FacesContext context, Object state) {
		viewId = (String) state;
		view = null;
	}
}
