/*
 * Parses a wrapper JSON string and splits it into its project area and the nested solution JSON
 * text. splitJson must be called first, because before that both getters return null.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONObject;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmJsonSplitter {
	private static final Log log = LogFactory
			.getLog(AcmJsonSplitter.class.getName());
	/**
	 * The constants hold the same key names that splitJson reads, though splitJson writes them as
	 * literals.
	 */
	public static final String PROJECT_AREA = "projectArea";
	public static final String ACTUAL_SOLUTION = "actualSolution";
	private String json = null;
	private String projectArea = null;
	private String actualSolution = null;

	public String getProjectArea() {
		log.info("projectArea" + projectArea);
		return projectArea;

	}

	public String getActualSolution() {
		log.debug("Actual solution Json "+actualSolution);
		return actualSolution;
	}

	public AcmJsonSplitter(String jsonStr) {
		this.json = jsonStr;
	}

	public void splitJson() throws AcmException {
		log.trace(">splitJson");
		JSONObject js = null;
		try {
			log.debug("Parsing the json :"+json);
			js = JSONObject.parse(json);
			this.projectArea = (String) js.get("projectArea");
			log.debug("Retrieved project area : "+projectArea);
			// The solution value is turned back into JSON text with toString, whereas the project
			// area is cast directly to String.
			this.actualSolution = js.get("actualSolution").toString();
			log.debug(" Retrieved solution json :"+actualSolution);
		} catch (IOException e) {
			log.debug(" Error occured while parsing json :"+json);
			log.error(e);
			// Parse failures are logged and rethrown as AcmException wrapping the IOException.
			throw new AcmException(e);
		}
		log.trace("<splitJson");
	}

}
