/*
 * Turns one activity description held as a JSON object into an AcmActivity with attached
 * AcmActivitySdfData. The constructor only stores the object. process() then reads each known key
 * and skips any key that is absent. It copies displayName and description onto the activity itself
 * and the other handled keys onto the SDF data. The SDF data is linked to the activity only after
 * all keys are read, so both objects are complete together.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.diagrammer.AcmActivitySdfData;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmActivityElementsType {
	
	 /**
	  * JSON key names read by process(); lookups are case-sensitive, so these must match the keys
	  * in the incoming activity object exactly.
	  */
	 public static final String ACTIVITY_NAME_STR = "name";
	 public static final String ACTIVITY_DISPLAYNAME_STR = "displayName";
	 public static final String ACTIVITY_DESCRIPTION_STR = "description";
	 public static final String ACTIVITY_DESIGNNOTE_STR = "designNote";
	 public static final String ACTIVITY_FILINGDOCUMENTTYPE_STR = "filingDocumentType";
	 public static final String ACTIVITY_PROPERTYPRECONDITION_STR = "propertyPreCondition";
	 public static final String ACTIVITY_REQUIRED_STR = "required";
	 public static final String ACTIVITY_LAUNCHMODE_STR = "launchMode";
	 public static final String ACTIVITY_REPEATABLE_STR = "repeatable";
	 public static final String ACTIVITY_USERCREATABLE_STR = "userCreatable";
	 public static final String ACTIVITY_GROUPID_STR = "groupId";
	 public static final String ACTIVITY_ID_STR = "id";
	 public static final String ACTIVITY_ISCONTAINER_STR = "isContainer";
	 public static final String ACTIVITY_PARENTTASK_STR ="parentTask";
	 public static final String ACTIVITY_PROPERTYUPDATETRIGGER_STR ="propertyUpdateTrigger";
	 public static final String ACTIVITY_HIDDEN_STR ="hidden";
	
		
		/**
		 * Source object set by the constructor; process() dereferences it, so it must be non-null
		 * before that call.
		 */
		JSONObject jsob =null;
		/**
		 * Result of the latest process() call; each call replaces both this and actSdfdata with
		 * new objects, so values from an earlier call do not carry over.
		 */
		AcmActivity activity = null;
		AcmActivitySdfData actSdfdata;
		private static final Log log = LogFactory.getLog(AcmActivityElementsType.class.getName());

	   public AcmActivityElementsType(JSONObject js) {
		jsob = js;
	}

	 public void process() throws AcmException{
			activity = new AcmActivity();
	 		actSdfdata = new AcmActivitySdfData();
		   Object ActnameStr=jsob.get(ACTIVITY_NAME_STR);
		    if (ActnameStr!=null){
           	// The JSON name becomes the symbolic name on the SDF data, while displayName below
           	// becomes the activity's own name.
           	String sname=ActnameStr.toString();
           	actSdfdata.setSymbolicName(sname);
		    }
		    Object ActDesc=jsob.get(ACTIVITY_DESCRIPTION_STR);
		    if (ActDesc!=null){
           	String desc = ActDesc.toString();
           	activity.setDescription(desc);
		    }
		    Object ActDisp=jsob.get(ACTIVITY_DISPLAYNAME_STR);
		    if (ActDisp!=null){
           	String dname = ActDisp.toString();
           	activity.setName(dname);
		    }
		    Object ActDesign=jsob.get(ACTIVITY_DESIGNNOTE_STR);
		    if (ActDesign!=null){
           	String designnote = ActDesign.toString();
           	actSdfdata.setDesignNote(designnote);
		    }
		    Object ActFillDoc=jsob.get(ACTIVITY_FILINGDOCUMENTTYPE_STR);
		    if (ActFillDoc!=null){
           	String filingdoc = ActFillDoc.toString();
           	// Added to the SDF data's filing document type list rather than set, so the value sits
           	// alongside any entries that list already holds.
           	actSdfdata.getFilingDocumentTypeList().add(filingdoc);
		    }
		    
		    Object ActPreCond=jsob.get(ACTIVITY_PROPERTYPRECONDITION_STR);
		    if (ActPreCond!=null){
           	String propertypre = ActPreCond.toString();
           	actSdfdata.setPropertyPreCondition(propertypre);
		    }
		    Object Actreq=jsob.get(ACTIVITY_REQUIRED_STR);
		    if (Actreq!=null){
		    // Boolean.valueOf on the string form gives true only for "true" in any letter case; a
		    // JSON boolean true prints as "true", while values such as "yes" or "1" become false.
		    Boolean required=Boolean.valueOf(Actreq.toString());
           	actSdfdata.setRequired(required);
		    }
		    Object ActLaunch=jsob.get(ACTIVITY_LAUNCHMODE_STR);
		    if (ActLaunch!=null){
           	String launchmode=ActLaunch.toString();
           	actSdfdata.setLaunchMode(launchmode);
		    }
		    Object Actrepeat=jsob.get(ACTIVITY_REPEATABLE_STR);
		    if (Actrepeat!=null){
		    Boolean repeatable=Boolean.valueOf(Actrepeat.toString());
           	actSdfdata.setRepeatable(repeatable);
		    }
		    Object ActUserRecr=jsob.get(ACTIVITY_USERCREATABLE_STR);
		    if (ActUserRecr!=null){
		    Boolean usercreatable=Boolean.valueOf(ActUserRecr.toString());
           	actSdfdata.setUserCreatable(usercreatable);
		    }
		    
		    Object ActIsContainer=jsob.get(ACTIVITY_ISCONTAINER_STR);
		    if (ActIsContainer!=null){
		    Boolean iscontainer=Boolean.valueOf(ActIsContainer.toString());
           	actSdfdata.setContainer(iscontainer);
		    }
		    
		    Object ActParentTask=jsob.get(ACTIVITY_PARENTTASK_STR);
		    if (ActParentTask!=null){
		    	String parenttask=ActParentTask.toString();
		    	actSdfdata.setparentTask(parenttask);
		    }
		    Object ActPropertyUpdateTrigger=jsob.get(ACTIVITY_PROPERTYUPDATETRIGGER_STR);
		    if (ActPropertyUpdateTrigger!=null){
		    	String propertyupdatetrigger=ActPropertyUpdateTrigger.toString();
		    	// Like the filing document type, the trigger is added to a list held by the SDF
		    	// data instead of replacing a field.
		    	actSdfdata.getpropertyUpdateTrigger().add(propertyupdatetrigger);
		    }
		    // Attached last so the activity carries the fully filled SDF data.
		    activity.setSdfData(actSdfdata);
		   log.trace("<ProcessActivityElements");
	   }
			
		

}
