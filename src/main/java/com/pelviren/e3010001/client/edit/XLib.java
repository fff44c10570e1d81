/*
 * Static helpers that an edit window calls while it lays out its form. Each builds a button or
 * editor, wires its action and places it through the window's XLayout, usually right of an
 * existing editor. All the code editors go through addCodeEditor, which also records their view
 * button in the frame's editMap with an edit status. The grid helpers only choose between a
 * configured size and a default.
 */
package com.pelviren.e3010001.client.edit;

import com.pelviren.client.XLayout;
import com.pelviren.client.XSystem;
import com.pelviren.client.XTool;
import com.pelviren.client.edit.XEText;
import com.pelviren.client.gui.XFrameEditII;
import com.pelviren.java.XButton2;
import com.pelviren.work.XDate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

// editors and buttons shared by the edit windows
public class XLib
{
    // the document number format of a list kind (its first letter), from the settings
    public static String getListNoFormat(String listKind)
    {
        // The key is listKind followed by ListNoFormat, with listKind itself as the fallback
        // argument; kind "A" reads AListNoFormat.
        return XSystem.getConfig(listKind+"ListNoFormat",listKind);
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // a button right of the date editor that puts today's date in it
    public static void addDateButton(final XEText dateEdit,XLayout xlay,HashMap editMap)
    {
        XButton2 button=new XButton2();
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dateEdit.setValue(XDate.getDate());
            }
        });
        xlay.addComH(dateEdit,button,1,0);
    }
    // a button right of the editor that opens the linked certificate's view
    public static void addCertLinkButton(final XEText certEdit,XLayout xlay,HashMap editMap)
    {
        XButton2 button=new XButton2();
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The editor's text is read at click time and passed as the view id, non-modal;
                // the returned row set is ignored.
                XTool.doOpenView(certEdit.getValue().toString(),certEdit,false);
            }
        });
        xlay.addComH(certEdit,button,1,0);
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // a new row: the code editor of a field with its view button, enabled in the given edit status
    private static XEText addCodeEditor(XLayout xlay,XFrameEditII frame,String field,String editStatus)
    {
        // The label comes from frame.tbl(field), and the width is 9.
        XEText edit=new XEText(frame.tbl(field),9,frame,field);
        xlay.add(edit,0,0);
        edit.setFindRecord(frame);
        // field serves as both the view id and the column read back from the chosen row; the frame
        // is the target, and no work bar button is given.
        XButton2 button=XTool.getViewButton(field,edit,frame,field,null);
        xlay.addComH(edit,button,1,0);
        // The entry is keyed by the button, so the editor itself gets no entry here.
        frame.editMap.put(button,editStatus);
        return edit;
    }
    /**
     * This and the four wrappers below are identical: each adds a code editor and drops the editor
     * it gets back.
     */
    public static void addStkEditor(XLayout xlay,XFrameEditII frame,String field,String editStatus)
    {
        addCodeEditor(xlay,frame,field,editStatus);
    }
    public static void addPrvdEditor(XLayout xlay,XFrameEditII frame,String field,String editStatus)
    {
        addCodeEditor(xlay,frame,field,editStatus);
    }
    public static void addHrEditor(XLayout xlay,XFrameEditII frame,String field,String editStatus)
    {
        addCodeEditor(xlay,frame,field,editStatus);
    }
    public static void addCkBankEditor(XLayout xlay,XFrameEditII frame,String field,String editStatus)
    {
        addCodeEditor(xlay,frame,field,editStatus);
    }
    public static void addAcCodeEditor(XLayout xlay,XFrameEditII frame,String field,String editStatus)
    {
        addCodeEditor(xlay,frame,field,editStatus);
    }
//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // the grid's rows and data rows: the setting when it is given, else the default
    public static int getGridRowCount(int defaultCount,int setting)
    {
        // Any setting of 0 or below means unset: (20, 0) gives 20 and (20, 15) gives 15.
        return setting>0?setting:defaultCount;
    }
    public static int getGridDataCount(int defaultCount,int setting)
    {
        return setting>0?setting:defaultCount;
    }
}
