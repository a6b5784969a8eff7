// Stand-in for the content engine API's ContentTransfer: one content element of a document, kept
// as a file beside the document's text file (or the bytes given to it until the document is saved).
package com.filenet.api.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.filenet.api.exception.EngineRuntimeException;
import com.filenet.api.exception.ExceptionCode;

public class ContentTransfer {
	byte[] data;
	Path file;
	String retrievalName;

	ContentTransfer() {
	}

	public void setCaptureSource(InputStream in) {
		try {
			data = in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void set_RetrievalName(String name) {
		retrievalName = name;
	}

	public String get_RetrievalName() {
		return retrievalName;
	}

	byte[] bytes() {
		if (data != null)
			return data;
		try {
			return Files.readAllBytes(file);
		} catch (IOException e) {
			throw new EngineRuntimeException(e, ExceptionCode.E_OBJECT_NOT_FOUND, "content file " + file);
		}
	}

	public Double get_ContentSize() {
		return Double.valueOf(bytes().length);
	}

	public InputStream accessContentStream() {
		return new ByteArrayInputStream(bytes());
	}
}
