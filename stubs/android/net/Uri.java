// Stand-in for android.net.Uri (Android host): a parsed URI string, handing on to java.net.URI.
package android.net;

import java.io.File;
import java.net.URI;

public final class Uri {
    private final String text;

    private Uri(String text) {
        this.text = text;
    }

    public static Uri parse(String uriString) {
        return new Uri(uriString);
    }

    public static Uri fromFile(File file) {
        return new Uri(file.toURI().toString());
    }

    /**
     * URI.create throws on text java.net.URI rejects, such as a space; android.net.Uri parses
     * leniently and does not throw.
     */
    private URI uri() {
        return URI.create(text);
    }

    public String getScheme() {
        return uri().getScheme();
    }

    public String getPath() {
        return uri().getPath();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Uri && ((Uri) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
