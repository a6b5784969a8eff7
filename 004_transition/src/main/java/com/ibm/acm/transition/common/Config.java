/*
 * Holds the settings the conversion tool reads from its configuration file. These are product
 * identity, the class names of the converter and CE data connector, XML, output and folder paths,
 * the content engine address, the object store and login details. ConfigurationManager fills one
 * instance from named params, and TransitionManager passes it on to the connector, converter and
 * PEConfig, also overwriting the BPF case name. The two schema paths are static, unlike every
 * other field.
 */
package com.ibm.acm.transition.common;

public class Config {

    private String schemaVersion;
    private String vendorName;
    private String productName;
    private String productVersion;
    private String iconUri;
    /**
     * Not read from the file; TransitionManager sets it to "Case Management" in init and to the
     * chosen solution name in setSolutionName.
     */
    private String bpfCaseName;
    /**
     * Fully qualified class names that TransitionManager loads with Class.forName and
     * instantiates; they come from the ConverterClassName and CEConnctorClassName params.
     */
    private String converterClassName;
    private String ceDataConnectorClassName;
    /**
     * Taken from the BPFXMLPath param; TransitionManager passes it to the converter.
     */
    private String bpfXMLPath;
    private String ceXMLPath;
    private String outputPath;
    /**
     * Set from the CEURL and ObjectStore params and exposed through getCeUri and getObjStore,
     * whose names differ from the fields.
     */
    private String m_ceUri;
    private String m_objectStore;
    /**
     * The TemplateFolder, SolutionFolder and RootFolder params map one to one onto these three
     * fields.
     */
    private String templateFolder;
    private String solutionFolder;
    private String rootFolder;

    /**
     * Parsed from the JaasAuth param with Boolean.parseBoolean, so only the text "true", in any
     * letter case, turns it on; a missing param leaves it false.
     */
    private boolean m_jassAuth;
    /**
     * Set from the UserName and Password params and kept as plain strings.
     */
    private String m_userName;
    private String m_password;
    /**
     * Static: shared by every Config instance, so the last setter call applies to all of them.
     * ConfigurationManager sets them from the CMISSchema and SDFSchema params.
     */
    private static String m_cmisSchemaPath;
    private static String m_sdfSchemaPath;

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getIconUri() {
        return iconUri;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getBpfCaseName() {
        return bpfCaseName;
    }

    public void setBpfCaseName(String bpfCaseName) {
        this.bpfCaseName = bpfCaseName;
    }

    public String getConverterClassName() {
        return converterClassName;
    }

    public void setConverterClassName(String converterClassName) {
        this.converterClassName = converterClassName;
    }

    public String getCeDataConnectorClassName() {
        return ceDataConnectorClassName;
    }

    public void setCeDataConnectorClassName(String ceDataConnectorClassName) {
        this.ceDataConnectorClassName = ceDataConnectorClassName;
    }

    public String getBpfXMLPath() {
        return bpfXMLPath;
    }

    public void setBpfXMLPath(String bpfXMLPath) {
        this.bpfXMLPath = bpfXMLPath;
    }

    public String getCeXMLPath() {
        return ceXMLPath;
    }

    public void setCeXMLPath(String ceXMLPath) {
        this.ceXMLPath = ceXMLPath;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public static void setCMISSchemaPath(String cmisSchemaPath) {
        m_cmisSchemaPath = cmisSchemaPath;
    }

    public static void setSDFSchemaPath(String sdfSchemaPath) {
        m_sdfSchemaPath = sdfSchemaPath;
    }

    /**
     * Returns null until ConfigurationManager has loaded a file that contains the CMISSchema
     * param; the same holds for the SDF path and the SDFSchema param.
     */
    public static String getCMISSchemaPath() {
        return m_cmisSchemaPath;
    }

    public static String getSDFSchemaPath() {
        return m_sdfSchemaPath;
    }

    @Override
    public String toString() {

        return null;
    }

    public void setRootFolder(String rootFolder) {
        this.rootFolder = rootFolder;
    }

    public String getRootFolder() {
        return rootFolder;
    }

    public void setSolutionFolder(String solutionFolder) {
        this.solutionFolder = solutionFolder;
    }

    public String getSolutionFolder() {
        return solutionFolder;
    }

    public void setTemplateFolder(String templateFolder) {
        this.templateFolder = templateFolder;
    }

    public String getTemplateFolder() {
        return templateFolder;
    }

    public void setCeUri(String ceUri) {
        this.m_ceUri = ceUri;
    }

    public String getCeUri() {
        return m_ceUri;
    }

    public void setJaasAuthentication(boolean jassAuth) {
        this.m_jassAuth = jassAuth;
    }

    public boolean isJaasAuthentication() {
        return m_jassAuth;
    }

    public void setUserName(String userName) {
        this.m_userName = userName;
    }

    public String getUserName() {
        return m_userName;
    }

    public void setPassword(String password) {
        this.m_password = password;
    }

    public String getPassword() {
        return m_password;
    }

    public void setObjStore(String os) {
        this.m_objectStore = os;
    }

    public String getObjStore() {
        return this.m_objectStore;
    }

}
