/*
 * Adapts the platform InputContentInfo to ContentInfo2 by forwarding each interface method to the
 * held instance; getWrapped returns that same instance.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfo2 {
    public final InputContentInfo info;

    /**
     * The argument is cast, not copied; anything other than an InputContentInfo or null throws
     * ClassCastException here.
     */
    public InputContentInfoWrapper(Object obj) {
        this.info = (InputContentInfo) obj;
    }

    public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // Builds a fresh InputContentInfo from a content URI, its description and an optional link
        // URI.
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override // app.input.ContentInfo2
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.ContentInfo2
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override // app.input.ContentInfo2
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // app.input.ContentInfo2
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.input.ContentInfo2
    public final Object getWrapped() {
        return this.info;
    }
}
