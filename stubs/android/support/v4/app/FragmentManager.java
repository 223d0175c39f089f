// Stand-in for the Android support library's FragmentManager: the same thing as t, under its
// unshrunk name.
package android.support.v4.app;

public class FragmentManager extends t {
    public FragmentManager(android.app.FragmentManager manager) {
        super(manager);
    }
}
