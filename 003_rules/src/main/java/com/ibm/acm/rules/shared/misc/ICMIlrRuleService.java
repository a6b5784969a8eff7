/*
 * Holds one process-wide rule execution service, created lazily on first request and shared
 * afterwards. The first call builds a J2SE session factory whose rule data and managed object
 * model are stored under the given directory. Its log level and connection pool size come from
 * system properties, with fallbacks. Later calls ignore their arguments, check whether a rule
 * operations class file is on the classpath, and return the existing instance.
 */
package com.ibm.acm.rules.shared.misc;

import ilog.rules.res.session.IlrJ2SESessionFactory;
import ilog.rules.res.session.IlrRuleService;
import ilog.rules.res.session.config.IlrSessionFactoryConfig;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.logging.Level;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ICMIlrRuleService extends IlrRuleService {

	private static ICMIlrRuleService ruleService = null;
	private static final Log log = LogFactory.getLog(ICMIlrRuleService.class.getName());
	/**
	 * Set only when the shared instance is first created; null until then.
	 */
	private static String ResDirectory = null;

	public static
		String getResDirectory()
	{
		return ResDirectory;
	}

	/**
	 * Synchronized so concurrent first calls build one instance; arguments only matter on the
	 * first call.
	 */
	public static
		synchronized ICMIlrRuleService getICMIlrRuleServiceInstance(PrintWriter logWriter, String RESDirectory)
	{
		if (ruleService == null) {
			ICMIlrRuleService tempSrv = new ICMIlrRuleService(logWriter, RESDirectory);
			log.info("rule service is being initialized, address is : " + ruleService);
			if(ruleService==null) ruleService = tempSrv;
			log.trace("rule service is being initialized, address is : " + ruleService);
			// Records the directory of the instance actually built; later calls with another
			// directory leave this value unchanged.
			ResDirectory = RESDirectory;
			return ruleService;
		} else {
			log.info("GetResourceAsStream /com/ibm/casemgmt/ruleops/RuleOperations.class");
			// Opening the class file as a resource only tests that it can be found; the stream is
			// closed at once, and a failure is only logged.
			try {
				InputStream in = ICMIlrRuleService.class
						.getResourceAsStream("/com/ibm/casemgmt/ruleops/RuleOperations.class");
				if (in != null) in.close();
			} catch (Exception e) {
				log.info("Unable to load class - " + e.getMessage());
			}
			log.info("rule service already initialized, address is : " + ruleService.toString());
			return ruleService;
		}
	}

	/**
	 * Construit une instance locale parametre par une configuration de session d'execution.
	 * @param logWriter     Le printWriteur de log
	 * @param rssc          La configuration 
	 */
	private ICMIlrRuleService(PrintWriter logWriter, IlrSessionFactoryConfig rssc) {
		super(logWriter);
		// The factory field is inherited; output is redirected only when a writer was given.
		factory = new IlrJ2SESessionFactory(rssc);
		if (logWriter != null) {
			((IlrJ2SESessionFactory)factory).setOutput(logWriter);
		}
	}
	/**
	 * Construit une instance locale parametre par la chaîne de caractères 
	 * representant le chemin du dossier contenant l'XOM utilise par cette regle.
	 * @param logWriter    Le printWriteur de log
	 * @param RESDirectory   Le chemin du dossier contenant l'XOM utilise par cette regle.
	 */
	private ICMIlrRuleService(PrintWriter logWriter, String RESDirectory) {
		// getConfig is static because it must run before the delegated constructor call, when no
		// instance methods may be used.
		this(logWriter, getConfig(RESDirectory));
	}
	private static IlrSessionFactoryConfig getConfig(String RESDirectory) {
		log.info("RESDirectory : " + RESDirectory);
		IlrSessionFactoryConfig config = IlrJ2SESessionFactory.createDefaultConfig();
		config.getXUConfig().setLogLevel(getEmbeddedRulesLogLevel());
		// For a directory "/opt/res" on Unix this yields "/opt/res/res_data", and the object model
		// goes to "/opt/res/res_xom".
		config.getXUConfig().getPersistenceConfig().getFilePersistenceConfig()
				.setDirectory(new File(RESDirectory + File.separator + "res_data"));
		config.getXUConfig().getManagedXOMPersistenceConfig().getFilePersistenceConfig()
				.setDirectory(new File(RESDirectory + File.separator + "res_xom"));
		config.getXUConfig().getConnectionPoolConfig().setMaxSize(getMaxPoolSize());
		return config;
	}
	
	private static Level getEmbeddedRulesLogLevel() {
		// Defaults to SEVERE; the property accepts any form Level.parse takes, such as "INFO" or
		// "800", and an unparsable value keeps the default silently.
		Level rulesLoggingingLevel = Level.SEVERE;
		String rulesLogLevel = System.getProperty("rulesLoggingLevel");
		try {
			if (rulesLogLevel != null) {
				rulesLoggingingLevel = Level.parse(rulesLogLevel);
			}
		} catch (Exception e) {
		}
		log.info("loggging level is : " + rulesLoggingingLevel.toString());
		return rulesLoggingingLevel;
	}

	private static int getMaxPoolSize() {
		// Defaults to 100; "rulesMaxPoolSize=25" gives 25, while a non-numeric value such as "abc"
		// is ignored and 100 is kept.
		int maxPoolSize = 100;
		String poolSizeProperty = System.getProperty("rulesMaxPoolSize");
		try {
			if (poolSizeProperty != null) {
				maxPoolSize = Integer.parseInt(poolSizeProperty);
			}
		} catch (Exception e) {
		}
		log.info("max Pool Size is : " + maxPoolSize);
		return maxPoolSize;
	}


}
