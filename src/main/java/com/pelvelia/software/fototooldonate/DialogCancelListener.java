/*
 * Dialog button handler that cancels the clicked dialog; cancel, unlike dismiss, also fires any
 * OnCancelListener on the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    DialogCancelListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
