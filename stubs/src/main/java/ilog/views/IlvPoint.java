/* Stand-in for the diagram library's point: a pair of float coordinates. */
package ilog.views;

public class IlvPoint {
	public float x;
	public float y;

	public IlvPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public String toString() {
		return "(" + x + "," + y + ")";
	}
}
