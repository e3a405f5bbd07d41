// Stands for Firebase's protobuf ProtoEnum: an enum written by its own number.
package app.proto.encoder;

public interface ProtoEnum {
    int getNumber();
}
