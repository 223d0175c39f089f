// Stand-in for the Android support library's activity base (shrunk name f): hands on to the
// framework's Activity, its ActionBar and its FragmentManager.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class f extends Activity {
    private a actionBar;

    /** The activity's action bar, the same object on each call. */
    public a g() {
        if (actionBar == null) {
            actionBar = new a(getActionBar());
        }
        return actionBar;
    }

    /** The fragment manager handed to the pager adapters. */
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
