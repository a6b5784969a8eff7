// Stand-in for the rule engine API (ilog.rules.bom.dynamic): an attribute of a business object model class.
package ilog.rules.bom.dynamic;

import ilog.rules.bom.IlrClass;
import ilog.rules.bom.IlrMember;

public class IlrDynamicAttribute implements IlrMember {
	private final IlrClass declaringClass;
	private final String name;
	private final IlrClass type;
	private final boolean isStatic;

	public IlrDynamicAttribute(IlrClass declaringClass, String name, IlrClass type, boolean isStatic) {
		this.declaringClass = declaringClass;
		this.name = name;
		this.type = type;
		this.isStatic = isStatic;
	}

	public String getName() {
		return name;
	}

	public IlrClass getDeclaringClass() {
		return declaringClass;
	}

	public IlrClass getMemberType() {
		return type;
	}

	public boolean isStatic() {
		return isStatic;
	}
}
