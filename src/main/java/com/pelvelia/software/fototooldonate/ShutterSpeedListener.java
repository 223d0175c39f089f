/*
 * Converts a choice in the first shutter speed radio group into an exposure time in seconds, kept
 * on an EvCalculatorFragment as exposureTime. Each change stores the checked id on the fragment
 * and reads whether the SwitchTiempo switch in the fragment's rootView is on. It then uses the id
 * to index one of two switch tables: 52 times under one second when the switch is off, or 49 times
 * from one second upward when it is on. Afterwards the fragment recenters the exposure row and
 * refreshes the EV display. The fragment's rootView must therefore exist, holding that Switch,
 * before any selection arrives.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;
import android.widget.Switch;

/**
 * Listener for the first shutter speed radio group.
 */
class ShutterSpeedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the calculator state; this listener reads its rootView and writes
     * lastCheckedExposureIndex and exposureTime on it.
     */
    final EvCalculatorFragment owner;
    ShutterSpeedListener(EvCalculatorFragment fragment) { this.owner = fragment; }

    /**
     * The same id means different times depending on the switch: id 8 gives 0.00048828 with the
     * switch off but 4.0 with it on, so the id alone does not fix the time.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // SecondShutterSpeedListener stores its id in this same field, so after both groups have
        // been used it holds whichever one changed last.
        owner.lastCheckedExposureIndex = checkedId;
        // Switch off: fractions of a second; switch on: one second and longer
        if (!((Switch) owner.rootView.findViewById(R.id.SwitchTiempo)).isChecked()) {
            // The switch state is sampled only when this method runs, and the table it selects
            // applies to this call alone.
            switch (owner.lastCheckedExposureIndex) {
                // Short table, starting at 0.0001221 for index 0. Values double every four
                // indices, so index 12 gives 0.0009766, eight times index 0.
                case 0:
                    owner.exposureTime = 0.0001221;
                    break;
                // Steps 1 to 3 of each block are about 1.26, 1.414 and 1.587 times its first
                // value, for example 0.0001221 × 1.26 ≈ 0.0001538.
                case 1:
                    owner.exposureTime = 0.0001538;
                    break;
                case 2:
                    owner.exposureTime = 0.0001726;
                    break;
                case 3:
                    owner.exposureTime = 0.0001938;
                    break;
                case 4:
                    owner.exposureTime = 0.0002441;
                    break;
                case 5:
                    owner.exposureTime = 0.0003076;
                    break;
                case 6:
                    owner.exposureTime = 0.0003453;
                    break;
                case 7:
                    owner.exposureTime = 0.0003875;
                    break;
                case 8:
                    owner.exposureTime = 0.00048828;
                    break;
                case 9:
                    owner.exposureTime = 0.0006152;
                    break;
                case 10:
                    owner.exposureTime = 0.0006905;
                    break;
                case 11:
                    owner.exposureTime = 0.0007751;
                    break;
                case 12:
                    owner.exposureTime = 0.0009766;
                    break;
                case 13:
                    owner.exposureTime = 0.0012304;
                    break;
                case 14:
                    owner.exposureTime = 0.0013811;
                    break;
                case 15:
                    owner.exposureTime = 0.0015502;
                    break;
                case 16:
                    owner.exposureTime = 0.0019531;
                    break;
                case 17:
                    owner.exposureTime = 0.0024608;
                    break;
                case 18:
                    owner.exposureTime = 0.0027621;
                    break;
                case 19:
                    owner.exposureTime = 0.0031004;
                    break;
                // Index 20, 0.0039063, is also what the default case below assigns.
                case 20:
                    owner.exposureTime = 0.0039063;
                    break;
                case 21:
                    owner.exposureTime = 0.0049216;
                    break;
                case 22:
                    owner.exposureTime = 0.0055243;
                    break;
                case 23:
                    owner.exposureTime = 0.0062008;
                    break;
                case 24:
                    owner.exposureTime = 0.0078125;
                    break;
                case 25:
                    owner.exposureTime = 0.0098431;
                    break;
                case 26:
                    owner.exposureTime = 0.0110485;
                    break;
                case 27:
                    owner.exposureTime = 0.0124016;
                    break;
                case 28:
                    owner.exposureTime = 0.01562500;
                    break;
                case 29:
                    owner.exposureTime = 0.0196863;
                    break;
                case 30:
                    owner.exposureTime = 0.0220971;
                    break;
                case 31:
                    owner.exposureTime = 0.0248031;
                    break;
                case 32:
                    owner.exposureTime = 0.031250;
                    break;
                case 33:
                    owner.exposureTime = 0.0393725;
                    break;
                case 34:
                    owner.exposureTime = 0.0441942;
                    break;
                case 35:
                    owner.exposureTime = 0.0496063;
                    break;
                case 36:
                    owner.exposureTime = 0.0625;
                    break;
                case 37:
                    owner.exposureTime = 0.0787451;
                    break;
                case 38:
                    owner.exposureTime = 0.0883883;
                    break;
                case 39:
                    owner.exposureTime = 0.0992126;
                    break;
                // Index 40 gives 0.125; the next full doublings land at index 44 with 0.250 and at
                // index 48 with 0.5.
                case 40:
                    owner.exposureTime = 0.125;
                    break;
                case 41:
                    owner.exposureTime = 0.1574901;
                    break;
                case 42:
                    owner.exposureTime = 0.1767767;
                    break;
                case 43:
                    owner.exposureTime = 0.1984251;
                    break;
                case 44:
                    owner.exposureTime = 0.250;
                    break;
                case 45:
                    owner.exposureTime = 0.3149803;
                    break;
                case 46:
                    owner.exposureTime = 0.3535534;
                    break;
                case 47:
                    owner.exposureTime = 0.3968503;
                    break;
                case 48:
                    owner.exposureTime = 0.5;
                    break;
                case 49:
                    owner.exposureTime = 0.6299605;
                    break;
                case 50:
                    owner.exposureTime = 0.7071068;
                    break;
                // The last short time, 0.7937005, times about 1.26 gives 1.0, the first long time,
                // so switching tables continues the same scale.
                case 51:
                    owner.exposureTime = 0.7937005;
                    break;
                // Ids outside 0 to 51, such as -1 from a cleared group, take 0.0039063, as index
                // 20 does.
                default:
                    owner.exposureTime = 0.0039063;
            }
        } else {
            // Long table, used when the switch is on. It runs from 1.0 at index 0 to 4096.0 at
            // index 48, doubling every four indices (4096 = 2^12).
            switch (owner.lastCheckedExposureIndex) {
                case 0:
                    owner.exposureTime = 1.0;
                    break;
                // In-block steps reuse the short table's ratios: 1.2599, 1.4141 and 1.5874 times
                // the block's first value.
                case 1:
                    owner.exposureTime = 1.2599;
                    break;
                case 2:
                    owner.exposureTime = 1.4141;
                    break;
                case 3:
                    owner.exposureTime = 1.5874;
                    break;
                case 4:
                    owner.exposureTime = 2.0;
                    break;
                case 5:
                    owner.exposureTime = 2.5198;
                    break;
                case 6:
                    owner.exposureTime = 2.8284;
                    break;
                case 7:
                    owner.exposureTime = 3.1748;
                    break;
                case 8:
                    owner.exposureTime = 4.0;
                    break;
                case 9:
                    owner.exposureTime = 5.0397;
                    break;
                case 10:
                    owner.exposureTime = 5.6569;
                    break;
                case 11:
                    owner.exposureTime = 6.3496;
                    break;
                case 12:
                    owner.exposureTime = 8.0;
                    break;
                case 13:
                    owner.exposureTime = 10.0794;
                    break;
                case 14:
                    owner.exposureTime = 11.3137;
                    break;
                case 15:
                    owner.exposureTime = 12.6992;
                    break;
                case 16:
                    owner.exposureTime = 16.0;
                    break;
                case 17:
                    owner.exposureTime = 20.1587;
                    break;
                case 18:
                    owner.exposureTime = 22.6274;
                    break;
                case 19:
                    owner.exposureTime = 25.3984;
                    break;
                // Index 20 gives 32.0, which the default case also uses.
                case 20:
                    owner.exposureTime = 32.0;
                    break;
                case 21:
                    owner.exposureTime = 40.3174;
                    break;
                case 22:
                    owner.exposureTime = 45.2548;
                    break;
                case 23:
                    owner.exposureTime = 50.7968;
                    break;
                case 24:
                    owner.exposureTime = 64.0;
                    break;
                case 25:
                    owner.exposureTime = 80.6336;
                    break;
                case 26:
                    owner.exposureTime = 90.5024;
                    break;
                case 27:
                    owner.exposureTime = 101.5936;
                    break;
                // Index 28 is 128.0. Its block follows the same ratios, for example 128 × 1.4142 ≈
                // 181.02 at index 30.
                case 28:
                    owner.exposureTime = 128.0;
                    break;
                case 29:
                    owner.exposureTime = 161.2682;
                    break;
                case 30:
                    owner.exposureTime = 181.0176;
                    break;
                case 31:
                    owner.exposureTime = 203.1872;
                    break;
                case 32:
                    owner.exposureTime = 256.0;
                    break;
                case 33:
                    owner.exposureTime = 322.5408;
                    break;
                case 34:
                    owner.exposureTime = 362.0416;
                    break;
                case 35:
                    owner.exposureTime = 406.3744;
                    break;
                case 36:
                    owner.exposureTime = 512.0;
                    break;
                case 37:
                    owner.exposureTime = 645.0816;
                    break;
                case 38:
                    owner.exposureTime = 724.0768;
                    break;
                case 39:
                    owner.exposureTime = 812.7488;
                    break;
                case 40:
                    owner.exposureTime = 1024.0;
                    break;
                case 41:
                    owner.exposureTime = 1290.1568;
                    break;
                case 42:
                    owner.exposureTime = 1448.1536;
                    break;
                case 43:
                    owner.exposureTime = 1625.4976;
                    break;
                case 44:
                    owner.exposureTime = 2048.0;
                    break;
                case 45:
                    owner.exposureTime = 2580.3136;
                    break;
                case 46:
                    owner.exposureTime = 2896.3072;
                    break;
                case 47:
                    owner.exposureTime = 3250.9952;
                    break;
                // Index 48, 4096.0, ends the long table.
                case 48:
                    owner.exposureTime = 4096.0;
                    break;
                // Ids outside 0 to 48 take 32.0, so ids 49 to 51 have their own times only while
                // the switch is off.
                default:
                    owner.exposureTime = 32.0;
            }
        }
        // Both calls run after exposureTime is set, so they use the time just picked, whether it
        // came from a table entry or the default.
        owner.centerExposureRow();
        // The refresh happens on every selection change, whichever table or case supplied the
        // time.
        owner.updateEvDisplay();
    }
}
