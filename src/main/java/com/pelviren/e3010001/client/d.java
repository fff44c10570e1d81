package com.pelviren.e3010001.client;

import com.pelviren.e3010001.client.tool.SetupFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener of the DB type combo: SetupFrame.a resets the DB user for the chosen type.
 */
public class d implements ActionListener {
	private SetupFrame frame;

	public d(SetupFrame frame) {
		this.frame = frame;
	}

	public void actionPerformed(ActionEvent e) {
		SetupFrame.a(frame);
	}
}
