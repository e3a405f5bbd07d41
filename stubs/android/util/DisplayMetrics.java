// Stand-in for android.util.DisplayMetrics (Android host): the display's density.
package android.util;

public class DisplayMetrics {
    public float density;
}
