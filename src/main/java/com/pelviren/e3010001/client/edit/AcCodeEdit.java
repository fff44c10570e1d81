/*
 * Attaches a mouse listener to the inner edit component of the account code editor, so that a
 * double click hands classId and the editor's current text to XSystem.mainFrame.doWorkItem.
 */
package com.pelviren.e3010001.client.edit;

import com.pelviren.client.XSystem;
import com.pelviren.client.edit.XEText;
import com.pelviren.client.gui.XFrameEditII;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// quick edit of an account code: a double click on its editor opens the account code's work window
public class AcCodeEdit
{
    public static void addQuickEdit(XFrameEditII frame,final String classId,String name,String idField,String acCodeField)
    {
        final XEText acCodeEdit=(XEText)frame.getXEdit(acCodeField);
        acCodeEdit.getEditComponent().addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Only a click count of exactly 2 acts, so a third click in the same burst counts
                // 3 and is ignored.
                if(e.getClickCount()!=2) return;
                try
                {
                    XSystem.mainFrame.doWorkItem(classId,acCodeEdit.getValue().toString());
                }
                catch(Exception ex)
                {
                    // A failure is only printed to standard error.
                    System.err.println(ex);
                }
            }
        });
    }
}
