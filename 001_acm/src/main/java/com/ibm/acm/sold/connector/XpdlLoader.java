/*
 * Runs as a worker that opens a Content Engine session under a given locale and subject, then
 * builds case type data for each case type of the solution and stores it back into the solution
 * data. run calls openSession first, which saves the thread's UserContext locale, pushes a
 * subject, and resolves the object store into the shared Args; closeSession must follow to restore
 * the locale and pop the subject. For each case type, initCaseTypeData turns SDF tasks into
 * activities, reads the stored XPDL diagram if one exists, and registers the result under the case
 * type name. Failures are not thrown out of run but kept in acmexp for the caller to read after
 * the thread ends.
 */
package com.ibm.acm.sold.connector;

import com.filenet.api.core.Connection;
import com.filenet.api.core.Domain;
import com.filenet.api.core.Factory;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.util.UserContext;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.converter.AcmProcessSolutionData;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;
import com.ibm.xmlns.prod.ecm.acm.sdf.EnumWorkflowType;
import com.ibm.xmlns.prod.ecm.acm.sdf.TaskType;

import filenet.vw.api.VWException;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import javax.security.auth.Subject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Starter Thread
 * 
 * 
 */
public class XpdlLoader implements Runnable {

	/**
	 * Shared with XpdlDocHandler, and receives the object store fetched in openSession, so later
	 * steps depend on openSession having succeeded.
	 */
	Args arg;
	private static Log log = LogFactory.getLog(XpdlLoader.class.getName());
	/**
	 * Holds the last AcmException seen in run; a failure in a later case type overwrites one from
	 * an earlier case type.
	 */
	private AcmException acmexp = null;
	private Subject authSubject = null;
	private Locale userLocale = null;
	private Locale origLocale = null;				// it must be saved ones for resuming originaly locale setting
	/**
	 * UserContext of the thread that called openSession; closeSession only acts when this is
	 * non-null, so calling closeSession before openSession does nothing.
	 */
	private UserContext tempUC = null;
	/**
	 * Set only after pushSubject returns, so closeSession pops once and never pops a subject this
	 * loader did not push.
	 */
	private boolean subjectPushed = false;



	/**
	 * The default constructor
	 * 
	 * @param arg
	 */
	public XpdlLoader(Args arg, Subject authSubject, Locale userLocale) {
		super();
		this.arg = arg;
		this.authSubject = authSubject;
		this.userLocale = userLocale;
	}

	/**
	 * Set the exception if it is risen
	 */
	public void setAcmexp(AcmException acmexp) {
		this.acmexp = acmexp;
	}

	/**
	 * Get the exception risen
	 */
	public AcmException getAcmexp() {
		return acmexp;
	}

	/**
	 * Create a session to the Content snaplet/source.
	 * 
	 * @throws AcmConnectionFailure
	 */
	public void openSession() throws AcmConnectionFailure {

		// The locale is changed before any connection attempt, so even a failed openSession leaves
		// the changed locale in place until closeSession restores it.
		tempUC = UserContext.get();			//Get the current thread's UserContext Object.
		origLocale = tempUC.getLocale();	//Get (and save) the original user Locale
		tempUC.setLocale(userLocale);		//Set the user Locale

		Connection conn = null;
		Domain domain = null;

		try {
			conn = Factory.Connection.getConnection(arg.getConfig().getCeUri());

			log.debug("Connection :" + conn);
			// With JAAS off, a new subject is built from the configured user name and password
			// against this connection; with JAAS on, the subject handed to the constructor is
			// pushed instead.
			if (!arg.getConfig().isJaasAuthentication()) {
				Subject m_subj;
				m_subj = UserContext.createSubject(conn, arg.getConfig().getUserName(), arg.getConfig().getPassword(), null);
				tempUC.pushSubject(m_subj);
				// JAAS session is created when calling PushSubject and destroyed when calling PopSubject
			} else {
				tempUC.pushSubject(authSubject);
			}
			subjectPushed = true;

		} catch (Exception e) {
			// Any failure while connecting or pushing leaves subjectPushed false and is reported
			// as a connection failure carrying the localized message.
			log.error(e.getLocalizedMessage());
			Message msg = new Message("B0005E.CONNECTION_FAILURE", e.getLocalizedMessage());
			throw new AcmConnectionFailure(msg);
		}
		// Covers a getConnection call that returns null without throwing.
		if (conn == null) {
			Message msg = new Message("B0005E.CONNECTION_FAILURE");
			throw new AcmConnectionFailure(msg);
		}
		// The domain is fetched with a null property filter; an engine error here is reported as a
		// domain failure.
		try {
			// fetch the domain
			domain = Factory.Domain.getInstance(conn, null);
			log.debug("Domain :" + domain);
		} catch (EngineRuntimeException e) {
			// No Domain available
			log.error(e, e);
			Message msg = new Message("B0006E.DOMAIN_FAILURE");
			throw new AcmConnectionFailure(msg);
		}

		try {

			// The object store is looked up by its configured name and stored in arg so that
			// XpdlDocHandler and later steps can use it; any failure maps to the same domain
			// failure message, with the cause attached.
			domain.fetchProperty("ObjectStores", null);
			arg.setObjectstore(Factory.ObjectStore.fetchInstance(domain, arg.getConfig().getObjStore(), null));
			log.debug("ObjectStore :" + arg.getObjectstore());

		} catch (Exception e) {
			log.error(e, e);
			Message msg = new Message("B0006E.DOMAIN_FAILURE");
			throw new AcmConnectionFailure(msg,e);
		}
		log.trace("<< OpenSession");
	}

	public void closeSession() {
		
		log.trace(">> closeSession");
		if (tempUC != null){
			tempUC.setLocale(origLocale);		//restore the original user Locale
			if (subjectPushed) {
				tempUC.popSubject();
				subjectPushed = false;
			}
		}
		log.trace("<< closeSession");
	}

	@Override
	public void run() {
		log.trace(">Starter Thread ");
		try {
			openSession();
		} catch (AcmConnectionFailure e1) {
			// The failure is recorded and closeSession still runs, because openSession has already
			// changed the locale before it failed.
			this.setAcmexp(e1);
			closeSession();
			return;
		}
		try {
		for (CaseTypeType ct : arg.getSolntype().getCaseTypes().getCaseType()) {
			// A failing case type is recorded but does not stop the loop, so the remaining case
			// types are still built.
			try {
				log.debug("Creating xpdl for :" + ct.getDisplayName());
				initCaseTypeData(ct, arg.getSolData());

			} catch (AcmException e) {
				this.setAcmexp(e);
			}
		}
		} finally {
			// The finally block pops the subject and restores the locale even when a runtime
			// exception escapes the loop.
			closeSession();
		}
		log.trace("<ended thread");

	}

	public void initCaseTypeData(CaseTypeType caseType, SolutionData solData) throws AcmException {
		log.trace(">initCaseType");
		AcmProcessSolutionData procSolData = new AcmProcessSolutionData(solData);
		 CaseTypeData ctData = new CaseTypeData();
		// Copies the case type id unless the new CaseTypeData already carries one.
		if (ctData.getId() == null) {
			ctData.setId(caseType.getId());
		}
		ctData.setSymName(caseType.getName());
		ctData.setDisplayName(caseType.getDisplayName());

		log.debug("Name :" + caseType.getName());
		// Create the ACMTypes for this CaseType data from solution data
		ctData = procSolData.updateCaseTypeDataSharedInfo(solData, caseType.getName(), ctData);

		// Create TaskTypesObject type for this data for CaseType from SDF
		log.debug("update of caseTypeDta is completed");

		List<TaskType> actList = caseType.getTasks().getTask();
		XpdlDocHandler xpdldochandler = new XpdlDocHandler(this.arg);
		// The XPDL stream is fetched here but parsed only after every task activity has been added
		// to ctData.
		InputStream xpdlStream = xpdldochandler.retrieveXPDLdoc(ctData.getSymName(), false);
		AcmActivity acmActiv = null;

		for (TaskType act : actList) {
			acmActiv = null;
			log.debug("Creating Activity for Task : " + act.getDisplayName());

			// ONE-BPM tasks are skipped
			if( act.getWorkflowType()!=null &&
				act.getWorkflowType().equals(EnumWorkflowType.ONE_BPM)  ){
				// Tasks whose workflow type is ONE_BPM get no activity; tasks with no workflow
				// type are processed.
				continue;
			}
				
			acmActiv = procSolData.createActivityObject(act);
			try {
				// The activity GUID is derived from the case type id and the task's SDF id; a
				// VWException aborts the whole case type, so nothing is stored for it.
				acmActiv.setGuid(ctData.getId(), acmActiv.getSdfData().getId());
			} catch (VWException e) {
				log.error(" error ::  ",e);
				Message msg = new Message("B4066E.VW_EXCEPTION");
				throw new AcmException(msg,e);
			}
			ctData.addActivity(acmActiv);
		}
		try {
			// A missing XPDL document is only logged; the case type is still stored without
			// diagram data.
			if (xpdlStream != null)
				ctData.readXpdl(xpdlStream, false);
			else
				log.warn("No XPDL Available for CaseType : " + ctData.getSymName());

		} catch (DiagrammerException e) {
			
			log.error(" error ::  ",e);
			Message msg = new Message("B4064E.ERROR_DIAGRAM_MODEL");
			throw new AcmException(msg,e);
		}
		// Reached only when every step above succeeded; the entry is keyed by the case type's
		// symbolic name.
		solData.setCasetypedata(caseType.getName(), ctData);
		log.trace("< initCaseType");
	}

}
