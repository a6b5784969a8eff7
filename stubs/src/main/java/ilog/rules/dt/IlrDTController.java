// Stand-in for the rule engine API (ilog.rules.dt): the controller of one decision table model.
package ilog.rules.dt;

import ilog.rules.dt.model.IlrDTModel;

public class IlrDTController {
	private final IlrDTModel model;

	public IlrDTController(IlrDTModel model) {
		this.model = model;
	}

	public IlrDTModel getDTModel() {
		return model;
	}
}
