/*
 * Reports whether a named solution exists in the given ObjectStore by asking a CEFolderHandler for
 * that solution's folder.
 */
package com.ibm.acm.icmbuilder.api.locking;

import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.ibm.acm.icmbuilder.api.common.ICMLockException;
import com.ibm.acm.icmbuilder.api.persistence.common.CEFolderHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * LockSession class.
 *
 */
public  class LockSession {
      private static final Log log = LogFactory.getLog(LockSession.class.getName());
      
      /**
       * Holds no state, so the constructor does nothing.
       */
      public LockSession() throws ICMLockException {
      }
      
      /**
  	 * @brief The method is used to check presence of solution.
  	 */    
      public boolean checkifSolExists(String solName, ObjectStore os){
    	  CEFolderHandler folderHandler = new CEFolderHandler(os);
    	  try{
    		  Folder solFolder= folderHandler.getSolutionFolder(solName);
    		  if(solFolder!=null){
    			  return true;
    		  }
    		  return false;
    	  }catch(Exception ex){
    		  ex.printStackTrace();
    		  return false;
    	  }
    	  
      }
}
