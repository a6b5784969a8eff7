/*
 * Stand-in for the diagram library's JSF property accessor: what a property sheet may change of a
 * diagram object. Subclasses narrow it through acceptProperty and acceptSetProperty.
 */
package ilog.views.diagrammer.faces.dhtml.component;

import ilog.views.diagrammer.IlvDiagrammer;

import java.io.Serializable;

public class IlvFacesDiagrammerPropertyAccessor implements Serializable {
	private static final long serialVersionUID = 1L;

	/** Sets the property when it is accepted and the change is too; returns whether it was set. */
	public boolean setProperty(IlvDiagrammer diagrammer, Object object, String name, Object value) {
		if (!acceptProperty(diagrammer, object, name) || !acceptSetProperty(diagrammer, object, name, value))
			return false;
		diagrammer.setObjectProperty(object, name, value);
		return true;
	}

	protected boolean acceptProperty(IlvDiagrammer diagrammer, Object object, String propertyName) {
		return true;
	}

	protected boolean acceptSetProperty(IlvDiagrammer diagrammer, Object object, String propertyName,
			Object propertyValue) {
		return true;
	}
}
