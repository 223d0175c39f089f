/*
 * Turns a choice in the aperture radio group into a numeric aperture value on an
 * EvCalculatorFragment. When the checked button changes, onCheckedChanged stores the checked id as
 * the fragment's selected index. It then looks up the matching value in a 53-entry table written
 * as a switch and writes it to secondApertureValue. Finally it has the fragment recenter its
 * aperture row and refresh the EV display. The listener keeps no state of its own; everything it
 * reads or writes lives on the fragment it was built with.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

/**
 * Listener for the aperture radio group.
 */
class ApertureSelectListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment whose fields this listener writes and whose methods it calls. It is set once in the
     * constructor and is final, so each listener serves one fragment for its whole life.
     */
    final EvCalculatorFragment owner;
    ApertureSelectListener(EvCalculatorFragment fragment) { this.owner = fragment; }

    /**
     * checkedId is used directly as the table index, so the group's buttons must have ids 0, 1, 2
     * and so on, in the same order as the table.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The id is stored before the lookup, so the fragment keeps it even when it lies outside
        // the table and the default value is used.
        owner.selectedApertureIndex = checkedId;
        switch (owner.selectedApertureIndex) {
            // Every four indices multiply the value by about 1.414, and every eight double it:
            // index 0 gives 1.000, index 4 gives 1.414 and index 8 gives 2.000.
            case 0:
                owner.secondApertureValue = 1.000;
                break;
            // The three steps inside each block of four are about 1.122, 1.189 and 1.260 times the
            // block's first value, for example 2.000 × 1.189 ≈ 2.378 at index 10.
            case 1:
                owner.secondApertureValue = 1.122;
                break;
            case 2:
                owner.secondApertureValue = 1.189;
                break;
            case 3:
                owner.secondApertureValue = 1.260;
                break;
            case 4:
                owner.secondApertureValue = 1.414;
                break;
            case 5:
                owner.secondApertureValue = 1.587;
                break;
            case 6:
                owner.secondApertureValue = 1.682;
                break;
            case 7:
                owner.secondApertureValue = 1.782;
                break;
            case 8:
                owner.secondApertureValue = 2.000;
                break;
            case 9:
                owner.secondApertureValue = 2.245;
                break;
            case 10:
                owner.secondApertureValue = 2.378;
                break;
            case 11:
                owner.secondApertureValue = 2.520;
                break;
            case 12:
                owner.secondApertureValue = 2.828;
                break;
            case 13:
                owner.secondApertureValue = 3.175;
                break;
            case 14:
                owner.secondApertureValue = 3.364;
                break;
            case 15:
                owner.secondApertureValue = 3.564;
                break;
            case 16:
                owner.secondApertureValue = 4.000;
                break;
            case 17:
                owner.secondApertureValue = 4.490;
                break;
            case 18:
                owner.secondApertureValue = 4.757;
                break;
            case 19:
                owner.secondApertureValue = 5.040;
                break;
            case 20:
                owner.secondApertureValue = 5.657;
                break;
            case 21:
                owner.secondApertureValue = 6.350;
                break;
            case 22:
                owner.secondApertureValue = 6.727;
                break;
            case 23:
                owner.secondApertureValue = 7.127;
                break;
            case 24:
                owner.secondApertureValue = 8.000;
                break;
            case 25:
                owner.secondApertureValue = 8.980;
                break;
            case 26:
                owner.secondApertureValue = 9.514;
                break;
            case 27:
                owner.secondApertureValue = 10.079;
                break;
            case 28:
                owner.secondApertureValue = 11.314;
                break;
            case 29:
                owner.secondApertureValue = 12.699;
                break;
            case 30:
                owner.secondApertureValue = 13.454;
                break;
            case 31:
                owner.secondApertureValue = 14.254;
                break;
            case 32:
                owner.secondApertureValue = 16.000;
                break;
            case 33:
                owner.secondApertureValue = 17.959;
                break;
            case 34:
                owner.secondApertureValue = 19.027;
                break;
            case 35:
                owner.secondApertureValue = 20.159;
                break;
            case 36:
                owner.secondApertureValue = 22.627;
                break;
            case 37:
                owner.secondApertureValue = 25.398;
                break;
            case 38:
                owner.secondApertureValue = 26.909;
                break;
            case 39:
                owner.secondApertureValue = 28.509;
                break;
            case 40:
                owner.secondApertureValue = 32.000;
                break;
            case 41:
                owner.secondApertureValue = 35.919;
                break;
            case 42:
                owner.secondApertureValue = 38.055;
                break;
            case 43:
                owner.secondApertureValue = 40.318;
                break;
            case 44:
                owner.secondApertureValue = 45.255;
                break;
            case 45:
                owner.secondApertureValue = 50.797;
                break;
            case 46:
                owner.secondApertureValue = 53.818;
                break;
            case 47:
                owner.secondApertureValue = 57.018;
                break;
            case 48:
                owner.secondApertureValue = 64.000;
                break;
            case 49:
                owner.secondApertureValue = 71.838;
                break;
            case 50:
                owner.secondApertureValue = 76.110;
                break;
            case 51:
                owner.secondApertureValue = 80.635;
                break;
            // Index 52 is the last entry, 90.510. Since 52 is eight steps past index 44 (45.255),
            // the value is about double that one.
            case 52:
                owner.secondApertureValue = 90.510;
                break;
            // Any id outside 0 to 52 gets 4.490, the same value as index 17. This includes -1,
            // which RadioGroup passes when the selection is cleared.
            default:
                owner.secondApertureValue = 4.490;
        }
        // Both follow-up calls run after secondApertureValue is set, so they work with the value
        // just chosen; a default-case value is passed on the same way.
        owner.centerSecondApertureRow();
        owner.updateEvDisplay();
    }
}
