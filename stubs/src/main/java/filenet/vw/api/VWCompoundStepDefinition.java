// Stand-in for the process engine API's VWCompoundStepDefinition: a system step that runs instructions, here
// assignments ({target, expression} pairs) and calls of another map of the workflow.
package filenet.vw.api;

import java.util.ArrayList;
import java.util.List;

public class VWCompoundStepDefinition extends VWMapNode {
	/** One instruction: assignment pairs, or the name of the map called. */
	static final class Instruction {
		final String[][] assignments;
		final String calledMap;

		Instruction(String[][] assignments, String calledMap) {
			this.assignments = assignments;
			this.calledMap = calledMap;
		}
	}

	final List<Instruction> instructions = new ArrayList<Instruction>();

	VWCompoundStepDefinition(VWMapDefinition map, int stepId, String name) {
		super(map, stepId, name);
	}

	@Override
	public int getNodeType() {
		return NODE_TYPE_COMPOUND;
	}

	public void createAssignInstruction(String[][] assignments) {
		instructions.add(new Instruction(assignments, null));
	}

	public void createCallInstruction(String mapName) {
		instructions.add(new Instruction(null, mapName));
	}
}
