package com.pelvelia.software.fototooldonate;

import android.view.View;

/**
 * Click listener that notifies the fragment through onApertureSelected().
 */
class SecondaryClickListener implements View.OnClickListener {
    final DofCalcFragment owner;

    SecondaryClickListener(DofCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored, and every click goes to onApertureSelected.
        owner.onApertureSelected();
    }
}
