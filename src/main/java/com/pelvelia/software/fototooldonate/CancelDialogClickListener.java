/*
 * Handles the Cancel button of the custom camera dialog by closing the soft keyboard and then
 * cancelling the dialog, so nothing typed is saved.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Listener for Cancel button of custom camera dialog.
 * Hides keyboard and dismisses the dialog without saving.
 */
class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final CameraListFragment fragment;
    final EditText input;

    CancelDialogClickListener(CameraListFragment fragment, EditText input) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The width field's window token identifies the dialog window whose keyboard is hidden;
        // CameraListFragment forces that keyboard open when it shows the dialog.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        dialog.cancel();
    }
}
