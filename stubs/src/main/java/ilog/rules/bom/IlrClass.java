// Stand-in for the rule engine API (ilog.rules.bom): a class of the business object model, with its attributes and methods.
package ilog.rules.bom;

import ilog.rules.bom.dynamic.IlrDynamicAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IlrClass {
	private final String fullyQualifiedName;
	private final List<IlrDynamicAttribute> attributes = new ArrayList<IlrDynamicAttribute>();
	private final List<IlrMethod> methods = new ArrayList<IlrMethod>();

	public IlrClass(String fullyQualifiedName) {
		this.fullyQualifiedName = fullyQualifiedName;
	}

	public String getFullyQualifiedName() {
		return fullyQualifiedName;
	}

	/** The name after the last dot. */
	public String getName() {
		return fullyQualifiedName.substring(fullyQualifiedName.lastIndexOf('.') + 1);
	}

	public List getAttributes() {
		return Collections.unmodifiableList(attributes);
	}

	public List getMethods() {
		return Collections.unmodifiableList(methods);
	}

	public IlrDynamicAttribute getAttribute(String name) {
		for (IlrDynamicAttribute a : attributes) {
			if (a.getName().equals(name)) {
				return a;
			}
		}
		return null;
	}

	void add(IlrDynamicAttribute attribute) {
		attributes.add(attribute);
	}

	void add(IlrMethod method) {
		methods.add(method);
	}

	public String toString() {
		return fullyQualifiedName;
	}
}
