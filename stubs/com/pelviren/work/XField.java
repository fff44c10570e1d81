// Stand-in for the maker's framework class com.pelviren.work.XField (not the original): a row set's field (name, SQL type, size).
package com.pelviren.work;

public class XField {
	public String name;
	public int type;
	public int size;

	public XField(String name, int type, int size) {
		this.name = name;
		this.type = type;
		this.size = size;
	}

	public void setType(int type) {
		this.type = type;
	}
}
