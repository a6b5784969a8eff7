/*
 * Thin static wrappers that write a message to a commons-logging Log and, for error, info and
 * trace, also pass it to CaseMgmtCBELogger. Debug messages go only to the Log. Error and info
 * check the Log's level first, while trace does not, so every trace call produces a CBE event
 * whenever CBE logging is available.
 */
package com.ibm.acm.casebuilder.logger;

import org.apache.commons.logging.Log;

public class CBLogger 
{

    public static void debug(Log log, String mesg)
    {
        if (log.isDebugEnabled())
        {
            log.debug(mesg);
        }
    }
    
    public static void debug(Log log, String mesg, Throwable t)
    {
        if (log.isDebugEnabled())
        {
            log.debug(mesg, t);
        }
    }
    
    public static void error(Log log, String mesg)
    {
        if (log.isErrorEnabled())
        {
            log.error(mesg);
            CaseMgmtCBELogger.error(log, mesg);
        }
    }
    
    public static void error(Log log, String mesg, Throwable t)
    {
        if (log.isErrorEnabled())
        {
            log.error(mesg);
            CaseMgmtCBELogger.error(log, mesg, t);
        }
    }
    
    public static void info(Log log, String mesg)
    {
        if (log.isInfoEnabled())
        {
            log.info(mesg);
            CaseMgmtCBELogger.info(log, mesg);
        }
    }

    public static void trace(Log log, String mesg)
    {
        log.trace(mesg);
        CaseMgmtCBELogger.trace(log, mesg);
    }
    
    public static void trace(Log log, String mesg, Throwable t)
    {
        log.trace(mesg);
        CaseMgmtCBELogger.trace(log, mesg, t);
    }
}
