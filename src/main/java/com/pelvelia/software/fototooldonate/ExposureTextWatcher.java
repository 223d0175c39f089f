/*
 * One text watcher shared by two screens. Each constructor sets exactly one of the two fragment
 * fields and leaves the other null, and afterTextChanged passes every change to whichever field is
 * set, calling its recompute method with 0.
 */
package com.pelvelia.software.fototooldonate;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the result each time the typed exposure changes, on the bulb page or on the ND page.
 */
class ExposureTextWatcher implements TextWatcher {
    final ExpoFragment expoFragment;
    final CalculatorFragment2 ndFragment;

    ExposureTextWatcher(ExpoFragment expoFragment) {
        this.expoFragment = expoFragment;
        this.ndFragment = null;
    }

    ExposureTextWatcher(CalculatorFragment2 ndFragment) {
        this.expoFragment = null;
        this.ndFragment = ndFragment;
    }

    public void afterTextChanged(Editable s) {
        // The null check picks the target. Neither constructor leaves both fields null, so the
        // else branch always has a fragment.
        if (expoFragment != null)
            expoFragment.updateFinalExposure(0);
        else
            ndFragment.recalculateExposure(0);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
