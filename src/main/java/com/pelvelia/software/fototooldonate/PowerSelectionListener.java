package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class PowerSelectionListener implements RadioGroup.OnCheckedChangeListener {
    final FlashCalculatorFragment parent;

    PowerSelectionListener(FlashCalculatorFragment fragment) {
        parent = fragment;
    }

    /**
     * This fires for every check change, programmatic ones included. It scrolls to the new choice,
     * recomputes for the new power, then stores the settings.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        parent.scrollToSelectedPower();
        parent.selectedPower = checkedId;

        parent.recalculateExposure();

        //Actualiza los datos de potencia en la base de datos.
        parent.saveSettings();
    }
}
