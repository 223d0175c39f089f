/*
 * OnShowListener for the frames-per-second dialog that replaces the positive button's click
 * handling once the dialog appears. AlertDialog buttons exist only after the dialog is created,
 * and the builder's own button listener always closes the dialog. With FpsInputClickListener in
 * its place, the dialog stays open on invalid input until that listener dismisses it.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

class ValueDialogShowListener implements DialogInterface.OnShowListener{

    final AlertDialog dialog;
    final EditText input;
    final TimelapseCalcFragment owner;
    ValueDialogShowListener(TimelapseCalcFragment timelapseCalcFragment, AlertDialog dialog, EditText input) {
        owner=timelapseCalcFragment;
        this.dialog=dialog;
        this.input=input;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new FpsInputClickListener(this));
    }
}
