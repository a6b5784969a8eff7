package com.ibm.acm.sold.servlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.security.AbstractLoginService;
import org.eclipse.jetty.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.security.Credential;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;

/**
 * Starts the real web application (001_acm/src/main/webapp with its web.xml) once per JVM in an
 * embedded Jetty on a free localhost port, with -Dcbconfig naming a properties file whose ceURI is a
 * temporary directory. The servlets share a static Handle and read the configuration once, so the
 * server is kept for the whole run. Requests carry basic authentication (any user, password = user
 * name, with the role "user" that web.xml asks for) so that getRemoteUser gives the client's user,
 * and each Client keeps its own session cookie.
 */
public abstract class WebAppTestSupport {

	public static final String CONTEXT = "/casebuilder";

	private static Server server;
	private static int port;
	private static File store;
	private static File configFile;

	@BeforeClass
	public static void startWebApp() throws Exception {
		start();
	}

	/** Starts the web application unless it already runs. */
	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		File tmp = Files.createTempDirectory("casebuilder-test").toFile();
		store = new File(tmp, "store");
		store.mkdirs();
		Properties p = new Properties();
		try (InputStream in = Files.newInputStream(webappDir().toPath().resolve("WEB-INF/casebuilder.properties"))) {
			p.load(in);
		}
		p.setProperty("ceURI", store.getAbsolutePath());
		configFile = new File(tmp, "casebuilder.properties");
		try (OutputStream out = new FileOutputStream(configFile)) {
			p.store(out, "test configuration");
		}
		System.setProperty("cbconfig", configFile.getAbsolutePath());

		Server s = new Server();
		ServerConnector connector = new ServerConnector(s);
		connector.setHost("localhost");
		connector.setPort(0);
		s.addConnector(connector);

		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath(CONTEXT);
		webapp.setResourceBase(webappDir().getAbsolutePath());
		webapp.setDescriptor(new File(webappDir(), "WEB-INF/web.xml").getAbsolutePath());
		webapp.setParentLoaderPriority(true);
		webapp.setThrowUnavailableOnStartupException(true);
		webapp.getSecurityHandler().setAuthenticator(new BasicAuthenticator());
		webapp.getSecurityHandler().setLoginService(new AnyUserLoginService());
		// JSP for the step editor page (editing.jspx), with the JSF tag libraries of the JSF jar
		webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/javax\\.faces-[^/]*\\.jar$");
		webapp.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl"); // the JSP engine's EL
		webapp.addBean(new ServletContainerInitializersStarter(webapp), true);
		s.setHandler(webapp);
		s.start();
		port = connector.getLocalPort();
		server = s;
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				s.stop();
			} catch (Exception e) {
				// ending anyway
			}
		}));
	}

	/** 001_acm/src/main/webapp, found from the repository root or from 001_acm. */
	public static File webappDir() {
		File f = new File("001_acm/src/main/webapp");
		if (!f.isDirectory()) {
			f = new File("src/main/webapp");
		}
		return f.getAbsoluteFile();
	}

	/** The stand-in store's directory (the configured ceURI). */
	public static File store() {
		return store;
	}

	/** http://localhost:PORT/casebuilder + path (path starts with "/"). */
	public static String url(String path) {
		return "http://localhost:" + port + CONTEXT + path;
	}

	/** A status code, the body as UTF-8 text and the header fields of one answer. */
	public static class Response {
		public final int status;
		public final String body;
		public final Map<String, List<String>> headers;

		Response(int status, String body, Map<String, List<String>> headers) {
			this.status = status;
			this.body = body;
			this.headers = headers;
		}

		public String header(String name) {
			for (Map.Entry<String, List<String>> e : headers.entrySet()) {
				if (name.equalsIgnoreCase(e.getKey())) {
					return e.getValue().get(0);
				}
			}
			return null;
		}

		@Override
		public String toString() {
			return status + " " + body;
		}
	}

	/** One browser of one user: sends basic authentication and keeps its JSESSIONID cookie. */
	public static class Client {
		private final String user;
		private String sessionId;

		/** user null sends no authentication (the container answers 401). */
		public Client(String user) {
			this.user = user;
		}

		public String sessionId() {
			return sessionId;
		}

		public Response get(String pathAndQuery) throws IOException {
			return request("GET", pathAndQuery, null, null);
		}

		/** POST of a UTF-8 body (null sends none), as the servlets' readPayload reads it. */
		public Response post(String pathAndQuery, String body) throws IOException {
			return request("POST", pathAndQuery, body, "text/plain; charset=UTF-8");
		}

		/** POST of application/x-www-form-urlencoded parameters, e.g. "a=1&b=2". */
		public Response postForm(String pathAndQuery, String form) throws IOException {
			return request("POST", pathAndQuery, form, "application/x-www-form-urlencoded; charset=UTF-8");
		}

		public Response put(String pathAndQuery, String body) throws IOException {
			return request("PUT", pathAndQuery, body, "application/json; charset=UTF-8");
		}

		public Response request(String method, String pathAndQuery, String body, String contentType) throws IOException {
			HttpURLConnection c = (HttpURLConnection) new URL(url(pathAndQuery)).openConnection();
			c.setRequestMethod(method);
			c.setInstanceFollowRedirects(false);
			c.setConnectTimeout(5000);
			c.setReadTimeout(60000);
			if (user != null) {
				String token = Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8));
				c.setRequestProperty("Authorization", "Basic " + token);
			}
			if (sessionId != null) {
				c.setRequestProperty("Cookie", "JSESSIONID=" + sessionId);
			}
			if (body != null) {
				c.setDoOutput(true);
				if (contentType != null) {
					c.setRequestProperty("Content-Type", contentType);
				}
				try (OutputStream out = c.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			int status = c.getResponseCode();
			InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			if (in != null) {
				try (InputStream i = in) {
					byte[] b = new byte[8192];
					for (int n; (n = i.read(b)) > 0;) {
						buf.write(b, 0, n);
					}
				}
			}
			List<String> cookies = c.getHeaderFields().get("Set-Cookie");
			if (cookies != null) {
				for (String cookie : cookies) {
					if (cookie.startsWith("JSESSIONID=")) {
						sessionId = cookie.substring("JSESSIONID=".length()).split(";")[0];
					}
				}
			}
			return new Response(status, buf.toString("UTF-8"), c.getHeaderFields());
		}
	}

	/** Any user name is known, with the role "user"; its password is the name itself. */
	static class AnyUserLoginService extends AbstractLoginService {
		AnyUserLoginService() {
			setName("casebuilder");
		}

		@Override
		protected String[] loadRoleInfo(UserPrincipal user) {
			return new String[] { "user" };
		}

		@Override
		protected UserPrincipal loadUserInfo(String username) {
			return new UserPrincipal(username, Credential.getCredential(username));
		}
	}
}
