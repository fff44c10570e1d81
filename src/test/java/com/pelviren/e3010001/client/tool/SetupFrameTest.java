/*
 * Runs SetupFrame both ways. As a window, it is found among the open frames after doFrameMode; its
 * layout order is checked, and its user text must change when another database type is chosen. As
 * a console child JVM fed empty input, it must exit with 0 within 60 seconds.
 */
package com.pelviren.e3010001.client.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SetupFrameTest {
	@Test
	public void windowShowsItsFormAndDbTypeResetsTheUser() throws Exception {
		SetupFrame.doFrameMode();
		SetupFrame frame = null;
		for (Frame f : Frame.getFrames()) {
			// If several SetupFrames are visible, the last one found is used.
			if (f instanceof SetupFrame && f.isVisible()) {
				frame = (SetupFrame) f;
			}
		}
		final SetupFrame setup = frame;
		try {
			assertTrue(setup.txUser.isShowing() && setup.txServerXml.isShowing());
			assertTrue(setup.txDbHost.getY() > setup.xcDbType.getY());
			assertTrue(setup.txUser.getY() > setup.txDbHost.getY());
			assertTrue(setup.txDbName.getX() > setup.txDbHost.getX() + setup.txDbHost.getWidth());
			assertTrue(setup.getContentPane().getHeight() >= setup.xlay.getHeight());
			// invokeAndWait runs the change on the event thread and waits, so the selection and
			// the listeners it fires have finished before txUser is read.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					setup.txUser.setText("someone");
					setup.xcDbType.setSelectedIndex(1);
				}
			});
			assertFalse(setup.txUser.getText().equals("someone"));
		}
		finally {
			setup.dispose();
		}
	}

	@Test
	public void consoleModeEndsOnEmptyInput() throws Exception {
		// Needs compiled classes under target/classes; with input from /dev/null, the child's
		// first read meets end of input.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
			"-cp", "target/classes", SetupFrame.class.getName(), "console")
			.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
			.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue());
	}
}
