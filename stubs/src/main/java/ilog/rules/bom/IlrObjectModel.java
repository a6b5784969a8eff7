// Stand-in for the rule engine API (ilog.rules.bom): the business object model, a set of classes by fully
// qualified name, filled through com.ibm.rules.sdk.builder.ObjectModelBuilder.
package ilog.rules.bom;

import ilog.rules.bom.dynamic.IlrDynamicAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IlrObjectModel {
	private final Map<String, IlrClass> classes = new LinkedHashMap<String, IlrClass>();

	/** The class of that name, or null when the model has none. */
	public IlrClass getType(String fullyQualifiedName) {
		return classes.get(fullyQualifiedName);
	}

	/** The class of that name, made and added when missing. */
	public IlrClass getOrCreateClass(String fullyQualifiedName) {
		IlrClass c = classes.get(fullyQualifiedName);
		if (c == null) {
			c = new IlrClass(fullyQualifiedName);
			classes.put(fullyQualifiedName, c);
		}
		return c;
	}

	public Collection<IlrClass> getClasses() {
		return Collections.unmodifiableCollection(new ArrayList<IlrClass>(classes.values()));
	}

	public IlrDynamicAttribute addAttribute(IlrClass owner, String name, IlrClass type, boolean isStatic) {
		if (owner.getAttribute(name) != null) {
			throw new IllegalArgumentException("attribute " + name + " already in " + owner);
		}
		IlrDynamicAttribute a = new IlrDynamicAttribute(owner, name, type, isStatic);
		owner.add(a);
		return a;
	}

	public IlrMethod addMethod(IlrClass owner, String name, IlrClass returnType, List<IlrClass> parameterTypes) {
		IlrMethod m = new IlrMethod(owner, name, returnType, parameterTypes);
		owner.add(m);
		return m;
	}
}
