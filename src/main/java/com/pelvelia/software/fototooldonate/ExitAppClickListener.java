/*
 * Dialog button handler that ends the whole process with System.exit(0) rather than finishing a
 * single activity.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class ExitAppClickListener implements DialogInterface.OnClickListener{
    final MainActivity activity;
    ExitAppClickListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
