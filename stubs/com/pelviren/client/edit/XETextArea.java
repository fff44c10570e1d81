// Stand-in for the maker's framework class com.pelviren.client.edit.XETextArea (not the original): a scrolled text area.
package com.pelviren.client.edit;

import com.pelviren.client.gui.XFrameEditII;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class XETextArea extends JScrollPane {
	private JTextArea area;

	public XETextArea(String label, int columns, int rows, XFrameEditII frame, String field) {
		area = new JTextArea(rows, columns);
		setViewportView(area);
	}

	public void setText(String text) {
		area.setText(text);
	}
}
