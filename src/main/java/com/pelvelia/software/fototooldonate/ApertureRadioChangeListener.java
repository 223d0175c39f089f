package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

/**
 * Listener for aperture radio group selection changes.
 * Currently does nothing.
 */
class ApertureRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    final DofCalcFragment owner;

    ApertureRadioChangeListener(DofCalcFragment owner) {
        this.owner = owner;
    }

    /**
     * Empty body, so checked radio changes trigger nothing through this listener.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
