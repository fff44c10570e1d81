// Stand-in for the maker's framework class com.pelviren.client.edit.XEdit (not the original): an editor of one field, holding its value.
package com.pelviren.client.edit;

import com.pelviren.client.gui.XFrameEditII;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class XEdit extends JPanel {
	private Object value = "";
	private boolean reference = false;

	public XEdit(XFrameEditII frame, String field) {
		super(new FlowLayout(FlowLayout.LEFT, 2, 0));
		if (frame != null) {
			frame.xeditMap.put(field, this);
		}
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value == null ? "" : value;
	}

	public boolean isReference() {
		return reference;
	}

	public void setReference(boolean reference) {
		this.reference = reference;
	}
}
