// Stand-in for the maker's framework class com.pelviren.java.XFrame (not the original): holds the client's message box.
package com.pelviren.java;

import com.pelviren.client.XMessage;
import com.pelviren.client.XSystem;

public class XFrame {
	public static XMessage xmsg = XMessage.getSelf(null, XSystem.projectMessageTitle);
}
