// Stand-in for the maker's framework class com.pelviren.java.XLabel (not the original): a label that can look like a link.
package com.pelviren.java;

import java.awt.Cursor;
import java.awt.font.TextAttribute;
import java.util.Collections;

import javax.swing.JLabel;

public class XLabel extends JLabel {
	private boolean underline = false;

	public XLabel(String text) {
		super(text);
	}

	public void setMouseOverCursor(int cursor) {
		setCursor(Cursor.getPredefinedCursor(cursor));
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
		setFont(getFont());
	}

	public void setFont(java.awt.Font font) {
		super.setFont(font == null ? null : font.deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, underline ? TextAttribute.UNDERLINE_ON : -1)));
	}
}
