/*
 * Reads a solution definition and builds lookup tables about its properties and choice lists.
 * extractInfo must run first: it fills the string choice list values map, the display-name and
 * type maps, the multi-valued list and the property-to-choice-list map.
 * createPropertyJSONArrayForCaseType then builds one JSON array of property descriptions per case
 * type, reading propertyToChoiceListMapping, so calling it before extractInfo leaves out every
 * choiceList entry. The getters hand out the field objects themselves, so callers share the
 * extractor's state.
 */
package com.ibm.acm.rules.shared.sdf;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;

/**
 * 
 * Helper class that extracts various
 * information like properties, mapping of symbolic name to display name, 
 * multivalued properties information, property to choice list mapping,
 * case type information and so on from the SDF.
 */
public class SolutionDataPropertyExtractor {

	/**
	 * Maps a property's local (symbolic) name to its display name; a later definition with the
	 * same local name overwrites the earlier one.
	 */
	private HashMap<String, String> symbolicNameMapping = new HashMap<String, String>();
	/**
	 * Duplicates are not checked, so a local name defined twice as MULTI appears twice.
	 */
	private ArrayList<String> multiValuedProperties = new ArrayList<String>();

	/**
	 * Filled by extractInfo and read by createPropertyJSONArrayForCaseType to tag properties with
	 * their choice list.
	 */
	HashMap<String, String> propertyToChoiceListMapping = new HashMap<String, String>();
	
	/**
	 * Keyed by the choice list's display name; each value is an array of objects holding "value"
	 * and "displayName".
	 */
	HashMap<String, JSONArray> stringChoiceListNameToValuesMap  = new HashMap<String, JSONArray>();
	
	HashMap<String, String> typeInformationOfProperties = new HashMap<String, String>();
	
	/**
	 * Keyed by case type name; each value is the array built by
	 * createPropertyJSONArrayForCaseType.
	 */
	HashMap<String, JSONArray> casePropertiesInfoList = new HashMap<String, JSONArray>();

	private static final Log log = LogFactory.getLog(SolutionDataPropertyExtractor.class.getName());

	private SolutionType solType;

	public SolutionDataPropertyExtractor(SolutionType solutionType) {
		solType = solutionType;

	}

	/**
	 * Walks the solution's choice lists first, then its top-level property definitions; ID-typed
	 * properties are skipped and appear in none of the tables.
	 */
	public void extractInfo() throws TransformerException, IOException, RulesException {

		ChoiceListDefinitionsType choiceListDefns =  solType.getChoiceLists();
		List<ChoiceListDefinitionType> choiceListTypeList = new ArrayList<ChoiceListDefinitionType>();
		// A missing choice list section leaves the list empty, so the loop below does nothing.
		if(choiceListDefns!=null)
		{
			choiceListTypeList = choiceListDefns.getChoiceListDefinition();
		}

		for (ChoiceListDefinitionType choiceType : choiceListTypeList) {
			EnumChoiceListType type = choiceType.getType();
			// Only STRING lists are collected; other choice list types get no entry in the values
			// map.
			if (type.value().equalsIgnoreCase("STRING")) {
				// The cast assumes every STRING-typed definition is the string subclass.
				ChoiceListStringDefinitionType stringtype = (ChoiceListStringDefinitionType) choiceType;
				List<CmisChoiceString> choices = stringtype.getChoice().getChoice();
				log.trace("displayname of choice list is : " + stringtype.getChoice().getDisplayName());
				JSONArray jarray = new JSONArray();
				for (CmisChoiceString choice: choices) {
					List<String> values = choice.getValue();
					// Each value of a choice becomes its own entry sharing that choice's display
					// name; a choice "Open" with values "O" and "OP" yields two objects, both with
					// displayName "Open".
					for (String value : values) {
						JSONObject jobj = new JSONObject();
						jobj.put("value", value);
						jobj.put("displayName", choice.getDisplayName());

						jarray.add(jobj);
					}
				}
				// Two lists with the same display name collide here, and the later one wins.
				stringChoiceListNameToValuesMap.put ( stringtype.getChoice().getDisplayName(), jarray);
			}

		}

		PropertyDefinitionsType propDefnsType = solType.getProperties();
		List<CmisPropertyDefinitionType> propertyDefs = new ArrayList<CmisPropertyDefinitionType>();
		if(propDefnsType!=null)
		{
			propertyDefs = propDefnsType.getPropertyDefinition();
		}
		for (CmisPropertyDefinitionType propDef : propertyDefs) {
			String type = propDef.getPropertyType().value();
			if (type.equalsIgnoreCase("ID"))
				continue;
			String name = propDef.getDisplayName();
			String symbolicName = propDef.getLocalName();
			symbolicNameMapping.put(symbolicName, name);
			
			typeInformationOfProperties.put(symbolicName, type);
			
			// Cardinality is compared without a null check, so a definition with no cardinality
			// throws here.
			if(propDef.getCardinality().equals(EnumCardinality.MULTI))
				multiValuedProperties.add(symbolicName);
			
			String choiceListName = null;
			// Only String and Integer properties can be linked to a choice list, and only the
			// first choice's display name is used as the list name.
			if (type.equalsIgnoreCase("String")) {
				List<CmisChoiceString> choices = ((CmisPropertyStringDefinitionType) propDef).getChoice();
				if (choices != null && choices.size() > 0) {
					CmisChoiceString choice = choices.get(0);
					log.trace("property's choice name is : " + choice.getDisplayName());

					choiceListName = choice.getDisplayName();
				}
			} 
			else if (type.equalsIgnoreCase("Integer")) {
				List<CmisChoiceInteger> choices = ((CmisPropertyIntegerDefinitionType) propDef).getChoice();
				if (choices != null && choices.size() > 0) {
					CmisChoiceInteger choice = choices.get(0);
					log.trace("property's choice name is : " + choice.getDisplayName());
					choiceListName = choice.getDisplayName();

				}
			}

			if (choiceListName != null) {
				propertyToChoiceListMapping.put(propDef.getLocalName(), choiceListName);
			}

		}


	}

	public HashMap<String, String> getSymbolicNameMapping() {
		return symbolicNameMapping;
	}

	public ArrayList<String> getMultiValuedProperties() {
		return multiValuedProperties;
	}

	/**
	 * Needs a non-null case types section and case properties on every case type, since neither is
	 * checked. A property whose local name has no choice list mapping gets no "choiceList" key.
	 */
	public void createPropertyJSONArrayForCaseType() throws TransformerException, IOException, RulesException {
		//Case type element is repeated therefore should be iterated
		for (CaseTypeType ctype : solType.getCaseTypes().getCaseType()){
			JSONArray propertyJsonArrayPerCaseType = new JSONArray();
			List<CmisPropertyDefinitionType> propDefns = ctype.getCaseProperties().getPropertyDefinition();
			for(CmisPropertyDefinitionType propDefn : propDefns){
				String type = propDefn.getPropertyType().value();
				if (type.equalsIgnoreCase("ID"))
					continue;
				JSONObject jobj = new JSONObject();
				String name = propDefn.getDisplayName();
				String symbolicName = propDefn.getLocalName();
				jobj.put("name", name);
				jobj.put("symbolicName", symbolicName);
				jobj.put("type", type);
				String choiceListName = propertyToChoiceListMapping.get(symbolicName);
				if(choiceListName != null) {
					jobj.put("choiceList", choiceListName);
				}
				propertyJsonArrayPerCaseType.add(jobj);		
			}
			// Case types with the same name overwrite each other's arrays.
			casePropertiesInfoList.put(ctype.getName(), propertyJsonArrayPerCaseType);
		}
	}

	public HashMap<String, String> getPropertyToChoiceListMapping() {
		return propertyToChoiceListMapping;
	}
	
	public HashMap<String, String> getTypeInformationOfProperties() {
		return typeInformationOfProperties;
	}

	/**
	 * Replaces the map reference; a later extractInfo call writes into the supplied map.
	 */
	public void setTypeInformationOfProperties(HashMap<String, String> typeInformationOfProperties) {
		this.typeInformationOfProperties = typeInformationOfProperties;
	}

	public HashMap<String, JSONArray> getCasePropertiesInfoList() {
		return casePropertiesInfoList;
	}
	public HashMap<String, JSONArray> getStringChoiceListNameToValuesMap() {
		return stringChoiceListNameToValuesMap;
	}
	
	/**
	 * Replaces the map reference; a later extractInfo call adds its lists to the supplied map.
	 */
	public void setStringChoiceListNameToValuesMap(HashMap<String, JSONArray> stringChoiceListNameToValuesMap) {
		this.stringChoiceListNameToValuesMap = stringChoiceListNameToValuesMap;
	}
	
}
