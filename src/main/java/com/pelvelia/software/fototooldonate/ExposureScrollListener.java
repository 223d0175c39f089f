/*
 * One-shot layout callback that centers the first photo's exposure row after it has been rebuilt
 * and laid out. It unregisters itself first, so later layouts don't keep snapping the row back. It
 * then applies the same offset as centerExposureRow: button center plus 800 minus half the
 * Apertura2 width, scrolled on horiz3.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class ExposureScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EvCalculatorFragment fragment;
    ExposureScrollListener( EvCalculatorFragment fragment ) {
        this.fragment = fragment;
    }
    @Override
    public void onGlobalLayout() {
        ListasBotonesGrandes exposicionRow = (ListasBotonesGrandes) fragment.rootView.findViewById(R.id.ExposicionRadio);
        // The removal method was renamed at Jelly Bean; older versions only offer
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            exposicionRow.getViewTreeObserver()
                    .removeGlobalOnLayoutListener(this);
        } else {
            exposicionRow.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        final LinearLayout contenedor = (LinearLayout) fragment.rootView.findViewById(R.id.Apertura2);
        RadioGroup rg = (RadioGroup) fragment.rootView.findViewById(R.id.ExposicionRadio);
        // Requires a checked button; populateExposures checks the one at selectedExposureIndex.
        RadioButton button = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
        final int buttonIndex = rg.indexOfChild(button);
        final int buttonLeft = button.getLeft();
        final int buttonRight = button.getRight();
        final int buttonWidth = button.getWidth();
        final int halfWidthPx = contenedor.getWidth()/2;

        // Scroll to the correct position
        final int offsetPx = (buttonLeft + buttonRight)/2 + (800 - halfWidthPx);
        final HorizontalScrollView hscroll = (HorizontalScrollView) fragment.rootView.findViewById(R.id.horiz3);
        hscroll.scrollTo(offsetPx,0);
    }
}
