/*
 * Static helpers for the SDF XML text the transition tool handles. They add or strip the sdf:
 * prefix on tags, wrap content in or unwrap it from the fixed sdf:solution header and footer, and
 * pull the solution name and description out by plain string search. They also open files as
 * streams, read a file into a string and then delete it, convert between strings and UTF-8 byte
 * streams, and read a stream of known length into a string. The text work uses regex replacement
 * and index arithmetic rather than an XML parser, so it depends on the exact layout of the text.
 */
package com.ibm.acm.transition.common;

import com.ibm.acm.sold.connector.IConnector;
import com.ibm.acm.transition.converter.FileInput;
import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.acm.transition.messages.Message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Utility implements IConnector {

    private static final Logger log = Logger.getLogger(Utility.class.getName());

    /**
     * addSdf-- Retuns a string with sdf added in string sxml
     * 
     * @param sxml
     *            -a string
     * @return string
     * 
     **/
    public static String addSdf(String sxml) {
        log.trace(">>addSdf");
        // Every "<" is prefixed, whatever follows it, and the second pass turns each resulting
        // "<sdf:/" back into a closing tag. For "<a>x</a>" the first pass gives "<sdf:a>x<sdf:/a>"
        // and the second gives "<sdf:a>x</sdf:a>".
        Pattern p = Pattern.compile("<");
        Matcher m = p.matcher(sxml);
        sxml = m.replaceAll("<sdf:");

        Pattern p1 = Pattern.compile("<sdf:/");
        Matcher m1 = p1.matcher(sxml);
        sxml = m1.replaceAll("</sdf:");
        log.debug("xml structure with sdf:" + sxml);

        log.trace("<<addSdf");
        return sxml;
    }

    /**
     * addHeadFoot-Returns a sting having header and footer added to an xml string
     * 
     * @param sxml
     * @return
     **/

    public static String addHeadFoot(String sxml) {
        log.trace("<<addHeadFoot");
        // The header declares the sdf, cmis and xsi namespaces used by prefixed tags;
        // removeHeadFoot strips this exact text by its length, so the two literals have to change
        // together.
        sxml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<sdf:solution xsi:schemaLocation=\"http://w3.ibm.com/xmlns/stdwip/ecm/sdf SDF-Schema.xsd\" xmlns:cmis=\"http://docs.oasis-open.org/ns/cmis/core/200908/\" xmlns:sdf=\"http://w3.ibm.com/xmlns/stdwip/ecm/sdf\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + sxml + "</sdf:solution>";
        log.debug("Complete XML structure:" + sxml);
        log.trace("<<addHeadFoot");
        return sxml;
    }

    /**
     * remove Header and footer of the xml Returns a sting without header fooder and in a builder.
     * 
     * @param sxml
     * @return string
     **/

    public static String removeHeadFoot(String sxml) {
        log.trace(">>removeHeadFoot");
        StringBuilder sbxml = new StringBuilder(sxml);
        // The header is removed by its length, not by matching, so the input must begin with
        // exactly the text addHeadFoot writes; any other text of the same length is deleted just
        // the same.
        int ilenHeader = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<sdf:solution xsi:schemaLocation=\"http://w3.ibm.com/xmlns/stdwip/ecm/sdf SDF-Schema.xsd\" xmlns:cmis=\"http://docs.oasis-open.org/ns/cmis/core/200908/\" xmlns:sdf=\"http://w3.ibm.com/xmlns/stdwip/ecm/sdf\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">")
                .length();
        sbxml.delete(0, ilenHeader);

        int ilenFooter = ("</sdf:solution>").length();
        int ilenXML = sbxml.length();

        // The footer is likewise cut as the last 15 characters, the length of "</sdf:solution>".
        // If the input was shorter than header plus footer, the first delete empties it and this
        // start index becomes negative, so StringBuilder throws StringIndexOutOfBoundsException.
        sbxml.delete(ilenXML - ilenFooter, ilenXML);
        log.trace("<<removeHeadFoot");
        return sbxml.toString();
    }

    /**
     * removeSdf-- Retuns a string with sdf removed from string sxml
     * 
     * @param sxml
     * @return string
     **/

    public static String removeSdf(String sxml) {
        log.trace(">>removeSdf");
        // Removes every "sdf:" anywhere in the string, including inside text or attribute values,
        // not only tag prefixes; "<sdf:name>A</sdf:name>" becomes "<name>A</name>".
        Pattern p = Pattern.compile("sdf:");
        Matcher m = p.matcher(sxml);
        sxml = m.replaceAll("");

        log.debug("Json Structure:" + sxml);
        log.trace("<<removeSdf");

        return sxml;
    }

    /**
     * getSolutionName Returns the solution name in string
     * 
     * @param sxmlStr
     * @return String
     **/

    public static String getSolutionName(String sxmlStr) {
        log.trace(">>getSolutionName");

        log.debug("Getting Solution Name");
        // <sdf:solution
        // xsi:schemaLocation="http://w3.ibm.com/xmlns/stdwip/ecm/sdf SDF-Schema.xsd"
        // xmlns:cmis="http://docs.oasis-open.org/ns/cmis/core/200908/"
        // xmlns:sdf="http://w3.ibm.com/xmlns/stdwip/ecm/sdf"
        // xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance">
        // <sdf:name>TestSoln</sdf:name>
        int inameindex = sxmlStr.indexOf(com.ibm.acm.transition.common.Constants.solution[0]);
        int ilength = inameindex +
                com.ibm.acm.transition.common.Constants.solution[0].length() + 1;
        int isolnameend = sxmlStr.indexOf("<", ilength);
        String sname = sxmlStr.substring(ilength, isolnameend);
        log.debug("Solution Name:" + sname);
        log.trace("<<getSolutionName");
        return sname;
    }

    /**
     * getSolutionDescription Returns the solution description in string
     * 
     * @param sxmlStr
     * @return String
     **/
    public static String getSolutionDescription(String sxmlStr) {
        log.trace(">>getSolutionDescription");
        // <sdf:solution
        // xsi:schemaLocation="http://w3.ibm.com/xmlns/stdwip/ecm/sdf SDF-Schema.xsd"
        // xmlns:cmis="http://docs.oasis-open.org/ns/cmis/core/200908/"
        // xmlns:sdf="http://w3.ibm.com/xmlns/stdwip/ecm/sdf"
        // xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance">
        // <sdf:name>TestSoln</sdf:name>
        // <sdf:description>you can put any thing you wish here</sdf:description>

        int inameindex = sxmlStr.indexOf(com.ibm.acm.transition.common.Constants.solution[1]);
        int ilength = inameindex +
                com.ibm.acm.transition.common.Constants.solution[1].length() + 1;
        int isolDescend = sxmlStr.indexOf("<", ilength);
        String sDesc = sxmlStr.substring(ilength, isolDescend);
        log.debug("Solution Description:" + sDesc);
        log.trace("<<getSolutionName");
        return sDesc;
    }

    /**
     * getResourceAsStream-- This function returns inputStream from a file
     * 
     * @param fname
     * @return inputstream
     * @throws TransitionException
     **/
    public static InputStream getResourceAsStream(String fname) throws TransitionException {
        FileInputStream fis = null;

        // Returns null both when the file is absent, where a warning is logged, and when opening
        // it fails; the caller must close a returned stream.
        File file = new File(fname);
        if (file.exists()) {
            try {
                log.debug(" file found");
                fis = new FileInputStream(fname);
            } catch (FileNotFoundException e) {
                Message message = new Message("B4042E.FILE_NOT_FOUND");
            }
        } else
            log.warn(" file not found");
        return fis;
    }

    /**
     * getResourceAsString--This function reads a file and returns string of its content
     * 
     * @param fname
     * @return string
     * @throws TransitionException
     **/

    public static String getResourceAsString(String fname) throws TransitionException {
        String str = new String();
        // The file is deleted after it is read, so a path passed here cannot be read a second
        // time.
        FileInput file = new FileInput(fname);
        str = file.read();
        deleteTempFile(fname);
        return str;
    }

    /**
     * stringToStream convert String to input stream
     * 
     * @param str
     * @return
     * @throws TransitionException
     **/
    public static InputStream stringToStream(String str) throws TransitionException {

        if (str == null) {
            Message message = new Message("B4001E.INVALID_ARGUMENTS_TO_METHOD");
            log.error("B4001E.INVALID_ARGUMENTS_TO_METHOD");
        }
        byte bytes[] = null;
        try {
            // "UTF8" names a charset that every Java platform must support, so the catch below is
            // not reached in practice.
            bytes = str.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            Message message = new Message("B4031E.CONVERSION_EXCEPTION");
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        return bais;
    }

    public static String readAsUTF8(String src) throws TransitionException {
        if (src == null) {
            return null;
        }
        String utf8Str = null;
        try {
            // Encoding to UTF-8 and decoding back gives the same text for any well-formed string;
            // a null input returns null without conversion.
            byte buf[] = src.getBytes("UTF8");
            utf8Str = new String(buf, "UTF8");
        } catch (UnsupportedEncodingException e) {
            Message message = new Message("B4031E.CONVERSION_EXCEPTION");
        }
        return utf8Str;
    }

    public static void deleteTempFile(String fileName) {
        if (fileName == null || fileName.equals("")) {
            return;
        }
        log.info("File to be deleted : " + fileName);
        File file = new File(fileName);
        if (file.exists()) {
            log.info("File exists");
            file.delete();
        }

    }

    public static String readStream(InputStream input, int length) throws TransitionException {
        int totalBytesread = 0;
        // length sets the read buffer size and the initial capacities. Reads continue in chunks of
        // at most length bytes until read returns 0 or -1, so a stream longer than length is still
        // read in full.
        byte[] buf = new byte[length];
        StringBuffer result = new StringBuffer(length);
        ByteArrayOutputStream content = new ByteArrayOutputStream(length);
        int bytesRead = 0;
        try {
            // If this first read fails, bytesRead stays 0, the loop is skipped and an empty string
            // is returned.
            bytesRead = input.read(buf, 0, length);
        } catch (IOException e1) {
            log.error(" error ::", e1);
            Message message = new Message("B4026E.CONTENT_RETRIEVAL_FAILED" + e1.getLocalizedMessage());
        }

        log.info("Data read from the payload : ");
        log.info("-------------------------------------");
        log.info("Content Length : " + length);

        // With length 4 and a 10-byte stream, the reads return 4, 4 and 2, then -1, so
        // totalBytesread ends at 10. With length 0, the first read returns 0 and the result is
        // empty. An IOException inside the loop stops reading and keeps the bytes read so far.
        while (bytesRead > 0) {
            content.write(buf, 0, bytesRead);
            totalBytesread += bytesRead;
            log.info("Count of Partially read data :" + bytesRead);
            try {
                bytesRead = input.read(buf, 0, length);
            } catch (IOException e) {
                log.error(" error ::", e);
                Message message = new Message("B4026E.CONTENT_RETRIEVAL_FAILED" + e.getLocalizedMessage());
                bytesRead = -1;
            }
        }
        try {
            // Bytes are decoded once at the end, so a multi-byte UTF-8 character split across two
            // reads still decodes correctly.
            result.append(new String(content.toByteArray(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Message message = new Message("B4031E.CONVERSION_EXCEPTION");
        }
        log.info("Total bytes read :" + totalBytesread);
        log.info("-------------------------------------");

        return result.toString();
    }

}
