/* Stand-in for the diagram library's default SDM link: a default node that also knows its two ends. */
package ilog.views.sdm.model;

public class IlvDefaultSDMLink extends IlvDefaultSDMNode implements IlvSDMLink {
	private static final long serialVersionUID = 1L;
	private final IlvSDMNode from, to;

	public IlvDefaultSDMLink(String tag, IlvSDMNode from, IlvSDMNode to) {
		super(tag);
		this.from = from;
		this.to = to;
	}

	public IlvSDMNode getFrom() {
		return from;
	}

	public IlvSDMNode getTo() {
		return to;
	}
}
