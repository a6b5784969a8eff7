package com.ibm.acm.transition.messages.cache;

/**
 * Cache eviction handler interface
 *
 */
public interface CacheEvictionHandler<V>
{
    /**
     * Handles the eviction of an object from the cache.  This handler
     * is called before the object has been removed from the cache.
     * @param obj  The object to evict
     */
    public void handle (V obj);
}
