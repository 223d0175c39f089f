/*
 * Text watcher for a DofCalcFragment. After every text change it reloads the camera data and then
 * recomputes. The order matters because the results must use the sensor of the camera that was
 * just named. The other two callbacks are empty.
 */
package com.pelvelia.software.fototooldonate;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * When a camera is picked on the list page and its name is written to TituloCamara, reloads the
 * stored camera and recomputes the depth of field.
 */
class CameraNameWatcher implements TextWatcher {
    final DofCalcFragment fragment;

    CameraNameWatcher(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    public void afterTextChanged(Editable s) {
        fragment.reloadCameraInfo();
        fragment.updateResults();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
