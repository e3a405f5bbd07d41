/*
 * Abstract bb.a_2 implementation exposing one shared static cb.a_2 instance.
 */
package app.proto.encoder;

public abstract class ProtoEncoderBase implements bb.a_2 {
    public static final cb.a_2 DEFAULT_ENCODER = new cb.a_2(2);
}
