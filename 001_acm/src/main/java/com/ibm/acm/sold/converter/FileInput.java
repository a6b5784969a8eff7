/*
 * Reads the whole text file named at construction into one string, mapping failures to
 * AcmException.
 */
package com.ibm.acm.sold.converter;

import com.ibm.acm.sold.exception.AcmException;
import com.ibm.acm.transition.messages.Message;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileInput {
	String FileName;
	
	public FileInput(String name){
		FileName = name;
	}
	
	/**
	 * Lines are read through a reader built directly on the file stream with the platform default
	 * charset. They are appended without separators, so lines "ab" and "cd" give "abcd". A missing
	 * file maps to the file-not-found message and other I/O errors to the I/O message. The reader
	 * is closed in finally in every case.
	 */
	public String read() throws AcmException {
		File file = new File(FileName);
		FileInputStream fis = null;
		BufferedInputStream bis = null;
		DataInputStream dis = null;
		StringBuffer result = new StringBuffer();
		BufferedReader d = null;
		
		try {
			fis = new FileInputStream(file);
			bis = new BufferedInputStream(fis);
			dis = new DataInputStream(bis);

			d = new BufferedReader(new InputStreamReader(fis));
			String readStr = null;
			while ((readStr = d.readLine()) != null) {
				result.append(readStr);
			}
			
			fis.close();
			bis.close();
			dis.close();
		

		} catch (final FileNotFoundException e) {
			final Message msg = new Message("B4042E.FILE_NOT_FOUND");
			throw new AcmException(msg, e);

		} catch (final IOException e) {
			final Message msg = new Message("B4065E.ERROR_IO_EXCEPTION",
					e.getLocalizedMessage());
			throw new AcmException(msg, e);
		} finally {

			try {
				if (d != null) {
					d.close();
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return result.toString();
	}
}
