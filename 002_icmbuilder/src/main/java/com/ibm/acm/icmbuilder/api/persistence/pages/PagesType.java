/*
 * Keeps the page descriptions of one solution for one user, keyed by page name, with the pages
 * added, modified, upgraded and deleted since the last reset. getInstance hands out one shared
 * instance per solution and user pair; callers record changes through the addTo methods and read
 * them back through the getters, which return the live collections. resetPages starts all five
 * collections afresh.
 */
package com.ibm.acm.icmbuilder.api.persistence.pages;

import com.ibm.acm.icmbuilder.api.logging.CBLogger;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PagesType {
		protected HashMap<String, PageType> pages                 = new HashMap<String, PageType>(100);
		protected HashMap<String, PageType> pagesModified         = new HashMap<String, PageType>(50);
		protected HashMap<String, PageType> pagesAdded            = new HashMap<String, PageType>(50);
		protected HashMap<String, PageType> pagesUpgraded         = new HashMap<String, PageType>(50);
		protected ArrayList<String>         pagesDeleted          = new ArrayList<String>(50);
		//static Instance to be created every solution and user session.
		private static HashMap<String, PagesType> pageInstancePerSoln = new HashMap<String, PagesType>();
		
		// Initializing the logger
		private static final Log log = LogFactory.getLog(PagesType.class.getName());
		
		public void addPageType(String keyName, PageType pt) {
			CBLogger.debug(log, ">>addPageType<<: " + keyName);
			pages.put(keyName, pt);
		}

		public HashMap<String, PageType> getPages() {
			return this.pages;
		}
		
		/**
		 * Returns the instance for the given solution and user, creating it if needed.
		 * @return
		 */
		public static synchronized PagesType getInstance(String solName, String user){
			PagesType instance = null;
			// Lookup and insert run under the class lock, so concurrent callers for one pair share
			// one instance. Names containing ':' can share a key, e.g. solution "a:b" with user
			// "c" and solution "a" with user "b:c" both give "a:b:c".
			if(pageInstancePerSoln.get(solName+":"+user)==null){
				instance = new PagesType();
				pageInstancePerSoln.put(solName+":"+user, instance);
			}else{
				instance = pageInstancePerSoln.get(solName+":"+user);
			}
			return instance;
		}
		
		/**
		 * New collections replace the old ones instead of clearing them, so maps and lists handed
		 * out earlier by the getters keep their old contents and stop tracking this instance.
		 */
		public void resetPages(){
			this.pages          = new HashMap<String, PageType>(100);
			this.pagesModified  = new HashMap<String, PageType>(50);
			this.pagesAdded     = new HashMap<String, PageType>(50);
			this.pagesDeleted   = new ArrayList<String>(50);
			this.pagesUpgraded  = new HashMap<String, PageType>(50);
			
		}
		public HashMap<String, PageType> getAddedPages() {
			
			return this.pagesAdded;
		}
		public HashMap<String, PageType> getUpgradedPages() {
			return this.pagesUpgraded;
		}
		public HashMap<String, PageType> getModifiedPages() {
			return this.pagesModified;
		}
		public ArrayList<String> getDeletedPages() {
			return this.pagesDeleted;
		}

		public void addToAddedPages(String keyName, PageType pt){
			CBLogger.debug(log, ">>addToAddedPages<<: " + keyName);
			this.pagesAdded.put(keyName, pt);
		}
		
		public void addToModifiedPages(String keyName, PageType pt){
			CBLogger.debug(log, ">>addToModifiedPages<<: " + keyName);
			this.pagesModified.put(keyName, pt);
		}
		
		/**
		 * Deleted pages go into a list, so deleting one key twice records it twice, while the maps
		 * keep one entry per key and a later put replaces the earlier page.
		 */
		public void addToDeletedPages(String keyName){
			CBLogger.debug(log, ">>addToDeletedPages<<: " + keyName);
			this.pagesDeleted.add(keyName);
		}
		
		public void addToUpgradedPages(String keyName, PageType pt){
			CBLogger.debug(log, ">>addToUpgradedPages<<: " + keyName);
			this.pagesUpgraded.put(keyName, pt);
		}
}
