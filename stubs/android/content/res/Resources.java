// Stand-in for android.content.res.Resources (Android host): the display metrics and configuration, from the desktop screen.
package android.content.res;

import android.util.DisplayMetrics;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public class Resources {
    private final DisplayMetrics metrics = new DisplayMetrics();
    private final Configuration configuration = new Configuration();

    public Resources() {
        // Compose desktop draws one pixel a dp at the default scale; a headless host has no screen.
        metrics.density = 1f;
        if (!GraphicsEnvironment.isHeadless()) {
            java.awt.Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
            configuration.screenWidthDp = size.width;
            configuration.screenHeightDp = size.height;
        }
    }

    public DisplayMetrics getDisplayMetrics() {
        return metrics;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
