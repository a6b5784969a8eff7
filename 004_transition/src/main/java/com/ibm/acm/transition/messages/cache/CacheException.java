package com.ibm.acm.transition.messages.cache;

import com.ibm.acm.transition.messages.Message;

/**
 * A CacheException is a special type of ExtendedException.  A CacheException
 * signifies that a cache operation, such as creating entries in the cache,
 * or obtaining entries from the cache, has failed.
 * 
 * Used by ObjectCache (and friends)
 */
public class CacheException extends ExtendedException
{
    /**
     * Fixed so serialized instances stay readable across builds; changing it breaks reading
     * exceptions written earlier.
     */
    private static final long serialVersionUID = -5907807973199637973L;


    /**
     * Creates a new cache exception with the exception message.
     * @param msg  The cache exception message
     */
    public CacheException(Message msg)
    {
        // getMessage() on the result returns the message key, not formatted text; use
        // getLocalizedMessage for readable output.
        super(msg);
    }


    /**
     * Creates a new cache exception with the exception message
     * and cause.
     * @param msg    The cache exception message
     * @param cause  The cause of this cache exception
     */
    public CacheException(Message msg, Throwable cause)
    {
        super(msg, cause);
    }


    /**
     * Creates a new cache exception with the exception message
     * and cause.
     * @param msgStr  The cache exception message.  The text of this
     *                string is used as the argument of a message
     *                with the key "G0020E.EXTERNAL_ERROR_MESSAGE".
     * @param cause   The cause of this cache exception
     */
    public CacheException(String msgStr, Throwable cause)
    {
        super(msgStr, cause);
    }
    
    
    /**
     * Creates a new cache exception with the exception message.
     * @param msgStr  The cache exception message.  The text of this
     *                string is used as the argument of a message
     *                with the key "G0020E.EXTERNAL_ERROR_MESSAGE".
     */
    public CacheException(String msgStr)
    {
        super(msgStr);
    }
    
    
    /**
     * Creates a new cache exception with the specified cause.
     * The external message of the new exception will be the value
     * returned by the toString() method of the cause, or an empty
     * string if the cause is null.
     * @param cause  The cause of the new exception
     */
    public CacheException(Throwable cause)
    {
        // The base class wraps cause.toString() with the generic key and keeps the cause in the
        // chain.
        super(cause);
    }
}
