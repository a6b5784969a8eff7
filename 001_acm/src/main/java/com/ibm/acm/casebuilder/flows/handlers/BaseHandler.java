package com.ibm.acm.casebuilder.flows.handlers;

/**
 * This will implement the handler and let children override it
 */
public abstract class BaseHandler implements IResourceRequestHandler {
    /**
     * NOP
     * <p/>
     * To possibly override in a child
     */
    public void handleError(Throwable t) {
        //Noop intentionally
    }
}
