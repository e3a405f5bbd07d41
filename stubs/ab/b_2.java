// Stands for Firebase encoders' EncodingException (R8 name ab.b).
package ab;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
