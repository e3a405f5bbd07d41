// Stand-in for android.text.Spannable (Android host): text that spans (styling objects over a range) can be set on.
package android.text;

public interface Spannable extends CharSequence {
    void setSpan(Object what, int start, int end, int flags);
}
