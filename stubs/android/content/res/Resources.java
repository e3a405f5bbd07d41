// Stand-in for android.content.res.Resources (Android host): the display metrics and configuration, from the desktop screen,
// and the app's string resources (the R of the manifest's package and res/values/strings.xml, both on the class path).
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

    /** The id that the R class of [defPackage] gives the resource [name] of type [defType], or 0 when there is none. */
    public int getIdentifier(String name, String defType, String defPackage) {
        try {
            return Class.forName(defPackage + ".R$" + defType).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * A string resource of the app: the name that the generated R of the manifest's package gives the id,
     * and that name's value in res/values/strings.xml.
     */
    public String getString(int id) {
        try {
            String pkg = xml("AndroidManifest.xml").getDocumentElement().getAttribute("package");
            for (java.lang.reflect.Field field : Class.forName(pkg + ".R$string").getFields()) {
                if (field.getInt(null) != id) continue;
                org.w3c.dom.NodeList strings = xml("res/values/strings.xml").getElementsByTagName("string");
                for (int i = 0; i < strings.getLength(); i++) {
                    org.w3c.dom.Element string = (org.w3c.dom.Element) strings.item(i);
                    if (string.getAttribute("name").equals(field.getName())) return string.getTextContent();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("String resource ID #0x" + Integer.toHexString(id));
    }

    /** The string resource [id] formatted with [formatArgs]. */
    public String getString(int id, Object... formatArgs) {
        return String.format(getString(id), formatArgs);
    }

    private static org.w3c.dom.Document xml(String path) throws Exception {
        try (java.io.InputStream in = Resources.class.getClassLoader().getResourceAsStream(path)) {
            return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
    }
}
