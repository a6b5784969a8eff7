package com.ibm.acm.transition.jaxb.bpf;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Profiles"/>
 *         &lt;element ref="{}Companies"/>
 *         &lt;element ref="{}Departments"/>
 *         &lt;element ref="{}CaseTypes"/>
 *         &lt;element ref="{}CaseFieldLinks"/>
 *         &lt;element ref="{}ApplicationFields"/>
 *         &lt;element ref="{}Reasons"/>
 *         &lt;element ref="{}Actions"/>
 *         &lt;element ref="{}InbasketFilters"/>
 *         &lt;element ref="{}WorkflowQueues"/>
 *         &lt;element ref="{}WorkflowSteps"/>
 *         &lt;element ref="{}WorkflowFilters"/>
 *         &lt;element ref="{}WorkflowResponses"/>
 *         &lt;element ref="{}ERPSystems"/>
 *         &lt;element ref="{}BuiltInProperties"/>
 *         &lt;element ref="{}DataTypes"/>
 *         &lt;element ref="{}DateDisplayTypes"/>
 *         &lt;element ref="{}DocumentTypes"/>
 *         &lt;element ref="{}Expandos"/>
 *         &lt;element ref="{}Tabs"/>
 *         &lt;element ref="{}PickLists"/>
 *         &lt;element ref="{}InbasketTypes"/>
 *         &lt;element ref="{}Inbaskets"/>
 *         &lt;element ref="{}Users"/>
 *         &lt;element ref="{}Tools"/>
 *         &lt;element ref="{}SettingsGroups"/>
 *         &lt;element ref="{}Settings"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Full" use="required" type="{http://www.w3.org/2001/XMLSchema}unsignedByte" /&gt;
 *       &lt;attribute name="Platform" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "profiles",
    "companies",
    "departments",
    "caseTypes",
    "caseFieldLinks",
    "applicationFields",
    "reasons",
    "actions",
    "inbasketFilters",
    "workflowQueues",
    "workflowSteps",
    "workflowFilters",
    "workflowResponses",
    "erpSystems",
    "builtInProperties",
    "dataTypes",
    "dateDisplayTypes",
    "documentTypes",
    "expandos",
    "tabs",
    "pickLists",
    "inbasketTypes",
    "inbaskets",
    "users",
    "tools",
    "settingsGroups",
    "settings"
})
@XmlRootElement(name = "ConfigurationStorage")
public class ConfigurationStorage {

    @XmlElement(name = "Profiles", required = true)
    protected Profiles profiles;
    @XmlElement(name = "Companies", required = true)
    protected Companies companies;
    @XmlElement(name = "Departments", required = true)
    protected Departments departments;
    @XmlElement(name = "CaseTypes", required = true)
    protected CaseTypes caseTypes;
    @XmlElement(name = "CaseFieldLinks", required = true)
    protected CaseFieldLinks caseFieldLinks;
    @XmlElement(name = "ApplicationFields", required = true)
    protected ApplicationFields applicationFields;
    @XmlElement(name = "Reasons", required = true)
    protected Reasons reasons;
    @XmlElement(name = "Actions", required = true)
    protected Actions actions;
    @XmlElement(name = "InbasketFilters", required = true)
    protected InbasketFilters inbasketFilters;
    @XmlElement(name = "WorkflowQueues", required = true)
    protected WorkflowQueues workflowQueues;
    @XmlElement(name = "WorkflowSteps", required = true)
    protected WorkflowSteps workflowSteps;
    @XmlElement(name = "WorkflowFilters", required = true)
    protected WorkflowFilters workflowFilters;
    @XmlElement(name = "WorkflowResponses", required = true)
    protected WorkflowResponses workflowResponses;
    @XmlElement(name = "ERPSystems", required = true)
    protected ERPSystems erpSystems;
    @XmlElement(name = "BuiltInProperties", required = true)
    protected BuiltInProperties builtInProperties;
    @XmlElement(name = "DataTypes", required = true)
    protected DataTypes dataTypes;
    @XmlElement(name = "DateDisplayTypes", required = true)
    protected DateDisplayTypes dateDisplayTypes;
    @XmlElement(name = "DocumentTypes", required = true)
    protected DocumentTypes documentTypes;
    @XmlElement(name = "Expandos", required = true)
    protected Expandos expandos;
    @XmlElement(name = "Tabs", required = true)
    protected Tabs tabs;
    @XmlElement(name = "PickLists", required = true)
    protected PickLists pickLists;
    @XmlElement(name = "InbasketTypes", required = true)
    protected InbasketTypes inbasketTypes;
    @XmlElement(name = "Inbaskets", required = true)
    protected Inbaskets inbaskets;
    @XmlElement(name = "Users", required = true)
    protected Users users;
    @XmlElement(name = "Tools", required = true)
    protected Tools tools;
    @XmlElement(name = "SettingsGroups", required = true)
    protected SettingsGroups settingsGroups;
    @XmlElement(name = "Settings", required = true)
    protected Settings settings;
    @XmlAttribute(name = "Full", required = true)
    @XmlSchemaType(name = "unsignedByte")
    protected short full;
    @XmlAttribute(name = "Platform", required = true)
    protected String platform;

    /**
     * Gets the value of the profiles property.
     * 
     * @return
     *     possible object is
     *     {@link Profiles }
     *     
     */
    public Profiles getProfiles() {
        return profiles;
    }

    /**
     * Sets the value of the profiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link Profiles }
     *     
     */
    public void setProfiles(Profiles value) {
        this.profiles = value;
    }

    /**
     * Gets the value of the companies property.
     * 
     * @return
     *     possible object is
     *     {@link Companies }
     *     
     */
    public Companies getCompanies() {
        return companies;
    }

    /**
     * Sets the value of the companies property.
     * 
     * @param value
     *     allowed object is
     *     {@link Companies }
     *     
     */
    public void setCompanies(Companies value) {
        this.companies = value;
    }

    /**
     * Gets the value of the departments property.
     * 
     * @return
     *     possible object is
     *     {@link Departments }
     *     
     */
    public Departments getDepartments() {
        return departments;
    }

    /**
     * Sets the value of the departments property.
     * 
     * @param value
     *     allowed object is
     *     {@link Departments }
     *     
     */
    public void setDepartments(Departments value) {
        this.departments = value;
    }

    /**
     * Gets the value of the caseTypes property.
     * 
     * @return
     *     possible object is
     *     {@link CaseTypes }
     *     
     */
    public CaseTypes getCaseTypes() {
        return caseTypes;
    }

    /**
     * Sets the value of the caseTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseTypes }
     *     
     */
    public void setCaseTypes(CaseTypes value) {
        this.caseTypes = value;
    }

    /**
     * Gets the value of the caseFieldLinks property.
     * 
     * @return
     *     possible object is
     *     {@link CaseFieldLinks }
     *     
     */
    public CaseFieldLinks getCaseFieldLinks() {
        return caseFieldLinks;
    }

    /**
     * Sets the value of the caseFieldLinks property.
     * 
     * @param value
     *     allowed object is
     *     {@link CaseFieldLinks }
     *     
     */
    public void setCaseFieldLinks(CaseFieldLinks value) {
        this.caseFieldLinks = value;
    }

    /**
     * Gets the value of the applicationFields property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicationFields }
     *     
     */
    public ApplicationFields getApplicationFields() {
        return applicationFields;
    }

    /**
     * Sets the value of the applicationFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicationFields }
     *     
     */
    public void setApplicationFields(ApplicationFields value) {
        this.applicationFields = value;
    }

    /**
     * Gets the value of the reasons property.
     * 
     * @return
     *     possible object is
     *     {@link Reasons }
     *     
     */
    public Reasons getReasons() {
        return reasons;
    }

    /**
     * Sets the value of the reasons property.
     * 
     * @param value
     *     allowed object is
     *     {@link Reasons }
     *     
     */
    public void setReasons(Reasons value) {
        this.reasons = value;
    }

    /**
     * Gets the value of the actions property.
     * 
     * @return
     *     possible object is
     *     {@link Actions }
     *     
     */
    public Actions getActions() {
        return actions;
    }

    /**
     * Sets the value of the actions property.
     * 
     * @param value
     *     allowed object is
     *     {@link Actions }
     *     
     */
    public void setActions(Actions value) {
        this.actions = value;
    }

    /**
     * Gets the value of the inbasketFilters property.
     * 
     * @return
     *     possible object is
     *     {@link InbasketFilters }
     *     
     */
    public InbasketFilters getInbasketFilters() {
        return inbasketFilters;
    }

    /**
     * Sets the value of the inbasketFilters property.
     * 
     * @param value
     *     allowed object is
     *     {@link InbasketFilters }
     *     
     */
    public void setInbasketFilters(InbasketFilters value) {
        this.inbasketFilters = value;
    }

    /**
     * Gets the value of the workflowQueues property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowQueues }
     *     
     */
    public WorkflowQueues getWorkflowQueues() {
        return workflowQueues;
    }

    /**
     * Sets the value of the workflowQueues property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowQueues }
     *     
     */
    public void setWorkflowQueues(WorkflowQueues value) {
        this.workflowQueues = value;
    }

    /**
     * Gets the value of the workflowSteps property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowSteps }
     *     
     */
    public WorkflowSteps getWorkflowSteps() {
        return workflowSteps;
    }

    /**
     * Sets the value of the workflowSteps property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowSteps }
     *     
     */
    public void setWorkflowSteps(WorkflowSteps value) {
        this.workflowSteps = value;
    }

    /**
     * Gets the value of the workflowFilters property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowFilters }
     *     
     */
    public WorkflowFilters getWorkflowFilters() {
        return workflowFilters;
    }

    /**
     * Sets the value of the workflowFilters property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowFilters }
     *     
     */
    public void setWorkflowFilters(WorkflowFilters value) {
        this.workflowFilters = value;
    }

    /**
     * Gets the value of the workflowResponses property.
     * 
     * @return
     *     possible object is
     *     {@link WorkflowResponses }
     *     
     */
    public WorkflowResponses getWorkflowResponses() {
        return workflowResponses;
    }

    /**
     * Sets the value of the workflowResponses property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkflowResponses }
     *     
     */
    public void setWorkflowResponses(WorkflowResponses value) {
        this.workflowResponses = value;
    }

    /**
     * Gets the value of the erpSystems property.
     * 
     * @return
     *     possible object is
     *     {@link ERPSystems }
     *     
     */
    public ERPSystems getERPSystems() {
        return erpSystems;
    }

    /**
     * Sets the value of the erpSystems property.
     * 
     * @param value
     *     allowed object is
     *     {@link ERPSystems }
     *     
     */
    public void setERPSystems(ERPSystems value) {
        this.erpSystems = value;
    }

    /**
     * Gets the value of the builtInProperties property.
     * 
     * @return
     *     possible object is
     *     {@link BuiltInProperties }
     *     
     */
    public BuiltInProperties getBuiltInProperties() {
        return builtInProperties;
    }

    /**
     * Sets the value of the builtInProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link BuiltInProperties }
     *     
     */
    public void setBuiltInProperties(BuiltInProperties value) {
        this.builtInProperties = value;
    }

    /**
     * Gets the value of the dataTypes property.
     * 
     * @return
     *     possible object is
     *     {@link DataTypes }
     *     
     */
    public DataTypes getDataTypes() {
        return dataTypes;
    }

    /**
     * Sets the value of the dataTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataTypes }
     *     
     */
    public void setDataTypes(DataTypes value) {
        this.dataTypes = value;
    }

    /**
     * Gets the value of the dateDisplayTypes property.
     * 
     * @return
     *     possible object is
     *     {@link DateDisplayTypes }
     *     
     */
    public DateDisplayTypes getDateDisplayTypes() {
        return dateDisplayTypes;
    }

    /**
     * Sets the value of the dateDisplayTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateDisplayTypes }
     *     
     */
    public void setDateDisplayTypes(DateDisplayTypes value) {
        this.dateDisplayTypes = value;
    }

    /**
     * Gets the value of the documentTypes property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentTypes }
     *     
     */
    public DocumentTypes getDocumentTypes() {
        return documentTypes;
    }

    /**
     * Sets the value of the documentTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentTypes }
     *     
     */
    public void setDocumentTypes(DocumentTypes value) {
        this.documentTypes = value;
    }

    /**
     * Gets the value of the expandos property.
     * 
     * @return
     *     possible object is
     *     {@link Expandos }
     *     
     */
    public Expandos getExpandos() {
        return expandos;
    }

    /**
     * Sets the value of the expandos property.
     * 
     * @param value
     *     allowed object is
     *     {@link Expandos }
     *     
     */
    public void setExpandos(Expandos value) {
        this.expandos = value;
    }

    /**
     * Gets the value of the tabs property.
     * 
     * @return
     *     possible object is
     *     {@link Tabs }
     *     
     */
    public Tabs getTabs() {
        return tabs;
    }

    /**
     * Sets the value of the tabs property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tabs }
     *     
     */
    public void setTabs(Tabs value) {
        this.tabs = value;
    }

    /**
     * Gets the value of the pickLists property.
     * 
     * @return
     *     possible object is
     *     {@link PickLists }
     *     
     */
    public PickLists getPickLists() {
        return pickLists;
    }

    /**
     * Sets the value of the pickLists property.
     * 
     * @param value
     *     allowed object is
     *     {@link PickLists }
     *     
     */
    public void setPickLists(PickLists value) {
        this.pickLists = value;
    }

    /**
     * Gets the value of the inbasketTypes property.
     * 
     * @return
     *     possible object is
     *     {@link InbasketTypes }
     *     
     */
    public InbasketTypes getInbasketTypes() {
        return inbasketTypes;
    }

    /**
     * Sets the value of the inbasketTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link InbasketTypes }
     *     
     */
    public void setInbasketTypes(InbasketTypes value) {
        this.inbasketTypes = value;
    }

    /**
     * Gets the value of the inbaskets property.
     * 
     * @return
     *     possible object is
     *     {@link Inbaskets }
     *     
     */
    public Inbaskets getInbaskets() {
        return inbaskets;
    }

    /**
     * Sets the value of the inbaskets property.
     * 
     * @param value
     *     allowed object is
     *     {@link Inbaskets }
     *     
     */
    public void setInbaskets(Inbaskets value) {
        this.inbaskets = value;
    }

    /**
     * Gets the value of the users property.
     * 
     * @return
     *     possible object is
     *     {@link Users }
     *     
     */
    public Users getUsers() {
        return users;
    }

    /**
     * Sets the value of the users property.
     * 
     * @param value
     *     allowed object is
     *     {@link Users }
     *     
     */
    public void setUsers(Users value) {
        this.users = value;
    }

    /**
     * Gets the value of the tools property.
     * 
     * @return
     *     possible object is
     *     {@link Tools }
     *     
     */
    public Tools getTools() {
        return tools;
    }

    /**
     * Sets the value of the tools property.
     * 
     * @param value
     *     allowed object is
     *     {@link Tools }
     *     
     */
    public void setTools(Tools value) {
        this.tools = value;
    }

    /**
     * Gets the value of the settingsGroups property.
     * 
     * @return
     *     possible object is
     *     {@link SettingsGroups }
     *     
     */
    public SettingsGroups getSettingsGroups() {
        return settingsGroups;
    }

    /**
     * Sets the value of the settingsGroups property.
     * 
     * @param value
     *     allowed object is
     *     {@link SettingsGroups }
     *     
     */
    public void setSettingsGroups(SettingsGroups value) {
        this.settingsGroups = value;
    }

    /**
     * Gets the value of the settings property.
     * 
     * @return
     *     possible object is
     *     {@link Settings }
     *     
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Sets the value of the settings property.
     * 
     * @param value
     *     allowed object is
     *     {@link Settings }
     *     
     */
    public void setSettings(Settings value) {
        this.settings = value;
    }

    /**
     * Gets the value of the full property.
     * 
     */
    public short getFull() {
        return full;
    }

    /**
     * Sets the value of the full property.
     * 
     */
    public void setFull(short value) {
        this.full = value;
    }

    /**
     * Gets the value of the platform property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * Sets the value of the platform property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlatform(String value) {
        this.platform = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Action" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "action"
    })
    public static class Actions {

        @XmlElement(name = "Action", required = true)
        protected List<Action> action;

        /**
         * Gets the value of the action property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the action property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAction().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Action }
         * 
         * 
         */
        public List<Action> getAction() {
            if (action == null) {
                action = new ArrayList<Action>();
            }
            return this.action;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Action {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION")
            protected String description;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Field" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "field"
    })
    public static class ApplicationFields {

        @XmlElement(name = "Field", required = true)
        protected List<Field> field;

        /**
         * Gets the value of the field property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the field property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getField().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Field }
         * 
         * 
         */
        public List<Field> getField() {
            if (field == null) {
                field = new ArrayList<Field>();
            }
            return this.field;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}LookupURL" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "lookupURL"
        })
        public static class Field {

            @XmlElement(name = "LookupURL")
            protected String lookupURL;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "LABEL", required = true)
            protected String label;
            @XmlAttribute(name = "DATATYPE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short datatype;
            @XmlAttribute(name = "DATATYPENAME", required = true)
            protected String datatypename;
            @XmlAttribute(name = "DBCOLUMN")
            protected String dbcolumn;
            @XmlAttribute(name = "DBREF", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short dbref;
            @XmlAttribute(name = "DISPLAYPICKLISTCODE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short displaypicklistcode;
            @XmlAttribute(name = "DISPLAYPICKLISTDESCRIPTION", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short displaypicklistdescription;
            @XmlAttribute(name = "ALLOWSELECTPICKLISTDESCRIPTION", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short allowselectpicklistdescription;
            @XmlAttribute(name = "MULTIVALUE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short multivalue;
            @XmlAttribute(name = "WORKFLOWFIELD")
            protected String workflowfield;
            @XmlAttribute(name = "WORKFLOWREF", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short workflowref;
            @XmlAttribute(name = "INDEXREF", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short indexref;
            @XmlAttribute(name = "LENGTH")
            @XmlSchemaType(name = "unsignedByte")
            protected Short length;
            @XmlAttribute(name = "MAXCHARS", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int maxchars;
            @XmlAttribute(name = "NUMROWS", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short numrows;
            @XmlAttribute(name = "COLUMNWIDTH", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short columnwidth;
            @XmlAttribute(name = "LOOKUP", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short lookup;
            @XmlAttribute(name = "DISABLELOOKUPVALIDATION", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short disablelookupvalidation;
            @XmlAttribute(name = "EXTENDEDFIELD", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short extendedfield;
            @XmlAttribute(name = "POFIELD", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short pofield;
            @XmlAttribute(name = "GLFIELD", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short glfield;
            @XmlAttribute(name = "PROJECTFIELD", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short projectfield;
            @XmlAttribute(name = "GROSSVALUEFLAG", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short grossvalueflag;
            @XmlAttribute(name = "WORKFLOWGROUP", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short workflowgroup;
            @XmlAttribute(name = "READFROMWF")
            @XmlSchemaType(name = "unsignedByte")
            protected Short readfromwf;
            @XmlAttribute(name = "CASEOBJECTSTORENAME")
            protected String caseobjectstorename;
            @XmlAttribute(name = "DOCOBJECTSTORENAME")
            protected String docobjectstorename;
            @XmlAttribute(name = "PICKLISTID")
            @XmlSchemaType(name = "unsignedByte")
            protected Short picklistid;
            @XmlAttribute(name = "PICKLISTNAME")
            protected String picklistname;
            @XmlAttribute(name = "INDEXFIELD")
            protected String indexfield;

            /**
             * Gets the value of the lookupURL property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getLookupURL() {
                return lookupURL;
            }

            /**
             * Sets the value of the lookupURL property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setLookupURL(String value) {
                this.lookupURL = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public int getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(int value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the label property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getLABEL() {
                return label;
            }

            /**
             * Sets the value of the label property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setLABEL(String value) {
                this.label = value;
            }

            /**
             * Gets the value of the datatype property.
             * 
             */
            public short getDATATYPE() {
                return datatype;
            }

            /**
             * Sets the value of the datatype property.
             * 
             */
            public void setDATATYPE(short value) {
                this.datatype = value;
            }

            /**
             * Gets the value of the datatypename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDATATYPENAME() {
                return datatypename;
            }

            /**
             * Sets the value of the datatypename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDATATYPENAME(String value) {
                this.datatypename = value;
            }

            /**
             * Gets the value of the dbcolumn property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDBCOLUMN() {
                return dbcolumn;
            }

            /**
             * Sets the value of the dbcolumn property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDBCOLUMN(String value) {
                this.dbcolumn = value;
            }

            /**
             * Gets the value of the dbref property.
             * 
             */
            public short getDBREF() {
                return dbref;
            }

            /**
             * Sets the value of the dbref property.
             * 
             */
            public void setDBREF(short value) {
                this.dbref = value;
            }

            /**
             * Gets the value of the displaypicklistcode property.
             * 
             */
            public short getDISPLAYPICKLISTCODE() {
                return displaypicklistcode;
            }

            /**
             * Sets the value of the displaypicklistcode property.
             * 
             */
            public void setDISPLAYPICKLISTCODE(short value) {
                this.displaypicklistcode = value;
            }

            /**
             * Gets the value of the displaypicklistdescription property.
             * 
             */
            public short getDISPLAYPICKLISTDESCRIPTION() {
                return displaypicklistdescription;
            }

            /**
             * Sets the value of the displaypicklistdescription property.
             * 
             */
            public void setDISPLAYPICKLISTDESCRIPTION(short value) {
                this.displaypicklistdescription = value;
            }

            /**
             * Gets the value of the allowselectpicklistdescription property.
             * 
             */
            public short getALLOWSELECTPICKLISTDESCRIPTION() {
                return allowselectpicklistdescription;
            }

            /**
             * Sets the value of the allowselectpicklistdescription property.
             * 
             */
            public void setALLOWSELECTPICKLISTDESCRIPTION(short value) {
                this.allowselectpicklistdescription = value;
            }

            /**
             * Gets the value of the multivalue property.
             * 
             */
            public short getMULTIVALUE() {
                return multivalue;
            }

            /**
             * Sets the value of the multivalue property.
             * 
             */
            public void setMULTIVALUE(short value) {
                this.multivalue = value;
            }

            /**
             * Gets the value of the workflowfield property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getWORKFLOWFIELD() {
                return workflowfield;
            }

            /**
             * Sets the value of the workflowfield property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setWORKFLOWFIELD(String value) {
                this.workflowfield = value;
            }

            /**
             * Gets the value of the workflowref property.
             * 
             */
            public short getWORKFLOWREF() {
                return workflowref;
            }

            /**
             * Sets the value of the workflowref property.
             * 
             */
            public void setWORKFLOWREF(short value) {
                this.workflowref = value;
            }

            /**
             * Gets the value of the indexref property.
             * 
             */
            public short getINDEXREF() {
                return indexref;
            }

            /**
             * Sets the value of the indexref property.
             * 
             */
            public void setINDEXREF(short value) {
                this.indexref = value;
            }

            /**
             * Gets the value of the length property.
             * 
             * @return
             *     possible object is
             *     {@link Short }
             *     
             */
            public Short getLENGTH() {
                return length;
            }

            /**
             * Sets the value of the length property.
             * 
             * @param value
             *     allowed object is
             *     {@link Short }
             *     
             */
            public void setLENGTH(Short value) {
                this.length = value;
            }

            /**
             * Gets the value of the maxchars property.
             * 
             */
            public int getMAXCHARS() {
                return maxchars;
            }

            /**
             * Sets the value of the maxchars property.
             * 
             */
            public void setMAXCHARS(int value) {
                this.maxchars = value;
            }

            /**
             * Gets the value of the numrows property.
             * 
             */
            public short getNUMROWS() {
                return numrows;
            }

            /**
             * Sets the value of the numrows property.
             * 
             */
            public void setNUMROWS(short value) {
                this.numrows = value;
            }

            /**
             * Gets the value of the columnwidth property.
             * 
             */
            public short getCOLUMNWIDTH() {
                return columnwidth;
            }

            /**
             * Sets the value of the columnwidth property.
             * 
             */
            public void setCOLUMNWIDTH(short value) {
                this.columnwidth = value;
            }

            /**
             * Gets the value of the lookup property.
             * 
             */
            public short getLOOKUP() {
                return lookup;
            }

            /**
             * Sets the value of the lookup property.
             * 
             */
            public void setLOOKUP(short value) {
                this.lookup = value;
            }

            /**
             * Gets the value of the disablelookupvalidation property.
             * 
             */
            public short getDISABLELOOKUPVALIDATION() {
                return disablelookupvalidation;
            }

            /**
             * Sets the value of the disablelookupvalidation property.
             * 
             */
            public void setDISABLELOOKUPVALIDATION(short value) {
                this.disablelookupvalidation = value;
            }

            /**
             * Gets the value of the extendedfield property.
             * 
             */
            public short getEXTENDEDFIELD() {
                return extendedfield;
            }

            /**
             * Sets the value of the extendedfield property.
             * 
             */
            public void setEXTENDEDFIELD(short value) {
                this.extendedfield = value;
            }

            /**
             * Gets the value of the pofield property.
             * 
             */
            public short getPOFIELD() {
                return pofield;
            }

            /**
             * Sets the value of the pofield property.
             * 
             */
            public void setPOFIELD(short value) {
                this.pofield = value;
            }

            /**
             * Gets the value of the glfield property.
             * 
             */
            public short getGLFIELD() {
                return glfield;
            }

            /**
             * Sets the value of the glfield property.
             * 
             */
            public void setGLFIELD(short value) {
                this.glfield = value;
            }

            /**
             * Gets the value of the projectfield property.
             * 
             */
            public short getPROJECTFIELD() {
                return projectfield;
            }

            /**
             * Sets the value of the projectfield property.
             * 
             */
            public void setPROJECTFIELD(short value) {
                this.projectfield = value;
            }

            /**
             * Gets the value of the grossvalueflag property.
             * 
             */
            public short getGROSSVALUEFLAG() {
                return grossvalueflag;
            }

            /**
             * Sets the value of the grossvalueflag property.
             * 
             */
            public void setGROSSVALUEFLAG(short value) {
                this.grossvalueflag = value;
            }

            /**
             * Gets the value of the workflowgroup property.
             * 
             */
            public short getWORKFLOWGROUP() {
                return workflowgroup;
            }

            /**
             * Sets the value of the workflowgroup property.
             * 
             */
            public void setWORKFLOWGROUP(short value) {
                this.workflowgroup = value;
            }

            /**
             * Gets the value of the readfromwf property.
             * 
             * @return
             *     possible object is
             *     {@link Short }
             *     
             */
            public Short getREADFROMWF() {
                return readfromwf;
            }

            /**
             * Sets the value of the readfromwf property.
             * 
             * @param value
             *     allowed object is
             *     {@link Short }
             *     
             */
            public void setREADFROMWF(Short value) {
                this.readfromwf = value;
            }

            /**
             * Gets the value of the caseobjectstorename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCASEOBJECTSTORENAME() {
                return caseobjectstorename;
            }

            /**
             * Sets the value of the caseobjectstorename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCASEOBJECTSTORENAME(String value) {
                this.caseobjectstorename = value;
            }

            /**
             * Gets the value of the docobjectstorename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDOCOBJECTSTORENAME() {
                return docobjectstorename;
            }

            /**
             * Sets the value of the docobjectstorename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDOCOBJECTSTORENAME(String value) {
                this.docobjectstorename = value;
            }

            /**
             * Gets the value of the picklistid property.
             * 
             * @return
             *     possible object is
             *     {@link Short }
             *     
             */
            public Short getPICKLISTID() {
                return picklistid;
            }

            /**
             * Sets the value of the picklistid property.
             * 
             * @param value
             *     allowed object is
             *     {@link Short }
             *     
             */
            public void setPICKLISTID(Short value) {
                this.picklistid = value;
            }

            /**
             * Gets the value of the picklistname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPICKLISTNAME() {
                return picklistname;
            }

            /**
             * Sets the value of the picklistname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPICKLISTNAME(String value) {
                this.picklistname = value;
            }

            /**
             * Gets the value of the indexfield property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getINDEXFIELD() {
                return indexfield;
            }

            /**
             * Sets the value of the indexfield property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setINDEXFIELD(String value) {
                this.indexfield = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}BuiltInProperty" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "builtInProperty"
    })
    public static class BuiltInProperties {

        @XmlElement(name = "BuiltInProperty", required = true)
        protected List<BuiltInProperty> builtInProperty;

        /**
         * Gets the value of the builtInProperty property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the builtInProperty property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getBuiltInProperty().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link BuiltInProperty }
         * 
         * 
         */
        public List<BuiltInProperty> getBuiltInProperty() {
            if (builtInProperty == null) {
                builtInProperty = new ArrayList<BuiltInProperty>();
            }
            return this.builtInProperty;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class BuiltInProperty {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;
            @XmlAttribute(name = "PARAMNUMBER", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short paramnumber;
            @XmlAttribute(name = "CTXCASE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short ctxcase;
            @XmlAttribute(name = "CTXLOGON", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short ctxlogon;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

            /**
             * Gets the value of the paramnumber property.
             * 
             */
            public short getPARAMNUMBER() {
                return paramnumber;
            }

            /**
             * Sets the value of the paramnumber property.
             * 
             */
            public void setPARAMNUMBER(short value) {
                this.paramnumber = value;
            }

            /**
             * Gets the value of the ctxcase property.
             * 
             */
            public short getCTXCASE() {
                return ctxcase;
            }

            /**
             * Sets the value of the ctxcase property.
             * 
             */
            public void setCTXCASE(short value) {
                this.ctxcase = value;
            }

            /**
             * Gets the value of the ctxlogon property.
             * 
             */
            public short getCTXLOGON() {
                return ctxlogon;
            }

            /**
             * Sets the value of the ctxlogon property.
             * 
             */
            public void setCTXLOGON(short value) {
                this.ctxlogon = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}CaseFieldLink" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "caseFieldLink"
    })
    public static class CaseFieldLinks {

        @XmlElement(name = "CaseFieldLink", required = true)
        protected List<CaseFieldLink> caseFieldLink;

        /**
         * Gets the value of the caseFieldLink property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the caseFieldLink property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCaseFieldLink().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CaseFieldLink }
         * 
         * 
         */
        public List<CaseFieldLink> getCaseFieldLink() {
            if (caseFieldLink == null) {
                caseFieldLink = new ArrayList<CaseFieldLink>();
            }
            return this.caseFieldLink;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class CaseFieldLink {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "FIELDID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int fieldid;
            @XmlAttribute(name = "CASETYPEID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short casetypeid;

            /**
             * Gets the value of the id property.
             * 
             */
            public int getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(int value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the fieldid property.
             * 
             */
            public int getFIELDID() {
                return fieldid;
            }

            /**
             * Sets the value of the fieldid property.
             * 
             */
            public void setFIELDID(int value) {
                this.fieldid = value;
            }

            /**
             * Gets the value of the casetypeid property.
             * 
             */
            public short getCASETYPEID() {
                return casetypeid;
            }

            /**
             * Sets the value of the casetypeid property.
             * 
             */
            public void setCASETYPEID(short value) {
                this.casetypeid = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}CaseType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "caseType"
    })
    public static class CaseTypes {

        @XmlElement(name = "CaseType", required = true)
        protected List<CaseType> caseType;

        /**
         * Gets the value of the caseType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the caseType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCaseType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CaseType }
         * 
         * 
         */
        public List<CaseType> getCaseType() {
            if (caseType == null) {
                caseType = new ArrayList<CaseType>();
            }
            return this.caseType;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class CaseType {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DELETEWHENCLOSED", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short deletewhenclosed;
            @XmlAttribute(name = "DELETEPRIMDOC", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short deleteprimdoc;
            @XmlAttribute(name = "NOPRIMDOC", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short noprimdoc;
            @XmlAttribute(name = "CREATABLEFROMWEB", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short creatablefromweb;
            @XmlAttribute(name = "CECLASSNAME", required = true)
            protected String ceclassname;
            @XmlAttribute(name = "WORKFLOWCLASSNAME", required = true)
            protected String workflowclassname;
            @XmlAttribute(name = "DOCUMENTCLASSNAME", required = true)
            protected String documentclassname;
            @XmlAttribute(name = "FAVORITEFIELDNAME")
            protected String favoritefieldname;
            @XmlAttribute(name = "ALLOWBROWSEFILE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short allowbrowsefile;
            @XmlAttribute(name = "CASEOBJECTSTORENAME", required = true)
            protected String caseobjectstorename;
            @XmlAttribute(name = "DOCOBJECTSTORENAME", required = true)
            protected String docobjectstorename;
            @XmlAttribute(name = "AUDITOBJECTSTORENAME", required = true)
            protected String auditobjectstorename;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the deletewhenclosed property.
             * 
             */
            public short getDELETEWHENCLOSED() {
                return deletewhenclosed;
            }

            /**
             * Sets the value of the deletewhenclosed property.
             * 
             */
            public void setDELETEWHENCLOSED(short value) {
                this.deletewhenclosed = value;
            }

            /**
             * Gets the value of the deleteprimdoc property.
             * 
             */
            public short getDELETEPRIMDOC() {
                return deleteprimdoc;
            }

            /**
             * Sets the value of the deleteprimdoc property.
             * 
             */
            public void setDELETEPRIMDOC(short value) {
                this.deleteprimdoc = value;
            }

            /**
             * Gets the value of the noprimdoc property.
             * 
             */
            public short getNOPRIMDOC() {
                return noprimdoc;
            }

            /**
             * Sets the value of the noprimdoc property.
             * 
             */
            public void setNOPRIMDOC(short value) {
                this.noprimdoc = value;
            }

            /**
             * Gets the value of the creatablefromweb property.
             * 
             */
            public short getCREATABLEFROMWEB() {
                return creatablefromweb;
            }

            /**
             * Sets the value of the creatablefromweb property.
             * 
             */
            public void setCREATABLEFROMWEB(short value) {
                this.creatablefromweb = value;
            }

            /**
             * Gets the value of the ceclassname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCECLASSNAME() {
                return ceclassname;
            }

            /**
             * Sets the value of the ceclassname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCECLASSNAME(String value) {
                this.ceclassname = value;
            }

            /**
             * Gets the value of the workflowclassname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getWORKFLOWCLASSNAME() {
                return workflowclassname;
            }

            /**
             * Sets the value of the workflowclassname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setWORKFLOWCLASSNAME(String value) {
                this.workflowclassname = value;
            }

            /**
             * Gets the value of the documentclassname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDOCUMENTCLASSNAME() {
                return documentclassname;
            }

            /**
             * Sets the value of the documentclassname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDOCUMENTCLASSNAME(String value) {
                this.documentclassname = value;
            }

            /**
             * Gets the value of the favoritefieldname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFAVORITEFIELDNAME() {
                return favoritefieldname;
            }

            /**
             * Sets the value of the favoritefieldname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFAVORITEFIELDNAME(String value) {
                this.favoritefieldname = value;
            }

            /**
             * Gets the value of the allowbrowsefile property.
             * 
             */
            public short getALLOWBROWSEFILE() {
                return allowbrowsefile;
            }

            /**
             * Sets the value of the allowbrowsefile property.
             * 
             */
            public void setALLOWBROWSEFILE(short value) {
                this.allowbrowsefile = value;
            }

            /**
             * Gets the value of the caseobjectstorename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCASEOBJECTSTORENAME() {
                return caseobjectstorename;
            }

            /**
             * Sets the value of the caseobjectstorename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCASEOBJECTSTORENAME(String value) {
                this.caseobjectstorename = value;
            }

            /**
             * Gets the value of the docobjectstorename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDOCOBJECTSTORENAME() {
                return docobjectstorename;
            }

            /**
             * Sets the value of the docobjectstorename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDOCOBJECTSTORENAME(String value) {
                this.docobjectstorename = value;
            }

            /**
             * Gets the value of the auditobjectstorename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getAUDITOBJECTSTORENAME() {
                return auditobjectstorename;
            }

            /**
             * Sets the value of the auditobjectstorename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setAUDITOBJECTSTORENAME(String value) {
                this.auditobjectstorename = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Company"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "company"
    })
    public static class Companies {

        @XmlElement(name = "Company", required = true)
        protected Company company;

        /**
         * Gets the value of the company property.
         * 
         * @return
         *     possible object is
         *     {@link Company }
         *     
         */
        public Company getCompany() {
            return company;
        }

        /**
         * Sets the value of the company property.
         * 
         * @param value
         *     allowed object is
         *     {@link Company }
         *     
         */
        public void setCompany(Company value) {
            this.company = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Company {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;
            @XmlAttribute(name = "CASETYPEID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short casetypeid;
            @XmlAttribute(name = "CASETYPENAME", required = true)
            protected String casetypename;
            @XmlAttribute(name = "ACTIVE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short active;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

            /**
             * Gets the value of the casetypeid property.
             * 
             */
            public short getCASETYPEID() {
                return casetypeid;
            }

            /**
             * Sets the value of the casetypeid property.
             * 
             */
            public void setCASETYPEID(short value) {
                this.casetypeid = value;
            }

            /**
             * Gets the value of the casetypename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCASETYPENAME() {
                return casetypename;
            }

            /**
             * Sets the value of the casetypename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCASETYPENAME(String value) {
                this.casetypename = value;
            }

            /**
             * Gets the value of the active property.
             * 
             */
            public short getACTIVE() {
                return active;
            }

            /**
             * Sets the value of the active property.
             * 
             */
            public void setACTIVE(short value) {
                this.active = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}DataType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dataType"
    })
    public static class DataTypes {

        @XmlElement(name = "DataType", required = true)
        protected List<DataType> dataType;

        /**
         * Gets the value of the dataType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dataType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDataType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DataType }
         * 
         * 
         */
        public List<DataType> getDataType() {
            if (dataType == null) {
                dataType = new ArrayList<DataType>();
            }
            return this.dataType;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DataType {

            @XmlAttribute(name = "DATATYPE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short datatype;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;

            /**
             * Gets the value of the datatype property.
             * 
             */
            public short getDATATYPE() {
                return datatype;
            }

            /**
             * Sets the value of the datatype property.
             * 
             */
            public void setDATATYPE(short value) {
                this.datatype = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}DateDisplayType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dateDisplayType"
    })
    public static class DateDisplayTypes {

        @XmlElement(name = "DateDisplayType", required = true)
        protected List<DateDisplayType> dateDisplayType;

        /**
         * Gets the value of the dateDisplayType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dateDisplayType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDateDisplayType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DateDisplayType }
         * 
         * 
         */
        public List<DateDisplayType> getDateDisplayType() {
            if (dateDisplayType == null) {
                dateDisplayType = new ArrayList<DateDisplayType>();
            }
            return this.dateDisplayType;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DateDisplayType {

            @XmlAttribute(name = "DATEDISPLAYTYPE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short datedisplaytype;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;

            /**
             * Gets the value of the datedisplaytype property.
             * 
             */
            public short getDATEDISPLAYTYPE() {
                return datedisplaytype;
            }

            /**
             * Sets the value of the datedisplaytype property.
             * 
             */
            public void setDATEDISPLAYTYPE(short value) {
                this.datedisplaytype = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Department" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "department"
    })
    public static class Departments {

        @XmlElement(name = "Department", required = true)
        protected List<Department> department;

        /**
         * Gets the value of the department property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the department property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDepartment().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Department }
         * 
         * 
         */
        public List<Department> getDepartment() {
            if (department == null) {
                department = new ArrayList<Department>();
            }
            return this.department;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Department {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "CODE", required = true)
            protected String code;
            @XmlAttribute(name = "ACTIVE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short active;
            @XmlAttribute(name = "REPORTSTOFINANCEAREAID")
            @XmlSchemaType(name = "unsignedByte")
            protected Short reportstofinanceareaid;
            @XmlAttribute(name = "REPORTSTOFINANCEAREANAME")
            protected String reportstofinanceareaname;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the code property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCODE() {
                return code;
            }

            /**
             * Sets the value of the code property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCODE(String value) {
                this.code = value;
            }

            /**
             * Gets the value of the active property.
             * 
             */
            public short getACTIVE() {
                return active;
            }

            /**
             * Sets the value of the active property.
             * 
             */
            public void setACTIVE(short value) {
                this.active = value;
            }

            /**
             * Gets the value of the reportstofinanceareaid property.
             * 
             * @return
             *     possible object is
             *     {@link Short }
             *     
             */
            public Short getREPORTSTOFINANCEAREAID() {
                return reportstofinanceareaid;
            }

            /**
             * Sets the value of the reportstofinanceareaid property.
             * 
             * @param value
             *     allowed object is
             *     {@link Short }
             *     
             */
            public void setREPORTSTOFINANCEAREAID(Short value) {
                this.reportstofinanceareaid = value;
            }

            /**
             * Gets the value of the reportstofinanceareaname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getREPORTSTOFINANCEAREANAME() {
                return reportstofinanceareaname;
            }

            /**
             * Sets the value of the reportstofinanceareaname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setREPORTSTOFINANCEAREANAME(String value) {
                this.reportstofinanceareaname = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}DocumentType"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "documentType"
    })
    public static class DocumentTypes {

        @XmlElement(name = "DocumentType", required = true)
        protected DocumentType documentType;

        /**
         * Gets the value of the documentType property.
         * 
         * @return
         *     possible object is
         *     {@link DocumentType }
         *     
         */
        public DocumentType getDocumentType() {
            return documentType;
        }

        /**
         * Sets the value of the documentType property.
         * 
         * @param value
         *     allowed object is
         *     {@link DocumentType }
         *     
         */
        public void setDocumentType(DocumentType value) {
            this.documentType = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DocumentType {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DOCCLASS", required = true)
            protected String docclass;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the docclass property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDOCCLASS() {
                return docclass;
            }

            /**
             * Sets the value of the docclass property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDOCCLASS(String value) {
                this.docclass = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}ERPSystem"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "erpSystem"
    })
    public static class ERPSystems {

        @XmlElement(name = "ERPSystem", required = true)
        protected ERPSystem erpSystem;

        /**
         * Gets the value of the erpSystem property.
         * 
         * @return
         *     possible object is
         *     {@link ERPSystem }
         *     
         */
        public ERPSystem getERPSystem() {
            return erpSystem;
        }

        /**
         * Sets the value of the erpSystem property.
         * 
         * @param value
         *     allowed object is
         *     {@link ERPSystem }
         *     
         */
        public void setERPSystem(ERPSystem value) {
            this.erpSystem = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class ERPSystem {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Expando" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "expando"
    })
    public static class Expandos {

        @XmlElement(name = "Expando", required = true)
        protected List<Expando> expando;

        /**
         * Gets the value of the expando property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the expando property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getExpando().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Expando }
         * 
         * 
         */
        public List<Expando> getExpando() {
            if (expando == null) {
                expando = new ArrayList<Expando>();
            }
            return this.expando;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Expando {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DEFAULTOPEN", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short defaultopen;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the defaultopen property.
             * 
             */
            public short getDEFAULTOPEN() {
                return defaultopen;
            }

            /**
             * Sets the value of the defaultopen property.
             * 
             */
            public void setDEFAULTOPEN(short value) {
                this.defaultopen = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}InbasketFilter" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "inbasketFilter"
    })
    public static class InbasketFilters {

        @XmlElement(name = "InbasketFilter", required = true)
        protected List<InbasketFilter> inbasketFilter;

        /**
         * Gets the value of the inbasketFilter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the inbasketFilter property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInbasketFilter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InbasketFilter }
         * 
         * 
         */
        public List<InbasketFilter> getInbasketFilter() {
            if (inbasketFilter == null) {
                inbasketFilter = new ArrayList<InbasketFilter>();
            }
            return this.inbasketFilter;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}RegularSQL"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "regularSQL"
        })
        public static class InbasketFilter {

            @XmlElement(name = "RegularSQL", required = true)
            protected String regularSQL;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;
            @XmlAttribute(name = "TITLE", required = true)
            protected String title;
            @XmlAttribute(name = "WIDTH", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short width;
            @XmlAttribute(name = "DATATYPE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short datatype;
            @XmlAttribute(name = "DATATYPENAME", required = true)
            protected String datatypename;
            @XmlAttribute(name = "ALLOWALLSELECTION", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short allowallselection;
            @XmlAttribute(name = "REF", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short ref;
            @XmlAttribute(name = "MAXCHARS", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short maxchars;
            @XmlAttribute(name = "PICKLISTID")
            @XmlSchemaType(name = "unsignedByte")
            protected Short picklistid;
            @XmlAttribute(name = "PICKLISTNAME")
            protected String picklistname;

            /**
             * Gets the value of the regularSQL property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRegularSQL() {
                return regularSQL;
            }

            /**
             * Sets the value of the regularSQL property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRegularSQL(String value) {
                this.regularSQL = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

            /**
             * Gets the value of the title property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTITLE() {
                return title;
            }

            /**
             * Sets the value of the title property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTITLE(String value) {
                this.title = value;
            }

            /**
             * Gets the value of the width property.
             * 
             */
            public short getWIDTH() {
                return width;
            }

            /**
             * Sets the value of the width property.
             * 
             */
            public void setWIDTH(short value) {
                this.width = value;
            }

            /**
             * Gets the value of the datatype property.
             * 
             */
            public short getDATATYPE() {
                return datatype;
            }

            /**
             * Sets the value of the datatype property.
             * 
             */
            public void setDATATYPE(short value) {
                this.datatype = value;
            }

            /**
             * Gets the value of the datatypename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDATATYPENAME() {
                return datatypename;
            }

            /**
             * Sets the value of the datatypename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDATATYPENAME(String value) {
                this.datatypename = value;
            }

            /**
             * Gets the value of the allowallselection property.
             * 
             */
            public short getALLOWALLSELECTION() {
                return allowallselection;
            }

            /**
             * Sets the value of the allowallselection property.
             * 
             */
            public void setALLOWALLSELECTION(short value) {
                this.allowallselection = value;
            }

            /**
             * Gets the value of the ref property.
             * 
             */
            public short getREF() {
                return ref;
            }

            /**
             * Sets the value of the ref property.
             * 
             */
            public void setREF(short value) {
                this.ref = value;
            }

            /**
             * Gets the value of the maxchars property.
             * 
             */
            public short getMAXCHARS() {
                return maxchars;
            }

            /**
             * Sets the value of the maxchars property.
             * 
             */
            public void setMAXCHARS(short value) {
                this.maxchars = value;
            }

            /**
             * Gets the value of the picklistid property.
             * 
             * @return
             *     possible object is
             *     {@link Short }
             *     
             */
            public Short getPICKLISTID() {
                return picklistid;
            }

            /**
             * Sets the value of the picklistid property.
             * 
             * @param value
             *     allowed object is
             *     {@link Short }
             *     
             */
            public void setPICKLISTID(Short value) {
                this.picklistid = value;
            }

            /**
             * Gets the value of the picklistname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPICKLISTNAME() {
                return picklistname;
            }

            /**
             * Sets the value of the picklistname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPICKLISTNAME(String value) {
                this.picklistname = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}InbasketType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "inbasketType"
    })
    public static class InbasketTypes {

        @XmlElement(name = "InbasketType", required = true)
        protected List<InbasketType> inbasketType;

        /**
         * Gets the value of the inbasketType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the inbasketType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInbasketType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InbasketType }
         * 
         * 
         */
        public List<InbasketType> getInbasketType() {
            if (inbasketType == null) {
                inbasketType = new ArrayList<InbasketType>();
            }
            return this.inbasketType;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class InbasketType {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Inbasket" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "inbasket"
    })
    public static class Inbaskets {

        @XmlElement(name = "Inbasket", required = true)
        protected List<Inbasket> inbasket;

        /**
         * Gets the value of the inbasket property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the inbasket property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInbasket().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Inbasket }
         * 
         * 
         */
        public List<Inbasket> getInbasket() {
            if (inbasket == null) {
                inbasket = new ArrayList<Inbasket>();
            }
            return this.inbasket;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}WorkflowSteps"/>
         *         &lt;element ref="{}Columns"/>
         *         &lt;element ref="{}CaseTypes"/>
         *         &lt;element ref="{}Responses" minOccurs="0"/>
         *         &lt;element ref="{}Filters" minOccurs="0"/>
         *         &lt;element ref="{}Tabs"/>
         *         &lt;element ref="{}Tools" minOccurs="0"/>
         *         &lt;element ref="{}Roles"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "workflowSteps",
            "columns",
            "caseTypes",
            "responses",
            "filters",
            "tabs",
            "tools",
            "roles"
        })
        public static class Inbasket {

            @XmlElement(name = "WorkflowSteps", required = true)
            protected WorkflowSteps workflowSteps;
            @XmlElement(name = "Columns", required = true)
            protected Columns columns;
            @XmlElement(name = "CaseTypes", required = true)
            protected CaseTypes caseTypes;
            @XmlElement(name = "Responses")
            protected Responses responses;
            @XmlElement(name = "Filters")
            protected Filters filters;
            @XmlElement(name = "Tabs", required = true)
            protected Tabs tabs;
            @XmlElement(name = "Tools")
            protected Tools tools;
            @XmlElement(name = "Roles", required = true)
            protected Roles roles;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "INBASKETTYPEID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short inbaskettypeid;
            @XmlAttribute(name = "INBASKETTYPENAME", required = true)
            protected String inbaskettypename;
            @XmlAttribute(name = "PROFILEID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int profileid;
            @XmlAttribute(name = "PROFILENAME", required = true)
            protected String profilename;
            @XmlAttribute(name = "SEQNUMBER", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short seqnumber;
            @XmlAttribute(name = "INBASKETTABS", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short inbaskettabs;
            @XmlAttribute(name = "ACTIVE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short active;
            @XmlAttribute(name = "SEQUENTALMODE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short sequentalmode;
            @XmlAttribute(name = "BROWSEMODE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short browsemode;
            @XmlAttribute(name = "LOGOPENCASE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short logopencase;
            @XmlAttribute(name = "AUTODUPLICATECHECK", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short autoduplicatecheck;
            @XmlAttribute(name = "DISABLEINDEXUPDATE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short disableindexupdate;
            @XmlAttribute(name = "REMOVESECDOC", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short removesecdoc;
            @XmlAttribute(name = "DOCUMENTBARVISIBLE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short documentbarvisible;
            @XmlAttribute(name = "DISPLAYSAVEBUTTON", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short displaysavebutton;
            @XmlAttribute(name = "DISPLAYCLOSEBUTTON", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short displayclosebutton;
            @XmlAttribute(name = "ENABLEBULK", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short enablebulk;

            /**
             * Gets the value of the workflowSteps property.
             * 
             * @return
             *     possible object is
             *     {@link WorkflowSteps }
             *     
             */
            public WorkflowSteps getWorkflowSteps() {
                return workflowSteps;
            }

            /**
             * Sets the value of the workflowSteps property.
             * 
             * @param value
             *     allowed object is
             *     {@link WorkflowSteps }
             *     
             */
            public void setWorkflowSteps(WorkflowSteps value) {
                this.workflowSteps = value;
            }

            /**
             * Gets the value of the columns property.
             * 
             * @return
             *     possible object is
             *     {@link Columns }
             *     
             */
            public Columns getColumns() {
                return columns;
            }

            /**
             * Sets the value of the columns property.
             * 
             * @param value
             *     allowed object is
             *     {@link Columns }
             *     
             */
            public void setColumns(Columns value) {
                this.columns = value;
            }

            /**
             * Gets the value of the caseTypes property.
             * 
             * @return
             *     possible object is
             *     {@link CaseTypes }
             *     
             */
            public CaseTypes getCaseTypes() {
                return caseTypes;
            }

            /**
             * Sets the value of the caseTypes property.
             * 
             * @param value
             *     allowed object is
             *     {@link CaseTypes }
             *     
             */
            public void setCaseTypes(CaseTypes value) {
                this.caseTypes = value;
            }

            /**
             * Gets the value of the responses property.
             * 
             * @return
             *     possible object is
             *     {@link Responses }
             *     
             */
            public Responses getResponses() {
                return responses;
            }

            /**
             * Sets the value of the responses property.
             * 
             * @param value
             *     allowed object is
             *     {@link Responses }
             *     
             */
            public void setResponses(Responses value) {
                this.responses = value;
            }

            /**
             * Gets the value of the filters property.
             * 
             * @return
             *     possible object is
             *     {@link Filters }
             *     
             */
            public Filters getFilters() {
                return filters;
            }

            /**
             * Sets the value of the filters property.
             * 
             * @param value
             *     allowed object is
             *     {@link Filters }
             *     
             */
            public void setFilters(Filters value) {
                this.filters = value;
            }

            /**
             * Gets the value of the tabs property.
             * 
             * @return
             *     possible object is
             *     {@link Tabs }
             *     
             */
            public Tabs getTabs() {
                return tabs;
            }

            /**
             * Sets the value of the tabs property.
             * 
             * @param value
             *     allowed object is
             *     {@link Tabs }
             *     
             */
            public void setTabs(Tabs value) {
                this.tabs = value;
            }

            /**
             * Gets the value of the tools property.
             * 
             * @return
             *     possible object is
             *     {@link Tools }
             *     
             */
            public Tools getTools() {
                return tools;
            }

            /**
             * Sets the value of the tools property.
             * 
             * @param value
             *     allowed object is
             *     {@link Tools }
             *     
             */
            public void setTools(Tools value) {
                this.tools = value;
            }

            /**
             * Gets the value of the roles property.
             * 
             * @return
             *     possible object is
             *     {@link Roles }
             *     
             */
            public Roles getRoles() {
                return roles;
            }

            /**
             * Sets the value of the roles property.
             * 
             * @param value
             *     allowed object is
             *     {@link Roles }
             *     
             */
            public void setRoles(Roles value) {
                this.roles = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public int getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(int value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the inbaskettypeid property.
             * 
             */
            public short getINBASKETTYPEID() {
                return inbaskettypeid;
            }

            /**
             * Sets the value of the inbaskettypeid property.
             * 
             */
            public void setINBASKETTYPEID(short value) {
                this.inbaskettypeid = value;
            }

            /**
             * Gets the value of the inbaskettypename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getINBASKETTYPENAME() {
                return inbaskettypename;
            }

            /**
             * Sets the value of the inbaskettypename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setINBASKETTYPENAME(String value) {
                this.inbaskettypename = value;
            }

            /**
             * Gets the value of the profileid property.
             * 
             */
            public int getPROFILEID() {
                return profileid;
            }

            /**
             * Sets the value of the profileid property.
             * 
             */
            public void setPROFILEID(int value) {
                this.profileid = value;
            }

            /**
             * Gets the value of the profilename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPROFILENAME() {
                return profilename;
            }

            /**
             * Sets the value of the profilename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPROFILENAME(String value) {
                this.profilename = value;
            }

            /**
             * Gets the value of the seqnumber property.
             * 
             */
            public short getSEQNUMBER() {
                return seqnumber;
            }

            /**
             * Sets the value of the seqnumber property.
             * 
             */
            public void setSEQNUMBER(short value) {
                this.seqnumber = value;
            }

            /**
             * Gets the value of the inbaskettabs property.
             * 
             */
            public short getINBASKETTABS() {
                return inbaskettabs;
            }

            /**
             * Sets the value of the inbaskettabs property.
             * 
             */
            public void setINBASKETTABS(short value) {
                this.inbaskettabs = value;
            }

            /**
             * Gets the value of the active property.
             * 
             */
            public short getACTIVE() {
                return active;
            }

            /**
             * Sets the value of the active property.
             * 
             */
            public void setACTIVE(short value) {
                this.active = value;
            }

            /**
             * Gets the value of the sequentalmode property.
             * 
             */
            public short getSEQUENTALMODE() {
                return sequentalmode;
            }

            /**
             * Sets the value of the sequentalmode property.
             * 
             */
            public void setSEQUENTALMODE(short value) {
                this.sequentalmode = value;
            }

            /**
             * Gets the value of the browsemode property.
             * 
             */
            public short getBROWSEMODE() {
                return browsemode;
            }

            /**
             * Sets the value of the browsemode property.
             * 
             */
            public void setBROWSEMODE(short value) {
                this.browsemode = value;
            }

            /**
             * Gets the value of the logopencase property.
             * 
             */
            public short getLOGOPENCASE() {
                return logopencase;
            }

            /**
             * Sets the value of the logopencase property.
             * 
             */
            public void setLOGOPENCASE(short value) {
                this.logopencase = value;
            }

            /**
             * Gets the value of the autoduplicatecheck property.
             * 
             */
            public short getAUTODUPLICATECHECK() {
                return autoduplicatecheck;
            }

            /**
             * Sets the value of the autoduplicatecheck property.
             * 
             */
            public void setAUTODUPLICATECHECK(short value) {
                this.autoduplicatecheck = value;
            }

            /**
             * Gets the value of the disableindexupdate property.
             * 
             */
            public short getDISABLEINDEXUPDATE() {
                return disableindexupdate;
            }

            /**
             * Sets the value of the disableindexupdate property.
             * 
             */
            public void setDISABLEINDEXUPDATE(short value) {
                this.disableindexupdate = value;
            }

            /**
             * Gets the value of the removesecdoc property.
             * 
             */
            public short getREMOVESECDOC() {
                return removesecdoc;
            }

            /**
             * Sets the value of the removesecdoc property.
             * 
             */
            public void setREMOVESECDOC(short value) {
                this.removesecdoc = value;
            }

            /**
             * Gets the value of the documentbarvisible property.
             * 
             */
            public short getDOCUMENTBARVISIBLE() {
                return documentbarvisible;
            }

            /**
             * Sets the value of the documentbarvisible property.
             * 
             */
            public void setDOCUMENTBARVISIBLE(short value) {
                this.documentbarvisible = value;
            }

            /**
             * Gets the value of the displaysavebutton property.
             * 
             */
            public short getDISPLAYSAVEBUTTON() {
                return displaysavebutton;
            }

            /**
             * Sets the value of the displaysavebutton property.
             * 
             */
            public void setDISPLAYSAVEBUTTON(short value) {
                this.displaysavebutton = value;
            }

            /**
             * Gets the value of the displayclosebutton property.
             * 
             */
            public short getDISPLAYCLOSEBUTTON() {
                return displayclosebutton;
            }

            /**
             * Sets the value of the displayclosebutton property.
             * 
             */
            public void setDISPLAYCLOSEBUTTON(short value) {
                this.displayclosebutton = value;
            }

            /**
             * Gets the value of the enablebulk property.
             * 
             */
            public short getENABLEBULK() {
                return enablebulk;
            }

            /**
             * Sets the value of the enablebulk property.
             * 
             */
            public void setENABLEBULK(short value) {
                this.enablebulk = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}CaseType" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "caseType"
            })
            public static class CaseTypes {

                @XmlElement(name = "CaseType", required = true)
                protected List<CaseType> caseType;

                /**
                 * Gets the value of the caseType property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the caseType property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getCaseType().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link CaseType }
                 * 
                 * 
                 */
                public List<CaseType> getCaseType() {
                    if (caseType == null) {
                        caseType = new ArrayList<CaseType>();
                    }
                    return this.caseType;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}Field" maxOccurs="unbounded"/>
                 *         &lt;element ref="{}Layout" minOccurs="0"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "field",
                    "layout"
                })
                public static class CaseType {

                    @XmlElement(name = "Field", required = true)
                    protected List<Field> field;
                    @XmlElement(name = "Layout")
                    protected Layout layout;
                    @XmlAttribute(name = "ID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short id;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;

                    /**
                     * Gets the value of the field property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the field property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getField().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link Field }
                     * 
                     * 
                     */
                    public List<Field> getField() {
                        if (field == null) {
                            field = new ArrayList<Field>();
                        }
                        return this.field;
                    }

                    /**
                     * Gets the value of the layout property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Layout }
                     *     
                     */
                    public Layout getLayout() {
                        return layout;
                    }

                    /**
                     * Sets the value of the layout property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Layout }
                     *     
                     */
                    public void setLayout(Layout value) {
                        this.layout = value;
                    }

                    /**
                     * Gets the value of the id property.
                     * 
                     */
                    public short getID() {
                        return id;
                    }

                    /**
                     * Sets the value of the id property.
                     * 
                     */
                    public void setID(short value) {
                        this.id = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Field {

                        @XmlAttribute(name = "ID", required = true)
                        @XmlSchemaType(name = "unsignedShort")
                        protected int id;
                        @XmlAttribute(name = "LINKID", required = true)
                        @XmlSchemaType(name = "unsignedShort")
                        protected int linkid;
                        @XmlAttribute(name = "FIELDID", required = true)
                        @XmlSchemaType(name = "unsignedShort")
                        protected int fieldid;
                        @XmlAttribute(name = "NAME", required = true)
                        protected String name;
                        @XmlAttribute(name = "VISIBLE", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short visible;
                        @XmlAttribute(name = "READONLY", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short readonly;
                        @XmlAttribute(name = "SEQNUMBER", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short seqnumber;
                        @XmlAttribute(name = "DISPLAYPICKLISTCODE", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short displaypicklistcode;
                        @XmlAttribute(name = "DISPLAYPICKLISTDESCRIPTION", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short displaypicklistdescription;
                        @XmlAttribute(name = "ALLOWSELECTPICKLISTDESCRIPTION", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short allowselectpicklistdescription;

                        /**
                         * Gets the value of the id property.
                         * 
                         */
                        public int getID() {
                            return id;
                        }

                        /**
                         * Sets the value of the id property.
                         * 
                         */
                        public void setID(int value) {
                            this.id = value;
                        }

                        /**
                         * Gets the value of the linkid property.
                         * 
                         */
                        public int getLINKID() {
                            return linkid;
                        }

                        /**
                         * Sets the value of the linkid property.
                         * 
                         */
                        public void setLINKID(int value) {
                            this.linkid = value;
                        }

                        /**
                         * Gets the value of the fieldid property.
                         * 
                         */
                        public int getFIELDID() {
                            return fieldid;
                        }

                        /**
                         * Sets the value of the fieldid property.
                         * 
                         */
                        public void setFIELDID(int value) {
                            this.fieldid = value;
                        }

                        /**
                         * Gets the value of the name property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getNAME() {
                            return name;
                        }

                        /**
                         * Sets the value of the name property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setNAME(String value) {
                            this.name = value;
                        }

                        /**
                         * Gets the value of the visible property.
                         * 
                         */
                        public short getVISIBLE() {
                            return visible;
                        }

                        /**
                         * Sets the value of the visible property.
                         * 
                         */
                        public void setVISIBLE(short value) {
                            this.visible = value;
                        }

                        /**
                         * Gets the value of the readonly property.
                         * 
                         */
                        public short getREADONLY() {
                            return readonly;
                        }

                        /**
                         * Sets the value of the readonly property.
                         * 
                         */
                        public void setREADONLY(short value) {
                            this.readonly = value;
                        }

                        /**
                         * Gets the value of the seqnumber property.
                         * 
                         */
                        public short getSEQNUMBER() {
                            return seqnumber;
                        }

                        /**
                         * Sets the value of the seqnumber property.
                         * 
                         */
                        public void setSEQNUMBER(short value) {
                            this.seqnumber = value;
                        }

                        /**
                         * Gets the value of the displaypicklistcode property.
                         * 
                         */
                        public short getDISPLAYPICKLISTCODE() {
                            return displaypicklistcode;
                        }

                        /**
                         * Sets the value of the displaypicklistcode property.
                         * 
                         */
                        public void setDISPLAYPICKLISTCODE(short value) {
                            this.displaypicklistcode = value;
                        }

                        /**
                         * Gets the value of the displaypicklistdescription property.
                         * 
                         */
                        public short getDISPLAYPICKLISTDESCRIPTION() {
                            return displaypicklistdescription;
                        }

                        /**
                         * Sets the value of the displaypicklistdescription property.
                         * 
                         */
                        public void setDISPLAYPICKLISTDESCRIPTION(short value) {
                            this.displaypicklistdescription = value;
                        }

                        /**
                         * Gets the value of the allowselectpicklistdescription property.
                         * 
                         */
                        public short getALLOWSELECTPICKLISTDESCRIPTION() {
                            return allowselectpicklistdescription;
                        }

                        /**
                         * Sets the value of the allowselectpicklistdescription property.
                         * 
                         */
                        public void setALLOWSELECTPICKLISTDESCRIPTION(short value) {
                            this.allowselectpicklistdescription = value;
                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}Cell" maxOccurs="unbounded"/>
                     *       &lt;/sequence>
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cell"
                    })
                    public static class Layout {

                        @XmlElement(name = "Cell", required = true)
                        protected List<Cell> cell;

                        /**
                         * Gets the value of the cell property.
                         * 
                         * <p>
                         * This accessor method returns a reference to the live list,
                         * not a snapshot. Therefore any modification you make to the
                         * returned list will be present inside the JAXB object.
                         * This is why there is not a <CODE>set</CODE> method for the cell property.
                         * 
                         * <p>
                         * For example, to add a new item, do as follows:
                         * <pre>
                         *    getCell().add(newItem);
                         * </pre>
                         * 
                         * 
                         * <p>
                         * Objects of the following type(s) are allowed in the list
                         * {@link Cell }
                         * 
                         * 
                         */
                        public List<Cell> getCell() {
                            if (cell == null) {
                                cell = new ArrayList<Cell>();
                            }
                            return this.cell;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Cell {

                            @XmlAttribute(name = "ROW", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short row;
                            @XmlAttribute(name = "OBJTYPE", required = true)
                            protected String objtype;
                            @XmlAttribute(name = "EXPANDOID")
                            @XmlSchemaType(name = "unsignedByte")
                            protected Short expandoid;
                            @XmlAttribute(name = "EXPANDONAME")
                            protected String expandoname;
                            @XmlAttribute(name = "EXPANDOOPEN")
                            @XmlSchemaType(name = "unsignedByte")
                            protected Short expandoopen;
                            @XmlAttribute(name = "LINKID")
                            @XmlSchemaType(name = "unsignedByte")
                            protected Short linkid;
                            @XmlAttribute(name = "COLUMN")
                            @XmlSchemaType(name = "unsignedByte")
                            protected Short column;
                            @XmlAttribute(name = "COLSPAN")
                            @XmlSchemaType(name = "unsignedByte")
                            protected Short colspan;
                            @XmlAttribute(name = "FIELDNAME")
                            protected String fieldname;
                            @XmlAttribute(name = "RIGHTLABEL")
                            @XmlSchemaType(name = "unsignedByte")
                            protected Short rightlabel;

                            /**
                             * Gets the value of the row property.
                             * 
                             */
                            public short getROW() {
                                return row;
                            }

                            /**
                             * Sets the value of the row property.
                             * 
                             */
                            public void setROW(short value) {
                                this.row = value;
                            }

                            /**
                             * Gets the value of the objtype property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getOBJTYPE() {
                                return objtype;
                            }

                            /**
                             * Sets the value of the objtype property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setOBJTYPE(String value) {
                                this.objtype = value;
                            }

                            /**
                             * Gets the value of the expandoid property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Short }
                             *     
                             */
                            public Short getEXPANDOID() {
                                return expandoid;
                            }

                            /**
                             * Sets the value of the expandoid property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Short }
                             *     
                             */
                            public void setEXPANDOID(Short value) {
                                this.expandoid = value;
                            }

                            /**
                             * Gets the value of the expandoname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getEXPANDONAME() {
                                return expandoname;
                            }

                            /**
                             * Sets the value of the expandoname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setEXPANDONAME(String value) {
                                this.expandoname = value;
                            }

                            /**
                             * Gets the value of the expandoopen property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Short }
                             *     
                             */
                            public Short getEXPANDOOPEN() {
                                return expandoopen;
                            }

                            /**
                             * Sets the value of the expandoopen property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Short }
                             *     
                             */
                            public void setEXPANDOOPEN(Short value) {
                                this.expandoopen = value;
                            }

                            /**
                             * Gets the value of the linkid property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Short }
                             *     
                             */
                            public Short getLINKID() {
                                return linkid;
                            }

                            /**
                             * Sets the value of the linkid property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Short }
                             *     
                             */
                            public void setLINKID(Short value) {
                                this.linkid = value;
                            }

                            /**
                             * Gets the value of the column property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Short }
                             *     
                             */
                            public Short getCOLUMN() {
                                return column;
                            }

                            /**
                             * Sets the value of the column property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Short }
                             *     
                             */
                            public void setCOLUMN(Short value) {
                                this.column = value;
                            }

                            /**
                             * Gets the value of the colspan property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Short }
                             *     
                             */
                            public Short getCOLSPAN() {
                                return colspan;
                            }

                            /**
                             * Sets the value of the colspan property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Short }
                             *     
                             */
                            public void setCOLSPAN(Short value) {
                                this.colspan = value;
                            }

                            /**
                             * Gets the value of the fieldname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getFIELDNAME() {
                                return fieldname;
                            }

                            /**
                             * Sets the value of the fieldname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setFIELDNAME(String value) {
                                this.fieldname = value;
                            }

                            /**
                             * Gets the value of the rightlabel property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link Short }
                             *     
                             */
                            public Short getRIGHTLABEL() {
                                return rightlabel;
                            }

                            /**
                             * Sets the value of the rightlabel property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link Short }
                             *     
                             */
                            public void setRIGHTLABEL(Short value) {
                                this.rightlabel = value;
                            }

                        }

                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Column" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "column"
            })
            public static class Columns {

                @XmlElement(name = "Column", required = true)
                protected List<Column> column;

                /**
                 * Gets the value of the column property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the column property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getColumn().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Column }
                 * 
                 * 
                 */
                public List<Column> getColumn() {
                    if (column == null) {
                        column = new ArrayList<Column>();
                    }
                    return this.column;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}Field"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "field"
                })
                public static class Column {

                    @XmlElement(name = "Field", required = true)
                    protected Field field;
                    @XmlAttribute(name = "ID", required = true)
                    @XmlSchemaType(name = "unsignedShort")
                    protected int id;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;
                    @XmlAttribute(name = "VISIBLE", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short visible;
                    @XmlAttribute(name = "SEQNUMBER", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short seqnumber;
                    @XmlAttribute(name = "SORTORDER")
                    protected String sortorder;
                    @XmlAttribute(name = "SORTDESC", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short sortdesc;
                    @XmlAttribute(name = "DEFAULTORDER", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short defaultorder;

                    /**
                     * Gets the value of the field property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Field }
                     *     
                     */
                    public Field getField() {
                        return field;
                    }

                    /**
                     * Sets the value of the field property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Field }
                     *     
                     */
                    public void setField(Field value) {
                        this.field = value;
                    }

                    /**
                     * Gets the value of the id property.
                     * 
                     */
                    public int getID() {
                        return id;
                    }

                    /**
                     * Sets the value of the id property.
                     * 
                     */
                    public void setID(int value) {
                        this.id = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }

                    /**
                     * Gets the value of the visible property.
                     * 
                     */
                    public short getVISIBLE() {
                        return visible;
                    }

                    /**
                     * Sets the value of the visible property.
                     * 
                     */
                    public void setVISIBLE(short value) {
                        this.visible = value;
                    }

                    /**
                     * Gets the value of the seqnumber property.
                     * 
                     */
                    public short getSEQNUMBER() {
                        return seqnumber;
                    }

                    /**
                     * Sets the value of the seqnumber property.
                     * 
                     */
                    public void setSEQNUMBER(short value) {
                        this.seqnumber = value;
                    }

                    /**
                     * Gets the value of the sortorder property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getSORTORDER() {
                        return sortorder;
                    }

                    /**
                     * Sets the value of the sortorder property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setSORTORDER(String value) {
                        this.sortorder = value;
                    }

                    /**
                     * Gets the value of the sortdesc property.
                     * 
                     */
                    public short getSORTDESC() {
                        return sortdesc;
                    }

                    /**
                     * Sets the value of the sortdesc property.
                     * 
                     */
                    public void setSORTDESC(short value) {
                        this.sortdesc = value;
                    }

                    /**
                     * Gets the value of the defaultorder property.
                     * 
                     */
                    public short getDEFAULTORDER() {
                        return defaultorder;
                    }

                    /**
                     * Sets the value of the defaultorder property.
                     * 
                     */
                    public void setDEFAULTORDER(short value) {
                        this.defaultorder = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Field {

                        @XmlAttribute(name = "FIELDID", required = true)
                        @XmlSchemaType(name = "unsignedShort")
                        protected int fieldid;
                        @XmlAttribute(name = "NAME", required = true)
                        protected String name;
                        @XmlAttribute(name = "SHOWREF", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short showref;
                        @XmlAttribute(name = "CASETYPEID")
                        @XmlSchemaType(name = "unsignedByte")
                        protected Short casetypeid;
                        @XmlAttribute(name = "CASETYPENAME")
                        protected String casetypename;

                        /**
                         * Gets the value of the fieldid property.
                         * 
                         */
                        public int getFIELDID() {
                            return fieldid;
                        }

                        /**
                         * Sets the value of the fieldid property.
                         * 
                         */
                        public void setFIELDID(int value) {
                            this.fieldid = value;
                        }

                        /**
                         * Gets the value of the name property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getNAME() {
                            return name;
                        }

                        /**
                         * Sets the value of the name property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setNAME(String value) {
                            this.name = value;
                        }

                        /**
                         * Gets the value of the showref property.
                         * 
                         */
                        public short getSHOWREF() {
                            return showref;
                        }

                        /**
                         * Sets the value of the showref property.
                         * 
                         */
                        public void setSHOWREF(short value) {
                            this.showref = value;
                        }

                        /**
                         * Gets the value of the casetypeid property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Short }
                         *     
                         */
                        public Short getCASETYPEID() {
                            return casetypeid;
                        }

                        /**
                         * Sets the value of the casetypeid property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Short }
                         *     
                         */
                        public void setCASETYPEID(Short value) {
                            this.casetypeid = value;
                        }

                        /**
                         * Gets the value of the casetypename property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getCASETYPENAME() {
                            return casetypename;
                        }

                        /**
                         * Sets the value of the casetypename property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setCASETYPENAME(String value) {
                            this.casetypename = value;
                        }

                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Filter" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "filter"
            })
            public static class Filters {

                @XmlElement(name = "Filter", required = true)
                protected List<Filter> filter;

                /**
                 * Gets the value of the filter property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the filter property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getFilter().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Filter }
                 * 
                 * 
                 */
                public List<Filter> getFilter() {
                    if (filter == null) {
                        filter = new ArrayList<Filter>();
                    }
                    return this.filter;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Filter {

                    @XmlAttribute(name = "CUSTOMFILTERID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short customfilterid;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;
                    @XmlAttribute(name = "SEQNUMBER", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short seqnumber;

                    /**
                     * Gets the value of the customfilterid property.
                     * 
                     */
                    public short getCUSTOMFILTERID() {
                        return customfilterid;
                    }

                    /**
                     * Sets the value of the customfilterid property.
                     * 
                     */
                    public void setCUSTOMFILTERID(short value) {
                        this.customfilterid = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }

                    /**
                     * Gets the value of the seqnumber property.
                     * 
                     */
                    public short getSEQNUMBER() {
                        return seqnumber;
                    }

                    /**
                     * Sets the value of the seqnumber property.
                     * 
                     */
                    public void setSEQNUMBER(short value) {
                        this.seqnumber = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Response" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "response"
            })
            public static class Responses {

                @XmlElement(name = "Response", required = true)
                protected List<Response> response;

                /**
                 * Gets the value of the response property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the response property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getResponse().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Response }
                 * 
                 * 
                 */
                public List<Response> getResponse() {
                    if (response == null) {
                        response = new ArrayList<Response>();
                    }
                    return this.response;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
                 *         &lt;element ref="{}Choices"/>
                 *         &lt;element ref="{}Operations"/>
                 *         &lt;element ref="{}Reasons"/>
                 *         &lt;element ref="{}RequiredFields"/>
                 *       &lt;/choice>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "choicesOrOperationsOrReasons"
                })
                public static class Response {

                    @XmlElements({
                        @XmlElement(name = "Choices", type = Choices.class),
                        @XmlElement(name = "Operations", type = Operations.class),
                        @XmlElement(name = "Reasons", type = Reasons.class),
                        @XmlElement(name = "RequiredFields", type = RequiredFields.class)
                    })
                    protected List<Object> choicesOrOperationsOrReasons;
                    @XmlAttribute(name = "ID", required = true)
                    @XmlSchemaType(name = "unsignedShort")
                    protected int id;
                    @XmlAttribute(name = "FUNCTIONID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short functionid;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;
                    @XmlAttribute(name = "ORDERNUMBER", required = true)
                    @XmlSchemaType(name = "unsignedShort")
                    protected int ordernumber;
                    @XmlAttribute(name = "FAVORITE", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short favorite;

                    /**
                     * Gets the value of the choicesOrOperationsOrReasons property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the choicesOrOperationsOrReasons property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getChoicesOrOperationsOrReasons().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link Choices }
                     * {@link Operations }
                     * {@link Reasons }
                     * {@link RequiredFields }
                     * 
                     * 
                     */
                    public List<Object> getChoicesOrOperationsOrReasons() {
                        if (choicesOrOperationsOrReasons == null) {
                            choicesOrOperationsOrReasons = new ArrayList<Object>();
                        }
                        return this.choicesOrOperationsOrReasons;
                    }

                    /**
                     * Gets the value of the id property.
                     * 
                     */
                    public int getID() {
                        return id;
                    }

                    /**
                     * Sets the value of the id property.
                     * 
                     */
                    public void setID(int value) {
                        this.id = value;
                    }

                    /**
                     * Gets the value of the functionid property.
                     * 
                     */
                    public short getFUNCTIONID() {
                        return functionid;
                    }

                    /**
                     * Sets the value of the functionid property.
                     * 
                     */
                    public void setFUNCTIONID(short value) {
                        this.functionid = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }

                    /**
                     * Gets the value of the ordernumber property.
                     * 
                     */
                    public int getORDERNUMBER() {
                        return ordernumber;
                    }

                    /**
                     * Sets the value of the ordernumber property.
                     * 
                     */
                    public void setORDERNUMBER(int value) {
                        this.ordernumber = value;
                    }

                    /**
                     * Gets the value of the favorite property.
                     * 
                     */
                    public short getFAVORITE() {
                        return favorite;
                    }

                    /**
                     * Sets the value of the favorite property.
                     * 
                     */
                    public void setFAVORITE(short value) {
                        this.favorite = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}Choice"/>
                     *       &lt;/sequence>
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "choice"
                    })
                    public static class Choices {

                        @XmlElement(name = "Choice", required = true)
                        protected Choice choice;

                        /**
                         * Gets the value of the choice property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Choice }
                         *     
                         */
                        public Choice getChoice() {
                            return choice;
                        }

                        /**
                         * Sets the value of the choice property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Choice }
                         *     
                         */
                        public void setChoice(Choice value) {
                            this.choice = value;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Choice {

                            @XmlAttribute(name = "PICKLISTID", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short picklistid;
                            @XmlAttribute(name = "PICKLISTNAME", required = true)
                            protected String picklistname;
                            @XmlAttribute(name = "FIELDID", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short fieldid;
                            @XmlAttribute(name = "FIELDNAME", required = true)
                            protected String fieldname;
                            @XmlAttribute(name = "MULTIVALUE", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short multivalue;
                            @XmlAttribute(name = "LOOKUP", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short lookup;

                            /**
                             * Gets the value of the picklistid property.
                             * 
                             */
                            public short getPICKLISTID() {
                                return picklistid;
                            }

                            /**
                             * Sets the value of the picklistid property.
                             * 
                             */
                            public void setPICKLISTID(short value) {
                                this.picklistid = value;
                            }

                            /**
                             * Gets the value of the picklistname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getPICKLISTNAME() {
                                return picklistname;
                            }

                            /**
                             * Sets the value of the picklistname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setPICKLISTNAME(String value) {
                                this.picklistname = value;
                            }

                            /**
                             * Gets the value of the fieldid property.
                             * 
                             */
                            public short getFIELDID() {
                                return fieldid;
                            }

                            /**
                             * Sets the value of the fieldid property.
                             * 
                             */
                            public void setFIELDID(short value) {
                                this.fieldid = value;
                            }

                            /**
                             * Gets the value of the fieldname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getFIELDNAME() {
                                return fieldname;
                            }

                            /**
                             * Sets the value of the fieldname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setFIELDNAME(String value) {
                                this.fieldname = value;
                            }

                            /**
                             * Gets the value of the multivalue property.
                             * 
                             */
                            public short getMULTIVALUE() {
                                return multivalue;
                            }

                            /**
                             * Sets the value of the multivalue property.
                             * 
                             */
                            public void setMULTIVALUE(short value) {
                                this.multivalue = value;
                            }

                            /**
                             * Gets the value of the lookup property.
                             * 
                             */
                            public short getLOOKUP() {
                                return lookup;
                            }

                            /**
                             * Sets the value of the lookup property.
                             * 
                             */
                            public void setLOOKUP(short value) {
                                this.lookup = value;
                            }

                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}Operation" maxOccurs="unbounded"/>
                     *       &lt;/sequence>
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "operation"
                    })
                    public static class Operations {

                        @XmlElement(name = "Operation", required = true)
                        protected List<Operation> operation;

                        /**
                         * Gets the value of the operation property.
                         * 
                         * <p>
                         * This accessor method returns a reference to the live list,
                         * not a snapshot. Therefore any modification you make to the
                         * returned list will be present inside the JAXB object.
                         * This is why there is not a <CODE>set</CODE> method for the operation property.
                         * 
                         * <p>
                         * For example, to add a new item, do as follows:
                         * <pre>
                         *    getOperation().add(newItem);
                         * </pre>
                         * 
                         * 
                         * <p>
                         * Objects of the following type(s) are allowed in the list
                         * {@link Operation }
                         * 
                         * 
                         */
                        public List<Operation> getOperation() {
                            if (operation == null) {
                                operation = new ArrayList<Operation>();
                            }
                            return this.operation;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Operation {

                            @XmlAttribute(name = "FIELDID", required = true)
                            @XmlSchemaType(name = "unsignedShort")
                            protected int fieldid;
                            @XmlAttribute(name = "FIELDNAME", required = true)
                            protected String fieldname;
                            @XmlAttribute(name = "BUILTINPROPERTYID", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short builtinpropertyid;
                            @XmlAttribute(name = "BUILTINPROPERTYNAME", required = true)
                            protected String builtinpropertyname;
                            @XmlAttribute(name = "EXECUTIONORDER", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short executionorder;
                            @XmlAttribute(name = "VALUE")
                            protected String value;

                            /**
                             * Gets the value of the fieldid property.
                             * 
                             */
                            public int getFIELDID() {
                                return fieldid;
                            }

                            /**
                             * Sets the value of the fieldid property.
                             * 
                             */
                            public void setFIELDID(int value) {
                                this.fieldid = value;
                            }

                            /**
                             * Gets the value of the fieldname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getFIELDNAME() {
                                return fieldname;
                            }

                            /**
                             * Sets the value of the fieldname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setFIELDNAME(String value) {
                                this.fieldname = value;
                            }

                            /**
                             * Gets the value of the builtinpropertyid property.
                             * 
                             */
                            public short getBUILTINPROPERTYID() {
                                return builtinpropertyid;
                            }

                            /**
                             * Sets the value of the builtinpropertyid property.
                             * 
                             */
                            public void setBUILTINPROPERTYID(short value) {
                                this.builtinpropertyid = value;
                            }

                            /**
                             * Gets the value of the builtinpropertyname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getBUILTINPROPERTYNAME() {
                                return builtinpropertyname;
                            }

                            /**
                             * Sets the value of the builtinpropertyname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setBUILTINPROPERTYNAME(String value) {
                                this.builtinpropertyname = value;
                            }

                            /**
                             * Gets the value of the executionorder property.
                             * 
                             */
                            public short getEXECUTIONORDER() {
                                return executionorder;
                            }

                            /**
                             * Sets the value of the executionorder property.
                             * 
                             */
                            public void setEXECUTIONORDER(short value) {
                                this.executionorder = value;
                            }

                            /**
                             * Gets the value of the value property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getVALUE() {
                                return value;
                            }

                            /**
                             * Sets the value of the value property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setVALUE(String value) {
                                this.value = value;
                            }

                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}Reason" maxOccurs="unbounded"/>
                     *       &lt;/sequence>
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "reason"
                    })
                    public static class Reasons {

                        @XmlElement(name = "Reason", required = true)
                        protected List<Reason> reason;

                        /**
                         * Gets the value of the reason property.
                         * 
                         * <p>
                         * This accessor method returns a reference to the live list,
                         * not a snapshot. Therefore any modification you make to the
                         * returned list will be present inside the JAXB object.
                         * This is why there is not a <CODE>set</CODE> method for the reason property.
                         * 
                         * <p>
                         * For example, to add a new item, do as follows:
                         * <pre>
                         *    getReason().add(newItem);
                         * </pre>
                         * 
                         * 
                         * <p>
                         * Objects of the following type(s) are allowed in the list
                         * {@link Reason }
                         * 
                         * 
                         */
                        public List<Reason> getReason() {
                            if (reason == null) {
                                reason = new ArrayList<Reason>();
                            }
                            return this.reason;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Reason {

                            @XmlAttribute(name = "REASONID", required = true)
                            @XmlSchemaType(name = "unsignedByte")
                            protected short reasonid;
                            @XmlAttribute(name = "NAME", required = true)
                            protected String name;

                            /**
                             * Gets the value of the reasonid property.
                             * 
                             */
                            public short getREASONID() {
                                return reasonid;
                            }

                            /**
                             * Sets the value of the reasonid property.
                             * 
                             */
                            public void setREASONID(short value) {
                                this.reasonid = value;
                            }

                            /**
                             * Gets the value of the name property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getNAME() {
                                return name;
                            }

                            /**
                             * Sets the value of the name property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setNAME(String value) {
                                this.name = value;
                            }

                        }

                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *       &lt;sequence>
                     *         &lt;element ref="{}Field" maxOccurs="unbounded"/>
                     *       &lt;/sequence>
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "field"
                    })
                    public static class RequiredFields {

                        @XmlElement(name = "Field", required = true)
                        protected List<Field> field;

                        /**
                         * Gets the value of the field property.
                         * 
                         * <p>
                         * This accessor method returns a reference to the live list,
                         * not a snapshot. Therefore any modification you make to the
                         * returned list will be present inside the JAXB object.
                         * This is why there is not a <CODE>set</CODE> method for the field property.
                         * 
                         * <p>
                         * For example, to add a new item, do as follows:
                         * <pre>
                         *    getField().add(newItem);
                         * </pre>
                         * 
                         * 
                         * <p>
                         * Objects of the following type(s) are allowed in the list
                         * {@link Field }
                         * 
                         * 
                         */
                        public List<Field> getField() {
                            if (field == null) {
                                field = new ArrayList<Field>();
                            }
                            return this.field;
                        }


                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         * <p>The following schema fragment specifies the expected content contained within this class.
                         * 
                         * <pre>
                         * &lt;complexType>
                         *   &lt;complexContent>
                         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                         *     &lt;/restriction>
                         *   &lt;/complexContent>
                         * &lt;/complexType>
                         * </pre>
                         * 
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "")
                        public static class Field {

                            @XmlAttribute(name = "INBASKETFIELDID", required = true)
                            @XmlSchemaType(name = "unsignedShort")
                            protected int inbasketfieldid;
                            @XmlAttribute(name = "FIELDID", required = true)
                            @XmlSchemaType(name = "unsignedShort")
                            protected int fieldid;
                            @XmlAttribute(name = "FIELDNAME", required = true)
                            protected String fieldname;

                            /**
                             * Gets the value of the inbasketfieldid property.
                             * 
                             */
                            public int getINBASKETFIELDID() {
                                return inbasketfieldid;
                            }

                            /**
                             * Sets the value of the inbasketfieldid property.
                             * 
                             */
                            public void setINBASKETFIELDID(int value) {
                                this.inbasketfieldid = value;
                            }

                            /**
                             * Gets the value of the fieldid property.
                             * 
                             */
                            public int getFIELDID() {
                                return fieldid;
                            }

                            /**
                             * Sets the value of the fieldid property.
                             * 
                             */
                            public void setFIELDID(int value) {
                                this.fieldid = value;
                            }

                            /**
                             * Gets the value of the fieldname property.
                             * 
                             * @return
                             *     possible object is
                             *     {@link String }
                             *     
                             */
                            public String getFIELDNAME() {
                                return fieldname;
                            }

                            /**
                             * Sets the value of the fieldname property.
                             * 
                             * @param value
                             *     allowed object is
                             *     {@link String }
                             *     
                             */
                            public void setFIELDNAME(String value) {
                                this.fieldname = value;
                            }

                        }

                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Role"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "role"
            })
            public static class Roles {

                @XmlElement(name = "Role", required = true)
                protected Role role;

                /**
                 * Gets the value of the role property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Role }
                 *     
                 */
                public Role getRole() {
                    return role;
                }

                /**
                 * Sets the value of the role property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Role }
                 *     
                 */
                public void setRole(Role value) {
                    this.role = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Role {

                    @XmlAttribute(name = "SECURITYPROFILEID", required = true)
                    @XmlSchemaType(name = "unsignedShort")
                    protected int securityprofileid;
                    @XmlAttribute(name = "INBASKETORDER", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short inbasketorder;

                    /**
                     * Gets the value of the securityprofileid property.
                     * 
                     */
                    public int getSECURITYPROFILEID() {
                        return securityprofileid;
                    }

                    /**
                     * Sets the value of the securityprofileid property.
                     * 
                     */
                    public void setSECURITYPROFILEID(int value) {
                        this.securityprofileid = value;
                    }

                    /**
                     * Gets the value of the inbasketorder property.
                     * 
                     */
                    public short getINBASKETORDER() {
                        return inbasketorder;
                    }

                    /**
                     * Sets the value of the inbasketorder property.
                     * 
                     */
                    public void setINBASKETORDER(short value) {
                        this.inbasketorder = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Tab" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "tab"
            })
            public static class Tabs {

                @XmlElement(name = "Tab", required = true)
                protected List<Tab> tab;

                /**
                 * Gets the value of the tab property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the tab property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getTab().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Tab }
                 * 
                 * 
                 */
                public List<Tab> getTab() {
                    if (tab == null) {
                        tab = new ArrayList<Tab>();
                    }
                    return this.tab;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Tab {

                    @XmlAttribute(name = "TABID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short tabid;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;
                    @XmlAttribute(name = "SEQNUMBER", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short seqnumber;
                    @XmlAttribute(name = "TABHIDDEN", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short tabhidden;

                    /**
                     * Gets the value of the tabid property.
                     * 
                     */
                    public short getTABID() {
                        return tabid;
                    }

                    /**
                     * Sets the value of the tabid property.
                     * 
                     */
                    public void setTABID(short value) {
                        this.tabid = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }

                    /**
                     * Gets the value of the seqnumber property.
                     * 
                     */
                    public short getSEQNUMBER() {
                        return seqnumber;
                    }

                    /**
                     * Sets the value of the seqnumber property.
                     * 
                     */
                    public void setSEQNUMBER(short value) {
                        this.seqnumber = value;
                    }

                    /**
                     * Gets the value of the tabhidden property.
                     * 
                     */
                    public short getTABHIDDEN() {
                        return tabhidden;
                    }

                    /**
                     * Sets the value of the tabhidden property.
                     * 
                     */
                    public void setTABHIDDEN(short value) {
                        this.tabhidden = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Tool" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "tool"
            })
            public static class Tools {

                @XmlElement(name = "Tool", required = true)
                protected List<Tool> tool;

                /**
                 * Gets the value of the tool property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the tool property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getTool().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Tool }
                 * 
                 * 
                 */
                public List<Tool> getTool() {
                    if (tool == null) {
                        tool = new ArrayList<Tool>();
                    }
                    return this.tool;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Tool {

                    @XmlAttribute(name = "TOOLID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short toolid;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;
                    @XmlAttribute(name = "VISIBLE", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short visible;
                    @XmlAttribute(name = "ENABLED", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short enabled;

                    /**
                     * Gets the value of the toolid property.
                     * 
                     */
                    public short getTOOLID() {
                        return toolid;
                    }

                    /**
                     * Sets the value of the toolid property.
                     * 
                     */
                    public void setTOOLID(short value) {
                        this.toolid = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }

                    /**
                     * Gets the value of the visible property.
                     * 
                     */
                    public short getVISIBLE() {
                        return visible;
                    }

                    /**
                     * Sets the value of the visible property.
                     * 
                     */
                    public void setVISIBLE(short value) {
                        this.visible = value;
                    }

                    /**
                     * Gets the value of the enabled property.
                     * 
                     */
                    public short getENABLED() {
                        return enabled;
                    }

                    /**
                     * Sets the value of the enabled property.
                     * 
                     */
                    public void setENABLED(short value) {
                        this.enabled = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}WorkflowStep"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "workflowStep"
            })
            public static class WorkflowSteps {

                @XmlElement(name = "WorkflowStep", required = true)
                protected WorkflowStep workflowStep;

                /**
                 * Gets the value of the workflowStep property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link WorkflowStep }
                 *     
                 */
                public WorkflowStep getWorkflowStep() {
                    return workflowStep;
                }

                /**
                 * Sets the value of the workflowStep property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link WorkflowStep }
                 *     
                 */
                public void setWorkflowStep(WorkflowStep value) {
                    this.workflowStep = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class WorkflowStep {

                    @XmlAttribute(name = "WORKFLOWQUEUEID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short workflowqueueid;
                    @XmlAttribute(name = "WORKFLOWQUEUENAME", required = true)
                    protected String workflowqueuename;
                    @XmlAttribute(name = "WORKFLOWSTEPID")
                    @XmlSchemaType(name = "unsignedByte")
                    protected Short workflowstepid;
                    @XmlAttribute(name = "WORKFLOWSTEPNAME")
                    protected String workflowstepname;
                    @XmlAttribute(name = "FILTERID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short filterid;
                    @XmlAttribute(name = "FILTERNAME", required = true)
                    protected String filtername;

                    /**
                     * Gets the value of the workflowqueueid property.
                     * 
                     */
                    public short getWORKFLOWQUEUEID() {
                        return workflowqueueid;
                    }

                    /**
                     * Sets the value of the workflowqueueid property.
                     * 
                     */
                    public void setWORKFLOWQUEUEID(short value) {
                        this.workflowqueueid = value;
                    }

                    /**
                     * Gets the value of the workflowqueuename property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getWORKFLOWQUEUENAME() {
                        return workflowqueuename;
                    }

                    /**
                     * Sets the value of the workflowqueuename property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setWORKFLOWQUEUENAME(String value) {
                        this.workflowqueuename = value;
                    }

                    /**
                     * Gets the value of the workflowstepid property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link Short }
                     *     
                     */
                    public Short getWORKFLOWSTEPID() {
                        return workflowstepid;
                    }

                    /**
                     * Sets the value of the workflowstepid property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link Short }
                     *     
                     */
                    public void setWORKFLOWSTEPID(Short value) {
                        this.workflowstepid = value;
                    }

                    /**
                     * Gets the value of the workflowstepname property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getWORKFLOWSTEPNAME() {
                        return workflowstepname;
                    }

                    /**
                     * Sets the value of the workflowstepname property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setWORKFLOWSTEPNAME(String value) {
                        this.workflowstepname = value;
                    }

                    /**
                     * Gets the value of the filterid property.
                     * 
                     */
                    public short getFILTERID() {
                        return filterid;
                    }

                    /**
                     * Sets the value of the filterid property.
                     * 
                     */
                    public void setFILTERID(short value) {
                        this.filterid = value;
                    }

                    /**
                     * Gets the value of the filtername property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getFILTERNAME() {
                        return filtername;
                    }

                    /**
                     * Sets the value of the filtername property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setFILTERNAME(String value) {
                        this.filtername = value;
                    }

                }

            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}PickList" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pickList"
    })
    public static class PickLists {

        @XmlElement(name = "PickList", required = true)
        protected List<PickList> pickList;

        /**
         * Gets the value of the pickList property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the pickList property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPickList().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PickList }
         * 
         * 
         */
        public List<PickList> getPickList() {
            if (pickList == null) {
                pickList = new ArrayList<PickList>();
            }
            return this.pickList;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}Items" minOccurs="0"/>
         *         &lt;element ref="{}ExtDefinition" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "items",
            "extDefinition"
        })
        public static class PickList {

            @XmlElement(name = "Items")
            protected Items items;
            @XmlElement(name = "ExtDefinition")
            protected String extDefinition;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;

            /**
             * Gets the value of the items property.
             * 
             * @return
             *     possible object is
             *     {@link Items }
             *     
             */
            public Items getItems() {
                return items;
            }

            /**
             * Sets the value of the items property.
             * 
             * @param value
             *     allowed object is
             *     {@link Items }
             *     
             */
            public void setItems(Items value) {
                this.items = value;
            }

            /**
             * Gets the value of the extDefinition property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExtDefinition() {
                return extDefinition;
            }

            /**
             * Sets the value of the extDefinition property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExtDefinition(String value) {
                this.extDefinition = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Item" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "item"
            })
            public static class Items {

                @XmlElement(name = "Item", required = true)
                protected List<Item> item;

                /**
                 * Gets the value of the item property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the item property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getItem().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Item }
                 * 
                 * 
                 */
                public List<Item> getItem() {
                    if (item == null) {
                        item = new ArrayList<Item>();
                    }
                    return this.item;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Item {

                    @XmlAttribute(name = "ID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short id;
                    @XmlAttribute(name = "CODE", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short code;
                    @XmlAttribute(name = "DESCRIPTION", required = true)
                    protected String description;
                    @XmlAttribute(name = "ACTIVE", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short active;

                    /**
                     * Gets the value of the id property.
                     * 
                     */
                    public short getID() {
                        return id;
                    }

                    /**
                     * Sets the value of the id property.
                     * 
                     */
                    public void setID(short value) {
                        this.id = value;
                    }

                    /**
                     * Gets the value of the code property.
                     * 
                     */
                    public short getCODE() {
                        return code;
                    }

                    /**
                     * Sets the value of the code property.
                     * 
                     */
                    public void setCODE(short value) {
                        this.code = value;
                    }

                    /**
                     * Gets the value of the description property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getDESCRIPTION() {
                        return description;
                    }

                    /**
                     * Sets the value of the description property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setDESCRIPTION(String value) {
                        this.description = value;
                    }

                    /**
                     * Gets the value of the active property.
                     * 
                     */
                    public short getACTIVE() {
                        return active;
                    }

                    /**
                     * Sets the value of the active property.
                     * 
                     */
                    public void setACTIVE(short value) {
                        this.active = value;
                    }

                }

            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Profile" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "profile"
    })
    public static class Profiles {

        @XmlElement(name = "Profile", required = true)
        protected List<Profile> profile;

        /**
         * Gets the value of the profile property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the profile property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProfile().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Profile }
         * 
         * 
         */
        public List<Profile> getProfile() {
            if (profile == null) {
                profile = new ArrayList<Profile>();
            }
            return this.profile;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Profile {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "LDAPGROUP", required = true)
            protected String ldapgroup;
            @XmlAttribute(name = "DESCRIPTION")
            protected String description;
            @XmlAttribute(name = "DEFAULTTAB", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short defaulttab;
            @XmlAttribute(name = "DISPLAYINBASKETCASECOUNT", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short displayinbasketcasecount;
            @XmlAttribute(name = "STANDARDLAYOUTNAME", required = true)
            protected String standardlayoutname;
            @XmlAttribute(name = "CASEQUERYLAYOUTNAME", required = true)
            protected String casequerylayoutname;

            /**
             * Gets the value of the id property.
             * 
             */
            public int getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(int value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the ldapgroup property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getLDAPGROUP() {
                return ldapgroup;
            }

            /**
             * Sets the value of the ldapgroup property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setLDAPGROUP(String value) {
                this.ldapgroup = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

            /**
             * Gets the value of the defaulttab property.
             * 
             */
            public short getDEFAULTTAB() {
                return defaulttab;
            }

            /**
             * Sets the value of the defaulttab property.
             * 
             */
            public void setDEFAULTTAB(short value) {
                this.defaulttab = value;
            }

            /**
             * Gets the value of the displayinbasketcasecount property.
             * 
             */
            public short getDISPLAYINBASKETCASECOUNT() {
                return displayinbasketcasecount;
            }

            /**
             * Sets the value of the displayinbasketcasecount property.
             * 
             */
            public void setDISPLAYINBASKETCASECOUNT(short value) {
                this.displayinbasketcasecount = value;
            }

            /**
             * Gets the value of the standardlayoutname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSTANDARDLAYOUTNAME() {
                return standardlayoutname;
            }

            /**
             * Sets the value of the standardlayoutname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSTANDARDLAYOUTNAME(String value) {
                this.standardlayoutname = value;
            }

            /**
             * Gets the value of the casequerylayoutname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getCASEQUERYLAYOUTNAME() {
                return casequerylayoutname;
            }

            /**
             * Sets the value of the casequerylayoutname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setCASEQUERYLAYOUTNAME(String value) {
                this.casequerylayoutname = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Reason" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "reason"
    })
    public static class Reasons {

        @XmlElement(name = "Reason", required = true)
        protected List<Reason> reason;

        /**
         * Gets the value of the reason property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the reason property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getReason().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Reason }
         * 
         * 
         */
        public List<Reason> getReason() {
            if (reason == null) {
                reason = new ArrayList<Reason>();
            }
            return this.reason;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Reason {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "ACTIVE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short active;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the active property.
             * 
             */
            public short getACTIVE() {
                return active;
            }

            /**
             * Sets the value of the active property.
             * 
             */
            public void setACTIVE(short value) {
                this.active = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Setting" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "setting"
    })
    public static class Settings {

        @XmlElement(name = "Setting", required = true)
        protected List<Setting> setting;

        /**
         * Gets the value of the setting property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the setting property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSetting().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Setting }
         * 
         * 
         */
        public List<Setting> getSetting() {
            if (setting == null) {
                setting = new ArrayList<Setting>();
            }
            return this.setting;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Setting {

            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "VALUE")
            protected String value;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;
            @XmlAttribute(name = "APPLICATIONID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short applicationid;
            @XmlAttribute(name = "APPLICATIONNAME", required = true)
            protected String applicationname;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the value property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVALUE() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVALUE(String value) {
                this.value = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

            /**
             * Gets the value of the applicationid property.
             * 
             */
            public short getAPPLICATIONID() {
                return applicationid;
            }

            /**
             * Sets the value of the applicationid property.
             * 
             */
            public void setAPPLICATIONID(short value) {
                this.applicationid = value;
            }

            /**
             * Gets the value of the applicationname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getAPPLICATIONNAME() {
                return applicationname;
            }

            /**
             * Sets the value of the applicationname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setAPPLICATIONNAME(String value) {
                this.applicationname = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}SettingsGroup" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "settingsGroup"
    })
    public static class SettingsGroups {

        @XmlElement(name = "SettingsGroup", required = true)
        protected List<SettingsGroup> settingsGroup;

        /**
         * Gets the value of the settingsGroup property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the settingsGroup property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSettingsGroup().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SettingsGroup }
         * 
         * 
         */
        public List<SettingsGroup> getSettingsGroup() {
            if (settingsGroup == null) {
                settingsGroup = new ArrayList<SettingsGroup>();
            }
            return this.settingsGroup;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class SettingsGroup {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Tab" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tab"
    })
    public static class Tabs {

        @XmlElement(name = "Tab", required = true)
        protected List<Tab> tab;

        /**
         * Gets the value of the tab property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the tab property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTab().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Tab }
         * 
         * 
         */
        public List<Tab> getTab() {
            if (tab == null) {
                tab = new ArrayList<Tab>();
            }
            return this.tab;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}TabContent"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "tabContent"
        })
        public static class Tab {

            @XmlElement(name = "TabContent", required = true)
            protected String tabContent;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "TOOLTIP", required = true)
            protected String tooltip;
            @XmlAttribute(name = "TABTYPE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short tabtype;

            /**
             * Gets the value of the tabContent property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTabContent() {
                return tabContent;
            }

            /**
             * Sets the value of the tabContent property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTabContent(String value) {
                this.tabContent = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the tooltip property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTOOLTIP() {
                return tooltip;
            }

            /**
             * Sets the value of the tooltip property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTOOLTIP(String value) {
                this.tooltip = value;
            }

            /**
             * Gets the value of the tabtype property.
             * 
             */
            public short getTABTYPE() {
                return tabtype;
            }

            /**
             * Sets the value of the tabtype property.
             * 
             */
            public void setTABTYPE(short value) {
                this.tabtype = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Tool" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tool"
    })
    public static class Tools {

        @XmlElement(name = "Tool", required = true)
        protected List<Tool> tool;

        /**
         * Gets the value of the tool property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the tool property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTool().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Tool }
         * 
         * 
         */
        public List<Tool> getTool() {
            if (tool == null) {
                tool = new ArrayList<Tool>();
            }
            return this.tool;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}HandlerURL"/>
         *         &lt;element ref="{}CaseTypes" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "handlerURL",
            "caseTypes"
        })
        public static class Tool {

            @XmlElement(name = "HandlerURL", required = true)
            protected String handlerURL;
            @XmlElement(name = "CaseTypes")
            protected CaseTypes caseTypes;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "BROWSEMODE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short browsemode;
            @XmlAttribute(name = "CASEMODE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short casemode;
            @XmlAttribute(name = "TOOLTIP", required = true)
            protected String tooltip;
            @XmlAttribute(name = "SCREENWIDTH", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int screenwidth;
            @XmlAttribute(name = "SCREENHEIGHT", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int screenheight;
            @XmlAttribute(name = "RESIZABLE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short resizable;
            @XmlAttribute(name = "MODAL", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short modal;

            /**
             * Gets the value of the handlerURL property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getHandlerURL() {
                return handlerURL;
            }

            /**
             * Sets the value of the handlerURL property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setHandlerURL(String value) {
                this.handlerURL = value;
            }

            /**
             * Gets the value of the caseTypes property.
             * 
             * @return
             *     possible object is
             *     {@link CaseTypes }
             *     
             */
            public CaseTypes getCaseTypes() {
                return caseTypes;
            }

            /**
             * Sets the value of the caseTypes property.
             * 
             * @param value
             *     allowed object is
             *     {@link CaseTypes }
             *     
             */
            public void setCaseTypes(CaseTypes value) {
                this.caseTypes = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the browsemode property.
             * 
             */
            public short getBROWSEMODE() {
                return browsemode;
            }

            /**
             * Sets the value of the browsemode property.
             * 
             */
            public void setBROWSEMODE(short value) {
                this.browsemode = value;
            }

            /**
             * Gets the value of the casemode property.
             * 
             */
            public short getCASEMODE() {
                return casemode;
            }

            /**
             * Sets the value of the casemode property.
             * 
             */
            public void setCASEMODE(short value) {
                this.casemode = value;
            }

            /**
             * Gets the value of the tooltip property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTOOLTIP() {
                return tooltip;
            }

            /**
             * Sets the value of the tooltip property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTOOLTIP(String value) {
                this.tooltip = value;
            }

            /**
             * Gets the value of the screenwidth property.
             * 
             */
            public int getSCREENWIDTH() {
                return screenwidth;
            }

            /**
             * Sets the value of the screenwidth property.
             * 
             */
            public void setSCREENWIDTH(int value) {
                this.screenwidth = value;
            }

            /**
             * Gets the value of the screenheight property.
             * 
             */
            public int getSCREENHEIGHT() {
                return screenheight;
            }

            /**
             * Sets the value of the screenheight property.
             * 
             */
            public void setSCREENHEIGHT(int value) {
                this.screenheight = value;
            }

            /**
             * Gets the value of the resizable property.
             * 
             */
            public short getRESIZABLE() {
                return resizable;
            }

            /**
             * Sets the value of the resizable property.
             * 
             */
            public void setRESIZABLE(short value) {
                this.resizable = value;
            }

            /**
             * Gets the value of the modal property.
             * 
             */
            public short getMODAL() {
                return modal;
            }

            /**
             * Sets the value of the modal property.
             * 
             */
            public void setMODAL(short value) {
                this.modal = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}CaseType" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "caseType"
            })
            public static class CaseTypes {

                @XmlElement(name = "CaseType", required = true)
                protected List<CaseType> caseType;

                /**
                 * Gets the value of the caseType property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the caseType property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getCaseType().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link CaseType }
                 * 
                 * 
                 */
                public List<CaseType> getCaseType() {
                    if (caseType == null) {
                        caseType = new ArrayList<CaseType>();
                    }
                    return this.caseType;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *       &lt;sequence>
                 *         &lt;element ref="{}Field" maxOccurs="unbounded"/>
                 *       &lt;/sequence>
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "field"
                })
                public static class CaseType {

                    @XmlElement(name = "Field", required = true)
                    protected List<Field> field;
                    @XmlAttribute(name = "ID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short id;
                    @XmlAttribute(name = "CASETYPENAME", required = true)
                    protected String casetypename;

                    /**
                     * Gets the value of the field property.
                     * 
                     * <p>
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the field property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getField().add(newItem);
                     * </pre>
                     * 
                     * 
                     * <p>
                     * Objects of the following type(s) are allowed in the list
                     * {@link Field }
                     * 
                     * 
                     */
                    public List<Field> getField() {
                        if (field == null) {
                            field = new ArrayList<Field>();
                        }
                        return this.field;
                    }

                    /**
                     * Gets the value of the id property.
                     * 
                     */
                    public short getID() {
                        return id;
                    }

                    /**
                     * Sets the value of the id property.
                     * 
                     */
                    public void setID(short value) {
                        this.id = value;
                    }

                    /**
                     * Gets the value of the casetypename property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCASETYPENAME() {
                        return casetypename;
                    }

                    /**
                     * Sets the value of the casetypename property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setCASETYPENAME(String value) {
                        this.casetypename = value;
                    }


                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     * <p>The following schema fragment specifies the expected content contained within this class.
                     * 
                     * <pre>
                     * &lt;complexType>
                     *   &lt;complexContent>
                     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                     *     &lt;/restriction>
                     *   &lt;/complexContent>
                     * &lt;/complexType>
                     * </pre>
                     * 
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "")
                    public static class Field {

                        @XmlAttribute(name = "FIELDID", required = true)
                        @XmlSchemaType(name = "unsignedShort")
                        protected int fieldid;
                        @XmlAttribute(name = "NAME", required = true)
                        protected String name;
                        @XmlAttribute(name = "TITLE", required = true)
                        protected String title;
                        @XmlAttribute(name = "BUILTINPROPERTYID", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short builtinpropertyid;
                        @XmlAttribute(name = "BUILTINPROPERTYNAME", required = true)
                        protected String builtinpropertyname;
                        @XmlAttribute(name = "REQUIRED", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short required;
                        @XmlAttribute(name = "VISIBLE", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short visible;
                        @XmlAttribute(name = "READONLY", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short readonly;
                        @XmlAttribute(name = "SHOWREF", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short showref;
                        @XmlAttribute(name = "VALUE")
                        @XmlSchemaType(name = "unsignedByte")
                        protected Short value;
                        @XmlAttribute(name = "CASEFIELDVALUE", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short casefieldvalue;
                        @XmlAttribute(name = "SEQNUMBER", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short seqnumber;
                        @XmlAttribute(name = "DISPLAYPICKLISTCODE", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short displaypicklistcode;
                        @XmlAttribute(name = "DISPLAYPICKLISTDESCRIPTION", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short displaypicklistdescription;
                        @XmlAttribute(name = "ALLOWSELECTPICKLISTDESCRIPTION", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short allowselectpicklistdescription;
                        @XmlAttribute(name = "RANGEDFIELD", required = true)
                        @XmlSchemaType(name = "unsignedByte")
                        protected short rangedfield;

                        /**
                         * Gets the value of the fieldid property.
                         * 
                         */
                        public int getFIELDID() {
                            return fieldid;
                        }

                        /**
                         * Sets the value of the fieldid property.
                         * 
                         */
                        public void setFIELDID(int value) {
                            this.fieldid = value;
                        }

                        /**
                         * Gets the value of the name property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getNAME() {
                            return name;
                        }

                        /**
                         * Sets the value of the name property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setNAME(String value) {
                            this.name = value;
                        }

                        /**
                         * Gets the value of the title property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getTITLE() {
                            return title;
                        }

                        /**
                         * Sets the value of the title property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setTITLE(String value) {
                            this.title = value;
                        }

                        /**
                         * Gets the value of the builtinpropertyid property.
                         * 
                         */
                        public short getBUILTINPROPERTYID() {
                            return builtinpropertyid;
                        }

                        /**
                         * Sets the value of the builtinpropertyid property.
                         * 
                         */
                        public void setBUILTINPROPERTYID(short value) {
                            this.builtinpropertyid = value;
                        }

                        /**
                         * Gets the value of the builtinpropertyname property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link String }
                         *     
                         */
                        public String getBUILTINPROPERTYNAME() {
                            return builtinpropertyname;
                        }

                        /**
                         * Sets the value of the builtinpropertyname property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link String }
                         *     
                         */
                        public void setBUILTINPROPERTYNAME(String value) {
                            this.builtinpropertyname = value;
                        }

                        /**
                         * Gets the value of the required property.
                         * 
                         */
                        public short getREQUIRED() {
                            return required;
                        }

                        /**
                         * Sets the value of the required property.
                         * 
                         */
                        public void setREQUIRED(short value) {
                            this.required = value;
                        }

                        /**
                         * Gets the value of the visible property.
                         * 
                         */
                        public short getVISIBLE() {
                            return visible;
                        }

                        /**
                         * Sets the value of the visible property.
                         * 
                         */
                        public void setVISIBLE(short value) {
                            this.visible = value;
                        }

                        /**
                         * Gets the value of the readonly property.
                         * 
                         */
                        public short getREADONLY() {
                            return readonly;
                        }

                        /**
                         * Sets the value of the readonly property.
                         * 
                         */
                        public void setREADONLY(short value) {
                            this.readonly = value;
                        }

                        /**
                         * Gets the value of the showref property.
                         * 
                         */
                        public short getSHOWREF() {
                            return showref;
                        }

                        /**
                         * Sets the value of the showref property.
                         * 
                         */
                        public void setSHOWREF(short value) {
                            this.showref = value;
                        }

                        /**
                         * Gets the value of the value property.
                         * 
                         * @return
                         *     possible object is
                         *     {@link Short }
                         *     
                         */
                        public Short getVALUE() {
                            return value;
                        }

                        /**
                         * Sets the value of the value property.
                         * 
                         * @param value
                         *     allowed object is
                         *     {@link Short }
                         *     
                         */
                        public void setVALUE(Short value) {
                            this.value = value;
                        }

                        /**
                         * Gets the value of the casefieldvalue property.
                         * 
                         */
                        public short getCASEFIELDVALUE() {
                            return casefieldvalue;
                        }

                        /**
                         * Sets the value of the casefieldvalue property.
                         * 
                         */
                        public void setCASEFIELDVALUE(short value) {
                            this.casefieldvalue = value;
                        }

                        /**
                         * Gets the value of the seqnumber property.
                         * 
                         */
                        public short getSEQNUMBER() {
                            return seqnumber;
                        }

                        /**
                         * Sets the value of the seqnumber property.
                         * 
                         */
                        public void setSEQNUMBER(short value) {
                            this.seqnumber = value;
                        }

                        /**
                         * Gets the value of the displaypicklistcode property.
                         * 
                         */
                        public short getDISPLAYPICKLISTCODE() {
                            return displaypicklistcode;
                        }

                        /**
                         * Sets the value of the displaypicklistcode property.
                         * 
                         */
                        public void setDISPLAYPICKLISTCODE(short value) {
                            this.displaypicklistcode = value;
                        }

                        /**
                         * Gets the value of the displaypicklistdescription property.
                         * 
                         */
                        public short getDISPLAYPICKLISTDESCRIPTION() {
                            return displaypicklistdescription;
                        }

                        /**
                         * Sets the value of the displaypicklistdescription property.
                         * 
                         */
                        public void setDISPLAYPICKLISTDESCRIPTION(short value) {
                            this.displaypicklistdescription = value;
                        }

                        /**
                         * Gets the value of the allowselectpicklistdescription property.
                         * 
                         */
                        public short getALLOWSELECTPICKLISTDESCRIPTION() {
                            return allowselectpicklistdescription;
                        }

                        /**
                         * Sets the value of the allowselectpicklistdescription property.
                         * 
                         */
                        public void setALLOWSELECTPICKLISTDESCRIPTION(short value) {
                            this.allowselectpicklistdescription = value;
                        }

                        /**
                         * Gets the value of the rangedfield property.
                         * 
                         */
                        public short getRANGEDFIELD() {
                            return rangedfield;
                        }

                        /**
                         * Sets the value of the rangedfield property.
                         * 
                         */
                        public void setRANGEDFIELD(short value) {
                            this.rangedfield = value;
                        }

                    }

                }

            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}User" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "user"
    })
    public static class Users {

        @XmlElement(name = "User", required = true)
        protected List<User> user;

        /**
         * Gets the value of the user property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the user property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getUser().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link User }
         * 
         * 
         */
        public List<User> getUser() {
            if (user == null) {
                user = new ArrayList<User>();
            }
            return this.user;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}Companies" minOccurs="0"/>
         *         &lt;element ref="{}Profiles" minOccurs="0"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "companies",
            "profiles"
        })
        public static class User {

            @XmlElement(name = "Companies")
            protected Companies companies;
            @XmlElement(name = "Profiles")
            protected Profiles profiles;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "FULLNAME", required = true)
            protected String fullname;
            @XmlAttribute(name = "ACTIVE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short active;
            @XmlAttribute(name = "DEFAULTBUID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short defaultbuid;
            @XmlAttribute(name = "DEFAULTBUNAME")
            protected String defaultbuname;
            @XmlAttribute(name = "SYSTEM", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short system;
            @XmlAttribute(name = "DEFAULTPROFILEID", required = true)
            @XmlSchemaType(name = "unsignedShort")
            protected int defaultprofileid;
            @XmlAttribute(name = "DEFAULTPROFILENAME")
            protected String defaultprofilename;
            @XmlAttribute(name = "DEFAULTDEPARTMENTID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short defaultdepartmentid;
            @XmlAttribute(name = "WFUSERID")
            @XmlSchemaType(name = "unsignedShort")
            protected Integer wfuserid;
            @XmlAttribute(name = "EMAIL")
            protected String email;

            /**
             * Gets the value of the companies property.
             * 
             * @return
             *     possible object is
             *     {@link Companies }
             *     
             */
            public Companies getCompanies() {
                return companies;
            }

            /**
             * Sets the value of the companies property.
             * 
             * @param value
             *     allowed object is
             *     {@link Companies }
             *     
             */
            public void setCompanies(Companies value) {
                this.companies = value;
            }

            /**
             * Gets the value of the profiles property.
             * 
             * @return
             *     possible object is
             *     {@link Profiles }
             *     
             */
            public Profiles getProfiles() {
                return profiles;
            }

            /**
             * Sets the value of the profiles property.
             * 
             * @param value
             *     allowed object is
             *     {@link Profiles }
             *     
             */
            public void setProfiles(Profiles value) {
                this.profiles = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public int getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(int value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the fullname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFULLNAME() {
                return fullname;
            }

            /**
             * Sets the value of the fullname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFULLNAME(String value) {
                this.fullname = value;
            }

            /**
             * Gets the value of the active property.
             * 
             */
            public short getACTIVE() {
                return active;
            }

            /**
             * Sets the value of the active property.
             * 
             */
            public void setACTIVE(short value) {
                this.active = value;
            }

            /**
             * Gets the value of the defaultbuid property.
             * 
             */
            public short getDEFAULTBUID() {
                return defaultbuid;
            }

            /**
             * Sets the value of the defaultbuid property.
             * 
             */
            public void setDEFAULTBUID(short value) {
                this.defaultbuid = value;
            }

            /**
             * Gets the value of the defaultbuname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDEFAULTBUNAME() {
                return defaultbuname;
            }

            /**
             * Sets the value of the defaultbuname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDEFAULTBUNAME(String value) {
                this.defaultbuname = value;
            }

            /**
             * Gets the value of the system property.
             * 
             */
            public short getSYSTEM() {
                return system;
            }

            /**
             * Sets the value of the system property.
             * 
             */
            public void setSYSTEM(short value) {
                this.system = value;
            }

            /**
             * Gets the value of the defaultprofileid property.
             * 
             */
            public int getDEFAULTPROFILEID() {
                return defaultprofileid;
            }

            /**
             * Sets the value of the defaultprofileid property.
             * 
             */
            public void setDEFAULTPROFILEID(int value) {
                this.defaultprofileid = value;
            }

            /**
             * Gets the value of the defaultprofilename property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDEFAULTPROFILENAME() {
                return defaultprofilename;
            }

            /**
             * Sets the value of the defaultprofilename property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDEFAULTPROFILENAME(String value) {
                this.defaultprofilename = value;
            }

            /**
             * Gets the value of the defaultdepartmentid property.
             * 
             */
            public short getDEFAULTDEPARTMENTID() {
                return defaultdepartmentid;
            }

            /**
             * Sets the value of the defaultdepartmentid property.
             * 
             */
            public void setDEFAULTDEPARTMENTID(short value) {
                this.defaultdepartmentid = value;
            }

            /**
             * Gets the value of the wfuserid property.
             * 
             * @return
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getWFUSERID() {
                return wfuserid;
            }

            /**
             * Sets the value of the wfuserid property.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setWFUSERID(Integer value) {
                this.wfuserid = value;
            }

            /**
             * Gets the value of the email property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEMAIL() {
                return email;
            }

            /**
             * Sets the value of the email property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEMAIL(String value) {
                this.email = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Company"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "company"
            })
            public static class Companies {

                @XmlElement(name = "Company", required = true)
                protected Company company;

                /**
                 * Gets the value of the company property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link Company }
                 *     
                 */
                public Company getCompany() {
                    return company;
                }

                /**
                 * Sets the value of the company property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link Company }
                 *     
                 */
                public void setCompany(Company value) {
                    this.company = value;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Company {

                    @XmlAttribute(name = "COMPANYID", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short companyid;
                    @XmlAttribute(name = "CODE", required = true)
                    protected String code;
                    @XmlAttribute(name = "DESCRIPTION", required = true)
                    protected String description;

                    /**
                     * Gets the value of the companyid property.
                     * 
                     */
                    public short getCOMPANYID() {
                        return companyid;
                    }

                    /**
                     * Sets the value of the companyid property.
                     * 
                     */
                    public void setCOMPANYID(short value) {
                        this.companyid = value;
                    }

                    /**
                     * Gets the value of the code property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getCODE() {
                        return code;
                    }

                    /**
                     * Sets the value of the code property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setCODE(String value) {
                        this.code = value;
                    }

                    /**
                     * Gets the value of the description property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getDESCRIPTION() {
                        return description;
                    }

                    /**
                     * Sets the value of the description property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setDESCRIPTION(String value) {
                        this.description = value;
                    }

                }

            }


            /**
             * <p>Java class for anonymous complex type.
             * 
             * <p>The following schema fragment specifies the expected content contained within this class.
             * 
             * <pre>
             * &lt;complexType>
             *   &lt;complexContent>
             *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *       &lt;sequence>
             *         &lt;element ref="{}Profile" maxOccurs="unbounded"/>
             *       &lt;/sequence>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "profile"
            })
            public static class Profiles {

                @XmlElement(name = "Profile", required = true)
                protected List<Profile> profile;

                /**
                 * Gets the value of the profile property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the profile property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getProfile().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link Profile }
                 * 
                 * 
                 */
                public List<Profile> getProfile() {
                    if (profile == null) {
                        profile = new ArrayList<Profile>();
                    }
                    return this.profile;
                }


                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 * <p>The following schema fragment specifies the expected content contained within this class.
                 * 
                 * <pre>
                 * &lt;complexType>
                 *   &lt;complexContent>
                 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Profile {

                    @XmlAttribute(name = "PROFILEID", required = true)
                    @XmlSchemaType(name = "unsignedShort")
                    protected int profileid;
                    @XmlAttribute(name = "NAME", required = true)
                    protected String name;
                    @XmlAttribute(name = "PROXYENABLED", required = true)
                    @XmlSchemaType(name = "unsignedByte")
                    protected short proxyenabled;

                    /**
                     * Gets the value of the profileid property.
                     * 
                     */
                    public int getPROFILEID() {
                        return profileid;
                    }

                    /**
                     * Sets the value of the profileid property.
                     * 
                     */
                    public void setPROFILEID(int value) {
                        this.profileid = value;
                    }

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getNAME() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setNAME(String value) {
                        this.name = value;
                    }

                    /**
                     * Gets the value of the proxyenabled property.
                     * 
                     */
                    public short getPROXYENABLED() {
                        return proxyenabled;
                    }

                    /**
                     * Sets the value of the proxyenabled property.
                     * 
                     */
                    public void setPROXYENABLED(short value) {
                        this.proxyenabled = value;
                    }

                }

            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}WorkflowFilter" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "workflowFilter"
    })
    public static class WorkflowFilters {

        @XmlElement(name = "WorkflowFilter", required = true)
        protected List<WorkflowFilter> workflowFilter;

        /**
         * Gets the value of the workflowFilter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the workflowFilter property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWorkflowFilter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link WorkflowFilter }
         * 
         * 
         */
        public List<WorkflowFilter> getWorkflowFilter() {
            if (workflowFilter == null) {
                workflowFilter = new ArrayList<WorkflowFilter>();
            }
            return this.workflowFilter;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;element ref="{}Query"/>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "query"
        })
        public static class WorkflowFilter {

            @XmlElement(name = "Query", required = true)
            protected String query;
            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "TITLE", required = true)
            protected String title;

            /**
             * Gets the value of the query property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getQuery() {
                return query;
            }

            /**
             * Sets the value of the query property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setQuery(String value) {
                this.query = value;
            }

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the title property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getTITLE() {
                return title;
            }

            /**
             * Sets the value of the title property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setTITLE(String value) {
                this.title = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}WorkflowQueue" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "workflowQueue"
    })
    public static class WorkflowQueues {

        @XmlElement(name = "WorkflowQueue", required = true)
        protected List<WorkflowQueue> workflowQueue;

        /**
         * Gets the value of the workflowQueue property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the workflowQueue property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWorkflowQueue().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link WorkflowQueue }
         * 
         * 
         */
        public List<WorkflowQueue> getWorkflowQueue() {
            if (workflowQueue == null) {
                workflowQueue = new ArrayList<WorkflowQueue>();
            }
            return this.workflowQueue;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class WorkflowQueue {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "WFVIEWNAME", required = true)
            protected String wfviewname;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the wfviewname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getWFVIEWNAME() {
                return wfviewname;
            }

            /**
             * Sets the value of the wfviewname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setWFVIEWNAME(String value) {
                this.wfviewname = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}WorkflowResponse" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "workflowResponse"
    })
    public static class WorkflowResponses {

        @XmlElement(name = "WorkflowResponse", required = true)
        protected List<WorkflowResponse> workflowResponse;

        /**
         * Gets the value of the workflowResponse property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the workflowResponse property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWorkflowResponse().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link WorkflowResponse }
         * 
         * 
         */
        public List<WorkflowResponse> getWorkflowResponse() {
            if (workflowResponse == null) {
                workflowResponse = new ArrayList<WorkflowResponse>();
            }
            return this.workflowResponse;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class WorkflowResponse {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;
            @XmlAttribute(name = "DESCRIPTION", required = true)
            protected String description;
            @XmlAttribute(name = "HOTKEY", required = true)
            protected String hotkey;
            @XmlAttribute(name = "VISIBLE", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short visible;
            @XmlAttribute(name = "SYSTEM", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short system;
            @XmlAttribute(name = "ACTIONID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short actionid;
            @XmlAttribute(name = "ACTIONNAME", required = true)
            protected String actionname;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the description property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getDESCRIPTION() {
                return description;
            }

            /**
             * Sets the value of the description property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setDESCRIPTION(String value) {
                this.description = value;
            }

            /**
             * Gets the value of the hotkey property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getHOTKEY() {
                return hotkey;
            }

            /**
             * Sets the value of the hotkey property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setHOTKEY(String value) {
                this.hotkey = value;
            }

            /**
             * Gets the value of the visible property.
             * 
             */
            public short getVISIBLE() {
                return visible;
            }

            /**
             * Sets the value of the visible property.
             * 
             */
            public void setVISIBLE(short value) {
                this.visible = value;
            }

            /**
             * Gets the value of the system property.
             * 
             */
            public short getSYSTEM() {
                return system;
            }

            /**
             * Sets the value of the system property.
             * 
             */
            public void setSYSTEM(short value) {
                this.system = value;
            }

            /**
             * Gets the value of the actionid property.
             * 
             */
            public short getACTIONID() {
                return actionid;
            }

            /**
             * Sets the value of the actionid property.
             * 
             */
            public void setACTIONID(short value) {
                this.actionid = value;
            }

            /**
             * Gets the value of the actionname property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getACTIONNAME() {
                return actionname;
            }

            /**
             * Sets the value of the actionname property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setACTIONNAME(String value) {
                this.actionname = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}WorkflowStep" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "workflowStep"
    })
    public static class WorkflowSteps {

        @XmlElement(name = "WorkflowStep", required = true)
        protected List<WorkflowStep> workflowStep;

        /**
         * Gets the value of the workflowStep property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the workflowStep property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getWorkflowStep().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link WorkflowStep }
         * 
         * 
         */
        public List<WorkflowStep> getWorkflowStep() {
            if (workflowStep == null) {
                workflowStep = new ArrayList<WorkflowStep>();
            }
            return this.workflowStep;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class WorkflowStep {

            @XmlAttribute(name = "ID", required = true)
            @XmlSchemaType(name = "unsignedByte")
            protected short id;
            @XmlAttribute(name = "NAME", required = true)
            protected String name;

            /**
             * Gets the value of the id property.
             * 
             */
            public short getID() {
                return id;
            }

            /**
             * Sets the value of the id property.
             * 
             */
            public void setID(short value) {
                this.id = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getNAME() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setNAME(String value) {
                this.name = value;
            }

        }

    }

}
