package com.pelvelia.software.fototooldonate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Three pages: camera list, calculator and help. getItem(int) and getCount() must be changed together.
 */
public class ModoStarPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {


	final A5_ModoStarAct activity;

	public ModoStarPagerAdapter(A5_ModoStarAct act, FragmentManager fm) {
		super(fm);
		this.activity=act;
	}

	@Override
	public Fragment getItem(int i) {
		Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new CameraListFragment2();
			break;

            case 1:
			fragment = new CalculatorFragment();
				break;


            case 2:
			fragment = new HelpFragment2();
				break;
        }
        // Stays null for any index outside 0 to 2. getCount() of 3 keeps the pager from asking for
        // one.
        return fragment;
	}

	@Override
	public int getCount() {
		return 3;
	}

}
