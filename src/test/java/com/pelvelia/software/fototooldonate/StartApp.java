/*
 * Runs the app's start-up as a Robolectric test that only prints, asserting nothing: it resolves
 * the manifest's launch intent, builds the activity it names, waits up to ten seconds of real time
 * for the intent that activity starts, builds that one too, and prints the menu's bar title,
 * subtitle and numbered rows to standard output. Both steps go through startActivity, which builds
 * whatever class an intent's component names.
 */
package com.pelvelia.software.fototooldonate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on its host, Robolectric: the launcher activity from the manifest, then, after
 * the splash's delay, the activity it hands over to. Prints what the main menu shows. Run with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher activity this is null and startActivity fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = startActivity(launch);
        Intent next = null;
        // If nothing is started within 10 s, next stays null and startActivity(next) throws
        // NullPointerException.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity menu = startActivity(next);
        ActionBar bar = Screens.bar(menu);
        System.out.println(bar.getTitle());
        System.out.println(bar.getSubtitle());
        ListView list = (ListView) menu.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            // Rows are printed numbered from 1, as title, a dash, then the description.
            System.out.println((i + 1) + ". " + ((TextView) row.findViewById(R.id.titulo)).getText()
                    + " - " + ((TextView) row.findViewById(R.id.descripcion)).getText());
        }
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs queued main-looper work, so steps the activity posted during start-up finish before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
