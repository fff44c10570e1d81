// Stand-in for the ERP client's host (not the original): opens the work window of a class by its name and runs its doWorkInit.
// Start: java -cp target/classes com.pelviren.client.XMainFrame <work window class> [key]
package com.pelviren.client;

import com.pelviren.client.gui.XFrameEditII;

import java.util.HashMap;

public class XMainFrame {
	public void doWorkItem(String classId, String key) throws Exception {
		XFrameEditII frame = (XFrameEditII) Class.forName(classId).getDeclaredConstructor().newInstance();
		HashMap wbMap = new HashMap();
		wbMap.put("key", key);
		frame.doWorkInit(wbMap);
	}

	public static void main(String[] args) throws Exception {
		XSystem.mainFrame.doWorkItem(args[0], args.length > 1 ? args[1] : "");
	}
}
