// Stands for Firebase's protobuf field annotation (com.google.firebase.encoders.proto.Protobuf); its tag is read
// from the ProtobufTag that implements it.
package app.proto.encoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
