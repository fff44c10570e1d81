// Stand-in for the maker's framework class com.pelviren.client.XSql (not the original): the maker's SQL dialect conversion is not known, so lines pass unchanged.
package com.pelviren.client;

public class XSql {
	public static String[] getConvertSQLFile(String[] lines, boolean isServer, Object db) {
		return lines;
	}
}
