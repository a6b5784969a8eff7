/*
 * Forwards flow editor requests to handle.processFlowEditor together with the request body, the
 * session's solution data and the request locale. The returned string is written to the response,
 * and the solution data is put back into the session. GET follows the same path through doPost.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FlowEditorDataServlet extends HttpServletHelper
{
    private static final long  serialVersionUID = 1L;
    private static final Log   log              = LogFactory.getLog( FlowEditorDataServlet.class.getName() );


    /**
     * @see HttpServlet#doGet(HttpServletRequest request, HttpServletResponse response)
     */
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
        String result = null;
        PrintWriter out = response.getWriter();
        // Raw body text, passed on as read.
        String jsonstr = readPayload( request );
        log.debug( "Obtained JSON:" + jsonstr );
        // Passed to processFlowEditor as returned, null included; this servlet makes no timeout
        // check.
        SolutionData solData = getSessionData( request );
        result = handle.processFlowEditor( jsonstr, solData, request.getLocale() );
        // Runs before writing, with the same object processFlowEditor received.
        putSessionData( request, solData );
        out.write( result );
        log.trace( "<< doPost" );
    }

}
