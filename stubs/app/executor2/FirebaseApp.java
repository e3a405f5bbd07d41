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
}
