// Stand-in for the rule engine API (ilog.rules.res.session): a session factory running in this JVM on rulesets kept
// in a directory: <data>/<app>/<app version>/<ruleset>/<ruleset version>/ holds ruleset.jar (the archive),
// properties.txt (the deployment properties) and creation_date.txt; each <data>/<app>/<app version>/ holds its own
// properties.txt and creation_date.txt. The managed XOM directory is made but stays empty. Sessions are limited to
// the pool size; log lines at or above the log level go to the output writer.
package ilog.rules.res.session;

import ilog.rules.res.model.IlrPath;
import ilog.rules.res.session.config.IlrSessionFactoryConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Deploy first checks that the archive holds the ruleset descriptor, then writes the archive and
 * the deployment properties into the path's directory. Sessions read both back and are counted
 * against the pool size from creation until IlrStatefulSession.close calls sessionClosed; a
 * session that fails to open gives its slot back.
 */
public class IlrJ2SESessionFactory implements IlrSessionFactory {
	static final String DESCRIPTOR = "ruleset.properties";
	static final String ARCHIVE = "ruleset.jar";

	private final IlrSessionFactoryConfig config;
	private final AtomicInteger openSessions = new AtomicInteger();
	private PrintWriter output;

	public IlrJ2SESessionFactory(IlrSessionFactoryConfig config) {
		this.config = config;
	}

	/** Data in ./res_data, managed XOMs in ./res_xom. */
	public static IlrSessionFactoryConfig createDefaultConfig() {
		IlrSessionFactoryConfig config = new IlrSessionFactoryConfig();
		config.getXUConfig().getPersistenceConfig().getFilePersistenceConfig().setDirectory(new File("res_data"));
		config.getXUConfig().getManagedXOMPersistenceConfig().getFilePersistenceConfig().setDirectory(new File("res_xom"));
		return config;
	}

	public void setOutput(PrintWriter output) {
		this.output = output;
	}

	void log(Level level, String message) {
		if (output != null && level.intValue() >= config.getXUConfig().getLogLevel().intValue()) {
			output.println(level + ": " + message);
			output.flush();
		}
	}

	File getRulesetDirectory(IlrPath path) {
		File data = config.getXUConfig().getPersistenceConfig().getFilePersistenceConfig().getDirectory();
		return new File(new File(new File(new File(data, path.getRuleAppName()), path.getRuleAppVersion().toString()),
				path.getRulesetName()), path.getRulesetVersion().toString());
	}

	boolean isDeployed(IlrPath path) {
		return new File(getRulesetDirectory(path), ARCHIVE).isFile();
	}

	/** Keeps the archive, replacing one deployed at the same path; an archive with no ruleset descriptor is refused. */
	void deploy(IlrPath path, byte[] archive, Map properties) throws IlrRuleServiceException {
		try {
			readDescriptor(archive);
			File dir = getRulesetDirectory(path);
			if (!dir.isDirectory() && !dir.mkdirs()) {
				throw new IOException("cannot make " + dir);
			}
			Files.write(new File(dir, ARCHIVE).toPath(), archive);
			Properties props = new Properties();
			if (properties != null) {
				for (Object key : properties.keySet()) {
					props.setProperty(String.valueOf(key), String.valueOf(properties.get(key)));
				}
			}
			writeMetadata(dir, props);
			File appDir = dir.getParentFile().getParentFile();
			if (!new File(appDir, "properties.txt").exists()) {
				writeMetadata(appDir, new Properties());
			}
			config.getXUConfig().getManagedXOMPersistenceConfig().getFilePersistenceConfig().getDirectory().mkdirs();
			log(Level.INFO, "deployed " + path);
		} catch (IOException e) {
			throw new IlrRuleServiceException("cannot deploy " + path + ": " + e.getMessage(), e);
		}
	}

	private static void writeMetadata(File dir, Properties props) throws IOException {
		OutputStream out = new FileOutputStream(new File(dir, "properties.txt"));
		try {
			props.store(out, null);
		} finally {
			out.close();
		}
		Files.write(new File(dir, "creation_date.txt").toPath(), String.valueOf(new Date().getTime()).getBytes("UTF-8"));
	}

	/** Removes the ruleset version directory, and the ruleset directory once empty; false when nothing was there. */
	boolean undeploy(IlrPath path) {
		File dir = getRulesetDirectory(path);
		if (!dir.isDirectory()) {
			return false;
		}
		delete(dir);
		File rulesetDir = dir.getParentFile();
		String[] left = rulesetDir.list();
		if (left != null && left.length == 0) {
			rulesetDir.delete();
		}
		log(Level.INFO, "undeployed " + path);
		return !dir.exists();
	}

	private static void delete(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}

	static Properties readDescriptor(byte[] archive) throws IOException {
		ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive));
		try {
			for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
				if (DESCRIPTOR.equals(e.getName())) {
					Properties p = new Properties();
					p.load(zip);
					return p;
				}
			}
		} finally {
			zip.close();
		}
		throw new IOException("not a ruleset archive (no " + DESCRIPTOR + ")");
	}

	public IlrStatefulSession createStatefulSession(IlrPath path, Object sessionId, Map<String, Object> properties,
			boolean autoStart) throws IlrSessionException {
		if (!isDeployed(path)) {
			throw new IlrSessionException("ruleset not found: " + path);
		}
		if (openSessions.incrementAndGet() > config.getXUConfig().getConnectionPoolConfig().getMaxSize()) {
			openSessions.decrementAndGet();
			throw new IlrSessionException("no free session in the pool for " + path);
		}
		try {
			File dir = getRulesetDirectory(path);
			byte[] archive = Files.readAllBytes(new File(dir, ARCHIVE).toPath());
			Properties deployment = new Properties();
			byte[] props = Files.readAllBytes(new File(dir, "properties.txt").toPath());
			deployment.load(new ByteArrayInputStream(props));
			return new IlrStatefulSession(this, path, readDescriptor(archive), deployment);
		} catch (IOException e) {
			openSessions.decrementAndGet();
			throw new IlrSessionException("cannot read ruleset " + path + ": " + e.getMessage(), e);
		}
	}

	void sessionClosed() {
		openSessions.decrementAndGet();
	}
}
