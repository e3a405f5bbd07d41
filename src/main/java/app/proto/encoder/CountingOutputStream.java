/*
 * Output stream that keeps no bytes and only adds up how many were written. ProtobufDataEncoder
 * uses it to measure a nested message before writing that message's length prefix.
 */
package app.proto.encoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override // java.io.OutputStream
    public final void write(int b) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int off, int len) {
        // The off + len < 0 test catches int overflow, for example off 1 with len
        // Integer.MAX_VALUE.
        if (off < 0 || off > bytes.length || len < 0 || off + len > bytes.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) len;
    }
}
