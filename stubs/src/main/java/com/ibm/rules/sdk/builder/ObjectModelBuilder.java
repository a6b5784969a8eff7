// Stand-in for the rule SDK API (com.ibm.rules.sdk.builder): fills a business object model with classes,
// attributes, static values and methods. Types are named by fully qualified name and made on first use.
package com.ibm.rules.sdk.builder;

import ilog.rules.bom.IlrClass;
import ilog.rules.bom.IlrMethod;
import ilog.rules.bom.IlrObjectModel;
import ilog.rules.bom.dynamic.IlrDynamicAttribute;

import java.util.ArrayList;
import java.util.List;

public class ObjectModelBuilder {
	private final IlrObjectModel objectModel = new IlrObjectModel();

	public IlrObjectModel getObjectModel() {
		return objectModel;
	}

	public IlrClass addClass(String fullyQualifiedName) {
		return objectModel.getOrCreateClass(fullyQualifiedName);
	}

	public IlrDynamicAttribute addAttribute(IlrClass owner, String name, String typeName) {
		return objectModel.addAttribute(owner, name, objectModel.getOrCreateClass(typeName), false);
	}

	/** A static attribute of the owner's own type: one value of an enumerated class. */
	public IlrDynamicAttribute addStaticValue(IlrClass owner, String name) {
		return objectModel.addAttribute(owner, name, owner, true);
	}

	public IlrMethod addMethod(IlrClass owner, String name, String returnTypeName, String... parameterTypeNames) {
		List<IlrClass> parameterTypes = new ArrayList<IlrClass>();
		for (String p : parameterTypeNames) {
			parameterTypes.add(objectModel.getOrCreateClass(p));
		}
		return objectModel.addMethod(owner, name, objectModel.getOrCreateClass(returnTypeName), parameterTypes);
	}
}
