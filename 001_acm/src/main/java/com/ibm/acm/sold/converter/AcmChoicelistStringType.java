/*
 * Turns a JSON string describing a string-valued choice list into a CMIS choice tree and wraps it
 * in a choice-list definition. The constructor only stores the text. parseJsonForChoiceList must
 * run before getChoiceList, which otherwise returns null. The definition's id comes from setID,
 * unless the create-GUID flag is set, in which case the parse asks the solution data for a GUID
 * keyed by the list's display name.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;

/**
 * This class to parse ChoiceList ,JSON Object of String choicelist value List
 *
 */
public class AcmChoicelistStringType implements IAcmChoiceLists {
	
	/**
	 * Raw JSON text from the constructor; it is parsed again on every call to
	 * parseJsonForChoiceList.
	 */
	private String jsonStr=null;
	/**
	 * Root choice that holds the list name and has one child per item; it stays null until a parse
	 * runs, and getChoiceList uses that null to decide whether to return anything.
	 */
	private CmisChoiceString outerStringChoiceList=null;
	private String guid=null;
	/**
	 * One-shot flag: the next parse consumes it and resets it to false, so a second parse keeps
	 * the GUID obtained by the first.
	 */
	private boolean createGUID = false;
	private SolutionData solData;
	private static final Log log = LogFactory.getLog(AcmChoicelistStringType.class.getName());
	

	public AcmChoicelistStringType(String str)
	{
		jsonStr=str;
		log.debug("JSON str :"+jsonStr);
	}
	
		
	/**
	 *  parse the choiceArr for choice Items
	 * @throws IOException
	 */
	@Override
	public void parseJsonForChoiceList() throws IOException
	{
		log.trace(">parseJsonForChoiceList");
		
		JSONObject jsonObj= (JSONObject) JSONObject.parse(this.jsonStr);
		String listName=(String) jsonObj.get("displayName");
		
		log.debug("List Name :"+listName);
		
		// setSolData must have been called before the flag is set, because the GUID lookup goes
		// through getSolData().
		if(createGUID ){
			guid=getSolData().checkCreateChoiceListTypeGuid(listName);
			log.debug("Created GUID");
			createGUID = false;
		}	
		
		// A fresh root is built on each call, so parsing again replaces the earlier items instead
		// of appending to them.
		this.outerStringChoiceList= new CmisChoiceString();
		this.outerStringChoiceList.setDisplayName(listName);
		
		
		Object choice = jsonObj.get("choice");
		// With no "choice" key the root keeps no children, yet getChoiceList still returns a
		// definition because the root is non-null.
		if(choice == null)
		{
			log.debug("choice items are null");
			return ;
		}
		String choiceStr = choice.toString();
		log.debug(" choice str : " + choiceStr);
		
		// A single item serializes as an object starting with "{"; several items form an array.
		// For example, {"displayName":"Red","value":"R"} yields one item with value "R".
		if(choiceStr.startsWith("{"))
		{
			JSONObject choiceObj = (JSONObject)JSONObject.parse(choiceStr);
			CmisChoiceString stringChoiceItem = new CmisChoiceString();

			stringChoiceItem.setDisplayName(choiceObj.get("displayName").toString());
			// The value goes through toString, so a numeric value such as 5 is stored as the text
			// "5".
			String val=(String)choiceObj.get("value").toString();
			stringChoiceItem.getValue().add(val);

			this.outerStringChoiceList.getChoice().add(stringChoiceItem);

			log.debug("Item Name :"+stringChoiceItem.getDisplayName()+" : Value "+val);
		}
		else
		{
			JSONArray choiceArr = (JSONArray)JSONArray.parse(choiceStr) ;
			
			if(choiceArr!=null)
			{
				for(int idx=0;idx<choiceArr.size(); idx++)
				{
					// Reuses jsonObj; the list-level object is no longer needed once displayName
					// has been read.
					jsonObj=(JSONObject) choiceArr.get(idx);
					
					CmisChoiceString stringChoiceItem= new CmisChoiceString();

					stringChoiceItem.setDisplayName(jsonObj.get("displayName").toString());
					String val=(String)jsonObj.get("value").toString();
					stringChoiceItem.getValue().add(val);

					this.outerStringChoiceList.getChoice().add(stringChoiceItem);

					log.debug("Item Name :"+stringChoiceItem.getDisplayName()+" : Value "+val);
				}
			}
		}
		
		log.trace("<parseJsonForChoiceList");
	}
	
	
	/**
	 * get ChoiceList For String Type
	 * @return
	 */
	@Override
	public ChoiceListDefinitionType getChoiceList()
	{
		log.trace("> getChoiceList");
		
		if(outerStringChoiceList != null){
			ChoiceListStringDefinitionType chd = new ChoiceListStringDefinitionType();
			chd.setChoice(this.outerStringChoiceList);
			chd.setId(this.guid);
			chd.setType( EnumChoiceListType.STRING);
			log.trace("< getChoiceList");
			return chd;
		}else{
			log.debug("choice list is empty");
			log.trace("> getChoiceList");
			return null;
		}
		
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
	public void setCreatGUId(boolean flag)
	{
		this.createGUID = flag;
	}
}
