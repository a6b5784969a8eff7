package com.ibm.acm.icmbuilder.messages;

/**
 *
 * Define constants for all the errors used in FNRP Builder.
 * 
 * This list is ordered for the user's convenience. New entries have to be added to the bottom of the list with the value set to the previous entry+1
 * 
 */
public class ErrorCodes {
    
    /**
     * The exception objectName is not found when attempting to release the exception.
     */
    public static final int LOCK_OBJECT_NOT_FOUND                   = 1;   // The exception objectName is not found when attempting to release the exception.
    
    /**
     * Resources are not locked when attempting to correlate a lock to the objectName.
     */
    public static final int RESOURCE_NOT_LOCKED                     = 2;   // Resources are not locked when attempting to correlate a lock to the objectName.
    
    /**
     * Resource has already been locked when attempting to acquire a lock.
     */
    public static final int RESOURCE_ALREADY_LOCKED                 = 3;   // Resource has already been locked when attempting to acquire a lock.
    
    /**
     * Resources were not found to lock. Resources should at least be found.
     */
    public static final int RESOURCE_NOT_FOUND                      = 4;
    
    /**
     * A JAXB exception occured.
     */
    public static final int JAXB_EXCEPTION                          = 5;
    
    /**
     * Resource Lock has failed when attempting to acquire a lock.
     */
    public static final int ACQUIRE_LOCK_FAILURE                    = 6;
    
    /**
     * Resource Delete Lock has failed when attempting to delete a lock.
     */
    public static final int DELETE_LOCK_FAILURE                     = 7;
    
    /**
     * The connection for FNRP Builder has Failed.
     */
    public static final int CONNECTION_FAILED                       = 8;
    
    /**
     * The domain failed. 
     */
    public static final int DOMAIN_FAILED                   		   = 9;
    
    /**
     * The Get the Solutions folder failed. 
     */
    public static final int GET_SOLUTIONS_FOLDER_FAILED             = 10;
    
    /**
     * The DraftArea Creation failed. 
     */
    public static final int DRAFTAREA_CREATE_ERROR             		    = 11;   
    
    /**
     * The DraftElement Creation failed. 
     */
    public static final int DRAFTELEMENT_PERSIST_ERROR             		 = 12; 
    
    /**
     * Exception was not found when searching for the draft element.
     */
    public static final int DRAFTELEMENT_NOT_FOUND                  = 13;  
    
    
    
    /**
     * Lock Object is Empty
     */
    public static final int LOCK_OBJECT_EMPTY                        = 14;
    
    /**
     * The draft object name is not found
     */
    public static final int DRAFT_OBJECT_NOT_FOUND                   = 15;   // The draft objectName is not found

    /**
     * 
     * The draft element already exists
     */
    public static final int DRAFT_ELEM_ALREADY_EXISTS                = 16;   
    
    /**
     * The draft element does not exist
     */
    public static final int DRAFT_ELEM_NOT_EXISTS                    = 17; 
    
    /**
     * The draft  already exists
     */
    public static final int DRAFT_ALREADY_EXISTS                     = 18;
    
    /**
     * Adding of a draft Element into the folder has encountered an error
     */
    public static final int ADD_DRAFT_ELEM_FAILURE                   = 19; 
    
    /**
     * An error in a commit operation in an atomic save/deploy sequence has occured and subsequent commits, if any, have been rolled back. (System Restore required)
     */
    public static final int UPDATE_SAVESEQ_ERROR                    = 20; 
    
    /**
     * Exception was not found when searching for the draft element in the Draft area.
     */
    public static final int LOCK_ENTRY_NOT_FOUND                    = 21; 
    
    /**
     * LockedByUser is null.
     */
    public static final int LOCKEDBY_USER_IS_NULL                    = 22; 
    
    /**
     * Another user has recently committed changes. Changes have been overwritten.
     */
    public static final int OVERWRITE_COMMIT_OCCURED                 = 23; 
    
    
    /**
     * Deploy list object not found in configuration tree
     */
    public static final int DEPLOYLIST_OBJECT_NOT_FOUND              = 24; 
    
    /**
     * An error in a commit operation in an atomic save/deploy sequence has occurred and subsequent commits, if any, have been rolled back. (System Restore required)
     */
    public static final int UPDATE_DEPLOYSEQ_ERROR                      = 25; 
    
    
}
