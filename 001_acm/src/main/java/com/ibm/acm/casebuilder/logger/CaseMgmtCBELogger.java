/*
 * Writes log messages as Common Base Event records to an XML log file through java.util.logging.
 * The static initializer resolves the host address, process id and locale, builds the event
 * factory, and attaches a file handler to a named JDK logger. If the factory, handler or locale
 * setup throws, eventFactory stays null and every public method does nothing. Each public call
 * passes through logEvent, which builds an event with source identification, a situation, optional
 * message-id data and optional stack-trace data. It then logs the event as a
 * CommonBaseEventLogRecord, numbered by a shared atomic counter.
 */
package com.ibm.acm.casebuilder.logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.FileHandler;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.Jdk14Logger;
import org.eclipse.hyades.logging.core.Guid;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryHome;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.impl.EventFactoryContext;
import org.eclipse.hyades.logging.java.CommonBaseEventFilter;
import org.eclipse.hyades.logging.java.CommonBaseEventLogRecord;
import org.eclipse.hyades.logging.java.XmlFormatter;

public class CaseMgmtCBELogger
{
    /**
     * System property that can override the file handler pattern. When it is unset, empty, or a
     * FileHandler cannot be built from it, the default pattern is used.
     */
    private static final String SYSTEM_PROPERTY_FILE_HANDLER_PATTERN  = "ICMCBELogFilePattern";

    /**
     * Also set as the logger name on every record, and used as the component name when the
     * caller's Log is not a Jdk14Logger.
     */
    private static final String LOGGER_NAME                           = "com.ibm.casemgmt.cbe";
    /**
     * Assigned by initLoggers during static setup. It is read only when eventFactory is non-null,
     * and that implies initLoggers finished without throwing.
     */
    private static  Logger theLogger       = null;

    /**
     * Holds the text before the first "@" in the runtime MXBean name, or "Unknown" if that lookup
     * throws.
     */
    private static String processId = null;
    private static String PROCESS_ID_UNKNOWN = "Unknown";

    private static final String APPLICATION_NAME                      = "IBM Case Manager";
    private static final String PRODUCT_CODE = "FNRP";

    // Default pattern for FileHandler
    private static final String LOGGER_FILEHANDLER_PATTERN            = "%h/icm_casebuildercbe%u.log";
    /**
     * Factory home implementation class; it must be set on the context before getEventFactoryHome
     * is called so that this implementation is the one used.
     */
    private static final String EVENT_FACTORY_HOME_TYPE               = "org.eclipse.hyades.logging.events.cbe.impl.EventXMLFileEventFactoryHomeImpl";

    private static final String ICM_EVENT_FACTORY_NAME                = "com.ibm.casemgmt.cbe";
    private static final String ICM_CBE_EXECUTION_ENV                 = "Java";

    private static final String ICM_CBE_COMPONENT_TYPE                = "J2EE Application";
    private static final String ICM_CBE_SUB_COMPONENT_DEFAULT         = "main";

    // OtherSituation.ReasoningScope
    private static final String ICM_CBE_REASONING_SCOPE_INTERNAL      = "Internal";
    private static final String ICM_CBE_OTHER_SITUATION_ANY           = "";

    /**
     * Catalog name used for message data when no calling class is given; logEvent always passes
     * null, so every event with a msgId uses this catalog.
     */
    private static final String ICM_CBE_MESSAGE_CATALOG_GENERAL       = "ICMMsgCatalog";

    private static final String ICM_CBE_MESSAGE_CATALOG_GENERAL_TYPE  = "Java";

    /**
     * Name of the extended data element that holds a Throwable's text and stack frames.
     */
    private static final String ICM_CBE_EXT_MSG_NAME                  = "Throwable";

    private static EventFactory       eventFactory      = null;
    /**
     * Always replaced by the static initializer, which falls back to the loopback address when the
     * local host cannot be resolved.
     */
    private static String             localHostIP       = "";
    private static String             localeStr         = null;
    /**
     * Shared by all threads; getAndIncrement gives each event a distinct sequence number, starting
     * at 0 and increasing.
     */
    private static AtomicLong         cbeCount          = new AtomicLong(0);


    /**
     * Host and process id are resolved first, each with its own fallback, so failures there never
     * disable CBE logging. Any throw in the third block does disable it by nulling eventFactory.
     */
    static
    {
        try
        {
            localHostIP = InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException ignore)
        {
            localHostIP = "127.0.0.1";
        }

        try
        {
            processId = java.lang.management.ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
            if(processId == null && processId.length() == 0 ) {
                throw new  RuntimeException();
            }
        }
        catch (Throwable t)
        {
            processId = PROCESS_ID_UNKNOWN;
        }

        try
        {
            EventFactoryContext eventFactoryContext = EventFactoryContext.getInstance();
            eventFactoryContext.setEventFactoryHomeType(EVENT_FACTORY_HOME_TYPE);
            EventFactoryHome eventFactoryHome = eventFactoryContext.getEventFactoryHome();
            eventFactory = eventFactoryHome.getEventFactory(ICM_EVENT_FACTORY_NAME);
            eventFactory.setCompleteEvent(true);

            // initialize logger for FileHandler.
            initLoggers();

            // Produces a language-country tag such as "en-US"; a default locale with no country
            // gives "en-".
            localeStr = java.util.Locale.getDefault().getLanguage().concat("-").concat(java.util.Locale.getDefault().getCountry());
        }
        catch (Throwable ignore)
        {
            eventFactory = null;
        }
    }

    /**
     * A FileHandler built from the system property pattern is preferred; if that pattern is
     * absent, empty or fails, the default pattern under the user's home directory (%h) is used,
     * with %u as a unique number. Both handlers append to existing files. An exception from the
     * default handler propagates to the static initializer, which then disables CBE logging.
     */
    private static void initLoggers()  throws IOException
    {
        String pattern =  System.getProperty(SYSTEM_PROPERTY_FILE_HANDLER_PATTERN);
        theLogger = Logger.getLogger(LOGGER_NAME);
        FileHandler fileHandler = null;

        if (pattern != null  &&  pattern.length() > 0)
        {
            try
            {
                fileHandler = new FileHandler(pattern, true);
            }
            catch (Throwable ignore)
            {
                fileHandler = null;
            }
        }

        if (fileHandler == null)
        {
            fileHandler = new FileHandler(LOGGER_FILEHANDLER_PATTERN, true);
        }

        // The XML formatter and CBE filter are set on the handler, which receives the
        // CommonBaseEventLogRecord objects built in logEvent.
        fileHandler.setFormatter(new XmlFormatter());
        fileHandler.setFilter(new CommonBaseEventFilter());

        // The handler is added to the named logger, so records still reach parent handlers unless
        // the logging configuration turns that off.
        theLogger.addHandler(fileHandler);
    }

    private static boolean  isCBELoggingEnabled()
    {
        // return true if the event factory is available (not null).
        return (eventFactory != null);
    }

    /**
     * Callers must make sure eventFactory is non-null first, as logEvent does. The event gets the
     * current time, a new global id and the next sequence number. Its source identification comes
     * from the cached host address and process id plus the current thread id.
     */
    private static CommonBaseEvent  createCommonBaseEvent(String componentName)
    {
        CommonBaseEvent event = eventFactory.createCommonBaseEvent();
        event.setCreationTimeAsLong(System.currentTimeMillis());
        event.setGlobalInstanceId(Guid.generate());
        event.setSequenceNumber(cbeCount.getAndIncrement());

        ComponentIdentification sourceComponentId = eventFactory.createComponentIdentification();
        sourceComponentId.setLocation(localHostIP);
        sourceComponentId.setLocationType("IPV4");
        sourceComponentId.setExecutionEnvironment(ICM_CBE_EXECUTION_ENV);
        sourceComponentId.setApplication(APPLICATION_NAME);
        sourceComponentId.setComponent(componentName);
        sourceComponentId.setSubComponent(ICM_CBE_SUB_COMPONENT_DEFAULT);
        sourceComponentId.setComponentIdType("Application");

        sourceComponentId.setComponentType(ICM_CBE_COMPONENT_TYPE);

        sourceComponentId.setProcessId(processId);

        sourceComponentId.setThreadId( new Long(Thread.currentThread().getId()).toString());

        event.setSourceComponentId(sourceComponentId);

        return event;
    }


    /**
     * Always attaches an OtherSituation with internal reasoning scope. Message data is added only
     * when key is non-null, so overloads without a msgId produce events with no MsgDataElement.
     */
    private static void updateEventGeneral(CommonBaseEvent event, Class callingClass, String key)
    {
        // in case the situation type is OtherSituation.
        OtherSituation otherSituation = eventFactory.createOtherSituation();
        otherSituation.setAny(ICM_CBE_OTHER_SITUATION_ANY);
        otherSituation.setReasoningScope(ICM_CBE_REASONING_SCOPE_INTERNAL);

        Situation situation = eventFactory.createSituation();
        situation.setCategoryName("OtherSituation");
        situation.setSituationType(otherSituation);

        event.setSituation(situation);

        if (key != null)
        {
            MsgDataElement msgDataElement = eventFactory.createMsgDataElement();
            msgDataElement.setMsgId(key);
            msgDataElement.setMsgIdType(PRODUCT_CODE);
            if (callingClass != null)
            {
                msgDataElement.setMsgCatalog(callingClass.getName());
            }
            else
            {
                msgDataElement.setMsgCatalog(ICM_CBE_MESSAGE_CATALOG_GENERAL);
            }
            msgDataElement.setMsgCatalogType(ICM_CBE_MESSAGE_CATALOG_GENERAL_TYPE);
            msgDataElement.setMsgLocale(localeStr);

            event.setMsgDataElement(msgDataElement);
        }
    }

    /**
     * Packs the Throwable into a string array: element 0 is t.toString(), then the stack frames
     * follow in order. A throwable with 3 frames gives 4 values. A null t throws
     * NullPointerException at getStackTrace.
     */
    private static ExtendedDataElement  createExtendDateElementFromThrowable(Throwable t)
    {
        ExtendedDataElement extendedDataElement = eventFactory.createExtendedDataElement();
        extendedDataElement.setName( ICM_CBE_EXT_MSG_NAME);
        extendedDataElement.setType( "stringArray" );

        java.lang.StackTraceElement[] stackTraceElements = t.getStackTrace();
        if (stackTraceElements.length > 0)
        {
            String[] values = new String[stackTraceElements.length + 1];
            values[0] = t.toString();

            for ( int counter = 0; counter < stackTraceElements.length; counter++ )
            {
                values[counter + 1] = stackTraceElements[counter].toString();
            }

            extendedDataElement.setValues(values);
        }
        else
        {
            // With no stack frames, only the toString text is stored.
            extendedDataElement.setValues( new String[] {t.toString()} );
        }

        return extendedDataElement;
    }

    /**
     * The component name is the underlying JDK logger's name when theLog is a Jdk14Logger,
     * otherwise the fixed logger name. The record is always logged on theLogger under LOGGER_NAME,
     * whatever Log the caller passed.
     */
    private static void logEvent(Log theLog, String message, String msgId, short severity)
    {
        if ( isCBELoggingEnabled() )
        {
            // get component name
            String componentName;
            if ( theLog instanceof org.apache.commons.logging.impl.Jdk14Logger )
            {
                Jdk14Logger jdkLogger = (Jdk14Logger) theLog;
                componentName = jdkLogger.getLogger().getName();
            }
            else
            {
                componentName = LOGGER_NAME;
            }

            // Create event
            CommonBaseEvent event    = createCommonBaseEvent(componentName);
            updateEventGeneral(event, null, msgId);

            // set severity
            event.setSeverity(severity);

            // set message
            event.setMsg(message);

            CommonBaseEventLogRecord commonBaseEventLogRecord = new CommonBaseEventLogRecord(event);
            commonBaseEventLogRecord.setLoggerName(LOGGER_NAME);

            // write to log
            theLogger.log(commonBaseEventLogRecord);
        }
    }

    /**
     * Works like the four-argument form but adds the Throwable's extended data element before the
     * severity and message are set.
     */
    private static void logEvent(Log theLog, String message, String msgId, short severity, Throwable t)
    {
        if ( isCBELoggingEnabled()  )
        {
            // get component name
            String componentName;
            if ( theLog instanceof org.apache.commons.logging.impl.Jdk14Logger )
            {
                Jdk14Logger jdkLogger = (Jdk14Logger) theLog;
                componentName = jdkLogger.getLogger().getName();
            }
            else
            {
                componentName = LOGGER_NAME;
            }

            // Create event
            CommonBaseEvent event    = createCommonBaseEvent(componentName);
            updateEventGeneral(event, null, msgId);
            ExtendedDataElement ext  = createExtendDateElementFromThrowable(t);
            event.addExtendedDataElement(ext);

            // set severity
            event.setSeverity(severity);
            // set message
            event.setMsg(message);

            CommonBaseEventLogRecord commonBaseEventLogRecord = new CommonBaseEventLogRecord(event);
            commonBaseEventLogRecord.setLoggerName(LOGGER_NAME);
            // write out the CBE
            theLogger.log(commonBaseEventLogRecord);
        }
    }

    /**
     * Severity values used by the public methods: info passes 10, trace and therefore debug 20,
     * warn 30, error 50. Overloads that take a msgId put it before the message, so a call with
     * three strings treats the second argument as the id.
     */
    public static void info(Log theLog, String message)
    {
        logEvent(theLog, message, null,  (short) 10);
    }

    public static void info(Log theLog, String msgId, String message)
    {
        logEvent(theLog, message, msgId, (short) 10);
    }

    public static void warn(Log theLog, String message)
    {
        logEvent(theLog, message, null,  (short) 30);
    }

    public static void warn(Log theLog, String message, Throwable t)
    {
        logEvent(theLog, message, null, (short) 30, t);
    }

    public static void warn(Log theLog, String msgId, String message)
    {
        logEvent(theLog, message, msgId, (short) 30);
    }

    public static void warn(Log theLog, String msgId, String message, Throwable t)
    {
        logEvent(theLog, message, msgId, (short) 30, t);
    }

    public static void error(Log theLog, String message)
    {
        logEvent(theLog, message, null,  (short) 50);
    }

    public static void error(Log theLog, String message, Throwable t)
    {
        logEvent(theLog, message, null, (short) 50, t);
    }

    public static void error(Log theLog, String msgId, String message)
    {
        logEvent(theLog, message, msgId, (short) 50);
    }

    public static void error(Log theLog, String msgId, String message, Throwable t)
    {
        logEvent(theLog, message, msgId, (short) 50, t);
    }

    public static void trace(Log theLog, String message)
    {
        logEvent(theLog, message, null, (short) 20);
    }

    public static void trace(Log theLog, String message, Throwable t)
    {
        logEvent(theLog, message, null, (short) 20, t);
    }

    public static void trace(Log theLog, String msgId, String message)
    {
        logEvent(theLog, message, msgId, (short) 20);
    }

    public static void trace(Log theLog, String msgId, String message, Throwable t)
    {
        logEvent(theLog, message, msgId, (short) 20, t);
    }

    /**
     * Debug events are trace events.
     */
    public static void debug(Log theLog, String message)
    {
        // Debug therefore gets severity 20 and never carries a msgId.
        trace(theLog, message);
    }

    public static void debug(Log theLog, String message, Throwable t)
    {
        trace(theLog, message, t);
    }

}
