/*
 * Translates between a Process Engine system configuration and the solution model held in
 * SolutionData. initializeConfig imports an exported configuration and rebuilds the model's
 * inbaskets and roles from the application space named after the solution. generateConfig goes the
 * other way: it writes inbaskets, columns, filters, queue fields, roles, event logs and step
 * processors into the configuration and returns the exported changes as a stream. The solution
 * name and prefix come from the converter's SolutionType, and the prefix check in
 * getSolutionPrefix can throw from most paths. The personal-inbasket name found while building
 * inbaskets is kept in a field and read later while building roles, so inbaskets must be built
 * first.
 */
package com.ibm.acm.sold.connector;

import com.ibm.acm.casebuilder.logger.CBLogger;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.type.Column;
import com.ibm.acm.sold.common.type.Filter;
import com.ibm.acm.sold.common.type.InbasketType;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.RoleInbasketsType;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.common.type.TypeState;
import com.ibm.acm.sold.converter.AcmConverter;
import com.ibm.acm.sold.diagrammer.types.AcmStepProcessorListWrapper;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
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

public class PEConfig
{
    /**
     * Categories accepted by getSafeName; each one selects how the solution prefix and spaces are
     * handled when a definition name is derived.
     */
    public enum NAMES { 
                ROSTER,
                QUEUE, 
                EVENT_LOG, 
                FIELD,
                PERSONAL_INBOX };
    
    
    private static final Log m_log = LogFactory.getLog(PEConfig.class.getName());
    
    /**
     * Source of the SolutionType that supplies the solution name, prefix, schema version, case
     * types and property definitions. Several methods read it without a null check, so it must be
     * set before generateConfig, addStepProcessors or any column or filter work.
     */
    protected AcmConverter m_acmConverter = null;
    /**
     * In-memory configuration that every read and write goes through; initializeConfig replaces it
     * with a freshly imported one, and generateConfig exports its changes.
     */
    protected VWSystemConfiguration m_vwSystemConfiguration = null;
    /**
     * Columns keyed by queue name, exposed through the accessors below; merge reads the map of the
     * same name on SolutionData, not this field.
     */
    public  HashMap<String, List<VWWorkBasketColumnDefinition>> columnFromOutsideInfo=new HashMap<String, List<VWWorkBasketColumnDefinition>>();
    /**
     * Name of every queue seen by initializeConfig, appended in the order the configuration lists
     * them; nothing in this class clears it.
     */
    protected List<String> existingQueues = new ArrayList<String>();
    
    /**
     * Name of the Inbox work basket that create_Inbasket classified as the solution personal
     * inbasket. It stays null until one is found, and once set it keeps any later basket from
     * getting that classification. createType_RoleType compares role work baskets against it.
     */
    protected String personalInbasketName = null;
    
	/**
	 * Model that the constructor normalises and initializeConfig fills, and that generateConfig,
	 * createInbaskets and merge read; addStepProcessors replaces it with its argument.
	 */
	private SolutionData solutionData;
    
    public List<String> getExistingQueues() {
        return existingQueues;
    }

    public void setExistingQueues(List<String> existingQueues) {
        this.existingQueues = existingQueues;
    }

    /**
     * Makes sure the model has non-null roles and inbaskets containers, so later code can walk
     * them without checks, and starts with an empty configuration. The SolutionData passed in is
     * modified in place.
     */
    public PEConfig(SolutionData solData, AcmConverter converter)
    {
        solutionData = solData;
        m_acmConverter = converter;
        
        if(solutionData.getRoles() == null) {
            solutionData.setRoles(new RolesType());
        }
        if(solutionData.getInbaskets() == null) {
            solutionData.setInbaskets( new InbasketsType() );
        }
        
        
        if(m_vwSystemConfiguration == null) {
            m_vwSystemConfiguration = new VWSystemConfiguration();
        }
    }
    
    public VWSystemConfiguration getSystemConfiguration()
    {
        return m_vwSystemConfiguration;
    }

    /**
     * Replacing the converter changes the solution name, prefix and properties used by every later
     * call.
     */
    public void setConverter(AcmConverter converter)
    {
        m_acmConverter = converter;
    }

    /**
     * Rebuilds the model from an exported configuration. Inbaskets are created before roles
     * because create_Inbasket sets personalInbasketName, which createType_RoleType then uses to
     * classify each role's personal inbasket. When the configuration holds no application space
     * named after the solution, the model's roles and inbaskets are left as they were. Any
     * failure, including the prefix check, is wrapped in an AcmException carrying B0010E.
     */
    public void initializeConfig(InputStream inStream) throws AcmException
    {
        CBLogger.trace(m_log, ">initializeConfig ");
        
        try
        {
            m_vwSystemConfiguration = new VWSystemConfiguration();
            m_vwSystemConfiguration.importConfig(inStream);

            // The application space is looked up by solution name; getSolutionName returns null
            // when no converter or solution type is set.
            VWApplicationSpaceDefinition vwAppSpaceDef = m_vwSystemConfiguration.getApplicationSpaceDefinition(getSolutionName());
            if(vwAppSpaceDef != null)
            {
                VWQueueDefinition[] queueList = m_vwSystemConfiguration.getQueueDefinitions();

                // Inbaskets from every queue go into one table keyed 1, 2, 3 and so on, in queue
                // order and then basket order; for example, two baskets in the first queue and one
                // in the second become keys 1, 2 and 3.
                InbasketsType inbaskets = new InbasketsType();
                Integer inIndex = 1;
                if(queueList != null)
                {
                    for (int i = 0; i < queueList.length; i++)
                    {
                        String queueName = queueList[i].getName();
                        // Every queue name is recorded, whether or not the queue has work baskets.
                        existingQueues.add(queueName);
                        
                        VWQueueDefinition queueDef = queueList[i];

                        // Queues without work baskets contribute only their name to
                        // existingQueues.
                        VWWorkBasketDefinition[] workBaskets = queueDef.getWorkBasketDefinitions();
                        if(workBaskets != null)
                        {
                            for(int j=0; j<workBaskets.length; j++)
                            {
                                VWWorkBasketDefinition wbDef = workBaskets [j];
                                InbasketType inbasket = create_Inbasket(wbDef);
                                if(inbasket != null)
                                {
                                    inbaskets.getInbasketTable().put(inIndex, inbasket);
                                    inIndex++;
                                }
                            }
                        }
                    }
                }

                RolesType rolesType = new RolesType();
                VWRoleDefinition[] roleDefs = vwAppSpaceDef.getRoleDefinitions();
                // The role key advances for every role definition, so keys follow the definition
                // order starting at 1.
                Integer index = 1;
                if(roleDefs != null)
                {
                    for (int i = 0; i < roleDefs.length; i++)
                    {
                        // Receives the table built above; the General or Role-specific result
                        // depends on personalInbasketName, which was set while that table was
                        // built.
                        RoleType newRoleType = createType_RoleType(roleDefs[i], inbaskets);
                        if(newRoleType != null)
                        {
                            rolesType.getRoleTable().put(index, newRoleType);
                        }
                        CBLogger.debug(m_log, "added role to roles");
                        index++;
                    }
                }
                
                // Both containers are replaced, not merged, so model roles or inbaskets that are
                // absent from the configuration are discarded.
                solutionData.setRoles(rolesType);
                solutionData.setInbaskets(inbaskets);
            }
        }
        catch(Throwable t)
        {
            // Only the cause's localized message goes into the B0010E message; the exception
            // itself is not attached to the AcmException.
            Message msg = new Message("B0010E.ERROR_INITIALIZING_PECONFIG", t.getLocalizedMessage());
            throw new AcmException(msg);
        }
        
        CBLogger.trace(m_log, "<initializeConfig");
    }

    /**
     * Converts one work basket into an InbasketType. Queue, name and description are copied, a
     * type string is chosen from the queue and the basket flags, and the basket's columns and
     * filters are translated into Column and Filter entries. Configuration errors propagate as
     * VWException, and the prefix check can throw AcmException.
     */
    private InbasketType create_Inbasket(VWWorkBasketDefinition wbDef) throws VWException, AcmException
    {
        CBLogger.trace(m_log, ">create_Inbasket");

        InbasketType inbasket = new InbasketType();

        String queueName = wbDef.getQueueName();
        inbasket.setQueue(queueName);
        inbasket.setName(wbDef.getName());
        inbasket.setDescription(wbDef.getDescription());

        // Only Inbox baskets can be personal or work-assignment inbaskets; baskets in any other
        // queue become "Role Inbasket". The queue name must be non-null here.
        if(queueName.equals("Inbox"))
        {
            VWAttributeInfo attributes = wbDef.getAttributeInfo();
            if(attributes.getAttributeNames() != null)
            {
                // The stored prefix is kept only when the basket name begins with it; for example,
                // prefix "ABC_" is kept on basket "ABC_Review" and dropped on "Team ABC_Review".
                if(attributes.getFieldValue("ECM_RemovePrefix") != null)
                {
                    String removePre = (String)attributes.getFieldValue("ECM_RemovePrefix");
                    int nIndex = wbDef.getName().indexOf(removePre);
                    if(nIndex == 0)
                        inbasket.setRemovePrefix(removePre);
                }
            }
            
            // A basket that shows work for all users is a work-assignment inbasket and skips the
            // personal-inbasket check.
            if(wbDef.isShowWorkForAllUsers())
            {
                inbasket.setType( "Work Assignment Inbasket");
            }
            else
            {
                VWAttributeInfo attributeInfo = wbDef.getAttributeInfo();
                // Only the first prefixed Inbox basket whose CB_Inbasket equals the solution name
                // becomes the solution personal inbasket. Every other one is a role personal
                // inbasket.
                if(attributeInfo != null && personalInbasketName == null
                        && wbDef.getName().startsWith(getSolutionPrefix() + "_"))
                {
                    Object value = attributeInfo.getFieldValue("CB_Inbasket");
                    if(value != null && value instanceof String)
                    {
                        if(((String)value).contentEquals(getSolutionName()))
                        {
                            // Remembering this name stops later baskets from getting the same
                            // type, and it lets createType_RoleType mark roles that hold this
                            // basket as General.
                            inbasket.setType("Solution Personal Inbasket");
                            personalInbasketName = inbasket.getName();
                        }
                    }
                }
                // Reached whenever the solution check above did not match, including every basket
                // seen after a solution personal inbasket was already found.
                if(inbasket.getType() == null)
                    inbasket.setType( "Role Personal Inbasket");
            }
        }
        else
            inbasket.setType( "Role Inbasket");
        
        // Fresh lists are assigned before filling, so the returned inbasket has non-null columns
        // and filters even when the basket defines none.
        inbasket.setColumns( new ArrayList<Column>(100) );
        inbasket.setFilters( new ArrayList<Filter>(100) );

        VWWorkBasketColumnDefinition [] vwColumnDefs = wbDef.getWorkBasketColumnDefinitions();
 
        if(vwColumnDefs == null)
        {
            CBLogger.debug(m_log, "Columns are null ");
        }
        else
        {
            CBLogger.debug(m_log, "Creating the columns");
            for(int i=0; i<vwColumnDefs.length; i++)
            {
                Column col = new Column();

                // The column takes the exposed field's name when a field is attached, and the
                // column definition's own name otherwise; the prompt becomes the label.
                String columnName = vwColumnDefs[i].getName();
                String columnLabel = vwColumnDefs[i].getPrompt();
                VWExposedFieldDefinition fieldDef = vwColumnDefs[i].getColumn();
                if(fieldDef != null)
                    columnName = fieldDef.getName();

                col.setName(columnName);
                col.setSortable(vwColumnDefs[i].isSortable());
                col.setLabel(columnLabel);
                // Sort attributes are read only for sortable columns, so a non-sortable column
                // never becomes the default sort on import.
                if(col.isSortable())
                {
                    VWAttributeInfo attributes = vwColumnDefs[i].getAttributeInfo();
                    if(attributes != null)
                    {
                        // Any string in ECM_SortOrder marks the column as the default sort. Only
                        // the exact values "Ascending" and "Descending" set the direction, so any
                        // other string leaves the direction at Column's default.
                        Object value = attributes.getFieldValue("ECM_SortOrder");
                        if(value != null && value instanceof String)
                        {
                            col.setSortDefault(true);
                            if("Ascending".compareTo((String)value) == 0)
                                col.setSortAscending(true);
                            else if("Descending".compareTo((String)value) == 0)
                                col.setSortAscending(false);
                            attributes = wbDef.getAttributeInfo();
                            if(attributes != null)
                            {
                                // The basket-level ECM_SortDefault value is only logged here; the
                                // default sort is taken from the column attribute above.
                                value = attributes.getFieldValue("ECM_SortDefault");
                                if(value != null && value instanceof String)
                                {
                                    CBLogger.debug(m_log, "Default sort column is: " + value.toString());
                                }
                            }
                        }
                    }
                }

                inbasket.getColumns().add(col);
            }
        }


        VWWorkBasketFilterDefinition [] wbFilterDefs = wbDef.getWorkBasketFilterDefinitions();
        if(wbFilterDefs != null)
        {
            for(int i=0; i<wbFilterDefs.length; i++)
            {
                Filter newCondition = new Filter();

                String conditionType=null;
                // Name and type come from the search field; a filter without one keeps a null name
                // and type but still gets its label and operator.
                VWExposedFieldDefinition fieldDef = wbFilterDefs[i].getSearchField();
                if(fieldDef != null)
                {
                    newCondition.setName( fieldDef.getName() );
                }
                newCondition.setLabel( wbFilterDefs[i].getPrompt() );

                if(fieldDef != null)
                {
                    int fieldType = fieldDef.getFieldType();
                    // These codes match the ones getPEFieldTypeFromCEType produces when writing,
                    // with its DECIMAL code appearing here as "float"; the code it uses for ID has
                    // no case here and leaves the type null.
                    switch( fieldType )
                    {
                        case 1:
                            conditionType = "integer";
                            break;
                        case 2:
                            conditionType = "string";
                            break;
                        case 4:
                            conditionType = "boolean";
                            break;
                        case 8:
                            conditionType = "float";
                            break;
                        case 16:
                            conditionType = "datetime";
                            break;
                        default:
                            break;
                    }
                }
                newCondition.setType( conditionType );
                
                // Operator codes 0 to 7 map to the strings that addFilters maps back to the same
                // codes, so reading and then writing keeps each operator; any other code leaves
                // the operator unset.
                switch (wbFilterDefs[i].getOperator())
                {
                    case 0:
                        newCondition.setOperator( "=" );
                        break;
                    case 1:
                        newCondition.setOperator( "!=");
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
                    case 6:
                        newCondition.setOperator("%");
                        break;
                    case 7:
                        newCondition.setOperator("!%");
                        break;
                    default:
                        break;
                }
                // Filters are appended in array order, so the model list keeps the configuration's
                // order.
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
     * Builds a RoleType from a role definition. It copies the name and description, reads the ECM
     * and CB attributes, derives a primary queue for old schema versions, records every work
     * basket as a RoleInbasketsType and classifies the role's personal inbasket. The
     * classification depends on personalInbasketName, set by the create_Inbasket calls made
     * earlier in initializeConfig.
     */
    private RoleType createType_RoleType(VWRoleDefinition vwRoleDef, InbasketsType inbaskets) throws VWException, AcmException
    {
        CBLogger.trace(m_log, ">>createRoleType");

        boolean roleSpecificFound = false;
        boolean generalFound = false;
        RoleType newRoleType = new RoleType();
        VWWorkBasketDefinition[] wbDefs = vwRoleDef.getWorkBasketDefinitions();
        
        newRoleType.setName(vwRoleDef.getName());                
        newRoleType.setDescription( vwRoleDef.getDescription() );
        newRoleType.setRoleInbasketsType ( new ArrayList<RoleInbasketsType>(100) );
        // Defaults to true, but the role's flag is set only when ECM_canAssignWork is present.
        boolean ableToAssignWork = true;

        VWAttributeInfo attributes = vwRoleDef.getAttributeInfo();
        // Attribute values are cast straight to Boolean or String, so each attribute must hold
        // that type when present; an absent attribute leaves the RoleType's own default.
        if(attributes.getAttributeNames() != null)
        {
            boolean assignedWorkInBasketViewable = false;
            boolean ableToMoveWorkToPersonalInBasket = false;
            String primaryQueue = null;
            
            if(attributes.getFieldValue("ECM_canAssignWork") != null)
            {
                ableToAssignWork = (Boolean)attributes.getFieldValue("ECM_canAssignWork");
                newRoleType.setCanAssignWork(ableToAssignWork );
            }
            if(attributes.getFieldValue("ECM_viewAssignedWorkInBasket") != null)
            {
                assignedWorkInBasketViewable = (Boolean)attributes.getFieldValue("ECM_viewAssignedWorkInBasket");
                newRoleType.setViewAssignedWorkInBasket(assignedWorkInBasketViewable );
            }
            if(attributes.getFieldValue("ECM_canMoveWorkToPersonalInBasket") != null)
            {
                ableToMoveWorkToPersonalInBasket = (Boolean)attributes.getFieldValue("ECM_canMoveWorkToPersonalInBasket");
                newRoleType.setCanMoveWorkToPersonalInBasket( ableToMoveWorkToPersonalInBasket );
            }
            if(attributes.getFieldValue("CB_PrimaryQueue") !=null)
            {
            	primaryQueue = (String)attributes.getFieldValue("CB_PrimaryQueue");
            	newRoleType.setPrimaryQueue(primaryQueue);
            }
        }
        
        // The primary queue is derived only when the role has work baskets and has no stored
        // primary queue, null or empty.
        if(wbDefs!=null && (newRoleType.getPrimaryQueue()==null || newRoleType.getPrimaryQueue().isEmpty())){
		
	       	   //check if upgrade needed: old schema versions have no primary queue stored on the role
		       if( m_acmConverter!=null && m_acmConverter.getSolutionType()!=null && (m_acmConverter.getSolutionType().getSchemaVersion().equals("1.0") || m_acmConverter.getSolutionType().getSchemaVersion().equals("2.0")))
		       {
		    	   m_log.info("++++ Upgrade needed, Old solution version found:"+ m_acmConverter.getSolutionType().getSchemaVersion());
		    	   // Roles of older solutions may assign work, whatever the stored attribute said.
		    	   newRoleType.setCanAssignWork(true);
		    	   String queueName = null;
		    	   // For example, baskets in Inbox, then ClaimsQueue, then AuditQueue, all tagged
		    	   // with the solution name, give ClaimsQueue. If only Inbox baskets carry the
		    	   // tag, queueName ends as null and the primary queue stays unset.
		    	   for (int k = 0; k < wbDefs.length; k++)
		            {
		                 VWAttributeInfo attributeInfo = wbDefs[k].getAttributeInfo();
		                 if(attributeInfo != null )
		                 {
	                         Object value = attributeInfo.getFieldValue("CB_Inbasket");
	                         if(value != null && value instanceof String)
	                         {
	                             if(((String)value).contentEquals(getSolutionName()))
	                             {
		                             //a solution work basket outside the Inbox queue becomes the primary queue
	                                 queueName = wbDefs[k].getQueueName();
	                                 if(!queueName.equals("Inbox"))
	                                 {
	                                     break; //it's the first found that is not Inbox, this is the chosen primary queue
	                                 }
	                                 else
	                                 {
	                                     // Clearing the name keeps an Inbox match from being taken
	                                     // as the chosen queue once the loop ends.
	                                     queueName = null;
	                                 }
	                                 
	                             }
	                         }
	                     }
		        }
		    	  
		    	  if (queueName != null)
		                  {
		    		  m_log.info("++++ Primary queue associated to the role :"+ newRoleType.getName() + "is :"+ queueName);
		    		  newRoleType.setPrimaryQueue(queueName);
		    		  
		                	
		                  }
		    	  
		       }
        }
        
       


        // Both flags are computed afresh from the work baskets below; their earlier values are not
        // read.
        generalFound = false;
        roleSpecificFound = false;
        
        // Without work baskets the personal inbasket type is never set on the role.
        if (wbDefs != null)
        {
            
            for (int i = 0; i < wbDefs.length; i++)
            {
                RoleInbasketsType roleInbasket = new RoleInbasketsType();
                String queueName = wbDefs[i].getQueueName();
                roleInbasket.setName( wbDefs[i].getName() );
                roleInbasket.setQueue( wbDefs[i].getQueueName() );
                // Every basket is recorded, whatever its queue, before the Inbox-only
                // classification below.
                newRoleType.getRoleInbasketsType().add( roleInbasket );

                if(queueName.equals("Inbox"))
                {
                    VWAttributeInfo attributeInfo = wbDefs[i].getAttributeInfo();
                    // General applies once, to the basket recorded as the solution personal
                    // inbasket, provided its CB_Inbasket still equals the solution name. Any other
                    // Inbox basket that does not show work for all users makes the role
                    // role-specific.
                    if(personalInbasketName != null && personalInbasketName.equals(wbDefs[i].getName()) && 
                                    generalFound == false)
                    {
                        Object value = attributeInfo.getFieldValue("CB_Inbasket");
                        if(value != null && value instanceof String)
                        {
                            if(((String)value).contentEquals(getSolutionName()))
                            {
                                generalFound = true;
                                if(m_acmConverter != null && m_acmConverter.getSolutionType() !=null
                                        && (m_acmConverter.getSolutionType().getSchemaVersion().equals("1.0") || m_acmConverter.getSolutionType().getSchemaVersion().equals("2.0")))
                                {
                                    newRoleType.setCanMoveWorkToPersonalInBasket( true );
                                }
                            }
                        }
                    }
                    else if(wbDefs[i].isShowWorkForAllUsers() == false && 
                                    roleSpecificFound == false)
                    {
                        roleSpecificFound = true;
                    }
                }
            }

            // Role-specific outranks General; for example, a role holding both the solution
            // personal inbasket and its own Inbox basket is reported as "Role-specific".
            if(roleSpecificFound)
                newRoleType.setPersonalInbasketType( "Role-specific" );
            else if(generalFound)
                newRoleType.setPersonalInbasketType( "General" );
            else
                newRoleType.setPersonalInbasketType( "None" );

        }
            
            
        return newRoleType;
    }
    
   

    /**
     * Deletes prefixed step processors that are no longer in availablePages, then makes sure one
     * exists for every launch page (processor type 4) and every step page (processor type 8)
     * listed in solData. Only solData is read; the solutionData field is not touched. Creation
     * skips names that already exist, so repeated calls add nothing new.
     */
    public void createPagesStepProcessors(SolutionData solData, List<String> availablePages) throws AcmException
    {
        CBLogger.trace(m_log, ">createPagesStepProcessors");
        
        if (solData==null)
        {
            return;
        }
        
        cleanStepProcessors(solData, availablePages);
        
        Set<String> validPagesList = solData.getStepPagesList();
        Set<String> validLaunchPagesList = solData.getStepLaunchPagesList();
        for (String lspName : validLaunchPagesList)
        {
            // Launch pages are created first; because createStepProcessor skips existing names, a
            // page listed in both sets keeps the launch processor type.
            createStepProcessor(lspName, 4);
        }
        for (String spName : validPagesList)
        {
            createStepProcessor(spName, 8);
        }
        
        CBLogger.trace(m_log, "<createPagesStepProcessors");
    }

    
    /**
     * Stores the given model, then creates step processors for each case type of the converter's
     * solution that has case type data. Each such case type adds its launch pages and step pages.
     * Case types without data, or whose data yields no page list, are skipped. The field is
     * replaced before the null check, so a null argument leaves solutionData null.
     */
    public void addStepProcessors(SolutionData solutionData) throws AcmException
    {
        CBLogger.trace(m_log, ">addStepProcessors");
        this.solutionData = solutionData;
        if (solutionData==null)
        {
            return;
        }
        CBLogger.trace(m_log, ">>addStepProcessors");
       
        SolutionType solutionType = m_acmConverter.getSolutionType();

        if (solutionType != null && solutionType.getCaseTypes() != null)
        {
            List<CaseTypeType> cases = solutionType.getCaseTypes().getCaseType();
            if(cases != null)
            {
                for (CaseTypeType caseType: cases)
                {
                	
                    // Create step processors
                    if(solutionData.getCasetypedata(caseType.getName())!=null){
                        // Page lists come from the case type data in the model, not from the
                        // SolutionType.
                        AcmStepProcessorListWrapper spListWrapper = solutionData.getCasetypedata(caseType.getName()).fetchStepProcessorPagesUsed();
                        if (spListWrapper == null) 
                        {
                            continue;
                        }
                        //Launch step pages used by the case type
                        for (String lspName : spListWrapper.getLaunchStepPages())
                        {
                            createStepProcessor(lspName, 4);
                        }
                        //Step pages used by the case type
                        for (String spName : spListWrapper.getPages())
                        {
                            createStepProcessor(spName, 8);
                        }
                    }
                }
            }
        }
        
        CBLogger.trace(m_log, "<addStepProcessors");
    }


    /**
     * Adds a step processor definition unless the configuration is missing, the name is null or
     * empty, or a definition with that name already exists, so repeated calls with one name are
     * harmless. A new definition is marked as changed, sized 800 by 600 and given the requested
     * processor type. Configuration errors are logged and not rethrown.
     */
    private void createStepProcessor(String spName, int nProcessorType) 
    {
        CBLogger.trace(m_log, ">createStepProcessor");
        
        if (m_vwSystemConfiguration == null || spName == null || spName.length() == 0)
            return;

        try
        {
            // Check if Step Processor Info Definition has been already defined
            VWStepProcessorInfoDefinition spInfoDef = m_vwSystemConfiguration.getStepProcessorInfoDefinition(spName);
            if ( spInfoDef != null)
            {
                return;
            }
            spInfoDef = m_vwSystemConfiguration.createStepProcessorInfoDefinition();
            if (spInfoDef != null)
            {
                spInfoDef.setName(spName);
                spInfoDef.setHasChanged(true);
                spInfoDef.setHeight(600);
                spInfoDef.setWidth(800);
                spInfoDef.setProcessorType((int)nProcessorType);
                spInfoDef.setAppType(32);
            }
        }
        catch (VWException ex)
        {
            m_log.error("Error creating step processor: "+spName, ex);
        }
        
        CBLogger.trace(m_log, "<createStepProcessor");
    }

    
    /**
     * Deletes every step processor whose name isBSpacePage accepts and that is absent from pages;
     * a null or empty pages list deletes nothing. Matches are collected first and deleted after
     * the scan, so definitions are not removed while they are being walked. A VWException is
     * logged and ends the cleanup without propagating.
     */
    private void cleanStepProcessors(SolutionData solData, List<String> pages) throws AcmException {
        CBLogger.trace(m_log, ">cleanStepProcessors");
        Set<VWStepProcessorInfoDefinition> deleteProcessors = new HashSet<VWStepProcessorInfoDefinition>();
        
        try
        {
            for (VWStepProcessorInfoDefinition spInfoDef : m_vwSystemConfiguration.getStepProcessorInfoDefinitions())
            {
            	if(isBSpacePage(spInfoDef.getName())){
            		if((pages!=null && !pages.isEmpty()) && (!pages.contains(spInfoDef.getName())))
                        deleteProcessors.add(spInfoDef);
            	}
            }
            for (VWStepProcessorInfoDefinition spInfoDef : deleteProcessors)
            {
                m_vwSystemConfiguration.deleteStepProcessorInfoDefinition(spInfoDef);
            }
        }
        catch ( VWException ex)
        {
            m_log.error("Error deleting step processor: "+ex);
        }
        
        CBLogger.trace(m_log, "<cleanStepProcessors");
    }

   
    /**
     * Writes the model into the configuration and returns a stream over the exported changes.
     * Order matters: every role's work baskets are cleared first, createInbaskets then creates,
     * renames or deletes baskets, and only afterwards are roles reattached to baskets by lookup,
     * so roles receive only baskets that exist after createInbaskets. Event logs are then matched
     * to case types and the two default step processors are ensured. Any Throwable becomes an
     * AcmException carrying B0013E.
     */
    public InputStream generateConfig(SolutionData solData) throws AcmConnectionFailure, AcmException {
        CBLogger.trace(m_log, ">>generateConfig");
        try {
            if(m_vwSystemConfiguration == null)
                m_vwSystemConfiguration = new VWSystemConfiguration();

            VWApplicationSpaceDefinition vwAppSpaceDef = m_vwSystemConfiguration
                    .getApplicationSpaceDefinition(getSolutionName());
            // Creates the application space on first generation, under the solution name that
            // initializeConfig uses to find it again.
            if (vwAppSpaceDef == null) {
                CBLogger.trace(m_log, "Creating application space definition: " + getSolutionName());
                vwAppSpaceDef = m_vwSystemConfiguration.createApplicationSpaceDefinition(getSolutionName());
            }

            // Roster names keep the solution prefix and lose only spaces; for example, solution
            // "Claim Handling" gives the roster "ClaimHandling".
            String rosterName = getSafeName(NAMES.ROSTER, getSolutionName());
            VWRosterDefinition[] rostersDef = m_vwSystemConfiguration.getRosterDefinitions();
            VWRosterDefinition rosterDef = null;
            
            // A roster is created only when the configuration defines none at all; an existing
            // roster of any name leaves rosterName unused.
            if(rostersDef == null)
            {
                m_log.info("Creating roster definition: " + rosterName);
                rosterDef = m_vwSystemConfiguration.createRosterDefinition(rosterName);
                if(rosterDef != null)
                {
                    rosterDef.createFieldDefinition( "F_CaseTask", 512, 0);
                    rosterDef.createFieldDefinition( "F_CaseFolder", 512, 0 );
                }
            }
            // The Inbox queue must already exist, since it is used without a check. The string
            // field SolutionIdentifier added here is what the query filter of each new Inbox
            // basket in createInbaskets tests.
            VWQueueDefinition inboxQueue = m_vwSystemConfiguration.getQueueDefinition( "Inbox" );
            if(inboxQueue.getField("SolutionIdentifier") == null)
                inboxQueue.createFieldDefinition("SolutionIdentifier", 2, 64 );
            
            // Emptying every role's baskets first means a role whose model baskets are not found
            // later ends with none, instead of keeping old ones.
            VWWorkBasketDefinition[] wbDefs = new VWWorkBasketDefinition[0]; // Create empty array to use in setWorkBasketDefinitions for each role
            VWRoleDefinition[] roleDefs = vwAppSpaceDef.getRoleDefinitions();
            if(roleDefs != null)
            {
                for( VWRoleDefinition role : roleDefs )
                    role.setWorkBasketDefinitions(wbDefs);
            }
            
            createInbaskets(); 

            // Updating and creating roles
            RolesType roles = solutionData.getRoles();
            // Roles are processed in the order of the model's role table. Deleted ones are
            // gathered and removed from the collection only after the loop, so the collection is
            // not changed while it is iterated.
            if(roles != null)
            {
                Collection<RoleType> roleTypeList = roles.getRoleTable().values();
                if(roleTypeList != null)
                {
                    m_log.info("Processing Roles:");
                    List<RoleInbasketsType> roleInbasketsList = null;
                    ArrayList<RoleType> deletedRoles = new ArrayList<RoleType>();

                    for( RoleType tmpRoleType : roleTypeList )
                    {
                        if(tmpRoleType != null)
                        {
                            VWRoleDefinition vwRoleDef = vwAppSpaceDef.getRoleDefinition( tmpRoleType.getName() );
                            // A deleted role is removed from the configuration only when a
                            // definition exists, but it is dropped from the model in either case.
                            if(tmpRoleType.getState() == TypeState.EnumTypeState.DELETED)
                            {
                                if(vwRoleDef != null)
                                {
                                   CBLogger.debug(m_log, "Deleting role definition: " + tmpRoleType.getName());
                                   vwAppSpaceDef.deleteRoleDefinition(tmpRoleType.getName());
                                   // The role's primary queue is removed too, but only when that
                                   // queue has no work basket left.
                                   if((tmpRoleType.getPrimaryQueue() != null) )
                                   {
                                	   VWQueueDefinition primaryQueue = m_vwSystemConfiguration.getQueueDefinition(tmpRoleType.getPrimaryQueue());
                                	   if((primaryQueue != null) && (primaryQueue.getWorkBasketDefinitions()==null))
                                	   {
                                		   m_vwSystemConfiguration.deleteQueueDefinition(primaryQueue.getName());
                                	   }
                                   }
                                }
                                deletedRoles.add(tmpRoleType);
                                continue;
                            }

                            // A NEW role whose definition already exists keeps the definition
                            // found above instead of getting a second one.
                            if(tmpRoleType.getState() == TypeState.EnumTypeState.NEW && vwRoleDef == null)
                            {
                                CBLogger.debug(m_log, "Creating role definition: " + tmpRoleType.getName());
                                vwRoleDef = vwAppSpaceDef.createRoleDefinition( tmpRoleType.getName() );
                            }
                            else if(tmpRoleType.getState() == TypeState.EnumTypeState.MODIFIED)
                            {
                                // A rename is applied to the definition found under the old name.
                                // The old name is then cleared, so the rename happens once and
                                // later runs look the role up by its new name.
                                if(!tmpRoleType.getName().equals(tmpRoleType.getOldName()) && tmpRoleType.getOldName() != null)
                                {
                                    vwRoleDef = vwAppSpaceDef.getRoleDefinition( tmpRoleType.getOldName() );
                                    if(vwRoleDef != null)
                                    {
                                        vwRoleDef.setName(tmpRoleType.getName());
                                    }
                                }
                                else
                                    vwRoleDef = vwAppSpaceDef.getRoleDefinition( tmpRoleType.getName() );
                                    
                                tmpRoleType.setOldName(null);
                            }
                            if(tmpRoleType.getDescription() != null)
                            {
                            	if(vwRoleDef!=null){
                                    vwRoleDef.setDescription(tmpRoleType.getDescription());
                            	}
                            }

                            // A new attribute set holding these four values is written, using the
                            // same names createType_RoleType reads back on import.
                            VWAttributeInfo attInfo = new VWAttributeInfo();
                            attInfo.setFieldValue("ECM_canAssignWork", tmpRoleType.isCanAssignWork());
                            attInfo.setFieldValue("ECM_canMoveWorkToPersonalInBasket", tmpRoleType.isCanMoveWorkToPersonalInBasket());
                            attInfo.setFieldValue("ECM_viewAssignedWorkInBasket",tmpRoleType.isViewAssignedWorkInBasket());
                            attInfo.setFieldValue("CB_PrimaryQueue",tmpRoleType.getPrimaryQueue());
                            
                            if(vwRoleDef != null)
                                vwRoleDef.setAttributeInfo(attInfo);

                            ArrayList<VWWorkBasketDefinition> inbaskets = new ArrayList<VWWorkBasketDefinition>();

                            roleInbasketsList = tmpRoleType.getRoleInbasketsType();
                            if(roleInbasketsList != null)
                            {
                                for( RoleInbasketsType roleInbasket : roleInbasketsList )
                                {
                                    String queue = roleInbasket.getQueue();
                                    VWQueueDefinition vwQueue = m_vwSystemConfiguration.getQueueDefinition(queue);
                                    if(vwQueue != null)
                                    {
                                        VWWorkBasketDefinition vwRoleWorkBasket = vwQueue.getWorkBasketDefinition( roleInbasket.getName() );
                                        if (vwRoleWorkBasket != null)
                                        {
                                            inbaskets.add(vwRoleWorkBasket);
                                        }
                                        else if (vwQueue.getName().equals("Inbox"))
                                        {
                                            vwRoleWorkBasket = vwQueue.getWorkBasketDefinition( getSafeName(NAMES.PERSONAL_INBOX, roleInbasket.getName()) );
                                            if (vwRoleWorkBasket != null)
                                                inbaskets.add(vwRoleWorkBasket);
                                        }
                                    }
                                }

                                // A role whose model lists baskets that do not resolve keeps the
                                // empty array set at the start.
                                if( vwRoleDef != null && inbaskets.size() > 0)
                                {
                                    wbDefs = inbaskets.toArray(new VWWorkBasketDefinition[0]);
                                    vwRoleDef.setWorkBasketDefinitions(wbDefs);
                                }
                            }
                        }
                    }
                    
                    if(!deletedRoles.isEmpty())
                    {
                        for(int nIndex=0; nIndex<deletedRoles.size(); nIndex++)
                            roleTypeList.remove(deletedRoles.get(nIndex));
                    }
                }
            }


            // Case type names double as event log names. Each case type gets a log with F_CaseTask
            // and F_CaseFolder fields if it has none, and the case type's display name is copied
            // into its CaseTypeData along the way.
            if(m_acmConverter.getSolutionType().getCaseTypes() != null)
            {
                m_log.info("Generating EventLogs:");
                ArrayList<String> finalLogDef = new ArrayList<String>();
                VWLogDefinition logDef = null;
                List<CaseTypeType> cases = m_acmConverter.getSolutionType().getCaseTypes().getCaseType();
                if(cases != null)
                {
                    VWLogDefinition[] originalLogDef = m_vwSystemConfiguration.getLogDefinitions();
                    for( CaseTypeType caseType : cases )
                    {
                        String eventLogName = caseType.getName();
                        logDef = m_vwSystemConfiguration.getLogDefinition(eventLogName);
                        
                        String caseLocalName = caseType.getName();
                        CaseTypeData ct = solData.getCasetypedata(caseLocalName);
                        if(ct!=null){
                        	ct.setDisplayName(caseType.getDisplayName());
                            solData.setCasetypedata(caseLocalName, ct);
                        }
                        
                        finalLogDef.add(eventLogName);
                        
                        
                        // An existing log for the case type is left as it is, fields included.
                        if(logDef == null)
                        {
                            CBLogger.debug(m_log, "Creating event log: " + eventLogName);
                            logDef = m_vwSystemConfiguration.createLogDefinition( eventLogName );
                            if(logDef != null)
                            {
                                logDef.createFieldDefinition( "F_CaseTask", 512, 0);
                                logDef.createFieldDefinition( "F_CaseFolder", 512, 0 );
                            }
                        }
                    }
                    
                    // Logs that existed before this run survive only if they are named after a
                    // current case type, or if they have neither case field and their name does
                    // not start with the prefix and an underscore. For example, with prefix "ABC",
                    // a log "Audit" without those fields is kept, while "ABC_Old" and the log of a
                    // removed case type are deleted by updateEventLogs.
                    if(originalLogDef != null)
                    {
                        for( VWLogDefinition log : originalLogDef )
                        {
                            VWExposedFieldDefinition caseTaskField = log.getField("F_CaseTask");
                            VWExposedFieldDefinition caseFolderField = log.getField("F_CaseFolder");
                            if (caseFolderField == null && caseTaskField == null)
                            {
                                String eventLogName = log.getName();
                                String solPrefix = getSolutionPrefix();
                                boolean isSolPrefix = eventLogName.startsWith(solPrefix+"_");
                                if (!isSolPrefix)
                                {
                                    m_log.debug("Updating the PD added event logs");
                                    finalLogDef.add(log.getName());
                                }
                            }
                        }
                    }
                    
                    updateEventLogs(originalLogDef, finalLogDef,
                                        m_vwSystemConfiguration);
                }
            }

            // The default launch and step pages are ensured on every generation; definitions that
            // already exist are left as they are.
            createStepProcessor(getSolutionPrefix() + "_CmAcmSTEP_LAUNCH_DEFAULT_PAGE", 4);
            createStepProcessor(getSolutionPrefix() + "_CmAcmSTEP_DEFAULT_PAGE", 8);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Only changes made to the configuration are exported; they are buffered in memory and
            // returned as a new stream.
            m_vwSystemConfiguration.exportConfigChanges(outStream);
            ByteArrayInputStream inStream = new ByteArrayInputStream(outStream.toByteArray());
           
            CBLogger.trace(m_log, "<<generateConfig");
            return inStream;
        
        } catch (Throwable t) {
            m_log.error("Error :", t);
            Message msg = new Message("B0013E.ERROR_GENERATING_PECONFIG", t
                    .getLocalizedMessage());
            throw new AcmException(msg);
        }
    }
    
    
    /**
     * Applies the model's inbasket table to the queues. Each entry may create a missing queue and
     * may delete, create or recreate its work basket. The basket then gets its description,
     * filters and columns rewritten, and its columns reordered and merged. Column fields dropped
     * along the way are deleted from a queue only when no work basket in that queue still shows
     * them. Any Throwable becomes an AcmException carrying B6027E.
     */
    private void createInbaskets() throws AcmException
    {
        try
        {
            InbasketsType inbaskets = solutionData.getInbaskets();
            if(inbaskets != null)
            {
                Collection<InbasketType> inbasketTypeList = inbaskets.getInbasketTable().values();
                if(inbasketTypeList != null)
                {
                    m_log.info("Processing inbaskets:");
                    ArrayList<InbasketType> deletedInbaskets = new ArrayList<InbasketType>();
                    HashMap<String,List<String>> deletedFields=new HashMap<String, List<String>>();
                    for( InbasketType inbasket : inbasketTypeList )
                    {
                        if(inbasket != null)
                        {
                        	String prefix = getSolutionPrefix();
                        	String solName = getSolutionName();
                        	// SolId joins prefix and name, so prefix "ABC" and solution "Claims"
                        	// give "ABC_Claims", the value the Inbox query filter compares
                        	// SolutionIdentifier with.
                        	String SolId = prefix + "_" + solName;
                        	String inbasketName = "";
                        	inbasketName = inbasket.getName();
                        	
                            VWQueueDefinition vwQueue = m_vwSystemConfiguration.getQueueDefinition(inbasket.getQueue());
                            VWWorkBasketDefinition workBasketDef = null;
                            // A missing queue is created on the spot; workBasketDef then stays
                            // null, and for a NEW inbasket the branch below creates the basket in
                            // that queue.
                            if(vwQueue != null)
                                workBasketDef = vwQueue.getWorkBasketDefinition( inbasketName );
                            else
                                vwQueue = m_vwSystemConfiguration.createQueueDefinition(inbasket.getQueue(), 1);
                            
                            // A DELETED inbasket whose basket no longer exists is not skipped; it
                            // goes on through the later steps and stays in the model.
                            if(inbasket.getState() == TypeState.EnumTypeState.DELETED)
                            {
                                if(workBasketDef != null)
                                {
                                    m_log.debug("Deleting inbasket definition: " + inbasketName);
                                    vwQueue.deleteWorkBasketDefinition(inbasketName);
                                    deletedInbaskets.add(inbasket);
                                    continue;
                                }
                            }
                            else if(inbasket.getState() == TypeState.EnumTypeState.NEW && workBasketDef == null)
                            {
                                CBLogger.debug(m_log, "Creating inbasket definition: " + inbasketName);
                                
                                // A new Inbox basket gets the prefix-removal attribute and a
                                // filter that limits it to this solution's work items. A solution
                                // personal inbasket is also tagged with the solution name in
                                // CB_Inbasket, which is how create_Inbasket and
                                // createType_RoleType recognise it on the next import.
                                workBasketDef = vwQueue.createWorkBasketDefinition( inbasketName );
                                if (vwQueue.getName().equals("Inbox"))
                                {
                                    VWAttributeInfo attributeInfo = workBasketDef.getAttributeInfo();
                                    if(attributeInfo != null)
                                    {
                                        attributeInfo.setFieldValue("ECM_RemovePrefix", inbasket.getRemovePrefix());
                                        workBasketDef.setQueryFilterString("SolutionIdentifier = '" + SolId + "'");
                                    }
                                    if (inbasket.getType().equals("Solution Personal Inbasket"))
                                    {
                                        if(attributeInfo != null)
                                            attributeInfo.setFieldValue("CB_Inbasket", getSolutionName());
                                    }
                                    else if (inbasket.getType().equals("Work Assignment Inbasket"))
                                    {
                                        workBasketDef.setShowWorkForAllUsers(true);
                                    }
                                    
                                    workBasketDef.setAttributeInfo(attributeInfo);
                                }
                            }
                            
                            // A rename deletes the old basket and builds a new one under the new
                            // name, with the same Inbox setup as a NEW inbasket. Clearing the old
                            // name keeps the next run from repeating the rename.
                            if(inbasket.getState() == TypeState.EnumTypeState.MODIFIED && inbasket.getOldName() != null)
                            {

                                m_log.debug("Deleting Old inbasket definition: " + inbasket.getOldName());
                                
                                if(vwQueue.getWorkBasketDefinition(inbasket.getOldName()) != null)
                                    vwQueue.deleteWorkBasketDefinition(inbasket.getOldName());
                                
                                CBLogger.debug(m_log, "Creating inbasket definition: " + inbasketName);
                                
                                workBasketDef = vwQueue.createWorkBasketDefinition( inbasketName );
                                if (vwQueue.getName().equals("Inbox"))
                                {
                                    VWAttributeInfo attributeInfo = workBasketDef.getAttributeInfo();
                                    if(attributeInfo != null)
                                    {
                                        attributeInfo.setFieldValue("ECM_RemovePrefix", inbasket.getRemovePrefix());
                                        workBasketDef.setQueryFilterString("SolutionIdentifier = '" + SolId + "'");
                                    }
                                    if (inbasket.getType().equals("Solution Personal Inbasket"))
                                    {
                                        if(attributeInfo != null)
                                            attributeInfo.setFieldValue("CB_Inbasket", getSolutionName());
                                    }
                                    else if (inbasket.getType().equals("Work Assignment Inbasket"))
                                    {
                                        workBasketDef.setShowWorkForAllUsers(true);
                                    }

                                    workBasketDef.setAttributeInfo(attributeInfo);
                                }
                                inbasket.setOldName(null);
                            }
                            
                            // Filters and columns are rewritten only when a basket definition
                            // exists at this point.
                            if(workBasketDef != null)
                            {
                                if(inbasket.getDescription() != null)
                        		{
                                    workBasketDef.setDescription(inbasket.getDescription());
                        		}
                                addFilters(workBasketDef, inbasket.getFilters(), vwQueue);
                                addColumns(workBasketDef, inbasket.getColumns(), vwQueue,deletedFields);
                            }
                            // Sorting the columns

                            sort(inbasket,vwQueue);
                            // sort runs first and keeps only the columns named in the model; merge
                            // then appends the columns recorded in the solution data for this
                            // queue, which sort would drop if it ran second.
                            merge(inbasket,vwQueue);



                        }
                    }
                    
                    // A dropped field is deleted only when no basket in its queue still has a
                    // column on it; for example, if baskets A and B both show Priority and A's
                    // column is deleted, B's column keeps the field.
                    if(!deletedFields.isEmpty())
                    {
                        Set<String> queues = deletedFields.keySet();
                        Iterator it=queues.iterator();
                        while(it.hasNext()){
                            
                            String q = (String) it.next();
                            List<String> fields = deletedFields.get(q);
                            
                            if(fields!=null && fields.size()>0){
                                for(int i=0; i<fields.size();i++)
                                {
                                    // The queue is looked up by the name addColumns recorded, and
                                    // its baskets are scanned again for each field.
                                    VWQueueDefinition queue = m_vwSystemConfiguration.getQueueDefinition(q);
                                    VWWorkBasketDefinition[] vwInbaskets = queue.getWorkBasketDefinitions();
                                    boolean delFlag=true;
                                    for(VWWorkBasketDefinition in:vwInbaskets ){
                                        VWWorkBasketColumnDefinition[] vwCols=in.getWorkBasketColumnDefinitions();
                                        if(vwCols == null)
                                            continue;
                                        for(VWWorkBasketColumnDefinition col:vwCols ){
                                            if(col.getColumn() != null && col.getColumn().getName().equals(fields.get(i))){
                                                delFlag=false;
                                                }
                                        }
                                    }
                                    if(delFlag)
                                        queue.deleteFieldDefinition(fields.get(i));
                                }


                            }

                        }

                    }
                    // Deleted inbaskets leave the model's collection only after the loop, so the
                    // collection is not changed while it is iterated.
                    if(!deletedInbaskets.isEmpty())
                    {
                        for(int nIndex=0; nIndex<deletedInbaskets.size(); nIndex++)
                        {
                            inbasketTypeList.remove(deletedInbaskets.get(nIndex));
                        }
                    }
                }
            }
        }
        catch(Throwable t)
        {
            m_log.error("Error :", t);
            Message msg = new Message("B6027E.ERROR_GENERATE_PE_INBASKETS", t
                    .getLocalizedMessage());
            throw new AcmException(msg.getFormattedText(), "B6027E.ERROR_GENERATE_PE_INBASKETS");
        }
    }

    
    /**
     * Derives a definition name from a model name. Except for ROSTER, a leading prefix and
     * underscore are removed first, so the prefix is never doubled. For example, with prefix
     * "ABC", QUEUE on "ABC_Claim Queue" or on "Claim Queue" gives "ABC_ClaimQueue", while
     * PERSONAL_INBOX keeps the spaces and gives "ABC_Claim Queue". Each current NAMES value has a
     * case, so the trailing return of null is not reached for any of them.
     */
    public String getSafeName(NAMES nameType, String nameStr) throws AcmException
    {
        CBLogger.trace(m_log, ">getSafeName");
        
        if (nameType != NAMES.ROSTER)
            nameStr = removePrefix(nameStr);
        
        switch (nameType)
        {
            case ROSTER:
                return removeWhiteCharacters(nameStr) ;
            case QUEUE:
            case EVENT_LOG:
            case FIELD:
                return getSolutionPrefix()+"_"+ removeWhiteCharacters(nameStr);
            case PERSONAL_INBOX:
                return getSolutionPrefix() + "_" + nameStr;
            default:
                break;
        }
        
        CBLogger.trace(m_log, "<getSafeName");
        return null;
    }

    /**
     * Strips the prefix and underscore only when the name starts with them; a prefix further
     * inside the name is kept, and null passes through unchanged.
     */
    private String removePrefix(String name) throws AcmException
    {
        CBLogger.trace(m_log, ">removePrefix");
        
        if(name != null)
        {
            String solutionPrefix = getSolutionPrefix();
            int nIndex = name.indexOf( solutionPrefix+"_" );
            if(nIndex == 0)
            {
                name = name.substring( solutionPrefix.length()+1 );
            }
        }
        
        CBLogger.trace(m_log, "<removePrefix");
        
        return name;
    }
    
    /**
     * Keeps letters, digits, underscores and non-spacing marks and drops everything else; for
     * example, "Claim Amount-2" becomes "ClaimAmount2". getFieldDefinition uses it to turn
     * property names into field names, and str must not be null.
     */
    public static String removeSpecialCharacters(String str)
    {
        CBLogger.trace(m_log, ">removeSpecialCharacters");
        
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i<str.length();i++)
        {
            char c = str.charAt( i );
            if( Character.isLetterOrDigit(c) ||
                c == '_' || 
                Character.getType(c) == Character.NON_SPACING_MARK)
                sb.append( str.charAt(i) );
        }
        
        CBLogger.trace(m_log, "<removeSpecialCharacters");
        
        return sb.toString();
    }
    
    /**
     * Drops only the plain space character and keeps tabs and other whitespace; for example, "My
     * Roster" becomes "MyRoster".
     */
    public static String removeWhiteCharacters(String str)
    {
        CBLogger.trace(m_log, ">removeWhiteCharacters");
        
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i<str.length();i++)
        {
            if(str.codePointAt(i) != ' ')
            {
                sb.append( str.charAt(i) );
            }
        }
        
        CBLogger.trace(m_log, "<removeWhiteCharacters");
        
        return sb.toString();
    }
    
    /**
     * Rebuilds the basket's filters from the model. Every existing filter definition is removed
     * first, then one is created for each model filter not marked DELETED. Filters are named with
     * running numbers "1", "2" and so on, except that an "=" filter on F_BoundUser in the basket
     * "All Assigned Work Items" keeps the name F_BoundUser. DELETED model filters are removed from
     * the list afterwards.
     */
    private void addFilters(VWWorkBasketDefinition workBasketDef, List<Filter> inbFilter, VWQueueDefinition queueDef) throws VWException, AcmException
    {
        CBLogger.trace(m_log, ">addFilters");
        if(workBasketDef == null)
        {
            m_log.warn("The work basket definition is null!");
            return;
        }

        VWWorkBasketFilterDefinition [] filterDefs = workBasketDef.getWorkBasketFilterDefinitions();
        if(filterDefs != null)
        {
            // Existing filters are deleted by name, from the end of the array taken before any
            // deletion.
            for(int i=filterDefs.length-1; i>=0; i--)
                workBasketDef.deleteWorkBasketFilterDefinition( filterDefs[i].getName() );
        }

        if(inbFilter == null)
        {
            m_log.warn("The InbasketFilter is null!");
            return;
        }
            
        ArrayList<Filter> deletedFilters = new ArrayList<Filter>();
        int nIndexCounter=1;
        for(Filter tmpFilter : inbFilter)
        {
            if(tmpFilter != null)
            {
                VWWorkBasketFilterDefinition newFilterDef = null;
                String filterName = "";
                // The counter advances before the DELETED check, so a deleted filter still uses up
                // a number; for example, filters A, deleted B and C are created as "1" and "3".
                if(workBasketDef.getName().equals("All Assigned Work Items") && tmpFilter.getName().equals("F_BoundUser") && tmpFilter.getOperator().equals("=") )
                {
                    filterName =  tmpFilter.getName() ;
                }
                else
                    filterName = Integer.toString(nIndexCounter++) ;
                
                String fieldName = tmpFilter.getName();
                // Deleted filters are skipped before creation; because all old filters were
                // already removed, the filter also disappears from the configuration.
                if(tmpFilter.getState() == TypeState.EnumTypeState.DELETED)
                {
                    deletedFilters.add(tmpFilter);
                    continue;
                }
                CBLogger.debug(m_log, "Creating filter definition: " + filterName);

                newFilterDef = workBasketDef.createWorkBasketFilterDefinition( filterName );
                // getFieldDefinition may create the queue field, or recreate it when its type
                // changed, before the filter is bound to it.
                VWExposedFieldDefinition fieldDef = getFieldDefinition(fieldName, queueDef);

                if(fieldDef != null)
                {
                        
                    CBLogger.debug(m_log, "Setting filter condition: " + tmpFilter.getOperator() );
                    // Operator strings map to the codes create_Inbasket reads back. An unknown
                    // operator, or a field that cannot be resolved, leaves the filter without a
                    // search field.
                    if (tmpFilter.getOperator().equalsIgnoreCase("<"))
                    {
                        newFilterDef.setSearchField( fieldDef, 4 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase(">"))
                    {
                        newFilterDef.setSearchField( fieldDef, 2 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase("<="))
                    {
                        newFilterDef.setSearchField( fieldDef, 5 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase(">="))
                    {
                        newFilterDef.setSearchField( fieldDef, 3 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase("="))
                    {
                        newFilterDef.setSearchField( fieldDef, 0 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase("!="))
                    {
                        newFilterDef.setSearchField( fieldDef, 1 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase("%"))
                    {
                        newFilterDef.setSearchField( fieldDef, 6 );
                    }
                    else if (tmpFilter.getOperator().equalsIgnoreCase("!%"))
                    {
                        newFilterDef.setSearchField( fieldDef, 7 );
                    }
                    else
                    {
                        m_log.warn("Unknown operator in the inbasketFilter");
                    }
                    
                }
                // The prompt is set even when no search field could be bound.
                if(tmpFilter.getLabel() != null)
                {
                    m_log.debug( "Setting filter label: " + tmpFilter.getLabel());
                    newFilterDef.setPrompt(tmpFilter.getLabel());
                }
            }
        }

        if(!deletedFilters.isEmpty())
        {
            for(int nIndex=0; nIndex<deletedFilters.size(); nIndex++)
            {
                inbFilter.remove(deletedFilters.get(nIndex));
            }
        }
        CBLogger.trace(m_log, "<addFilters");
    }

    /**
     * Brings the basket's columns in line with the model. Each column's field is resolved, and
     * possibly created, through getFieldDefinition, and columns whose field cannot be resolved are
     * skipped. DELETED columns are removed, and their non-system field names are collected per
     * queue name into deletedFields, which createInbaskets later checks across the whole queue.
     * Other columns are created if missing and get their sortable flag, prompt and sort
     * attributes.
     */
    private void addColumns(VWWorkBasketDefinition workBasketDef, List<Column> inbColumns, VWQueueDefinition queueDef, HashMap<String,List<String>> deletedFields) throws VWException, AcmException
    {
        if(inbColumns != null)
        {
            CBLogger.debug(m_log, "Creating inbasket columns");

            VWWorkBasketColumnDefinition columnDef = null;
            ArrayList<String> deletedFieldsList = new ArrayList<String>();
            ArrayList<Column> deletedColumns = new ArrayList<Column>();

            for(Column tmpColumn : inbColumns)
            {
                if(tmpColumn != null)
                {
                    String fieldName = tmpColumn.getName();
                    
                    VWExposedFieldDefinition fieldDef = getFieldDefinition(fieldName, queueDef);
                    if(fieldDef != null)
                    {
                        // Columns are looked up by the resolved field name, which
                        // removeSpecialCharacters may have changed from the model name.
                        columnDef = workBasketDef.getWorkBasketColumnDefinition( fieldDef.getName() );

                        // A DELETED column whose definition is already gone is still removed from
                        // the model list.
                        if(tmpColumn.getState() == TypeState.EnumTypeState.DELETED)
                        {
                            if(columnDef != null)
                            {
                                CBLogger.debug(m_log, "Deleting column definition: " + fieldDef.getName());

                                workBasketDef.deleteWorkBasketColumnDefinition( fieldDef.getName() );
                                
                                // System fields are never queued for field deletion.
                                if (fieldDef.isSystemField() == false)
                                {
                                    deletedFieldsList.add(fieldDef.getName());
                                }
                            }
                            deletedColumns.add(tmpColumn);
                            continue;
                        }

                        // Existing columns are reused, so only the sortable flag, prompt and sort
                        // attributes are rewritten on them.
                        if(columnDef == null)
                        {
                            CBLogger.debug(m_log, "Creating column definition: " + fieldDef.getName());
       
                            columnDef = workBasketDef.createWorkBasketColumnDefinition(fieldName , fieldDef);
                        }

                        columnDef.setSortable(tmpColumn.isSortable());
                        CmisPropertyDefinitionType propDefType = getPropertyDefinition(fieldName);
                        // Prompt precedence is the solution property's display name, then the
                        // model label, then the raw field name.
                        if(propDefType != null)
                        {
                            columnDef.setPrompt( propDefType.getDisplayName() );
                        }
                        else
                        {
                            if(tmpColumn.getLabel() != null)
                            {
                                columnDef.setPrompt(tmpColumn.getLabel());
                            }
                            else
                            {
                                columnDef.setPrompt(fieldName);
                            }
                        }

                        // The default-sort column writes its name into the basket's
                        // ECM_SortDefault and its direction into its own ECM_SortOrder. Every
                        // other column has any ECM_SortOrder cleared, and that attribute is what
                        // create_Inbasket reads to set the default sort on import.
                        if (tmpColumn.isSortDefault())
                        {
                            VWAttributeInfo attInfo = workBasketDef.getAttributeInfo();
                            attInfo.setFieldValue("ECM_SortDefault", columnDef.getName());
                            workBasketDef.setAttributeInfo(attInfo);
                            
                            attInfo = columnDef.getAttributeInfo();
                            if(tmpColumn.isSortAscending())
                            {
                                attInfo.setFieldValue("ECM_SortOrder", "Ascending");
                            }
                            else
                            {
                                attInfo.setFieldValue("ECM_SortOrder", "Descending");
                            }
                            columnDef.setAttributeInfo(attInfo);
                        }
                        else
                        {
                            VWAttributeInfo attInfo = columnDef.getAttributeInfo();
                            if(attInfo.getFieldValue("ECM_SortOrder") != null)
                            {
                                attInfo.setFieldValue("ECM_SortOrder", null);
                            }
                            columnDef.setAttributeInfo(attInfo);
                        }
                    }
                }
            }
            
            // Names are appended to an existing entry for the queue, so several baskets in one
            // queue add up to one list.
            if(!deletedFieldsList.isEmpty())
            {
                if(deletedFields.containsKey(queueDef.getName()))
                    deletedFields.get(queueDef.getName()).addAll(deletedFieldsList);
                else
                    deletedFields.put(queueDef.getName(), deletedFieldsList);
            }
            if(!deletedColumns.isEmpty())
            {
                for(int nIndex=0; nIndex<deletedColumns.size(); nIndex++)
                {
                    inbColumns.remove(deletedColumns.get(nIndex));
                }
            }
        }
    }

    
    /**
     * Resolves the queue field behind a model name. For a solution property, the field name is the
     * property's local name stripped of special characters, and the type comes from
     * getPEFieldTypeFromCEType. An existing field of another type is removed together with the
     * indexes, filters and columns that use it, then recreated. For other names, only F_StepName,
     * F_BoundUser, F_Locked and F_LockTime are created on demand. Returns null when nothing
     * matches or the property type has no mapping.
     */
    private VWExposedFieldDefinition getFieldDefinition(String propertyName, VWQueueDefinition queueDef) throws VWException, AcmException
    {
        CBLogger.trace(m_log, ">getFieldDefinition");

        VWExposedFieldDefinition fieldDef = null;
        CmisPropertyDefinitionType propDefType = getPropertyDefinition(propertyName);
        if(propDefType != null)
        {
            int nFieldType = this.getPEFieldTypeFromCEType(propDefType.getPropertyType());
            if(nFieldType != -1)
            {
                String fieldName = removeSpecialCharacters(propDefType.getLocalName());
                CBLogger.debug(m_log, "Looking for field: " + fieldName );

                fieldDef = queueDef.getField(fieldName );
                // A mismatch means the queue field's type code differs from the one the property
                // type maps to, for example a field created as a string for a property that is now
                // INTEGER.
                if(fieldDef != null && fieldDef.getFieldType() != nFieldType)
                {
                    // Indexes are scanned from the end, and each index is dropped on its first
                    // matching field name.
                    VWIndexDefinition [] indexDefs = queueDef.getIndexes();
                    if(indexDefs != null && indexDefs.length > 0)
                    {
                        for(int i = indexDefs.length-1; i >= 0; i--)
                        {
                            String [] fieldNames = indexDefs[i].getAuthoredFieldNames();
                            for( int j = 0; j<fieldNames.length; j++ )
                            {
                                if(fieldNames[j].contentEquals(fieldName))
                                {
                                    CBLogger.debug(m_log, "Deleting column definition: " + fieldName);

                                    queueDef.deleteIndexDefinition(indexDefs[i].getName());
                                    break;
                                }
                            }

                        }
                    }

                    // Filters and columns on the field are removed from every basket of the queue
                    // before the field itself is deleted.
                    VWWorkBasketDefinition[] wbDefs = queueDef.getWorkBasketDefinitions();
                    if(wbDefs != null && wbDefs.length > 0)
                    {
                        for(int i=0; i<wbDefs.length; i++)
                        {
                            VWWorkBasketFilterDefinition[] filterDef = wbDefs[i].getWorkBasketFilterDefinitions();
                            if(filterDef != null && filterDef.length > 0)
                            {
                                for(int j=0; j<filterDef.length;j++)
                                {
                                    if(filterDef[j] != null && filterDef[j].getSearchField() != null && filterDef[j].getSearchField().getName() != null && filterDef[j].getSearchField().getName().equals(fieldDef.getName()))
                                    {
                                        m_log.debug( "Deleting filter definition: " + filterDef[j].getName());
                                        wbDefs[i].deleteWorkBasketFilterDefinition(filterDef[j].getName());
                                    }
                                }
                            }

                            VWWorkBasketColumnDefinition columnDef = wbDefs[i].getWorkBasketColumnDefinition(fieldDef.getName());
                            if(columnDef != null)
                            {
                                CBLogger.debug(m_log, "Deleting column definition: " + fieldDef.getName());

                                wbDefs[i].deleteWorkBasketColumnDefinition( fieldDef.getName() );
                            }
                        }
                    }
                    // Setting fieldDef to null sends control into the creation branch below, so
                    // the field is rebuilt with the new type.
                    queueDef.deleteFieldDefinition( fieldDef.getName() );
                    fieldDef = null;
                }
                
                if(fieldDef == null)
                {
                    CBLogger.debug(m_log, "Creating field definition: " + fieldName);

                    // Type 2, the one create_Inbasket reports as "string", is created with length
                    // 64; every other type gets 0.
                    if(nFieldType == 2)
                    {
                        fieldDef = queueDef.createFieldDefinition(fieldName, nFieldType, 64);
                    }
                    else
                    {
                        fieldDef = queueDef.createFieldDefinition(fieldName, nFieldType, 0);
                    }
                }
            }
        }
        else
        {
            // Names that are not solution properties are looked up directly. Only the four listed
            // names are created when missing, each with a fixed type; anything else yields null.
            String fieldName = removeSpecialCharacters(propertyName);
            fieldDef = queueDef.getField(fieldName );
            if(fieldDef == null)
            {
                if(fieldName.equals("F_StepName"))
                {
                    fieldDef = queueDef.createFieldDefinition( "F_StepName", 2, 64);
                    fieldDef.isSystemField();
                }
                if(fieldName.equals("F_BoundUser"))
                {
                    fieldDef = queueDef.createFieldDefinition( "F_BoundUser", 1, 0);
                    fieldDef.isSystemField();
                }
                if(fieldName.equals("F_Locked"))
                {
                    fieldDef = queueDef.createFieldDefinition( "F_Locked", 1, 0);
                    fieldDef.isSystemField();
                }
                if(fieldName.equals("F_LockTime"))
                {
                    fieldDef = queueDef.createFieldDefinition( "F_LockTime", 16, 0);
                    fieldDef.isSystemField();
                }
            }
            
        }

        CBLogger.trace(m_log, "<getFieldDefinition");

        return fieldDef;
    }
    
    /**
     * Linear, case-sensitive search of the solution's property definitions by local name; the
     * first match wins, and null means the name is not a solution property. Needs the converter,
     * its solution type and its property list to be present.
     */
    private CmisPropertyDefinitionType getPropertyDefinition(String propertyName) throws AcmException
    {
        CBLogger.trace(m_log, ">getPropertyDefinition");

        SolutionType solutionType = m_acmConverter.getSolutionType();
        CmisPropertyDefinitionType type;
        Iterator<?> propIterator = solutionType.getProperties().getPropertyDefinition().iterator();
        while(propIterator.hasNext())
        {
            type = (CmisPropertyDefinitionType)propIterator.next();
            if(propertyName.equals(type.getLocalName()))
            {
                CBLogger.debug(m_log, "Found property: " + propertyName);
                return type;
            }
        }
        CBLogger.debug(m_log, "Did not find property: " + propertyName);
        CBLogger.trace(m_log, "<getPropertyDefinition");
        return null;
    }


    /**
     * Maps a property type to a queue field type code, or to -1 for any type not listed. The codes
     * line up with the ones create_Inbasket turns into type strings, with DECIMAL giving the code
     * reported there as "float".
     */
    private int getPEFieldTypeFromCEType(EnumPropertyType propType)
    {
        CBLogger.trace(m_log, ">getPEFieldTypeFromCEType");
        CBLogger.debug(m_log, "Extracting PE Field type from the CE type");
        int PEFieldType = -1;
        if(propType == EnumPropertyType.BOOLEAN)
            PEFieldType = 4;
        else if(propType == EnumPropertyType.DATETIME)
            PEFieldType = 16;
        else if(propType == EnumPropertyType.DECIMAL)
            PEFieldType = 8;
        else if(propType == EnumPropertyType.HTML || propType == EnumPropertyType.STRING || propType == EnumPropertyType.URI)
            PEFieldType = 2;
        else if(propType == EnumPropertyType.ID)
            PEFieldType = 512;
        else if(propType == EnumPropertyType.INTEGER)
            PEFieldType = 1;
        CBLogger.debug(m_log, "PEFieldType returned from CE type " + PEFieldType);
        CBLogger.trace(m_log, "<getPEFieldTypeFromCEType");
        return PEFieldType;
    }
    
    /**
     * Returns the solution type's name, or null when no converter or solution type is set; it
     * names the application space and forms part of SolId in the Inbox query filter.
     */
    public String getSolutionName() throws AcmException
    {
        CBLogger.trace(m_log, ">getSolutionName");
        if(m_acmConverter != null && m_acmConverter.getSolutionType() != null)
            return m_acmConverter.getSolutionType().getName();
        return null;
    }

    /**
     * Returns null without checks when no converter or solution type is set. Otherwise it throws
     * AcmConnectionFailure for an empty prefix or one starting with an ASCII digit; for example,
     * "ABC" passes and "9ABC" fails.
     */
    public String getSolutionPrefix() throws AcmException{
        CBLogger.trace(m_log, ">getSolutionPrefix");
        String solutionPrefix = null;
        if(m_acmConverter != null && m_acmConverter.getSolutionType() != null)
        {
            solutionPrefix = m_acmConverter.getSolutionType().getPrefix();
            if(solutionPrefix == null || solutionPrefix.length() == 0 )
            {
                Message msg = new Message("B0011E.NULL_SOLUTION_PREFIX");
                throw new AcmConnectionFailure(msg.getFormattedText(), "B0011E.NULL_SOLUTION_PREFIX");
            }
            else
            {
                char charAt = solutionPrefix.charAt(0);
                if( charAt >= '0' && charAt <= '9' )
                {
                    Message msg = new Message("B0012E.INVALID_SOLUTION_PREFIX", solutionPrefix);
                    throw new AcmConnectionFailure(msg.getFormattedText(), "B0012E.INVALID_SOLUTION_PREFIX");
                }
            }
        }
        CBLogger.trace(m_log, "<getSolutionPrefix");
        return solutionPrefix;
    }

    
    /**
     * Reorders the basket's column definitions to follow the model's column order, keeping only
     * those whose name matches a model column; for example, model columns B, A against basket
     * columns A, B, C leave B, A. Inbox baskets are found under the prefixed personal name.
     * Returns without change when the basket, its columns or the model list is missing.
     */
    private void sort(InbasketType inbasket,VWQueueDefinition queueDef) throws VWException, AcmException
    {
        CBLogger.trace(m_log, ">sort");
        String inbasketName=inbasket.getName();
        if ( queueDef.getName().contentEquals("Inbox"))
        {
            inbasketName = getSafeName(NAMES.PERSONAL_INBOX, inbasketName);
        } 
        CBLogger.debug(m_log, "inbasketName"+inbasketName);
        //get a list of currently defined columns
        VWWorkBasketDefinition  tempworkBasketDef= queueDef.getWorkBasketDefinition(inbasketName);
        if(tempworkBasketDef==null){
            return;
        }
        VWWorkBasketColumnDefinition[] tempSrcPEColumns= tempworkBasketDef.getWorkBasketColumnDefinitions();
        if(tempSrcPEColumns==null){
            return;
        }
        
        //get list of columns from InbasketType
        
        List<VWWorkBasketColumnDefinition> tempDstPEColumns=new ArrayList<VWWorkBasketColumnDefinition>();
        List<Column> col=inbasket.getColumns();
        if(col==null){
            return;
        }
        Iterator<Column> iterator = col.iterator();
        while (iterator.hasNext()) {
            Column column = iterator.next();
            for (int i = 0; i < tempSrcPEColumns.length; i++) {
                if(column.getName().equals(tempSrcPEColumns[i].getName())){
                    tempDstPEColumns.add(tempSrcPEColumns[i]);
                    CBLogger.debug(m_log, "added column"+tempSrcPEColumns[i].getName());
                
                }
            }
        }
        
        

        
        // The trimmed array replaces the basket's columns; unmatched columns are gone until merge
        // adds the outside columns back.
        VWWorkBasketColumnDefinition[] vwwrkbascoldef= new VWWorkBasketColumnDefinition[tempDstPEColumns.size()];
        vwwrkbascoldef= tempDstPEColumns.toArray(vwwrkbascoldef);  
        queueDef.getWorkBasketDefinition(inbasketName).setWorkBasketColumnDefinitions(vwwrkbascoldef);
        
        CBLogger.trace(m_log, "<sort");
        
        
    }
    
    
    /**
     * Appends the columns recorded for this queue in solutionData's outside-column map to the
     * basket's current columns, after sort has trimmed them to the model's list. Nothing is
     * written when there is no model, no basket, no current columns or no map.
     */
    private void merge(InbasketType inbasket,VWQueueDefinition queueDef) throws VWException, AcmException{
        CBLogger.trace(m_log, ">merge");
        if(solutionData!=null){
            CBLogger.debug(m_log, "Solution data in config"+solutionData);
            List<VWWorkBasketColumnDefinition> columnDefs=null;
   
            
            String inbasketName=inbasket.getName();
            if ( queueDef.getName().contentEquals("Inbox"))
            {
                inbasketName = getSafeName(NAMES.PERSONAL_INBOX, inbasketName);
            }
            VWWorkBasketDefinition  tempworkBasketDef= queueDef.getWorkBasketDefinition(inbasketName);
            if(tempworkBasketDef==null){
                return;
            }
            VWWorkBasketColumnDefinition[] tempSrcPEColumns= tempworkBasketDef.getWorkBasketColumnDefinitions();
            
            //start from the currently defined columns
            
            List<VWWorkBasketColumnDefinition> tempDstPEColumns=new ArrayList<VWWorkBasketColumnDefinition>();
            if(tempSrcPEColumns!=null){
                for(int idx=0;idx<tempSrcPEColumns.length;idx++){
                    tempDstPEColumns.add(tempSrcPEColumns[idx]);
                    
                }
                
            
            // With no entry for this queue, the current columns are written back unchanged.
            if(solutionData.getColumnFromOutsideInfo()!=null){
                Set<String> queues = solutionData.getColumnFromOutsideInfo().keySet();
                Iterator<String> iterator1 = queues.iterator();
                while(iterator1.hasNext()){
                    String q = iterator1.next();
                     // Only the entry whose key equals this queue's name is used.
                     if(q.equals(queueDef.getName())){
                         columnDefs=(List<VWWorkBasketColumnDefinition>) solutionData.getColumnFromOutsideInfo().get(q);
                    
                     }
                }
                if(columnDefs!=null){
                    Iterator<VWWorkBasketColumnDefinition> iterator=columnDefs.iterator();
                    while(iterator.hasNext()){
                        VWWorkBasketColumnDefinition col=iterator.next();
                        tempDstPEColumns.add(col);
                        m_log.debug("merging the column added from outside of case builder"+col.getName());
                            
                    }
                }
                
                VWWorkBasketColumnDefinition[] vwwrkbascoldef= new VWWorkBasketColumnDefinition[tempDstPEColumns.size()];
                vwwrkbascoldef= tempDstPEColumns.toArray(vwwrkbascoldef);  
                queueDef.getWorkBasketDefinition(inbasketName).setWorkBasketColumnDefinitions(vwwrkbascoldef);
            
            }
            }
        }
        CBLogger.trace(m_log, "<merge");
        
        
    }
    
    /**
     * Deletes from config every log in original whose name is not in finalLogDef; names in
     * finalLogDef with no original log are ignored. A null list on either side makes this a no-op.
     */
    public void updateEventLogs (VWLogDefinition[] original,
            ArrayList<String> finalLogDef, VWSystemConfiguration config) throws VWException
    {
        CBLogger.trace(m_log, ">updateEventLogs");
        boolean found = false;
        
        if(original==null || finalLogDef==null)
        {
            return;
        }
        
        int tmpIdx = 0;
        // Each original log name is checked against the whole keep list before it is deleted.
        for (int dstidx=0;dstidx< original.length;dstidx++)
        {
            String orgName = original[dstidx].getName();
            found = false;
            for(tmpIdx=0; tmpIdx<finalLogDef.size(); tmpIdx++)
            {
                if(orgName.equals(finalLogDef.get(tmpIdx)))
                {
                    found = true;
                    break;
                }
            }
            if(found == false)
            {
                config.deleteLogDefinition(orgName);
            }
        }

        CBLogger.trace(m_log, "<updateEventLogs");
    }
    
    /**
     * True when an underscore appears in the first six characters, as in a prefixed name; for
     * example, "ABC_Page" gives "ABC_Pa" and true, "MyPage_1" gives "MyPage" and false, and an
     * empty name gives false. cleanStepProcessors uses it to decide which step processors it may
     * delete.
     */
    public boolean isBSpacePage(String page1) {
        String pg=page1.substring(0, Math.min(6, page1.length()));
        return pg.contains("_");
    }

}
