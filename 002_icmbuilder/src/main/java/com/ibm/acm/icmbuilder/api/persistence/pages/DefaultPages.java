package com.ibm.acm.icmbuilder.api.persistence.pages;

import com.filenet.api.core.Document;
import com.filenet.api.core.Factory;
import com.filenet.api.core.ObjectStore;
import com.filenet.api.core.RetrievingBatch;
import com.filenet.api.property.FilterElement;
import com.filenet.api.property.PropertyFilter;
import com.ibm.acm.sold.common.Config;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.icmbuilder.api.persistence.common.CEDocumentHandler;
import com.ibm.acm.sold.exception.AcmException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Loads the default page packages from the Content Engine once and keeps their bytes in a static
 * cache. Every caller shares that cache and it is never refreshed.
 */
public class DefaultPages {

	private static final Log	log					= LogFactory.getLog(DefaultPages.class.getName());
	private static CEDocumentHandler ceDocumentHandler			= null;
	private static PropertyFilter						staticPf			= null;

	//caches the content of default pages from server.
	private static HashMap<String, byte[]>				pagesStreamMap		= null;

	static {
		// The batch fetch retrieves only these four properties of each page document.
		staticPf = new PropertyFilter();
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "Name", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "ContentElements", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "DocumentTitle", null));
		staticPf.addIncludeProperty(new FilterElement(null, null, null, "CmAcmReferenceName", null));
	}
	
	/**
	 * Retrieve Default Page Content as Page Content Object
	 * @param objs
	 * @param config
	 * @param solName
	 * @param pname
	 * @return
	 * @throws Exception
	 */
	public static PageContent retrieveDefaultPageContent(ObjectStore objs, Config config, String solName, String pname) throws Exception{
		
		// The shown stream method never returns null. An unknown pname fails inside it instead of
		// reaching the null branch.
		InputStream is =retrieveDefaultPageContentAsZipStream(objs, config, solName, pname);
		if(is!=null){
			PageContent pCt = new PageContent(pname);
			extractDefaultPageZip(is, pname, pCt);
			return pCt;	
		}
		
		CBLogger.debug(log, "NULL Returned!!");
		return null;
		
	}

	/**
	 * Extract the default page package into the given
	 * PageContent object
	 * @param is
	 * @param pName
	 * @param pt
	 * @throws AcmException 
	 */
	private static void extractDefaultPageZip(InputStream is, String pName, PageContent pt) throws AcmException {
    	try {
			// Entry names are compared to pname plus a suffix, ignoring case. Other entries are
			// read and ignored. The bytes are decoded as UTF-8 and then
			// trimmed.
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(is));
			ZipEntry zipEntry = null;
			while ((zipEntry = zis.getNextEntry()) != null) {
				CBLogger.info(log, "Extracting: " + zipEntry);
				byte[] data = new byte[2048];
				String key = zipEntry.getName();
				CBLogger.info(log, "key: " + key);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				int count = 0;
				while ((count = zis.read(data, 0, 2048)) != -1) {
					out.write(data, 0, count);
				}
				String temp = new String(out.toByteArray(), "UTF-8");
				if (key.equalsIgnoreCase(pName + ".js")) {
					pt.setJSClass(temp.trim());
				}
				if (key.equalsIgnoreCase(pName + ".json")) {
					pt.setWiring(temp.trim());
				}
				if (key.equalsIgnoreCase(pName + "_nls.json")) {
					pt.setResourceInfo(temp.trim());
				}
				// The template may be at the root or under templates/
				if (key.equalsIgnoreCase("templates/" + pName + ".html") || key.equalsIgnoreCase(pName + ".html")) {
					pt.setTemplate(temp.trim());
				}
			}
			zis.close();

    	}catch(Exception e){
			CBLogger.error(log, "Error while extracting zip Input Stream from Content elements\n "+e.getMessage());
			e.printStackTrace();
			throw new AcmException(e.getCause());
		}
	}

	/**
	 * Fetch the Default Pages from the Server 
	 * and store them locally
	 * @param obj
	 * @throws Exception
	 */
	private static void fetchDefaultPagesFromServer(ObjectStore obj) throws Exception{

		// All default pages are added to one batch and fetched in a single round trip. The cache
		// key is the name from Constants.defaultPages.
		RetrievingBatch rb = RetrievingBatch.createRetrievingBatchInstance(obj.get_Domain());
		HashMap<String, byte[]> streamMap = new HashMap<String, byte[]>(13);
		HashMap<String, Document> pagesMap = new HashMap<String, Document>(13);

		Document doc = null;
		
		//Fetching all pages from the server and adding it to retrieval batch
		//Document content.

		//This code will not check for non-existence of file!!
		for(String contName : Constants.defaultPages){
			doc = Factory.Document.getInstance(obj, "CmAcmPage", "/IBM Case Manager/Page Templates/"+contName);
			pagesMap.put(contName, doc);
			rb.add(doc, staticPf);
		}
		
		//Retrieve all from server and store in memory.
		rb.retrieveBatch();
		
		for(String contName : Constants.defaultPages){
			byte[] byteArray = getByteArray(ceDocumentHandler.fetchDocumentContent(pagesMap.get(contName)));
			streamMap.put(contName, byteArray);
		}
		pagesStreamMap = streamMap;
		
	}

	
	/**
	 * This method fetches the Default Page from the Server
	 * and returns the default pages content as Byte Stream
	 * @param solName
	 * @return
	 * @throws Exception
	 */
	public static InputStream retrieveDefaultPageContentAsZipStream(ObjectStore objs,Config config, String solName, String pname) throws Exception{
		
		// The handler is built from the first object store passed in and is reused for every later
		// call.
		synchronized (DefaultPages.class) {
		if(ceDocumentHandler == null)
			ceDocumentHandler = new CEDocumentHandler(objs);
		
		if (pagesStreamMap == null) {
			CBLogger.debug(log, "Retrieving Default Pages from Server!!");
			fetchDefaultPagesFromServer(objs);
		}else{
			CBLogger.debug(log, "Default Pages found in Cache!!");	
		}
			
		// pname must be one of Constants.defaultPages. Each call gets a fresh stream over the
		// cached bytes, so callers never share a read position.
		InputStream is = new ByteArrayInputStream(pagesStreamMap.get(pname));
		//Return inputstream to be extracted by extract method.
		return is;
		}
	}

	/**
	 * Reads the stream to its end in 16 KB chunks.
	 */
	private static byte[] getByteArray(InputStream is) {
		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		try {
			byte[] data = new byte[16384];
			int readData = -1;
			while ((readData = is.read(data, 0, data.length)) != -1) {
				buff.write(data, 0, readData);
			}
			buff.flush();

		} catch (IOException e) {
			// A read error is passed on so that incomplete content is not kept
			throw new RuntimeException(e);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}

		return buff.toByteArray();
	}
}
