package com.pelvelia.software.fototooldonate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Two pages: position 0 holds the calculator and position 1 the help page.
 */
public class TimelapsePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    final A7_ModoTimelapseAct activity;

    public TimelapsePagerAdapter(A7_ModoTimelapseAct activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 or 1 returns null, so getCount() must stay at 2 in step with this
        // switch.
        Fragment f = null;
        switch (position) {
            case 0:
                f = new TimelapseCalcFragment();
                break;
            case 1:
                f = new HelpFragment3();
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return 2;
    }


}
