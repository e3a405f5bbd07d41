// Stands for android.media.MediaMetadataRetriever (host): only release, which holds nothing on the desktop.
package android.media;

public class MediaMetadataRetriever implements AutoCloseable {
    /** Frees the retriever's native resources; the desktop has none. */
    public void release() {
    }

    @Override
    public void close() {
        release();
    }
}
