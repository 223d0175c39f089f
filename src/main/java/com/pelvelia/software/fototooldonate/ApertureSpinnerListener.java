package com.pelvelia.software.fototooldonate;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

/**
 * Listener for aperture type spinner selection changes.
 * Stores the new aperture type and re-applies the currently checked aperture
 * while the radio group listener is detached.
 */
class ApertureSpinnerListener implements AdapterView.OnItemSelectedListener {
    final DofCalcFragment owner;

    ApertureSpinnerListener(DofCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Spinner typeSpinner = (Spinner) owner.rootView.findViewById(R.id.SpinnerTipoApertura);
        String apertura = typeSpinner.getItemAtPosition(pos).toString();
        RadioGroup group = (RadioGroup) owner.rootView.findViewById(R.id.AperturasRadio);
        int RadioId = group.getCheckedRadioButtonId();
        RadioButton radiobutton = (RadioButton) owner.rootView.findViewById(RadioId);
        // The checked radio's label must parse as a number. It is read before the type index
        // changes.
        double selectedAperture = Double.parseDouble(radiobutton.getText().toString());
        // The new type index is stored before requestAperture runs.
        owner.apertureType = pos;
        // Detached so the checks made by requestAperture don't fire the radio listener. It must
        // be reattached right after, as below.
        group.setOnCheckedChangeListener(null);
        DofCalcFragment.requestAperture(owner, selectedAperture);
        group.setOnCheckedChangeListener(owner.listener_radio);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
