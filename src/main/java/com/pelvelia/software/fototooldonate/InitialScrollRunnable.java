/*
 * Posted once from onCreateView so it runs after the first layout. It then centers all six rows on
 * their selected buttons, first photo before second.
 */
package com.pelvelia.software.fototooldonate;

class InitialScrollRunnable implements Runnable {
    final EvCalculatorFragment fragment;
    InitialScrollRunnable( EvCalculatorFragment fragment ) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.centerApertureRow();
        fragment.centerIsoRow();
        fragment.centerExposureRow();
        fragment.centerSecondApertureRow();
        fragment.centerSecondIsoRow();
        fragment.centerSecondExposureRow();
    }
}
