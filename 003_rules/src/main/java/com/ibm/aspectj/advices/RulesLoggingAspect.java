package com.ibm.aspectj.advices;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;

/**
 * The trace advice woven into the rules classes (XMLTagger): one instance per advised class, logging
 * through commons-logging, at trace level, under the advised class's name. The class advices log
 * its static initialization; the method advices log each method's entry (with its arguments) and
 * its normal exit (with its result, for non-void methods).
 */
public class RulesLoggingAspect {

	private static final Map<String, RulesLoggingAspect> instances = new HashMap<String, RulesLoggingAspect>();

	private final String className;
	private final Log log;

	private RulesLoggingAspect(String className) {
		this.className = className;
		this.log = LogFactory.getLog(className);
	}

	/** Creates the aspect instance of an advised class; a second call for the class gives the same one. */
	public static synchronized RulesLoggingAspect ajc$createAspectInstance(String className) {
		RulesLoggingAspect aspect = instances.get(className);
		if (aspect == null) {
			aspect = new RulesLoggingAspect(className);
			instances.put(className, aspect);
		}
		return aspect;
	}

	/** The aspect instance of an advised class, or null when the class has not been initialized. */
	public static synchronized RulesLoggingAspect aspectOf(Class<?> advisedClass) {
		return instances.get(advisedClass.getName());
	}

	/** Before the advised class's static initialization. */
	public void ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$1$ee91c721() {
		if (log.isTraceEnabled()) {
			log.trace("Initializing class " + className);
		}
	}

	/** After the advised class's static initialization. */
	public void ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$2$ee91c721() {
		if (log.isTraceEnabled()) {
			log.trace("Initialized class " + className);
		}
	}

	/** Method entry: its name and arguments. */
	public void ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(JoinPoint.StaticPart staticPart,
			JoinPoint point) {
		if (log.isTraceEnabled()) {
			log.trace("ENTRY " + staticPart.getSignature().getName() + Arrays.toString(point.getArgs()));
		}
	}

	/** Method exit: its name, and its result when it has one (null result of a void method is not shown). */
	public void ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(Object result,
			JoinPoint.StaticPart staticPart) {
		if (log.isTraceEnabled()) {
			log.trace("EXIT " + staticPart.getSignature().getName() + (result != null ? " returned " + result : ""));
		}
	}
}
