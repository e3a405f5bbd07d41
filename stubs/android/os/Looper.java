// Stand-in for android.os.Looper (Android host): the main looper runs its messages on the desktop UI thread (the AWT event queue); kotlinx-coroutines-android, on the classpath, makes it Dispatchers.Main.
package android.os;

import java.awt.EventQueue;

public final class Looper {
    private static final Looper MAIN = new Looper();

    private Looper() {
    }

    public static Looper getMainLooper() {
        return MAIN;
    }

    /** The looper of the calling thread: the main looper on the UI thread, none elsewhere. */
    public static Looper myLooper() {
        return EventQueue.isDispatchThread() ? MAIN : null;
    }

    void execute(Runnable runnable) {
        EventQueue.invokeLater(runnable);
    }
}
