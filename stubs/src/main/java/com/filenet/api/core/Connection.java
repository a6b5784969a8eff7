// Stand-in for the content engine API's Connection: names the directory on this machine that holds
// the object stores. The URI is a file: URI or a plain path (relative paths from the working
// directory); no host is contacted, and a network URI is refused.
package com.filenet.api.core;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;

public class Connection {
	final Path dir;
	private final String uri;

	Connection(String uri) {
		if (uri == null || uri.trim().isEmpty())
			throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "No content engine URI is set");
		String u = uri.trim();
		try {
			if (u.startsWith("file://"))
				dir = Paths.get(URI.create(u));
			else if (u.startsWith("file:"))
				dir = Paths.get(u.substring(5));
			else if (u.matches("^[A-Za-z][A-Za-z0-9+.-]+://.*"))
				throw new EngineRuntimeException(ExceptionCode.E_BAD_VALUE, "The content engine store is a directory on this machine "
						+ "(a path or a file: URI), not " + u);
			else
				dir = Paths.get(u);
		} catch (IllegalArgumentException e) {
			throw new EngineRuntimeException(e, ExceptionCode.E_BAD_VALUE, u);
		}
		this.uri = u;
	}

	public String getURI() {
		return uri;
	}

	public String toString() {
		return "Connection[" + dir.toAbsolutePath() + "]";
	}
}
