// Stands for Firebase encoders' ObjectEncoderContext (R8 name ab.e): add(field, value) for objects, ints and longs.
package ab;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 b(c_2 field, int value) throws IOException;

    e_2 c(c_2 field, long value) throws IOException;
}
