package com.ibm.acm.casebuilder.response;

/**
 * Status plus payload rendered as hand-built JSON. A statusCode of 0 (SUCCESS) selects the success
 * form; any other value selects the error form.
 */
public class AcmResponse {

	public static final int SUCCESS = 0;
	public static final int ERROR = 1;
	public int statusCode;
	public String result;
	public String id = null; 

	public AcmResponse(int stat, String info) {
		statusCode = stat;
		result = info;
	}

	public AcmResponse(int stat, String info, String id) {
		statusCode = stat;
		result = info;
		this.id = id;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setMessage(String info) {
		result = info;
	}

	// This is for send Success or error message
	public String toJson() {
		StringBuffer sb = new StringBuffer();
		// The status code is written as a JSON string, e.g. "0", not as a number.
		sb.append("{\"statusCode\":\"" + statusCode + "\"");
		if (statusCode == 0) {
			// The result is inserted unquoted, so on success it must already be valid JSON.
			sb.append(",\"successResponse\":" + result);
		} else {
			String tempId="";
			if(id!=null){
				// A non-null id must have at least six characters. Only the first six are sent,
				// e.g. id "abcdefgh" gives uniqueID "abcdef".
				tempId = id.substring(0,6);
			}
			// The text is escaped, so a message with quotes or line breaks still gives valid JSON.
			String text = result == null ? null : result.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
			sb.append(",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\""+tempId+"\",\"text\":\"" +text+ "\"}}");
		}
		sb.append("}");
		return sb.toString();
	}

	// Same as toJson(), but the error text is written as raw JSON
	public String toJson(int json) {
		StringBuffer sb = new StringBuffer();
		sb.append("{\"statusCode\":\"" + statusCode + "\"");
		if (statusCode == 0) {
			sb.append(",\"successResponse\":" + result);
		} else {
			String tempId="";
			if(id!=null){
				tempId = id.substring(0,6);
			}
			sb.append(",\"errorResponse\":{\"userMessage\":{\"uniqueID\":\""+tempId+"\",\"text\":" +result+ "}}");
		}
		sb.append("}");
		return sb.toString();
	}
	
	
}
