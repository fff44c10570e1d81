// Stand-in for the maker's framework class com.pelviren.work.XRowSet (not the original): rows kept in a HashMap, so that writes go to that map.
package com.pelviren.work;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class XRowSet {
	private ArrayList fields;  //XField
	private ArrayList rows;    //HashMap: field name -> value
	private int index = -1;

	public XRowSet(HashMap map) {
		if (map == null) {
			map = new HashMap();
		}
		if (!map.containsKey("fields")) {
			map.put("fields", new ArrayList());
			map.put("rows", new ArrayList());
		}
		fields = (ArrayList) map.get("fields");
		rows = (ArrayList) map.get("rows");
	}

	public static XRowSet getRowSet(HashMap map) {
		return new XRowSet(map);
	}

	public XField[] getFields() {
		return (XField[]) fields.toArray(new XField[0]);
	}

	public XRowSet getRowSet(int[] indexes) {  //the same fields, only the given rows
		XRowSet rs = new XRowSet(null);
		rs.fields.addAll(fields);
		for (int i = 0; i < indexes.length; i++) {
			rs.rows.add(rows.get(indexes[i]));
		}
		return rs;
	}

	public void addRow() {  //a new empty row, which becomes the current one
		rows.add(new HashMap());
		index = rows.size() - 1;
	}

	public void insertField(XField field) {
		if (!isFindField(field.name)) {
			fields.add(field);
		}
	}

	public XField getField(String name) {
		for (int i = 0; i < fields.size(); i++) {
			if (((XField) fields.get(i)).name.equals(name)) {
				return (XField) fields.get(i);
			}
		}
		return null;
	}

	public boolean isFindField(String name) {
		return getField(name) != null;
	}

	public Object getObject(String name) {
		return index < 0 || index >= rows.size() ? null : ((HashMap) rows.get(index)).get(name);
	}

	public String getString(String name) {
		return XLet.getString(getObject(name));
	}

	public double getDouble(String name) {
		return XNum.doublex(getObject(name));
	}

	public void setString(String name, String value) {
		((HashMap) rows.get(index)).put(name, value);
	}

	public boolean isEmpty() {
		return rows.isEmpty();
	}

	public int getRowCount() {
		return rows.size();
	}

	public boolean setRowIndex(int i) {
		if (i < 0 || i >= rows.size()) {
			return false;
		}
		index = i;
		return true;
	}

	public void beforeFirst() {
		index = -1;
	}

	public boolean next() {
		return setRowIndex(index + 1);
	}

	public String[] getStringArray(String name) {
		String[] values = new String[rows.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = XLet.getString(((HashMap) rows.get(i)).get(name));
		}
		return values;
	}

	public void sortRow(final String name) {
		Collections.sort(rows, new Comparator() {
			public int compare(Object a, Object b) {
				return XLet.getString(((HashMap) a).get(name)).compareTo(XLet.getString(((HashMap) b).get(name)));
			}
		});
		index = -1;
	}
}
