// Stand-in for android.view.View (Android host): the view type the callers pass along; the desktop window has no Android views.
package android.view;

public class View {
    /** The window's back dispatcher; a desktop window has none. */
    public android.window.OnBackInvokedDispatcher findOnBackInvokedDispatcher() {
        return null;
    }
}
