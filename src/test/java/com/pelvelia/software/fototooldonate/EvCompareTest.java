/*
 * Robolectric tests of the screen that compares the exposure values of two photos. Each photo has
 * aperture, ISO and exposure radio rows inside horizontal scroll views, plus a switch between the
 * short and long exposure lists. Checking a button or flipping a switch recomputes both EV texts
 * and their difference, and scrolls the changed row so the checked button is centred. Row labels
 * are compared with the lists CameraDatabase returns.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.fromMenu;
import static com.pelvelia.software.fototooldonate.Screens.idle;
import static com.pelvelia.software.fototooldonate.Screens.tap;
import static com.pelvelia.software.fototooldonate.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exposure value comparison of two photos (A4), opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class EvCompareTest {

    /**
     * Each pair links a radio group with the scroll view around it, in the order aperture, ISO,
     * exposure, so index 2 is always the exposure row.
     */
    private static final int[][] PHOTO1 = {{R.id.AperturasRadio, R.id.horiz}, {R.id.ISORadio, R.id.horiz2},
            {R.id.ExposicionRadio, R.id.horiz3}};
    private static final int[][] PHOTO2 = {{R.id.AperturasRadio2, R.id.horiz4}, {R.id.ISORadio2, R.id.horiz5},
            {R.id.ExposicionRadio2, R.id.horiz6}};

    @Test
    public void openingShowsBothPhotosAtF4Iso200AndCentredRows() {
        Activity a = open();
        CameraDatabase db = new CameraDatabase(a);
        List<String> apertures = db.getApertures(9);
        // The aperture labels at positions 2 and 30, and at 3 and 29, carry the ValoresMedios and
        // ValoresTercios suffixes, so the expected list is patched before the comparison.
        for (int i : new int[] {2, 30}) apertures.set(i, apertures.get(i) + a.getString(R.string.ValoresMedios));
        for (int i : new int[] {3, 29}) apertures.set(i, apertures.get(i) + a.getString(R.string.ValoresTercios));
        for (int[][] photo : new int[][][] {PHOTO1, PHOTO2}) {
            assertRow(a, photo[0][0], apertures, "4");
            assertRow(a, photo[1][0], db.getIsos(9), "200");
            // The EV uses 1/256 s; the row shows the camera label 1/250.
            assertRow(a, photo[2][0], db.getExposures(0), "1/250");
            for (int[] row : photo) assertCentred(a, row);
        }
        // The expected values agree with log2 of the f-number squared over the seconds, less the
        // stops of ISO above 100. For example, f/4 at 1/256 s is log2(16 × 256) = 12, and one stop
        // less for ISO 200 gives 11.0.
        assertShown(a, "11.0 EV/200", "11.0 EV/200", "0.00 EV");
    }

    /** Job 1: one stop more light on photo 1 is one EV less for it and for the difference. */
    @Test
    public void photo1RowsRecomputeItsEvAndTheDifference() {
        Activity a = open();
        choose(a, PHOTO1[0], 12);   // f/2.8
        // The difference is photo 1 minus photo 2: 10.0 − 11.0 = −1.00.
        assertShown(a, "10.0 EV/200", "11.0 EV/200", "-1.00 EV");
        choose(a, PHOTO1[1], 24);   // ISO 400
        assertShown(a, "9.0 EV/400", "11.0 EV/200", "-2.00 EV");
        choose(a, PHOTO1[2], 24);   // 1/125 (1/128 s)
        assertShown(a, "8.0 EV/400", "11.0 EV/200", "-3.00 EV");
        choose(a, PHOTO1[1], 21);   // ISO 250, a third of a stop under 320
        // ISO 250 sits two thirds of a stop below ISO 400, which raises 8.0 to 8.67, and the
        // difference follows at −2.33.
        assertShown(a, "8.67 EV/250", "11.0 EV/200", "-2.33 EV");
    }

    /** Job 2: the same through photo 2's own rows; a positive difference gets a plus sign. */
    @Test
    public void photo2RowsRecomputeItsEvAndTheDifference() {
        Activity a = open();
        choose(a, PHOTO2[0], 12);
        assertShown(a, "11.0 EV/200", "10.0 EV/200", "+1.00 EV");
        choose(a, PHOTO2[1], 24);
        assertShown(a, "11.0 EV/200", "9.0 EV/400", "+2.00 EV");
        choose(a, PHOTO2[2], 24);
        assertShown(a, "11.0 EV/200", "8.0 EV/400", "+3.00 EV");
        choose(a, PHOTO2[1], 21);
        assertShown(a, "11.0 EV/200", "8.67 EV/250", "+2.33 EV");
    }

    /** Job 3: each switch swaps only its own photo's exposure row and recomputes. */
    @Test
    public void switchesSwapTheirExposureRowBetweenShortAndLong() {
        Activity a = open();
        CameraDatabase db = new CameraDatabase(a);
        List<String> shortList = db.getExposures(0), longList = db.getExposures(1);

        tap(a, R.id.SwitchTiempo);
        // The long list starts with 30" checked. Counted as 32 s this gives log2(16 / 32) = −1,
        // and one stop less for ISO 200 gives −2.0.
        assertRow(a, R.id.ExposicionRadio, longList, "30\"");   // 32 s in the EV
        assertCentred(a, PHOTO1[2]);
        assertRow(a, R.id.ExposicionRadio2, shortList, "1/250");
        assertShown(a, "-2.0 EV/200", "11.0 EV/200", "-13.00 EV");
        choose(a, PHOTO1[2], 24);   // 1' (64 s)
        assertShown(a, "-3.0 EV/200", "11.0 EV/200", "-14.00 EV");
        // Switching back brings the short list back with 1/250 checked, not the position chosen in
        // the long list.
        tap(a, R.id.SwitchTiempo);
        assertRow(a, R.id.ExposicionRadio, shortList, "1/250");
        assertShown(a, "11.0 EV/200", "11.0 EV/200", "0.00 EV");

        tap(a, R.id.SwitchTiempo2);
        assertRow(a, R.id.ExposicionRadio2, longList, "30\"");
        assertCentred(a, PHOTO2[2]);
        assertRow(a, R.id.ExposicionRadio, shortList, "1/250");
        assertShown(a, "11.0 EV/200", "-2.0 EV/200", "+13.00 EV");
        choose(a, PHOTO2[2], 24);
        assertShown(a, "11.0 EV/200", "-3.0 EV/200", "+14.00 EV");
    }

    private static Activity open() {
        return fromMenu(3, A4_ModoEVAct.class);
    }

    /** Labels in list order, every fourth bold, and the one checked. */
    private static void assertRow(Activity a, int groupId, List<String> labels, String checked) {
        RadioGroup group = (RadioGroup) a.findViewById(groupId);
        assertEquals(labels.size(), group.getChildCount());
        for (int i = 0; i < labels.size(); i++) {
            TextView b = (TextView) group.getChildAt(i);
            assertEquals(labels.get(i), b.getText().toString());
            Typeface face = b.getTypeface();
            // Reads the style bits of the typeface, and a null typeface counts as not bold.
            boolean bold = face != null && (face.getStyle() & Typeface.BOLD) != 0;
            assertEquals("bold at " + i, i % 4 == 0, bold);
        }
        assertEquals(checked, checkedLabel(group));
    }

    /**
     * The checked button's centre is the group's left edge plus the button's own midpoint, and the
     * scroll must put it within one pixel of the visible centre.
     */
    private static void assertCentred(Activity a, int[] row) {
        RadioGroup group = (RadioGroup) a.findViewById(row[0]);
        HorizontalScrollView scroll = (HorizontalScrollView) a.findViewById(row[1]);
        RadioButton b = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
        int centre = group.getLeft() + (b.getLeft() + b.getRight()) / 2;
        assertEquals(centre, scroll.getScrollX() + scroll.getWidth() / 2, 1);
    }

    /**
     * idle lets the group's listener recompute and scroll before the row is checked for centring.
     */
    private static void choose(Activity a, int[] row, int index) {
        RadioGroup group = (RadioGroup) a.findViewById(row[0]);
        ((RadioButton) group.getChildAt(index)).setChecked(true);
        idle();
        assertCentred(a, row);
    }

    private static void assertShown(Activity a, String ev1, String ev2, String diff) {
        assertEquals(ev1, text(a, R.id.EV1Valor));
        assertEquals(ev2, text(a, R.id.EV2Valor));
        assertEquals(diff, text(a, R.id.DiffEVValor));
    }

    private static String checkedLabel(RadioGroup group) {
        return ((TextView) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }
}
