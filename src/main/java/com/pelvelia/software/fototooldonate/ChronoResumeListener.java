/*
 * Resume button for the chronometer dialog. It acts only while paused (estado 1). It moves the
 * chronometer base forward by the time spent paused and restarts it, so the display continues from
 * where it stopped.
 */
package com.pelvelia.software.fototooldonate;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

class ChronoResumeListener implements View.OnClickListener {
   final ChronometerDialogShowListener timer;
    ChronoResumeListener(ChronometerDialogShowListener holder) {
        timer=holder;
    }

    @Override
    public void onClick(View v) {
        if (timer.estado==1)
        {
            timer.mChronometer = (Chronometer) timer.dialogView.findViewById(R.id.chronometer1);
            long intervalOnPause = (SystemClock.elapsedRealtime() - timer.mPauseElapsed);
            // Paused at 10,000 ms and resumed at 13,000 ms, the base moves 3,000 ms later, so the
            // elapsed time shown is unchanged.
            timer.mChronometer.setBase(timer.mChronometer.getBase() + intervalOnPause);
            timer.mChronometer.start();
            timer.estado=0;
        }
    }
}
