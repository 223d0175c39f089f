// Stand-in for the Android support library's action bar tab (shrunk name d): hands on to the
// framework's ActionBar.Tab.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.support.v4.app.ac;

public class d {
    final ActionBar.Tab tab;

    d(ActionBar.Tab tab) {
        this.tab = tab;
    }

    public d a(int textId) {
        tab.setText(textId);
        return this;
    }

    public d a(final e listener) {
        tab.setTabListener(new ActionBar.TabListener() {
            public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
                listener.a(d.this, new ac());
            }

            public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
                listener.b(d.this, new ac());
            }

            public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
                listener.c(d.this, new ac());
            }
        });
        return this;
    }

    public int a() {
        return tab.getPosition();
    }
}
