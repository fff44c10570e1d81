// Stand-in for the maker's framework class com.pelviren.client.XLayout (not the original): places components at absolute positions, row by row.
package com.pelviren.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

public class XLayout {
	public static int CHAR_HEIGHT = XLookFeel.UI_FONT_SIZE + 8;
	private static final int GAP = 4;  //between rows
	public int left = 0;
	public int right = 0;
	public int innerHeight = 0;  //bottom of what is placed so far
	private int top = 0;
	private int bottom = 0;
	private int maxRight = 0;
	private Container container;

	public XLayout(Container container) {
		this.container = container;
	}

	public static int convertWidth(int width) {  //scaled with the font size
		return width * XLookFeel.UI_FONT_SIZE / 12;
	}

	public static void setSize(Component c, int width, int height) {
		c.setPreferredSize(new Dimension(width, height));
		c.setSize(width, height);
	}

	public static void sameY(Component a, Component b) {
		b.setLocation(b.getX(), a.getY());
	}

	public void setInit(int left, int top, int right, int bottom, boolean isScroll) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		innerHeight = top;
	}

	private void place(Component c, int x, int y, boolean isSized) {
		Dimension d = c.getPreferredSize();
		c.setBounds(x, y, d.width, d.height);
		container.add(c);
		if (isSized) {
			maxRight = Math.max(maxRight, x + d.width);
			innerHeight = Math.max(innerHeight, y + d.height);
		}
	}

	private int nextRowY() {
		return innerHeight > top ? innerHeight + GAP : innerHeight;
	}

	public void addCom(Component c, int dx, int dy) {
		addCom(c, dx, dy, 0, 0);
	}

	public void addCom(Component c, int dx, int dy, int dx2, int dy2) {  //a new row
		place(c, left + dx + dx2, nextRowY() + dy + dy2, true);
	}

	public void addComH(Component ref, Component c, int dx, int dy) {  //right of ref
		place(c, ref.getX() + ref.getWidth() + dx, ref.getY() + dy, true);
	}

	public void addComH(Component ref, Component c, String dx, String dy) {
		addComH(ref, c, 0, 0);
	}

	public void addComLocation(Component c, int x, int y, boolean isSized) {
		place(c, x, y, isSized);
	}

	public void addComponents(Object[] items, int dx, int dy) {  //a centred row of components; a string between them is a gap
		int width = 0;
		for (int i = 0; i < items.length; i++) {
			width += items[i] instanceof Component ? ((Component) items[i]).getPreferredSize().width : CHAR_HEIGHT;
		}
		int x = Math.max(left, (left + maxRight - width) / 2) + dx;
		int y = nextRowY() + dy;
		for (int i = 0; i < items.length; i++) {
			if (items[i] instanceof Component) {
				place((Component) items[i], x, y, true);
				x += ((Component) items[i]).getWidth();
			} else {
				x += CHAR_HEIGHT;
			}
		}
	}

	public int getWidth() {
		return maxRight + right;
	}

	public int getHeight() {
		return innerHeight + bottom;
	}

	public void add(Component e, int dx, int dy) {
		addCom(e, dx, dy);
	}

	public void add(Component e, int dx, int dy, int dx2, int dy2) {
		addCom(e, dx, dy, dx2, dy2);
	}

	public void addH(Component a, Component b, int dx, int dy) {
		addComH(a, b, dx, dy);
	}

	public void addH(Component a, Component b, String dx, String dy) {
		addComH(a, b, dx, dy);
	}

	public void addV(Component a, Component b, int dx, int dy) {
		addV(a, b, dx, dy, true);
	}

	public void addV(Component a, Component b, int dx, int dy, boolean isSized) {  //below a
		place(b, a.getX() + dx, a.getY() + a.getHeight() + GAP + dy, isSized);
	}
}
