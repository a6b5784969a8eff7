package com.ibm.acm.sold.connector;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for handling generic apis
 * 
 * @class Utility
 * 
 */
public class Utility implements IConnector {

	private static final Log log = LogFactory
			.getLog(Utility.class.getName());

	/**
	 * Returns an instance of InputStream for the resource specified by the
	 * resource name
	 * 
	 * @param fname
	 *            the name of the file containing the resource
	 * @return InputStream an instance of InputStream containing the resource
	 * @throws AcmException
	 *             if FileNotFoundException occurs
	 * 
	 */
	public static InputStream getResourceAsStream(String fname)
			throws AcmException {

		// A missing file returns null instead of throwing, so callers must check for null.
		// AcmException is raised only if an existing file cannot be opened.
		FileInputStream fis = null;

		File file = new File(fname);
		if (file.exists()) {
			try {
				log.debug(" file found");
				fis = new FileInputStream(fname);
			} catch (FileNotFoundException e) {
				Message msg = new Message("B4042E.FILE_NOT_FOUND");
				throw new AcmException(msg, e);
			}
		} else {
			log.warn(" file not found");
		}

		return fis;
	}

	/**
	 * Returns an instance if InputStream for the string specified.
	 * 
	 * @param String
	 *            value of the source
	 * @return InputStream instance of the InputStream of the string
	 * 
	 * @throws AcmException
	 *             if UnsupportedEncodingException occurs
	 * 
	 */
	public static InputStream stringToStream(String text) throws AcmException {
		// Null is rejected; an empty string yields an empty stream.
		if (text == null) {
			Message msg = new Message("B4001E.INVALID_ARGUMENTS_TO_METHOD");
			log.error("B4001E.INVALID_ARGUMENTS_TO_METHOD");
			throw new AcmException(msg);
		}
		byte[] bytes = null;
		try {
			// "UTF8" names the UTF-8 charset, which every Java runtime must support, so this catch
			// is not expected to run.
			bytes = text.getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			Message msg = new Message("B4031E.CONVERSION_EXCEPTION");
			throw new AcmException(msg, e);
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		return bais;
	}

	/**
	 * Converts the given string to as a UTF-8 string. It first converts the
	 * given string to a UTF-8 encoded byte-array, and then converts the
	 * byte-array to a UTF-8 string.
	 * 
	 * @param String
	 *            value of the source
	 * @return String the value of the result of the conversion
	 * 
	 * @throws AcmException
	 *             if UnsupportedEncodingException occurs
	 * 
	 */
	public static String readAsUTF8(String src) throws AcmException {

		// Encoding and then decoding returns equal text for well-formed strings. An unpaired
		// surrogate comes back as '?'.
		if (src == null)
			return null;

		byte[] buf = null;
		String utf8Str = null;

		try {
			buf = src.getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			Message msg = new Message("B4031E.CONVERSION_EXCEPTION");
			throw new AcmException(msg, e);
		}

		try {
			utf8Str = new String(buf, "UTF8");
		} catch (UnsupportedEncodingException e) {
			Message msg = new Message("B4031E.CONVERSION_EXCEPTION");
			throw new AcmException(msg, e);
		}

		return utf8Str;
	}

	/**
	 * Deletes the temporary created file from the solution Definition location
	 * 
	 * @param String
	 *            name of the file that needs to be deleted
	 * @return void
	 */
	public static void deleteTempFile(String fileName) {
		// A null or empty name is ignored. The result of delete is not checked.
		if ( (null == fileName) || (fileName.equals("")) ){
			return ;
		}
		
		log.debug("File to be deleted : " + fileName);
		File file = new File(fileName);
		if(file.exists()) {
			file.delete();
		}
	}

	/**
	 * Read the input stream data and convert it into string.
	 * 
	 * @param InputStream
	 *            Input stream to be read
	 * @param int
	 *            length of the stream
	 * 
	 * @return String Returns the string of the input stream.
	 */
	public static String readStream(InputStream input, int length)
			throws AcmException {
		int totalBytesread = 0;
		// length sets both the buffer size and the most bytes taken per read. A length of 0
		// returns an empty string, and a negative length throws.
		byte buf[] = new byte[length];
		StringBuffer result = new StringBuffer(length);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(length);
		int bytesRead = 0;
		try {
			bytesRead = input.read(buf, 0, length);
		} catch (IOException e2) {
			log.error(" error ::", e2);
			Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED"
					+ e2.getLocalizedMessage());
			throw new AcmException(msg);
		}
		// Reads until read returns -1 or 0. The stream is not closed here; it stays with the
		// caller.
		while (bytesRead > 0) {
			bytes.write(buf, 0, bytesRead);
			totalBytesread += bytesRead;
			try {
				bytesRead = input.read(buf, 0, length);
			} catch (IOException e1) {
				log.error(" error ::", e1);
				Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED"
						+ e1.getLocalizedMessage());
				throw new AcmException(msg);
			}
		}
		try {
			result.append(bytes.toString("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			Message msg = new Message("B4031E.CONVERSION_EXCEPTION");
			throw new AcmException(msg, e);
		}
		return result.toString();

	}

}
