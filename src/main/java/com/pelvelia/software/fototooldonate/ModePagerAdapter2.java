/*
 * Pager adapter for three pages. It builds a new fragment for page 0, 1 or 2 each time getItem is
 * called, and FragmentPagerAdapter decides when that happens.
 */
package com.pelvelia.software.fototooldonate;

public class ModePagerAdapter2 extends android.support.v4.app.FragmentPagerAdapter {
	final A3_ModoDOFAct activity;
    public ModePagerAdapter2(A3_ModoDOFAct a3_ModoDOFAct, android.support.v4.app.FragmentManager fm) {
        super(fm);
    	activity = a3_ModoDOFAct;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int i) {
        android.support.v4.app.Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new CameraListFragment();
                break;
            case 1:
                fragment = new DofCalcFragment();
                break;
            case 2:
                fragment = new DofHelpFragment();
                break;
        }
        // Any index other than 0, 1 or 2 returns null.
        return fragment;
    }

    /**
     * Must match the number of cases handled in getItem(int), or a null fragment is returned.
     */
    @Override
    public int getCount() {
        return 3;
    }

}
