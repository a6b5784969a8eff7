/*
 * Checks InbasketType's XML output and its column and filter lookups, building columns and filters
 * with two small helpers. The XML test compares whole strings, so any change to element order,
 * escaping, or which empty values are left out makes it fail.
 */
package com.ibm.acm.sold.common.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class InbasketTypeTest {

	private static Column column(String name, String label, boolean sortable) {
		Column column = new Column();
		column.setName(name);
		column.setLabel(label);
		column.setSortable(sortable);
		return column;
	}

	private static Filter filter(String name, String operator, String label) {
		Filter filter = new Filter();
		filter.setName(name);
		filter.setOperator(operator);
		filter.setLabel(label);
		return filter;
	}

	@Test
	public void toXmlWritesTheKeysAcmInboxReadsBack() {
		InbasketType in = new InbasketType();
		// The ampersand checks that name is escaped; oldName is set so the comparison shows it is
		// never written.
		in.setName("Claims & Co");
		in.setOldName("Claims");
		in.setDescription("Work <new>");
		in.setType("Solution Personal Inbasket");
		in.setQueue("Inbox");
		in.setRemovePrefix("CL_");
		List<Column> columns = new ArrayList<Column>();
		columns.add(column("CL_Amount", "Amount", true));
		in.setColumns(columns);
		List<Filter> filters = new ArrayList<Filter>();
		filters.add(filter("CL_Amount", ">", "Above"));
		in.setFilters(filters);

		StringBuffer sb = new StringBuffer();
		in.toXml(sb, 4);

		// Expected order is name, description in CDATA left unescaped, index as passed, type,
		// queue, ECM_RemovePrefix, then each column and filter as their own toXml writes them; the
		// filter's > operator is escaped while its label is CDATA.
		assertEquals("<inbaskets><name>Claims &amp; Co</name>"
				+ "<description><![CDATA[Work <new>]]></description>"
				+ "<index>4</index>"
				+ "<type>Solution Personal Inbasket</type>"
				+ "<queue>Inbox</queue>"
				+ "<ECM_RemovePrefix>CL_</ECM_RemovePrefix>"
				+ "<columns><name>CL_Amount</name><label>Amount</label><sortable>true</sortable></columns>"
				+ "<filters><name>CL_Amount</name><operator>&gt;</operator><label><![CDATA[Above]]></label></filters>"
				+ "</inbaskets>", sb.toString());

		// unset values and an empty description are left out
		in = new InbasketType();
		in.setName("Team");
		in.setDescription("");
		// The buffer starts with other text to show that toXml appends to it.
		sb = new StringBuffer("<solution>");
		in.toXml(sb, 1);
		assertEquals("<solution><inbaskets><name>Team</name><index>1</index></inbaskets>", sb.toString());
	}

	@Test
	public void findColumnAndFindFilter() {
		InbasketType in = new InbasketType();
		assertNull(in.findColumn("CL_Amount"));

		Column deleted = column("CL_Amount", "Amount", false);
		// A DELETED column is still found, since findColumn does not look at state.
		deleted.setState(TypeState.EnumTypeState.DELETED);
		List<Column> columns = new ArrayList<Column>();
		columns.add(column("CL_Status", "Status", true));
		columns.add(deleted);
		in.setColumns(columns);

		assertSame(deleted, in.findColumn("CL_Amount"));
		// The match is case-sensitive, and a null name finds nothing.
		assertNull(in.findColumn("cl_amount"));
		assertNull(in.findColumn(null));

		// a filter matches its unique name or its name followed by its operator
		assertNull(in.findFilter("CL_Amount>"));

		// As AcmInbox keys the filters it reads from the client.
		Filter fromClient = filter("CL_Status", "=", "Status");
		fromClient.setUniqueName("CL_Status=");
		// As PEConfig reads a filter from the process engine: no unique name.
		Filter fromEngine = filter("CL_Amount", ">", "Above");
		List<Filter> filters = new ArrayList<Filter>();
		filters.add(fromClient);
		filters.add(fromEngine);
		in.setFilters(filters);

		assertSame(fromClient, in.findFilter("CL_Status="));
		// fromEngine has no unique name, so it is keyed by its name plus operator, CL_Amount
		// followed by >.
		assertSame(fromEngine, in.findFilter("CL_Amount>"));
		assertNull(in.findFilter("CL_Amount<"));
	}
}
