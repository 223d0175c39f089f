/*
 * Text watcher for a CalculatorFragment. After each change it reloads the camera information and
 * then refreshes the display, so the exposure times shown follow the camera or pixel size that was
 * just written. The before and on-change callbacks do nothing.
 */
package com.pelvelia.software.fototooldonate;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * When a camera or a pixel size is picked on the star list page and written to TituloCamara,
 * reloads the stored camera and recomputes the exposure times.
 */
class CameraTitleWatcher implements TextWatcher {
    final CalculatorFragment fragment;

    CameraTitleWatcher(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable s) {
        fragment.reloadCameraInfo();
        fragment.updateDisplay();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
