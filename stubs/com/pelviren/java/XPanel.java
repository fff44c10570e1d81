// Stand-in for the maker's framework class com.pelviren.java.XPanel (not the original): a panel placed by its XLayout, with an optional background image.
package com.pelviren.java;

import com.pelviren.client.XLayout;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class XPanel extends JPanel {
	public XLayout xlay = new XLayout(this);
	private Image image = null;

	public XPanel() {
		super(null);
	}

	public void setBackGroundImage(String name, int mode) {
		image = name == null || name.length() == 0 ? null : new ImageIcon(name).getImage();
	}

	public Dimension getPreferredSize() {
		return new Dimension(xlay.getWidth(), xlay.getHeight());
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null) {
			g.drawImage(image, 0, 0, this);
		}
	}
}
