/*
 * Servlet filter that sets one character encoding on each request it handles and names the same
 * encoding in an HTML content type on the response before passing both down the chain. The
 * encoding is chosen once in init and reused for every call.
 */
package com.ibm.acm.casebuilder.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * Servlet Filter implementation class CodePageFilter
 *
 */
public class CodePageFilter implements Filter {

	protected FilterConfig filterConfig;
	private String mEncoding;

	/**
	 * @see Filter#init(FilterConfig)
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		this.filterConfig = filterConfig;
	    mEncoding = filterConfig.getInitParameter("requestEncoding");
	    // When the requestEncoding init parameter is absent, requests and responses use UTF-8.
	    if (mEncoding == null)
	    	mEncoding = "UTF-8";
	}

	/**
	 * @see Filter#destroy()
	 */
	public void destroy() {
		this.filterConfig = null;
	}

	/**
	 * @throws ServletException
	 * @throws IOException
	 * @see Filter#doFilter(ServletRequest, ServletResponse, FilterChain)
	 */
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		// The container applies this only if nothing has read the request parameters or body yet,
		// so the filter has to run ahead of any code that does.
		request.setCharacterEncoding(mEncoding);
		response.setContentType("text/html; charset=" + mEncoding);

		chain.doFilter(request, response);
	}


}
