package com.ibm.acm.sold.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class DeleteServlet
 */
public class DeleteServlet extends HttpServletHelper
{

    private static final long  serialVersionUID = 1L;
    private static final Log   log              = LogFactory
                                                        .getLog( DeleteServlet.class.getName() );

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
        // The no-cache header keeps a repeated delete request from being answered from a cache.
        response.setHeader("Cache-Control", "no-cache");
        PrintWriter out = response.getWriter();

        // The whole request body is taken as the solution identifier. It is handed to
        // deleteSolution as is, with no session data involved.
        String filename = readPayload( request );
        log.debug( "- JSON String from Client : " + filename );

        // Deletion depends only on the payload and the client locale. A timed-out session does not
        // block it.
        String result = handle.deleteSolution( filename, request.getLocale() );

        out.write( result );
        log.info( "Response received from deleteServlet servlet is :" + result );
        out.close();
        response.setStatus( HttpServletResponse.SC_OK );
        log.trace( "<< doPost" );
    }
}
