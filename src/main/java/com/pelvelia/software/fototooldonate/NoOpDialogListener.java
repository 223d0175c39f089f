package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * The button still has to exist, because DialogShowListener later looks it up by BUTTON_POSITIVE.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {
    final DofCalcFragment fragment;

    NoOpDialogListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // no-op; the actual handler is set in OnShowListener
    }
}
