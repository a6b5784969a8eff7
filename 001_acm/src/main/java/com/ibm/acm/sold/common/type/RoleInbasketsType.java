/*
 * Describes one in-basket attached to a role: its name, a personal flag and a queue. It is written
 * as an <inbaskets> element nested inside the role's <roles> element, and RoleType.findInbasket
 * matches these objects by name and queue.
 */
package com.ibm.acm.sold.common.type;

import com.ibm.acm.transition.messages.XMLTagger;

public class RoleInbasketsType {
    protected String name;
    protected boolean isPersonal;
    protected String queue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }
    /**
     * name and queue are emitted and escaped whatever their value, while isPersonal appears only
     * when it is true.
     */
    public void toXml(StringBuffer sb) {
        sb.append("<inbaskets>"
                + "<name>" + XMLTagger.escapeXMLValue(name)
                + "</name>");
        if (isPersonal)
            sb.append("<isPersonal>" + isPersonal
                    + "</isPersonal>");
        sb.append("<queue>" + XMLTagger.escapeXMLValue(queue) + "</queue>");
        sb.append("</inbaskets>");
    }

}
