// Stand-in for android.text.SpannableString (Android host): a copy of the given text that keeps the spans set on it.
package android.text;

import java.util.ArrayList;
import java.util.List;

public class SpannableString implements Spannable {
    private final String text;
    private final List<Object[]> spans = new ArrayList<>();

    public SpannableString(CharSequence source) {
        this.text = source.toString();
    }

    @Override public void setSpan(Object what, int start, int end, int flags) {
        spans.add(new Object[] {what, start, end, flags});
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text; }
}
