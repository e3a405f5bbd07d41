// Stand-in for android.content.ComponentName (Android host): a component's package and class names.
package android.content;

public final class ComponentName {
    private final String packageName;
    private final String className;

    public ComponentName(Context context, Class<?> cls) {
        this.packageName = cls.getPackage() == null ? "" : cls.getPackage().getName();
        this.className = cls.getName();
    }

    public String getPackageName() { return packageName; }
    public String getClassName() { return className; }
}
