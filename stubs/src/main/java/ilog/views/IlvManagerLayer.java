/* Stand-in for the diagram library's manager layer: a numbered layer of a manager. */
package ilog.views;

import java.io.Serializable;

public class IlvManagerLayer implements Serializable {
	private static final long serialVersionUID = 1L;
	private final int index;

	public IlvManagerLayer(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
