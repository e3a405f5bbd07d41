// Stands for Firebase encoders' Encoder<TValue, TContext> (R8 name ab.a): encodes a value into a context.
package ab;

import java.io.IOException;

public interface a_2<TValue, TContext> {
    void a(TValue value, TContext context) throws IOException;
}
