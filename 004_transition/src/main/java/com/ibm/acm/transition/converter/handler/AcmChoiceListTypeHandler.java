/*
 * Defines the contract for choice-list handlers: convert a list, then read it as a
 * ChoiceListDefinitionType, with setters for an id and a boolean flag. It also holds shared string
 * constants for names, values, choices and lists.
 */
package com.ibm.acm.transition.converter.handler;

import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;

import java.io.IOException;

public interface AcmChoiceListTypeHandler {

	public static final String NAME = "name";

	public static final String VALUE = "value";

	public static final String CHOICE = "choice";

	public static final String DISPNAME = "displayName";

	public static final String TYPE = "type";

	public static final String ID = "id";

	public static final String CHOICELIST = "choiceList";

	public static final String CHOICELISTS = "choiceLists";

	public static final String REUSEDELEMENT = "-1";

	void convertChoiceList() throws IOException;

	abstract ChoiceListDefinitionType getChoiceList();

	void setID(String choiceID);

	void setCreatGUId(boolean creatGUID);
}
