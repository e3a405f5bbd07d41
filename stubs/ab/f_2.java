// Stands for Firebase encoders' ValueEncoder (R8 name ab.f): writes a value into a value context.
package ab;

public interface f_2<T> extends a_2<T, g_2> {
}
