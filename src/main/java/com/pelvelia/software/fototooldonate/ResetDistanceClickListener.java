/*
 * Resets the distance entry: the unit spinner goes back to the fragment's stored distance unit and
 * the value field is filled from the hyperfocal distance.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Listener for the button that resets the distance field to the hyperfocal distance.
 */
class ResetDistanceClickListener implements View.OnClickListener {
    final DofCalcFragment owner;

    ResetDistanceClickListener(DofCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        EditText valueText = (EditText) owner.rootView.findViewById(R.id.distanciaValor);
        Spinner unitSpinner = (Spinner) owner.rootView.findViewById(R.id.SpinnerMedidas);
        unitSpinner.setSelection(owner.distanceUnit);
        // The offset is added before formatting, so a hiperfocal of 5.0 writes 5.001.
        valueText.setText(Double.toString(owner.hiperfocal + .001));
    }
}
