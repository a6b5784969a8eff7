package com.ibm.acm.rules.shared.runtime;

import com.ibm.acm.rules.shared.misc.ICMIlrRuleService;

import ilog.rules.res.model.IlrPath;
import ilog.rules.res.model.IlrRulesetParameter;
import ilog.rules.res.model.IlrVersion;
import ilog.rules.res.session.IlrRuleServiceException;
import ilog.rules.res.session.IlrSessionException;
import ilog.rules.res.session.IlrSessionFactory;
import ilog.rules.res.session.IlrSessionResponse;
import ilog.rules.res.session.IlrStatefulSession;
import ilog.rules.res.session.ruleset.IlrExecutionTrace;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.SAXException;

/**
 * This class provides the methods helpful to execute rules of different types.
 */
public class RulesRuntimeUtility
{

	// members variable declaration
	private Map<String, Object> outputParameters = new HashMap<String, Object>(); 
	private CaseObjectXML caseXml = null;
	/**
	 * Set by getParameterInfo on each call, so it reflects whether the ruleset examined last
	 * declares a caseObject parameter.
	 */
	private boolean caseObjectPresentInRuleParameterList = false;
	private String xmlStringAfterExecution;
	
	//log
	private static final Log log =   LogFactory.getLog(RulesRuntimeUtility.class.getName());
	
	/**
	 * Method getICMIlrRuleServiceInstance. Gives the latest instance of the ICMIlrRuleService.
	 * @param logWriter  logWriter
	 * @param RESDirectory - String location of the RES directory 
	 * @return ICMIlrRuleService instance
	 */
	public static ICMIlrRuleService getICMIlrRuleServiceInstance(PrintWriter logWriter, String RESDirectory)
	{
		// A null logWriter is replaced by a System.out writer before the service is looked up.
		ICMIlrRuleService ruleService = ICMIlrRuleService
				.getICMIlrRuleServiceInstance(getLogWriter(logWriter), RESDirectory);
		
		return ruleService;
	}
	
	
	/**
	 * This method executes the rule and returns the result from the rule execution.
	 * Takes in the Rule Service and other parameters that needs to be run a part of this runtime.
	 * Returns the output parameters of the execution, with the execution output stored under
	 * the key "_ruleExecutionOutput".
	 * @param ruleService Rule Services
	 * @param ruleAppName Rule Applicaton name
	 * @param ruleAppMajorVersion major version of the ruleApp
	 * @param ruleAppMinorVersion minor version of the ruleApp
	 * @param ruleSetName name of the rule set
	 * @param ruleSetMajorVersion major version of the rule set
	 * @param ruleSetMinorVersion minor version of the rule set
	 * @param traceEnabled boolean indicating if trace is requested.
	 * @param RuleSetParameters map of input parameters for rule execution
	 * @return map of output parameters and execution output
	 * @throws Exception exception type
	 */
	public Map<String,Object>  executeRule(ICMIlrRuleService ruleService, String ruleAppName, 
			int ruleAppMajorVersion, int ruleAppMinorVersion, String ruleSetName, int ruleSetMajorVersion, 
			int ruleSetMinorVersion, boolean traceEnabled, HashMap<String,Object> RuleSetParameters) throws Exception
	{
		String[] result = new String[2];
		IlrPath ruleSetPath = new IlrPath(ruleAppName, new IlrVersion(ruleAppMajorVersion, ruleAppMinorVersion),
				ruleSetName, new IlrVersion(ruleSetMajorVersion, ruleSetMinorVersion));

 		IlrStatefulSession session = null;
	
 		HashMap parameterTypeInfo = null;
		try
		{
			// Called first for its side effect: it sets caseObjectPresentInRuleParameterList,
			// which decides below whether caseObject is passed to the ruleset. The returned type
			// map is not used in this overload.
			parameterTypeInfo = getParameterInfo(ruleService, ruleSetPath,session);
		} catch (Exception e)
		{
			/* check if the ruleset is present */
			if (!isRulesetDeployed(ruleService, ruleAppName, ruleAppMajorVersion, ruleAppMinorVersion, ruleSetName,
					ruleSetMajorVersion, ruleSetMinorVersion)){
				log.error("ruleset is not deployed : " + ruleSetPath.toString());
				throw new Exception("ruleset is not deployed : "+ruleSetPath.toString()
						+" Either the rule doesnt have content associated OR an invalid rule was saved " +
								"OR ruleset repository directory or mount point is inaccessible. ");
			}
			// The ruleset directory exists, so the original failure is rethrown unchanged.
			throw e;
		}
		
		/* parametric analysis enabled for rule set or not */
		boolean isParametricAnalysisEnabledForRuleSet = false;
		log.debug("parametric analysis enabled :"+isParametricAnalysisEnabledForRuleSet);
		log.debug("value of caseObjectPresentInRuleParameterList : "+caseObjectPresentInRuleParameterList);
		
		// Removes the entry from the caller's own map, so the caller no longer sees caseObject
		// after this call.
		if(!caseObjectPresentInRuleParameterList)
			RuleSetParameters.remove("caseObject");
		
		/* get the result from the Rule execution */
		
		IlrSessionResponse response = null;
		
		try {
			response = ruleService.executeRuleset(ruleSetPath, RuleSetParameters, traceEnabled);
		} catch (IlrRuleServiceException e)
		{
			e.printStackTrace();
			throw new Exception(e.getLocalizedMessage());
		}
		String output = response.getRulesetExecutionOutput();
	
		// A null execution output is reported as an empty string.
		if(output!= null)
			result[0] = output;
		else
			result[0] = "";
		log.debug("result : "+output);
		/* setting the executeTrace information if requested */
		String trace = "";
		if (traceEnabled)
		{
			IlrExecutionTrace traceOutput = (IlrExecutionTrace) response.getRulesetExecutionTrace();

			if(traceOutput != null){
				trace = traceOutput.getExecutionEvents().toString();
				log.debug("total rules fired is : "+traceOutput.getTotalRulesFired());
			}
		}
		result[1] = trace;
		
		// The response's map is kept as the field and returned, so getOutputParameters gives back
		// the same map, including _ruleExecutionOutput.
		outputParameters=response.getOutputParameters();
		outputParameters.put("_ruleExecutionOutput", result[0]);		
		
		return outputParameters;
	}
	
	
	/**
	 * This method executes the rule and returns the result from the rule execution.
	 * Takes in the Rule Service and other parameters that needs to be run a part of this runtime. Also, returns the
	 * trace information,when this is requested. Returns an String array of 2 values - result and trace.
	 * @param ruleService Rule Services
	 * @param ruleAppName Rule Applicaton name
	 * @param ruleAppMajorVersion major version of the ruleApp
	 * @param ruleAppMinorVersion minor version of the ruleApp
	 * @param ruleSetName name of the rule set
	 * @param ruleSetMajorVersion major version of the rule set
	 * @param ruleSetMinorVersion minor version of the rule set
	 * @param traceEnabled boolean indicating if trace is requested.
	 * @param caseTypeXMLString Case Object XML string
	 * @param customRuleParametersMap Custom Rule Map
	 * @return String[] array containing: [0] = output string; [1] = trace string (if enabled)
	 * @throws Exception exception type
	 */
	public String[]  executeRule(ICMIlrRuleService ruleService, String ruleAppName, int ruleAppMajorVersion,
                                 int ruleAppMinorVersion, String ruleSetName, int ruleSetMajorVersion,
                                 int ruleSetMinorVersion, boolean traceEnabled, String caseTypeXMLString,
                                 HashMap<String, String> customRuleParametersMap) throws Exception 
                                 {
		String[] result = new String[2];
		IlrPath ruleSetPath = new IlrPath(ruleAppName, new IlrVersion(ruleAppMajorVersion, ruleAppMinorVersion),
				ruleSetName, new IlrVersion(ruleSetMajorVersion, ruleSetMinorVersion));
		log.debug("ruleset path is : "+ ruleSetPath.toString());
		log.debug("caseTypeXMLString is : "+ caseTypeXMLString);
		log.info("ruleService address from executeRule is :"+ruleService);
		/* put case type object in rules parameters */
		HashMap<String,Object> params = new HashMap<String,Object>();
 		IlrStatefulSession session = null;
	
 		HashMap parameterTypeInfo = null;
		try
		{
			parameterTypeInfo = getParameterInfo(ruleService, ruleSetPath,session);
		} catch (Exception e)
		{
			/* check if the ruleset is present */
			if (!isRulesetDeployed(ruleService, ruleAppName, ruleAppMajorVersion, ruleAppMinorVersion, ruleSetName,
					ruleSetMajorVersion, ruleSetMinorVersion)){
				log.error("ruleset is not deployed : " + ruleSetPath.toString());
				throw new Exception("ruleset is not deployed : "+ruleSetPath.toString()
						+" Either the rule doesnt have content associated OR an invalid rule was saved " +
								"OR ruleset repository directory or mount point is inaccessible. ");
			}
			throw e;
		}
		
		/* parametric analysis enabled for rule set or not */
		boolean isParametricAnalysisEnabledForRuleSet = false;
		log.debug("parametric analysis enabled :"+isParametricAnalysisEnabledForRuleSet);
		log.debug("value of caseObjectPresentInRuleParameterList : "+caseObjectPresentInRuleParameterList);
		
		// The case object is passed as its raw XML string, not as a parsed object.
		if(caseObjectPresentInRuleParameterList)
			params.put("caseObject", caseTypeXMLString);
		/* traverse through the passed custom parameter hashmap */
		for (Map.Entry<String, String> customParameterEntry : customRuleParametersMap.entrySet()) 
		{
			 String paramValue = customParameterEntry.getValue();
			 String paramName = customParameterEntry.getKey() ;
			 // The type is null for names missing from the ruleset signature and for caseObject.
			 // Such entries are skipped and never reach the ruleset.
			 String paramType = (String) parameterTypeInfo.get(paramName) ;
			 /* check if the parameter is of type array */
			 if (paramType != null && paramValue.startsWith("{") && paramValue.endsWith("}")){
				 // A value wrapped in braces is treated as an array. For example, "{1,2,3}"
				 // becomes "1,2,3" and then splits into "1", "2" and "3". "{}" yields a single
				 // empty element.
				 String strippedParamValue = paramValue.substring(1);
				 paramValue = 
					 strippedParamValue.substring(0, strippedParamValue.length()-1);
				 log.debug("paramValue :"+paramValue);
				 // Elements are not trimmed. Integer.parseInt rejects " 2" and
				 // Boolean.parseBoolean gives false for it, so elements must be written without
				 // spaces after the commas.
				 String[] values = paramValue.split(",");
				 populateRuleParameterObjectFromStringArray(params, paramName, paramType, values);
			 }
			 else if (paramType != null)
			 {
				 populateRuleParameterObjectFromString(params, paramName, paramType, paramValue);
			 }
		}
		
		/* get the result from the Rule execution */
			IlrSessionResponse response = null;
		
		try {
			response = ruleService.executeRuleset(ruleSetPath, params, traceEnabled);
		} catch (IlrRuleServiceException e)
		{
			e.printStackTrace();
			throw new Exception(e.getLocalizedMessage());
		}
		String output = response.getRulesetExecutionOutput();
	
		if(output!= null)
			result[0] = output;
		else
			result[0] = "";
		log.debug("result : "+output);
		/* setting the executeTrace information if requested */
		String trace = "";
		if (traceEnabled)
		{
			IlrExecutionTrace traceOutput = (IlrExecutionTrace) response.getRulesetExecutionTrace();

			if(traceOutput != null){
				trace = traceOutput.getExecutionEvents().toString();
				log.debug("total rules fired is : "+traceOutput.getTotalRulesFired());
			}
		}
		result[1] = trace;
		
		// This overload returns only output and trace. Output parameters, including the changed
		// caseObject, are read afterwards through getOutputParameters or
		// getCaseObjectXMLAfterExecution.
		outputParameters=response.getOutputParameters();
		
		return result;
	}

	/** This method returns the output parameters from the last rule execution
	 * @return map of output parameter names to values
	 */
	public Map<String, Object> getOutputParameters()
	{
	  return outputParameters;
		
	}
	
	

	
	/** This method returns the output case object as a hash map
	 * @return case object parsed from the case object XML after execution
	 */
	public HashMap<String, ArrayList<Object>> getCaseObjectOutput() throws SAXException,IOException
	{
	// Reads the caseObject from the last execution's output parameters. The cast fails if that
	// entry is not a String.
	xmlStringAfterExecution = (String)outputParameters.get("caseObject");		
		
	log.debug("xmlStringAfterExecution : "+xmlStringAfterExecution);
	
	for (Map.Entry<String, Object> outputParamEntry : outputParameters.entrySet())
	{
		log.trace("paramName: "+outputParamEntry.getKey()+" paramValue after Execution: "+outputParamEntry.getValue());
	}

 	   // The XML is parsed on every call; no result is cached.
 	   return CaseObjectXML.getCaseObjectFromXMLString(xmlStringAfterExecution);		
	
	}	
	

	
	
	/** This method returns the output parameter of type array from a rule execution
	 * @return always null
	 */
	public HashMap<String, ArrayList<Object>> getCustomParameterOutput()
	{
		
	
		// Always null; array-typed outputs are only available through getOutputParameters.
		return null;
		
	}
	
	/**
	 * getLogWriter - Returns the given log writer. If the log writer is
	 * null then create a new PrintWriter on System.out
	 * @param logWriter PrintWriter
	 * @return the log writer to use
	 */
	public static PrintWriter getLogWriter(PrintWriter logWriter)
	{
	  // The PrintWriter on System.out is created without auto-flush, so its output appears only
	  // when it is flushed.
	  if ( logWriter == null )
		 logWriter = new PrintWriter(System.out);

	  return logWriter;
	}	

	/** This method takes the ruleService, RuleSetPath and session and return a Hashmap having key as rule parameter name and
	 * value being its object type. The caseObject parameter is not put in the map; it only marks that it is present.
	 * @param ruleService rule service instance
	 * @param ruleSetPath path of the rule set
	 * @param session session variable, replaced by a new stateful session
	 * @return map of rule parameter names to types
	 * @throws IlrSessionException 
	 */
	private HashMap<String, String> getParameterInfo(ICMIlrRuleService ruleService, IlrPath ruleSetPath,IlrStatefulSession session) throws IlrSessionException
	{
		HashMap<String, String> paramInfo = new HashMap<String, String>();
		caseObjectPresentInRuleParameterList = false;
		
		try{
			
			IlrSessionFactory factory = ruleService.getSessionFactory();
			// Assigning to the session parameter replaces only this method's copy. The caller's
			// session variable stays null, and the session opened here is closed in the finally
			// block.
			session = factory.createStatefulSession(ruleSetPath, null, null, false);
	
			Collection params = session.getRulesetSignature();
	
			for( Iterator iter = params.iterator(); iter.hasNext(); ) {
				IlrRulesetParameter param = (IlrRulesetParameter) iter.next();
				
				String type = param.getType();
				// The match is case-insensitive, and caseObject is left out of the map. A custom
				// parameter with that name therefore gets no type and is skipped by the caller.
				if (param.getName().equalsIgnoreCase("caseObject")){
					caseObjectPresentInRuleParameterList = true;
				}else {
					paramInfo.put(param.getName(), type);
				}
			}
		}finally {
			// Closes the session whether or not reading the signature succeeded.
			if (session != null)
				session.close();
		}
		return paramInfo;
	}
	

	/** This method populates the hash map with a key of rule parameter name and value being the object against which
	 * rule need to be run.
	 * @param params - Output HashMap of Parameters, Key is rule set parameter Name and Value is its Value
	 * @param paramName - name of the rule set parameter
	 * @param type - type of the rule set parameter
	 * @param stringRepresentationOfParameterValues - string value of the rule set parameter value
	 */
	private void populateRuleParameterObjectFromStringArray(HashMap<String, Object> params,
			                                               String paramName, String type,
			                                               String[] stringRepresentationOfParameterValues)
	throws ParseException
	{
		int arrayLength = stringRepresentationOfParameterValues.length;
		// The type is matched by substring, and the first branch that matches wins. Any type name
		// containing "Integer" is built as Integer[], even if it also contains one of the later
		// words.
		if (type.contains("Integer")){
			Integer[] intArray = new Integer[arrayLength];
			for (int i = 0; i< arrayLength ; i++){
				intArray[i] = Integer.parseInt(stringRepresentationOfParameterValues[i]);
			}
			params.put(paramName, intArray);
		}
		else if (type.contains("Double")){
			Double[] doubleArray = new Double[arrayLength];
			for (int i = 0; i< arrayLength ; i++){
				doubleArray[i] = Double.parseDouble(stringRepresentationOfParameterValues[i]);
			}			
			params.put(paramName, doubleArray);
		}
		else if (type.contains("Boolean")){
			Boolean[] booleanArray = new Boolean[arrayLength];
			for (int i = 0; i< arrayLength ; i++){
				booleanArray[i] = Boolean.parseBoolean(stringRepresentationOfParameterValues[i]);
			}
			params.put(paramName, booleanArray);
		}
		else if (type.contains("Date")){
			Date[] dateArray = new Date[arrayLength];
			for (int i = 0; i< arrayLength ; i++){
				// The elements must use the pattern yyyy-MM-dd HH:mm:ss and are read in the JVM's
				// default time zone. A non-matching element throws ParseException and stops the
				// whole execution.
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				dateArray[i] = df.parse(stringRepresentationOfParameterValues[i]);
			}
			params.put(paramName, dateArray);
		}
		else {
			// Unrecognised types keep the split strings as a String[].
			params.put(paramName, stringRepresentationOfParameterValues);
		}
		
	}	

	/** This method populates the hash map with a key of rule parameter name and value being the object against which
	 * rule need to be run. This handles non-array input types e.g. Integer
	 * @param params - Output HashMap of Parameters, Key is rule set parameter Name and Value is its Value
	 * @param paramName - name of the rule set parameter
	 * @param type - type of the rule set parameter
	 * @param stringRepresentationOfParameterValues - string value of the rule set parameter value
	 */
	private void populateRuleParameterObjectFromString(HashMap<String, Object> params,
			                                               String paramName, String type,
			                                               String stringRepresentationOfParameterValues)
	throws ParseException
	{
		// Integer.valueOf throws NumberFormatException for empty or non-numeric text.
		// Boolean.valueOf never throws and gives false for anything other than "true", ignoring
		// case.
		if (type.contains("Integer")){
			Integer intValue = Integer.valueOf(stringRepresentationOfParameterValues);
				params.put(paramName, intValue);
		}
		else if (type.contains("Double")){
			Double doubleValue = Double.valueOf(stringRepresentationOfParameterValues);
				params.put(paramName, doubleValue);
		}
		else if (type.contains("Boolean")){
			Boolean boolValue = Boolean.valueOf(stringRepresentationOfParameterValues);
				params.put(paramName, boolValue);
		}
		else if (type.contains("Date")){
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date dateValue = df.parse(stringRepresentationOfParameterValues);
				params.put(paramName, dateValue);
		}
		else {
			params.put(paramName, stringRepresentationOfParameterValues);
		}
		
	}
	
	/** This method would return the caseObject in string format when called after the rule execution
	 * @return case object XML string
	 */
	public String getCaseObjectXMLAfterExecution()
	{
		// Null before any execution, or when the ruleset returned no caseObject.
		String xmlString = (String)outputParameters.get("caseObject");
		return xmlString;
		
	}

	/** this method checks if the ruleset is deployed or not. 
	 * @param ruleService - rule service instance
	 * @param ruleAppName - name of the rule app
	 * @param ruleAppMajorVersion - major version of rule app
	 * @param ruleAppMinorVersion - minor version of rule app
	 * @param ruleSetName - name of ruleset
	 * @param ruleSetMajorVersion - major version of ruleset
	 * @param ruleSetMinorVersion - minor version of ruleset
	 * @return true or false
	 */
	private boolean isRulesetDeployed (ICMIlrRuleService ruleService,String ruleAppName, 
			int ruleAppMajorVersion, int ruleAppMinorVersion, String ruleSetName, int ruleSetMajorVersion, 
			int ruleSetMinorVersion)
	{
		// Looks for a directory, for example <resDir>/res_data/MyApp/1.0/MySet/2.1 for app version
		// 1.0 and ruleset version 2.1. Only the existence of the directory is checked, not its
		// contents.
		String ruleSetDirectory = 
			ICMIlrRuleService.getResDirectory() + File.separator+"res_data"+
			File.separator+ruleAppName+File.separator+ruleAppMajorVersion+"."+
			ruleAppMinorVersion+File.separator+ruleSetName+File.separator+ruleSetMajorVersion+"."+
			ruleSetMinorVersion;
		File directoryPath = new File(ruleSetDirectory);
		return directoryPath.exists();
	}
	
	
}
