/*
 * Text watcher for a DofCalcFragment. After every text change it first stores the current settings
 * and only then recomputes, so the stored profile already holds the new aperture when the results
 * are worked out. The other two callbacks are empty.
 */
package com.pelvelia.software.fototooldonate;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * When an aperture is chosen and written to ValorApertura, stores the profile and recomputes the
 * depth of field.
 */
class ApertureTextWatcher implements TextWatcher {
    final DofCalcFragment fragment;

    ApertureTextWatcher(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable s) {
        fragment.saveSettingsToDatabase();
        fragment.updateResults();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
