package com.pelvelia.software.fototooldonate;

public class ModePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final A2_ModoNDAct activity;
    public ModePagerAdapter(A2_ModoNDAct modeNDActivity, android.support.v4.app.FragmentManager fm) {

        super(fm);
        activity=modeNDActivity;
    }

    // Returns the page fragment for the given position
    @Override
    public android.support.v4.app.Fragment getItem(int i) {
        android.support.v4.app.Fragment fragment = null;
        // Positions other than 0 and 1 return null, so keep these cases in step with the page
        // count below.
        switch (i) {
            case 0:
                fragment = new CalculatorFragment2();
                break;
            case 1:

                fragment = new HelpFragment4();
                break;
        }

        return fragment;
    }

    // Number of pages
    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem(int).
        return 2;
    }
}
