// Stand-in for the Android support library's fragment transaction (shrunk name ac), handed to the
// tab listener: holds the framework's FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class ac {
    final FragmentTransaction transaction;

    public ac(FragmentTransaction transaction) {
        this.transaction = transaction;
    }
}
