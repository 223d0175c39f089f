/*
 * Drives the timelapse calculator screen A7_ModoTimelapseAct in Robolectric the way a user would.
 * The spinner picks which of interval, video length and event length is computed, and the rows
 * open dialogs that take hours, minutes and seconds, a frame rate or a photo size. Each test
 * launches a fresh activity, enters values through the helpers below, and reads back the formatted
 * texts. The expected numbers follow from a rate of 15 fps and a photo size of 16 MB, which the
 * worked examples trace (64 photos giving exactly 1024 MB fixes the 16).
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.assertRefusedShown;
import static com.pelvelia.software.fototooldonate.Screens.idle;
import static com.pelvelia.software.fototooldonate.Screens.launch;
import static com.pelvelia.software.fototooldonate.Screens.openDialog;
import static com.pelvelia.software.fototooldonate.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The timelapse calculator (A7), driven through its spinner, rows and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class TimelapseTest {

    private static Activity open() {
        return launch(A7_ModoTimelapseAct.class);
    }

    /**
     * Setting the selection alone shows nothing new: the idle that follows lets the main looper
     * deliver the selection, so captions and results are recomputed before anything is read.
     */
    private static void mode(Activity a, int position) {
        ((Spinner) a.findViewById(R.id.SpinnerCalcular)).setSelection(position);
        idle();
    }

    /** Clears the toasts, taps a row and returns the dialog it opens. */
    private static AlertDialog openClean(Activity a, int row) {
        // Resetting first means a toast left over from an earlier entry cannot be mistaken for
        // this dialog's refusal message.
        ShadowToast.reset();
        return openDialog(a, row);
    }

    /** Taps a row with a one-field dialog, types the value and presses OK. */
    private static AlertDialog enter(Activity a, int row, int field, String value) {
        return Screens.enter(openClean(a, row), field, value);
    }

    /** Taps a time row, types hours, minutes and seconds and presses OK. */
    private static AlertDialog time(Activity a, int row, String h, String m, String s) {
        // The three fields are filled in hours, minutes, seconds order. A blank field counts as
        // zero, since an event entered as "1", "", "" still gives 150 photos below.
        return Screens.enter(openClean(a, row), R.id.Hora1, h, R.id.Min1, m, R.id.Sec1, s);
    }

    /**
     * The dialog is dismissed after the check so that each bad value in a loop is typed into a
     * newly opened dialog.
     */
    private static void assertRefused(AlertDialog d) {
        assertRefusedShown(null, RuntimeEnvironment.getApplication(), d);
        d.dismiss();
    }

    /** Mode 0: a 10 s video at 15 fps over a 1 h event. */
    private static Activity intervalExample() {
        Activity a = open();
        // 10 s of video at 15 fps needs 10 × 15 = 150 photos; spread over the 3600 s event, that
        // is one photo every 3600 / 150 = 24 s.
        time(a, R.id.lineavalores1, "", "", "10");
        time(a, R.id.lineavalores2, "1", "0", "0");
        return a;
    }

    /**
     * Each caption is its string resource followed by ": ", checked for the three rows in order.
     */
    private static void assertCaptions(Activity a, int first, int second, int third) {
        assertEquals(a.getString(first) + ": ", text(a, R.id.Texto1));
        assertEquals(a.getString(second) + ": ", text(a, R.id.Texto2));
        assertEquals(a.getString(third) + ": ", text(a, R.id.Texto3));
    }

    @Test
    public void modeSpinnerSetsCaptionsAndRecomputes() {
        Activity a = intervalExample();
        assertCaptions(a, R.string.VideoDuracion, R.string.EventoDuracion, R.string.TiempoFoto);

        // In mode 1 the interval and event are inputs and the video length is the result. The 24 s
        // interval computed in mode 0 moves to row 1, so 3600 / 24 = 150 photos give 150 / 15 = 10
        // s of video.
        mode(a, 1);
        assertCaptions(a, R.string.TiempoFoto, R.string.EventoDuracion, R.string.VideoDuracion);
        assertEquals("0 h. 0 m. 24 s. ", text(a, R.id.hor1));
        assertEquals("1 h. 0 m. 0 s. ", text(a, R.id.hor2));
        assertEquals("0 h. 0 m. 10 s. ", text(a, R.id.hor3));
        assertEquals("150", text(a, R.id.ValorFotos));

        // Mode 2 takes interval and video and computes the event: 150 × 24 = 3600 s. The total
        // stays 150 × 16 = 2400 MB, shown as 2400 / 1024 = 2.34 GB.
        mode(a, 2);
        assertCaptions(a, R.string.TiempoFoto, R.string.VideoDuracion, R.string.EventoDuracion);
        assertEquals("0 h. 0 m. 24 s. ", text(a, R.id.hor1));
        assertEquals("0 h. 0 m. 10 s. ", text(a, R.id.hor2));
        assertEquals("1 h. 0 m. 0 s. ", text(a, R.id.hor3));
        assertEquals("2.34 GB.", text(a, R.id.ValorTotalSize));

        mode(a, 0);
        assertCaptions(a, R.string.VideoDuracion, R.string.EventoDuracion, R.string.TiempoFoto);
        assertEquals("0 h. 0 m. 24 s. ", text(a, R.id.hor3));
    }

    @Test
    public void framesPerSecondAcceptsTwoTo120() {
        Activity a = intervalExample();
        // At 30 fps the same 10 s video needs 300 photos, so the interval falls to 3600 / 300 = 12
        // s.
        assertFalse(enter(a, R.id.LayoutFPS, R.id.FPSPersonalizado, "30").isShowing());
        assertEquals("30", text(a, R.id.ValorFPS));
        assertEquals("300", text(a, R.id.ValorFotos));
        assertEquals("0 h. 0 m. 12 s. ", text(a, R.id.hor3));
        // Each of these must be refused: an empty field, values just outside 2 to 120 on either
        // side, and a value too large for an int.
        for (String bad : new String[] {"", "1", "121", "99999999999"}) {
            assertRefused(enter(a, R.id.LayoutFPS, R.id.FPSPersonalizado, bad));
        }
        assertFalse(enter(a, R.id.LayoutFPS, R.id.FPSPersonalizado, "2").isShowing());
        assertFalse(enter(a, R.id.LayoutFPS, R.id.FPSPersonalizado, "120").isShowing());
        assertEquals("120", text(a, R.id.ValorFPS));
    }

    @Test
    public void photoSizeAcceptsOneTo100() {
        Activity a = intervalExample();
        // 150 photos of 100 MB make 15000 MB, which is over 1024, so it is shown as 15000 / 1024 =
        // 14.65 GB.
        assertFalse(enter(a, R.id.LayoutFotosTot, R.id.TamFotoPersonalizado, "100").isShowing());
        assertEquals("100 MB.", text(a, R.id.ValorSize));
        assertEquals("14.65 GB.", text(a, R.id.ValorTotalSize));
        for (String bad : new String[] {"", "0", "101", "99999999999"}) {
            assertRefused(enter(a, R.id.LayoutFotosTot, R.id.TamFotoPersonalizado, bad));
        }
        // At 1 MB the 150 MB total stays below 1024 MB and is shown in megabytes.
        assertFalse(enter(a, R.id.LayoutFotosTot, R.id.TamFotoPersonalizado, "1").isShowing());
        assertEquals("1 MB.", text(a, R.id.ValorSize));
        assertEquals("150 MB.", text(a, R.id.ValorTotalSize));
    }

    @Test
    public void intervalFromVideoAndEvent() {
        Activity a = intervalExample();
        assertEquals("0 h. 0 m. 10 s. ", text(a, R.id.hor1));
        assertEquals("1 h. 0 m. 0 s. ", text(a, R.id.hor2));
        assertEquals("150", text(a, R.id.ValorFotos));
        assertEquals("0 h. 0 m. 24 s. ", text(a, R.id.hor3));
        assertEquals("2.34 GB.", text(a, R.id.ValorTotalSize));
    }

    @Test
    public void videoFromIntervalAndEvent() {
        Activity a = open();
        mode(a, 1);
        time(a, R.id.lineavalores1, "0", "0", "24");
        time(a, R.id.lineavalores2, "1", "", "");
        assertEquals("0 h. 0 m. 24 s. ", text(a, R.id.hor1));
        assertEquals("150", text(a, R.id.ValorFotos));
        assertEquals("0 h. 0 m. 10 s. ", text(a, R.id.hor3));
    }

    @Test
    public void eventFromIntervalAndVideo() {
        Activity a = open();
        mode(a, 2);
        time(a, R.id.lineavalores1, "", "", "24");
        // A 10 s video at 15 fps is 150 photos; taken 24 s apart, they span 150 × 24 = 3600 s,
        // shown as the 1 h event.
        time(a, R.id.lineavalores2, "", "", "10");
        assertEquals("0 h. 0 m. 10 s. ", text(a, R.id.hor2));
        assertEquals("150", text(a, R.id.ValorFotos));
        assertEquals("1 h. 0 m. 0 s. ", text(a, R.id.hor3));
    }

    @Test
    public void zeroOrNegativeTimesAreRefusedInEachDialog() {
        Activity a = open();
        // Mode 0 opens video (row 1) and event (row 2); mode 1 opens the interval (row 1).
        for (int row : new int[] {R.id.lineavalores1, R.id.lineavalores2}) {
            // Each row is tried with all fields blank, with a negative minute, and with an hour
            // count too large for an int, and every one must be refused.
            assertRefused(time(a, row, "", "", ""));
            assertRefused(time(a, row, "0", "-5", "10"));
            assertRefused(time(a, row, "99999999999", "0", "0"));
        }
        mode(a, 1);
        assertRefused(time(a, R.id.lineavalores1, "0", "0", "0"));
        assertRefused(time(a, R.id.lineavalores1, "-1", "0", "0"));
        assertRefused(time(a, R.id.lineavalores1, "0", "0", "99999999999"));
        // Every entry in this test was refused, so no input was ever kept and the photo count
        // still reads 0.
        assertEquals("0", text(a, R.id.ValorFotos));
    }

    @Test
    public void exactly1024MegabytesStaysInMegabytes() {
        Activity a = open();
        // 16 fps for 4 s gives 64 photos, and 64 × 16 MB is exactly 1024 MB. That is the boundary
        // value that must still be shown in megabytes rather than gigabytes.
        enter(a, R.id.LayoutFPS, R.id.FPSPersonalizado, "16");
        time(a, R.id.lineavalores1, "", "", "4");
        assertEquals("64", text(a, R.id.ValorFotos));
        assertEquals("1024 MB.", text(a, R.id.ValorTotalSize));
    }
}
