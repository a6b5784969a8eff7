package com.ibm.acm.transition.messages;

import com.ibm.acm.transition.messages.cache.CacheEvictionHandler;
import com.ibm.acm.transition.messages.cache.CacheException;
import com.ibm.acm.transition.messages.cache.CacheLoader;
import com.ibm.acm.transition.messages.cache.ObjectCache;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * A Object Cache Implementation for caching ResourceBundle objects.
 * 
 * This class should not be instantiated. Use the {@link #getObjectCache()}
 * method to obtain a cache implementation.
 */
public final class ResourceBundleObjectCache{
	/**
	 * The defualt maximum size of the cache.
	 */
    public static final int DEFAULT_CACHE_SIZE = 5;        
    
    /**
     * The singleton cache implementation.
     */
    private static ObjectCache<ResourceBundleObjectCache.LookupKey, ResourceBundle> cache = null;
    
 	/**
 	 * Private Constructor as this is a static class.
 	 */
    private ResourceBundleObjectCache()
    {
    	//does nothing as this class is static and cannot be instantiated.
    }
    
    /**
     * Initialize a new cache, replacing any previously initialized one.
     *  
     * @param properties a properties for the cache
     * @return an initialized object cache with the loader and evictionhandlers properly set,
     *         or null if no properties were given.
     */
    public static synchronized ObjectCache<ResourceBundleObjectCache.LookupKey, ResourceBundle> init(Properties properties)
    {
    	// Null properties leave any earlier cache in place and return null. getObjectCache keeps
    	// handing out the old cache, or builds a default one if there is none.
    	if(properties == null)
    	{
    		return null;
    	}
    	
    	Loader loader = new Loader();
    	EvictionHandler eHandler = new EvictionHandler();
    	// Replacing the field does not affect callers that already hold the previous cache. They
    	// keep using it, with its own contents.
    	cache = new ObjectCache<ResourceBundleObjectCache.LookupKey, ResourceBundle>(properties);
    	cache.setCacheLoader(loader);
    	cache.setEvictionHandler(eHandler);
    	
    	return cache;
    }
    
    /**
     * Returns the singleton Object Cache for ResourceBundles.
     * 
     * @return an instance of the object cache.
     */
    public static synchronized ObjectCache<ResourceBundleObjectCache.LookupKey, ResourceBundle> getObjectCache()
    {
    	if(cache == null)
    	{
    		Properties cacheDefaulProperties = new Properties();
     		cacheDefaulProperties.put("cache.name", ResourceBundleObjectCache.class.getName());
    		// This stores an Integer, not a String. Properties.getProperty returns null for
    		// non-String values, so the value is only visible through get.
    		cacheDefaulProperties.put("cache.size", DEFAULT_CACHE_SIZE);
    		// The call re-enters the same class lock, which Java allows, so the default cache is
    		// built and assigned atomically.
    		return init(cacheDefaulProperties);
    	}
    	
    	return cache;
    }
    
    /**
     * A simple class used to be the cache lookup key. 
     * 
     */
    static final class LookupKey 
    {
    	private String bundleName = null;
    	private Locale locale = null;
    	
    	/**
    	 * Creates a new LookupKey with the values as specified.
    	 * @param bundleName
    	 * @param locale
    	 */
    	LookupKey(String bundleName, Locale locale)
    	{
    		if(bundleName == null)
    		{
    			// Null is replaced here so that equals and hashCode never meet a null field.
    			bundleName = "";
    		}
    		if(locale == null)
    		{
    			// The default locale is captured once. Changing it later does not alter keys that
    			// already exist.
    			locale = Locale.getDefault();
    		}
    		
    		this.bundleName = bundleName;
    		this.locale = locale;
    	}
    	
    	public String getResourceBundleName()
    	{
    		return bundleName;
    	}
    	
    	public Locale getLocale()
    	{
    		return locale;
    	}
    	
    	/**
    	 * This is an overload and is only chosen when the static type is LookupKey. Hash-based
    	 * lookups go through equals(Object) below.
    	 */
    	public boolean equals(LookupKey key)
    	{
    		if(key == null || (this.bundleName == null
    				   		  || this.locale == null
    				   		  || key.bundleName == null
    				   		  || key.locale == null))
    		{
    			return false;
    		}
    		else if(this.locale.equals(key.locale)
    			 && this.bundleName.equals(key.bundleName)){
    			return true;
    		}
    		
    		return false;
    	}
    	
    	public boolean equals(Object toCompare)
    	{
    		boolean retValue = false;
    		retValue = (toCompare != null)
    			        && (toCompare instanceof LookupKey)
    			    	&& this.equals((LookupKey)toCompare);
    		
    		return retValue;
    	}
    	
    	public int hashCode(){
    		// Example: locale "en_US" with bundle "msgs" hashes "en_USmsgs". Equal keys build
    		// equal strings, so this agrees with equals.
    		return (this.locale.toString() + this.bundleName).hashCode();
    	}
    }
    
    /**
     * A Cache loader implementation for loading a Resourecebundle for the cache. If no 
     * such bundle exists then a null is returned back. The Locale and ResourceBundle name fields in the 
     * LookupKey are used to load the ResourceBundle.
     *
     *@see ResourceBundle
     */
    public static final class Loader implements CacheLoader<ResourceBundleObjectCache.LookupKey,ResourceBundle>{
    	
    	/**
    	 * Loads a ResourceBundle using the LookupKey. If the key is null or the
    	 * locale / resource bundle combination is not valid null is returned back.
    	 * 
    	 * @param key a ResourceBundleObjectCache.LookupKey for retrieving the calling instance.
    	 */
    	public ResourceBundle load(LookupKey key) throws CacheException 
    	{
    		if(key == null)
    		{
    			return null;
    		}
    		
    		ResourceBundle bundle = null;
    		
    		try {
    			// getBundle falls back through parent locales to the base bundle. The bundle
    			// returned may therefore carry a different locale from the key.
    			bundle = ResourceBundle.getBundle(key.getResourceBundleName(), key.getLocale());
    		}
    		catch(MissingResourceException mree)
    		{	
    			//do nothing as this method is expected to return a null bundle
    			//the user of this method must check for this and take any necessary
    			//action
    		}
    		
    		// This is null when no bundle exists, and callers must check for it.
    		return bundle;
    	}
    }
    
    /**
     * A Cache Evicttion Handler implementation for purging a ResourceBundleCache (Resource Bundle).
     * Note: This handler is implemented as NoOp, so objects do not have to be handled in any way.
     */
    public static final class EvictionHandler implements CacheEvictionHandler<ResourceBundle>
    {
    	/**
    	 * A NoOp Handler.
    	 * @param bundle the evicted ResourceBundle
    	 */
    	public void handle(ResourceBundle bundle)
    	{
    		//this is a no op Handler
    	}
    }
}
