// Stand-in for the process engine API's VWWorkflowCollectionDefinition: the workflows of one XPDL text. The text
// written here is an XML form of this model (Package / WorkflowProcesses / WorkflowProcess with DataFields, Maps,
// Steps, Routes, Parameters, Participants and Attributes) that read() takes back whole; it is not the full standard.
package filenet.vw.api;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class VWWorkflowCollectionDefinition {
	/** Key of the collection-wide errors in the map validate() returns. */
	public static final String COLLECTION_KEY = "~CollectionKey";

	private final List<VWWorkflowDefinition> workflows = new ArrayList<VWWorkflowDefinition>();
	private final Map<String, VWWorkflowDefinition> externalWorkflows = new LinkedHashMap<String, VWWorkflowDefinition>();
	private String applicationSpaceName;

	public static VWWorkflowCollectionDefinition read(InputStream in) {
		Document doc = VWXml.parse(in);
		Element pkg = doc.getDocumentElement();
		if (!"Package".equals(VWXml.localName(pkg)))
			throw new VWException("vw.xpdl.root", "Not an XPDL text: the root element is " + pkg.getTagName());
		VWWorkflowCollectionDefinition c = new VWWorkflowCollectionDefinition();
		c.applicationSpaceName = VWXml.get(pkg, "ApplicationSpace");
		for (Element wf : VWXml.children(VWXml.child(pkg, "WorkflowProcesses"), "WorkflowProcess"))
			c.addWorkflow(VWWorkflowDefinition.fromXml(wf));
		return c;
	}

	public static VWWorkflowCollectionDefinition readFromFile(String fileName) {
		try (InputStream in = new FileInputStream(fileName)) {
			return read(in);
		} catch (IOException e) {
			throw new VWException("vw.xpdl.file", "Cannot read " + fileName, e);
		}
	}

	public void write(OutputStream out) {
		Document doc = VWXml.newDocument();
		Element pkg = doc.createElement("Package");
		doc.appendChild(pkg);
		pkg.setAttribute("xmlns", "http://www.wfmc.org/2002/XPDL1.0");
		VWXml.set(pkg, "ApplicationSpace", applicationSpaceName);
		Element wfs = VWXml.add(pkg, "WorkflowProcesses");
		for (VWWorkflowDefinition wf : workflows)
			wf.toXml(wfs);
		VWXml.write(doc, out, true);
	}

	public String asXPDLString() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		write(out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public void setApplicationSpaceName(String applicationSpaceName) {
		this.applicationSpaceName = applicationSpaceName;
	}

	/** The workflows, or null when there are none. */
	public VWWorkflowDefinition[] getWorkflows() {
		return workflows.isEmpty() ? null : workflows.toArray(new VWWorkflowDefinition[0]);
	}

	/** The first workflow, or null. */
	public VWWorkflowDefinition getMainWorkflow() {
		return workflows.isEmpty() ? null : workflows.get(0);
	}

	/** The workflow of that name; a VWException when there is none. */
	public VWWorkflowDefinition getWorkflow(String name) {
		int i = indexOf(name);
		if (i < 0)
			throw new VWException("vw.workflow.unknown", "The collection has no workflow " + name);
		return workflows.get(i);
	}

	private int indexOf(String name) {
		for (int i = 0; i < workflows.size(); i++)
			if (workflows.get(i).getName() != null && workflows.get(i).getName().equals(name))
				return i;
		return -1;
	}

	public void addWorkflow(VWWorkflowDefinition wf) {
		if (wf.getName() != null && indexOf(wf.getName()) >= 0)
			throw new VWException("vw.workflow.exists", "The collection already has a workflow " + wf.getName());
		workflows.add(wf);
	}

	public void replaceWorkflow(VWWorkflowDefinition wf) {
		getWorkflow(wf.getName());
		workflows.set(indexOf(wf.getName()), wf);
	}

	public void removeWorkflow(String name) {
		getWorkflow(name);
		workflows.remove(indexOf(name));
	}

	/** Makes the other collection's workflows known here (for reference), without making them part of this one. */
	public void registerExternalWorkflowsFromCollection(VWWorkflowCollectionDefinition other) {
		if (other != null)
			for (VWWorkflowDefinition wf : other.workflows)
				if (indexOf(wf.getName()) < 0)
					externalWorkflows.put(wf.getName(), wf);
	}

	/** Errors per workflow name (only workflows with errors), collection-wide ones under COLLECTION_KEY. */
	public HashMap<String, VWValidationError[]> validate(VWSession session, VWSystemConfiguration config, String sdf) {
		HashMap<String, VWValidationError[]> result = new HashMap<String, VWValidationError[]>();
		List<VWValidationError> collErrors = new ArrayList<VWValidationError>();
		if (workflows.isEmpty())
			collErrors.add(new VWValidationError("Collection", "The collection holds no workflow."));
		java.util.Set<String> names = new java.util.HashSet<String>();
		for (VWWorkflowDefinition wf : workflows)
			if (!names.add(wf.getName()))
				collErrors.add(new VWValidationError(wf.getName(), "Two workflows of the collection have this name."));
		for (VWWorkflowDefinition wf : workflows) {
			VWValidationError[] errors = wf.validate(session, config, sdf);
			if (errors != null)
				result.put(wf.getName(), errors);
		}
		if (!collErrors.isEmpty())
			result.put(COLLECTION_KEY, collErrors.toArray(new VWValidationError[0]));
		return result;
	}
}
