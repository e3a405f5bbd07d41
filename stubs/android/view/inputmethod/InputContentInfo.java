// Stand-in for android.view.inputmethod.InputContentInfo (Android host): content an input method commits, with its description and link.
package android.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfo {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;

    public InputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public Uri getContentUri() { return contentUri; }
    public ClipDescription getDescription() { return description; }
    public Uri getLinkUri() { return linkUri; }

    /** The host grants URI permissions here; on the desktop every file is readable already. */
    public void requestPermission() { }
}
