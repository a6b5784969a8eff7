// Stand-in for the rule engine API (ilog.rules.res.session.config): settings of a session factory: the execution
// unit's log level, the directories where deployed rulesets (data) and managed XOMs are kept, and the pool size.
package ilog.rules.res.session.config;

import java.io.File;
import java.util.logging.Level;

/**
 * Plain holders with no checks: both directories stay null until set, the log level starts at
 * SEVERE and the pool size at 10.
 */
public class IlrSessionFactoryConfig {
	private final XUConfig xuConfig = new XUConfig();

	public XUConfig getXUConfig() {
		return xuConfig;
	}

	public static class XUConfig {
		private Level logLevel = Level.SEVERE;
		private final PersistenceConfig persistenceConfig = new PersistenceConfig();
		private final PersistenceConfig managedXOMPersistenceConfig = new PersistenceConfig();
		private final ConnectionPoolConfig connectionPoolConfig = new ConnectionPoolConfig();

		public Level getLogLevel() {
			return logLevel;
		}

		public void setLogLevel(Level logLevel) {
			this.logLevel = logLevel;
		}

		public PersistenceConfig getPersistenceConfig() {
			return persistenceConfig;
		}

		public PersistenceConfig getManagedXOMPersistenceConfig() {
			return managedXOMPersistenceConfig;
		}

		public ConnectionPoolConfig getConnectionPoolConfig() {
			return connectionPoolConfig;
		}
	}

	public static class PersistenceConfig {
		private final FilePersistenceConfig filePersistenceConfig = new FilePersistenceConfig();

		public FilePersistenceConfig getFilePersistenceConfig() {
			return filePersistenceConfig;
		}
	}

	public static class FilePersistenceConfig {
		private File directory;

		public File getDirectory() {
			return directory;
		}

		public void setDirectory(File directory) {
			this.directory = directory;
		}
	}

	public static class ConnectionPoolConfig {
		private int maxSize = 10;

		public int getMaxSize() {
			return maxSize;
		}

		public void setMaxSize(int maxSize) {
			this.maxSize = maxSize;
		}
	}
}
