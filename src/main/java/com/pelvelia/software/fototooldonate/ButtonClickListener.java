/*
 * Forwards every click on the view it is registered on to the owning DofCalcFragment, which opens
 * its objective selection dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

/**
 * Opens the objective selection dialog.
 */
class ButtonClickListener implements View.OnClickListener {
    final DofCalcFragment owner;

    ButtonClickListener(DofCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showObjectiveDialog();
    }
}
