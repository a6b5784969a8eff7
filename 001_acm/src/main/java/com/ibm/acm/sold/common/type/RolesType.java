/*
 * Keeps roles in a table keyed by integer index and writes each one as XML, handing its key to
 * RoleType.toXml as the role's index. getRoleTable creates the map on first use with capacity 100
 * and returns that same map afterwards, so roles are added through it.
 */
package com.ibm.acm.sold.common.type;

import com.ibm.acm.casebuilder.logger.CBLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RolesType {
    private static final Log log = LogFactory.getLog(RolesType.class.getName());

    protected HashMap<Integer, RoleType> roleTable;

    public HashMap<Integer, RoleType> getRoleTable() {
        if (roleTable == null) {
            roleTable = new HashMap<Integer, RoleType>(100);
        }
        return roleTable;
    }

    /**
     * A table that was never created only logs a debug message, and an empty table appends
     * nothing. Roles come out in HashMap iteration order, not in the order they were added.
     */
    public void toXml(StringBuffer sb) {
        if (roleTable == null) {
            CBLogger.debug(log, " ******************* roles is null ****************");
            return;
        }
        Set<Integer> indexes = roleTable.keySet();
        Iterator itr = indexes.iterator();
        while (itr.hasNext()) {
            Integer index = (Integer) itr.next();
            RoleType role = roleTable.get(index);
            role.toXml(sb, index);
        }
    }

}
