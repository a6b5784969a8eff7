package com.ibm.acm.icmbuilder.api;

import com.filenet.api.constants.RefreshMode;
import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.sold.comm.SdfData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.common.Config;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import filenet.vw.api.VWSystemConfiguration;
import filenet.vw.api.VWWorkflowCollectionDefinition;
import filenet.vw.api.VWWorkflowDefinition;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A store in a temp directory holding one solution laid out as the web application saves it:
 * the folder /IBM Case Manager/Solutions/Claims with its Pages folder, its Solution Definition, PE
 * Configuration and one workflow collection per case type, filed under the case type's name.
 */
public class SavedSolution {

	public static final String SOLUTION = "Claims";
	public static final String CASE_TYPE = "CL_Claim";
	public static final String WORKFLOW = "Review";

	public final File dir;
	public final ObjectStore os;

	public SavedSolution() throws Exception {
		dir = Files.createTempDirectory("icmstore").toFile();
		os = Factory.ObjectStore.getInstance(Factory.Domain.getInstance(Factory.Connection.getConnection(dir.getPath()), null), "OS1");
		Folder icm = folder(Factory.Folder.fetchInstance(os, "/", null), "IBM Case Manager", "Folder");
		Folder solutions = folder(icm, "Solutions", "Folder");
		folder(icm, "Page Templates", "Folder");
		Folder sol = folder(solutions, SOLUTION, "CmAcmSolutionFolder");
		sol.getProperties().putValue("CmAcmSolutionPrefix", "CL");
		sol.save(RefreshMode.REFRESH);
		folder(sol, "Pages", "Folder");

		CEDocumentHandler docs = new CEDocumentHandler(os);
		file(docs, sol, docs.createDocument(CEDocumentHandler.EnumDocumentType.SDF), "Solution Definition", CEDocumentHandler.EnumDocumentType.SDF,
				"<Solution><Name>" + SOLUTION + "</Name></Solution>");
		ByteArrayOutputStream config = new ByteArrayOutputStream();
		new VWSystemConfiguration().exportConfigChanges(config);
		file(docs, sol, docs.createDocument(CEDocumentHandler.EnumDocumentType.PECONFIG), "PE Configuration", CEDocumentHandler.EnumDocumentType.PECONFIG,
				config.toString("UTF-8"));
		file(docs, sol, docs.createDocument(CEDocumentHandler.EnumDocumentType.XPDL, CASE_TYPE), CASE_TYPE, CEDocumentHandler.EnumDocumentType.XPDL,
				xpdl(WORKFLOW, "first"));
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

	private Folder folder(Folder parent, String name, String className) {
		Folder f = Factory.Folder.createInstance(os, className);
		f.set_Parent(parent);
		f.set_FolderName(name);
		f.save(RefreshMode.REFRESH);
		return f;
	}

	private void file(CEDocumentHandler docs, Folder sol, Document doc, String name, CEDocumentHandler.EnumDocumentType type, String content)
			throws Exception {
		doc.save(RefreshMode.REFRESH);
		Document res = docs.updateReservation(doc, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), type);
		docs.checkin(res);
		res.save(RefreshMode.REFRESH);
		docs.fileToFolder(sol, doc, name, null);
	}
}
