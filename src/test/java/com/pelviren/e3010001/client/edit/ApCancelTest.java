/*
 * Exercises ApCancel through a one-field row set. The class must load with string_ac_code as
 * asserted, and doEditAdjustListMemo must rewrite values for the first id it is given, leave them
 * alone for another id, and accept null or empty row sets.
 */
package com.pelviren.e3010001.client.edit;

import static org.junit.Assert.assertEquals;

import com.pelviren.work.XField;
import com.pelviren.work.XRowSet;

import org.junit.Test;

public class ApCancelTest {
	/**
	 * One row per value, each stored in the set's single field.
	 */
	private static XRowSet rows(String[] values) {
		XRowSet rs = new XRowSet(null);
		rs.insertField(new XField("", 12, 20));
		for (int i = 0; i < values.length; i++) {
			rs.addRow();
			rs.setString("", values[i]);
		}
		return rs;
	}

	@Test(timeout = 20000)
	public void classLoads() throws Exception {
		Class.forName(ApCancel.class.getName());
		assertEquals("", ApCancel.string_ac_code);
	}

	@Test(timeout = 20000)
	public void adjustListMemoRewritesTheMemoOfMatchingRows() throws Exception {
		String[] values = {"A1-memo", "B2"};
		XRowSet rs = rows(values);
		ApCancel.doEditAdjustListMemo("", rs);
		for (int i = 0; rs.setRowIndex(i); i++) {  //the memo loses its marker and gets the name of its code in front; with no table a code names itself
			// For "A1-memo" the expected value is "A1-memo1-memo"; for "B2" it is "B22".
			assertEquals(values[i] + values[i].substring(1), rs.getString(""));
		}
		XRowSet other = rows(values);
		ApCancel.doEditAdjustListMemo("not a move id", other);
		for (int i = 0; other.setRowIndex(i); i++) {
			assertEquals(values[i], other.getString(""));
		}
		// Passes only if a null row set does not throw.
		ApCancel.doEditAdjustListMemo("", null);
		XRowSet empty = rows(new String[0]);
		ApCancel.doEditAdjustListMemo("", empty);
		assertEquals(0, empty.getRowCount());
	}
}
