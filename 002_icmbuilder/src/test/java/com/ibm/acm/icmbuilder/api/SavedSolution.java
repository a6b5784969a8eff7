package com.ibm.acm.icmbuilder.api;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.sold.connector.CEManager;
import com.ibm.acm.sold.connector.Connector;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A store in a temp directory holding one solution that the web application saved (its Connector,
 * as the save-and-close servlet calls it): the folder /IBM Case Manager/Solutions/Claims with its
 * Solution Definition, PE Configuration and one workflow collection per case type, filed under the
 * case type's name. Tests run in the directory of the build, where the web application's schemas
 * are.
 */
public class SavedSolution {

	public static final String SOLUTION = "Claims";
	public static final String CASE_TYPE = "CL_Claim";
	public static final String WORKFLOW = "Review";
	/** The web application's schemas, from the working directory of the build. */
	private static final File SCHEMAS = new File("001_acm/src/main/webapp/WEB-INF/schemas");

	public final File dir;
	public final ObjectStore os;

	public SavedSolution() throws Exception {
		dir = Files.createTempDirectory("icmstore").toFile();
		Config.setCMISSchemaPath(new File(SCHEMAS, "CMIS-Core.xsd").getAbsolutePath());
		Config.setSDFSchemaPath(new File(SCHEMAS, "SDF-Schema.xsd").getAbsolutePath());
		Connector webApp = new Connector();
		webApp.setConfig(config());
		SolutionData designer = new SolutionData();
		designer.setUserName("designer");
		webApp.save(false, "{\"actualSolution\":{\"solution\":{\"name\":\"" + SOLUTION + "\",\"prefix\":\"CL\","
				+ "\"caseTypes\":{\"caseType\":[{\"name\":\"" + CASE_TYPE + "\",\"displayName\":\"Claim\"}]}}}}", designer);
		// the flow editor stores the case type's workflows, and closing the solution checks all in
		CEManager flowEditor = new CEManager(designer, config());
		flowEditor.openSession();
		flowEditor.updateXPDLReservation(flowEditor.getObjectSore(), SOLUTION, CASE_TYPE,
				new ByteArrayInputStream(xpdl(WORKFLOW, "first").getBytes(StandardCharsets.UTF_8)));
		flowEditor.closeSession();
		webApp.closeSolution(SOLUTION, designer);
		os = new CEManager(config()).getObjectSore();
		// a solution made from a solution template has its Pages folder
		Folder pages = Factory.Folder.createInstance(os, "Folder");
		pages.set_Parent(Factory.Folder.fetchInstance(os, "/IBM Case Manager/Solutions/" + SOLUTION, null));
		pages.set_FolderName("Pages");
		pages.save(RefreshMode.REFRESH);
	}

	/** The version series id of the case type's workflow collection. */
	public String xpdlVsId() {
		return Factory.Document.fetchInstance(os, "/IBM Case Manager/Solutions/" + SOLUTION + "/" + CASE_TYPE, null).get_VersionSeries()
				.get_Id().toString();
	}

	/** A workflow collection text holding one workflow. */
	public static String xpdl(String name, String description) {
		VWWorkflowCollectionDefinition coll = new VWWorkflowCollectionDefinition();
		VWWorkflowDefinition wf = new VWWorkflowDefinition();
		wf.setName(name);
		wf.setDescription(description);
		coll.addWorkflow(wf);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		coll.write(out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The connection settings of the store, as the web application keeps them. */
	public Config config() {
		Config config = new Config();
		config.setCeUri(dir.getPath());
		config.setObjStore("OS1");
		config.setRootFolder("IBM Case Manager");
		config.setSolutionFolder("Solutions");
		config.setTemplateFolder("Solution Templates");
		config.setAuthenticationType("true");
		return config;
	}

	/** The session of one user who opened the solution. */
	public SolutionData session(String user) {
		SolutionData solData = new SolutionData();
		solData.setUserName(user);
		solData.setSolutionObjectStore(os);
		SolutionType solution = new SolutionType();
		solution.setName(SOLUTION);
		SdfData sdf = new SdfData();
		sdf.setSolutionType(solution);
		solData.setSdfData(sdf);
		return solData;
	}

}
