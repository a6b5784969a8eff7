/*
 * Converts the document-type entries of a JSON solution object into CMIS document type definitions
 * and appends them to the solution's type list. process accepts either one object or an array
 * under "documentType" and hands each entry to iterateDocType. iterateDocType starts from fixed
 * defaults and overrides them with any JSON keys that are present. Each listed property is looked
 * up by local name among the solution-level property definitions, copied into a new instance of
 * the matching subclass, and then given the document-level settings: default value, hidden,
 * updatability, required and fromTemplate. A wrong JSON shape that surfaces as a
 * ClassCastException is rethrown as AcmException.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmNullValueException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.FromTemplate;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.Hidden;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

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
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyHtmlDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIdDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyUriDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDocumentDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumBaseObjectTypeIds;
import org.oasis_open.docs.ns.cmis.core._200908.EnumContentStreamAllowed;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumUpdatability;

/**
 * This class parses the documents from the json object and adds them to the SolutionType Object
 * 
 *
 */
public class AcmDocType {
	private static final Log log = LogFactory.getLog(AcmDocType.class.getName());
	/**
	 * Must be a JSONObject that holds a "documentType" key; process casts it directly.
	 */
	public Object json;
	 /**
	  * Solution being built: property definitions are read from getProperties() and new document
	  * types are appended to getTypes().
	  */
	 public SolutionType solnType;	
	 /**
	  * Used only to obtain a GUID for a document type whose JSON id is "-1".
	  */
	 private SolutionData solData;

	public AcmDocType(Object json, SolutionType soln, SolutionData solData){
		this.json = json;
		this.solnType = soln;
		this.solData = solData;
	}
	
	/**
	 * parses all the docs for a solution in the solution Object
	 * @throws AcmException 
	 */
	public void process( ) throws AcmException{
      
		log.trace("> process");
		JSONObject docprops = null;
		try{
		
		docprops = (JSONObject)json;
		Object docProp = docprops.get("documentType");
 	    // The same prefix test as in processPropertiesElement: an object's text starts with "{",
 	    // anything else is treated as an array.
 	    if(docProp.toString().startsWith("{")){
           JSONObject jsob= (JSONObject) docProp;
		   iterateDocType(jsob);
	    }else{
	    	JSONArray ja = (JSONArray) docProp;
           Iterator<?> iterator = ja.iterator();
		   while(iterator.hasNext()){
			 JSONObject js= (JSONObject) iterator.next();
			 iterateDocType(js);
		   }	
		}
	  }catch(ClassCastException e){
	    Message msg =new Message ("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
	    throw new AcmException (msg, e);	
	  }
	  log.trace("< process");
	}
	
	/**
	 * iterates throw doctype element and adds it to the solutionObject
	 * @param js
	 * @throws AcmException 
	 */
	private void iterateDocType(JSONObject js) throws AcmException{
		log.trace(">iterateDocType");
	    
		// The values below are the defaults used when the JSON omits a key: creatable, fileable,
		// queryable, included in supertype query, policy and ACL controllable and versionable are
		// true, full-text indexing is off, content is ALLOWED, and the id is empty.
		CmisTypeDocumentDefinitionType docType = new CmisTypeDocumentDefinitionType();
	    
	     //setting default values for the attributes of document type
	     
		 	docType.setLocalNamespace("");
		    docType.setBaseId(EnumBaseObjectTypeIds.CMIS_DOCUMENT);
			docType.setCreatable(true);
			docType.setFileable(true);
			docType.setQueryable(true);
			docType.setFulltextIndexed(false);
			docType.setIncludedInSupertypeQuery(true);
			docType.setControllablePolicy(true);
			docType.setControllableACL(true);
			docType.setVersionable(true);
			docType.setContentStreamAllowed(EnumContentStreamAllowed.ALLOWED);			
			docType.setId("");	

			// Becomes true only when the JSON id is exactly "-1"; any other id is used as given,
			// and a missing id leaves the empty string.
			boolean createGuid = false;
		
		//populating the doctype object with values available in JSON object
		Object tempObj = js.get("localName");
		if (tempObj!=null){
			docType.setLocalName(tempObj.toString());
			log.trace("Document Name "+tempObj.toString());
		}
		tempObj = js.get("description");
		if (tempObj!=null){
			docType.setDescription(tempObj.toString());
		}
		tempObj = js.get("property");
		if (tempObj!=null){
			log.trace("Document properties:" + tempObj.toString());
			// An unknown property name throws here, which stops this document type and any that
			// follow; types added by earlier iterations stay in the solution.
			ArrayList<CmisPropertyDefinitionType> propList = processPropertiesElement(tempObj);
			docType.getPropertyDefinition().addAll(propList);
		}
		tempObj = js.get("displayName");
		if (tempObj!=null){
			docType.setDisplayName(tempObj.toString());
		}	
		tempObj = js.get("id");
		if (tempObj!=null){
			String docid = tempObj.toString();
			if (docid.equals("-1")){
				createGuid = true;
			}
			else{
				docType.setId(docid);
				createGuid = false;	
			}
		}
		tempObj = js.get("localNamespace");
		if (tempObj!=null){
			docType.setLocalNamespace(tempObj.toString());
		}
		tempObj = js.get("queryName");
		if (tempObj!=null){
			docType.setQueryName(tempObj.toString());
		}
		tempObj= js.get("baseId");
		if (tempObj!=null){
			// An unrecognised baseId leaves the CMIS_DOCUMENT default in place.
			if  (tempObj.toString().equals("CMIS_DOCUMENT")){
				docType.setBaseId(EnumBaseObjectTypeIds.CMIS_DOCUMENT);
			}else if  (tempObj.toString().equals("CMIS_POLICY")) {
				docType.setBaseId(EnumBaseObjectTypeIds.CMIS_POLICY);
			}else if  (tempObj.toString().equals("CMIS_FOLDER")) {
				docType.setBaseId(EnumBaseObjectTypeIds.CMIS_FOLDER);
			}else if  (tempObj.toString().equals("CMIS_RELATIONSHIP")) {
				docType.setBaseId(EnumBaseObjectTypeIds.CMIS_RELATIONSHIP);
			}	
		}
		tempObj = js.get("parentId");
		if (tempObj!=null){
			docType.setParentId(tempObj.toString()); 
		}
		tempObj = js.get("creatable");
		if (tempObj!=null){
					// Boolean.parseBoolean returns true only for "true" in any case, so a present
					// value such as "yes" turns the flag off, whereas a missing key keeps the
					// default.
					boolean crtb = Boolean.parseBoolean(tempObj.toString());
					docType.setCreatable(crtb);
		}
		tempObj = js.get("fileable");
		if (tempObj!=null){
			 boolean fb = Boolean.parseBoolean(tempObj.toString());
			 docType.setFileable(fb);
		}	
		tempObj = js.get("queryable");
		if (tempObj!=null){
			boolean qb= Boolean.parseBoolean(tempObj.toString());
			docType.setQueryable(qb);
		}
		tempObj = js.get("fulltextIndexed");
		if (tempObj!=null){
			boolean fib = Boolean.parseBoolean(tempObj.toString());
			docType.setFulltextIndexed(fib);
		}
		tempObj = js.get("includedInSupertypeQuery");
		if (tempObj!=null){
			boolean inb = Boolean.parseBoolean(tempObj.toString());
			docType.setIncludedInSupertypeQuery(inb);
		}
		
		tempObj = js.get("controllablePolicy");
		if (tempObj!=null){
					boolean cnb = Boolean.parseBoolean(tempObj.toString());
					docType.setControllablePolicy(cnb);
		}
		tempObj = js.get("controllableACL");
		if (tempObj!=null){
					boolean cnab = Boolean.parseBoolean(tempObj.toString());
					docType.setControllableACL(cnab);
		}
		tempObj = js.get("versionable");
		if (tempObj!=null){
					boolean vb = Boolean.parseBoolean(tempObj.toString());
					docType.setVersionable(vb);
		}	
		tempObj = js.get("contentStreamAllowed");
		if (tempObj!=null){
		   String contentStream =tempObj.toString();
		   // Any other text keeps the ALLOWED default.
		   if (contentStream.equals("ALLOWED")){
				docType.setContentStreamAllowed(EnumContentStreamAllowed.ALLOWED);
			}else if (contentStream.equals("NOTALLOWED")) {
				docType.setContentStreamAllowed(EnumContentStreamAllowed.NOTALLOWED);
			}else if (contentStream.equals("REQUIRED")) {	
				docType.setContentStreamAllowed(EnumContentStreamAllowed.REQUIRED);
			}
		}
		tempObj = js.get("fromTemplate");
		if (tempObj!=null) {
			boolean casehid = Boolean.parseBoolean(tempObj.toString());
			// The template marker is stored as an extension element in the type's any-list, not as
			// a CMIS attribute.
			FromTemplate h = new FromTemplate(casehid);
			docType.getAny().add(h);
		}
		
		// The GUID is generated last so that the local name is already known. For example, id "-1"
		// with localName "Invoice" gets the result of checkCreateDocTypeGuid("Invoice"); without a
		// local name the id stays "".
		if (createGuid) {
			if (docType.getLocalName() != null) {
				String guid = solData.checkCreateDocTypeGuid(docType.getLocalName());
				docType.setId(guid);
			}
		}
		// The type is added even when it has no properties.
		solnType.getTypes().getTypeDefinition().add(docType);	
		log.trace("<iterateDocType");
	}
	
	/**
	 * parses the JSON properties element sends it for further process of its contained json properties
	 * @param json
	 * @return
	 * @throws AcmException
	 */
	private ArrayList<CmisPropertyDefinitionType> processPropertiesElement(Object json) throws AcmException{
	  log.trace(">processPropertiesElement");
	  ArrayList<CmisPropertyDefinitionType> list = new ArrayList<CmisPropertyDefinitionType>();
	  try{
	      if (json.toString().startsWith("{")){
		        JSONObject jsob = (JSONObject) json;
		        list.add(iterateProperty(jsob));
	      }else{
		    	JSONArray ja = (JSONArray) json;
			    Iterator<?> iterator = ja.iterator();
			    while (iterator.hasNext()){
				  JSONObject js= (JSONObject) iterator.next();
			      list.add(iterateProperty(js));
		        }
	      }
      }catch(ClassCastException e){
	      Message msg =new Message ("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
	      throw new AcmException (msg, e);
      }
      log.trace("<processPropertiesElement");
      return list;
	}
	
	/**
	 * populates the property element with values in JSON Object. 
	 * @param js
	 * @return CmisPropertyDefinitionType
	 * @throws AcmNullValueException
	 * @throws AcmException 
	 */
	private CmisPropertyDefinitionType iterateProperty(JSONObject js) throws AcmNullValueException, AcmException{

		//localname is a required field for property type.
		Object nameObj = js.get("localName");
		// The local name is the only link to the solution-level definition, so its absence is
		// rejected.
		String name = nameObj == null ? null : nameObj.toString();
		if(name==null){
			Message msg =new Message ("B0001E.INVALID_ARGUMENT", "localName");
		    throw new AcmException (msg);
		}
		// The solution's definition supplies the type and base attributes; the JSON only overrides
		// a few of them.
		CmisPropertyDefinitionType type =  getPropertyFromSolution(name);
		if(type==null){
			Message msg =new Message ("B0001E.INVALID_ARGUMENT", "PropertyDefinitionType");
		    throw new AcmException (msg);
		}
		// Working on a copy keeps document-level overrides from changing the solution-level
		// definition that other document types may also use.
		CmisPropertyDefinitionType cloneType = cloneProperty(type);
		if(cloneType==null){
			Message msg =new Message ("B0001E.INVALID_ARGUMENT", "cloneProperty");
		    throw new AcmException (msg);			
		}
		setPropertyValue(cloneType, js);	
		return cloneType;
	}
	
	/**
	 * this function clones the CmisPropertyDefinitionType objects retrieved from solution 
	 * @param type
	 * @return
	 */
	private CmisPropertyDefinitionType cloneProperty(CmisPropertyDefinitionType type){
		CmisPropertyDefinitionType cloneType =null;
		Object o;
		
		// The instance is created as the concrete subclass for the property type so that
		// setPropertyValue's casts to that subclass succeed.
		if(type.getPropertyType() ==  EnumPropertyType.INTEGER)
			 o = new CmisPropertyIntegerDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.BOOLEAN)
			 o = new CmisPropertyBooleanDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.DATETIME)
			 o = new CmisPropertyDateTimeDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.DECIMAL)
			 o = new CmisPropertyDecimalDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.HTML)
			 o = new CmisPropertyHtmlDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.ID)
			 o = new CmisPropertyIdDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.STRING)
			 o = new CmisPropertyStringDefinitionType();
		else if(type.getPropertyType() ==  EnumPropertyType.URI)
			 o = new CmisPropertyUriDefinitionType();
		else{
			 log.warn(" check the doc prop type");
			 o = null;
		}
		// An unsupported property type returns null, which iterateProperty turns into an
		// AcmException.
		if(o== null)
			return null;
		
		((CmisPropertyDefinitionType)o).setCardinality(type.getCardinality());
		((CmisPropertyDefinitionType)o).setDescription(type.getDescription());
		((CmisPropertyDefinitionType)o).setDisplayName(type.getDisplayName());
		((CmisPropertyDefinitionType)o).setId(type.getId());
		((CmisPropertyDefinitionType)o).setLocalName(type.getLocalName());
		((CmisPropertyDefinitionType)o).setOpenChoice(type.isOpenChoice());
		((CmisPropertyDefinitionType)o).setOrderable(type.isOrderable());
		((CmisPropertyDefinitionType)o).setPropertyType(type.getPropertyType());
		((CmisPropertyDefinitionType)o).setQueryable(type.isQueryable());
		((CmisPropertyDefinitionType)o).setQueryName(type.getQueryName()); 
		((CmisPropertyDefinitionType)o).setRequired(type.isRequired()); 
		((CmisPropertyDefinitionType)o).setUpdatability(type.getUpdatability());
		// Only the fields common to every property definition are copied; a default value comes
		// only from the document-level JSON in setPropertyValue.
		cloneType =(CmisPropertyDefinitionType)o;
		return cloneType;
	}
	
	
	/**
	 * return the PropertyDefinitionType object definied in solution type if present.
	 * @param propName
	 * @return
	 */
	private CmisPropertyDefinitionType getPropertyFromSolution(String propName){
		Iterator<?> iteratorsolprop= solnType.getProperties().getPropertyDefinition().iterator();
		while (iteratorsolprop.hasNext()){
	    	CmisPropertyDefinitionType type= (CmisPropertyDefinitionType) iteratorsolprop.next();
			// The match is exact and case-sensitive, and the first matching definition wins; a
			// definition with a null local name never matches.
			if (propName.equals(type.getLocalName())){
					return type;
			}
		}   
		return null;
	} 
	
	/**
	 * sets the property values found in the JSON Object
	 * @param type
	 * @param js
	 * @throws AcmException 
	 */
	private void setPropertyValue(CmisPropertyDefinitionType type, JSONObject js) throws AcmException{
		
	  Object defaultValue = null;
	  try{
		  String defVal = null;
		  Object tempObj = null;
		  // The default is expected as an object such as {"value": "42"}; a bare value fails the
		  // JSONObject casts below and is reported as AcmException.
		  if (js.get("defaultValue")!=null){
			
			 tempObj= js.get("defaultValue");
			 
			 defVal = tempObj.toString();
			 log.trace("default value of prop at doc level :: "+defVal);
			 
			if(type.getPropertyType() ==  EnumPropertyType.INTEGER){
				CmisPropertyInteger cbp= new CmisPropertyInteger();
				if(defVal != null)
				{
					 JSONObject jsob = (JSONObject) tempObj;
					 defaultValue = jsob.get("value");
					 if(defaultValue != null)
					 {
						 // "42" is stored as BigInteger 42; text that is not a whole number, such
						 // as "4.2", makes parseLong throw NumberFormatException, which this
						 // method does not catch.
						 Long l =Long.parseLong(defaultValue.toString()); 
						 cbp.getValue().add(BigInteger.valueOf(l));
						((CmisPropertyIntegerDefinitionType)type).setDefaultValue(cbp);
					 }
				}
			}
			else if(type.getPropertyType() ==  EnumPropertyType.BOOLEAN){
			 	
			 	CmisPropertyBoolean cbp= new CmisPropertyBoolean();
			 	cbp.setLocalName(type.getLocalName());
			 	if(defVal != null)
				{
			 		JSONObject jsob = (JSONObject) tempObj;
			 		defaultValue = jsob.get("value");
			 		if(defaultValue != null )
			 		{
			 			cbp.getValue().add(Boolean.valueOf(Boolean.parseBoolean(defaultValue.toString())));
				 		((CmisPropertyBooleanDefinitionType)type).setDefaultValue(cbp);
			 		}
				}
			}
			else if(type.getPropertyType() ==   EnumPropertyType.DATETIME){
			 	
			 	CmisPropertyDateTime cbp= new CmisPropertyDateTime();
			 	if(defVal != null)
				{
			 		JSONObject jsob = (JSONObject) tempObj;
			 		defaultValue = jsob.get("value");
			 		if(defaultValue != null )
			 		{
			 			// The text is converted to an XML calendar by the DateTime helper.
			 			XMLGregorianCalendar cal = DateTime.getXMLGregorianCalendar(defaultValue.toString());
				 		cbp.getValue().add(cal);
				 		((CmisPropertyDateTimeDefinitionType)type).setDefaultValue(cbp);
			 		}
			 		
				}
			}
			else if(type.getPropertyType() ==  EnumPropertyType.DECIMAL){
			 	
			 	CmisPropertyDecimal cbp= new CmisPropertyDecimal();
			 	if(defVal != null)
				{
			 		JSONObject jsob = (JSONObject) tempObj;
			 		defaultValue = jsob.get("value");
			 		if(defaultValue != null )
			 		{
			 			// The value passes through a double, and BigDecimal.valueOf uses the
			 			// double's shortest text, so "1.10" is stored as 1.1.
			 			Double d = Double.valueOf(defaultValue.toString());
						 cbp.getValue().add(BigDecimal.valueOf(d));
				 		((CmisPropertyDecimalDefinitionType)type).setDefaultValue(cbp);
			 		}
				}
			}
			else if(type.getPropertyType() ==  EnumPropertyType.HTML || type.getPropertyType() ==   EnumPropertyType.ID  ){
			 	
			}	
			else if(type.getPropertyType() ==  EnumPropertyType.STRING ){
			 	
			 	CmisPropertyString cbp= new CmisPropertyString();
			 	if(defVal != null)
				{
			 		JSONObject jsob = (JSONObject) tempObj;
			 		defaultValue = jsob.get("value");
			 		if(defaultValue != null )
			 		{
				 		cbp.getValue().add(defaultValue.toString());
				 		((CmisPropertyStringDefinitionType)type).setDefaultValue(cbp);
			 		}
				}
			}
			else if(type.getPropertyType() == EnumPropertyType.URI  ){
			 	
			}
		}
		// The checks from here on run whether or not a default value was given.
		if (js.get("hidden")!=null){
			tempObj = js.get("hidden");
			String hidden = tempObj.toString();
			boolean casehid = Boolean.parseBoolean(hidden);
			Hidden h = new Hidden(casehid);
			type.getAny().add(h);
		}
		if (js.get("updatability")!=null){
			tempObj = js.get("updatability");
		 
		 	// The text must match one of the enum's XML values, or fromValue throws.
		 	EnumUpdatability eu= EnumUpdatability.fromValue(tempObj.toString());
		 	type.setUpdatability(eu); 
		}
		if (js.get("required")!=null){
			tempObj = js.get("required");
			 Boolean breq=false;
			 // Unlike the parseBoolean calls elsewhere, this is an exact, case-sensitive match, so
			 // "TRUE" results in false.
			 if(tempObj.toString().equals("true")){
				 breq=true;
			 }
			 type.setRequired(breq);
			 log.trace("value of breq :: "+breq);
		}
		// The same template marker as at document-type level, attached to the property copy.
		if (js.get("fromTemplate")!=null) {
			tempObj = js.get("fromTemplate");
			boolean casehid = Boolean.parseBoolean(tempObj.toString());
			FromTemplate h = new FromTemplate(casehid);
			type.getAny().add(h);
		}
	 }catch(ClassCastException e){
	  	 log.error("error ::",e);
	  	 Message msg =new Message ("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
	  	 throw new AcmException (msg, e);
	 }
	}

}
