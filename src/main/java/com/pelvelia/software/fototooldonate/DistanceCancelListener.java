/*
 * Cancel handler for the distance dialog: hides the soft keyboard opened for its input field, then
 * cancels the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class DistanceCancelListener implements DialogInterface.OnClickListener {
    final FlashCalculatorFragment parent;
    final EditText input;

    DistanceCancelListener(FlashCalculatorFragment fragment, EditText editText) {
        parent = fragment;
        input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager) parent.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token tells the input method which window's keyboard to close; it is
        // hidden first, while the dialog is still up.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.cancel();
    }
}
