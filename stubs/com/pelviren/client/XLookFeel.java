// Stand-in for the maker's framework class com.pelviren.client.XLookFeel (not the original): Swing look and feel, fonts and colours.
package com.pelviren.client;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class XLookFeel {
	public static int UI_FONT_SIZE = 12;

	public static void doSystemUIStyle() throws Exception {
		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
	}

	public static void doInitUIStyle() throws Exception {
		UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
	}

	public static boolean setUIStyle(boolean isInit) throws Exception {  //lets the user choose a look and feel; true when it changed
		UIManager.LookAndFeelInfo[] infos = UIManager.getInstalledLookAndFeels();
		String[] names = new String[infos.length];
		for (int i = 0; i < infos.length; i++) {
			names[i] = infos[i].getName();
		}
		Object name = JOptionPane.showInputDialog(null, null, null, JOptionPane.QUESTION_MESSAGE, null, names, UIManager.getLookAndFeel().getName());
		for (int i = 0; i < infos.length; i++) {
			if (names[i].equals(name) && !infos[i].getClassName().equals(UIManager.getLookAndFeel().getClass().getName())) {
				UIManager.setLookAndFeel(infos[i].getClassName());
				return true;
			}
		}
		return false;
	}

	public static Color getColor(int r, int g, int b) {
		return new Color(r, g, b);
	}

	public static void setFontAndColor(Component c, Color color, Font font) {
		c.setForeground(color);
		c.setFont(font);
	}
}
