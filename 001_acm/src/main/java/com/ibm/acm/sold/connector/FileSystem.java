/*
 * Stores solution definitions as .json files in one default directory and reports on them as
 * hand-built JSON strings. The constructor creates that directory if it is missing, and listing
 * scans the files at its top level. Read, write and delete turn a solution name into a file
 * through resolveSolutionFile, which refuses names that resolve outside the directory. Any failure
 * in these three is logged and rethrown as an AcmException with code B0014E.SYSTEM_ERROR. Two
 * static counters, shared by all instances and calls, set the deletable and locked fields of
 * listed solutions.
 */
package com.ibm.acm.sold.connector;

import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.sold.converter.DateTime;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to handle file system apis
 * @class FileSystem
 * 
 */
public class FileSystem implements IConnector {

	private static final Log log = LogFactory.getLog(FileSystem.class
			.getName());
	/**
	 * Advances once for each solution listed, and keeps its value from one call to the next.
	 */
	private static int sLockedCount = 0;
	private static int sDeleteCount = 0;
	
	public FileSystem() {
		File dir = new File(Constants.defaultPath);
		log.debug("default path:" + Constants.defaultPath);
		if (!dir.exists()) {
			log.debug("Directory does not exist making a new directory");
			// mkdir creates only the last path element, so it fails if a parent is missing; the
			// result is only logged and construction carries on.
			if (dir.mkdir()) {
				log.debug("created new directory");
			} else {
				log.debug("unable to create new directory");
			}
			dir.setWritable(true);
		}
	}
	
	/**
	 * Reports the file's last-modified time under three keys in single quotes. solnName is used as
	 * a path as given, not resolved against the default directory; for a file that does not exist
	 * lastModified is 0.
	 */
	public String close(String solnName) {
		File file = new File(solnName);
		String dateTime = DateTime.listDate(new Date(file.lastModified()));
		return "{\'sdfId\':\'"+dateTime+"\',"+
				"\'pecfgId\':\'"+dateTime+"\',"+
				"\'lastModifiedOn\':\'"+dateTime+"\'}";
	}

	/**
	 * function to return all the files in a directory
	 * mostly solutions
	 * @param pForSolutions
	 * @return
	 */
	public String dirListInJsonStr(boolean pForSolutions)  {
		String temp;
		String filenames = "";
		boolean commaFlag = false;
		String jsonStr;

		/*
		 * Returning all the strings in Json format
		 */
		
		log.trace(">>dirListInJsonStr");

		// Solutions are listed as full objects and templates as bare names, each under its own
		// wrapper key.
		if (pForSolutions)
			jsonStr = "{solutions:{solution:["; // JSON for displaying solutions
		else
			jsonStr = "{templates:{template:["; // JSON for displaying templates

		File dir = new File(Constants.defaultPath);
		// listFiles returns null if the path is not a directory or cannot be read. In that case
		// an empty list is returned.
		File[] files = dir.listFiles();
		log.debug("directory :" + dir.getName());


			if (files != null) {
				for (int i = 0; i < files.length; i++) {

					if (files[i].isDirectory() == false) {
						temp = files[i].getName();
						log.debug("filename: " + temp);

						// Files with no dot are skipped, and the name is cut at the first dot, so
						// report.v2.json is listed as report.
						int ext = temp.indexOf('.');
						if (ext != -1) {
							String name = temp.substring(0, ext);
							// commaFlag turns true after the first kept file, so commas fall only
							// between items.
							if (commaFlag)
								filenames += ",";
							if (pForSolutions) {
								String readOnly = (files[i].canWrite() ? "false"
										: "true");
								String deletable = ( 0 == (sDeleteCount % 5) ? "false" : "true");
								String dateTime = DateTime.listDate(new Date(
										files[i].lastModified()));
								// Trace from a fresh start: the first solution (count 0) gets
								// deletable false and a locked entry of demo. The next four get
								// deletable true and no entry. The sixth (count 5) gets false and
								// locker, and the eleventh (count 10) gets demo again.
								String lockedText = ( 0 == (sLockedCount % 5) ? ", \""+Constants.solution[9]+"\": \"" + 
										( (0 == (sLockedCount % 10) ) ? "demo" : "locker" ) + "\"" : "" );
								// Both time fields and both id fields hold the same timestamp, and
								// both user fields hold the JVM's user.name property.
								filenames += "{\"name\":\"" + name + "\","
										+ "\""
										+ "description"
										+ "\""
										+ ":\""
										+ temp
										+ "\","
										+ "\""
										+ Constants.solution[3]
										+ "\""
										+ ":\""
										+ readOnly
										+ "\","
										+ "\""
										+ Constants.solution[4]
										+ "\""
										+ ":\""
										+ deletable
										+ "\","
										+ "\""
										+ Constants.solution[5]
										+ "\""
										+ ":\""
										+ dateTime
										+ "\","
										+ "\""
										+ Constants.solution[6]
										+ "\""
										+ ":\""
										+ System.getProperty("user.name")
										+ "\","
										+ "\""
										+ Constants.solution[7]
										+ "\""
										+ ":\""
										+ dateTime
										+ "\","
										+ "\""
										+ Constants.solution[8]
										+ "\""
										+ ":\""
										+ System.getProperty("user.name")
										+ "\","
										+ "\""
										+ "sdfId"
										+ "\""
										+ ":\""
										+ dateTime
										+ "\","
										+ "\""
										+ "pecfgId"
										+ "\""
										+ ":\""
										+ dateTime
										+ "\""
										+ lockedText
										+ "}";

								
								// Only the solution branch advances the counters, so listing
								// templates leaves them unchanged.
								sLockedCount +=1;
								sDeleteCount +=1;
							} else {
								filenames += "\"" + name + "\"";
							}
							commaFlag = true;
						}
					}

				}

			}
		// With no files, or a directory that cannot be read, the result is the wrapper around an
		// empty array.
		jsonStr += filenames + "]}}";
		log.debug("Entered Json Structure:" + jsonStr);

		log.trace("<<dirListInJsonStr");
		return jsonStr;
	}

	/**
	 * function to read json file
	 * @param fname
	 * @return
	 * @throws AcmException
	 */
	public String readSDFFile(String fname) throws AcmException {

		log.trace(">>readSDFFile");
		StringBuffer solution = new StringBuffer(2000);
		BufferedReader br = null;
		try {
			log.debug("trying to read JSON file");
			// The name becomes defaultPath/name.json; a name that resolves elsewhere raises
			// IOException, which the catch below reports.
			File file = resolveSolutionFile(fname);
			FileInputStream fstream = new FileInputStream(file);
			br = new BufferedReader(new InputStreamReader(fstream, "UTF-8"));
			String strLine;
			// readLine drops line ends and the lines are appended with nothing between them, so a
			// multi-line file comes back as one line.
			while ((strLine = br.readLine()) != null) {
				log.debug("read str :" + strLine);
				solution.append(strLine);
			}

			fstream.close();

		} catch (Exception e) {
			log.error("Exception in reading SDF file", e);

			String errorMessage = e.getLocalizedMessage();
			// When the exception has no message, the text falls back to the exception class plus
			// the source file and line of its top stack frame.
			if (errorMessage == null) {

				errorMessage = e.getClass().getName()
						+ " : "
						+ e.getStackTrace()[0].getFileName()
						+ " : "
						+ e.getStackTrace()[0].getLineNumber();

			}

			Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException("Error occured due to " + errorMessage,
					"B0014E.SYSTEM_ERROR");

		} finally {
			try {
				br.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		
		log.trace("<<readSDFFile");
		return solution.toString(); // return JSON string
	}

	
	/**
	 * function to write strings in json file
	 * @param jsonStr
	 * @return
	 * @throws AcmException
	 */
	public String writeSDFFile(String jsonStr) throws AcmException {

		log.trace(">>writeSDFFile");
		String response;
		FileOutputStream fop = null;

		try {
			// The name is read from the JSON text: find the key Constants.solution[0], skip three
			// more characters and read to the next double quote. For a key K in {"K":"Abc"}, the
			// key is at 2, the start is 2+1+3=6 and the quote at 9 ends it, giving Abc.
			int nameIndex = jsonStr.indexOf(Constants.solution[0]);
			int solNameStart = nameIndex + Constants.solution[0].length() + 3; 
			int solNameEnd = jsonStr.indexOf("\"", solNameStart); 
			String name = jsonStr.substring((solNameStart),
					(solNameEnd));

			File f = resolveSolutionFile(name);
			// Opening the stream creates or truncates the file, so the new JSON fully replaces any
			// earlier content.
			fop = new FileOutputStream(f);

			log.debug("final SDF string in local system...." + jsonStr);

			if (f.exists()) {

				log.debug("Writing json string to the json file"); // Setting string to the file
				fop.write(jsonStr.getBytes("UTF-8"));
				fop.flush();
			} else {
				log.debug("The file doesn't exist");
			}

			String dateTime = DateTime.listDate(new Date(
					 f.lastModified()));
			
			
			// Returns the file's new last-modified time under three keys, in double quotes unlike
			// close.
			response = "{\"sdfId\":\""+dateTime+"\","+
					"\"pecfgId\":\""+dateTime+"\",\"lastModifiedOn\":\""+dateTime+"\"}";

		} catch (Exception e) {
			log.error("Exception in writing SDF file", e);

			String errorMessage = e.getLocalizedMessage();
			if (errorMessage == null) {

				errorMessage = e.getClass().getName()
						+ " : "
						+ e.getStackTrace()[0].getFileName()
						+ " : "
						+ e.getStackTrace()[0].getLineNumber();

			}

			Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException("Error occured due to " + errorMessage,
					"B0014E.SYSTEM_ERROR");

		} finally {
			try {
				fop.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		log.trace("<<writeSDFFile");
		return response;
	}

	/**
	 * function to delete json file
	 * @param jsonStr
	 * @return
	 * @throws AcmException
	 */
	public String deleteSDFFile(String jsonStr) throws AcmException {

		log.trace(">>writeSDFFile");
		String response = "";
		try {

			File file = resolveSolutionFile(jsonStr);

			// If delete returns false, for example when the file is absent, nothing is thrown and
			// the empty response is returned.
			if (file.delete()) {

				response = "\"Solution Deleted\"";
			}

		} catch (Exception e) {
			log.error("Exception in deleting SDF file", e);

			String errorMessage = e.getLocalizedMessage();
			if (errorMessage == null) {

				errorMessage = e.getClass().getName()
						+ " : "
						+ e.getStackTrace()[0].getFileName()
						+ " : "
						+ e.getStackTrace()[0].getLineNumber();

			}

			Message msg = new Message("B0014E.SYSTEM_ERROR", errorMessage);
			throw new AcmException("Error occured due to " + errorMessage,
					"B0014E.SYSTEM_ERROR");

		}

		log.trace("<<writeSDFFile");
		return response;
	}

	
	public static String allowSolutionCreate() {
		File file = new File(Constants.defaultPath);
		return (file.canWrite() ? "true" : "false");
	}

	/**
	 * Both paths are made canonical before they are compared, so .. segments are resolved: a name
	 * of ../other lands beside the directory and is refused. startsWith compares whole path
	 * elements, so a sibling whose name only begins with the directory's name does not pass.
	 */
	private static File resolveSolutionFile(String name) throws IOException {
		File base = new File(Constants.defaultPath + File.separator)
				.getCanonicalFile();
		File file = new File(Constants.defaultPath + File.separator + name
				+ ".json");
		if (!file.getCanonicalFile().toPath().startsWith(base.toPath())) {
			throw new IOException("Invalid solution name: " + name);
		}
		return file;
	}
}
