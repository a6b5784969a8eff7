/*
 * Handles activity requests from the client by sending the posted JSON text and the session's
 * solution data to handle.processActivity. The string that call returns is written back as the
 * response. GET takes the same path through doPost, and the solution data is stored back in the
 * session after the call. When the session holds no solution data, a fixed timeout marker is
 * written and processActivity is never reached.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;

import ilog.views.diagrammer.IlvDiagrammer;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class ActivityDataServlet
 */
public class ActivityDataServlet extends HttpServletHelper
{
    private static final long serialVersionUID = 1L;
    private static final Log log = LogFactory.getLog( "CB" );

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
        setClientLocaleForPE(request);
        String result = null;
        PrintWriter out = response.getWriter();
        String jsonstr = readPayload( request );
        log.debug( "Obtained JSON:" + jsonstr );

        SolutionData solData = getSessionData( request );
        // With no solution data the writer is closed and the method returns early, so neither
        // processActivity nor putSessionData runs for this request.
        if (null == solData)
        {
        	out.write("[ SESSION TIMED OUT ]");
        	out.close(); 
        	return; 
        }
        // Stays null and is passed as such, so processActivity gets no diagrammer from this
        // servlet.
        IlvDiagrammer diagrammer = null;
        result = handle.processActivity( jsonstr, solData, request.getLocale(), diagrammer );
        // Stores the same solData object back after processActivity has worked on it.
        putSessionData( request, solData );

        out.write( result );
        log.trace( "<< doPost" );
    }

}
