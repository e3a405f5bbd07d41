// Stands for Firebase encoders' ObjectEncoder (R8 name ab.d): writes an object's fields into an object context.
package ab;

public interface d_2<T> extends a_2<T, e_2> {
}
