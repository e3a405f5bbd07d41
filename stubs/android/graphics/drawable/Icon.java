// Stand-in for android.graphics.drawable.Icon (Android host): an icon from a resource or a URI.
package android.graphics.drawable;

import android.net.Uri;

/**
 * A null package or uri is accepted here, while Android's createWithResource and
 * createWithContentUri throw IllegalArgumentException for it; bitmap icons and loadDrawable are
 * absent.
 */
public final class Icon {
    public static final int TYPE_RESOURCE = 2;
    public static final int TYPE_URI = 4;
    private final int type;
    private final String resPackage;
    private final int resId;
    private final Uri uri;

    private Icon(int type, String resPackage, int resId, Uri uri) {
        this.type = type;
        this.resPackage = resPackage;
        this.resId = resId;
        this.uri = uri;
    }

    public static Icon createWithResource(String resPackage, int resId) { return new Icon(TYPE_RESOURCE, resPackage, resId, null); }
    public static Icon createWithContentUri(Uri uri) { return new Icon(TYPE_URI, null, 0, uri); }

    public int getType() { return type; }

    public int getResId() {
        if (type != TYPE_RESOURCE) throw new IllegalStateException("called getResId() on " + this);
        return resId;
    }

    public String getResPackage() {
        if (type != TYPE_RESOURCE) throw new IllegalStateException("called getResPackage() on " + this);
        return resPackage;
    }

    public Uri getUri() {
        if (type != TYPE_URI) throw new IllegalStateException("called getUri() on " + this);
        return uri;
    }
}
