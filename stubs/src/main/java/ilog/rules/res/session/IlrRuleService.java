// Stand-in for the rule engine API (ilog.rules.res.session): deploys, finds, undeploys and runs rulesets through
// its session factory (an IlrJ2SESessionFactory, which keeps them in its data directory).
package ilog.rules.res.session;

import ilog.rules.res.model.IlrPath;

import java.io.PrintWriter;
import java.util.Map;

public class IlrRuleService {
	protected IlrSessionFactory factory;
	protected PrintWriter logWriter;

	public IlrRuleService(PrintWriter logWriter) {
		this.logWriter = logWriter;
	}

	public IlrSessionFactory getSessionFactory() {
		return factory;
	}

	private IlrJ2SESessionFactory repository() throws IlrRuleServiceException {
		if (!(factory instanceof IlrJ2SESessionFactory)) {
			throw new IlrRuleServiceException("no session factory keeping rulesets");
		}
		return (IlrJ2SESessionFactory) factory;
	}

	public boolean isRulesetDeployed(IlrPath path) throws IlrRuleServiceException {
		return repository().isDeployed(path);
	}

	public void deployRuleset(IlrPath path, byte[] archive, Map properties) throws IlrRuleServiceException {
		repository().deploy(path, archive, properties);
	}

	/** False when nothing was deployed at the path. */
	public boolean undeployRuleset(IlrPath path) throws IlrRuleServiceException {
		return repository().undeploy(path);
	}

	public IlrSessionResponse executeRuleset(IlrPath path, Map<String, Object> parameters, boolean trace)
			throws IlrRuleServiceException {
		IlrStatefulSession session = null;
		try {
			session = repository().createStatefulSession(path, null, null, false);
			return session.execute(parameters, trace);
		} catch (IlrSessionException e) {
			throw new IlrRuleServiceException(e.getMessage(), e);
		} finally {
			if (session != null) {
				session.close();
			}
		}
	}
}
