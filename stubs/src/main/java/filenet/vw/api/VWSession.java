// Stand-in for the process engine API's VWSession: a session with the process server of a connection point. No
// process server runs here: the session hands out the process configuration kept as a file for that connection
// point (<store>/pe/<connection point>.xml, see setBootstrapCEURI), or a new configuration when there is none yet.
package filenet.vw.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class VWSession {
	private File storeDir;
	private String connectionPoint;

	/**
	 * The content engine URI, read as the content engine stand-in reads it: a file: URI or a plain path names the
	 * store directory on this machine; a network URI is refused (no server is contacted).
	 */
	public void setBootstrapCEURI(String uri) {
		if (uri == null || uri.trim().isEmpty())
			throw new VWException("vw.session.uri", "No content engine URI given");
		String u = uri.trim();
		if (u.startsWith("file://"))
			storeDir = new File(URI.create(u));
		else if (u.startsWith("file:"))
			storeDir = new File(u.substring(5));
		else if (u.matches("^[A-Za-z][A-Za-z0-9+.-]+://.*"))
			throw new VWException("vw.session.uri", "The store is a directory on this machine (a path or a file: URI), not " + u);
		else
			storeDir = new File(u);
	}

	public void logon(String connectionPoint) {
		if (storeDir == null)
			throw new VWException("vw.session.uri", "setBootstrapCEURI must be called before logon");
		if (connectionPoint == null || connectionPoint.isEmpty())
			throw new VWException("vw.session.connpt", "No connection point given");
		this.connectionPoint = connectionPoint;
	}

	public void logoff() {
		connectionPoint = null;
	}

	File configFile() {
		if (connectionPoint == null)
			throw new VWException("vw.session.logon", "The session is not logged on");
		return new File(new File(storeDir, "pe"), connectionPoint.replaceAll("[^A-Za-z0-9._-]", "_") + ".xml");
	}

	/** The configuration stored for this connection point, or a new one. */
	public VWSystemConfiguration fetchSystemConfiguration() {
		VWSystemConfiguration config = new VWSystemConfiguration();
		File f = configFile();
		if (f.isFile()) {
			try (InputStream in = new FileInputStream(f)) {
				config.importConfig(in);
			} catch (IOException e) {
				throw new VWException("vw.session.read", "Cannot read " + f, e);
			}
		}
		return config;
	}
}
