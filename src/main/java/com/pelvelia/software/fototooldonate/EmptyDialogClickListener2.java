package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class EmptyDialogClickListener2 implements  DialogInterface.OnClickListener{
    final TimelapseCalcFragment owner;
    EmptyDialogClickListener2(TimelapseCalcFragment timelapseCalcFragment) {
        owner=timelapseCalcFragment;
    }

    /**
     * Left empty: ValueDialogShowListener replaces the OK button's click handling once the dialog shows.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing.
    }
}
