package com.ibm.acm.transition.messages.cache;

import com.ibm.acm.transition.messages.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Vector;

/**
 * Simple Object cache.
 * This class maintains a cache of java objects,
 * where the most recently used objects will persist in
 * memory, while objects that have not been used
 * recently will be evicted when the cache is full.
 *
 * The general algorithm to use is a second chance, or
 * clock, algorithm.  The clock algorithm operates
 * in the same fashion as the least recently
 * used (LRU) policy, and is used because of its
 * simplicity and good performance.
 *
 * To use, instantiate an instance of this class.
 * and call get and put.
 *
 */
public class ObjectCache<K, V>
{
    private Properties cacheProps;

    private final static int defaultCacheSize = 100;


    //
    // Java representation of the cache. Can be thought of
    // as a circular linked list.  The clock hand will always
    // pointer to the head of the linked list.  When eviction
    // occurs, either the first object is removed (if its access
    // bit is clear) or the object is promoted to the end of the
    // list and no object is removed(if the access bit is set)
    //
    private LinkedList<CachedObject<K, V>> cache;

    //
    // Index of the cache, which maintains object names
    // and pointers to the actual objects.
    //
    private Hashtable<K, CachedObject<K, V>> cacheIndex;

    private int cacheSize;

    private String cacheName;

    private CacheLoader<K, V> cacheLoader;

    private CacheEvictionHandler<V> evictionHandler;


    /**
     * Instantiate a new instance of the object cache.
     * Reads in properties configuration file in default location
     */
    public ObjectCache() throws IOException
    {
    	// cache.properties is resolved relative to this class's package; getResource returns null
    	// when it is absent.
    	URL properties = ObjectCache.class.getResource("cache.properties");
    	cacheProps = new Properties();
    	InputStream in = properties.openStream();
    	try {
    	    cacheProps.load(in);
    	}
    	finally {
    	    in.close();
    	}
        init();
    }


    /**
	 * Instantiate a new instance of the object cache.
	 * @param cacheProperties  the cache properties to use
	 *          - cache size and cache name.
	 */
    public ObjectCache(Properties cacheProperties)
    {
        cacheProps = cacheProperties;
        init();
    }


    /**
     * Inserts a new object and an object name into the cache.  If the object
     * is already in the cache, an exception is thrown.
     * @param   name       Name of the object to store in the cache.  The name must be
     *                     unique within the cache.
     * @param   obj        The object to store in the cache.
     */
    public synchronized void put(K name, V obj)
        throws CacheException
    {
        // Duplicate names are rejected; replace() is the way to change an existing entry.
        // Hashtable rejects a null name with NullPointerException.
        if (cacheIndex.containsKey(name))  {
            Message msg =
                new Message("G0028E.CACHED_OBJECT_ALREADY_EXISTS");
            msg.addArgument(name);
            msg.addArgument(cacheName);

            throw new ObjectExistsException(msg);
        }

        CachedObject<K, V> cachedObj = new CachedObject<K, V>(name, obj);

        //
        // See if the cache is full.  If so, evict an object.
        //
        if (cache.size() == cacheSize)  {
            int evictionIndex = findEvictionCandidate();
            CachedObject<K, V> oldCachedObj = cache.get(evictionIndex);
            K oldCachedObjName = oldCachedObj.getName();

            //
            // Destroy any resources for the object about to be evicted
            //
            try  {
                // The handler sees the object while it is still cached; the finally removes it
                // even if the handler throws, and then the new object is not added.
                if (evictionHandler != null)  {
                    evictionHandler.handle(oldCachedObj.getObject());
                }
            }
            finally
            {
                destroy(oldCachedObjName);
            }
        }

        // New entries join the tail with a clear reference bit, so the hand reaches them after
        // every older entry.
        cache.addLast(cachedObj);

        //
        // Add this cached object into the cache index
        //
        cacheIndex.put(name, cachedObj);
    }


    public synchronized void destroy(K name)
        throws CacheException
    {
        // An unknown name is a no-op, and the eviction handler is not called here.
        if (cacheIndex.containsKey(name))  {
            cache.remove(cacheIndex.get(name));
            cacheIndex.remove(name);
        }
    }


    /**
     * Get the named object
     * @return         The requested object, if possible
     * @exception CacheException  Thrown on error, or if the object cannot be loaded
     */
    public synchronized V get(K name)
        throws CacheException
    {
        V obj = null;

        if (name == null)  {
            Message msg =
                new Message("G0029E.CACHED_OBJECT_BAD_NAME");
            msg.addArgument(cacheName);
            msg.addArgument("null");
            throw new CacheException(msg);
        }
        if (cacheIndex.containsKey(name))  {
            //
            // Object is in cache, so return it and set its
            // reference bit.
            //
            CachedObject<K, V> cachedObj = cacheIndex.get(name);
            // The reference bit spares the entry one pass of the hand; its position in the list
            // does not change.
            cachedObj.setFlag(1);
            obj = cachedObj.getObject();
        }

        else  {
            //
            // Call the cache loader to load the object.
            //
            if (cacheLoader == null)  {
                Message msg =
                    new Message("G0030E.NO_CACHE_LOADER_PROVIDED");
                msg.addArgument(cacheName);
                throw new CacheException(msg);
            }

            try  {
                // Any Exception from the loader, including CacheException, is wrapped under G0031E
                // with the name and cache name.
                obj = cacheLoader.load(name);
            }
            catch(Exception e)  {
                Message msg =
                    new Message("G0031E.CACHE_OBJECT_LOAD_FAILURE");
                msg.addArgument(name);
                msg.addArgument(cacheName);
                throw new CacheException(msg, e);
            }

            // A null result is a load failure and nothing is cached.
            if (obj == null)  {
                Message msg =
                    new Message("G0031E.CACHE_OBJECT_LOAD_FAILURE");
                msg.addArgument(name);
                msg.addArgument(cacheName);
                throw new CacheException(msg);
            }

            // The loader ran while this cache's lock was held; if it put the same name into this
            // cache, this put throws ObjectExistsException.
            put(name, obj);
        }

        return obj;
    }


    public synchronized boolean replace(K name, V obj, boolean insertIfNotExists)
        throws CacheException
    {
        boolean objectReplaced = false;
        if (name == null)  {
            Message msg =
                new Message("G0029E.CACHED_OBJECT_BAD_NAME");
            msg.addArgument(cacheName);
            msg.addArgument("null");
            throw new CacheException(msg);
        }

        if (cacheIndex.containsKey(name))  {
            CachedObject<K, V> cachedObj = cacheIndex.get(name);
            // Keeps the entry's position and reference bit, and does not call the eviction handler
            // for the old value.
            cachedObj.setObject(obj);
            objectReplaced = true;
        }
        else  {
            if (insertIfNotExists)  {
                //
                // Object did not exist, so just put it into the cache.
                //
                put(name, obj);
                objectReplaced = true;
            }
        }

        return objectReplaced;
    }


    /**
     * Get the names of all stored objects in the cache.
     */
    public synchronized Vector<K> getAllNames()
    {
        Vector<K> keyList = new Vector<K>();
        Enumeration<K> keys = cacheIndex.keys();
        while(keys.hasMoreElements())  {
            // Order follows Hashtable enumeration, not recency or insertion.
            keyList.add(keys.nextElement());
        }

        return keyList;
    }

    /**
     * See if this cache contains a given name
     * @param name  the name to look for
     * @return true if the cache contains the name, false otherwise
     */
    public synchronized boolean contains(K name)
    {
    	return cacheIndex.containsKey(name);
    }

    /**
     * Handler used to load the cache.
     * @param loader The cache loader
     */
    public synchronized void setCacheLoader(CacheLoader<K, V> loader)
    {
        cacheLoader = loader;
    }


    /**
     * Handler called when an object is evicted from the cache
     * @param handler The cache eviction handler
     */
    public synchronized void setEvictionHandler(CacheEvictionHandler<V> handler)
    {
        evictionHandler = handler;
    }


    /**
     * Clear out the cache
     */
    public synchronized void clear()
    {
    	// The eviction handler is not called for cleared entries.
    	cache.clear();
        cacheIndex.clear();
    }


    /**
     * Init class
     */
    private void init()
    {
        try  {
            // A missing or non-numeric cache.size gives 100; for example cache.size=abc yields
            // 100.
            cacheSize = Integer.parseInt(cacheProps.getProperty("cache.size",
                                                                Integer.toString(defaultCacheSize)));
        }
        catch(NumberFormatException e)  {
            cacheSize = defaultCacheSize;
        }

        cacheName = cacheProps.getProperty("cache.name", "<Unknown>");

        cache = new LinkedList<CachedObject<K, V>>();
        cacheIndex = new Hashtable<K, CachedObject<K, V>>(cacheSize);
    }


    /**
     * Start at the beginning of the cache and move the hand.  If the access
     * bit of an object is set, promote it to the end of the cache (second
     * chance).
     */
    private int findEvictionCandidate()
    {
        // The hand is always the list head, so this always returns 0. Each rotation clears a bit,
        // so within one full pass an unreferenced entry reaches the head. Example: bits [1,1,0]
        // move the first two to the tail cleared, leaving the former third at 0. Requires a
        // non-empty list.
        int index = 0;
        CachedObject<K, V> obj = cache.get(index);
        while (obj.getFlag()==1)  {
            cache.remove(index);
            obj.setFlag(0);
            cache.addLast(obj);
            obj = cache.get(index);
        }

        return index;
    }


    /**
     * flag is the reference bit, 0 or 1. equals is not overridden, so LinkedList.remove in destroy
     * matches by identity.
     */
    private static class CachedObject<K, V>
    {
        private K name;
        private V obj;
        private int flag;

        public CachedObject(K name, V obj)
        {
            this.name = name;
            this.obj = obj;
            flag = 0;
        }

        public K getName()
        {
            return name;
        }

        public V getObject()
        {
            return obj;
        }


        public int getFlag()
        {
            return flag;
        }


        public void setFlag(int flag)
        {
            this.flag = flag;
        }


        public void setObject(V obj)
        {
            this.obj = obj;
        }
    }

}
