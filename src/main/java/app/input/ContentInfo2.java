/*
 * Describes committed content; InputContentInfoWrapper implements each method by delegating to a
 * platform InputContentInfo.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo2 {
    ClipDescription getDescription();
    Uri getContentUri();
    void requestPermission();
    Uri getLinkUri();
    Object getWrapped();

}
