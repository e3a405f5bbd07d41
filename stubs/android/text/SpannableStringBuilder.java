// Stand-in for android.text.SpannableStringBuilder (Android host): a mutable copy of the given text (spans aside).
package android.text;

public class SpannableStringBuilder implements CharSequence {
    private final StringBuilder text;

    public SpannableStringBuilder(CharSequence source) {
        this.text = new StringBuilder(source);
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text.toString(); }
}
