/*
 * Click handler that opens a duration dialog chosen by owner.calcMode: modes 0 and 1 open the
 * event-duration dialog, mode 2 opens the video-duration dialog, and any other value does nothing.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class ModeSelectClickListener implements View.OnClickListener{
    final TimelapseCalcFragment owner;
    ModeSelectClickListener(TimelapseCalcFragment timelapseCalcFragment) {
        owner=timelapseCalcFragment;
    }

    @Override
    public void onClick(View v) {
        switch (owner.calcMode) {
            case 0:
                owner.showEventDurationDialog();
                break;
            case 1:
                owner.showEventDurationDialog();
                break;
            case 2:
                owner.showVideoDurationDialog();
                break;
        }
    }
}
