/*
 * The plus button adds one unit to the distance in the editor field; like the minus button, it
 * neither stores nor recalculates until calculate is pressed.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class IncreaseDistanceListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    IncreaseDistanceListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EditText distanceInput = (EditText) fragment.rootView.findViewById(R.id.distanciaValor);
        // Empty text and a lone "." are rejected before parsing, as in the other inputs.
        if (distanceInput.getText().toString().equals("") || distanceInput.getText().toString().equals(".")) {
            Toast.makeText(fragment.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            return;
        }
        double value = Double.parseDouble(distanceInput.getText().toString());
        // There is no upper bound: "2.5" becomes "3.5", and "4" becomes "5.0" through
        // Double.toString.
        distanceInput.setText(Double.toString(value + 1));
    }
}
