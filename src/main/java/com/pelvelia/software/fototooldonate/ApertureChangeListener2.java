/*
 * Listens to a RadioGroup and turns the checked button id into a number on the EV calculator
 * fragment. Each change writes the id into the fragment's selectedIsoIndex. It then looks up a
 * fixed value for that id in a switch and writes it into secondIsoValue. Last, it asks the
 * fragment to recenter its second ISO row and refresh its EV display. The fragment holds all the
 * state; this listener keeps nothing but its reference to it.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class ApertureChangeListener2 implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment whose fields this listener writes and whose two refresh methods it calls; set once
     * in the constructor and never reassigned.
     */
    final EvCalculatorFragment eVCalculatorFragment;

    ApertureChangeListener2(EvCalculatorFragment eVCalculatorFragment) {
        this.eVCalculatorFragment = eVCalculatorFragment;
    }

    /**
     * Runs on each check change in the group it is registered on. checkedId is the id of the newly
     * checked view, or -1 when the group's check is cleared. It is stored as is, so
     * selectedIsoIndex can hold -1 or any id the layout assigns.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        eVCalculatorFragment.selectedIsoIndex = checkedId;
        // Only ids 0 to 56 match a case. The table climbs with the index and roughly doubles every
        // four cases: case 4 gives 12.5, case 8 gives 25, case 12 gives 50, case 16 gives 100.
        switch (eVCalculatorFragment.selectedIsoIndex) {
            case 1:
                eVCalculatorFragment.secondIsoValue = 7.875;
                break;
            case 2:
                eVCalculatorFragment.secondIsoValue = 8.839;
                break;
            case 3:
                eVCalculatorFragment.secondIsoValue = 9.921;
                break;
            case 4:
                eVCalculatorFragment.secondIsoValue = 12.5;
                break;
            case 5:
                eVCalculatorFragment.secondIsoValue = 15.749;
                break;
            case 6:
                eVCalculatorFragment.secondIsoValue = 17.678;
                break;
            case 7:
                eVCalculatorFragment.secondIsoValue = 19.843;
                break;
            case 8:
                eVCalculatorFragment.secondIsoValue = 25;
                break;
            case 9:
                eVCalculatorFragment.secondIsoValue = 31.498;
                break;
            case 10:
                eVCalculatorFragment.secondIsoValue = 35.355;
                break;
            case 11:
                eVCalculatorFragment.secondIsoValue = 39.685;
                break;
            case 12:
                eVCalculatorFragment.secondIsoValue = 50.0;
                break;
            case 13:
                eVCalculatorFragment.secondIsoValue = 62.996;
                break;
            case 14:
                eVCalculatorFragment.secondIsoValue = 70.711;
                break;
            case 15:
                eVCalculatorFragment.secondIsoValue = 79.370;
                break;
            case 16:
                eVCalculatorFragment.secondIsoValue = 100.0;
                break;
            case 17:
                eVCalculatorFragment.secondIsoValue = 125.992;
                break;
            case 18:
                eVCalculatorFragment.secondIsoValue = 141.421;
                break;
            case 19:
                eVCalculatorFragment.secondIsoValue = 158.740;
                break;
            case 20:
                eVCalculatorFragment.secondIsoValue = 200.0;
                break;
            case 21:
                eVCalculatorFragment.secondIsoValue = 251.984;
                break;
            case 22:
                eVCalculatorFragment.secondIsoValue = 282.843;
                break;
            case 23:
                eVCalculatorFragment.secondIsoValue = 317.480;
                break;
            case 24:
                eVCalculatorFragment.secondIsoValue = 400.0;
                break;
            case 25:
                eVCalculatorFragment.secondIsoValue = 503.968;
                break;
            case 26:
                eVCalculatorFragment.secondIsoValue = 565.685;
                break;
            case 27:
                eVCalculatorFragment.secondIsoValue = 634.960;
                break;
            case 28:
                eVCalculatorFragment.secondIsoValue = 800.0;
                break;
            case 29:
                eVCalculatorFragment.secondIsoValue = 1007.937;
                break;
            case 30:
                eVCalculatorFragment.secondIsoValue = 1131.370;
                break;
            case 31:
                eVCalculatorFragment.secondIsoValue = 1269.921;
                break;
            case 32:
                eVCalculatorFragment.secondIsoValue = 1600.0;
                break;
            case 33:
                eVCalculatorFragment.secondIsoValue = 2015.874;
                break;
            case 34:
                eVCalculatorFragment.secondIsoValue = 2262.741;
                break;
            case 35:
                eVCalculatorFragment.secondIsoValue = 2539.841;
                break;
            case 36:
                eVCalculatorFragment.secondIsoValue = 3200.0;
                break;
            case 37:
                eVCalculatorFragment.secondIsoValue = 4031.747;
                break;
            case 38:
                eVCalculatorFragment.secondIsoValue = 4525.482;
                break;
            case 39:
                eVCalculatorFragment.secondIsoValue = 5079.683;
                break;
            case 40:
                eVCalculatorFragment.secondIsoValue = 6400.0;
                break;
            case 41:
                eVCalculatorFragment.secondIsoValue = 8063.494;
                break;
            case 42:
                eVCalculatorFragment.secondIsoValue = 9050.963;
                break;
            case 43:
                eVCalculatorFragment.secondIsoValue = 10159.366;
                break;
            case 44:
                eVCalculatorFragment.secondIsoValue = 12800.0;
                break;
            case 45:
                eVCalculatorFragment.secondIsoValue = 16126.989;
                break;
            case 46:
                eVCalculatorFragment.secondIsoValue = 18101.9;
                break;
            case 47:
                eVCalculatorFragment.secondIsoValue = 20318.7;
                break;
            case 48:
                eVCalculatorFragment.secondIsoValue = 25600.0;
                break;
            case 49:
                eVCalculatorFragment.secondIsoValue = 32254.0;
                break;
            case 50:
                eVCalculatorFragment.secondIsoValue = 36203.8;
                break;
            case 51:
                eVCalculatorFragment.secondIsoValue = 40637.0;
                break;
            case 52:
                eVCalculatorFragment.secondIsoValue = 51200.0;
                break;
            case 53:
                eVCalculatorFragment.secondIsoValue = 64508.0;
                break;
            case 54:
                eVCalculatorFragment.secondIsoValue = 72407.7;
                break;
            case 55:
                eVCalculatorFragment.secondIsoValue = 81275.0;
                break;
            case 56:
                eVCalculatorFragment.secondIsoValue = 102400.0;
                break;

			// Case 0 sits after 56 only in source order; a switch jumps by value, so moving it
			// changes nothing.
			case 0:
				eVCalculatorFragment.secondIsoValue = 6.25;
				break;
			// Any other id, such as -1 after a cleared group or an id outside 0 to 56, gets 200.0,
			// the same value as case 20. Every path through the switch therefore overwrites
			// secondIsoValue.
			default:
				eVCalculatorFragment.secondIsoValue = 200.0;
				break;
		}
		// These run only after both fields are written, so anything either method reads from
		// selectedIsoIndex or secondIsoValue already reflects this selection; recentering comes
		// before the display refresh.
		eVCalculatorFragment.centerSecondIsoRow();
		eVCalculatorFragment.updateEvDisplay();
    }
}
