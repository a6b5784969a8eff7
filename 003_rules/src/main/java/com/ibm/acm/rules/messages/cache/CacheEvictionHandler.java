package com.ibm.acm.rules.messages.cache;

/**
 * The handler is to be called by the cache on eviction of objects.
 */
public interface CacheEvictionHandler<V> {
	
	/**
	 * Runs under the cache lock during put; the evicted entry is removed even if this throws.
	 */
	void handle(V object);
}
