/*
 * Base servlet with the plumbing the request servlets share. It loads the configuration file into
 * the static handle once, reads and writes the SolutionData kept in the HTTP session, reads the
 * request body as UTF-8 text, and switches the filenet.vw user context to the client's locale.
 * Subclasses call readConfig from init, then use getSessionData, putSessionData and readPayload in
 * doPost before calling into handle. Because configFileRead and handle are static, every subclass
 * shares one configuration and one handle.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.Handle;
import com.ibm.acm.sold.connector.Utility;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import filenet.vw.base.UserContextInfo;
import filenet.vw.base.VWString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HttpServletHelper extends HttpServlet{

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog("CB");
	public static final String TIMEOUTSTRING = "[ SESSION TIMED OUT ]";
	/**
	 * Set once readConfig gets past the config-file-name check. From then on every readConfig call
	 * returns at once, even if loading the file failed afterwards.
	 */
	public static boolean configFileRead = false;

	/**
	 * Shared by all subclasses; readConfig gives it the Config built from the file, and the
	 * servlets route their work through it.
	 */
	protected static Handle handle = new Handle();
	/**
	 * Locale taken from the JVM default; resetLocale puts it back into the user context after
	 * setClientLocaleForPE has changed it.
	 */
	protected Locale m_defaultLocale = null;

	public HttpServletHelper() {

		super();
		if (m_defaultLocale == null)
		{
			m_defaultLocale = Locale.getDefault();
		}
	}

	/**
	 * Schema paths come from the init parameters SDFSchema and CMISSchema, resolved to real paths,
	 * and the properties file comes from the system property cbconfig. Values read from the file
	 * are copied into a new Config that is handed to handle. Each failure records a Message with
	 * Config.setErrMsg and returns, so handle never receives this Config.
	 */
	public synchronized void readConfig(ServletConfig config) throws ServletException, AcmException {
		log.trace(">>  readConfig");

		if (configFileRead) {
			return;
		}

		Config cred = new Config();

		String localsystem = config.getServletContext().getInitParameter("localSystem");

		handle.setLocalFileSystem(Boolean.valueOf(localsystem));
		
		String configfile = System.getProperty("cbconfig");

		String sdfSchema = config.getServletContext().getInitParameter("SDFSchema");
		String cmisSchema = config.getServletContext().getInitParameter("CMISSchema");

		String cmisSchemaPath = config.getServletContext().getRealPath(cmisSchema);
		String sdfSchemaPath = config.getServletContext().getRealPath(sdfSchema);

		// Schema paths are set before the config file is checked, so they are in place even when
		// the file is missing.
		Config.setCMISSchemaPath(cmisSchemaPath);
		Config.setSDFSchemaPath(sdfSchemaPath);

		log.debug("Connfig file is "+configfile);

		// not specified return error message
		if(configfile == null){
			// The flag is raised here too, so a missing cbconfig property is reported once and not
			// retried on later calls.
			configFileRead = true;
			log.info("Config file is null");
			Message msg = new Message("B0002E.CONFIG_FILE_MISSING","casebuilder.properties");
			log.error(msg.getFormattedText());
			Config.setErrMsg(msg);
			return;
		}else {
			configFileRead = true;
		}

		InputStream inp = null;

		try {

			inp = Utility.getResourceAsStream(configfile);
			// A null stream is reported with the same missing-file message as an unset property.
			if(inp == null){
				Message msg = new Message("B0002E.CONFIG_FILE_MISSING","casebuilder.properties");
				log.error(msg.getFormattedText());
				Config.setErrMsg(msg);

				return;
			}
		} catch (AcmException e1) {
			log.debug("problme in reading the configfile");
			e1.printStackTrace();
			Message msg = new Message("B0003E.CONFIG_FILE_ERROR");
			log.error(msg.getFormattedText());
			Config.setErrMsg(msg);
			return;
		}

		Properties p = new Properties();
		try {
			p.load(inp);
		} catch (IOException e) {
			Message msg = new Message("B0003E.CONFIG_FILE_ERROR");
			log.error(msg.getFormattedText());
			Config.setErrMsg(msg);
			return;
		} finally {
			// The stream is closed whether or not load succeeded; a failure to close is only
			// logged.
			try {
				inp.close();
			} catch (IOException e) {
				log.debug("problem in closing the configfile");
			}
		}

		// the object store is required, otherwise return an error message

		String objStore = p.getProperty("CMDOS");
		// CMDOS is the only value checked; the other properties are passed on unchecked and may be
		// null.
		if(objStore == null || objStore.equals("")){
			log.error("Object store is not provided");
			Message msg = new Message("B0015E.MISSING_OBJECTSTORE");
			log.info(msg.getFormattedText());
			Config.setErrMsg(msg);
			return;
		}
		objStore = Utility.readAsUTF8(objStore);
		log.debug("object store  == "+objStore);
		cred.setObjStore(objStore);

		String ceuri = p.getProperty("ceURI");
		ceuri = Utility.readAsUTF8(ceuri);
		log.debug("CEURI == "+ceuri);
		cred.setCeUri(ceuri);

		String ceDomain = p.getProperty("ceDomain");
		ceDomain = Utility.readAsUTF8(ceDomain);
		log.debug("CEDomain == "+ceDomain);
		cred.setCeDomain(ceDomain);
		
		String caseUrl = p.getProperty("caseURL");
		caseUrl = Utility.readAsUTF8(caseUrl);
		log.debug("CaseUrl == "+caseUrl);
		cred.setCaseUrl(caseUrl);

		String cmisUrl = p.getProperty("cmisURL");
		cmisUrl = Utility.readAsUTF8(cmisUrl);
		log.debug("CmisUrl == "+cmisUrl);
		cred.setCmisUrl(cmisUrl);

		// Authentication type and credentials are stored as read, without the readAsUTF8
		// conversion applied to the other values.
		cred.setAuthenticationType(p.getProperty("jaasAuthentication"));
		cred.setUserName(p.getProperty("userName"));
		cred.setPassword(p.getProperty("password"));

		cred.setSolutionFolder(Utility.readAsUTF8("Solutions"));
		cred.setTemplateFolder(Utility.readAsUTF8("Solution Templates"));
		cred.setRootFolder(Utility.readAsUTF8("IBM Case Manager"));

		// Reached only when the file loaded and CMDOS was non-empty; this is the single place
		// where handle receives its Config.
		handle.setConfig(cred);
		log.trace("<<  readConfig");

	}

	/**
	 * Returns null when the request has no session, since getSession(false) never creates one;
	 * ReadReferenceInfoServlet and ReloadSolutionServlet answer that with TIMEOUTSTRING. When a
	 * session exists but holds no SolutionData, a new one built over the session is returned
	 * without being stored, so a caller that changes it must call putSessionData.
	 */
	protected SolutionData getSessionData(HttpServletRequest request) {
		SolutionData data = null;

		log.trace(">>  getSessionData");

		HttpSession httpSession = request.getSession(false);
		if (httpSession != null) {
			data = (SolutionData) httpSession.getAttribute("SolutionData");
			log.debug("Data is retrieved from user session");
			if(data == null) {
				log.debug("Creating new SolutionData object.");
				data = new SolutionData(httpSession);
			}
			log.trace("<<  getSessionData");
			return data;
		}
		else {
			log.debug("Session is invalid, further access might be wrong.");
			return null;
		}
	}

	protected void putSessionData(HttpServletRequest request, SolutionData data) {
		log.trace(">>  putSessionData");
		// getSession(true) creates a session when none exists, so the data is stored even for a
		// new session.
		HttpSession httpSession = request.getSession(true);
		if (httpSession != null) {
			httpSession.setAttribute("SolutionData", data);
			log.debug("data is stored in user session");
		}
		log.trace("<<  putSessionData");
	}

	/**
	 * Reads the whole body in 8192-byte chunks until read returns 0 or -1, then decodes it as
	 * UTF-8. For example, a 20000-byte body usually arrives as 8192, 8192 and 3616 bytes.
	 * Content-Length is only logged and is -1 when the client sent none. The stream is closed
	 * afterwards, so the body can be read only once per request.
	 */
	protected String readPayload(HttpServletRequest request) throws IOException {
		InputStream in = request.getInputStream();
		int length = request.getContentLength();
		int totalBytesread = 0;
		byte[] buf = new byte[8192];
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		int bytesRead = in.read(buf, 0, buf.length);
		log.debug("Data read from the payload : ");
		log.debug("-------------------------------------");
		log.debug("Content Length : "+length);
		while (bytesRead > 0)
		{
		    result.write(buf, 0, bytesRead);
		    totalBytesread += bytesRead;
		    log.debug("Count of Partially read data :"+bytesRead);
		    bytesRead = in.read(buf, 0, buf.length);
		}
		log.debug("Total bytes read :"+totalBytesread);
		log.debug("-------------------------------------");
		in.close();
		return result.toString("UTF-8");  // Specify explicitly
	}
	
	/**
	 * Sets the locale so that client string get loaded correctly.
	 */
	public void setClientLocaleForPE(HttpServletRequest request)
	{
		// Taken again on every call, so resetLocale restores the JVM default that was current at
		// the last switch.
		m_defaultLocale = Locale.getDefault();
		UserContextInfo userContext = UserContextInfo.get();
		userContext.setLocale(request.getLocale());

		// Looking up a string loads the resource bundle whose locale is read back below
		VWString.getStringFromKey("test");
		Locale browserLocale = VWString.getResourceBundleLocale();
		userContext.setLocale(browserLocale);
	}	
	
	/**
	 * Restores the locale to what PE thought was right.
	 */
	public void resetLocale()
	{
		UserContextInfo userContext = UserContextInfo.get();
		userContext.setLocale(m_defaultLocale);
	}


	@Override
	public void destroy() {


	}
}
