// Stand-in for the maker's framework class com.pelviren.work.XNum (not the original): number parsing and formatting.
package com.pelviren.work;

import java.text.DecimalFormat;

public class XNum {
	public static double doublex(Object o) {
		try {
			return Double.parseDouble(XLet.getString(o).trim().replace(",", ""));
		}
		catch (NumberFormatException ex) {
			return 0;
		}
	}

	public static double parseDouble(String s) {  //leading number: "10.11.6-MariaDB" -> 10.11
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?\\d*(\\.\\d+)?").matcher(s);
		m.find();
		return doublex(m.group());
	}

	public static String formatNum(double value) {
		return new DecimalFormat("#,##0.##").format(value);
	}
}
