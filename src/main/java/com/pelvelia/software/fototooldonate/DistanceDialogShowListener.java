/*
 * Once the distance dialog is showing, its positive button gets a DistanceSubmitListener that
 * shares this holder's fragment, dialog and input field.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class DistanceDialogShowListener implements DialogInterface.OnShowListener
{
    final FlashCalculatorFragment owner;
    final AlertDialog dialog;
    final EditText input;
    DistanceDialogShowListener(FlashCalculatorFragment owner, AlertDialog dialog, EditText input)
    {
        this.owner = owner;
        this.dialog = dialog;
        this.input = input;
    }
    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        // The button exists only after the dialog has been created, so it can only be fetched
        // here, in onShow.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(
                new DistanceSubmitListener(this)
        );
    }
}
