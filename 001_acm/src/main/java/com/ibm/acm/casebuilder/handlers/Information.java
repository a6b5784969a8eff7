/*
 * Builds an HTML page that describes the running environment. The page shows the product name,
 * operating system, JVM properties, current date, class path and working directory. It also shows
 * the build versions of three libraries, each found through one of its classes. The public
 * getInfo() calls the private helpers in a fixed order. Most helpers read system properties; the
 * version helper opens the jar that loaded a given class and reads its manifest or an embedded
 * properties file. No instance state is kept, so every call rebuilds the whole page, and a system
 * property that is not set appears as the text "null".
 */
package com.ibm.acm.casebuilder.handlers;

import com.filenet.api.util.Id;
import com.ibm.acm.sold.comm.SolutionData;

import filenet.vw.api.VWClassFactory;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Information {
    // ======================================================
    // Static data
    // ======================================================	
    private static final Log log = LogFactory.getLog(Information.class.getName());

    /**
     * Entries looked up inside a library jar when its manifest does not give a version. The first
     * is read only when a manifest exists but has no Implementation-Version. The second is read
     * only when the jar has no manifest at all.
     */
    private static final String PE_VERSION_FILE = "pe-ver.properties";
    private static final String CMIS_VERSION_FILE ="build.properties";

    /**
     * Keys read from the two properties files above, in the same order.
     */
    private static final String PE_BUILDLINE = "buildLine";
    private static final String CMIS_BUILD_NUMBER = "build.number";


    /**
     * System property names used by genHtmlJVMInfo; each name is also printed as that row's label.
     */
    private static final String JAVA_VM_VENDOR = "java.vm.vendor";
    private static final String JAVA_VM_NAME = "java.vm.name";
    private static final String JAVA_RUNTIME_VERSION = "java.runtime.version";
    private static final String JAVA_RUNTIME_NAME = "java.runtime.name";
    private static final String JAVA_VM_VERSION = "java.vm.version";
    private static final String JAVA_VM_INFO = "java.vm.info";
    private static final String JAVA_FULLVERSION = "java.fullversion";

    private static final String USER_DIR = "user.dir";
    private static final String OS_NAME = "os.name";
    private static final String OS_VERSION = "os.version";

    private static final String JAVA_CLASS_PATH = "java.class.path";	

    /**
     * This method generates a HTML formated output of the product version info.
     *  
     * @return Returns a HTML formated output containing the product version.
     * 
     * @exception java.lang.Exception
     */
    public String getInfo() throws Exception{
        log.trace(">>getInfo");

        StringBuffer htmlOutput = new StringBuffer();
        // The date is captured once per page and printed with Date.toString, which uses the JVM
        // default time zone.
        Date dt = Calendar.getInstance().getTime();
        String dateStr = dt.toString();
        // Each of these three calls opens the jar that loaded the given class. A failed lookup
        // gives an empty cell. A jar whose manifest lacks Implementation-Version and has no
        // fallback entry or key gives a null result, which prints as "null".
        String CEbuildVersion= getInfo(Id.class);
        String PEbuildVersion= getInfo(VWClassFactory.class);
        String cbVersion = getInfo(SolutionData.class);

        htmlOutput.append("<html><head><title>IBM Case Manager</title>");
        htmlOutput.append("<meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>");
        htmlOutput.append("<meta name='Copyright' content='© Copyright IBM Corp. 2010.  All Rights Reserved.'>");
        htmlOutput.append("</head><body style='font-family:Tahoma;' bgcolor='white'>");

        // print product info
        htmlOutput.append("<table style='font-size:12px;' border='1'>");		
        // A two-column key/value table. The JVM row holds the nested table from genHtmlJVMInfo, so
        // only that cell has no trailing &nbsp;.
        htmlOutput.append("<tr><th>Key</th><th>Value</th></tr>");

        // The trailing &nbsp; keeps each value cell non-empty even when the value is "".
        htmlOutput.append("<tr bgcolor='#f0f0f0'><td width='12%'>Product name</td> <td width='88%'><B>IBM Case Manager - 5.1.0</B>&nbsp;</td></tr>");
        htmlOutput.append("<tr bgcolor='#f0f0f0'><td>Operating System</td><td>"+getOSInfo()+"&nbsp;</td></tr>");
        htmlOutput.append("<tr bgcolor='white'><td>JVM</td><td>"+genHtmlJVMInfo()+"</td></tr>");
        htmlOutput.append("<tr bgcolor='#f0f0f0'><td>Date</td><td>" + dateStr + "&nbsp;</td></tr>");
        // The class path is printed as one unbroken string with the platform path separator, which
        // can make this cell very wide.
        htmlOutput.append("<tr bgcolor='white'><td>Classpath</td><td  style='font-size:12px;' >" + getClassPath() + "&nbsp;</td></tr>");
        htmlOutput.append("<tr bgcolor='#f0f0f0'><td>Case Builder Build</td><td>" + cbVersion + "&nbsp;</td></tr>");
        htmlOutput.append("<tr bgcolor='#f0f0f0'><td>CE Client Build</td><td>" + CEbuildVersion + "&nbsp;</td></tr>");
        htmlOutput.append("<tr bgcolor='white'><td>PE Client Build</td><td>" + PEbuildVersion + "&nbsp;</td></tr>");
        htmlOutput.append("<tr bgcolor='#f0f0f0'><td>Working Directory</td><td>" + getWorkDir() + "&nbsp;</td></tr>");

        htmlOutput.append("</table>");

        // print legal info
        htmlOutput.append("<div style='font-size:12px;'>");
        htmlOutput.append("<br>Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2010 - All Rights reserved.");
        htmlOutput.append("</div>");

        htmlOutput.append("</body>");	
        htmlOutput.append("</html>");
        log.trace("<<getInfo");
        return htmlOutput.toString();
    }

    /**
     * This method returns working directory of IBM Case Manager.
     *  
     * @return Returns working directory
     */
    private String getWorkDir(){
        return System.getProperty(USER_DIR);
    }

    /**
     * This method returns CLASSPATH of IBM Case Manager.
     *  
     * @return Returns CLASSPATH
     */
    private String getClassPath(){
        return System.getProperty(JAVA_CLASS_PATH);
    }

    /**
     * This method returns operating system information.
     *  
     * @return Returns operating system information
     */
    private String getOSInfo(){
        // Properties are read at call time, so values changed through System.setProperty show up
        // on the next page.
        Properties sProp = System.getProperties();
        String osVersion = sProp.getProperty(OS_VERSION);
        String osName = sProp.getProperty(OS_NAME);
        // Either part that is not set prints as "null", separated by a single space.
        return osName +" "+ osVersion;
    }

    /**
     * This method returns JVM information.
     *  
     * @return Returns the JVM information 
     */
    private String genHtmlJVMInfo(){

        // Builds a nested table with one row per property in a fixed order, labelled with the
        // property name. StringBuffer.append writes "null" for a property that is not set.
        StringBuffer htmlOutput = new StringBuffer();
        Properties sProp = System.getProperties();

        htmlOutput.append("<table style='font-size:12px;'>");

        String jvmVendor = sProp.getProperty(JAVA_VM_VENDOR);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_VM_VENDOR);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jvmVendor);
        htmlOutput.append("</td></tr>");

        String jvmName = sProp.getProperty(JAVA_VM_NAME);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_VM_NAME);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jvmName);
        htmlOutput.append("</td></tr>");

        String jVersion = sProp.getProperty(JAVA_RUNTIME_VERSION);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_RUNTIME_VERSION);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jVersion);
        htmlOutput.append("</td></tr>");

        String jruntimeName = sProp.getProperty(JAVA_RUNTIME_NAME);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_RUNTIME_NAME);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jruntimeName);
        htmlOutput.append("</td></tr>");

        String jvmVersion = sProp.getProperty(JAVA_VM_VERSION);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_VM_VERSION);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jvmVersion);
        htmlOutput.append("</td></tr>");

        String jvmInfo = sProp.getProperty(JAVA_VM_INFO);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_VM_INFO);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jvmInfo);
        htmlOutput.append("</td></tr>");

        // This property is not among those every JVM must define, so this row can show "null".
        String jFullVersion = sProp.getProperty(JAVA_FULLVERSION);
        htmlOutput.append("<tr><td>");
        htmlOutput.append(JAVA_FULLVERSION);
        htmlOutput.append("</td><td>");	
        htmlOutput.append(jFullVersion);
        htmlOutput.append("</td></tr>");

        htmlOutput.append("</table>");

        return htmlOutput.toString();
    }

    /**
     * This method works out the version of the libs used by Case Builder
     *  
     * @param jarClass
     * @return Returns the version
     * 
     */
    private String getInfo(Class jarClass){
        // Starts as "", so an exception before any version is found returns an empty string.
        String buildInfo = "";
        JarFile jf = null;
        try{
            // The code source location is a URL, and getFile returns its still-encoded path.
            // Classes with no code source make this line throw, and the catch below then leaves
            // the result as "".
            String fpath = jarClass.getProtectionDomain().getCodeSource().getLocation().getFile();
            // Literal plus signs are re-encoded as %2B first because URLDecoder turns "+" into a
            // space. For example, "/lib/a+b%20c.jar" becomes "/lib/a%2Bb%20c.jar" and then decodes
            // to "/lib/a+b c.jar".
            fpath = URLDecoder.decode(fpath.replace("+", "%2B"), "UTF-8");
            log.info("jar path : "+fpath);

            // Throws, and falls to the catch, when the location is a directory of classes rather
            // than a jar file.
            jf = new JarFile(fpath);        
            Manifest mf = jf.getManifest();
            if(mf != null){                             
                Attributes attr = mf.getMainAttributes();
                buildInfo = attr.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
                if(buildInfo == null){
                    ZipEntry ze = jf.getEntry(PE_VERSION_FILE);
                    if(ze != null){
                        // The entry stream is closed in its own finally even if load fails; the
                        // jar itself is closed in the outer finally.
                        InputStream stream = jf.getInputStream(ze);    
                        Properties jProps = new Properties();
                        try{
                            jProps.load(stream);
                        }finally{
                            stream.close();
                        }
                        buildInfo = (String)jProps.get(PE_BUILDLINE);
                    }                	
                }                
            }else{
                ZipEntry ze = jf.getEntry(CMIS_VERSION_FILE);

                if(ze != null){
                    InputStream stream = jf.getInputStream(ze);    
                    Properties jProps = new Properties();
                    try{
                        jProps.load(stream);
                    }finally{
                        stream.close();
                    }
                    buildInfo = (String)jProps.get(CMIS_BUILD_NUMBER);
                }	
            }        
        }catch(Exception ex){
            // Any failure is printed and swallowed; buildInfo keeps whatever value it had reached,
            // which may be "" or null.
            ex.printStackTrace();
        }finally{
            // jf is null when resolving the path or opening the jar failed.
            if(jf != null){
                try{
                    jf.close();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }

        return buildInfo;
    }	

}
