/*
 * Static helpers for flow code with no shared state. One parses a JSON string into a JSONObject.
 * One reads a text file into a single string. One maps a time-unit name to an int code. One builds
 * the text of a default-value expression for a field type code, wrapped in braces when an array is
 * wanted. The JSON and file helpers print the stack trace of an I/O failure and return a fallback
 * value instead of throwing.
 */
package com.ibm.acm.casebuilder.flows.utils;

import com.ibm.json.java.JSONObject;

import filenet.vw.api.VWAttachment;
import filenet.vw.api.VWException;
import filenet.vw.api.VWGuid;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Utils
{
    /**
     * Returns null when parsing throws an IOException, so callers must check for null; the
     * exception is only printed.
     */
    public static JSONObject createJSONObject(String jsonStr)
    {
        JSONObject json = null;
        try{    
            json = JSONObject.parse(jsonStr);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * Lines are joined with no separator because readLine strips line terminators, so a file with
     * lines "a" and "b" yields "ab". On an IOException, including a missing file, the text read so
     * far is returned, which may be "".
     */
    public static String readFromFile(String file)
    {
	String str = "";
	BufferedReader br = null;
	try 
        {
            FileInputStream fs = new FileInputStream(file);  
            DataInputStream ds = new DataInputStream(fs);  
            br = new BufferedReader(new InputStreamReader(ds));
            String tempStr;
            while((tempStr = br.readLine()) != null)
            {
                str +=tempStr;
            }     
        }
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        finally
        {
            // br is still null when the FileInputStream constructor failed, so there is nothing to
            // close; closing br also closes the streams it wraps.
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return str;
    }
    /**
     * Matching is case-sensitive against exactly four names, so "minutes" or any other text yields
     * -1; a null unit throws NullPointerException at the first equals call.
     */
    public static int parseUnit(String unit)
    {
        int unitValue = -1;
        if(unit.equals("Minutes"))
            unitValue = 2;
        else if(unit.equals("Hours"))
            unitValue = 3;
        else if(unit.equals("Days"))
            unitValue = 4;
        else if(unit.equals("Weeks"))
            unitValue = 5;
        return unitValue;
    }
     /**
      * The returned string is expression text, not a typed value. When bIsArray is true the scalar
      * text is wrapped in braces, so code 0x0008 gives "0.0", or "{0.0}" for an array. A code with
      * no case leaves szValue null, which the return turns into "".
      */
     public static String getDefaultValue(int nFieldType, boolean bIsArray) 
    {
        String szValue = null;
        switch (nFieldType) 
        {
            case 0x0001: {
                if (bIsArray) {
                    szValue = "{0}";
                } else {
                    szValue = "0";
                }
                break;
            }
            // These three codes share the same default; the double quotes are part of the returned
            // text, so the scalar result is two quote characters.
            case 0x0002: //String
            case 0x0040:
            case 0x0080: {
                if (bIsArray) {
                    szValue = "{\"\"}";
                } else {
                    szValue = "\"\"";
                }
                break;
            }
            case 0x0004: { //Boolean
                if (bIsArray) {
                    szValue = "{true}";
                } else {
                    szValue = "true";
                }
                break;
            }
            case 0x0008: //Double
            {
                if (bIsArray) {
                    szValue = "{0.0}";
                } else {
                    szValue = "0.0";
                }
                break;
            }
            case 0x0010: //DateTime
            {
                if (bIsArray) {
                    // The call is returned as text and is not evaluated here.
                    szValue = "{systemtime()}";
                } else {
                    szValue = "systemtime()";
                }
                break;
            }
            case 0x0020: // Attachment
            {
                // The default is the quoted toString form of a newly constructed attachment
                // object.
                VWAttachment vwAtt = new VWAttachment();

                if (bIsArray) {
                    szValue = "{\"" + vwAtt.toString() + "\"}";

                } else {
                    szValue = "\"" + vwAtt.toString() + "\"";
                }
                break;
            }
            case 0x0200: { //GUID
                try 
                {
                    // Only constructing and printing the GUID sit inside the try, so a VWException
                    // there switches the result to the numeric fallback below.
                    VWGuid vwGuid = new VWGuid();
                    if (bIsArray) {
                        szValue = "{\"" + vwGuid.toString() + "\"}";
                    } else {
                        szValue = "\"" + vwGuid.toString() + "\"";
                    }
                } 
                catch (VWException e) 
                {
                    e.printStackTrace();
                    // fall back to a numeric default when no GUID can be created
                    if (bIsArray) {
                        szValue = "{0}";
                    } else {
                        szValue = "0";
                    }
                }
                break;
            }
        }
    // Turns the null left by an unmatched type code into "", so this method never returns null.
    return ((null != szValue) ? szValue : "");
    }
}
