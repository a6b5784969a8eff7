/*
 * Parses a solution definition XML string into a SolutionType through the shared JAXBSingleton,
 * and can write a SolutionType back out as XML text. On parse, properties of a schema version
 * "1.0" solution that carry choices are rebuilt as solution-level choice lists. retrieve and
 * updateAndRetrieve chain updateSolutionObj, which sets ids to "-1" and nulls empty collections
 * and product fields, then getConvXml, then trim the leading text and drop "ns2:"/"ns3:" prefixes.
 * Each instance builds its own marshaller lazily, and JAXB failures surface as AcmException
 * carrying a message key.
 */
package com.ibm.acm.sold.jaxb;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListIntegerDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TypeDefinitionsType;

import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisObjectType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDefinitionType;

@SuppressWarnings("deprecation")
/**
 * This class is used to retrieve the solution definition.
 */
public class JAXBRetrieve  {

    /**
     * Colon-separated package names, the form JAXBContext.newInstance(String) expects, covering
     * the SDF, CMIS core and case extension bindings.
     */
    private static final String JAXB_PACKAGE_LIST = CaseTypeType.class.getPackage().getName() + ":"
    	+ CmisObjectType.class.getPackage().getName() + ":"
    	+ "com.ibm.xmlns.prod.ecm.cmis.caseextensions";
    
    /**
     * Created on first use by loadMarshaller and reused by every later getConvXml call on this
     * instance.
     */
    private Marshaller marshaller;
	/**
	 * XML text parsed by retrieveSolution; it stays null when the no-argument constructor is used.
	 */
	private String sdfContent;
	
	private static final Log log = LogFactory.getLog(JAXBRetrieve.class.getName());

	public JAXBRetrieve(String sdfContent) {
		this.sdfContent = sdfContent;
	}

	/**
	 * Leaves sdfContent null, so an instance built this way suits the methods that take a
	 * SolutionType rather than those that parse.
	 */
	public JAXBRetrieve() {

	}
	
	/**
	 * Unmarshals sdfContent with the singleton's unmarshaller and returns the root value, after
	 * updateChoiceLists has rewritten its choice lists in place.
	 */
	public SolutionType retrieveSolution() throws AcmException, JAXBException {
		
	    JAXBSingleton js = JAXBSingleton.getSingleton();
	    Object sol = js.deserialize(sdfContent);
	    // The cast fails with ClassCastException if the XML root binds to any type other than
	    // SolutionType.
	    SolutionType solntype = (SolutionType) sol;
		
		log.debug("retrieved solution name" + solntype.getName());
		
		updateChoiceLists(solntype);    
		return solntype;
	}
	
	/**
	* Synchronized method that initializes the marshaller.
	**/
	private synchronized void loadMarshaller() throws AcmException 
	{
		// The null check plus synchronized means the context and marshaller are built at most once
		// per instance; both creation and property failures are rethrown as SOLUTION_CORRUPTED.
		if (marshaller == null) 
		{
			try 
			{
				JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PACKAGE_LIST);
				marshaller = jaxbContext.createMarshaller();
			}
			catch (JAXBException e) 
			{
				Message msg = new Message(
					"B4030E.SOLUTION_CORRUPTED");
				
				throw new AcmException(msg, e);
			}
	
			try 
			{
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			}
			catch (PropertyException e) 
			{
				Message msg = new Message(
					"B4030E.SOLUTION_CORRUPTED");	
				throw new AcmException(msg, e);
			}
		}
	}

	public String getConvXml(SolutionType solntype) throws JAXBException,FileNotFoundException,
		AcmException 
	{
		ObjectFactory factory = new ObjectFactory();
	
		StringWriter writer = new StringWriter(10000);
				
		loadMarshaller();

		try 
		{
			// ObjectFactory.createSolution wraps the object in a JAXBElement so the marshaller has
			// a root element name to write.
			marshaller.marshal(factory.createSolution(solntype), writer);
		}
		catch (JAXBException e) 
		{
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg, e);
		}

		return writer.toString();
	}


	/**
	 * Same parse as retrieveSolution, but a JAXBException is logged and rethrown as AcmException,
	 * so callers handle one exception type.
	 */
	public SolutionType getSolutionTypeObj() throws AcmException 
	{

		// Returns the solution object instead of an xml string
		SolutionType st = null;
		try 
		{
			st = retrieveSolution();
			return st;
		}
		catch (JAXBException e) 
		{
			log.error("JaxB Exception" + e);

			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg,e);
		}
	}

	/**
	 * Pipeline: parse sdfContent, normalise with updateSolutionObj, marshal with getConvXml, then
	 * post-process the text below.
	 */
	public String retrieve() throws AcmException {
		String result = "";
		try {
			SolutionType st_raw = retrieveSolution();
			// updateSolutionObj edits st_raw in place and returns that same object.
			SolutionType st = updateSolutionObj(st_raw);
			try 
			{
				result = getConvXml(st);
			}
			catch (FileNotFoundException e) 
			{
			log.error("File not found while retrieving the solution" + e);
			Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED");
			throw new AcmException(msg,e);
			}
		} 
		catch (JAXBException e) 
		{
			log.error("JaxB Exception" + e);

			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg,e);
		}

// Keeps text from five characters before the first "name"; e.g. if "name" first occurs at index
// 60, characters 0 to 54 are removed and index 55 onward is kept.
StringBuilder sbxml = new StringBuilder(result);
int i = result.indexOf("name", 0);
sbxml.delete(0, i - 5);

result = sbxml.toString();

// Prefixes are stripped by plain text replacement, so any occurrence of "ns2:" or "ns3:" in
// element content is removed as well.
result = result.replace("ns2:", "");
result = result.replace("ns3:", "");

log.debug("\nretrieve result in the JAXBRetrieve:" + result);

return result;
}

	/**
	 * Same output steps as retrieve, but starting from a caller's object, which is modified in
	 * place by updateSolutionObj.
	 */
	public String updateAndRetrieve(SolutionType st_raw) throws AcmException 
	{
		String result = "";
		try 
		{
			SolutionType st = updateSolutionObj(st_raw);

			try 
			{
				result = getConvXml(st);
			}
			catch (FileNotFoundException e) 
			{
				log.error("File not found while retrieving the solution" + e);
				Message msg = new Message("B4026E.CONTENT_RETRIEVAL_FAILED");
				throw new AcmException(msg,e);
			}
		}

		catch (JAXBException e) 
		{
			log.error("JaxB Exception" + e);
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new AcmException(msg,e);
		}

StringBuilder sbxml = new StringBuilder(result);
int i = result.indexOf("name", 0);
sbxml.delete(0, i - 5);

result = sbxml.toString();

result = result.replace("ns2:", "");
result = result.replace("ns3:", "");

log.debug("\nretrieve result in the JAXBRetrieve:" + result);

return result;
}

	/**
	 * Normalises a solution for export: empty lists become null so the marshaller omits those
	 * elements, ids are replaced by "-1", and product name, vendor and version are cleared.
	 */
	public static SolutionType updateSolutionObj(SolutionType soln) 
	{

		// get case types, types and properties, if their size is 0, then
		// set them to null, and if not reset all of guid values to
		// -1

	CaseTypesType caseTypes = new CaseTypesType();
		PropertyDefinitionsType props = new PropertyDefinitionsType();
		TypeDefinitionsType types = new TypeDefinitionsType();

		caseTypes = soln.getCaseTypes();

		if (caseTypes.getCaseType().size() == 0) 
		{
			soln.setCaseTypes(null);
		}
    
		// check types of a solution object
		types = soln.getTypes();
		if (types.getTypeDefinition().size() == 0) 
		{
			soln.setTypes(null);
		}
		else 
		{
			// Only non-empty type definition ids are replaced; null and empty ids stay as they
			// are.
			for (CmisTypeDefinitionType d : types.getTypeDefinition()) 
			{
				if (d.getId() != null && d.getId().length() > 0) 
				{
					d.setId("-1");
				}
			}
		}

		//check properties of a solution object
		props = soln.getProperties();
		if (props.getPropertyDefinition().size() == 0) 
		{
			soln.setProperties(null);
		}
		else 
		{
			for (CmisPropertyDefinitionType p : props.getPropertyDefinition()) 
			{
				if (p.getId() != null && p.getId().length() > 0) 
				{
					p.setId("-1");
				}
			}
		}

		// check tasks, views & propertyDefinitions of each caseType object
		if (soln != null && soln.getCaseTypes() != null) 
		{
			List <CaseTypeType> cases = soln.getCaseTypes().getCaseType();
			if (cases != null) 
			{
				for (CaseTypeType x : cases) 
				{
					// Unlike type definitions, a case type id is replaced whenever it is non-null,
					// including when it is empty.
					if (x.getId() != null) 
					{
						x.setId("-1");
					}
					
					//check tasks
					if (x.getTasks().getTask().size() == 0 && x.getTasks().getTaskGroup().size() == 0) 
					{
						x.setTasks(null);
					}					
					else 
					{
						for (TaskType t : x.getTasks().getTask()) 
						{
							if (t.getId() != null) 
							{
								t.setId("-1");
							}
						}
					}

					// check views
					if (x.getViews().getView().size() == 0) 
					{
						x.setViews(null);
					}

					// check propertyDefinitions
					if (x.getCaseProperties().getPropertyDefinition().size() == 0) 
					{
						x.setCaseProperties(null);
					}
					else 
					{
						// Every non-null case property id becomes "-1", empty ones included.
						for (CmisPropertyDefinitionType p : x.getCaseProperties().getPropertyDefinition()) 
						{
               				if (p.getId() != null) 
               				{
                  				p.setId("-1");
               				}
						}
					}
				}
			}
		}

		// check choicelist in the solution object
        if (soln != null) 
        {
           // Choice lists are never nulled here; when present, each non-empty id is reset and a
           // debug line is logged per list.
           ChoiceListDefinitionsType choiceListTypes = soln.getChoiceLists();
           
           if(choiceListTypes != null)
           {
        		log.debug("Choicelist is not empty");           	
	           
	           for (ChoiceListDefinitionType chlist : choiceListTypes.getChoiceListDefinition()) 
	           {
	               if (chlist.getId() != null && chlist.getId().length() > 0) 
	               {
	                  chlist.setId("-1");
	               }
            	   
            	  log.debug("Solution object is updated with GUID of choice list set to -1");
	           }
           }
        }		

		// reset product and vendor information
		soln.setProductName(null);
		soln.setVendorName(null);
		soln.setProductVersion(null);

		return soln;
	}

	
	/**
	 * Runs only for schema version "1.0": builds a fresh set of choice list definitions from
	 * top-level properties and replaces the solution's choice lists with it, even when no property
	 * has choices.
	 */
	@SuppressWarnings("restriction")
	public void updateChoiceLists(SolutionType solutionType) {
		
		  // process/choicelist related
		  log.trace(">updateChoiceLists");
	      String schemaVersion = solutionType.getSchemaVersion();
	      ChoiceListDefinitionsType choicelist = new ChoiceListDefinitionsType();

	      if(schemaVersion.equals("1.0"))
	      {
	      log.info(" Version :"+ schemaVersion + " Schema ");
	      PropertyDefinitionsType props = solutionType.getProperties();
	      
	      if (props != null && props.getPropertyDefinition().size() != 0) 
	      {
	         for (CmisPropertyDefinitionType p : props.getPropertyDefinition()) 
	         {

	            String propertyType = p.getPropertyType().toString();

	            // The property type string picks the cast; the size check only reads the choice
	            // list, so a property whose type matches but has no choices falls to the final
	            // else branch.
	            if (propertyType.equalsIgnoreCase("string")
	                  && ((CmisPropertyStringDefinitionType) p).getChoice().size() > 0) 
	            {
	               log.debug("String type choice list");
	               ChoiceListStringDefinitionType chd = new ChoiceListStringDefinitionType();
	               CmisChoiceString stringChoiceList = new CmisChoiceString();

	               chd.setType(EnumChoiceListType.STRING);

	               // The first choice's display name names the list; the rest of the choices come
	               // from that first entry's nested choices.
	               String listName = ((CmisChoiceString) ((CmisPropertyStringDefinitionType) p).getChoice().get(0)).getDisplayName();
	               log.debug("Original list name " + listName);
	               // "List" is appended unless already present, e.g. "Colour" becomes "ColourList"
	               // while "StatusList" stays "StatusList".
	               String modifiedListName = listName + "List";

	               if (listName.endsWith("List")) 
	               {
	                  modifiedListName = listName;
	               }
	               stringChoiceList.getChoice().addAll(((CmisChoiceString) ((CmisPropertyStringDefinitionType) p).getChoice().get(0)).getChoice());
	               stringChoiceList.setDisplayName(listName);

	               // With a non-empty property id, the definition reuses that id and both the new
	               // list and the property's own first choice take the modified name; otherwise
	               // the list keeps the original name and has no id.
	               if (((CmisPropertyStringDefinitionType) p).getId() != null && ((CmisPropertyStringDefinitionType) p).getId().length() > 0) 
	               {
	                  chd.setId(((CmisPropertyStringDefinitionType) p).getId());
	                  stringChoiceList.setDisplayName(modifiedListName);
	                  log.debug("Modified Choice list name :" + modifiedListName);
	                  ((CmisChoiceString) ((CmisPropertyStringDefinitionType) p).getChoice().get(0)).setDisplayName(modifiedListName);
	               }
	               chd.setChoice(stringChoiceList);
	               choicelist.getChoiceListDefinition().add(chd);
	            } 
	            else if (propertyType.equalsIgnoreCase("integer") && ((CmisPropertyIntegerDefinitionType) p).getChoice().size() > 0) 
	            {
	               log.debug("Integer type choice list");
	               ChoiceListIntegerDefinitionType chd = new ChoiceListIntegerDefinitionType();
	               CmisChoiceInteger integerChoiceList = new CmisChoiceInteger();

	               chd.setType(EnumChoiceListType.INTEGER);

	               String listName = ((CmisChoiceInteger) ((CmisPropertyIntegerDefinitionType) p).getChoice().get(0)).getDisplayName();
	               String modifiedListName = listName + "List";
	               log.debug("Original list name " + listName);
	               if (listName.endsWith("List")) 
	               {
	                  modifiedListName = listName;
	               }
	               // Integer branch mirrors the string branch, using integer choice and definition
	               // types.
	               integerChoiceList.getChoice().addAll(((CmisChoiceInteger) ((CmisPropertyIntegerDefinitionType) p).getChoice().get(0)).getChoice());
	               integerChoiceList.setDisplayName(listName);
	               if (((CmisPropertyIntegerDefinitionType) p).getId() != null && ((CmisPropertyIntegerDefinitionType) p).getId().length() > 0) 
	               {
	                  chd.setId(((CmisPropertyIntegerDefinitionType) p).getId());

	                  ((CmisChoiceInteger) ((CmisPropertyIntegerDefinitionType) p).getChoice().get(0)).setDisplayName(modifiedListName);
	                  integerChoiceList.setDisplayName(modifiedListName);
	                  log.debug("Modified Choice list name :" + modifiedListName);
	               }
	               chd.setChoice(integerChoiceList);
	               choicelist.getChoiceListDefinition().add(chd);
	            }
	            else
	            {
	            	log.debug("Property doesn't have ChoiceList : " + propertyType);
	            }
	         }
	      }
	      // Outside version "1.0" this line is skipped and the existing choice lists are kept.
	      solutionType.setChoiceLists(choicelist);
	      }
	      log.trace("<updateChoiceLists");
	   }


}
