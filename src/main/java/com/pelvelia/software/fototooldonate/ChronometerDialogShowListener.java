/*
 * Holds the state shared by the chronometer dialog's start, pause and resume listeners and
 * attaches them when the dialog appears. Each listener receives this object, looks up the
 * chronometer in dialogView and reads or updates mPauseElapsed and estado.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;

final class ChronometerDialogShowListener implements DialogInterface.OnShowListener {
    final View dialogView;
    Chronometer mChronometer;
    long mPauseElapsed;
    /**
     * 0 means running or not yet started, 1 means paused; the pause and resume listeners check it
     * so neither acts twice in a row.
     */
    int estado;

    ChronometerDialogShowListener(View dialogView){
        this.dialogView=dialogView;
        this.estado=0;
    }


    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The inflated layout must contain button1, button2 and button3, or findViewById returns
        // null and setOnClickListener throws.
        Button button=(Button)dialogView.findViewById(R.id.button1);
        button.setOnClickListener(new ChronoStartListener(this));
        button=(Button)dialogView.findViewById(R.id.button2);
        button.setOnClickListener(new ChronoPauseListener(this));
        button=(Button)dialogView.findViewById(R.id.button3);
        button.setOnClickListener(new ChronoResumeListener(this));
    }
}
