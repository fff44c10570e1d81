// Stand-in for the maker's framework class com.pelviren.client.XEvent (not the original): listeners that call a method by its name.
package com.pelviren.client;

import com.pelviren.work.XLet;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class XEvent {
	public static WindowListener getWindowClosing(final Object target, final String method, final Object args) {
		return new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				XLet.callMethodLogged(target, method, args);
			}
		};
	}

	public static WindowListener getWindowOpened(final String className, final String method, final Object arg) {  //static className.method(arg)
		return new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				try {
					XLet.callMethodLogged(Class.forName(className), method, arg);
				}
				catch (ClassNotFoundException ex) {
					System.err.println(ex);
				}
			}
		};
	}

	public static FocusListener getFocusLost(final Object target, final String method, final Object[] args) {
		return new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				XLet.callMethodLogged(target, method, args);
			}
		};
	}

	public static MouseListener getMouseClicked(Object target, String method, Object args) {
		return getMouseClicked(target, method, args, 1);
	}

	public static MouseListener getMouseClicked(final Object target, final String method, final Object args, final int clicks) {  //on every clicks-th click in a row
		return new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() % clicks == 0) {
					XLet.callMethodLogged(target, method, args);
				}
			}
		};
	}
}
