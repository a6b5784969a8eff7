/*
 * Drives a command-line conversion of BPF solution metadata into CE data, then saves the result
 * through a content engine connector. A single shared instance is created lazily. Its constructor
 * reads the shared Config, builds the connector and converter from class names held in that
 * Config, and wires both to a PEConfig. main shows the call order the object expects:
 * loadBPFMetadata, getSolutionNameList, setSolutionName, setSolutionPrifix, convert, then save.
 * The name and prefix setters forward their values to the converter, and the name also goes into
 * the Config; the other descriptive setters only store the value here.
 */
package com.ibm.acm.transition;

import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.common.ConfigurationManager;
import com.ibm.acm.transition.converter.CEDataConnector;
import com.ibm.acm.transition.converter.Converter;
import com.ibm.acm.transition.converter.PEConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Transition manager that runs the conversion from BPF metadata to CE data
 * and saves the result through the configured CE data connector.
 * 
 */
public class TransitionManager {

    private volatile static TransitionManager transitionManager = null;
    /**
     * The Config obtained from ConfigurationManager in init, passed to the connector, converter
     * and PEConfig there, and changed again by setSolutionName.
     */
    private Config configuration = null;

    private String solutionName;
    private String solutionDescription;
    private String solutionPrifix;

    private String bpfCaseName;
    private String integrationType;
    private String iconType;
    private String icon;
    private String schemaVersion;
    private String vendorName;
    private String productName;
    private String productVersion;

    private Converter converter;
    private CEDataConnector ceDataConnector;
    private PEConfig peConfig;

    /**
     * Singleton method
     * 
     * @return
     */
    public static TransitionManager getInstance() {
        // The first call runs the private constructor, which loads configuration and creates the
        // connector and converter; later calls return the same object.
        if (transitionManager == null) {
            transitionManager = new TransitionManager();
        }
        return transitionManager;
    }

    /**
     * Private constructor
     */
    private TransitionManager() {
        // If a configured class cannot be found or instantiated, init throws an
        // IllegalStateException and no instance is created.
        this.init();
    }

    public String getSolutionName() {
        return solutionName;
    }

    /**
     * Also replaces the Config's BPF case name, which init set to "Case Management", and passes
     * the name to the converter; main passes a name chosen from getSolutionNameList.
     */
    public void setSolutionName(String solutionName) {
        this.solutionName = solutionName;
        configuration.setBpfCaseName(solutionName);
        converter.setSolutionName(solutionName);
    }

    public String getSolutionDescription() {
        return solutionDescription;
    }

    public void setSolutionDescription(String solutionDescription) {
        this.solutionDescription = solutionDescription;
    }

    public String getSolutionPrifix() {
        return solutionPrifix;
    }

    /**
     * Only this setter and setSolutionName forward their value to the converter; the other
     * descriptive setters below just store the field.
     */
    public void setSolutionPrifix(String solutionPrifix) {
        this.solutionPrifix = solutionPrifix;
        converter.setPrefix(solutionPrifix);
    }

    public String getIntegrationType() {
        return integrationType;
    }

    public void setIntegrationType(String integrationType) {
        this.integrationType = integrationType;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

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

    public Converter getConverter() {
        return converter;
    }

    /**
     * Replaces the converter used by later calls; the configuration, CE data and PEConfig wiring
     * done in init is not applied to the new object.
     */
    public void setConverter(Converter converter) {
        this.converter = converter;
    }

    /**
     * Initialization of the TransitionManager: loads the configuration and
     * instantiates the configured CE data connector and converter.
     */
    private void init() {
        // Obtaining the ConfigurationManager reads configuration.xml on its first use, so the
        // class names used below come from that file.
        ConfigurationManager cm = ConfigurationManager.getInstance();
        this.configuration = cm.getConfig();
        configuration.setBpfCaseName("Case Management");
        try {
            // The connector is created and loadCEData is called before the converter exists,
            // because the converter is given the connector's CE data right after it is built.
            Class ceDataConnectorClass = Class.forName(configuration.getCeDataConnectorClassName());
            // Both configured classes need an accessible no-argument constructor; otherwise
            // newInstance throws one of the exceptions caught below.
            ceDataConnector = (CEDataConnector) ceDataConnectorClass.newInstance();
            ceDataConnector.setConfiguration(configuration);
            ceDataConnector.loadCEData();

            Class cls = Class.forName(configuration.getConverterClassName());
            converter = (Converter) cls.newInstance();

            if (converter != null) {
                converter.setConfiguration(configuration);
                converter.setCEData(ceDataConnector.getCEData());
                converter.setBpfXMLPath(configuration.getBpfXMLPath());

                // PEConfig is built from the solution data the converter holds at this point,
                // before any BPF metadata has been loaded.
                peConfig = new PEConfig(converter.getSolutionData(), converter);
                peConfig.setConfiguration(configuration);
            }
        } catch (ClassNotFoundException e) {
            // Each reflection failure is rethrown unchecked, so the constructor fails and
            // getInstance never stores an instance.
            throw new IllegalStateException("Cannot create the configured connector or converter", e);
        } catch (InstantiationException e) {
            throw new IllegalStateException("Cannot create the configured connector or converter", e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot create the configured connector or converter", e);
        }
    }

    /**
     * Load solution info
     */
    public void loadBPFMetadata() {
        this.converter.loadBPFMetadata();

    }

    /**
     * Get solution name list from BPF metadata to user for further selection
     * 
     * @return
     */
    public List<String> getSolutionNameList() {
        List<String> result = null;
        result = converter.getSolutionList();
        return result;
    }

    /**
     * Start convert process
     */
    public void convert() {
        performConvert(configuration);
    }

    /**
     * Perform convert process
     * 
     * @param conf
     */
    private void performConvert(Config conf) {

        // Main logic of conversion
        converter.convert();
        converter.output();
        // Order matters: convert builds the solution data, output writes it, and the PE
        // configuration is then generated from that data; an AcmException from generation is only
        // printed, and convert returns normally.
        try {
            peConfig.generateConfig(converter.getSolutionData());
        } catch (AcmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save CE release for user to import
     */
    public void save() {
        // The session is opened before any content is generated. Both handled outcomes close it: a
        // connection failure closes it before rethrowing, and the final line closes it after
        // success or after another AcmException is printed.
        ceDataConnector.openSession();
        try {
            // generateConfig runs again here, separately from the run in convert; its stream and
            // PEConfig's solution data are handed to the connector.
            InputStream configContent = peConfig.generateConfig(converter.getSolutionData());
            ceDataConnector.setSolutionData(peConfig.getSolutionData());

            ceDataConnector.save(peConfig, configContent);
        } catch (AcmConnectionFailure e) {
            ceDataConnector.closeSession();
            throw new IllegalStateException("Connection to the content engine failed while saving", e);
        } catch (AcmException e) {
            e.printStackTrace();
        }
        ceDataConnector.closeSession();
    }

    /**
     * Main entry
     * 
     * @param args
     *            command line arguments
     */
    public static void main(String[] args) {
        try {
            TransitionManager tm = TransitionManager.getInstance();
            tm.loadBPFMetadata();

            List<String> solutionList = tm.getSolutionNameList();
            // Numbering starts at 1, and each printed number is the key stored in solutionMap for
            // that name.
            int solutionIndex = 1;
            Map<Integer, String> solutionMap = new HashMap<Integer, String>();
            System.out.println("Please select the number before solution name to convert:");
            for (Iterator<String> it = solutionList.iterator(); it.hasNext();) {
                String tempSolutionName = it.next();
                solutionMap.put(solutionIndex, tempSolutionName);
                System.out.println(solutionIndex++ + ": " + tempSolutionName);
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            // Key 0 is never put in the map, so solutionName starts as null and the loop below
            // reads at least one line.
            int i = 0;
            boolean isFirst = true;
            String solutionName = solutionMap.get(i);

            // Repeats until the number typed maps to a name. With three listed solutions, typing 5
            // prints the retry message and reads again, and typing 2 ends the loop with the second
            // name. A non-numeric line, or end of input, makes parseInt throw
            // NumberFormatException, which ends main through the outer catch.
            while (solutionName == null) {
                if (!isFirst) {
                    System.out.println("Please select correct solution name number!");
                }
                String s = in.readLine();
                i = Integer.parseInt(s);
                solutionName = solutionMap.get(i);
                isFirst = false;
            }

            tm.setSolutionName(solutionName);

            System.out.println("Please input prefix for this solution:");
            String s = in.readLine();
            tm.setSolutionPrifix(s);

            // Core process
            tm.convert();
            tm.save();
            System.out.println("Convertion completed!");
        } catch (Exception e) {
            System.out.println("Error in converting, please check your configuration.");
            e.printStackTrace();
        }
    }

}
