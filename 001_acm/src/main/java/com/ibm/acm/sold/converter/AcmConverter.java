/*
 * Builds a JAXB solution tree from a JSON description of a solution, and can marshal that tree to
 * an XML stream. The constructors take the roles and inbaskets from the shared SolutionData,
 * creating empty ones if absent, so role and inbasket changes land in that object.
 * convertJsonToXml starts a worker thread that parses the JSON string and runs process, which
 * fills the properties, case types, roles, document types, inbaskets, choice lists and fixed
 * metadata on solntype. The worker stores any failure in acmEx. getSolutionType joins the worker
 * and rethrows that failure, so callers must go through it before reading or marshalling the tree.
 * Case properties are matched by local name against the solution property list in props, which is
 * why process handles solution properties before case types.
 */
package com.ibm.acm.sold.converter;

import com.filenet.api.util.Id;
import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.type.Column;
import com.ibm.acm.sold.common.type.Filter;
import com.ibm.acm.sold.common.type.InbasketType;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.RoleInbasketsType;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.common.type.TypeState;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmUnhandledKeyException;
import com.ibm.acm.sold.jaxb.JAXBSingleton;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseStructureType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ContentType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumHashTimePattern;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumIconType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumIntegrationType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumTaskGroupMode;
import com.ibm.xmlns.prod.ecm.acm.sdf.GroupType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.RolePageNamesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskGroupType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TasksType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TypeDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ViewType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ViewsType;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.FromTemplate;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.Hidden;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyBoolean;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyBooleanDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDateTime;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDateTimeDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDecimal;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDecimalDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumUpdatability;

/**
 * Holds one conversion: the tree being built, the shared solution data it reads and updates, and
 * the worker thread with its recorded failure, so an instance serves a single JSON document at a
 * time.
 */
public class AcmConverter {
	
    private static final Log log = LogFactory.getLog(AcmConverter.class.getName());
	/**
	 * Target tree; each constructor replaces it with an empty SolutionType, and process hangs
	 * every converted section on it.
	 */
	private SolutionType solntype;
	/**
	 * Shared source of the role table, the inbasket table, GUID lookups and per-case-type data;
	 * this converter mutates it in place.
	 */
	private SolutionData solData;
	/**
	 * Same object as solData's roles, so new or renamed roles written by iterateRole are visible
	 * through solData; keys are Integer indexes.
	 */
	private RolesType roles;
	/**
	 * Raw JSON text, set only by the two-argument constructor; the worker parses it, so
	 * convertJsonToXml needs that constructor.
	 */
	private String jsonStr;
	/**
	 * Solution-level property definitions filled by iterateProperty; getCasePropName also searches
	 * this list to resolve case properties by local name.
	 */
	private PropertyDefinitionsType props;
	/**
	 * Same object as solData's inbaskets unless process finds it null and swaps in a fresh one.
	 */
	private InbasketsType inbaskets;
	
	/**
	 * Set by convertJsonToXml and cleared after a clean join in getSolutionType; null means no
	 * conversion is pending.
	 */
	private Thread helperThread = null;
	/**
	 * Written by the worker thread when conversion fails; getSolutionType reads it after join,
	 * which makes the write visible to the calling thread.
	 */
	private AcmException acmEx;
    
	/**
	 * Returns the finished tree, first waiting for any running conversion. join orders the
	 * worker's writes before this read. A failure stored by the worker is rethrown wrapped in a
	 * new AcmException, and an interrupt while waiting becomes an AcmException too. In both
	 * failure cases helperThread stays set, so a later call joins the finished thread again and
	 * throws again. With no pending thread it just returns solntype, which may still be empty if
	 * nothing was converted.
	 */
	public SolutionType getSolutionType() throws AcmException {
	    CBLogger.trace(log, "<getSolutionType");
	    if (null != helperThread) {
            try {
                helperThread.join();
                CBLogger.debug(log, "helperThread finished job");
                if (null != acmEx) {
                    throw new AcmException(acmEx);
                }
            } catch (InterruptedException e) {
                log.error(e);
                throw new AcmException(e);
            }
            // Cleared only on success, so later calls skip the join and return the same tree.
            helperThread = null;
	    }
	    
	    
	    CBLogger.trace(log, "<getSolutionType");
		
		return this.solntype;
	}
	
	/**
	 * Replaces the tree outright; it does not touch helperThread, so a still-running worker keeps
	 * writing to whichever tree it reached through the field.
	 */
	public void setSolutionType(SolutionType st) {
	    CBLogger.trace(log, ">setSolutionType");
		solntype = st;
		CBLogger.trace(log, "<setSolutionType");
	}
	
	/**
	 * Exposes the live props list rather than a copy; it grows while iterateProperty runs.
	 */
	public PropertyDefinitionsType getProperties() {
	    CBLogger.trace(log, ">getProperties");
		return props;
	}

	/**
	 * Marshals the current solntype, wrapped as the root solution element by the ObjectFactory,
	 * through the shared JAXB helper. It does not wait for the worker, so callers should call
	 * getSolutionType first. A JAXBException is logged and rethrown as an AcmException carrying
	 * the corrupted-solution message.
	 */
	public InputStream getConverterdXMLStream() throws AcmException{
	    CBLogger.trace(log, ">getConvertedXMLStream");
		JAXBSingleton js = JAXBSingleton.getSingleton();
		
		ObjectFactory factory = new ObjectFactory();
		InputStream inputStream = null;
		try{
			inputStream = js.writeOutput(factory.createSolution(solntype));
		} catch (JAXBException e){
		    log.error("JaxB Exception", e);
            Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
            throw new AcmException(msg, e);
		}
		CBLogger.trace(log, "<getConvertedXMLStream");
		return inputStream;
	}
	
	/*
	 * The constructor of the class which initializes the various solution objects like inbaskets, roles.
	 */
	
	public AcmConverter(SolutionData solData) {
		// Null checks on solData's roles and inbaskets guarantee both fields are non-null after
		// construction; the empty containers are stored back into solData so both sides share
		// them.
		this.solData = solData;
		this.solntype = new SolutionType();
		
		if(solData.getRoles() == null) {
			solData.setRoles(new RolesType());
		}
		this.roles = solData.getRoles();

		if(solData.getInbaskets() == null) {
			solData.setInbaskets(new InbasketsType());
		}
		this.inbaskets = solData.getInbaskets();

		// Starts with an empty property list; nothing converted so far, and no failure recorded.
		props = new PropertyDefinitionsType();		
		acmEx = null;
	}
	/*
	 * Overloaded constructor that also takes the json string to convert.
	 */
	public AcmConverter(String json, SolutionData solData){
		// Same setup as the single-argument constructor, plus the JSON text that convertJsonToXml
		// will convert.
		this.solData = solData;
		this.solntype = new SolutionType();
		
		if(solData.getRoles() == null) {
			solData.setRoles(new RolesType());
		}
		this.roles = solData.getRoles();

		if(solData.getInbaskets() == null) {
			solData.setInbaskets(new InbasketsType());
		}
		this.inbaskets = solData.getInbaskets();

		props = new PropertyDefinitionsType();

		// Only this constructor sets jsonStr; the other leaves it null, and the worker's parse of
		// it would then fail.
		this.jsonStr = json;
		acmEx = null;
	}
	/*
	 * Starts a separate thread that converts the JSON to XML.
	 * getSolutionType() waits for this thread to finish before returning the solution type.
	 */
	public void convertJsonToXml() throws AcmException {
	    // Returns as soon as the thread starts; results and failures come back only through
	    // getSolutionType. Calling it again replaces helperThread, so only the latest thread is
	    // joined.
	    CBLogger.trace(log, ">ConvertJsonToXml");
		JsonToXmlHelperThread jsonToXmlHelperThread = new JsonToXmlHelperThread();
		helperThread = new Thread(jsonToXmlHelperThread);
		helperThread.start();
		CBLogger.debug(log, "helperThread started job");
		CBLogger.trace(log, "<ConvertJsonToXml");
	}
	
	// Function to Process each CaseType In the CaseTypes Element
	public void processCaseTypeElement(Object json) throws AcmException{
	    // Accepts either one case-type object or an array of them, choosing by the first character
	    // of the value's JSON text. A JSONObject prints as "{" and anything else is cast to
	    // JSONArray. A wrong shape, or an array element that is not an object, throws
	    // ClassCastException, which is rethrown as an AcmException; a null argument throws
	    // NullPointerException from toString before the check.
	    CBLogger.trace(log, ">processCaseTypeElement");
		try {
			if(json.toString().startsWith("{")){
				JSONObject jsob = (JSONObject) json;
				iterateCase(jsob);
				
			}
			else {
				JSONArray ja  = (JSONArray) json;
				Iterator iterator = ja.iterator();
			
				while (iterator.hasNext()){
					JSONObject js = (JSONObject) iterator.next();
					CBLogger.debug(log, js.toString() );
					iterateCase(js);
				}
			}
		}
		catch (ClassCastException e){
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
		CBLogger.trace(log, "<processCaseTypeElement");
		
	}

	// Function to Process each CaseType 

	public void  iterateCase(JSONObject js) throws AcmException{
	    // Builds one CaseTypeType from a JSON case type and appends it to the solution's case-type
	    // list. Each key is optional and only copied when present. Case properties, views, tasks,
	    // case structure and role page names are delegated to helpers. The id is resolved last:
	    // "-1" asks solData for a GUID keyed by the case-type name.
	    CBLogger.trace(log, ">iterateCase");
		
		// Create an casetype object to update .
		CaseTypeType ct = new CaseTypeType();
		
		//Create the views object
		ViewsType vts = new ViewsType();
		// The empty views, tasks and case-property containers are attached before the helpers run,
		// because the helpers add into these same objects.
		ct.setViews(vts);
		// Create the activities object to be added to caseobject
		TasksType acts = new TasksType();
		ct.setTasks(acts);
		PropertyDefinitionsType caseProps = new PropertyDefinitionsType();
		ct.setCaseProperties(caseProps);
		ct.setId(""); // empty at first; filled later from the json id or a generated guid.
		boolean createGuid = false;
		
		Object tempObj = js.get("name");
			if(tempObj != null){
				ct.setName(tempObj.toString());
				// The hash-time pattern is fixed and only set when the case type has a name.
				ct.setHashTimePattern(EnumHashTimePattern.YYYY_MM_DD_HH);
		 }
		 tempObj = js.get("description");
			if(tempObj != null){
				ct.setDescription(tempObj.toString());
		 }
		tempObj = js.get("caseProperties");
				if(tempObj != null){
					CBLogger.debug(log, "properties:" +tempObj.toString());
					JSONObject props1 = null;
					try {
						props1 = (JSONObject) tempObj;
					
						CBLogger.debug(log, "case property string going to the getcasepropname" +props1.get("property").toString());
						// Resolves the listed case properties against props, so solution
						// properties must already be converted, as process does before case types.
						getCasePropName(caseProps,props1.get("property"));
					
					}
					catch (ClassCastException e){
						Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
						throw new AcmException(msg, e);
					}
		     }      
					
					tempObj = js.get("views");
					if(tempObj != null){
						JSONObject casejs =null;
						try {
							casejs =(JSONObject)	tempObj;
							Object views = casejs.get("view");
							processViewTypeElement(views,vts);
						}
						catch (ClassCastException e){
							Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
							throw new AcmException(msg, e);
						}
					   }   
					
		              tempObj = js.get("caseStructure");
		             if(tempObj != null){
		            	 CaseStructureType caseStructure = new CaseStructureType();
		            	 ct.setCaseStructure(caseStructure);
		            	 // The case structure container is set on ct before AcmCaseStructure runs,
		            	 // and the helper receives ct itself rather than the container.
		            	 AcmCaseStructure casestut = new AcmCaseStructure(ct, tempObj);
		            	 casestut.process();
		            		
		            	}
		              
		          tempObj = js.get("displayName");
	            	if(tempObj != null ){
	            		ct.setDisplayName(tempObj.toString());
	            	}  
		            
            	tempObj = js.get("caseTitle");
        		if (tempObj != null){
        			String titelString = tempObj.toString();
        			CBLogger.debug(log, "Case Title : " + titelString);
        			ct.setCaseTitle(titelString);
        		     }   
				
				tempObj = js.get("tasks");
			    if(tempObj != null){
			    	CBLogger.debug(log, tempObj.toString());
			    	try {
			    		// An IOException from task processing is mapped to the I/O error message;
			    		// ClassCastException from a malformed tasks value is not caught here and
			    		// reaches the worker's RuntimeException handler.
			    		processActivitiesTypeElement(tempObj,acts);
			    	}
			    	catch (IOException ioe){
			    		Message msg = new Message("B4065E.ERROR_IO_EXCEPTION");
						throw new AcmException(msg, ioe);
			    	}
			    }    
				tempObj = js.get("casePageName");
			    if(tempObj != null){
			    	ct.setCasePageName(tempObj.toString());
			    }  
			    
			    tempObj = js.get("caseCreationPageName");
			    if(tempObj != null){
			    	ct.setCaseCreationPageName(tempObj.toString());
			    }
			    
			    tempObj = js.get("caseSplitPageName");
			    if(tempObj != null){
			    	ct.setCaseSplitPageName(tempObj.toString());
			    }
			    
			    tempObj = js.get("designNote");
			    if(tempObj != null){
			    	ct.setDesignNote(tempObj.toString());
			    }
			    
			    tempObj = js.get("initiatingDocumentType");
			    if(tempObj != null){
			    	ct.setInitiatingDocumentType(tempObj.toString());
			    }
			    
			    tempObj = js.get("rolePageNames");
			    if(tempObj != null){
			    	RolePageNamesType rps = new RolePageNamesType();
			    	ct.setRolePageNames(rps);
			    	JSONObject rolepjs = null;
			    	try {
			    		rolepjs = (JSONObject) tempObj;
			    		Object rolePages = rolepjs.get("rolePageName");
			    		AcmCaseRolePageName acrp = new AcmCaseRolePageName(rolePages,rps);
			    		acrp.processRolePageNameElement();
			    	}
			    	catch (ClassCastException e){
						Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
						throw new AcmException(msg, e);
					}
			    }  
			    // An id of "-1" (any case) defers the id to a generated GUID; any other value is
			    // used as is; without the key the id stays the empty string.
			    tempObj = js.get("id");
			    if(tempObj != null) {
			    	String caseid = tempObj.toString();
			    	if(caseid.equalsIgnoreCase("-1"))
					{
						createGuid = true;
					}
			    	else
			    	{
			    		ct.setId(caseid);
					   createGuid = false;
			    	}
			    	
			    }
			    tempObj = js.get("copyDocumentProperties");
			    if(tempObj != null) {
			    	String copyDocpropFlag = tempObj.toString();
			    	CBLogger.debug(log, "CaseType CopyDocumentProperties flag :" + copyDocpropFlag);
			    	// parseBoolean yields true only for "true" ignoring case, so "yes" or "1"
			    	// become false.
			    	ct.setCopyDocumentProperties(Boolean.parseBoolean(copyDocpropFlag));
			    }	    			     
			   
			    tempObj = js.get("processDefinition");
				if(tempObj != null){
					String processDef = (String)tempObj.toString();    
					ContentType cnt = new ContentType();
					cnt.setContentId(processDef);
					ct.setProcessDefinition(cnt);
				}   

                // A GUID is requested only for "-1" when a name exists. For example, id "-1" with
                // name "Claim" stores whatever checkCreateCaseTypeGuid("Claim") returns; with no
                // name the id stays "".
                if(createGuid && ct.getName() != null)
                {
                    String guid = this.solData.checkCreateCaseTypeGuid(ct.getName());
                    ct.setId(guid);
                }

                // Registers per-case-type data under the case-type name only the first time that
                // name is seen; an existing entry is kept unchanged.
                CaseTypeData ctData = solData.getCasetypedata(ct.getName());
                if (ctData==null) {
                    ctData = new CaseTypeData(ct.getName(), ct.getId(), solData);
                    solData.setCasetypedata(ct.getName(), ctData);
                }
			    // Relies on process having set the CaseTypesType container on solntype before any
			    // case type is iterated.
			    solntype.getCaseTypes().getCaseType().add(ct);
			 
				CBLogger.trace(log, "<iterateCase");
   }

	// Function to Process each ViewType object within the ViewsType element.
	public void processViewTypeElement(Object json,ViewsType vts) throws AcmException{
	    // Same object-or-array dispatch as processCaseTypeElement; each view is appended to vts in
	    // input order, and shape errors become an AcmException.
	    CBLogger.trace(log, ">processViewTypeElement");
		try {
			if(json.toString().startsWith("{")){
				JSONObject jsob = (JSONObject) json;
				iterateView(jsob,vts);
				
			}
			else {
				JSONArray ja  = null;
				ja = (JSONArray) json;
				Iterator iterator = ja.iterator();
			
				while (iterator.hasNext()){
					JSONObject js = (JSONObject) iterator.next();
					CBLogger.trace(log, js.toString() );
					iterateView(js,vts);
				}
			}
		}
		catch (ClassCastException e){
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
		CBLogger.trace(log, "<processViewTypeElement");
		
	}
	
	// Function to Process each ViewType object within the ViewsType object
	public void iterateView(JSONObject js, ViewsType vts) throws AcmException {
	    // Copies the view id, then its groups and its property ids. The view is appended to vts
	    // even when every key is missing.
	    CBLogger.trace(log, ">iterateView");
		ViewType vt = new ViewType();
		
		Object tempObj =  js.get("id");
				if(tempObj != null){
					CBLogger.trace(log, tempObj.toString());
					vt.setId(tempObj.toString());		
				}
		tempObj = js.get("group");
				if(tempObj != null){
					CBLogger.trace(log, tempObj.toString());
					// The group value may be one object or an array; processCaseGroups handles
					// both.
					processCaseGroups(tempObj,vt);
				}	
		    tempObj = js.get("propertyId");
		    		if(tempObj != null) {
		    			CBLogger.trace(log, tempObj.toString());
		    			 // propertyId may arrive as a single id or as the text of an array, and
		    			 // the ViewType overload of processViewProperty splits the latter.
		    			 processViewProperty(tempObj.toString(),vt);
		    		}
		    vts.getView().add(vt);
		CBLogger.trace(log, "<iterateView");
	}
	// Function to Process each case group within the ViewType object earlier.
					public void processCaseGroups(Object json,ViewType vt) throws AcmException{
					    CBLogger.trace(log, ">processDataViewGroups");
						try {
							if(json.toString().startsWith("{")){
								JSONObject jsob = (JSONObject) json;
								GroupType gp = iterateCaseGroup(jsob);
								vt.getGroup().add(gp);
								
							}

							else {
								JSONArray ja  = null;
								ja = (JSONArray) json;
								Iterator iterator = ja.iterator();
							
								while (iterator.hasNext()){
									JSONObject js = (JSONObject) iterator.next();
									GroupType gp = iterateCaseGroup(js);
									vt.getGroup().add(gp);
								}
							}
						}
						catch (ClassCastException e){
							Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
							throw new AcmException(msg, e);
						}
						CBLogger.trace(log, "<processDataViewGroups");
						
					}
					
					
					/**
					 * Builds one view group; openState defaults to false and becomes true only for
					 * "true" ignoring case. Property ids go through the GroupType overload of
					 * processViewProperty. The group is returned, not added; the caller appends
					 * it.
					 */
					public GroupType iterateCaseGroup(JSONObject js) throws AcmUnhandledKeyException{
					    CBLogger.trace(log, ">iterateInboxFilter");
						GroupType gp = new GroupType();
						gp.setOpenState(false);
						
						Object tempObject = js.get("name");
						if(tempObject != null)
						{
							gp.setName(tempObject.toString());
						}
						
						tempObject = js.get("openState");
						if(tempObject != null) {
							gp.setOpenState(Boolean.parseBoolean(tempObject.toString()));
						}
						
						tempObject = js.get("propertyId");
						if(tempObject != null) {
							processViewProperty(tempObject.toString(),gp);
						}
						
						return gp;
					}
					
					/**
					 * Turns a property-id value into entries on the group. Text starting with "["
					 * loses its first and last characters, is split on commas, and each piece is
					 * trimmed. For example "[a, b]" becomes "a, b" and adds "a" and "b". Any other
					 * text is added as one id. An empty string throws
					 * StringIndexOutOfBoundsException at charAt(0).
					 */
					public void processViewProperty(String property, GroupType gp) {
					    CBLogger.trace(log, ">processViewProperty");
						if(property.charAt(0) == '[') {
						StringBuilder sb = new StringBuilder(property);
						sb.deleteCharAt(0);
						sb.deleteCharAt(sb.length() - 1);
						sb.trimToSize();
						property = sb.toString();
						 
						String tokens[] = property.split(",");
						 
						for(String s:tokens) {
							s = s.trim();
							gp.getPropertyId().add(s);
						
						}
						}
						else {
							gp.getPropertyId().add(property);
						}
						CBLogger.trace(log, "<processViewProperty");
					}
					
					/**
					 * Same parsing as the GroupType overload, adding the ids to the view itself;
					 * "[x,y]" adds "x" and "y", and "z" adds "z".
					 */
					public void processViewProperty(String property,ViewType vt) {
					    CBLogger.trace(log, ">processViewProperty");
						if(property.charAt(0) == '[') {
						StringBuilder sb = new StringBuilder(property);
						sb.deleteCharAt(0);
						sb.deleteCharAt(sb.length() - 1);
						sb.trimToSize();
						property = sb.toString();
						 
						String tokens[] = property.split(",");
						 
						for(String s:tokens) {
							s = s.trim();
							vt.getPropertyId().add(s);
						
						}
						}
						else {
							vt.getPropertyId().add(property);
						}
						CBLogger.trace(log, "<processViewProperty");
					}
					
					//Function to Process Case Properties.
					public void getCasePropName(PropertyDefinitionsType caseProps,Object json) throws AcmException {
					    CBLogger.trace(log, ">getCasePropName");
						String s = "";
						
						try 
						{
							if(json.toString().startsWith("{")){
								JSONObject jsob = (JSONObject) json;
							    // get returns null when localName is absent, and toString on it
							    // throws NullPointerException, which the ClassCastException
							    // handler does not catch.
							    s = jsob.get("localName").toString() ;
								java.util.Iterator iteratorsolprop =	props.getPropertyDefinition().iterator();
								while(iteratorsolprop.hasNext()){
										 CmisPropertyDefinitionType type =(CmisPropertyDefinitionType) iteratorsolprop.next();
										 CBLogger.debug(log, "property name" +type.getLocalName());
										 			 if(s.equalsIgnoreCase(type.getLocalName()))
										 			 {
										 				EnumPropertyType cpt =type.getPropertyType();
										 				iterateCaseProperty(caseProps,cpt,jsob,type);
										 			  }
								}
							}
							else {
								JSONArray ja  = (JSONArray) json;
								Iterator iterator = ja.iterator();
							
								while (iterator.hasNext()){
									JSONObject js = (JSONObject) iterator.next();
									CBLogger.trace(log, js.toString() );
									s = js.get("localName").toString() ;
									java.util.Iterator iteratorsolprop =	props.getPropertyDefinition().iterator();
								    while(iteratorsolprop.hasNext()){
								    	 CmisPropertyDefinitionType type =(CmisPropertyDefinitionType) iteratorsolprop.next();
								    	 CBLogger.trace(log, "property name" +type.getLocalName());
								    	 			 if(s.equals(type.getLocalName()))
								    	 			 {
								    	 				EnumPropertyType cpt =type.getPropertyType();
								    	 				iterateCaseProperty(caseProps,cpt,js,type);
								    	 			  }
								        }
								    }
							      }
								
							}
						
						catch (ClassCastException e){
							Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
							throw new AcmException(msg, e);
						}
						CBLogger.trace(log, "<getCasePropName");
					}
					
					/**
					 * Creates a case-property definition of the solution definition's type and
					 * adds it to caseProps. The type is chosen by comparing the enum's text
					 * ignoring case, so BOOLEAN matches "boolean"; types other than the five
					 * handled add nothing. A default value is read from defaultValue.value and set
					 * only when present. Numeric texts that fail to parse throw
					 * NumberFormatException, which is not caught here.
					 */
					public void iterateCaseProperty(PropertyDefinitionsType caseProps, EnumPropertyType cpt, JSONObject js, CmisPropertyDefinitionType type) throws AcmException {
					    CBLogger.trace(log, ">iterateCaseProperty");
					 String defVal = null;
					    try 
					    {					       					    	
					    	Object  defaultValue1 = js.get("defaultValue");
					    	   Object defaultValue = null;
							      if(defaultValue1 != null){
							    	  // defaultValue must be a JSON object; any other value throws
							    	  // ClassCastException and is rethrown as an AcmException.
							    	  JSONObject jsob = (JSONObject) defaultValue1;
							    	  defaultValue = jsob.get("value");
							      }
					    	if(cpt.toString().equalsIgnoreCase("boolean")){
					    		CmisPropertyBooleanDefinitionType p = new CmisPropertyBooleanDefinitionType();
						    	p.setPropertyType(EnumPropertyType.BOOLEAN);
						    	setCaseProperty(js,p,type);
						     	CmisPropertyBoolean cbp = new CmisPropertyBoolean();
						     	if(defaultValue != null){
									    defVal = defaultValue.toString();
									    cbp.getValue().add(Boolean.parseBoolean(defVal));
									    p.setDefaultValue(cbp);
									  }
						     	caseProps.getPropertyDefinition().add(p);
					    	}
					    	else if(cpt.toString().equalsIgnoreCase("string")){	    		   
						    	CmisPropertyStringDefinitionType p = new CmisPropertyStringDefinitionType();
						     	p.setPropertyType(EnumPropertyType.STRING);
						     	setCaseProperty(js,p,type);
						     	CmisPropertyString cbp = new CmisPropertyString();
						     
						     	if(defaultValue != null){
									    defVal = defaultValue.toString();
									    cbp.getValue().add(defVal);
									    p.setDefaultValue(cbp);

									  }
						     	caseProps.getPropertyDefinition().add(p);
					    	}
					    	else if(cpt.toString().equalsIgnoreCase("datetime")){	    		   
						    	CmisPropertyDateTimeDefinitionType p = new CmisPropertyDateTimeDefinitionType();
						     	p.setPropertyType(EnumPropertyType.DATETIME);
						     	setCaseProperty(js,p,type);
						     	CmisPropertyDateTime cbp = new CmisPropertyDateTime();
						     	if(defaultValue != null){
								     // DateTime converts the text to an XML calendar; its accepted
								     // format is defined there.
								     XMLGregorianCalendar cal = DateTime.getXMLGregorianCalendar(defaultValue.toString());
								     cbp.getValue().add(cal);
								     p.setDefaultValue(cbp);
						     	}
						     	caseProps.getPropertyDefinition().add(p);
					        }
					    	else if(cpt.toString().equalsIgnoreCase("decimal")){	    		   
						    	CmisPropertyDecimalDefinitionType p = new CmisPropertyDecimalDefinitionType();
						     	p.setPropertyType(EnumPropertyType.DECIMAL);
						     	setCaseProperty(js,p,type);
						     	CmisPropertyDecimal cbp = new CmisPropertyDecimal();
						     	if(defaultValue != null){
								     // Decimals pass through double, so "12.5" becomes BigDecimal
								     // 12.5 via BigDecimal.valueOf, which uses the double's
								     // canonical string form.
								     Double d = Double.valueOf(defaultValue.toString());
								     cbp.getValue().add(BigDecimal.valueOf(d));
								     p.setDefaultValue(cbp);
						     	}
						     	caseProps.getPropertyDefinition().add(p);
					        }
					    	else if(cpt.toString().equalsIgnoreCase("integer")){	    		   
						    	CmisPropertyIntegerDefinitionType p = new CmisPropertyIntegerDefinitionType();
						     	p.setPropertyType(EnumPropertyType.INTEGER);
						     	setCaseProperty(js,p,type);
						     	CmisPropertyInteger cbp = new CmisPropertyInteger();
						     	if(defaultValue != null){
								    defVal = defaultValue.toString();
								    // Integers must fit a long; "42" becomes BigInteger 42, and
								    // "4.2" throws NumberFormatException.
								    Long l = Long.parseLong(defVal.toString());
								    cbp.getValue().add(BigInteger.valueOf(l));
								    p.setDefaultValue(cbp);
						     	}
						     	caseProps.getPropertyDefinition().add(p);
					        }
					    }
					    catch (ClassCastException e){
							Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
							throw new AcmException(msg, e);
						}
					}
					
					/**
					 * Copies a case property's base settings from the solution definition and then
					 * applies JSON overrides. Cardinality, required, description, updatability,
					 * local name, display name and id come from the solution definition;
					 * open-choice, inherited, orderable and queryable are fixed. Updatability and
					 * required can then be overridden from the JSON. hidden and fromTemplate are
					 * attached as extension elements in the any list. A JSON id replaces the
					 * copied one, and "-1" gets a freshly created Id.
					 */
					public void setCaseProperty(JSONObject js,CmisPropertyDefinitionType p, CmisPropertyDefinitionType type) throws AcmUnhandledKeyException {
					    CBLogger.trace(log, ">setCaseProperty");
						p.setCardinality(type.getCardinality());
						p.setRequired(type.isRequired());
						
						p.setOpenChoice(false);
						p.setInherited(false);
						p.setOrderable(true);
						p.setQueryable(true);
						p.setDescription(type.getDescription());
						p.setUpdatability(type.getUpdatability());
						if( null != type.getLocalName() )
						{
						    p.setLocalName(type.getLocalName());
						}
                        if(type.getDisplayName() != null)
                        {
                            p.setDisplayName(type.getDisplayName());
                        }
                        if(type.getId() != null)
                        {
                            p.setId(type.getId());
                        }
						// The local name stays the one copied from the solution definition; the
						// JSON value is only logged.
						Object tempObj = js.get("localName");
						if(tempObj != null){
							//For case property name will be taken as it is.
							  CBLogger.debug(log, "Name :" + tempObj.toString());	
						}
						
						tempObj = js.get("updatability");
						if(tempObj != null){
							 CBLogger.debug(log, "readonly :" + tempObj.toString());
							 // EnumUpdatability.fromValue maps the JSON text to the enum, so it
							 // must be one of the enum's values.
							 p.setUpdatability(EnumUpdatability.fromValue(tempObj.toString()));
						}
						 
						   tempObj = js.get("required");
						 if(tempObj != null) {
							    CBLogger.debug(log, "in case required :" + tempObj.toString());
							    String req  = tempObj.toString();
							    boolean casereq = Boolean.parseBoolean(req);
							    p.setRequired(casereq);
						 }  
						 
						 tempObj = js.get("hidden");
						 if(tempObj != null) {
							   String hidden  = tempObj.toString();
							   boolean casehid = Boolean.parseBoolean(hidden);
							   Hidden h = new Hidden(casehid);
							   p.getAny().add(h);
						 }    
						
						// Keeps the fromTemplate flag given in the json.
                           tempObj = js.get("fromTemplate");
                           if(tempObj != null) {
                                String temp  = tempObj.toString();
                                boolean tempFlag = Boolean.parseBoolean(temp);
                                FromTemplate ft = new FromTemplate(tempFlag);
                                p.getAny().add(ft);
                           }                                                  
                           
                           // Unlike setCommonPropertyFields, "-1" here gets a new random Id rather
                           // than a GUID looked up by name, so it differs on each conversion.
                           tempObj = js.get("id");
                           if(tempObj != null){
                               String pid =tempObj.toString();
                               if(pid.equalsIgnoreCase("-1"))
                                 p.setId(Id.createId().toString());
                               else
                                 p.setId(pid);
                           } 					
					}
					
					/**
					 * Converts a case type's tasks value, which must be a JSON object (else
					 * ClassCastException), into task groups and tasks on actstype. taskGroup may
					 * be one object or an array; groups get ids 1, 2, 3 in array order, and a
					 * single object gets 1. task entries, object or array, are handed with their
					 * key arrays to one AcmProcessActivity shared by all tasks of this case type.
					 */
					public void processActivitiesTypeElement(Object json,TasksType actstype) throws IOException, AcmException{
					    CBLogger.trace(log, ">>processActivityTypeElement");
					CBLogger.debug(log, json.toString());
					JSONObject jsob =(JSONObject) json;
					Object tempObj = jsob.get("taskGroup");
					if(tempObj != null){
					String grjs = null;
					int grid = 1;
					grjs = tempObj.toString();
					CBLogger.debug(log, grjs);
					if(grjs != null){
					if(grjs.startsWith("{")){
						JSONObject grjsob =(JSONObject) tempObj;
						iterateActivityGroup(grjsob,actstype,grid);
					}
					else {
						JSONArray ja  = (JSONArray) tempObj;
						Iterator iterator = ja.iterator();
					
						while (iterator.hasNext()){
							JSONObject js = (JSONObject) iterator.next();
							CBLogger.debug(log, js.toString() );
							iterateActivityGroup(js,actstype,grid);
							// The counter advances after each group, so a three-element array
							// yields ids 1, 2 and 3.
							grid++;
						}
					}
					}
					}
					tempObj = jsob.get("task");
					if(tempObj != null){
					String actjs = null;
					actjs = jsob.get("task").toString();
					CBLogger.debug(log, actjs);
					if(actjs != null){
						// One AcmProcessActivity, built over the shared solData, serves every task
						// in this call.
						AcmProcessActivity procActivity = new AcmProcessActivity(this.solData);
						
					if(actjs.startsWith("{")){
						JSONObject actjsob =(JSONObject) tempObj;
						
					    Object[] keys1 = actjsob.keySet().toArray();
						procActivity.updateActivityTypeDataFromJson(keys1, actjsob, actstype);	
					}
					else {
						JSONArray ja  = (JSONArray) tempObj;
						Iterator iterator = ja.iterator();
					
						while (iterator.hasNext()){
							JSONObject js = (JSONObject) iterator.next();

							CBLogger.debug(log, js.toString() );	
							Object[] keys = js.keySet().toArray();
							procActivity.updateActivityTypeDataFromJson(keys, js, actstype);
						}
					}
					}
					}
					CBLogger.trace(log, "<<processActivityTypeElement");	
					}
					
	
					/**
					 * Builds one task group with optional name, description and mode, and its
					 * numeric id from grid, then appends it to actsType. groupMode text must be a
					 * value known to EnumTaskGroupMode.fromValue.
					 */
					public void iterateActivityGroup(JSONObject js,TasksType actsType, int grid) throws AcmUnhandledKeyException{
					    CBLogger.trace(log, ">>iterateActivityGroup");
						TaskGroupType agt = new TaskGroupType();
						Object tempObj = js.get("name");
						if(tempObj != null){
							agt.setName(tempObj.toString());
						}
					     tempObj = js.get("description");
					     	if(tempObj != null){
								agt.setDescription(tempObj.toString());
						}	
					     	
					     tempObj = js.get("groupMode");
					     	if(tempObj != null){
					    	EnumTaskGroupMode mode = EnumTaskGroupMode.fromValue(tempObj.toString());
								agt.setGroupMode(mode);
					    }
					     	BigInteger id = BigInteger.valueOf(Integer.valueOf(grid));
					     	agt.setId(id);
							actsType.getTaskGroup().add(agt);
					     	CBLogger.trace(log, "<<iterateActivityGroup");
					}
	
	
	
	
	
	
	//Function to Process RoleType Object within the RolesType element
	public void processRoleTypeElement(Object json)  throws AcmException {
	    // Accepts one role object or an array of them, with the same first-character dispatch as
	    // the other element handlers; shape errors are rethrown as an AcmException.
	    CBLogger.trace(log, ">processRoleTypeElement");
	    try {
	        if(json.toString().startsWith("{")){
				JSONObject jsob = (JSONObject) json;
				iterateRole(jsob);
				
			}
	        else
	        {
	            //Role Table is carried forward from already retrieved;
	                JSONArray ja  = (JSONArray) json;
	                Iterator iterator = ja.iterator();
	            
	                while (iterator.hasNext()){
	                    JSONObject js = (JSONObject) iterator.next();
	                    CBLogger.debug(log, js.toString() );
	                    iterateRole(js);
	                }
	        }
	    }
	    catch (ClassCastException e){
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
	    CBLogger.trace(log, "<processRoleTypeElement");
	}
	
	
	
	//iterating through each roletype object
	 
	public void iterateRole(JSONObject js) throws AcmException {
	    // Applies one JSON role to the shared role table. With an index, the existing role at that
	    // key is updated and marked PERSISTED; an unknown index or no index creates a NEW role. A
	    // changed name keeps the previous one as the old name and moves a PERSISTED role to
	    // MODIFIED. Only NEW roles are inserted, at the last key of the table plus one, so
	    // existing roles are edited in place. A non-numeric index throws NumberFormatException.
	    CBLogger.trace(log, ">iterateRole");
		RoleType rt = new RoleType();
		Object tempObj = js.get("index");
		Integer index=null;
		if(tempObj != null)
		{
			index = Integer.parseInt(tempObj.toString());
			// The initial RoleType is replaced here by the table entry for that index, or by a new
			// role when none exists.
			rt = (RoleType)roles.getRoleTable().get(index);
			if(rt == null)
			{
				rt = new RoleType();
				rt.setState(TypeState.EnumTypeState.NEW);
			}
			else
			{
				rt.setState(TypeState.EnumTypeState.PERSISTED);
			}
		}
		else
		{
			rt = new RoleType();
			rt.setState(TypeState.EnumTypeState.NEW);
		}
		boolean foundRoleDesc = false;
		tempObj = js.get("name");
		if(tempObj != null){
		        CBLogger.debug(log, "Name :" + tempObj.toString());
		        String rolename = tempObj.toString();
		        if(!rolename.equals(rt.getName()))
		        {
		        	// For a brand-new role the old name recorded is null, since it had no name
		        	// yet.
		        	rt.setOldName(rt.getName());
		        	rt.setName(rolename);
		        	if(rt.getState() == TypeState.EnumTypeState.PERSISTED)
		        	{
		        		// Only PERSISTED moves to MODIFIED; a NEW role stays NEW when named.
		        		rt.setState(TypeState.EnumTypeState.MODIFIED);	
		        	}
		        }
		}
		tempObj = js.get("description");
		if(tempObj != null){
		            foundRoleDesc = true;
					String roledesc = tempObj.toString();
					rt.setDescription(roledesc);
		}
		tempObj = js.get("primaryQueue");
		if(tempObj != null){
					rt.setPrimaryQueue(tempObj.toString());
		}
		tempObj = js.get("personalInbasketType");
		if(tempObj != null){
					rt.setPersonalInbasketType(tempObj.toString());
		}
		tempObj = js.get("ECM_canAssignWork");
		if(tempObj != null){
					// These flags become true only for "true" ignoring case; any other text sets
					// false.
					rt.setCanAssignWork(Boolean.parseBoolean(tempObj.toString()));
		}
		tempObj = js.get("ECM_canMoveWorkToPersonalInBasket");
		if(tempObj != null){
					rt.setCanMoveWorkToPersonalInBasket(Boolean.parseBoolean(tempObj.toString()));
		}
		tempObj = js.get("ECM_viewAssignedWorkInBasket");
		if(tempObj != null){
					rt.setViewAssignedWorkInBasket(Boolean.parseBoolean(tempObj.toString()));
		}
		
		tempObj = js.get("inbaskets");
        if(tempObj != null){
            // A fresh inbasket list replaces any list the role already had; AcmRoleInbasket fills
            // it from the JSON value.
            List<RoleInbasketsType> inbaskets = new ArrayList<RoleInbasketsType>(100);
            rt.setRoleInbasketsType(inbaskets);
            AcmRoleInbasket roleInbaskets = new AcmRoleInbasket(tempObj, inbaskets, rt);
            roleInbaskets.processRoleInbasket();
            
        }
		
		
		// A role without a description key ends up with an empty string rather than keeping a
		// previous value.
		if(!foundRoleDesc)
		{
			CBLogger.debug(log, "couldnt find the role desc");
			rt.setDescription("");
		}
		Integer last = 0;
		// last ends as the final key the key set's iterator returns, 0 for an empty table. With
		// keys 1, 2, 3 in that order a new role goes to 4; with no roles it goes to 1.
		Set<Integer> keys = roles.getRoleTable().keySet();
		Iterator i = keys.iterator();
		
		while(i.hasNext()){
			 last =(Integer) i.next();
			 
		}
		if(rt.getState() == TypeState.EnumTypeState.NEW)
		{
			roles.getRoleTable().put(last + 1 , rt);			
		}
		CBLogger.trace(log, "<iterateRole");	
	}	
	
	//Function to process Various Properties Elements
	public void processPropertiesElement(Object jsob) throws AcmException{  // jsob is a single property object or an array of properties
	    CBLogger.trace(log, ">processPropertiesElement");
	    try{
	        //first check if it starts with "{" or [ so that we know to convert the object to json object if its a single property or json array of properties
	        if(jsob.toString().startsWith("{"))
	        {
	            JSONObject property = (JSONObject) jsob;
	            iterateProperty(property);
	            
	        }
	        else
	        {
	            // JSON ARray to be converted and   then pass each property to the function as a json object
	            JSONArray ja  = (JSONArray) jsob;
	            Iterator iterator = ja.iterator();
	        
	            while (iterator.hasNext()){
	                JSONObject js = (JSONObject) iterator.next();
	                CBLogger.debug(log, js.toString() );
	                
	                iterateProperty(js);
	            }
	        }
	    }
	    catch (ClassCastException e){
	        Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
	        throw new AcmException(msg, e);
	    }
	    CBLogger.trace(log, "<processPropertiesElement");
	}
	
	//Function to process a single property
	public void iterateProperty(JSONObject js) throws AcmException {
	    // Converts one solution property into a typed CMIS definition appended to props. The class
	    // is chosen by propertyType ignoring case, among boolean, string, datetime, decimal and
	    // integer; other types add nothing, and a missing propertyType throws
	    // NullPointerException. Unlike case properties, a default-value container is always set,
	    // empty when no default is given. Min, max and maxLength are set here, since
	    // setCommonPropertyFields only logs them. Choice lists are attached only for string and
	    // integer properties.
	    CBLogger.trace(log, ">iterateProperty");
		Object defaultValue1 = js.get("defaultValue");
		Object choice = js.get("choice");
		Object defaultValue =null;
		try {
			if(defaultValue1 != null){
				// defaultValue must be a JSON object; its value entry holds the actual default.
				JSONObject jsob = (JSONObject) defaultValue1;
				defaultValue = jsob.get("value");
			}

			if(js.get("propertyType").toString().equalsIgnoreCase("boolean")){
				CmisPropertyBooleanDefinitionType p = new CmisPropertyBooleanDefinitionType();
				p.setPropertyType(EnumPropertyType.BOOLEAN);
				setCommonPropertyFields(p,js);
				CmisPropertyBoolean cbp = new CmisPropertyBoolean();
				if(defaultValue != null){
					    String defVal = defaultValue.toString();
					    cbp.getValue().add(Boolean.parseBoolean(defVal));
					    
					  }
				p.setDefaultValue(cbp);
				props.getPropertyDefinition().add(p);
			}
			
			else if(js.get("propertyType").toString().equalsIgnoreCase("string")){	    		   
		    	CmisPropertyStringDefinitionType p = new CmisPropertyStringDefinitionType();
		     	p.setPropertyType(EnumPropertyType.STRING);
		     	setCommonPropertyFields(p,js);
		     	CmisPropertyString cbp = new CmisPropertyString();
		     	if(defaultValue != null){
				    cbp.getValue().add(defaultValue.toString());				  
		     	}
		     	p.setDefaultValue(cbp);
		     	
		     	Object mxl = js.get("maxLength");	     	
		          if(mxl != null){
		        	  String maxLength = mxl.toString();
				        // maxLength must parse as a long; "50" becomes BigInteger 50.
				        long parseLong = Long.parseLong(maxLength.toString());
				        Long mxlen = parseLong;
				       p.setMaxLength(BigInteger.valueOf(mxlen));
		                
		            }
		         // AcmChoiceList builds the string choice list from the raw choice value.
		         if(choice != null){
		            AcmChoiceList acl = new AcmChoiceList(choice);
		            acl.processChoiceListString(p);
		          }
		     	props.getPropertyDefinition().add(p);

                
           }
			else if(js.get("propertyType").toString().equalsIgnoreCase("datetime")){	    		   
		    	CmisPropertyDateTimeDefinitionType p = new CmisPropertyDateTimeDefinitionType();
		     	p.setPropertyType(EnumPropertyType.DATETIME);
		     	setCommonPropertyFields(p,js);
		     	CmisPropertyDateTime cbp = new CmisPropertyDateTime();
		     	if(defaultValue != null){
				     XMLGregorianCalendar cal = DateTime.getXMLGregorianCalendar(defaultValue.toString());
				     cbp.getValue().add(cal);
				     }
		     	p.setDefaultValue(cbp);
		     	props.getPropertyDefinition().add(p);
	        }
		
			
			else if(js.get("propertyType").toString().equalsIgnoreCase("decimal")){	    		   
		    	CmisPropertyDecimalDefinitionType p = new CmisPropertyDecimalDefinitionType();
		     	p.setPropertyType(EnumPropertyType.DECIMAL);
		     	
		        Object mx = js.get("maxValue");	     	
		          if(mx != null){
		            String maxVal = mx.toString();
		            // Decimal bounds go through double, so "9.99" becomes BigDecimal 9.99.
		            Double mxv = Double.valueOf(maxVal.toString());
		            p.setMaxValue(BigDecimal.valueOf(mxv));
		                
		            }
		           
		        Object mn = js.get("minValue");	     	
		             if(mn != null){
		            String minVal = mn.toString();
		            Double mv = Double.valueOf(minVal.toString());
		            p.setMinValue(BigDecimal.valueOf(mv));
		                
		            }   
		         
		     	setCommonPropertyFields(p,js);
		     	CmisPropertyDecimal cbp = new CmisPropertyDecimal();
		     	if(defaultValue != null){
				     Double d = Double.valueOf(defaultValue.toString());
				     cbp.getValue().add(BigDecimal.valueOf(d));
		     	}
		     	p.setDefaultValue(cbp);
		     	props.getPropertyDefinition().add(p);
	        }
			else if(js.get("propertyType").toString().equalsIgnoreCase("integer")){	    		   
		    	CmisPropertyIntegerDefinitionType p = new CmisPropertyIntegerDefinitionType();
		     	p.setPropertyType(EnumPropertyType.INTEGER);
		     	
		        Object mx = js.get("maxValue");	     	
		          if(mx != null){
		            String maxVal = mx.toString();
		            Long mxl = Long.parseLong(maxVal.toString());
		            p.setMaxValue(BigInteger.valueOf(mxl));
		                
		            }
		           
		        Object mn = js.get("minValue");	     	
		             if(mn != null){
		            String minVal = mn.toString();
		            Long ml = Long.parseLong(minVal.toString());
		            p.setMinValue(BigInteger.valueOf(ml));
		                
		            }   
		             
		     	setCommonPropertyFields(p,js);
		     	CmisPropertyInteger cbp = new CmisPropertyInteger();
		     	if(defaultValue != null){
				    Long l = Long.parseLong(defaultValue.toString());
				    cbp.getValue().add(BigInteger.valueOf(l));
		     	}
		     	// For integers the choice list is attached before the default container is set, in
		     	// contrast to the string branch.
		     	if(choice != null){
		            AcmChoiceList acl = new AcmChoiceList(choice);
		            acl.processChoiceListInteger(p);
		          }
		     	p.setDefaultValue(cbp);
		     	props.getPropertyDefinition().add(p);
	        }
		}
		catch (ClassCastException e){
	        Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
	        throw new AcmException(msg, e);
	    }
		
		// props is the same object process already set on the tree, so repeating the call leaves
		// the tree unchanged.
		solntype.setProperties(props);
		CBLogger.trace(log, "<iterateProperty");
		
	}
	/**
	 * Gives a solution property its base settings and then applies JSON overrides. The defaults
	 * are single cardinality, read-write, not required, not inherited, orderable and queryable,
	 * with no open choice and an empty id. Cardinality changes only for "Single" or "Multi"
	 * ignoring case. Updatability becomes read-only only for an updatability value of "readOnly",
	 * and read-write again for a readWrite value of "readWrite". An id of "-1" is resolved at the
	 * end through solData by local name; with no local name the id stays "".
	 */
	public void setCommonPropertyFields(CmisPropertyDefinitionType p,JSONObject js) throws AcmUnhandledKeyException
	{
	    CBLogger.trace(log, ">setCommonPropertyFields");
		p.setCardinality(EnumCardinality.SINGLE);
		p.setUpdatability(EnumUpdatability.READWRITE);
		p.setOpenChoice(false);
		p.setRequired(false);
		p.setInherited(false);
		p.setOrderable(true);
		p.setQueryable(true);
		p.setId(""); // empty until an id from the json or a generated guid is set
		boolean createGuid = false;
		
		Object tempObj = js.get("displayName");
		
		if(tempObj != null){
							p.setDisplayName((String)tempObj.toString());
		}
						
		tempObj = js.get("description");
	   if(tempObj != null){
						p.setDescription(tempObj.toString());
		}
	   
		tempObj = js.get("cardinality");
	   if(tempObj != null){
		  // Unrecognized cardinality text leaves the SINGLE default in place and is only logged.
		  if(tempObj.toString().equalsIgnoreCase("Single"))
		  { p.setCardinality(EnumCardinality.SINGLE);}
		  else if(tempObj.toString().equalsIgnoreCase("Multi"))
		  {
			  p.setCardinality(EnumCardinality.MULTI);
		  }
		    CBLogger.debug(log, "Prop cardinality******** :" +tempObj.toString());
	   }	
	   // Min, max and maxLength are only logged here; iterateProperty sets them on the typed
	   // definitions itself.
	   tempObj = js.get("minValue");
	   if(tempObj != null){
		   CBLogger.debug(log, "prop min value:" +tempObj.toString());
	   }
	   tempObj = js.get("maxValue");
	   if(tempObj != null){
		   CBLogger.debug(log, "prop max value:" +tempObj.toString());
	   }
	   tempObj = js.get("maxLength");
	   if(tempObj != null){
		   CBLogger.debug(log, "prop max length:" +tempObj.toString());
	   }
       tempObj = js.get("updatability");
       if(tempObj != null){
		  if(tempObj.toString().equalsIgnoreCase("readOnly"))
		  { CBLogger.debug(log, "card......" +tempObj.toString());
			  p.setUpdatability(EnumUpdatability.READONLY);}
	   }
	   tempObj = js.get("readWrite");
	   if(tempObj != null){
		  if(tempObj.toString().equalsIgnoreCase("readWrite"))
		  {   CBLogger.debug(log, "card......" +tempObj.toString());
			  p.setUpdatability(EnumUpdatability.READWRITE);}
	   }
						  		
	   tempObj = js.get("localName");
	   if(tempObj != null){
						p.setLocalName((String)tempObj.toString());
	   }
	  tempObj = js.get("id");
	        if(tempObj != null) {
	        	String pid = tempObj.toString();    	
		    	if(pid.equalsIgnoreCase("-1"))
				 {
		    		createGuid = true;	
				 }
		    	else
		    	{
		    		p.setId(pid);
		    		createGuid = false;
		    	}     	
	        }

	        
	      
	        
	       // When localNamespace is absent the key "loocalNamespace" is read instead, and
	       // whichever is found becomes the local namespace.
	       tempObj = js.get("localNamespace");
	       if(tempObj == null){
	           tempObj = js.get("loocalNamespace");
	       }
	   
	         if(tempObj != null){
				p.setLocalNamespace(tempObj.toString());
			  }
	    
	     
	         tempObj = js.get("queryName");
	         	if(tempObj != null){
					p.setQueryName(tempObj.toString());
			  }
	         
	      
	         tempObj = js.get("inherited");
	         	if(tempObj != null){
	         		// Each boolean flag uses parseBoolean, so only "true" ignoring case turns it
	         		// on; any other text turns it off even when the default was on.
	         		boolean inb = Boolean.parseBoolean(tempObj.toString());
	         		p.setInherited(inb);
	         	}
	         
	         tempObj = js.get("queryable");
	         if(tempObj != null){
         		boolean qb = Boolean.parseBoolean(tempObj.toString());
         		p.setQueryable(qb);
	         }
	         
	         tempObj = js.get("orderable");
	         if(tempObj != null){
         		boolean ob = Boolean.parseBoolean(tempObj.toString());
         		p.setOrderable(ob);
	         }
	         
	         tempObj = js.get("openChoice");
	         if(tempObj != null){
         		boolean opb = Boolean.parseBoolean(tempObj.toString());
         		p.setOpenChoice(opb);
	         }
	         
	         tempObj = js.get("required");
	         if(tempObj != null){
         		boolean rqb = Boolean.parseBoolean(tempObj.toString());
         		p.setRequired(rqb);
	         }
	         
	         
	         tempObj = js.get("hidden");
			 if(tempObj != null) {
				   boolean casehid = Boolean.parseBoolean(tempObj.toString());
				   // hidden and fromTemplate go into the extension list in that order, each added
				   // only when its key is present.
				   Hidden h = new Hidden(casehid);
				   p.getAny().add(h);
			 }
			
		// Keeps the fromTemplate flag given in the json.
           tempObj = js.get("fromTemplate");
           if(tempObj != null) {
                boolean fromTemplateflag = Boolean.parseBoolean(tempObj.toString());
                FromTemplate ft = new FromTemplate(fromTemplateflag);
                p.getAny().add(ft);
           }
	         // The GUID lookup waits until here because it is keyed by the local name, which is
	         // read above. For example, id "-1" with localName "Amount" stores
	         // checkCreatePropertyGuid("Amount").
	         if(createGuid && (p.getLocalName() != null))
	         {
	        	 String guid = this.solData.checkCreatePropertyGuid(p.getLocalName());
	        	 p.setId(guid);
	         }
        CBLogger.trace(log, "<setCommonPropertyFields");
    }
	
		
	/**
	 * Converts the unwrapped solution JSON into solntype section by section. Empty case-type and
	 * type-definition containers and the shared props list are attached first, so the helpers can
	 * add into them. Solution properties are converted before case types because case properties
	 * are resolved against props. Roles, document types, inbaskets, icon, page names, choice
	 * lists, integration type, process configuration and the BPM integration info follow. Fixed
	 * product, version, schema and vendor values are stamped last.
	 */
	public void process(JSONObject js) throws AcmException, IOException{
	    CBLogger.trace(log, ">Process");

		CaseTypesType caseTypes = new CaseTypesType();
		solntype.setCaseTypes(caseTypes);
		
		TypeDefinitionsType types = new TypeDefinitionsType();	
		solntype.setTypes(types);

		solntype.setProperties(props);
        
		
		// The integration type defaults here and is replaced below only when the JSON carries
		// integrationType.
		solntype.setIntegrationType(EnumIntegrationType.P_8);

		Object tempObject = js.get("name");
		// name is required; a missing name throws NullPointerException on toString.
		solntype.setName(tempObject.toString());
		
		tempObject = js.get("description");
		if(tempObject != null) {
			solntype.setDescription(tempObject.toString());
		}

		// properties and caseTypes must be JSON objects when present; any other value throws
		// ClassCastException, which surfaces through the worker's RuntimeException handler.
		JSONObject properties = (JSONObject) js.get("properties");
		if(properties != null){
			Object property = properties.get("property");	
			CBLogger.debug(log, "Processing solution properties");
			processPropertiesElement(property);
		}

		JSONObject casejs =(JSONObject) js.get("caseTypes");
		if(casejs != null){
			Object cases = casejs.get("caseType");
			CBLogger.debug(log, "Processing casetypes");
	                processCaseTypeElement(cases);
		}
		
		tempObject = js.get("roles");
		if(tempObject != null){
			CBLogger.debug(log, "processing roles");
			// Pass the rolesobject from the json to process the roles object
			processRoleTypeElement(tempObject);
		        
		}
		tempObject = js.get("types");
        if(tempObject != null) {
             // AcmDocType gets the tree and solData and adds the document-type definitions itself.
             AcmDocType docType = new AcmDocType(tempObject, solntype, this.solData); 
             docType.process();    
        }
        
        if(inbaskets == null) {
        	inbaskets = new InbasketsType();
        }
        
		tempObject = js.get("inbaskets");
		if(tempObject != null) {
			// AcmInbox writes into the same inbasket table shared with solData.
			AcmInbox acmInbox = new AcmInbox(tempObject, inbaskets);
			acmInbox.processInbasket();
		}
		
		// ContentType....
		ContentType ct = new ContentType();
		tempObject = js.get("icon");
		if(tempObject != null){
			// icon must be a JSON object; the icon is set even when it has no uri, leaving an
			// empty ContentType.
			Object uri = ((JSONObject) tempObject).get("uri");
			if(uri != null){
				ct.setUri(uri.toString());
			}
			solntype.setIcon(ct);
		}
		
		
		tempObject = js.get("prefix");
		if(tempObject != null){
			solntype.setPrefix((String)(tempObject.toString()));
		}
		// The icon type is always builtin, whatever the icon key held.
		solntype.setIconType(EnumIconType.fromValue("builtin"));
		tempObject = js.get("designNote");
		if(tempObject  != null){
			String dn = tempObject.toString();
			solntype.setDesignNote(dn);
		}	
		tempObject = js.get("defaultCasePageName");
		if(tempObject  != null){
			String dfcasepg = tempObject.toString();
			solntype.setDefaultCasePageName(dfcasepg);
		}
		tempObject = js.get("defaultStepPageName");
		if(tempObject  != null){
			String dfsteppg = tempObject.toString();
			solntype.setDefaultStepPageName(dfsteppg);
		}
		tempObject = js.get("choiceLists");
		if(tempObject != null){
			JSONObject props = (JSONObject) tempObject;
			 Object innerTemp = props.get("choiceList");
			 if(innerTemp != null){
				 // The empty choice-list container is attached before AcmChoiceListType fills the
				 // tree, and only when a choiceList entry exists.
				 ChoiceListDefinitionsType chlstdefs = new ChoiceListDefinitionsType();
				 solntype.setChoiceLists(chlstdefs);
				 AcmChoiceListType choiceLst = new AcmChoiceListType(innerTemp, solntype);
				 choiceLst.setSolData(this.solData);
				 choiceLst.update();
			 }
		}
		tempObject = js.get("integrationType");
		if(tempObject != null) {
			String integrationType = tempObject.toString();
		   // The text must be a value EnumIntegrationType.fromValue accepts.
		   solntype.setIntegrationType(EnumIntegrationType.fromValue(integrationType));
		}   
		
		tempObject = js.get("processConfiguration");
		if(tempObject != null){
			String processConfig = (String)tempObject.toString();
			ContentType ct1 = new ContentType();
			ct1.setContentId(processConfig);
			solntype.setProcessConfiguration(ct1);
		}
		tempObject = js.get("OneBPMIntegrationInfo");
		if(tempObject != null){
			 // The BPM integration info is passed as its JSON text and parsed by AcmOneBPMInfo
			 // before its result is attached.
			 AcmOneBPMInfo oneBPM =new AcmOneBPMInfo((String)tempObject.toString());
			 oneBPM.process();
			 solntype.setOneBPMIntegrationInfo(oneBPM.getOneBPMInfo());
			}
		  // These four metadata values are fixed literals, written regardless of the input.
		  solntype.setProductName("IBM Case Manager");
		     solntype.setProductVersion("5.1.1");   // Case manager version
			  solntype.setSchemaVersion("2.1"); 
			  solntype.setVendorName("IBM Corp.");
		
		CBLogger.trace(log, "<Process");
	}
	/**
	 * Runs the JSON to XML conversion in a separate thread.
	 *
	 */
	private class JsonToXmlHelperThread implements Runnable {
	    
	    @Override
	    public void run() {
	        // Both checked AcmException and unchecked failures are stored in acmEx, so the waiting
	        // caller sees them; nothing is rethrown on the worker thread itself.
	        try {
	            jsonToXmlConverterWrapper();
	        } catch (AcmException e) {
                acmEx = e;
                log.error(e);
            } catch (RuntimeException e) {
                // a bad value (e.g. an unknown enum text) must fail the save, not leave it half built
                acmEx = new AcmException(e);
                log.error(e);
            }
	    }
	    
	    private void jsonToXmlConverterWrapper() throws AcmException {
	        JSONObject js = null;
	        CBLogger.trace(log, ">jsonToXmlConverterWrapper");
	        
	        // parse the outer json, then parse the value stored under its first key.
	        try {
	            // The document is an envelope: its first key's value is itself a solution object.
	            // For {"solution": {...}} the inner object is re-parsed from its own text and
	            // becomes js. An empty envelope throws ArrayIndexOutOfBoundsException at keys[0],
	            // which run stores as a failure.
	            js = (JSONObject)JSONObject.parse(jsonStr);
	            
	            Object[] keys = js.keySet().toArray();
	            // With more than one key, the value taken depends on the key set's iteration
	            // order.
	            String originaljson = ((js.get(keys[0].toString())).toString());
	            CBLogger.debug(log, "json Structure to jaxb"	+ originaljson);
	            js = (JSONObject)JSONObject.parse(originaljson);
	        }
	        catch(IOException e)
	        {
	            log.error(" error ::  ", e);
	            Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e);
	            throw new AcmException(msg, e);
	        }
	        
	        try {
	            // The conversion runs entirely on the worker thread, and its IOException is mapped
	            // to the I/O error message.
	            process(js);
	        }
	        catch(IOException e)
	        {
	            log.error(" error ::  ", e);
	            Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e);
	            throw new AcmException(msg, e);
	        }
	        CBLogger.trace(log, "<jsonToXmlConverterWrapper");
	    }
	}
	
	/**
	 * Reset the state of the all types
	 */
    public void resetAllTypeState() {

        // Marks every role DELETED. A later conversion sets PERSISTED or MODIFIED on each role it
        // finds by index, so only roles the JSON no longer refers to stay DELETED. Inbaskets, with
        // their columns and filters, are marked the same way, skipped when the table is null.
        for (RoleType role : this.roles.getRoleTable().values()) {
            role.setState(TypeState.EnumTypeState.DELETED);
        }

        if (this.inbaskets != null) {
            for (InbasketType inbasket : this.inbaskets.getInbasketTable().values()) {
                resetInbasketState(inbasket);
            }
        }
    }
    
    /**
     * Reset the state of the inbasket type and its children to 'Deleted'.
     * @param inbasketType
     */
    private void resetInbasketState(InbasketType inbasketType) {
        // Inbasket
        inbasketType.setState(TypeState.EnumTypeState.DELETED);

        // Column
        if(inbasketType.getColumns() != null) {
            // Columns and filters are optional on an inbasket, so each list is checked for null
            // before its entries are marked.
            for (Column column : inbasketType.getColumns()) {
                column.setState(TypeState.EnumTypeState.DELETED);
            }
        }

        // Filter
        if(inbasketType.getFilters() != null) {
            for (Filter filter : inbasketType.getFilters()) {
                filter.setState(TypeState.EnumTypeState.DELETED);
            }
        }
    }
}
