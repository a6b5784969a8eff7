/*
 * JSF component that pairs a property sheet with a view borrowed from another component. View
 * lookup, model update and state saving are all passed to a helper that the constructor creates
 * once. The component family and component type are the same string, and the renderer reuses it as
 * its renderer type. Saved state is a two-element array holding the component's own state and then
 * the helper's, and restoreState reads it back in that order.
 */
package com.ibm.acm.sold.diagrammer.demo.editing.faces;

import ilog.views.faces.component.IlvBasicView;
import ilog.views.faces.component.IlvFacesComponentBase;
import ilog.views.faces.component.IlvViewHelper;
import ilog.views.faces.component.IlvViewHelperImpl;

import javax.faces.context.FacesContext;

public class PropertySheet extends IlvFacesComponentBase implements IlvViewHelper 
{
    public String getFamily()
    {
        return "ilog.faces.PropertySheet";
    }

    public static String getComponentType()
    {
        return "ilog.faces.PropertySheet";
    }

    IlvViewHelper viewHelper;

    public PropertySheet() {
        viewHelper = createViewHelper();
    }

    /**
     * This factory is protected so a subclass can supply another helper. It runs from the
     * constructor, before any subclass field initializers.
     */
    protected IlvViewHelper createViewHelper() {
        return new IlvViewHelperImpl(this);
    }

    public IlvBasicView getView() {
        return viewHelper.getView();
    }

    public String getViewId() {
        return viewHelper.getViewId();
    }

    public void setView(IlvBasicView view) {
        viewHelper.setView(view);
    }

    public void setViewId(String viewId) {
        viewHelper.setViewId(viewId);
    }

    public void updateModel(FacesContext ctx) {
        super.updateModel(ctx);
        // The base model update runs first, then the helper updates its view binding from the same
        // context.
        viewHelper.updateModel(ctx);
    }

    public Object saveState(FacesContext context) {
        Object[] state = new Object[2];
        state[0] = super.saveState(context);
        state[1] = viewHelper.saveState(context);
        return state;
    }

    public void restoreState(FacesContext context, Object stateObj) {
        Object[] state = (Object[]) stateObj;
        super.restoreState(context, state[0]);
        viewHelper.restoreState(context, state[1]);
    }
}
