/*
 * Tapping the camera block switches the activity's ViewPager to page 0; the pager is looked up by
 * id through the activity on each click, not through the fragment's view.
 */
package com.pelvelia.software.fototooldonate;

import android.support.v4.view.ViewPager;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final DofCalcFragment fragment;

    CameraClickListener(DofCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final ViewPager viewPager = (ViewPager) fragment.getActivity().findViewById(R.id.pager);
        viewPager.setCurrentItem(0);
    }
}
