// Stand-in for the maker's framework class com.pelviren.client.edit.XEText (not the original): a labelled text field editor.
package com.pelviren.client.edit;

import com.pelviren.client.gui.XFrameEditII;
import com.pelviren.work.XField;
import com.pelviren.work.XLet;
import com.pelviren.work.XNum;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class XEText extends XEdit {
	private JTextField text;
	private String formula = null;
	private boolean formulaInit = false;
	private Object findRecordTarget = null;

	public XEText(String label, int width, XFrameEditII frame, String field) {
		super(frame, field);
		add(new JLabel(label));
		add(text = new JTextField(width));
	}

	public XEText(XField field) {
		super(null, field.name);
		add(text = new JTextField(field.size > 0 ? field.size : 10));
	}

	public static XEText createLabelText(String label, int width, XFrameEditII frame, String field, int style, int align) {  //shows a value, not typed in
		XEText editor = new XEText(label, width, frame, field);
		editor.text.setEditable(false);
		editor.text.setHorizontalAlignment(align == 1 ? JTextField.RIGHT : JTextField.LEFT);
		return editor;
	}

	public Object getValue() {
		return text.getText();
	}

	public void setValue(Object value) {
		text.setText(XLet.getString(value));
	}

	public double getDouble() {
		return XNum.doublex(getValue());
	}

	public Component getEditComponent() {
		return text;
	}

	public void setFindRecord(Object target) {
		findRecordTarget = target;
	}

	public void addChangeValueAction(final Object target, final String method, final Object args) {  //calls target.method(args) when the text was changed
		text.addFocusListener(new FocusAdapter() {
			private String last = text.getText();

			public void focusLost(FocusEvent e) {
				if (!text.getText().equals(last)) {
					last = text.getText();
					XLet.callMethodLogged(target, method, args);
				}
			}
		});
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public void setFormulaInit(boolean formulaInit) {
		this.formulaInit = formulaInit;
	}
}
