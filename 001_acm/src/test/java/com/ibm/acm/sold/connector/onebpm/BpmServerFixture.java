package com.ibm.acm.sold.connector.onebpm;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import bpm.rest.ProcessServerStandIn;

/**
 * Test data for the one-BPM validation: the process server stand-in with one process application
 * (acronym CLAIMS, default snapshot v2 = 2064.s2) exposing the process "Assess Claim" (25.p1, input
 * amount: Decimal, output approved: Boolean), and the store's integration-data object that points
 * at it, as the content engine keeps it (credentials encrypted, the add-on installed).
 */
public class BpmServerFixture {
	public static final String USER = "bpmadmin";
	public static final String PASSWORD = "s3cret";
	public static final String ADDON = "{AC500ADD-0000-0000-0000-000000000002}";
	private static final String DATE = "2026-12-17T03:00:00Z";

	/** Writes the three answers into folder and starts the stand-in on a free port. */
	public static ProcessServerStandIn startServer(Path folder) throws IOException {
		write(folder.resolve("processApps.json"), "{\"status\":\"200\",\"data\":{\"processAppsList\":["
				+ "{\"shortName\":\"HR\",\"name\":\"Hiring\",\"defaultVersion\":\"none\",\"installedSnapshots\":[]},"
				+ "{\"shortName\":\"CLAIMS\",\"name\":\"Claims\",\"description\":\"\",\"defaultVersion\":\"v2\",\"installedSnapshots\":["
				+ "{\"name\":\"v1\",\"acronym\":\"V1\",\"active\":true,\"ID\":\"2064.s1\",\"activeSince\":\"2026-01-01T10:00:00Z\"},"
				+ "{\"name\":\"v2\",\"acronym\":\"V2\",\"active\":false,\"ID\":\"2064.s2\"}]}]}}");
		write(folder.resolve("exposed/process.json"), "{\"status\":\"200\",\"data\":{\"exposedItemsList\":["
				+ "{\"itemID\":\"25.p1\",\"itemReference\":\"/25.p1\",\"snapshotID\":\"2064.s2\",\"display\":\"Assess Claim\",\"tip\":false},"
				+ "{\"itemID\":\"25.p9\",\"itemReference\":\"/25.p9\",\"snapshotID\":\"2064.s1\",\"display\":\"Old Process\",\"tip\":false},"
				+ "{\"itemID\":\"25.p8\",\"itemReference\":\"/25.p8\",\"snapshotID\":\"2064.s2\",\"display\":\"Tip Process\",\"tip\":true}]}}");
		write(folder.resolve("processModel/25.p1/2064.s2.json"), "{\"status\":\"200\",\"data\":{\"DataModel\":{"
				+ "\"inputs\":{\"amount\":{\"type\":\"Decimal\",\"isList\":false,\"description\":\"claimed\"}},"
				+ "\"outputs\":{\"approved\":{\"type\":\"Boolean\",\"isList\":false}}}}}");
		return ProcessServerStandIn.start(folder, 0, USER, PASSWORD);
	}

	/**
	 * Puts into the object store directory osDir the integration-data object for localhost:port
	 * with the given credentials, the subscription class whose CmAcmIntegrationData property has
	 * it as default object, and (when addOn) the one-BPM add-on.
	 */
	public static void installIntegrationData(File osDir, int port, String user, String password, boolean addOn) throws Exception {
		byte[] x1 = new byte[16];
		for (int i = 0; i < x1.length; i++) {
			x1[i] = (byte) (7 * i + 3);
		}
		String id = "{" + UUID.randomUUID().toString().toUpperCase() + "}";
		write(osDir.toPath().resolve(".objects/" + id + ".properties"), "Class=CmAcmOneBPMIntegrationData\n"
				+ "Id=id:" + id + "\nKind=CustomObject\n"
				+ "CmAcmHostName=localhost\nCmAcmHostPort=" + port + "\nCmAcmUseSecuredProtocol=bool:false\n"
				+ "CmAcmUserPasswordDateTime1=" + DATE.replace(":", "\\:") + "\n"
				+ "CmAcmX1=bin:" + Base64.getEncoder().encodeToString(x1) + "\n"
				+ "CmAcmUserName1=" + encrypt(x1, user) + "\nCmAcmUserPassword1=" + encrypt(x1, password) + "\n");
		write(osDir.toPath().resolve(".classes/" + OneBPMConstants.TASK_WORKFLOW_LAUNCH_SUBSCRIPTION_CLASS_NAME + ".properties"),
				"SymbolicName=" + OneBPMConstants.TASK_WORKFLOW_LAUNCH_SUBSCRIPTION_CLASS_NAME + "\n"
				+ "PropertyDefinitions=" + OneBPMConstants.EXTERN_PROP_OVP_SYMNAME_INTDATA + "\n"
				+ OneBPMConstants.EXTERN_PROP_OVP_SYMNAME_INTDATA + ".PropertyDefaultObject=obj:" + id + "\n");
		if (addOn) {
			Path f = osDir.toPath().resolve(".objectstore.properties");
			String text = Files.exists(f) ? new String(Files.readAllBytes(f), StandardCharsets.UTF_8).replaceAll("(?m)^AddOns=.*\n?", "") : "";
			write(f, text + "AddOns=" + ADDON + "\n");
		}
	}

	/** The stored form of a credential: AES under SHA-256(date) xor x1, 4 bytes then UTF-16BE, in upper-case hex. */
	private static String encrypt(byte[] x1, String text) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(DATE.getBytes(StandardCharsets.ISO_8859_1));
		byte[] key = new byte[16];
		for (int i = 0; i < key.length; i++) {
			key[i] = (byte) (hash[i] ^ x1[i]);
		}
		byte[] chars = text.getBytes(StandardCharsets.UTF_16BE);
		byte[] plain = new byte[4 + chars.length];
		System.arraycopy(chars, 0, plain, 4, chars.length);
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		StringBuilder hex = new StringBuilder();
		for (byte b : cipher.doFinal(plain)) {
			hex.append(String.format("%02X", b & 0xFF));
		}
		return hex.toString();
	}

	private static void write(Path f, String text) throws IOException {
		Files.createDirectories(f.getParent());
		Files.write(f, text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
	}
}
