// Stand-in for android.graphics.Rect (Android host): an integer rectangle.
package android.graphics;

/**
 * The copy constructor throws on a null Rect; Android's gives an all-zero one.
 */
public final class Rect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Rect(Rect r) {
        this(r.left, r.top, r.right, r.bottom);
    }
}
