/*
 * Once the dialog is on screen, its positive button gets MmInputClickListener as the click
 * handler. This replaces the builder's listener, which would dismiss the dialog after any click,
 * so the handler decides when the dialog closes.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class DialogShowListener implements DialogInterface.OnShowListener {
    final DofCalcFragment fragment;
    final AlertDialog dialog;
    final EditText editText;

    DialogShowListener(DofCalcFragment fragment, AlertDialog dialog, EditText editText) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new MmInputClickListener(this));
    }
}
