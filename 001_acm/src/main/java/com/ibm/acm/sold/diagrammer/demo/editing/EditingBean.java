package com.ibm.acm.sold.diagrammer.demo.editing;

import ilog.views.diagrammer.IlvDiagrammer;
import ilog.views.diagrammer.faces.dhtml.component.IlvFacesDiagrammerPropertyAccessor;

/**
 * Sample bean used to handle user interactions in the editing.jspx page
 * It shows how to implement specific actions such as a layout.
 */
public class EditingBean {
    /**
     * The diagrammer property accessor used by the diagrammer UI component in the
     * editing.jspx page to manipulate the property editor properties.
     */
    private IlvFacesDiagrammerPropertyAccessor propertyAccessor = new PropertyAccessor();

    /**
     * Returns the property accessor.
     * @return The property accessor.
     */
    public IlvFacesDiagrammerPropertyAccessor getPropertyAccessor(){
        return propertyAccessor;
    }

    /**
     * Called from the editing.jspx page to perform the layout of the selected nodes.
     * @param diagrammer The IlvDiagrammer instance used to perform the layout.
     * @param params The parameters (none is used).
     */
    public void layoutSelectedNodes(IlvDiagrammer diagrammer, String[] params){
        // The params argument is ignored; the layout runs on the diagrammer instance passed in by
        // the page.
        diagrammer.layoutSelectedNodes();
    }

    /**
     * Same as layoutSelectedNodes but covers every node; params is unused.
     */
    public void layoutAllNodes(IlvDiagrammer diagrammer, String[] params){
        diagrammer.layoutAllNodes();
    }
}
