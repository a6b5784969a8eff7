// Stand-in for the BPM process server's REST interface, the server that 001's one-BPM validation
// (validate.OneBPM -> OneBPMValidator -> ProcessServer / ProcessModel -> OneBPMRequestHandler) reads
// at the host and port kept in the store's integration-data object. It is a plain HTTP server on
// localhost (the JDK's com.sun.net.httpserver) that answers the three GETs of OneBPMRequestHandler
// from JSON files in a folder given to it, each file being the whole response body:
//   GET /rest/bpm/wle/v1/processApps                            -> <folder>/processApps.json
//   GET /rest/bpm/wle/v1/exposed/process                        -> <folder>/exposed/process.json
//   GET /rest/bpm/wle/v1/processModel/<bpdId>?snapshotId=<s>... -> <folder>/processModel/<bpdId>/<s>.json,
//                                                                  else <folder>/processModel/<bpdId>.json
// Every request must carry basic authentication with the user and password the server was started
// with (401 otherwise). A missing file answers 404, another method 405; errors carry the body
// {"status":"error","Data":{"errorMessage":"..."}} that ResourceObject.preProcessResponse reads.
// Start: java -cp target/classes bpm.rest.ProcessServerStandIn <folder> <port, 0 for any> <user> <password>
package bpm.rest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ProcessServerStandIn {
	private static final String BASE = "/rest/bpm/wle/v1/";

	private final Path folder;
	private final String credentials;
	private final HttpServer server;

	private ProcessServerStandIn(Path folder, int port, String user, String password) throws IOException {
		this.folder = folder.toAbsolutePath().normalize();
		this.credentials = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
		this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
	}

	/** Starts a server on localhost that answers from the JSON files in folder; port 0 takes a free port. */
	public static ProcessServerStandIn start(Path folder, int port, String user, String password) throws IOException {
		if (!Files.isDirectory(folder))
			throw new IOException("Not a folder: " + folder);
		ProcessServerStandIn s = new ProcessServerStandIn(folder, port, user, password);
		s.server.start();
		return s;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			if (!credentials.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
				ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"process server\"");
				reply(ex, 401, error("Unauthorized"));
				return;
			}
			if (!"GET".equals(ex.getRequestMethod())) {
				reply(ex, 405, error("Method not allowed: " + ex.getRequestMethod()));
				return;
			}
			Path file = resolve(ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery());
			if (file == null || !Files.isRegularFile(file)) {
				reply(ex, 404, error("Not found: " + ex.getRequestURI()));
				return;
			}
			reply(ex, 200, Files.readAllBytes(file));
		} finally {
			ex.close();
		}
	}

	/** The file answering a request path, or null when the path is none of the three requests. */
	private Path resolve(String rawPath, String rawQuery) {
		if (rawPath == null || !rawPath.startsWith(BASE))
			return null;
		String rest = rawPath.substring(BASE.length());
		if (rest.equals("processApps"))
			return folder.resolve("processApps.json");
		if (rest.equals("exposed/process"))
			return folder.resolve("exposed").resolve("process.json");
		if (rest.startsWith("processModel/")) {
			String bpdId = decode(rest.substring("processModel/".length()));
			if (!safe(bpdId))
				return null;
			String snapshotId = query(rawQuery, "snapshotId");
			Path dir = folder.resolve("processModel");
			if (snapshotId != null && safe(snapshotId)) {
				Path f = dir.resolve(bpdId).resolve(snapshotId + ".json");
				if (Files.isRegularFile(f))
					return f;
			}
			return dir.resolve(bpdId + ".json");
		}
		return null;
	}

	/** A single file name part: no separators, no parent references. */
	private static boolean safe(String name) {
		return !name.isEmpty() && !name.contains("/") && !name.contains("\\") && !name.equals("..") && !name.equals(".");
	}

	private static String query(String rawQuery, String name) {
		if (rawQuery == null)
			return null;
		for (String pair : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && decode(pair.substring(0, eq)).equals(name))
				return decode(pair.substring(eq + 1));
		}
		return null;
	}

	private static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private static byte[] error(String message) {
		String text = message.replace("\\", "\\\\").replace("\"", "\\\"");
		return ("{\"status\":\"error\",\"Data\":{\"errorMessage\":\"" + text + "\"}}").getBytes(StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 4) {
			System.err.println("usage: ProcessServerStandIn <folder> <port, 0 for any> <user> <password>");
			System.exit(2);
		}
		ProcessServerStandIn s = start(Paths.get(args[0]), Integer.parseInt(args[1]), args[2], args[3]);
		System.out.println("Process server stand-in on http://localhost:" + s.getPort() + BASE + " serving " + s.folder);
	}
}
