// Stand-in for android.view.Window (Android host): a dialog's window, of which the desktop host keeps only the size its content sets; and the window callback type.
package android.view;

public class Window {
    public int width;
    public int height;

    public void setLayout(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The window's callback: a chosen menu item goes to it. */
    public interface Callback {
        boolean onMenuItemSelected(int featureId, MenuItem item);
    }
}
