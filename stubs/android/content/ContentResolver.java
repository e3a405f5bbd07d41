// Stand-in for android.content.ContentResolver (Android host): opens file: URIs from the local disk and keeps the content observers registered for a uri.
package android.content;

import android.database.ContentObserver;
import android.net.Uri;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ContentResolver {
    public final InputStream openInputStream(Uri uri) throws FileNotFoundException {
        if (!"file".equals(uri.getScheme())) {
            throw new FileNotFoundException("No content provider: " + uri);
        }
        return new FileInputStream(uri.getPath());
    }

    private final List<ContentObserver> observers = new ArrayList<>();

    public final synchronized void registerContentObserver(Uri uri, boolean notifyForDescendants, ContentObserver observer) {
        observers.add(observer);
    }

    public final synchronized void unregisterContentObserver(ContentObserver observer) {
        observers.remove(observer);
    }
}
