// Stand-in for the maker's framework class com.pelviren.work.XFio (not the original): files, the work path and answers read from standard input.
package com.pelviren.work;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;

public class XFio {
	private static BufferedReader in = null;

	public static String acceptString(String prompt) throws Exception {
		return acceptString(prompt, "");
	}

	public static String acceptString(String prompt, String defaultValue) throws Exception {
		return acceptString(prompt, defaultValue, false);
	}

	public static String acceptString(String prompt, String defaultValue, boolean hidden) throws Exception {  //empty answer or end of input -> default
		System.out.print(prompt);
		System.out.flush();
		String line;
		if (hidden && System.console() != null) {
			char[] chars = System.console().readPassword();
			line = chars == null ? null : new String(chars);
		} else {
			if (in == null) {
				in = new BufferedReader(new InputStreamReader(System.in));
			}
			line = in.readLine();
		}
		return line == null || line.trim().length() == 0 ? defaultValue : line.trim();
	}

	public static String getRealWorkPath() throws Exception {
		return getRealWorkPath("");
	}

	public static String getRealWorkPath(String sub) throws Exception {  //the folder the program runs in, ending in a separator, then sub
		return new File(System.getProperty("user.dir")).getCanonicalPath() + File.separator + sub;
	}

	public static boolean isFile(String path) {
		return new File(path).isFile();
	}

	public static boolean isPath(String path) {
		return new File(path).isDirectory();
	}

	public static byte[] readFile(String path) throws Exception {
		return Files.readAllBytes(new File(path).toPath());
	}

	public static String readFileToString(String path, String charset) throws Exception {
		return new String(readFile(path), charset);
	}

	public static String[] readFileToStringArray(String path, String charset) throws Exception {
		return XLet.split(readFileToString(path, charset).replace("\r", ""), "\n");
	}

	public static void writeFile(byte[] data, String path, boolean append) throws Exception {
		try (FileOutputStream out = new FileOutputStream(path, append)) {
			out.write(data);
		}
	}

	public static void writeNewFile(byte[] data, String path) throws Exception {
		writeFile(data, path, false);
	}
}
