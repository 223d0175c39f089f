package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class EmptyDialogClickListener2 implements  DialogInterface.OnClickListener{
    final TimelapseCalcFragment owner;
    EmptyDialogClickListener2(TimelapseCalcFragment timelapseCalcFragment) {
        owner=timelapseCalcFragment;
    }

    /**
     * Left empty because the AlertDialog still closes itself after a button listener returns.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing.
    }
}
