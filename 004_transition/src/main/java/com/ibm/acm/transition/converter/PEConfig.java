/*
 * Converts between a VW system configuration and a SolutionData model. initializeConfig imports a
 * configuration stream and rebuilds the model's inbaskets and roles from the queues and the
 * application space named after the solution. generateConfig works the other way: it writes the
 * model's inbaskets, columns, filters, roles, event logs, roster and default step processors into
 * the configuration, then exports the changes. Both directions share m_vwSystemConfiguration,
 * solutionData and personalInbasketName. The solution name, prefix, schema version, case types and
 * property definitions all come from the converter's SolutionType, so a converter must be set
 * before most calls.
 */
package com.ibm.acm.transition.converter;

import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.common.type.Column;
import com.ibm.acm.sold.common.type.Filter;
import com.ibm.acm.sold.common.type.InbasketType;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.RoleInbasketsType;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.common.type.TypeState.EnumTypeState;
import com.ibm.acm.sold.diagrammer.types.AcmStepProcessorListWrapper;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.entity.SolutionData;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWApplicationSpaceDefinition;
import filenet.vw.api.VWAttributeInfo;
import filenet.vw.api.VWException;
import filenet.vw.api.VWExposedFieldDefinition;
import filenet.vw.api.VWIndexDefinition;
import filenet.vw.api.VWLogDefinition;
import filenet.vw.api.VWQueueDefinition;
import filenet.vw.api.VWRoleDefinition;
import filenet.vw.api.VWRosterDefinition;
import filenet.vw.api.VWStepProcessorInfoDefinition;
import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWWorkBasketColumnDefinition;
import filenet.vw.api.VWWorkBasketDefinition;
import filenet.vw.api.VWWorkBasketFilterDefinition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;

/**
 * One instance owns one VW system configuration. Methods that build or edit definitions read and
 * change that object and the current solutionData, so calls on one instance are order dependent.
 */
public class PEConfig {
	/**
	 * Model that is read and written by both directions. addStepProcessors replaces it with its
	 * argument.
	 */
	private SolutionData solutionData;

	private static final Log m_log = LogFactory.getLog(PEConfig.class
			.getName());
	/**
	 * Source of the SolutionType. Solution name, prefix, schema version, case types and property
	 * definitions are read through it, and several methods dereference it without a null check.
	 */
	protected com.ibm.acm.transition.converter.Converter m_acmConverter = null;
	/**
	 * Replaced by initializeConfig with the imported configuration; generateConfig and the step
	 * processor methods edit it in place.
	 */
	protected VWSystemConfiguration m_vwSystemConfiguration = null;
	/**
	 * Only this getter and setter touch this map; merge reads the map held by SolutionData
	 * instead.
	 */
	public HashMap<String, List<VWWorkBasketColumnDefinition>> columnFromOutsideInfo = new HashMap<String, List<VWWorkBasketColumnDefinition>>();

	/**
	 * initializeConfig appends the name of every queue of the imported configuration when the
	 * solution's application space exists; the list is never cleared first.
	 */
	protected List<String> existingQueues = new ArrayList<String>();
	/**
	 * Name of the first Inbox work basket classified as the solution personal inbasket.
	 * create_Inbasket sets it only while it is still null, and createType_RoleType compares role
	 * baskets against it, so inbaskets must be built before roles.
	 */
	protected String personalInbasketName = null;
	/**
	 * generateConfig uses its output path as the prefix of the config.xml file, so it must be set
	 * before that call.
	 */
	private Config configuration;

	public List<String> getExistingQueues() {
		return existingQueues;
	}
	

	public void setExistingQueues(List<String> existingQueues) {
		this.existingQueues = existingQueues;
	}


	/**
	 * Guarantees that the model has non-null roles and inbaskets containers, so later code can
	 * read their tables directly.
	 */
	public PEConfig(SolutionData solData, Converter converter) {

		this.solutionData = solData;

		m_acmConverter = converter;

		if (solutionData.getRoles() == null) {
			solutionData.setRoles(new RolesType());
		}

		if (solutionData.getInbaskets() == null) {
			solutionData.setInbaskets(new InbasketsType());
		}
        // The field starts as null, so this branch always runs and each new instance gets an empty
        // configuration until initializeConfig imports one.
        if (m_vwSystemConfiguration == null) {
        	
        	 m_vwSystemConfiguration = new VWSystemConfiguration();
		}	
		
	}

	public Config getConfiguration() {
		return configuration;
	}

	public void setConfiguration(Config configuration) {
		this.configuration = configuration;
	}

	/**
	 * @return the m_vwSystemConfiguration
	 */
	public VWSystemConfiguration getSystemConfiguration() {
		return m_vwSystemConfiguration;
	}

	/**
	 * @param converter
	 *            the converter to set
	 */
	public void setConverter(Converter converter) {
		this.m_acmConverter = converter;
	}
	
	 public SolutionData getSolutionData() {
			return solutionData;
		}

	/**
	 * Imports the stream, then builds inbaskets from the work baskets of every queue and roles
	 * from the application space named after the solution. Any Throwable, including runtime
	 * errors, is wrapped into an AcmException carrying message B0010E and the cause's localized
	 * text.
	 */
	public void initializeConfig(InputStream inStream) throws AcmException {

		CBLogger.trace(m_log, ">initializeConfig ");

		try {

			// Replaces any configuration held before, so definitions from earlier calls are
			// discarded.
			m_vwSystemConfiguration = new VWSystemConfiguration();
			m_vwSystemConfiguration.importConfig(inStream);

			VWApplicationSpaceDefinition vwAppSpaceDef = m_vwSystemConfiguration
					.getApplicationSpaceDefinition(getSolutionName());

			// When no application space has the solution name, the model's roles, inbaskets and
			// existingQueues are left unchanged.
			if (vwAppSpaceDef != null) {
				// create inbaskets object
				VWQueueDefinition[] queueList = m_vwSystemConfiguration
						.getQueueDefinitions();

				InbasketsType inbaskets = new InbasketsType();
				// Inbasket table keys are consecutive integers starting at 1 in queue-then-basket
				// order. For example, queues with 2 and 3 work baskets give keys 1 to 5.
				Integer inIndex = Integer.valueOf(1);

				if (queueList != null) {
					for (int i = 0; i < queueList.length; i++) {

						//
						// index the queue names
						//
						String queueName = queueList[i].getName();
						existingQueues.add(queueName);

						// get inbaskets from specific queue
						VWQueueDefinition queueDef = queueList[i];
						VWWorkBasketDefinition[] workBaskets = queueDef
								.getWorkBasketDefinitions();

						if (workBaskets != null) {
							for (int j = 0; j < workBaskets.length; j++) {
								// create an inbasket object, set properties and
								// add as an item in inbaskets object
								VWWorkBasketDefinition wbDef = workBaskets[j];
								// Inbaskets are built before roles because this call may set
								// personalInbasketName, which createType_RoleType reads.
								InbasketType inbasket = create_Inbasket(wbDef);
								// add the inbasket to inbasket
								if (inbasket != null) {
									inbaskets.getInbasketTable().put(inIndex,
											inbasket);
									inIndex += 1;
								}
							}
						}
					}
				}

				RolesType rolesType = new RolesType();
				VWRoleDefinition[] roleDefs = vwAppSpaceDef
						.getRoleDefinitions();
				// The role key advances once per role definition, so keys follow the definition
				// order starting at 1.
				Integer index = Integer.valueOf(1);

				if (roleDefs != null) {
					for (int i = 0; i < roleDefs.length; i++) {
						RoleType newRoleType = createType_RoleType(roleDefs[i],
								inbaskets);
						if (newRoleType != null) {
							rolesType.getRoleTable().put(index, newRoleType);
						}

						CBLogger.debug(m_log, "added role to roles");
						index++;

					}
				}

				// Both containers are replaced wholesale rather than merged with what the model
				// held before.
				solutionData.setRoles(rolesType);
				solutionData.setInbaskets(inbaskets);
			}

		} catch (Throwable t) {
			Message msg;
			msg = new Message("B0010E.ERROR_INITIALIZING_PECONFIG",
					new Object[] { t.getLocalizedMessage() });
			throw new AcmException(msg);
		}

		CBLogger.trace(m_log, "<initializeConfig");
	}

	/**
	 * Builds an inbasket object from a PE work basket definition.
	 */
	private InbasketType create_Inbasket(VWWorkBasketDefinition wbDef)
			throws VWException, AcmException {
		// Inbox baskets are split into three inbasket types and every other queue gives "Role
		// Inbasket". Columns and filters are then copied from the basket's column and filter
		// definitions.
		CBLogger.trace(m_log, ">create_Inbasket");

		InbasketType inbasket = new InbasketType();

		String queueName = wbDef.getQueueName();
		inbasket.setQueue(queueName);

		inbasket.setName(wbDef.getName());
		inbasket.setDescription(wbDef.getDescription());

		// The remove prefix is kept only when the basket name starts with it. For example, a
		// prefix "ABC_" with name "ABC_Work" gives index 0 and is kept; "My ABC_Work" gives index
		// 3 and is ignored.
		if (queueName.equals("Inbox")) {
			// get attribute info to see if there is a remove prefix name
			VWAttributeInfo attributes = wbDef.getAttributeInfo();
			if (attributes.getAttributeNames() != null
					&& attributes.getFieldValue("ECM_RemovePrefix") != null) {
				String removePre = (String) attributes
						.getFieldValue("ECM_RemovePrefix");

				int nIndex = wbDef.getName().indexOf(removePre);
				if (nIndex == 0) {
					inbasket.setRemovePrefix(removePre);
				}
			}
			// A basket that shows work for all users is always the work assignment inbasket,
			// whatever its attributes.
			if (wbDef.isShowWorkForAllUsers())
				inbasket.setType("Work Assignment Inbasket");
			else {
				VWAttributeInfo attributeInfo = wbDef.getAttributeInfo();
				// To become the solution personal inbasket, the basket must be the first one to
				// qualify (personalInbasketName still null), its name must start with prefix plus
				// "_" (for example "ABC_Personal" for prefix "ABC"), and its CB_Inbasket value
				// must equal the solution name.
				if (attributeInfo != null && personalInbasketName == null 
						&& wbDef.getName().startsWith(getSolutionPrefix() + "_")) {
					Object value = attributeInfo.getFieldValue("CB_Inbasket");
					if (value != null && value instanceof String) {
						if (((String) value).contentEquals(getSolutionName())) {
							inbasket.setType("Solution Personal Inbasket");
							personalInbasketName = inbasket.getName();
						}
					}
				}
				// Inbox baskets that are neither shared nor the solution personal inbasket default
				// to role personal inbaskets, including later baskets that would otherwise
				// qualify.
				if (inbasket.getType() == null) {
					inbasket.setType("Role Personal Inbasket");
				}
			}
		} else {
			inbasket.setType("Role Inbasket");
		}

		inbasket.setColumns(new ArrayList<Column>(100));
		inbasket.setFilters(new ArrayList<Filter>(100));

		// get the list of columns
		VWWorkBasketColumnDefinition[] vwColumnDefs = wbDef
				.getWorkBasketColumnDefinitions();

		if (vwColumnDefs != null) {
			CBLogger.debug(m_log, "Creating the columns");
			for (int i = 0; i < vwColumnDefs.length; i++) {
				// create column object and set values to it
				Column col = new Column();

				String columnName = vwColumnDefs[i].getName();
				String columnLabel = vwColumnDefs[i].getPrompt();
				// When the column is bound to an exposed field, the field name replaces the column
				// definition name, so model columns are keyed by field name.
				VWExposedFieldDefinition fieldDef = vwColumnDefs[i].getColumn();
				if (fieldDef != null) {
					columnName = fieldDef.getName();
				}
				col.setName(columnName);

				col.setSortable(vwColumnDefs[i].isSortable());
				col.setLabel(columnLabel);
				// Sort details are read only for sortable columns. Any string ECM_SortOrder marks
				// the column as a default sort. "Ascending" or "Descending" set the direction; any
				// other string leaves the direction unchanged.
				if (col.isSortable() == true) {
					VWAttributeInfo attributes = vwColumnDefs[i]
							.getAttributeInfo();
					if (attributes != null) {
						Object value = attributes
								.getFieldValue("ECM_SortOrder");
						if (value != null && value instanceof String) {
							col.setSortDefault(true);
							if (("Ascending").compareTo((String) value) == 0) {
								col.setSortAscending(true);
							} else if (("Descending").compareTo((String) value) == 0) {
								col.setSortAscending(false);
							}
							// The basket-level ECM_SortDefault value is only logged here; it is
							// not stored on the inbasket.
							attributes = wbDef.getAttributeInfo();
							if (attributes != null) {
								value = attributes
										.getFieldValue("ECM_SortDefault");
								if ((value != null) && (value instanceof String)) {
									CBLogger.debug(
											m_log,
											"Default sort column is: "
													+ value.toString());
								}
							}

						}
					}
				}

				// create a collection for list of columns
				inbasket.getColumns().add(col);
			}
		} else {
			CBLogger.debug(m_log, "Columns are null ");
		}

		// create the filter object (VWWorkBasketFilterDefinition)
		VWWorkBasketFilterDefinition[] wbFilterDefs = wbDef
				.getWorkBasketFilterDefinitions();

		if (wbFilterDefs != null) {
			for (int i = 0; i < wbFilterDefs.length; i++) {
				Filter newCondition = new Filter();

				String conditionType = null;

				VWExposedFieldDefinition fieldDef = wbFilterDefs[i]
						.getSearchField();
				if (fieldDef != null) {
					newCondition.setName(fieldDef.getName());

				}

				newCondition.setLabel(wbFilterDefs[i].getPrompt());
				// These type codes match those produced by getPEFieldTypeFromCEType, for example 4
				// for boolean and 16 for datetime. Any other code, including 512, leaves the
				// filter type null.
				if (fieldDef != null) {
					int fieldType = fieldDef.getFieldType();
					switch (fieldType) {
					case 4:
						conditionType = "boolean";
						break;
					case 16:
						conditionType = "datetime";
						break;
					case 8:
						conditionType = "float";
						break;
					case 1:
						conditionType = "integer";
						break;
					case 2:
						conditionType = "string";
						break;
					default:
						break;
					}
				}

				newCondition.setType(conditionType);
				// This operator mapping is the inverse of the one in addFilters; for example, code
				// 6 becomes "%" and "%" is written back as 6. Unknown codes leave the operator
				// unset.
				switch (wbFilterDefs[i].getOperator()) {
				case 0:
					newCondition.setOperator("=");
					break;
				case 2:

					newCondition.setOperator(">");
					break;
				case 3:

					newCondition.setOperator(">=");
					break;
				case 4:

					newCondition.setOperator("<");
					break;
				case 5:

					newCondition.setOperator("<=");
					break;
				case 1:

					newCondition.setOperator("!=");
					break;
				case 7:

					newCondition.setOperator("!%");
					break;
				case 6:

					newCondition.setOperator("%");
					break;
				default:
					break;
				}

				// create a collection for list of filters
				inbasket.getFilters().add(newCondition);

			}
		}
		CBLogger.trace(m_log, "<create_Inbasket");
		return inbasket;
	}

	public Map<String, List<VWWorkBasketColumnDefinition>> getColumnFromOutsideInfo() {
		return columnFromOutsideInfo;
	}

	public void setColumnFromOutsideInfo(
			HashMap<String, List<VWWorkBasketColumnDefinition>> columnFromOutsideInfo) {
		this.columnFromOutsideInfo = columnFromOutsideInfo;
	}

	/**
	 * Builds a role object from a PE role definition.
	 */

	private RoleType createType_RoleType(VWRoleDefinition vwRoleDef,
			InbasketsType inbaskets) throws VWException, AcmException {

		CBLogger.trace(m_log, ">>createRoleType");

		// These two flags decide the role's personal inbasket type after all of its work baskets
		// have been scanned.
		boolean roleSpecificFound = false;
		boolean generalFound = false;

		RoleType newRoleType = new RoleType();
		VWWorkBasketDefinition[] wbDefs = vwRoleDef.getWorkBasketDefinitions();

		newRoleType.setName(vwRoleDef.getName());
		newRoleType.setDescription(vwRoleDef.getDescription());
		newRoleType.setRoleInbasketsType(new ArrayList<RoleInbasketsType>(100));
		// The true default is written to the role only on the old-schema path below; otherwise the
		// flag is set only when the attribute exists.
		boolean ableToAssignWork = true;
		VWAttributeInfo attributes = vwRoleDef.getAttributeInfo();
		// Each flag and the primary queue are copied only when their attribute is present. The
		// values are cast to Boolean or String as stored.
		if (attributes.getAttributeNames() != null) {

			boolean assignedWorkInBasketViewable = false;
			boolean ableToMoveWorkToPersonalInBasket = false;
			String primaryQueue = null;
			if (attributes.getFieldValue("ECM_canAssignWork") != null) {
				ableToAssignWork = (Boolean) attributes
						.getFieldValue("ECM_canAssignWork");
				newRoleType.setCanAssignWork(ableToAssignWork);
			}
			if (attributes.getFieldValue("ECM_viewAssignedWorkInBasket") != null) {
				assignedWorkInBasketViewable = (Boolean) attributes
						.getFieldValue("ECM_viewAssignedWorkInBasket");
				newRoleType
						.setViewAssignedWorkInBasket(assignedWorkInBasketViewable);
			}
			if (attributes.getFieldValue("ECM_canMoveWorkToPersonalInBasket") != null) {
				ableToMoveWorkToPersonalInBasket = (Boolean) attributes
						.getFieldValue("ECM_canMoveWorkToPersonalInBasket");
				newRoleType
						.setCanMoveWorkToPersonalInBasket(ableToMoveWorkToPersonalInBasket);
			}
			if (attributes.getFieldValue("CB_PrimaryQueue") != null) {
				primaryQueue = (String) attributes
						.getFieldValue("CB_PrimaryQueue");
				newRoleType.setPrimaryQueue(primaryQueue);
			}
		}
		if (wbDefs != null) {
			// The primary queue is inferred only for solutions with schema version 1.0 or 2.0 that
			// have no primary queue attribute, and such roles are also allowed to assign work.
			if (newRoleType.getPrimaryQueue() == null
					|| newRoleType.getPrimaryQueue().isEmpty()) {
				if (m_acmConverter != null
						&& m_acmConverter.getSolutionType() != null
						&& (m_acmConverter.getSolutionType()
								.getSchemaVersion().equals("1.0") || m_acmConverter
								.getSolutionType().getSchemaVersion()
								.equals("2.0"))) {
					m_log.info("++++ Upgrade needed, Old solution version found:"
							+ m_acmConverter.getSolutionType()
									.getSchemaVersion());
					newRoleType.setCanAssignWork(true);
					String queueName = null;
					// The chosen queue belongs to the first basket whose CB_Inbasket equals the
					// solution name and whose queue is not Inbox. An Inbox match resets the
					// candidate and the scan continues. For example, baskets Inbox then Q1, both
					// tagged, give Q1.
					for (int k = 0; k < wbDefs.length; k++) {
						VWAttributeInfo attributeInfo = wbDefs[k]
								.getAttributeInfo();
						if (attributeInfo != null) {
							Object value = attributeInfo
									.getFieldValue("CB_Inbasket");
							if (value != null && value instanceof String) {
								if (((String) value)
										.contentEquals(getSolutionName())) {
									queueName = wbDefs[k].getQueueName();
									if (queueName.equals("Inbox"))
										queueName = null;
									else
										break;
								}
							}
						}
					}
					if (queueName != null) {
						m_log.info("++++ Primary queue associated to the role :"
								+ newRoleType.getName()
								+ "is :"
								+ queueName);
						newRoleType.setPrimaryQueue(queueName);
					}

				}
			}
			generalFound = false;
			roleSpecificFound = false;

			// Every work basket is copied to the role as a name and queue pair. Only Inbox baskets
			// affect the personal inbasket flags.
			for (int i = 0; i < wbDefs.length; i++) {
				RoleInbasketsType roleInbasket = new RoleInbasketsType();
				String queueName = wbDefs[i].getQueueName();
				roleInbasket.setName(wbDefs[i].getName());
				roleInbasket.setQueue(wbDefs[i].getQueueName());
				newRoleType.getRoleInbasketsType().add(roleInbasket);

				if (queueName.equals("Inbox")) {

					VWAttributeInfo attributeInfo = wbDefs[i]
							.getAttributeInfo();
					// The basket recorded as the solution personal inbasket, re-checked against
					// CB_Inbasket, marks the role as "General". For old schema versions it also
					// lets the role move work to personal inbaskets.
					if (personalInbasketName != null
							&& personalInbasketName.equals(wbDefs[i].getName())
							&& !generalFound) {
						Object value = attributeInfo
								.getFieldValue("CB_Inbasket");
						if (value != null && value instanceof String) {
							if (((String) value)
									.contentEquals(getSolutionName())) {
								generalFound = true;
								if (m_acmConverter != null
										&& m_acmConverter.getSolutionType() != null
										&& (m_acmConverter.getSolutionType()
												.getSchemaVersion()
												.equals("1.0") || m_acmConverter
												.getSolutionType()
												.getSchemaVersion()
												.equals("2.0"))) {
									newRoleType.setCanMoveWorkToPersonalInBasket(true);
								}
							}
						}
					} else if (!wbDefs[i].isShowWorkForAllUsers()
							&& !roleSpecificFound) {
						roleSpecificFound = true;
					}
				}

			}
			// Role-specific takes precedence over General. Roles without work baskets skip this
			// block and get no personal inbasket type here.
			if (roleSpecificFound)
				newRoleType.setPersonalInbasketType("Role-specific");
			else if (generalFound)
				newRoleType.setPersonalInbasketType("General");
			else
				newRoleType.setPersonalInbasketType("None");
		}

		return newRoleType;
	}

	/**
	 * Removes stale page step processors first, then ensures one processor for each launch page
	 * (type 4) and each step page (type 8) listed in solData. Existing processors with those names
	 * are left untouched.
	 */
	public void createPagesStepProcessors(SolutionData solData,
			List<String> availablePages) throws AcmException {
		CBLogger.trace(m_log, ">createPagesStepProcessors");
		// A null model does nothing, and stale processors are not removed either.
		if (solData == null)
			return;
		// Cleanup runs before creation, so processors created below are never deleted in the same
		// call.
		cleanStepProcessors(solData, availablePages);

		// Fetch validPagesList

		Set<String> validPagesList = solData.getStepPagesList();
		Set<String> validLaunchPagesList = solData.getStepLaunchPagesList();
		for (String lspName : validLaunchPagesList) 
			createStepProcessor(lspName, 4);
		for (String spName : validPagesList) 
			createStepProcessor(spName, 8);

		CBLogger.trace(m_log, "<createPagesStepProcessors");
	}

	/**
	 * Ensures step processors for the pages used by each case type of the converter's solution:
	 * launch pages as type 4 and other pages as type 8.
	 */
	public void addStepProcessors(SolutionData solutionData)
			throws AcmException {
		CBLogger.trace(m_log, ">addStepProcessors");
		// The field is overwritten before the null check, so a null argument also leaves
		// solutionData null for later calls such as merge.
		this.solutionData =solutionData;
		if (solutionData == null)
			return;

		CBLogger.trace(m_log, ">>addStepProcessors");
		SolutionType solutionType = m_acmConverter.getSolutionType();

		if ((solutionType != null) && (solutionType.getCaseTypes() != null)) {

			List<CaseTypeType> cases = solutionType.getCaseTypes().getCaseType();
			if (cases != null) {
				for (CaseTypeType caseType : cases) {

					// Case types without case type data or without a page list are skipped.
					if (solutionData.getCasetypedata(caseType.getName()) != null) {
						AcmStepProcessorListWrapper spListWrapper = solutionData
								.getCasetypedata(caseType.getName()).fetchStepProcessorPagesUsed();

						if (spListWrapper == null) {
							continue;
						}
						for (String lspName : spListWrapper.getLaunchStepPages()) 
							createStepProcessor(lspName, 4);
						for (String spName : spListWrapper.getPages()) 
							createStepProcessor(spName, 8);

					}
				}
			}

		}

		CBLogger.trace(m_log, "<addStepProcessors");
	}

	/*
	 * Creates a <StepProcessorInfo> for the page unless one with that name
	 * already exists
	 */
	private void createStepProcessor(String spName, int nProcessorType) {
		// A missing configuration or an empty name is ignored silently.
		if (m_vwSystemConfiguration == null || spName == null || spName.length() == 0)
			return;
			 VWStepProcessorInfoDefinition spInfoDef;
			try {
				spInfoDef = m_vwSystemConfiguration.getStepProcessorInfoDefinition(spName);
				// An existing processor with this name is kept as is, so its size and types are
				// not refreshed.
				if (spInfoDef != null)
					return;

				// Create step processor
				spInfoDef = m_vwSystemConfiguration.createStepProcessorInfoDefinition();
				if (spInfoDef != null) {
					spInfoDef.setName(spName);
					// New processors get fixed 800 by 600 dimensions, the given processor type and
					// application type 32.
					spInfoDef.setHasChanged(true);
					spInfoDef.setHeight(600);
					spInfoDef.setWidth(800);
					spInfoDef.setProcessorType(nProcessorType);
					spInfoDef.setAppType(32);

				}
			} catch (VWException e) {
				// the step processor is skipped when it cannot be created
			}
			 

	}

	/**
	 * Deletes step processors whose names isBSpacePage accepts but that are not in pages. A null
	 * or empty list deletes nothing.
	 */
	private void cleanStepProcessors(SolutionData solData,
			List<String> pages) throws AcmException {
		CBLogger.trace(m_log, ">cleanStepProcessors");
		Set<VWStepProcessorInfoDefinition> deleteProcessors = new HashSet<VWStepProcessorInfoDefinition>();

		try {
			// Matches are collected first and deleted after the scan, so the definitions being
			// iterated are not changed mid-loop.
			for (VWStepProcessorInfoDefinition spInfoDef : m_vwSystemConfiguration
					.getStepProcessorInfoDefinitions()) {

				if (isBSpacePage(spInfoDef.getName())) {
					if (pages != null) {
						if (!pages.isEmpty()) {
							if (!pages.contains(spInfoDef.getName())) {
								deleteProcessors.add(spInfoDef);
							}
						}
					}
				}
			}
			for (VWStepProcessorInfoDefinition spInfoDef : deleteProcessors) {
				m_vwSystemConfiguration.deleteStepProcessorInfoDefinition(spInfoDef);
			}
		} catch (VWException ex) {
			m_log.error("Error deleting step processor: " + ex);
		}

		CBLogger.trace(m_log, "<cleanStepProcessors");
	}

	/**
	 * Writes the model into the configuration in this order: application space, roster, the
	 * SolutionIdentifier field, inbaskets, role links, event logs, then default step processors.
	 * The changes are exported to memory and to config.xml, and the memory copy is returned as a
	 * stream. Any Throwable becomes an AcmException with message B0013E.
	 */
	public InputStream generateConfig(SolutionData solData)
			throws AcmConnectionFailure, AcmException {
		try {

			if (m_vwSystemConfiguration == null) {
				m_vwSystemConfiguration = new VWSystemConfiguration();
			}

			VWApplicationSpaceDefinition vwAppSpaceDef = m_vwSystemConfiguration
					.getApplicationSpaceDefinition(getSolutionName());

				// The application space named after the solution is created on first generation.
				if (vwAppSpaceDef == null) {
					vwAppSpaceDef = m_vwSystemConfiguration
							.createApplicationSpaceDefinition(getSolutionName());
				}
				// Add solution name to roster
				String rosterName = getSafeName(NAMES.ROSTER, getSolutionName());
				VWRosterDefinition[] rostersDef = m_vwSystemConfiguration.getRosterDefinitions();
				VWRosterDefinition rosterDef = null;

				// Create the roster only when no roster exists
				if (rostersDef == null) {
					rosterDef = m_vwSystemConfiguration.createRosterDefinition(rosterName);
					if (rosterDef != null) {
						rosterDef.createFieldDefinition("F_CaseTask", 512, 0);
						rosterDef.createFieldDefinition("F_CaseFolder", 512, 0);
					}
				}

				// Add SolutionIdentifier field definition
				VWQueueDefinition inboxQueue = m_vwSystemConfiguration
						.getQueueDefinition("Inbox");
				// Inbox work baskets created by createInbaskets filter on this string field (type
				// 2, length 64), so it is added once if it is missing.
				if (inboxQueue.getField("SolutionIdentifier") == null) {
					inboxQueue.createFieldDefinition("SolutionIdentifier",
							2, 64);
				}
				// Clear the work baskets of all roles
				VWWorkBasketDefinition[] wbDefs = new VWWorkBasketDefinition[0];
				VWRoleDefinition[] roleDefs = vwAppSpaceDef
						.getRoleDefinitions();
				if (roleDefs != null) {
					for (VWRoleDefinition role : roleDefs) {
						role.setWorkBasketDefinitions(wbDefs);
					}
				}

				// add all new Inbaskets
				createInbaskets();

				// get all roles
				RolesType roles = solutionData.getRoles();
				if (roles != null) {
					Collection<RoleType> roleTypeList = roles.getRoleTable().values();
					if (roleTypeList != null) {
						// Iterate through all roles

						ArrayList<RoleType> deletedRoles = new ArrayList<RoleType>();

						for (RoleType tmpRoleType : roleTypeList) {
							if (tmpRoleType != null) {
								// get VWRoleDefinition by name
								VWRoleDefinition vwRoleDef = vwAppSpaceDef.getRoleDefinition(tmpRoleType.getName());
								// A deleted role's definition is removed if it exists. Its primary
								// queue is deleted only when the queue reports no work baskets,
								// meaning no role still uses it.
								if (tmpRoleType.getState() == EnumTypeState.DELETED) {
									if (vwRoleDef != null) {
										// delete rolename
										vwAppSpaceDef.deleteRoleDefinition(tmpRoleType.getName());
										if(tmpRoleType.getPrimaryQueue()!=null){
											VWQueueDefinition primaryQueue = m_vwSystemConfiguration.getQueueDefinition(tmpRoleType.getPrimaryQueue());
											if(primaryQueue != null && primaryQueue.getWorkBasketDefinitions() == null){
												//delete queue - no role is associated with the primary queue
												m_vwSystemConfiguration.deleteQueueDefinition(primaryQueue.getName());
										}}}
									// Deleted roles are dropped from the table after the loop, so
									// the collection being iterated is not changed mid-loop.
									deletedRoles.add(tmpRoleType);
									continue;

								}
								// New roles reuse an existing definition with the same name.
								// Modified roles that were renamed are found by their old name and
								// renamed in place. Clearing oldName ensures the rename happens
								// only once.
								if (tmpRoleType.getState() == EnumTypeState.NEW) {
									if (vwRoleDef == null) {
										vwRoleDef = vwAppSpaceDef.createRoleDefinition(tmpRoleType.getName());
									}

								} else if (tmpRoleType.getState() == EnumTypeState.MODIFIED) {
									if (!tmpRoleType.getName().equals(tmpRoleType.getOldName()) && tmpRoleType.getOldName() != null) {
										vwRoleDef = vwAppSpaceDef.getRoleDefinition(tmpRoleType.getOldName());
										if (vwRoleDef != null) {
											vwRoleDef.setName(tmpRoleType.getName());
										}

									} else {
										vwRoleDef = vwAppSpaceDef.getRoleDefinition(tmpRoleType.getName());
									}
									tmpRoleType.setOldName(null);
								}
								if (tmpRoleType.getDescription() != null&&vwRoleDef!=null) {
									vwRoleDef.setDescription(tmpRoleType
											.getDescription());
								}
								// A fresh attribute set replaces the role's attributes with
								// exactly these four values; any other attributes on the role
								// definition are not carried over.
								VWAttributeInfo attInfo = new VWAttributeInfo();
								attInfo.setFieldValue("ECM_canAssignWork",
										tmpRoleType.isCanAssignWork());
								attInfo.setFieldValue(
										"ECM_canMoveWorkToPersonalInBasket",
										tmpRoleType
												.isCanMoveWorkToPersonalInBasket());
								attInfo.setFieldValue(
										"ECM_viewAssignedWorkInBasket",
										tmpRoleType
												.isViewAssignedWorkInBasket());
								attInfo.setFieldValue("CB_PrimaryQueue",
										tmpRoleType.getPrimaryQueue());
								if (vwRoleDef != null) {
									vwRoleDef.setAttributeInfo(attInfo);
								}

								// for workbaskets to be linked to roles
								ArrayList<VWWorkBasketDefinition> inbaskets = new ArrayList<VWWorkBasketDefinition>();

								List<RoleInbasketsType> roleInbasketsList = tmpRoleType
										.getRoleInbasketsType();

								// Collect the work baskets of the role
								if (roleInbasketsList != null) {
									// Baskets are resolved by queue and then by name. In Inbox, a
									// miss falls back to the prefixed personal name. For example,
									// "Personal" and "ABC_Personal" both resolve to "ABC_Personal"
									// for prefix "ABC".
									for (RoleInbasketsType roleInbasket : roleInbasketsList) {
										
										String queue = roleInbasket.getQueue();

										VWQueueDefinition vwQueue = m_vwSystemConfiguration
												.getQueueDefinition(queue);
	
										if (vwQueue != null) {
											VWWorkBasketDefinition vwRoleWorkBasket = vwQueue
												.getWorkBasketDefinition(roleInbasket
														.getName());

											if (vwRoleWorkBasket != null) {
												inbaskets.add(vwRoleWorkBasket);
											} else if (vwQueue.getName()
													.equals("Inbox")) {
											  vwRoleWorkBasket = vwQueue
													.getWorkBasketDefinition(
															getSafeName(
																	NAMES.PERSONAL_INBOX,
																	roleInbasket
																			.getName()));
											if (vwRoleWorkBasket != null) {
												inbaskets.add(vwRoleWorkBasket);
											}
											}
										}

									}
									// set work basket to vwRoleDefinition
									if (vwRoleDef != null && inbaskets.size() > 0) {
										wbDefs = inbaskets
												.toArray(new VWWorkBasketDefinition[0]);
										vwRoleDef.setWorkBasketDefinitions(wbDefs);
									}
								}
							}
						}
						if (!deletedRoles.isEmpty()) {
							for (int nIndex = 0; nIndex < deletedRoles.size(); nIndex++) {
								roleTypeList.remove(deletedRoles.get(nIndex));
							}
						}
					}
				}

				if(m_acmConverter.getSolutionType().getCaseTypes()!=null){
					
				//Update the eventlogs
					ArrayList<String>finalLogDef = new ArrayList<String>();
					List<CaseTypeType> cases = m_acmConverter.getSolutionType().getCaseTypes().getCaseType();
					if(cases != null){
						// Original logs are captured before new logs are created, so
						// updateEventLogs can delete only logs that existed before this call.
						VWLogDefinition[] originalLogDef = m_vwSystemConfiguration.getLogDefinitions();
						// Each case type keeps or gets an event log named after it, created with
						// the same two fields as the roster. Its display name is copied into the
						// case type data.
						for (CaseTypeType caseType : cases) {
							String eventLogName = caseType.getName();
							VWLogDefinition logDef = m_vwSystemConfiguration
									.getLogDefinition(eventLogName);
							String caseLocalName=caseType.getName();
							CaseTypeData ct = solData.getCasetypedata(caseLocalName);
							if (ct != null) {
								ct.setDisplayName(caseType.getDisplayName());
								solData.setCasetypedata(caseLocalName, ct);
							}
							finalLogDef.add(eventLogName);
							if (logDef == null) {
								logDef = m_vwSystemConfiguration
										.createLogDefinition(eventLogName);

								if (logDef != null) {
									logDef.createFieldDefinition("F_CaseTask",
											512, 0);
									logDef.createFieldDefinition("F_CaseFolder",
											512, 0);
								}
							}

						
					}
						// Pre-existing logs without either case field, and whose name does not
						// start with prefix plus "_", are also kept. Every other original log
						// missing from finalLogDef is deleted.
						if (originalLogDef != null) {
							for (VWLogDefinition log : originalLogDef) {
								VWExposedFieldDefinition caseTaskField = log.getField("F_CaseTask");
								VWExposedFieldDefinition caseFolderField = log.getField("F_CaseFolder");
								if(caseFolderField == null && caseTaskField ==null){
									String eventLogName = log.getName();
									String solPrefix = getSolutionPrefix();
									boolean isSolPrefix = eventLogName.startsWith(solPrefix+"_");
									if(!isSolPrefix) {
										m_log.debug("Updating the PD added event logs");
										finalLogDef.add(log.getName());
									}
								}
							}
							}
						updateEventLogs(originalLogDef, finalLogDef,m_vwSystemConfiguration);
					} 
				}//end of cases
					
					// Put Default Entry point page as default
					createStepProcessor(getSolutionPrefix() + "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE", 4);
					createStepProcessor(getSolutionPrefix() + "_CmAcmSTEP_DEFAULT_PAGE", 8);
				
				// Changes are exported twice: once into memory for the return value and once into
				// a file. The file path is the output path concatenated directly with
				// "config.xml", so the output path needs its own trailing separator.
				ByteArrayOutputStream outStream = new ByteArrayOutputStream();
				
				m_vwSystemConfiguration.exportConfigChanges(outStream);
				
				FileOutputStream fos = new FileOutputStream(this.configuration.getOutputPath()+"config.xml");
				m_vwSystemConfiguration.exportConfigChanges(fos);
				fos.close();
				
				
				ByteArrayInputStream inStream = new ByteArrayInputStream(
						outStream.toByteArray());
				
				

				return inStream;

		} catch (Throwable t) {
			t.printStackTrace();
			Message msg = new Message("B0013E.ERROR_GENERATING_PECONFIG",
					new Object[] { t.getLocalizedMessage() });
			throw new AcmException(msg);
		}

	}

	/**
	 * Applies every model inbasket to its queue, creating missing queues with type 1. Work baskets
	 * are created, deleted or recreated according to their state, then filters, columns, column
	 * order and external columns are applied. Fields freed by removed columns are then dropped
	 * when unused, and deleted inbaskets leave the model. Any Throwable becomes an AcmException
	 * with code B6027E.
	 */
	private void createInbaskets() throws AcmException {
		try{
			// get all inbaskets
			InbasketsType inbaskets = solutionData.getInbaskets();
	
			if (inbaskets != null) {
	
				Collection<InbasketType> inbasketTypeList = inbaskets
						.getInbasketTable().values();
	
				if (inbasketTypeList != null) {
					// Iterate through all inbaskets
					ArrayList<InbasketType> deletedInbaskets = new ArrayList<InbasketType>();
					HashMap<String, List<String>> deletedFields = new HashMap<String,List<String>>();
					for (InbasketType inbasket : inbasketTypeList) {
						if (inbasket != null) {
							String prefix = getSolutionPrefix();
							String solName = getSolutionName();
							// Identifier written into Inbox filter strings. For example, prefix
							// "ABC" and name "Claims" give "SolutionIdentifier = 'ABC_Claims'".
							String SolId = prefix + "_" + solName;

							String inbasketName = "";
							inbasketName = inbasket.getName();
							VWQueueDefinition vwQueue = m_vwSystemConfiguration
									.getQueueDefinition(inbasket.getQueue());

							VWWorkBasketDefinition workBasketDef = null;

							if (vwQueue != null) {
								workBasketDef = vwQueue
										.getWorkBasketDefinition(inbasketName);
							} else {
								vwQueue = m_vwSystemConfiguration
										.createQueueDefinition(
												inbasket.getQueue(),
												1);
							}

							// Delete work basket
							if (inbasket.getState() == EnumTypeState.DELETED) {
								if (workBasketDef != null) {
									m_log.debug("Deleting inbasket definition: "
											+ inbasketName);
									vwQueue.deleteWorkBasketDefinition(inbasketName);
									deletedInbaskets.add(inbasket);
									continue;

								}
							} else if (inbasket.getState() == EnumTypeState.NEW
									&& workBasketDef == null) {
								// create inbasket
								CBLogger.debug(m_log,
										"Creating inbasket definition: "
												+ inbasketName);
								workBasketDef = vwQueue
										.createWorkBasketDefinition(inbasketName);

							
								// Only Inbox baskets receive the remove prefix, the solution
								// filter and the personal or shared marking.
								if (vwQueue.getName().equals("Inbox")) {
									VWAttributeInfo attributeInfo = workBasketDef
											.getAttributeInfo();
									if (attributeInfo != null) {
										attributeInfo.setFieldValue(
												"ECM_RemovePrefix",
												inbasket.getRemovePrefix());
										// set query filter string
										workBasketDef
												.setQueryFilterString("SolutionIdentifier = '"
														+ SolId + "'");
									}

									if (inbasket.getType().equals(
											"Solution Personal Inbasket")) {
										if (attributeInfo != null)
											attributeInfo.setFieldValue(
													"CB_Inbasket",
													getSolutionName());
									} else if (inbasket
											.getType()
											.equals("Work Assignment Inbasket")) {
										workBasketDef
												.setShowWorkForAllUsers(true);
									}
									workBasketDef
											.setAttributeInfo(attributeInfo);
								}
							}
							// A modified inbasket with an old name is deleted and recreated empty
							// under its current name, even when both names are equal. Its columns
							// and filters then come only from the model. Without an old name, the
							// existing basket is updated in place.
							if (inbasket.getState() == EnumTypeState.MODIFIED) {
								if (inbasket.getOldName() != null) {
									m_log.debug("Deleting Old inbasket definition: "
											+ inbasket.getOldName());

									if (vwQueue
											.getWorkBasketDefinition(inbasket
													.getOldName()) != null)
										vwQueue.deleteWorkBasketDefinition(inbasket
												.getOldName());
									CBLogger.debug(m_log,
											"Creating inbasket definition: "
													+ inbasketName);
									workBasketDef = vwQueue
											.createWorkBasketDefinition(inbasketName);
									// Set the remove prefix and filter string
									if (vwQueue.getName().equals("Inbox")) {
										VWAttributeInfo attributeInfo = workBasketDef
												.getAttributeInfo();
										if (attributeInfo != null) {
											attributeInfo.setFieldValue(
													"ECM_RemovePrefix",
													inbasket.getRemovePrefix());
											// set query filter string
											workBasketDef
													.setQueryFilterString("SolutionIdentifier = '"
															+ SolId + "'");
										}

										if (inbasket
												.getType()
												.equals("Solution Personal Inbasket")) {
											if (attributeInfo != null)
												attributeInfo.setFieldValue(
														"CB_Inbasket",
														getSolutionName());
										} else if (inbasket
												.getType()
												.equals("Work Assignment Inbasket")) {
											workBasketDef
													.setShowWorkForAllUsers(true);
										}
										workBasketDef
												.setAttributeInfo(attributeInfo);
									}
									inbasket.setOldName(null);
								}
							}
							// workBasketDef stays null when the queue was just created and the
							// state is neither NEW nor MODIFIED with an old name; description,
							// filters and columns are then skipped.
							if(workBasketDef!=null){
								if (inbasket.getDescription() != null) {
									workBasketDef.setDescription(inbasket.getDescription());
								}
							// add filters to work basket
								addFilters(workBasketDef, inbasket.getFilters(), vwQueue);
							
							addColumns(workBasketDef, inbasket.getColumns(), vwQueue, deletedFields);
							}
							
							// sort keeps only model columns, in model order, and merge then
							// appends the external columns. Reversing the two would drop the
							// external columns again.
							sort(inbasket, vwQueue);
							merge(inbasket, vwQueue);
							
						}
					}
					
					// delete fields of removed columns that no work basket uses any more
					if(!deletedFields.isEmpty()){
						Set<String> queues = deletedFields.keySet();
						Iterator iterator = queues.iterator();
						while(iterator.hasNext()) 
						{ 
							String q = (String)iterator.next();
							List<String> fields = deletedFields.get(q);
							if(fields!= null&& fields.size()>0){
								for(int i =0;i<fields.size();i++){
									VWQueueDefinition queue = m_vwSystemConfiguration.getQueueDefinition(q);
									VWWorkBasketDefinition[] vwInbaskets =queue.getWorkBasketDefinitions();
									boolean delFlag = true;
										for(VWWorkBasketDefinition in : vwInbaskets == null ? new VWWorkBasketDefinition[0] : vwInbaskets){
											VWWorkBasketColumnDefinition[] vwCols = in.getWorkBasketColumnDefinitions();
											if (vwCols == null) {
												continue;
											}
											for(VWWorkBasketColumnDefinition col:vwCols){
												if(col != null && col.getColumn() != null && col.getColumn().getName().equals(fields.get(i))){
													delFlag = false;
												}
											}
										}
									if(delFlag){
										queue.deleteFieldDefinition(fields.get(i));
									}
									
								}
								
							}
						}
						}

					// Deleted inbaskets leave the model only after the loop, so the collection
					// being iterated is not changed mid-loop.
					if (!deletedInbaskets.isEmpty()) {
						for (int nIndex = 0; nIndex < deletedInbaskets.size(); nIndex++) {
							inbasketTypeList.remove(deletedInbaskets.get(nIndex));
						}
					}
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
			Message msg = new Message("B6027E.ERROR_GENERATE_PE_INBASKETS",
					new Object[] { t.getLocalizedMessage() });
			throw new AcmException(msg.getFormattedText(),
					"B6027E.ERROR_GENERATE_PE_INBASKETS");
		}
	}

	/**
	 * Name kinds accepted by getSafeName. QUEUE, EVENT_LOG and FIELD share one format.
	 */
	public enum NAMES {
		ROSTER, QUEUE, EVENT_LOG, FIELD, PERSONAL_INBOX
	}

	/**
	 * Return the PE name for the given name type; any solution prefix of the
	 * name is replaced by the current solution prefix
	 * 
	 * @param nameType
	 * @param nameStr
	 * @return
	 */
	public String getSafeName(NAMES nameType, String nameStr)
			throws AcmException {
		// roster names keep the solution prefix
		if (nameType != NAMES.ROSTER) {
			// Stripping any existing prefix first keeps the prefix from being doubled. For
			// example, with prefix "ABC", FIELD "ABC_Case Status" becomes "Case Status" and then
			// "ABC_CaseStatus".
			nameStr = removePrefix(nameStr);
		}
		switch (nameType) {
		case ROSTER: {
			return removeWhiteCharacters(nameStr);
		}
		// Personal inbox names are prefixed but keep their spaces, so "My Box" becomes "ABC_My
		// Box".
		case PERSONAL_INBOX:
			return getSolutionPrefix() + "_" + nameStr;
		case QUEUE:
		case EVENT_LOG:
		case FIELD:
			return getSolutionPrefix() + "_" + removeWhiteCharacters(nameStr);
		// No constant reaches this branch; it exists only so that every path returns.
		default:
			return null;
		}
	}

	/**
	 * Remove the solution prefix and the following _ from the name. Example:
	 * BWorkItem_FName is transformed to FName when the prefix is BWorkItem
	 * 
	 * @param name
	 * @return
	 */
	private String removePrefix(String name) throws AcmException {

		// The prefix is removed only at the start of the name and only together with its
		// underscore, so "XABC_Name" is returned unchanged for prefix "ABC".
		if (name != null) {
			String solutionPrefix = getSolutionPrefix();
			int nIndex = name.indexOf(solutionPrefix + "_");
			if (nIndex == 0) {
				name = name.substring(solutionPrefix.length() + 1);
			}
		}

		return name;
	}

	/*
	 * Remove special characters ( \/:,*?"<>|.)[]{}-%!@^+=;#. and white spaces
	 */
	public static String removeSpecialCharacters(String str) {
		// Keeps letters, digits, underscores and modifier letters and drops everything else,
		// including spaces. For example, "Case-Status 2" becomes "CaseStatus2".
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_'
					&& !(Character.getType(c) == Character.MODIFIER_LETTER)) {

			} else
				sb.append(str.charAt(i));
		}

		return sb.toString();
	}

	public static String removeWhiteCharacters(String str) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < str.length(); i++) {
			// Only U+0020 spaces are dropped; tabs and other whitespace stay. Each char is
			// appended on its own, so both halves of a surrogate pair are kept.
			int c = str.codePointAt(i);
			if (c != 32)// white space
			{
				sb.append(str.charAt(i));
			} else {

			}
		}
		return sb.toString();
	}

	/*
	 * add filters to work basket
	 */
	private void addFilters(VWWorkBasketDefinition workBasketDef,
			List<Filter> filterList, VWQueueDefinition queueDef)
			throws VWException, AcmException {
		// All existing filters are deleted first, from last to first, and then rebuilt from the
		// model list, so the configuration matches the model exactly.
		if (workBasketDef == null)
			return;

		// remove the existing filters of the work basket
		VWWorkBasketFilterDefinition[] filterDefs = workBasketDef
				.getWorkBasketFilterDefinitions();
		if (filterDefs != null) {
			for (int i = filterDefs.length - 1; i >= 0; i--) {
				workBasketDef.deleteWorkBasketFilterDefinition(filterDefs[i]
						.getName());
			}
		}

		if (filterList == null) {
			return;
		}

		VWWorkBasketFilterDefinition newFilterDef;
		int nIndexCounter = 1;

		ArrayList<Filter> deletedFilters = new ArrayList<Filter>();

		for (Filter tmpFilter : filterList) {

			if (tmpFilter != null) {

				newFilterDef = null;

				// Filters are named by a counter starting at 1. The one exception is an "=" filter
				// on F_BoundUser in the "All Assigned Work Items" basket, which keeps the field
				// name as its filter name.
				String filterName = "";
				if(workBasketDef.getName().equals("All Assigned Work Items")&& tmpFilter.getName().equals("F_BoundUser") && tmpFilter.getOperator().equals("=") ){
					filterName = tmpFilter.getName();	
				}
				else{
				
					filterName = Integer.toString(nIndexCounter++);	
				
				}
				
				String fieldName = tmpFilter.getName();
				// The counter has already advanced, so deleted filters use up a number. For
				// example, filters A, a deleted B, and C are named "1" and "3".
				if (tmpFilter.getState() == EnumTypeState.DELETED) {
					deletedFilters.add(tmpFilter);
					continue;
				}
				newFilterDef = workBasketDef
						.createWorkBasketFilterDefinition(filterName);
				// This may create the field in the queue. If no field resolves, the filter gets
				// only its prompt; an unknown operator leaves the search field unset.
				VWExposedFieldDefinition fieldDef = getFieldDefinition(
						fieldName, queueDef);
				if(fieldDef != null){
					if (tmpFilter.getOperator().equalsIgnoreCase("<")) {

						newFilterDef.setSearchField(fieldDef,
								4);

					} else if (tmpFilter.getOperator().equalsIgnoreCase(">")) {

						newFilterDef.setSearchField(fieldDef,
								2);

					} else if (tmpFilter.getOperator().equalsIgnoreCase("<=")) {
						newFilterDef.setSearchField(fieldDef,
								5);

					} else if (tmpFilter.getOperator().equalsIgnoreCase(">=")) {
						newFilterDef.setSearchField(fieldDef,
								3);

					} else if (tmpFilter.getOperator().equalsIgnoreCase("=")) {
						newFilterDef.setSearchField(fieldDef,
								0);

					} else if (tmpFilter.getOperator().equalsIgnoreCase("!=")) {
						newFilterDef.setSearchField(fieldDef,
								1);

					} else if (tmpFilter.getOperator().equalsIgnoreCase("%")) {
						newFilterDef
								.setSearchField(fieldDef, 6);

					} else if (tmpFilter.getOperator().equalsIgnoreCase("!%")) {
						newFilterDef.setSearchField(fieldDef,
								7);

					}

				}if (tmpFilter.getLabel() != null) {
					newFilterDef.setPrompt(tmpFilter.getLabel());
				}

			}

		}
		// Remove all deleted filters
		if (!deletedFilters.isEmpty()) {
			for (int nIndex = 0; nIndex < deletedFilters.size(); nIndex++) {
				// Deleted filters leave the model list after the loop, so the list is not changed
				// while it is iterated.
				filterList.remove(deletedFilters.get(nIndex));
			}
		}
	}

	private void addColumns(VWWorkBasketDefinition workBasketDef,
			List<Column> columnList, VWQueueDefinition queueDef,
			HashMap<String,List<String>> deletedFields) throws VWException, AcmException {

		// For each model column, the bound field is resolved or created, and columns without a
		// field are skipped. Deleted columns lose their column definition. Other columns are
		// created if missing and get their sortable flag, prompt and sort attributes.
		if (columnList != null) {
			CBLogger.debug(m_log, "Creating inbasket columns");
			
			ArrayList<String> deletedFieldsList = new ArrayList<String>();
			ArrayList<Column> deletedColumns = new ArrayList<Column>();
			for (Column tmpColumn : columnList) {
				if (tmpColumn != null) {
					String fieldName = tmpColumn.getName();

					VWExposedFieldDefinition fieldDef = getFieldDefinition(
							fieldName, queueDef);
					if(fieldDef == null)
						continue;
					
						VWWorkBasketColumnDefinition columnDef = workBasketDef
								.getWorkBasketColumnDefinition(fieldDef
										.getName());

						if (tmpColumn.getState() == EnumTypeState.DELETED) {
							if (columnDef != null) {
								CBLogger.debug(m_log,
										"Deleting column definition: "
												+ fieldDef.getName());
								workBasketDef
										.deleteWorkBasketColumnDefinition(fieldDef
												.getName());
								// System fields are never queued for deletion; other field names
								// are handed to createInbaskets, which deletes them only if no
								// basket still uses them.
								if (!fieldDef.isSystemField()){
									deletedFieldsList.add(fieldDef.getName());
								}
						}

							deletedColumns.add(tmpColumn);
							continue;
						}

						if (columnDef == null) {
							CBLogger.debug(m_log,
									"Creating column definition: "
											+ fieldDef.getName());
							columnDef = workBasketDef.createWorkBasketColumnDefinition(fieldName, fieldDef);
						}

						columnDef.setSortable(tmpColumn.isSortable());
						
						// The prompt comes from the property's display name first, then from the
						// model label, then from the field name.
						CmisPropertyDefinitionType propDefType = getPropertyDefinition(fieldName);
						if(propDefType != null){
							columnDef.setPrompt(propDefType.getDisplayName());
						} else if (tmpColumn.getLabel() != null) {
							columnDef.setPrompt(tmpColumn.getLabel());
						} else
							columnDef.setPrompt(fieldName);
						
						// The basket records the default sort column by name, so when several
						// columns are marked as default, the last one processed wins.
						if (tmpColumn.isSortDefault()) {
							VWAttributeInfo attInfo = workBasketDef
									.getAttributeInfo();
							attInfo.setFieldValue("ECM_SortDefault",
									columnDef.getName());
							workBasketDef.setAttributeInfo(attInfo);

							attInfo = columnDef.getAttributeInfo();
							if (tmpColumn.isSortAscending()) {
								attInfo.setFieldValue("ECM_SortOrder",
										"Ascending");
							} else {
								attInfo.setFieldValue("ECM_SortOrder",
										"Descending");
							}
							columnDef.setAttributeInfo(attInfo);
						}else{
							// Columns that are not the default sort lose any stale sort order
							// attribute.
							VWAttributeInfo attInfo = columnDef.getAttributeInfo();
							if(attInfo.getFieldValue("ECM_SortOrder")!=null){
								attInfo.setFieldValue("ECM_SortOrder", null);
							}
							columnDef.setAttributeInfo(attInfo);	
				}

				}
			}	if(!deletedFieldsList.isEmpty()){
				// Freed fields accumulate per queue name across every basket processed in one
				// createInbaskets call.
				if (deletedFields.containsKey(queueDef.getName())) {
					deletedFields.get(queueDef.getName()).addAll(deletedFieldsList);
				} else {
					deletedFields.put(queueDef.getName(),deletedFieldsList);
				}
			}
			// Remove all deleted columns
			if (!deletedColumns.isEmpty()) {
				for (int nIndex = 0; nIndex < deletedColumns.size(); nIndex++) {
					columnList.remove(deletedColumns.get(nIndex));
				}
			}
		}

	}

	/**
	 * Resolves a queue field for a column or filter name. Solution properties map to a field named
	 * after the property's cleaned local name, with a matching type; a field of another type is
	 * first removed with every index, filter and column that uses it, then recreated. Other names
	 * create only four known system fields when they are missing. Properties whose type has no
	 * mapping return null.
	 */
	private VWExposedFieldDefinition getFieldDefinition(String propertyName,
			VWQueueDefinition queueDef) throws VWException, AcmException {
		VWExposedFieldDefinition fieldDef = null;
		CmisPropertyDefinitionType propDefType = getPropertyDefinition(propertyName);
		{
			if (propDefType != null) {
				int nFieldType =getPEFieldTypeFromCEType(propDefType.getPropertyType());
				if (nFieldType != -1) {
					String fieldName = removeSpecialCharacters(propDefType
							.getLocalName());
					fieldDef = queueDef.getField(fieldName);
					// an existing field of another type is removed with its indexes, filters and columns
					if (fieldDef != null)
					{
						if (fieldDef.getFieldType() != nFieldType) {
							VWIndexDefinition[] indexDefs = queueDef
									.getIndexes();
							if (indexDefs != null && indexDefs.length > 0) {

								// Indexes are scanned from last to first, and each index that
								// lists the field is deleted whole.
								for (int i = indexDefs.length - 1; i >= 0; i--) {
									String[] fieldNames = indexDefs[i]
											.getAuthoredFieldNames();
									for (int j = 0; j < fieldNames.length; j++) {
										if (fieldNames[j]
												.contentEquals(fieldName)) {
											CBLogger.debug(
													m_log,
													"Deleting column definition: "
															+ fieldName);
											queueDef.deleteIndexDefinition(indexDefs[i].getName());
											break;
										}
									}
								}
							}
							VWWorkBasketDefinition[] wbDefs = queueDef.getWorkBasketDefinitions();
							if (wbDefs != null && wbDefs.length> 0) {
								
								for (int i = 0; i < wbDefs.length; i++) {
									VWWorkBasketFilterDefinition[] filterDef = wbDefs[i].getWorkBasketFilterDefinitions();
								
									if (filterDef != null && filterDef.length> 0) {
									
									for (int j = 0; j < filterDef.length; j++) {
										if (filterDef[j] != null && filterDef[j].getSearchField() != null && filterDef[j].getSearchField().getName() != null && filterDef[j].getSearchField().getName().equals(fieldDef.getName())) {
											m_log.debug("Deleting filter definition: " + filterDef[j].getName());
											wbDefs[i].deleteWorkBasketFilterDefinition(filterDef[j].getName());
								
										}
									}
								}
									VWWorkBasketColumnDefinition columnDef = wbDefs[i].getWorkBasketColumnDefinition(fieldDef.getName());
									if (columnDef != null) {
										CBLogger.debug(m_log, "Deleting column definition: "+ fieldDef.getName());
										wbDefs[i].deleteWorkBasketColumnDefinition(fieldDef.getName());

								
							}
									}
							}		
							queueDef.deleteFieldDefinition(fieldDef.getName());
							fieldDef = null;

						}
					}
					if (fieldDef == null) {
						CBLogger.debug(m_log, "Creating field definition: "
								+ fieldName);
						// String fields are created with length 64; every other type uses length
						// 0.
						if (nFieldType == 2) {
							fieldDef = queueDef
									.createFieldDefinition(fieldName,
											nFieldType, 64);
						} else {
							fieldDef = queueDef
									.createFieldDefinition(fieldName,
											nFieldType, 0);
						}
					}
				}
			} else {
				// Create required fields
				String fieldName = removeSpecialCharacters(propertyName);
				// For non-property names, an existing field of that name is returned as is. Names
				// other than the four system fields return null when no field exists.
				fieldDef = queueDef.getField(fieldName);
				// Create fields that are not exists
				if (fieldDef == null) {
					if (fieldName.equals("F_StepName")) {
						fieldDef = queueDef.createFieldDefinition("F_StepName",
								2, 64);
						fieldDef.isSystemField();
					}
					if (fieldName.equals("F_BoundUser")) {
						fieldDef = queueDef.createFieldDefinition("F_BoundUser",
								1, 0);
						fieldDef.isSystemField();
					}
					if (fieldName.equals("F_Locked")) {
						fieldDef = queueDef.createFieldDefinition("F_Locked",
								1, 0);
						fieldDef.isSystemField();
					}
					if (fieldName.equals("F_LockTime")) {
						fieldDef = queueDef.createFieldDefinition("F_LockTime",
								16, 0);
						fieldDef.isSystemField();
					}
				}
			}
		}
		return fieldDef;
	}

	private CmisPropertyDefinitionType getPropertyDefinition(String propertyName) throws AcmException {
		SolutionType solutionType = m_acmConverter.getSolutionType();
		// Performs a linear search by exact local name and returns the first match, or null when
		// the solution defines no such property.
		for(Iterator<?> propIterator = solutionType.getProperties().getPropertyDefinition().iterator();  propIterator.hasNext();){
			CmisPropertyDefinitionType type = (CmisPropertyDefinitionType) propIterator.next();
			if(propertyName.equals(type.getLocalName())){					
				return type;
			}
		}
		return null;
	}

	private int getPEFieldTypeFromCEType(EnumPropertyType propType) {
		// Properties of any type not listed here give -1, and getFieldDefinition then creates no
		// field for them.
		int PEFieldType = -1;
		// maps the CMIS property type to the PE field type

		if (propType == EnumPropertyType.BOOLEAN) {
			PEFieldType = 4;
		} else if (propType == EnumPropertyType.DATETIME) {
			PEFieldType = 16;
		} else if (propType == EnumPropertyType.DECIMAL) {
			PEFieldType = 8;
		} else if (propType == EnumPropertyType.HTML
				|| propType == EnumPropertyType.STRING
				|| propType == EnumPropertyType.URI) {
			PEFieldType = 2;
		} else if (propType == EnumPropertyType.ID) {
			PEFieldType = 512;
		} else if (propType == EnumPropertyType.INTEGER) {
			PEFieldType = 1;
		}
		return PEFieldType;
	}

	/**
	 * Return the solution name
	 * 
	 * @return
	 */
	public String getSolutionName() throws AcmException {
		// Returns null when no converter or solution type is set.
		String solutionName = null;

		if (m_acmConverter != null && m_acmConverter.getSolutionType() != null) {
			solutionName = m_acmConverter.getSolutionType().getName();
		}

		return solutionName;
	}
	
	/**
	 * Return the solution prefix
	 * 
	 * @return
	 */
	public String getSolutionPrefix() throws AcmException {
		String solutionPrefix = null;

		// A prefix that is null, empty or starts with a digit raises AcmConnectionFailure with
		// B0011E or B0012E. For example, "9ABC" is rejected. Without a converter, null is
		// returned.
		if (m_acmConverter != null && m_acmConverter.getSolutionType() != null) {
			solutionPrefix = m_acmConverter.getSolutionType().getPrefix();

			if (solutionPrefix == null || solutionPrefix.length() == 0) {
				Message msg = new Message("B0011E.NULL_SOLUTION_PREFIX");
				throw new AcmConnectionFailure(msg.getFormattedText(),
						"B0011E.NULL_SOLUTION_PREFIX");
			} else {
				char charAt = solutionPrefix.charAt(0);
				if (charAt >= '0' && charAt <= '9') {
					Message msg = new Message(
							"B0012E.INVALID_SOLUTION_PREFIX", new Object[] { solutionPrefix });
					throw new AcmConnectionFailure(msg.getFormattedText(),
							"B0012E.INVALID_SOLUTION_PREFIX");
				}
			}
		}
		return solutionPrefix;
	}

	// **************************************************************************
	// * Order the Inbasket columns as given by the inbasket object
	// **************************************************************************
	private void sort(InbasketType inbasket, VWQueueDefinition queueDef)
			throws VWException, AcmException {
		
		// Inbox baskets are stored under prefixed personal names, so the lookup name is converted
		// the same way as in generateConfig.
		String inbasketName=inbasket.getName();
		if(queueDef.getName().contentEquals("Inbox")){
			inbasketName = getSafeName(NAMES.PERSONAL_INBOX, inbasketName);
		}	//Find the work basket definition from PE
		VWWorkBasketDefinition tempworkBasketDef = queueDef.getWorkBasketDefinition(inbasketName);
		if(tempworkBasketDef  == null)
		{
			return;
		}
		// Create a temporary collection to fill in the values
		VWWorkBasketColumnDefinition[] tempSrcPEColumns = tempworkBasketDef.getWorkBasketColumnDefinitions();
		if(tempSrcPEColumns == null){
			return;
		}
		List<VWWorkBasketColumnDefinition> tempDstPEColumns = new ArrayList<VWWorkBasketColumnDefinition>();
		List<Column> col=inbasket.getColumns()	;	
		if(col == null){
			return;
		}
		// The outer loop follows the model, so the result has the model's column order.
		// Configuration columns not named in the model are dropped, and a name listed twice in the
		// model is added twice.
		for(Column column:col){
			for(int i=0;i<tempSrcPEColumns.length;i++){
				if(column.getName().equals(tempSrcPEColumns[i].getName())){
					tempDstPEColumns.add(tempSrcPEColumns[i]);
					
				}
			}
		}
		// Create a actual collection with new values
		VWWorkBasketColumnDefinition[] vwwrkbascoldef = new VWWorkBasketColumnDefinition[tempDstPEColumns.size()];
		vwwrkbascoldef = tempDstPEColumns.toArray(vwwrkbascoldef);
		// Now write it onto Inbasket definition
		queueDef.getWorkBasketDefinition(inbasketName).setWorkBasketColumnDefinitions(vwwrkbascoldef);
		
	}

	// **************************************************************************
	// * Merge the Inbasket with columnDefs from extension object
	// **************************************************************************
	private void merge(InbasketType inbasket,
			VWQueueDefinition queueDef) throws VWException, AcmException {
		// Appends every external column definition registered in the model for this queue after
		// the basket's current columns. A basket with no columns is left unchanged.
		if(	solutionData!=null){
			CBLogger.debug(m_log, "Solution data in config"+solutionData);
			List<VWWorkBasketColumnDefinition> columnDefs = null;
	
			String inbasketName=inbasket.getName();
	
			if (queueDef.getName().contentEquals("Inbox")) {
				inbasketName = getSafeName(NAMES.PERSONAL_INBOX, inbasketName);
			}
			// Find the work basket definition from PE
			VWWorkBasketDefinition tempworkBasketDef = queueDef.getWorkBasketDefinition(inbasketName);
			if (tempworkBasketDef == null) {
				return;
			}
			// Create a temporary collection to fill in the values
			VWWorkBasketColumnDefinition[] tempSrcPEColumns = tempworkBasketDef
					.getWorkBasketColumnDefinitions();
	
			List<VWWorkBasketColumnDefinition> tempDstPEColumns = new ArrayList<VWWorkBasketColumnDefinition>();
			if(tempSrcPEColumns!=null){
			
			for(int idx=0;idx<tempSrcPEColumns.length;idx++){
					tempDstPEColumns.add(tempSrcPEColumns[idx]);
	
			}
			if (solutionData.getColumnFromOutsideInfo() != null) {
				Set<String> queues = solutionData.getColumnFromOutsideInfo()
						.keySet();
				Iterator<String> queueIterator = queues.iterator();
				while (queueIterator.hasNext()) {
					String q = (String) queueIterator.next();
					// Only the entry whose key equals this queue's name is used.
					if (q.equals(queueDef.getName())) {
						columnDefs = solutionData.getColumnFromOutsideInfo()
								.get(q);
	
					}
				}
				if (columnDefs != null) {
					Iterator<VWWorkBasketColumnDefinition> columnIterator = columnDefs
							.iterator();
					while (columnIterator.hasNext()) {
						VWWorkBasketColumnDefinition col = columnIterator.next();
						tempDstPEColumns.add(col);				
					}
				}

			// Create a actual collection with new values
			VWWorkBasketColumnDefinition[] vwwrkbascoldef = new VWWorkBasketColumnDefinition[tempDstPEColumns
					.size()];
			vwwrkbascoldef = tempDstPEColumns.toArray(vwwrkbascoldef);
			// Now write it onto Inbasket definition
			queueDef.getWorkBasketDefinition(inbasketName)
					.setWorkBasketColumnDefinitions(vwwrkbascoldef);
			} 
		}
		else return;
	}
	}
	// **************************************************************************
	// * Update the EventLog
	// *
	// **************************************************************************

	public void updateEventLogs(VWLogDefinition[] original,
			ArrayList<String> finalLogDef, VWSystemConfiguration config)
			throws VWException {
		// Deletes from config every log in original whose name is not in finalLogDef, comparing
		// names exactly; null inputs do nothing.
		boolean found = false;
		if(original==null||finalLogDef==null){
			return;
		}
		int tmpIdx=0;
		// For each logDef in the original collection in the destination object
			for(int dstidx=0 ;dstidx<original.length;dstidx++){
				String orgName = original[dstidx].getName();
				found = false;
			//Loop through all the final logList
				for(tmpIdx = 0;tmpIdx<finalLogDef.size();tmpIdx++){
					if(orgName.equals(finalLogDef.get(tmpIdx))){
						found = true;
						break;
					}
				}
				if(!found){
					config.deleteLogDefinition(orgName);//delete from the destination
				}
			}
		}
	/**
	 * Check if the page1 is created in Business Space
	 * @param page1 - name of the page to be checked
	 * @return true/false		
	 */
	public boolean isBSpacePage(String page1)
	{
		// A name counts as a page when an underscore appears within its first six characters. For
		// example, "ABC_Page" gives "ABC_Pa" and returns true, "MyLongPage_1" gives "MyLong" and
		// returns false, and an empty name returns false.
		String pg = page1.substring(0, Math.min(6, page1.length()));
		return pg.contains("_");
	}
}
