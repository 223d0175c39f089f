/*
 * Robolectric tests that open the bulb and ND filter screens and drive them only through their
 * views: typing into expoIni, checking buttons in the ISO and aperture radio groups, picking
 * spinner rows from their popup list and tapping the time switch. After each step they read the
 * text of expoFin, so every expected value comes from the screen's own recomputation. The private
 * helpers keep no state; each is given the Activity and looks its views up by id.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.fromMenu;
import static com.pelvelia.software.fototooldonate.Screens.idle;
import static com.pelvelia.software.fototooldonate.Screens.launch;
import static com.pelvelia.software.fototooldonate.Screens.tap;
import static com.pelvelia.software.fototooldonate.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Bulb (A1) and ND filter (A2) calculators, opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class BulbAndNdTest {

    /** A1: 30 s with the aperture two places right and the ISO one place right gives 60. */
    @Test
    public void bulbFollowsTypedExposureAndEveryGroup() {
        Activity a = fromMenu(0, A1_ModoBulbAct.class);
        assertBarsCentred(a);
        // Worked example: 30 s at two stops smaller aperture doubles twice to 120, and one stop
        // faster ISO halves that to 60.
        type(a, "30");
        check(a, R.id.apFin, 8);   // f/8 -> f/16
        check(a, R.id.isoFin, 3);  // ISO 100 -> 200
        assertEquals("60", result(a));
        check(a, R.id.isoInic, 3); // ISO 200 -> 200: only the aperture shift is left
        assertEquals("120", result(a));
        check(a, R.id.apInic, 7);  // f/11 -> f/16
        assertEquals("60", result(a));
        type(a, "0.5");
        assertEquals("1", result(a));
        // An emptied field shows 0; it does not go blank or keep the last result.
        type(a, "");
        assertEquals("0", result(a));
    }

    /** A2: the filter, the switch, the Exposiciones list and the groups all recompute. */
    @Test
    public void ndFollowsFilterSwitchListAndGroups() {
        Activity a = fromMenu(1, A2_ModoNDAct.class);
        assertBarsCentred(a);
        assertInputs(a, View.VISIBLE, View.GONE);
        assertEquals("0", result(a));       // empty field
        type(a, "30");
        assertEquals("30", result(a));
        pick(a, R.id.nd, 3);                // ND8, 3 stops
        assertEquals("240", result(a));
        check(a, R.id.isoFin, 3);
        assertEquals("120", result(a));
        check(a, R.id.apFin, 7);
        assertEquals("240", result(a));

        // Switching to list input hides and clears expoIni, so the result falls back to 0 until a
        // speed is picked from the spinner.
        tap(a, R.id.SwitchTiempo);
        assertInputs(a, View.GONE, View.VISIBLE);
        assertEquals("", text(a, R.id.expoIni));
        assertEquals("0", result(a));
        ListView list = openList(a, R.id.expoIniFrac);
        // Row 0 stays in the list but is collapsed to zero height, so row indices still count it.
        assertEquals(View.GONE, list.getChildAt(0).getVisibility());   // "typed value" hidden
        assertEquals(0, list.getChildAt(0).getHeight());
        assertEquals("1/125", ((TextView) list.getChildAt(7)).getText().toString());
        clickRow(list, 7);
        assertEquals("1/15", result(a));    // 1/125 behind 3 stops, ISO and aperture shifts cancel
        check(a, R.id.isoInic, 3);
        // With both ISO groups at 200, only the one-stop aperture shift is left: 1/125 × 8 × 2 is
        // 0.128 s, shown as 1/8.
        assertEquals("1/8", result(a));
        // Filter position 0 adds no stops, leaving 1/125 × 2, shown as 1/60.
        pick(a, R.id.nd, 0);
        assertEquals("1/60", result(a));

        tap(a, R.id.SwitchTiempo);
        assertInputs(a, View.VISIBLE, View.GONE);
        // Back in typed mode the spinner is reset to position 0 and the field is empty, so the
        // result reads 0 again.
        assertEquals(0, ((Spinner) a.findViewById(R.id.expoIniFrac)).getSelectedItemPosition());
        assertEquals("0", result(a));
        type(a, "1");
        assertEquals("2", result(a));
        check(a, R.id.apInic, 7);
        assertEquals("1", result(a));
    }

    /** Both screens snap a typed value to the nearer standard speed, and to "0" below 1/4000. */
    @Test
    public void typedValuesSnapToStandardSpeeds() {
        // Pairs of typed text and expected result. The "." case shows that text which is not a
        // number also gives 0.
        String[][] cases = {{"0.7", "1/2"}, {"0.8", "1"}, {"2.5", "2"}, {"0.1", "1/8"},
                {"0.0055", "1/250"}, {"0.0003", "1/4000"}, {"0.0002", "0"}, {".", "0"}};
        // Each screen is launched directly and both use the same case table, so the two screens
        // must snap in the same way.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(A1_ModoBulbAct.class, A2_ModoNDAct.class)) {
            Activity a = launch(screen);
            for (String[] c : cases) {
                type(a, c[0]);
                assertEquals(screen.getSimpleName() + " " + c[0], c[1], result(a));
            }
        }
    }

    /**
     * For every ISO and aperture bar, the row of buttons must be wider than its scroll view and
     * scrolled so that its middle lies within one pixel of the view's centre.
     */
    private static void assertBarsCentred(Activity a) {
        int[][] bars = {{R.id.scrollview_ISO1, R.id.Linea1SupLinear}, {R.id.scrollview_Ap1, R.id.Linea2SupLinear},
                {R.id.scrollview_ISO2, R.id.Linea1InfLinear}, {R.id.scrollview_Ap2, R.id.Linea2InfLinear}};
        for (int[] bar : bars) {
            HorizontalScrollView scroll = (HorizontalScrollView) a.findViewById(bar[0]);
            LinearLayout row = (LinearLayout) a.findViewById(bar[1]);
            int middle = (row.getLeft() + row.getRight()) / 2;
            assertEquals(true, row.getWidth() > scroll.getWidth());
            assertEquals(middle, scroll.getScrollX() + scroll.getWidth() / 2, 1);
        }
    }

    /**
     * Typed mode means the text field is visible. Picked mode means the speed spinner and the
     * arrow beside it are visible, and those two always share one visibility.
     */
    private static void assertInputs(Activity a, int typed, int picked) {
        assertEquals(typed, a.findViewById(R.id.expoIni).getVisibility());
        assertEquals(picked, a.findViewById(R.id.expoIniFrac).getVisibility());
        assertEquals(picked, a.findViewById(R.id.flechaExpo).getVisibility());
    }

    /**
     * Tapping the spinner opens its drop-down as a popup window, and the content view of the
     * latest popup is the ListView of rows.
     */
    private static ListView openList(Activity a, int spinnerId) {
        tap(a, spinnerId);
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * performItemClick selects the row. idle then runs the queued main-looper work so the
     * listeners have finished before the caller asserts.
     */
    private static void clickRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Picks a spinner row through its popup, as a user would, and checks that the spinner kept
     * that position.
     */
    private static void pick(Activity a, int spinnerId, int position) {
        clickRow(openList(a, spinnerId), position);
        assertEquals(position, ((Spinner) a.findViewById(spinnerId)).getSelectedItemPosition());
    }

    /**
     * Checking a child in code still fires the group's change listener, and the tests rely on that
     * to make the screen recompute.
     */
    private static void check(Activity a, int groupId, int index) {
        ((RadioButton) ((RadioGroup) a.findViewById(groupId)).getChildAt(index)).setChecked(true);
    }

    /**
     * setText raises the field's text watchers, so no key events are needed.
     */
    private static void type(Activity a, String s) {
        ((EditText) a.findViewById(R.id.expoIni)).setText(s);
    }

    private static String result(Activity a) {
        return text(a, R.id.expoFin);
    }
}
