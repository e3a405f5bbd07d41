// Stand-in for android.content.res.AssetManager (Android host): the app's assets, read from the assets/ folder on the class path.
package android.content.res;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetManager {
    public InputStream open(String fileName) throws IOException {
        InputStream stream = AssetManager.class.getClassLoader().getResourceAsStream("assets/" + fileName);
        if (stream == null) {
            throw new FileNotFoundException(fileName);
        }
        return stream;
    }
}
