// Stand-in for android.util.Log (Android host): writes each line to stderr as "P/tag: message".
package android.util;

public final class Log {
    private static int println(char priority, String tag, String msg, Throwable tr) {
        String line = priority + "/" + tag + ": " + msg;
        System.err.println(line);
        if (tr != null) tr.printStackTrace();
        // Returns the line's char count; Android's Log returns the bytes written to the log.
        return line.length();
    }

    public static int i(String tag, String msg) { return println('I', tag, msg, null); }
    public static int d(String tag, String msg) { return println('D', tag, msg, null); }
    public static int w(String tag, String msg) { return println('W', tag, msg, null); }
    public static int w(String tag, String msg, Throwable tr) { return println('W', tag, msg, tr); }
    public static int e(String tag, String msg) { return println('E', tag, msg, null); }
    public static int e(String tag, String msg, Throwable tr) { return println('E', tag, msg, tr); }
}
