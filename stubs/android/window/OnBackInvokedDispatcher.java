// Stand-in for android.window.OnBackInvokedDispatcher (Android host, API 33): where back callbacks are registered.
package android.window;

public interface OnBackInvokedDispatcher {
    void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback);

    void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback);
}
