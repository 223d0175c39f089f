package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * No-op click listener for OK button in custom camera dialog.
 * Actual OK handling is overridden in DialogShowListener2 to allow validation.
 */
class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final CameraListFragment owner;

    NoOpDialogClickListener(CameraListFragment owner) {
        this.owner = owner;
    }

    /**
     * Kept empty. Once the dialog is shown, the button's handler is replaced and this no longer
     * runs.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No-op; overridden in DialogShowListener2 to validate input before dismissing.
    }
}
