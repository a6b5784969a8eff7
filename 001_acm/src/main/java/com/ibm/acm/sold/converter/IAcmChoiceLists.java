/*
 * Declares the JSON key names and the operations for building a ChoiceListDefinitionType from
 * choice-list JSON. Callers supply the solution data and an id and choose whether GUIDs are
 * created. The result is read back through getChoiceList, and parse failures surface as
 * IOException.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;

import java.io.IOException;

public interface IAcmChoiceLists {
	public static final String NAME = "name";

	public static final String VALUE = "value";

	public static final String CHOICE = "choice";
	public static final String DISPNAME = "displayName";
	public static final String TYPE = "type";

	public static final String ID = "id";
	public static final String CHOICELIST = "choiceList";

	public static final String CHOICELISTS = "choiceLists";
	public static final String REUSEDELEMENT = "-1";

	public void parseJsonForChoiceList() throws IOException;
	

	public ChoiceListDefinitionType getChoiceList();

	public void setID(String id);

	public SolutionData getSolData();

	public void setCreatGUId(boolean creatGUId);

	public void setSolData(SolutionData solData);
}
