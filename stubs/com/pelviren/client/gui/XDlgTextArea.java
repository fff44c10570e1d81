// Stand-in for the maker's framework class com.pelviren.client.gui.XDlgTextArea (not the original): a window that shows a text.
package com.pelviren.client.gui;

import com.pelviren.client.edit.XETextArea;

import javax.swing.JDialog;

public class XDlgTextArea extends JDialog {
	public static XDlgTextArea self = null;
	private XETextArea textArea = new XETextArea("", 80, 25, null, "");

	public static void doWork(String title) {
		self = new XDlgTextArea();
		self.setTitle(title);
		self.getContentPane().add(self.textArea);
		self.pack();
	}

	public void setViewerMode(boolean isViewer) {
		((javax.swing.JTextArea) textArea.getViewport().getView()).setEditable(!isViewer);
	}

	public XETextArea getTextArea() {
		return textArea;
	}
}
