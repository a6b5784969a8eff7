/*
 * Adds a pick list to a CMIS string property definition as one flat choice. The choice's display
 * name comes from the pick list's NAME, and it holds one value per item description, in item
 * order.
 */
package com.ibm.acm.transition.converter.handler;

import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList.Items;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList.Items.Item;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;

/**
 * this handler only wraps choicelist as choicelist of cmiscore
 * 
 */
public class AcmPropertyChoiceListHandler {

	private PickList pickList = null;

	/**
	 * <b>Constructor :</b> return new instance of AcmPropertyChoiceListHandler()
	 */
	public AcmPropertyChoiceListHandler(PickList pl) {
		pickList = pl;
	}

	/**
	 * process the array of String objects
	 * 
	 * @throws IOException
	 * @throws TransitionException
	 * @param property
	 */
	public void processChoiceListString(CmisPropertyStringDefinitionType property)
			throws IOException, TransitionException {

		// Unlike the nested string handler, a single choice carries all values, so a pick list
		// Priority with items Low and High yields one choice Priority with values [Low, High].
		CmisChoiceString ccb = new CmisChoiceString();
		ccb.setDisplayName(pickList.getNAME());

		Items items = pickList.getItems();
		String key = pickList.getNAME();
		// Requires the pick list's Items element to be present; an empty item list yields a choice
		// with no values.
		List<Item> itemList = items.getItem();
		for (Iterator iterator = itemList.iterator(); iterator.hasNext();) {
			Item item = (Item) iterator.next();
			ccb.getValue().add(item.getDESCRIPTION());
		}
		// Appends rather than replaces, so calling this twice on the same property adds a second
		// identical choice.
		property.getChoice().add(ccb);
	}
}
