// Stand-in for android.content.Context (Android host): the called members, with the app's files kept in a data directory on disk.
package android.content;

import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import java.io.File;

public abstract class Context {
    public static final int MODE_PRIVATE = 0;
    public static final String CONNECTIVITY_SERVICE = "connectivity";
    public static final String INPUT_METHOD_SERVICE = "input_method";

    public abstract Context getApplicationContext();

    public abstract SharedPreferences getSharedPreferences(String name, int mode);

    public abstract Object getSystemService(String name);

    public abstract ContentResolver getContentResolver();

    public abstract String getPackageName();

    public abstract PackageManager getPackageManager();

    public abstract File getFilesDir();

    public abstract File getCacheDir();

    public abstract File getDatabasePath(String name);

    /** The app's assets (on this host, the assets/ folder on the class path). */
    public AssetManager getAssets() {
        return new AssetManager();
    }

    /**
     * A string resource of the app: the name that the generated R of the manifest's package gives the id,
     * and that name's value in res/values/strings.xml (the manifest and res/ are on the class path).
     */
    public String getString(int resId) {
        try {
            String pkg = xml("AndroidManifest.xml").getDocumentElement().getAttribute("package");
            for (java.lang.reflect.Field field : Class.forName(pkg + ".R$string").getFields()) {
                if (field.getInt(null) != resId) continue;
                org.w3c.dom.NodeList strings = xml("res/values/strings.xml").getElementsByTagName("string");
                for (int i = 0; i < strings.getLength(); i++) {
                    org.w3c.dom.Element string = (org.w3c.dom.Element) strings.item(i);
                    if (string.getAttribute("name").equals(field.getName())) return string.getTextContent();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("String resource ID #0x" + Integer.toHexString(resId));
    }

    private static org.w3c.dom.Document xml(String path) throws Exception {
        try (java.io.InputStream in = Context.class.getClassLoader().getResourceAsStream(path)) {
            return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
    }

    /** The app's resources: on this host, the desktop screen's metrics. */
    public android.content.res.Resources getResources() {
        return new android.content.res.Resources();
    }

    /** Starts the activity the intent names; on this host, a share or a link goes to the host's share stand-in. */
    public abstract void startActivity(Intent intent);
}
