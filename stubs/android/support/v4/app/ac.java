// Stand-in for the Android support library's fragment transaction (shrunk name ac), handed to the
// tab listener; nothing is called on it.
package android.support.v4.app;

public class ac {
}
