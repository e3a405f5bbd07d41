// Stand-in for android.os.Parcel (Android host): the bytes and floats written to it, kept in order.
package android.os;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Parcel {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    /**
     * Writes one byte; Android's Parcel stores a byte as a 32-bit int.
     */
    public void writeByte(byte value) {
        write(() -> out.writeByte(value));
    }

    public void writeFloat(float value) {
        write(() -> out.writeFloat(value));
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
