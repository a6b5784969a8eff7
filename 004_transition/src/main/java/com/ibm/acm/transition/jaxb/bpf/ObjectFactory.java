package com.ibm.acm.transition.jaxb.bpf;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks this registry up by its fixed name, ObjectFactory, in the package when a context is
 * built from the package name. Renaming or moving the class breaks that lookup. JAXB also creates
 * the class by reflection, so it must keep a public no-argument constructor.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory.
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ConfigurationStorage }
	 */
	public ConfigurationStorage createConfigurationStorage() {
		// ConfigurationStorage is the outermost type, and every other type created here is nested
		// inside it. That is why each factory method name spells out the full nesting path from
		// ConfigurationStorage down.
		return new ConfigurationStorage();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Settings }
	 */
	public ConfigurationStorage.Settings createConfigurationStorageSettings() {
		// Every factory method takes no arguments and builds a new object with new. Nothing is
		// cached or shared, so the caller owns the result, and changes to it never reach what
		// another call returned.
		return new ConfigurationStorage.Settings();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.SettingsGroups }
	 */
	public ConfigurationStorage.SettingsGroups createConfigurationStorageSettingsGroups() {
		return new ConfigurationStorage.SettingsGroups();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tools }
	 */
	public ConfigurationStorage.Tools createConfigurationStorageTools() {
		return new ConfigurationStorage.Tools();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tools.Tool }
	 */
	public ConfigurationStorage.Tools.Tool createConfigurationStorageToolsTool() {
		// This Tool is a different class from Inbaskets.Inbasket.Tools.Tool further down. These
		// methods all take no arguments, so they cannot be told apart by overloading. The path in
		// the name is the only thing that keeps such pairs distinct, so keep it when renaming.
		return new ConfigurationStorage.Tools.Tool();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tools.Tool.CaseTypes }
	 */
	public ConfigurationStorage.Tools.Tool.CaseTypes createConfigurationStorageToolsToolCaseTypes() {
		return new ConfigurationStorage.Tools.Tool.CaseTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tools.Tool.CaseTypes.CaseType }
	 */
	public ConfigurationStorage.Tools.Tool.CaseTypes.CaseType createConfigurationStorageToolsToolCaseTypesCaseType() {
		// This is one of three separate CaseType classes. The others are
		// Inbaskets.Inbasket.CaseTypes.CaseType and the top-level CaseTypes.CaseType. An instance
		// of one cannot stand in for another, so pick the factory by its full path.
		return new ConfigurationStorage.Tools.Tool.CaseTypes.CaseType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Users }
	 */
	public ConfigurationStorage.Users createConfigurationStorageUsers() {
		return new ConfigurationStorage.Users();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Users.User }
	 */
	public ConfigurationStorage.Users.User createConfigurationStorageUsersUser() {
		return new ConfigurationStorage.Users.User();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Users.User.Profiles }
	 */
	public ConfigurationStorage.Users.User.Profiles createConfigurationStorageUsersUserProfiles() {
		return new ConfigurationStorage.Users.User.Profiles();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Users.User.Companies }
	 */
	public ConfigurationStorage.Users.User.Companies createConfigurationStorageUsersUserCompanies() {
		return new ConfigurationStorage.Users.User.Companies();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets }
	 */
	public ConfigurationStorage.Inbaskets createConfigurationStorageInbaskets() {
		return new ConfigurationStorage.Inbaskets();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket createConfigurationStorageInbasketsInbasket() {
		return new ConfigurationStorage.Inbaskets.Inbasket();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Roles }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Roles createConfigurationStorageInbasketsInbasketRoles() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Roles();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Tools }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Tools createConfigurationStorageInbasketsInbasketTools() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Tools();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Tabs }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Tabs createConfigurationStorageInbasketsInbasketTabs() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Tabs();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Filters }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Filters createConfigurationStorageInbasketsInbasketFilters() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Filters();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses createConfigurationStorageInbasketsInbasketResponses() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response createConfigurationStorageInbasketsInbasketResponsesResponse() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.RequiredFields }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.RequiredFields createConfigurationStorageInbasketsInbasketResponsesResponseRequiredFields() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.RequiredFields();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Reasons }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Reasons createConfigurationStorageInbasketsInbasketResponsesResponseReasons() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Reasons();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Operations }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Operations createConfigurationStorageInbasketsInbasketResponsesResponseOperations() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Operations();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Choices }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Choices createConfigurationStorageInbasketsInbasketResponsesResponseChoices() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Choices();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.CaseTypes }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.CaseTypes createConfigurationStorageInbasketsInbasketCaseTypes() {
		return new ConfigurationStorage.Inbaskets.Inbasket.CaseTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType createConfigurationStorageInbasketsInbasketCaseTypesCaseType() {
		// This CaseType is the one nested under an Inbasket, and it carries its own Layout and
		// Field types. It is not interchangeable with the Tools or top-level CaseType.
		return new ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Layout }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Layout createConfigurationStorageInbasketsInbasketCaseTypesCaseTypeLayout() {
		return new ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Layout();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Columns }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Columns createConfigurationStorageInbasketsInbasketColumns() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Columns();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Columns.Column }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Columns.Column createConfigurationStorageInbasketsInbasketColumnsColumn() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Columns.Column();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.WorkflowSteps }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.WorkflowSteps createConfigurationStorageInbasketsInbasketWorkflowSteps() {
		return new ConfigurationStorage.Inbaskets.Inbasket.WorkflowSteps();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.InbasketTypes }
	 */
	public ConfigurationStorage.InbasketTypes createConfigurationStorageInbasketTypes() {
		return new ConfigurationStorage.InbasketTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.PickLists }
	 */
	public ConfigurationStorage.PickLists createConfigurationStoragePickLists() {
		return new ConfigurationStorage.PickLists();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.PickLists.PickList }
	 */
	public ConfigurationStorage.PickLists.PickList createConfigurationStoragePickListsPickList() {
		return new ConfigurationStorage.PickLists.PickList();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.PickLists.PickList.Items }
	 */
	public ConfigurationStorage.PickLists.PickList.Items createConfigurationStoragePickListsPickListItems() {
		return new ConfigurationStorage.PickLists.PickList.Items();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tabs }
	 */
	public ConfigurationStorage.Tabs createConfigurationStorageTabs() {
		return new ConfigurationStorage.Tabs();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Expandos }
	 */
	public ConfigurationStorage.Expandos createConfigurationStorageExpandos() {
		return new ConfigurationStorage.Expandos();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.DocumentTypes }
	 */
	public ConfigurationStorage.DocumentTypes createConfigurationStorageDocumentTypes() {
		return new ConfigurationStorage.DocumentTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.DateDisplayTypes }
	 */
	public ConfigurationStorage.DateDisplayTypes createConfigurationStorageDateDisplayTypes() {
		return new ConfigurationStorage.DateDisplayTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.DataTypes }
	 */
	public ConfigurationStorage.DataTypes createConfigurationStorageDataTypes() {
		return new ConfigurationStorage.DataTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.BuiltInProperties }
	 */
	public ConfigurationStorage.BuiltInProperties createConfigurationStorageBuiltInProperties() {
		return new ConfigurationStorage.BuiltInProperties();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.ERPSystems }
	 */
	public ConfigurationStorage.ERPSystems createConfigurationStorageERPSystems() {
		return new ConfigurationStorage.ERPSystems();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowResponses }
	 */
	public ConfigurationStorage.WorkflowResponses createConfigurationStorageWorkflowResponses() {
		return new ConfigurationStorage.WorkflowResponses();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowFilters }
	 */
	public ConfigurationStorage.WorkflowFilters createConfigurationStorageWorkflowFilters() {
		return new ConfigurationStorage.WorkflowFilters();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowSteps }
	 */
	public ConfigurationStorage.WorkflowSteps createConfigurationStorageWorkflowSteps() {
		return new ConfigurationStorage.WorkflowSteps();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowQueues }
	 */
	public ConfigurationStorage.WorkflowQueues createConfigurationStorageWorkflowQueues() {
		return new ConfigurationStorage.WorkflowQueues();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.InbasketFilters }
	 */
	public ConfigurationStorage.InbasketFilters createConfigurationStorageInbasketFilters() {
		return new ConfigurationStorage.InbasketFilters();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Actions }
	 */
	public ConfigurationStorage.Actions createConfigurationStorageActions() {
		return new ConfigurationStorage.Actions();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Reasons }
	 */
	public ConfigurationStorage.Reasons createConfigurationStorageReasons() {
		return new ConfigurationStorage.Reasons();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.ApplicationFields }
	 */
	public ConfigurationStorage.ApplicationFields createConfigurationStorageApplicationFields() {
		return new ConfigurationStorage.ApplicationFields();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.CaseFieldLinks }
	 */
	public ConfigurationStorage.CaseFieldLinks createConfigurationStorageCaseFieldLinks() {
		return new ConfigurationStorage.CaseFieldLinks();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.CaseTypes }
	 */
	public ConfigurationStorage.CaseTypes createConfigurationStorageCaseTypes() {
		return new ConfigurationStorage.CaseTypes();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Departments }
	 */
	public ConfigurationStorage.Departments createConfigurationStorageDepartments() {
		return new ConfigurationStorage.Departments();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Companies }
	 */
	public ConfigurationStorage.Companies createConfigurationStorageCompanies() {
		return new ConfigurationStorage.Companies();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Profiles }
	 */
	public ConfigurationStorage.Profiles createConfigurationStorageProfiles() {
		return new ConfigurationStorage.Profiles();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Settings.Setting }
	 */
	public ConfigurationStorage.Settings.Setting createConfigurationStorageSettingsSetting() {
		// The declaration order of these methods has no effect on the result. Leaf types such as
		// Setting sit after the collection types only as a grouping, and new factories can go
		// anywhere in the class.
		return new ConfigurationStorage.Settings.Setting();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.SettingsGroups.SettingsGroup }
	 */
	public ConfigurationStorage.SettingsGroups.SettingsGroup createConfigurationStorageSettingsGroupsSettingsGroup() {
		return new ConfigurationStorage.SettingsGroups.SettingsGroup();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tools.Tool.CaseTypes.CaseType.Field }
	 */
	public ConfigurationStorage.Tools.Tool.CaseTypes.CaseType.Field createConfigurationStorageToolsToolCaseTypesCaseTypeField() {
		// This Field belongs to the Tools CaseType. Four other classes named Field are created
		// here, under RequiredFields, the Inbasket CaseType, Column and ApplicationFields, and
		// none of them is the same type as this one.
		return new ConfigurationStorage.Tools.Tool.CaseTypes.CaseType.Field();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Users.User.Profiles.Profile }
	 */
	public ConfigurationStorage.Users.User.Profiles.Profile createConfigurationStorageUsersUserProfilesProfile() {
		// This Profile, and the Company below it, belong to a User. They are separate classes from
		// the top-level Profiles.Profile and Companies.Company created near the end of this
		// factory.
		return new ConfigurationStorage.Users.User.Profiles.Profile();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Users.User.Companies.Company }
	 */
	public ConfigurationStorage.Users.User.Companies.Company createConfigurationStorageUsersUserCompaniesCompany() {
		return new ConfigurationStorage.Users.User.Companies.Company();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Roles.Role }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Roles.Role createConfigurationStorageInbasketsInbasketRolesRole() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Roles.Role();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Tools.Tool }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Tools.Tool createConfigurationStorageInbasketsInbasketToolsTool() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Tools.Tool();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Tabs.Tab }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Tabs.Tab createConfigurationStorageInbasketsInbasketTabsTab() {
		// This is the Tab nested in an Inbasket. It is a different class from the top-level
		// Tabs.Tab.
		return new ConfigurationStorage.Inbaskets.Inbasket.Tabs.Tab();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Filters.Filter }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Filters.Filter createConfigurationStorageInbasketsInbasketFiltersFilter() {
		// This is the Filter nested in an Inbasket. It is a different class from the top-level
		// WorkflowFilters.WorkflowFilter and InbasketFilters.InbasketFilter.
		return new ConfigurationStorage.Inbaskets.Inbasket.Filters.Filter();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.RequiredFields.Field }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.RequiredFields.Field createConfigurationStorageInbasketsInbasketResponsesResponseRequiredFieldsField() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.RequiredFields.Field();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Reasons.Reason }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Reasons.Reason createConfigurationStorageInbasketsInbasketResponsesResponseReasonsReason() {
		// This is the Reason nested in a Response. It is a different class from the top-level
		// Reasons.Reason.
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Reasons.Reason();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Operations.Operation }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Operations.Operation createConfigurationStorageInbasketsInbasketResponsesResponseOperationsOperation() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Operations.Operation();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Choices.Choice }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Choices.Choice createConfigurationStorageInbasketsInbasketResponsesResponseChoicesChoice() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Responses.Response.Choices.Choice();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Field }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Field createConfigurationStorageInbasketsInbasketCaseTypesCaseTypeField() {
		return new ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Field();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Layout.Cell }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Layout.Cell createConfigurationStorageInbasketsInbasketCaseTypesCaseTypeLayoutCell() {
		return new ConfigurationStorage.Inbaskets.Inbasket.CaseTypes.CaseType.Layout.Cell();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.Columns.Column.Field }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.Columns.Column.Field createConfigurationStorageInbasketsInbasketColumnsColumnField() {
		return new ConfigurationStorage.Inbaskets.Inbasket.Columns.Column.Field();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Inbaskets.Inbasket.WorkflowSteps.WorkflowStep }
	 */
	public ConfigurationStorage.Inbaskets.Inbasket.WorkflowSteps.WorkflowStep createConfigurationStorageInbasketsInbasketWorkflowStepsWorkflowStep() {
		// This is the WorkflowStep nested in an Inbasket. It is a different class from the
		// top-level WorkflowSteps.WorkflowStep.
		return new ConfigurationStorage.Inbaskets.Inbasket.WorkflowSteps.WorkflowStep();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.InbasketTypes.InbasketType }
	 */
	public ConfigurationStorage.InbasketTypes.InbasketType createConfigurationStorageInbasketTypesInbasketType() {
		return new ConfigurationStorage.InbasketTypes.InbasketType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.PickLists.PickList.Items.Item }
	 */
	public ConfigurationStorage.PickLists.PickList.Items.Item createConfigurationStoragePickListsPickListItemsItem() {
		return new ConfigurationStorage.PickLists.PickList.Items.Item();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Tabs.Tab }
	 */
	public ConfigurationStorage.Tabs.Tab createConfigurationStorageTabsTab() {
		return new ConfigurationStorage.Tabs.Tab();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Expandos.Expando }
	 */
	public ConfigurationStorage.Expandos.Expando createConfigurationStorageExpandosExpando() {
		return new ConfigurationStorage.Expandos.Expando();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.DocumentTypes.DocumentType }
	 */
	public ConfigurationStorage.DocumentTypes.DocumentType createConfigurationStorageDocumentTypesDocumentType() {
		return new ConfigurationStorage.DocumentTypes.DocumentType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.DateDisplayTypes.DateDisplayType }
	 */
	public ConfigurationStorage.DateDisplayTypes.DateDisplayType createConfigurationStorageDateDisplayTypesDateDisplayType() {
		return new ConfigurationStorage.DateDisplayTypes.DateDisplayType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.DataTypes.DataType }
	 */
	public ConfigurationStorage.DataTypes.DataType createConfigurationStorageDataTypesDataType() {
		return new ConfigurationStorage.DataTypes.DataType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.BuiltInProperties.BuiltInProperty }
	 */
	public ConfigurationStorage.BuiltInProperties.BuiltInProperty createConfigurationStorageBuiltInPropertiesBuiltInProperty() {
		return new ConfigurationStorage.BuiltInProperties.BuiltInProperty();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.ERPSystems.ERPSystem }
	 */
	public ConfigurationStorage.ERPSystems.ERPSystem createConfigurationStorageERPSystemsERPSystem() {
		return new ConfigurationStorage.ERPSystems.ERPSystem();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowResponses.WorkflowResponse }
	 */
	public ConfigurationStorage.WorkflowResponses.WorkflowResponse createConfigurationStorageWorkflowResponsesWorkflowResponse() {
		return new ConfigurationStorage.WorkflowResponses.WorkflowResponse();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowFilters.WorkflowFilter }
	 */
	public ConfigurationStorage.WorkflowFilters.WorkflowFilter createConfigurationStorageWorkflowFiltersWorkflowFilter() {
		return new ConfigurationStorage.WorkflowFilters.WorkflowFilter();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowSteps.WorkflowStep }
	 */
	public ConfigurationStorage.WorkflowSteps.WorkflowStep createConfigurationStorageWorkflowStepsWorkflowStep() {
		return new ConfigurationStorage.WorkflowSteps.WorkflowStep();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.WorkflowQueues.WorkflowQueue }
	 */
	public ConfigurationStorage.WorkflowQueues.WorkflowQueue createConfigurationStorageWorkflowQueuesWorkflowQueue() {
		return new ConfigurationStorage.WorkflowQueues.WorkflowQueue();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.InbasketFilters.InbasketFilter }
	 */
	public ConfigurationStorage.InbasketFilters.InbasketFilter createConfigurationStorageInbasketFiltersInbasketFilter() {
		return new ConfigurationStorage.InbasketFilters.InbasketFilter();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Actions.Action }
	 */
	public ConfigurationStorage.Actions.Action createConfigurationStorageActionsAction() {
		return new ConfigurationStorage.Actions.Action();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Reasons.Reason }
	 */
	public ConfigurationStorage.Reasons.Reason createConfigurationStorageReasonsReason() {
		return new ConfigurationStorage.Reasons.Reason();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.ApplicationFields.Field }
	 */
	public ConfigurationStorage.ApplicationFields.Field createConfigurationStorageApplicationFieldsField() {
		return new ConfigurationStorage.ApplicationFields.Field();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.CaseFieldLinks.CaseFieldLink }
	 */
	public ConfigurationStorage.CaseFieldLinks.CaseFieldLink createConfigurationStorageCaseFieldLinksCaseFieldLink() {
		return new ConfigurationStorage.CaseFieldLinks.CaseFieldLink();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.CaseTypes.CaseType }
	 */
	public ConfigurationStorage.CaseTypes.CaseType createConfigurationStorageCaseTypesCaseType() {
		return new ConfigurationStorage.CaseTypes.CaseType();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Departments.Department }
	 */
	public ConfigurationStorage.Departments.Department createConfigurationStorageDepartmentsDepartment() {
		return new ConfigurationStorage.Departments.Department();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Companies.Company }
	 */
	public ConfigurationStorage.Companies.Company createConfigurationStorageCompaniesCompany() {
		return new ConfigurationStorage.Companies.Company();
	}

	/**
	 * Create an instance of {@link ConfigurationStorage.Profiles.Profile }
	 */
	public ConfigurationStorage.Profiles.Profile createConfigurationStorageProfilesProfile() {
		return new ConfigurationStorage.Profiles.Profile();
	}

}
