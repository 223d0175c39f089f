package com.pelvelia.software.fototooldonate;

/**
 * Adaptador de las pestañas del modo Exposure Value
 */
public  class ModeEVPagerAdapter extends  android.support.v4.app.FragmentPagerAdapter {
    final A4_ModoEVAct activity;

    public ModeEVPagerAdapter(A4_ModoEVAct a, android.support.v4.app.FragmentManager fm) {
        super(fm);
        activity = a;
    }

    // Devuelve el fragment de cada pestaña
    @Override
    public  android.support.v4.app.Fragment getItem(int position) {
         // Positions outside 0 and 1 fall through the switch and return null.
         android.support.v4.app.Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new  EvCalculatorFragment();
                break;
            case 1:
                fragment = new  EvHelpFragment();
                break;
        }
        return fragment;
    }

    /**
     * The count of 2 must match the cases handled in the switch above.
     */
    @Override
    public int getCount() {
        // Declaramos el número de fragments que mostraremos
            return 2;
    }
}
