/*
 * Robolectric tests of the flash screen. Each row takes a value through a dialog opened by
 * Screens.enter, and accepted values are stored and recomputed, while the power strip scales the
 * result. The expected numbers agree with guide number = distance × f-number at ISO 100 and full
 * power, so 30 at 30 m gives f 1.0. Entering a distance computes the aperture and turns
 * SwitchCalculo off; entering an aperture computes the distance and turns it on. Every accepted
 * change is stored at once, so a new launch shows it.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.assertRefusedShown;
import static com.pelvelia.software.fototooldonate.Screens.enter;
import static com.pelvelia.software.fototooldonate.Screens.idle;
import static com.pelvelia.software.fototooldonate.Screens.launch;
import static com.pelvelia.software.fototooldonate.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The flash calculator (A6), driven through its rows, dialogs and power strip. */
@RunWith(RobolectricTestRunner.class)
public class FlashTest {

    private static Activity open() {
        return launch(A6_ModoFlashAct.class);
    }

    private static boolean switchOn(Activity a) {
        return ((Switch) a.findViewById(R.id.SwitchCalculo)).isChecked();
    }

    /** Enters a value that must be refused: a toast shows and the dialog stays open. */
    private static void refused(Activity a, int row, int field, String value) {
        // The toast is reset first so the toast checked comes from this entry. The dialog is
        // dismissed afterwards so it does not stay open into the next case.
        ShadowToast.reset();
        AlertDialog d = enter(a, row, field, value);
        assertRefusedShown(value, a, d);
        d.dismiss();
    }

    /**
     * Checks one step of the power strip. Step 0 is 1/1 and each step to the right halves the
     * power, down to 1/256 at step 8.
     */
    private static void power(Activity a, int step) {
        RadioGroup strip = (RadioGroup) a.findViewById(R.id.PotenciasRadio);
        ((RadioButton) strip.getChildAt(step)).setChecked(true);
        idle();
    }

    @Test
    public void opensWithStoredProfile() {
        Activity a = open();
        assertEquals("30", text(a, R.id.ValorNG));
        assertEquals("100", text(a, R.id.ValorISO));
        assertEquals("30.0 m.", text(a, R.id.ValorDistancia));
        assertEquals("f 1.0", text(a, R.id.ValorApertura));
        RadioGroup strip = (RadioGroup) a.findViewById(R.id.PotenciasRadio);
        assertEquals(9, strip.getChildCount());
        assertEquals("1/1", ((RadioButton) strip.getChildAt(0)).getText().toString());
        assertEquals("1/256", ((RadioButton) strip.getChildAt(8)).getText().toString());
        assertTrue(((RadioButton) strip.getChildAt(0)).isChecked());
    }

    @Test
    public void guideNumberIsStoredAndRecomputes() {
        Activity a = open();
        // A 10 m distance is set first so the aperture shows the effect: 60 / 10 m = f 6.0.
        enter(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, "10");
        AlertDialog d = enter(a, R.id.LayoutNG, R.id.NGPersonalizado, "60");
        assertFalse(d.isShowing());
        assertEquals("60", text(a, R.id.ValorNG));
        assertEquals("f 6.0", text(a, R.id.ValorApertura));
        // A fresh launch reads the stored guide number.
        assertEquals("60", text(open(), R.id.ValorNG));
    }

    @Test
    public void guideNumberOutsideTwoTo600IsRefused() {
        Activity a = open();
        // Refused values are empty, 1, 601 and an eleven-digit number. 2 and 600 are accepted
        // bounds.
        for (String bad : new String[] {"", "1", "601", "99999999999"}) {
            refused(a, R.id.LayoutNG, R.id.NGPersonalizado, bad);
        }
        assertFalse(enter(a, R.id.LayoutNG, R.id.NGPersonalizado, "2").isShowing());
        assertFalse(enter(a, R.id.LayoutNG, R.id.NGPersonalizado, "600").isShowing());
        assertEquals("600", text(a, R.id.ValorNG));
    }

    @Test
    public void isoIsStoredAndRecomputes() {
        Activity a = open();
        enter(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, "10");
        // ISO 400 is two stops over 100, which the expected value treats as doubling the guide
        // number: 30 × 2 / 10 m = f 6.0.
        AlertDialog d = enter(a, R.id.LayoutISO, R.id.ISOPersonalizado, "400");
        assertFalse(d.isShowing());
        assertEquals("400", text(a, R.id.ValorISO));
        assertEquals("f 6.0", text(a, R.id.ValorApertura));
        assertEquals("400", text(open(), R.id.ValorISO));
    }

    @Test
    public void isoOutsideTwoTo400000IsRefused() {
        Activity a = open();
        // Same pattern as the guide number, with 400000 as the top bound.
        for (String bad : new String[] {"", "1", "400001", "99999999999"}) {
            refused(a, R.id.LayoutISO, R.id.ISOPersonalizado, bad);
        }
        assertFalse(enter(a, R.id.LayoutISO, R.id.ISOPersonalizado, "2").isShowing());
        assertFalse(enter(a, R.id.LayoutISO, R.id.ISOPersonalizado, "400000").isShowing());
        assertEquals("400000", text(a, R.id.ValorISO));
    }

    @Test
    public void distanceGivesApertureAndTurnsSwitchOff() {
        Activity a = open();
        // The aperture entry first turns the switch on, so the distance entry below has to turn it
        // off.
        enter(a, R.id.LayoutApertura, R.id.AperturaPersonalizada, "4");
        assertTrue(switchOn(a));
        AlertDialog d = enter(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, "10");
        assertFalse(d.isShowing());
        assertFalse(switchOn(a));
        assertEquals("10.0 m.", text(a, R.id.ValorDistancia));
        // 30 / 10 m = f 3.0.
        assertEquals("f 3.0", text(a, R.id.ValorApertura));
    }

    @Test
    public void distanceOfZeroOrLessIsRefused() {
        Activity a = open();
        // Zero, a negative value and an empty field are refused. Any positive value, such as 0.01,
        // is accepted and shown with its two decimals.
        for (String bad : new String[] {"", "0", "-1"}) {
            refused(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, bad);
        }
        assertFalse(enter(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, "0.01").isShowing());
        assertEquals("0.01 m.", text(a, R.id.ValorDistancia));
    }

    @Test
    public void apertureGivesDistanceAndTurnsSwitchOn() {
        Activity a = open();
        // Aperture 3 gives 30 / 3 = 10 m.
        AlertDialog d = enter(a, R.id.LayoutApertura, R.id.AperturaPersonalizada, "3");
        assertFalse(d.isShowing());
        assertTrue(switchOn(a));
        assertEquals("f 3.0", text(a, R.id.ValorApertura));
        assertEquals("10.0 m.", text(a, R.id.ValorDistancia));
    }

    @Test
    public void apertureOutsideHalfTo256IsRefused() {
        Activity a = open();
        // Values below 0.5 and above 256 are refused. At the lower bound, 30 / 0.5 = 60 m.
        for (String bad : new String[] {"", "0.4", "256.1"}) {
            refused(a, R.id.LayoutApertura, R.id.AperturaPersonalizada, bad);
        }
        assertFalse(enter(a, R.id.LayoutApertura, R.id.AperturaPersonalizada, "0.5").isShowing());
        assertEquals("60.0 m.", text(a, R.id.ValorDistancia));
        assertFalse(enter(a, R.id.LayoutApertura, R.id.AperturaPersonalizada, "256").isShowing());
        assertEquals("f 256.0", text(a, R.id.ValorApertura));
    }

    @Test
    public void powerScalesApertureAndDistanceAndIsStored() {
        Activity a = open();
        enter(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, "10");
        // Step 2 (1/4 power) halves the guide number to 15, so 15 / 10 m = f 1.5. Step 8 (1/256
        // power) divides it by 16 to 1.875, which rounds to f 0.2.
        power(a, 2);
        assertEquals("f 1.5", text(a, R.id.ValorApertura));
        power(a, 8);
        assertEquals("f 0.2", text(a, R.id.ValorApertura));
        // Once an aperture is entered, the distance scales instead: 1.875 / 3 ≈ 0.63 m at 1/256,
        // 15 / 3 = 5.0 m at 1/4, and 30 / 3 = 10.0 m at full power.
        enter(a, R.id.LayoutApertura, R.id.AperturaPersonalizada, "3");
        assertEquals("0.63 m.", text(a, R.id.ValorDistancia));
        power(a, 2);
        assertEquals("5.0 m.", text(a, R.id.ValorDistancia));
        power(a, 0);
        assertEquals("10.0 m.", text(a, R.id.ValorDistancia));
        power(a, 2);
        // The chosen power step is stored as well.
        RadioGroup strip = (RadioGroup) open().findViewById(R.id.PotenciasRadio);
        assertTrue(((RadioButton) strip.getChildAt(2)).isChecked());
    }

    @Test
    public void settingsAreKeptWhenTheScreenOpensAgain() {
        Activity a = open();
        enter(a, R.id.LayoutDistancia, R.id.DistanciaPersonalizada, "8");
        enter(a, R.id.LayoutNG, R.id.NGPersonalizado, "40");
        // Each change is checked against a fresh launch straight away, so every entry must be
        // stored as soon as it is made.
        assertEquals(text(a, R.id.ValorApertura), text(open(), R.id.ValorApertura));
        enter(a, R.id.LayoutISO, R.id.ISOPersonalizado, "200");
        assertEquals(text(a, R.id.ValorApertura), text(open(), R.id.ValorApertura));
        power(a, 1);
        Activity again = open();
        assertEquals(text(a, R.id.ValorApertura), text(again, R.id.ValorApertura));
        assertEquals("40", text(again, R.id.ValorNG));
        assertEquals("200", text(again, R.id.ValorISO));
        assertEquals("8.0 m.", text(again, R.id.ValorDistancia));
        RadioGroup strip = (RadioGroup) again.findViewById(R.id.PotenciasRadio);
        assertTrue(((RadioButton) strip.getChildAt(1)).isChecked());
    }
}
