// Stand-in for android.content.res.Configuration (Android host): the colour-mode bits the app sets (the desktop window reads none) and the screen's size in dp.
package android.content.res;

public class Configuration {
    public int colorMode;
    public int screenWidthDp;
    public int screenHeightDp;
}
