package com.pelvelia.software.fototooldonate;

import android.view.View;

/**
 * Listener for the "My camera is not listed" click.
 * Shows the dialog to add a custom camera profile.
 */
class ShowCustomCameraClickListener implements View.OnClickListener {
    final CameraListFragment owner;

    ShowCustomCameraClickListener(CameraListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Any click on the row opens the custom sensor dialog. The clicked view is not used.
        owner.showCustomCameraDialog();
    }
}
