/*
 * Handles OK in the focal length dialog: the entry must parse as a whole number from 1 to 600,
 * otherwise an invalid-value toast is shown and the dialog stays open. A valid value is shown in
 * the objective label, stored on the fragment and saved, and the results are recomputed before the
 * keyboard is hidden and the dialog dismissed.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Listener for OK button of objective/focal length input dialog.
 * Validates and stores the entered focal length.
 */
class MmInputClickListener implements View.OnClickListener {
    final DialogShowListener owner;

    MmInputClickListener(DialogShowListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.editText.getText().toString().equals("") || owner.editText.getText().toString().equals(".")) {
            Toast.makeText(owner.fragment.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
        } else {
            int val;
            try {
                val = Integer.parseInt(owner.editText.getText().toString());
            } catch (NumberFormatException e) {
                // A decimal or a number too long for an int: 0 is out of range below.
                val = 0;
            }
            // For example "50" shows "50 mm." and sets focalLength to 50, while "700" or "0" is
            // rejected.
            if (val > 0 && val <= 600) {
                TextView t = (TextView) owner.fragment.getActivity().findViewById(R.id.ValorObjetivo);
                t.setText(String.valueOf(val) + " mm.");
                // The field is assigned before saveSettingsToDatabase and updateResults are
                // called.
                owner.fragment.focalLength = val;
                owner.fragment.saveSettingsToDatabase();
                owner.fragment.updateResults();
                InputMethodManager imm = (InputMethodManager) owner.fragment.getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(owner.editText.getWindowToken(), 0);
                owner.dialog.dismiss();
            } else {
                Toast.makeText(owner.fragment.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
