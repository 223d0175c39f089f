/*
 * Positive-button handler for the ISO dialog that does nothing; it gives the builder a button that
 * IsoShowListener can later fetch.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class IsoDialogOkListener implements DialogInterface.OnClickListener {
    final FlashCalculatorFragment parent;

    IsoDialogOkListener(FlashCalculatorFragment fragment) {
        parent = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // El botón positivo se gestiona desde IsoShowListener.
    }
}
