// Stand-in for android.content.pm.PackageInfo (Android host): the fields the callers read.
package android.content.pm;

public class PackageInfo {
    public String packageName;
    public ApplicationInfo applicationInfo;
    public Signature[] signatures;
}
