// Stand-in for the Android support library's page change listener (shrunk name ci): a(int) page
// selected, a(int, float, int) scrolled, b(int) scroll state.
package android.support.v4.view;

public interface ci {
    void a(int position);

    void a(int position, float positionOffset, int positionOffsetPixels);

    void b(int state);
}
