/*
 * Turns a JSON deadline or reminder setting into a single number by parsing the amount and unit
 * into instance fields and handing them to AcmActivityEditorUtil.convertTimeToMinutes. The
 * sentinel strings "0" and "-1" skip parsing. Both public methods overwrite the object's fields,
 * so it keeps the last values parsed.
 */
package com.ibm.acm.sold.diagrammer.types;

import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONObject;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmTaskDuration {

	/**
	 * Set by the convert methods on each parse and kept between calls.
	 */
	long deadlineTime, reminderTime;

	int deadlineUnit, reminderUnit;
	long deadlineValue;
	long reminderValue;
	
	private static final Log log = LogFactory.getLog("com.ibm.acm.sold.diagrammer.type.AcmTaskDuration");

	public long convertDeadline(String deadlineReminderStr) throws AcmException {
		
		log.debug(">> convertDeadline()");

		// Sentinels are checked before parsing, so "0" and "-1" come back as 0 and -1 without
		// touching any field.
		if (deadlineReminderStr.equals("0"))
			return 0;

		if (deadlineReminderStr.equals("-1"))
			return -1;

		try {
			JSONObject json = JSONObject.parse(deadlineReminderStr);

			String deadlineStr = (String) json.get("deadline");

			// Expects "deadline" as a JSON string; an empty string counts as a zero amount.
			if (deadlineStr.isEmpty()) 	this.deadlineTime = 0;
			else 	this.deadlineTime = Long.parseLong(deadlineStr);

			String deadlineUnitStr = (String) json.get("deadline_unit");
			this.deadlineUnit = parseUnit(deadlineUnitStr);

			// A zero amount returns 0 before conversion, though the unit field has already been
			// updated.
			if ( ( this.deadlineTime == 0) || (deadlineStr.length() == 0))
                         	return 0;
			
		} catch (IOException e) {
			// A parse IOException is wrapped in AcmException with an empty message.
			Message msg = new Message("");
			throw new AcmException(msg, e);
		}

		// Example: {"deadline":"2","deadline_unit":"Hrs"} gives deadlineTime 2 and deadlineUnit 3,
		// passed here as (2, 3).
		return AcmActivityEditorUtil.convertTimeToMinutes(deadlineTime,deadlineUnit);

	}


	/**
	 * Same steps as convertDeadline, reading the "reminder" and "reminder_unit" keys into the
	 * reminder fields.
	 */
	public long convertReminder(String deadlineReminderStr) throws AcmException {

		log.debug(">> convertReminder()");

		if (deadlineReminderStr.equals("0"))
			return 0;

		if (deadlineReminderStr.equals("-1"))
			return -1;

		try {
			JSONObject json = JSONObject.parse(deadlineReminderStr);

			String reminderStr = (String) json.get("reminder");
			if (reminderStr.isEmpty()) 	this.reminderTime = 0;

			else  this.reminderTime = Long.parseLong(reminderStr);
			String reminderUnitStr  = (String) json.get("reminder_unit");
			this.reminderUnit = parseUnit(reminderUnitStr);

			if ( ( this.reminderTime == 0) || (reminderStr.length() == 0))
				return 0;
			
		} catch (IOException e) {
			Message msg = new Message("");
			throw new AcmException(msg, e);
		}

		return AcmActivityEditorUtil.convertTimeToMinutes(reminderTime,this.reminderUnit);

	}

	/**
	 * Matches case-sensitively: "Minutes" gives 2, "Hrs" 3, "Days" 4 and "Weeks" 5; anything else,
	 * such as "hours", gives -1.
	 */
	public int parseUnit(String unit) {
		int unitValue = -1;
		
		if (unit.equals("Minutes")) {
			unitValue = 2;
		} 
		else if (unit.equals("Hrs")) {
			unitValue = 3;
		}
		else if (unit.equals("Days")) {
			unitValue = 4;
		}
		else if (unit.equals("Weeks")) {
			unitValue = 5;
		}
		return unitValue;
	}
}
