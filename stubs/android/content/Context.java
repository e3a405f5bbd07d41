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
     * and that name's value in res/values/strings.xml (the manifest and res/ are on the class path; Resources reads it).
     */
    public String getString(int resId) {
        return getResources().getString(resId);
    }

    /** The app's resources: on this host, the desktop screen's metrics. */
    public android.content.res.Resources getResources() {
        return new android.content.res.Resources();
    }

    /** Starts the activity the intent names; on this host, a share or a link goes to the host's share stand-in. */
    public abstract void startActivity(Intent intent);
}
