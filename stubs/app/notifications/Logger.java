// Stands for androidx.work.Logger under the package the work classes import it by (app.notifications.Logger); a class, not an alias, so the Java callers see it.
package app.notifications;

public abstract class Logger {
    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    /** The same prefixed tag under the name DelayedWorkTracker calls. */
    public static String makeTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
