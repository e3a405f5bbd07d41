// Stand-in for android.os.Handler (Android host): posts runnables to its looper, now or at an uptime, and removes pending ones by runnable or token.
package android.os;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Handler {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Handler-timer");
        thread.setDaemon(true);
        return thread;
    });

    private final Looper looper;
    private final List<Pending> pending = new ArrayList<>();

    public Handler(Looper looper) {
        this.looper = looper;
    }

    /**
     * Gives a plain Handler, unlike Android's, whose messages are asynchronous and skip sync
     * barriers.
     */
    public static Handler createAsync(Looper looper) {
        return new Handler(looper);
    }

    public final Looper getLooper() {
        return looper;
    }

    public final boolean post(Runnable r) {
        return postAtTime(r, null, SystemClock.uptimeMillis());
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return postAtTime(r, null, SystemClock.uptimeMillis() + delayMillis);
    }

    public final boolean postAtTime(Runnable r, Object token, long uptimeMillis) {
        Pending entry = new Pending(r, token);
        synchronized (pending) {
            pending.add(entry);
        }
        Runnable run = () -> {
            boolean live;
            synchronized (pending) {
                live = pending.remove(entry);
            }
            if (live) r.run();
        };
        long delay = uptimeMillis - SystemClock.uptimeMillis();
        if (delay <= 0L) {
            looper.execute(run);
        } else {
            // Runnables run on the AWT event queue through the looper, not on a looper thread of
            // their own as on Android.
            entry.future = TIMER.schedule(() -> looper.execute(run), delay, TimeUnit.MILLISECONDS);
        }
        // Always true here; Android's Handler returns false when its looper is quitting.
        return true;
    }

    public final void removeCallbacks(Runnable r) {
        remove(r, null, false);
    }

    /** A null token removes every pending callback. */
    public final void removeCallbacksAndMessages(Object token) {
        remove(null, token, token != null);
    }

    private void remove(Runnable r, Object token, boolean byToken) {
        synchronized (pending) {
            Iterator<Pending> it = pending.iterator();
            while (it.hasNext()) {
                Pending entry = it.next();
                if ((r == null || entry.runnable == r) && (!byToken || entry.token == token)) {
                    it.remove();
                    if (entry.future != null) entry.future.cancel(false);
                }
            }
        }
    }

    private static final class Pending {
        final Runnable runnable;
        final Object token;
        volatile ScheduledFuture<?> future;

        Pending(Runnable runnable, Object token) {
            this.runnable = runnable;
            this.token = token;
        }
    }
}
