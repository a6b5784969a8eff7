package com.ibm.acm.icmbuilder.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.UpdatingBatch;
import com.ibm.acm.icmbuilder.api.deploylist.DeployList;
import com.ibm.acm.icmbuilder.api.deploylist.DeployListUtils;
import com.ibm.acm.icmbuilder.api.locking.ICMResourceTypes;
import com.ibm.acm.icmbuilder.api.locking.LockHandle;
import com.ibm.acm.icmbuilder.api.persistence.workflows.SolutionPersistence;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.Handle;

import java.util.Locale;

import org.junit.Test;

/**
 * The README example: locks through LockHandle, then a workflow draft saved and committed, and the
 * deploy list read back.
 */
public class ExampleTest {

	@Test
	public void lockDraftCommitAndDeployList() throws Exception {
		SavedSolution store = new SavedSolution();
		SolutionData solData = store.session("alice");
		Handle handle = new Handle();
		handle.setConfig(new Config());
		LockHandle locks = LockHandle.getInstance(store.dir.getPath() + SavedSolution.SOLUTION, handle);

		String got = locks.acquireLock(solData, SavedSolution.SOLUTION, "sdf", null, "Solution Definition",
				ICMResourceTypes.SDF_FILE, "alice", Locale.ENGLISH);
		System.out.println(got);
		System.out.println(locks.getLocksInfo(solData, SavedSolution.SOLUTION, Locale.ENGLISH));
		System.out.println(locks.releaseLock(solData, SavedSolution.SOLUTION, "sdf", null, ICMResourceTypes.SDF_FILE, Locale.ENGLISH));

		// a workflow draft
		SolutionPersistence sp = new SolutionPersistence(solData, true);
		String vsid = com.filenet.api.core.Factory.Document.fetchInstance(store.os, "/IBM Case Manager/Solutions/Claims/CL_Claim", null).get_VersionSeries().get_Id().toString();
		System.out.println(sp.getXPDL(SavedSolution.CASE_TYPE, vsid, "alice").getWorkflows().length);
		filenet.vw.api.VWWorkflowDefinition wf = sp.getWorkflow(SavedSolution.CASE_TYPE, vsid, SavedSolution.WORKFLOW, true);
		wf.setDescription("second");
		sp.saveWorkflow(SavedSolution.CASE_TYPE, wf);
		System.out.println(sp.getSDFContents(true));
		sp.saveSDFContentsToDraft("<Solution><Name>Claims</Name><Description>2</Description></Solution>");
		System.out.println(locks.getLocksInfo(solData, SavedSolution.SOLUTION, Locale.ENGLISH));
		System.out.println(locks.commitSolution(solData, SavedSolution.SOLUTION, "alice", Locale.ENGLISH, null, null));
		System.out.println(locks.getLocksInfo(solData, SavedSolution.SOLUTION, Locale.ENGLISH));
		System.out.println(sp.getXPDL(SavedSolution.CASE_TYPE, vsid, "bob").getWorkflow(SavedSolution.WORKFLOW).getDescription());
		System.out.println(sp.getSDFContents(false));
		DeployList list = new DeployList(new DeployListUtils(store.os, SavedSolution.SOLUTION, null).getDeployContent());
		System.out.println(list);
	}
}
