// Stand-in for the maker's framework class com.pelviren.client.XTool (not the original): buttons that call a method by name, labels, choosers;
// the application server's views and references are not rebuilt: they find nothing.
package com.pelviren.client;

import com.pelviren.client.edit.XEText;
import com.pelviren.java.XButton2;
import com.pelviren.java.XLabel;
import com.pelviren.work.XLet;
import com.pelviren.work.XRowSet;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JFileChooser;

public class XTool {
	public static XButton2 getButton2(String name, String text, final Object target, final String method, final Object args) {
		XButton2 button = new XButton2();
		button.setName(name);
		button.setText(text);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				XLet.callMethodLogged(target, method, args);
			}
		});
		return button;
	}

	public static XButton2 getButton2(String name, String text, Object target, String method, Object args, String style) {
		return getButton2(name, text, target, method, args);
	}

	public static XButton2 getButton(String name, String text, Icon icon, Object target, String method, Object args) {
		XButton2 button = getButton2(name, text, target, method, args);
		button.setIcon(icon);
		return button;
	}

	public static XButton2 getViewButton(String name, Object target, String method, Object args) {
		return getButton2(name, "", target, method, args);
	}

	public static XButton2 getViewButton(final String viewId, final XEText editor, Object target, final String field, XButton2 workBarButton) {  //opens the view and takes the chosen row's field
		XButton2 button = new XButton2();
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				XRowSet rs = doOpenView(viewId, editor, true);
				if (rs != null && rs.setRowIndex(0)) {
					editor.setValue(rs.getString(field));
				}
			}
		});
		return button;
	}

	public static XLabel getTipLabel(String text) {
		return new XLabel(text);
	}

	public static XLabel getTipLabel(String text, int style) {
		return getTipLabel(text);
	}

	public static Point getScreenCenterPoint(Dimension size) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		return new Point(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
	}

	private static String choose(Component parent, String path, int mode) {
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileSelectionMode(mode);
		return chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile().getPath() : null;
	}

	public static String getOpenDirChooser(Component parent, String path) {
		return choose(parent, path, JFileChooser.DIRECTORIES_ONLY);
	}

	public static String getOpenFileChooser(Component parent, String path) {
		return choose(parent, path, JFileChooser.FILES_ONLY);
	}

	public static XRowSet doOpenView(String viewId, Object controls, boolean isModal) {  //application server: no view to open
		return null;
	}

	public static XRowSet doRemoteReference(String keys, String centCode) {  //application server: nothing found
		return new XRowSet(null);
	}
}
