package com.ibm.acm.sold.common.type;

import com.ibm.acm.transition.messages.XMLTagger;

import java.util.List;

/**
 * An in-basket of a queue with its columns and filters. The state starts as DELETED from
 * TypeState. Columns and filters stay null until a caller sets them.
 */
public class InbasketType extends TypeState {
    protected String name;
    /**
     * The name before a rename, kept so the old basket can be removed; toXml never writes it.
     */
    protected String oldName;
    protected String queue;
    protected String description;
    protected String type;
    protected String removePrefix;
    protected List<Column> columns;
    protected List<Filter> filters;

    public InbasketType() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemovePrefix() {
        return removePrefix;
    }

    public void setRemovePrefix(String removePrefix) {
        this.removePrefix = removePrefix;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public void setColumns(List<Column> columns) {
        this.columns = columns;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    /**
     * <B>findColumn</B> Searches the columns for one with the given name, case included. Columns
     * in any state are searched, DELETED ones too, and the first match wins.
     * 
     * @param name
     *            String column name
     * @return Column or null
     */
    public Column findColumn(String name) {
        if (columns != null && name != null) {
            for (Column column : columns) {
                if (name.equals(column.getName())) {
                    return column;
                }
            }
        }
        return null;
    }

    /**
     * <B>findFilter</B> Searches the filters for one with the given unique name. A filter without
     * a unique name, as read from the process engine, is keyed by its name followed directly by
     * its operator, the same key AcmInbox gives the filters it reads.
     * 
     * @param uniqueName
     *            String unique name of the filter
     * @return Filter or null
     */
    public Filter findFilter(String uniqueName) {
        if (filters != null && uniqueName != null) {
            for (Filter filter : filters) {
                String key = filter.getUniqueName();
                if (key == null) {
                    key = filter.getName() + filter.getOperator();
                }
                if (uniqueName.equals(key)) {
                    return filter;
                }
            }
        }
        return null;
    }

    /**
     * Writes one <inbaskets> element with the keys AcmInbox reads back. index comes from the
     * caller, the map key in InbasketsType. name is always written; a null queue, type or
     * removePrefix is left out, as is a null or empty description. Columns and filters are
     * written in list order, in every state.
     */
    public void toXml(StringBuffer sb, int index) {
        sb.append("<inbaskets>" +
                "<name>" + XMLTagger.escapeXMLValue(name)
                + "</name>");
        // Wrapped in CDATA instead of escaped, as in RoleType.
        if (description != null && !description.equals(""))
            sb.append("<description>" + "<![CDATA[" + description + "]]>"
                    + "</description>");
        sb.append("<index>" + index + "</index>");
        if (type != null)
            sb.append("<type>" + XMLTagger.escapeXMLValue(type) + "</type>");
        if (queue != null)
            sb.append("<queue>" + XMLTagger.escapeXMLValue(queue) + "</queue>");
        if (removePrefix != null)
            sb.append("<ECM_RemovePrefix>" + XMLTagger.escapeXMLValue(removePrefix)
                    + "</ECM_RemovePrefix>");
        if (columns != null) {
            for (Column column : columns) {
                column.toXml(sb);
            }
        }
        if (filters != null) {
            for (Filter filter : filters) {
                filter.toXml(sb);
            }
        }
        sb.append("</inbaskets>");
    }

}
