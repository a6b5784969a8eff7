package com.ibm.acm.sold.util;

import com.filenet.api.core.Connection;
import com.filenet.api.core.Domain;
import com.filenet.api.core.Factory;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.util.UserContext;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.exception.AcmConnectionFailure;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import javax.security.auth.Subject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Connects to the Content Engine by swapping the thread's UserContext for a fresh one.
 * closeSession puts the saved context back, so every connect needs a matching closeSession.
 */
public class ceutil {

	private Config config;
	
    /**
	 * Content Engine User Context that was present before this program modifies it.
	 * This needs to be restored once program execution completes.
	 */
    private UserContext origUC;

	/**
	 * Connection - CE
	 */
	private Connection conn;
	/**
	 * Subject to interact with CE
	 */
	private Subject m_subj;
	/**
	 * CE Domain
	 */
	private Domain domain;
	
	private static final Log log = LogFactory.getLog("CB");

	public ceutil(Config cfg) {
		config = cfg;
	}
	
    /**	
     * Makes connection with CE 
     * 
     * 
     * @exception AcmConnectionFailure
     */	
	public synchronized void connect() throws AcmConnectionFailure, AcmException
	{
		log.trace(">> OpenSession");
		
		// Back UP the User Context
		origUC = UserContext.get();
		
		// Create a new User Context and make it the current one.
		UserContext tempUC = new UserContext();
		
		// set the locale for the current Thread.
		tempUC.setLocale(origUC.getLocale());
		
		// The subject pushed below lands on this temporary context, not the caller's. It is
		// installed before anything can throw, so call closeSession even when connect fails.
		UserContext.set(tempUC);
		
		try {
			conn = Factory.Connection.getConnection(config.getCeUri()) ;
            log.debug("Connection :" + conn);
            //check JAAS for CE Connection
            if(!config.isJaasAuthentication()){
    			
                // Credentials are pushed only when JAAS is off; with JAAS the caller's existing
                // login is used as is.
                m_subj = UserContext.createSubject(conn, config.getUserName(), config.getPassword(), null);
                UserContext.get().pushSubject(m_subj);
            }
            
			
		} catch (EngineRuntimeException e) {
			log.error(e.getLocalizedMessage());
			Message msg = new Message("B0005E.CONNECTION_FAILURE", e.getLocalizedMessage());
			throw new AcmConnectionFailure(msg);
		} catch (Exception e) {
			log.error(e.getLocalizedMessage());
			Message msg = new Message("B0005E.CONNECTION_FAILURE", e.getLocalizedMessage());
			throw new AcmConnectionFailure(msg);
		}		
		// The wrapped exceptions above are the common failure path; this covers a null connection
		// that was returned without an exception.
		if (conn == null ){
			Message msg = new Message("B0005E.CONNECTION_FAILURE");
			throw new AcmConnectionFailure(msg);	
		}
		try {
			domain =  Factory.Domain.getInstance( conn, null );
            log.debug("Domain :" + domain);
		} catch (EngineRuntimeException e) {
            log.error(e,e);
			Message msg = new Message("B0006E.DOMAIN_FAILURE");
			throw new AcmConnectionFailure( msg );
		}
		// now we have to validate the Domain
		// let's try fetching the property ObjectStores
		// if this fails, we know the domain is invalid
		try {
			// Reading a property forces a server round trip, so a bad URI or credentials fail
			// here, with the cause attached.
			domain.fetchProperty("ObjectStores",null);
		}catch (Exception e) {
            log.error(e,e);
			Message msg = new Message("B0006E.DOMAIN_FAILURE");
			throw new AcmConnectionFailure( msg,e );
		}
		log.trace("<< OpenSession");
		
	}
	public void closeSession() {
		log.trace(">> closeSession");
		// origUC is null only if connect never ran, so a closeSession before connect does nothing.
		if (origUC != null) {
			UserContext.set(origUC);
		}
		log.trace("<< closeSession");
	}
	/**
	 * domain is set only by a successful connect; call this afterwards.
	 */
	public ObjectStore getObjectStore(String ObjectStoreName)
	{
		return Factory.ObjectStore.fetchInstance(domain, 
				ObjectStoreName, null);
	}
}
