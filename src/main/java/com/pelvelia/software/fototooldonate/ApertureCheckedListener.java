package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class ApertureCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final DofCalcFragment fragment;

    ApertureCheckedListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The stored index must be set before onApertureSelected: its new ValorApertura text makes
        // ApertureTextWatcher save the profile, index included. The id equals the list index.
        fragment.apertureIndex = checkedId;
        fragment.onApertureSelected();
    }
}
