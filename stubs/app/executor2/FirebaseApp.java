// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served) under the name the callers import: the app context and the data-collection setting Firebase's parts read.
package app.executor2;

import android.content.Context;

import java.util.function.Supplier;

import datacollection.DataCollectionConfigStorage;

public final class FirebaseApp {
    public final Context applicationContext;
    public final Supplier<DataCollectionConfigStorage> dataCollectionConfigStorage;
    private boolean deleted;

    public FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        DataCollectionConfigStorage storage = new DataCollectionConfigStorage();
        this.dataCollectionConfigStorage = () -> storage;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Context getContext() {
        return applicationContext;
    }

    /** Throws when the app was deleted (checkNotDeleted). */
    public void ensureActive() {
        checkNotDeleted();
    }

    /** The key its stored data is named by: the default app's name and the package, each URL-safe Base64. */
    public String getStorageKey() {
        java.util.Base64.Encoder encoder = java.util.Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("[DEFAULT]".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "+"
                + encoder.encodeToString(applicationContext.getPackageName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
