/*
 * Positive-button handler for the chronometer dialog that does nothing; the AlertDialog button
 * closes the dialog itself.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

final class ChronoCloseListener implements DialogInterface.OnClickListener {



    ChronoCloseListener(){

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        //no hacemos nada.
    }

}
