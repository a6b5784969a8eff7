/* Stand-in for the diagram library's grapher: the manager that holds a diagram's nodes and links. */
package ilog.views;

public class IlvGrapher extends IlvManager {
	private static final long serialVersionUID = 1L;
}
