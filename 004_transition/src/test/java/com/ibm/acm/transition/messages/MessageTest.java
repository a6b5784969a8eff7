package com.ibm.acm.transition.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

/**
 * Message texts looked up in the shipped bundles (FNRP + first letter of the key).
 */
public class MessageTest {

	@Test
	public void textFromBundleNamesItsArgument() {
		Message msg = new Message("B0002E.CONFIG_FILE_MISSING", "casebuilder.properties");
		assertEquals("The configuration file was not found: casebuilder.properties",
				msg.getFormattedText(Locale.ENGLISH));
		assertEquals("FNRPB0002E The configuration file was not found: casebuilder.properties",
				msg.getFormattedTextWithDisplayKey(Locale.ENGLISH));
	}

	@Test
	public void keyWithNoTextShowsKeyAndArguments() {
		Message msg = new Message("B9999E.NO_SUCH_MESSAGE", "x");
		assertNull(msg.getText(Locale.ENGLISH));
		assertEquals("B9999E.NO_SUCH_MESSAGE [x]", msg.getFormattedText(Locale.ENGLISH));
		// A letter with no bundle at all behaves the same.
		assertEquals("Q0001E.NO_BUNDLE", new Message("Q0001E.NO_BUNDLE").getFormattedText(Locale.ENGLISH));
		// so does a text that is no key, through the external error message
		assertEquals("not a key [7]", new Message("not a key", "7").getFormattedText(Locale.ENGLISH));
	}
}
