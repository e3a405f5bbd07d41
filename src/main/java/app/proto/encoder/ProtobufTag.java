/*
 * Runtime instance of the Protobuf annotation carrying only a tag; it is used to build descriptors
 * such as keyTag and valueTag. equals, hashCode and toString all take the integer encoding to be
 * IntEncoding.DEFAULT, so two instances are equal exactly when their tags match.
 */
package app.proto.encoder;

public final class ProtobufTag implements Protobuf {
    public final int tag;

    public ProtobufTag(int tag) {
        this.tag = tag;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int otherTag;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        Protobuf protobuf = (Protobuf) obj;
        otherTag = ((ProtobufTag) protobuf).tag;
        return otherTag == this.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash depends only on the tag, since the encoding part is the same constant for every
        // instance.
        return (0xde0d66 ^ this.tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + ", intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
