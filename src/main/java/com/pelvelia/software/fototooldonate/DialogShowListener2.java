package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

/**
 * OnShowListener for the custom camera dialog.
 * Sets up the OK button with custom click handler after dialog is shown.
 */
class DialogShowListener2 implements DialogInterface.OnShowListener {
    final CameraListFragment fragment;
    final AlertDialog dialog;
    final EditText widthInput;
    final EditText heightInput;

    DialogShowListener2(CameraListFragment fragment, AlertDialog dialog, EditText widthInput, EditText heightInput) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Looked up here because the positive button only exists after the dialog is shown.
        Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the button's view listener skips AlertDialog's automatic dismiss. The dialog
        // then closes only when validation passes.
        b.setOnClickListener(new CustomSizeConfirmListener(this));
    }
}
