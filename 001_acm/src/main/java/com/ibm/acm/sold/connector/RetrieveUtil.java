/*
 * Converts a solution definition from XML text to JSON text. The XML is first changed by plain
 * string replacement: typed property and choice list element names become generic ones, timestamps
 * lose their milliseconds and some empty elements are dropped. It then goes through
 * XMLToJSONTransformer. Last, some entries whose value is true are removed from the JSON.
 */
package com.ibm.acm.sold.connector;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.xml.XMLToJSONTransformer;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

public class RetrieveUtil {

	/**
	 * This is a sub-function not a CMIS function. It replaces the invalid text from 
	 * the XMl String and then converts it to JSON String
	 * 
	 * @param String    -- Solution Definition String
	 * @return String   -- Json
	 * @throws AcmException
	 * 
	 */
	private static final Log m_logger = LogFactory.getLog(RetrieveUtil.class
			.getName());
	private static final String m_className = "RetrieveUtil"; // NOPMD

	public static String convertXmlToJson(String solutionXmlStr)
			throws AcmException {
		String m_method = "convertXmlToJson";
		m_logger.debug(m_className + ":" + m_method + " "+"Original Solution XML: " + solutionXmlStr);
		String solutionString = null;
		// The input must be non-null, since replace is called on it directly. Renaming each typed
		// definition element to property or choiceList gives all such elements one name in the
		// JSON.
		String xmlString = solutionXmlStr.replace("propertyBooleanDefinition",
				"property");
		xmlString = xmlString.replace("propertyIntegerDefinition", "property");
		xmlString = xmlString.replace("propertyStringDefinition", "property");
		xmlString = xmlString.replace("propertyDateTimeDefinition", "property");
		xmlString = xmlString.replace("propertyDecimalDefinition", "property");
		xmlString = xmlString.replace("choiceListIntegerDefinition", "choiceList");
		xmlString = xmlString.replace("choiceListStringDefinition", "choiceList");

		/**
		 * find all the dates pattern in the xml  
		 * and compare with the pattern to drop the millisecond information
		 */
		String regx = "(?:\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3})"; 
		Pattern p = Pattern.compile(regx);
		Matcher m = p.matcher(xmlString);
		// The matcher walks the input as it was before this loop, while each replacement goes into
		// xmlString. mill is the dot plus three digits, for example .123, and each copy of the
		// matched timestamp loses it.
		while (m.find()) {
			String df = m.group();
			int i = df.indexOf('.');
			String mill = df.substring(i, i + 4);
			df = df.replace(mill, "");
			xmlString = xmlString.replace(m.group(), df);
		}
		// Both the self-closing and the open-close form of each empty element are removed, since
		// either may appear.
		xmlString = xmlString.replace("<label/>", "");
		xmlString = xmlString.replace("<label></label>", "");
		xmlString = xmlString.replace("<defaultValue/>", "");
		xmlString = xmlString.replace("<defaultValue></defaultValue>", "");
		xmlString = xmlString.replace("<inbasketFilter/>", "");
		xmlString = xmlString.replace("<inbasketFilter></inbasketFilter>", "");
		xmlString = xmlString.replace("<localNamespace></localNamespace>", "");
		xmlString = xmlString.replace("<localNamespace/>", "");

		m_logger.debug(m_className + ":" + m_method + " "+"Modified Solution XML: " + xmlString);

		InputStream solutionXml = Utility.stringToStream(xmlString);
		try {
			solutionString = XMLToJSONTransformer.transform(solutionXml);
			// Each key is removed in both its trailing-comma and leading-comma forms, so
			// {"id":true,"name":"x"} and {"name":"x","id":true} both become {"name":"x"}.
			solutionString = solutionString.replace("\"id\":true,", "");
			solutionString = solutionString.replace(",\"id\":true", "");
			solutionString = solutionString.replace(",\"label\":true", "");
			solutionString = solutionString.replace("\"label\":true,", "");
			solutionString = solutionString.replace(
					"\"description\":true,", "");
			solutionString = solutionString.replace(
					",\"description\":true", "");
		} catch (SAXException se) {
			m_logger.error(" error ::", se);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg, se);
		} catch (IOException ie) {
			m_logger.error(" error ::", ie);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg, ie);
		}

		m_logger.debug(m_className + ":" + m_method + " "+"Solution JSON: " + solutionString);

		return solutionString;
	}

}
