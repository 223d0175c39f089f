/*
 * Opens each of the seven tool activities and checks its action bar: title and subtitle from the
 * matching TITLES and SUBTITLES entries, tab navigation, and the same two tab labels for every
 * tool. The ViewPager must stay in step with the tabs both ways: selecting a tab moves the pager,
 * and moving the pager selects the tab. A3 and A5 are offset by one page.
 */
package com.pelvelia.software.fototooldonate;

import static com.pelvelia.software.fototooldonate.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each tool screen opens with its title, subtitle and two tabs; tabs and pages follow each other. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /**
     * These are kept in the same order as TITLES and SUBTITLES, so index n lines up across all
     * three arrays.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] TOOLS = new Class[] {A1_ModoBulbAct.class, A2_ModoNDAct.class,
            A3_ModoDOFAct.class, A4_ModoEVAct.class, A5_ModoStarAct.class, A6_ModoFlashAct.class,
            A7_ModoTimelapseAct.class};
    private static final int[] TITLES = {R.string.A1Titulo, R.string.A2Titulo, R.string.A3Titulo,
            R.string.A4Titulo, R.string.A5Titulo, R.string.A6Titulo, R.string.A7Titulo};
    private static final int[] SUBTITLES = {R.string.A1Subtitulo, R.string.A2Subtitulo,
            R.string.A3Subtitulo, R.string.A4Subtitulo, R.string.A5Subtitulo, R.string.A6Subtitulo,
            R.string.A7Subtitulo};

    @Test
    public void eachToolOpensWithItsBarAndTabsAndPagesFollowEachOther() {
        for (int n = 0; n < TOOLS.length; n++) {
            Activity tool = Robolectric.buildActivity(TOOLS[n]).setup().get();
            String name = TOOLS[n].getSimpleName();
            ActionBar bar = Screens.bar(tool);
            assertEquals(name, tool.getString(TITLES[n]), bar.getTitle().toString());
            assertEquals(name, tool.getString(SUBTITLES[n]), bar.getSubtitle().toString());
            assertEquals(name, ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
            assertEquals(name, 2, bar.getTabCount());
            // Every tool uses the same two tab labels, Bulb_tab1 and Bulb_tab2.
            assertEquals(tool.getString(R.string.Bulb_tab1), bar.getTabAt(0).getText().toString());
            assertEquals(tool.getString(R.string.Bulb_tab2), bar.getTabAt(1).getText().toString());

            // A3 and A5 have the camera list as page 0, without a tab: tab n shows page n + 1.
            int first = (n == 2 || n == 4) ? 1 : 0;
            ViewPager pager = (ViewPager) tool.findViewById(R.id.pager);
            assertShows(name, pager, first, bar, 0);

            // Selecting tab 1 moves the pager one page on, and selecting tab 0 moves it back.
            bar.getTabAt(1).select();
            assertShows(name, pager, first + 1, bar, 1);
            bar.getTabAt(0).select();
            assertShows(name, pager, first, bar, 0);

            // The app moves the pager: the tab follows.
            pager.setCurrentItem(first + 1);
            assertShows(name, pager, first + 1, bar, 1);
            pager.setCurrentItem(first);
            assertShows(name, pager, first, bar, 0);
        }
    }

    /**
     * Idles first so that the main looper has delivered the tab or page change before the pager
     * and bar are compared.
     */
    private static void assertShows(String name, ViewPager pager, int page, ActionBar bar, int tab) {
        idle();
        assertEquals(name, page, pager.getCurrentItem());
        assertEquals(name, tab, bar.getSelectedNavigationIndex());
    }
}
