/*
 * Click handler that opens a dialog chosen by owner.calcMode: mode 0 opens the video-duration
 * dialog, modes 1 and 2 open the photo-time dialog, and any other value does nothing.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class ModeToggleClickListener implements View.OnClickListener {
    final TimelapseCalcFragment owner;
    ModeToggleClickListener(TimelapseCalcFragment timelapseCalcFragment) {
        owner=timelapseCalcFragment;
    }

    @Override
    public void onClick(View v) {
        switch (owner .calcMode) {
            case 0:
                owner.showVideoDurationDialog();
                break;
            case 1:
                owner.showPhotoTimeDialog();
                break;
            case 2:
                owner.showPhotoTimeDialog();
                break;
        }
    }
}
