/* Stand-in for the diagram library's SDM node: a diagram object with a tag, an id and named properties. */
package ilog.views.sdm.model;

public interface IlvSDMNode {
	String getTag();

	String getID();

	Object getProperty(String name);

	String[] getPropertyNames();
}
