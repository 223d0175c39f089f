/*
 * Start button for the chronometer dialog. It sets the base to the current elapsedRealtime so the
 * display restarts from zero in any state, then marks the shared state as running.
 */
package com.pelvelia.software.fototooldonate;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

class ChronoStartListener implements View.OnClickListener {
    final ChronometerDialogShowListener timer;
    ChronoStartListener(ChronometerDialogShowListener holder) {
        timer=holder;
    }

    @Override
    public void onClick(View v) {
        timer.mChronometer = (Chronometer) timer.dialogView.findViewById(R.id.chronometer1);
        timer.mChronometer.setBase(SystemClock.elapsedRealtime());
        timer.mChronometer.start();
        timer.estado=0;
    }
}
