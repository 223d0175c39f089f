/*
 * Click handler that opens the camera dialog of the fragment it was given.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class GuideNumberClickListener implements View.OnClickListener {
    final CameraListFragment2 parent;

    GuideNumberClickListener(CameraListFragment2 fragment) {
        parent = fragment;
    }

    @Override
    public void onClick(View v) {
        parent.showCameraDialog();
    }
}
