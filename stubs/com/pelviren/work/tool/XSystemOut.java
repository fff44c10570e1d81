// Stand-in for the maker's framework class com.pelviren.work.tool.XSystemOut (not the original): a PrintStream that copies what it prints to a log file.
package com.pelviren.work.tool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class XSystemOut extends PrintStream {
	public static boolean isFile = false;  //copy to the file while true
	private static String outFile = null;

	public XSystemOut(PrintStream out) {
		super(out, true);
	}

	public static void setOutFile(String fileName) {
		outFile = fileName;
	}

	public static String getOutFile() {
		return outFile;
	}

	public void write(byte[] buf, int off, int len) {
		super.write(buf, off, len);
		if (isFile && outFile != null) {
			synchronized (XSystemOut.class) {
				try (FileOutputStream file = new FileOutputStream(outFile, true)) {
					file.write(buf, off, len);
				}
				catch (IOException ex) {
					isFile = false;
				}
			}
		}
	}
}
