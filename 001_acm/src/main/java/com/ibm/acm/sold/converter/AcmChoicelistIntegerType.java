/*
 * Builds an integer choice list definition from the JSON text of a choice list.
 * parseJsonForChoiceList reads the list's displayName and its items into an outer
 * CmisChoiceInteger that holds one nested CmisChoiceInteger per item. getChoiceList then packs
 * that into the definition with the id and the INTEGER type. setID, setCreatGUId and setSolData
 * must be called before parsing, because parsing may replace the id with a GUID from the solution
 * data.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListIntegerDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;

import java.io.IOException;
import java.math.BigInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;

public class AcmChoicelistIntegerType implements IAcmChoiceLists{
	private String jsonStr = null;
	private CmisChoiceInteger outerIntergerChoiceList = null;
	private String guid = null;
	private boolean createGUID = false;
	private SolutionData solData;
	/**
	 * Definition object created once in the constructor; getChoiceList fills and returns this same
	 * instance each time.
	 */
	ChoiceListIntegerDefinitionType interChoiceListDefType = null;
	private static final Log log = LogFactory.getLog(AcmChoicelistIntegerType.class.getName());

	public AcmChoicelistIntegerType(String json){
		jsonStr = json;
		log.debug( "JSON str :"+ jsonStr);
		log.debug( "AcmChoicelistIntegerType");
		interChoiceListDefType = new ChoiceListIntegerDefinitionType();
	}
	
	@Override
	public void parseJsonForChoiceList() throws IOException {
		log.trace("< parseJsonForChoiceList");
	    JSONObject jsonObj = JSONObject.parse(jsonStr);
	    String listName = (String)jsonObj.get("displayName");
	    if( createGUID ){
	    	// With the flag set, the id from setID, such as "-1", is replaced by the GUID the
	    	// solution data returns for this list name. The flag is then cleared so a second parse
	    	// keeps that GUID.
	    	guid	=	getSolData().checkCreateChoiceListTypeGuid(listName);
	    	createGUID = false;
	    }
	    outerIntergerChoiceList	=	new CmisChoiceInteger();
	    outerIntergerChoiceList.setDisplayName(listName);
	    log.debug( "List Name :"+listName);
	    Object choice = jsonObj.get("choice");
	    // A list without choice items still keeps its outer entry, so getChoiceList returns a
	    // definition with no items.
	    if( choice == null ){
	    	log.debug( "choice items are null");
	    	return;
	    }
	    String choiceStr = choice.toString();
	    log.debug( " Choice String : "+choiceStr);
	    if( choiceStr.startsWith("{") ){
	    	jsonObj = JSONObject.parse(choiceStr);
	    	CmisChoiceInteger choiceListItem	=	new CmisChoiceInteger();
	    	choiceListItem.setDisplayName(jsonObj.get("displayName").toString());
	    	String val = jsonObj.get("value").toString();
	    	// Item values are parsed as long and stored as BigInteger, so "42" becomes 42; text
	    	// that is not a whole number throws NumberFormatException.
	    	long parseLong = Long.parseLong(val);
	    	choiceListItem.getValue().add(BigInteger.valueOf(parseLong));
	    	outerIntergerChoiceList.getChoice().add(choiceListItem);
	    	log.debug( "Item Name :"+choiceListItem.getDisplayName()+" : Value "+ val);
	    }else {
		    JSONArray choiceArr	= JSONArray.parse(choiceStr);
		    if( choiceArr!=null ){
					for( int idx=0; idx < choiceArr.size();idx++ ){
						jsonObj = (JSONObject)choiceArr.get(idx);
				    	CmisChoiceInteger choiceListItem	=	new CmisChoiceInteger();
						choiceListItem.setDisplayName(jsonObj.get("displayName").toString());
						String val = jsonObj.get("value").toString();
						long parseLong = Long.parseLong(val);
						choiceListItem.getValue().add(BigInteger.valueOf(parseLong));
						outerIntergerChoiceList.getChoice().add(choiceListItem);
						log.debug( "Item Name :"+choiceListItem.getDisplayName()+" : Value "+ val);
					}
		    }
	    }
	    
		log.trace("> parseJsonForChoiceList");
  
	}

	@Override
	public ChoiceListDefinitionType getChoiceList() {

		log.trace("> getChoiceList");
		// The outer list exists only after parseJsonForChoiceList has run, so calling this first
		// returns null.
		if (outerIntergerChoiceList != null) {
			interChoiceListDefType.setChoice(outerIntergerChoiceList);
			interChoiceListDefType.setId(guid);
			interChoiceListDefType.setType(EnumChoiceListType.INTEGER);
			
			log.trace("< getChoiceList");
			return interChoiceListDefType;	
		} else {
			log.debug("choice list is empty");
		}
		
		log.trace("> getChoiceList");
		return null;
	}

	@Override
	public void setID(String id) {
		guid=id;
	}

	@Override
	public SolutionData getSolData() {
		return solData;
	}

	@Override
	public void setSolData(SolutionData solData) {
		this.solData = solData;
	}
	
	@Override
	public void setCreatGUId(boolean flag){
		createGUID = flag;
	}

}
