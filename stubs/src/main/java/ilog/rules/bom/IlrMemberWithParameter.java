// Stand-in for the rule engine API (ilog.rules.bom): a member that takes parameters (a method).
package ilog.rules.bom;

import java.util.List;

public interface IlrMemberWithParameter extends IlrMember {
	/** The parameter types, in declaration order. */
	List<IlrClass> getParameterTypes();
}
