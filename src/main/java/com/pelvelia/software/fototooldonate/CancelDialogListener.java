/*
 * Negative-button handler for the dialog from showObjectiveDialog: it hides the soft keyboard that
 * the dialog forced open, using the window token of the dialog's EditText, then cancels the
 * dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final DofCalcFragment fragment;
    final EditText editText;

    CancelDialogListener(DofCalcFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        dialog.cancel();
    }
}
