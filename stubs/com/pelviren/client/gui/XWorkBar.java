// Stand-in for the maker's framework (not the original): the work bar of an edit window, its buttons by name.
package com.pelviren.client.gui;

import com.pelviren.java.XButton2;

import java.util.HashMap;

public class XWorkBar {
	private HashMap buttons = new HashMap();

	public XButton2 getButton(String name) {
		if (!buttons.containsKey(name)) {
			buttons.put(name, new XButton2());
		}
		return (XButton2) buttons.get(name);
	}
}
