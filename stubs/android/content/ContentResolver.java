// Stand-in for android.content.ContentResolver (Android host): opens file: URIs from the local disk.
package android.content;

import android.net.Uri;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class ContentResolver {
    public final InputStream openInputStream(Uri uri) throws FileNotFoundException {
        if (!"file".equals(uri.getScheme())) {
            throw new FileNotFoundException("No content provider: " + uri);
        }
        return new FileInputStream(uri.getPath());
    }
}
