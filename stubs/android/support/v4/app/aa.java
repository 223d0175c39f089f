// Stand-in for the Android support library's fragment pager adapter (shrunk name aa): a(int) gives
// the fragment of a page, b() the page count.
package android.support.v4.app;

public abstract class aa {
    final t fragmentManager;

    public aa(t fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract l a(int position);

    public abstract int b();

    /** Adds each page's fragment to its container, in the activity's view tree. */
    public void addPages(int[] containerIds) {
        android.app.FragmentTransaction transaction = fragmentManager.manager.beginTransaction();
        for (int i = 0; i < containerIds.length; i++) {
            transaction.add(containerIds[i], a(i));
        }
        transaction.commitNow();
    }
}
