// Stand-in for androidx.work.Logger (WorkManager, the Android host; not served): the log-tag prefixing the callers use.
package androidx.work;

public abstract class Logger {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_PREFIXED_TAG_LENGTH = 23 - TAG_PREFIX.length();

    /** WorkManager's tag for [tag]: "WM-" and at most the first 20 characters of it. */
    public static String tagWithPrefix(String tag) {
        return TAG_PREFIX + (tag.length() >= MAX_PREFIXED_TAG_LENGTH ? tag.substring(0, MAX_PREFIXED_TAG_LENGTH) : tag);
    }
}
