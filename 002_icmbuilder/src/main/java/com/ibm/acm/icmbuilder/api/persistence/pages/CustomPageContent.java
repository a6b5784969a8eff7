/*
 * Builds the PageContent for a new page in one of two ways: getEmptyPage fills three templates
 * read from the classpath, and getCopiedPage derives the parts from an existing page. Both obtain
 * templates through the three private readers, which return a resource's lines joined without line
 * breaks, and both place values into the JavaScript template through substitute, which expands
 * ${name} placeholders. The wiring JSON and the resource (nls) JSON are built per call, and no
 * field is written, so either public method can be called on its own.
 */
package com.ibm.acm.icmbuilder.api.persistence.pages;

import com.ibm.acm.icmbuilder.api.logging.CBLogger;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomPageContent {

    protected String jsclass;
    protected String template;
    protected String wiringJSON;
    protected String pageUniqueName;
    protected String pageResource;

    // Initializing the logger
    private static final Log log = LogFactory.getLog(CustomPageContent.class.getName());

    /**
     * This method reads the contents of the PageJs
     * @return
     * @throws AcmException
     */
    private String readPageJs() throws AcmException {
        // Lines are appended without their line breaks, so the result is the whole resource on one
        // line. If the resource is missing, getResourceAsStream returns null, the
        // InputStreamReader constructor throws, and the caller gets an AcmException; br is still
        // null then, and the NullPointerException from closing it in finally is caught and
        // printed.
        BufferedReader br = null;
        StringBuffer pageJs = new StringBuffer(500);
        try {
            // Reading pageJs content from the file location
            InputStream pageJsStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("com/ibm/acm/icmbuilder/api/persistence/pages/pageTemplates/pageJs");
			br = new BufferedReader(new InputStreamReader(pageJsStream, "UTF-8"));
			String strLine;
			while ((strLine = br.readLine()) != null) {
                CBLogger.debug(log, "read pageJs :" + strLine);
				pageJs.append(strLine);
			}
            pageJsStream.close();
        } catch (Exception e) {
            CBLogger.error(log, "Exception in reading pageJs file", e);
            String errorMessage = e.getLocalizedMessage();
            if (errorMessage == null) {
                // A message-less exception, such as a NullPointerException, is described by its
                // class name plus the source file and line of its top stack frame.
                errorMessage = e.getClass().getName() + " : " + e.getStackTrace()[0].getFileName() + " : " + e.getStackTrace()[0].getLineNumber();
            }
            throw new AcmException("Error occured due to " + errorMessage,"B0014E.SYSTEM_ERROR");
        } finally {
            try {
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pageJs.toString();
    }
    /**
     * This method reads the contents of the PageHtml
     * @return
     * @throws AcmException
     */
    private String readPageHtml() throws AcmException {
        // Same steps as readPageJs, for the HTML template; a missing resource also ends in an
        // AcmException.
        BufferedReader br = null;
        StringBuffer pageHTML = new StringBuffer(500);
        try {
            // Reading pageHtml content from the file location
            InputStream pageHtmlStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("com/ibm/acm/icmbuilder/api/persistence/pages/pageTemplates/pageHtml.html");
			br = new BufferedReader(new InputStreamReader(pageHtmlStream, "UTF-8"));
			String strLine;
			while ((strLine = br.readLine()) != null) {
                CBLogger.debug(log, "read pageJs :" + strLine);
				pageHTML.append(strLine);
			}
            pageHtmlStream.close();
        } catch (Exception e) {
            CBLogger.error(log, "Exception in reading pageHtml file", e);
            String errorMessage = e.getLocalizedMessage();
            if (errorMessage == null) {
                errorMessage = e.getClass().getName() + " : " + e.getStackTrace()[0].getFileName() + " : " + e.getStackTrace()[0].getLineNumber();
            }
            throw new AcmException("Error occured due to " + errorMessage,"B0014E.SYSTEM_ERROR");
        } finally {
            try {
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pageHTML.toString();
    }
    /**
     * This method reads the contents of the PageJson
     * @return
     * @throws AcmException
     */
    private String readPageJson() throws AcmException {
        // Same steps as readPageJs, for the wiring JSON template that getEmptyPage fills with the
        // page name.
        BufferedReader br = null;
        StringBuffer pageJson = new StringBuffer(500);
        try {
            // Reading pageJson content from the file location
            InputStream pageJsonStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("com/ibm/acm/icmbuilder/api/persistence/pages/pageTemplates/pageJson.json");
			br = new BufferedReader(new InputStreamReader(pageJsonStream, "UTF-8"));
			String strLine;
			while ((strLine = br.readLine()) != null) {
                CBLogger.debug(log, "read pageJs :" + strLine);
				pageJson.append(strLine);
			}
            pageJsonStream.close();
        } catch (Exception e) {
            CBLogger.error(log, "Exception in reading pageJson file", e);
            String errorMessage = e.getLocalizedMessage();
            if (errorMessage == null) {
                errorMessage = e.getClass().getName() + " : " + e.getStackTrace()[0].getFileName() + " : " + e.getStackTrace()[0].getLineNumber();
            }
            throw new AcmException("Error occured due to " + errorMessage,"B0014E.SYSTEM_ERROR");
        } finally {
            try {
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pageJson.toString();
    }
    /*
     * Wild card substitution method.
     * Every occurrence of "${key}" in content is replaced with the map's value for that key.
     * For example, with map.put("dummyVar", "goodWord") the content
     * "This is the example of ${dummyVar} usage" becomes "This is the example of goodWord usage".
     */

    private static String substitute(String content, Map<String, String> map) {
        // Keys are applied in HashMap order, and after each replacement the search restarts at the
        // beginning, so every occurrence is replaced and text inserted by a replacement is scanned
        // again. A null value is inserted as the text "null"; an empty map returns the content
        // unchanged.
        Set<String> key = map.keySet();
        Iterator<String> it = key.iterator();
        while (it.hasNext()) {
            String itemName = it.next();
            String itemValue = (String) map.get(itemName);
            String id = "${" + itemName + "}";

            int index = content.indexOf(id);
            while (index != -1) {
                content = content.substring(0, index) + itemValue + content.substring(index + id.length());
                index = content.indexOf(id);
            }
        }
        return content;
    }

    /**
     * The JS template gets the page id and an empty widget class list, the HTML template is used
     * unchanged, the wiring template gets the display name, and the resource info is the one-key
     * JSON {"pageName": displayName}.
     */
    public PageContent getEmptyPage(PageType pageType) throws AcmException {
        String pageId = pageType.getUniqueName();
        String pageName = pageType.getDisplayName();
        PageContent pageContent = new PageContent(pageId);
        String pageJs = readPageJs();
        Map<String, String> pageJsMap = new HashMap<String, String>();
        pageJsMap.put("pageId", pageId);
        pageJsMap.put("widgetClassList", "");
        pageJs = substitute(pageJs, pageJsMap);
        pageContent.setJSClass(pageJs);
        
        String pageHtml = readPageHtml();
        pageContent.setTemplate(pageHtml);
        
        String pageJson = readPageJson();
        Map<String, String> pageJsonMap = new HashMap<String, String>();
        // The name goes into raw JSON text, so double quotes are backslash-escaped first, e.g. My
        // "Big" Page becomes My \"Big\" Page; the nls JSON below takes the unescaped name because
        // JSONObject quotes it when serialized.
        String escapedPageName = pageName.replace("\"", "\\\""); 
        pageJsonMap.put("pageName", escapedPageName);
        pageJson = substitute(pageJson, pageJsonMap);
        pageContent.setWiring(pageJson);
        
        JSONObject pageNlsJson = new JSONObject();
        pageNlsJson.put("pageName", pageName);
        pageContent.setResourceInfo(pageNlsJson.toString());
        
        return pageContent;
    }
    
    /**
     * The copy gets fresh JS from the template carrying over the old widget class list, the old
     * HTML template as is, a wiring JSON rebuilt from three keys of the old one, and the old nls
     * strings re-keyed to the new title. The old page's JS and wiring must both be present.
     */
    @SuppressWarnings("unchecked")
    public PageContent getCopiedPage(PageContent oldPageContent, PageType pageType) throws IOException, AcmException {
        String newPageId = pageType.getUniqueName();
        String newPageName = pageType.getDisplayName();
        PageContent pageContent = new PageContent(newPageId);
        String pageJs = readPageJs();
        String oldPageJs = oldPageContent.getJSClass();
        // Fetching the old pageJs to copy the widgetClassList to the new pageJs
        Integer startIndex = oldPageJs.indexOf("AbstractICMPage\"") + "AbstractICMPage\"".length();
        Integer endIndex = oldPageJs.indexOf("function");
        String widgetClassList = oldPageJs.substring(startIndex, endIndex).trim();
        widgetClassList = widgetClassList.substring(0, widgetClassList.length() - 2);
        Map<String, String> pageJsMap = new HashMap<String, String>();
        pageJsMap.put("pageId", newPageId);
        pageJsMap.put("widgetClassList", widgetClassList);
        pageJs = substitute(pageJs, pageJsMap);
        pageContent.setJSClass(pageJs);
        
        String pageHtml = oldPageContent.getTemplate();
        pageContent.setTemplate(pageHtml);    
        // Only wireEvents, disabledBroadcastEvents and pageTitleStrExtend are taken over; no other
        // key of the old wiring is copied.
        JSONObject oldPageJson = JSONObject.parse(oldPageContent.getWiring());
        JSONObject newPageJson = new JSONObject();
        newPageJson.put("wireEvents", oldPageJson.get("wireEvents"));
        newPageJson.put("disabledBroadcastEvents", oldPageJson.get("disabledBroadcastEvents"));
        if (oldPageJson.get("pageTitleStrExtend") != null) {
            String oldPageTitleStrExtend = (String) oldPageJson.get("pageTitleStrExtend");
            newPageJson.put("pageTitleStrExtend", oldPageTitleStrExtend);
            // The title id is the new display name followed by the old suffix, e.g. name "Review"
            // with suffix "Title" gives "ReviewTitle"; without a suffix it is the name alone.
            newPageJson.put("pageTitleStrId", newPageName + oldPageTitleStrExtend);
        } else {
            newPageJson.put("pageTitleStrId", newPageName);
        }
        pageContent.setWiring(newPageJson.toString());
        
        /*
         * Note: Nls strings from the old page are copied over to the new page, with the new page 
         * title added as a key. Also, if the nls string using the old page's title is found, it is 
         * removed since that nls string is no longer being used.
         */
        if (oldPageContent.getResourceInfo() != null) {
            // parse builds a new object, so the old page's resource string stays unchanged while
            // this object is edited and reused as the copy's nls JSON.
            JSONObject oldPageNlsJson = JSONObject.parse(oldPageContent.getResourceInfo());
            JSONObject newPageNlsJson = new JSONObject();
            if (oldPageNlsJson != null) {
                newPageNlsJson = oldPageNlsJson;
                // Put the new page title key to the copied page nls json
                String newPageTitleStrId = (String) newPageJson.get("pageTitleStrId");
                // The new title id maps to itself, e.g. "ReviewTitle": "ReviewTitle".
                newPageNlsJson.put(newPageTitleStrId, newPageTitleStrId);
                String oldPageTitleStrId = (String) oldPageJson.get("pageTitleStrId");
                // Remove old page title (with old key), if exist
                if (newPageNlsJson.get(oldPageTitleStrId) != null) {
                    newPageNlsJson.remove(oldPageJson.get("pageTitleStrId"));
                }
            } else {
                newPageNlsJson.put("newPageName", newPageName);
            }
            pageContent.setResourceInfo(newPageNlsJson.toString());
        }

        // When the old page has no resource info, none is set, so getResourceInfo of the copy
        // returns null.
        return pageContent;
    }
    
}
