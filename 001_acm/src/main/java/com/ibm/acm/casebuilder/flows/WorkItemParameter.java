/*
 * Writes step parameters edited as JSON back into a workflow definition. updateParameter first
 * drops a step's attachment, workgroup and case property parameters, then creates one parameter
 * per JSON entry whose type is not dataField, adding a workflow field for it when needed. Finally
 * it rebuilds the step's post assignments so that writable case property parameters have one and
 * assignments for dropped ones go away. Fields are read from and added to the definition given to
 * the constructor.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWException;
import filenet.vw.api.VWFieldDefinition;
import filenet.vw.api.VWParameterDefinition;
import filenet.vw.api.VWStepDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("nls")
public class WorkItemParameter {

	private VWWorkflowDefinition workflowDef;

	public WorkItemParameter(VWWorkflowDefinition wDef) {
		workflowDef = wDef;
	}

	// access modes: 1 = read, 2 = write, 3 = read-write
	private int getAccessMode(String access) {

		// Any string other than r and w, including rw and unknown ones, ends as 3; a null string
		// throws NullPointerException.
		int mode = 3;

		if (access.equals("r"))
			mode = 1;

		else if (access.equals("rw"))
			mode = 3;

		else if (access.equals("w"))
			mode = 2;

		return mode;
	}

	private String getParameterPrefix(int type) {

		String prefix = "";

		// Types 1, 2, 4, 8 and 16 get the F_CaseFolder. prefix; 32, 64 and any other number get an
		// empty prefix.
		switch (type) {
			case 1:case 2:case 4:case 8:case 16:
				prefix = "F_CaseFolder.";
				break;

			case 32:case 64:
				prefix = "";
				break;

			default:
		}

		return prefix;

	}
	
	private int getParameterType(String type){
	
		// Unknown names fall back to 2, the same number string maps to; for example integer gives
		// 1 and datetime 16.
		int typeDef = 2;

		if (type.equals("attachment"))typeDef = 32;
		else if (type.equals("workflowGroup"))typeDef = 64;
		else if (type.equals("string")) typeDef = 2;
		else if (type.equals("integer")) typeDef = 1;
		else if (type.equals("float")) typeDef = 8;
		else if (type.equals("boolean")) typeDef = 4;
		else if (type.equals("datetime")) typeDef = 16;
		
		return typeDef;
	}

	public void updateParameter(VWStepDefinition step, JSONArray parameters, Set<String> caseProperties)
	throws VWException {


		VWParameterDefinition[] parametersDef = step.getParameterDefinitions();

		if(parametersDef != null){
			for (int i = 0; i < parametersDef.length; i++) {
				// Deletes each parameter of data type 32 or 64 or named after a case property; a
				// failed delete is swallowed so the rest are still tried. The array was read
				// before the loop, so deleting does not shift it.
				if(parametersDef[i].getDataType() == 32 || parametersDef[i].getDataType() == 64 || caseProperties.contains(parametersDef[i].getName())){
					try{
						step.deleteParameter(parametersDef[i].getName());
					} catch(Exception e){}
				}
			}
		}

		for (int i = 0; i < parameters.size(); i++) {
			JSONObject paramJson = (JSONObject) parameters.get(i);

			String type = (String)paramJson.get("type");

			// Entries of type dataField create nothing.
			if(!type.equals("dataField")){

				String name = (String) paramJson.get(Constants.ACM_FE_NAME);
				String desc = (String) paramJson.get(Constants.ACM_FE_PROMPT);
				String accessRight = (String) paramJson.get(Constants.ACM_FE_ACCESS);
				// The isArray value must be present, since toString is called on it; only a text
				// equal to true, ignoring case, gives true.
				boolean isArray = Boolean.parseBoolean(paramJson.get(Constants.ACM_FE_ISARRY).toString());
				VWFieldDefinition fieldDef = null;

				int mode = getAccessMode(accessRight);  
				int typeDef = getParameterType(type);   
				String prefix = getParameterPrefix(typeDef);

				// For other types a workflow field of the same name is made if missing, with a
				// default value; attachments and workgroups must already exist as fields and lend
				// their own array flag, replacing the JSON one.
				if (typeDef != 32 && typeDef != 64)
					createDataFields(name,AcmActivityEditorUtil.getDefaultValue(typeDef,isArray),typeDef,isArray);
				else {
					fieldDef = workflowDef.getField(name);
					isArray = fieldDef.isArray();
				}

				// Example: an integer entry named Amount with access w gives mode 2, type 1,
				// prefix F_CaseFolder. and expression F_CaseFolder.Amount; an attachment named
				// Docs gets expression Docs.
				VWParameterDefinition paramCreated = step.createParameter(name, mode, prefix + name, typeDef, isArray);
				paramCreated.setDescription(desc);
			}
		}
		// Runs after all parameters exist, since the post assignments are built from the step's
		// current parameter list.
		createPostAssignements(step,caseProperties);
	}

	private void createDataFields(String name, String value, int type, boolean isArray) throws VWException
	{
		VWFieldDefinition fieldDef = null;
		try
		{
			// A VWException from getField counts as no field; an existing field is kept as it is,
			// even if its type or array flag differ.
			fieldDef = this.workflowDef.getField(name);
		}
		catch (VWException e) {/* Ignored, will create a new Field */}

		try
		{
			if (fieldDef == null)
				fieldDef = this.workflowDef.createFieldUsingString(name, value, type, isArray);
		}
		catch (VWException e)
		{
			// Only creation failures propagate, after the stack trace is printed.
			e.printStackTrace();
			throw e;
		}
	}

	private void createPostAssignements (VWStepDefinition step, Set<String> caseProperties) throws VWException
	{
		VWParameterDefinition[] paramDefs = step.getParameterDefinitions();
		String [][] existingAssignments = step.getPostAssignments();
		ArrayList<String> paramsList = new ArrayList<String>();
		HashMap<String,String> assignmentsMap = new HashMap<String,String>();
		if (existingAssignments != null)
		{
			// Existing assignments become a name to value map; a repeated left-hand name keeps its
			// last value.
			for(int i = 0; i < existingAssignments.length; i++)
				assignmentsMap.put(existingAssignments[i][0], existingAssignments[i][1]);
		}
		
		//Add post assignment for writable case property parameters
		if (paramDefs != null && paramDefs.length > 0)
		{
			for (int i = 0; i < paramDefs.length; i++)
			{
				// Only case property parameters with mode 2 or 3 get an assignment; an existing
				// one for that name keeps its value, otherwise the parameter's value is used.
				if (caseProperties.contains(paramDefs[i].getName()) && (paramDefs[i].getMode() == 3 || paramDefs[i].getMode() == 2) )
				{
					if (!assignmentsMap.containsKey(paramDefs[i].getName()))
					{
						assignmentsMap.put(paramDefs[i].getName(),paramDefs[i].getValue());
					}
					paramsList.add(paramDefs[i].getName());
				}
			}
		}
		
		//remove assignments whose value is a case property and whose key is no longer a writable parameter
		Iterator<Map.Entry<String, String>> it = assignmentsMap.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, String> entry = it.next();
			String s = entry.getKey();
			String v = entry.getValue();
			// Example: with Status a case property, an assignment from Status to
			// F_CaseFolder.Status is dropped once Status is no longer a writable parameter;
			// assignments whose value is not a case property stay.
			String casePrefix = getParameterPrefix(2);
			boolean isCaseValue = caseProperties.contains(v)
				|| (v != null && v.startsWith(casePrefix) && caseProperties.contains(v.substring(casePrefix.length())));
			if (isCaseValue && ! paramsList.contains(s))
				it.remove();
		}
		
		Set<String> set = assignmentsMap.keySet();
		
		// The rebuilt array follows HashMap key order, so the earlier order of assignments is not
		// kept.
		String [][] newAssignments = new String[assignmentsMap.size()][2];
		int i = 0;
		for (String s : set)
		{
			newAssignments [i][0] = s;
			newAssignments [i][1] = assignmentsMap.get(s);
			i++;
		}
		
		if (i == 0) //empty
			step.setPostAssignments(new String [0][0]);
		else
			step.setPostAssignments(newAssignments);

	}
}
