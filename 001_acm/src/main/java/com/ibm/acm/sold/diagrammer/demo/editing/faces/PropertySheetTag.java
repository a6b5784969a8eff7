package com.ibm.acm.sold.diagrammer.demo.editing.faces;

import ilog.views.faces.taglib.IlvBaseTag;

import javax.faces.component.UIComponent;

/**
 * JSP tag that creates a PropertySheet and passes its viewId attribute through to the component.
 */
public class PropertySheetTag extends IlvBaseTag {
    public String getComponentType() {
        return PropertySheet.getComponentType();
    }

    public String getRendererType() {
        return
                PropertySheetRenderer.getRendererType();
    }

    protected void setProperties(UIComponent component) {
        super.setProperties(component);
        // Copied under the same name "viewId", which the renderer decodes and resolves.
        setProperty(component, "viewId", getViewId());
    }
    
    private String viewId;

    /**
      * Specifies the id of the component this component needs to use its 
      * underlying view (ilog.views.IlvAbstractView) from
      */
    public String getViewId() {
        return viewId;
    }

    /**
      * Specifies the id of the component this component needs to use its 
      * underlying view (ilog.views.IlvAbstractView) from
      */
    public void setViewId(String viewId) {
        this.viewId = viewId;
    }
}
