// Stand-in for the maker's framework class com.pelviren.work.XLet (not the original): string helpers and calls of methods by name.
package com.pelviren.work;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class XLet {
	public static final boolean isWINDOWS = System.getProperty("os.name").toLowerCase().startsWith("windows");

	public static Boolean Boolean(boolean b) {
		return java.lang.Boolean.valueOf(b);
	}

	public static String getString(Object o) {
		return o == null ? "" : o.toString();
	}

	public static String string(char c, int count) {
		return string(String.valueOf(c), count);
	}

	public static String string(String s, int count) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < count; i++) {
			buffer.append(s);
		}
		return buffer.toString();
	}

	public static String left(String s, int length) {
		return s.length() <= length ? s : s.substring(0, length);
	}

	public static String replace(String text, String from, String to, int count) {  //count<1 replaces all
		if (from.length() == 0) {
			return text;
		}
		StringBuffer buffer = new StringBuffer();
		int start = 0;
		int index;
		for (int n = 0; (count < 1 || n < count) && (index = text.indexOf(from, start)) >= 0; n++) {
			buffer.append(text, start, index).append(to);
			start = index + from.length();
		}
		return buffer.append(text.substring(start)).toString();
	}

	public static String replace(String text, String[] pairs) {  //pairs: from, to, from, to, ...
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			text = replace(text, pairs[i], pairs[i + 1], 0);
		}
		return text;
	}

	public static String[] split(String text, String delim) {  //literal delimiter, empty parts kept
		ArrayList list = new ArrayList();
		int start = 0;
		int index;
		while (delim.length() > 0 && (index = text.indexOf(delim, start)) >= 0) {
			list.add(text.substring(start, index));
			start = index + delim.length();
		}
		list.add(text.substring(start));
		return (String[]) list.toArray(new String[0]);
	}

	public static String getMidst(String text, String from, String to) {  //text between from and to; null means the edge
		int start = 0;
		if (from != null) {
			if ((start = text.indexOf(from)) < 0) {
				return "";
			}
			start += from.length();
		}
		int end = to == null ? -1 : text.indexOf(to, start);
		return text.substring(start, end < 0 ? text.length() : end);
	}

	public static String getArrayJoin(String[] array, String delim) {
		return String.join(delim, array);
	}

	public static int[] getIntArray(String[] array) {
		int[] values = new int[array.length];
		for (int i = 0; i < array.length; i++) {
			values[i] = (int) XNum.doublex(array[i]);
		}
		return values;
	}

	public static int inArray(int[] array, int value) {
		for (int i = 0; i < array.length; i++) {
			if (array[i] == value) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isFindId(String ids, String id) {  //id is one of the comma separated ids
		return ("," + ids + ",").indexOf("," + id + ",") >= 0;
	}

	public static Object callMethod(Object target, String method, Object args) throws Exception {  //public method of that name and argument count; a Class target: its static method
		Object[] params = args == null ? new Object[0] : args instanceof Object[] ? (Object[]) args : new Object[]{args};
		Class type = target instanceof Class ? (Class) target : target.getClass();
		Method[] methods = type.getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(method) && methods[i].getParameterCount() == params.length) {
				return methods[i].invoke(target, params);
			}
		}
		throw new NoSuchMethodException(new StringBuffer(type.getName()).append('.').append(method).toString());
	}

	public static void callMethodLogged(Object target, String method, Object args) {
		try {
			callMethod(target, method, args);
		}
		catch (Exception ex) {
			System.err.println(ex instanceof java.lang.reflect.InvocationTargetException ? ex.getCause() : ex);
		}
	}

	public static Timer doClassMethod(Object target, String method, Object args, long delay) {
		return doClassMethod(target, method, args, delay, 0);
	}

	public static Timer doClassMethod(final Object target, final String method, final Object args, long delay, long period) {
		Timer timer = new Timer(true);
		TimerTask task = new TimerTask() {
			public void run() {
				callMethodLogged(target, method, args);
			}
		};
		if (period > 0) {
			timer.schedule(task, delay, period);
		} else {
			timer.schedule(task, delay);
		}
		return timer;
	}
}
