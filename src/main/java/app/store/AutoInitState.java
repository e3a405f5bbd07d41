/*
 * Shares one set of loosely typed fields between three layouts, each set up by its own
 * constructor. With a FirebaseMessaging instance and an event subscriber, isAutoInitEnabled
 * resolves the messaging auto-init setting from shared preferences, then from manifest metadata,
 * then from the app's data-collection default, and caches the result. With a size, the fields
 * become per-slot counters, last-seen flags and change codes, which drainChanges turns into a
 * snapshot of transitions. Both public methods that touch the cached state hold the instance lock.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;

import app.compose.locals.Callback;
import app.executor2.FirebaseApp;
import components.EventDispatcher;
import datacollection.DataCollectionConfigStorage;
import events.EventSubscriber;

import java.io.Serializable;
import java.util.ArrayList;

public final class AutoInitState {
    /**
     * The event subscriber in the messaging layout; a long[] of counts in the sized layout.
     */
    public final Object data;
    /**
     * The FirebaseMessaging instance in the messaging layout; an int[] of change codes in the
     * sized layout.
     */
    public Object source;
    /**
     * The cached auto-init Boolean, possibly null, in the messaging layout; a boolean[] of
     * last-seen states in the sized layout.
     */
    public Serializable values;
    /**
     * In the messaging layout, true once the auto-init flag has been read; in the sized layout,
     * true while changes wait for drainChanges.
     */
    public boolean dirty;

    public AutoInitState(FirebaseMessaging firebaseMessaging, EventSubscriber subscriber) {
        this.source = firebaseMessaging;
        this.data = subscriber;
    }

    public int[] drainChanges() {
        synchronized (this) {
            // Returns null when nothing is pending, so callers must handle null.
            if (this.dirty) {
                long[] counts = (long[]) this.data;
                int length = counts.length;
                int i = 0;
                int slot = 0;
                while (i < length) {
                    boolean active = counts[i] > 0;
                    int next = slot + 1;
                    // Code 1 means the slot became active, 2 means it became inactive and 0 means
                    // unchanged. For example, counts {3, 0} with last-seen {false, false} give {1,
                    // 0}, and a second pass over the same counts gives {0, 0}.
                    if (active != ((boolean[]) this.values)[slot]) {
                        ((int[]) this.source)[slot] = active ? 1 : 2;
                    } else {
                        ((int[]) this.source)[slot] = 0;
                    }
                    ((boolean[]) this.values)[slot] = active;
                    i++;
                    slot = next;
                }
                this.dirty = false;
                // Returns a copy so callers cannot alter the array that is reused on the next
                // drain.
                return (int[]) ((int[]) this.source).clone();
            }
            return null;
        }
    }

    public boolean isAutoInitEnabled() {
        synchronized (this) {
            // Preferences and metadata are read only on the first call. A null result is cached
            // too, so later calls go straight to the data-collection default.
            if (!this.dirty) {
                Boolean autoInit = readAutoInitFlag();
                this.values = autoInit;
                if (autoInit == null) {
                    // When neither source sets a value, a listener is registered on the subscriber
                    // held in data.
                    Callback callback = new Callback(14);
                    ((EventDispatcher) this.data).subscribe(callback);
                }
                this.dirty = true;
            }
            Boolean enabled = (Boolean) this.values;
            if (enabled != null) {
                return enabled.booleanValue();
            }
            FirebaseApp firebaseApp = ((FirebaseMessaging) this.source).firebaseApp;
            firebaseApp.checkNotDeleted();
            // Fallback: the app-wide data-collection default, read under the storage object's own
            // lock while this instance's lock is still held.
            DataCollectionConfigStorage storage = (DataCollectionConfigStorage) firebaseApp.dataCollectionConfigStorage.get();
            synchronized (storage) {
                return storage.dataCollectionDefaultEnabled;
            }
        }
    }

    public Boolean readAutoInitFlag() {
        FirebaseApp firebaseApp = ((FirebaseMessaging) this.source).firebaseApp;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference takes priority over manifest metadata.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, which asks for the metadata bundle to
                // be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                BaseBundle bundle;
                if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    /**
     * Sized layout: all three arrays have one slot per index and start as zero counts, false
     * states and zero codes.
     */
    public AutoInitState(int size) {
        this.data = new long[size];
        this.values = new boolean[size];
        this.source = new int[size];
    }

    /**
     * Third layout: a lock object and two empty lists, marked dirty from the start.
     */
    public AutoInitState() {
        this.data = new Object();
        this.values = new ArrayList();
        this.source = new ArrayList();
        this.dirty = true;
    }
}
