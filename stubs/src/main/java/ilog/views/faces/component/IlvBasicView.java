/* Stand-in for the diagram library's basic view: implemented by the JSF components that show a diagram view. */
package ilog.views.faces.component;

public interface IlvBasicView {
}
