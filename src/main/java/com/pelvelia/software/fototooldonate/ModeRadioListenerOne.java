/*
 * Passes each checked-id change of its radio group straight to ExpoFragment.updateFinalExposure; a
 * cleared selection arrives as -1.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class ModeRadioListenerOne implements RadioGroup.OnCheckedChangeListener { final ExpoFragment owner;

    ModeRadioListenerOne(ExpoFragment expoFragment) {
        owner=expoFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.updateFinalExposure(checkedId);
    }
}
