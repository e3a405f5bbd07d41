// Stands for android.content.res.TypedArray (host): a styled-attribute array; here only recycle, which frees nothing on the desktop.
package android.content.res;

public class TypedArray implements AutoCloseable {
    /** Gives the array back to the host's pool; the desktop keeps none. */
    public void recycle() {
    }

    @Override
    public void close() {
        recycle();
    }
}
