package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Accepts whole ISO values from 2 to 400000. Anything else shows ValorInvalido and keeps the
 * dialog open.
 */
class IsoConfirmListener implements View.OnClickListener {
    final IsoShowListener parent;

    IsoConfirmListener(IsoShowListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(View v) {
        // Si el campo está vacío, muestra un aviso.
        if(!parent.input.getText().toString().equals("") && !parent.input.getText().toString().equals(".")) {

            // Only "" and "." are screened above. Text that parseInt refuses, such as "100.5" or a
            // value beyond int range, becomes 0, which is out of range.
            int ComprobarIso;
            try {
                ComprobarIso = Integer.parseInt(parent.input.getText().toString());
            } catch (NumberFormatException e) {
                ComprobarIso = 0;
            }

            if (ComprobarIso > 1 && ComprobarIso <= 400000) {
                // The value is assigned first because saveSettings and recalculateExposure both
                // read the iso field.
                parent.parent.iso = ComprobarIso;
                TextView ValorISO = (TextView) parent.parent.getActivity().findViewById(R.id.ValorISO);
                ValorISO.setText(Integer.toString(parent.parent.iso));

                parent.parent.recalculateExposure();

                //Actualiza los datos de ISO en la base de datos.
                parent.parent.saveSettings();

                InputMethodManager imm = (InputMethodManager) parent.parent.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(parent.input.getWindowToken(), 0);

                parent.dialog.dismiss();
            } else {
                Toast.makeText(parent.parent.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(parent.parent.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
        }
    }
}
