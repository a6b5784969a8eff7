/*
 * Builds choice list definitions from JSON and appends them to the solution's choice list
 * collection. update() accepts one definition object or an array of them. For each, it reads the
 * id and type and picks the integer or string handler through IAcmChoiceLists. It gives the
 * handler the id, the GUID flag and the solution data, lets it parse the nested choice JSON, and
 * adds the resulting definition. setSolData must be called before update(), since the handler
 * receives the solution data during update.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmChoiceListType {
	
	private SolutionType solnType = null;
	private Object json = null;
	private SolutionData solData;
	/**
	 * Set when a definition's id is "-1"; the handler is then asked to create a GUID instead of
	 * keeping the given id.
	 */
	private boolean guidCreateFlag = false;
	private static final String INTEGER = "integer";
	private static final String STRING = "string";		
	private static final Log log = LogFactory.getLog(AcmChoiceListType.class.getName());
	
	public AcmChoiceListType(Object json, SolutionType solnType) {
		this.json = json;
		this.solnType = solnType;
	}
	
	public void update() throws AcmException {
		
		IAcmChoiceLists Iacmchlst = null;
		log.trace("> update");
			String id = null;
		try {
			if (json.toString().startsWith("{")) {
				JSONObject choiceObj	= (JSONObject)json;
				Object idObj = choiceObj.get("id");
				if( idObj!=null ){
					id = choiceObj.get("id").toString();
					log.debug( " ID object is updated :" + id );
					// an id of -1 asks for a new GUID
					if( id.equals("-1")){
						guidCreateFlag = true;
					}
				}else{
					 id ="";
					 guidCreateFlag = false;
				}
				// type is required; its value, compared without regard to case, picks the handler,
				// so "Integer" and "STRING" are both accepted.
				String val	=	choiceObj.get("type").toString();
				log.debug("Json str : "+ choiceObj.toString());
				if( val.equalsIgnoreCase(INTEGER) ) {
					log.debug("Intger Choice List");
					// The nested choice value is passed on as text and parsed again by the
					// handler.
					val = choiceObj.get("choice").toString();
					Iacmchlst	=	new AcmChoicelistIntegerType(val);
				}else if( val.equalsIgnoreCase(STRING) ) {
					log.debug("String Choice List");
					val = choiceObj.get("choice").toString();
					Iacmchlst	=	new AcmChoicelistStringType(val);
				}else {
					// An unrecognised type adds nothing; in this single-object form update()
					// returns at once.
					log.debug("unknwon type :"+ choiceObj.toString());
					log.trace("< update");
					return;
				}
				Iacmchlst.setID(id);
				Iacmchlst.setCreatGUId(guidCreateFlag);
				Iacmchlst.setSolData(solData);
				Iacmchlst.parseJsonForChoiceList();
				solnType.getChoiceLists().getChoiceListDefinition().add(Iacmchlst.getChoiceList());
			} else {
				JSONArray choiceArr	= (JSONArray)json;
				if( choiceArr!=null ){
					for( int idx=0; idx < choiceArr.size();idx++ ){
						JSONObject jsonObj = (JSONObject)choiceArr.get(idx);
						Object idObj = jsonObj.get("id");
						if( idObj!=null ){
							id = jsonObj.get("id").toString();
							// Recomputed for each array element so that one element's "-1" id does
							// not make later elements request a GUID too.
							if( id.equals("-1")){
								guidCreateFlag = true;
							} else {
								guidCreateFlag = false;
							}
						}else{
							id ="";
							guidCreateFlag = false;
						}
						String val	=	jsonObj.get("type").toString();
						log.debug("Json str : "+ jsonObj.toString());
						if( val.equalsIgnoreCase(INTEGER) ) {
							log.debug("Intger Choice List");
							val = jsonObj.get("choice").toString();
							Iacmchlst	=	new AcmChoicelistIntegerType(val);
						}else if( val.equalsIgnoreCase(STRING) ) {
							log.debug("String Choice List");
							val = jsonObj.get("choice").toString();
							Iacmchlst	=	new AcmChoicelistStringType(val);
						}else {
							log.debug("unknwon type :"+ jsonObj.toString());
							// In the array form an unrecognised type only skips this element; the
							// rest are still processed.
							continue;
						}
						Iacmchlst.setID(id);
						Iacmchlst.setCreatGUId(guidCreateFlag);
						Iacmchlst.setSolData(solData);
						Iacmchlst.parseJsonForChoiceList();
						solnType.getChoiceLists().getChoiceListDefinition().add(Iacmchlst.getChoiceList());
					}
				}
			}
		} catch (ClassCastException e) {
			 Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
             throw new AcmException(msg, e);
		}catch (IOException e ){
			// The IOException comes from the handler's JSON parsing of the choice text.
			e.printStackTrace();
			Message msg = new Message("B4065E.ERROR_IO_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
        log.trace("< update");
	}

	public SolutionData getSolData() {
		return solData;
	}

	public void setSolData(SolutionData solData) {
		this.solData = solData;
	}

}
