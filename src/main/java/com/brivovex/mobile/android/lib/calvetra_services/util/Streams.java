/*
 * Reads a file or stream into a StringBuilder line by line, and returns null instead of throwing
 * when anything fails.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Streams is a utility class for reading streams and files.
 * 
 */
public class Streams {
	
	public static StringBuilder read(File file) {
		StringBuilder builder = null;
		// A null or missing file returns null without opening anything.
		if (null != file && file.exists()) {
			InputStream in = null;
			try {
				in = new FileInputStream(file);
				return read(in);
			} catch (Exception ex) {

			} finally {
				try {
					in.close();
				} catch (Exception ex) {

				}
			}
		}

		return builder;
	}

	public static StringBuilder read(InputStream in) {
		BufferedReader reader = null;
		StringBuilder builder = null;
		String line;
		try {
			// An InputStreamReader made without a charset uses the platform default.
			reader = new BufferedReader(new InputStreamReader(in));
			builder = new StringBuilder();
			while ((line = reader.readLine()) != null) {
				// Every line, the last one included, gets a '\n' ending whatever terminator it
				// had, so the input a CRLF b becomes a LF b LF.
				builder.append(line).append('\n');
			}

		} catch (Exception ex) {
			builder = null;
		} finally {
			try {
				reader.close();
			} catch (Exception ex) {

			}
		}
		return builder;
	}

}
