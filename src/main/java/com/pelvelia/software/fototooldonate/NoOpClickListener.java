/*
 * Attached to the open distance editor, so taps on it are consumed and do nothing.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    NoOpClickListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // no-op
    }
}
