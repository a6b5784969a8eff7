package com.ibm.acm.transition.jaxb.ce;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "securityPolicies", "lifeCycleActions", "lifeCyclePolicies", "choiceLists",
		"propertyTemplates", "classDefinitions", "folders", "documents", "annotations", "eventActions", "others",
		"referentialContainmentRelationships", "dynamicReferentialContainmentRelationships" })
@XmlRootElement(name = "ObjectManifest")
public class ObjectManifest {

	// Fields are bound directly because of field access, so the accessors in this class run no
	// code during marshalling or unmarshalling. The propOrder on the class fixes the order these
	// elements are written in, whatever order the fields were set. The untyped Object properties
	// accept any content on input, and their setters accept any value; a value JAXB has no binding
	// for fails only when the manifest is marshalled.
	@XmlElement(name = "SecurityPolicies", required = true)
	protected Object securityPolicies;
	@XmlElement(name = "LifeCycleActions", required = true)
	protected Object lifeCycleActions;
	@XmlElement(name = "LifeCyclePolicies", required = true)
	protected Object lifeCyclePolicies;
	@XmlElement(name = "ChoiceLists", required = true)
	protected ChoiceLists choiceLists;
	@XmlElement(name = "PropertyTemplates", required = true)
	protected PropertyTemplates propertyTemplates;
	@XmlElement(name = "ClassDefinitions", required = true)
	protected ClassDefinitions classDefinitions;
	@XmlElement(name = "Folders", required = true)
	protected Object folders;
	@XmlElement(name = "Documents", required = true)
	protected Object documents;
	@XmlElement(name = "Annotations", required = true)
	protected Object annotations;
	@XmlElement(name = "EventActions", required = true)
	protected Object eventActions;
	@XmlElement(name = "Others", required = true)
	protected Object others;
	@XmlElement(name = "ReferentialContainmentRelationships", required = true)
	protected Object referentialContainmentRelationships;
	@XmlElement(name = "DynamicReferentialContainmentRelationships", required = true)
	protected Object dynamicReferentialContainmentRelationships;
	// The attribute is marked required, but an unmarshaller with no schema set still loads a
	// manifest that lacks it and leaves this null.
	@XmlAttribute(name = "EMVersion", required = true)
	protected String emVersion;

	/**
	 * Gets the value of the securityPolicies property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getSecurityPolicies() {
		return securityPolicies;
	}

	/**
	 * Sets the value of the securityPolicies property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setSecurityPolicies(Object value) {
		this.securityPolicies = value;
	}

	/**
	 * Gets the value of the lifeCycleActions property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getLifeCycleActions() {
		return lifeCycleActions;
	}

	/**
	 * Sets the value of the lifeCycleActions property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setLifeCycleActions(Object value) {
		this.lifeCycleActions = value;
	}

	/**
	 * Gets the value of the lifeCyclePolicies property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getLifeCyclePolicies() {
		return lifeCyclePolicies;
	}

	/**
	 * Sets the value of the lifeCyclePolicies property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setLifeCyclePolicies(Object value) {
		this.lifeCyclePolicies = value;
	}

	/**
	 * Gets the value of the choiceLists property.
	 * 
	 * @return possible object is {@link ChoiceLists }
	 * 
	 */
	public ChoiceLists getChoiceLists() {
		return choiceLists;
	}

	/**
	 * Sets the value of the choiceLists property.
	 * 
	 * @param value
	 *            allowed object is {@link ChoiceLists }
	 * 
	 */
	public void setChoiceLists(ChoiceLists value) {
		this.choiceLists = value;
	}

	/**
	 * Gets the value of the propertyTemplates property.
	 * 
	 * @return possible object is {@link PropertyTemplates }
	 * 
	 */
	public PropertyTemplates getPropertyTemplates() {
		return propertyTemplates;
	}

	/**
	 * Sets the value of the propertyTemplates property.
	 * 
	 * @param value
	 *            allowed object is {@link PropertyTemplates }
	 * 
	 */
	public void setPropertyTemplates(PropertyTemplates value) {
		this.propertyTemplates = value;
	}

	/**
	 * Gets the value of the classDefinitions property.
	 * 
	 * @return possible object is {@link ClassDefinitions }
	 * 
	 */
	public ClassDefinitions getClassDefinitions() {
		return classDefinitions;
	}

	/**
	 * Sets the value of the classDefinitions property.
	 * 
	 * @param value
	 *            allowed object is {@link ClassDefinitions }
	 * 
	 */
	public void setClassDefinitions(ClassDefinitions value) {
		this.classDefinitions = value;
	}

	/**
	 * Gets the value of the folders property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getFolders() {
		return folders;
	}

	/**
	 * Sets the value of the folders property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setFolders(Object value) {
		this.folders = value;
	}

	/**
	 * Gets the value of the documents property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getDocuments() {
		return documents;
	}

	/**
	 * Sets the value of the documents property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setDocuments(Object value) {
		this.documents = value;
	}

	/**
	 * Gets the value of the annotations property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getAnnotations() {
		return annotations;
	}

	/**
	 * Sets the value of the annotations property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setAnnotations(Object value) {
		this.annotations = value;
	}

	/**
	 * Gets the value of the eventActions property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getEventActions() {
		return eventActions;
	}

	/**
	 * Sets the value of the eventActions property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setEventActions(Object value) {
		this.eventActions = value;
	}

	/**
	 * Gets the value of the others property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getOthers() {
		return others;
	}

	/**
	 * Sets the value of the others property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setOthers(Object value) {
		this.others = value;
	}

	/**
	 * Gets the value of the referentialContainmentRelationships property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getReferentialContainmentRelationships() {
		return referentialContainmentRelationships;
	}

	/**
	 * Sets the value of the referentialContainmentRelationships property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setReferentialContainmentRelationships(Object value) {
		this.referentialContainmentRelationships = value;
	}

	/**
	 * Gets the value of the dynamicReferentialContainmentRelationships
	 * property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getDynamicReferentialContainmentRelationships() {
		return dynamicReferentialContainmentRelationships;
	}

	/**
	 * Sets the value of the dynamicReferentialContainmentRelationships
	 * property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setDynamicReferentialContainmentRelationships(Object value) {
		this.dynamicReferentialContainmentRelationships = value;
	}

	/**
	 * Gets the value of the emVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEMVersion() {
		return emVersion;
	}

	/**
	 * Sets the value of the emVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEMVersion(String value) {
		this.emVersion = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "choiceList" })
	public static class ChoiceLists {

		// Required in the schema sense only. An empty or never-touched list marshals to no
		// ChoiceList elements at all.
		@XmlElement(name = "ChoiceList", required = true)
		protected List<ChoiceLists.ChoiceList> choiceList;

		/**
		 * Gets the value of the choiceList property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the choiceList property.
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link ChoiceLists.ChoiceList }
		 * 
		 */
		public List<ChoiceLists.ChoiceList> getChoiceList() {
			// The list is created on first call, so this never returns null. Reading it on an
			// instance that had no ChoiceList children also leaves an empty list behind.
			if (choiceList == null) {
				choiceList = new ArrayList<ChoiceLists.ChoiceList>();
			}
			return this.choiceList;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "choiceListProperties" })
		public static class ChoiceList {

			// Only one properties block fits in this field. Input with several
			// ChoiceListProperties children cannot keep them all.
			@XmlElement(name = "ChoiceListProperties", required = true)
			protected ChoiceLists.ChoiceList.ChoiceListProperties choiceListProperties;

			/**
			 * Gets the value of the choiceListProperties property.
			 * 
			 */
			public ChoiceLists.ChoiceList.ChoiceListProperties getChoiceListProperties() {
				return choiceListProperties;
			}

			/**
			 * Sets the value of the choiceListProperties property.
			 * 
			 */
			public void setChoiceListProperties(ChoiceLists.ChoiceList.ChoiceListProperties value) {
				this.choiceListProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "id", "name", "displayName", "descriptiveText", "dataType",
					"choiceValues" })
			public static class ChoiceListProperties {

				// An unsignedShort is carried in an int so the full 0 to 65535 range fits. Nothing
				// here checks the range, so a negative value set through the setter is written as
				// is. An absent element leaves 0, which cannot be told apart from an explicit 0;
				// being primitive, the value is always written on marshal.
				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "DisplayName", required = true)
				protected String displayName;
				@XmlElement(name = "DescriptiveText", required = true)
				protected String descriptiveText;
				// An unsignedByte is held in a short to fit 0 to 255. Absent input leaves 0, and
				// the value is always written on marshal.
				@XmlElement(name = "DataType")
				@XmlSchemaType(name = "unsignedByte")
				protected short dataType;
				@XmlElement(name = "ChoiceValues", required = true)
				protected ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues choiceValues;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the displayName property.
				 * 
				 */
				public String getDisplayName() {
					return displayName;
				}

				/**
				 * Sets the value of the displayName property.
				 * 
				 */
				public void setDisplayName(String value) {
					this.displayName = value;
				}

				/**
				 * Gets the value of the descriptiveText property.
				 * 
				 */
				public String getDescriptiveText() {
					return descriptiveText;
				}

				/**
				 * Sets the value of the descriptiveText property.
				 * 
				 */
				public void setDescriptiveText(String value) {
					this.descriptiveText = value;
				}

				/**
				 * Gets the value of the dataType property.
				 * 
				 */
				public short getDataType() {
					return dataType;
				}

				/**
				 * Sets the value of the dataType property.
				 * 
				 */
				public void setDataType(short value) {
					this.dataType = value;
				}

				/**
				 * Gets the value of the choiceValues property.
				 * 
				 */
				public ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues getChoiceValues() {
					return choiceValues;
				}

				/**
				 * Sets the value of the choiceValues property.
				 * 
				 */
				public void setChoiceValues(ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues value) {
					this.choiceValues = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "choice" })
				public static class ChoiceValues {

					// Choices keep document order. An empty list writes no Choice elements.
					@XmlElement(name = "Choice", required = true)
					protected List<ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice> choice;

					/**
					 * Gets the value of the choice property.
					 * 
					 * <p>
					 * This accessor method returns a reference to the live
					 * list, not a snapshot. Therefore any modification you make
					 * to the returned list will be present inside the JAXB
					 * object. This is why there is not a <CODE>set</CODE>
					 * method for the choice property.
					 * 
					 */
					public List<ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice> getChoice() {
						// The list is created lazily, so this never returns null.
						if (choice == null) {
							choice = new ArrayList<ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice>();
						}
						return this.choice;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "displayName", "displayNames", "name", "choiceType",
							"choiceIntegerValue", "choiceStringValue", "choiceValues" })
					public static class Choice {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						// DisplayName and DisplayNames are both optional and both may be present.
						// Either can be null after loading.
						@XmlElement(name = "DisplayName")
						protected String displayName;
						@XmlElement(name = "DisplayNames")
						protected ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames displayNames;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ChoiceType")
						@XmlSchemaType(name = "unsignedByte")
						protected short choiceType;
						// The integer value is kept as text and is not parsed. For example "12"
						// and "012" stay distinct, and a non-numeric value loads without error.
						@XmlElement(name = "ChoiceIntegerValue", required = true)
						protected String choiceIntegerValue;
						// Both value elements are marked required whatever choiceType says.
						// Neither is enforced without a schema, so either may be null.
						@XmlElement(name = "ChoiceStringValue", required = true)
						protected String choiceStringValue;
						// The nested ChoiceValues of a choice are untyped. Sub-choices are not
						// bound to the Choice class the way the outer ChoiceValues list is, so
						// they come back as whatever untyped content JAXB produces.
						@XmlElement(name = "ChoiceValues", required = true)
						protected Object choiceValues;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the displayName property.
						 * 
						 */
						public String getDisplayName() {
							return displayName;
						}

						/**
						 * Sets the value of the displayName property.
						 * 
						 */
						public void setDisplayName(String value) {
							this.displayName = value;
						}

						/**
						 * Gets the value of the displayNames property.
						 * 
						 */
						public ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames getDisplayNames() {
							return displayNames;
						}

						/**
						 * Sets the value of the displayNames property.
						 * 
						 */
						public void setDisplayNames(
								ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames value) {
							this.displayNames = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the choiceType property.
						 * 
						 */
						public short getChoiceType() {
							return choiceType;
						}

						/**
						 * Sets the value of the choiceType property.
						 * 
						 */
						public void setChoiceType(short value) {
							this.choiceType = value;
						}

						/**
						 * Gets the value of the choiceIntegerValue property.
						 * 
						 */
						public String getChoiceIntegerValue() {
							return choiceIntegerValue;
						}

						/**
						 * Sets the value of the choiceIntegerValue property.
						 * 
						 */
						public void setChoiceIntegerValue(String value) {
							this.choiceIntegerValue = value;
						}

						/**
						 * Gets the value of the choiceStringValue property.
						 * 
						 */
						public String getChoiceStringValue() {
							return choiceStringValue;
						}

						/**
						 * Sets the value of the choiceStringValue property.
						 * 
						 */
						public void setChoiceStringValue(String value) {
							this.choiceStringValue = value;
						}

						/**
						 * Gets the value of the choiceValues property.
						 * 
						 */
						public Object getChoiceValues() {
							return choiceValues;
						}

						/**
						 * Sets the value of the choiceValues property.
						 * 
						 */
						public void setChoiceValues(Object value) {
							this.choiceValues = value;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "localizedString" })
						public static class DisplayNames {

							// Only one LocalizedString fits in this field, so input with several
							// LocalizedString children keeps just one of them.
							@XmlElement(name = "LocalizedString", required = true)
							protected ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames.LocalizedString localizedString;

							/**
							 * Gets the value of the localizedString property.
							 * 
							 */
							public ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames.LocalizedString getLocalizedString() {
								return localizedString;
							}

							/**
							 * Sets the value of the localizedString property.
							 * 
							 */
							public void setLocalizedString(
									ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames.LocalizedString value) {
								this.localizedString = value;
							}

							/**
							 * <p>
							 * Java class for anonymous complex type.
							 */
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
							public static class LocalizedString {

								// Each branch of the tree declares its own LocalizedString class
								// with the same fields. Instances are not interchangeable between
								// branches, so moving text from a class definition to a property
								// template means copying field by field.
								@XmlElement(name = "ObjectType")
								@XmlSchemaType(name = "unsignedShort")
								protected int objectType;
								@XmlElement(name = "LocaleName", required = true)
								protected String localeName;
								@XmlElement(name = "LocalizedText", required = true)
								protected String localizedText;

								/**
								 * Gets the value of the objectType property.
								 * 
								 */
								public int getObjectType() {
									return objectType;
								}

								/**
								 * Sets the value of the objectType property.
								 * 
								 */
								public void setObjectType(int value) {
									this.objectType = value;
								}

								/**
								 * Gets the value of the localeName property.
								 * 
								 */
								public String getLocaleName() {
									return localeName;
								}

								/**
								 * Sets the value of the localeName property.
								 * 
								 */
								public void setLocaleName(String value) {
									this.localeName = value;
								}

								/**
								 * Gets the value of the localizedText property.
								 * 
								 */
								public String getLocalizedText() {
									return localizedText;
								}

								/**
								 * Sets the value of the localizedText property.
								 * 
								 */
								public void setLocalizedText(String value) {
									this.localizedText = value;
								}

							}

						}

					}

				}

			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "subscribableClassDefinition", "documentClassDefinition" })
	public static class ClassDefinitions {

		// Because of the propOrder, marshalling writes every SubscribableClassDefinition before
		// any DocumentClassDefinition. Interleaved input is therefore written back regrouped, not
		// in the order it was read.
		@XmlElement(name = "SubscribableClassDefinition", required = true)
		protected List<ClassDefinitions.SubscribableClassDefinition> subscribableClassDefinition;
		@XmlElement(name = "DocumentClassDefinition", required = true)
		protected List<ClassDefinitions.DocumentClassDefinition> documentClassDefinition;

		/**
		 * Gets the value of the subscribableClassDefinition property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the subscribableClassDefinition property.
		 * 
		 */
		public List<ClassDefinitions.SubscribableClassDefinition> getSubscribableClassDefinition() {
			// The list is created on first call, so this never returns null.
			if (subscribableClassDefinition == null) {
				subscribableClassDefinition = new ArrayList<ClassDefinitions.SubscribableClassDefinition>();
			}
			return this.subscribableClassDefinition;
		}

		/**
		 * Gets the value of the documentClassDefinition property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the documentClassDefinition property.
		 * 
		 */
		public List<ClassDefinitions.DocumentClassDefinition> getDocumentClassDefinition() {
			// The list is created on first call, so this never returns null.
			if (documentClassDefinition == null) {
				documentClassDefinition = new ArrayList<ClassDefinitions.DocumentClassDefinition>();
			}
			return this.documentClassDefinition;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "documentClassDefinitionProperties" })
		public static class DocumentClassDefinition {

			// Exactly one properties block per definition is kept.
			@XmlElement(name = "DocumentClassDefinitionProperties", required = true)
			protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties documentClassDefinitionProperties;

			/**
			 * Gets the value of the documentClassDefinitionProperties property.
			 * 
			 */
			public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties getDocumentClassDefinitionProperties() {
				return documentClassDefinitionProperties;
			}

			/**
			 * Sets the value of the documentClassDefinitionProperties property.
			 * 
			 */
			public void setDocumentClassDefinitionProperties(
					ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties value) {
				this.documentClassDefinitionProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "aliasIds", "displayNames", "descriptiveTexts",
					"superclassDefinition", "allowsInstances", "propertyDefinitions", "symbolicName", "isHidden",
					"auditDefinitions" })
			public static class DocumentClassDefinitionProperties {

				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Creator")
				protected String creator;
				// In this class DateCreated and DateLastModified are parsed as xs:dateTime into
				// XMLGregorianCalendar. The subscribable variant and the property templates keep
				// them as raw String text, so copying between them needs a conversion.
				@XmlElement(name = "DateCreated")
				@XmlSchemaType(name = "dateTime")
				protected XMLGregorianCalendar dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				@XmlSchemaType(name = "dateTime")
				protected XMLGregorianCalendar dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				// AliasIds, AuditDefinitions and the other Object fields in this class take any
				// content and are not interpreted.
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "DisplayNames", required = true)
				protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "SuperclassDefinition", required = true)
				protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition superclassDefinition;
				// These flags are unsignedByte values held in a short and read as 0 when absent.
				// Nothing restricts them to 0 and 1.
				@XmlElement(name = "AllowsInstances")
				@XmlSchemaType(name = "unsignedByte")
				protected short allowsInstances;
				@XmlElement(name = "PropertyDefinitions", required = true)
				protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions propertyDefinitions;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "IsHidden")
				@XmlSchemaType(name = "unsignedByte")
				protected short isHidden;
				@XmlElement(name = "AuditDefinitions", required = true)
				protected Object auditDefinitions;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public XMLGregorianCalendar getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(XMLGregorianCalendar value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public XMLGregorianCalendar getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(XMLGregorianCalendar value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the superclassDefinition property.
				 * 
				 */
				public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition getSuperclassDefinition() {
					return superclassDefinition;
				}

				/**
				 * Sets the value of the superclassDefinition property.
				 * 
				 */
				public void setSuperclassDefinition(
						ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition value) {
					this.superclassDefinition = value;
				}

				/**
				 * Gets the value of the allowsInstances property.
				 * 
				 */
				public short getAllowsInstances() {
					return allowsInstances;
				}

				/**
				 * Sets the value of the allowsInstances property.
				 * 
				 */
				public void setAllowsInstances(short value) {
					this.allowsInstances = value;
				}

				/**
				 * Gets the value of the propertyDefinitions property.
				 * 
				 */
				public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions getPropertyDefinitions() {
					return propertyDefinitions;
				}

				/**
				 * Sets the value of the propertyDefinitions property.
				 * 
				 */
				public void setPropertyDefinitions(
						ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions value) {
					this.propertyDefinitions = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public short getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(short value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the auditDefinitions property.
				 * 
				 */
				public Object getAuditDefinitions() {
					return auditDefinitions;
				}

				/**
				 * Sets the value of the auditDefinitions property.
				 * 
				 */
				public void setAuditDefinitions(Object value) {
					this.auditDefinitions = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					// Descriptive texts hold a single LocalizedString, the same as display names.
					@XmlElement(name = "LocalizedString", required = true)
					protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "propertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32" })
				public static class PropertyDefinitions {

					// The element name for each entry is chosen from the entry's runtime class, so
					// only the five listed classes can be marshalled from this list. Despite the
					// field name, the list also carries DateTime and Float64 definitions. Entries
					// keep their document order. Boolean definitions are not mapped here, unlike
					// the subscribable variant.
					@XmlElements({
							@XmlElement(name = "PropertyDefinitionObject", type = ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject.class),
							@XmlElement(name = "PropertyDefinitionString", type = ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.class),
							@XmlElement(name = "PropertyDefinitionInteger32", type = ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class),
							@XmlElement(name = "PropertyDefinitionDateTime", type = ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime.class),
							@XmlElement(name = "PropertyDefinitionFloat64", type = ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64.class) })
					protected List<Object> propertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32;

					/**
					 * Gets the value of the
					 * propertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32
					 * property.
					 * 
					 * <p>
					 * This accessor method returns a reference to the live
					 * list, not a snapshot. Therefore any modification you make
					 * to the returned list will be present inside the JAXB
					 * object. This is why there is not a <CODE>set</CODE>
					 * method for this property.
					 * 
					 * <p>
					 * Objects of the following type(s) are allowed in the list
					 * {@link ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject }
					 * {@link ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString }
					 * {@link ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 }
					 * {@link ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime }
					 * {@link ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 }
					 * 
					 */
					public List<Object> getPropertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32() {
						// The list is created lazily, so this never returns null. The returned
						// list is the one that gets marshalled.
						if (propertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32 == null) {
							propertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32 = new ArrayList<Object>();
						}
						return this.propertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultDateTime", "propertyMinimumDateTime",
							"propertyMaximumDateTime" })
					public static class PropertyDefinitionDateTime {

						// This class has the same fields as the DateTime definition under the
						// subscribable class variant, but it is a separate type. Instances cannot
						// be moved between the two lists.
						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						// The choice list is untyped for DateTime and Float64 definitions but
						// typed for Integer32 and String definitions.
						@XmlElement(name = "ChoiceList", required = true)
						protected Object choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						@XmlElement(name = "PropertyDefaultDateTime", required = true)
						protected Object propertyDefaultDateTime;
						@XmlElement(name = "PropertyMinimumDateTime", required = true)
						protected Object propertyMinimumDateTime;
						@XmlElement(name = "PropertyMaximumDateTime", required = true)
						protected Object propertyMaximumDateTime;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public Object getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(Object value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultDateTime
						 * property.
						 * 
						 */
						public Object getPropertyDefaultDateTime() {
							return propertyDefaultDateTime;
						}

						/**
						 * Sets the value of the propertyDefaultDateTime
						 * property.
						 * 
						 */
						public void setPropertyDefaultDateTime(Object value) {
							this.propertyDefaultDateTime = value;
						}

						/**
						 * Gets the value of the propertyMinimumDateTime
						 * property.
						 * 
						 */
						public Object getPropertyMinimumDateTime() {
							return propertyMinimumDateTime;
						}

						/**
						 * Sets the value of the propertyMinimumDateTime
						 * property.
						 * 
						 */
						public void setPropertyMinimumDateTime(Object value) {
							this.propertyMinimumDateTime = value;
						}

						/**
						 * Gets the value of the propertyMaximumDateTime
						 * property.
						 * 
						 */
						public Object getPropertyMaximumDateTime() {
							return propertyMaximumDateTime;
						}

						/**
						 * Sets the value of the propertyMaximumDateTime
						 * property.
						 * 
						 */
						public void setPropertyMaximumDateTime(Object value) {
							this.propertyMaximumDateTime = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultFloat64", "propertyMinimumFloat64",
							"propertyMaximumFloat64" })
					public static class PropertyDefinitionFloat64 {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						@XmlElement(name = "ChoiceList", required = true)
						protected Object choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						@XmlElement(name = "PropertyDefaultFloat64", required = true)
						protected Object propertyDefaultFloat64;
						@XmlElement(name = "PropertyMinimumFloat64", required = true)
						protected Object propertyMinimumFloat64;
						@XmlElement(name = "PropertyMaximumFloat64", required = true)
						protected Object propertyMaximumFloat64;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public Object getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(Object value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultFloat64
						 * property.
						 * 
						 */
						public Object getPropertyDefaultFloat64() {
							return propertyDefaultFloat64;
						}

						/**
						 * Sets the value of the propertyDefaultFloat64
						 * property.
						 * 
						 */
						public void setPropertyDefaultFloat64(Object value) {
							this.propertyDefaultFloat64 = value;
						}

						/**
						 * Gets the value of the propertyMinimumFloat64
						 * property.
						 * 
						 */
						public Object getPropertyMinimumFloat64() {
							return propertyMinimumFloat64;
						}

						/**
						 * Sets the value of the propertyMinimumFloat64
						 * property.
						 * 
						 */
						public void setPropertyMinimumFloat64(Object value) {
							this.propertyMinimumFloat64 = value;
						}

						/**
						 * Gets the value of the propertyMaximumFloat64
						 * property.
						 * 
						 */
						public Object getPropertyMaximumFloat64() {
							return propertyMaximumFloat64;
						}

						/**
						 * Sets the value of the propertyMaximumFloat64
						 * property.
						 * 
						 */
						public void setPropertyMaximumFloat64(Object value) {
							this.propertyMaximumFloat64 = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultInteger32", "propertyMinimumInteger32",
							"propertyMaximumInteger32" })
					public static class PropertyDefinitionInteger32 {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						// The choice list is typed here, so its content is bound to ChoiceList and
						// ObjectRef rather than left untyped.
						@XmlElement(name = "ChoiceList", required = true)
						protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						// The default is kept as unparsed text while the minimum and maximum are
						// untyped. No integer check applies, so "2147483648", which is above the
						// Integer32 maximum, still loads.
						@XmlElement(name = "PropertyDefaultInteger32", required = true)
						protected String propertyDefaultInteger32;
						@XmlElement(name = "PropertyMinimumInteger32", required = true)
						protected Object propertyMinimumInteger32;
						@XmlElement(name = "PropertyMaximumInteger32", required = true)
						protected Object propertyMaximumInteger32;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(
								ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultInteger32
						 * property.
						 * 
						 */
						public String getPropertyDefaultInteger32() {
							return propertyDefaultInteger32;
						}

						/**
						 * Sets the value of the propertyDefaultInteger32
						 * property.
						 * 
						 */
						public void setPropertyDefaultInteger32(String value) {
							this.propertyDefaultInteger32 = value;
						}

						/**
						 * Gets the value of the propertyMinimumInteger32
						 * property.
						 * 
						 */
						public Object getPropertyMinimumInteger32() {
							return propertyMinimumInteger32;
						}

						/**
						 * Sets the value of the propertyMinimumInteger32
						 * property.
						 * 
						 */
						public void setPropertyMinimumInteger32(Object value) {
							this.propertyMinimumInteger32 = value;
						}

						/**
						 * Gets the value of the propertyMaximumInteger32
						 * property.
						 * 
						 */
						public Object getPropertyMaximumInteger32() {
							return propertyMaximumInteger32;
						}

						/**
						 * Sets the value of the propertyMaximumInteger32
						 * property.
						 * 
						 */
						public void setPropertyMaximumInteger32(Object value) {
							this.propertyMaximumInteger32 = value;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "objectRef" })
						public static class ChoiceList {

							// ObjectRef is optional here, so a ChoiceList element with no
							// ObjectRef child leaves this null. Callers must check for null before
							// reading objectId or classId.
							@XmlElement(name = "ObjectRef")
							protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList.ObjectRef objectRef;

							/**
							 * Gets the value of the objectRef property.
							 * 
							 */
							public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList.ObjectRef getObjectRef() {
								return objectRef;
							}

							/**
							 * Sets the value of the objectRef property.
							 * 
							 */
							public void setObjectRef(
									ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList.ObjectRef value) {
								this.objectRef = value;
							}

							/**
							 * <p>
							 * Java class for anonymous complex type.
							 */
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "", propOrder = { "objectId", "classId" })
							public static class ObjectRef {

								// ObjectId and ClassId are kept as raw text with no format check.
								// Like the other ObjectRef classes, this one is a separate type
								// per branch.
								@XmlElement(name = "ObjectId", required = true)
								protected String objectId;
								@XmlElement(name = "ClassId", required = true)
								protected String classId;

								/**
								 * Gets the value of the objectId property.
								 * 
								 */
								public String getObjectId() {
									return objectId;
								}

								/**
								 * Sets the value of the objectId property.
								 * 
								 */
								public void setObjectId(String value) {
									this.objectId = value;
								}

								/**
								 * Gets the value of the classId property.
								 * 
								 */
								public String getClassId() {
									return classId;
								}

								/**
								 * Sets the value of the classId property.
								 * 
								 */
								public void setClassId(String value) {
									this.classId = value;
								}

							}

						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "name", "requiredClassId",
							"reflectivePropertyId", "deletionAction" })
					public static class PropertyDefinitionObject {

						// This object definition has only six children, far fewer than the
						// subscribable variant of the same name.
						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "RequiredClassId", required = true)
						protected String requiredClassId;
						// ReflectivePropertyId is untyped here but a String in the subscribable
						// variant.
						@XmlElement(name = "ReflectivePropertyId", required = true)
						protected Object reflectivePropertyId;
						// Read as 0 when absent, like the other unsignedByte fields.
						@XmlElement(name = "DeletionAction")
						@XmlSchemaType(name = "unsignedByte")
						protected short deletionAction;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the requiredClassId property.
						 * 
						 */
						public String getRequiredClassId() {
							return requiredClassId;
						}

						/**
						 * Sets the value of the requiredClassId property.
						 * 
						 */
						public void setRequiredClassId(String value) {
							this.requiredClassId = value;
						}

						/**
						 * Gets the value of the reflectivePropertyId property.
						 * 
						 */
						public Object getReflectivePropertyId() {
							return reflectivePropertyId;
						}

						/**
						 * Sets the value of the reflectivePropertyId property.
						 * 
						 */
						public void setReflectivePropertyId(Object value) {
							this.reflectivePropertyId = value;
						}

						/**
						 * Gets the value of the deletionAction property.
						 * 
						 */
						public short getDeletionAction() {
							return deletionAction;
						}

						/**
						 * Sets the value of the deletionAction property.
						 * 
						 */
						public void setDeletionAction(short value) {
							this.deletionAction = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultString", "maximumLengthString" })
					public static class PropertyDefinitionString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						// The choice list is typed for String definitions, as it is for Integer32.
						@XmlElement(name = "ChoiceList", required = true)
						protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						@XmlElement(name = "PropertyDefaultString", required = true)
						protected Object propertyDefaultString;
						// This maximum length is an unsignedByte held in a short, so its schema
						// range is 0 to 255. The subscribable variant and the string property
						// template hold it as an unsignedShort in an int, with a range of 0 to
						// 65535. A maximum length of 300 fits those but lies outside this
						// element's range, and nothing here checks it when copying across.
						@XmlElement(name = "MaximumLengthString")
						@XmlSchemaType(name = "unsignedByte")
						protected short maximumLengthString;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(
								ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultString property.
						 * 
						 */
						public Object getPropertyDefaultString() {
							return propertyDefaultString;
						}

						/**
						 * Sets the value of the propertyDefaultString property.
						 * 
						 */
						public void setPropertyDefaultString(Object value) {
							this.propertyDefaultString = value;
						}

						/**
						 * Gets the value of the maximumLengthString property.
						 * 
						 */
						public short getMaximumLengthString() {
							return maximumLengthString;
						}

						/**
						 * Sets the value of the maximumLengthString property.
						 * 
						 */
						public void setMaximumLengthString(short value) {
							this.maximumLengthString = value;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "objectRef" })
						public static class ChoiceList {

							@XmlElement(name = "ObjectRef")
							protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef objectRef;

							/**
							 * Gets the value of the objectRef property.
							 * 
							 */
							public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef getObjectRef() {
								return objectRef;
							}

							/**
							 * Sets the value of the objectRef property.
							 * 
							 */
							public void setObjectRef(
									ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef value) {
								this.objectRef = value;
							}

							/**
							 * <p>
							 * Java class for anonymous complex type.
							 */
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "", propOrder = { "objectId", "classId" })
							public static class ObjectRef {

								@XmlElement(name = "ObjectId", required = true)
								protected String objectId;
								@XmlElement(name = "ClassId", required = true)
								protected String classId;

								/**
								 * Gets the value of the objectId property.
								 * 
								 */
								public String getObjectId() {
									return objectId;
								}

								/**
								 * Sets the value of the objectId property.
								 * 
								 */
								public void setObjectId(String value) {
									this.objectId = value;
								}

								/**
								 * Gets the value of the classId property.
								 * 
								 */
								public String getClassId() {
									return classId;
								}

								/**
								 * Sets the value of the classId property.
								 * 
								 */
								public void setClassId(String value) {
									this.classId = value;
								}

							}

						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "objectRef" })
				public static class SuperclassDefinition {

					// ObjectRef is marked required but is still null when absent on input.
					// Superclass lookups must allow for that.
					@XmlElement(name = "ObjectRef", required = true)
					protected ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition.ObjectRef objectRef;

					/**
					 * Gets the value of the objectRef property.
					 * 
					 */
					public ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition.ObjectRef getObjectRef() {
						return objectRef;
					}

					/**
					 * Sets the value of the objectRef property.
					 * 
					 */
					public void setObjectRef(
							ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition.ObjectRef value) {
						this.objectRef = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectId", "classId" })
					public static class ObjectRef {

						@XmlElement(name = "ObjectId", required = true)
						protected String objectId;
						@XmlElement(name = "ClassId", required = true)
						protected String classId;

						/**
						 * Gets the value of the objectId property.
						 * 
						 */
						public String getObjectId() {
							return objectId;
						}

						/**
						 * Sets the value of the objectId property.
						 * 
						 */
						public void setObjectId(String value) {
							this.objectId = value;
						}

						/**
						 * Gets the value of the classId property.
						 * 
						 */
						public String getClassId() {
							return classId;
						}

						/**
						 * Sets the value of the classId property.
						 * 
						 */
						public void setClassId(String value) {
							this.classId = value;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "subscribableClassDefinitionProperties" })
		public static class SubscribableClassDefinition {

			@XmlElement(name = "SubscribableClassDefinitionProperties", required = true)
			protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties subscribableClassDefinitionProperties;

			/**
			 * Gets the value of the subscribableClassDefinitionProperties
			 * property.
			 * 
			 */
			public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties getSubscribableClassDefinitionProperties() {
				return subscribableClassDefinitionProperties;
			}

			/**
			 * Sets the value of the subscribableClassDefinitionProperties
			 * property.
			 * 
			 */
			public void setSubscribableClassDefinitionProperties(
					ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties value) {
				this.subscribableClassDefinitionProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "aliasIds", "displayNames", "descriptiveTexts",
					"superclassDefinition", "allowsInstances", "propertyDefinitions", "symbolicName", "isHidden",
					"auditDefinitions" })
			public static class SubscribableClassDefinitionProperties {

				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				// Creator and the date fields are optional here, so any of them may be null.
				@XmlElement(name = "Creator")
				protected String creator;
				// In this variant the dates are raw text, not parsed as xs:dateTime.
				@XmlElement(name = "DateCreated")
				protected String dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				protected String dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "DisplayNames", required = true)
				protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "SuperclassDefinition", required = true)
				protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition superclassDefinition;
				@XmlElement(name = "AllowsInstances")
				@XmlSchemaType(name = "unsignedByte")
				protected short allowsInstances;
				@XmlElement(name = "PropertyDefinitions", required = true)
				protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions propertyDefinitions;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "IsHidden")
				@XmlSchemaType(name = "unsignedByte")
				protected short isHidden;
				@XmlElement(name = "AuditDefinitions", required = true)
				protected Object auditDefinitions;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the superclassDefinition property.
				 * 
				 */
				public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition getSuperclassDefinition() {
					return superclassDefinition;
				}

				/**
				 * Sets the value of the superclassDefinition property.
				 * 
				 */
				public void setSuperclassDefinition(
						ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition value) {
					this.superclassDefinition = value;
				}

				/**
				 * Gets the value of the allowsInstances property.
				 * 
				 */
				public short getAllowsInstances() {
					return allowsInstances;
				}

				/**
				 * Sets the value of the allowsInstances property.
				 * 
				 */
				public void setAllowsInstances(short value) {
					this.allowsInstances = value;
				}

				/**
				 * Gets the value of the propertyDefinitions property.
				 * 
				 */
				public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions getPropertyDefinitions() {
					return propertyDefinitions;
				}

				/**
				 * Sets the value of the propertyDefinitions property.
				 * 
				 */
				public void setPropertyDefinitions(
						ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions value) {
					this.propertyDefinitions = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public short getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(short value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the auditDefinitions property.
				 * 
				 */
				public Object getAuditDefinitions() {
					return auditDefinitions;
				}

				/**
				 * Sets the value of the auditDefinitions property.
				 * 
				 */
				public void setAuditDefinitions(Object value) {
					this.auditDefinitions = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "content" })
				public static class PropertyDefinitions {

					// This list mixes two kinds of entry: String text found between child
					// elements, including plain whitespace, and JAXBElement wrappers for the
					// property definitions. The element written for an entry comes from the
					// wrapper's name, not from the class of its value, so callers must check each
					// entry with instanceof before reading it. Boolean definitions can appear
					// here, unlike the typed list of the document class variant.
					@XmlElementRefs({
							@XmlElementRef(name = "PropertyDefinitionInteger32", type = JAXBElement.class, required = false),
							@XmlElementRef(name = "PropertyDefinitionDateTime", type = JAXBElement.class, required = false),
							@XmlElementRef(name = "PropertyDefinitionFloat64", type = JAXBElement.class, required = false),
							@XmlElementRef(name = "PropertyDefinitionString", type = JAXBElement.class, required = false),
							@XmlElementRef(name = "PropertyDefinitionObject", type = JAXBElement.class, required = false),
							@XmlElementRef(name = "PropertyDefinitionBoolean", type = JAXBElement.class, required = false) })
					@XmlMixed
					protected List<Serializable> content;

					/**
					 * Gets the value of the content property.
					 * 
					 * <p>
					 * This accessor method returns a reference to the live
					 * list, not a snapshot. Therefore any modification you make
					 * to the returned list will be present inside the JAXB
					 * object. This is why there is not a <CODE>set</CODE>
					 * method for the content property.
					 * 
					 */
					public List<Serializable> getContent() {
						// The list is created lazily, so this never returns null. Code that builds
						// a definition must add JAXBElement wrappers, not the bare definition
						// objects.
						if (content == null) {
							content = new ArrayList<Serializable>();
						}
						return this.content;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultBoolean" })
					public static class PropertyDefinitionBoolean {

						// Instances of this class reach the content list only inside a JAXBElement
						// named PropertyDefinitionBoolean. The class is not bound as an element on
						// its own.
						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						@XmlElement(name = "ChoiceList", required = true)
						protected Object choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						// The default is kept as unparsed text, so "true" and "1" are both kept
						// exactly as written.
						@XmlElement(name = "PropertyDefaultBoolean", required = true)
						protected String propertyDefaultBoolean;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public Object getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(Object value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultBoolean property.
						 * 
						 */
						public String getPropertyDefaultBoolean() {
							return propertyDefaultBoolean;
						}

						/**
						 * Sets the value of the propertyDefaultBoolean property.
						 * 
						 */
						public void setPropertyDefaultBoolean(String value) {
							this.propertyDefaultBoolean = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultDateTime", "propertyMinimumDateTime",
							"propertyMaximumDateTime" })
					public static class PropertyDefinitionDateTime {

						// This has the same shape as the document class variant's DateTime
						// definition, but it is a distinct type.
						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						@XmlElement(name = "ChoiceList", required = true)
						protected Object choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						@XmlElement(name = "PropertyDefaultDateTime", required = true)
						protected Object propertyDefaultDateTime;
						@XmlElement(name = "PropertyMinimumDateTime", required = true)
						protected Object propertyMinimumDateTime;
						@XmlElement(name = "PropertyMaximumDateTime", required = true)
						protected Object propertyMaximumDateTime;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public Object getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(Object value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultDateTime
						 * property.
						 * 
						 */
						public Object getPropertyDefaultDateTime() {
							return propertyDefaultDateTime;
						}

						/**
						 * Sets the value of the propertyDefaultDateTime
						 * property.
						 * 
						 */
						public void setPropertyDefaultDateTime(Object value) {
							this.propertyDefaultDateTime = value;
						}

						/**
						 * Gets the value of the propertyMinimumDateTime
						 * property.
						 * 
						 */
						public Object getPropertyMinimumDateTime() {
							return propertyMinimumDateTime;
						}

						/**
						 * Sets the value of the propertyMinimumDateTime
						 * property.
						 * 
						 */
						public void setPropertyMinimumDateTime(Object value) {
							this.propertyMinimumDateTime = value;
						}

						/**
						 * Gets the value of the propertyMaximumDateTime
						 * property.
						 * 
						 */
						public Object getPropertyMaximumDateTime() {
							return propertyMaximumDateTime;
						}

						/**
						 * Sets the value of the propertyMaximumDateTime
						 * property.
						 * 
						 */
						public void setPropertyMaximumDateTime(Object value) {
							this.propertyMaximumDateTime = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultFloat64", "propertyMinimumFloat64",
							"propertyMaximumFloat64" })
					public static class PropertyDefinitionFloat64 {

						// This has the same shape as the document class variant's Float64
						// definition, but it is a distinct type.
						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						@XmlElement(name = "ChoiceList", required = true)
						protected Object choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						@XmlElement(name = "PropertyDefaultFloat64", required = true)
						protected Object propertyDefaultFloat64;
						@XmlElement(name = "PropertyMinimumFloat64", required = true)
						protected Object propertyMinimumFloat64;
						@XmlElement(name = "PropertyMaximumFloat64", required = true)
						protected Object propertyMaximumFloat64;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public Object getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(Object value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultFloat64
						 * property.
						 * 
						 */
						public Object getPropertyDefaultFloat64() {
							return propertyDefaultFloat64;
						}

						/**
						 * Sets the value of the propertyDefaultFloat64
						 * property.
						 * 
						 */
						public void setPropertyDefaultFloat64(Object value) {
							this.propertyDefaultFloat64 = value;
						}

						/**
						 * Gets the value of the propertyMinimumFloat64
						 * property.
						 * 
						 */
						public Object getPropertyMinimumFloat64() {
							return propertyMinimumFloat64;
						}

						/**
						 * Sets the value of the propertyMinimumFloat64
						 * property.
						 * 
						 */
						public void setPropertyMinimumFloat64(Object value) {
							this.propertyMinimumFloat64 = value;
						}

						/**
						 * Gets the value of the propertyMaximumFloat64
						 * property.
						 * 
						 */
						public Object getPropertyMaximumFloat64() {
							return propertyMaximumFloat64;
						}

						/**
						 * Sets the value of the propertyMaximumFloat64
						 * property.
						 * 
						 */
						public void setPropertyMaximumFloat64(Object value) {
							this.propertyMaximumFloat64 = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectTypeOrPrimaryIdOrAliasIds" })
					public static class PropertyDefinitionInteger32 {

						// Every child element lands in this one flat list as a JAXBElement, in
						// document order. Children may repeat or be absent, and no field holds any
						// of them on its own, so a value such as the default has to be found by
						// matching the element name. The document class variant of this type
						// instead has one typed field per child.
						@XmlElementRefs({ @XmlElementRef(name = "AliasIds", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "Name", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "PrimaryId", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "IsNameProperty", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "PropertyMinimumInteger32", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "IsHidden", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "PropertyMaximumInteger32", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "PropertyDefaultInteger32", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "CopyToReservation", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "Settability", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "IsValueRequired", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "ChoiceList", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "ObjectType", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "ModificationAccessRequired", type = JAXBElement.class, required = false) })
						protected List<JAXBElement<?>> objectTypeOrPrimaryIdOrAliasIds;

						/**
						 * Gets the value of the objectTypeOrPrimaryIdOrAliasIds
						 * property.
						 * 
						 * <p>
						 * This accessor method returns a reference to the live
						 * list, not a snapshot. Therefore any modification you
						 * make to the returned list will be present inside the
						 * JAXB object. This is why there is not a
						 * <CODE>set</CODE> method for the
						 * objectTypeOrPrimaryIdOrAliasIds property.
						 * 
						 */
						public List<JAXBElement<?>> getObjectTypeOrPrimaryIdOrAliasIds() {
							// The list is created lazily, so this never returns null.
							if (objectTypeOrPrimaryIdOrAliasIds == null) {
								objectTypeOrPrimaryIdOrAliasIds = new ArrayList<JAXBElement<?>>();
							}
							return this.objectTypeOrPrimaryIdOrAliasIds;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultObject", "requiredClassId",
							"reflectivePropertyId", "deletionAction", "targetAccessRequired" })
					public static class PropertyDefinitionObject {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						// Unlike the other definitions, ChoiceList is optional here and there is
						// no IsNameProperty, so a null choice list is expected.
						@XmlElement(name = "ChoiceList")
						protected Object choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						// The default object is optional and untyped.
						@XmlElement(name = "PropertyDefaultObject")
						protected Object propertyDefaultObject;
						@XmlElement(name = "RequiredClassId", required = true)
						protected String requiredClassId;
						// ReflectivePropertyId is a String here, while the document class variant
						// holds it untyped.
						@XmlElement(name = "ReflectivePropertyId", required = true)
						protected String reflectivePropertyId;
						@XmlElement(name = "DeletionAction")
						@XmlSchemaType(name = "unsignedByte")
						protected short deletionAction;
						@XmlElement(name = "TargetAccessRequired", required = true)
						protected Object targetAccessRequired;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public Object getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(Object value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultObject property.
						 * 
						 */
						public Object getPropertyDefaultObject() {
							return propertyDefaultObject;
						}

						/**
						 * Sets the value of the propertyDefaultObject
						 * property.
						 * 
						 */
						public void setPropertyDefaultObject(Object value) {
							this.propertyDefaultObject = value;
						}

						/**
						 * Gets the value of the requiredClassId property.
						 * 
						 */
						public String getRequiredClassId() {
							return requiredClassId;
						}

						/**
						 * Sets the value of the requiredClassId property.
						 * 
						 */
						public void setRequiredClassId(String value) {
							this.requiredClassId = value;
						}

						/**
						 * Gets the value of the reflectivePropertyId property.
						 * 
						 */
						public String getReflectivePropertyId() {
							return reflectivePropertyId;
						}

						/**
						 * Sets the value of the reflectivePropertyId property.
						 * 
						 */
						public void setReflectivePropertyId(String value) {
							this.reflectivePropertyId = value;
						}

						/**
						 * Gets the value of the deletionAction property.
						 * 
						 */
						public short getDeletionAction() {
							return deletionAction;
						}

						/**
						 * Sets the value of the deletionAction property.
						 * 
						 */
						public void setDeletionAction(short value) {
							this.deletionAction = value;
						}

						/**
						 * Gets the value of the targetAccessRequired property.
						 * 
						 */
						public Object getTargetAccessRequired() {
							return targetAccessRequired;
						}

						/**
						 * Sets the value of the targetAccessRequired property.
						 * 
						 */
						public void setTargetAccessRequired(Object value) {
							this.targetAccessRequired = value;
						}

					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "primaryId", "aliasIds", "settability",
							"isValueRequired", "isHidden", "isNameProperty", "choiceList", "copyToReservation", "name",
							"modificationAccessRequired", "propertyDefaultString", "maximumLengthString" })
					public static class PropertyDefinitionString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "PrimaryId", required = true)
						protected String primaryId;
						@XmlElement(name = "AliasIds", required = true)
						protected Object aliasIds;
						@XmlElement(name = "Settability")
						@XmlSchemaType(name = "unsignedByte")
						protected short settability;
						@XmlElement(name = "IsValueRequired")
						@XmlSchemaType(name = "unsignedByte")
						protected short isValueRequired;
						@XmlElement(name = "IsHidden")
						@XmlSchemaType(name = "unsignedByte")
						protected short isHidden;
						@XmlElement(name = "IsNameProperty")
						@XmlSchemaType(name = "unsignedByte")
						protected short isNameProperty;
						// The choice list is typed, with an optional ObjectRef inside.
						@XmlElement(name = "ChoiceList", required = true)
						protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList choiceList;
						@XmlElement(name = "CopyToReservation")
						@XmlSchemaType(name = "unsignedByte")
						protected short copyToReservation;
						@XmlElement(name = "Name", required = true)
						protected String name;
						@XmlElement(name = "ModificationAccessRequired", required = true)
						protected Object modificationAccessRequired;
						@XmlElement(name = "PropertyDefaultString", required = true)
						protected Object propertyDefaultString;
						// This maximum length is an unsignedShort held in an int, so it ranges
						// over 0 to 65535.
						@XmlElement(name = "MaximumLengthString")
						@XmlSchemaType(name = "unsignedShort")
						protected int maximumLengthString;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the primaryId property.
						 * 
						 */
						public String getPrimaryId() {
							return primaryId;
						}

						/**
						 * Sets the value of the primaryId property.
						 * 
						 */
						public void setPrimaryId(String value) {
							this.primaryId = value;
						}

						/**
						 * Gets the value of the aliasIds property.
						 * 
						 */
						public Object getAliasIds() {
							return aliasIds;
						}

						/**
						 * Sets the value of the aliasIds property.
						 * 
						 */
						public void setAliasIds(Object value) {
							this.aliasIds = value;
						}

						/**
						 * Gets the value of the settability property.
						 * 
						 */
						public short getSettability() {
							return settability;
						}

						/**
						 * Sets the value of the settability property.
						 * 
						 */
						public void setSettability(short value) {
							this.settability = value;
						}

						/**
						 * Gets the value of the isValueRequired property.
						 * 
						 */
						public short getIsValueRequired() {
							return isValueRequired;
						}

						/**
						 * Sets the value of the isValueRequired property.
						 * 
						 */
						public void setIsValueRequired(short value) {
							this.isValueRequired = value;
						}

						/**
						 * Gets the value of the isHidden property.
						 * 
						 */
						public short getIsHidden() {
							return isHidden;
						}

						/**
						 * Sets the value of the isHidden property.
						 * 
						 */
						public void setIsHidden(short value) {
							this.isHidden = value;
						}

						/**
						 * Gets the value of the isNameProperty property.
						 * 
						 */
						public short getIsNameProperty() {
							return isNameProperty;
						}

						/**
						 * Sets the value of the isNameProperty property.
						 * 
						 */
						public void setIsNameProperty(short value) {
							this.isNameProperty = value;
						}

						/**
						 * Gets the value of the choiceList property.
						 * 
						 */
						public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList getChoiceList() {
							return choiceList;
						}

						/**
						 * Sets the value of the choiceList property.
						 * 
						 */
						public void setChoiceList(
								ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList value) {
							this.choiceList = value;
						}

						/**
						 * Gets the value of the copyToReservation property.
						 * 
						 */
						public short getCopyToReservation() {
							return copyToReservation;
						}

						/**
						 * Sets the value of the copyToReservation property.
						 * 
						 */
						public void setCopyToReservation(short value) {
							this.copyToReservation = value;
						}

						/**
						 * Gets the value of the name property.
						 * 
						 */
						public String getName() {
							return name;
						}

						/**
						 * Sets the value of the name property.
						 * 
						 */
						public void setName(String value) {
							this.name = value;
						}

						/**
						 * Gets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public Object getModificationAccessRequired() {
							return modificationAccessRequired;
						}

						/**
						 * Sets the value of the modificationAccessRequired
						 * property.
						 * 
						 */
						public void setModificationAccessRequired(Object value) {
							this.modificationAccessRequired = value;
						}

						/**
						 * Gets the value of the propertyDefaultString property.
						 * 
						 */
						public Object getPropertyDefaultString() {
							return propertyDefaultString;
						}

						/**
						 * Sets the value of the propertyDefaultString property.
						 * 
						 */
						public void setPropertyDefaultString(Object value) {
							this.propertyDefaultString = value;
						}

						/**
						 * Gets the value of the maximumLengthString property.
						 * 
						 */
						public int getMaximumLengthString() {
							return maximumLengthString;
						}

						/**
						 * Sets the value of the maximumLengthString property.
						 * 
						 */
						public void setMaximumLengthString(int value) {
							this.maximumLengthString = value;
						}

						/**
						 * <p>
						 * Java class for anonymous complex type.
						 */
						@XmlAccessorType(XmlAccessType.FIELD)
						@XmlType(name = "", propOrder = { "objectRef" })
						public static class ChoiceList {

							// ObjectRef is optional and is null when the element is absent.
							@XmlElement(name = "ObjectRef")
							protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef objectRef;

							/**
							 * Gets the value of the objectRef property.
							 * 
							 */
							public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef getObjectRef() {
								return objectRef;
							}

							/**
							 * Sets the value of the objectRef property.
							 * 
							 */
							public void setObjectRef(
									ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef value) {
								this.objectRef = value;
							}

							/**
							 * <p>
							 * Java class for anonymous complex type.
							 */
							@XmlAccessorType(XmlAccessType.FIELD)
							@XmlType(name = "", propOrder = { "objectId", "classId" })
							public static class ObjectRef {

								@XmlElement(name = "ObjectId", required = true)
								protected String objectId;
								@XmlElement(name = "ClassId", required = true)
								protected String classId;

								/**
								 * Gets the value of the objectId property.
								 * 
								 */
								public String getObjectId() {
									return objectId;
								}

								/**
								 * Sets the value of the objectId property.
								 * 
								 */
								public void setObjectId(String value) {
									this.objectId = value;
								}

								/**
								 * Gets the value of the classId property.
								 * 
								 */
								public String getClassId() {
									return classId;
								}

								/**
								 * Sets the value of the classId property.
								 * 
								 */
								public void setClassId(String value) {
									this.classId = value;
								}

							}

						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "objectRef" })
				public static class SuperclassDefinition {

					// ObjectRef is marked required but is not enforced on load, so it may be null.
					@XmlElement(name = "ObjectRef", required = true)
					protected ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition.ObjectRef objectRef;

					/**
					 * Gets the value of the objectRef property.
					 * 
					 */
					public ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition.ObjectRef getObjectRef() {
						return objectRef;
					}

					/**
					 * Sets the value of the objectRef property.
					 * 
					 */
					public void setObjectRef(
							ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition.ObjectRef value) {
						this.objectRef = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectId", "classId" })
					public static class ObjectRef {

						@XmlElement(name = "ObjectId", required = true)
						protected String objectId;
						@XmlElement(name = "ClassId", required = true)
						protected String classId;

						/**
						 * Gets the value of the objectId property.
						 * 
						 */
						public String getObjectId() {
							return objectId;
						}

						/**
						 * Sets the value of the objectId property.
						 * 
						 */
						public void setObjectId(String value) {
							this.objectId = value;
						}

						/**
						 * Gets the value of the classId property.
						 * 
						 */
						public String getClassId() {
							return classId;
						}

						/**
						 * Sets the value of the classId property.
						 * 
						 */
						public void setClassId(String value) {
							this.classId = value;
						}

					}

				}

			}

		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "propertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32" })
	public static class PropertyTemplates {

		// The element name comes from each entry's runtime class, so only these six template
		// classes can be marshalled from the list. Entries keep document order, mixing template
		// kinds.
		@XmlElements({ @XmlElement(name = "PropertyTemplateBoolean", type = ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.class),
				@XmlElement(name = "PropertyTemplateDateTime", type = ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.class),
				@XmlElement(name = "PropertyTemplateInteger32", type = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.class),
				@XmlElement(name = "PropertyTemplateObject", type = ObjectManifest.PropertyTemplates.PropertyTemplateObject.class),
				@XmlElement(name = "PropertyTemplateString", type = ObjectManifest.PropertyTemplates.PropertyTemplateString.class),
				@XmlElement(name = "PropertyTemplateFloat64", type = ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.class) })
		protected List<Object> propertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32;

		/**
		 * Gets the value of the
		 * propertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32
		 * property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for this property.
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean }
		 * {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime }
		 * {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32 }
		 * {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject }
		 * {@link ObjectManifest.PropertyTemplates.PropertyTemplateString }
		 * {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64 }
		 * 
		 */
		public List<Object> getPropertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32() {
			// The list is created lazily, so this never returns null. An empty list writes no
			// templates.
			if (propertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32 == null) {
				propertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32 = new ArrayList<Object>();
			}
			return this.propertyTemplateBooleanOrPropertyTemplateDateTimeOrPropertyTemplateInteger32;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "propertyTemplateBooleanProperties" })
		public static class PropertyTemplateBoolean {

			@XmlElement(name = "PropertyTemplateBooleanProperties", required = true)
			protected ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties propertyTemplateBooleanProperties;

			/**
			 * Gets the value of the propertyTemplateBooleanProperties property.
			 * 
			 */
			public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties getPropertyTemplateBooleanProperties() {
				return propertyTemplateBooleanProperties;
			}

			/**
			 * Sets the value of the propertyTemplateBooleanProperties property.
			 * 
			 */
			public void setPropertyTemplateBooleanProperties(
					ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties value) {
				this.propertyTemplateBooleanProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "displayNames", "descriptiveTexts", "aliasIds",
					"cardinality", "settability", "isValueRequired", "isHidden", "isPersistent", "isNameProperty",
					"requiresUniqueElements", "choiceList", "symbolicName", "propertyDisplayCategory",
					"modificationAccessRequired", "propertyDefaultBoolean" })
			public static class PropertyTemplateBooleanProperties {

				// In this template the dates are raw text. Creator and the date fields are
				// optional.
				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Creator")
				protected String creator;
				@XmlElement(name = "DateCreated")
				protected String dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				protected String dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "DisplayNames", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				// Cardinality, Settability, IsPersistent and IsNameProperty are unsignedByte
				// values read as 0 when absent.
				@XmlElement(name = "Cardinality")
				@XmlSchemaType(name = "unsignedByte")
				protected short cardinality;
				@XmlElement(name = "Settability")
				@XmlSchemaType(name = "unsignedByte")
				protected short settability;
				// IsValueRequired and IsHidden are text in this template, whereas the property
				// definitions under the class definitions hold them as unsignedByte shorts and the
				// Float64 template holds them untyped.
				@XmlElement(name = "IsValueRequired", required = true)
				protected String isValueRequired;
				@XmlElement(name = "IsHidden", required = true)
				protected String isHidden;
				@XmlElement(name = "IsPersistent")
				@XmlSchemaType(name = "unsignedByte")
				protected short isPersistent;
				@XmlElement(name = "IsNameProperty")
				@XmlSchemaType(name = "unsignedByte")
				protected short isNameProperty;
				@XmlElement(name = "RequiresUniqueElements", required = true)
				protected Object requiresUniqueElements;
				@XmlElement(name = "ChoiceList", required = true)
				protected Object choiceList;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "PropertyDisplayCategory", required = true)
				protected String propertyDisplayCategory;
				@XmlElement(name = "ModificationAccessRequired", required = true)
				protected Object modificationAccessRequired;
				// The default is kept as unparsed text.
				@XmlElement(name = "PropertyDefaultBoolean", required = true)
				protected String propertyDefaultBoolean;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the cardinality property.
				 * 
				 */
				public short getCardinality() {
					return cardinality;
				}

				/**
				 * Sets the value of the cardinality property.
				 * 
				 */
				public void setCardinality(short value) {
					this.cardinality = value;
				}

				/**
				 * Gets the value of the settability property.
				 * 
				 */
				public short getSettability() {
					return settability;
				}

				/**
				 * Sets the value of the settability property.
				 * 
				 */
				public void setSettability(short value) {
					this.settability = value;
				}

				/**
				 * Gets the value of the isValueRequired property.
				 * 
				 */
				public String getIsValueRequired() {
					return isValueRequired;
				}

				/**
				 * Sets the value of the isValueRequired property.
				 * 
				 */
				public void setIsValueRequired(String value) {
					this.isValueRequired = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public String getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(String value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the isPersistent property.
				 * 
				 */
				public short getIsPersistent() {
					return isPersistent;
				}

				/**
				 * Sets the value of the isPersistent property.
				 * 
				 */
				public void setIsPersistent(short value) {
					this.isPersistent = value;
				}

				/**
				 * Gets the value of the isNameProperty property.
				 * 
				 */
				public short getIsNameProperty() {
					return isNameProperty;
				}

				/**
				 * Sets the value of the isNameProperty property.
				 * 
				 */
				public void setIsNameProperty(short value) {
					this.isNameProperty = value;
				}

				/**
				 * Gets the value of the requiresUniqueElements property.
				 * 
				 */
				public Object getRequiresUniqueElements() {
					return requiresUniqueElements;
				}

				/**
				 * Sets the value of the requiresUniqueElements property.
				 * 
				 */
				public void setRequiresUniqueElements(Object value) {
					this.requiresUniqueElements = value;
				}

				/**
				 * Gets the value of the choiceList property.
				 * 
				 */
				public Object getChoiceList() {
					return choiceList;
				}

				/**
				 * Sets the value of the choiceList property.
				 * 
				 */
				public void setChoiceList(Object value) {
					this.choiceList = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the propertyDisplayCategory property.
				 * 
				 */
				public String getPropertyDisplayCategory() {
					return propertyDisplayCategory;
				}

				/**
				 * Sets the value of the propertyDisplayCategory property.
				 * 
				 */
				public void setPropertyDisplayCategory(String value) {
					this.propertyDisplayCategory = value;
				}

				/**
				 * Gets the value of the modificationAccessRequired property.
				 * 
				 */
				public Object getModificationAccessRequired() {
					return modificationAccessRequired;
				}

				/**
				 * Sets the value of the modificationAccessRequired property.
				 * 
				 */
				public void setModificationAccessRequired(Object value) {
					this.modificationAccessRequired = value;
				}

				/**
				 * Gets the value of the propertyDefaultBoolean property.
				 * 
				 */
				public String getPropertyDefaultBoolean() {
					return propertyDefaultBoolean;
				}

				/**
				 * Sets the value of the propertyDefaultBoolean property.
				 * 
				 */
				public void setPropertyDefaultBoolean(String value) {
					this.propertyDefaultBoolean = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "propertyTemplateDateTimeProperties" })
		public static class PropertyTemplateDateTime {

			@XmlElement(name = "PropertyTemplateDateTimeProperties", required = true)
			protected ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties propertyTemplateDateTimeProperties;

			/**
			 * Gets the value of the propertyTemplateDateTimeProperties property.
			 * 
			 */
			public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties getPropertyTemplateDateTimeProperties() {
				return propertyTemplateDateTimeProperties;
			}

			/**
			 * Sets the value of the propertyTemplateDateTimeProperties property.
			 * 
			 */
			public void setPropertyTemplateDateTimeProperties(
					ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties value) {
				this.propertyTemplateDateTimeProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "displayNames", "descriptiveTexts", "aliasIds",
					"cardinality", "settability", "isValueRequired", "isHidden", "isPersistent", "isNameProperty",
					"requiresUniqueElements", "choiceList", "symbolicName", "propertyDisplayCategory",
					"modificationAccessRequired", "propertyDefaultDateTime", "propertyMinimumDateTime",
					"propertyMaximumDateTime" })
			public static class PropertyTemplateDateTimeProperties {

				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Creator")
				protected String creator;
				@XmlElement(name = "DateCreated")
				protected String dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				protected String dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "DisplayNames", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "Cardinality")
				@XmlSchemaType(name = "unsignedByte")
				protected short cardinality;
				@XmlElement(name = "Settability")
				@XmlSchemaType(name = "unsignedByte")
				protected short settability;
				@XmlElement(name = "IsValueRequired", required = true)
				protected String isValueRequired;
				@XmlElement(name = "IsHidden", required = true)
				protected String isHidden;
				@XmlElement(name = "IsPersistent")
				@XmlSchemaType(name = "unsignedByte")
				protected short isPersistent;
				@XmlElement(name = "IsNameProperty")
				@XmlSchemaType(name = "unsignedByte")
				protected short isNameProperty;
				@XmlElement(name = "RequiresUniqueElements", required = true)
				protected Object requiresUniqueElements;
				@XmlElement(name = "ChoiceList", required = true)
				protected Object choiceList;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "PropertyDisplayCategory", required = true)
				protected String propertyDisplayCategory;
				@XmlElement(name = "ModificationAccessRequired", required = true)
				protected Object modificationAccessRequired;
				@XmlElement(name = "PropertyDefaultDateTime", required = true)
				protected Object propertyDefaultDateTime;
				@XmlElement(name = "PropertyMinimumDateTime", required = true)
				protected Object propertyMinimumDateTime;
				@XmlElement(name = "PropertyMaximumDateTime", required = true)
				protected Object propertyMaximumDateTime;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the cardinality property.
				 * 
				 */
				public short getCardinality() {
					return cardinality;
				}

				/**
				 * Sets the value of the cardinality property.
				 * 
				 */
				public void setCardinality(short value) {
					this.cardinality = value;
				}

				/**
				 * Gets the value of the settability property.
				 * 
				 */
				public short getSettability() {
					return settability;
				}

				/**
				 * Sets the value of the settability property.
				 * 
				 */
				public void setSettability(short value) {
					this.settability = value;
				}

				/**
				 * Gets the value of the isValueRequired property.
				 * 
				 */
				public String getIsValueRequired() {
					return isValueRequired;
				}

				/**
				 * Sets the value of the isValueRequired property.
				 * 
				 */
				public void setIsValueRequired(String value) {
					this.isValueRequired = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public String getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(String value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the isPersistent property.
				 * 
				 */
				public short getIsPersistent() {
					return isPersistent;
				}

				/**
				 * Sets the value of the isPersistent property.
				 * 
				 */
				public void setIsPersistent(short value) {
					this.isPersistent = value;
				}

				/**
				 * Gets the value of the isNameProperty property.
				 * 
				 */
				public short getIsNameProperty() {
					return isNameProperty;
				}

				/**
				 * Sets the value of the isNameProperty property.
				 * 
				 */
				public void setIsNameProperty(short value) {
					this.isNameProperty = value;
				}

				/**
				 * Gets the value of the requiresUniqueElements property.
				 * 
				 */
				public Object getRequiresUniqueElements() {
					return requiresUniqueElements;
				}

				/**
				 * Sets the value of the requiresUniqueElements property.
				 * 
				 */
				public void setRequiresUniqueElements(Object value) {
					this.requiresUniqueElements = value;
				}

				/**
				 * Gets the value of the choiceList property.
				 * 
				 */
				public Object getChoiceList() {
					return choiceList;
				}

				/**
				 * Sets the value of the choiceList property.
				 * 
				 */
				public void setChoiceList(Object value) {
					this.choiceList = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the propertyDisplayCategory property.
				 * 
				 */
				public String getPropertyDisplayCategory() {
					return propertyDisplayCategory;
				}

				/**
				 * Sets the value of the propertyDisplayCategory property.
				 * 
				 */
				public void setPropertyDisplayCategory(String value) {
					this.propertyDisplayCategory = value;
				}

				/**
				 * Gets the value of the modificationAccessRequired property.
				 * 
				 */
				public Object getModificationAccessRequired() {
					return modificationAccessRequired;
				}

				/**
				 * Sets the value of the modificationAccessRequired property.
				 * 
				 */
				public void setModificationAccessRequired(Object value) {
					this.modificationAccessRequired = value;
				}

				/**
				 * Gets the value of the propertyDefaultDateTime property.
				 * 
				 */
				public Object getPropertyDefaultDateTime() {
					return propertyDefaultDateTime;
				}

				/**
				 * Sets the value of the propertyDefaultDateTime property.
				 * 
				 */
				public void setPropertyDefaultDateTime(Object value) {
					this.propertyDefaultDateTime = value;
				}

				/**
				 * Gets the value of the propertyMinimumDateTime property.
				 * 
				 */
				public Object getPropertyMinimumDateTime() {
					return propertyMinimumDateTime;
				}

				/**
				 * Sets the value of the propertyMinimumDateTime property.
				 * 
				 */
				public void setPropertyMinimumDateTime(Object value) {
					this.propertyMinimumDateTime = value;
				}

				/**
				 * Gets the value of the propertyMaximumDateTime property.
				 * 
				 */
				public Object getPropertyMaximumDateTime() {
					return propertyMaximumDateTime;
				}

				/**
				 * Sets the value of the propertyMaximumDateTime property.
				 * 
				 */
				public void setPropertyMaximumDateTime(Object value) {
					this.propertyMaximumDateTime = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "propertyTemplateFloat64Properties" })
		public static class PropertyTemplateFloat64 {

			@XmlElement(name = "PropertyTemplateFloat64Properties", required = true)
			protected ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties propertyTemplateFloat64Properties;

			/**
			 * Gets the value of the propertyTemplateFloat64Properties property.
			 * 
			 */
			public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties getPropertyTemplateFloat64Properties() {
				return propertyTemplateFloat64Properties;
			}

			/**
			 * Sets the value of the propertyTemplateFloat64Properties property.
			 * 
			 */
			public void setPropertyTemplateFloat64Properties(
					ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties value) {
				this.propertyTemplateFloat64Properties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "displayNames", "descriptiveTexts", "aliasIds",
					"cardinality", "settability", "isValueRequired", "isHidden", "isPersistent", "isNameProperty",
					"requiresUniqueElements", "choiceList", "symbolicName", "propertyDisplayCategory",
					"modificationAccessRequired", "propertyDefaultFloat64", "propertyMinimumFloat64",
					"propertyMaximumFloat64" })
			public static class PropertyTemplateFloat64Properties {

				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Creator")
				protected String creator;
				@XmlElement(name = "DateCreated")
				protected String dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				protected String dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "DisplayNames", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "Cardinality")
				@XmlSchemaType(name = "unsignedByte")
				protected short cardinality;
				@XmlElement(name = "Settability")
				@XmlSchemaType(name = "unsignedByte")
				protected short settability;
				// IsValueRequired and IsHidden are untyped in this template only. Other templates
				// use String, so copying between them needs a conversion.
				@XmlElement(name = "IsValueRequired", required = true)
				protected Object isValueRequired;
				@XmlElement(name = "IsHidden", required = true)
				protected Object isHidden;
				@XmlElement(name = "IsPersistent")
				@XmlSchemaType(name = "unsignedByte")
				protected short isPersistent;
				@XmlElement(name = "IsNameProperty")
				@XmlSchemaType(name = "unsignedByte")
				protected short isNameProperty;
				@XmlElement(name = "RequiresUniqueElements", required = true)
				protected Object requiresUniqueElements;
				@XmlElement(name = "ChoiceList", required = true)
				protected Object choiceList;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				// PropertyDisplayCategory is untyped here but a String in the other templates.
				@XmlElement(name = "PropertyDisplayCategory", required = true)
				protected Object propertyDisplayCategory;
				@XmlElement(name = "ModificationAccessRequired", required = true)
				protected Object modificationAccessRequired;
				@XmlElement(name = "PropertyDefaultFloat64", required = true)
				protected Object propertyDefaultFloat64;
				@XmlElement(name = "PropertyMinimumFloat64", required = true)
				protected Object propertyMinimumFloat64;
				@XmlElement(name = "PropertyMaximumFloat64", required = true)
				protected Object propertyMaximumFloat64;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the cardinality property.
				 * 
				 */
				public short getCardinality() {
					return cardinality;
				}

				/**
				 * Sets the value of the cardinality property.
				 * 
				 */
				public void setCardinality(short value) {
					this.cardinality = value;
				}

				/**
				 * Gets the value of the settability property.
				 * 
				 */
				public short getSettability() {
					return settability;
				}

				/**
				 * Sets the value of the settability property.
				 * 
				 */
				public void setSettability(short value) {
					this.settability = value;
				}

				/**
				 * Gets the value of the isValueRequired property.
				 * 
				 */
				public Object getIsValueRequired() {
					return isValueRequired;
				}

				/**
				 * Sets the value of the isValueRequired property.
				 * 
				 */
				public void setIsValueRequired(Object value) {
					this.isValueRequired = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public Object getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(Object value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the isPersistent property.
				 * 
				 */
				public short getIsPersistent() {
					return isPersistent;
				}

				/**
				 * Sets the value of the isPersistent property.
				 * 
				 */
				public void setIsPersistent(short value) {
					this.isPersistent = value;
				}

				/**
				 * Gets the value of the isNameProperty property.
				 * 
				 */
				public short getIsNameProperty() {
					return isNameProperty;
				}

				/**
				 * Sets the value of the isNameProperty property.
				 * 
				 */
				public void setIsNameProperty(short value) {
					this.isNameProperty = value;
				}

				/**
				 * Gets the value of the requiresUniqueElements property.
				 * 
				 */
				public Object getRequiresUniqueElements() {
					return requiresUniqueElements;
				}

				/**
				 * Sets the value of the requiresUniqueElements property.
				 * 
				 */
				public void setRequiresUniqueElements(Object value) {
					this.requiresUniqueElements = value;
				}

				/**
				 * Gets the value of the choiceList property.
				 * 
				 */
				public Object getChoiceList() {
					return choiceList;
				}

				/**
				 * Sets the value of the choiceList property.
				 * 
				 */
				public void setChoiceList(Object value) {
					this.choiceList = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the propertyDisplayCategory property.
				 * 
				 */
				public Object getPropertyDisplayCategory() {
					return propertyDisplayCategory;
				}

				/**
				 * Sets the value of the propertyDisplayCategory property.
				 * 
				 */
				public void setPropertyDisplayCategory(Object value) {
					this.propertyDisplayCategory = value;
				}

				/**
				 * Gets the value of the modificationAccessRequired property.
				 * 
				 */
				public Object getModificationAccessRequired() {
					return modificationAccessRequired;
				}

				/**
				 * Sets the value of the modificationAccessRequired property.
				 * 
				 */
				public void setModificationAccessRequired(Object value) {
					this.modificationAccessRequired = value;
				}

				/**
				 * Gets the value of the propertyDefaultFloat64 property.
				 * 
				 */
				public Object getPropertyDefaultFloat64() {
					return propertyDefaultFloat64;
				}

				/**
				 * Sets the value of the propertyDefaultFloat64 property.
				 * 
				 */
				public void setPropertyDefaultFloat64(Object value) {
					this.propertyDefaultFloat64 = value;
				}

				/**
				 * Gets the value of the propertyMinimumFloat64 property.
				 * 
				 */
				public Object getPropertyMinimumFloat64() {
					return propertyMinimumFloat64;
				}

				/**
				 * Sets the value of the propertyMinimumFloat64 property.
				 * 
				 */
				public void setPropertyMinimumFloat64(Object value) {
					this.propertyMinimumFloat64 = value;
				}

				/**
				 * Gets the value of the propertyMaximumFloat64 property.
				 * 
				 */
				public Object getPropertyMaximumFloat64() {
					return propertyMaximumFloat64;
				}

				/**
				 * Sets the value of the propertyMaximumFloat64 property.
				 * 
				 */
				public void setPropertyMaximumFloat64(Object value) {
					this.propertyMaximumFloat64 = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "propertyTemplateInteger32Properties" })
		public static class PropertyTemplateInteger32 {

			@XmlElement(name = "PropertyTemplateInteger32Properties", required = true)
			protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties propertyTemplateInteger32Properties;

			/**
			 * Gets the value of the propertyTemplateInteger32Properties property.
			 * 
			 */
			public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties getPropertyTemplateInteger32Properties() {
				return propertyTemplateInteger32Properties;
			}

			/**
			 * Sets the value of the propertyTemplateInteger32Properties property.
			 * 
			 */
			public void setPropertyTemplateInteger32Properties(
					ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties value) {
				this.propertyTemplateInteger32Properties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "id", "name", "primaryId", "displayNames",
					"descriptiveTexts", "aliasIds", "cardinality", "settability", "isValueRequired", "isHidden",
					"isPersistent", "isNameProperty", "requiresUniqueElements", "choiceList", "symbolicName",
					"propertyDisplayCategory", "modificationAccessRequired", "propertyDefaultInteger32",
					"propertyMinimumInteger32", "propertyMaximumInteger32", "persistenceType", "creator", "dateCreated",
					"lastModifier", "dateLastModified" })
			public static class PropertyTemplateInteger32Properties {

				// The audit fields are not at the top of this template; they are declared at the
				// end.
				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "DisplayNames", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "Cardinality")
				@XmlSchemaType(name = "unsignedByte")
				protected short cardinality;
				@XmlElement(name = "Settability")
				@XmlSchemaType(name = "unsignedByte")
				protected short settability;
				@XmlElement(name = "IsValueRequired", required = true)
				protected String isValueRequired;
				@XmlElement(name = "IsHidden", required = true)
				protected String isHidden;
				@XmlElement(name = "IsPersistent")
				@XmlSchemaType(name = "unsignedByte")
				protected short isPersistent;
				@XmlElement(name = "IsNameProperty")
				@XmlSchemaType(name = "unsignedByte")
				protected short isNameProperty;
				@XmlElement(name = "RequiresUniqueElements", required = true)
				protected Object requiresUniqueElements;
				// This template's choice list is typed, with an optional ObjectRef.
				@XmlElement(name = "ChoiceList", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList choiceList;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "PropertyDisplayCategory", required = true)
				protected String propertyDisplayCategory;
				@XmlElement(name = "ModificationAccessRequired", required = true)
				protected Object modificationAccessRequired;
				// The default is unparsed text and the minimum and maximum are untyped, so no
				// Integer32 range check applies.
				@XmlElement(name = "PropertyDefaultInteger32", required = true)
				protected String propertyDefaultInteger32;
				@XmlElement(name = "PropertyMinimumInteger32", required = true)
				protected Object propertyMinimumInteger32;
				@XmlElement(name = "PropertyMaximumInteger32", required = true)
				protected Object propertyMaximumInteger32;
				// PersistenceType appears only in this template and reads as 0 when absent.
				@XmlElement(name = "PersistenceType")
				@XmlSchemaType(name = "unsignedByte")
				protected short persistenceType;
				// Unlike the other property templates, Creator, DateCreated, LastModifier and
				// DateLastModified are required here and come last in the propOrder. They are
				// written after PersistenceType rather than right after ObjectType.
				@XmlElement(name = "Creator", required = true)
				protected String creator;
				@XmlElement(name = "DateCreated", required = true)
				protected String dateCreated;
				@XmlElement(name = "LastModifier", required = true)
				protected String lastModifier;
				@XmlElement(name = "DateLastModified", required = true)
				protected String dateLastModified;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the cardinality property.
				 * 
				 */
				public short getCardinality() {
					return cardinality;
				}

				/**
				 * Sets the value of the cardinality property.
				 * 
				 */
				public void setCardinality(short value) {
					this.cardinality = value;
				}

				/**
				 * Gets the value of the settability property.
				 * 
				 */
				public short getSettability() {
					return settability;
				}

				/**
				 * Sets the value of the settability property.
				 * 
				 */
				public void setSettability(short value) {
					this.settability = value;
				}

				/**
				 * Gets the value of the isValueRequired property.
				 * 
				 */
				public String getIsValueRequired() {
					return isValueRequired;
				}

				/**
				 * Sets the value of the isValueRequired property.
				 * 
				 */
				public void setIsValueRequired(String value) {
					this.isValueRequired = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public String getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(String value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the isPersistent property.
				 * 
				 */
				public short getIsPersistent() {
					return isPersistent;
				}

				/**
				 * Sets the value of the isPersistent property.
				 * 
				 */
				public void setIsPersistent(short value) {
					this.isPersistent = value;
				}

				/**
				 * Gets the value of the isNameProperty property.
				 * 
				 */
				public short getIsNameProperty() {
					return isNameProperty;
				}

				/**
				 * Sets the value of the isNameProperty property.
				 * 
				 */
				public void setIsNameProperty(short value) {
					this.isNameProperty = value;
				}

				/**
				 * Gets the value of the requiresUniqueElements property.
				 * 
				 */
				public Object getRequiresUniqueElements() {
					return requiresUniqueElements;
				}

				/**
				 * Sets the value of the requiresUniqueElements property.
				 * 
				 */
				public void setRequiresUniqueElements(Object value) {
					this.requiresUniqueElements = value;
				}

				/**
				 * Gets the value of the choiceList property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList getChoiceList() {
					return choiceList;
				}

				/**
				 * Sets the value of the choiceList property.
				 * 
				 */
				public void setChoiceList(
						ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList value) {
					this.choiceList = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the propertyDisplayCategory property.
				 * 
				 */
				public String getPropertyDisplayCategory() {
					return propertyDisplayCategory;
				}

				/**
				 * Sets the value of the propertyDisplayCategory property.
				 * 
				 */
				public void setPropertyDisplayCategory(String value) {
					this.propertyDisplayCategory = value;
				}

				/**
				 * Gets the value of the modificationAccessRequired property.
				 * 
				 */
				public Object getModificationAccessRequired() {
					return modificationAccessRequired;
				}

				/**
				 * Sets the value of the modificationAccessRequired property.
				 * 
				 */
				public void setModificationAccessRequired(Object value) {
					this.modificationAccessRequired = value;
				}

				/**
				 * Gets the value of the propertyDefaultInteger32 property.
				 * 
				 */
				public String getPropertyDefaultInteger32() {
					return propertyDefaultInteger32;
				}

				/**
				 * Sets the value of the propertyDefaultInteger32 property.
				 * 
				 */
				public void setPropertyDefaultInteger32(String value) {
					this.propertyDefaultInteger32 = value;
				}

				/**
				 * Gets the value of the propertyMinimumInteger32 property.
				 * 
				 */
				public Object getPropertyMinimumInteger32() {
					return propertyMinimumInteger32;
				}

				/**
				 * Sets the value of the propertyMinimumInteger32 property.
				 * 
				 */
				public void setPropertyMinimumInteger32(Object value) {
					this.propertyMinimumInteger32 = value;
				}

				/**
				 * Gets the value of the propertyMaximumInteger32 property.
				 * 
				 */
				public Object getPropertyMaximumInteger32() {
					return propertyMaximumInteger32;
				}

				/**
				 * Sets the value of the propertyMaximumInteger32 property.
				 * 
				 */
				public void setPropertyMaximumInteger32(Object value) {
					this.propertyMaximumInteger32 = value;
				}

				/**
				 * Gets the value of the persistenceType property.
				 * 
				 */
				public short getPersistenceType() {
					return persistenceType;
				}

				/**
				 * Sets the value of the persistenceType property.
				 * 
				 */
				public void setPersistenceType(short value) {
					this.persistenceType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "objectRef" })
				public static class ChoiceList {

					// ObjectRef is optional and is null when the ChoiceList element has no
					// ObjectRef child.
					@XmlElement(name = "ObjectRef")
					protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList.ObjectRef objectRef;

					/**
					 * Gets the value of the objectRef property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList.ObjectRef getObjectRef() {
						return objectRef;
					}

					/**
					 * Sets the value of the objectRef property.
					 * 
					 */
					public void setObjectRef(
							ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList.ObjectRef value) {
						this.objectRef = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectId", "classId" })
					public static class ObjectRef {

						@XmlElement(name = "ObjectId", required = true)
						protected String objectId;
						@XmlElement(name = "ClassId", required = true)
						protected String classId;

						/**
						 * Gets the value of the objectId property.
						 * 
						 */
						public String getObjectId() {
							return objectId;
						}

						/**
						 * Sets the value of the objectId property.
						 * 
						 */
						public void setObjectId(String value) {
							this.objectId = value;
						}

						/**
						 * Gets the value of the classId property.
						 * 
						 */
						public String getClassId() {
							return classId;
						}

						/**
						 * Sets the value of the classId property.
						 * 
						 */
						public void setClassId(String value) {
							this.classId = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectTypeOrLocaleNameOrLocalizedText" })
					public static class LocalizedString {

						// The text of this LocalizedString is held as a list of JAXBElement
						// entries in document order, not as the fixed objectType, localeName and
						// localizedText fields the other templates use. ObjectType arrives wrapped
						// like the text elements, and any of the three may repeat or be absent.
						@XmlElementRefs({ @XmlElementRef(name = "ObjectType", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "LocalizedText", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "LocaleName", type = JAXBElement.class, required = false) })
						protected List<JAXBElement<? extends Serializable>> objectTypeOrLocaleNameOrLocalizedText;

						/**
						 * Gets the value of the objectTypeOrLocaleNameOrLocalizedText
						 * property.
						 * 
						 * <p>
						 * This accessor method returns a reference to the live
						 * list, not a snapshot. Therefore any modification you
						 * make to the returned list will be present inside the
						 * JAXB object. This is why there is not a
						 * <CODE>set</CODE> method for the
						 * objectTypeOrLocaleNameOrLocalizedText property.
						 * 
						 */
						public List<JAXBElement<? extends Serializable>> getObjectTypeOrLocaleNameOrLocalizedText() {
							// The list is created lazily, so this never returns null.
							if (objectTypeOrLocaleNameOrLocalizedText == null) {
								objectTypeOrLocaleNameOrLocalizedText = new ArrayList<JAXBElement<? extends Serializable>>();
							}
							return this.objectTypeOrLocaleNameOrLocalizedText;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectTypeOrLocaleNameOrLocalizedText" })
					public static class LocalizedString {

						// Display names in this template use the same list-of-JAXBElement form as
						// its descriptive texts.
						@XmlElementRefs({ @XmlElementRef(name = "ObjectType", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "LocalizedText", type = JAXBElement.class, required = false),
								@XmlElementRef(name = "LocaleName", type = JAXBElement.class, required = false) })
						protected List<JAXBElement<? extends Serializable>> objectTypeOrLocaleNameOrLocalizedText;

						/**
						 * Gets the value of the objectTypeOrLocaleNameOrLocalizedText
						 * property.
						 * 
						 * <p>
						 * This accessor method returns a reference to the live
						 * list, not a snapshot. Therefore any modification you
						 * make to the returned list will be present inside the
						 * JAXB object. This is why there is not a
						 * <CODE>set</CODE> method for the
						 * objectTypeOrLocaleNameOrLocalizedText property.
						 * 
						 */
						public List<JAXBElement<? extends Serializable>> getObjectTypeOrLocaleNameOrLocalizedText() {
							// The list is created lazily, so this never returns null.
							if (objectTypeOrLocaleNameOrLocalizedText == null) {
								objectTypeOrLocaleNameOrLocalizedText = new ArrayList<JAXBElement<? extends Serializable>>();
							}
							return this.objectTypeOrLocaleNameOrLocalizedText;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "propertyTemplateObjectProperties" })
		public static class PropertyTemplateObject {

			@XmlElement(name = "PropertyTemplateObjectProperties", required = true)
			protected ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties propertyTemplateObjectProperties;

			/**
			 * Gets the value of the propertyTemplateObjectProperties property.
			 * 
			 */
			public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties getPropertyTemplateObjectProperties() {
				return propertyTemplateObjectProperties;
			}

			/**
			 * Sets the value of the propertyTemplateObjectProperties property.
			 * 
			 */
			public void setPropertyTemplateObjectProperties(
					ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties value) {
				this.propertyTemplateObjectProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "displayNames", "descriptiveTexts", "aliasIds",
					"cardinality", "settability", "isValueRequired", "isHidden", "requiresUniqueElements", "choiceList",
					"symbolicName", "propertyDisplayCategory", "modificationAccessRequired", "allowsForeignObject",
					"securityProxyType" })
			public static class PropertyTemplateObjectProperties {

				// The object template has no IsPersistent or IsNameProperty children.
				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Creator")
				protected String creator;
				@XmlElement(name = "DateCreated")
				protected String dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				protected String dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "DisplayNames", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "Cardinality")
				@XmlSchemaType(name = "unsignedByte")
				protected short cardinality;
				@XmlElement(name = "Settability")
				@XmlSchemaType(name = "unsignedByte")
				protected short settability;
				@XmlElement(name = "IsValueRequired", required = true)
				protected String isValueRequired;
				@XmlElement(name = "IsHidden", required = true)
				protected String isHidden;
				@XmlElement(name = "RequiresUniqueElements", required = true)
				protected Object requiresUniqueElements;
				@XmlElement(name = "ChoiceList", required = true)
				protected Object choiceList;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "PropertyDisplayCategory", required = true)
				protected String propertyDisplayCategory;
				@XmlElement(name = "ModificationAccessRequired", required = true)
				protected Object modificationAccessRequired;
				// AllowsForeignObject and SecurityProxyType appear only in this template and are
				// kept as untyped content.
				@XmlElement(name = "AllowsForeignObject", required = true)
				protected Object allowsForeignObject;
				@XmlElement(name = "SecurityProxyType", required = true)
				protected Object securityProxyType;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the cardinality property.
				 * 
				 */
				public short getCardinality() {
					return cardinality;
				}

				/**
				 * Sets the value of the cardinality property.
				 * 
				 */
				public void setCardinality(short value) {
					this.cardinality = value;
				}

				/**
				 * Gets the value of the settability property.
				 * 
				 */
				public short getSettability() {
					return settability;
				}

				/**
				 * Sets the value of the settability property.
				 * 
				 */
				public void setSettability(short value) {
					this.settability = value;
				}

				/**
				 * Gets the value of the isValueRequired property.
				 * 
				 */
				public String getIsValueRequired() {
					return isValueRequired;
				}

				/**
				 * Sets the value of the isValueRequired property.
				 * 
				 */
				public void setIsValueRequired(String value) {
					this.isValueRequired = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public String getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(String value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the requiresUniqueElements property.
				 * 
				 */
				public Object getRequiresUniqueElements() {
					return requiresUniqueElements;
				}

				/**
				 * Sets the value of the requiresUniqueElements property.
				 * 
				 */
				public void setRequiresUniqueElements(Object value) {
					this.requiresUniqueElements = value;
				}

				/**
				 * Gets the value of the choiceList property.
				 * 
				 */
				public Object getChoiceList() {
					return choiceList;
				}

				/**
				 * Sets the value of the choiceList property.
				 * 
				 */
				public void setChoiceList(Object value) {
					this.choiceList = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the propertyDisplayCategory property.
				 * 
				 */
				public String getPropertyDisplayCategory() {
					return propertyDisplayCategory;
				}

				/**
				 * Sets the value of the propertyDisplayCategory property.
				 * 
				 */
				public void setPropertyDisplayCategory(String value) {
					this.propertyDisplayCategory = value;
				}

				/**
				 * Gets the value of the modificationAccessRequired property.
				 * 
				 */
				public Object getModificationAccessRequired() {
					return modificationAccessRequired;
				}

				/**
				 * Sets the value of the modificationAccessRequired property.
				 * 
				 */
				public void setModificationAccessRequired(Object value) {
					this.modificationAccessRequired = value;
				}

				/**
				 * Gets the value of the allowsForeignObject property.
				 * 
				 */
				public Object getAllowsForeignObject() {
					return allowsForeignObject;
				}

				/**
				 * Sets the value of the allowsForeignObject property.
				 * 
				 */
				public void setAllowsForeignObject(Object value) {
					this.allowsForeignObject = value;
				}

				/**
				 * Gets the value of the securityProxyType property.
				 * 
				 */
				public Object getSecurityProxyType() {
					return securityProxyType;
				}

				/**
				 * Sets the value of the securityProxyType property.
				 * 
				 */
				public void setSecurityProxyType(Object value) {
					this.securityProxyType = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "propertyTemplateStringProperties" })
		public static class PropertyTemplateString {

			@XmlElement(name = "PropertyTemplateStringProperties", required = true)
			protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties propertyTemplateStringProperties;

			/**
			 * Gets the value of the propertyTemplateStringProperties property.
			 * 
			 */
			public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties getPropertyTemplateStringProperties() {
				return propertyTemplateStringProperties;
			}

			/**
			 * Sets the value of the propertyTemplateStringProperties property.
			 * 
			 */
			public void setPropertyTemplateStringProperties(
					ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties value) {
				this.propertyTemplateStringProperties = value;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "objectType", "creator", "dateCreated", "lastModifier",
					"dateLastModified", "id", "name", "primaryId", "displayNames", "descriptiveTexts", "aliasIds",
					"cardinality", "settability", "isValueRequired", "isHidden", "isPersistent", "isNameProperty",
					"requiresUniqueElements", "choiceList", "symbolicName", "propertyDisplayCategory",
					"modificationAccessRequired", "propertyDefaultString", "maximumLengthString", "markingSet",
					"usesLongColumn" })
			public static class PropertyTemplateStringProperties {

				@XmlElement(name = "ObjectType")
				@XmlSchemaType(name = "unsignedShort")
				protected int objectType;
				@XmlElement(name = "Creator")
				protected String creator;
				@XmlElement(name = "DateCreated")
				protected String dateCreated;
				@XmlElement(name = "LastModifier")
				protected String lastModifier;
				@XmlElement(name = "DateLastModified")
				protected String dateLastModified;
				@XmlElement(name = "Id", required = true)
				protected String id;
				@XmlElement(name = "Name", required = true)
				protected String name;
				@XmlElement(name = "PrimaryId", required = true)
				protected String primaryId;
				@XmlElement(name = "DisplayNames", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames displayNames;
				@XmlElement(name = "DescriptiveTexts", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts descriptiveTexts;
				@XmlElement(name = "AliasIds", required = true)
				protected Object aliasIds;
				@XmlElement(name = "Cardinality")
				@XmlSchemaType(name = "unsignedByte")
				protected short cardinality;
				@XmlElement(name = "Settability")
				@XmlSchemaType(name = "unsignedByte")
				protected short settability;
				@XmlElement(name = "IsValueRequired", required = true)
				protected String isValueRequired;
				@XmlElement(name = "IsHidden", required = true)
				protected String isHidden;
				@XmlElement(name = "IsPersistent")
				@XmlSchemaType(name = "unsignedByte")
				protected short isPersistent;
				@XmlElement(name = "IsNameProperty")
				@XmlSchemaType(name = "unsignedByte")
				protected short isNameProperty;
				@XmlElement(name = "RequiresUniqueElements", required = true)
				protected Object requiresUniqueElements;
				// The string template's choice list is typed, with an optional ObjectRef.
				@XmlElement(name = "ChoiceList", required = true)
				protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList choiceList;
				@XmlElement(name = "SymbolicName", required = true)
				protected String symbolicName;
				@XmlElement(name = "PropertyDisplayCategory", required = true)
				protected String propertyDisplayCategory;
				@XmlElement(name = "ModificationAccessRequired", required = true)
				protected Object modificationAccessRequired;
				@XmlElement(name = "PropertyDefaultString", required = true)
				protected Object propertyDefaultString;
				// This maximum length is an unsignedShort held in an int, so it ranges over 0 to
				// 65535, like the subscribable string definition.
				@XmlElement(name = "MaximumLengthString")
				@XmlSchemaType(name = "unsignedShort")
				protected int maximumLengthString;
				// MarkingSet is untyped, and UsesLongColumn is an unsignedByte read as 0 when
				// absent.
				@XmlElement(name = "MarkingSet", required = true)
				protected Object markingSet;
				@XmlElement(name = "UsesLongColumn")
				@XmlSchemaType(name = "unsignedByte")
				protected short usesLongColumn;

				/**
				 * Gets the value of the objectType property.
				 * 
				 */
				public int getObjectType() {
					return objectType;
				}

				/**
				 * Sets the value of the objectType property.
				 * 
				 */
				public void setObjectType(int value) {
					this.objectType = value;
				}

				/**
				 * Gets the value of the creator property.
				 * 
				 */
				public String getCreator() {
					return creator;
				}

				/**
				 * Sets the value of the creator property.
				 * 
				 */
				public void setCreator(String value) {
					this.creator = value;
				}

				/**
				 * Gets the value of the dateCreated property.
				 * 
				 */
				public String getDateCreated() {
					return dateCreated;
				}

				/**
				 * Sets the value of the dateCreated property.
				 * 
				 */
				public void setDateCreated(String value) {
					this.dateCreated = value;
				}

				/**
				 * Gets the value of the lastModifier property.
				 * 
				 */
				public String getLastModifier() {
					return lastModifier;
				}

				/**
				 * Sets the value of the lastModifier property.
				 * 
				 */
				public void setLastModifier(String value) {
					this.lastModifier = value;
				}

				/**
				 * Gets the value of the dateLastModified property.
				 * 
				 */
				public String getDateLastModified() {
					return dateLastModified;
				}

				/**
				 * Sets the value of the dateLastModified property.
				 * 
				 */
				public void setDateLastModified(String value) {
					this.dateLastModified = value;
				}

				/**
				 * Gets the value of the id property.
				 * 
				 */
				public String getId() {
					return id;
				}

				/**
				 * Sets the value of the id property.
				 * 
				 */
				public void setId(String value) {
					this.id = value;
				}

				/**
				 * Gets the value of the name property.
				 * 
				 */
				public String getName() {
					return name;
				}

				/**
				 * Sets the value of the name property.
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the primaryId property.
				 * 
				 */
				public String getPrimaryId() {
					return primaryId;
				}

				/**
				 * Sets the value of the primaryId property.
				 * 
				 */
				public void setPrimaryId(String value) {
					this.primaryId = value;
				}

				/**
				 * Gets the value of the displayNames property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames getDisplayNames() {
					return displayNames;
				}

				/**
				 * Sets the value of the displayNames property.
				 * 
				 */
				public void setDisplayNames(
						ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames value) {
					this.displayNames = value;
				}

				/**
				 * Gets the value of the descriptiveTexts property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts getDescriptiveTexts() {
					return descriptiveTexts;
				}

				/**
				 * Sets the value of the descriptiveTexts property.
				 * 
				 */
				public void setDescriptiveTexts(
						ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts value) {
					this.descriptiveTexts = value;
				}

				/**
				 * Gets the value of the aliasIds property.
				 * 
				 */
				public Object getAliasIds() {
					return aliasIds;
				}

				/**
				 * Sets the value of the aliasIds property.
				 * 
				 */
				public void setAliasIds(Object value) {
					this.aliasIds = value;
				}

				/**
				 * Gets the value of the cardinality property.
				 * 
				 */
				public short getCardinality() {
					return cardinality;
				}

				/**
				 * Sets the value of the cardinality property.
				 * 
				 */
				public void setCardinality(short value) {
					this.cardinality = value;
				}

				/**
				 * Gets the value of the settability property.
				 * 
				 */
				public short getSettability() {
					return settability;
				}

				/**
				 * Sets the value of the settability property.
				 * 
				 */
				public void setSettability(short value) {
					this.settability = value;
				}

				/**
				 * Gets the value of the isValueRequired property.
				 * 
				 */
				public String getIsValueRequired() {
					return isValueRequired;
				}

				/**
				 * Sets the value of the isValueRequired property.
				 * 
				 */
				public void setIsValueRequired(String value) {
					this.isValueRequired = value;
				}

				/**
				 * Gets the value of the isHidden property.
				 * 
				 */
				public String getIsHidden() {
					return isHidden;
				}

				/**
				 * Sets the value of the isHidden property.
				 * 
				 */
				public void setIsHidden(String value) {
					this.isHidden = value;
				}

				/**
				 * Gets the value of the isPersistent property.
				 * 
				 */
				public short getIsPersistent() {
					return isPersistent;
				}

				/**
				 * Sets the value of the isPersistent property.
				 * 
				 */
				public void setIsPersistent(short value) {
					this.isPersistent = value;
				}

				/**
				 * Gets the value of the isNameProperty property.
				 * 
				 */
				public short getIsNameProperty() {
					return isNameProperty;
				}

				/**
				 * Sets the value of the isNameProperty property.
				 * 
				 */
				public void setIsNameProperty(short value) {
					this.isNameProperty = value;
				}

				/**
				 * Gets the value of the requiresUniqueElements property.
				 * 
				 */
				public Object getRequiresUniqueElements() {
					return requiresUniqueElements;
				}

				/**
				 * Sets the value of the requiresUniqueElements property.
				 * 
				 */
				public void setRequiresUniqueElements(Object value) {
					this.requiresUniqueElements = value;
				}

				/**
				 * Gets the value of the choiceList property.
				 * 
				 */
				public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList getChoiceList() {
					return choiceList;
				}

				/**
				 * Sets the value of the choiceList property.
				 * 
				 */
				public void setChoiceList(
						ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList value) {
					this.choiceList = value;
				}

				/**
				 * Gets the value of the symbolicName property.
				 * 
				 */
				public String getSymbolicName() {
					return symbolicName;
				}

				/**
				 * Sets the value of the symbolicName property.
				 * 
				 */
				public void setSymbolicName(String value) {
					this.symbolicName = value;
				}

				/**
				 * Gets the value of the propertyDisplayCategory property.
				 * 
				 */
				public String getPropertyDisplayCategory() {
					return propertyDisplayCategory;
				}

				/**
				 * Sets the value of the propertyDisplayCategory property.
				 * 
				 */
				public void setPropertyDisplayCategory(String value) {
					this.propertyDisplayCategory = value;
				}

				/**
				 * Gets the value of the modificationAccessRequired property.
				 * 
				 */
				public Object getModificationAccessRequired() {
					return modificationAccessRequired;
				}

				/**
				 * Sets the value of the modificationAccessRequired property.
				 * 
				 */
				public void setModificationAccessRequired(Object value) {
					this.modificationAccessRequired = value;
				}

				/**
				 * Gets the value of the propertyDefaultString property.
				 * 
				 */
				public Object getPropertyDefaultString() {
					return propertyDefaultString;
				}

				/**
				 * Sets the value of the propertyDefaultString property.
				 * 
				 */
				public void setPropertyDefaultString(Object value) {
					this.propertyDefaultString = value;
				}

				/**
				 * Gets the value of the maximumLengthString property.
				 * 
				 */
				public int getMaximumLengthString() {
					return maximumLengthString;
				}

				/**
				 * Sets the value of the maximumLengthString property.
				 * 
				 */
				public void setMaximumLengthString(int value) {
					this.maximumLengthString = value;
				}

				/**
				 * Gets the value of the markingSet property.
				 * 
				 */
				public Object getMarkingSet() {
					return markingSet;
				}

				/**
				 * Sets the value of the markingSet property.
				 * 
				 */
				public void setMarkingSet(Object value) {
					this.markingSet = value;
				}

				/**
				 * Gets the value of the usesLongColumn property.
				 * 
				 */
				public short getUsesLongColumn() {
					return usesLongColumn;
				}

				/**
				 * Sets the value of the usesLongColumn property.
				 * 
				 */
				public void setUsesLongColumn(short value) {
					this.usesLongColumn = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "objectRef" })
				public static class ChoiceList {

					// ObjectRef is optional and is null when absent.
					@XmlElement(name = "ObjectRef")
					protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList.ObjectRef objectRef;

					/**
					 * Gets the value of the objectRef property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList.ObjectRef getObjectRef() {
						return objectRef;
					}

					/**
					 * Sets the value of the objectRef property.
					 * 
					 */
					public void setObjectRef(
							ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList.ObjectRef value) {
						this.objectRef = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectId", "classId" })
					public static class ObjectRef {

						@XmlElement(name = "ObjectId", required = true)
						protected String objectId;
						@XmlElement(name = "ClassId", required = true)
						protected String classId;

						/**
						 * Gets the value of the objectId property.
						 * 
						 */
						public String getObjectId() {
							return objectId;
						}

						/**
						 * Sets the value of the objectId property.
						 * 
						 */
						public void setObjectId(String value) {
							this.objectId = value;
						}

						/**
						 * Gets the value of the classId property.
						 * 
						 */
						public String getClassId() {
							return classId;
						}

						/**
						 * Sets the value of the classId property.
						 * 
						 */
						public void setClassId(String value) {
							this.classId = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DescriptiveTexts {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "", propOrder = { "localizedString" })
				public static class DisplayNames {

					@XmlElement(name = "LocalizedString", required = true)
					protected ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames.LocalizedString localizedString;

					/**
					 * Gets the value of the localizedString property.
					 * 
					 */
					public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames.LocalizedString getLocalizedString() {
						return localizedString;
					}

					/**
					 * Sets the value of the localizedString property.
					 * 
					 */
					public void setLocalizedString(
							ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames.LocalizedString value) {
						this.localizedString = value;
					}

					/**
					 * <p>
					 * Java class for anonymous complex type.
					 */
					@XmlAccessorType(XmlAccessType.FIELD)
					@XmlType(name = "", propOrder = { "objectType", "localeName", "localizedText" })
					public static class LocalizedString {

						@XmlElement(name = "ObjectType")
						@XmlSchemaType(name = "unsignedShort")
						protected int objectType;
						@XmlElement(name = "LocaleName", required = true)
						protected String localeName;
						@XmlElement(name = "LocalizedText", required = true)
						protected String localizedText;

						/**
						 * Gets the value of the objectType property.
						 * 
						 */
						public int getObjectType() {
							return objectType;
						}

						/**
						 * Sets the value of the objectType property.
						 * 
						 */
						public void setObjectType(int value) {
							this.objectType = value;
						}

						/**
						 * Gets the value of the localeName property.
						 * 
						 */
						public String getLocaleName() {
							return localeName;
						}

						/**
						 * Sets the value of the localeName property.
						 * 
						 */
						public void setLocaleName(String value) {
							this.localeName = value;
						}

						/**
						 * Gets the value of the localizedText property.
						 * 
						 */
						public String getLocalizedText() {
							return localizedText;
						}

						/**
						 * Sets the value of the localizedText property.
						 * 
						 */
						public void setLocalizedText(String value) {
							this.localizedText = value;
						}

					}

				}

			}

		}

	}

}
