package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class CloseServlet
 */
public class CloseServlet extends HttpServletHelper
{
    private static final long serialVersionUID = 1L;
    private static final Log log = LogFactory.getLog( "CB" );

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
    protected void doGet( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        log.trace( ">> doGet" );
        doPost( request, response );
        log.trace( "<< doGet" );
    }

    /**
     * @see HttpServlet#doPost(HttpServletRequest request, HttpServletResponse response)
     */
    protected void doPost( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        log.trace( ">> doPost" );
        response.setHeader("Cache-Control", "no-cache");
        PrintWriter out = response.getWriter();

        String filename = readPayload( request );
        String userName = request.getRemoteUser();
        log.info( "- Solution to be Closed : " + filename );

        // A null SolutionData means the session holds no solution. The client gets the timeout
        // marker, and no close is attempted.
        SolutionData solData = getSessionData( request );
        if (null == solData)
        {
        	out.write("[ SESSION TIMED OUT ]");
        	out.close(); 
        	return; 
        }
        // The user name is set before closeSolution, so that call sees the current remote user.
        solData.setUserName( userName );
        // The reply is written and closed before the session state is taken apart.
        out.write( handle.closeSolution( filename, solData, request.getLocale() ) );
        out.close();
        solData.getConverterData().setSolutionType( null );
        solData.setPeconfigData( null );
        // getSdfData must be read here, before setSdfData(null) on the next line. In the other
        // order this line would dereference null.
        if ( null != solData.getSdfData() )
        {
            solData.getSdfData().setSolutionType( null );
        }
        solData.setSdfData( null );
        solData = null;
        // solData is null at this point, so putSessionData receives null rather than the closed
        // solution.
        putSessionData( request, solData );
        log.trace( "<< doPost" );
    }
}
