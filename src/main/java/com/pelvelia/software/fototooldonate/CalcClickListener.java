/*
 * The calculate button hands off to onDistanceChanged, which validates the typed distance, stores
 * it, saves the profile and redraws the results.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class CalcClickListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    CalcClickListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDistanceChanged();
    }
}
