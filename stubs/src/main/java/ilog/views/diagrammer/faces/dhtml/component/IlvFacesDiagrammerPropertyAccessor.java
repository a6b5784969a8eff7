/*
 * Stand-in for the diagram library's JSF property accessor: what a property sheet may show and change of a
 * diagram object. Subclasses narrow it through acceptProperty and acceptSetProperty.
 */
package ilog.views.diagrammer.faces.dhtml.component;

import ilog.views.diagrammer.IlvDiagrammer;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class IlvFacesDiagrammerPropertyAccessor implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The accepted properties of object, by name. */
	public Map<String, Object> getProperties(IlvDiagrammer diagrammer, Object object) {
		Map<String, Object> properties = new LinkedHashMap<String, Object>();
		for (String name : diagrammer.getObjectPropertyNames(object))
			if (acceptProperty(diagrammer, object, name))
				properties.put(name, diagrammer.getObjectProperty(object, name));
		return properties;
	}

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
