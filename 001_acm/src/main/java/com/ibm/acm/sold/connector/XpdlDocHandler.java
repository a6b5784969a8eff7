package com.ibm.acm.sold.connector;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Document;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.util.Id;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.ContentType;

import java.io.InputStream;
import java.text.Collator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This class handles all P8 related operations for the XPDL document.
 * 
 * @class XpdlDocHandler
 * 
 */
public class XpdlDocHandler {
	/**
	 * Holds the user name, object store and solution data taken from Args for one handler.
	 */
	private String userName = null;
	ObjectStore objectstore = null;
	private SolutionData solData = null;
	private static Log log = LogFactory.getLog(XpdlDocHandler.class.getName());

	/**
	 * Constructor to initialize the passed data
	 * @param arg Arguments containing user name, objectstore and solution data.
	 * 
	 */
	public XpdlDocHandler(Args arg) {
		userName = arg.getUserName();
		objectstore = arg.getObjectstore();
		solData = arg.getSolData();
	}

	/**
	 * Returns the content of an XPDL document as a stream.
	 * 
	 * @param caseTypeName
	 *            name of the case type
	 * @param checkOut
	 *            boolean flag to decide if the output needs to be check-out
	 * @return InputStream content of the XPDL document, or null if it is not found
	 * @throws AcmException
	 *             when the document cannot be retrieved or if case type name is null
	 * 
	 */
	public InputStream retrieveXPDLdoc(String caseTypeName, boolean checkOut)
			throws AcmException {
		log.trace(">retrieveXPDLdoc");
		CEDocumentHandler docHandler = new CEDocumentHandler(objectstore);
		InputStream input = null;
		Id vsId = null;
		// A null or empty case type name throws. Missing solution data, or no usable process
		// definition, returns null instead.
		if (caseTypeName != null && caseTypeName.length() != 0) {
			List<CaseTypeType> caseTypes = null;

			if (solData.getSdfData() != null
					&& solData.getSdfData().getSolutionType() != null
					&& solData.getSdfData().getSolutionType().getCaseTypes() != null) {

				caseTypes = solData.getSdfData().getSolutionType()
						.getCaseTypes().getCaseType();
				log.debug("casetypes found in solution data");
				for (CaseTypeType caseType : caseTypes) {
					// Names are compared with the default-locale Collator rather than by exact
					// characters. The first match ends the loop.
					if (Collator.getInstance().equals(caseTypeName, (caseType.getName()))) {
						log.debug("Case Name matched :" + caseTypeName);
						ContentType ct = caseType.getProcessDefinition();
						if (ct != null) {
							vsId = new Id(ct.getContentId());
						}
						break;
					}
				}
				// This is null both when no case type matched and when the matched one has no
				// process definition.
				if (vsId == null) {
					log.warn( "VSID is null");
					return null;
				}
				try {
					Document xpdlDoc = docHandler.retrieveDocument(vsId,
							userName, checkOut);

					log.debug("XPDL document retrieved for VSID :" + vsId);
					// NO_REFRESH saves without reloading the object's properties from the server.
					xpdlDoc.save(RefreshMode.NO_REFRESH);
					input = docHandler.fetchDocumentContent(xpdlDoc);
				} catch (Throwable t) {
					log.error("exceptio", t);
					Message msg = new Message("B4029E.XPDL_NOT_AVAILABLE",
							t.getLocalizedMessage());
					throw new AcmException(msg.getFormattedText(),
							"B4029E.XPDL_NOT_AVAILABLE");
				}

			} else {
				log.warn("soldata is NULL");
				return null;
			}
		} else {

			log.warn(" case name is NULL");
			Message msg = new Message("B4001E.INVALID_ARGUMENTS_TO_METHOD",
					"CaseType Name is NULL");

			throw new AcmException(msg);

		}
		log.trace("<retrieveXPDLdoc");
		return input;
	}

}
