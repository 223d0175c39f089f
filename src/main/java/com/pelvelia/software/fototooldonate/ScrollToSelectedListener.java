/*
 * One-shot layout callback that the fragment's lateralscrollupdate registers on the aperture radio
 * group. It waits for a layout pass, when the buttons have their positions, and then it
 * unregisters itself before scrolling.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** Centers the aperture scroll view on the selected radio button after layout. */
class ScrollToSelectedListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DofCalcFragment fragment;

    ScrollToSelectedListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        ListasBotonesGrandes radiosAperturas = (ListasBotonesGrandes) fragment.rootView.findViewById(R.id.AperturasRadio);
        // Removing itself first keeps the scroll from repeating on every later layout;
        // removeGlobalOnLayoutListener is the name used before API 16.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            radiosAperturas.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            radiosAperturas.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        RadioGroup RadiosAperturas2 = (RadioGroup) fragment.rootView.findViewById(R.id.AperturasRadio);
        LinearLayout Apertura2 = (LinearLayout) fragment.rootView.findViewById(R.id.Apertura2);
        int selectedId = RadiosAperturas2.getCheckedRadioButtonId();
        RadioButton checkedButton = (RadioButton) fragment.rootView.findViewById(selectedId);
        RadiosAperturas2.indexOfChild(checkedButton);
        int izq = checkedButton.getLeft();
        int der = checkedButton.getRight();
        checkedButton.getWidth();
        int semianchohorizscroll = (Apertura2.getWidth()) / 2;
        HorizontalScrollView scrollview2 = (HorizontalScrollView) fragment.rootView.findViewById(R.id.horiz);
        // The target is 800 minus half the Apertura2 width plus the button's center; for example,
        // a button spanning 300 to 400 in a 600-wide panel gives 800 - 300 + 350 = 850.
        scrollview2.scrollTo(800 - semianchohorizscroll + (der + izq) / 2, 0);
    }
}
