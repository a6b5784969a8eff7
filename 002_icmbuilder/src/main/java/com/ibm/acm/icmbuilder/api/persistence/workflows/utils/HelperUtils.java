package com.ibm.acm.icmbuilder.api.persistence.workflows.utils;

import com.filenet.api.core.CustomObject;
import com.filenet.api.property.Properties;
import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.persistence.workflows.Draft;
import com.ibm.acm.icmbuilder.api.persistence.workflows.DraftArrayList;
import com.ibm.acm.icmbuilder.messages.ErrorCodes;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Helpers for the per-case-type draft object of SolutionPersistence. Its CmAcmSavedDefinitions
 * property holds a DraftArrayList as XML: one entry per workflow and user. Each get...Draft method
 * reads the current list, applies one change and returns the whole list serialized, which the
 * caller saves and, after E_OBJECT_MODIFIED, rebuilds from the refreshed object.
 */
public class HelperUtils {

	private static final String DRAFT_PROPERTY = "CmAcmSavedDefinitions";

	/**
	 * The string as UTF-8 bytes.
	 */
	public static InputStream stringToStream(String str) {
		return new ByteArrayInputStream(str.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Reads the drafts as the object holds them. Unlike the cached lock object of
	 * LockUnlockUtils, every caller fetches the draft object afresh (getDraftCustomObj) or has
	 * just refreshed it after E_OBJECT_MODIFIED, so no refresh is made here.
	 */
	public static String getCurrentDraftContent(CustomObject draftObj) {
		Properties props = draftObj.getProperties();
		return props.getStringValue(DRAFT_PROPERTY);
	}

	/**
	 * Adds the user's draft of the workflow; an entry for the same workflow and user (case
	 * ignored) is left as it is.
	 */
	public static String getUpdatedDraft(Marshaller marshaller, Unmarshaller unmarshaller, CustomObject draftObj,
			String workflowName, String user, String content) throws JAXBException, AcmException {
		DraftArrayList draftList = getDraftList(unmarshaller, draftObj);
		if (findDraft(draftList, workflowName, user) == null) {
			draftList.getDraftList().add(new Draft(workflowName, user, content));
		}
		return toXml(marshaller, draftList);
	}

	/**
	 * Removes the user's draft of the workflow; the other entries are kept.
	 */
	public static String getRemainderDraft(Marshaller marshaller, Unmarshaller unmarshaller, CustomObject draftObj,
			String workflowName, String user) throws JAXBException, AcmException {
		DraftArrayList draftList = getDraftList(unmarshaller, draftObj);
		Draft draft = findDraft(draftList, workflowName, user);
		if (draft != null) {
			draftList.getDraftList().remove(draft);
		}
		return toXml(marshaller, draftList);
	}

	/**
	 * Replaces the content of the user's draft of the workflow; without such a draft the list is
	 * returned unchanged.
	 */
	public static String getReplacedDraft(Marshaller marshaller, Unmarshaller unmarshaller, CustomObject draftObj,
			String workflowName, String user, String content) throws JAXBException, AcmException {
		DraftArrayList draftList = getDraftList(unmarshaller, draftObj);
		Draft draft = findDraft(draftList, workflowName, user);
		if (draft != null) {
			draft.setWorkflowContent(content);
		}
		return toXml(marshaller, draftList);
	}

	/**
	 * An empty property gives an empty list. Unreadable XML throws code 5, as checkDraftExists
	 * does, so a corrupt list is never overwritten with a new one.
	 */
	private static DraftArrayList getDraftList(Unmarshaller unmarshaller, CustomObject draftObj) throws AcmException {
		String draftstr = getCurrentDraftContent(draftObj);
		if (draftstr == null || draftstr.isEmpty()) {
			return new DraftArrayList();
		}
		try {
			DraftArrayList draftList = (DraftArrayList) unmarshaller.unmarshal(new StringReader(draftstr));
			if (draftList.getDraftList() == null) {
				draftList.setDraftList(new ArrayList<Draft>());
			}
			return draftList;
		} catch (JAXBException e) {
			Message msg = new Message("B4030E.SOLUTION_CORRUPTED");
			throw new ICMLockException(msg, ErrorCodes.JAXB_EXCEPTION);
		}
	}

	/**
	 * Same match as checkDraftExists: exact workflow name, owner with case ignored, first match.
	 */
	private static Draft findDraft(DraftArrayList draftList, String workflowName, String user) {
		Iterator<Draft> iter = draftList.getDraftList().iterator();
		while (iter.hasNext()) {
			Draft draft = iter.next();
			if (draft.getWorkflowName().equals(workflowName) && draft.getLockedBy().equalsIgnoreCase(user)) {
				return draft;
			}
		}
		return null;
	}

	private static String toXml(Marshaller marshaller, DraftArrayList draftList) throws JAXBException {
		StringWriter writer = new StringWriter();
		marshaller.marshal(draftList, writer);
		return writer.toString();
	}
}
