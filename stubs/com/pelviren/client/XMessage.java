// Stand-in for the maker's framework class com.pelviren.client.XMessage (not the original): message boxes through JOptionPane.
package com.pelviren.client;

import java.awt.Component;
import java.awt.Toolkit;

import javax.swing.JOptionPane;

public class XMessage {
	private static XMessage self = null;
	private Component parent = null;
	private String title = "";

	public static XMessage getSelf(Component parent, String title) {
		self = new XMessage();
		self.parent = parent;
		self.title = title;
		return self;
	}

	public static XMessage getSelf() {
		return self == null ? getSelf(null, XSystem.projectMessageTitle) : self;
	}

	public static void beep() {
		Toolkit.getDefaultToolkit().beep();
	}

	private String title(String title) {
		return title == null || title.length() == 0 ? this.title : title;
	}

	public void err(String msg, String title) {
		JOptionPane.showMessageDialog(parent, msg, title(title), JOptionPane.ERROR_MESSAGE);
	}

	public void msg(String msg, String title) {
		JOptionPane.showMessageDialog(parent, msg, title(title), JOptionPane.INFORMATION_MESSAGE);
	}

	public void msg(String msg, String title, boolean isBeep) {
		if (isBeep) {
			beep();
		}
		msg(msg, title);
	}

	public boolean msgYesNo(String msg, String title) {
		return JOptionPane.showConfirmDialog(parent, msg, title(title), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	public int msgOptions(Object[] objects, Object[] options, int defaultIndex, String title) {
		return JOptionPane.showOptionDialog(parent, objects, title(title), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[defaultIndex]);
	}
}
