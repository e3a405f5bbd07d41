// Stand-in for android.view.View (Android host): the view type the callers pass along, with its context, its measured size and measure specs; the desktop window has no Android views.
package android.view;

public class View {
    public static class MeasureSpec {
        public static final int UNSPECIFIED = 0;
        public static final int EXACTLY = 1 << 30;
        public static final int AT_MOST = 2 << 30;

        public static int makeMeasureSpec(int size, int mode) {
            return (size & ~(3 << 30)) | (mode & (3 << 30));
        }
    }

    private final android.content.Context context;

    public View() {
        this(null);
    }

    public View(android.content.Context context) {
        this.context = context;
    }

    /** The context the view was made with. */
    public android.content.Context getContext() {
        return context;
    }

    /** Asks the parents to scroll the rectangle into view; the desktop host has no scrolling Android parents. */
    public boolean requestRectangleOnScreen(android.graphics.Rect rectangle) {
        return false;
    }

    // The desktop host measures no Android views.
    private int measuredWidth;
    private int measuredHeight;

    public final int getMeasuredWidth() {
        return measuredWidth;
    }

    public final int getMeasuredHeight() {
        return measuredHeight;
    }

    /** The window's back dispatcher; a desktop window has none. */
    public android.window.OnBackInvokedDispatcher findOnBackInvokedDispatcher() {
        return null;
    }
}
