// Stand-in for the process engine API's VWApplicationSpaceDefinition: an application space and its roles.
package filenet.vw.api;

import java.util.ArrayList;
import java.util.List;

public class VWApplicationSpaceDefinition {
	private final String name;
	final List<VWRoleDefinition> roles = new ArrayList<VWRoleDefinition>();

	VWApplicationSpaceDefinition(String name) {
		if (name == null || name.isEmpty())
			throw new VWException("vw.appspace.name", "An application space needs a name");
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public VWRoleDefinition createRoleDefinition(String name) {
		if (getRoleDefinition(name) != null)
			throw new VWException("vw.role.exists", "Application space " + this.name + " already has a role " + name);
		VWRoleDefinition r = new VWRoleDefinition(name);
		roles.add(r);
		return r;
	}

	/** The role of that name (roles may be renamed), or null. */
	public VWRoleDefinition getRoleDefinition(String name) {
		for (VWRoleDefinition r : roles)
			if (r.getName().equals(name))
				return r;
		return null;
	}

	/** The roles, or null when there are none. */
	public VWRoleDefinition[] getRoleDefinitions() {
		return roles.isEmpty() ? null : roles.toArray(new VWRoleDefinition[0]);
	}

	public void deleteRoleDefinition(String name) {
		if (!roles.remove(getRoleDefinition(name)))
			throw new VWException("vw.role.unknown", "Application space " + this.name + " has no role " + name);
	}
}
