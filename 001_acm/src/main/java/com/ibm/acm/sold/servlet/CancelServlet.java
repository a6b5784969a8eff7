package com.ibm.acm.sold.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This servlet cancels the solution named in the "file" request parameter. It reads a parameter
 * rather than the request body, and it uses no session data.
 */
public class CancelServlet extends HttpServletHelper
{
    private static final long serialVersionUID = 1L;
    private static final Log  log              = LogFactory.getLog( CancelServlet.class.getName() );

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
     * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest,
     *      javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        log.trace( ">> doGet" );

        doPost( request, response );

        log.trace( "<< doGet" );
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
    protected void doPost( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        log.trace( ">> doPost" );
        // The no-cache header keeps browsers and proxies from answering a repeated cancel request
        // from a stored reply.
        response.setHeader("Cache-Control", "no-cache");

        PrintWriter out = response.getWriter();

        // getParameter returns null when "file" is absent. That null is passed unchanged to
        // cancelSolution.
        String jsonstr = request.getParameter( "file" );
        log.debug( "- JSON String from Client : " + jsonstr );

        String result = this.handle.cancelSolution( jsonstr, request.getLocale() );
        out.write( result );
        out.close();
        log.trace( "<< doPost" );

    }
}
