/* Stand-in for the diagram library's diagrammer exception. */
package ilog.views.diagrammer;

public class IlvDiagrammerException extends Exception {
	private static final long serialVersionUID = 1L;
}
