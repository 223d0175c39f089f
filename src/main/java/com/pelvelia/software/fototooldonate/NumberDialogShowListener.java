/*
 * Once the guide-number dialog is showing, its positive button is given a NumberSubmitListener
 * that reads this holder's fragment, dialog and input.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class NumberDialogShowListener implements DialogInterface.OnShowListener
{
    final FlashCalculatorFragment owner;
    final AlertDialog dialog;
    final EditText input;
    NumberDialogShowListener(FlashCalculatorFragment owner, AlertDialog dialog, EditText input)
    {
        this.owner = owner;
        this.dialog = dialog;
        this.input = input;
    }
    @Override
    public void onShow(DialogInterface dialogInterface)
    {
        // getButton only returns the button after the dialog has been created, so the listener is
        // swapped in here.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(
                new NumberSubmitListener(this)
        );
    }
}
