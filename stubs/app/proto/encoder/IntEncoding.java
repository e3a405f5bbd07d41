// Stands for Firebase's protobuf Protobuf.IntEncoding.
package app.proto.encoder;

public enum IntEncoding {
    DEFAULT
}
