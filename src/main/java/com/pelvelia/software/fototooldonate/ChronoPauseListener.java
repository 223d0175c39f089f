/*
 * Pause button for the chronometer dialog. It acts only while the shared state is running (estado
 * 0). It records the pause instant, stops the chronometer and sets estado to 1 so
 * ChronoResumeListener can later shift the base.
 */
package com.pelvelia.software.fototooldonate;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

class ChronoPauseListener implements View.OnClickListener{
     final ChronometerDialogShowListener timer;
    ChronoPauseListener(ChronometerDialogShowListener holder) {
        timer=holder;
    }

    @Override
    public void onClick(View v) {
        if (timer.estado==0){
            timer.mChronometer = (Chronometer) timer.dialogView.findViewById(R.id.chronometer1);
            timer.mPauseElapsed = SystemClock.elapsedRealtime();
            timer.mChronometer.stop();
            timer.estado=1;

        }
    }
}
