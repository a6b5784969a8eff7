/*
 * Sends authenticated GET requests to the REST API of an IBM Business Process Manager server and
 * wraps the answer in a OneBPMResponse. Each public read method builds an http or https URL from
 * the host, port and secure flag of a OneBPMConnectionInfo, which must already be loaded, and
 * passes it with the stored user name and password to issueOneBPMRequest. That method adds a Basic
 * authorization header, sends an optional body, and collects the status code, message, content
 * type and full body text. URL and I/O failures become AcmException with a system error message.
 */
package com.ibm.acm.sold.connector.onebpm;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.util.Base64;

/**
 * This class is responsible for communication with 1BPM Rest APIs.
 *
 */
public class OneBPMRequestHandler {

	/**
	 * Logs under the category name CB rather than the class name.
	 */
	private static final Log logger = LogFactory.getLog("CB");

	/**
	 * Construct IBM1BPM Rest API URL and retrieve list of available process applications.
	 */
	public OneBPMResponse readProcessApps(OneBPMConnectionInfo OneBPMConn) throws AcmException {
		// Construct URL to Process Apps API

		URL url;
		try {
			String proto = null;
			if (OneBPMConn.isSecure()) {
				proto = "https";
			} else {
				proto = "http";
			}
			// The parts are concatenated without encoding, so host and port must already be plain
			// URL text.
			url = new URL(proto +
						  "://" +
						  OneBPMConn.getHost() +
						  ":" +
						  OneBPMConn.getPort() +
						  "/rest/bpm/wle/v1/processApps");
		} catch(MalformedURLException e) {
			Message msg = new Message("B0014E.SYSTEM_ERROR");
			throw new AcmException(msg, e);
		}

		// The logged URL carries no credentials; those travel only in the Authorization header.
		logger.info(" Reading Process Apps from: " + url.toString());

		// Issue request
		return issueOneBPMRequest(url, "GET", "", "application/json", null, OneBPMConn.getUsername(), OneBPMConn.getPassword());
	}

	/**
	 * Construct IBM1BPM Rest API URL and retrieve list of available exposed processes.
	 */
	public OneBPMResponse readExposedProcesses(OneBPMConnectionInfo OneBPMConn) throws AcmException {
		// Construct URL to Exposed Processes API

		URL url;
		try {
			String proto = null;
			if (OneBPMConn.isSecure()) {
				proto = "https";
			} else {
				proto = "http";
			}
			url = new URL(proto +
						  "://" +
						  OneBPMConn.getHost() +
						  ":" +
						  OneBPMConn.getPort() +
						  "/rest/bpm/wle/v1/exposed/process");
		} catch(MalformedURLException e) {
			Message msg = new Message("B0014E.SYSTEM_ERROR");
			throw new AcmException(msg, e);
		}

		logger.info(" Reading Exposed Processes from: " + url.toString());

		// Issue request
		return issueOneBPMRequest(url, "GET", "", "application/json", null, OneBPMConn.getUsername(), OneBPMConn.getPassword());
	}

	/**
	 * Construct IBM1BPM Rest API URL and retrieve process model for requested snapshot.
	 */
	public OneBPMResponse readProcessModel(OneBPMConnectionInfo OneBPMConn, String bpdId, String snapshotId) throws AcmException {
		// Construct URL to Process Model API
		URL url;
		try {
			String proto = null;
			if (OneBPMConn.isSecure()) {
				proto = "https";
			} else {
				proto = "http";
			}
			// bpdId and snapshotId are appended without URL encoding, so characters such as & or
			// spaces in them would change the query; a parts=dataModel parameter is always added.
			url = new URL(proto +
						  "://" +
						  OneBPMConn.getHost() +
						  ":" +
						  OneBPMConn.getPort() +
						  "/rest/bpm/wle/v1/processModel/" +
						  bpdId + "?snapshotId=" + snapshotId +
						  "&parts=dataModel");
		} catch(MalformedURLException e) {
			Message msg = new Message("B0014E.SYSTEM_ERROR");
			throw new AcmException(msg, e);
		}

		logger.info(" Reading Process Model from: " + url.toString());

		// Issue request
		return issueOneBPMRequest(url, "GET", "", "application/json", null, OneBPMConn.getUsername(), OneBPMConn.getPassword());
	}


	/**
	 * Send request to 1BPM Rest APIs.
	 */
	private OneBPMResponse issueOneBPMRequest(URL url, String method, String contentType, String accept, String requestBody, String username, String password) throws AcmException {
		try {
			HttpURLConnection urlConn;
			// openConnection does not contact the server; the request is sent when the output
			// stream or the response code is first requested.
			urlConn = (HttpURLConnection) url.openConnection();

			setupSecurity(urlConn, username, password);

			urlConn.setRequestMethod(method);
			urlConn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			urlConn.setRequestProperty("Accept", "application/json");
			urlConn.setDoInput(true);
			// Output is enabled even for GET, but a body is written only when requestBody is
			// non-empty, and each of the three read methods passes null.
			urlConn.setDoOutput(true);

			if (requestBody != null && requestBody.length() > 0)
			{
				OutputStream out = urlConn.getOutputStream();
				out.write(requestBody.getBytes());
				out.flush();
				out.close();
			}
			
			OneBPMResponse resp = new OneBPMResponse();
			// getResponseCode sends the request if it has not yet been sent and blocks until the
			// status line arrives.
			resp.setHttpResponseCode(urlConn.getResponseCode());
			resp.setHttpResponseMsg(urlConn.getResponseMessage());
			resp.setResponseContentType(urlConn.getContentType());
			
			InputStream respStream;
			// For status codes of 400 and above, getInputStream throws, so the error stream is
			// read instead; it may be null, which leaves the body empty.
			if( urlConn.getResponseCode() < 400)
				respStream = urlConn.getInputStream();
			else 
				respStream = urlConn.getErrorStream();

			BufferedReader reader = null;
			StringBuilder sb = new StringBuilder();

			if( respStream != null ) {
				try {
					InputStreamReader isReader = new InputStreamReader(respStream, "UTF-8");
					reader = new BufferedReader(isReader);
	
					String line = "";
					while ((line = reader.readLine()) != null) {
						// A newline is appended after each line, so a non-empty body ends with a
						// newline and any CRLF endings become plain LF.
						sb.append(line + '\n');
					}
	
					reader.close();
					isReader.close();
				} finally {
					// Closes the raw stream even when reading fails partway through.
					respStream.close();
				}
			}
			resp.setResponseBody(sb.toString());

			return resp;
		} catch(IOException e) {
			Message msg = new Message("B0014E.SYSTEM_ERROR");
			throw new AcmException(msg, e);
		}
	}

	/**
	 * Set Basic Authentication header for the given HttpURLConnection object.
	 */
	private void setupSecurity(HttpURLConnection urlConn, String username, String password)
	{
		// Joins the credentials as user:password and Base64-encodes the bytes in the platform
		// default charset; for example user a and password b give YTpi.
		String userPassword = username + ":" + password;
		String encodedCredentials = Base64.getEncoder().encodeToString(userPassword.getBytes());
		urlConn.setRequestProperty("Authorization", "Basic " + encodedCredentials);
	}

}
