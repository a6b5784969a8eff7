package com.ibm.acm.rules.messages;

import com.ibm.acm.rules.messages.cache.CacheEvictionHandler;
import com.ibm.acm.rules.messages.cache.CacheException;
import com.ibm.acm.rules.messages.cache.CacheLoader;
import com.ibm.acm.rules.messages.cache.ObjectCache;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Non-instantiable holder of one process-wide bundle cache; the cache field is only read or
 * written inside the two synchronized methods.
 */
public final class ResourceBundleObjectCache {
	/**
	 * Handler notified when a resource bundle is evicted from the cache; currently does nothing
	 */
	public static final class EvictionHandler implements CacheEvictionHandler<ResourceBundle> {
		/**
		 * @see com.ibm.acm.rules.messages.cache.CacheEvictionHandler#handle(java.lang.Object)
		 */
		public void handle(ResourceBundle o) {
		}
	}
	
	/**
	 * Custom loader used to load ResourceBundle objects from the current CL
	 */
	public static final class Loader implements CacheLoader<LookupKey, ResourceBundle> {

		/**
		 * @see com.ibm.acm.rules.messages.cache.CacheLoader#load(java.lang.Object)
		 */
		public ResourceBundle load(LookupKey key) throws CacheException {
			ResourceBundle retValue = null;
			if (null != key) {
				try {
					retValue = ResourceBundle.getBundle(key.getResourceBundleName(), key.getLocale());
				}
				catch (MissingResourceException e) {
					// A missing bundle yields null rather than an exception, as does a null key.
					retValue = null;
				}
			}
			return retValue;
		}
	}
	/**
	 * Default cache size
	 */
	public static final int DEFAULT_CACHE_SIZE = 5;
	
	/**
	 * ResourceBundle cache used to store resource bundles that where previously loaded
	 */
	private static ObjectCache<LookupKey, ResourceBundle> cache = null;
	
	/**
	 * Creates a new ResourceBundleObjectCache object.
	 */
	private ResourceBundleObjectCache() {
	}

	/**
	 * Allows to initialize and control the cache thru the specified Properties object
	 * 
	 * (a new cache inc. object counters and alike will be created)
	 * @param properties Properties object, can be NULL
	 * @return ObjectCache<LookupKey,ResourceBundle>, cache object instance or NULL
	 */
	public static synchronized ObjectCache<LookupKey, ResourceBundle> init(Properties properties) {
		ObjectCache<LookupKey, ResourceBundle> retValue = null;
		// Null properties returns null and leaves the current cache unchanged.
		if (null != properties) {
			CacheLoader<LookupKey, ResourceBundle> loader = new Loader();
			CacheEvictionHandler<ResourceBundle> evictionHandler = new EvictionHandler();
			// Replaces any earlier cache, so bundles it held are no longer reachable through this
			// class. Both methods lock on the class, so getObjectCache never sees this cache
			// before its loader is set.
			cache = new ObjectCache<LookupKey, ResourceBundle>(properties);
			
			cache.setCacheLoader(loader);
			cache.setEvictionHandler(evictionHandler);
			
			retValue = cache;
		}
		return retValue;
	}
	
	/**
	 * Gets the object cache for resource bundles objects, if the cache was not setup before
	 * this method assumes default parameters and setup the cache accordingly
	 * 
	 * @return cache object instance or NULL
	 */
	public static synchronized ObjectCache<ResourceBundleObjectCache.LookupKey, ResourceBundle> getObjectCache() {
		ObjectCache<ResourceBundleObjectCache.LookupKey, ResourceBundle> retValue = null;
		// If not setup before, initialize with some properties
		if (null == cache) {
			Properties cacheDefaulProperties = new Properties();
			cacheDefaulProperties.put("cache.name", ResourceBundleObjectCache.class.getName());
			// Used only when init was never called with non-null properties: the cache is named
			// after this class, with cache.size 5.
			cacheDefaulProperties.put("cache.size", DEFAULT_CACHE_SIZE);
			retValue = init(cacheDefaulProperties);
		}
		else {
			retValue = cache;
		}
		return retValue;
	}


	static final class LookupKey {
	
		private String bundleName = null;
		private Locale locale = null;
		
		/**
		 * Creates and initializes an instance of this class.
		 * 
		 * @param bundleName String resource bundle name, resource bundle base name (e.g. MyResources), can be NULL
		 * @param locale Locale locale to load, can be NULL
		 */
		LookupKey(String bundleName, Locale locale) {
			if (null == bundleName) {
				bundleName = "";
			}
			// Nulls are normalized here, so the fields are never null. The default locale is
			// captured now, so a later change of default does not alter this key.
			if (null == locale) {
				locale = Locale.getDefault();
			}
			this.bundleName = bundleName;
			this.locale = locale;
		}
		
		/**
		 * Gets the ResourceBundleName of this LookupKey
		 * 
		 * @return String, the ResourceBundleName, resource bundle base name (e.g. MyResources)
		 */
		public String getResourceBundleName() {
			return bundleName;
		}
	
		/**
		 * Gets the Locale of this LookupKey
		 */
		public Locale getLocale() {
			return locale;
		}
		
		public boolean equals(LookupKey key) {
			boolean retValue = false;
			if (null != key && null != bundleName && null != locale && null != key.bundleName && null != key.locale) {
				retValue = locale.equals(key.locale) && bundleName.equals(key.bundleName);
			}
			return retValue;
		}
		
		public boolean equals(Object toCompare) {
			boolean retValue = false;
			if (null != toCompare && toCompare instanceof LookupKey) {
				LookupKey other = (LookupKey)toCompare;
				retValue = equals(other);
			}
			return retValue;
		}
		
		/**
		 * Relies on the fields being non-null. Hashes the locale string followed by the name:
		 * en_US with "Msgs" hashes "en_USMsgs". Keys equal under equals always build the same
		 * string.
		 */
		public int hashCode() {
			StringBuffer buffer = new StringBuffer();
			buffer.append(locale.toString());
			buffer.append(bundleName);
			return buffer.toString().hashCode();
		}
	}
}
