// Stand-in for android.content.pm.PackageManager (Android host): only this app's own package is installed; it has no signatures and no manifest meta-data.
package android.content.pm;

/**
 * The flags are ignored: unlike Android, GET_SIGNATURES leaves signatures null, GET_META_DATA
 * leaves metaData null, and any other installed package throws NameNotFoundException.
 */
public class PackageManager {
    public static final int GET_SIGNATURES = 64;
    public static final int GET_META_DATA = 128;

    private final String ownPackage;

    public PackageManager(String ownPackage) {
        this.ownPackage = ownPackage;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws NameNotFoundException {
        if (!ownPackage.equals(packageName)) throw new NameNotFoundException(packageName);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = getApplicationInfo(packageName, flags);
        return info;
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws NameNotFoundException {
        if (!ownPackage.equals(packageName)) throw new NameNotFoundException(packageName);
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        return info;
    }

    public static class NameNotFoundException extends Exception {
        public NameNotFoundException(String name) {
            super(name);
        }
    }
}
