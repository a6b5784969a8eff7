package com.ibm.acm.rules.messages.cache;

/**
 * ObjectCache.get wraps any exception thrown here and rejects a null result.
 */
public interface CacheLoader<K,V> {

	/**
	 * The loader is to be called by the cache when a name is not found.
	 * Any exception thrown by the loader makes the cache lookup fail.
	 */

	V load(K key) throws CacheException;
}
