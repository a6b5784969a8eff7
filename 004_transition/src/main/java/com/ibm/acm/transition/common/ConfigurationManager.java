/*
 * Reads the tool's XML configuration and exposes it as a Config. The first getInstance call
 * creates the manager and parses ../config/configuration.xml through the JAXB helper. Later calls
 * return the cached manager without reading the file again. Each param element is matched by name
 * to one Config setter, and the resulting Config is the object TransitionManager and its
 * components receive.
 */
package com.ibm.acm.transition.common;

import com.ibm.acm.transition.jaxb.ConfigJAXBSingleton;
import com.ibm.acm.transition.jaxb.config.Configuration;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;

public class ConfigurationManager {

    /**
     * Created and loaded by the first getInstance call, and kept even if loading failed.
     */
    private static ConfigurationManager cm;

    /**
     * Created empty together with the manager, so getConfig returns a non-null object unless
     * setConfig is given null; params missing from the file leave their fields null, or false for
     * JaasAuth.
     */
    private Config config = new Config();

    private ConfigurationManager() {

    }

    public Config getConfig() {
        return config;
    }

    /**
     * TransitionManager keeps the Config it fetched in init, so replacing it here does not change
     * that object's field.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    public static ConfigurationManager getInstance() {
        // loadConfig runs inside the null check, so the file is read on the first call and not on
        // later ones.
        if (cm == null) {
            cm = new ConfigurationManager();
            cm.loadConfig();
        }
        return cm;
    }

    private void loadConfig() {

        ConfigJAXBSingleton cjs = ConfigJAXBSingleton.getSingleton();
        try {
            Configuration jaxbObjConfig;
            // The path is relative, so it is resolved against the process's working directory, and
            // the tool has to be started from a directory whose sibling config folder holds
            // configuration.xml.
            jaxbObjConfig = cjs.readConfiguration(Configuration.class, new FileInputStream(
                    "../config/configuration.xml"));

            List<Configuration.Param> params = jaxbObjConfig.getParam();
            // Names are compared exactly, including letter case. Each match calls one setter and
            // moves to the next param, unknown names are ignored, and a name that appears twice
            // keeps its last value.
            for (Iterator<Configuration.Param> it = params.iterator(); it.hasNext();) {
                Configuration.Param tempParam = it.next();
                String paramName = tempParam.getName();
                String paramValue = tempParam.getValue();
                if (paramName.equals("SchemaVersion")) {
                    config.setSchemaVersion(paramValue);
                    continue;
                }
                if (paramName.equals("VendorName")) {
                    config.setVendorName(paramValue);
                    continue;
                }
                if (paramName.equals("ProductName")) {
                    config.setProductName(paramValue);
                    continue;
                }
                if (paramName.equals("ProductVersion")) {
                    config.setProductVersion(paramValue);
                    continue;
                }

                if (paramName.equals("ConverterClassName")) {
                    config.setConverterClassName(paramValue);
                    continue;
                }
                // The file must use this exact spelling, CEConnctorClassName, for the connector
                // class to be set.
                if (paramName.equals("CEConnctorClassName")) {
                    config.setCeDataConnectorClassName(paramValue);
                    continue;
                }
                if (paramName.equals("IconUri")) {
                    config.setIconUri(paramValue);
                    continue;
                }
                if (paramName.equals("BPFXMLPath")) {
                    config.setBpfXMLPath(paramValue);
                    continue;
                }
                if (paramName.equals("CEXMLPath")) {
                    config.setCeXMLPath(paramValue);
                    continue;
                }
                if (paramName.equals("OutputPath")) {
                    config.setOutputPath(paramValue);
                    continue;
                }
                if (paramName.equals("CEURL")) {
                    config.setCeUri(paramValue);
                    continue;
                }
                if (paramName.equals("ObjectStore")) {
                    config.setObjStore(paramValue);
                    continue;
                }

                if (paramName.equals("TemplateFolder")) {
                    config.setTemplateFolder(paramValue);
                    continue;
                }

                if (paramName.equals("SolutionFolder")) {
                    config.setSolutionFolder(paramValue);
                    continue;
                }
                if (paramName.equals("RootFolder")) {
                    config.setRootFolder(paramValue);
                    continue;
                }
                if (paramName.equals("JaasAuth")) {
                    // parseBoolean gives true only for "true" in any case; "yes", "1" or a null
                    // value give false.
                    config.setJaasAuthentication(Boolean.parseBoolean(paramValue));
                    continue;
                }
                if (paramName.equals("UserName")) {
                    config.setUserName(paramValue);
                    continue;
                }
                if (paramName.equals("Password")) {
                    config.setPassword(paramValue);
                    continue;
                }
                // File paths of the two schemas the SDF writers validate against, named like the
                // web application's context parameters (its copies are in WEB-INF/schemas).
                if (paramName.equals("CMISSchema")) {
                    Config.setCMISSchemaPath(paramValue);
                    continue;
                }
                if (paramName.equals("SDFSchema")) {
                    Config.setSDFSchemaPath(paramValue);
                    continue;
                }
            }

        } catch (FileNotFoundException e) {
            // On a missing file or a parse error, the trace is printed and config keeps whatever
            // the setters had set so far; getInstance still caches this manager, so no retry
            // happens.
            e.printStackTrace();
        } catch (JAXBException e) {
            e.printStackTrace();
        }

    }
}
