/*
 * Stand-in for the diagram library's JSF diagrammer component: the diagram view of a page, which other components
 * (a property sheet) name by viewId. Its attribute "servlet" is the path, in the web application, of the
 * diagrammer servlet that the browser gets the diagram from; its value expression "propertyAccessor" names the
 * property accessor that changes of properties go through.
 */
package ilog.views.diagrammer.faces.dhtml.component;

import ilog.views.faces.component.IlvBasicView;
import ilog.views.faces.component.IlvFacesComponentBase;

public class IlvFacesDiagrammer extends IlvFacesComponentBase implements IlvBasicView {
	public static final String COMPONENT_TYPE = "ilog.faces.Diagrammer";

	public String getFamily() {
		return COMPONENT_TYPE;
	}
}
