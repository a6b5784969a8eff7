/*
 * Declares four HTTP-style entry points a resource handler implements; each takes the incoming
 * AcmRequest and returns an AcmResponse or throws AcmException.
 */
package com.ibm.acm.casebuilder.flows.handlers;

import com.ibm.acm.casebuilder.flows.AcmRequest;
import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.exception.AcmException;

public interface IResourceRequestHandler {

    public abstract AcmResponse doGet(AcmRequest liveRequest) throws AcmException;

    public abstract AcmResponse doPut(AcmRequest liveRequest) throws AcmException;

    public abstract AcmResponse doPost(AcmRequest liveRequest) throws AcmException;

    public abstract AcmResponse doDelete(AcmRequest liveRequest) throws AcmException;

}
