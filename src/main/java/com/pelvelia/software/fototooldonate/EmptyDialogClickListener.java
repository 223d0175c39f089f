/*
 * Click handler that does nothing, so a button using it only gets the dialog's default behaviour.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final CameraListFragment2 parent;

    EmptyDialogClickListener(CameraListFragment2 fragment) {
        parent = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
