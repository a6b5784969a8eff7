package com.ibm.acm.sold.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Writes a zip held in a content stream to disk, expands it and lists the files it held.
 */
public class ZipUtility {

	private static final int BUFFER_SIZE = 8192;

	private ZipUtility() {
	}

	/**
	 * Copies the stream to the file, replacing any file already there. The stream is read to its
	 * end and closed.
	 */
	public static void writeStreamToFile(InputStream inputStream, File destinationFile) throws IOException {
		OutputStream out = new FileOutputStream(destinationFile);
		try {
			byte[] buffer = new byte[BUFFER_SIZE];
			int count;
			while ((count = inputStream.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			out.close();
			inputStream.close();
		}
	}

	/**
	 * Expands the zip into a directory of the destination directory named after the zip without
	 * its extension: "/tmp/Claims.zip" expands into "/tmp/Claims". A zip name without extension
	 * gets "_files" appended instead. A directory left there by an earlier expansion is removed
	 * first, so only this zip's files are found there.
	 * 
	 * @return the path of the expanded directory
	 */
	public static String extractZipFile(String zipFilePath, String destinationDirectory) throws IOException {
		String zipName = new File(zipFilePath).getName();
		int dot = zipName.lastIndexOf('.');
		String dirName = dot > 0 ? zipName.substring(0, dot) : zipName + "_files";
		File expandedDir = new File(destinationDirectory, dirName);
		deleteRecursively(expandedDir);
		if (!expandedDir.mkdirs()) {
			throw new IOException("Cannot create directory " + expandedDir);
		}
		expandedDir = expandedDir.getCanonicalFile();

		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFilePath)));
		try {
			ZipEntry entry;
			byte[] buffer = new byte[BUFFER_SIZE];
			while ((entry = zis.getNextEntry()) != null) {
				File target = new File(expandedDir, entry.getName()).getCanonicalFile();
				if (!target.equals(expandedDir) && !target.getPath().startsWith(expandedDir.getPath() + File.separator)) {
					throw new IOException("Zip entry lies outside " + expandedDir + ": " + entry.getName());
				}
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				target.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(target);
				try {
					int count;
					while ((count = zis.read(buffer)) != -1) {
						out.write(buffer, 0, count);
					}
				} finally {
					out.close();
				}
			}
		} finally {
			zis.close();
		}
		return expandedDir.getPath();
	}

	/**
	 * Lists the files under the directory, subdirectories included, by their path relative to it
	 * with "/" between the parts ("Claims_nls.json", "templates/Claims.html"), sorted. Directories
	 * themselves are not listed; a missing directory gives an empty list.
	 */
	public static List<String> getFilesFromZipDirectory(String directoryPath) {
		List<String> fileNames = new ArrayList<String>();
		collectFiles(new File(directoryPath), "", fileNames);
		Collections.sort(fileNames);
		return fileNames;
	}

	private static void collectFiles(File dir, String prefix, List<String> fileNames) {
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				collectFiles(child, prefix + child.getName() + "/", fileNames);
			} else {
				fileNames.add(prefix + child.getName());
			}
		}
	}

	/**
	 * A symbolic link is removed itself; what it points to is left alone.
	 */
	private static void deleteRecursively(File file) {
		File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursively(child);
			}
		}
		file.delete();
	}
}
