/*
 * A tap on the collapsed distance panel first applies the checked aperture and collapses its
 * selector, then opens the distance editor.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class DistanceClickListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    DistanceClickListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onApertureSelected();
        fragment.showDistanceEditor();
    }
}
