// Stand-in for the Android support library's tab listener (shrunk name e): selected, unselected,
// reselected.
package android.support.v7.a;

import android.support.v4.app.ac;

public interface e {
    void a(d tab, ac ft);

    void b(d tab, ac ft);

    void c(d tab, ac ft);
}
