/*
 * Holds a zero base constant and tests whether the integer setting ACC is above zero.
 */
package com.pelviren.e3010001.client.edit;

import com.pelviren.client.XSystem;

public class XLib_sys
{
    public static final int BASE = 0; // base of the frame codes

    // the accounting module is on (setting ACC > 0)
    public static boolean isACC()
    {
        return XSystem.getConfig("ACC", 0) > 0;
    }
}
