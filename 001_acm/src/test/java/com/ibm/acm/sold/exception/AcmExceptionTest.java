package com.ibm.acm.sold.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.diagrammer.exceptions.DiagrammerException;
import com.ibm.acm.transition.messages.Message;

public class AcmExceptionTest {

	@Test
	public void textInLocaleAndUidReachTheResponse() {
		AcmException e = new AcmException(new Message("B7002E.RESOURCE_ALREADY_LOCKED", "Page1"));
		// No French bundle is shipped, so the English base bundle answers.
		assertEquals("The resource Page1 is already locked.", e.getMessage(Locale.FRENCH));
		assertEquals("B7002E.RESOURCE_ALREADY_LOCKED", e.getUid());
		String json = new AcmResponse(1, e.getMessage(Locale.FRENCH), e.getUid()).toJson();
		assertTrue(json, json.contains("\"uniqueID\":\"B7002E\",\"text\":\"The resource Page1 is already locked.\""));
	}

	@Test
	public void stringIsShownAsTheTextOfAKeyOrAsIs() {
		DiagrammerException e = new DiagrammerException("B6003E.ERROR_INVALID_JSON");
		assertEquals("The JSON data is not valid.", e.getLocalizedMessage());
		assertEquals("B6003E.ERROR_INVALID_JSON", e.getUid());

		// plain text, with the external error id
		AcmException plain = new AcmException("Server returned 500", new IllegalStateException());
		assertEquals("Server returned 500", plain.getMessage());
		assertEquals("G0020E", plain.getUid().substring(0, 6));
	}
}
