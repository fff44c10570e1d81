// Stand-in for the maker's framework class com.pelviren.work.XDate (not the original): today's date and time as text.
package com.pelviren.work;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XDate {
	public static String getDate() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	public static String getNow() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String formatListNo(String format, String listNo) {  //the number as typed: the maker's numbering rules are not known
		return listNo.trim();
	}
}
