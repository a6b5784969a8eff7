/*
 * Turns solution definition data into an XML schema describing one case type's properties. The
 * constructor must run the extractor's steps in a fixed order: read the solution, build the
 * per-case-type property arrays, then keep the resulting map. Each later schema request reuses
 * that map and the extractor's lookup tables, so one processor serves any number of case types.
 * Transform and I/O failures are rethrown as RulesException.
 */
package com.ibm.acm.rules.shared;

import com.ibm.acm.rules.exceptions.RulesException;
import com.ibm.acm.rules.shared.sdf.SolutionDataPropertyExtractor;
import com.ibm.acm.rules.shared.vocabulary.CaseXMLSchema;
import com.ibm.json.java.JSONArray;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Processes solution data into case property schemas
 */
public class SolutionDataProcessor {

	/**
	 * Keyed by case type symbolic name; filled once by the constructor and only read afterwards.
	 */
	private HashMap<String, JSONArray> enrichedCasePropertyInfoList = null;
	private SolutionDataPropertyExtractor solDataExtractor = null;
	
	private final static Log log = LogFactory.getLog(SolutionDataProcessor.class.getName());
	
	public SolutionDataProcessor(SolutionType solutionType, Locale solutionLocale) throws RulesException  {	
		
		solDataExtractor = new SolutionDataPropertyExtractor(solutionType);
		try {

			// extractInfo must run before createPropertyJSONArrayForCaseType, since the arrays are
			// built from the extracted information.
			solDataExtractor.extractInfo();
			solDataExtractor.createPropertyJSONArrayForCaseType();
			enrichedCasePropertyInfoList = solDataExtractor.getCasePropertiesInfoList();
		} catch (TransformerException e) {
			// Failures are logged here, whereas getCasePropertiesSchema only wraps them.
			log.error(e, e);
			throw new RulesException(e);
		} catch (IOException e) {
			log.error(e, e);
			throw new RulesException(e);
		}		
	}

	public String getCasePropertiesSchema(String caseTypeSymbolicName) throws RulesException {
		String xmdSchema = null;
		try {
			// A name missing from the map yields null, which is passed to CaseXMLSchema as is.
			JSONArray caseTypePropertyJSONArray = enrichedCasePropertyInfoList.get(caseTypeSymbolicName);					
			CaseXMLSchema caseXMLSchema = new CaseXMLSchema(caseTypePropertyJSONArray);
			// The choice lists, name mapping and multi-valued property set are shared across every
			// case type and must be set before createXMLDocumentStructure builds the document.
			caseXMLSchema.setStringChoiceListMap(solDataExtractor.getStringChoiceListNameToValuesMap());
			caseXMLSchema.setSymbolicNameMapping(solDataExtractor.getSymbolicNameMapping());
			caseXMLSchema.setMultiValuedProperties(solDataExtractor.getMultiValuedProperties());
			caseXMLSchema.createXMLDocumentStructure();
			xmdSchema = caseXMLSchema.getSchemaDefinition();			
		} catch (TransformerException e) {
			throw new RulesException(e);
		} catch (IOException e) {
			throw new RulesException(e);
		}
		return xmdSchema;
	}	
}
