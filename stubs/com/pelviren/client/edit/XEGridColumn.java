// Stand-in for the maker's framework class com.pelviren.client.edit.XEGridColumn (not the original): a column of an XEGrid with its editor and the values set per row.
package com.pelviren.client.edit;

import com.pelviren.java.XButton2;
import com.pelviren.work.XField;

import java.util.HashMap;

public class XEGridColumn {
	public XEdit editor;
	String title;
	String name;
	int width;
	int innerX = 0;
	private HashMap values = new HashMap();  //row -> value
	private HashMap references = new HashMap();  //row -> Boolean
	private String formula = null;
	private XButton2 viewButton = null;
	private int alignment;

	public XEGridColumn(String title, XEText editor, int width, int align) {
		this(title, editor, null, width, align);
	}

	public XEGridColumn(String title, XEText editor, XField field, int width, int align) {
		this(title, editor, field, width, align, false);
	}

	public XEGridColumn(String title, XEText editor, XField field, int width, int align, boolean isHidden) {
		this.title = title;
		this.editor = editor;
		this.name = field != null ? field.name : title;
		this.width = isHidden ? 0 : width;
		this.alignment = align;
	}

	public int getInnerX() {
		return innerX;
	}

	public void setViewButton(XButton2 button) {
		viewButton = button;
	}

	public void setHorizontalAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setValue(int row, Object value) {
		values.put(Integer.valueOf(row), value);
	}

	public void setReference(int row, boolean isReference) {
		references.put(Integer.valueOf(row), Boolean.valueOf(isReference));
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}
}
