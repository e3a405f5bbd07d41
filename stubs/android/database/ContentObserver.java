// Stand-in for android.database.ContentObserver (Android host): an observer a ContentResolver holds for a uri while it is registered.
package android.database;

import android.os.Handler;

public abstract class ContentObserver {
    public ContentObserver(Handler handler) {
    }

    public void onChange(boolean selfChange) {
    }
}
