package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

/**
 * Hands the checked id to updateFinalExposure; the id is -1 when the group's selection is cleared.
 */
class ModeRadioListenerThree implements RadioGroup.OnCheckedChangeListener {
    final ExpoFragment owner;

    ModeRadioListenerThree(ExpoFragment expoFragment) {
        owner=expoFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.updateFinalExposure(checkedId);
    }
}
