/* Stand-in for the diagram library's SDM view: the view of one SDM engine's grapher. */
package ilog.views.sdm;

import ilog.views.IlvManagerView;

public class IlvSDMView extends IlvManagerView {
	private static final long serialVersionUID = 1L;

	public IlvSDMView(IlvSDMEngine engine) {
		super(engine.getGrapher());
	}
}
