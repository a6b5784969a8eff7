package com.ibm.acm.transition.messages.cache;

/**
 * Cache loader interface
 *
 */
public interface CacheLoader<K, V>
{
    /**
     * Returns the requested cached object, if possible.  Null should not
     * be returned.
     *
     */
    public V load (K name)
        throws CacheException;
}
