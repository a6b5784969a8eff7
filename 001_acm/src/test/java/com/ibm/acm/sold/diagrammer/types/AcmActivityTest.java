package com.ibm.acm.sold.diagrammer.types;

import static org.junit.Assert.assertEquals;

import filenet.vw.api.VWWorkflowDefinition;

import org.junit.Test;

/**
 * AcmActivity built from a process definition, as the step editor's loader builds it.
 */
public class AcmActivityTest {

	@Test
	public void withoutActivityConfigTheLaunchStepKeepsItsName() throws Exception {
		AcmActivity activity = new AcmActivity(new VWWorkflowDefinition(), new AcmCaseShareInfo(), false);

		assertEquals("LaunchStep", activity.getLaunchStep().getName());
	}
}
