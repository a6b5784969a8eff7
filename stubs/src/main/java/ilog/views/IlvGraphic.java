/* Stand-in for the diagram library's graphic: the drawn counterpart of a diagram object, held by one manager. */
package ilog.views;

import java.io.Serializable;

public class IlvGraphic implements Serializable {
	private static final long serialVersionUID = 1L;
	private IlvGraphicBag bag;

	public IlvGraphicBag getGraphicBag() {
		return bag;
	}

	void setGraphicBag(IlvGraphicBag bag) {
		this.bag = bag;
	}
}
