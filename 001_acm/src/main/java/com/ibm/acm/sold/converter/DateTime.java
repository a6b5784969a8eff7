/*
 * Converts between date strings and Date values. getXMLGregorianCalendar accepts ISO-style text
 * with a colon in the offset and removes that colon so the Z pattern of SimpleDateFormat can read
 * it. It then wraps the result in an XMLGregorianCalendar. listDate formats a Date with the same
 * pattern. Parse and factory failures become AcmException with a system-error message.
 */
package com.ibm.acm.sold.converter;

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

	private static final Log	log = LogFactory.getLog(DateTime.class.getName());
	
	/** Converts a date string of the form yyyy-MM-dd'T'HH:mm:ss followed by a
	 * +hh:mm or -hh:mm offset into an XML Gregorian calendar.
	 * 
	 * @param df Date in String
	 * @return XML Gregorian Calender object
	 * @throws AcmException if the date cannot be parsed or converted
	 */
	public static XMLGregorianCalendar getXMLGregorianCalendar(String df) throws AcmException
			 {
		log.trace(">getXMLGregorianCalendar");
		String offset = "";
		Locale loc = new Locale("en","Us");
		Pattern p = Pattern.compile("(?:\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2})([+-]\\d{2}:\\d{2})");
		Matcher m = p.matcher(df);
		// The offset must directly follow the seconds for the pattern to match. For "+05:30" the
		// offset text is removed and "+0530" is appended. Input with no match is parsed unchanged
		// and fails unless its offset is already written without a colon.
		while (m.find()){
			offset = m.group(1);
			df = df.replace(offset, "");
			String newOffset = offset.replace(":", "");
			df = df+newOffset;
		}
		String pattern = "yyyy-MM-dd'T'HH:mm:ssZ" ;
		SimpleDateFormat formatter1 = new SimpleDateFormat(pattern,loc);
		Date real = null;
		try {
			
			real = formatter1.parse(df);
		}
		catch (ParseException e) {
			log.error(" error ::  ",e);
			String errorMessage = e.getLocalizedMessage();
			
			// Some exceptions carry no message, so a text is built from the exception class and
			// the file and line of its first stack frame.
			if (null == errorMessage) {
				errorMessage = e.getClass().getName() + " : "
						+ e.getStackTrace()[0].getFileName() + " : "
						+ e.getStackTrace()[0].getLineNumber();
			}

			Message msg = new Message("B0014E.SYSTEM_ERROR",
					errorMessage);
			throw new AcmException(msg);
		}
		// The calendar uses the default time zone, so the parsed instant is expressed in that zone
		// rather than in the input offset.
		GregorianCalendar g = new GregorianCalendar();
		g.setTime(real);
		XMLGregorianCalendar xg = null;
		try {
			xg = DatatypeFactory
					.newInstance()
					.newXMLGregorianCalendar(g);
		}
		catch(DatatypeConfigurationException e) {
			log.error(" error ::  ",e);
			String errorMessage = e.getLocalizedMessage();
			
			if (null == errorMessage) {
				errorMessage = e.getClass().getName() + " : "
						+ e.getStackTrace()[0].getFileName() + " : "
						+ e.getStackTrace()[0].getLineNumber();
			}

			Message msg = new Message("B0014E.SYSTEM_ERROR",
					errorMessage);
			throw new AcmException(msg);
		}
		
		log.trace("<getXMLGregorianCalendar");
		return xg;
	}
	
	/**
	 * Uses the default locale and time zone. The offset is written without a colon, for example
	 * "+0530", so getXMLGregorianCalendar can parse the output as it stands.
	 */
	public static String listDate(Date d){
		log.trace(">listDate");
		String pattern = "yyyy-MM-dd'T'HH:mm:ssZ" ;
		SimpleDateFormat formatter1 = new SimpleDateFormat(pattern);
		String d1 = formatter1.format(d);
		log.debug("list retrieved date before format: " + d + " after: " + d1);
		log.trace("<listDate");
		return d1;
	}
}
