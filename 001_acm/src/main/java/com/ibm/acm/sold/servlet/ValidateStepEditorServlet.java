/*
 * Validates one step editor activity and reports the errors as JSON. It polls the session until
 * "STEP_EDITOR_VALIDATION_FLAG" is no longer Boolean.FALSE. It then combines any VWValidationError
 * array stored under "ValidationErrorsObject" with custom errors for the activity named in the
 * "file" parameter. After replying, it clears the stored errors and sets the flag back to false,
 * so the next request waits again until the flag is changed.
 */
package com.ibm.acm.sold.servlet;

import com.ibm.acm.sold.comm.SolutionData;
import com.ibm.acm.icmbuilder.api.common.Constants;
import com.ibm.acm.sold.diagrammer.AcmActivityEditorUtil;
import com.ibm.acm.sold.diagrammer.types.AcmActivity;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWValidationError;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ValidateStepEditorServlet  extends HttpServletHelper {
	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException  {
		doPost(request, response);
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,IOException  {
		
		setClientLocaleForPE(request);
		response.setHeader("Cache-Control", "no-cache");

		String returnString = new String();
		JSONObject responseJSON = new JSONObject();
		JSONArray errors = new JSONArray();
		
		String jsonStr = request.getParameter("file");
		JSONObject js = JSONObject.parse(jsonStr);
		String caseName = (String)js.get(Constants.ACM_CASE_SYMBOLIC_NAME_STR);
		String activityName = (String)js.get(Constants.ACM_ACTIVITY_SYMBOLIC_NAME_STR);		
		
		// Wait until the step editor validation flag has been set
		while (Boolean.FALSE.equals(request.getSession().getAttribute("STEP_EDITOR_VALIDATION_FLAG"))) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		
		SolutionData solutionData = (SolutionData)request.getSession().getAttribute("SolutionData");
		AcmActivity activity = solutionData.getCasetypedata(caseName).getActivityByName(activityName);
		List<String> customValidationErrors = AcmActivityEditorUtil.doCustomValidationOfActivity(activity, request.getLocale());
		
		// Status "1" is sent when either source has errors. Stored errors are listed first as
		// "name: message", then the custom messages.
		if (!(request.getSession().getAttribute("ValidationErrorsObject") == null) || customValidationErrors.size() > 0) {
			VWValidationError [] error = (VWValidationError [])request.getSession().getAttribute("ValidationErrorsObject");
			responseJSON.put("status", "1");
			if (error != null) {
				for (int i = 0; i < error.length; i++)
					errors.add(error[i].getName() + ": " + error[i].getMessage());
			}
			if (customValidationErrors.size() > 0) {
				Iterator<String> errorIterator = customValidationErrors.iterator();
				while (errorIterator.hasNext()) {
					errors.add(errorIterator.next());
				}
			}
			responseJSON.put("errors", errors);
			returnString = responseJSON.toString();
		} else {
			// With no errors a fixed JSON string is returned, with status "0" and a single " No
			// Errors " entry.
			returnString = "{  \"status\" : \"0\", \"errors\" : [\"  No Errors \"] }";
		}
		
		PrintWriter out = response.getWriter();
		out.write(returnString);
		out.close(); // Need to close the writer in case returning from the service method
		resetLocale();
		// Clearing the stored errors and resetting the flag after the reply means each stored
		// error set is reported only once.
		request.getSession().setAttribute("ValidationErrorsObject", null );
		request.getSession().setAttribute("STEP_EDITOR_VALIDATION_FLAG", new Boolean(false));
	}
}
