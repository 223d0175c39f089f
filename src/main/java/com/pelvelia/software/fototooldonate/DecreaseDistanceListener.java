/*
 * The minus button lowers the distance in the editor field by one unit without applying it;
 * nothing is stored or recalculated until calculate is pressed.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class DecreaseDistanceListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    DecreaseDistanceListener(DofCalcFragment fragment) {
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
        value = value - 1;
        // Clamped at zero: 0.4 gives -0.6, which becomes 0.0 and is written back as "0.0" by
        // Double.toString.
        if (value < 0) {
            value = 0;
        }
        distanceInput.setText(Double.toString(value));
    }
}
