// Stand-in for the maker's framework class com.pelviren.client.XSystem (not the original): settings from the file xsystem.properties in the folder the program runs in,
// user settings kept between runs (java.util.prefs) and the host's main frame.
package com.pelviren.client;

import com.pelviren.work.XFio;
import com.pelviren.work.XNum;

import java.io.FileInputStream;
import java.util.Properties;
import java.util.prefs.Preferences;

public class XSystem {
	private static Properties config = null;
	public static String projectMessageTitle = getConfig("projectMessageTitle", "");
	public static SysParam sysParam = new SysParam();
	public static XMainFrame mainFrame = new XMainFrame();

	public static class SysParam {
		public int getInt(String key, int defaultValue) {
			return Preferences.userNodeForPackage(XSystem.class).getInt(key, defaultValue);
		}

		public void setInt(String key, int value) {
			Preferences.userNodeForPackage(XSystem.class).putInt(key, value);
		}
	}

	public static String getProjectId() {
		return getConfig("projectId");
	}

	public static String getConfig(String key) {
		return getConfig(key, "");
	}

	public static synchronized String getConfig(String key, String defaultValue) {
		if (config == null) {
			config = new Properties();
			try (FileInputStream in = new FileInputStream(XFio.getRealWorkPath("xsystem.properties"))) {
				config.load(in);
			}
			catch (Exception ex) {  //no settings file: every key takes its default
			}
		}
		return config.getProperty(key, defaultValue);
	}

	public static int getConfig(String key, int defaultValue) {
		String value = getConfig(key, "");
		return value.length() == 0 ? defaultValue : (int) XNum.doublex(value);
	}
}
