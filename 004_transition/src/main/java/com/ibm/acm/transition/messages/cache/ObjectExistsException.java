package com.ibm.acm.transition.messages.cache;

import com.ibm.acm.transition.messages.Message;

/**
 * Generate an ObjectExistsException when trying to add a duplicate object
 * to a cache.
 *
 * Used by ObjectCache (and friends)
 */
public class ObjectExistsException extends CacheException
{
    private static final long serialVersionUID = -3752348427517448453L;

    /**
     * Thrown by ObjectCache.put when the name is already cached; replace updates an existing entry
     * instead.
     */
    public ObjectExistsException(Message msg)
    {
        super(msg);
    }

    public ObjectExistsException(Message msg, Throwable cause)
    {
        super(msg, cause);
    }
}
