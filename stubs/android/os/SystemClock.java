// Stand-in for android.os.SystemClock (Android host): monotonic milliseconds.
package android.os;

public final class SystemClock {
    private static final long START = System.nanoTime();

    public static long uptimeMillis() {
        return (System.nanoTime() - START) / 1_000_000L;
    }
}
