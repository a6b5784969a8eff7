/* Stand-in for the diagram library's server action event: a named action on a view, with string parameters. */
package ilog.views.servlet;

import ilog.views.IlvManagerView;

import java.util.EventObject;

public class ServerActionEvent extends EventObject {
	private static final long serialVersionUID = 1L;
	private final IlvManagerView view;
	private final String actionName;
	private final String[] parameters;

	public ServerActionEvent(IlvManagerServletSupport support, IlvManagerView view, String actionName,
			String[] parameters) {
		super(support);
		this.view = view;
		this.actionName = actionName;
		this.parameters = parameters == null ? new String[0] : parameters;
	}

	public IlvManagerServletSupport getServletSupport() {
		return (IlvManagerServletSupport) getSource();
	}

	public IlvManagerView getManagerView() {
		return view;
	}

	public String getActionName() {
		return actionName;
	}

	/** The parameter at index, or null past the last one. */
	public String getStringParameter(int index) {
		return index < parameters.length ? parameters[index] : null;
	}

	/** The parameter at index as an int; "12.7" gives 12. A missing or non-numeric one throws NumberFormatException. */
	public int getIntParameter(int index) {
		String p = getStringParameter(index);
		if (p == null)
			throw new NumberFormatException("no parameter " + index + " in action " + actionName);
		return (int) Double.parseDouble(p.trim());
	}
}
