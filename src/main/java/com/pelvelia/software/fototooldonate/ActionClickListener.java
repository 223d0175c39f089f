package com.pelvelia.software.fototooldonate;

import android.view.View;

/**
 * Click listener that restores the distance and then shows the distance panel.
 */
class ActionClickListener implements View.OnClickListener {
    final DofCalcFragment owner;

    ActionClickListener(DofCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The stored distance is back in place before the distance panel shows again.
        owner.restoreDistance();
        owner.showDistancePanel();
    }
}
