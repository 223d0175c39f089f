/*
 * Carries the calculator fragment, the ISO dialog and its field; once shown, it gives the OK
 * button an IsoConfirmListener, which checks the ISO and dismisses the dialog itself.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class IsoShowListener implements DialogInterface.OnShowListener {
    final FlashCalculatorFragment parent;
    final AlertDialog dialog;
    final EditText input;

    IsoShowListener(FlashCalculatorFragment fragment, AlertDialog alertDialog, EditText editText) {
        parent = fragment;
        dialog = alertDialog;
        input = editText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Setting the button's own click listener replaces the builder's handler, so an OK press
        // no longer closes the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new IsoConfirmListener(this));
    }
}
