/*
 * Drives the star trails calculator through its views: the camera, focal length and declination
 * rows each open a list or a dialog, and every accepted value updates the shown exposure time and
 * its eight multiples. The expected numbers fit a time proportional to pixel size, inversely
 * proportional to focal length and divided by cos(declination); for example 3.986 s at 4.1 µm
 * becomes 3.986 × 5.7 / 4.1 ≈ 5.542 s at 5.7 µm. Each test starts with open(), which builds a
 * fresh A5_ModoStarAct into act; calling it again checks what the screen reads back from storage.
 * Values outside their ranges are refused with a ValorInvalido toast.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.assertRefused;
import static com.pelvelia.software.fototooldonate.Screens.click;
import static com.pelvelia.software.fototooldonate.Screens.dialog;
import static com.pelvelia.software.fototooldonate.Screens.enter;
import static com.pelvelia.software.fototooldonate.Screens.idle;
import static com.pelvelia.software.fototooldonate.Screens.launch;
import static com.pelvelia.software.fototooldonate.Screens.missingCameraDialog;
import static com.pelvelia.software.fototooldonate.Screens.openCameraList;
import static com.pelvelia.software.fototooldonate.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The star trails screen (A5_ModoStarAct), driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class StarTrailsTest {
    /**
     * Rows for the multiples, in the order assertTimes expects: index i holds the time for the
     * i-th of 2, 5, 10, 50, 100, 500, 1000 and 5000.
     */
    private static final int[] ROWS = {R.id.ValorTiempo2, R.id.ValorTiempo5, R.id.ValorTiempo10,
            R.id.ValorTiempo50, R.id.ValorTiempo100, R.id.ValorTiempo500, R.id.ValorTiempo1000,
            R.id.ValorTiempo5000};
    /**
     * Set by open(); the helpers below read views from whichever instance was built last.
     */
    private Activity act;

    private void open() {
        act = launch(A5_ModoStarAct.class);
    }

    private <T extends View> T v(int id) {
        // The view type comes from the caller's target type, so a wrong type only fails when the
        // result is used as that type.
        return act.findViewById(id);
    }

    private String text(int id) {
        return Screens.text(act, id);
    }

    /** The main time, then the rows for 2, 5, 10, 50, 100, 500, 1000 and 5000 times it. */
    private void assertTimes(String... expected) {
        // Needs nine strings, and fewer throw ArrayIndexOutOfBoundsException. The multiples come
        // from the unrounded time: 3.986 × 2 would give 7.972, but the expected value is 7.973.
        assertEquals(expected[0], text(R.id.ValorTiempo));
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals(expected[i + 1], text(ROWS[i]));
        }
    }

    /** Taps a row of the calculator (R.id.Objetivo, R.id.Declinacion) and returns its dialog. */
    private AlertDialog dialogOf(int row) {
        click(v(row));
        return dialog();
    }

    @Test
    public void storedProfileAndItsTimes() {
        open();
        // A direct launch comes up on page 1, the calculator, showing the stored camera, 20 mm and
        // 45°.
        assertEquals(1, page(act));
        assertEquals("Canon EOS 70D", text(R.id.TituloCamara));
        assertEquals("4.1 \u00b5m.", text(R.id.ValorCamara));
        assertEquals("20 mm.", text(R.id.ValorObjetivo));
        assertEquals("45.0" + act.getString(R.string.UnidadGrados), text(R.id.ValorDeclinacion));
        // Times up to 39.863 s appear in seconds with up to three decimals and a trailing space,
        // while 50 × 3.986 ≈ 199.3 s appears as 0 h. 3 m. 19 s.
        assertTimes("3.986 s. ", "7.973 s. ", "19.932 s. ", "39.863 s. ", "0 h. 3 m. 19 s. ",
                "0 h. 6 m. 38 s. ", "0 h. 33 m. 13 s. ", "1 h. 6 m. 26 s. ", "5 h. 32 m. 11 s. ");
    }

    @Test
    public void cameraListStoresTheCameraAndRecomputes() {
        open();
        openCameraList(act);
        ListView list = v(R.id.listacam);
        ListAdapter adapter = list.getAdapter();
        String name = "Canon 1000D (Digital Rebel XS)";
        View row = adapter.getView(0, null, list);
        assertEquals(name, ((TextView) row.findViewById(R.id.Camara)).getText().toString());
        assertEquals("5.7", ((TextView) row.findViewById(R.id.Diametro)).getText().toString());

        // Choosing a row returns to page 1, and the 5.7 µm value scales every time by 5.7 / 4.1.
        list.performItemClick(row, 0, adapter.getItemId(0));
        idle();
        assertEquals(1, page(act));
        assertEquals(name, text(R.id.TituloCamara));
        assertEquals("5.7 \u00b5m.", text(R.id.ValorCamara));
        assertTimes("5.542 s. ", "11.084 s. ", "27.71 s. ", "55.419 s. ", "0 h. 4 m. 37 s. ",
                "0 h. 9 m. 14 s. ", "0 h. 46 m. 10 s. ", "1 h. 32 m. 21 s. ", "7 h. 41 m. 49 s. ");

        // Re-opening shows that the chosen camera was stored, not just displayed.
        open();
        assertEquals(name, text(R.id.TituloCamara));
        assertEquals("5.7 \u00b5m.", text(R.id.ValorCamara));
    }

    @Test
    public void customPixelSizeIsStoredUnderTheCustomName() {
        open();
        AlertDialog d = missingCameraDialog(act);
        enter(d, R.id.AnchoSen, "8");
        assertFalse(d.isShowing());
        // The toast and the shown value print the number with one decimal, so 8 becomes 8.0; the
        // time 7.778 s is 3.986 × 8 / 4.1.
        assertEquals(act.getString(R.string.TamPix) + "8.0 \u00b5m.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page(act));
        assertEquals(act.getString(R.string.CamPers), text(R.id.TituloCamara));
        assertEquals("8.0 \u00b5m.", text(R.id.ValorCamara));
        assertEquals("7.778 s. ", text(R.id.ValorTiempo));
    }

    @Test
    public void customPixelSizeOutside1To15IsRefused() {
        open();
        AlertDialog d = missingCameraDialog(act);
        // Empty text and 1 are refused while 15 is accepted, so the range excludes 1 and includes
        // 15; the refusals leave 4.1 µm in place.
        assertRefused(act, d, R.id.AnchoSen, "");
        assertRefused(act, d, R.id.AnchoSen, "1");
        assertRefused(act, d, R.id.AnchoSen, "15.01");
        assertEquals("4.1 \u00b5m.", text(R.id.ValorCamara));
        enter(d, R.id.AnchoSen, "15");
        assertFalse(d.isShowing());
        assertEquals("15.0 \u00b5m.", text(R.id.ValorCamara));
        // 14.584 s is 3.986 × 15 / 4.1.
        assertEquals("14.584 s. ", text(R.id.ValorTiempo));
    }

    @Test
    public void focalLengthRecomputesTheTimes() {
        open();
        // Setting 4 µm and 0° first makes the 50 mm result round: 3.986 × 4 / 4.1 × cos 45° ≈ 2.75
        // s at 20 mm, and 2.75 × 20 / 50 = 1.1 s.
        enter(missingCameraDialog(act), R.id.AnchoSen, "4");
        enter(dialogOf(R.id.Declinacion), R.id.Declinacion, "0");
        AlertDialog d = dialogOf(R.id.Objetivo);
        enter(d, R.id.Objetivo, "50");
        assertFalse(d.isShowing());
        assertEquals("50 mm.", text(R.id.ValorObjetivo));
        // 100 × 1.1 = 110 s appears as 0 h. 1 m. 50 s., while 55 s still appears in seconds.
        assertTimes("1.1 s. ", "2.2 s. ", "5.5 s. ", "11 s. ", "55 s. ", "0 h. 1 m. 50 s. ",
                "0 h. 9 m. 10 s. ", "0 h. 18 m. 20 s. ", "1 h. 31 m. 40 s. ");
    }

    @Test
    public void focalLengthOutside1To600IsRefused() {
        open();
        AlertDialog d = dialogOf(R.id.Objetivo);
        // Empty text, 0, 601 and an eleven-digit number each bring one refusal toast, and 600 is
        // the largest value accepted.
        assertRefused(act, d, R.id.Objetivo, "");
        assertRefused(act, d, R.id.Objetivo, "0");
        assertRefused(act, d, R.id.Objetivo, "601");
        assertRefused(act, d, R.id.Objetivo, "99999999999");
        assertEquals("20 mm.", text(R.id.ValorObjetivo));
        enter(d, R.id.Objetivo, "600");
        assertFalse(d.isShowing());
        assertEquals("600 mm.", text(R.id.ValorObjetivo));
    }

    @Test
    public void declinationRecomputesAndIsInfiniteAt90() {
        open();
        AlertDialog d = dialogOf(R.id.Declinacion);
        enter(d, R.id.Declinacion, "60");
        assertFalse(d.isShowing());
        assertEquals("60.0" + act.getString(R.string.UnidadGrados), text(R.id.ValorDeclinacion));
        // 3.986 × cos 45° / cos 60° ≈ 5.637 s.
        assertTimes("5.637 s. ", "11.275 s. ", "28.187 s. ", "56.375 s. ", "0 h. 4 m. 41 s. ",
                "0 h. 9 m. 23 s. ", "0 h. 46 m. 58 s. ", "1 h. 33 m. 57 s. ", "7 h. 49 m. 47 s. ");

        enter(dialogOf(R.id.Declinacion), R.id.Declinacion, "90");
        // At 90° the cosine is zero; the main time shows ∞ and every multiple row shows a dash.
        assertTimes("\u221e", "-", "-", "-", "-", "-", "-", "-", "-");
    }

    @Test
    public void declinationOutside0To90IsRefused() {
        open();
        AlertDialog d = dialogOf(R.id.Declinacion);
        assertRefused(act, d, R.id.Declinacion, "");
        // -0.5 and 90.01 are refused, while 0 and 90 are accepted in the tests above, so both ends
        // of 0 to 90 are included.
        assertRefused(act, d, R.id.Declinacion, "-0.5");
        assertRefused(act, d, R.id.Declinacion, "90.01");
        assertEquals("45.0" + act.getString(R.string.UnidadGrados), text(R.id.ValorDeclinacion));
    }

    @Test
    public void settingsAreStillThereWhenTheScreenIsOpenedAgain() {
        open();
        enter(missingCameraDialog(act), R.id.AnchoSen, "8");
        enter(dialogOf(R.id.Objetivo), R.id.Objetivo, "50");
        enter(dialogOf(R.id.Declinacion), R.id.Declinacion, "30");
        // Read before re-opening and compared after: 1.1 × 8 / 4 / cos 30° ≈ 2.54 s.
        String time = text(R.id.ValorTiempo);

        open();
        assertEquals(act.getString(R.string.CamPers), text(R.id.TituloCamara));
        assertEquals("8.0 \u00b5m.", text(R.id.ValorCamara));
        assertEquals("50 mm.", text(R.id.ValorObjetivo));
        assertEquals("30.0" + act.getString(R.string.UnidadGrados), text(R.id.ValorDeclinacion));
        assertEquals("2.54 s. ", time);
        assertEquals(time, text(R.id.ValorTiempo));
    }
}
