/*
 * Builds a nested CMIS string choice list from a pick list. The outer choice takes the pick list's
 * NAME as its display name and gets one child choice per item, in item order, and the result is
 * kept in a private field.
 */
package com.ibm.acm.transition.converter.handler;

import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList.Items.Item;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionType;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;

/**
 * Converts a pick list into a CMIS string choice list
 * 
 * 
 */
public class AcmChoicelistStringTypeHandler implements
		AcmChoiceListTypeHandler {

	private String jsonStr = null;

	/**
	 * Holds the result of the last convertChoiceList call and stays null until that method runs.
	 */
	private CmisChoiceString outerStringChoiceList = null;

	private String guid = null;

	private boolean createGUID = false;

	private PickList pickList = null;

	/**
	 * <b>Constructor :</b> return new instance of AcmChoicelistStringTypeHandler()
	 * 
	 * 
	 * @param pl
	 */
	public AcmChoicelistStringTypeHandler(PickList pl) {
		pickList = pl;
	}

	/**
	 * convertChoiceList
	 * 
	 * @throws IOException
	 * 
	 * @see com.ibm.acm.transition.converter.handler.AcmChoiceListTypeHandler#convertChoiceList()
	 */
	public void convertChoiceList() throws IOException {
		// A fresh outer choice is made on each call, so converting twice replaces the earlier
		// result instead of adding items to it.
		outerStringChoiceList = new CmisChoiceString();
		outerStringChoiceList.setDisplayName(this.pickList.getNAME());

		// Requires the pick list and its Items element to be non-null, otherwise the dereferences
		// that follow fail.
		PickList.Items items = pickList.getItems();
		List<Item> itemList = items.getItem();
		for (Iterator iterator = itemList.iterator(); iterator.hasNext();) {
			Item item = (Item) iterator.next();
			CmisChoiceString stringChoiceItem = new CmisChoiceString();
			// Each item's DESCRIPTION serves as both its display name and its single value, so an
			// item described as High becomes a child with displayName High and value list [High].
			stringChoiceItem.setDisplayName(item.getDESCRIPTION());
			stringChoiceItem.getValue().add(item.getDESCRIPTION());
			outerStringChoiceList.getChoice().add(stringChoiceItem);
		}
	}

	/**
	 * getChoiceList
	 * 
	 * @return
	 * 
	 * @see com.ibm.acm.transition.converter.handler.AcmChoiceListTypeHandler#getChoiceList()
	 */
	public ChoiceListDefinitionType getChoiceList() {
		return null;
	}

	/**
	 * @param choiceID
	 * 
	 * @see com.ibm.acm.transition.converter.handler.AcmChoiceListTypeHandler#setID(java.lang.String)
	 */
	public void setID(String choiceID) {
		guid = choiceID;
	}

	/**
	 * @param creatGUID
	 * 
	 * @see com.ibm.acm.transition.converter.handler.AcmChoiceListTypeHandler#setCreatGUId(boolean)
	 */
	public void setCreatGUId(boolean creatGUID) {
		this.createGUID = creatGUID;
	}
}
