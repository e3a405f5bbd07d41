// Stand-in for android.view.inputmethod.BaseInputConnection (Android host): the connection of a view that is not a
// full editor; the desktop host's input methods don't call it.
package android.view.inputmethod;

import android.view.View;

public class BaseInputConnection {
    private final View targetView;
    private final boolean fullEditor;

    public BaseInputConnection(View targetView, boolean fullEditor) {
        this.targetView = targetView;
        this.fullEditor = fullEditor;
    }
}
