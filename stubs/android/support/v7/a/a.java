// Stand-in for the Android support library's action bar (shrunk name a): hands on to the
// framework's android.app.ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void b(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void c(int titleId) {
        bar.setTitle(titleId);
    }

    public void d(int subtitleId) {
        bar.setSubtitle(subtitleId);
    }

    public void a(int iconId) {
        bar.setIcon(iconId);
    }

    public void b(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void a(boolean useLogo) {
        bar.setDisplayUseLogoEnabled(useLogo);
    }

    public void e(int navigationMode) {
        bar.setNavigationMode(navigationMode);
    }

    public d b() {
        return new d(bar.newTab());
    }

    public void a(d tab) {
        bar.addTab(tab.tab);
    }

    public void b(int position) {
        bar.setSelectedNavigationItem(position);
    }
}
