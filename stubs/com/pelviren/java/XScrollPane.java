// Stand-in for the maker's framework class com.pelviren.java.XScrollPane (not the original).
package com.pelviren.java;

import java.awt.Component;

import javax.swing.JScrollPane;

public class XScrollPane extends JScrollPane {
	public XScrollPane(Component view) {
		super(view);
	}
}
