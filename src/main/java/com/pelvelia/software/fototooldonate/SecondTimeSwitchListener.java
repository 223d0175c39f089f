/*
 * Forwards any flip of the second photo's time switch to the fragment, which rebuilds that
 * exposure row. The 0 passed and isChecked are both ignored, because the switch state is read
 * again there.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.CompoundButton;

class SecondTimeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final EvCalculatorFragment fragment;
    SecondTimeSwitchListener( EvCalculatorFragment fragment ) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(final CompoundButton buttonView,
                                 boolean isChecked) {
        fragment.onSecondTimeSwitchToggled(0);
    }
}
