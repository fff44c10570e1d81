// Stand-in for the maker's framework class com.pelviren.work.XLang (not the original): no language tables ship, so a key stands for itself.
package com.pelviren.work;

import java.util.HashMap;

public class XLang {
	private static int locale = 0;

	public XLang(byte kind, String table) {
	}

	public String wk(String key) {
		return key;
	}

	public static String str(String key) {
		return key;
	}

	public static String cls(String key) {
		return key;
	}

	public static HashMap tblMap(String table, String prefix) {  //code -> name; with no table a code names itself
		return new HashMap() {
			public Object get(Object key) {
				return containsKey(key) ? super.get(key) : key;
			}
		};
	}

	public static int getLocale() {
		return locale;
	}

	public static void setLocale(int value) {
		locale = value;
	}
}
