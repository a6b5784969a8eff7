/*
 * Runs each designer job against a solution that SavedSolution saves as the web application would:
 * taking and releasing a lock, adding a page, a view and a rule, and committing a workflow draft
 * and the solution definition. Writes are queued on an UpdatingBatch and take effect only when
 * updateBatch runs; each test then reads them back through the same persistence class or by path.
 * openStore builds every field afresh, so tests share nothing but the schema paths set on Config.
 */
package com.ibm.acm.icmbuilder.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.UpdatingBatch;
import com.ibm.acm.icmbuilder.api.deploylist.DeployList;
import com.ibm.acm.icmbuilder.api.deploylist.DeployListUtils;
import com.ibm.acm.icmbuilder.api.locking.ICMResourceTypes;
import com.ibm.acm.icmbuilder.api.locking.LockHandle;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.icmbuilder.api.persistence.pages.CustomPageContent;
import com.ibm.acm.icmbuilder.api.persistence.pages.PageContent;
import com.ibm.acm.icmbuilder.api.persistence.pages.PageType;
import com.ibm.acm.icmbuilder.api.persistence.pages.Pages;
import com.ibm.acm.icmbuilder.api.persistence.pages.PagesType;
import com.ibm.acm.icmbuilder.api.persistence.rules.Rule;
import com.ibm.acm.icmbuilder.api.persistence.rules.RulePersistence;
import com.ibm.acm.icmbuilder.api.persistence.rules.RulesType;
import com.ibm.acm.icmbuilder.api.persistence.views.ViewPersistence;
import com.ibm.acm.icmbuilder.api.persistence.views.ViewType;
import com.ibm.acm.icmbuilder.api.persistence.views.ViewsType;
import com.ibm.acm.icmbuilder.api.persistence.workflows.SolutionPersistence;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.common.Handle;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.xmlns.prod.ecm.acm.sdf.CaseTypeType;

import filenet.vw.api.VWWorkflowDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;

/**
 * One test per job of the README example, each on a fresh solution laid out as the web
 * application saves it.
 */
public class JobsTest {

	private static final String SOL = SavedSolution.SOLUTION;
	private static final String CT = SavedSolution.CASE_TYPE;

	private SavedSolution store;
	private Config config;
	private SolutionData alice;
	private Folder solFolder;
	/**
	 * Carries only the case type's name, which is all the view and rule folder lookups in this
	 * class are given.
	 */
	private CaseTypeType caseType;

	@Before
	public void openStore() throws Exception {
		store = new SavedSolution();
		config = store.config();
		alice = store.session("alice");
		// The path is the root folder, then the solution folder, as config() names them, then the
		// solution.
		solFolder = Factory.Folder.fetchInstance(store.os, "/IBM Case Manager/Solutions/" + SOL, null);
		caseType = new CaseTypeType();
		caseType.setName(CT);
	}

	/**
	 * The LockHandle is keyed by the store directory and solution, and the Handle here carries
	 * only the config.
	 */
	private LockHandle lockHandle() {
		Handle handle = new Handle();
		handle.setConfig(config);
		return LockHandle.getInstance(store.dir + "/" + SOL, handle);
	}

	@Test
	public void takeAndReleaseLock() {
		LockHandle locks = lockHandle();
		// A granted lock answers with statusCode 0 and gotLockforme true; the solution definition
		// is locked under the resource name "sdf".
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{\"gotLockforme\":\"true\"}}",
				locks.acquireLock(alice, SOL, "sdf", null, "Solution Definition", ICMResourceTypes.SDF_FILE, "alice", Locale.ENGLISH));
		assertTrue(locks.getLocksInfo(alice, SOL, Locale.ENGLISH).contains("{\"resource\":\"sdf\",\"lockedby\":\"alice\",\"type\":0"));
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":{}}",
				locks.releaseLock(alice, SOL, "sdf", null, ICMResourceTypes.SDF_FILE, Locale.ENGLISH));
		// Once released, the lock list is an empty array.
		assertEquals("{\"statusCode\":\"0\",\"successResponse\":[]}", locks.getLocksInfo(alice, SOL, Locale.ENGLISH));
	}

	@Test
	public void addPage() throws Exception {
		PageType page = new PageType();
		page.setUniqueName("CL_Intake");
		page.setContainmentName("Intake");
		page.setDisplayName("Intake");
		page.setType("CmAcmCASE_PAGE");
		// getEmptyPage builds blank content for the page, and its four parts are copied into the
		// page's own content object once setPageContentForThisPage has given it one.
		PageContent blank = new CustomPageContent().getEmptyPage(page);
		page.setPageContentForThisPage();
		page.getPageContent().setJSClass(blank.getJSClass());
		page.getPageContent().setTemplate(blank.getTemplate());
		page.getPageContent().setWiring(blank.getWiring());
		page.getPageContent().setResourceInfo(blank.getResourceInfo());
		// The page list is kept per solution path and user.
		PagesType pagesType = PagesType.getInstance(store.dir + "/" + SOL, "alice");
		pagesType.addPageType(page.getUniqueName(), page);
		Pages pages = new Pages(alice, SOL, "CL", config, null);
		pages.setPages(pagesType);

		UpdatingBatch batch = UpdatingBatch.createUpdatingBatchInstance(store.os.get_Domain(), RefreshMode.REFRESH);
		// The flag is true for this new page and false for the older page below, which brings its
		// own content.
		pages.addPages(Arrays.asList(page), pages.getPagesFolder(), batch, true);
		batch.updateBatch();

		// checkDocExists looks the document up by CmAcmReferenceName, the unique name, and gives
		// back its containment name, "Intake".
		assertEquals("Intake", CEDocumentHandler.checkDocExists(pages.getPagesFolder(), "CmAcmReferenceName", "CL_Intake"));
		// The blank script declares its class under the page's unique name, so the generated page
		// is tied to CL_Intake.
		assertTrue(blank.getJSClass().contains("declare(\"CL_Intake\""));

		// a page of an earlier release, with stored content read in, keeps that content
		PageType older = new PageType();
		older.setUniqueName("CL_Older");
		older.setContainmentName("Older");
		older.setDisplayName("Older");
		older.setType("CmAcmCASE_PAGE");
		older.setHasContentFlag();
		older.setPageContentForThisPage();
		older.getPageContent().setJSClass("define([], {});");
		pagesType.addPageType(older.getUniqueName(), older);
		batch = UpdatingBatch.createUpdatingBatchInstance(store.os.get_Domain(), RefreshMode.REFRESH);
		pages.addPages(Arrays.asList(older), pages.getPagesFolder(), batch, false);
		batch.updateBatch();
		// The stored document is fetched by path under the Pages folder, using the containment
		// name that checkDocExists returns.
		Document stored = Factory.Document.fetchInstance(store.os,
				"/IBM Case Manager/Solutions/" + SOL + "/Pages/" + CEDocumentHandler.checkDocExists(pages.getPagesFolder(), "CmAcmReferenceName", "CL_Older"), null);
		// The content is a zip whose first entry is the script, named after the unique name with
		// ".js".
		ZipInputStream zip = new ZipInputStream(stored.accessContentStream(0));
		assertEquals("CL_Older.js", zip.getNextEntry().getName());
	}

	@Test
	public void addView() throws Exception {
		// The open session is passed to getViewsFolder below.
		CEManager cem = new CEManager(config);
		cem.openSession();
		ViewPersistence views = new ViewPersistence(alice, SOL, "CL", config, null);
		ViewsType viewsType = ViewsType.getInstance(store.dir + "/" + SOL, CT, "alice");
		// The solution's views folder is looked up first and then the case type's folder under it,
		// before createViewObjects writes into the batch.
		viewsType.getCaseViewsFolder(viewsType.getViewsFolder(solFolder, views, cem), views, caseType);
		ViewType view = new ViewType();
		view.setUniqueName("CL_Summary");
		view.setContainmentName("Summary");
		view.setDisplayName("Summary");
		view.setViewContentForThisView();
		view.getViewContent().setResourceInfo("{\"title\":\"Summary\"}");
		view.getViewContent().setViewTemplate("<div>${title}</div>");

		UpdatingBatch batch = UpdatingBatch.createUpdatingBatchInstance(store.os.get_Domain(), RefreshMode.REFRESH);
		// Arrays.asList gives a fixed-size list; copying it makes a real ArrayList.
		views.createViewObjects(CT, new ArrayList<ViewType>(Arrays.asList(view)), batch, false);
		batch.updateBatch();

		// The view is found by its containment name, "Summary", and its reference name is the
		// unique name given above.
		assertEquals("CL_Summary", views.getViewDocument(CT, "Summary").getProperties().getStringValue("CmAcmReferenceName"));
	}

	@Test
	public void addRule() throws Exception {
		CEManager cem = new CEManager(config);
		cem.openSession();
		RulePersistence rules = new RulePersistence(alice, SOL, config, "alice", null);
		RulesType rulesType = RulesType.getInstance(store.dir + "/" + SOL, CT, "alice");
		rulesType.getCaseRulesFolder(rulesType.getRulesFolder(solFolder, rules, cem), rules, caseType);
		// The constructor takes the unique name, stored as CmAcmReferenceName; "Escalate" is the
		// name it is filed under.
		Rule rule = new Rule("CL_Escalate");
		rule.setContainmentName("Escalate");
		rule.setDisplayName("Escalate");
		rule.setRuleType("br");
		rule.setRuleText("if the amount is more than 1000 then set the priority to high;");

		UpdatingBatch batch = UpdatingBatch.createUpdatingBatchInstance(store.os.get_Domain(), RefreshMode.REFRESH);
		rules.createRuleObjects(CT, new ArrayList<Rule>(Arrays.asList(rule)), batch);
		batch.updateBatch();

		// Read back by the filed name, the rule keeps its type "br" and its text unchanged.
		Rule read = rules.getRuleWithGivenName(CT, "Escalate", true);
		assertEquals("br", read.getRuleType());
		assertEquals(rule.getRuleText(), read.getRuleText());
	}

	@Test
	public void saveAndCommitWorkflowDraft() throws Exception {
		SolutionPersistence persistence = new SolutionPersistence(alice, true);
		String xpdl = store.xpdlVsId();
		// Alice reads the workflow collection by its version series id before taking the Review
		// workflow out of it.
		persistence.getXPDL(CT, xpdl, "alice");
		VWWorkflowDefinition workflow = persistence.getWorkflow(CT, xpdl, SavedSolution.WORKFLOW, true);
		workflow.setDescription("second");
		persistence.saveWorkflow(CT, workflow);
		// Bob still reads "first": alice's saved change stays her draft and is not in the stored
		// collection until the commit.
		assertEquals("first", persistence.getXPDL(CT, xpdl, "bob").getWorkflow(SavedSolution.WORKFLOW).getDescription());

		// Committing as alice publishes her workflow change, clears her drafts and frees her
		// workflow lock, as the next four checks show.
		String committed = lockHandle().commitSolution(alice, SOL, "alice", Locale.ENGLISH, null, null);

		assertTrue(committed, committed.startsWith("{\"statusCode\":\"0\""));
		assertEquals("second", persistence.getXPDL(CT, xpdl, "bob").getWorkflow(SavedSolution.WORKFLOW).getDescription());
		// With no drafts left, the name list is null rather than empty.
		assertEquals(null, persistence.getMyDraftWorkflowNames(CT, "alice"));
		assertFalse(alice.getLockUnlockUtils().isWorkflowLocked(SavedSolution.WORKFLOW, "alice"));
	}

	@Test
	public void readDeployList() throws Exception {
		SolutionPersistence persistence = new SolutionPersistence(alice, true);
		persistence.getSDFContents(true);
		// The changed definition goes only to the draft until the commit on the next line.
		persistence.saveSDFContentsToDraft("<Solution><Name>Claims</Name><Description>2</Description></Solution>");
		lockHandle().commitSolution(alice, SOL, "alice", Locale.ENGLISH, null, null);

		DeployListUtils deployListUtils = new DeployListUtils(store.os, SOL, null);
		DeployList deployList = new DeployList(deployListUtils.getDeployContent());

		// After one commit of the definition alone, the deploy list marks the definition changed
		// but no case type, and the save sequence number is 1.
		assertTrue(deployList.isSdfModified());
		assertFalse(deployList.isCaseTypesModified());
		assertEquals(1, deployListUtils.getSaveSequenceNumber());
		assertTrue(persistence.getSDFContents(false).contains("<Description>2</Description>"));
	}
}
