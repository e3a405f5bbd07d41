// Stand-in for android.app.Activity (Android host): a context tied to the application the launcher attaches; onCreate/onDestroy as the host calls them.
package android.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

public class Activity extends ContextWrapper {
    private Application application;
    private boolean finishing;

    /** Called by the host before onCreate. */
    public final void attach(Application application) {
        this.application = application;
        attachBaseContext(application);
    }

    public final Application getApplication() {
        return application;
    }

    /** The host's call that creates the activity (as the framework's performCreate). */
    public final void performCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    /** The host's call when the activity's window is closed. */
    public final void performDestroy() {
        finishing = true;
        onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    protected void onDestroy() {
    }

    public void finish() {
        finishing = true;
    }

    public boolean isFinishing() {
        return finishing;
    }
}
