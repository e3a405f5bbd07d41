// Stand-in for android.os.Looper (Android host): the main looper runs its messages on the desktop UI thread (the AWT event queue).
package android.os;

import java.awt.EventQueue;

public final class Looper {
    private static final Looper MAIN = new Looper();

    private Looper() {
    }

    public static Looper getMainLooper() {
        return MAIN;
    }

    void execute(Runnable runnable) {
        EventQueue.invokeLater(runnable);
    }
}
