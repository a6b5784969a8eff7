/*
 * Carries one set of field attributes as 32 String values, with a positional all-argument
 * constructor, a no-argument constructor for setter-based filling, a getter and setter for each
 * value, and a toString that prints all of them. Nothing is parsed, checked or derived: every
 * value, including ones such as LENGTH, MAXCHARS and NUMROWS, is stored and returned exactly as
 * the caller supplied it, null included.
 */
package com.ibm.acm.transition.entity;

/**
 * Only toString is overridden, so equals and hashCode come from Object: two Field instances
 * holding identical values are still different keys in a HashMap or HashSet.
 */
public class Field {
	/**
	 * The first nine fields are declared here and the other twenty-three after the accessors; Java
	 * ignores declaration order for instance fields, so the constructor and toString can use all
	 * of them.
	 */
	private String ID;
	private String NAME;
	private String LABEL;
	private String DATATYPE;
	private String DATATYPENAME;
	private String DBCOLUMN;
	private String DBREF;
	private String DISPLAYPICKLISTCODE;
	private String DISPLAYPICKLISTDESCRIPTION;
	/**
	 * Takes all 32 values by position, in the same order as the toString output. Because every
	 * parameter is a String, swapping two arguments at a call site still compiles and silently
	 * stores values under the wrong names, so check call sites against this list when adding or
	 * reordering parameters.
	 */
	public Field(String iD, String nAME, String lABEL, String dATATYPE, String dATATYPENAME, String dBCOLUMN,
			String dBREF, String dISPLAYPICKLISTCODE, String dISPLAYPICKLISTDESCRIPTION,
			String aLLOWSELECTPICKLISTDESCRIPTION, String mULTIVALUE, String wORKFLOWFIELD, String wORKFLOWREF,
			String iNDEXREF, String lENGTH,  String mAXCHARS, String nUMROWS, String cOLUMNWIDTH,
			String lOOKUP,  String dISABLELOOKUPVALIDATION, String eXTENDEDFIELD, String pOFIELD,
			String gLFIELD, String pROJECTFIELD, String gROSSVALUEFLAG, String wORKFLOWGROUP,
			String rEADFROMWF, String cASEOBJECTSTORENAME, String dOCOBJECTSTORENAME, String pICKLISTNAME,
			String pICKLISTID, String lookupURL) {
		super();
		this.ID = iD;
		this.NAME = nAME;
		this.LABEL = lABEL;
		this.DATATYPE = dATATYPE;
		this.DATATYPENAME = dATATYPENAME;
		this.DBCOLUMN = dBCOLUMN;
		this.DBREF = dBREF;
		this.DISPLAYPICKLISTCODE = dISPLAYPICKLISTCODE;
		this.DISPLAYPICKLISTDESCRIPTION = dISPLAYPICKLISTDESCRIPTION;
		// From here the assignments fill the fields declared after the accessor methods, still in
		// parameter order.
		this.ALLOWSELECTPICKLISTDESCRIPTION = aLLOWSELECTPICKLISTDESCRIPTION;
		this.MULTIVALUE = mULTIVALUE;
		this.WORKFLOWFIELD = wORKFLOWFIELD;
		this.WORKFLOWREF = wORKFLOWREF;
		this.INDEXREF = iNDEXREF;
		this.LENGTH = lENGTH;
		this.MAXCHARS = mAXCHARS;
		this.NUMROWS = nUMROWS;
		this.COLUMNWIDTH = cOLUMNWIDTH;
		this.LOOKUP = lOOKUP;
		this.DISABLELOOKUPVALIDATION = dISABLELOOKUPVALIDATION;
		this.EXTENDEDFIELD = eXTENDEDFIELD;
		this.POFIELD = pOFIELD;
		this.GLFIELD = gLFIELD;
		this.PROJECTFIELD = pROJECTFIELD;
		this.GROSSVALUEFLAG = gROSSVALUEFLAG;
		this.WORKFLOWGROUP = wORKFLOWGROUP;
		this.READFROMWF = rEADFROMWF;
		this.CASEOBJECTSTORENAME = cASEOBJECTSTORENAME;
		this.DOCOBJECTSTORENAME = dOCOBJECTSTORENAME;
		this.PICKLISTNAME = pICKLISTNAME;
		this.PICKLISTID = pICKLISTID;
		// No this. prefix is needed here because the parameter lookupURL differs in case from the
		// field LookupURL, so the bare name resolves to the field.
		LookupURL = lookupURL;
	}
	/**
	 * Leaves every field null; callers fill in only the values they have through the setters, and
	 * toString then prints null for the rest.
	 */
	public Field() {
	}
	/**
	 * Each getter returns the stored String as is and each setter overwrites it without checks, so
	 * null and empty strings pass through unchanged.
	 */
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getLABEL() {
		return LABEL;
	}
	public void setLABEL(String lABEL) {
		LABEL = lABEL;
	}
	public String getDATATYPE() {
		return DATATYPE;
	}
	public void setDATATYPE(String dATATYPE) {
		DATATYPE = dATATYPE;
	}
	public String getDATATYPENAME() {
		return DATATYPENAME;
	}
	public void setDATATYPENAME(String dATATYPENAME) {
		DATATYPENAME = dATATYPENAME;
	}
	public String getDBCOLUMN() {
		return DBCOLUMN;
	}
	public void setDBCOLUMN(String dBCOLUMN) {
		DBCOLUMN = dBCOLUMN;
	}
	public String getDBREF() {
		return DBREF;
	}
	public void setDBREF(String dBREF) {
		DBREF = dBREF;
	}
	public String getDISPLAYPICKLISTCODE() {
		return DISPLAYPICKLISTCODE;
	}
	public void setDISPLAYPICKLISTCODE(String dISPLAYPICKLISTCODE) {
		DISPLAYPICKLISTCODE = dISPLAYPICKLISTCODE;
	}
	public String getDISPLAYPICKLISTDESCRIPTION() {
		return DISPLAYPICKLISTDESCRIPTION;
	}
	public void setDISPLAYPICKLISTDESCRIPTION(String dISPLAYPICKLISTDESCRIPTION) {
		DISPLAYPICKLISTDESCRIPTION = dISPLAYPICKLISTDESCRIPTION;
	}
	/**
	 * Accessors from here on belong to the fields declared at the bottom of the class.
	 */
	public String getALLOWSELECTPICKLISTDESCRIPTION() {
		return ALLOWSELECTPICKLISTDESCRIPTION;
	}
	public void setALLOWSELECTPICKLISTDESCRIPTION(String aLLOWSELECTPICKLISTDESCRIPTION) {
		ALLOWSELECTPICKLISTDESCRIPTION = aLLOWSELECTPICKLISTDESCRIPTION;
	}
	public String getMULTIVALUE() {
		return MULTIVALUE;
	}
	public void setMULTIVALUE(String mULTIVALUE) {
		MULTIVALUE = mULTIVALUE;
	}
	public String getWORKFLOWFIELD() {
		return WORKFLOWFIELD;
	}
	public void setWORKFLOWFIELD(String wORKFLOWFIELD) {
		WORKFLOWFIELD = wORKFLOWFIELD;
	}
	public String getWORKFLOWREF() {
		return WORKFLOWREF;
	}
	public void setWORKFLOWREF(String wORKFLOWREF) {
		WORKFLOWREF = wORKFLOWREF;
	}
	public String getINDEXREF() {
		return INDEXREF;
	}
	public void setINDEXREF(String iNDEXREF) {
		INDEXREF = iNDEXREF;
	}
	/**
	 * LENGTH, MAXCHARS, NUMROWS and COLUMNWIDTH are held as text; any caller needing a number must
	 * parse it and handle null or non-numeric values itself.
	 */
	public String getLENGTH() {
		return LENGTH;
	}
	public void setLENGTH(String lENGTH) {
		LENGTH = lENGTH;
	}
	public String getMAXCHARS() {
		return MAXCHARS;
	}
	public void setMAXCHARS(String mAXCHARS) {
		MAXCHARS = mAXCHARS;
	}
	public String getNUMROWS() {
		return NUMROWS;
	}
	public void setNUMROWS(String nUMROWS) {
		NUMROWS = nUMROWS;
	}
	public String getCOLUMNWIDTH() {
		return COLUMNWIDTH;
	}
	public void setCOLUMNWIDTH(String cOLUMNWIDTH) {
		COLUMNWIDTH = cOLUMNWIDTH;
	}
	/**
	 * LOOKUP, DISABLELOOKUPVALIDATION and LookupURL are independent strings; setting one neither
	 * changes nor validates the others.
	 */
	public String getLOOKUP() {
		return LOOKUP;
	}
	public void setLOOKUP(String lOOKUP) {
		LOOKUP = lOOKUP;
	}
	public String getDISABLELOOKUPVALIDATION() {
		return DISABLELOOKUPVALIDATION;
	}
	public void setDISABLELOOKUPVALIDATION(String dISABLELOOKUPVALIDATION) {
		DISABLELOOKUPVALIDATION = dISABLELOOKUPVALIDATION;
	}
	public String getEXTENDEDFIELD() {
		return EXTENDEDFIELD;
	}
	public void setEXTENDEDFIELD(String eXTENDEDFIELD) {
		EXTENDEDFIELD = eXTENDEDFIELD;
	}
	public String getPOFIELD() {
		return POFIELD;
	}
	public void setPOFIELD(String pOFIELD) {
		POFIELD = pOFIELD;
	}
	public String getGLFIELD() {
		return GLFIELD;
	}
	public void setGLFIELD(String gLFIELD) {
		GLFIELD = gLFIELD;
	}
	public String getPROJECTFIELD() {
		return PROJECTFIELD;
	}
	public void setPROJECTFIELD(String pROJECTFIELD) {
		PROJECTFIELD = pROJECTFIELD;
	}
	public String getGROSSVALUEFLAG() {
		return GROSSVALUEFLAG;
	}
	public void setGROSSVALUEFLAG(String gROSSVALUEFLAG) {
		GROSSVALUEFLAG = gROSSVALUEFLAG;
	}
	public String getWORKFLOWGROUP() {
		return WORKFLOWGROUP;
	}
	public void setWORKFLOWGROUP(String wORKFLOWGROUP) {
		WORKFLOWGROUP = wORKFLOWGROUP;
	}
	public String getREADFROMWF() {
		return READFROMWF;
	}
	public void setREADFROMWF(String rEADFROMWF) {
		READFROMWF = rEADFROMWF;
	}
	public String getCASEOBJECTSTORENAME() {
		return CASEOBJECTSTORENAME;
	}
	public void setCASEOBJECTSTORENAME(String cASEOBJECTSTORENAME) {
		CASEOBJECTSTORENAME = cASEOBJECTSTORENAME;
	}
	public String getDOCOBJECTSTORENAME() {
		return DOCOBJECTSTORENAME;
	}
	public void setDOCOBJECTSTORENAME(String dOCOBJECTSTORENAME) {
		DOCOBJECTSTORENAME = dOCOBJECTSTORENAME;
	}
	public String getPICKLISTNAME() {
		return PICKLISTNAME;
	}
	public void setPICKLISTNAME(String pICKLISTNAME) {
		PICKLISTNAME = pICKLISTNAME;
	}
	public String getPICKLISTID() {
		return PICKLISTID;
	}
	public void setPICKLISTID(String pICKLISTID) {
		PICKLISTID = pICKLISTID;
	}
	/**
	 * The accessor pair follows the field's mixed-case spelling, getLookupURL and setLookupURL,
	 * unlike the all-caps names of the other accessors.
	 */
	public String getLookupURL() {
		return LookupURL;
	}
	public void setLookupURL(String lookupURL) {
		LookupURL = lookupURL;
	}
	/**
	 * Second block of fields, declared after the accessors; each is null until set through the
	 * 32-argument constructor or its own setter.
	 */
	private String ALLOWSELECTPICKLISTDESCRIPTION;
	private String MULTIVALUE;
	private String WORKFLOWFIELD;
	private String WORKFLOWREF;
	private String INDEXREF;
	private String LENGTH;
	private String MAXCHARS;
	private String NUMROWS;
	private String COLUMNWIDTH;
	private String LOOKUP;
	private String DISABLELOOKUPVALIDATION;
	private String EXTENDEDFIELD;
	private String POFIELD;
	private String GLFIELD;
	private String PROJECTFIELD;
	private String GROSSVALUEFLAG;
	private String WORKFLOWGROUP;
	private String READFROMWF;
	private String CASEOBJECTSTORENAME;
	private String DOCOBJECTSTORENAME;
	private String PICKLISTNAME;
	private String PICKLISTID;
	private String LookupURL;
	/**
	 * Builds one line listing all 32 fields as NAME=value pairs inside Field [...]; string
	 * concatenation turns unset values into the text null, so the method does not throw on an
	 * unset field.
	 */
	@Override
	public String toString() {
		return "Field [ID=" + ID + ", NAME=" + NAME + ", LABEL=" + LABEL + ", DATATYPE=" + DATATYPE + ", DATATYPENAME="
				+ DATATYPENAME + ", DBCOLUMN=" + DBCOLUMN + ", DBREF=" + DBREF + ", DISPLAYPICKLISTCODE="
				+ DISPLAYPICKLISTCODE + ", DISPLAYPICKLISTDESCRIPTION=" + DISPLAYPICKLISTDESCRIPTION
				+ ", ALLOWSELECTPICKLISTDESCRIPTION=" + ALLOWSELECTPICKLISTDESCRIPTION + ", MULTIVALUE=" + MULTIVALUE
				+ ", WORKFLOWFIELD=" + WORKFLOWFIELD + ", WORKFLOWREF=" + WORKFLOWREF + ", INDEXREF=" + INDEXREF
				+ ", LENGTH=" + LENGTH + ", MAXCHARS=" + MAXCHARS + ", NUMROWS=" + NUMROWS + ", COLUMNWIDTH="
				+ COLUMNWIDTH + ", LOOKUP=" + LOOKUP + ", DISABLELOOKUPVALIDATION=" + DISABLELOOKUPVALIDATION
				+ ", EXTENDEDFIELD=" + EXTENDEDFIELD + ", POFIELD=" + POFIELD + ", GLFIELD=" + GLFIELD
				+ ", PROJECTFIELD=" + PROJECTFIELD + ", GROSSVALUEFLAG=" + GROSSVALUEFLAG + ", WORKFLOWGROUP="
				+ WORKFLOWGROUP + ", READFROMWF=" + READFROMWF + ", CASEOBJECTSTORENAME=" + CASEOBJECTSTORENAME
				+ ", DOCOBJECTSTORENAME=" + DOCOBJECTSTORENAME + ", PICKLISTNAME=" + PICKLISTNAME + ", PICKLISTID="
				+ PICKLISTID + ", LookupURL=" + LookupURL + "]";
	}
	
	
}
