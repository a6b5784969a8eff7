package com.ibm.acm.transition.jaxb.config;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks this registry up by its fixed name, ObjectFactory, in the package when a context is
 * built from the package name, as ConfigJAXBSingleton does. JAXB also creates the class by
 * reflection, so it must keep a public no-argument constructor.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Configuration }
	 */
	public Configuration createConfiguration() {
		return new Configuration();
	}

	/**
	 * Create an instance of {@link Configuration.Param }
	 */
	public Configuration.Param createConfigurationParam() {
		return new Configuration.Param();
	}

}
