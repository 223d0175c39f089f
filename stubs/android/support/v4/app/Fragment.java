// Stand-in for the Android support library's Fragment: the same thing as l, under its unshrunk
// name.
package android.support.v4.app;

public class Fragment extends l {
}
