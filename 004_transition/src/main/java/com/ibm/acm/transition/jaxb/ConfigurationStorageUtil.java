package com.ibm.acm.transition.jaxb;

import com.ibm.acm.transition.jaxb.bpf.ConfigurationStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static lookups over one parsed ConfigurationStorage; every method only reads it through its
 * getters.
 */
public class ConfigurationStorageUtil {

	//Method returns a list of non-system application fields given a case name
	//The input parameter is the name of the case for which fields are returned that are
	//linked into the specified CaseType record
	public static List<ConfigurationStorage.ApplicationFields.Field> getApplicationFieldsByCase(ConfigurationStorage bpfData, String caseName) {
		List<ConfigurationStorage.ApplicationFields.Field> result = new ArrayList<ConfigurationStorage.ApplicationFields.Field>();

		// Find the matching CASETYPE.ID
		ConfigurationStorage.CaseTypes cts = bpfData.getCaseTypes();
		List<ConfigurationStorage.CaseTypes.CaseType> ctList = cts.getCaseType();
		Iterator<ConfigurationStorage.CaseTypes.CaseType> it = ctList.iterator();
		// If no case type has caseName, the id stays 0, so links whose CASETYPEID is 0 are still
		// collected. caseName must not be null, or equals throws.
		short caseTypeId = 0;
		while (it.hasNext()) {
			ConfigurationStorage.CaseTypes.CaseType tempCaseType = it.next();

			String tempCaseTypeName = tempCaseType.getNAME();

			// The first case type with this exact, case-sensitive name wins.
			if (caseName.equals(tempCaseTypeName)) {
				caseTypeId = tempCaseType.getID();
				break;
			}

		}

		// Use the CASETYPE.ID to get a list of FIELDID values
		ConfigurationStorage.CaseFieldLinks cfls = bpfData.getCaseFieldLinks();
		List<ConfigurationStorage.CaseFieldLinks.CaseFieldLink> cflList = cfls.getCaseFieldLink();

		Iterator<ConfigurationStorage.CaseFieldLinks.CaseFieldLink> it1 = cflList.iterator();
		while (it1.hasNext()) {
			ConfigurationStorage.CaseFieldLinks.CaseFieldLink tempCaseFieldLink = it1.next();

			short fieldCaseId = tempCaseFieldLink.getCASETYPEID();
			if (fieldCaseId == caseTypeId) {
				int applicationFieldIdFk = tempCaseFieldLink.getFIELDID();

				ConfigurationStorage.ApplicationFields afs = bpfData.getApplicationFields();
				List<ConfigurationStorage.ApplicationFields.Field> fieldList = afs.getField();

				// Use FIELDID to get the Application Field records for the given case
				// and store in the result list.
				Iterator<ConfigurationStorage.ApplicationFields.Field> it2 = fieldList.iterator();
				while (it2.hasNext()) {
					ConfigurationStorage.ApplicationFields.Field tempField = it2.next();
					// A field is kept only if its DATATYPE is not 8 and its upper-cased name
					// starts with neither BP8 nor BPF. Its name must also not equal BoundUser,
					// LockUser or Step Name; for example, "bpfQueue" is dropped. Fields are not
					// deduplicated, so two links to one FIELDID add the field twice.
					int applicationFieldId = tempField.getID();

					// Do not include Solution Fields in the result.
					if ((applicationFieldId == applicationFieldIdFk)
							&& (tempField.getDATATYPE() != 8)
							&& ((tempField.getNAME().toUpperCase().indexOf("BP8") != 0))
							&& ((tempField.getNAME().toUpperCase().indexOf("BPF") != 0))
							&& ((tempField.getNAME().equals("BoundUser") == false))
							&& ((tempField.getNAME().equals("LockUser") == false))
							&& ((tempField.getNAME().equals("Step Name") == false))) {
						result.add(tempField);
					}
				}
			}
		}

		return result;
	}

	// Method returns a list of static pick lists given a case name
	// The input parameter is a case name for which pick lists are to be returned
	// Dynamic pick list are ignored.  Static pick lists are returned.  If multiple
	// fields in the case reference the same pick, only one instance of the picklist is returned
	public static List<BPFPickList> getStaticPickListsByCase(ConfigurationStorage bpfData, String caseName) {
		List<BPFPickList> result = new ArrayList<BPFPickList>();
		Map<Short,ConfigurationStorage.PickLists.PickList> pickListMap = new HashMap<Short,ConfigurationStorage.PickLists.PickList>();

		// Find the matching CASETYPE.ID
		ConfigurationStorage.CaseTypes cts = bpfData.getCaseTypes();
		List<ConfigurationStorage.CaseTypes.CaseType> ctList = cts.getCaseType();
		Iterator<ConfigurationStorage.CaseTypes.CaseType> it = ctList.iterator();
		// Same lookup as above: the id stays 0 when no name matches.
		short caseTypeId = 0;
		while (it.hasNext()) {
			ConfigurationStorage.CaseTypes.CaseType tempCaseType = it.next();

			String tempCaseTypeName = tempCaseType.getNAME();

			if (caseName.equals(tempCaseTypeName)) {
				caseTypeId = tempCaseType.getID();
				break;
			}

		}

		// Use the CASETYPE.ID to get a list of FIELDID values
		ConfigurationStorage.CaseFieldLinks cfls = bpfData.getCaseFieldLinks();
		List<ConfigurationStorage.CaseFieldLinks.CaseFieldLink> cflList = cfls.getCaseFieldLink();

		Iterator<ConfigurationStorage.CaseFieldLinks.CaseFieldLink> it1 = cflList.iterator();
		while (it1.hasNext()) {
			ConfigurationStorage.CaseFieldLinks.CaseFieldLink tempCaseFieldLink = it1.next();

			short fieldCaseId = tempCaseFieldLink.getCASETYPEID();
			if (fieldCaseId == caseTypeId) {
				int applicationFieldIdFk = tempCaseFieldLink.getFIELDID();

				ConfigurationStorage.ApplicationFields afs = bpfData.getApplicationFields();
				List<ConfigurationStorage.ApplicationFields.Field> fieldList = afs.getField();

				// Use FIELDID to get the Application Field records for the given case
				// and store in the result list.
				Iterator<ConfigurationStorage.ApplicationFields.Field> it2 = fieldList.iterator();
				while (it2.hasNext()) {
					ConfigurationStorage.ApplicationFields.Field tempField = it2.next();
					int applicationFieldId = tempField.getID();

					if ((applicationFieldId == applicationFieldIdFk) && (tempField.getPICKLISTID() != null)) {
						// Unboxed only after the null check above.
						short pickListId = tempField.getPICKLISTID();

						// Retrieve the actual picklist record
						ConfigurationStorage.PickLists.PickList tempPickList = (ConfigurationStorage.PickLists.PickList)getPickListById(bpfData, pickListId);

						Short pickListIdShort = (Short)pickListId;
						//Add the pick list only if it is first time it is encountered
						if (pickListMap.containsKey(pickListIdShort) == false) {
							pickListMap.put(pickListIdShort, tempPickList);

							//Store the results
							String type;
							// DATATYPE 1 gives STRING, 2 gives INTEGER, and any other value gives
							// UNKNOWN.
							if (tempField.getDATATYPE() == 1) {
								type = "STRING";
							} else if (tempField.getDATATYPE() == 2) {
								type = "INTEGER";
							} else {
								type = "UNKNOWN";
							}

							BPFPickList tempBPFPickList = new BPFPickList();
							tempBPFPickList.setType(type);
							tempBPFPickList.setData(tempPickList);
							// A pick list counts as static when ExtDefinition is null or empty.
							if ((tempPickList.getExtDefinition() == null) || tempPickList.getExtDefinition().equals("")) {
								result.add(tempBPFPickList);
							}
						}
					}
				}
			}
		}

		return result;
	}

	// Helper method to return a pick list given the picklist ID
	public static ConfigurationStorage.PickLists.PickList getPickListById(ConfigurationStorage bpfData, short pickListId) {
		// Returns null when no pick list has this ID; the first match wins.
		ConfigurationStorage.PickLists.PickList result = null;

		ConfigurationStorage.PickLists pickLists = bpfData.getPickLists();
		List<ConfigurationStorage.PickLists.PickList> pickListList = pickLists.getPickList();

		Iterator<ConfigurationStorage.PickLists.PickList> it = pickListList.iterator();
		while (it.hasNext()) {
			ConfigurationStorage.PickLists.PickList tempPickList = it.next();

			if (tempPickList.getID() == pickListId) {
				result = tempPickList;
				break;
			}
		}

		return result;
	}

	// Method returns the static pick lists for the solution
	public static List<ConfigurationStorage.PickLists.PickList> getStaticPickLists(ConfigurationStorage bpfData) {

		List<ConfigurationStorage.PickLists.PickList> result = new ArrayList<ConfigurationStorage.PickLists.PickList>();

		ConfigurationStorage.PickLists pickLists = bpfData.getPickLists();
		List<ConfigurationStorage.PickLists.PickList> pickListList = pickLists.getPickList();

		Iterator<ConfigurationStorage.PickLists.PickList> it = pickListList.iterator();
		while (it.hasNext()) {
			ConfigurationStorage.PickLists.PickList tempPickList = it.next();

			// Same static rule as getStaticPickListsByCase; source order is kept.
			if ((tempPickList.getExtDefinition() == null) || tempPickList.getExtDefinition().equals("")) {
				result.add(tempPickList);
			}
		}

		return result;
	}

	public static List<ConfigurationStorage.Profiles.Profile> getProfiles(ConfigurationStorage bpfData) {
		ConfigurationStorage.Profiles profiles = bpfData.getProfiles();
		// Returned as getProfile gives it, without copying.
		List<ConfigurationStorage.Profiles.Profile> profileList = profiles.getProfile();

		return profileList;
	}

	public static List<ConfigurationStorage.Inbaskets.Inbasket> getInbasketsByProfile(ConfigurationStorage bpfData, String profileName) {
		List<ConfigurationStorage.Inbaskets.Inbasket> result = new ArrayList<ConfigurationStorage.Inbaskets.Inbasket>();

		List<ConfigurationStorage.Inbaskets.Inbasket> inbasketList = bpfData.getInbaskets().getInbasket();

		Iterator<ConfigurationStorage.Inbaskets.Inbasket> it = inbasketList.iterator();
		while (it.hasNext()) {
			ConfigurationStorage.Inbaskets.Inbasket teampInbasket = it.next();

			// Exact, case-sensitive match; the order of the inbasket list is kept.
			if (teampInbasket.getPROFILENAME().equals(profileName)) {
				result.add(teampInbasket);
			}
		}

		return result;
	}

	public static String getDocumentClassNameByCase(ConfigurationStorage bpfData, String caseName) {
		// Stays null when no case type has caseName; the first match wins.
		String result = null;

		ConfigurationStorage.CaseTypes cts = bpfData.getCaseTypes();
		List<ConfigurationStorage.CaseTypes.CaseType> ctList = cts.getCaseType();
		Iterator<ConfigurationStorage.CaseTypes.CaseType> it = ctList.iterator();
		while (it.hasNext()) {
			ConfigurationStorage.CaseTypes.CaseType tempCaseType = it.next();

			String tempCaseTypeName = tempCaseType.getNAME();

			if (caseName.equals(tempCaseTypeName)) {
				result = tempCaseType.getDOCUMENTCLASSNAME();
				break;
			}
		}

		return result;
	}

	public static void main(String[] args) {
	}

}
