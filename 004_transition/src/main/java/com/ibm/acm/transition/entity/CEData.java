/*
 * Holds lists of property definitions and document class definitions and looks them up by name.
 * Each lookup is a linear scan that returns the first match or null.
 */
package com.ibm.acm.transition.entity;

import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition;

import java.util.Iterator;
import java.util.List;

public class CEData {

	private List<CEProperty> ceProperties;

	private List<DocumentClassDefinition> ceDocProperties;

	public List<CEProperty> getCeProperties() {
		return ceProperties;
	}

	public void setCeProperties(List<CEProperty> ceProperties) {
		this.ceProperties = ceProperties;
	}

	public List<DocumentClassDefinition> getCeDocProperties() {
		return ceDocProperties;
	}

	public void setCeDocProperties(List<DocumentClassDefinition> ceDocProperties) {
		this.ceDocProperties = ceDocProperties;
	}

	/**
	 * Returns null when the list is null or empty or has no match. Null entries are skipped, and
	 * the first property whose name equals propertyName wins.
	 */
	public CEProperty getPropertyByName(String propertyName) {
		CEProperty rst = null;
		if (ceProperties != null && ceProperties.size() > 0) {
			for (Iterator iterator = ceProperties.iterator(); iterator
					.hasNext();) {
				CEProperty tempProperty = (CEProperty) iterator.next();
				if (tempProperty != null) {
					if (tempProperty.getName().equals(propertyName)) {
						rst = tempProperty;
						break;
					}
				}
			}
		}
		return rst;
	}

	
	/**
	 * Compares documentClassName with each class's symbolic name, so it needs a non-null name and
	 * a ceDocProperties list that has been set, and it returns null if no class matches.
	 */
	public DocumentClassDefinition getDocumentClassByName(
			String documentClassName) {
		DocumentClassDefinition rst = null;
		for (Iterator iterator = ceDocProperties.iterator(); iterator
				.hasNext();) {
			DocumentClassDefinition docClass = (DocumentClassDefinition) iterator
					.next();
			if (documentClassName.equals(docClass
					.getDocumentClassDefinitionProperties().getSymbolicName())) {
				rst = docClass;
				break;
			}
		}
		return rst;
	}
}
