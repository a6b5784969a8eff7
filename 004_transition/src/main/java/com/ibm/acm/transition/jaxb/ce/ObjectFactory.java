/*
 * Supplies the JAXB registry for the object-manifest binding classes in this package, so that a
 * JAXBContext which includes this @XmlRegistry class learns every nested ObjectManifest type and
 * the extra element names declared here. It has two kinds of method: argument-free creators that
 * return a fresh instance from one nested type's no-argument constructor, and @XmlElementDecl
 * creators that wrap a supplied value in a JAXBElement under a fixed element name and scope. Those
 * element names come from static final QName constants built once at class load and shared by
 * every factory instance. The factory keeps no instance state, so no call depends on an earlier
 * one and separate factory objects behave identically.
 */
package com.ibm.acm.transition.jaxb.ce;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.acm.transition.jaxb.ce package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32_QNAME =  new QName("", "PropertyDefinitionInteger32");
    /**
     * Element name for a wrapped subscribable PropertyDefinitionDateTime. Like every constant here
     * it is created once when the class loads and shared by all factory instances; QName is
     * immutable, so handing the same object to many JAXBElements never lets one element alter
     * another's name.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionDateTime_QNAME =  new QName("", "PropertyDefinitionDateTime");
    /**
     * Element name for a wrapped subscribable PropertyDefinitionBoolean. Among the
     * property-definition types, Boolean has creators here only under the subscribable class
     * definition; the document class definition has no Boolean property-definition type in this
     * factory.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionBoolean_QNAME =  new QName("", "PropertyDefinitionBoolean");
    /**
     * Element name for a wrapped subscribable PropertyDefinitionObject; used as the first argument
     * of the JAXBElement built by the matching creator, alongside the PropertyDefinitions class as
     * scope.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionObject_QNAME =  new QName("", "PropertyDefinitionObject");
    /**
     * Element name for a wrapped subscribable PropertyDefinitionFloat64. Its local part must equal
     * the simple name of the Java type only by convention of this file; JAXB itself relies on the
     * annotation and this QName, not on the class name.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionFloat64_QNAME =  new QName("", "PropertyDefinitionFloat64");
    /**
     * Element name for a wrapped subscribable PropertyDefinitionString, the last of the six
     * property-definition names that all share the same subscribable PropertyDefinitions scope.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionString_QNAME =  new QName("", "PropertyDefinitionString");
    /**
     * Name of the minimum-value child element inside a subscribable PropertyDefinitionInteger32.
     * The creator that uses it types the content as Object, so this constant fixes only the tag;
     * the value's Java type is left to the caller.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyMinimumInteger32_QNAME =  new QName("", "PropertyMinimumInteger32");
    /**
     * Name of the maximum-value child element inside a subscribable PropertyDefinitionInteger32,
     * paired with an Object-typed creator exactly like the minimum-value name above, so both
     * limits accept any object at compile time.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyMaximumInteger32_QNAME =  new QName("", "PropertyMaximumInteger32");
    /**
     * Name of the IsNameProperty child of a subscribable PropertyDefinitionInteger32; its creator
     * carries the value as a Short, not as a boolean, so callers pass a numeric flag.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsNameProperty_QNAME =  new QName("", "IsNameProperty");
    /**
     * Name of the IsHidden child of a subscribable PropertyDefinitionInteger32; like
     * IsNameProperty its creator takes a Short value.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsHidden_QNAME =  new QName("", "IsHidden");
    /**
     * Name of the Settability child of a subscribable PropertyDefinitionInteger32, whose creator
     * also takes a Short; the range of allowed numbers is not checked anywhere in this factory.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32Settability_QNAME =  new QName("", "Settability");
    /**
     * Name of the CopyToReservation child of a subscribable PropertyDefinitionInteger32, another
     * Short-valued element in the same scope.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32CopyToReservation_QNAME =  new QName("", "CopyToReservation");
    /**
     * Name of the default-value child of a subscribable PropertyDefinitionInteger32; its creator,
     * like the minimum and maximum ones, declares the content as Object rather than Integer.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyDefaultInteger32_QNAME =  new QName("", "PropertyDefaultInteger32");
    /**
     * Name of a ChoiceList child inside a subscribable PropertyDefinitionInteger32. It shares its
     * local name with the nested ChoiceList classes, but to JAXB an element declaration and a Java
     * class are separate: this QName only names an element whose content is declared as Object.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ChoiceList_QNAME =  new QName("", "ChoiceList");
    /**
     * Name of the Name child of a subscribable PropertyDefinitionInteger32; its creator takes a
     * String value.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32Name_QNAME =  new QName("", "Name");
    /**
     * Name of the ModificationAccessRequired child of a subscribable PropertyDefinitionInteger32,
     * whose creator declares Object content.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ModificationAccessRequired_QNAME =  new QName("", "ModificationAccessRequired");
    /**
     * Name of the ObjectType element. Despite the Integer32 property-definition wording in the
     * field name, it is also passed by the two property-template LocalizedString ObjectType
     * creators; this works because QName equality depends only on namespace and local part, so one
     * constant serves three scopes, and changing its local part would rename the element in all
     * three at once.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ObjectType_QNAME =  new QName("", "ObjectType");
    /**
     * Name of the AliasIds child of a subscribable PropertyDefinitionInteger32, declared with
     * Object content by its creator.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32AliasIds_QNAME =  new QName("", "AliasIds");
    /**
     * Name of the IsValueRequired child of a subscribable PropertyDefinitionInteger32, another
     * Short-valued flag element.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsValueRequired_QNAME =  new QName("", "IsValueRequired");
    /**
     * Name of the PrimaryId child of a subscribable PropertyDefinitionInteger32; its creator takes
     * a String, not a numeric type.
     */
    private final static QName _ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PrimaryId_QNAME =  new QName("", "PrimaryId");
   
    /**
     * Name of the LocalizedText element. Although the field name mentions DisplayNames, it is used
     * for both the DisplayNames and the DescriptiveTexts LocalizedString scopes of
     * PropertyTemplateInteger32, which is possible because the scope, not the QName, tells those
     * two declarations apart.
     */
    private final static QName _ObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocalizedText_QNAME =  new QName("", "LocalizedText");
    /**
     * Name of the LocaleName element, shared in the same way by the DisplayNames and
     * DescriptiveTexts LocalizedString scopes of PropertyTemplateInteger32.
     */
    private final static QName _ObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocaleName_QNAME =  new QName("", "LocaleName");
    		
    /**
     * Create a new ObjectFactory that can be used to 
     * create new instances of schema derived classes 
     * for package: com.ibm.acm.transition.jaxb.ce
     * 
     */
    public ObjectFactory() {
        // Do nothing.
    }

    /**
     * Create an instance of {@link ObjectManifest}
     * 
     */
    public ObjectManifest createObjectManifest() {
        // Returns a new root ObjectManifest on every call; nothing is cached, so two calls give
        // two independent objects and a caller that wants one shared root must keep the reference
        // itself.
        return new ObjectManifest();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions}
     * 
     */
    public ObjectManifest.ClassDefinitions createObjectManifestClassDefinitions() {
        // Builds a fresh ClassDefinitions object through its no-argument constructor; the factory
        // adds no setup of its own, so the result is exactly what that constructor produces.
        return new ObjectManifest.ClassDefinitions();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition createObjectManifestClassDefinitionsDocumentClassDefinition() {
        // Creates a DocumentClassDefinition. This type is nested under ClassDefinitions alongside
        // SubscribableClassDefinition, and the two are distinct Java classes, so an instance from
        // this method cannot be used where the subscribable type is expected.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionProperties() {
        // Creates the properties holder nested in DocumentClassDefinition. It is a different class
        // from SubscribableClassDefinitionProperties even though both have similarly named inner
        // types.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitions() {
        // Creates the PropertyDefinitions type nested in the document class definition's
        // properties. Unlike its subscribable counterpart, this factory declares no JAXBElement
        // names scoped to it, so no element wrappers exist for its children here.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32() {
        // Returns a new document-side PropertyDefinitionInteger32. The Integer32 element
        // declarations further down are all scoped to the subscribable
        // PropertyDefinitionInteger32, so none of them applies to an instance made here.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ChoiceList() {
        // Creates the ChoiceList class nested in the document-side PropertyDefinitionInteger32.
        // This is a Java type; the element named ChoiceList declared lower down is a separate,
        // Object-typed declaration in the subscribable scope.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionString() {
        // Returns a new document-side PropertyDefinitionString, one of the five
        // property-definition types this factory offers for document class definitions (Integer32,
        // String, Object, DateTime and Float64).
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionStringChoiceList() {
        // Creates the ChoiceList nested in the document-side PropertyDefinitionString; it is a
        // different class from the ChoiceList nested in PropertyDefinitionInteger32, although both
        // carry the same simple name.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesSuperclassDefinition() {
        // Creates the SuperclassDefinition nested in the document class definition's properties;
        // its own nested ObjectRef type has a separate creator further down.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for a document class definition; the LocalizedString
        // type nested in it has its own creator lower in the class.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesDisplayNames() {
        // Creates the DisplayNames holder for a document class definition. DisplayNames and
        // DescriptiveTexts are separate classes, so their nested LocalizedString types are also
        // separate and not interchangeable.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition createObjectManifestClassDefinitionsSubscribableClassDefinition() {
        // Creates a SubscribableClassDefinition, the sibling of DocumentClassDefinition under
        // ClassDefinitions; it is the only class-definition branch that has element declarations
        // in this factory.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionProperties() {
        // Creates the properties holder nested in SubscribableClassDefinition, via its no-argument
        // constructor, with no further initialisation by the factory.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitions() {
        // Creates the subscribable PropertyDefinitions type. This class is the scope passed to the
        // six property-definition JAXBElement creators below, so element names such as
        // PropertyDefinitionString are recognised by JAXB only inside this type.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionString() {
        // Returns a plain subscribable PropertyDefinitionString. To place it in the document as a
        // named element, a caller can pass it to the matching JAXBElement creator, which wraps it
        // under the PropertyDefinitionString name.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionStringChoiceList() {
        // Creates the ChoiceList nested in the subscribable PropertyDefinitionString. Among
        // subscribable property definitions, String is the only one with a ChoiceList class
        // creator in this factory; the Integer32 one instead has a ChoiceList element declared
        // with Object content.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesSuperclassDefinition() {
        // Creates the SuperclassDefinition for a subscribable class definition, a distinct type
        // from the document-side SuperclassDefinition even though their creators look alike.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for a subscribable class definition; its
        // LocalizedString entries are built by a separate creator below.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesDisplayNames() {
        // Creates the DisplayNames holder for a subscribable class definition, completing the set
        // of nested holders offered for that branch.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates}
     * 
     */
    public ObjectManifest.PropertyTemplates createObjectManifestPropertyTemplates() {
        // Creates the PropertyTemplates container nested in ObjectManifest, the parent of the six
        // PropertyTemplate types (Float64, String, Object, Integer32, DateTime, Boolean) created
        // below.
        return new ObjectManifest.PropertyTemplates();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64 createObjectManifestPropertyTemplatesPropertyTemplateFloat64() {
        // Returns a new PropertyTemplateFloat64; its properties holder is a separate object made
        // by the next creator, not by this one.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateFloat64();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties createObjectManifestPropertyTemplatesPropertyTemplateFloat64PropertyTemplateFloat64Properties() {
        // Creates the properties holder nested in PropertyTemplateFloat64. Calling this does not
        // attach the holder to any template; linking the two is left to the caller.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts createObjectManifestPropertyTemplatesPropertyTemplateFloat64PropertyTemplateFloat64PropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for a Float64 property template; unlike the
        // Integer32 template's holders, it has no element declarations scoped to its
        // LocalizedString type here.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames createObjectManifestPropertyTemplatesPropertyTemplateFloat64PropertyTemplateFloat64PropertiesDisplayNames() {
        // Creates the DisplayNames holder for a Float64 property template, a class separate from
        // the DisplayNames holders of the other templates.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString createObjectManifestPropertyTemplatesPropertyTemplateString() {
        // Returns a new PropertyTemplateString through its no-argument constructor.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringProperties() {
        // Creates the properties holder nested in PropertyTemplateString; besides texts and names
        // it has a nested ChoiceList type, which only the String and Integer32 templates have
        // among the six templates here.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringPropertiesChoiceList() {
        // Creates the ChoiceList nested in the String template's properties; its ObjectRef child
        // type has a separate creator further down.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringPropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for a String property template; its LocalizedString
        // type is built by its own creator.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringPropertiesDisplayNames() {
        // Creates the DisplayNames holder for a String property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateObject createObjectManifestPropertyTemplatesPropertyTemplateObject() {
        // Returns a new PropertyTemplateObject; every call yields a distinct instance, since the
        // factory keeps nothing between calls.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateObject();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties createObjectManifestPropertyTemplatesPropertyTemplateObjectPropertyTemplateObjectProperties() {
        // Creates the properties holder nested in PropertyTemplateObject; unlike the String and
        // Integer32 templates, no ChoiceList type is offered for it here.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts createObjectManifestPropertyTemplatesPropertyTemplateObjectPropertyTemplateObjectPropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for an Object property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames createObjectManifestPropertyTemplatesPropertyTemplateObjectPropertyTemplateObjectPropertiesDisplayNames() {
        // Creates the DisplayNames holder for an Object property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32 createObjectManifestPropertyTemplatesPropertyTemplateInteger32() {
        // Returns a new PropertyTemplateInteger32. This is the only template whose LocalizedString
        // types have element declarations in this factory, for LocalizedText, ObjectType and
        // LocaleName.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32Properties() {
        // Creates the properties holder nested in PropertyTemplateInteger32 with its no-argument
        // constructor.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesChoiceList() {
        // Creates the ChoiceList nested in the Integer32 template's properties; it is unrelated,
        // as a Java type, to the ChoiceList classes under the class definitions.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for an Integer32 property template. Its nested
        // LocalizedString is one of the two scopes used by the LocalizedText, ObjectType and
        // LocaleName element creators at the end of the class.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNames() {
        // Creates the DisplayNames holder for an Integer32 property template, whose
        // LocalizedString is the other scope those element creators use.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime createObjectManifestPropertyTemplatesPropertyTemplateDateTime() {
        // Returns a new PropertyTemplateDateTime via its no-argument constructor.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateDateTime();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties createObjectManifestPropertyTemplatesPropertyTemplateDateTimePropertyTemplateDateTimeProperties() {
        // Creates the properties holder nested in PropertyTemplateDateTime.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts createObjectManifestPropertyTemplatesPropertyTemplateDateTimePropertyTemplateDateTimePropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for a DateTime property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames createObjectManifestPropertyTemplatesPropertyTemplateDateTimePropertyTemplateDateTimePropertiesDisplayNames() {
        // Creates the DisplayNames holder for a DateTime property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean createObjectManifestPropertyTemplatesPropertyTemplateBoolean() {
        // Returns a new PropertyTemplateBoolean, the last of the six template types.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateBoolean();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties createObjectManifestPropertyTemplatesPropertyTemplateBooleanPropertyTemplateBooleanProperties() {
        // Creates the properties holder nested in PropertyTemplateBoolean.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts createObjectManifestPropertyTemplatesPropertyTemplateBooleanPropertyTemplateBooleanPropertiesDescriptiveTexts() {
        // Creates the DescriptiveTexts holder for a Boolean property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames createObjectManifestPropertyTemplatesPropertyTemplateBooleanPropertyTemplateBooleanPropertiesDisplayNames() {
        // Creates the DisplayNames holder for a Boolean property template.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames();
    }

    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists}
     * 
     */
    public ObjectManifest.ChoiceLists createObjectManifestChoiceLists() {
        // Creates the ChoiceLists container nested directly in ObjectManifest, separate from the
        // ChoiceList types nested inside property definitions and templates.
        return new ObjectManifest.ChoiceLists();
    }

    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists.ChoiceList}
     * 
     */
    public ObjectManifest.ChoiceLists.ChoiceList createObjectManifestChoiceListsChoiceList() {
        // Creates a top-level ChoiceList nested in ChoiceLists. Several unrelated classes in this
        // package share the simple name ChoiceList, so the full nesting path in the return type is
        // what tells them apart.
        return new ObjectManifest.ChoiceLists.ChoiceList();
    }

    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties}
     * 
     */
    public ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties createObjectManifestChoiceListsChoiceListChoiceListProperties() {
        // Creates the properties holder nested in a top-level ChoiceList.
        return new ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties();
    }

    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues}
     * 
     */
    public ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues createObjectManifestChoiceListsChoiceListChoiceListPropertiesChoiceValues() {
        // Creates the ChoiceValues holder nested in a ChoiceList's properties; the individual
        // Choice type is built by the next creator.
        return new ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues();
    }

    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice}
     * 
     */
    public ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice createObjectManifestChoiceListsChoiceListChoiceListPropertiesChoiceValuesChoice() {
        // Creates one Choice nested in ChoiceValues; each call gives a new object, so building
        // several choices means calling it once per choice.
        return new ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice();
    }

    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames}
     * 
     */
    public ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames createObjectManifestChoiceListsChoiceListChoiceListPropertiesChoiceValuesChoiceDisplayNames() {
        // Creates the DisplayNames holder nested in a Choice, whose LocalizedString type has its
        // own creator at the end of the argument-free methods.
        return new ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionObject() {
        // Creates the document-side PropertyDefinitionObject; this and the following document-side
        // creators were placed after the top-level choice-list methods rather than next to the
        // other document-side ones, which has no effect on behaviour.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionDateTime() {
        // Creates the document-side PropertyDefinitionDateTime, distinct from the subscribable
        // PropertyDefinitionDateTime that has an element declaration here.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionFloat64() {
        // Creates the document-side PropertyDefinitionFloat64.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList.ObjectRef}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList.ObjectRef createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ChoiceListObjectRef() {
        // Creates the ObjectRef nested in the document-side Integer32 ChoiceList; a new instance
        // on each call, not linked to any ChoiceList until a caller sets it.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.ChoiceList.ObjectRef();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionStringChoiceListObjectRef() {
        // Creates the ObjectRef nested in the document-side String ChoiceList; it is a different
        // class from the Integer32 ChoiceList's ObjectRef despite the same simple name.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition.ObjectRef}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition.ObjectRef createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesSuperclassDefinitionObjectRef() {
        // Creates the ObjectRef nested in the document-side SuperclassDefinition.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.SuperclassDefinition.ObjectRef();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts.LocalizedString createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for the document class definition's DescriptiveTexts.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DescriptiveTexts.LocalizedString();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames.LocalizedString createObjectManifestClassDefinitionsDocumentClassDefinitionDocumentClassDefinitionPropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for the document class definition's DisplayNames; it cannot be
        // substituted for the DescriptiveTexts LocalizedString above, as the two are separate
        // nested classes.
        return new ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionBoolean() {
        // Returns a plain subscribable PropertyDefinitionBoolean; the JAXBElement creator for
        // PropertyDefinitionBoolean below can then wrap it under its element name.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionDateTime() {
        // Returns a plain subscribable PropertyDefinitionDateTime, ready to be wrapped by the
        // matching JAXBElement creator.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32() {
        // Returns a plain subscribable PropertyDefinitionInteger32. This type is also the scope of
        // fourteen element declarations below, such as IsHidden and PrimaryId, which name its
        // children.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionObject() {
        // Returns a plain subscribable PropertyDefinitionObject, which the matching JAXBElement
        // creator can wrap.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionFloat64() {
        // Returns a plain subscribable PropertyDefinitionFloat64, which the matching JAXBElement
        // creator can wrap.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionStringChoiceListObjectRef() {
        // Creates the ObjectRef nested in the subscribable String ChoiceList.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString.ChoiceList.ObjectRef();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition.ObjectRef}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition.ObjectRef createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesSuperclassDefinitionObjectRef() {
        // Creates the ObjectRef nested in the subscribable SuperclassDefinition.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.SuperclassDefinition.ObjectRef();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts.LocalizedString createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for the subscribable class definition's DescriptiveTexts.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DescriptiveTexts.LocalizedString();
    }

    /**
     * Create an instance of {@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames.LocalizedString createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for the subscribable class definition's DisplayNames.
        return new ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateFloat64PropertyTemplateFloat64PropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for a Float64 template's DescriptiveTexts; no element
        // declarations are scoped to this type in the factory.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DescriptiveTexts.LocalizedString();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateFloat64PropertyTemplateFloat64PropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for a Float64 template's DisplayNames.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateFloat64.PropertyTemplateFloat64Properties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList.ObjectRef}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList.ObjectRef createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringPropertiesChoiceListObjectRef() {
        // Creates the ObjectRef nested in a String template's ChoiceList.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.ChoiceList.ObjectRef();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringPropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for a String template's DescriptiveTexts.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DescriptiveTexts.LocalizedString();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateStringPropertyTemplateStringPropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for a String template's DisplayNames.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateString.PropertyTemplateStringProperties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateObjectPropertyTemplateObjectPropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for an Object template's DescriptiveTexts.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DescriptiveTexts.LocalizedString();
    }

    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateObjectPropertyTemplateObjectPropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for an Object template's DisplayNames.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateObject.PropertyTemplateObjectProperties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList.ObjectRef}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList.ObjectRef createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesChoiceListObjectRef() {
        // Creates the ObjectRef nested in an Integer32 template's ChoiceList.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.ChoiceList.ObjectRef();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for an Integer32 template's DescriptiveTexts; this class is
        // the scope for three element creators near the end of the file.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for an Integer32 template's DisplayNames; this class is the
        // scope for three other element creators, which reuse the same QNames as the
        // DescriptiveTexts ones.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateDateTimePropertyTemplateDateTimePropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for a DateTime template's DescriptiveTexts.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DescriptiveTexts.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateDateTimePropertyTemplateDateTimePropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for a DateTime template's DisplayNames.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateDateTime.PropertyTemplateDateTimeProperties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateBooleanPropertyTemplateBooleanPropertiesDescriptiveTextsLocalizedString() {
        // Creates a LocalizedString for a Boolean template's DescriptiveTexts.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DescriptiveTexts.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames.LocalizedString createObjectManifestPropertyTemplatesPropertyTemplateBooleanPropertyTemplateBooleanPropertiesDisplayNamesLocalizedString() {
        // Creates a LocalizedString for a Boolean template's DisplayNames.
        return new ObjectManifest.PropertyTemplates.PropertyTemplateBoolean.PropertyTemplateBooleanProperties.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames.LocalizedString}
     * 
     */
    public ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames.LocalizedString createObjectManifestChoiceListsChoiceListChoiceListPropertiesChoiceValuesChoiceDisplayNamesLocalizedString() {
        // Creates the LocalizedString nested in a Choice's DisplayNames, the deepest type under
        // ChoiceLists and the last argument-free creator in the factory.
        return new ObjectManifest.ChoiceLists.ChoiceList.ChoiceListProperties.ChoiceValues.Choice.DisplayNames.LocalizedString();
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefinitionInteger32", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class)
    public JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32(ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 value) {
        // Wraps the given definition in a JAXBElement from four parts: the
        // PropertyDefinitionInteger32 QName, the declared type, the subscribable
        // PropertyDefinitions class as scope, and the value. The scope argument must equal the
        // scope in the annotation above so the wrapper matches the declaration JAXB registered. A
        // null value is accepted by the JAXBElement constructor, and the result then reports
        // isNil() as true.
        return new JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32_QNAME, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefinitionDateTime", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class)
    public JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionDateTime(ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime value) {
        // Wraps a subscribable PropertyDefinitionDateTime the same way: the returned element's
        // getName() is the shared DateTime QName, getDeclaredType() is
        // PropertyDefinitionDateTime.class and getScope() is the subscribable PropertyDefinitions
        // class. The value is stored by reference, so later changes to that object show through
        // the wrapper.
        return new JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionDateTime_QNAME, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime .class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefinitionBoolean", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class)
    public JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionBoolean(ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean value) {
        // Wraps a subscribable PropertyDefinitionBoolean under the PropertyDefinitionBoolean name
        // in the PropertyDefinitions scope. Because the declared type is the concrete Boolean
        // definition class, only that class, or a subclass, can be passed at compile time.
        return new JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionBoolean_QNAME, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionBoolean .class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefinitionObject", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class)
    public JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionObject(ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject value) {
        // Wraps a subscribable PropertyDefinitionObject under its element name; the scope
        // restricts this declaration to appearing inside the subscribable PropertyDefinitions
        // type, so the same element name elsewhere is not matched by it.
        return new JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionObject_QNAME, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionObject .class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefinitionFloat64", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class)
    public JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionFloat64(ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 value) {
        // Wraps a subscribable PropertyDefinitionFloat64; a new JAXBElement is built on each call,
        // so wrapping the same definition twice gives two wrappers that share one value object.
        return new JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionFloat64_QNAME, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64 .class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefinitionString", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class)
    public JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionString(ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString value) {
        // Wraps a subscribable PropertyDefinitionString, the last of the six property-definition
        // element creators scoped to subscribable PropertyDefinitions.
        return new JAXBElement<ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionString_QNAME, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString .class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyMinimumInteger32", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Object> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyMinimumInteger32(Object value) {
        // Wraps any object as the PropertyMinimumInteger32 child of a subscribable
        // PropertyDefinitionInteger32. The declared type is Object, so the compiler accepts any
        // argument and what gets written depends on the value's runtime class. For example,
        // passing Integer 5 gives an element whose getValue() is 5 and whose getDeclaredType() is
        // still Object.class.
        return new JAXBElement<Object>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyMinimumInteger32_QNAME, Object.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyMaximumInteger32", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Object> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyMaximumInteger32(Object value) {
        // Wraps any object as the PropertyMaximumInteger32 child, with the same Object declared
        // type and PropertyDefinitionInteger32 scope as the minimum-value creator, so nothing here
        // checks that the maximum is not below the minimum.
        return new JAXBElement<Object>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyMaximumInteger32_QNAME, Object.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "IsNameProperty", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Short> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsNameProperty(Short value) {
        // Wraps a Short as the IsNameProperty child of a subscribable PropertyDefinitionInteger32.
        // For value (short) 1 the result has getName().getLocalPart() equal to "IsNameProperty",
        // getDeclaredType() equal to Short.class and getValue() equal to 1; a null Short yields a
        // nil element.
        return new JAXBElement<Short>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsNameProperty_QNAME, Short.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "IsHidden", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Short> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsHidden(Short value) {
        // Wraps a Short as the IsHidden child; the scope argument ties it to
        // PropertyDefinitionInteger32, matching the annotation's scope, so the pair stays
        // consistent when JAXB compares declaration and wrapper.
        return new JAXBElement<Short>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsHidden_QNAME, Short.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Settability", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Short> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32Settability(Short value) {
        // Wraps a Short as the Settability child of a subscribable PropertyDefinitionInteger32;
        // any short value, including negative ones, passes through unchanged because no range is
        // enforced here.
        return new JAXBElement<Short>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32Settability_QNAME, Short.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "CopyToReservation", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Short> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32CopyToReservation(Short value) {
        // Wraps a Short as the CopyToReservation child, built exactly like the other Short-valued
        // flags in this scope.
        return new JAXBElement<Short>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32CopyToReservation_QNAME, Short.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PropertyDefaultInteger32", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Object> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyDefaultInteger32(Object value) {
        // Wraps any object as the PropertyDefaultInteger32 child; like the limits, it is declared
        // as Object, so an Integer, a String or any other object compiles, and a null value
        // produces a nil element.
        return new JAXBElement<Object>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PropertyDefaultInteger32_QNAME, Object.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "ChoiceList", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Object> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ChoiceList(Object value) {
        // Wraps any object as a ChoiceList element inside a subscribable
        // PropertyDefinitionInteger32. The declared type is Object rather than one of the
        // ChoiceList classes, so the value is not tied to any ChoiceList type by this creator.
        return new JAXBElement<Object>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ChoiceList_QNAME, Object.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Name", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<String> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32Name(String value) {
        // Wraps a String as the Name child of a subscribable PropertyDefinitionInteger32; an empty
        // string and null are both accepted here, the latter giving a nil element.
        return new JAXBElement<String>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32Name_QNAME, String.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "ModificationAccessRequired", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Object> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ModificationAccessRequired(Object value) {
        // Wraps any object as the ModificationAccessRequired child; its declared type is Object,
        // like the other non-flag, non-text children in this scope.
        return new JAXBElement<Object>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ModificationAccessRequired_QNAME, Object.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "ObjectType", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Integer> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ObjectType(Integer value) {
        // Wraps an Integer as the ObjectType child of a subscribable PropertyDefinitionInteger32.
        // The QName used here is the same constant reused by the two template LocalizedString
        // ObjectType creators; only the scope argument makes the three declarations different.
        return new JAXBElement<Integer>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ObjectType_QNAME, Integer.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Object }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "AliasIds", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Object> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32AliasIds(Object value) {
        // Wraps any object as the AliasIds child of a subscribable PropertyDefinitionInteger32,
        // with Object as its declared type.
        return new JAXBElement<Object>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32AliasIds_QNAME, Object.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "IsValueRequired", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<Short> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsValueRequired(Short value) {
        // Wraps a Short as the IsValueRequired child, the last of the Short-valued flags scoped to
        // subscribable PropertyDefinitionInteger32.
        return new JAXBElement<Short>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32IsValueRequired_QNAME, Short.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "PrimaryId", scope = ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32 .class)
    public JAXBElement<String> createObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PrimaryId(String value) {
        // Wraps a String as the PrimaryId child of a subscribable PropertyDefinitionInteger32,
        // ending the fourteen declarations scoped to that type.
        return new JAXBElement<String>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32PrimaryId_QNAME, String.class, ObjectManifest.ClassDefinitions.SubscribableClassDefinition.SubscribableClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "LocalizedText", scope = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString.class)
    public JAXBElement<String> createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocalizedText(String value) {
        // Wraps a String as the LocalizedText child of an Integer32 template's DisplayNames
        // LocalizedString, using the LocalizedText QName and that LocalizedString class as scope.
        return new JAXBElement<String>(_ObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocalizedText_QNAME, String.class, ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "ObjectType", scope = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString.class)
    public JAXBElement<Integer> createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringObjectType(Integer value) {
        // Wraps an Integer as the ObjectType child of the DisplayNames LocalizedString. It passes
        // the ObjectType constant named after the subscribable property definition; since QNames
        // compare by namespace and local part, the element name is the same "ObjectType" as in the
        // annotation, and the scope class is what makes this declaration distinct.
        return new JAXBElement<Integer>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ObjectType_QNAME, Integer.class, ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "LocaleName", scope = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString.class)
    public JAXBElement<String> createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocaleName(String value) {
        // Wraps a String as the LocaleName child of the DisplayNames LocalizedString of an
        // Integer32 template.
        return new JAXBElement<String>(_ObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocaleName_QNAME, String.class, ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DisplayNames.LocalizedString.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "LocalizedText", scope = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString.class)
    public JAXBElement<String> createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDescriptiveTextsLocalizedStringLocalizedText(String value) {
        // Wraps a String as the LocalizedText child of the DescriptiveTexts LocalizedString. It
        // reuses the LocalizedText constant named after DisplayNames; the scope argument, set to
        // the DescriptiveTexts LocalizedString class, is what separates this declaration from the
        // DisplayNames one with the same name.
        return new JAXBElement<String>(_ObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocalizedText_QNAME, String.class, ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "ObjectType", scope = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString.class)
    public JAXBElement<Integer> createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDescriptiveTextsLocalizedStringObjectType(Integer value) {
        // Wraps an Integer as the ObjectType child of the DescriptiveTexts LocalizedString,
        // reusing the same ObjectType constant as the other two ObjectType creators; for value 3
        // the result reports local part "ObjectType", declared type Integer.class and this
        // LocalizedString class as scope.
        return new JAXBElement<Integer>(_ObjectManifestClassDefinitionsSubscribableClassDefinitionSubscribableClassDefinitionPropertiesPropertyDefinitionsPropertyDefinitionInteger32ObjectType_QNAME, Integer.class, ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "LocaleName", scope = ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString.class)
    public JAXBElement<String> createObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDescriptiveTextsLocalizedStringLocaleName(String value) {
        // Wraps a String as the LocaleName child of the DescriptiveTexts LocalizedString, reusing
        // the LocaleName constant from the DisplayNames case, with the DescriptiveTexts class as
        // scope to match the annotation.
        return new JAXBElement<String>(_ObjectManifestPropertyTemplatesPropertyTemplateInteger32PropertyTemplateInteger32PropertiesDisplayNamesLocalizedStringLocaleName_QNAME, String.class, ObjectManifest.PropertyTemplates.PropertyTemplateInteger32.PropertyTemplateInteger32Properties.DescriptiveTexts.LocalizedString.class, value);
    }
}
