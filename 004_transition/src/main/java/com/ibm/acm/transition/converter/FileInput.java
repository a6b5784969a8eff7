package com.ibm.acm.transition.converter;

import com.ibm.acm.transition.exception.TransitionException;
import com.ibm.acm.transition.messages.Message;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The class provides the function to read string content from an input file
 * 
 */
public class FileInput {

	String FileName;

	/**
	 * constructor
	 * 
	 * @param name
	 */
	public FileInput(String name) {
		// A relative name resolves against the process working directory.
		FileName = name;
	}

	/**
	 * read
	 * 
	 * @return String
	 * @throws TransitionException
	 */
	public String read() throws TransitionException {
		// Joins all lines with their terminators removed, so a file holding "a" and "b" on two
		// lines yields "ab". Bytes are decoded with the platform default charset.
		File file = new File(FileName);
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		DataInputStream dis = null;
		String content = "";

		try {
			// new input stream with the file to read
			fis = new FileInputStream(file);

			bis = new BufferedInputStream(fis);

			dis = new DataInputStream(bis);
			BufferedReader r = new BufferedReader(new InputStreamReader(fis));
			String strLine = null;
			while ((strLine = r.readLine()) != null)
				content = content + strLine;
			fis.close();
			bis.close();
			dis.close();

		} catch (FileNotFoundException e) {
			new Message("B4042E.FILE_NOT_FOUND");
			throw new TransitionException(e);
		} catch (IOException e) {
			new Message("B4065E.ERROR_IO_EXCEPTION", e.getLocalizedMessage());
			throw new TransitionException(e);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					// nothing further to release
				}
			}
		}
		return content;
	}

}
