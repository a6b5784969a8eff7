/*
 * Converts a loaded BPF configuration, together with CE class data, into one case-management
 * SolutionType and writes it out as XML. The caller sets the configuration, the BPF XML path and
 * the CE data, calls loadBPFMetadata, then convert or process, and last output, after which
 * getConverterdXMLStream can replay the bytes. process fills the solution in a fixed order: choice
 * lists, solution properties, the document class, filter parsing, the case type and the roles with
 * their inbaskets. Later steps read the property and filter maps that earlier steps fill, so this
 * order must be kept. Roles and inbaskets go into tables owned by the SolutionData object, not
 * into the solution tree.
 */
package com.ibm.acm.transition.converter;

import com.filenet.api.util.Id;
import com.ibm.acm.sold.common.type.Column;
import com.ibm.acm.sold.common.type.Filter;
import com.ibm.acm.sold.common.type.InbasketType;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.RoleInbasketsType;
import com.ibm.acm.sold.common.type.RoleType;
import com.ibm.acm.sold.common.type.RolesType;
import com.ibm.acm.sold.common.type.TypeState.EnumTypeState;
import com.ibm.acm.transition.TransitionManager;
import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.entity.CEData;
import com.ibm.acm.transition.entity.CEProperty;
import com.ibm.acm.transition.entity.CommonInbasketFilter;
import com.ibm.acm.transition.entity.SolutionData;
import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.acm.transition.jaxb.ACMNamespacePrefixMapperImpl;
import com.ibm.acm.transition.jaxb.BPFJAXBSingleton;
import com.ibm.acm.transition.jaxb.BPFPickList;
import com.ibm.acm.transition.jaxb.ConfigurationStorageUtil;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.ApplicationFields.Field;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.CaseTypes;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.CaseTypes.CaseType;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.InbasketFilters.InbasketFilter;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.Inbaskets.Inbasket;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.PickLists.PickList.Items.Item;
import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage.Profiles.Profile;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionDateTime;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionFloat64;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionInteger32;
import com.ibm.acm.transition.jaxb.ce.ObjectManifest.ClassDefinitions.DocumentClassDefinition.DocumentClassDefinitionProperties.PropertyDefinitions.PropertyDefinitionString;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseStructureType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListIntegerDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ChoiceListStringDefinitionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ContentType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumChoiceListType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumHashTimePattern;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumIconType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumIntegrationType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ObjectFactory;
import com.ibm.xmlns.prod.ecm.acm.sdf.PropertyDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.RolePageNameType;
import com.ibm.xmlns.prod.ecm.acm.sdf.RolePageNamesType;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TasksType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TypeDefinitionsType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ViewType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ViewsType;
import com.ibm.xmlns.prod.ecm.cmis.caseextensions.Hidden;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceInteger;
import org.oasis_open.docs.ns.cmis.core._200908.CmisChoiceString;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyBooleanDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDateTimeDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDecimalDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyIntegerDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisPropertyStringDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.CmisTypeDocumentDefinitionType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumBaseObjectTypeIds;
import org.oasis_open.docs.ns.cmis.core._200908.EnumCardinality;
import org.oasis_open.docs.ns.cmis.core._200908.EnumContentStreamAllowed;
import org.oasis_open.docs.ns.cmis.core._200908.EnumPropertyType;
import org.oasis_open.docs.ns.cmis.core._200908.EnumUpdatability;

/**
 * 
 * the converter, where the main conversion occurs
 *
 */
public class ConverterImpl implements Converter {	
	/* attributes definition */
	private Config configuration;
	/**
	 * Parsed BPF configuration; it stays null until loadBPFMetadata runs, and getSolutionList and
	 * every process step read it.
	 */
	private ConfigurationStorage bpfData;
	/**
	 * Root of the output tree. process fills it and output marshals it; it is created once in the
	 * constructor and reused.
	 */
	private SolutionType solntype;
	/**
	 * Holds the role and inbasket tables that processRoleType and iterateInbasket add to.
	 */
	private SolutionData solnData;	
	private RolesType roles;
	/**
	 * Solution-level property list. iterateProperty adds BPF fields and processDocumentClass adds
	 * unmatched CE properties, and processCaseProperties and processViewProperty read it
	 * afterwards, so both kinds appear in case properties and views.
	 */
	private PropertyDefinitionsType props;
	/**
	 * The same object as the SolutionData inbasket table, so entries put here show up in that
	 * SolutionData.
	 */
	private com.ibm.acm.sold.common.type.InbasketsType inbaskets;
	private CEData ceData;
	/**
	 * Stays null until output runs, so getConverterdXMLStream only works after output.
	 */
	private ByteArrayOutputStream XMLOutputStream;

	/**
	 * Keyed by CMIS property id. For fields backed by a CE property the key is the braced form
	 * from convertId, e.g. "{abc}", which is the form processDocumentClass looks up.
	 */
	private HashMap<String, CmisPropertyDefinitionType> propertiesMap;	
	/**
	 * Keyed by BPF field ID; processInbasketColumn resolves each column's FIELDID through it.
	 */
	private HashMap<Integer,CmisPropertyDefinitionType> propertiesMapWithBPFID;
	/**
	 * Keyed by BPF field NAME. parseFilterSQL only records filters on names found here, and
	 * processInbasketFilter reads local name and type from it.
	 */
	private HashMap<String,CmisPropertyDefinitionType> propertiesMapWithBPFName;
	/**
	 * BPF filter ID mapped to the operator and parameter entries that parseFilterSQL derives;
	 * processInbasketFilter reads it by CUSTOMFILTERID.
	 */
	private HashMap<Integer,List<CommonInbasketFilter>> filterMapWithBPFID;
	/**
	 * File that loadBPFMetadata opens; it must be set before that call.
	 */
	private String bpfXMLPath;
	/**
	 * Prefix joined with "_" in front of every local name, choice list name, queue and page name,
	 * e.g. "BPF_Amount".
	 */
	private String prefix;
	/**
	 * Picks the case whose picklists, fields and document class are read from the BPF data, and
	 * becomes the solution name.
	 */
	private String solutionName;
	
	/**
	 * constructor, set default property, and create obj which will be used 
	 */
	public ConverterImpl(){
		// Defaults that setSolutionName and setPrefix can replace before process runs.
		this.solutionName = "Case Management";
		this.prefix = "BPF";
		// These collections are built once per converter and nothing here clears them, so a second
		// process run adds to what the first one left.
		solntype = new SolutionType();
		propertiesMap = new HashMap<String,CmisPropertyDefinitionType> ();
		propertiesMapWithBPFID = new HashMap<Integer,CmisPropertyDefinitionType> ();
		propertiesMapWithBPFName = new HashMap<String,CmisPropertyDefinitionType> ();
		filterMapWithBPFID = new HashMap<Integer,List<CommonInbasketFilter>> ();
		props = new PropertyDefinitionsType();

		if(solnData == null){
			solnData = new SolutionData();
		}
		// roles and inbaskets point at this SolutionData's tables, made when missing;
		// setSolutionData repoints them to the tables of the SolutionData it is given.
		setSolutionData(solnData);
		// Registers this converter with its SolutionData.
		solnData.setConverterData(this);

	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#convert()
	 */
	public void convert() {
        // Failures from process are printed and not passed on, so the caller cannot tell from this
        // call whether conversion finished.
        try {
			process();
		} catch (TransitionException e) {
			e.printStackTrace();
		}
    }
		
	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#getSolutionList()
	 */
	public List<String> getSolutionList() {
		// Collects the NAME of every case type in the loaded BPF data, in document order;
		// loadBPFMetadata must run first or bpfData is null.
		List<String> result = new ArrayList<String>();
		CaseTypes cts = bpfData.getCaseTypes();
		List<CaseType> ctList = cts.getCaseType();
		Iterator<CaseType> it = ctList.iterator();
		while(it.hasNext()){
			CaseType tempCaseType = it.next();
			String tempCaseTypeName = tempCaseType.getNAME();
			result.add(tempCaseTypeName);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#setConfiguration(com.ibm.acm.transition.common.Config)
	 */
	public void setConfiguration(Config configuration) {
		this.configuration = configuration;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#loadBPFMetadata()
	 */
	public void loadBPFMetadata(){
		//load the xml into JAXB
		BPFJAXBSingleton bjs = BPFJAXBSingleton.getSingleton(); 
		try {
			// A missing file or parse error is raised as an IllegalStateException.
			bpfData = bjs.getBPFData(ConfigurationStorage.class, new FileInputStream(this.bpfXMLPath));
		} catch (FileNotFoundException e) {
			throw new IllegalStateException(e);
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		}
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#getSolutionType()
	 */
	public SolutionType getSolutionType(){
		return solntype;
	}
	
	/**
	 * @return the bpfXMLPath
	 */
	public String getBpfXMLPath() {
		return bpfXMLPath;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#setBpfXMLPath(java.lang.String)
	 */
	public void setBpfXMLPath(String bpfXMLPath) {
		this.bpfXMLPath = bpfXMLPath;
	}

	/**
	 * @return CEData
	 */
	public CEData getCeData() {
		return ceData;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#setCEData(com.ibm.acm.transition.entity.CEData)
	 */
	public void setCEData(CEData ceData) {
		this.ceData = ceData;
	}

	public SolutionData getSolutionData() {
		return solnData;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#setSolutionData(com.ibm.acm.transition.entity.SolutionData)
	 */
	public void setSolutionData(SolutionData solnData){
		this.solnData = solnData;		
		if(solnData.getRoles() == null){
			solnData.setRoles(new RolesType());
		}
		roles = solnData.getRoles();
		if(solnData.getInbaskets() == null){
			solnData.setInbaskets(new InbasketsType());
		}
		inbaskets = solnData.getInbaskets();
	}

	public String getPrefix() {
		return prefix;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#setPrefix(java.lang.String)
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSolutionName() {
		return solutionName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#setSolutionName(java.lang.String)
	 */
	public void setSolutionName(String solutionName) {
		this.solutionName = solutionName;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#getConverterdXMLStream()
	 */
	public InputStream getConverterdXMLStream(){
		// Each call wraps a copy of the marshalled bytes, so each returned stream starts at the
		// beginning and is independent of the others.
		ByteArrayInputStream inputStream = new ByteArrayInputStream(XMLOutputStream.toByteArray());
		return inputStream;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#process()
	 */
	public void process() throws TransitionException {
		// configuration must be set before this runs, since its product, version, schema, vendor
		// and icon values are read below.
		CaseTypesType caseTypes = new CaseTypesType();
		solntype.setCaseTypes(caseTypes);
		
		TypeDefinitionsType types=new TypeDefinitionsType();
		solntype.setTypes(types);
		solntype.setName(solutionName);
		solntype.setProperties(props);
		// Integration and icon types are fixed values, not taken from the BPF data.
		solntype.setIntegrationType(EnumIntegrationType.P_8);
		solntype.setIconType(EnumIconType.BUILTIN);
		solntype.setPrefix(prefix);
		solntype.setProductName(configuration.getProductName());
		solntype.setProductVersion(configuration.getProductVersion());		
		solntype.setSchemaVersion(configuration.getSchemaVersion());
	 	solntype.setVendorName(configuration.getVendorName());
	 	
	 	ContentType icon = new ContentType();
	 	solntype.setIcon(icon);
	 	solntype.getIcon().setUri(configuration.getIconUri());
	 	
	 	ContentType processConfig = new ContentType();
	 	solntype.setProcessConfiguration(processConfig);	
	 	// set to the empty id
	 	solntype.getProcessConfiguration().setContentId("{00000000-0000-0000-0000-000000000000}");	 	
	 	
	 	ContentType globalProcessContent = new ContentType();
	 	solntype.setGlobalProcessCollection(globalProcessContent);
	 	// set to the empty id
	 	solntype.getGlobalProcessCollection().setContentId("{00000000-0000-0000-0000-000000000000}");	
	 	
	 	// Properties come before the document class so CE properties already mapped from BPF
	 	// fields are reused; filters come before roles because inbasket filters look up parsed
	 	// filters; the case type comes after the document class so its property list includes
	 	// CE-only properties.
	 	processPicklist();	 	
		processProperties();	
		processDocumentClass();
		processFilter();
		processCaseType();
		processRoleType();
	}

	/**
	 * @throws TransitionException
	 */
	public void processPicklist() throws TransitionException{ 
		List<BPFPickList> bpfPickLists = ConfigurationStorageUtil.getStaticPickListsByCase(bpfData, solutionName);
		// if no static picklist for solution, no choice lists are added
		if(bpfPickLists != null){
			// The choice list container is created only when static picklists exist, and
			// iteratePickList adds to it, so it must not run without this step.
			ChoiceListDefinitionsType chlstdefs = new ChoiceListDefinitionsType();
			solntype.setChoiceLists(chlstdefs);
			Iterator<BPFPickList> iterator = bpfPickLists.iterator(); 
			while(iterator.hasNext()){
				BPFPickList pickList = iterator.next();
				iteratePickList(pickList);
			}			
		}		
	}
	
	/**
	 * @param pickList
	 * @throws TransitionException
	 */
	private void iteratePickList(BPFPickList pickList) throws TransitionException{		
		// Only the types "STRING" and "INTEGER" produce a choice list; any other type is skipped
		// without output.
		String pickListType = pickList.getType();
		ConfigurationStorage.PickLists.PickList tempPickList = pickList.getData();		
		if(pickListType.equals("STRING")){
			CmisChoiceString outerStringChoiceList = new CmisChoiceString();
			// With prefix "BPF" and a picklist named "Status" the list is named "BPF_Status";
			// iterateProperty builds the same string so fields refer to the list by name.
			outerStringChoiceList.setDisplayName(solntype.getPrefix()+"_"+tempPickList.getNAME());
			ConfigurationStorage.PickLists.PickList.Items items = tempPickList.getItems();
			List<Item> itemList = items.getItem();
			Iterator<Item> iterator = itemList.iterator();
			while(iterator.hasNext()){
				Item item = iterator.next();
				CmisChoiceString stringChoiceItem = new CmisChoiceString();
				// String choices use the item DESCRIPTION both as label and as value, e.g. "Open"
				// gives label "Open" and value "Open".
				stringChoiceItem.setDisplayName(item.getDESCRIPTION());
				stringChoiceItem.getValue().add(item.getDESCRIPTION());
				outerStringChoiceList.getChoice().add(stringChoiceItem);
			}
			if(outerStringChoiceList != null){
				ChoiceListStringDefinitionType chd = new ChoiceListStringDefinitionType();
				chd.setChoice(outerStringChoiceList);
				// A new id is made on each run, so choice list ids differ between runs.
				chd.setId(Id.createId().toString());
				chd.setType(EnumChoiceListType.STRING);
				solntype.getChoiceLists().getChoiceListDefinition().add(chd);
			}
		}
		else if(pickListType.equals("INTEGER")){
			CmisChoiceInteger outerIntegerChoiceList = new CmisChoiceInteger();
			outerIntegerChoiceList.setDisplayName(solntype.getPrefix()+"_"+tempPickList.getNAME());
			ConfigurationStorage.PickLists.PickList.Items items = tempPickList.getItems();
			List<Item> itemList = items.getItem();
			Iterator<Item> iterator = itemList.iterator();
			while(iterator.hasNext()){
				Item item = iterator.next();
				CmisChoiceInteger integerChoiceItem = new CmisChoiceInteger();
				integerChoiceItem.setDisplayName(item.getDESCRIPTION());
				// Integer choices keep DESCRIPTION as the label but take their value from the item
				// CODE, e.g. CODE 3 becomes value 3.
				integerChoiceItem.getValue().add(BigInteger.valueOf(item.getCODE()));
				outerIntegerChoiceList.getChoice().add(integerChoiceItem);
			}
			if(outerIntegerChoiceList != null){
				ChoiceListIntegerDefinitionType chd = new ChoiceListIntegerDefinitionType();
				chd.setChoice(outerIntegerChoiceList);
				chd.setId(Id.createId().toString());
				chd.setType(EnumChoiceListType.INTEGER);
				solntype.getChoiceLists().getChoiceListDefinition().add(chd);
			}
		}		
	}	
	
	/**
	 * @throws TransitionException
	 */
	public void processProperties() throws TransitionException{		
		// Only the application fields of the selected case are converted.
		List<Field> appFieldsList = ConfigurationStorageUtil.getApplicationFieldsByCase(bpfData, solutionName);
		// A field that fails is reported and skipped; the remaining fields are still converted.
		Iterator<Field> iterator = appFieldsList.iterator();
		while(iterator.hasNext()){
			Field field = iterator.next();
			try{
				iterateProperty(field);
			}
			catch(TransitionException e){
				e.printStackTrace();
			}
		}			
	}
	
	/**
	 * @param field
	 * @throws TransitionException
	 */
	public void iterateProperty(Field field) throws TransitionException{
		// The CE property is matched on the field's database column and may be null;
		// setCommonPropertyFields then gives the property a new id instead of the CE one.
		CEProperty ceProperty = ceData.getPropertyByName(field.getDBCOLUMN());
		// -1 marks a field without a picklist; a null PICKLISTID leaves it at -1.
		short pickListId = -1;
		if(field.getPICKLISTID() != null){
			pickListId = field.getPICKLISTID();
		}	
		ConfigurationStorage.PickLists.PickList pickList = null;
		String pickListDisplayName = null;
		if(pickListId != -1){
			// The picklist for this id must exist, because its NAME is read right away to build
			// the choice list reference.
			pickList = ConfigurationStorageUtil.getPickListById(bpfData, pickListId);
			pickListDisplayName = solntype.getPrefix()+"_"+pickList.getNAME();
		}
		try{
			// DATATYPE codes handled here are 6 boolean, 1 string, 3 datetime, 7 decimal and 2
			// integer; any other code adds no property.
			if(field.getDATATYPE()==6){
					CmisPropertyBooleanDefinitionType p =	new CmisPropertyBooleanDefinitionType(); 
					p.setPropertyType(EnumPropertyType.BOOLEAN);				
					setCommonPropertyFields(p, field, ceProperty);
					props.getPropertyDefinition().add(p);
					// The id read here is the one setCommonPropertyFields just set, and the same
					// definition is registered under CMIS id, BPF ID and BPF name for the later
					// steps.
					propertiesMap.put(p.getId(), p);
					propertiesMapWithBPFID.put(field.getID(),p);
					propertiesMapWithBPFName.put(field.getNAME(),p);
			}
			else if(field.getDATATYPE() == 1) {
					CmisPropertyStringDefinitionType p = new CmisPropertyStringDefinitionType(); 
					p.setPropertyType(EnumPropertyType.STRING);
					setCommonPropertyFields(p, field, ceProperty);
					// The field's MAXCHARS becomes the CMIS maximum length, e.g. 50 characters
					// gives maxLength 50.
					int mxl = field.getMAXCHARS();
					p.setMaxLength(BigInteger.valueOf(mxl));
					if(pickListDisplayName != null){
						// This choice carries only the list's display name, no values; it points
						// at the choice list built by iteratePickList.
						CmisChoiceString ccb = new CmisChoiceString();
						ccb.setDisplayName(pickListDisplayName);
						p.getChoice().add(ccb);
					}
					props.getPropertyDefinition().add(p);
					propertiesMap.put(p.getId(), p);
					propertiesMapWithBPFID.put(field.getID(),p);
					propertiesMapWithBPFName.put(field.getNAME(),p);
			}
			else if(field.getDATATYPE()==3){
					CmisPropertyDateTimeDefinitionType p=new CmisPropertyDateTimeDefinitionType();
					p.setPropertyType(EnumPropertyType.DATETIME);
					setCommonPropertyFields(p, field, ceProperty);
					props.getPropertyDefinition().add(p);
					propertiesMap.put(p.getId(), p);
					propertiesMapWithBPFID.put(field.getID(),p);
					propertiesMapWithBPFName.put(field.getNAME(),p);
			}
			else if(field.getDATATYPE()==7){
				CmisPropertyDecimalDefinitionType p=new CmisPropertyDecimalDefinitionType();
				p.setPropertyType(EnumPropertyType.DECIMAL);
				setCommonPropertyFields(p,field,ceProperty);
				props.getPropertyDefinition().add(p);
				propertiesMap.put(p.getId(), p);
				propertiesMapWithBPFID.put(field.getID(),p);
				propertiesMapWithBPFName.put(field.getNAME(),p);
			}
			else if(field.getDATATYPE()==2){
					CmisPropertyIntegerDefinitionType p=new CmisPropertyIntegerDefinitionType();
					p.setPropertyType(EnumPropertyType.INTEGER);
					setCommonPropertyFields(p,field,ceProperty);
					if(pickListDisplayName != null){
						CmisChoiceInteger ccb = new CmisChoiceInteger();
						ccb.setDisplayName(pickListDisplayName);
						p.getChoice().add(ccb);
					}					
					props.getPropertyDefinition().add(p);
					propertiesMap.put(p.getId(), p);
					propertiesMapWithBPFID.put(field.getID(),p);
					propertiesMapWithBPFName.put(field.getNAME(),p);
			}
		}
		catch(Exception e){
			// Any exception, including runtime ones from the setters, is printed here and turned
			// into a TransitionException without its cause.
			e.printStackTrace();
			throw new TransitionException();
		}
		// Puts the same props object back on the solution; process already set it, so this changes
		// nothing it refers to.
		solntype.setProperties(props);
	}
	
	/**
	 * @param p
	 * @param field
	 * @param ceProperty
	 * @throws TransitionException
	 */
	private void setCommonPropertyFields(CmisPropertyDefinitionType p,Field field, CEProperty ceProperty) throws TransitionException{
		/* set the default value or the mandatory value */		
		p.setCardinality(EnumCardinality.SINGLE);
		// Every BPF field becomes a single-valued, read-write, queryable, orderable property that
		// is not required unless the CE property says so.
		p.setUpdatability(EnumUpdatability.READWRITE);
		p.setOpenChoice(false);
		p.setRequired(false);
		p.setInherited(false);
		p.setOrderable(true);	
		p.setQueryable(true);				
		// Empty id is a placeholder; both branches below replace it.
		p.setId("");
		p.setDisplayName(field.getLABEL());
		p.setDescription(field.getLABEL());
		// Local name joins prefix and BPF field name, e.g. "BPF" and "Amount" give "BPF_Amount";
		// columns, filters and views use this name.
		p.setLocalName(solntype.getPrefix()+"_"+field.getNAME());
		
		if(ceProperty != null){
             // A CE property supplies the required flag and a Hidden extension element, which
             // processDocumentClass and setCaseProperty copy later.
             p.setRequired(ceProperty.isValueRequired());
             boolean casehid=ceProperty.isHidden();
             Hidden h = new Hidden(casehid);
             p.getAny().add(h);

			// The braced CE primary id becomes the CMIS id and thus the propertiesMap key.
			p.setId(convertId(ceProperty.getPrimaryID()));
		}
		else{
			// Without a CE property a new id is generated, so this property cannot be matched by
			// processDocumentClass.
			p.setId(Id.createId().toString());
		}
	}
	
	/**
	 * @param p
	 * @param ceProperty
	 */
	private void setCommonPropertyFields(CmisPropertyDefinitionType p,CEProperty ceProperty){
		/* set the default value or the mandatory value */		
		p.setCardinality(EnumCardinality.SINGLE);
		// Variant used for CE properties that have no BPF field; names and local name come from
		// the CE property name instead of a BPF label.
		p.setUpdatability(EnumUpdatability.READWRITE);
		p.setOpenChoice(false);
		p.setRequired(false);
		p.setInherited(false);
		p.setOrderable(true);	
		p.setQueryable(true);				
		p.setId("");
		p.setDisplayName(ceProperty.getName());
		p.setDescription(ceProperty.getName());
		p.setLocalName(solntype.getPrefix()+"_"+ceProperty.getName());
		
		if(ceProperty != null){
             p.setRequired(ceProperty.isValueRequired());
             boolean casehid=ceProperty.isHidden();
             Hidden h = new Hidden(casehid);
             p.getAny().add(h);
		
			// Braced id, the same form processDocumentClass uses as its propertiesMap key.
			p.setId(convertId(ceProperty.getPrimaryID()));
		}
	}

	public void processDocumentClass() {
		// Name of the document class configured for the selected case in the BPF data.
		String documentClassName = ConfigurationStorageUtil.getDocumentClassNameByCase(bpfData, solutionName);
		// temp variable holds the document class definition
		DocumentClassDefinition dcd = ceData.getDocumentClassByName(documentClassName);
		
		// If the CE data has no class of that name, no document type is added.
		if(dcd != null){
			CmisTypeDocumentDefinitionType docType = new CmisTypeDocumentDefinitionType();
			docType.setLocalNamespace("");
			docType.setBaseId(EnumBaseObjectTypeIds.CMIS_DOCUMENT);
			docType.setCreatable(true);
			docType.setFileable(true);
			docType.setQueryable(true);
			docType.setFulltextIndexed(false);
			docType.setIncludedInSupertypeQuery(true);
			docType.setControllablePolicy(true);
			docType.setControllableACL(true);
			docType.setVersionable(true);
			docType.setContentStreamAllowed(EnumContentStreamAllowed.ALLOWED);
			// Empty id is a placeholder, replaced by a new id once all properties are added.
			docType.setId("");
			
			DocumentClassDefinitionProperties dcp = dcd.getDocumentClassDefinitionProperties(); 
			// Local name joins prefix and the class symbolic name, e.g. "BPF_Invoice".
			docType.setLocalName(solntype.getPrefix()+"_"+dcp.getSymbolicName());
			docType.setDescription(dcp.getName());

			// The list mixes property definition kinds; only datetime, float64, integer32 and
			// string definitions are converted and all others are dropped.
			List<Object> propertyList = dcd.getDocumentClassDefinitionProperties().getPropertyDefinitions().getPropertyDefinitionObjectOrPropertyDefinitionStringOrPropertyDefinitionInteger32();
			ArrayList<CmisPropertyDefinitionType> propList = new ArrayList<CmisPropertyDefinitionType>();
			Iterator<Object> it = propertyList.iterator();
			while(it.hasNext()){
                CmisPropertyDefinitionType cloneType = null;
                CmisPropertyDefinitionType type = null;
				Object tempObj = it.next();
				// Set false for BPF-maintained names and for unsupported kinds, so those entries
				// never reach propList.
				boolean isSupportType = true;
				if(tempObj instanceof PropertyDefinitionDateTime){
					PropertyDefinitionDateTime pdd = (PropertyDefinitionDateTime)tempObj;
					if(!isBPFSpecificField(pdd.getName())){
	                    cloneType = new CmisPropertyDateTimeDefinitionType();                    
	                    // A CE property already converted from a BPF field is found by its braced
	                    // id and its settings are reused; otherwise a new solution property is
	                    // made and added to props and propertiesMap.
	                    type = propertiesMap.get(convertId(pdd.getPrimaryId()));
	                    if( type == null ){
	                    	CmisPropertyDateTimeDefinitionType p = new CmisPropertyDateTimeDefinitionType();
	                        p.setPropertyType(EnumPropertyType.DATETIME);
	                        CEProperty ceProperty = new CEProperty(pdd.getPrimaryId(), pdd.getName(), false, false, null);
	                        setCommonPropertyFields(p,ceProperty);
	                        props.getPropertyDefinition().add(p);
	                        propertiesMap.put(p.getId(), p);
	                        type=(CmisPropertyDefinitionType)p;
	                    }
	                    ((CmisPropertyDateTimeDefinitionType)cloneType).setDisplayName(pdd.getName());
	                    // Id, names and description set here are provisional; the copy from type
	                    // below replaces them.
	                    cloneType.setId(pdd.getPrimaryId());
	                    cloneType.setDescription(pdd.getName());
	                    cloneType.setLocalName(solntype.getPrefix()+"_"+pdd.getName());
	                    cloneType.setPropertyType(EnumPropertyType.DATETIME);
					}
					else{
						isSupportType = false;
					}
				}
				else if(tempObj instanceof PropertyDefinitionFloat64){
					PropertyDefinitionFloat64 pdd = (PropertyDefinitionFloat64)tempObj;
					if(!isBPFSpecificField(pdd.getName())){
                        cloneType = new CmisPropertyDecimalDefinitionType();                    
	                    // Same lookup as the datetime branch: reuse the converted property by
	                    // braced id or make a new decimal one.
	                    type = propertiesMap.get(convertId(pdd.getPrimaryId()));
	                    if( type == null ){
	                    	CmisPropertyDecimalDefinitionType p = new CmisPropertyDecimalDefinitionType();
	                        p.setPropertyType(EnumPropertyType.DECIMAL);
	                        CEProperty ceProperty = new CEProperty(pdd.getPrimaryId(), pdd.getName(), false, false, null);
	                        setCommonPropertyFields(p,ceProperty);
	                        props.getPropertyDefinition().add(p);
	                        propertiesMap.put(p.getId(), p);
	                        type=(CmisPropertyDefinitionType)p;
	                    }
						((CmisPropertyDecimalDefinitionType)cloneType).setDisplayName(pdd.getName());
						cloneType.setId(pdd.getPrimaryId());
						cloneType.setDescription(pdd.getName());
						cloneType.setLocalName(solntype.getPrefix()+"_"+pdd.getName());
						cloneType.setPropertyType(EnumPropertyType.DECIMAL);
					}
					else{
						isSupportType = false;				
					}
					
				}
				else if(tempObj instanceof PropertyDefinitionInteger32){
					PropertyDefinitionInteger32 pdd = (PropertyDefinitionInteger32)tempObj;
					if(!isBPFSpecificField(pdd.getName())){
                        cloneType = new CmisPropertyIntegerDefinitionType();                    
	                    // Same lookup for integer properties, keyed by braced primary id.
	                    type = propertiesMap.get(convertId(pdd.getPrimaryId()));
	                    if( type == null ){
	                    	CmisPropertyIntegerDefinitionType p = new CmisPropertyIntegerDefinitionType();
	                        p.setPropertyType(EnumPropertyType.INTEGER);
	                        CEProperty ceProperty = new CEProperty(pdd.getPrimaryId(), pdd.getName(), false, false, null);
	                        setCommonPropertyFields(p,ceProperty);
	                        props.getPropertyDefinition().add(p);
	                        propertiesMap.put(p.getId(), p);	                        
	                        type=(CmisPropertyDefinitionType)p;
	                    }
						((CmisPropertyIntegerDefinitionType)cloneType).setDisplayName(pdd.getName());
						cloneType.setId(pdd.getPrimaryId());
						cloneType.setDescription(pdd.getName());
						cloneType.setLocalName(solntype.getPrefix()+"_"+pdd.getName());
						cloneType.setPropertyType(EnumPropertyType.INTEGER);
					}
					else{
						isSupportType = false;									
					}			
					
				}
				else if(tempObj instanceof PropertyDefinitionString){
					PropertyDefinitionString pdd = (PropertyDefinitionString)tempObj;
					if(!isBPFSpecificField(pdd.getName())){
						cloneType = new CmisPropertyStringDefinitionType();
					
	                    // Same lookup for string properties, keyed by braced primary id.
	                    type = propertiesMap.get(convertId(pdd.getPrimaryId()));			
	                    if( type == null ){
	                    	CmisPropertyStringDefinitionType p = new CmisPropertyStringDefinitionType();
	                        p.setPropertyType(EnumPropertyType.STRING);
	                        CEProperty ceProperty = new CEProperty(pdd.getPrimaryId(), pdd.getName(), false, false, null);
	                        setCommonPropertyFields(p,ceProperty);
	                        props.getPropertyDefinition().add(p);
	                        propertiesMap.put(p.getId(), p);
	                        type=(CmisPropertyDefinitionType)p;
	                    }
						((CmisPropertyStringDefinitionType)cloneType).setDisplayName(pdd.getName());
						cloneType.setId(pdd.getPrimaryId());
						cloneType.setDescription(pdd.getName());
						cloneType.setLocalName(solntype.getPrefix()+"_"+pdd.getName());
						cloneType.setPropertyType(EnumPropertyType.STRING);
					}
					else{
						isSupportType = false;					
					}					
				}				
				else{
					isSupportType = false;
				}
				
					// The document type gets its own definition object, copied field by field from
					// the solution property, so the two lists hold separate objects with matching
					// values.
					if(isSupportType){
	                    if (type != null) {
	                        cloneType.setCardinality(type.getCardinality());
	                        cloneType.setDescription(type.getDescription());
	                        cloneType.setDisplayName(type.getDisplayName());
	                        cloneType.setId(type.getId());
	                        cloneType.setLocalName(type.getLocalName());
	                        cloneType.setOpenChoice(type.isOpenChoice());
	                        cloneType.setOrderable(type.isOrderable());
	                        cloneType.setPropertyType(type.getPropertyType());
	                        cloneType.setQueryable(type.isQueryable());
	                        cloneType.setQueryName(type.getQueryName());
	                        cloneType.setRequired(type.isRequired());
	                        cloneType.setUpdatability(type.getUpdatability());
	                        // Only the first Hidden element is copied; other extension elements
	                        // are left out.
	                        Iterator<Object> anyIterator = type.getAny().iterator();
	                        while (anyIterator.hasNext()) {
	                            Object o = anyIterator.next();
	                            if (o instanceof Hidden) {
	                                Hidden h = (Hidden)o;
	                                cloneType.getAny().add(h);
	                                break;
	                            }
	                        }
	                    }
	                    else {
	                        // Defaults used when there is no solution property to copy, with the
	                        // property marked not hidden.
	                        cloneType.setCardinality(EnumCardinality.SINGLE);
	                        cloneType.setOpenChoice(false);
	                        cloneType.setOrderable(true);
	                        cloneType.setQueryable(true);
	                        cloneType.setRequired(false);
	                        cloneType.setUpdatability(EnumUpdatability.READWRITE);
	                        Hidden h = new Hidden(false);
	                        cloneType.getAny().add(h);
	                    }
	                    propList.add(cloneType);
				}
			}
						
			// Properties are added in the order the CE class lists them, less the skipped ones.
			docType.getPropertyDefinition().addAll(propList);	
			docType.setDisplayName(dcp.getName());
			
			docType.setBaseId(EnumBaseObjectTypeIds.CMIS_DOCUMENT);
			docType.setContentStreamAllowed(EnumContentStreamAllowed.ALLOWED);
			// The placeholder id is replaced by a newly created one.
			docType.setId(Id.createId().toString());
			
			solntype.getTypes().getTypeDefinition().add(docType);
		}
	}
	
	private void processFilter(){

		// Every inbasket filter in the BPF data is parsed, not only those of the selected case;
		// each must have non-null SQL.
		List<InbasketFilter> fList = bpfData.getInbasketFilters().getInbasketFilter();
		Iterator<InbasketFilter> it = fList.iterator();
		while(it.hasNext()){
			InbasketFilter filter = it.next();
			int filterId = filter.getID();
			String sql = filter.getRegularSQL();
			parseFilterSQL(sql.trim(),filterId);
		}
	}
	
	/**
	 * @param sql
	 * @param filterId
	 */
	private void parseFilterSQL(String sql, int filterId){
		// The SQL must begin with the column name, or with UPPER( or LOWER( and the name. For example
		// "UPPER(Status) LIKE ?" gives "Status" and "Amount > ?" gives "Amount". A string with no
		// space outside the UPPER or LOWER form makes substring throw StringIndexOutOfBoundsException.
		String name = "";
		int paramIndex = 1;//initialize the parameter name 
		if(sql.indexOf("UPPER")==0 || sql.indexOf("LOWER")==0){
			int beginIndex = sql.indexOf("(")+1;
			int endIndex = sql.indexOf(")");
			name = sql.substring(beginIndex, endIndex);
		}			
		else{
			int endIndex = sql.indexOf(" ");
			name = sql.substring(0, endIndex);			
		}
		// Filters on columns that are not converted BPF fields are left out of filterMapWithBPFID.
		if(propertiesMapWithBPFName.get(name) != null){
			List<CommonInbasketFilter> cifl = new ArrayList<CommonInbasketFilter>();
			// >
			if(sql.indexOf(">")!=-1 && sql.indexOf(">=") == -1){				
				String param = "Param"+paramIndex++;
				CommonInbasketFilter cif = new CommonInbasketFilter(name,">",param);
				cifl.add(cif);
			}
			// >=
			if(sql.indexOf(">=")!=-1){
				String param = "Param"+paramIndex++;
				CommonInbasketFilter cif = new CommonInbasketFilter(name,">=",param);
				cifl.add(cif);
			}
			// <
			if(sql.indexOf("<")!=-1 && sql.indexOf("<=") == -1){
				String param = "Param"+paramIndex++;
				CommonInbasketFilter cif = new CommonInbasketFilter(name,"<",param);
				cifl.add(cif);				
			}
			// <=
			if(sql.indexOf("<=")!=-1){
				String param = "Param"+paramIndex++;
				CommonInbasketFilter cif = new CommonInbasketFilter(name,"<=",param);
				cifl.add(cif);				
			}
			// = (single = without >, <) 
			if(sql.indexOf("=")!=-1 && sql.indexOf("<=") == -1 && sql.indexOf(">=") == -1){
				String param = "Param"+paramIndex++;
				CommonInbasketFilter cif = new CommonInbasketFilter(name,"=",param);
				cifl.add(cif);				
			}
			// String %
			if(sql.indexOf("LIKE")!=-1){
				// LIKE maps to the "%" operator, e.g. "UPPER(Name) LIKE ?" gives field Name,
				// operator "%" and Param1.
				String param = "Param"+paramIndex++;
				CommonInbasketFilter cif = new CommonInbasketFilter(name,"%",param);
				cifl.add(cif);				
			}
			// Parameter numbering restarts at 1 for each filter, and a second filter with the same
			// ID replaces the first entry.
			filterMapWithBPFID.put(filterId, cifl);
		}
	}
	
	/**
	 * @throws TransitionException
	 */
	public void processRoleType() throws TransitionException{
		// One role is created for each BPF profile, in list order.
		List<Profile> profiles = ConfigurationStorageUtil.getProfiles(bpfData);
		Iterator<Profile> it = profiles.iterator();
		while(it.hasNext()){
			Profile profile = it.next();
			iterateRoleType(profile);
		}
	}
	
	/**
	 * @param profile
	 */
	private void iterateRoleType(Profile profile){
		RoleType rt = new RoleType();	
		rt.setState(EnumTypeState.NEW);
		rt.setName(profile.getNAME());
		rt.setDescription(profile.getDESCRIPTION());
		// Roles get fixed permissions here; they do not come from the profile.
		rt.setPersonalInbasketType("Solution Personal Inbasket");
		rt.setCanAssignWork(true);
		rt.setCanMoveWorkToPersonalInBasket(true);
		rt.setViewAssignedWorkInBasket(false);

		//queue name is Prefix_RoleName
		String roleQueueName = solntype.getPrefix()+"_"+rt.getName();
		List<Inbasket> inbaskets = ConfigurationStorageUtil.getInbasketsByProfile(bpfData, profile.getNAME());
		// Tracks whether the role's primary queue has been set yet.
		boolean isFirst = true;
		List<RoleInbasketsType> inbasksets = new ArrayList<RoleInbasketsType>();
		rt.setRoleInbasketsType(inbasksets);
		// A profile with no inbaskets yields a role with no primary queue and an empty inbasket
		// list.
		if(inbaskets.size() > 0){
			// add inbaskets into InbasketTable
			Iterator<Inbasket> it = inbaskets.iterator();
			while(it.hasNext()){
				Inbasket in = it.next();
				// Inbaskets named "Search" are dropped completely; every other one except "My
				// Work" is tied to the role queue.
				if(!in.getNAME().equals("My Work") && !in.getNAME().equals("Search")){
					// first not My Work/Search should be main inbasket; later ones share its queue
					if(isFirst){
						isFirst = false;
						rt.setPrimaryQueue(roleQueueName);
					}
					RoleInbasketsType inbasket = new RoleInbasketsType();
					inbasket.setName(in.getNAME());
					inbasket.setQueue(roleQueueName);
					inbasket.setPersonal(true);	
					rt.getRoleInbasketsType().add(inbasket);
					// isPrimary is passed true here, so every such inbasket is stored in the
					// inbasket table, not only the first.
					iterateInbasket(roleQueueName, in, rt, true);							
				}
				else if(in.getNAME().equals("My Work")){
					// My Work inbasket maps to the personal Inbox
					RoleInbasketsType inbasket = new RoleInbasketsType();
					// For role "Clerk" the entry is named "Clerk's Work" and reads from the
					// "Inbox" queue.
					inbasket.setName(rt.getName()+"'s Work");
					inbasket.setQueue("Inbox");
					inbasket.setPersonal(true);
					rt.getRoleInbasketsType().add(inbasket);						
					// all work put into Inbox
					iterateInbasket("Inbox", in, rt, false);
				}
			}	

		}
		
		// add the role after the last key of the role table
		Integer last = 0;
		// The new key is one past the key visited last, and an empty table gives key 1.
		Set<Integer> keys = roles.getRoleTable().keySet();
		Iterator<Integer> iterator = keys.iterator();
		while(iterator.hasNext()){
			last = iterator.next();
		}		
		// Only roles in state NEW are stored; rt was set to NEW when it was created.
		if(rt.getState()==EnumTypeState.NEW)
			roles.getRoleTable().put(last+1, rt);		
	}

	/**
	 * @param roleQueueName
	 * @param inbasket
	 * @param rt
	 * @param isPrimary
	 */
	private void iterateInbasket(String roleQueueName, Inbasket inbasket, RoleType rt, boolean isPrimary){
		InbasketType in = new InbasketType();
		in.setState(EnumTypeState.NEW);
		in.setName(inbasket.getNAME());
		// Description uses the role name, e.g. "Clerk's Work", even when the inbasket keeps its
		// BPF name.
		in.setDescription(rt.getName()+"'s Work");
		//All User Work Located at Inbox
		if(roleQueueName.equals("Inbox")){
			in.setName(rt.getName()+"'s Work");
			in.setType("Solution Personal Inbasket");
		}
		//add column filter into Inbasket
		processInbasketColumn(inbasket, in);
		processInbasketFilter(inbasket, in);
		
		// Only primary or Inbox inbaskets get a queue and a table entry; the key is one past the
		// last key visited, as for roles.
		if(isPrimary || roleQueueName.equals("Inbox")){
			in.setQueue(roleQueueName);
			Integer last = 0;
			Set<Integer> keys = inbaskets.getInbasketTable().keySet();
			Iterator<Integer> iterator = keys.iterator();
			while(iterator.hasNext()){
				last = iterator.next();
			}
			if(in.getState()==EnumTypeState.NEW)
				inbaskets.getInbasketTable().put(last+1, in);
		}
		
	}
	
	/**
	 * @param inbasket
	 * @param in
	 */
	private void processInbasketColumn(Inbasket inbasket, InbasketType in){		
		List<Column> columns = null;
		columns = new ArrayList<Column>();
		// The BPF inbasket must have a Columns element, since its list is read directly.
		List<ConfigurationStorage.Inbaskets.Inbasket.Columns.Column> columnList = inbasket.getColumns().getColumn();
		Iterator<ConfigurationStorage.Inbaskets.Inbasket.Columns.Column> it = columnList.iterator();
		while(it.hasNext()){
			Column column = new Column();
			//BPF column
			ConfigurationStorage.Inbaskets.Inbasket.Columns.Column columnBPF = it.next();
			// Columns whose FIELDID maps to no converted property are skipped.
			CmisPropertyDefinitionType cpd = propertiesMapWithBPFID.get(columnBPF.getField().getFIELDID());
			// if cpd is null, then ignore the column
			if(cpd != null){
				// The column points at the property's prefixed local name, e.g. "BPF_Amount",
				// labelled with its display name.
				column.setName(cpd.getLocalName());
				column.setLabel(cpd.getDisplayName());
				// modify the sortable default.
				column.setSortable(true);
				column.setSortDefault(true);
				column.setSortAscending(true);
				column.setState(EnumTypeState.NEW);
				columns.add(column);
			}
		}
		in.setColumns(columns);
	}
	
	/**
	 * @param inbasket
	 * @param in
	 */
	private void processInbasketFilter(Inbasket inbasket, InbasketType in){
		Filter condition;
		// Any filters already on the target inbasket are kept and new conditions are appended.
		List<Filter> filters = in.getFilters();
		if(filters == null){
			filters = new ArrayList<Filter>();
			in.setFilters(filters);
		}
		List<ConfigurationStorage.Inbaskets.Inbasket.Filters.Filter> filterList = inbasket.getFilters().getFilter();
		Iterator<ConfigurationStorage.Inbaskets.Inbasket.Filters.Filter> it = filterList.iterator();
		while(it.hasNext()){
			ConfigurationStorage.Inbaskets.Inbasket.Filters.Filter bpfInbasketFilter = it.next();
			int i = 0;
			// The ID is cast to int so it boxes to an Integer and can match the map's Integer
			// keys.
			List<CommonInbasketFilter> cifl = filterMapWithBPFID.get((int)bpfInbasketFilter.getCUSTOMFILTERID());
			//if the cifl is null, then ignore the filter
			if(cifl != null){
				Iterator<CommonInbasketFilter> cifIterator = cifl.iterator();
				while(cifIterator.hasNext()){
					CommonInbasketFilter cif = cifIterator.next();
					// The lookup finds a property because parseFilterSQL only stores names present
					// in this map, and nothing removes from it.
					CmisPropertyDefinitionType property = propertiesMapWithBPFName.get(cif.getFieldName());
					condition = new Filter();
					condition.setName(property.getLocalName());
					// Maps the CMIS type to the filter type word, e.g. DECIMAL to "float"; any
					// other type leaves it null.
					String type = null;
					if(property.getPropertyType().equals(EnumPropertyType.INTEGER)){
						type = "integer";
					}
					else if(property.getPropertyType().equals(EnumPropertyType.STRING)){
						type = "string";
					}
					else if(property.getPropertyType().equals(EnumPropertyType.BOOLEAN)){
						type = "boolean";
					}
					else if(property.getPropertyType().equals(EnumPropertyType.DECIMAL)){
						type = "float";
					}
					else if(property.getPropertyType().equals(EnumPropertyType.DATETIME)){
						type = "datetime";
					}				
					
					condition.setOperator(cif.getOperator());
					condition.setType(type);
					// The label is the parameter name from parseFilterSQL, e.g. "Param1".
					condition.setLabel(cif.getParam());
					// Unique name equals the property local name, so several conditions on one
					// column share a unique name.
					condition.setUniqueName(condition.getName());
					condition.setState(EnumTypeState.NEW);
					filters.add(condition);					
				}
			}
		}
		in.setFilters(filters);
	}
	
	/**
	 * @throws TransitionException
	 */
	public void processCaseType() throws TransitionException{
		// Exactly one case type is built, named after the configured BPF case name.
		CaseTypeType ct = new CaseTypeType();
		ViewsType vts = new ViewsType();
		ct.setViews(vts);			
		
		TasksType acts = new TasksType();
		ct.setTasks(acts);
		
		PropertyDefinitionsType caseProps = new PropertyDefinitionsType();
		ct.setCaseProperties(caseProps);
		// Empty id is a placeholder until the new id is set at the end.
		ct.setId("");		
	 	// Spaces are removed for the name, e.g. "Loan Request" becomes "LoanRequest"; the
	 	// description, display name and title keep the spaces.
	 	String caseTypeName = removeSpace(configuration.getBpfCaseName());
		ct.setName(caseTypeName);
		ct.setHashTimePattern(EnumHashTimePattern.YYYY_MM_DD_HH);
		ct.setDescription(configuration.getBpfCaseName());
		// Case properties and views copy from props, so all properties must already be processed.
		processCaseProperties(caseProps);
		processViewType(vts);
		CaseStructureType caseStructure = new CaseStructureType();
		ct.setCaseStructure(caseStructure);
		
		ct.setDisplayName(configuration.getBpfCaseName());
		ct.setCaseTitle(configuration.getBpfCaseName());
	 	// Page names are prefixed, e.g. "BPF_CmAcmCASE_DEFAULT_PAGE".
	 	ct.setCasePageName(solntype.getPrefix()+"_"+"CmAcmCASE_DEFAULT_PAGE");
	 	ct.setCaseCreationPageName(solntype.getPrefix()+"_"+"CmAcmCASE_NEW_DEFAULT_PAGE");
	 	ct.setCaseSplitPageName(solntype.getPrefix()+"_"+"CmAcmCASE_SPLIT_DEFAULT_PAGE");
		ct.setId(Id.createId().toString());
		solntype.getCaseTypes().getCaseType().add(ct);		
	}
	
	/**
	 * @param caseProps
	 * @throws TransitionException
	 */
	public void processCaseProperties(PropertyDefinitionsType caseProps) throws TransitionException{
		// Makes one case property from each solution property, in props order.
		Iterator<CmisPropertyDefinitionType> iteratorsolprop = props.getPropertyDefinition().iterator();
		while(iteratorsolprop.hasNext()){
			CmisPropertyDefinitionType type =  iteratorsolprop.next();
			EnumPropertyType cpt = type.getPropertyType();
			iterateCaseProperty(caseProps, cpt, type);
		}	
	}
	
	/**
	 * @param caseProps
	 * @param cpt
	 * @param type
	 * @throws TransitionException
	 */
	public void iterateCaseProperty(PropertyDefinitionsType caseProps, EnumPropertyType cpt, CmisPropertyDefinitionType type) throws TransitionException{
		try{
			// The enum text is compared to the type word ignoring case, e.g. DECIMAL matches
			// "decimal"; other types add no case property.
			if(cpt.toString().equalsIgnoreCase("boolean")){
				CmisPropertyBooleanDefinitionType p=new CmisPropertyBooleanDefinitionType();
				p.setPropertyType(EnumPropertyType.BOOLEAN);
				setCaseProperty(p, type); 
				caseProps.getPropertyDefinition().add(p);
			}
			else if(cpt.toString().equalsIgnoreCase("string")){
					CmisPropertyStringDefinitionType p=new CmisPropertyStringDefinitionType();
					p.setPropertyType(EnumPropertyType.STRING);
					setCaseProperty(p,type);							
					caseProps.getPropertyDefinition().add(p);
			}
			else if(cpt.toString().equalsIgnoreCase("datetime")){
					CmisPropertyDateTimeDefinitionType p=new CmisPropertyDateTimeDefinitionType();
					p.setPropertyType(EnumPropertyType.DATETIME);
					setCaseProperty(p,type);
					caseProps.getPropertyDefinition().add(p);
			}
			else if(cpt.toString().equalsIgnoreCase("decimal")){
					CmisPropertyDecimalDefinitionType p=new CmisPropertyDecimalDefinitionType();
					p.setPropertyType(EnumPropertyType.DECIMAL);
					setCaseProperty(p,type);
					caseProps.getPropertyDefinition().add(p);
			}
			else if(cpt.toString().equalsIgnoreCase("integer")){
					CmisPropertyIntegerDefinitionType p=new CmisPropertyIntegerDefinitionType();
					p.setPropertyType(EnumPropertyType.INTEGER);
					setCaseProperty(p,type);
					caseProps.getPropertyDefinition().add(p);
			}

		}
		catch(NumberFormatException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * @param p
	 * @param type
	 */
	public void setCaseProperty(CmisPropertyDefinitionType p,CmisPropertyDefinitionType type){
		// Cardinality, required flag, description and updatability come from the solution
		// property; choice, inheritance, ordering and query flags are fixed.
		p.setCardinality(type.getCardinality());
		p.setRequired(type.isRequired());
		p.setOpenChoice(false);
		p.setInherited(false);
		p.setOrderable(true);	
		p.setQueryable(true);				
		p.setDescription(type.getDescription());
		p.setUpdatability(type.getUpdatability());
	
		// Null local name, display name or id are not copied, so the new definition keeps its own
		// defaults for them.
		if(type.getLocalName() != null){
			p.setLocalName(type.getLocalName());
		}
		if(type.getDisplayName() != null){
			p.setDisplayName(type.getDisplayName());
		}
		if(type.getId() != null){
			p.setId(type.getId());
		}
		
		// Only the first Hidden element is carried over.
		Iterator<Object> it = type.getAny().iterator();
		while(it.hasNext()) {
			Object o = it.next();
			if (o instanceof Hidden) {
				Hidden h = (Hidden) o;
				p.getAny().add(h);
				break;
			}
		}
	}
		
	/**
	 * @param vts
	 * @throws TransitionException
	 */
	private void processViewType(ViewsType vts) throws TransitionException{
		// Three fixed views are built in this order.
		iterateView("CaseSummaryView", vts);
		iterateView("CaseSearchView", vts);
		iterateView("CaseDataView", vts);
	}
	
	/**
	 * @param viewId
	 * @param vts
	 * @throws TransitionException
	 */
	private void iterateView(String viewId, ViewsType vts) throws TransitionException{
		ViewType vt = new ViewType();
		vt.setId(viewId);
		processViewProperty(viewId, vt);
		vts.getView().add(vt);		
	}
	
	/**
	 * @param viewId
	 * @param vt
	 */
	private void processViewProperty(String viewId, ViewType vt){
		// Each of the three views lists the local names of all solution properties in props order,
		// so their lists are identical.
		if(viewId.equals("CaseSummaryView")){
			Iterator<CmisPropertyDefinitionType> iteratorsolprop = props.getPropertyDefinition().iterator();
			while(iteratorsolprop.hasNext()){
				CmisPropertyDefinitionType type =  iteratorsolprop.next();
				String s = type.getLocalName();
				vt.getPropertyId().add(s);
			}
		}
		else if(viewId.equals("CaseSearchView")){
			Iterator<CmisPropertyDefinitionType> iteratorsolprop = props.getPropertyDefinition().iterator();
			while(iteratorsolprop.hasNext()){
				CmisPropertyDefinitionType type =  iteratorsolprop.next();
				String s = type.getLocalName();
				vt.getPropertyId().add(s);
			}
		}
		else if(viewId.equals("CaseDataView")){
			Iterator<CmisPropertyDefinitionType> iteratorsolprop = props.getPropertyDefinition().iterator();
			while(iteratorsolprop.hasNext()){
				CmisPropertyDefinitionType type =  iteratorsolprop.next();
				String s = type.getLocalName();
				vt.getPropertyId().add(s);
			}
		}
	}

	/**
	 * @throws TransitionException
	 */
	public void processRolePageNameElement() throws TransitionException{
		// Builds one page name entry per role in the role table, carrying only the role name.
		RolePageNamesType rps = new RolePageNamesType();
		Iterator<RoleType> iterator = roles.getRoleTable().values().iterator();		
		while(iterator.hasNext()){
			RoleType role = iterator.next();
			RolePageNameType rp = new RolePageNameType();;
			rp.setRoleName(role.getName());
			rps.getRolePageName().add(rp);
		}
	}

	
	/**
	 * @param Id
	 * @return
	 */
	private String convertId(String Id){
		String result = null;
		// Wraps the id in braces, e.g. "abc" gives "{abc}"; a null id gives "{null}".
		result = "{"+Id+"}";
		return result;
	}

	/**
	 * @param name
	 * @return
	 */
	private String removeSpace(String name){
		String result = null;
		// Splitting on single spaces drops each space, e.g. "A  B" splits into "A", "" and "B" and
		// joins to "AB".
		String[] stringArray = name.split(" ");
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<stringArray.length;i++){
			sb.append(stringArray[i]);
		}
		result = sb.toString();
		return result;
	}
	
	/**
	 * @param name
	 * @return
	 */
	private boolean isBPFSpecificField(String name){
		// The prefixes are checked case-insensitively, so "bpfStatus" matches, while the three
		// exact names must match case.
		boolean result = false;
		// fields maintained by BPF itself are not converted
		result = name.toUpperCase().indexOf("BP8") == 0 ||
		name.toUpperCase().indexOf("BPF") == 0 ||
		name.equals("BoundUser") ||
		name.equals("LockUser") ||
		name.equals("Step Name");
		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.acm.transition.converter.Converter#output()
	 */
	public void output(){		
		FileOutputStream bpfFos = null;
		try {
			String outputPath = configuration.getOutputPath();
			// The path is joined to "sdf.xml" without a separator, e.g. "/tmp/out/" gives
			// "/tmp/out/sdf.xml", so it needs a trailing separator.
			String sdfOutputPath = outputPath+"sdf.xml";
            bpfFos = new FileOutputStream(sdfOutputPath);  
            // A new buffer per call replaces any bytes from an earlier output run.
            XMLOutputStream = new ByteArrayOutputStream();
            
            // Colon-separated JAXB context path naming the three packages whose types occur in the
            // solution tree.
            String pkgName = "com.ibm.xmlns.prod.ecm.acm.sdf:org.oasis_open.docs.ns.cmis.core._200908:com.ibm.xmlns.prod.ecm.cmis.caseextensions";
            
			JAXBContext jc = JAXBContext.newInstance(pkgName);
			ObjectFactory factory = new ObjectFactory();	
			Marshaller m = jc.createMarshaller();
			m.setProperty( Marshaller.JAXB_ENCODING, "UTF-8" );			
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE );						
			// This property name belongs to the JAXB reference implementation; a provider that
			// does not know it throws PropertyException, reported as IllegalStateException.
			m.setProperty("com.sun.xml.bind.namespacePrefixMapper", new ACMNamespacePrefixMapperImpl()); 
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);// true: print more format		
			// The same tree is marshalled twice, to the file and to memory, so both copies hold
			// the same XML.
			m.marshal(factory.createSolution(this.getSolutionType()),bpfFos);			
			m.marshal(factory.createSolution(this.getSolutionType()), XMLOutputStream);
			
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		} catch (FileNotFoundException e) {
			throw new IllegalStateException(e);
		} finally {
			// Only the file stream is closed; the in-memory buffer stays readable for
			// getConverterdXMLStream.
			if(bpfFos != null){
				try {
					bpfFos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

    public static void main(String[] args) {
    	
      try {
    	  // Runs a conversion through TransitionManager with the default solution name and prefix,
    	  // loading BPF metadata before converting.
    	  TransitionManager tm = TransitionManager.getInstance();      	            
    	  tm.loadBPFMetadata();        	  
    	  tm.setSolutionName("Case Management");
          tm.setSolutionPrifix("BPF");
          tm.convert();
          System.out.println("Convertion completed!");
      }
      catch (Exception e) {
          // Any failure is printed together with a hint to check the configuration.
          System.out.println("Error in converting, please check your configuration.");
          e.printStackTrace();
      }
    }

}
