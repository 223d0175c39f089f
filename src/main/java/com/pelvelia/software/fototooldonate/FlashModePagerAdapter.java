/*
 * Supplies the flash-mode pager's two pages: position 0 is a new FlashCalculatorFragment and
 * position 1 a new FlashHelpFragment.
 */
package com.pelvelia.software.fototooldonate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FlashModePagerAdapter extends FragmentPagerAdapter {

    final A6_ModoFlashAct activity;

    public FlashModePagerAdapter(A6_ModoFlashAct act, FragmentManager fm) {
        super(fm);
        activity = act;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 leaves this null; getCount keeps the pager to those two.
        Fragment f = null;

        switch(position){
            case 0 :
                f = new FlashCalculatorFragment();
                break;

            case 1 :
                f = new FlashHelpFragment();
                break;
        }
        return f;
    }

    /**
     * This must match the cases in getItem(), which has two pages.
     */
    @Override
    public int getCount() {
        return 2;
    }
}
