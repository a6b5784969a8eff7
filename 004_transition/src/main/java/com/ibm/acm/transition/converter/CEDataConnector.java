/*
 * Declares a connector that takes configuration and solution data, opens and closes a session,
 * loads CEData for getCEData, and saves a stream under a PEConfig.
 */
package com.ibm.acm.transition.converter;

import com.ibm.acm.transition.common.Config;
import com.ibm.acm.transition.entity.CEData;
import com.ibm.acm.transition.entity.SolutionData;

import java.io.InputStream;

public interface CEDataConnector {

	public CEData getCEData();

	public void setConfiguration(Config config);

	void setSolutionData(SolutionData sData);

	void loadCEData();

	void openSession();

	void closeSession();

	public String save(PEConfig peConfig, InputStream ins);
}
