// Stand-in for the maker's framework class com.pelviren.java.XButton2 (not the original).
package com.pelviren.java;

import javax.swing.JButton;

public class XButton2 extends JButton {
}
