/*
 * Handles a tap on the collapsed aperture panel: the distance editor reverts to its snapshot and
 * closes, then the aperture selector opens.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class ApertureClickListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    ApertureClickListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.restoreDistance();
        fragment.showDistancePanel();
        fragment.showApertureSelector();
    }
}
