// Stands for the protobuf encoder's merged object encoders (R8 name cb.a): kind 1 writes a map entry as key
// (tag 1) and value (tag 2); kind 2 is the fallback for a type with no encoder.
package cb;

import app.proto.encoder.ProtobufDataEncoder;
import java.io.IOException;
import java.util.Map;

public final class a_2 implements ab.d_2<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object value, ab.e_2 context) throws IOException {
        if (kind == 1) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            context.a(ProtobufDataEncoder.keyTag, entry.getKey());
            context.a(ProtobufDataEncoder.valueTag, entry.getValue());
            return;
        }
        throw new ab.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
