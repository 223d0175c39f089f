/*
 * Holds the fragment, dialog and input field of the pixel-size dialog and, once it is shown, gives
 * its positive button a GuideNumberConfirmListener that reads these fields.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class GuideNumberShowListener implements DialogInterface.OnShowListener {
    final CameraListFragment2 parent;
    final AlertDialog dialog;
    final EditText input;

    GuideNumberShowListener(CameraListFragment2 fragment, AlertDialog alertDialog, EditText editText) {
        parent = fragment;
        dialog = alertDialog;
        input = editText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {

        // getButton returns the button only once the dialog is shown, which is why this is done in
        // onShow.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new GuideNumberConfirmListener(this));
    }
}
