/*
 * Serves an HTML information page: GET and POST both write the text from handle.getInfo() as
 * uncached UTF-8 HTML, with an empty body when it returns null.
 */
package com.ibm.acm.sold.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Info extends HttpServletHelper {
	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(Info.class.getName());
	public Info() {
		super();
	}

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		log.trace(">> doGet");
		doPost(request, response);
		log.trace("<< doGet");
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doPost");
		// The content type and charset are set before getWriter, because the writer takes its
		// encoding only from a type set earlier.
		response.setContentType("text/html; charset=UTF-8");
        response.setHeader("Cache-Control", "no-cache");
        PrintWriter out = response.getWriter();
        String htmlText = null;
        htmlText = handle.getInfo();
        if(htmlText != null)
        {
        	response.setContentLength(htmlText.getBytes("UTF-8").length); // bytes, not characters: the page holds a ©
        	out.write(htmlText);
        }
        out.close();
	}
}
