// Stand-in for the case management API's ConnectionDefinitionDocument: the page registrations of a
// solution (logical page name = physical page id, one a line), kept as the content of a document in
// the store's "/IBM Case Manager/Connection Definitions" folder: the solution folder's project area
// (CmAcmProjectArea) when it has one, else a document named after the solution, made on first use.
// save checks the changed registrations in as a new major version.
package com.ibm.casemgmt.intgimpl.designos;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import com.filenet.api.collection.ContentElementList;
import com.filenet.api.constants.AutoClassify;
import com.filenet.api.constants.AutoUniqueName;
import com.filenet.api.constants.CheckinType;
import com.filenet.api.constants.DefineSecurityParentage;
import com.filenet.api.constants.RefreshMode;
import com.filenet.api.constants.ReservationType;
import com.filenet.api.core.ContentTransfer;
import com.filenet.api.core.Document;
import com.filenet.api.core.EngineObject;
import com.filenet.api.core.Factory;
import com.filenet.api.core.Folder;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.VersionSeries;
import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;
import com.filenet.api.property.Property;
import com.ibm.casemgmt.api.objectref.ObjectStoreReference;

public class ConnectionDefinitionDocument {
	private static final String FOLDER = "/IBM Case Manager/Connection Definitions";
	private final Document document;
	private final Map<String, String> pages = new TreeMap<String, String>();

	private ConnectionDefinitionDocument(Document document) {
		this.document = document;
		if (!document.get_ContentElements().isEmpty()) {
			java.util.Properties p = new java.util.Properties();
			try {
				p.load(new StringReader(new String(((ContentTransfer) document.get_ContentElements().get(0))
						.accessContentStream().readAllBytes(), StandardCharsets.UTF_8)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			for (String k : p.stringPropertyNames())
				pages.put(k, p.getProperty(k));
		}
	}

	public static ConnectionDefinitionDocument fetchDefinitionForSolution(ObjectStoreReference ref, String solutionName) {
		ObjectStore os = ref.getObjectStore();
		Folder solution = null;
		try {
			solution = Factory.Folder.fetchInstance(os, "/IBM Case Manager/Solutions/" + solutionName, null);
		} catch (EngineRuntimeException e) {
			if (e.getExceptionCode() != ExceptionCode.E_OBJECT_NOT_FOUND)
				throw e;
		}
		Property area = solution == null ? null : solution.getProperties().get("CmAcmProjectArea");
		EngineObject series = area == null ? null : area.getEngineObjectValue();
		if (series instanceof VersionSeries)
			return new ConnectionDefinitionDocument((Document) ((VersionSeries) series).get_CurrentVersion());
		try {
			return new ConnectionDefinitionDocument(Factory.Document.fetchInstance(os, FOLDER + "/" + solutionName, null));
		} catch (EngineRuntimeException e) {
			if (e.getExceptionCode() != ExceptionCode.E_OBJECT_NOT_FOUND)
				throw e;
		}
		Document d = Factory.Document.createInstance(os, "Document");
		d.getProperties().putValue("DocumentTitle", solutionName);
		d.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
		d.save(RefreshMode.REFRESH);
		Factory.Folder.fetchInstance(os, FOLDER, null).file(d, AutoUniqueName.NOT_AUTO_UNIQUE, solutionName,
				DefineSecurityParentage.DEFINE_SECURITY_PARENTAGE).save(RefreshMode.REFRESH);
		return new ConnectionDefinitionDocument(d);
	}

	public void removePhysicalPageId(String logicalName) {
		pages.remove(logicalName);
	}

	@SuppressWarnings("unchecked")
	public void save() {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : pages.entrySet())
			text.append(e.getKey().replace("=", "\\=").replace(":", "\\:")).append('=').append(e.getValue()).append('\n');
		document.checkout(ReservationType.EXCLUSIVE, null, null, null);
		document.save(RefreshMode.REFRESH);
		Document reservation = document.get_Reservation();
		ContentTransfer ct = Factory.ContentTransfer.createInstance();
		ct.setCaptureSource(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)));
		ct.set_RetrievalName("pages.properties");
		ContentElementList list = Factory.ContentElement.createList();
		list.add(ct);
		reservation.set_ContentElements(list);
		reservation.checkin(AutoClassify.DO_NOT_AUTO_CLASSIFY, CheckinType.MAJOR_VERSION);
		reservation.save(RefreshMode.REFRESH);
	}
}
