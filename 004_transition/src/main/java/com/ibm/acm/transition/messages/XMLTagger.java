package com.ibm.acm.transition.messages;

/**
 * Builds XML text by appending to a buffer. Nothing checks that opening and closing calls match,
 * and element and PI names are written unescaped.
 */
public class XMLTagger {
	private static final int INITIAL_OUTPUTBUFFER_SIZE = 1000;
	private static final int XML_UNICODE_ENTITY_RADIX = 16;
	
	/**
	 * XML Character shortcuts
	 */
	private static final String CONSTANT_STRING_OPEN_ANGLE = "<";
	private static final String CONSTANT_STRING_CLOSE_ANGLE = ">";
	private static final String CONSTANT_STRING_AMPERSAND = "&";
	private static final String CONSTANT_STRING_SINGLE_QUOTE = "'";
	private static final String CONSTANT_STRING_DOUBLE_QUOTE = "\"";
	private static final String CONSTANT_STRING_SPACE = " ";
	private static final String CONSTANT_STRING_EQUAL = "=";
	
	/** 
	 * XML Escape Character shortcuts
	 */
	private static final char CONSTANT_CHAR_OPEN_ANGLE = '<';
	private static final char CONSTANT_CHAR_CLOSE_ANGLE = '>';
	private static final char CONSTANT_CHAR_AMPERSAND = '&';
	private static final char CONSTANT_CHAR_SINGLE_QUOTE = '\'';
	private static final char CONSTANT_CHAR_DOUBLE_QUOTE = '\"';
	private static final char CONSTANT_CHAR_SEMICOLON = ';';
	private static final char CONSTANT_CHAR_BACKSLASH = '\\';
	
	/**
	 * XML elements
	 */
	private static final String XML_OPEN_START_ELEMENT_TAG = "<";
	private static final String XML_OPEN_END_ELEMENT_TAG = "</";
	private static final String XML_OPEN_PI_TAG = "<?";
	private static final String XML_CLOSE_TAG = ">";
	private static final String XML_CLOSE_END_ELEMENT_TAG = "/>";
	private static final String XML_CLOSE_PI_TAG ="?>";
	
	/**
	 * XML escape character shortcuts
	 */
	private static final String XML_ESCAPED_OPEN_ANGLE ="&lt;";
	private static final String XML_ESCAPED_CLOSE_ANGLE ="&gt;";
	private static final String XML_ESCAPED_AMPERSAND ="&amp;";
	private static final String XML_ESCAPED_DOUBLE_QUOTE ="&quot;";
	private static final String XML_ESCAPED_SINGLE_QUOTE ="&apos;";
	private static final String XML_ESCAPED_BACKSLASH ="&#x5C;";
	
	/**
	 * XML CDATA shortcuts
	 */
	private static final String XML_CDATA_START = "<![CDATA[";
	private static final String XML_CDATA_END = "]]>";
	
	/**
	 * XML escapes for non-matched start characters
	 */
	private static final String XML_ENTITY_REFERENCE_START = "&#x";
	
	private StringBuffer _output = null;
	
	private String indentString = null;
	private String lineEnd = null;
	/**
	 * This is the depth of open elements. It is used only to work out indentation.
	 */
	private int indent = 0;
	/**
	 * The flag is true right after an opening tag. endElement then adds no line break, so
	 * "<a></a>" and "<a>text</a>" stay on one line.
	 */
	private boolean lastTagWasBeginElement = false;
	
	public XMLTagger()
	{ 
		this(false, INITIAL_OUTPUTBUFFER_SIZE);
	}
	
	public XMLTagger(boolean addWhitespaceForViewing)
	{
		this(addWhitespaceForViewing, INITIAL_OUTPUTBUFFER_SIZE);
	}
	
	public XMLTagger(boolean addWhitespaceForViewing, int initialOutputBufferSize)
	{
		
		if ( addWhitespaceForViewing )
		{
			indentString = "  ";
			lineEnd = System.getProperty("line.separator");
		}
		
		_output = new StringBuffer(initialOutputBufferSize);
	}
	
	public XMLTagger(boolean addWhitespaceForViewing, boolean addPIElementForUTF8)
	{
		this(addWhitespaceForViewing, INITIAL_OUTPUTBUFFER_SIZE);
		// The declaration is written first so that it heads the document.
		if ( addPIElementForUTF8 )
		{
			startPI("xml");
			writeAttr("version","1.0");
			writeAttr("encoding","UTF-8");
			endPI();
		}
	}

	public void reset()
	{
		// This clears only the text. indent and lastTagWasBeginElement keep their values.
		_output.setLength(0);
	}
	
	public String getXML() {
		return _output.toString();
	}
	
	public void startPI(String name)
	{
		_output.append(XML_OPEN_PI_TAG);
		_output.append(name);
	}
	
	public void endPI()
	{
		_output.append(XML_CLOSE_PI_TAG);
	}

	public void openStartElement(String name)
	{
		// The increment comes before formatting and the indent loop starts at 1, so top-level
		// elements get no indent. An element at depth 3 gets 2 indent strings, which is 4 spaces.
		indent++;
		addFormatting();
		lastTagWasBeginElement = true;
		_output.append(XML_OPEN_START_ELEMENT_TAG);
		// The tag is left open so attributes can follow. The caller must finish it with closeTag
		// or closeEndElementTag.
		_output.append(name);
	}
	
	public void startElement(String name)
	{
		openStartElement(name);
		closeTag();
	}
	
	public void closeTag()
	{		
		_output.append(XML_CLOSE_TAG);
	}

	public void closeEndElementTag()
	{	
		// A self-closed element takes back its own indent level, so no endElement may follow it.
		indent--;
		lastTagWasBeginElement = false;
		_output.append(XML_CLOSE_END_ELEMENT_TAG);
	}
	
	public void endElement(String name)
	{
		if ( !lastTagWasBeginElement )
			addFormatting();
		
		indent--;
		lastTagWasBeginElement = false;
		
		_output.append(XML_OPEN_END_ELEMENT_TAG);
		_output.append(name);
		closeTag();
	}
	
	public void writeAttr(String name, long value)
	{
		writeAttr(name, Long.toString(value));
	}
	
	public void writeAttr(String name, double value)
	{
		writeAttr(name, Double.toString(value));
	}
	
	public void writeAttr(String name, String value)
	{
		_output.append(CONSTANT_STRING_SPACE);
		_output.append(name);
		_output.append(CONSTANT_STRING_EQUAL);
		_output.append(CONSTANT_STRING_DOUBLE_QUOTE);
		
		// a null value is written as an empty string
		if (value == null)
			value = "";
		// The value is always escaped, including double quotes, so the attribute cannot end early.
		_output.append(escapeXMLValue(value));
		
		_output.append(CONSTANT_STRING_DOUBLE_QUOTE);
	}
	
	public void writeText(String text)
	{
		writeText(text, true);
	}
	
	public void writeText(String text, boolean escape)
	{
		if ( text == null )
			return;
		
		String textToWrite = text;
		if ( escape )
			textToWrite = escapeXMLValue(text);
		
		_output.append(textToWrite);
	}
	
	public void writeEndline()
	{
		_output.append(lineEnd != null ? lineEnd : System.getProperty("line.separator"));
	}
	
	public void writeXMLFragment(String fragment)
	{
		// The fragment is written unescaped, with no formatting and no change to indent.
		_output.append(fragment);
	}
	
	public void startCDATA()
	{
		_output.append(XML_CDATA_START);
	}
	
	public void endCDATA()
	{
		_output.append(XML_CDATA_END);
	}
	
	public static boolean isValidXMLChar(char c)
	{
		// The characters that are not in the XML character set are the characters with
		// Unicode hex value 0x00 through 0x08 inclusive, or 0x0B through 0x0C inclusive,
		// or 0x0E through 0x1F or any position past 0xFFFD.
		if (c == 0x09
			|| c == 0x0A
			|| c == 0x0D
			|| ((c >= 0x20) && (c <= 0xFFFD)))
				return true;
		else
			return false;
	}
	
	public static boolean isValidXMLString(String stringToCheck)
	{
		// An empty string passes. A null string throws NullPointerException.
		for (int i=0; i<stringToCheck.length(); i++)
		{
			if (isValidXMLChar(stringToCheck.charAt(i)) == false)
				return false;
		}
		return true;
	}
	
	public static boolean isEscapeInvalidChar(String escapedString)
	{
		return escapedString.matches("^\\[u][0-9]+;");
	}

	/**
	 * This method is used to escape characters that are not valid XML characters.
	 * @param c invalid xml character
	 * @return equivalent xml entity
	 */
	public static String escapeInvalidChar(char c)
	{
		// &#x(HexIntegerReference); is the escape notation for them.
		StringBuffer buffer = new StringBuffer();
		buffer.append(XML_ENTITY_REFERENCE_START);
		// The hex is lowercase and unpadded. For example, the character 0x1F becomes "&#x1f;".
		buffer.append(Integer.toString(c, XML_UNICODE_ENTITY_RADIX)); // output in hex notation
		buffer.append(CONSTANT_CHAR_SEMICOLON);
		return buffer.toString();
	}
	
	public static char unescapeInvalidChar(String escapedString)
	{
		// This strips "&#x" and the final character. "&#x1f;" gives "1f", which parses to 31. The
		// semicolon must be the last character.
		String numeric = escapedString.substring(XML_ENTITY_REFERENCE_START.length(), escapedString.length() - 1);
		int characterValue = Integer.parseInt(numeric, XML_UNICODE_ENTITY_RADIX);
		return (char)characterValue;
	}
	
	private void addFormatting()
	{
		// In whitespace mode the very first element is also preceded by a line break.
		if ( lineEnd != null )
			_output.append(lineEnd);
	
		if ( indentString != null )
			for ( int i=1; i < indent; i++ )
				_output.append(indentString);
	}
	
		
	public static String escapeXMLValue(String sourceValue)
	{
		// Null and empty input are returned as they are.
		String escape=sourceValue;
		
		if (sourceValue!=null && sourceValue.length() > 0)
		{
			StringBuffer buffer= new StringBuffer(sourceValue.length());
			char curChar;
			for (int i = 0; i<sourceValue.length(); i++)
			{
				curChar = sourceValue.charAt(i);
				// Global check for backslashes
				if (curChar == CONSTANT_CHAR_BACKSLASH)
				{
					// The backslash is checked before everything else. unescapeXMLValue decodes
					// "&#x5C;" through its "&#x" branch.
					buffer.append(XML_ESCAPED_BACKSLASH);
				}
				// Check invalid characters
				else if (isValidXMLChar(curChar) == false)
					buffer.append(escapeInvalidChar(curChar));
				// global escapes for their return values
				else if (curChar == CONSTANT_CHAR_OPEN_ANGLE)
					buffer.append(XML_ESCAPED_OPEN_ANGLE);
				else if (curChar == CONSTANT_CHAR_CLOSE_ANGLE)
					buffer.append(XML_ESCAPED_CLOSE_ANGLE);		
				else if (curChar == CONSTANT_CHAR_AMPERSAND)
					buffer.append(XML_ESCAPED_AMPERSAND);		
				else if (curChar == CONSTANT_CHAR_SINGLE_QUOTE)
					buffer.append(XML_ESCAPED_SINGLE_QUOTE);		
				else if (curChar == CONSTANT_CHAR_DOUBLE_QUOTE)
					buffer.append(XML_ESCAPED_DOUBLE_QUOTE);					
				else 
				{
					buffer.append(curChar);
				}
			}
			escape= buffer.toString();
		}
	
		return escape;
	}

	public static String unescapeXMLValue(String sourceValue)
	{
		String escapedOutput=sourceValue;
		
		// Unlike escapeXMLValue, this needs a non-null sourceValue.
		if (sourceValue.length() > 0)
		{
			StringBuffer buffer= new StringBuffer(sourceValue.length());
			char curChar;
			String escapedString;
			for (int i = 0; i<sourceValue.length(); i++)
			{
				curChar = sourceValue.charAt(i);
				if (curChar != CONSTANT_CHAR_AMPERSAND)
					buffer.append(curChar);
				else
				{
					int nextAmpersandBackslash = i;
					// An entity runs from the ampersand to the first semicolon after it. For
					// example, "a&lt;b" yields "&lt;".
					int nextSemiColon = sourceValue.indexOf(CONSTANT_CHAR_SEMICOLON, nextAmpersandBackslash);
					if (nextAmpersandBackslash < nextSemiColon)
					{
						// Unknown entities such as "&nbsp;" are copied through unchanged.
						escapedString = sourceValue.substring(nextAmpersandBackslash, nextSemiColon+1);
						if (escapedString.startsWith(XML_ENTITY_REFERENCE_START))
							buffer.append(unescapeInvalidChar(escapedString));
						else if (escapedString.equals(XML_ESCAPED_BACKSLASH))
							buffer.append(CONSTANT_CHAR_BACKSLASH);
						else if (escapedString.equals(XML_ESCAPED_OPEN_ANGLE))
							buffer.append(CONSTANT_STRING_OPEN_ANGLE);
						else if (escapedString.equals(XML_ESCAPED_CLOSE_ANGLE))
							buffer.append(CONSTANT_STRING_CLOSE_ANGLE);
						else if (escapedString.equals(XML_ESCAPED_AMPERSAND))
							buffer.append(CONSTANT_STRING_AMPERSAND);
						else if (escapedString.equals(XML_ESCAPED_SINGLE_QUOTE))
							buffer.append(CONSTANT_STRING_SINGLE_QUOTE);
						else if (escapedString.equals(XML_ESCAPED_DOUBLE_QUOTE))
							buffer.append(CONSTANT_STRING_DOUBLE_QUOTE);
						else // must have, was valid escape char just not an unescapeable one
							buffer.append(escapedString);
					}
					else
					{
						// &...; not escape
						buffer.append(CONSTANT_CHAR_AMPERSAND);
						// With no semicolon the ampersand is copied literally and scanning resumes
						// at the next character.
						nextSemiColon = nextAmpersandBackslash;
					}
					// continue after the consumed entity
					i = nextSemiColon;
				}
			}
			escapedOutput= buffer.toString();
		}
		
		return escapedOutput;
	}
}
