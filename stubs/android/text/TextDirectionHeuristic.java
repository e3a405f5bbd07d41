// Stand-in for android.text.TextDirectionHeuristic (Android host): decides whether text reads right to left.
package android.text;

public interface TextDirectionHeuristic {
    boolean isRtl(CharSequence cs, int start, int count);
}
