package com.ibm.acm.rules.messages;

import com.ibm.aspectj.advices.RulesLoggingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The XMLTagger provides a light weight method to output XML messages
 * without needing to construct a DOM
 * 
 * Characters are checked one Java char at a time, so only the
 * Basic Multilingual Plane is handled as such.
 * 
 * All characters not in the valid range will be escaped as a hexadecimal
 * character reference, the prefix &#x followed by the hex value of the
 * character and then a semi-colon.
 * 
 * The '\' will be escaped as &#x5C;
 * 
 * Lastly we escape the following characters, (no matter where they are 
 * since we cannot know if content is in a text only area)
 * 
 * < &lt;
 * > &gt;
 * & &amp;
 * ' &apos;
 * " &quot;
 */
public class XMLTagger {
    private static final int INITIAL_OUTPUTBUFFER_SIZE = 1000;
    /**
     * Used when escaping. unescapeInvalidChar parses with a literal 16 and the "x" in "&#x" marks
     * hex, so the three must agree.
     */
    private static final int XML_UNICODE_ENTITY_RADIX = 16;
    private static final String CONSTANT_STRING_OPEN_ANGLE = "<";
    private static final String CONSTANT_STRING_CLOSE_ANGLE = ">";
    private static final String CONSTANT_STRING_AMPERSAND = "&";
    private static final String CONSTANT_STRING_SINGLE_QUOTE = "'";
    private static final String CONSTANT_STRING_DOUBLE_QUOTE = "\"";
    private static final String CONSTANT_STRING_SPACE = " ";
    private static final String CONSTANT_STRING_EQUAL = "=";
    private static final char CONSTANT_CHAR_OPEN_ANGLE = '<';
    private static final char CONSTANT_CHAR_CLOSE_ANGLE = '>';
    private static final char CONSTANT_CHAR_AMPERSAND = '&';
    private static final char CONSTANT_CHAR_SINGLE_QUOTE = '\'';
    private static final char CONSTANT_CHAR_DOUBLE_QUOTE = '"';
    private static final char CONSTANT_CHAR_SEMICOLON = ';';
    private static final char CONSTANT_CHAR_BACKSLASH = '\\';

    private static final String XML_OPEN_START_ELEMENT_TAG = "<";
    private static final String XML_OPEN_END_ELEMENT_TAG = "</";
    private static final String XML_OPEN_PI_TAG = "<?";
    private static final String XML_CLOSE_TAG = ">";
    private static final String XML_CLOSE_END_ELEMENT_TAG = "/>";
    private static final String XML_CLOSE_PI_TAG = "?>";
    private static final String XML_ESCAPED_OPEN_ANGLE = "&lt;";
    private static final String XML_ESCAPED_CLOSE_ANGLE = "&gt;";
    private static final String XML_ESCAPED_AMPERSAND = "&amp;";
    private static final String XML_ESCAPED_DOUBLE_QUOTE = "&quot;";
    private static final String XML_ESCAPED_SINGLE_QUOTE = "&apos;";
    /**
     * Written in numeric form, so unescapeXMLValue decodes it through the "&#x" path.
     */
    private static final String XML_ESCAPED_BACKSLASH = "&#x5C;";
    private static final String XML_CDATA_START = "<![CDATA[";
    private static final String XML_CDATA_END = "]]>";
    /**
     * Its length, 3, is the prefix that unescapeInvalidChar strips by index.
     */
    private static final String XML_ENTITY_REFERENCE_START = "&#x";

    /**
     * Private instance vars
     */
    private StringBuffer _output = null;
    private String indentString = null;
    private String lineEnd = null;
    private int indent = 0;
    private boolean lastTagWasBeginElement = false;
    
    /**
     * The default constructor produces single line, xml, none / minimal formated 
     * in memory XML buffer  
     */
    public XMLTagger() {
        this(false);
    }

    /**
     *  Produces an in memory XML buffer, optionally formatted with
     *  line ends and indentation
     */
    public XMLTagger(boolean addWhitespaceForViewing) {
        this(addWhitespaceForViewing, INITIAL_OUTPUTBUFFER_SIZE);
    }

    /**
     * Constructor with an explicit initial buffer size
     */
    public XMLTagger(boolean addWhitespaceForViewing, int initialOutputBufferSize){
        // Without whitespace, indentString and lineEnd stay null, which addFormatting reads as no
        // formatting.
        if(addWhitespaceForViewing) {
            indentString = "  ";   
            // The separator comes from the running platform, so formatted output differs between
            // systems, for example "\n" or "\r\n".
            lineEnd = System.getProperty("line.separator");
        }
        // This sets capacity only; the buffer grows past it as needed.
        _output = new StringBuffer(initialOutputBufferSize);
    }
    
    /**
     * Convenience constructor produces standard text line formated
     * in memory XML buffer with optional PI element to identify unicode encoding UTF-8
     * If true the following will be written.
     * <?xml version="1.0" encoding="UTF-8"?>
     */
    public XMLTagger(boolean addWhitespaceForViewing, boolean addPIElementForUTF8) {
        this(addWhitespaceForViewing);
        // The PI is written before any element, so it comes first in the buffer, and it leaves
        // indent unchanged.
        if(addPIElementForUTF8) {
            startPI("xml");
            // writeAttr appends inside the open PI, giving <?xml version="1.0" encoding="UTF-8"?>.
            writeAttr("version", "1.0");
            writeAttr("encoding", "UTF-8");
            endPI();
        }
    }
    
    /**
     * Reset the current buffer so you can reuse this tagger for another 
     * message
     */
    public void reset() {
        //begin logging
        JoinPoint point = Factory.makeJP(resetStaticPart, this, this);
        // Every method below is wrapped the same way: the aspect's before advice gets a join point
        // holding this and the arguments, the body runs, then the after-returning advice gets the
        // result. If the body throws, the after-returning advice is not called.
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(resetStaticPart, point);
        // Only the buffer is cleared; indent and lastTagWasBeginElement keep their values, so a
        // reused tagger formats as expected only if every element of the previous message was
        // closed.
        _output.setLength(0);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, resetStaticPart);
    }

    /**
     * Retrieve the current string buffer as a string
     */
    public String getXML() {
        //begin logging
        JoinPoint point = Factory.makeJP(getXMLStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(getXMLStaticPart, point);
        // The returned string is a snapshot that later writes do not change.
        String result = _output.toString();
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(result, getXMLStaticPart);
        return result;
    }

    /**
     * Start a Processing instruction
     *
     * Processing instructions are considered low level and should
     * be used with caution. When using the XMLTagger makes sure 
     * the startPI is paired with an endPI 
     */
    public void startPI(String name) {
        //begin logging
        JoinPoint point = Factory.makeJP(startPIStaticPart, this, this, name);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(startPIStaticPart, point);
        // Like openStartElement, this leaves the tag open for writeAttr. endPI is the only
        // matching close, since closeTag writes ">" instead of "?>". indent and the begin-element
        // flag are not touched.
        _output.append(XML_OPEN_PI_TAG);
        _output.append(name);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, startPIStaticPart);
    }
    
    /**
     * End a Processing instruction
     *
     * Processing instructions are considered low level and should
     * be used with caution. When using the XMLTagger makes sure
     * the startPI is paired with an endPI 
     */
    public void endPI() {
        //begin logging
        JoinPoint point = Factory.makeJP(endPIStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(endPIStaticPart, point);
        _output.append(XML_CLOSE_PI_TAG);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, endPIStaticPart);
    }
    
    /**
     * Open a start element tag for writing attribute values 
     * (have to call closeTag() to finish)
     */
    public void openStartElement(String name) {
        //begin logging
        JoinPoint point = Factory.makeJP(openStartElementStaticPart, this, this, name);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(openStartElementStaticPart, point);
        // indent is raised before addFormatting runs, so a top-level element (indent 1) gets no
        // indent string and each deeper level adds one.
        indent++;
        // With formatting on, every start tag begins on a new line, the first one included, so the
        // output starts with a line separator unless a PI was written first.
        addFormatting();
        // The flag lets endElement keep "<a>text</a>" on one line; writeText does not clear it.
        lastTagWasBeginElement = true;
        _output.append(XML_OPEN_START_ELEMENT_TAG);
        _output.append(name);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, openStartElementStaticPart);
      
    }
    
    /**
     * Convenience method to log an opening element
     */
    public void startElement(String name) {
        //begin logging
        JoinPoint point = Factory.makeJP(startElementStaticPart, this, this, name);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(startElementStaticPart, point);
        // indent is raised through openStartElement, so each startElement needs a matching
        // endElement to keep later indentation right.
        openStartElement(name);
        closeTag();
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, startElementStaticPart);
    }


    /**
     * Close the tag
     */
    public void closeTag() {
        //begin logging
        JoinPoint point = Factory.makeJP(closeTagStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(closeTagStaticPart, point);
        // closeTag leaves indent alone; the depth raised by openStartElement stays until
        // endElement.
        _output.append(XML_CLOSE_TAG);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, closeTagStaticPart);
    }

    /**
     * Close without content (ie. <b/>)
     */
    public void closeEndElementTag() {
        //begin logging
        JoinPoint point = Factory.makeJP(closeEndElementTagStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(closeEndElementTagStaticPart, point);
        // Undoes the increment from openStartElement for an element that has no content.
        indent--;
        lastTagWasBeginElement = false;
        _output.append(XML_CLOSE_END_ELEMENT_TAG);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, closeEndElementTagStaticPart);
    }
    
    /**
     * Convenience method for writing a closing element
     */
    public void endElement(String name) {
        //begin logging
        JoinPoint point = Factory.makeJP(endElementStaticPart, this, this, name);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(endElementStaticPart, point);
        // An element closed right after its own start tag, with only text in between, stays on
        // that line. After a nested child the end tag gets a line of its own.
        if (!lastTagWasBeginElement) {
           addFormatting();
        }
        // Formatting happens before the decrement, so the end tag is indented to the same depth as
        // its start tag.
        indent--;
        lastTagWasBeginElement = false;
        _output.append(XML_OPEN_END_ELEMENT_TAG);
        _output.append(name);
        closeTag();
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, endElementStaticPart);
    }

    /**
     * Convenience method for writing a long value
     */
    public void writeAttr(String name, long value) { 
    	//begin logging
        JoinPoint point = Factory.makeJP(writeAttrLongStaticPart, this, this, name, Conversions.longObject(value));
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeAttrLongStaticPart, point);
        // This logs twice, because this method and writeAttr(String, String) each run their own
        // advice.
        writeAttr(name, Long.toString(value));
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeAttrLongStaticPart);
    }    

    /**
     * Convenience method for writing a double value
     */
    public void writeAttr(String name, double value) {
        //begin logging
        JoinPoint point = Factory.makeJP(writeAttrDoubleStaticPart, this, this, name, Conversions.doubleObject(value));
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeAttrDoubleStaticPart, point);
        // Double.toString fixes the text form, for example 1.0E10 for ten billion and NaN for
        // not-a-number.
        writeAttr(name, Double.toString(value));
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeAttrDoubleStaticPart);
    }

    /**
     * Method use for writing an attribute value that is String
     */
    public void writeAttr(String name, String value) {
        //begin logging
        JoinPoint point = Factory.makeJP(writeAttrStringStaticPart, this, this, name, value);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeAttrStringStaticPart, point);
        // Attributes are appended straight into the open tag, so this is only valid after
        // openStartElement or startPI and before that tag is closed. The name is written
        // unescaped.
        _output.append(CONSTANT_STRING_SPACE)
               .append(name)
               .append(CONSTANT_STRING_EQUAL)
               .append(CONSTANT_STRING_DOUBLE_QUOTE);
        // A null value is written as an empty attribute, name="".
        if(null == value) {
            value = "";
        }
        // The value is escaped, so a double quote inside it becomes &quot; and cannot end the
        // attribute early.
        _output.append(escapeXMLValue(value))
               .append(CONSTANT_STRING_DOUBLE_QUOTE);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeAttrStringStaticPart);
    }

    /**
     * Convenience method for writing Text that will 
     * always be escaped.
     */
    public void writeText(String text) {
        //begin logging
        JoinPoint point = Factory.makeJP(writeTextStaticPart, this, this, text);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeTextStaticPart, point);
        writeText(text, true);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeTextStaticPart);
    }

    /**
     * Method for writing the body / content of an element. The Text will
     * be escaped or not based upon the passed in boolean. A null text
     * writes nothing
     */
    public void writeText(String text, boolean escape) {
        //begin logging
        JoinPoint point = Factory.makeJP(writeTextEscapeStaticPart, this, this, text, Conversions.booleanObject(escape));
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeTextEscapeStaticPart, point);
        // A null text writes nothing, whereas writeAttr writes an empty value for null.
        if(null != text) {
            String textToWrite = text;
            // Unescaped text is appended as is and must already be well-formed markup.
            if(true == escape) {
                textToWrite= escapeXMLValue(text);
            }
            _output.append(textToWrite);
        }
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeTextEscapeStaticPart);
    }

   /**
     * Method writeEndLine is used to force and endline in a mixed context such 
     * as text along side of elements when the linefeed is supressed.
     * XMLTagger doesn't have context when in the closingElement state. 
     */
   public void writeEndline() {
        //begin logging
        JoinPoint point = Factory.makeJP(writeEndlineStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeEndlineStaticPart, point);
        _output.append(lineEnd != null ? lineEnd : System.getProperty("line.separator"));
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeEndlineStaticPart);
    }

    /**
     * Method for writing raw xml escape character entity references and
     * so forth. Basically don't use this unless you know what you are
     * doing.
     */
    public void writeXMLFragment(String fragment) {
        //begin logging
        JoinPoint point = Factory.makeJP(writeXMLFragmentStaticPart, this, this, fragment);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(writeXMLFragmentStaticPart, point);
        // Appended with no escaping and no formatting; the caller keeps the document well-formed.
        _output.append(fragment);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, writeXMLFragmentStaticPart);
    }

    /**
     * Convenience method for allowing the text fragment to include markup
     */
    public void startCDATA() {
        //begin logging
        JoinPoint point = Factory.makeJP(startCDATAStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(startCDATAStaticPart, point);
        // Text inside the section should go through writeText(text, false) or writeXMLFragment,
        // since writeText(text) would escape it. The content must not contain "]]>", which ends
        // the section.
        _output.append(XML_CDATA_START);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, startCDATAStaticPart);
    } 

    /**
     * Convenience method for closing a CDATA section
     */
    public void endCDATA() {
        //begin logging
        JoinPoint point = Factory.makeJP(endCDATAStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(endCDATAStaticPart, point);
        _output.append(XML_CDATA_END);
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, endCDATAStaticPart);
    } 


    /**
     * The static method isValidXMLChar(c) allows a programmer
     * to test a single Java char to see if Tagger determines that
     * it is a valid xml char.  
     * The rules follow basically:
     * #x9 | #xA | #xD | [#x20-#xFFFD] 
     * @return the evaluation result
     */
    public static boolean isValidXMLChar(char c) {
        //begin logging
        JoinPoint point = Factory.makeJP(isValidXMLCharStaticPart, null, null, Conversions.charObject(c));
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(isValidXMLCharStaticPart, point);
        // Surrogate halves, 0xD800 to 0xDFFF, lie inside 0x20-0xFFFD and pass, so a character
        // outside the BMP goes through as its two chars unescaped. 0xFFFE, 0xFFFF and control
        // chars below 0x20 other than tab, LF and CR fail.
        boolean result = (c == 0x9) || (c == 0xa) || (c == 0xd) || (c >= 0x20 && c <= 0xfffd);  
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(Conversions.booleanObject(result),
                isValidXMLCharStaticPart);
        return result;
    }

    /**
     * The static method isValidXMLString(stringToCheck) allows a programmer
     * to test a Java String if it contains any invalid xml chars
     * See isValidXMLChar(c)
     * @return the evaluation result
     */
    public static boolean isValidXMLString(String stringToCheck) {
        //begin logging
        JoinPoint point = Factory.makeJP(isValidXMLStringStaticPart, null, null, stringToCheck);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(isValidXMLStringStaticPart, point);
        boolean result = true;
        // A null string throws NullPointerException and an empty one counts as valid. The loop
        // stops at the first invalid char.
        for(int i=0; i < stringToCheck.length(); i++) {
            char curChar = stringToCheck.charAt(i);
            if(!isValidXMLChar(curChar)) {
                result = false;
                break; 
            }  
        }
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(Conversions.booleanObject(result),
                isValidXMLStringStaticPart);
        return result;
    }

    /**
     * Checks whether the string matches the pattern [u] followed by
     * decimal digits and a semi-colon
     */
    public static boolean isEscapeInvalidChar(String escapedString) {
        //begin logging
        JoinPoint point = Factory.makeJP(isEscapeInvalidCharStaticPart, null, null, escapedString);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(isEscapeInvalidCharStaticPart, point);
        // matches() requires the whole string to fit the pattern: "[u]12;" gives true, while
        // "[u]12;x" and "[u];" give false. A null argument throws NullPointerException.
        boolean result = escapedString.matches("^\\[u][0-9]+;");
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(Conversions.booleanObject(result),
                isEscapeInvalidCharStaticPart);
        return result;
    } 

 

    /**
     * Escapes invalid chracters as a hexadecimal character reference &#x...;
     */
    public static String escapeInvalidChar(char c) {
        //begin logging
        JoinPoint point = Factory.makeJP(escapeInvalidCharStaticPart, null, null, Conversions.charObject(c));
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(escapeInvalidCharStaticPart, point);
        StringBuffer buffer = new StringBuffer();
        // Integer.toString gives lowercase hex without padding: char 0x1F becomes "&#x1f;" and
        // char 0x0 becomes "&#x0;".
        buffer.append(XML_ENTITY_REFERENCE_START).append(Integer.toString(c, XML_UNICODE_ENTITY_RADIX)).append(CONSTANT_CHAR_SEMICOLON); 
        String result = buffer.toString();
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(result, escapeInvalidCharStaticPart);
        return result;
    }
 
    /**
     * Unescapes a hexadecimal character reference &#x...; back to its character
     */
    public static char unescapeInvalidChar(String escapedString) {
        //begin logging
        JoinPoint point = Factory.makeJP(unescapeInvalidCharStaticPart, null, null, escapedString);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(unescapeInvalidCharStaticPart, point);
    	// Strips the three-character "&#x" prefix and the final ';': "&#x1f;" leaves "1f", which
    	// parses to 31. Input shorter than four characters makes substring throw, and exactly four
    	// leaves an empty body that parseInt rejects.
    	String numeric = escapedString.substring(3,escapedString.length() - 1);
    	// The radix must stay equal to XML_UNICODE_ENTITY_RADIX so that decoding reverses
    	// escapeInvalidChar.
    	int characterValue =  Integer.parseInt(numeric, 16);
    	// The cast keeps only the low 16 bits, so a reference above FFFF does not come back as the
    	// value it names.
    	char result = (char)characterValue;
       //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(Conversions.charObject(result),
                unescapeInvalidCharStaticPart);
        return result;
    }


    /**
     * Add optional formatting logic for making tag markup a little
     * more human readable. 
     */
    private void addFormatting() {
        //begin logging
        JoinPoint point = Factory.makeJP(addFormattingStaticPart, this, this);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(addFormattingStaticPart, point);
        // Both fields stay null unless whitespace was requested, and the method then writes
        // nothing.
        if(lineEnd != null) {
            _output.append(lineEnd);
        }
        if(indentString != null) 
            for(int i=1; i < indent; i++) {
                _output.append(indentString);
            }
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(null, addFormattingStaticPart);
    }


    /**
     * Escapes the valid xml meta character entities from the source value
     *
     * @param sourceValue
     */
    public static String escapeXMLValue(String sourceValue) {
        //begin logging
        JoinPoint point = Factory.makeJP(escapeXMLValueStaticPart, null, null, sourceValue);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(escapeXMLValueStaticPart, point);
        String result = sourceValue;
        // Null and empty input are returned as the same reference, with no escaping done.
        if(null != sourceValue && sourceValue.length() > 0) {
            // Sized for the case with no escapes; each escape grows the buffer, so "a<b" turns
            // from three chars into the six of "a&lt;b".
            StringBuffer buffer = new StringBuffer(sourceValue.length());
            for(int i=0; i < sourceValue.length(); i++) {
                char curChar = sourceValue.charAt(i);
                // The branches never overlap, because the backslash and all five metacharacters
                // are valid XML chars, so each input char produces exactly one output piece.
                if(curChar == CONSTANT_CHAR_BACKSLASH) {
                    buffer.append(XML_ESCAPED_BACKSLASH);
                } else if(!isValidXMLChar(curChar)) {
                    buffer.append(escapeInvalidChar(curChar));
                } else if(curChar == CONSTANT_CHAR_OPEN_ANGLE) {
                    buffer.append(XML_ESCAPED_OPEN_ANGLE);
                } else if(curChar == CONSTANT_CHAR_CLOSE_ANGLE) {
                    buffer.append(XML_ESCAPED_CLOSE_ANGLE);
                } else if(curChar == CONSTANT_CHAR_AMPERSAND) {
                    buffer.append(XML_ESCAPED_AMPERSAND);
                } else if(curChar == CONSTANT_CHAR_SINGLE_QUOTE) {
                    buffer.append(XML_ESCAPED_SINGLE_QUOTE);
                } else if(curChar == CONSTANT_CHAR_DOUBLE_QUOTE) {
                    buffer.append(XML_ESCAPED_DOUBLE_QUOTE);
                } else {
                    buffer.append(curChar); 
                }
            }
            result = buffer.toString();
        }
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(result, escapeXMLValueStaticPart);
        return result;
    }

    /**
     * Unescapes the valid xml meta character entities from the source value
     *
     * @param sourceValue
     */
    public static String unescapeXMLValue(String sourceValue) {
        //begin logging
        JoinPoint point = Factory.makeJP(unescapeXMLValueStaticPart, null, null, sourceValue);
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$3$fc41e2d9(unescapeXMLValueStaticPart, point);
        String escapedOutput = sourceValue;
        // sourceValue must not be null, since length() is called on it before any check. An empty
        // string is returned as is.
        if(sourceValue.length() > 0) {
            StringBuffer buffer = new StringBuffer(sourceValue.length());
            // The index advances by hand: a matched reference moves i to its semicolon and the
            // trailing i++ steps past it, while any other character moves i by one.
            for(int i=0; i< sourceValue.length();) {
                char curChar = sourceValue.charAt(i);
                if(curChar==CONSTANT_CHAR_AMPERSAND) {
                    
                    int nextAmpersandBackslash = i;
                    // The search starts at the ampersand itself, which is never a semicolon, so
                    // the result is either a later index or -1.
                    int nextSemiColon = sourceValue.indexOf(CONSTANT_CHAR_SEMICOLON, nextAmpersandBackslash);    
                    // -1 means no semicolon follows anywhere; that case falls to the else branch
                    // and keeps the ampersand as plain text.
                    if(nextAmpersandBackslash < nextSemiColon) {
                        // The candidate runs from the ampersand to the first following semicolon,
                        // inclusive, even across spaces or further ampersands. For example "&a
                        // &amp;" becomes one candidate, matches nothing and is copied unchanged.
                        String escapedString = sourceValue.substring(nextAmpersandBackslash, nextSemiColon+1);
                        // Every "&#x" reference is decoded numerically here, the backslash form
                        // "&#x5C;" included: "5C" parses to 92. A non-hex or empty body such as
                        // "&#x;" throws NumberFormatException out of this method.
                        if(escapedString.startsWith(XML_ENTITY_REFERENCE_START)) {
                            buffer.append(unescapeInvalidChar(escapedString));
                        } else if(escapedString.equals(XML_ESCAPED_BACKSLASH)) {
                            buffer.append(CONSTANT_CHAR_BACKSLASH);
                        } else if(escapedString.equals(XML_ESCAPED_OPEN_ANGLE)) {
                            buffer.append(CONSTANT_STRING_OPEN_ANGLE);
                        } else if(escapedString.equals(XML_ESCAPED_CLOSE_ANGLE)) {
                            buffer.append(CONSTANT_STRING_CLOSE_ANGLE);
                        } else if(escapedString.equals(XML_ESCAPED_AMPERSAND)) {
                            buffer.append(CONSTANT_STRING_AMPERSAND);
                        } else if(escapedString.equals(XML_ESCAPED_SINGLE_QUOTE)) {
                            buffer.append(CONSTANT_STRING_SINGLE_QUOTE);
                        } else if(escapedString.equals(XML_ESCAPED_DOUBLE_QUOTE)) {
                            buffer.append(CONSTANT_STRING_DOUBLE_QUOTE);
                        } else {
                           // Unknown entities such as "&nbsp;" are copied through verbatim,
                           // semicolon included.
                           buffer.append(escapedString);
                        }
                    } else {
                        // no terminating semi-colon: keep the ampersand and move on
                        buffer.append(CONSTANT_CHAR_AMPERSAND);
                        // Pointing the index back at the ampersand makes the shared i++ advance by
                        // exactly one character.
                        nextSemiColon = nextAmpersandBackslash;
                    }
                    i = nextSemiColon;
                } else {
                    buffer.append(curChar);
                }
                i++;
            }        
            escapedOutput = buffer.toString();
        }
        //end logging
        ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf()
                .ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$4$fc41e2d9(escapedOutput, unescapeXMLValueStaticPart);
        return escapedOutput;
    }


    //BEGIN AUTOLOG CODE
    private static RulesLoggingAspect aspectInstance = null;
    /**
     * There is one static part per logged method, filled by preClinit; the writeAttr and writeText
     * overloads each have their own.
     */
    private static JoinPoint.StaticPart resetStaticPart;
    private static JoinPoint.StaticPart getXMLStaticPart;
    private static JoinPoint.StaticPart startPIStaticPart;
    private static JoinPoint.StaticPart endPIStaticPart;
    private static JoinPoint.StaticPart openStartElementStaticPart;
    private static JoinPoint.StaticPart startElementStaticPart;
    private static JoinPoint.StaticPart closeTagStaticPart;
    private static JoinPoint.StaticPart closeEndElementTagStaticPart;
    private static JoinPoint.StaticPart endElementStaticPart;
    private static JoinPoint.StaticPart writeAttrLongStaticPart;
    private static JoinPoint.StaticPart writeAttrDoubleStaticPart;
    private static JoinPoint.StaticPart writeAttrStringStaticPart;
    private static JoinPoint.StaticPart writeTextStaticPart;
    private static JoinPoint.StaticPart writeTextEscapeStaticPart;
    private static JoinPoint.StaticPart writeEndlineStaticPart;
    private static JoinPoint.StaticPart writeXMLFragmentStaticPart;
    private static JoinPoint.StaticPart startCDATAStaticPart;
    private static JoinPoint.StaticPart endCDATAStaticPart;
    private static JoinPoint.StaticPart isValidXMLCharStaticPart;
    private static JoinPoint.StaticPart isValidXMLStringStaticPart;
    private static JoinPoint.StaticPart isEscapeInvalidCharStaticPart;
    private static JoinPoint.StaticPart escapeInvalidCharStaticPart;
    private static JoinPoint.StaticPart unescapeInvalidCharStaticPart;
    private static JoinPoint.StaticPart addFormattingStaticPart;
    private static JoinPoint.StaticPart escapeXMLValueStaticPart;
    private static JoinPoint.StaticPart unescapeXMLValueStaticPart;

    static {
        // The static parts must exist before any method runs, since every method passes one to
        // Factory.makeJP and to the advice.
        preClinit();
        // Static initializers run in text order: the null assignment of aspectInstance runs before
        // this block, so the instance created here is kept. Declaring that field below the block
        // would reset it to null.
        aspectInstance = com.ibm.aspectj.advices.RulesLoggingAspect.ajc$createAspectInstance("com.ibm.acm.rules.messages.XMLTagger");

        // Both class-level advice calls run once, and only after the aspect instance exists.
        aspectInstance.ajc$before$com_ibm_aspectj_advices_RulesLoggingAspect$1$ee91c721();
        aspectInstance.ajc$afterReturning$com_ibm_aspectj_advices_RulesLoggingAspect$2$ee91c721();
    }

    /**
     * Returns the one shared aspect instance used by all methods of this class.
     */
    public static RulesLoggingAspect ajc$com_ibm_aspectj_advices_RulesLoggingAspect$localAspectOf() {
        return aspectInstance;
    }

    private static void preClinit() {
        Factory factory = new Factory("XMLTagger.java", XMLTagger.class);
        // makeMethodSig takes the modifier mask as text (1 public, 9 public static, 2 private),
        // then the name, declaring type, ':'-separated parameter types and names, exceptions and
        // return type. These must match the real method, since the advice reports them.
        resetStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reset", "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 210);
        getXMLStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getXML",
                    "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "java.lang.String"), 219);
        writeAttrDoubleStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeAttr",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String:double", "name:value", "", "void"), 331);
        writeAttrStringStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeAttr",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String:java.lang.String", "name:value", "", "void"), 344);
        writeTextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeText",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "text", "", "void"), 363);
        writeTextEscapeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeText",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String:boolean", "text:escape", "", "void"), 377);
        writeEndlineStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeEndline",
                    "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 393);
        writeXMLFragmentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeXMLFragment",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "fragment", "", "void"), 403);
        startCDATAStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startCDATA", "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 410);
        endCDATAStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "endCDATA", "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 417);
        isValidXMLCharStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isValidXMLChar",
                    "com.ibm.acm.rules.messages.XMLTagger", "char", "c", "", "boolean"), 442);
        isValidXMLStringStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isValidXMLString",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "stringToCheck", "", "boolean"), 453);
        startPIStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startPI",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "name", "", "void"), 229);
        isEscapeInvalidCharStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isEscapeInvalidChar",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "escapedString", "", "boolean"), 470);
        escapeInvalidCharStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "escapeInvalidChar",
                    "com.ibm.acm.rules.messages.XMLTagger", "char", "c", "", "java.lang.String"), 481);
        unescapeInvalidCharStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "unescapeInvalidChar",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "escapedString", "", "char"), 498);
        addFormattingStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "addFormatting",
                    "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 510);
        escapeXMLValueStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "escapeXMLValue",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "sourceValue", "", "java.lang.String"), 531);
        unescapeXMLValueStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "unescapeXMLValue",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "sourceValue", "", "java.lang.String"), 588);
        endPIStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "endPI", "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 238);
        openStartElementStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openStartElement",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "name", "", "void"), 248);
        startElementStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startElement",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "name", "", "void"), 264);
        closeTagStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeTag", "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 275);
        closeEndElementTagStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeEndElementTag",
                    "com.ibm.acm.rules.messages.XMLTagger", "", "", "", "void"), 285);
        endElementStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "endElement",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String", "name", "", "void"), 297);
        writeAttrLongStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeAttr",
                    "com.ibm.acm.rules.messages.XMLTagger", "java.lang.String:long", "name:value", "", "void"), 319);
    }

    //END AUTOLOG CODE
}
