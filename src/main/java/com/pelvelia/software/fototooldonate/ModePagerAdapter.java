package com.pelvelia.software.fototooldonate;

public class ModePagerAdapter extends android.support.v4.app.aa {
    final A2_ModoNDAct activity;
    public ModePagerAdapter(A2_ModoNDAct modeNDActivity, android.support.v4.app.t fm) {

        super(fm);
        activity=modeNDActivity;
    }

    // Returns the page fragment for the given position
    @Override
    public android.support.v4.app.l a(int i) {
        android.support.v4.app.l fragment = null;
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
    public int b() {
        // Must match the number of cases handled in a(int).
        return 2;
    }
}
