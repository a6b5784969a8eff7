// Stand-in for the rule engine API (ilog.rules.brl.parsing): parser settings: where problems go (only while
// reporting errors is on) and the variables known to the rule.
package ilog.rules.brl.parsing;

import ilog.rules.brl.IlrBRLMarker;
import ilog.rules.brl.IlrBRLVariableProvider;

import java.util.ArrayList;
import java.util.Collection;

public class IlrBRLDefaultParserConfiguration {
	private final Collection errors;
	private boolean reportingErrors;
	private IlrBRLVariableProvider variableProvider;

	public IlrBRLDefaultParserConfiguration(Collection errors) {
		this.errors = errors != null ? errors : new ArrayList();
	}

	public void setReportingErrors(boolean reportingErrors) {
		this.reportingErrors = reportingErrors;
	}

	public void setVariableProvider(IlrBRLVariableProvider variableProvider) {
		this.variableProvider = variableProvider;
	}

	public IlrBRLVariableProvider getVariableProvider() {
		return variableProvider;
	}

	/** The markers collected so far. */
	public Collection getErrors() {
		return errors;
	}

	@SuppressWarnings("unchecked")
	public void addError(IlrBRLMarker marker) {
		if (reportingErrors) {
			errors.add(marker);
		}
	}
}
