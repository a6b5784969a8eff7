/*
 * Opens a solution for editing. The body holds the solution name, and a forceEdit parameter of
 * exactly "true" sets the force flag. The previous session data is cleared, and a new SolutionData
 * bound to the session and the remote user is handed to handle.editSolution, which returns the
 * JSON answer. When that answer contains "errorResponse" the session is left empty; otherwise the
 * new data is stored. An empty or missing name gets a plain text marker instead.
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

/**
 * Servlet implementation class EditServlet
 */
public class EditServlet extends HttpServletHelper
{

    private static final long  serialVersionUID = 1L;
    private static final Log   log              = LogFactory.getLog( EditServlet.class.getName() );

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
        response.setHeader("Cache-Control", "no-cache");
        // Must come before getWriter, because a writer's character encoding is fixed once it is
        // obtained.
        response.setCharacterEncoding("UTF-8");
        PrintWriter out = response.getWriter();
        String solName = readPayload( request );
        boolean forceGet = false;
        String strForceGet = request.getParameter( "forceEdit" );
        // "TRUE", "yes" or a missing parameter all leave forceGet false.
        if ("true".equals( strForceGet ))
        {
            forceGet = true;
        }
        log.info( "Solution Name for edit: " + solName );
        log.debug( "forceEdit flag : " + forceGet );
        // Returns before the session is cleared, so a blank name leaves the current solution data
        // in place.
        if (solName == null || solName.isEmpty())
        {
            log.debug( "Solution name is null" );
            out.write( "empty string " );
            out.close();
            return;
        }

        // All the solution data to be cleared.
        String userName = request.getRemoteUser();
        log.debug( " the user name obtained in  editservlet is :: " + userName );
        SolutionData oldSolData = getSessionData(request); 
        // The fetched value is dropped; storing null removes the previous solution from the
        // session before the new one is built.
        oldSolData = null; 
        putSessionData( request, oldSolData ); 
        SolutionData solData = new SolutionData( request.getSession() );
        solData.setUserName( userName );
        String result = null;
        result = handle.editSolution( solName, solData, request.getLocale(), forceGet );

        // Plain substring test on the whole response text, wherever "errorResponse" appears.
        if (result.contains( "errorResponse" ))
        {
            solData = null;
        }
        response.setContentType("application/json; charset=UTF-8");
        out.write( result );
        // Stores either the filled SolutionData or null, so a failed edit leaves no solution in
        // the session.
        putSessionData( request, solData );
        out.close();
        log.trace( "Exiting editServlet doPost" );
    }

}
