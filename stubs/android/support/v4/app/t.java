// Stand-in for the Android support library's fragment manager (shrunk name t): holds the
// framework's FragmentManager.
package android.support.v4.app;

public class t {
    final android.app.FragmentManager manager;

    t(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
