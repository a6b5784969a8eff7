/*
 * Converts timestamp strings to XMLGregorianCalendar and converts Dates back to strings, both with
 * the pattern yyyy-MM-dd'T'HH:mm:ssZ. Parse and factory failures are logged and rethrown as
 * AcmException under message key B0014E.SYSTEM_ERROR.
 */
package com.ibm.acm.transition.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DateTime {

	private static final Log log = LogFactory.getLog(DateTime.class
			.getName());

	/**
	 * getXMLGregorianCalendar
	 * 
	 * @param java.lang.String
	 *            df
	 * @return javax.xml.datatype.XMLGregorianCalendar
	 * @throws AcmException
	 */
	public static XMLGregorianCalendar getXMLGregorianCalendar(String df)
			throws AcmException {
		log.trace(">getXMLGregorianCalendar");
		String tz = "";
		Locale local = new Locale("en", "Us");
		// Group 1 captures only an offset that follows a full date-time, so strings without a
		// colon offset do not match and pass through unchanged.
		String patternStr = "(?:\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})([+-]\\d{2}:\\d{2})";
		Pattern pattern = Pattern.compile(patternStr);
		Matcher matcher = pattern.matcher(df);
		// For example, 2012-03-04T05:06:07+05:30 gives tz +05:30, df becomes 2012-03-04T05:06:07,
		// tz becomes +0530, and df ends as 2012-03-04T05:06:07+0530, which the Z pattern accepts.
		// The matcher keeps scanning the original string, not the rewritten df.
		while (matcher.find()) {
			tz = matcher.group(1);
			df = df.replace(tz, "");
			tz = tz.replace(":", "");
			df = df + tz;
		}

		String pat = "yyyy-MM-dd'T'HH:mm:ssZ";
		SimpleDateFormat sdf = new SimpleDateFormat(pat, local);
		Date d = null;
		try {
			d = sdf.parse(df);
		} catch (ParseException e1) {
			log.error(" error ::  ", e1);
			// get the exception message, if null, use classname(..)):
			String errorMessage = e1.getLocalizedMessage();

			// The fallback text combines the class name with the file and line of the first stack
			// frame.
			if (errorMessage == null) {
				errorMessage = e1.getClass().getName() + " : "
						+ e1.getStackTrace()[0].getFileName() + " : "
						+ e1.getStackTrace()[0].getLineNumber();
			}
			Message msg = new Message("B0014E.SYSTEM_ERROR",
					new Object[] { errorMessage });
			throw new AcmException(msg);
		}

		// The calendar uses the JVM default time zone, so the result keeps the parsed instant but
		// expresses it in the default offset, not the input's offset.
		GregorianCalendar gCal = new GregorianCalendar();
		gCal.setTime(d);
		XMLGregorianCalendar xmlCalendar = null;
		try {
			xmlCalendar = DatatypeFactory.newInstance()
					.newXMLGregorianCalendar(gCal);
		} catch (DatatypeConfigurationException e) {
			log.error(" error ::  ", e);
			// get the exception message, if null, use classname(..)):
			String errorMessage = e.getLocalizedMessage();
			if (errorMessage == null) {
				errorMessage = e.getClass().getName() + " : "
						+ e.getStackTrace()[0].getFileName() + " : "
						+ e.getStackTrace()[0].getLineNumber();
			}
			Message msg = new Message("B0014E.SYSTEM_ERROR",
					new Object[] { errorMessage });
			throw new AcmException(msg);
		}
		log.trace("<getXMLGregorianCalendar");
		return xmlCalendar;
	}
	
	/**
	 * listDate, return a date string
	 * @param d
	 * @return
	 */
	public static String listDate(Date d){
		log.trace(">listDate");
		// Output uses the default locale and time zone and writes the offset without a colon, for
		// example +0530.
		String pat = "yyyy-MM-dd'T'HH:mm:ssZ";
		String rstD = null;
		SimpleDateFormat format = new SimpleDateFormat(pat);
		rstD = format.format(d);
		log.debug("list retrieved date before format: " + d + " after: " + rstD);
		log.trace("<listDate");
		return rstD;
	}

}
