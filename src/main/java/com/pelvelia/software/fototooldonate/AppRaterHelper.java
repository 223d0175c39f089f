/*
 * Tracks app launches in the "apprater" preferences and decides when to show a rating prompt.
 * incrementLaunchCount raises a launch counter and stores the first-launch time. rateIfDue reads
 * both values and, after at least five launches and two days since the first launch, calls
 * showRateDialog with its own editor. The dialog's three buttons get that same editor, so their
 * writes (stop prompting, or reset the counter) go through it. Both entry points return at once
 * after "dontshowagain" has been stored as true.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRaterHelper {

    /**
     * Adds one to the stored launch count (4 becomes 5) and stamps the first-launch time if none
     * is stored yet.
     */
    public static void incrementLaunchCount(Context context) {

        // Mode 0 is Context.MODE_PRIVATE; every method here must use the same "apprater" file name
        // to see the same keys.
        SharedPreferences prefs = context.getSharedPreferences(
                "apprater", 0);

        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // 0 is the getLong default, so it means no first-launch time has been stored yet.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();

    }

    /**
     * Builds the dialog in code; the editor may be null because each button listener checks for
     * null before writing.
     */
    public static void showRateDialog(final Context context,
                                      final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle(R.string.ValoraFotoTool);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        final TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setText(R.string.TituloValora);
        // setWidth takes pixels, not density-independent units.
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        linearLayout.addView(tv);

        Button b1 = new Button(context);
        b1.setText(R.string.ValoraFotoTool);
        // Each listener holds the dialog so it can dismiss it after handling the click.
        b1.setOnClickListener(new RateNowClickListener(editor,context,dialog));
        linearLayout.addView(b1);

        Button b2 = new Button(context);
        b2.setText(R.string.Recuerdalo);
        b2.setOnClickListener(new RemindLaterClickListener(editor,dialog));
        linearLayout.addView(b2);

        Button b3 = new Button(context);
        b3.setText(R.string.Nogracias);
        b3.setOnClickListener(new NoThanksClickListener(editor, dialog));
        linearLayout.addView(b3);

        dialog.setContentView(linearLayout);
        dialog.show();
    }

    /**
     * Only reads the counter and never increments it, so the count reaches 5 only through
     * incrementLaunchCount calls.
     */
    public static void rateIfDue(final Context context) {

        final SharedPreferences prefs = context.getSharedPreferences(
                "apprater", 0);

        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Reads the launch counter
        long launch_count = prefs.getLong("launch_count", 0);
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);

        //If date of first launch is not already set, sets initial value
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Waits at least 2 days before opening, and at least 5 launches
        if (launch_count >= 5) {
            // 2*24*60*60*1000 is 172,800,000 ms, which fits in an int before being added to the
            // long; with a first launch at T, the dialog appears only once now >= T + 172800000.
            if (System.currentTimeMillis() >= date_firstLaunch
                    + (2 * 24 * 60 * 60 * 1000)) {
                showRateDialog(context, editor);
            }
        }

        // show() does not block, so this commit runs before any button is clicked; it persists a
        // new first-launch stamp.
        editor.commit();
    }
}
