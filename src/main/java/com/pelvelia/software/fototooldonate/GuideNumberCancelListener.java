/*
 * Cancel handler for a camera list dialog: hides the soft keyboard of the given input field, then
 * cancels the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class GuideNumberCancelListener implements DialogInterface.OnClickListener {
    final CameraListFragment2 parent;
    final EditText input;

    GuideNumberCancelListener(CameraListFragment2 fragment, EditText editText) {
        parent = fragment;
        input = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager) parent.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed through the field's window token before the dialog goes away.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.cancel();
    }
}
