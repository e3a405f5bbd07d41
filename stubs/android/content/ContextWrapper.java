// Stand-in for android.content.ContextWrapper (Android host): the base of Application and Activity; files live under -Dapp.data.dir (default ~/.laundry-app).
package android.content;

import android.app.SharedPreferencesImpl;
import android.content.pm.PackageManager;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ContextWrapper extends Context {
    private static final Map<String, SharedPreferences> PREFERENCES = new HashMap<>();
    private static final Map<String, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(CONNECTIVITY_SERVICE, new android.net.ConnectivityManager());
        SERVICES.put(INPUT_METHOD_SERVICE, new android.view.inputmethod.InputMethodManager());
    }

    /** The directory that holds this app's files, preferences and databases. */
    public static File dataDir() {
        String dir = System.getProperty("app.data.dir");
        File file = dir != null ? new File(dir) : new File(System.getProperty("user.home"), ".laundry-app");
        file.mkdirs();
        return file;
    }


    private Context base;

    public ContextWrapper() {
    }

    public ContextWrapper(Context base) {
        this.base = base;
    }

    protected void attachBaseContext(Context base) {
        this.base = base;
    }

    @Override
    public Context getApplicationContext() {
        return base != null ? base.getApplicationContext() : this;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        synchronized (PREFERENCES) {
            // Keyed by the file, so a data directory set later gets its own preferences.
            File file = new File(new File(dataDir(), "shared_prefs"), name + ".properties");
            return PREFERENCES.computeIfAbsent(file.getPath(), n -> new SharedPreferencesImpl(file));
        }
    }

    @Override
    public Object getSystemService(String name) {
        synchronized (SERVICES) {
            return SERVICES.get(name);
        }
    }

    @Override
    public ContentResolver getContentResolver() {
        return new ContentResolver();
    }

    @Override
    public String getPackageName() {
        // The application's package stands for the manifest's package name.
        return base != null ? base.getPackageName() : getClass().getPackageName();
    }

    @Override
    public PackageManager getPackageManager() {
        return new PackageManager(getPackageName());
    }

    @Override
    public File getFilesDir() {
        File file = new File(dataDir(), "files");
        file.mkdirs();
        return file;
    }

    @Override
    public File getCacheDir() {
        File file = new File(dataDir(), "cache");
        file.mkdirs();
        return file;
    }

    @Override
    public File getDatabasePath(String name) {
        File dir = new File(dataDir(), "databases");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * The host's share stand-in: what an app shares or opens (a WhatsApp link, a text to send) is
     * written to stderr and appended to shared.txt in the data directory.
     */
    @Override
    public void startActivity(Intent intent) {
        if (base != null) {
            base.startActivity(intent);
            return;
        }
        String line = intent.getAction() + " " + (intent.getData() != null ? intent.getData() : "");
        System.err.println("Share: " + line.trim());
        try (java.io.FileWriter out = new java.io.FileWriter(new File(dataDir(), "shared.txt"), true)) {
            out.write(line.trim() + System.lineSeparator());
        } catch (java.io.IOException e) {
            System.err.println("Share: could not write shared.txt: " + e.getMessage());
        }
    }
}
