/*
 * Holds the settings for reaching the content engine: its URI, object store and domain, CMIS and
 * case URLs, folder names and credentials, each with a getter and setter on the instance. The
 * schema paths and the error message are static, so every Config shares them. In Handle, a
 * non-null error message makes the template list and deploy requests fail before the connector is
 * called.
 */
package com.ibm.acm.sold.common;

import com.ibm.acm.transition.messages.Message;

/**
 * Class to hold the configuration parameters required to connect to the content engine
 * 
 *
 */
public class Config {
   
	
	// CE
	private String m_ceUri;
	private String m_objectStore;
	private String m_ceDomain;

	private String m_cmisUrl;
	private String m_caseUrl; 
	
	private String templateFolder;
	private String solutionFolder;
	private String rootFolder;

	private boolean m_jassAuth;
	private String m_userName;
	private String m_password;
	
	/**
	 * Static, so setting a path through any instance or through the class changes it for all
	 * readers.
	 */
	private static String m_cmisSchemaPath;
	private static String m_sdfSchemaPath;
	
	/**
	 * Stays null until setErrMsg is called; while it is non-null, Handle's getTemplateNames and
	 * processDeploy answer with this message as an error.
	 */
	private static Message msg = null;
	
	public String getRootFolder() {
		return rootFolder;
	}
	public void setRootFolder(String rootFolder) {
		this.rootFolder=rootFolder;
	}
	
	public String getObjStore() {
		return m_objectStore;
	}
	public void setObjStore(String objStore) {
		this.m_objectStore = objStore;
	}
	public String getTemplateFolder() {
		return templateFolder;
	}
	public void setTemplateFolder(String templateFolder) {
		this.templateFolder=templateFolder;
	}
	
	public String getSolutionFolder() {
		return solutionFolder;
	}
	public void setSolutionFolder(String solutionFolder) {
		this.solutionFolder=solutionFolder;
	}
	public String getCeUri() {
		return m_ceUri;
	}
	public void setCeUri(String ceUri) {
		this.m_ceUri = ceUri;
	}
	public String getCeComain() {
		return m_ceDomain;
	}
	public void setCeDomain(String ceDomain) {
		this.m_ceDomain = ceDomain;
	}
	
	public String getCaseUrl() {
		return m_caseUrl;
	}
	public void setCaseUrl(String caseUrl) {
		m_caseUrl = caseUrl;
	}
	public String getCmisUrl() {
		return m_cmisUrl;
	}
	public void setCmisUrl(String cmisUrl) {
		m_cmisUrl = cmisUrl;
	}

	public boolean isJaasAuthentication() {
		return m_jassAuth;
	}

	/**
	 * Only the exact, case-sensitive string "false" turns JAAS off; null, "" and "FALSE" all set
	 * it on.
	 */
	public void setAuthenticationType(String jassAuth) {
		if("false".equals(jassAuth)){
			m_jassAuth =false;
		}else
			m_jassAuth=true;
	}

	public String getUserName() {
		return m_userName;
	}
	public void setUserName(String userName) {
		this.m_userName = userName;
	}
	public String getPassword() {
		return m_password;
	}

	public void setPassword(String password) {
		this.m_password = password;
	}
	
	
	@Override
	public String toString(){
		// Holds only the URI and domain, so the user name and password never appear in the text.
		String result = "ceURI:"+m_ceUri+",ceDomain:"+m_ceDomain;
		return result;
	}
	
	public static void setCMISSchemaPath(String cmisSchemaPath) {
		m_cmisSchemaPath = cmisSchemaPath;
	}

	public static void setSDFSchemaPath(String sdfSchemaPath) {
		m_sdfSchemaPath = sdfSchemaPath;
	}

	public static String getCMISSchemaPath() {
		return m_cmisSchemaPath;
	}

	public static String getSDFSchemaPath() {
		return m_sdfSchemaPath;
	}
	
	public static void setErrMsg(Message msg) { 
		Config.msg = msg; 
	} 
	
	public static Message getErrMsg() { 
		return msg; 
	}
}
