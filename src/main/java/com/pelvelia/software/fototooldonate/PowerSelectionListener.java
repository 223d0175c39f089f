package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class PowerSelectionListener implements RadioGroup.OnCheckedChangeListener {
    final FlashCalculatorFragment parent;

    PowerSelectionListener(FlashCalculatorFragment fragment) {
        parent = fragment;
    }

    /**
     * This fires for every check change, programmatic ones included. It scrolls to the new choice,
     * stores the settings, then recomputes for the new power.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        parent.scrollToSelectedPower();
        parent.selectedPower = checkedId;

        //Actualiza los datos de potencia en la base de datos.
        parent.saveSettings();

        parent.recalculateExposure();
    }
}
