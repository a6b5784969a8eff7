/*
 * Keeps in-baskets in a table keyed by integer index and writes each one as XML, passing its key
 * in as the index. getInbasketTable creates the map on first call with initial capacity 100 and
 * returns that same map afterwards, so entries are added through the returned map.
 */
package com.ibm.acm.sold.common.type;

import com.ibm.acm.casebuilder.logger.CBLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InbasketsType {
    private static final Log log = LogFactory.getLog(RolesType.class.getName());

    protected HashMap<Integer, InbasketType> inbasketTable;

    public HashMap<Integer, InbasketType> getInbasketTable() {
        if (inbasketTable == null) {
            inbasketTable = new HashMap<Integer, InbasketType>(100);
        }
        return inbasketTable;
    }

    /**
     * If the table was never created, this only logs at debug level and appends nothing. Output
     * follows HashMap key iteration, which promises no order.
     */
    public void toXml(StringBuffer sb) {
        if (inbasketTable == null) {
            CBLogger.debug(log, " ******************* inbaskets are null ****************");
            return;
        }
        Set<Integer> indexes = inbasketTable.keySet();
        Iterator itr = indexes.iterator();
        while (itr.hasNext()) {
            Integer index = (Integer) itr.next();
            InbasketType inbasket = inbasketTable.get(index);
            inbasket.toXml(sb, index);
        }
    }

}
