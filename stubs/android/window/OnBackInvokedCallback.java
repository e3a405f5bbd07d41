// Stand-in for android.window.OnBackInvokedCallback (Android host, API 33): called when back is pressed.
package android.window;

public interface OnBackInvokedCallback {
    void onBackInvoked();
}
