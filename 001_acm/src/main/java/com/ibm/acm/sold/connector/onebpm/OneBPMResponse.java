package com.ibm.acm.sold.connector.onebpm;

/**
 * Container class for one 1BPM Rest API response: the HTTP status code and message, the content
 * type and the body as text. An HTTP error status is kept here, not thrown, so callers check the
 * code.
 */
public class OneBPMResponse {

	private int httpResponseCode;
	private String httpResponseMsg = null;
	private String responseContentType = null;
	private String responseBody = null;

	public int getHttpResponseCode() {
		return httpResponseCode;
	}

	public void setHttpResponseCode(int httpResponseCode) {
		this.httpResponseCode = httpResponseCode;
	}

	public String getHttpResponseMsg() {
		return httpResponseMsg;
	}

	public void setHttpResponseMsg(String httpResponseMsg) {
		this.httpResponseMsg = httpResponseMsg;
	}

	public String getResponseContentType() {
		return responseContentType;
	}

	public void setResponseContentType(String responseContentType) {
		this.responseContentType = responseContentType;
	}

	public String getResponseBody() {
		return responseBody;
	}

	public void setResponseBody(String responseBody) {
		this.responseBody = responseBody;
	}
}
