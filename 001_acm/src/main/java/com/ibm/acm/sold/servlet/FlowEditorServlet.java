package com.ibm.acm.sold.servlet;

import com.ibm.acm.casebuilder.flows.AcmRequest;
import com.ibm.acm.casebuilder.flows.ResourcePath;
import com.ibm.acm.casebuilder.flows.handlers.IResourceRequestHandler;
import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.exception.AcmException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Servlet implementation class FlowEditorServlet
 */
public class FlowEditorServlet extends HttpServletHelper
{
    private static final long   serialVersionUID = 1L;

    private static final Log    logger           = LogFactory.getLog( FlowEditorServlet.class.getName() );

    /**
     * These are the HTTP verbs doMethod routes to the resource handler.
     */
    private enum METHOD_TYPE
    {
        GET,
        PUT,
        POST,
        DELETE
    }


    /**
     * Called when a GET request has been made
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
        doMethod( request, response, METHOD_TYPE.GET );
    }

    /**
     * @see javax.servlet.http.HttpServlet#doPut(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void doPut( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        doMethod( request, response, METHOD_TYPE.PUT );
    }

    /**
     * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void doPost( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        // add code to create flows
    }

    /**
     * @see javax.servlet.http.HttpServlet#doDelete(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void doDelete( HttpServletRequest request, HttpServletResponse response ) throws ServletException,
            IOException
    {
        // Add code to delete n given number of  flows
    }

    /**
     * centralized method for requests
     * @param request
     * @param response
     * @param method -- GET, POST, PUT, DELETE
     * @throws ServletException
     * @throws IOException
     */
    private void doMethod( HttpServletRequest request, HttpServletResponse response, METHOD_TYPE method )
            throws ServletException,
            IOException
    {

        // The request URI alone selects which handler class serves the request.
        ResourcePath rcPath = new ResourcePath();
        AcmRequest acmRequest = new AcmRequest( request, this.handle.getConfig() );
        AcmResponse acmResponse = null;
        try
        {
            String className = rcPath.getHandler( acmRequest.getResourceRequestURI() );
            // The handler is loaded by class name and created with its no-argument constructor.
            // Each handler class must therefore be public, have that constructor and implement
            // IResourceRequestHandler. A failure here is caught by the general catch below.
            IResourceRequestHandler handler = (IResourceRequestHandler) Class.forName( className ).newInstance();

            switch (method)
            {
                case GET:
                    acmResponse = handler.doGet( acmRequest );
                    break;
                case PUT:
                    acmResponse = handler.doPut( acmRequest );
                    break;
                case POST:
                    acmResponse = handler.doPost( acmRequest );
                    break;
                case DELETE:
                    acmResponse = handler.doDelete( acmRequest );
                    break;
            }
        }
        catch (AcmException e) // catch all the errors  and bail out. 
        {
            // pass the error in acm response
            e.printStackTrace();
            // On every exception path acmResponse is still unassigned, because the handler call is
            // what throws.
            if (acmResponse == null)
            {
                acmResponse = new AcmResponse( 1, e.getLocalizedMessage(), e.getUid() );
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            if (acmResponse == null)
            {
                acmResponse = new AcmResponse( 1, e.getLocalizedMessage());
            }
        }
        finally
        {
            // This block runs whether or not the handler succeeded. Any exception while writing
            // the reply is caught here and turned into status 500.
            try
            {
                PrintWriter out = response.getWriter();
                out.write( acmResponse.toJson() );
                out.close();
                response.setStatus( 200 );
                
            }
            catch(Exception e)
            {
                response.setStatus( 500 );
            }
            response.setLocale( request.getLocale() );
        }
    } // end method
} // end Class
