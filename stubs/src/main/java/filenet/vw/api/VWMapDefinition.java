// Stand-in for the process engine API's VWMapDefinition: a map of a workflow, holding its steps and routes. Step and
// route ids are given out in order from the map's counters and kept through the XPDL form; the start step has id 0
// (the launch step in the main map, a compound step in the other maps).
package filenet.vw.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class VWMapDefinition {
	private String name;
	final Map<Integer, VWMapNode> nodes = new LinkedHashMap<Integer, VWMapNode>();
	private final Map<Integer, VWRouteDefinition> routes = new LinkedHashMap<Integer, VWRouteDefinition>();
	int nextStepId = 1;
	int nextRouteId = 1;

	VWMapDefinition(String name, boolean main, boolean withStartStep) {
		this.name = name;
		if (withStartStep)
			nodes.put(0, main ? new VWStepDefinition(this, 0, "LaunchStep", true) : new VWCompoundStepDefinition(this, 0, "Start"));
	}

	public String getName() {
		return name;
	}

	public VWMapNode getStartStep() {
		return nodes.get(0);
	}

	public VWStepDefinition createStep(String name) {
		return (VWStepDefinition) add(new VWStepDefinition(this, nextStepId, name, false));
	}

	public VWCompoundStepDefinition createCompoundStep(String name) {
		return (VWCompoundStepDefinition) add(new VWCompoundStepDefinition(this, nextStepId, name));
	}

	VWMapNode add(VWMapNode node) {
		nodes.put(node.getStepId(), node);
		nextStepId = Math.max(nextStepId, node.getStepId() + 1);
		return node;
	}

	/** The step with that id, or null. */
	public VWMapNode getStep(int stepId) {
		return nodes.get(stepId);
	}

	public VWMapNode[] getSteps() {
		return nodes.values().toArray(new VWMapNode[0]);
	}

	/** Deletes the step and the routes from and to it; the start step cannot be deleted. */
	public void deleteStep(int stepId) {
		if (stepId == 0)
			throw new VWException("vw.step.start", "The start step of map " + name + " cannot be deleted");
		if (nodes.remove(stepId) == null)
			throw new VWException("vw.step.unknown", "No step with id " + stepId + " in map " + name);
		routes.values().removeIf(r -> r.getSourceStepId() == stepId || r.getDestinationStepId() == stepId);
	}

	VWRouteDefinition addRoute(int routeId, int sourceStepId, int destinationStepId) {
		int id = routeId < 0 ? nextRouteId : routeId;
		VWRouteDefinition r = new VWRouteDefinition(this, id, sourceStepId, destinationStepId);
		routes.put(id, r);
		nextRouteId = Math.max(nextRouteId, id + 1);
		return r;
	}

	VWRouteDefinition getRoute(int routeId) {
		return routes.get(routeId);
	}

	void removeRoute(int routeId) {
		routes.remove(routeId);
	}

	Collection<VWRouteDefinition> routes() {
		return new ArrayList<VWRouteDefinition>(routes.values());
	}
}
