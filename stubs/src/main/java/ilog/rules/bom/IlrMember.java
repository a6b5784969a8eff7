// Stand-in for the rule engine API (ilog.rules.bom): a member (attribute or method) of a business object model class.
package ilog.rules.bom;

public interface IlrMember {
	String getName();

	IlrClass getDeclaringClass();

	/** The type of an attribute, or the return type of a method. */
	IlrClass getMemberType();

	boolean isStatic();
}
