/*
 * Singleton PaymentMethod2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class Equipment extends PaymentMethod2 {

    public static final Equipment INSTANCE = new Equipment();
}
