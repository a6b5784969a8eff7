/*
 * Builds rule content into ruleset archives and deploys them to, or removes them from, a rule
 * execution server rooted at a directory. The constructor creates a vocabulary from the case
 * properties. buildAndDeployRule then resets that vocabulary's custom parameters, validates and
 * builds the content as a business rule or a decision table, and deploys the archive. The undeploy
 * methods map each app/version/ruleset/version path onto the layout
 * RESDirectory/res_data/<app>/<major.minor>/<ruleset>/<major.minor>, and remove emptied app
 * folders and their metadata files. The vocabulary and its parameters are shared instance state,
 * so handleRuleCustomParameters has to run before buildRule for the parameters to match the rule.
 */
package com.ibm.acm.rules.deployment;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.acm.rules.messages.RuleMessage;
import com.ibm.acm.rules.shared.misc.ICMIlrRuleService;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.rules.shared.misc.RuleParameter;
import com.ibm.acm.rules.shared.misc.RulesUtil;
import com.ibm.rules.sdk.builder.BuilderException;
import com.ibm.rules.sdk.builder.DecisionTableBuilder;
import com.ibm.rules.sdk.builder.RuleLanguageService;
import com.ibm.rules.sdk.builder.RulesetBuilder;
import com.ibm.rules.sdk.builder.issues.BuildIssueSeverity;
import com.ibm.rules.sdk.builder.issues.IBuildIssue;

import ilog.rules.brl.brldf.IlrBRLParameter;
import ilog.rules.res.model.IlrPath;
import ilog.rules.res.model.IlrVersion;
import ilog.rules.res.session.IlrRuleServiceException;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CaseRulesDeploymentUtility {
	private RuleLanguageService ruleLanguageService = null;
	/**
	 * Maps type names from the custom-parameter JSON to the Java class names registered on the
	 * vocabulary; a type name not in the map yields null.
	 */
	private HashMap<String, String> typeMap = new HashMap<String, String>();
	/**
	 * Root of the rule execution server's storage, passed to the rule service and used to find the
	 * res_data folders that the undeploy methods walk.
	 */
	private String RESDirectory = null;
	private PrintWriter logWriter = null;

	private static final Log log = LogFactory.getLog(CaseRulesDeploymentUtility.class.getName());

	/**
	 * Fills the five known parameter types; note that "float" maps to java.lang.Double and
	 * "datetime" to java.util.Date.
	 */
	private void initializeParamTypeMap() {
	    	typeMap.put("string", "java.lang.String");
	    	typeMap.put("integer", "java.lang.Integer");
		    typeMap.put("float", "java.lang.Double");
	    	typeMap.put("boolean", "java.lang.Boolean");
	    	typeMap.put("datetime", "java.util.Date");
	}

	/**
	 * Sets up the writer, directory and type map, then creates the vocabulary shared by every
	 * later build on this instance; an IOException from vocabulary creation is wrapped in a
	 * RulesException.
	 */
	public CaseRulesDeploymentUtility(String REDirectory, PrintWriter logWriter, String caseDisplayName, Locale solutionLocale, HashMap<String, String> casePropertiesSymbolicNameMapping, String casePropertiesSchema ) throws RulesException {
		log.trace("caseDisplayName : " + caseDisplayName);

		log.trace("solutionLocale : " + solutionLocale.toString());
		log.trace("casePropertiesSchema : " + casePropertiesSchema);
		log.trace("casePropertiesSymbolicNameMapping : " + casePropertiesSymbolicNameMapping.toString());
		
		// A null writer is replaced by one on standard output, so rule service calls made later
		// always receive a writer.
		if (logWriter == null){
			log.trace("setting logwriter");
			this.logWriter = new PrintWriter(System.out);
		} else {
			this.logWriter = logWriter;
		}
		RESDirectory = REDirectory;

		
		log.trace("RESDirectory : " + RESDirectory);
		
		// Must run before any build, because handleRuleCustomParameters reads typeMap to resolve
		// parameter types.
		initializeParamTypeMap();
		try {
			// The field is still null at this point and is passed in along with the case property
			// mapping and schema; the returned service becomes the instance's vocabulary.
			ruleLanguageService = RulesUtil.createVocabulary(caseDisplayName, solutionLocale, ruleLanguageService, casePropertiesSymbolicNameMapping, casePropertiesSchema);
		} catch (IOException e) {
			throw new RulesException(e);
		}


	}

	/**
	 * Translates the numeric ruleType through Constants.RuleType into a string, registers the
	 * custom parameters, builds the archive and deploys it. BuilderException and
	 * IlrRuleServiceException are both rethrown as RulesException.
	 */
	public void buildAndDeployRule(String ruleAppName, int ruleAppMajorVersion, int ruleAppMinorVersion,String ruleSetName, int ruleSetMajorVersion, int ruleSetMinorVersion,Locale solutionLocale, int ruleType,
			byte[] ruleContent,
			String ruleCustomParams ) throws RulesException{
		log.trace("ruleAppName:" + ruleAppName);
		log.trace("ruleAppMajorVersion:" + ruleAppMajorVersion);
		log.trace("ruleAppMinorVersion:" + ruleAppMinorVersion);
		log.trace("ruleSetName:" + ruleSetName);
		log.trace("ruleSetMajorVersion:" + ruleSetMajorVersion);
		log.trace("ruleSetMinorVersion:" + ruleSetMinorVersion);
		log.trace("solutionLocale:" + solutionLocale.toString());
		String ruleTypeString = Constants.RuleType.getRuleType(ruleType).getString();
		
		log.trace("ruleTypeString:" + ruleTypeString);

		log.trace("ruleCustomParams:" + ruleCustomParams);
		
		// The content is decoded only for logging; if decoding fails, the stack trace is printed
		// and the build still goes ahead.
		try {
			log.info("ruleContent:" + new String(ruleContent,"UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		// Has to come before buildRule, because validation and building both resolve parameter
		// names against the shared vocabulary.
		handleRuleCustomParameters(ruleCustomParams, solutionLocale);
		
		
		 try {
			 byte[] ruleSetArchive = buildRule(ruleSetName, solutionLocale, ruleTypeString, ruleContent);
			 deployRule(ruleSetArchive, ruleAppName, ruleAppMajorVersion, ruleAppMinorVersion, ruleSetName, ruleSetMajorVersion, ruleSetMinorVersion);
		} catch (BuilderException e) {
			throw new RulesException(e);
		} catch (IlrRuleServiceException e) {
			throw new RulesException(e);
		}

	}

	/**
	 * Clears all parameters first so that parameters from an earlier rule built on this instance
	 * do not carry over. A null or empty string leaves the vocabulary with no parameters.
	 */
	private void handleRuleCustomParameters(String ruleCustomParams,
			Locale solutionLocale) {
		//remove any old parameters before adding the new ones
		RulesUtil.removeParameters(ruleLanguageService);
		
		//add the new parameters, if any were given
		if (ruleCustomParams != null && ! ruleCustomParams.equals("")){
			List<RuleParameter> params = RulesUtil.getRuleParamsForJsonString(ruleCustomParams);
			for (RuleParameter ruleParam:params){
				String paramType = typeMap.get(ruleParam.getType());
				// Multi-valued parameters become array types: type "integer" with cardinality
				// "multi" is registered as "java.lang.Integer[]".
				if (ruleParam.getCardinality().equalsIgnoreCase("multi")){
					paramType = paramType + "[]";
				}
				ruleLanguageService.addParameter(paramType, ruleParam.getName(), ruleParam.getDisplayName(), solutionLocale);
			}
		}
	}

	/**
	 * Decodes the content as UTF-8, validates it against the vocabulary, builds it and returns the
	 * ruleset archive bytes. The rule takes the ruleset name as its own name.
	 */
	public byte[] buildRule(String ruleSetName, Locale solutionLocale,
			String ruleTypeString, byte[] ruleContent) throws BuilderException{
		log.trace("ruleSetName : " + ruleSetName);
		log.trace("ruleTypeString : " + ruleTypeString);
		log.info("solutionLocale used in buildRule : " + solutionLocale.toString());

		
		//assumes handleRuleCustomParameters was called briefly prior to this
			String ruleName = ruleSetName;
			
			String ruleContentString = "";
			
			try {
				ruleContentString = new String(ruleContent,"UTF-8");
				boolean validateResult = RulesUtil.validate(ruleLanguageService, ruleTypeString, ruleName, ruleContentString, solutionLocale);
				
				//error occurred validating the rule
				if(!validateResult){
					RuleMessage msg = new RuleMessage("R1015I.RULE_VALIDATION_ISSUE");
					String validationError = msg.getText(solutionLocale);
					// If no localized text is found for the message key, a fixed English message
					// is used so the exception still carries a reason.
					if(validationError == null){
						validationError = "There are validation errors in rule.Open Rule Designer and fix those errors.";
					}
					
					throw new BuilderException(validationError);
				}
				
			} catch (UnsupportedEncodingException e) {
				 log.error("build rule error : " + e.getMessage());
				 throw new BuilderException(e.getMessage());
			}
			
			
			RulesetBuilder rsBuilder = new RulesetBuilder(ruleLanguageService,false);
			
			//business rule case
			if (ruleTypeString.equals("br")){
				//new Business Rule
					rsBuilder.addBusinessRule(solutionLocale, ruleName, ruleContentString);
			}
			
			//decision table case
			else {
				//new Decision Table
				DecisionTableBuilder dtBuilder = new DecisionTableBuilder(ruleLanguageService, ruleName, solutionLocale, RulesUtil.readDTXmlModel(ruleContent));
			
				rsBuilder.addDecisionTable(solutionLocale, ruleName, dtBuilder.getDTModel());
			}
			


			// Build issues are examined only after the archive is built. Warnings are logged and
			// the loop goes on, but the first issue with ERROR severity throws, so the archive is
			// discarded.
			byte[] rulesetArchive = rsBuilder.buildRuleset(ruleSetName);
		 List buildIssues = rsBuilder.getBuildIssues();
		 
		 if (buildIssues != null && buildIssues.size() > 0){
				for (Object o : buildIssues){
					IBuildIssue issue = (IBuildIssue) o;

					if (issue.getSeverity().equals(BuildIssueSeverity.ERROR)){
						log.error("build rule error : " + issue.getMessage());
						throw new BuilderException(issue.getMessage());
					}
					else {
						log.warn("build rule warning : " + issue.getMessage());
					}
				}
		 }
		 else {
			 log.trace("no rule building errors for rule : " + ruleName);
		 }

		    // This loop and the signature loop below only write trace output and change no state.
		    Set parameterNamelist = ruleLanguageService.getParameterNames();
		    if (parameterNamelist != null ){
		    	for (  Iterator itr = parameterNamelist.iterator();itr.hasNext();) {
		    		String paramName = (String) itr.next();
		    		log.trace("ruleName: " + ruleName + " paramName : "+ paramName);
		    	}
		    }
		   
		    Set parameterlist = rsBuilder.getRulesetSignature();
		    for( Iterator params = parameterlist.iterator(); params.hasNext(); ) {
		    	IlrBRLParameter p = (IlrBRLParameter) params.next();
		      log.trace("ruleName: " + ruleName + " paramName : "+ p.getName() + "exec name :"+p.getExecutableName());
		    }
			
		return rulesetArchive;
	}
	/**
	 * Deploys the archive under app and ruleset versions. It deploys only when nothing is deployed
	 * yet at that exact path, so calling it again with the same versions leaves the existing
	 * ruleset in place. Sequential tracing is enabled on the deployed ruleset.
	 */
	public void deployRule(byte[] ruleSetArchive,  String ruleAppName, int ruleAppMajorVersion, int ruleAppMinorVersion,String ruleSetName, int ruleSetMajorVersion, int ruleSetMinorVersion) throws IlrRuleServiceException {

				IlrPath path = 	new IlrPath(ruleAppName,
				                          new IlrVersion(ruleAppMajorVersion, ruleAppMinorVersion),
				                          ruleSetName,
				                          new IlrVersion(ruleSetMajorVersion, ruleSetMinorVersion));

				// The rule service is obtained from the factory with this instance's writer and
				// directory, the same way the undeploy methods obtain it.
				ICMIlrRuleService ruleService = ICMIlrRuleService.getICMIlrRuleServiceInstance(logWriter, RESDirectory);
				
				log.info("ruleService address from deployRule is :" + ruleService);

				if (! ruleService.isRulesetDeployed(path)){
					Map properties = new HashMap(); 
					properties.put("ruleset.sequential.trace.enabled",Boolean.toString(true));
				    ruleService.deployRuleset(path, ruleSetArchive,properties);
				}
	     }
	
	/**
	 * Undeploys one ruleset version if it is deployed. When no ruleset folder remains under the
	 * app version, it also deletes the creation_date.txt and properties.txt files and the version
	 * folder itself.
	 */
	public void undeployRuleSet( String ruleAppName,  int ruleAppMajorVersion, int ruleAppMinorVersion, 
			String ruleSetName, int ruleSetMajorVersion, int ruleSetMinorVersion) throws RulesException {
			try {
						 IlrPath path = 	new IlrPath(ruleAppName,
							                          new IlrVersion(ruleAppMajorVersion, ruleAppMinorVersion),
							                          ruleSetName,
							                          new IlrVersion(ruleSetMajorVersion, ruleSetMinorVersion));

						 
						 //if it was the last ruleset under the ruleapp, delete other files as well as the ruleapp's directory
						 ICMIlrRuleService ruleService = ICMIlrRuleService.getICMIlrRuleServiceInstance(logWriter, RESDirectory);

						 if (ruleService.isRulesetDeployed(path)){
							 //delete from RES and associated metadata files
							 if (ruleService.undeployRuleset(path)){
								 // The app version folder is found from the path's app name and
								 // app version under res_data.
								 File ruleAppDirectory = new File(RESDirectory +File.separator+ "res_data"+File.separator + path.getRuleAppName()+File.separator+path.getRuleAppVersion());
								 //check other rulesets; if none are left, delete the ruleapp directory
								 
								 List ruleSetNames = getListOfRuleSetNames(ruleAppDirectory);
								 // An empty list means the app version has no ruleset folders
								 // left, so its metadata files and folder can be removed.
								 if(ruleSetNames == null || ruleSetNames.size() == 0){
										//delete properties,creation_date and ruleAppDir
									 
									 File propFile = new File(ruleAppDirectory,"creation_date.txt");

									 // Deletion failures are only traced; the method still goes on
									 // to the next file and to the folder.
									 if (!propFile.delete()){
										 log.trace("not able to delete file : " + propFile.getAbsolutePath());
									 }
									 propFile = new File(ruleAppDirectory,"properties.txt");

									 if (!propFile.delete()){
										 log.trace("not able to delete file : " + propFile.getAbsolutePath());
									 }
									 // File.delete removes only an empty folder, so this step
									 // succeeds only once both metadata files are gone.
									 if (!ruleAppDirectory.delete()){
										 log.trace("not able to delete file : " + ruleAppDirectory.getAbsolutePath());
									 }

								 }

							 }
						}	 
			  } catch (IlrRuleServiceException e) {
				 throw new RulesException(e);
			  }
		 
	     }

	
	/**
	 * Static, so it can run without building a vocabulary. Each subfolder of the app version
	 * folder is a ruleset name, and each subfolder inside that is a version named "major.minor";
	 * for example "2.5" gives major 2 and minor 5.
	 */
	public static void undeployAllRuleSets(PrintWriter logWriter, String resDirectory,String ruleAppName,  int ruleAppMajorVersion, int ruleAppMinorVersion) throws RulesException{
		try {
			int ruleSetMajorVersion = 0;
			int ruleSetMinorVersion = 0; 
			
			ICMIlrRuleService ruleService = ICMIlrRuleService.getICMIlrRuleServiceInstance(logWriter, resDirectory);
			
			/**
			 *  delete all rule sets deployed for this ruleapp
			 */
			
			String ruleAppDirectoryPath = resDirectory + File.separator + "res_data"  + File.separator + ruleAppName + File.separator + ruleAppMajorVersion + "." + ruleAppMinorVersion;
			File ruleAppDirectory = new File(ruleAppDirectoryPath);
			
			// If the app version folder is missing, there is nothing to undeploy and the method
			// returns without error.
			if (ruleAppDirectory.exists()){

				
				File [] listOfRuleSets = ruleAppDirectory.listFiles();
				
				for (int i = 0; i<listOfRuleSets.length; i++){
					if(listOfRuleSets[i].isDirectory()){
						File [] listOfRuleSetVersions = listOfRuleSets[i].listFiles();
						
						for  (int j = 0; j<listOfRuleSetVersions.length; j++){
							if (listOfRuleSetVersions[j].isDirectory()){
								String fullVersion = listOfRuleSetVersions[j].getName();
								String majorVersionString = fullVersion.substring(0, fullVersion.indexOf("."));
								String minorVersionString = fullVersion.substring(fullVersion.indexOf(".") + 1);
								// Non-numeric version parts throw NumberFormatException, which the
								// outer catch wraps in a RulesException.
								ruleSetMajorVersion =  Integer.parseInt(majorVersionString);
								ruleSetMinorVersion = Integer.parseInt(minorVersionString);
								 IlrPath path = 	new IlrPath(ruleAppName, new IlrVersion(ruleAppMajorVersion, ruleAppMinorVersion), listOfRuleSets[i].getName(), 
										 				new IlrVersion(ruleSetMajorVersion, ruleSetMinorVersion));
								 
								// The result of undeployRuleset is not checked here and no files
								// are deleted; undeployRuleApp does the file cleanup afterward.
								if (ruleService.isRulesetDeployed(path)){
									//delete from RES and associated metadata files
									ruleService.undeployRuleset(path);
								}
							}
							
						}
							
					}
					
				}
			}
		     
		  } catch (NumberFormatException e) {
				throw new RulesException(e);

		  } catch (IlrRuleServiceException e) {
			 throw new RulesException(e);
		  }
		  
	}
	
	/**
	 * Removes a whole rule app. Every non-file child of the app folder is read as an app version
	 * "major.minor" (for example "1.0" gives 1 and 0), and all rulesets of that version are
	 * undeployed. The folder tree is then deleted.
	 */
	public static void undeployRuleApp(PrintWriter logWriter, String resDirectory,
		String ruleAppName)	throws RulesException {
		
		log.info("entered undeployRuleApp method , ruleAppName is : " + ruleAppName);
		int ruleAppMajorVersion = 0;
		int ruleAppMinorVersion = 0;
		String ruleAppDirectoryPath = resDirectory + File.separator 
				+ "res_data"  + File.separator + ruleAppName;
		File ruleAppDirectory = new File(ruleAppDirectoryPath);
		
		try {
			// A null writer is replaced by one on standard output before it is passed to
			// undeployAllRuleSets.
			if (logWriter == null){
				logWriter = new PrintWriter(System.out);
			}
			if (ruleAppDirectory.exists()){
				for (File fileUnderRuleAppDirectory : ruleAppDirectory.listFiles()){
					if (!fileUnderRuleAppDirectory.isFile()){
						String [] versions = fileUnderRuleAppDirectory.getName().split("\\.");
						ruleAppMajorVersion = Integer.parseInt(versions[0]);
						ruleAppMinorVersion = Integer.parseInt(versions[1]);
						undeployAllRuleSets(logWriter, resDirectory, ruleAppName, ruleAppMajorVersion, ruleAppMinorVersion);
					}
				}

				//delete the creation_date, properties files and version directories from RuleApp folder
				for (File fileUnderRuleAppDirectory : ruleAppDirectory.listFiles()){
					// This pass removes files and empty folders; File.delete fails on non-empty
					// version folders, and those are left for removeDirectory.
					if (!fileUnderRuleAppDirectory.delete()){
						log.trace("not able to delete file : " + fileUnderRuleAppDirectory.getAbsolutePath());
					}
				}

				//delete the ruleappname directory itself
				removeDirectory(ruleAppDirectory);
				// Existence is checked afterward because removeDirectory only traces failures and
				// does not report them.
				log.info("attempted to remove RuleApp :"+ruleAppName+"removal of ruleAppDirectory succeeded ? :"+!ruleAppDirectory.exists());
			}
			
		} catch (NumberFormatException e) {
			throw new RulesException(e);

		} 
	}
	/**
	 * Deletes depth-first: files are deleted, subfolders are handled recursively, and then the
	 * folder itself is deleted once it is empty. Any failure is only traced, so parts of the tree
	 * may remain.
	 */
	public static void removeDirectory( File file  )  
	{
	    for ( File child : file.listFiles() )
	    {
	        if(child.isFile())
	        {
	        	if (!child.delete()){
					log.trace("not able to delete file : " + child.getAbsolutePath());
				}
	        }

	        if(child.isDirectory())
	            removeDirectory( child );

	    }
	    if (!file.delete()){
	    	log.trace("not able to delete file : " + file.getAbsolutePath());
	    }
	}
	
	/**
	 * Returns the names of the immediate subfolders, which are the ruleset folders. Plain files
	 * such as creation_date.txt and properties.txt are skipped, and the list is empty when there
	 * are no subfolders.
	 */
	public List<String> getListOfRuleSetNames (File ruleAppDirectory)  {
		List<String> listOfRuleSetNames = new ArrayList<String>();	
		File [] listOfRuleSets = ruleAppDirectory.listFiles();
		for (int i = 0; i<listOfRuleSets.length; i++){
			if(listOfRuleSets[i].isDirectory()){
				listOfRuleSetNames.add(listOfRuleSets[i].getName());
			}
		}
		return listOfRuleSetNames;
	}

}
