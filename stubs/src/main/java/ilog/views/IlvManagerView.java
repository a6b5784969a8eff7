/* Stand-in for the diagram library's manager view: shows one manager through a transformer. */
package ilog.views;

import java.io.Serializable;

public class IlvManagerView implements Serializable {
	private static final long serialVersionUID = 1L;
	private final IlvManager manager;
	private final IlvTransformer transformer = new IlvTransformer();

	public IlvManagerView(IlvManager manager) {
		this.manager = manager;
	}

	public IlvManager getManager() {
		return manager;
	}

	public IlvTransformer getTransformer() {
		return transformer;
	}
}
