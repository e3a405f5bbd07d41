// Stands for android.media.MediaDrm (host): only release, which holds nothing on the desktop.
package android.media;

public class MediaDrm implements AutoCloseable {
    /** Frees the DRM session's native resources; the desktop has none. */
    public void release() {
    }

    @Override
    public void close() {
        release();
    }
}
