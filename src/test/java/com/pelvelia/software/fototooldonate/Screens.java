/*
 * Shared steps for the Robolectric screen tests: every helper that clicks or starts something runs
 * idle() afterwards, so queued main-looper work has finished before the caller reads views, toasts
 * or dialogs. Screens are opened either directly with launch or through the main menu with
 * fromMenu. The dialog helpers take the latest AlertDialog, fill its EditText fields by id and
 * press the positive button, and the refusal checks compare toast counts and text. The class keeps
 * no state; the dialog and toast it reads are whatever Robolectric recorded last.
 */
package com.pelvelia.software.fototooldonate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the screen tests share: opening screens, reading and tapping views, filling dialogs. */
final class Screens {

    /** Runs what is queued on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity through its whole start-up and lets the main looper run. */
    static <T extends Activity> T launch(Class<T> type) {
        T a = Robolectric.buildActivity(type).setup().get();
        idle();
        return a;
    }

    /** Taps a main menu row and opens the activity it starts, which must be the expected one, on page 0. */
    static <T extends Activity> T fromMenu(int row, Class<T> expected) {
        Activity menu = launch(MainActivity.class);
        ListView list = (ListView) menu.findViewById(R.id.list);
        // The row view comes from getChildAt, so the row must be among the list's current child
        // views; the item id comes from the adapter position.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Robolectric records the intent without starting it, so the screen is built from that
        // intent, keeping any extras the menu put in it.
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        assertEquals(0, page(a));
        return a;
    }

    /** The screen's action bar. */
    static ActionBar bar(Activity a) {
        // Holds only for AppCompatActivity screens; any other Activity fails with
        // ClassCastException.
        return ((AppCompatActivity) a).getSupportActionBar();
    }

    /** The page the screen's pager shows. */
    static int page(Activity a) {
        return ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem();
    }

    /** The text of a TextView of the screen. */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the screen and lets the main looper run. */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Clicks a view, which must take the click, and lets the main looper run. */
    static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** The dialog shown last. */
    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a row and returns the dialog it opens. */
    static AlertDialog openDialog(Activity a, int row) {
        tap(a, row);
        return dialog();
    }

    /** Types the values into the dialog's fields (id, text pairs), presses OK and returns the dialog. */
    static AlertDialog enter(AlertDialog d, Object... fields) {
        // Arguments alternate an Integer view id and a String text; an odd count or wrong types
        // fail with an exception rather than an assertion.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) d.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // OK is pressed even for invalid text, so the dialog's own check decides whether it
        // closes.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    /** Taps a row, types into the dialog's field and presses OK; returns the dialog. */
    static AlertDialog enter(Activity a, int row, int field, String value) {
        return enter(openDialog(a, row), field, value);
    }

    /** The latest toast is ValorInvalido (read through context) and the dialog is still open; message may be null. */
    static void assertRefusedShown(String message, Context context, AlertDialog d) {
        // message is the JUnit failure message; the expected text is resolved through context, so
        // the check follows that context's language.
        assertEquals(message, context.getString(R.string.ValorInvalido), ShadowToast.getTextOfLatestToast());
        assertTrue(message, d.isShowing());
    }

    /** Enters values the dialog must refuse: one more toast, ValorInvalido, and the dialog stays open. */
    static void assertRefused(Activity a, AlertDialog d, Object... fields) {
        // Counting toasts proves a new one appeared, since the latest toast could still be the
        // ValorInvalido left by an earlier refusal.
        int toasts = ShadowToast.shownToastCount();
        enter(d, fields);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertRefusedShown(null, a, d);
    }

    /** Taps the calculator's camera row (the list rows also hold an R.id.Camara); the list shows. */
    static void openCameraList(Activity a) {
        // The click goes to the row container holding the title, not to the title text view, and
        // click() asserts that the container takes it.
        click((View) a.findViewById(R.id.TituloCamara).getParent());
        assertEquals(0, page(a));
    }

    /** Opens the camera list and taps its "camera missing" row; returns the dialog it opens. */
    static AlertDialog missingCameraDialog(Activity a) {
        openCameraList(a);
        click(a.findViewById(R.id.Missing));
        return dialog();
    }
}
