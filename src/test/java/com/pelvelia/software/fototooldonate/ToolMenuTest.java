/*
 * Checks the options menu and help tab that all seven tool activities share, looping over each
 * tool class and naming it in assertion messages so a failure points at its tool. Info, share and
 * rate are checked through the toast or started intent they leave behind. The flashlight is
 * checked through one Camera.Parameters object shared by every camera opened at id 0, so the test
 * sets supported modes before a tool opens the camera and reads the flash mode after. The
 * chronometer dialog runs on the main looper's advanced clock, and the help tab is checked through
 * the WebView's last loaded URL and its WebViewClient. The back and keyboard tests cover only A3
 * and A5, whose pager has an extra page before the tabbed ones.
 */
package com.pelvelia.software.fototooldonate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.Toast;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The tool screens' menu (info, flashlight, chronometer, share, rate) and help pages. */
@RunWith(RobolectricTestRunner.class)
public class ToolMenuTest {

    /**
     * The tools are listed in the same order as HELP, so index n picks both the activity and its
     * help page name.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] TOOLS = new Class[] {A1_ModoBulbAct.class,
            A2_ModoNDAct.class, A3_ModoDOFAct.class, A4_ModoEVAct.class, A5_ModoStarAct.class,
            A6_ModoFlashAct.class, A7_ModoTimelapseAct.class};
    /**
     * These are help page names, where %s stands for the language code ("EN" or "ES") filled in by
     * String.format.
     */
    private static final String[] HELP = {"A1_%s_ModoBulbFraAyuda", "A2_%s_ModoNDAyuda",
            "A3_%s_ModoDOFAyuda", "A4_%s_ModoEVAyuda", "A5_%s_ModoStarAyuda",
            "A6_%s_ModoFlashAyuda", "A7_%s_ModoTimelapseAyuda"};
    /**
     * The store link the rate item must open, compared with the started intent's data string.
     */
    private static final String STORE = "market://details?id=com.example.software.fototool";

    @Test
    public void infoShowsTheCopyrightInACentredLongToast() {
        for (Class<? extends Activity> type : TOOLS) {
            Activity tool = Robolectric.buildActivity(type).setup().get();
            shadowOf(tool).clickMenuItem(R.id.menu_info);
            Toast toast = ShadowToast.getLatestToast();
            assertEquals(type.getSimpleName(), tool.getString(R.string.copyright), ShadowToast.getTextOfLatestToast());
            assertEquals(Toast.LENGTH_LONG, toast.getDuration());
            assertEquals(Gravity.CENTER, toast.getGravity());
        }
    }

    @Test
    public void flashlightTurnsTheTorchOnAndOff() {
        // Camera id 0 is registered once and its parameters are reused, so changes made by each
        // tool show up in this same object.
        Camera.Parameters flash = cameraParameters();
        shadowOf(flash).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        // A fixed-focus camera: a device refuses a focus mode that it does not list.
        shadowOf(flash).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_FIXED);
        flash.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
        for (Class<? extends Activity> type : TOOLS) {
            String name = type.getSimpleName();
            // Each pass ends with the torch on, because the click after resume lights it again, so
            // it is switched off here before the next tool starts.
            flash.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity tool = controller.get();

            // The first click turns the torch on and shows the CamaraAviso toast, while the focus
            // mode stays at the only one the camera lists.
            assertToastAfterFlashlight(tool, R.string.CamaraAviso);
            assertEquals(name, Camera.Parameters.FLASH_MODE_TORCH, flash.getFlashMode());
            assertEquals(name, Camera.Parameters.FOCUS_MODE_FIXED, flash.getFocusMode());
            ShadowToast.reset();
            // A second click turns the torch off without any toast; the reset just before ensures
            // the null check sees only this click.
            shadowOf(tool).clickMenuItem(R.id.linternaTool);
            assertEquals(name, Camera.Parameters.FLASH_MODE_OFF, flash.getFlashMode());
            assertNull(name, ShadowToast.getLatestToast());

            // The held camera is read before pausing so that its release can be checked
            // afterwards.
            Camera open = ReflectionHelpers.getField(tool, "camera");
            controller.pause();
            assertTrue(name, shadowOf(open).isReleased());
            // While paused the camera is released, so a click shows CamaraError instead of
            // lighting the torch.
            assertToastAfterFlashlight(tool, R.string.CamaraError);
            controller.resume();
            // After resume a click works again with a camera opened anew, so the field is read a
            // second time before finish releases that one.
            assertToastAfterFlashlight(tool, R.string.CamaraAviso);
            open = ReflectionHelpers.getField(tool, "camera");
            tool.finish();
            assertTrue(name, shadowOf(open).isReleased());
        }
    }

    @Test
    public void flashlightWithoutTorchModeSaysSo() {
        Camera.Parameters flash = cameraParameters();
        // Only OFF is listed as supported, so every tool must report that no torch exists instead
        // of turning one on.
        flash.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        shadowOf(flash).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF);
        for (Class<? extends Activity> type : TOOLS) {
            assertToastAfterFlashlight(Robolectric.buildActivity(type).setup().get(), R.string.CamaraNoExiste);
        }
    }

    @Test
    public void chronometerStartsPausesResumesAndCloses() {
        for (Class<? extends Activity> type : TOOLS) {
            String name = type.getSimpleName();
            Activity tool = Robolectric.buildActivity(type).setup().get();
            shadowOf(tool).clickMenuItem(R.id.cronoTool);
            // Idling lets work posted by the menu click run before the latest dialog is taken.
            Screens.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // On a device the dialog's window turns visible, which lets the Chronometer tick;
            // Robolectric leaves windows at GONE, so it is told here.
            dialog.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
            assertEquals(name, tool.getString(R.string.CronoTit2), shadowOf(dialog).getTitle().toString());
            Chronometer chrono = (Chronometer) dialog.findViewById(R.id.chronometer1);

            // button1 starts, button2 pauses and button3 resumes. After 5.5 s the display shows
            // 00:05, the 4 s spent paused add nothing, and 3.2 s more give 5.5 + 3.2 = 8.7 s,
            // shown as 00:08.
            dialog.findViewById(R.id.button1).performClick();
            assertEquals(name, "00:00", chrono.getText().toString());
            idle(5500);
            assertEquals(name, "00:05", chrono.getText().toString());
            dialog.findViewById(R.id.button2).performClick();
            idle(4000);
            assertEquals(name, "00:05", chrono.getText().toString());
            dialog.findViewById(R.id.button3).performClick();
            idle(3200);
            assertEquals(name, "00:08", chrono.getText().toString());

            // The dialog must be gone once the positive button's click has been processed on the
            // main looper.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertFalse(name, dialog.isShowing());
        }
    }

    @Test
    public void shareOffersAChooserWithTheShareText() {
        for (Class<? extends Activity> type : TOOLS) {
            Activity tool = Robolectric.buildActivity(type).setup().get();
            shadowOf(tool).clickMenuItem(R.id.Comparte);
            // Share starts a chooser wrapping a plain-text SEND intent. Its text is the Comparte
            // string, a space, and the Play Store web link for the same package as STORE.
            Intent chooser = shadowOf(tool).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(tool.getString(R.string.CompTitulo), chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(tool.getString(R.string.CompAsunto), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(tool.getString(R.string.Comparte)
                            + " https://play.google.com/store/apps/details?id=com.example.software.fototool",
                    send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        for (Class<? extends Activity> type : TOOLS) {
            Activity tool = Robolectric.buildActivity(type).setup().get();
            shadowOf(tool).clickMenuItem(R.id.Valora);
            // Rate starts a VIEW intent on the market: link, not a web page.
            Intent store = shadowOf(tool).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE, store.getDataString());
        }
    }

    @Test
    public void helpTabShowsTheEnglishPageAndWebLinksOpenOutside() {
        for (int n = 0; n < TOOLS.length; n++) {
            Activity tool = Robolectric.buildActivity(TOOLS[n]).setup().get();
            // Under the default locale the help tab must show the English page.
            WebView help = openHelp(tool, n, "EN");
            String asset = "file:///android_asset/www/" + String.format(HELP[n], "EN") + ".html#top";
            // A link to the help page itself, even with an anchor, must stay in the WebView: it is
            // not overridden and no activity is started.
            assertFalse(shadowOf(help).getWebViewClient().shouldOverrideUrlLoading(help, asset));
            assertNull(shadowOf(tool).getNextStartedActivity());
            String web = "https://en.wikipedia.org/wiki/Exposure_value";
            // Any web link is overridden and handed to a VIEW intent, so it opens outside the app.
            assertTrue(shadowOf(help).getWebViewClient().shouldOverrideUrlLoading(help, web));
            Intent out = shadowOf(tool).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(web, out.getDataString());
        }
    }

    @Test
    public void helpTabShowsTheSpanishPageInAnotherLanguage() {
        // The "es" qualifier switches resources to Spanish, and openHelp then checks that every
        // tool loads its "ES" page.
        RuntimeEnvironment.setQualifiers("es");
        for (int n = 0; n < TOOLS.length; n++) {
            openHelp(Robolectric.buildActivity(TOOLS[n]).setup().get(), n, "ES");
        }
    }

    @Test
    public void backFromHelpOrCameraListReturnsToTheCalculatorThenLeaves() {
        // Only A3 and A5 have the camera list as page 0, before their two tabbed pages.
        for (Class<? extends Activity> type : new Class[] {A3_ModoDOFAct.class, A5_ModoStarAct.class}) {
            String name = type.getSimpleName();
            Activity tool = Robolectric.buildActivity(type).setup().get();
            ViewPager pager = (ViewPager) tool.findViewById(R.id.pager);
            // Selecting the help tab shows page 2. Back returns to calculator page 1 and selects
            // tab 0 along with it.
            Screens.bar(tool).getTabAt(1).select();
            assertEquals(name, 2, pager.getCurrentItem());
            tool.onBackPressed();
            assertEquals(name, 1, pager.getCurrentItem());
            assertEquals(name, 0, Screens.bar(tool).getSelectedNavigationIndex());

            // The Camara button opens the camera list at page 0. Back from it returns to page 1
            // without finishing; only back from page 1 finishes the activity.
            tool.findViewById(R.id.Camara).performClick();
            assertEquals(name, 0, pager.getCurrentItem());
            tool.onBackPressed();
            assertEquals(name, 1, pager.getCurrentItem());
            assertFalse(name, tool.isFinishing());
            tool.onBackPressed();
            assertTrue(name, tool.isFinishing());
        }
    }

    @Test
    public void changingPageHidesTheKeyboard() {
        for (Class<? extends Activity> type : new Class[] {A3_ModoDOFAct.class, A5_ModoStarAct.class}) {
            Activity tool = Robolectric.buildActivity(type).setup().get();
            Screens.bar(tool).getTabAt(1).select();
            View field = tool.findViewById(R.id.webview_component);
            InputMethodManager keyboard = (InputMethodManager) tool.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Robolectric's activity reports the focus it is given, not the view tree's.
            shadowOf(tool).setCurrentFocus(field);
            keyboard.showSoftInput(field, 0);
            assertTrue(shadowOf(keyboard).isSoftInputVisible());
            // Switching back to tab 0 changes the page, which must close the soft keyboard shown
            // for the WebView.
            Screens.bar(tool).getTabAt(0).select();
            assertFalse(type.getSimpleName(), shadowOf(keyboard).isSoftInputVisible());
        }
    }

    /** The parameters every opened camera shares (Robolectric keeps them per camera id). */
    private static Camera.Parameters cameraParameters() {
        // A back-facing camera is registered at id 0 so that Camera.open(0) succeeds. The camera
        // is released at once, since only its parameters are kept.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        camera.release();
        return parameters;
    }

    /**
     * Clicks the flashlight item once and compares the newest toast's text with the given string
     * resource.
     */
    private static void assertToastAfterFlashlight(Activity tool, int message) {
        shadowOf(tool).clickMenuItem(R.id.linternaTool);
        assertEquals(tool.getClass().getSimpleName(), tool.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Advances the main looper's clock by the given time and runs what falls due, which is what
     * lets the Chronometer tick.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the help tab; the page shown is the tool's help page in the given language. */
    private static WebView openHelp(Activity tool, int n, String lang) {
        // Selecting tab 1 and idling lets the page switch and the WebView load run before the URL
        // is read.
        Screens.bar(tool).getTabAt(1).select();
        Screens.idle();
        WebView help = (WebView) tool.findViewById(R.id.webview_component);
        assertTrue(TOOLS[n].getSimpleName(), help.isShown());
        // The loaded URL is the asset page built from HELP[n] and the language code, without the
        // anchor used in the link test.
        assertEquals("file:///android_asset/www/" + String.format(HELP[n], lang) + ".html",
                shadowOf(help).getLastLoadedUrl());
        return help;
    }
}
