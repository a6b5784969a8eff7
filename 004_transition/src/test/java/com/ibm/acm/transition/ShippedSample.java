package com.ibm.acm.transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

/**
 * The shipped configuration and sample of 004_transition (config/ and sample/), and a way to start
 * one of its main classes as a user would: in a copy laid out like the work tree, from
 * 004_transition/run, with the answers to the prompts on standard input.
 */
public final class ShippedSample {

	/** The connection definition a save names, in the folder where the store keeps it. */
	private static final String CONNECTION_DEFINITIONS = "CMDOS/IBM Case Manager/Connection Definitions";

	private ShippedSample() {
	}

	/** The 004_transition folder, found from the work tree or from 004_transition itself. */
	public static File home() {
		File dir = new File(System.getProperty("user.dir"));
		File part = new File(dir, "004_transition");
		File home = new File(part, "config/configuration.xml").isFile() ? part : dir;
		if (!new File(home, "config/configuration.xml").isFile())
			throw new IllegalStateException("004_transition/config/configuration.xml not found from " + dir);
		return home;
	}

	public static File file(String relativePath) {
		return new File(home(), relativePath);
	}

	/**
	 * Copies config/ and sample/ into root/004_transition and makes its run folder. With
	 * seedStore, the store the shipped configuration names (root/store) gets the connection
	 * definition, as the README's start does.
	 * 
	 * @return the run folder
	 */
	public static File copyTo(File root, boolean seedStore) throws IOException {
		File part = new File(root, "004_transition");
		for (String sub : new String[] { "config", "sample" }) {
			File to = new File(part, sub);
			to.mkdirs();
			for (File f : file(sub).listFiles())
				if (f.isFile())
					Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		if (seedStore) {
			File defs = new File(root, "store/" + CONNECTION_DEFINITIONS);
			defs.mkdirs();
			Files.copy(file("sample/dev_env_connection_definition.properties").toPath(),
					new File(defs, "dev_env_connection_definition.properties").toPath());
		}
		File run = new File(part, "run");
		run.mkdirs();
		return run;
	}

	/**
	 * Runs mainClass in a new JVM on this JVM's class path, started in runDir, with input on its
	 * standard input.
	 * 
	 * @return what it wrote on standard output and standard error
	 */
	public static String run(File runDir, String mainClass, String input) throws Exception {
		String java = new File(System.getProperty("java.home"), "bin/java").getPath();
		ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), mainClass);
		pb.directory(runDir);
		pb.redirectErrorStream(true);
		Process p = pb.start();
		OutputStream in = p.getOutputStream();
		in.write(input.getBytes(StandardCharsets.UTF_8));
		in.close();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InputStream is = p.getInputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = is.read(buf)) > 0;)
			out.write(buf, 0, n);
		if (!p.waitFor(60, TimeUnit.SECONDS))
			p.destroyForcibly();
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}
}
