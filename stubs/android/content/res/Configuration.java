// Stand-in for android.content.res.Configuration (Android host): the colour-mode bits the app sets; the desktop window reads none.
package android.content.res;

public class Configuration {
    public int colorMode;
}
