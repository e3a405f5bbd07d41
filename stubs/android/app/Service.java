// Stand-in for android.app.Service (Android host): the type the Koin service scope is keyed on.
package android.app;

import android.content.ContextWrapper;

public abstract class Service extends ContextWrapper {
    public void onCreate() {
    }

    public void onDestroy() {
    }
}
