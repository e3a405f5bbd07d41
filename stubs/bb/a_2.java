// Stands for Firebase encoders' EncoderConfig (R8 name bb.a): a builder that encoders are registered on.
package bb;

public interface a_2 {
}
