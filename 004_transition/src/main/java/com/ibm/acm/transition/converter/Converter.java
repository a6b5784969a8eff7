/*
 * Declares the contract for converters that take configuration, CEData, a BPF XML path, a solution
 * name and a prefix, load metadata and process it, which may throw TransitionException. The result
 * is exposed as a SolutionType, as SolutionData and as an XML InputStream, and getSolutionList
 * returns the available solution names.
 */
package com.ibm.acm.transition.converter;

import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.entity.CEData;
import com.ibm.acm.transition.entity.SolutionData;
import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.xmlns.prod.ecm.acm.sdf.SolutionType;

import java.io.InputStream;
import java.util.List;

/**
 * Converter unified interface
 * 
 */
public interface Converter {

    public void convert();

    public List<String> getSolutionList();

    void setBpfXMLPath(String bpfXmlPath);

    void setConfiguration(Config config);

    void setCEData(CEData ceAdmin);

    void loadBPFMetadata();

    void setSolutionName(String selectedSolution);

    void setPrefix(String string);

    void process() throws TransitionException;

    SolutionType getSolutionType();

    SolutionData getSolutionData();

    void setSolutionData(SolutionData solutionData);

    InputStream getConverterdXMLStream();

    void output();

}
