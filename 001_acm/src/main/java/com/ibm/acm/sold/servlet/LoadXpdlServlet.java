/*
 * Loads the XPDL of one case type and answers with step editor data. The JSON body names the case
 * type and carries the solution. The session's SolutionData, created and seeded when absent, goes
 * with them to handle.loadXPDL, which also fills a JSON array mapping activities to process names.
 * The updated data is put back in the session. On success the response holds the UI data of the
 * case's activities and the solution's step pages; otherwise the AcmResponse from loadXPDL is
 * written as it came.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.casebuilder.response.AcmResponse;
import com.ibm.acm.sold.comm.CaseTypeData;
import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.acm.sold.diagrammer.types.AcmStepProcessorListWrapper;
import com.ibm.acm.sold.diagrammer.types.ui.AcmActivityUI;
import com.ibm.acm.sold.exception.AcmException;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoadXpdlServlet extends HttpServletHelper {

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(LoadXpdlServlet.class.getName());

	public LoadXpdlServlet() {
		super();
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doGet");
		doPost(request, response);
		log.trace("<< doGet");
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		log.trace(">> doPost");
		// Done first so the client locale is in effect for everything loadXPDL does.
		setClientLocaleForPE(request);
		response.setHeader("Cache-Control", "no-cache");
		String casetypename = null;
		PrintWriter out = response.getWriter();
        String jsonstr = readPayload(request);
        String userName = request.getRemoteUser();
        log.debug("Obtained JSON:"+jsonstr);
        JSONObject js = null;
        // json string representation of solution
    	String solutionJson = null;
        try {
			// The body must be a JSON object with caseName and solution; solution is passed on as
			// its JSON text.
			js = JSONObject.parse(jsonstr);
	        casetypename = (String) js.get("caseName");
	        solutionJson = js.get("solution").toString();       
		} catch (IOException e) {
			log.error("Error Parsing the JSON, Exception occured");
			e.printStackTrace();
			out.write(e.getLocalizedMessage());
	        out.close();
			return;
		}

        HttpSession sess = request.getSession(true);
        log.debug("Obtained Session object ---");
        SolutionData solData =(SolutionData) sess.getAttribute("SolutionData");
        // The first load in a session gets a SolutionData holding one CaseTypeData named after the
        // requested case type.
        if(solData == null){
        	solData = new SolutionData(sess);
        	CaseTypeData newctData = new CaseTypeData();
        	newctData.setSymName(casetypename);
        	solData.setCasetypedata(casetypename, newctData);
        }
        // The remote user is set on every request, so the data carries the current caller's name.
        solData.setUserName(userName);
        
        AcmResponse xpdlResult = null;
        // Collects the activity to process name map
        JSONArray jsonarray = new JSONArray();
        // Call load XPDL
		xpdlResult = handle.loadXPDL(solutionJson,casetypename,solData,request.getLocale(),jsonarray);
		// Stored back before the response is built, so the loaded state is kept even when loadXPDL
		// reported an error.
		sess.setAttribute("SolutionData", solData);

		// Response
		AcmResponse result = null;
		// Status 0 marks success; any other status, or a null result, skips the step editor
		// response.
		if (xpdlResult!=null && xpdlResult.statusCode==0) {
			// Build the step editor response
			JSONObject responseJSON = new JSONObject();
            String solutionPrefix;
			// The solution prefix labels the step pages; if it cannot be read, the request fails
			// with a ServletException.
			try {
				solutionPrefix = solData.getConverterData().getSolutionType().getPrefix();
			} catch (AcmException e) {
				e.printStackTrace();
				throw new ServletException(e);
			}
            CaseTypeData loadedCase = solData.getCasetypedata(casetypename);
            JSONObject activitiesUIData = new JSONObject();
            JSONArray activitiesUI = new JSONArray();
            if(loadedCase != null){
            	Map<String, AcmActivity> activitiesInCase = loadedCase.getActivitiesMap();
                Iterator<String> activityNames = activitiesInCase.keySet().iterator();

                // With three activities, one a reuse-workflow task and one lacking a workgroup
                // definition, ACTIVITIES_UI_DATA ends up with one entry.
                while(activityNames.hasNext()) {
                	AcmActivity temp = activitiesInCase.get(activityNames.next());
                	// Skip reuse workflow tasks and activities without a workgroup definition
                	if(temp.isTaskForReuseWorkflow() || temp.getWorkgroupDef()==null)  
            		{
                		continue;
            		}
					activitiesUI.add(new AcmActivityUI(temp, loadedCase.getSharedInfo()).getActivityUiJson());
                }
            }
            activitiesUIData.put("ACTIVITIES_UI_DATA", activitiesUI);
            activitiesUIData.put("STEP_PAGES", new AcmStepProcessorListWrapper(solutionPrefix, solData.getStepPagesList(), solData.getStepLaunchPagesList()).toJSONObject());
	        responseJSON.put("STEP_EDITOR_RESPONSE",activitiesUIData);
	        responseJSON.put("id", "-1");
	        if(jsonarray.size() > 0) {
	        	responseJSON.put("ActivityProcessNameMap", jsonarray);
	        }
	        // The built JSON is wrapped as a success response with status 0.
	        result = new AcmResponse(0, responseJSON.toString());
	        log.debug("LoadXPDL  Response ... :"+responseJSON.toString());
		} 
		// Reached only when loadXPDL did not succeed, so its own response goes to the client.
		if(result==null) {
			result = xpdlResult;
			log.error("LoadXPDL  returned Error Response ... :"+xpdlResult.statusCode);
		}

        out.write(result.toJson());
        out.close();
    	log.trace("<< doPost");
	}
}
