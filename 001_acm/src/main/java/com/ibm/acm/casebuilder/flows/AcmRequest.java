/*
 * Wraps an HTTP servlet request for REST handlers. The constructor captures the resource path,
 * session, parameter map and full body as UTF-8 text, so later getters return the stored values
 * instead of reading the live request.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.Handle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmRequest {


	 /**
	  * Logs under the category named for Handle, not this class.
	  */
	 private static final Log logger = LogFactory.getLog(Handle.class.getName());
	 
    private String resourceRequestURI;
   
    private String requestHeader;
    
    private Map<String, String []> requestQueryString; 
  
    private String requestBody = null;
  
    private  Config configuration = null;
    
    private HttpSession session = null;

    public AcmRequest(HttpServletRequest request, 
	   Config config) throws IOException
	{
	    // Drops the leading slash of the path info, so "/cases/list" becomes "cases/list".
	    resourceRequestURI = request.getPathInfo().substring(1);
	    configuration = config;
	    session = request.getSession();
	    readRequestBody(request);
	    String servletContext = request.getContextPath() + request.getServletPath();
	    // Always use get parameter map.  This results in parameters being read from the body
	    // if certain elements in the body are one of those application/x-www-form-urlencoded content types.
	    requestQueryString = request.getParameterMap();
	    
	    System.out.println("resourceRequestURI: " + resourceRequestURI + ", servletContext " + servletContext);

	}

	
	/**
	 * Returns only the first value of a parameter, so "?id=a&id=b" gives "a". A missing key gives
	 * "", which looks the same as an empty value.
	 */
	public String getParameter(String paramKey) {
		if (requestQueryString.containsKey(paramKey)) {
			return requestQueryString.get(paramKey)[0];
		} else {
			return "";
		}
	}

   
   /**
    * read the REST call body and concatenate it to a string
    */
   private void readRequestBody(HttpServletRequest request) throws IOException
   {
       logger.trace("Entering readRequestBody: ");
 	      
       InputStream in = null;
      
       try
       {
           in = request.getInputStream();
           
           int length = request.getContentLength();
           
           // When Content-Length is zero or unknown (-1), nothing is read and requestBody stays
           // null.
           if (length > 0)
           {
         		  
	         int totalBytesread = 0;
	         int bytesRead = 0; 
	         
	         // The buffer is capped at 8192 bytes. Example: a 20000-byte body is read in chunks of
	         // at most 8192 until read returns -1 at end of stream.
	         byte buf[] = new byte[Math.min(length, 8192)];
	         
	         ByteArrayOutputStream result = new ByteArrayOutputStream(buf.length);
	         
	         bytesRead = in.read(buf, 0, buf.length);
	         
	         while (bytesRead > 0) 
	         {
	          result.write(buf, 0, bytesRead);
	          totalBytesread += bytesRead;
	          bytesRead = in.read(buf, 0, buf.length);
	         }
         
	         // The bytes are decoded as UTF-8 whatever charset the request declares.
	         requestBody = result.toString("UTF-8");
           }
       }
       finally
       {
          if (in != null){
             in.close();
           }
       }
       
       logger.trace("Exiting readRequestBody: ");
   }

   public String getResourceRequestURI()
   {
       return resourceRequestURI;
   }

   public Config getConfig()
   {
	 return configuration;
   }

   public String getRequestBody()
   {
	 return requestBody;
   }
   
   public HttpSession getSession()
   {
	 return session;
   }


}
