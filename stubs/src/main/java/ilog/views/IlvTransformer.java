/* Stand-in for the diagram library's transformer: a zoom and a translation from manager to view coordinates. */
package ilog.views;

import java.io.Serializable;

public class IlvTransformer implements Serializable {
	private static final long serialVersionUID = 1L;
	private final float zoom, dx, dy;

	/** The identity. */
	public IlvTransformer() {
		this(1f, 0f, 0f);
	}

	public IlvTransformer(float zoom, float dx, float dy) {
		this.zoom = zoom;
		this.dx = dx;
		this.dy = dy;
	}

	/** Turns a view point into manager coordinates, in place. */
	public void inverse(IlvPoint p) {
		p.x = (p.x - dx) / zoom;
		p.y = (p.y - dy) / zoom;
	}
}
