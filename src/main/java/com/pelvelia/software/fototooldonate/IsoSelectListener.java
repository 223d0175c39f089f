/*
 * Maps a choice in the ISO radio group to a numeric ISO value on an EvCalculatorFragment.
 * onCheckedChanged saves the checked id as the fragment's selected ISO index and picks the value
 * from a 57-entry table written as a switch. It stores that value in isoValue, then has the
 * fragment recenter the ISO row and redraw the EV display. All state sits on the fragment; the
 * listener only holds the reference passed to its constructor.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

/**
 * Listener for the ISO radio group.
 */
class IsoSelectListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The fragment this listener reads from and writes to. It is final, so a listener stays bound
     * to the fragment it was created for.
     */
    final EvCalculatorFragment owner;
    IsoSelectListener(EvCalculatorFragment fragment) { this.owner = fragment; }

    /**
     * The checked button's id doubles as the table index, which holds only if the buttons' ids run
     * from 0 upward in the table's order.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Saved before the switch, so an id outside the table is still recorded even though
        // isoValue then takes the default.
        owner.selectedIsoIndex = checkedId;
        switch (owner.selectedIsoIndex) {
            // The table doubles every four indices, starting at 6.250: index 4 gives 12.500, 8
            // gives 25.0 and 16 gives 100.0, so index 56 reaches 100 × 2^10 = 102400.
            case 0:
                owner.isoValue = 6.250;
                break;
            // Inside each four-step block the values are about 1.260, 1.414 and 1.587 times the
            // block's start, for example 6.250 × 1.260 ≈ 7.875.
            case 1:
                owner.isoValue = 7.875;
                break;
            case 2:
                owner.isoValue = 8.839;
                break;
            case 3:
                owner.isoValue = 9.921;
                break;
            case 4:
                owner.isoValue = 12.500;
                break;
            case 5:
                owner.isoValue = 15.749;
                break;
            case 6:
                owner.isoValue = 17.678;
                break;
            case 7:
                owner.isoValue = 19.843;
                break;
            case 8:
                owner.isoValue = 25.0;
                break;
            case 9:
                owner.isoValue = 31.498;
                break;
            case 10:
                owner.isoValue = 35.355;
                break;
            case 11:
                owner.isoValue = 39.685;
                break;
            case 12:
                owner.isoValue = 50.0;
                break;
            case 13:
                owner.isoValue = 62.996;
                break;
            case 14:
                owner.isoValue = 70.711;
                break;
            case 15:
                owner.isoValue = 79.37;
                break;
            case 16:
                owner.isoValue = 100.0;
                break;
            case 17:
                owner.isoValue = 125.992;
                break;
            case 18:
                owner.isoValue = 141.421;
                break;
            case 19:
                owner.isoValue = 158.740;
                break;
            case 20:
                owner.isoValue = 200.0;
                break;
            case 21:
                owner.isoValue = 251.984;
                break;
            case 22:
                owner.isoValue = 282.843;
                break;
            case 23:
                owner.isoValue = 317.480;
                break;
            case 24:
                owner.isoValue = 400.0;
                break;
            case 25:
                owner.isoValue = 503.968;
                break;
            case 26:
                owner.isoValue = 565.685;
                break;
            case 27:
                owner.isoValue = 634.960;
                break;
            case 28:
                owner.isoValue = 800.0;
                break;
            case 29:
                owner.isoValue = 1007.937;
                break;
            case 30:
                owner.isoValue = 1131.370;
                break;
            case 31:
                owner.isoValue = 1269.921;
                break;
            case 32:
                owner.isoValue = 1600.0;
                break;
            case 33:
                owner.isoValue = 2015.874;
                break;
            case 34:
                owner.isoValue = 2262.741;
                break;
            case 35:
                owner.isoValue = 2539.841;
                break;
            case 36:
                owner.isoValue = 3200.0;
                break;
            case 37:
                owner.isoValue = 4031.747;
                break;
            case 38:
                owner.isoValue = 4525.482;
                break;
            case 39:
                owner.isoValue = 5079.683;
                break;
            case 40:
                owner.isoValue = 6400.0;
                break;
            case 41:
                owner.isoValue = 8063.494;
                break;
            case 42:
                owner.isoValue = 9050.963;
                break;
            case 43:
                owner.isoValue = 10159.366;
                break;
            case 44:
                owner.isoValue = 12800.0;
                break;
            case 45:
                owner.isoValue = 16126.989;
                break;
            case 46:
                owner.isoValue = 18101.900;
                break;
            case 47:
                owner.isoValue = 20318.700;
                break;
            case 48:
                owner.isoValue = 25600.0;
                break;
            // From index 49 on, the in-block values are written with fewer decimals, such as
            // 32254.0 for roughly 25600 × 1.260.
            case 49:
                owner.isoValue = 32254.0;
                break;
            case 50:
                owner.isoValue = 36203.8;
                break;
            case 51:
                owner.isoValue = 40637.0;
                break;
            case 52:
                owner.isoValue = 51200.0;
                break;
            case 53:
                owner.isoValue = 64508.0;
                break;
            case 54:
                owner.isoValue = 72407.7;
                break;
            case 55:
                owner.isoValue = 81275.0;
                break;
            case 56:
                owner.isoValue = 102400.0;
                break;
            // Ids outside 0 to 56, including -1 when the group is cleared, fall back to 200.0, the
            // value of index 20.
            default:
                owner.isoValue = 200.0;
        }
        // Recentering and the refresh follow the assignment, so both see the new isoValue,
        // including a default one.
        owner.centerIsoRow();
        owner.updateEvDisplay();
    }
}
