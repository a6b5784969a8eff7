/* Stand-in for the diagram library's SDM servlet support: request handling for the SDM view that each request names. */
package ilog.views.sdm.servlet;

import ilog.views.IlvManagerView;
import ilog.views.sdm.IlvSDMView;
import ilog.views.servlet.IlvManagerServletSupport;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public abstract class IlvSDMServletSupport extends IlvManagerServletSupport {

	public IlvSDMServletSupport(ServletContext context) {
		super(context);
	}

	/** The SDM view the request is about. */
	public abstract IlvSDMView getSDMView(HttpServletRequest request);

	protected IlvManagerView getManagerView(HttpServletRequest request) {
		return getSDMView(request);
	}
}
