package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.common.AcmLogger;
import com.ibm.acm.sold.exception.AcmException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeployHelperServlet extends HttpServletHelper
{

	private static final long	serialVersionUID= 1L;
	private static final Log	logger			= LogFactory
														.getLog( DeployHelperServlet.class
																.getName() );
	/**
	 * This is the class name passed to the entering and exiting trace calls.
	 */
	private static final String	m_className		= "DeployHelperServlet";
	
	public DeployHelperServlet()
	{
		String m_method = "DeployHelperServlet()";
		AcmLogger.trace( logger, m_method + " called." );
	}
	
	/**
	 * Configuration is read once, when the container initialises the servlet. An AcmException is
	 * printed to standard error and not rethrown, so init completes either way.
	 */
	public void init(ServletConfig config) throws ServletException
	{
		String m_method = "DeployHelperServlet.init()";
		AcmLogger.trace( logger, m_method + " called.");
		try
		{
			readConfig( config );
		} catch (AcmException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Called when a GET request has been made; delegates to doPost.
	 * 
	 * @param request
	 *            A HttpServletRequest object.
	 * @param response
	 *            A HttpServletResponse object.
	 * @throws IOException
	 *             If an input or output error occurs.
	 * @throws ServletException
	 *             If an internal error occurs.
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
    protected void doGet(
			HttpServletRequest request,
			HttpServletResponse response) throws ServletException,IOException
	{
		String m_method = "doGet";
		AcmLogger.entering( logger, m_className, "doGet" );

		doPost( request, response );

		AcmLogger.exiting( logger, m_className, "doGet" );
	}
	
	/**
	 * Called when a POST request has been made
	 * 
	 * @param request
	 *            A HttpServletRequest object.
	 * @param response
	 *            A HttpServletResponse object.
	 * @throws IOException
	 *             If an input or output error occurs.
	 * @throws ServletException
	 *             If an internal error occurs.
	 */
	@Override
    protected void doPost(
			HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{
		String m_method = "doPost";

		response.setHeader( "Cache-Control", "no-cache" );
		AcmLogger.entering( logger, m_className, "doPost" );
		// The reply is JSON, whatever processDeploy returns.
		response.setContentType( "application/json" );
		PrintWriter out = response.getWriter();

		// getSession() creates a session when none exists. The session timeout, in seconds, is
		// passed on as the heartbeat; for example, a 30-minute timeout gives 1800. A negative
		// value means the session never times out.
		int heartbeat = request.getSession().getMaxInactiveInterval(); 
		
		String result =  handle.processDeploy( request.getLocale(), heartbeat );
		out.write(result);
		out.close();
		AcmLogger.exiting( logger, m_className, "doPost" );
    }
	
}
