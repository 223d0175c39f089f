/*
 * Forwards every radio selection change to ExpoFragment.updateFinalExposure with the newly checked
 * id; the id is -1 when the selection is cleared.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class ModeRadioListenerFour implements RadioGroup.OnCheckedChangeListener {
   final ExpoFragment owner;

    ModeRadioListenerFour(ExpoFragment expoFragment) {
        owner=expoFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.updateFinalExposure(checkedId);
    }
}
