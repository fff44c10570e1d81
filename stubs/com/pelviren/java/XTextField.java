// Stand-in for the maker's framework class com.pelviren.java.XTextField (not the original): a text field with a length limit that tells when its text changed.
package com.pelviren.java;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class XTextField extends JTextField {
	private String lastText;

	public XTextField(String text, int columns, final int maxLength) {
		super(new PlainDocument() {
			public void insertString(int offset, String s, AttributeSet a) throws BadLocationException {
				if (s != null && getLength() + s.length() <= maxLength) {
					super.insertString(offset, s, a);
				}
			}
		}, text, columns);
		lastText = getText();
	}

	public boolean isChange() {  //the text differs from when last asked
		boolean changed = !getText().equals(lastText);
		lastText = getText();
		return changed;
	}
}
