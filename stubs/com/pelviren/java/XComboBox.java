// Stand-in for the maker's framework class com.pelviren.java.XComboBox (not the original): a combo box whose items carry a data value.
package com.pelviren.java;

import javax.swing.JComboBox;

public class XComboBox extends JComboBox {
	private static class Item {
		String text;
		String data;

		public String toString() {
			return text;
		}
	}

	public XComboBox(int style, int width) {
	}

	public void addItem(String text, String data) {
		Item item = new Item();
		item.text = text;
		item.data = data;
		addItem(item);
	}

	public String getData() {
		return ((Item) getSelectedItem()).data;
	}
}
