/*
 * Once the dialog is showing, hands its positive button to an ApertureSubmitListener that shares
 * this object's fragment, dialog and input, so that listener decides whether the dialog closes.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class ApertureDialogShowListener implements DialogInterface.OnShowListener
{
    final FlashCalculatorFragment owner;
    final AlertDialog dialog;
    final EditText input;
    ApertureDialogShowListener(FlashCalculatorFragment owner, AlertDialog dialog, EditText input)
    {
        this.owner = owner;
        this.dialog = dialog;
        this.input = input;
    }
    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        // AlertDialog.getButton gives the button only after the dialog has been created, which is
        // why this runs in onShow and not while the dialog is built.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new ApertureSubmitListener(this)
        );
    }
}
