// Stands for Firebase encoders' ValueEncoderContext (R8 name ab.g): add(String), add(boolean).
package ab;

import java.io.IOException;

public interface g_2 {
    g_2 d(String value) throws IOException;

    g_2 e(boolean value) throws IOException;
}
