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
        // Order kept: restoreDistance runs before showDistancePanel on each click.
        owner.restoreDistance();
        owner.showDistancePanel();
    }
}
