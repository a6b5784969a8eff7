// Stand-in for the process engine API's VWRouteDefinition: a route of a map from one step to another, with an id
// unique in its map and an optional condition.
package filenet.vw.api;

public class VWRouteDefinition {
	private final VWMapDefinition map;
	private final int routeId;
	private final int sourceStepId;
	private final int destinationStepId;
	private String name;
	private String description;
	private String condition;

	VWRouteDefinition(VWMapDefinition map, int routeId, int sourceStepId, int destinationStepId) {
		this.map = map;
		this.routeId = routeId;
		this.sourceStepId = sourceStepId;
		this.destinationStepId = destinationStepId;
	}

	public int getRouteId() {
		return routeId;
	}

	public int getSourceStepId() {
		return sourceStepId;
	}

	public int getDestinationStepId() {
		return destinationStepId;
	}

	/** The source step, or null when it is not in the map. */
	public VWMapNode getSourceStep() {
		return map.getStep(sourceStepId);
	}

	/** The destination step, or null when it is not in the map. */
	public VWMapNode getDestinationStep() {
		return map.getStep(destinationStepId);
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

	/** The condition, null or empty for a route that is always taken. */
	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}
}
