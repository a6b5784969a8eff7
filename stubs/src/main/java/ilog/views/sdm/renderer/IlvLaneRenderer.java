/* Stand-in for the diagram library's lane renderer: keeps its drawing settings; drawing is done by the browser, not here. */
package ilog.views.sdm.renderer;

import java.io.Serializable;

public class IlvLaneRenderer implements Serializable {
	private static final long serialVersionUID = 1L;
	private boolean horizontal, processMouseMoveEvents;
	private float spacing;

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public void setProcessMouseMoveEvents(boolean process) {
		this.processMouseMoveEvents = process;
	}

	public void setSpacing(float spacing) {
		this.spacing = spacing;
	}
}
