/*
 * Forwards any flip of the first photo's time switch to the fragment. The 0 passed is ignored, and
 * the switch state is re-read during the rebuild.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.CompoundButton;

class TimeSwitchListener implements CompoundButton.OnCheckedChangeListener{
    final EvCalculatorFragment fragment;
    TimeSwitchListener( EvCalculatorFragment fragment ) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(final CompoundButton buttonView,
                                 boolean isChecked) {
        fragment.onTimeSwitchToggled(0);
    }
}
