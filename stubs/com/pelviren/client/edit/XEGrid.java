// Stand-in for the maker's framework class com.pelviren.client.edit.XEGrid (not the original): the ERP client's detail grid is not rebuilt;
// this one keeps its columns and settings and hands them back, and checks nothing.
package com.pelviren.client.edit;

import com.pelviren.client.XLayout;
import com.pelviren.client.gui.XFrameEditII;
import com.pelviren.java.XButton2;
import com.pelviren.work.XRowSet;

import java.util.HashMap;

public class XEGrid extends XEdit {
	private XEGridColumn[] columns;
	private int rowCount;
	private int dataCount;
	private XRowSet rowSet = new XRowSet(null);
	private HashMap params = new HashMap();

	public XEGrid(String title, XEGridColumn[] columns, int rowCount, int dataCount, XFrameEditII frame, String field) {
		super(frame, field);
		this.columns = columns;
		this.rowCount = rowCount;
		this.dataCount = dataCount;
		int x = 0;
		for (int i = 0; i < columns.length; i++) {
			columns[i].innerX = x;
			x += XLayout.convertWidth(columns[i].width) * XLayout.CHAR_HEIGHT / 2;
		}
	}

	public XEGridColumn getColumn(String name) {
		for (int i = 0; i < columns.length; i++) {
			if (columns[i].name.equals(name)) {
				return columns[i];
			}
		}
		return null;
	}

	public int getDataIndex() {
		return 0;
	}

	public XRowSet getGridRowSet(String fields) {
		return rowSet;
	}

	public boolean isCheckValidCount(String field) {
		return true;
	}

	public boolean isCheckReference(String field) {
		return true;
	}

	public void setReturnFields(String fields) {
		params.put("returnFields", fields);
	}

	public void addWorkBarButton(XButton2 button, String tip) {
		add(button);
	}

	public void makeWorking() {
	}

	public void addChangeValueAction(Object target, String method, Object args) {
		params.put("changeValueAction", new Object[]{target, method, args});
	}

	public void addExtParam(String key, String value) {
		params.put(key, value);
	}

	public void setReturnRsAfterAction(Object target, String method, Object args) {
		params.put("returnRsAfterAction", new Object[]{target, method, args});
	}

	public void setLinkEditClassId(String classId) {
		params.put("linkEditClassId", classId);
	}
}
