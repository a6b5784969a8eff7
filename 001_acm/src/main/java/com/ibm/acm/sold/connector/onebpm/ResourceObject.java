package com.ibm.acm.sold.connector.onebpm;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONObject;

/**
 * Basic common definitions to all resource objects offered by the BPM engine. 
 */
public abstract class ResourceObject {

	protected static final String STATUS = "status";
	protected static final String DATA = "data";
	protected static final String DATA_UPPER = "Data";
	
	protected static final String STATUS_ERROR = "error";
	protected static final String ERROR_MESSAGE = "errorMessage";

	/**
	 * The connection info used to create or pull data for the resource object.
	 */
	protected final OneBPMConnectionInfo connInfo;

	/**
	 * Represents the result of a pre-processing routine which processes the response and understands the operation outcome.
	 */
	protected static final class PreProcessResponseResult {
	
		/**
		 * Either the body's status value or the HTTP code. responseJson is null when the body was
		 * empty.
		 */
		private final int statusCode;
		private final JSONObject responseJson;

		private PreProcessResponseResult(int statusCode, JSONObject responseJson) {
			this.statusCode = statusCode;
			this.responseJson = responseJson;
		}

		/**
		 * Get the BPM status code for the operation.
		 * @return The BPM status code for the operation.
		 */
		public int getStatusCode() { return this.statusCode; }
	
		/**
		 * Get the response in a JSON form.
		 * @return The response in a JSON form.
		 */
		public JSONObject getResponseJson() { return this.responseJson; }
	}

	/**
	 * Base constructor for all resource objects.
	 */
	protected ResourceObject(OneBPMConnectionInfo connInfo) {
		this.connInfo = connInfo;
	}

	/**
	 * Fetch the one BPM engine connection info.
	 * @return The connection info.
	 */
	public final OneBPMConnectionInfo getOneBPMConnectionInfo() { return this.connInfo; }

	/**
	 * Pre-Process a request done to the BPM engine and understand its outcome.
	 * @param response A response from a call to the BPM engine.
	 * @return The pre-processing result.
	 * @throws AcmException if the response could not be understood.
	 */
	protected final PreProcessResponseResult preProcessResponse(OneBPMResponse response) throws AcmException {
		
		try {
			JSONObject bpmJObj = null;
			final String body = response.getResponseBody();
			if(body != null && body.length() != 0) {
				bpmJObj = JSONObject.parse(response.getResponseBody());
			}
			
			final int statusCode;
	
			// A status field in the body takes precedence over the HTTP code. The HTTP code is
			// used only when the body is absent or empty.
			if(bpmJObj != null) {
				final Object statusVal = bpmJObj.get(STATUS);
				
				if( (statusVal instanceof String) && ((String)statusVal).equalsIgnoreCase(STATUS_ERROR) ) {
					final JSONObject joData = this.getDataPayloadObject(bpmJObj);
					final String errMsg = (String) joData.get(ERROR_MESSAGE);
					throw new AcmException("EXTERNAL_ERROR_MESSAGE" + errMsg);
				} else {
					// Accepts a number or a numeric string such as "200". A missing status throws
					// NullPointerException and a non-numeric one NumberFormatException, and both
					// end as an external error below.
					statusCode = Integer.parseInt(statusVal.toString());
				}
	
			} else {
				statusCode = response.getHttpResponseCode();
			}
	

			// 401 and 403 both report the connection's user name. Every other status from 400 up
			// reports the HTTP message.
			if(statusCode >= 400) { 
				switch(statusCode) {
					case 401: 
					case 403: {
						throw new AcmException("IBM_BPM_USER_FORBIDDEN" + connInfo.getUsername());
					}
					default : {
						throw new AcmException("EXTERNAL_ERROR_MESSAGE" + response.getHttpResponseMsg());
					}
				}
			}
	
			return new PreProcessResponseResult(statusCode, bpmJObj);

		} catch(Exception e) {
			// AcmExceptions thrown above are caught here too, so every failure leaves with the
			// external error prefix on top of the inner message.
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}
		
	}

	/**
	 * Get the data object from a JSON payload.
	 * @param payload The payload where the data object should be extracted from.
	 * @return The data object inside the payload.
	 * @throws AcmException If the data could not be extracted.
	 */
	protected final JSONObject getDataPayloadObject(JSONObject payload) throws AcmException {
		
		try {
			// The payload may carry the data under "data" or "Data"; a failed lookup falls back to the other key.
			JSONObject dataObj = null;
			
			try {
				
				dataObj = (JSONObject) payload.get(DATA);
			} catch(Exception e) {
			}

			// Also reached when "data" is absent. Returns null if neither key holds an object, and
			// callers then fail on their first lookup.
			if(dataObj == null) {
				dataObj = (JSONObject) payload.get(DATA_UPPER);
			}

			return dataObj;
		} catch(Exception e) {
			throw new AcmException("EXTERNAL_ERROR_MESSAGE" + e);
		}

	}

}
