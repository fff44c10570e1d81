// Stand-in for the maker's framework class com.pelviren.java.XJFrame (not the original): a frame whose content pane fills it with the one component added.
package com.pelviren.java;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class XJFrame extends JFrame {
	public XJFrame() {
		setContentPane(new JPanel(new GridLayout(1, 1)));  //takes any constraint string
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);  //the program ends when nothing else runs
	}
}
