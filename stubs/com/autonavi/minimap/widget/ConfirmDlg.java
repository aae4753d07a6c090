/*
 * Stand-in for the host map application's confirmation dialog.
 */
package com.autonavi.minimap.widget;

import android.app.Dialog;
import android.content.Context;

public class ConfirmDlg extends Dialog {

    public ConfirmDlg(Context context) {
        super(context);
    }
}
