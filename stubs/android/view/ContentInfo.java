// Stand-in for android.view.ContentInfo (Android host, API 31): a clip with its source, flags, link and extras, made by its Builder.
package android.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentInfo {
    private final ClipData clip;
    private final int source;
    private final int flags;
    private final Uri linkUri;
    private final Bundle extras;

    private ContentInfo(Builder builder) {
        this.clip = builder.clip;
        this.source = builder.source;
        this.flags = builder.flags;
        this.linkUri = builder.linkUri;
        this.extras = builder.extras;
    }

    public ClipData getClip() { return clip; }
    public int getSource() { return source; }
    public int getFlags() { return flags; }
    public Uri getLinkUri() { return linkUri; }
    public Bundle getExtras() { return extras; }

    public static final class Builder {
        private final ClipData clip;
        private final int source;
        private int flags;
        private Uri linkUri;
        private Bundle extras;

        /**
         * Takes any clip and source, null included; Android's Builder rejects a null clip and a
         * source outside its defined range.
         */
        public Builder(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public Builder setFlags(int flags) { this.flags = flags; return this; }
        public Builder setLinkUri(Uri linkUri) { this.linkUri = linkUri; return this; }
        public Builder setExtras(Bundle extras) { this.extras = extras; return this; }
        public ContentInfo build() { return new ContentInfo(this); }
    }
}
