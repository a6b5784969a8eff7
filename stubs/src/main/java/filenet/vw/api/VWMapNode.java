// Stand-in for the process engine API's VWMapNode: a node of a map (launch step, step or compound step) with its
// integer id, join and split types (1, 2, 3 as the callers use them), position, attributes and routes.
package filenet.vw.api;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class VWMapNode {
	public static final int NODE_TYPE_LAUNCH = 1;
	public static final int NODE_TYPE_STEP = 2;
	public static final int NODE_TYPE_COMPOUND = 3;

	final VWMapDefinition map;
	private final int stepId;
	private String name;
	private String description;
	private String documentation;
	private int joinType;
	private int splitType;
	private Point location = new Point(0, 0);
	private VWAttributeInfo attributeInfo;

	VWMapNode(VWMapDefinition map, int stepId, String name) {
		this.map = map;
		this.stepId = stepId;
		this.name = name;
	}

	public int getStepId() {
		return stepId;
	}

	public int getNodeType() {
		return NODE_TYPE_STEP;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDocumentation() {
		return documentation;
	}

	public void setDocumentation(String documentation) {
		this.documentation = documentation;
	}

	public int getJoinType() {
		return joinType;
	}

	public void setJoinType(int joinType) {
		this.joinType = joinType;
	}

	public int getSplitType() {
		return splitType;
	}

	public void setSplitType(int splitType) {
		this.splitType = splitType;
	}

	public Point getLocation() {
		return new Point(location);
	}

	public void setLocation(Point location) {
		this.location = location != null ? new Point(location) : new Point(0, 0);
	}

	public VWAttributeInfo getAttributeInfo() {
		return attributeInfo;
	}

	public void setAttributeInfo(VWAttributeInfo attributeInfo) {
		this.attributeInfo = attributeInfo;
	}

	/** Adds a route from this node to the step with that id, which must be in the same map. */
	public VWRouteDefinition createRoute(int destinationStepId) {
		if (map.getStep(destinationStepId) == null)
			throw new VWException("vw.route.destination", "No step with id " + destinationStepId + " in map " + map.getName());
		return map.addRoute(-1, stepId, destinationStepId);
	}

	public void deleteRoute(int routeId) {
		VWRouteDefinition r = map.getRoute(routeId);
		if (r == null || r.getSourceStepId() != stepId)
			throw new VWException("vw.route.unknown", "Step " + name + " has no route with id " + routeId);
		map.removeRoute(routeId);
	}

	/** Routes leaving this node, or null when there are none. */
	public VWRouteDefinition[] getNextRoutes() {
		List<VWRouteDefinition> list = new ArrayList<VWRouteDefinition>();
		for (VWRouteDefinition r : map.routes())
			if (r.getSourceStepId() == stepId)
				list.add(r);
		return list.isEmpty() ? null : list.toArray(new VWRouteDefinition[0]);
	}

	/** The route from this node to that step, or null. */
	public VWRouteDefinition getRouteTo(int destinationStepId) {
		for (VWRouteDefinition r : map.routes())
			if (r.getSourceStepId() == stepId && r.getDestinationStepId() == destinationStepId)
				return r;
		return null;
	}

	/** The route from that step to this node, or null. */
	public VWRouteDefinition getRouteFrom(int sourceStepId) {
		for (VWRouteDefinition r : map.routes())
			if (r.getSourceStepId() == sourceStepId && r.getDestinationStepId() == stepId)
				return r;
		return null;
	}
}
