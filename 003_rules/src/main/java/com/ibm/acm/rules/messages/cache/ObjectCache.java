package com.ibm.acm.rules.messages.cache;

import com.ibm.acm.rules.messages.RuleMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Vector;

/**
 * A generic object cache.  Objects nearest to the head of the
 * list are removed on cache overflow, unless they were recently used,
 * in which case they are moved to the tail end of the list first.
 * The object cache is thread safe.
 * Property definitions are as follows:
 *
 *	cache.size -> maximum size of the cache
 *	cache.name -> name to associate with this cache
 *                    (for logging and error messaging)
 */
public class ObjectCache<K,V> {
	
	/**
	 * Source of cache.size and cache.name, read once in init.
	 */
	private Properties cacheProps;
	
	// these properties are possible cache properties
	private static final int defaultCacheSize = 100;

	/**
	 * Eviction order: the head is examined first and new entries go to the tail. Holds the same
	 * entries as cacheIndex, never more than cacheSize.
	 */
	private LinkedList<CachedObject<K,V>> cache;
	private Hashtable<K,CachedObject<K,V>> cacheIndex;
	private int cacheSize;
	private String cacheName;
	
	private CacheLoader<K,V> cacheLoader;
	private CacheEvictionHandler<V> evictionHandler;
	
	
	/**
	 * The properties are used as given; a missing or non-numeric cache.size gives 100.
	 */
	public ObjectCache(Properties cacheProps) {
		this.cacheProps = cacheProps;
		init();
	}

	/**
	 * Reads cache.properties from this class's package on the classpath.
	 */
	public ObjectCache() throws IOException {
		URL properties = ObjectCache.class.getResource("cache.properties");
		this.cacheProps = new Properties();
		InputStream in = properties.openStream();
		try {
			cacheProps.load(in);
		} finally {
			in.close();
		}
		init();
	}

	/**
	 * Put an object into the cache, associating it with the provided name
	 * @param obj the object to be cached
	 * @throws CacheException when an object is already cached under the given name
	 */
	public synchronized void put(K name, V obj) throws CacheException{
		if (this.cacheIndex.containsKey(name)) {
			RuleMessage msg = new RuleMessage("G0028E.CACHED_OBJECT_ALREADY_EXISTS");
			msg.addArgument(name);
			msg.addArgument(this.cacheName);
			throw new ObjectExistsException(msg);
		}
		CachedObject<K,V> cachedObject = new CachedObject<K,V>(name,obj);
		// The size only grows one entry at a time, here, so equality is the full test and at most
		// one entry is evicted per put.
		if (this.cache.size() == cacheSize) {
			// the cache is full: evict an object that was not recently used
			int eviction = findEvictionCandidate();
			// now let's get the object:
			CachedObject<K,V>  alternateObject = this.cache.get(eviction);
			Object alternateName = alternateObject.getName();
			// The victim is removed even if the handler throws; the exception then propagates and
			// the new object is not inserted.
			try {
				if (this.evictionHandler != null) {
					this.evictionHandler.handle(alternateObject.getObject());
				}
			}
			finally {
				destroy((K)alternateName);
			}
		}
		// Insert at the end of the list; the search for an eviction
		// candidate starts at the head.
		cache.addLast(cachedObject);
		// List and index are updated together so that destroy and get see the same set.
		cacheIndex.put(name,cachedObject);
	}

	/**
	 * Remove an object from the cache.
	 */
	public synchronized void destroy(K name) throws CacheException {
		if (cacheIndex.containsKey(name)) {
				// Linear scan. CachedObject keeps Object identity, so only this exact holder
				// matches.
				cache.remove(cacheIndex.get(name));
				cacheIndex.remove(name);
		}
	}

	/**
	 * Retrieve an object from the cache.  If the object was not found, and a
	 * cache loader was registered, load the object from the cache loader.
	 * @param name name associated with the object
	 * @return the object associated with the name
	 * @throws CacheException if the name or object was null, no cache loader
	 *         was registered, or the cache loader failed to load the object
	 */
	public synchronized V get(K name) throws CacheException {
		// Checked before the index lookup, since Hashtable rejects null keys with
		// NullPointerException.
		if (name == null) {
			RuleMessage message = new RuleMessage("G0029E.CACHED_OBJECT_BAD_NAME");
			message.addArgument(this.cacheName);
			message.addArgument("null");
			throw new CacheException(message);
		}

		V returnedObj = null;
		if (this.cacheIndex.containsKey(name)) {
			CachedObject<K,V> cachedObject = this.cacheIndex.get(name);
			//mark as recently used:
			cachedObject.setFlag(CachedObject.RECENTLY_USED);
			returnedObj = cachedObject.getObject();
		}
		else {
			if (this.cacheLoader == null) {
				RuleMessage message = new RuleMessage("G0030E.NO_CACHE_LOADER_PROVIDED");
				message.addArgument(this.cacheName);
				throw new CacheException(message);
			}
			try {
				// Runs under the cache lock, so other callers wait for the load. Checked and
				// unchecked exceptions alike become CacheException.
				returnedObj = cacheLoader.load(name);
			} catch (Exception e) {
				RuleMessage message = new RuleMessage("G0031E.CACHE_OBJECT_LOAD_FAILURE");
				message.addArgument(name);
				message.addArgument(this.cacheName);
				throw new CacheException(message, e);
			}
			if (returnedObj == null) {
				RuleMessage message = new RuleMessage("G0031E.CACHE_OBJECT_LOAD_FAILURE");
				message.addArgument(name);
				message.addArgument(this.cacheName);
				throw new CacheException(message);
			}
			// Caching the loaded object may evict another entry.
			put(name, returnedObj);
		}
		return returnedObj;
	}

	/**
	 * Replace an object in the cache with the provided object, associating it with the provided name.
	 * The name need not be in the cache when this method is called.
	 * @return true if the object was replaced (or inserted), false otherwise
	 * @throws CacheException when the name is null or an object cannot be inserted into the cache
	 */
	public synchronized boolean replace(K name, V object, boolean insertIfNotExists) throws CacheException {

		if (name == null) {
			RuleMessage message = new RuleMessage("G0029E.CACHED_OBJECT_BAD_NAME");
			message.addArgument(cacheName);
			message.addArgument("null");
			throw new CacheException(message);
		}
		boolean objectReplaced = false;
		if (cacheIndex.containsKey(name)) {
			CachedObject<K,V> cachedObject = cacheIndex.get(name);
			// Keeps the entry's list position and flag; a replace does not count as a use.
			cachedObject.setObject(object);
			objectReplaced = true;
		}
		else if (insertIfNotExists) {
			put(name,object);
			objectReplaced = true;
		}
		return objectReplaced;
	}

	/**
	 * Returns a Vector of all cached names.
	 */
	public synchronized Vector<K> getAllNames() {
		// A copy, in Hashtable order rather than eviction order.
		Vector<K> nameVector = new Vector<K>();
        Enumeration<K> e = this.cacheIndex.keys();
        while (e.hasMoreElements()) {
        	nameVector.add(e.nextElement());
		}
		return nameVector;
	}

	/**
	 * Returns true if the provided name is associated with an object
	 * in this cache.
	 */
	public synchronized boolean contains(K name) {

		return this.cacheIndex.containsKey(name);
	}

	/**
	 * Set the cache loader for this cache
	 */
	public synchronized void setCacheLoader(CacheLoader<K,V> cacheLoader) {
		this.cacheLoader = cacheLoader;
	}
	
	
	/**
	 * Set the eviction handler for this cache
	 */
	public synchronized void setEvictionHandler(CacheEvictionHandler<V> evictionHandler) {
		this.evictionHandler = evictionHandler;
	}

	/**
	 * Clear all objects from the cache
	 */
	public synchronized void clear() {
		this.cache.clear();
		this.cacheIndex.clear();
	}

	/**
	 * Initialize the cache
	 */
	private void init() {
		// get cache size
		try {
			// For example, cache.size=abc or no cache.size at all yields 100.
			this.cacheSize = Integer.parseInt(this.cacheProps.getProperty("cache.size",Integer.toString(defaultCacheSize)));
		} catch (NumberFormatException e) {
			this.cacheSize = defaultCacheSize;
		}

		// get cache name
		this.cacheName = cacheProps.getProperty("cache.name","<Unknown>");

		// create cache data structure
		this.cache = new LinkedList<CachedObject<K,V>>();

		// create index data structure
		this.cacheIndex = new Hashtable<K,CachedObject<K,V>>(cacheSize);
	}

	/**
	 * Re-link "used" objects to the end of the cache in the overflow case and
	 * return the index of an object that was not recently used
	 */
	private int findEvictionCandidate() {
		// Only called when the list is full, so every index modulo cacheSize is in range. Each
		// pass clears one flag, so the loop ends after at most cacheSize passes.
		int currCacheIndex = 0;
		CachedObject<K,V> currentObject = this.cache.get(currCacheIndex);
		
		while (currentObject.getFlag() == CachedObject.RECENTLY_USED) {
			this.cache.remove(currCacheIndex);
			currentObject.setFlag(CachedObject.NOT_RECENTLY_USED);
			
			//Add the object to the end of the queue
			cache.addLast(currentObject);
			
			// Didn't work, try the next one, which has shifted into the same index
			currentObject = this.cache.get(currCacheIndex);
		}
		return currCacheIndex;
	}

	/**
	 * Per-entry holder for the name, the value and the second-chance flag.
	 */
	private static class CachedObject<K,V> {

			final static int NOT_RECENTLY_USED = 0;
			final static int RECENTLY_USED = 1;

			/* the name of the object */
			private K name;

			/* the object associated with the name */
			private V obj;

			/** Flag used to mark if the object is recently used. It is
			 * assumed that all modifications are covered by the ObjectCache.
			 * @see setFlag(int)
			 */
			private int flag;

			/**
			 * Create a new cached object, associated with the given name
			 */
			public CachedObject(K name, V obj) {
				this.name = name;
				this.obj = obj;
				this.flag = NOT_RECENTLY_USED;
			}

			/**
			 * Get the name associated with this cached object
			 */
			public K getName() {
				return name;
			}

			/**
			 * Get the object associated with ths cached object
			 */
			public V getObject() {
				return obj;
			}

			/**
			 * Returns only "NOT_RECENTLY_USED" or "RECENTLY_USED"!
			 */
			public int getFlag() {
				return flag;
			}

			/**
			 * Sets the flag to the given value.
			 * @param cacheBitmask either NOT_RECENTLY_USED or RECENTLY_USED
			 */
			public void setFlag(int cacheBitmask){
				flag = cacheBitmask;
			}

			/**
			 * Replaces the object to which the names refers to
			 */
			public void setObject(V obj) {
				this.obj = obj;
			}

	}
}
