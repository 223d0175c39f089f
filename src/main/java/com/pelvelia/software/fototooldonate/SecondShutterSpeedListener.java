/*
 * Turns a choice in the second shutter speed radio group into an exposure time in seconds, stored
 * on an EvCalculatorFragment as secondExposureTime. On each change, onCheckedChanged records the
 * checked id and reads whether the SwitchTiempo2 switch in the fragment's rootView is on. Based on
 * that, it picks one of two lookup tables written as switches: 52 times below one second, or 49
 * times from one second up. It then asks the fragment to recenter the matching row and refresh the
 * EV display. The fragment's rootView must already hold a Switch with that id, since the switch is
 * looked up there on every call.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;
import android.widget.Switch;

/**
 * Listener for the second shutter speed radio group.
 */
class SecondShutterSpeedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fragment that holds the calculator state; this listener reads its rootView and writes
     * lastCheckedExposureIndex and secondExposureTime on it.
     */
    final EvCalculatorFragment owner;
    SecondShutterSpeedListener(EvCalculatorFragment fragment) { this.owner = fragment; }

    /**
     * checkedId serves straight as the index into whichever table the switch selects, so the same
     * id gives different times depending on the switch: id 4 yields 0.0002441 with the switch off
     * and 2.0 with it on.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // ShutterSpeedListener writes this same field on its fragment, so the field holds the id
        // from whichever shutter group changed most recently, not necessarily this one.
        owner.lastCheckedExposureIndex = checkedId;
        // Switch off: fractions of a second; switch on: one second and longer
        if (!((Switch) owner.rootView.findViewById(R.id.SwitchTiempo2)).isChecked()) {
            // Short-time table. Each four steps double the time: index 40 gives 0.125, 44 gives
            // 0.25 and 48 gives 0.5. The three steps inside a block are about 1.26, 1.414 and
            // 1.587 times the block's start.
            switch (owner.lastCheckedExposureIndex) {
                // Index 0 is the shortest time, 0.0001221, which is 0.5 halved twelve times,
                // because index 48 sits twelve blocks of four above it (0.5 / 4096 ≈ 0.0001221).
                case 0:
                    owner.secondExposureTime = 0.0001221;
                    break;
                case 1:
                    owner.secondExposureTime = 0.0001538;
                    break;
                case 2:
                    owner.secondExposureTime = 0.0001726;
                    break;
                case 3:
                    owner.secondExposureTime = 0.0001938;
                    break;
                case 4:
                    owner.secondExposureTime = 0.0002441;
                    break;
                case 5:
                    owner.secondExposureTime = 0.0003076;
                    break;
                case 6:
                    owner.secondExposureTime = 0.0003453;
                    break;
                case 7:
                    owner.secondExposureTime = 0.0003875;
                    break;
                // Index 8 is two blocks above index 0, so its time is four times larger: 0.0001221
                // × 4 ≈ 0.00048828.
                case 8:
                    owner.secondExposureTime = 0.00048828;
                    break;
                case 9:
                    owner.secondExposureTime = 0.0006152;
                    break;
                case 10:
                    owner.secondExposureTime = 0.0006905;
                    break;
                case 11:
                    owner.secondExposureTime = 0.0007751;
                    break;
                case 12:
                    owner.secondExposureTime = 0.0009766;
                    break;
                case 13:
                    owner.secondExposureTime = 0.0012304;
                    break;
                case 14:
                    owner.secondExposureTime = 0.0013811;
                    break;
                case 15:
                    owner.secondExposureTime = 0.0015502;
                    break;
                case 16:
                    owner.secondExposureTime = 0.0019531;
                    break;
                case 17:
                    owner.secondExposureTime = 0.0024608;
                    break;
                case 18:
                    owner.secondExposureTime = 0.0027621;
                    break;
                case 19:
                    owner.secondExposureTime = 0.0031004;
                    break;
                // Index 20 gives 0.0039063, the same value the default case below falls back to.
                case 20:
                    owner.secondExposureTime = 0.0039063;
                    break;
                case 21:
                    owner.secondExposureTime = 0.0049216;
                    break;
                case 22:
                    owner.secondExposureTime = 0.0055243;
                    break;
                case 23:
                    owner.secondExposureTime = 0.0062008;
                    break;
                case 24:
                    owner.secondExposureTime = 0.0078125;
                    break;
                case 25:
                    owner.secondExposureTime = 0.0098431;
                    break;
                case 26:
                    owner.secondExposureTime = 0.0110485;
                    break;
                case 27:
                    owner.secondExposureTime = 0.0124016;
                    break;
                case 28:
                    owner.secondExposureTime = 0.01562500;
                    break;
                case 29:
                    owner.secondExposureTime = 0.0196863;
                    break;
                case 30:
                    owner.secondExposureTime = 0.0220971;
                    break;
                case 31:
                    owner.secondExposureTime = 0.0248031;
                    break;
                case 32:
                    owner.secondExposureTime = 0.031250;
                    break;
                case 33:
                    owner.secondExposureTime = 0.0393725;
                    break;
                case 34:
                    owner.secondExposureTime = 0.0441942;
                    break;
                case 35:
                    owner.secondExposureTime = 0.0496063;
                    break;
                case 36:
                    owner.secondExposureTime = 0.0625;
                    break;
                case 37:
                    owner.secondExposureTime = 0.0787451;
                    break;
                case 38:
                    owner.secondExposureTime = 0.0883883;
                    break;
                case 39:
                    owner.secondExposureTime = 0.0992126;
                    break;
                case 40:
                    owner.secondExposureTime = 0.125;
                    break;
                case 41:
                    owner.secondExposureTime = 0.1574901;
                    break;
                case 42:
                    owner.secondExposureTime = 0.1767767;
                    break;
                case 43:
                    owner.secondExposureTime = 0.1984251;
                    break;
                case 44:
                    owner.secondExposureTime = 0.250;
                    break;
                case 45:
                    owner.secondExposureTime = 0.3149803;
                    break;
                case 46:
                    owner.secondExposureTime = 0.3535534;
                    break;
                case 47:
                    owner.secondExposureTime = 0.3968503;
                    break;
                case 48:
                    owner.secondExposureTime = 0.5;
                    break;
                case 49:
                    owner.secondExposureTime = 0.6299605;
                    break;
                case 50:
                    owner.secondExposureTime = 0.7071068;
                    break;
                // Index 51, the last short time, is 0.7937005. That is one step of about 1.26
                // below 1.0, the first entry of the long table, so the two tables join into one
                // scale across the switch.
                case 51:
                    owner.secondExposureTime = 0.7937005;
                    break;
                // Ids outside 0 to 51, including -1 from a cleared group, fall back to 0.0039063,
                // the value of index 20.
                default:
                    owner.secondExposureTime = 0.0039063;
            }
        } else {
            // Long-time table, chosen when the switch is on. It starts at 1.0 and doubles every
            // four indices, so index 4 gives 2.0 and index 8 gives 4.0, up to 4096.0 at index 48
            // (2 to the 12th).
            switch (owner.lastCheckedExposureIndex) {
                case 0:
                    owner.secondExposureTime = 1.0;
                    break;
                // Steps inside a block repeat the ratios of the short table: 1.2599, 1.4141 and
                // 1.5874 times the block's start.
                case 1:
                    owner.secondExposureTime = 1.2599;
                    break;
                case 2:
                    owner.secondExposureTime = 1.4141;
                    break;
                case 3:
                    owner.secondExposureTime = 1.5874;
                    break;
                case 4:
                    owner.secondExposureTime = 2.0;
                    break;
                case 5:
                    owner.secondExposureTime = 2.5198;
                    break;
                case 6:
                    owner.secondExposureTime = 2.8284;
                    break;
                case 7:
                    owner.secondExposureTime = 3.1748;
                    break;
                case 8:
                    owner.secondExposureTime = 4.0;
                    break;
                case 9:
                    owner.secondExposureTime = 5.0397;
                    break;
                case 10:
                    owner.secondExposureTime = 5.6569;
                    break;
                case 11:
                    owner.secondExposureTime = 6.3496;
                    break;
                case 12:
                    owner.secondExposureTime = 8.0;
                    break;
                case 13:
                    owner.secondExposureTime = 10.0794;
                    break;
                case 14:
                    owner.secondExposureTime = 11.3137;
                    break;
                case 15:
                    owner.secondExposureTime = 12.6992;
                    break;
                case 16:
                    owner.secondExposureTime = 16.0;
                    break;
                case 17:
                    owner.secondExposureTime = 20.1587;
                    break;
                case 18:
                    owner.secondExposureTime = 22.6274;
                    break;
                case 19:
                    owner.secondExposureTime = 25.3984;
                    break;
                // Index 20 gives 32.0, the same value the default case below uses.
                case 20:
                    owner.secondExposureTime = 32.0;
                    break;
                case 21:
                    owner.secondExposureTime = 40.3174;
                    break;
                case 22:
                    owner.secondExposureTime = 45.2548;
                    break;
                case 23:
                    owner.secondExposureTime = 50.7968;
                    break;
                case 24:
                    owner.secondExposureTime = 64.0;
                    break;
                case 25:
                    owner.secondExposureTime = 80.6336;
                    break;
                case 26:
                    owner.secondExposureTime = 90.5024;
                    break;
                case 27:
                    owner.secondExposureTime = 101.5936;
                    break;
                // The in-block values here follow from the block start: 128 × 1.2599 ≈ 161.27, 128
                // × 1.4142 ≈ 181.02 and 128 × 1.5874 ≈ 203.19.
                case 28:
                    owner.secondExposureTime = 128.0;
                    break;
                case 29:
                    owner.secondExposureTime = 161.2682;
                    break;
                case 30:
                    owner.secondExposureTime = 181.0176;
                    break;
                case 31:
                    owner.secondExposureTime = 203.1872;
                    break;
                case 32:
                    owner.secondExposureTime = 256.0;
                    break;
                case 33:
                    owner.secondExposureTime = 322.5408;
                    break;
                case 34:
                    owner.secondExposureTime = 362.0416;
                    break;
                case 35:
                    owner.secondExposureTime = 406.3744;
                    break;
                case 36:
                    owner.secondExposureTime = 512.0;
                    break;
                case 37:
                    owner.secondExposureTime = 645.0816;
                    break;
                case 38:
                    owner.secondExposureTime = 724.0768;
                    break;
                case 39:
                    owner.secondExposureTime = 812.7488;
                    break;
                case 40:
                    owner.secondExposureTime = 1024.0;
                    break;
                case 41:
                    owner.secondExposureTime = 1290.1568;
                    break;
                case 42:
                    owner.secondExposureTime = 1448.1536;
                    break;
                case 43:
                    owner.secondExposureTime = 1625.4976;
                    break;
                case 44:
                    owner.secondExposureTime = 2048.0;
                    break;
                case 45:
                    owner.secondExposureTime = 2580.3136;
                    break;
                case 46:
                    owner.secondExposureTime = 2896.3072;
                    break;
                case 47:
                    owner.secondExposureTime = 3250.9952;
                    break;
                // Index 48, 4096.0, is the last and longest time in this table.
                case 48:
                    owner.secondExposureTime = 4096.0;
                    break;
                // Ids outside 0 to 48 fall back to 32.0, the value of index 20. Because the two
                // tables differ in length, ids 49 to 51 get their own times only while the switch
                // is off.
                default:
                    owner.secondExposureTime = 32.0;
            }
        }
        // Recentering and the refresh both come after secondExposureTime is set, so they act on
        // the time just chosen.
        owner.centerSecondExposureRow();
        // The EV display is refreshed on every change of this group, even when the id fell to a
        // default.
        owner.updateEvDisplay();
    }
}
