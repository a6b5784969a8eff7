/* Stand-in for the diagram library's SDM link: a node that joins a source node to a target node. */
package ilog.views.sdm.model;

public interface IlvSDMLink extends IlvSDMNode {
	IlvSDMNode getFrom();

	IlvSDMNode getTo();
}
