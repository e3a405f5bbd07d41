// Stand-in for android.text.TextUtils (Android host): the called string helpers.
package android.text;

public final class TextUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().contentEquals(b);
    }

    /**
     * Always a String; Android's returns a lone part unchanged and keeps spans.
     */
    public static CharSequence concat(CharSequence... text) {
        StringBuilder builder = new StringBuilder();
        for (CharSequence part : text) builder.append(part);
        return builder.toString();
    }
}
