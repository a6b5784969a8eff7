/*
 * Lists template names. init loads the shared configuration through readConfig. Each GET or POST
 * passes the request body, used as a filter, and the client locale to handle.getTemplateNames,
 * then writes back the string it returns.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.exception.AcmException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ListTemplateServlet extends HttpServletHelper {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(ListTemplateServlet.class.getName());

	public ListTemplateServlet() {
		super();
	}

	@Override
	public void init(ServletConfig config) throws ServletException {
		// An AcmException from readConfig is only printed, so the servlet still starts;
		// configuration problems stay in Config's error message.
		try {
			readConfig(config);
		} catch (AcmException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doPost");
		response.setHeader("Cache-Control", "no-cache");
		String filterType = readPayload(request);
		PrintWriter out = response.getWriter();
        String filenames = handle.getTemplateNames(filterType, request.getLocale());
        // A null or empty list is signalled to the client with status 204.
        if(filenames == null || filenames.isEmpty())
        {
        	log.debug("Server didn't return any solution name");
        	response.setStatus(HttpServletResponse.SC_NO_CONTENT);  // Set status blank
        }
        out.write(filenames);
        log.debug("Filenames retrieved from Server :"+filenames );
        out.close();
	   	log.trace("<< doPost");
	}
}
