/*
 * Drives the app's entry screens under Robolectric: the splash's launch counting and hand-over,
 * the seven-row main menu and the activities its rows start, the flag buttons that switch the
 * language, the exit confirmation, and the rating prompt kept in the "apprater" preferences. Most
 * tests build a fresh activity with Robolectric.buildActivity and read its views, dialogs and
 * started intents through shadows. The rating tests first write launch_count and date_firstlaunch
 * with setRater, then open the menu through openMenuRatingDialog and look at the dialog it shows.
 * The three tables below are indexed by menu row, so their order must match the list adapter's.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Launch, main menu, language switch, exit and rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Activity started by each menu row, row 0 first; menuShowsTheSevenToolsAndOpensEach compares
     * the intent from row n with TOOLS[n].
     */
    private static final Class<?>[] TOOLS = {A1_ModoBulbAct.class, A2_ModoNDAct.class,
            A3_ModoDOFAct.class, A4_ModoEVAct.class, A5_ModoStarAct.class, A6_ModoFlashAct.class,
            A7_ModoTimelapseAct.class};
    /**
     * Title and subtitle strings of each row, in the same row order as TOOLS; the loops that read
     * them run over exactly 7 entries, so all three tables must keep that length.
     */
    private static final int[] TITLES = {R.string.Titulo1_main, R.string.Titulo2_main,
            R.string.Titulo3_main, R.string.Titulo4_main, R.string.Titulo5_main,
            R.string.Titulo6_main, R.string.Titulo7_main};
    private static final int[] SUBTITLES = {R.string.Subtitulo1_main, R.string.Subtitulo2_main,
            R.string.Subtitulo3_main, R.string.Subtitulo4_main, R.string.Subtitulo5_main,
            R.string.Subtitulo6_main, R.string.Subtitulo7_main};
    /**
     * One day in milliseconds; the L makes it a long, so products such as 3 * DAY and the
     * subtractions from currentTimeMillis stay in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void launchCountsTheStartAndOpensTheMenuAfterTheDelay() throws Exception {
        // setup() runs the whole start-up, so the splash has already written its launch counters
        // when the preferences are read below.
        Activity splash = Robolectric.buildActivity(FotoToolSplash.class).setup().get();
        assertEquals(splash.getString(R.string.app_name), find(splash.findViewById(android.R.id.content), TextView.class).getText().toString());
        assertEquals(1, prefs().getLong("launch_count", 0));
        long first = prefs().getLong("date_firstlaunch", 0);
        assertNotEquals(0, first);
        // Right after start-up nothing has been started yet, because the hand-over to the menu
        // only comes after the splash's delay.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls in real time, 100 ms at a time for at most 6 s; if the splash has started nothing
        // by then, next stays null and the getComponent call below fails.
        for (int waited = 0; next == null && waited < 6000; waited += 100) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // A second splash start must raise the count to 2 but keep the date_firstlaunch value from
        // the first run.
        Robolectric.buildActivity(FotoToolSplash.class).setup();
        assertEquals(2, prefs().getLong("launch_count", 0));
        assertEquals(first, prefs().getLong("date_firstlaunch", 0));
    }

    @Test
    public void menuShowsTheSevenToolsAndOpensEach() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar bar = Screens.bar(menu);
        assertEquals("FOTOTOOL", bar.getTitle().toString().trim());
        assertEquals(menu.getString(R.string.TituloMainMenu), bar.getSubtitle().toString().trim());
        Toolbar toolbar = find(menu.getWindow().getDecorView(), Toolbar.class);
        // The toolbar logo is identified by the resource it was created from, which the drawable's
        // shadow records.
        assertEquals(R.mipmap.ic_launcher, shadowOf(toolbar.getLogo()).getCreatedFromResId());

        ListView list = (ListView) menu.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getCount());
        for (int n = 0; n < 7; n++) {
            // Each row view is built straight from the adapter rather than taken from laid-out
            // children, so all seven rows can be checked whatever the list's height.
            View row = list.getAdapter().getView(n, null, list);
            assertEquals(menu.getString(TITLES[n]), ((TextView) row.findViewById(R.id.titulo)).getText().toString());
            assertEquals(menu.getString(SUBTITLES[n]), ((TextView) row.findViewById(R.id.descripcion)).getText().toString());
            // The click goes through the list's item-click listener; each started intent is taken
            // off the queue here, so the next pass sees only its own row's intent.
            list.performItemClick(row, n, list.getAdapter().getItemId(n));
            assertEquals(TOOLS[n].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void flagsSwitchTheLanguageOfMenuToolsAndHelp() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tapFlag returns the restarted menu, so the language checks run on the new instance and
        // not on the finished one.
        menu = tapFlag(menu, R.id.espanol);
        assertMenuIn("es", menu);
        // A freshly built tool screen must also show the chosen language, so the choice has to
        // outlive the menu instance that made it; the help file name carries the language code.
        assertToolIn("es", "A5_ES_ModoStarAyuda.html");
        menu = tapFlag(menu, R.id.ingles);
        assertMenuIn("en", menu);
        assertToolIn("en", "A5_EN_ModoStarAyuda.html");
    }

    @Test
    public void backAsksBeforeLeavingAndNoKeepsTheMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(menu.getString(R.string.Salida), shadowOf(dialog).getMessage().toString());
        assertEquals(menu.getString(R.string.Positivo),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Back pressed on the dialog itself must leave it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Yes calls System.exit: never pressed here.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets any work queued by the click run before the dialog's state is read.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void ratingPromptAppearsOnlyAfterFiveLaunchesAndTwoDays() {
        long now = System.currentTimeMillis();
        // Five launches with the first launch a minute short of two days ago shows nothing, and
        // four launches three days ago shows nothing; only five launches with two days passed
        // brings the prompt, so both limits are needed together.
        setRater(5, now - 2 * DAY + 60000);
        assertNull(openMenuRatingDialog());
        setRater(4, now - 3 * DAY);
        assertNull(openMenuRatingDialog());
        setRater(5, now - 2 * DAY);
        assertTrue(openMenuRatingDialog().isShowing());
    }

    @Test
    public void rateOpensTheStoreAndStopsThePrompts() {
        setRater(5, System.currentTimeMillis() - 3 * DAY);
        Dialog dialog = openMenuRatingDialog();
        press(dialog, R.string.ValoraFotoTool);
        // The store intent is looked for on the application's shadow, not on the menu's.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.software.fototool", store.getDataString());
        assertFalse(dialog.isShowing());
        // With dontshowagain set, the next menu start shows no prompt even though the count and
        // date still qualify.
        assertTrue(prefs().getBoolean("dontshowagain", false));
        assertNull(openMenuRatingDialog());
    }

    @Test
    public void remindLaterStartsTheCountAgainAndNoThanksStopsThePrompts() {
        long now = System.currentTimeMillis();
        setRater(5, now - 3 * DAY);
        Dialog dialog = openMenuRatingDialog();
        // Recuerdalo resets launch_count to 0 without setting dontshowagain, so with the count
        // below 5 the next menu start shows nothing.
        press(dialog, R.string.Recuerdalo);
        assertFalse(dialog.isShowing());
        assertEquals(0, prefs().getLong("launch_count", -1));
        assertFalse(prefs().getBoolean("dontshowagain", false));
        assertNull(openMenuRatingDialog());

        // Writing the qualifying values again brings the prompt back; Nogracias then sets
        // dontshowagain, which still holds at 9 launches.
        setRater(5, now - 3 * DAY);
        press(openMenuRatingDialog(), R.string.Nogracias);
        assertTrue(prefs().getBoolean("dontshowagain", false));
        setRater(9, now - 3 * DAY);
        assertNull(openMenuRatingDialog());
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the tests read and write the same "apprater" file the app uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    private static void setRater(long launches, long firstLaunch) {
        // commit() writes synchronously, so the values are in place before the next activity reads
        // them.
        prefs().edit().putLong("launch_count", launches).putLong("date_firstlaunch", firstLaunch).commit();
    }

    /** Opens the menu and returns the rating dialog it shows, or null. */
    private static Dialog openMenuRatingDialog() {
        // Clearing the recorded dialogs first keeps a dialog from an earlier call from being
        // returned.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts, so a dismissed one reads as no prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void press(Dialog dialog, int label) {
        // The label is resolved through the dialog's own context, so it matches the language the
        // dialog was built in.
        String text = dialog.getContext().getString(label);
        // Takes the first Button under the content view and searches its parent, so the wanted
        // button must share that container; if no label matches, an AssertionError names the
        // missing text.
        ViewGroup buttons = (ViewGroup) find(dialog.findViewById(android.R.id.content), Button.class).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button && ((Button) child).getText().toString().equals(text)) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The first view of the given type in the tree, depth first. */
    private static <T extends View> T find(View view, Class<T> type) {
        // Pre-order: the view itself is tested before its children, and null comes back when
        // nothing matches, so a caller that dereferences the result fails with
        // NullPointerException on a missing view.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a flag; the menu finishes and restarts itself, built here from the intent it started. */
    private static MainActivity tapFlag(MainActivity menu, int flag) {
        menu.findViewById(flag).performClick();
        assertTrue(menu.isFinishing());
        // Robolectric only records started intents, so the new menu is built below from the
        // recorded one.
        Intent restart = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    private static Context in(String lang) {
        // A new Configuration with only the locale set gives a context whose strings come from
        // that language's resources, whatever locale the app has switched to.
        Configuration conf = new Configuration();
        conf.setLocale(new Locale(lang));
        return RuntimeEnvironment.getApplication().createConfigurationContext(conf);
    }

    private static void assertMenuIn(String lang, MainActivity menu) {
        Context texts = in(lang);
        assertEquals(texts.getString(R.string.TituloMainMenu),
                Screens.bar(menu).getSubtitle().toString().trim());
        ListView list = (ListView) menu.findViewById(R.id.list);
        for (int n = 0; n < 7; n++) {
            View row = list.getAdapter().getView(n, null, list);
            assertEquals(texts.getString(TITLES[n]), ((TextView) row.findViewById(R.id.titulo)).getText().toString());
            assertEquals(texts.getString(SUBTITLES[n]), ((TextView) row.findViewById(R.id.descripcion)).getText().toString());
        }
        // Back leaves the exit dialog open; only its message is compared, in the expected
        // language.
        menu.onBackPressed();
        assertEquals(texts.getString(R.string.Salida),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Opens the stars tool: its title and tabs, and its help page, in the chosen language. */
    private static void assertToolIn(String lang, String helpPage) {
        Context texts = in(lang);
        // Built with no intent from the menu, so the language has to come from state the app kept.
        Activity tool = Robolectric.buildActivity(A5_ModoStarAct.class).setup().get();
        assertEquals(texts.getString(R.string.A5Titulo), Screens.bar(tool).getTitle().toString());
        assertEquals(texts.getString(R.string.Bulb_tab2), Screens.bar(tool).getTabAt(1).getText().toString());
        // Tab 1 holds the help page; selecting it makes the WebView load its asset file, which is
        // read back as the last loaded URL.
        Screens.bar(tool).getTabAt(1).select();
        WebView help = (WebView) tool.findViewById(R.id.webview_component);
        assertEquals("file:///android_asset/www/" + helpPage, shadowOf(help).getLastLoadedUrl());
    }
}
