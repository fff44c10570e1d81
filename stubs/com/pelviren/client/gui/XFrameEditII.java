// Stand-in for the maker's framework class com.pelviren.client.gui.XFrameEditII (not the original): the ERP client's edit window is not rebuilt.
// This one keeps what it is given and hands it back; the application server calls find nothing.
package com.pelviren.client.gui;

import com.pelviren.client.XLayout;
import com.pelviren.client.edit.XEGrid;
import com.pelviren.client.edit.XEGridColumn;
import com.pelviren.client.edit.XEdit;
import com.pelviren.java.XFrame;
import com.pelviren.java.XPanel;
import com.pelviren.work.XLang;
import com.pelviren.work.XLet;
import com.pelviren.work.XRowSet;

import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class XFrameEditII extends JFrame {
	public HashMap xeditMap = new HashMap();  //field -> XEdit, filled by the editors
	public HashMap editMap = new HashMap();
	private XPanel panel = new XPanel();
	public XLayout xlay = panel.xlay;
	public XWorkBar xwbar = new XWorkBar();
	public XRowSet mainRs = new XRowSet(null);
	public String idField = "";
	public String linkSignClassId = null;
	public boolean isAcPeremWorkMode = false;
	public String convLangTables = null;
	public String filterList = null;
	public String serviceClassId = null;
	public String listNoFormat = null;
	private int[] frameBaseCodes = null;
	private HashMap serverParam = new HashMap();
	private int workObjectValue = 0;
	private String workObjectEditStatus = null;

	public XFrameEditII() throws Exception {
		getContentPane().add(new JScrollPane(panel));
	}

	public void setFrameBaseCodes(int[] codes) {
		frameBaseCodes = codes;
	}

	public String uiFilter(String filter) {
		return filter;
	}

	public String tbl(String field) {  //a field's label
		return XLang.str(field);
	}

	public String ui(String key) {
		return XLang.str(key);
	}

	public XEdit getXEdit(String field) {
		return (XEdit) xeditMap.get(field);
	}

	public void doWorkDefault(HashMap wbMap, Object frame) throws Exception {
		mainRs = XRowSet.getRowSet(wbMap);
	}

	public void moveRecord(String field, String key) throws Exception {  //the record is on the application server: nothing to move to
	}

	public void viewPack() {
		pack();
		setVisible(true);
	}

	public void setWorkObjectValue(int value) {
		workObjectValue = value;
	}

	public void setWorkObjectEditStatus(String status) {
		workObjectEditStatus = status;
	}

	public void addEditStateLabel(String text, int x, int y, int style) {
	}

	public boolean isValidateText(String field, String message) throws Exception {  //the field must not be empty
		XEdit edit = getXEdit(field);
		if (edit == null || XLet.getString(edit.getValue()).trim().length() == 0) {
			XFrame.xmsg.err(ui(message), "");
			return false;
		}
		return true;
	}

	public XEGridColumn[] adjustDetailGridColumn(XRowSet rs, XEGridColumn[] columns) {
		return columns;
	}

	public void adjustDetailGrid(XRowSet rs, XEGrid grid) {
	}

	public void addServerParam(String key, String value) {
		serverParam.put(key, value);
	}

	public HashMap clientDoWork(String workId) throws Exception {  //application server: no answer
		return new HashMap();
	}

	public void exeDetailItemView_display(XEGrid grid, XRowSet rs) throws Exception {  //each row into the grid
		for (int i = 0; rs.setRowIndex(i); i++) {
			setDetailItemData(grid, rs, i, true);
		}
	}

	public void doWorkInit(HashMap wbMap) throws Exception {
	}

	public void setNewRecordData(String sc) throws Exception {
	}

	public boolean isValidateData(String sc) throws Exception {
		return true;
	}

	public void doReturnNewRowSet(XRowSet rs) throws Exception {
	}

	public XEGrid getDetailGrid(String field) throws Exception {
		return null;
	}

	public void setDetailItemData(XEGrid grid, XRowSet rs, int row, boolean isSetKey) throws Exception {
	}

	public void exeDetailReturnRsWork(XRowSet rs, XEGrid grid) throws Exception {
	}

	public void doWorkBarChangeWorkName(String workName, String subWorkName) throws Exception {
	}

	public void exeDetailListView(XEGrid grid, Object controls) throws Exception {
	}

	public void doLinkEditClassId(XEGrid grid, int row, String linkEditClassId) throws Exception {
	}
}
