package com.ibm.acm.transition.exception;

/**
 * 
 * This is the base custom exception for the transition tool. All custom exceptions in the transtion tool should extend
 * from this base custom exception.
 * 
 */
public class TransitionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * uid is set only by the (msg, uid) constructor; every other constructor leaves it null, and
     * this class offers no getter for it.
     */
    private String uid = null;

    public TransitionException() {
    }

    public TransitionException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public TransitionException(String msg, String uid) {
        super(msg);
        this.uid = uid;
    }

    public TransitionException(String msg) {
        super(msg);
    }

    public TransitionException(Throwable cause) {
        super(cause);
    }

}
