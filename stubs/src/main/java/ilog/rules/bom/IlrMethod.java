// Stand-in for the rule engine API (ilog.rules.bom): a method of a business object model class.
package ilog.rules.bom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IlrMethod implements IlrMemberWithParameter {
	private final IlrClass declaringClass;
	private final String name;
	private final IlrClass returnType;
	private final List<IlrClass> parameterTypes;

	public IlrMethod(IlrClass declaringClass, String name, IlrClass returnType, List<IlrClass> parameterTypes) {
		this.declaringClass = declaringClass;
		this.name = name;
		this.returnType = returnType;
		this.parameterTypes = new ArrayList<IlrClass>(parameterTypes);
	}

	public String getName() {
		return name;
	}

	public IlrClass getDeclaringClass() {
		return declaringClass;
	}

	public IlrClass getMemberType() {
		return returnType;
	}

	/**
	 * This stub always answers false and takes no static flag for methods, whereas business object
	 * model methods in the rule engine can be static.
	 */
	public boolean isStatic() {
		return false;
	}

	public List<IlrClass> getParameterTypes() {
		return Collections.unmodifiableList(parameterTypes);
	}
}
