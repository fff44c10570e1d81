/*
 * A modal dialog. doWorkInit takes a row set out of the map, copies it into a read-only table with
 * the formatted total below it, and blocks until the user presses OK or closes the window.
 * isSelect and getSelectData then report the choice. Call setCancelTotal before doWorkInit,
 * because the label is built there.
 */
package com.pelviren.e3010001.client.edit;

import com.pelviren.java.XButton2;
import com.pelviren.work.XField;
import com.pelviren.work.XLet;
import com.pelviren.work.XNum;
import com.pelviren.work.XRowSet;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

// lists the rows that can be cancelled and lets the user choose some of them
public class ApCancelListView extends JDialog
{
    private Object cancelTotal=null;
    private XRowSet listRs=null;
    private JTable table=null;
    /**
     * Stays false if the window is closed without OK, or if OK is pressed with no row selected.
     */
    private boolean isSelect=false;

    public ApCancelListView()
    {
        setModal(true);
    }
    public void setCancelTotal(Object total)
    {
        cancelTotal=total;
    }
    // shows the row set found in docSet, until the user chooses or closes
    public void doWorkInit(HashMap docSet) throws Exception
    {
        // The last XRowSet the map yields is kept; with none, listRs stays null and getFields
        // throws a NullPointerException.
        for(Iterator it=docSet.values().iterator();it.hasNext();)
        {
            Object value=it.next();
            if(value instanceof XRowSet) listRs=(XRowSet)value;
        }
        XField[] fields=listRs.getFields();
        Object[][] data=new Object[listRs.getRowCount()][fields.length];
        for(int i=0;listRs.setRowIndex(i);i++)
        {
            for(int j=0;j<fields.length;j++) data[i][j]=listRs.getString(fields[j].name);
        }
        String[] names=new String[fields.length];
        for(int j=0;j<fields.length;j++) names[j]=fields[j].name;
        table=new JTable(data,names);
        // With no default editor for Object columns, the cells cannot be edited.
        table.setDefaultEditor(Object.class,null);
        XButton2 ok=new XButton2();
        ok.setText(javax.swing.UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                isSelect=table.getSelectedRowCount()>0;
                setVisible(false);
            }
        });
        JPanel south=new JPanel();
        south.add(new JLabel(XNum.formatNum(XNum.doublex(cancelTotal))));
        south.add(ok);
        getContentPane().add(new JScrollPane(table),BorderLayout.CENTER);
        getContentPane().add(south,BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
        // On a modal dialog, setVisible(true) blocks until the dialog is hidden, so this returns
        // only after OK or close.
        setVisible(true);
    }
    public boolean isSelect()
    {
        return isSelect;
    }
    // the chosen rows, in the list's order
    public XRowSet getSelectData(String reqCode)
    {
        // The selected indexes come in ascending order and, with no sorter on the table, match the
        // row set's rows.
        return listRs.getRowSet(table.getSelectedRows());
    }
}
