/*
 * Maps path templates to handler class names. Each brace segment is replaced with "*" when a path
 * is stored, and lookup tries an exact key first, then a match segment by segment.
 */
package com.ibm.acm.casebuilder.flows;

import com.ibm.acm.sold.exception.AcmException;

import java.util.HashMap;

public class ResourcePath {
	HashMap<String,String> paths = new HashMap<String,String>();
	
	public ResourcePath(){
		this.putPath("solution/{solutionName}/casetype/{caseTypeName}/task/{taskName}","com.ibm.acm.casebuilder.flows.handlers.FlowEditorHandler");
	}
	public void putPath(String path, String handlerClass){
		String key = path.replaceAll("(\\{)(.*?)(\\})", "*" );
		paths.put(key, handlerClass);
		System.out.println("String :"+key);
	}
	
	public static void main(String[] args) {
		ResourcePath resourcePath = new ResourcePath();
		
		try {
			String handler = resourcePath.getHandler("solution/{solutionName}/casetype/{caseTypeName}/task/{taskName}");
			System.out.println("String :"+handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public String getHandler(String path) throws AcmException{
		String className = paths.get(path);
		if (className != null){
			return className;
		}
		String[] tokens = path.split("/");

		boolean matchFound = true;

		for (String token : paths.keySet())
		{
			String[] keyParts = token.split("/");
			int i=0;
			for (; i < tokens.length && keyParts.length == tokens.length; i++) {
				if (keyParts[i].equals("*") || keyParts[i].equals(tokens[i]))
					matchFound = true;
				else
				{						
					matchFound = false;
					break;
				}
			}
			if (i == tokens.length && matchFound)
			{
				className = paths.get(token);
				break;
			}
		}
		
		if (className != null){
			return className;
		}
		throw new AcmException("No suitable method found.");
	}

}
