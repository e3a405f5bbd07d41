/*
 * Context handed to a value encoder for exactly one value. Before each use,
 * ProtobufDataEncoder.encodeValue sets currentField and skipDefaults and clears valueSet. Strings
 * are routed back through encodeValue and booleans through writeVarIntField as 1 or 0, both onto
 * the parent's current stream.
 */
package app.proto.encoder;

import java.io.IOException;

public final class ProtoValueContext implements ab.g_2 {
    public ab.c_2 currentField;
    public boolean valueSet = false;
    public boolean skipDefaults = false;
    public final ProtobufDataEncoder parent;

    public ProtoValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.parent = protobufDataEncoder;
    }

    @Override
    public final ab.g_2 d(String value) throws IOException {
        // Only the parent clears valueSet, so a second write during the same value-encoder call
        // throws ab.b_2.
        if (this.valueSet) {
            throw new ab.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.parent.encodeValue(this.currentField, value, this.skipDefaults);
        return this;
    }

    @Override
    public final ab.g_2 e(boolean value) throws IOException {
        if (this.valueSet) {
            throw new ab.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueSet = true;
        this.parent.writeVarIntField(this.currentField, value ? 1 : 0, this.skipDefaults);
        return this;
    }
}
