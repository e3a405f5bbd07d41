// Stand-in for android.app.Application (Android host): the application context; the launcher creates it and calls onCreate.
package android.app;

import android.content.ContextWrapper;

public class Application extends ContextWrapper {
    public void onCreate() {
    }
}
