/* Stand-in for the diagram library's JSF component base: a component whose updateModel runs in the update phase. */
package ilog.views.faces.component;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;

public abstract class IlvFacesComponentBase extends UIComponentBase {

	public void processUpdates(FacesContext context) {
		super.processUpdates(context);
		if (isRendered())
			updateModel(context);
	}

	/** Pushes the component's values into the model; nothing of its own here. */
	public void updateModel(FacesContext context) {
	}
}
