/*
 * Each combo action, whatever its event, calls the static SetupFrame.exeChangeDbType with the
 * frame passed to the constructor.
 */
package com.pelviren.e3010001.client;

import com.pelviren.e3010001.client.tool.SetupFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener of the DB type combo: SetupFrame.exeChangeDbType resets the DB user for the chosen type.
 */
public class DbTypeListener implements ActionListener {
	private SetupFrame frame;

	public DbTypeListener(SetupFrame frame) {
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent e) {
		SetupFrame.exeChangeDbType(frame);
	}
}
