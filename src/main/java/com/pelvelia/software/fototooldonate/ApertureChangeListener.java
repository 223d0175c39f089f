/*
 * Turns the aperture button checked in the first photo's row into a number stored on the fragment.
 * It then re-centers that row and refreshes the EV readout. The checked id is used directly as the
 * table index, because populateApertures gives each button its list position as its id. The table
 * doubles every eight entries (index 0 → 1, 8 → 2, 16 → 4, 24 → 8). Since updateEvDisplay squares
 * this value, each eight steps add 2 EV.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

/**
 * Holds only the fragment reference; every value it changes lives in the fragment's fields.
 */
class ApertureChangeListener implements RadioGroup.OnCheckedChangeListener {
    final EvCalculatorFragment fragment;
    ApertureChangeListener( EvCalculatorFragment fragment ) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the RadioButton selected
        fragment.selectedApertureIndex =  checkedId;
        // Button i shows apertureValues[i], so case i is the number used in the EV for that label.
        // This table and the aperture list loaded in onCreateView have to stay in step.
        switch (fragment.selectedApertureIndex) {
            case 0:
                fragment.apertureValue = 1;
                break;
            case 1:
                fragment.apertureValue = 1.122;
                break;
            case 2:
                fragment.apertureValue = 1.189;
                break;
            case 3:
                fragment.apertureValue = 1.26;
                break;
            case 4:
                fragment.apertureValue = 1.414;
                break;
            case 5:
                fragment.apertureValue = 1.587;
                break;
            case 6:
                fragment.apertureValue = 1.682;
                break;
            case 7:
                fragment.apertureValue = 1.782;
                break;
            case 8:
                fragment.apertureValue = 2;
                break;
            case 9:
                fragment.apertureValue = 2.245;
                break;
            case 10:
                fragment.apertureValue = 2.378;
                break;
            case 11:
                fragment.apertureValue = 2.52;
                break;
            case 12:
                fragment.apertureValue = 2.828;
                break;
            case 13:
                fragment.apertureValue = 3.175;
                break;
            case 14:
                fragment.apertureValue = 3.364;
                break;
            case 15:
                fragment.apertureValue = 3.564;
                break;
            case 16:
                fragment.apertureValue = 4;
                break;
            case 17:
                fragment.apertureValue = 4.49;
                break;
            case 18:
                fragment.apertureValue = 4.757;
                break;
            case 19:
                fragment.apertureValue = 5.04;
                break;
            case 20:
                fragment.apertureValue = 5.657;
                break;
            case 21:
                fragment.apertureValue = 6.35;
                break;
            case 22:
                fragment.apertureValue = 6.727;
                break;
            case 23:
                fragment.apertureValue = 7.127;
                break;
            case 24:
                fragment.apertureValue = 8;
                break;
            case 25:
                fragment.apertureValue = 8.98;
                break;
            case 26:
                fragment.apertureValue = 9.514;
                break;
            case 27:
                fragment.apertureValue = 10.079;
                break;
            case 28:
                fragment.apertureValue = 11.314;
                break;
            case 29:
                fragment.apertureValue = 12.699;
                break;
            case 30:
                fragment.apertureValue = 13.454;
                break;
            case 31:
                fragment.apertureValue = 14.254;
                break;
            case 32:
                fragment.apertureValue = 16;
                break;
            case 33:
                fragment.apertureValue = 17.959;
                break;
            case 34:
                fragment.apertureValue = 19.027;
                break;
            case 35:
                fragment.apertureValue = 20.159;
                break;
            case 36:
                fragment.apertureValue = 22.627;
                break;
            case 37:
                fragment.apertureValue = 25.398;
                break;
            case 38:
                fragment.apertureValue = 26.909;
                break;
            case 39:
                fragment.apertureValue = 28.509;
                break;
            case 40:
                fragment.apertureValue = 32;
                break;
            case 41:
                fragment.apertureValue = 35.919;
                break;
            case 42:
                fragment.apertureValue = 38.055;
                break;
            case 43:
                fragment.apertureValue = 40.318;
                break;
            case 44:
                fragment.apertureValue = 45.255;
                break;
            case 45:
                fragment.apertureValue = 50.797;
                break;
            case 46:
                fragment.apertureValue = 53.818;
                break;
            case 47:
                fragment.apertureValue = 57.018;
                break;
            case 48:
                fragment.apertureValue = 64;
                break;
            case 49:
                fragment.apertureValue = 71.838;
                break;
            case 50:
                fragment.apertureValue = 76.11;
                break;
            case 51:
                fragment.apertureValue = 80.635;
                break;
            case 52:
                fragment.apertureValue = 90.51;
                break;
            // Any id outside 0–52, such as -1 from a cleared group or a position past the 53
            // cases, falls back to 4.49, the same value as index 17.
            default:
                fragment.apertureValue = 4.49;
        }
        // The group's checked button is already updated when this callback runs, so centering
        // finds the new one. updateEvDisplay has to come after the assignment above because it
        // reads apertureValue.
        fragment.centerApertureRow();
        fragment.updateEvDisplay();
    }
}
