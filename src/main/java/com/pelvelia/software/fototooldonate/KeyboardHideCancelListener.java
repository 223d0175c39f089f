/*
 * Dialog button handler for value-entry dialogs. It hides the soft keyboard opened for the input
 * field, using that field's window token, and then cancels the dialog. owner.getActivity() must be
 * non-null, so the fragment has to be attached when the button is clicked.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class KeyboardHideCancelListener implements DialogInterface.OnClickListener{
    final EditText input;

    final TimelapseCalcFragment owner;
    KeyboardHideCancelListener(TimelapseCalcFragment timelapseCalcFragment, EditText input) {
        owner=timelapseCalcFragment;
        this.input=input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager)owner.getActivity().getSystemService(
                Context. INPUT_METHOD_SERVICE );
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.cancel();
    }
}
