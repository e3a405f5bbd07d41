// Stand-in for android.os.Trace (Android host): the desktop has no system tracer, so tracing is off and sections are no-ops.
package android.os;

public final class Trace {
    public static boolean isEnabled() {
        return false;
    }

    public static void beginSection(String sectionName) {
    }

    public static void endSection() {
    }
}
