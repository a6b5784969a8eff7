package com.ibm.xmlns.prod.ecm.acm.sdf;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the com.ibm.xmlns.prod.ecm.acm.sdf package.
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

    private final static QName _Solution_QNAME = new QName("http://www.ibm.com/xmlns/prod/ecm/acm/sdf", "solution");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ibm.xmlns.prod.ecm.acm.sdf
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ViewsType }
     * 
     */
    public ViewsType createViewsType() {
        // Each create method returns a new instance. Nothing is cached or shared between calls.
        return new ViewsType();
    }

    /**
     * Create an instance of {@link ContentType }
     * 
     */
    public ContentType createContentType() {
        return new ContentType();
    }

    /**
     * Create an instance of {@link RolePageNamesType }
     * 
     */
    public RolePageNamesType createRolePageNamesType() {
        return new RolePageNamesType();
    }

    /**
     * Create an instance of {@link OneBPMIntegrationInfoType }
     * 
     */
    public OneBPMIntegrationInfoType createOneBPMIntegrationInfoType() {
        return new OneBPMIntegrationInfoType();
    }

    /**
     * Create an instance of {@link ChoiceListDefinitionType }
     * 
     */
    public ChoiceListDefinitionType createChoiceListDefinitionType() {
        // The base class can be created and marshalled on its own, without the choice element of
        // either subclass.
        return new ChoiceListDefinitionType();
    }

    /**
     * Create an instance of {@link TaskGroupType }
     * 
     */
    public TaskGroupType createTaskGroupType() {
        return new TaskGroupType();
    }

    /**
     * Create an instance of {@link SolutionType }
     * 
     */
    public SolutionType createSolutionType() {
        return new SolutionType();
    }

    /**
     * Create an instance of {@link ChoiceListDefinitionsType }
     * 
     */
    public ChoiceListDefinitionsType createChoiceListDefinitionsType() {
        return new ChoiceListDefinitionsType();
    }

    /**
     * Create an instance of {@link PropertyDefinitionsType }
     * 
     */
    public PropertyDefinitionsType createPropertyDefinitionsType() {
        return new PropertyDefinitionsType();
    }

    /**
     * Create an instance of {@link TypeDefinitionsType }
     * 
     */
    public TypeDefinitionsType createTypeDefinitionsType() {
        return new TypeDefinitionsType();
    }

    /**
     * Create an instance of {@link ChoiceListStringDefinitionType }
     * 
     */
    public ChoiceListStringDefinitionType createChoiceListStringDefinitionType() {
        return new ChoiceListStringDefinitionType();
    }

    /**
     * Create an instance of {@link TasksType }
     * 
     */
    public TasksType createTasksType() {
        return new TasksType();
    }

    /**
     * Create an instance of {@link PropertyMapType }
     * 
     */
    public PropertyMapType createPropertyMapType() {
        return new PropertyMapType();
    }

    /**
     * Create an instance of {@link FolderReferenceType }
     * 
     */
    public FolderReferenceType createFolderReferenceType() {
        return new FolderReferenceType();
    }

    /**
     * Create an instance of {@link CaseStructureType }
     * 
     */
    public CaseStructureType createCaseStructureType() {
        return new CaseStructureType();
    }

    /**
     * Create an instance of {@link ChoiceListIntegerDefinitionType }
     * 
     */
    public ChoiceListIntegerDefinitionType createChoiceListIntegerDefinitionType() {
        return new ChoiceListIntegerDefinitionType();
    }

    /**
     * Create an instance of {@link DocumentWithContentType }
     * 
     */
    public DocumentWithContentType createDocumentWithContentType() {
        return new DocumentWithContentType();
    }

    /**
     * Create an instance of {@link CaseTypesType }
     * 
     */
    public CaseTypesType createCaseTypesType() {
        return new CaseTypesType();
    }

    /**
     * Create an instance of {@link ViewType }
     * 
     */
    public ViewType createViewType() {
        return new ViewType();
    }

    /**
     * Create an instance of {@link WorkflowPropertyMapsType }
     * 
     */
    public WorkflowPropertyMapsType createWorkflowPropertyMapsType() {
        return new WorkflowPropertyMapsType();
    }

    /**
     * Create an instance of {@link RolePageNameType }
     * 
     */
    public RolePageNameType createRolePageNameType() {
        return new RolePageNameType();
    }

    /**
     * Create an instance of {@link GroupType }
     * 
     */
    public GroupType createGroupType() {
        return new GroupType();
    }

    /**
     * Create an instance of {@link CaseTypeType }
     * 
     */
    public CaseTypeType createCaseTypeType() {
        // The new CaseTypeType has only otherAttributes allocated and every element field null.
        // The required elements must be set by the caller before a document that passes schema
        // validation can be marshalled.
        return new CaseTypeType();
    }

    /**
     * Create an instance of {@link TaskType }
     * 
     */
    public TaskType createTaskType() {
        return new TaskType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SolutionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/ecm/acm/sdf", name = "solution")
    public JAXBElement<SolutionType> createSolution(SolutionType value) {
        // A null scope makes JAXBElement treat solution as a global element declaration.
        // Marshalling the result writes the value as a root element named solution in the sdf
        // namespace.
        return new JAXBElement<SolutionType>(_Solution_QNAME, SolutionType.class, null, value);
    }

}
