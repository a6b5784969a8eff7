/*
 * Converts inbasket definitions from parsed JSON into InbasketType entries held in a shared
 * InbasketsType table. processInbasket accepts one JSON object or an array of them and passes each
 * object to iterateInbasket. iterateInbasket either picks up an existing entry by its "index" or
 * creates a new one, copies the scalar fields, and merges columns and filters through
 * processColumnElement and processFilterElement. Those two methods use the same object-or-array
 * dispatch before building Column and Filter objects in iterateColumn and iterateFilter. Each
 * inbasket, column and filter gets a NEW, PERSISTED or MODIFIED state by comparing it with what
 * the table already holds.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.common.type.Column;
import com.ibm.acm.sold.common.type.Filter;
import com.ibm.acm.sold.common.type.InbasketType;
import com.ibm.acm.sold.common.type.InbasketsType;
import com.ibm.acm.sold.common.type.TypeState;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.sold.exception.AcmUnhandledKeyException;
import com.ibm.acm.transition.messages.Message;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcmInbox {

	private static final Log log = LogFactory.getLog(AcmInbox.class.getName());

	/**
	 * Input JSON, either one inbasket object or an array of them; the first character of its
	 * string form decides how it is read.
	 */
	private Object json = null;

	/**
	 * Shared table that existing inbaskets are looked up in and new ones are added to; entries
	 * fetched from it are edited in place.
	 */
	private InbasketsType inbaskets;

	public AcmInbox(Object jsonstr, InbasketsType inbaskets) {
		super();
		this.json = jsonstr;
		this.inbaskets = inbaskets;
	}

	/**
	 * An array element that is not a JSON object, or input that is not the expected JSON type,
	 * raises ClassCastException, which is rethrown as AcmException with message B4068E.
	 */
	public void processInbasket() throws AcmException {
		log.trace(">processInbasket");
		JSONObject js = null;
		try {
			if (json.toString().startsWith("{")) {
				js = (JSONObject) json;
				iterateInbasket(js);
			} else {
				JSONArray ja = (JSONArray) json;
				Iterator iterator = ja.iterator();

				while (iterator.hasNext()) {
					js = (JSONObject) iterator.next();
					log.debug(js.toString());
					iterateInbasket(js);
				}
			}
		} catch (ClassCastException e) {
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}

	}

	/**
	 * Resolves the target inbasket, copies each field present in the JSON onto it, merges columns
	 * and filters, and finally stores it in the table if it is new.
	 */
	private void iterateInbasket(JSONObject js) throws AcmException {
		InbasketType in = new InbasketType();
		/* Retrieving the inbasket in inbaskets */
		Object tempObj = js.get("index");
		Integer index = null;
		if (tempObj != null) {
			// A non-integer index makes Integer.parseInt throw NumberFormatException, which
			// neither this method nor processInbasket catches.
			index = Integer.parseInt(tempObj.toString());
			in = inbaskets.getInbasketTable().get(index);
			// An index with no table entry yields a new inbasket, stored under the next free key
			// computed at the end rather than under the given index.
			if (in == null) {
				in = new InbasketType();
				in.setState(TypeState.EnumTypeState.NEW);
			} else {
				in.setState(TypeState.EnumTypeState.PERSISTED);
			}
		} else {
			in = new InbasketType();
			in.setState(TypeState.EnumTypeState.NEW);
		}
		boolean foundDesc = false;
		tempObj = js.get("name");
		if (tempObj != null) {
			log.debug("Inbasket Name :" + tempObj.toString());
			String inbasketName = tempObj.toString();
			// Only a name change moves a persisted inbasket to MODIFIED; changed description,
			// type, prefix, queue, columns or filters leave its state as it is.
			if (!inbasketName.equals(in.getName())) {
				/* old name of inbasket and new name of inbasket */
				in.setOldName(in.getName());
				in.setName(inbasketName);
				if (in.getState() == TypeState.EnumTypeState.PERSISTED) {
					in.setState(TypeState.EnumTypeState.MODIFIED);
				}
			}
		}

		/* Retrieving the inbasket description from json */
		tempObj = js.get("description");
		if (tempObj != null) {
			foundDesc = true;
			in.setDescription(tempObj.toString());
		}

		/* Retrieving the inbasket type from json */
		tempObj = js.get("type");
		if (tempObj != null) {
			in.setType(tempObj.toString());
		}

		// ECM_RemovePrefix
		tempObj = js.get("ECM_RemovePrefix");
		if (tempObj != null) {
			in.setRemovePrefix(tempObj.toString());
		}

		/* Retrieving the inbasket columns from json */
		tempObj = js.get("columns");
		if (tempObj != null) {
			List<Column> columns = in.getColumns();
			if (columns == null) {
				// Lists are created only when the inbasket has none, so the entries of a persisted
				// inbasket stay and are merged with the incoming ones.
				columns = new ArrayList<Column>(100);
				in.setColumns(columns);
			}
			/* processing json column element to java */
			processColumnElement(tempObj, columns, in);
		}

		/* Retrieving the inbasket filters from json */
		tempObj = js.get("filters");
		if (tempObj != null) {
			List<Filter> filters = in.getFilters();
			if (filters == null) {
				filters = new ArrayList<Filter>(100);
				in.setFilters(filters);
			}
			/* processing json filter element to java */
			processFilterElement(tempObj, filters, in);
		}

		/* Retrieving the inbasket queue from json */
		tempObj = js.get("queue");
		if (tempObj != null) {
			in.setQueue(tempObj.toString());
		}

		// Because this also runs for persisted inbaskets, leaving description out of the JSON
		// clears any stored description.
		if (foundDesc == false) { // no description given, default to empty
			log.debug("couldnt find the role desc");
			in.setDescription("");
		}

		// new inbaskets are stored under the key following the last one
		Integer last = 0;
		// The key the iterator returns last is used as the base; for example, keys 1, 2, 3 visited
		// in that order give last 3, so a new inbasket goes under 4, while an empty table gives
		// key 1.
		Set<Integer> keys = inbaskets.getInbasketTable().keySet();
		for (Iterator i = keys.iterator(); i.hasNext();) {
			last = (Integer) i.next();
		}
		// Persisted and modified inbaskets are already the table's own objects, so only new ones
		// need to be put.
		if (in.getState() == TypeState.EnumTypeState.NEW) {
			inbaskets.getInbasketTable().put(last + 1, in);
		}

	}

	/**
	 * Same object-or-array dispatch as processInbasket, applied to filters; a ClassCastException
	 * becomes AcmException B4068E.
	 */
	private void processFilterElement(Object json, List<Filter> filters, InbasketType in) throws AcmException {
		log.trace(">processFilterElement");
		JSONObject js = null;
		try {
			if (json.toString().startsWith("{")) {
				js = (JSONObject) json;
				iterateFilter(js, filters, in);
			} else {
				JSONArray ja = (JSONArray) json;
				Iterator iterator = ja.iterator();
				while (iterator.hasNext()) {
					js = (JSONObject) iterator.next();
					iterateFilter(js, filters, in);
				}
			}
		} catch (ClassCastException e) {
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
		log.trace("<processFilterElement");
	}

	/**
	 * Builds a Column from the JSON, sets its state against the inbasket's column of the same
	 * name, and replaces that column in the list.
	 */
	public void iterateColumn(JSONObject js, List<Column> columns, InbasketType in)
			throws AcmUnhandledKeyException {
		log.trace(">iterateColumn");
		Column column = new Column();
		Object tempObj = js.get("name");
		if (tempObj != null) {
			column.setName(tempObj.toString());
		}
		tempObj = js.get("label");
		if (tempObj != null) {
			column.setLabel(tempObj.toString());
		}
		tempObj = js.get("sortable");
		if (tempObj != null) {
			// Boolean.parseBoolean gives true only for the text "true" in any letter case; any
			// other value, such as "yes" or "1", gives false.
			column.setSortable(Boolean.parseBoolean(tempObj.toString()));
		}
		tempObj = js.get("sortDefault");
		if (tempObj != null) {
			column.setSortDefault(Boolean.parseBoolean(tempObj.toString()));
		}
		tempObj = js.get("sortAscending");
		if (tempObj != null) {
			column.setSortAscending(Boolean.parseBoolean(tempObj.toString()));
		}
		// To set the state of the column
		Column oldColumn = in.findColumn(column.getName());
		if (oldColumn == null) {
			column.setState(TypeState.EnumTypeState.NEW);
		} else {
			// Only the three sort flags are compared; a changed label on its own leaves the column
			// PERSISTED.
			if (column.isSortable() != oldColumn.isSortable()) {
				column.setState(TypeState.EnumTypeState.MODIFIED);
			} else if (column.isSortAscending() != oldColumn.isSortAscending()) {
				column.setState(TypeState.EnumTypeState.MODIFIED);
			} else if (column.isSortDefault() != oldColumn.isSortDefault()) {
				column.setState(TypeState.EnumTypeState.MODIFIED);
			} else {
				column.setState(TypeState.EnumTypeState.PERSISTED);
			}
			// The old entry is removed and the new one appended, so an updated column moves to the
			// end of the list.
			columns.remove(oldColumn);
		}
		columns.add(column);
		log.trace("<iterateColumn");
	}

	/**
	 * Same object-or-array dispatch for columns; each object is logged before it is converted.
	 */
	public void processColumnElement(Object json, List<Column> columns, InbasketType in) throws AcmException {
		log.trace(">processColumnElement");
		JSONObject js = null;
		try {
			if (json.toString().startsWith("{")) {
				js = (JSONObject) json;
				iterateColumn(js, columns, in);
			} else {
				JSONArray ja = (JSONArray) json;
				Iterator iterator = ja.iterator();
				while (iterator.hasNext()) {
					js = (JSONObject) iterator.next();
					log.debug(js.toString());
					iterateColumn(js, columns, in);
				}
			}
		} catch (ClassCastException e) {
			Message msg = new Message("B4068E.ERROR_CLASS_CAST_EXCEPTION", e);
			throw new AcmException(msg, e);
		}
		log.trace("<processColumnElement");
	}

	/**
	 * Builds a Filter, keys it by name plus operator, sets its state against the existing filter
	 * with that key, and replaces that filter in the list.
	 */
	public void iterateFilter(JSONObject js, List<Filter> filters, InbasketType in) {
		log.trace(">iterateCondition");
		Filter condition = new Filter();
		Object tempObject = js.get("name");
		if (tempObject != null) {
			condition.setName(tempObject.toString());
		}

		tempObject = js.get("operator");
		if (tempObject != null) {
			condition.setOperator(tempObject.toString());
		}

		tempObject = js.get("type");
		if (tempObject != null) {
			condition.setType(tempObject.toString());
		}

		tempObject = js.get("label");
		if (tempObject != null) {
			condition.setLabel(tempObject.toString());
		}
		// Plain concatenation: name "status" with operator "eq" gives "statuseq", and a missing
		// part appears as "null".
		condition.setUniqueName(condition.getName() + condition.getOperator());

		// set the state of the filter
		Filter oldCondition = in.findFilter(condition.getUniqueName());
		if (oldCondition == null) {
			condition.setState(TypeState.EnumTypeState.NEW);
		} else {
			// Only the label is compared, and null labels are handled: a label added, removed or
			// changed gives MODIFIED, while a different type alone stays PERSISTED.
			if (((condition.getLabel() == null && oldCondition.getLabel() != null) || (condition.getLabel() != null && !condition.getLabel().equals(oldCondition.getLabel())))) {
				condition.setState(TypeState.EnumTypeState.MODIFIED);
			} else {
				condition.setState(TypeState.EnumTypeState.PERSISTED);
			}
			// Removing the matched filter before adding keeps one entry per unique name; the
			// updated filter moves to the end.
			filters.remove(oldCondition);
		}

		filters.add(condition);

		log.trace("<iterateCondition");
	}

}
