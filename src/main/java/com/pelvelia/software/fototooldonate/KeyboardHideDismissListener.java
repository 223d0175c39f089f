/*
 * Dialog button handler for value-entry dialogs. It hides the soft keyboard using the input
 * field's window token and then calls cancel on the dialog. It depends on the owning fragment
 * still being attached, since getActivity() supplies the system service.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class KeyboardHideDismissListener implements DialogInterface.OnClickListener{
    final EditText input;

    final TimelapseCalcFragment owner;
    KeyboardHideDismissListener(TimelapseCalcFragment timelapseCalcFragment, EditText input) {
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
